/*
 * Gives typed access to the row_learning_material layout: a CardView root with a description
 * label, an open button and a title label. Both inflate overloads build the tree and hand it to
 * bind, which resolves each child once and throws if one is absent. Callers then read the public
 * fields instead of searching the hierarchy again.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowLearningMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Declared as ImageButton, so the view with this id in the layout must be that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageButton openButton;

  @NonNull
  public final TextView titleTextView;

  private RowLearningMaterialBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageButton openButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.openButton = openButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLearningMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only supplies layout parameters, and addView runs
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RowLearningMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_learning_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLearningMaterialBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.openButton;
      ImageButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowLearningMaterialBinding((CardView) rootView, descriptionTextView, openButton,
          titleTextView);
    }
    // Children are checked as description, open button, title; with the first two both absent the
    // message names descriptionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
