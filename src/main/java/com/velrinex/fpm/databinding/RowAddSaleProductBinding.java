/*
 * Binds the row_add_sale_product layout, a CardView with five typed children: minus and plus
 * ImageViews, a product name TextView, a quantity EditText and a unit price TextView. Both inflate
 * overloads inflate without attaching and then call bind, which searches for each child below the
 * root in a fixed order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAddSaleProductBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a layout whose top element is another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * The constructor is private, so every instance comes from bind with all five views non-null.
   */
  private RowAddSaleProductBinding(@NonNull CardView rootView, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull TextView productNameTextView,
      @NonNull EditText quantityEditText, @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.productNameTextView = productNameTextView;
    this.quantityEditText = quantityEditText;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attachment happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.row_add_sale_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddSaleProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // For example, if minusImageView and plusImageView exist but productNameTextView does not,
      // the break leaves id as R.id.productNameTextView, and the two remaining lookups never run.
      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      EditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      return new RowAddSaleProductBinding((CardView) rootView, minusImageView, plusImageView,
          productNameTextView, quantityEditText, unitPriceTextView);
    }
    // The id is turned into its full resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
