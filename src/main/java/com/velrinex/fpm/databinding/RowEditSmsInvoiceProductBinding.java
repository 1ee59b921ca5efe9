/*
 * Wraps the row_edit_sms_invoice_product layout, giving typed access to five required children
 * under a CardView root: three ImageViews, a TextView and an EditText. Both inflate overloads hand
 * the inflated root to bind, which is also the entry point for a view inflated elsewhere.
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

public final class RowEditSmsInvoiceProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final EditText quantityEditText;

  /**
   * Called only from bind, after every child has been found, so no field is ever null.
   */
  private RowEditSmsInvoiceProductBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteImageView, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull TextView productNameTextView,
      @NonNull EditText quantityEditText) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.productNameTextView = productNameTextView;
    this.quantityEditText = quantityEditText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditSmsInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditSmsInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the inflater returns the card rather than parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.row_edit_sms_invoice_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditSmsInvoiceProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.deleteImageView;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // reaching the null check.
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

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

      // The root must itself be a CardView for this cast to succeed.
      return new RowEditSmsInvoiceProductBinding((CardView) rootView, deleteImageView,
          minusImageView, plusImageView, productNameTextView, quantityEditText);
    }
    // A missing quantityEditText, the last lookup, is reported only after the four lookups before
    // it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
