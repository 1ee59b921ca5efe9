/*
 * Binds the row_today_work layout, a ConstraintLayout root with three TextViews, to typed fields;
 * inflate builds the views from the resource and bind resolves the brand, name and serial children
 * by ID, throwing on the first one not found.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowTodayWorkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView brandTextView;

  public final TextView nameTextView;

  public final TextView serialTextView;

  /**
   * All three view parameters are TextViews, so their order here and in bind's constructor call
   * must be matched by hand; the compiler cannot catch a swap.
   */
  private RowTodayWorkBinding(ConstraintLayout rootView, TextView brandTextView,
      TextView nameTextView, TextView serialTextView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.nameTextView = nameTextView;
    this.serialTextView = serialTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static RowTodayWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTodayWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root while attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.row_today_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTodayWorkBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view, leaving id set to it for the error message built
    // after the block.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.serialTextView;
      TextView serialTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialTextView == null) {
        break missingId;
      }

      return new RowTodayWorkBinding((ConstraintLayout) rootView, brandTextView, nameTextView,
          serialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
