/*
 * Holds typed references to the views of the content_prescriptions layout, filled once by bind and
 * reached as public final fields. The inflate overloads create the tree and hand its root to bind,
 * which looks up eleven required children in declaration order and throws on the first one it
 * cannot find. The root has to be a ConstraintLayout, and it is exposed both through getRoot and
 * as prescriptionContainerLayout. Compared with the orders layout, there is no progress bar or
 * swipe-refresh view here, but there is an extra totalRqTextView.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentPrescriptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object here and into
   * prescriptionContainerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final TextView noOrderTextView;

  /**
   * Set from the root itself rather than from an id lookup, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout prescriptionContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalRqTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView touchTextView;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ContentPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout prescriptionContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalRqTextView,
      @NonNull TextView totalTextView, @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.noOrderLayout = noOrderLayout;
    this.noOrderTextView = noOrderTextView;
    this.prescriptionContainerLayout = prescriptionContainerLayout;
    this.recyclerView = recyclerView;
    this.totalLayout = totalLayout;
    this.totalRqTextView = totalRqTextView;
    this.totalTextView = totalTextView;
    this.touchTextView = touchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, not the parent. A
    // non-null parent is still needed if attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.content_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrescriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report below, skipping
    // the constructor.
    missingId: {
      id = R.id.dateRelativeLayout;
      // Searches the descendants of rootView; a null result means this id is missing from the
      // inflated layout.
      RelativeLayout dateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      // This cast runs after the first six lookups and before the other five. A root of another
      // class throws a ClassCastException here, ahead of any later missing-view error.
      ConstraintLayout prescriptionContainerLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalRqTextView;
      TextView totalRqTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRqTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.touchTextView;
      TextView touchTextView = ViewBindings.findChildViewById(rootView, id);
      if (touchTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new ContentPrescriptionsBinding((ConstraintLayout) rootView, dateRelativeLayout,
          dateTextView, guideline4, imageView2, noOrderLayout, noOrderTextView,
          prescriptionContainerLayout, recyclerView, totalLayout, totalRqTextView, totalTextView,
          touchTextView);
    }
    // id still holds the lookup that failed, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
