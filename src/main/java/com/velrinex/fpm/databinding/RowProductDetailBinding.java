/*
 * Binds the row_product_detail tree, a ConstraintLayout root with three text views, to typed
 * non-null fields. Both inflate overloads funnel into bind, which finds each child by id. It
 * builds the object only when all three are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nsiTextView;

  @NonNull
  public final TextView salesTextView;

  /**
   * Called from bind alone, after all three lookups have returned views.
   */
  private RowProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView nsiTextView,
      @NonNull TextView salesTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.nsiTextView = nsiTextView;
    this.salesTextView = salesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params without receiving the view. The explicit addView
    // attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order nameTextView, nsiTextView, salesTextView. A missing nsiTextView exits
    // here with id still holding R.id.nsiTextView, even if salesTextView is also absent.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nsiTextView;
      TextView nsiTextView = ViewBindings.findChildViewById(rootView, id);
      if (nsiTextView == null) {
        break missingId;
      }

      id = R.id.salesTextView;
      TextView salesTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all the lookups have
      // succeeded.
      return new RowProductDetailBinding((ConstraintLayout) rootView, nameTextView, nsiTextView,
          salesTextView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
