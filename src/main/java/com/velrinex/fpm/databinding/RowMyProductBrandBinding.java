/*
 * Binds the row_my_product_brand layout, whose root is a ConstraintLayout, to typed fields for its
 * eight children. Inflation and binding run in sequence: an inflate overload creates the tree,
 * bind finds each child in a fixed order, and the private constructor stores them. If any child is
 * absent, bind throws with the name of the first one it could not find and no holder is created.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMyProductBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView brandTextView;

  /**
   * Declared as plain View, so its id matches whatever widget type the layout uses.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salesLabelTextView;

  @NonNull
  public final TextView salesTextView;

  @NonNull
  public final TextView targetLabelTextView;

  @NonNull
  public final TextView targetTextView;

  private RowMyProductBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementTextView, @NonNull TextView brandTextView,
      @NonNull View flagView, @NonNull ProgressBar progressBar,
      @NonNull TextView salesLabelTextView, @NonNull TextView salesTextView,
      @NonNull TextView targetLabelTextView, @NonNull TextView targetTextView) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.brandTextView = brandTextView;
    this.flagView = flagView;
    this.progressBar = progressBar;
    this.salesLabelTextView = salesLabelTextView;
    this.salesTextView = salesTextView;
    this.targetLabelTextView = targetLabelTextView;
    this.targetTextView = targetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // keeping it detached, so the returned view is the row root.
    View root = inflater.inflate(R.layout.row_my_product_brand, parent, false);
    // attachToParent true requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyProductBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child; if
    // progressBar and targetTextView are both missing, the message names progressBar.
    missingId: {
      id = R.id.achievementTextView;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment casts the generic result, so a view with this id that is not a ProgressBar
      // throws ClassCastException rather than taking the null branch.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salesLabelTextView;
      TextView salesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesLabelTextView == null) {
        break missingId;
      }

      id = R.id.salesTextView;
      TextView salesTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesTextView == null) {
        break missingId;
      }

      id = R.id.targetLabelTextView;
      TextView targetLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetLabelTextView == null) {
        break missingId;
      }

      id = R.id.targetTextView;
      TextView targetTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTextView == null) {
        break missingId;
      }

      return new RowMyProductBrandBinding((ConstraintLayout) rootView, achievementTextView,
          brandTextView, flagView, progressBar, salesLabelTextView, salesTextView,
          targetLabelTextView, targetTextView);
    }
    // Converts the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
