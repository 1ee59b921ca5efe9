/*
 * Binds the row_sms_invoice layout, a RelativeLayout root, to four TextViews, two ImageViews and a
 * toggleView reference. inflate creates the tree and passes it to bind. bind resolves the six
 * child views by ID in a fixed order and throws on the first one missing. toggleView is not looked
 * up; it is the root view itself, so toggleView and getRoot() return the same object and a change
 * made through one shows on the other.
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

public final class RowSmsInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView invoiceTimeTextView;

  @NonNull
  public final TextView level1TextView;

  @NonNull
  public final ImageView toggleIcon;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout toggleView;

  private RowSmsInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView customerNameTextView,
      @NonNull ImageView editImageView, @NonNull TextView invoiceTimeTextView,
      @NonNull TextView level1TextView, @NonNull ImageView toggleIcon,
      @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.customerNameTextView = customerNameTextView;
    this.editImageView = editImageView;
    this.invoiceTimeTextView = invoiceTimeTextView;
    this.level1TextView = level1TextView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself, not parent. When
    // attachToParent is true the row is added through addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.row_sms_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmsInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to that view's ID. For example, if editImageView is absent,
    // addressTextView and customerNameTextView were already found, the message names
    // editImageView, and the remaining lookups are skipped.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.invoiceTimeTextView;
      TextView invoiceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTimeTextView == null) {
        break missingId;
      }

      id = R.id.level1TextView;
      TextView level1TextView = ViewBindings.findChildViewById(rootView, id);
      if (level1TextView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // No lookup is done for toggleView; the root is reused instead. This cast fails with
      // ClassCastException for any root that is not a RelativeLayout, before the constructor
      // call's own cast.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      return new RowSmsInvoiceBinding((RelativeLayout) rootView, addressTextView,
          customerNameTextView, editImageView, invoiceTimeTextView, level1TextView, toggleIcon,
          toggleView);
    }
    // The exception is only reached through a break, so it always reports one of the six looked-up
    // IDs, never toggleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
