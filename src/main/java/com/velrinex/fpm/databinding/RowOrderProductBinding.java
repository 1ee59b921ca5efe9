/*
 * Binds the row_order_product layout: five TextViews inside a RelativeLayout root. inflate creates
 * the row, optionally adds it to a parent, and hands the root to bind. bind resolves each child by
 * id and returns a binding only when all five exist; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Holds direct references to the row's views, so callers set text on these fields without repeated
 * findViewById calls.
 */
public final class RowOrderProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView productTotalTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final TextView unitPriceTextView;

  private RowOrderProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTextView,
      @NonNull TextView productTotalTextView, @NonNull TextView quantityTextView,
      @NonNull TextView remarksTextView, @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.productTotalTextView = productTotalTextView;
    this.quantityTextView = quantityTextView;
    this.remarksTextView = remarksTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's own layout attributes are not applied as layout parameters
   * and the row is not attached anywhere.
   */
  @NonNull
  public static RowOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Checks run nameTextView, productTotalTextView, quantityTextView, remarksTextView,
    // unitPriceTextView. When several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.productTotalTextView;
      TextView productTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTotalTextView == null) {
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

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The five child views are then passed in
      // the constructor's parameter order.
      return new RowOrderProductBinding((RelativeLayout) rootView, nameTextView,
          productTotalTextView, quantityTextView, remarksTextView, unitPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
