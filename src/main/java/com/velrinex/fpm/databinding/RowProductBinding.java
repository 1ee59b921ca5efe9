/*
 * Wraps one row_product view tree and exposes its delete icon and five text views as typed,
 * non-null fields. Both inflate overloads build the tree and pass its root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up every child by id and calls the private
 * constructor only after all six are found. A root missing any of them makes bind throw instead of
 * returning a partly filled object, so code holding an instance can use every field without null
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView unitPriceTextView;

  private RowProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImageView,
      @NonNull TextView nameTextView, @NonNull TextView quantityTextView,
      @NonNull TextView remarksTextView, @NonNull TextView totalTextView,
      @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.remarksTextView = remarksTextView;
    this.totalTextView = totalTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the row detached, and the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching
    // happens through the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both nameTextView and totalTextView were absent, the break
    // happens at nameTextView, and that is the id reported.
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      TextView remarksTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The row_product root must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new RowProductBinding((RelativeLayout) rootView, deleteImageView, nameTextView,
          quantityTextView, remarksTextView, totalTextView, unitPriceTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
