/*
 * Holds typed references to the views of the row_invoice_status layout, whose root is a
 * RelativeLayout. There are eight TextViews for order, invoice and customer details, two
 * ImageViews, and toggleView, which is the root itself rather than a child. inflate creates the
 * layout and sends its root to bind. bind finds each child by id and builds the binding only when
 * all are present; otherwise it throws, naming the first missing id.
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

public final class RowInvoiceStatusBinding implements ViewBinding {
  /**
   * Same object as toggleView, because bind takes both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final TextView depotTextView;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final TextView orderDateTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final ImageView toggleIcon;

  /**
   * Not a separate child: bind sets it to the root, so changes made through toggleView apply to
   * the whole row.
   */
  @NonNull
  public final RelativeLayout toggleView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private RowInvoiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customerNameTextView, @NonNull TextView deliveryDateTextView,
      @NonNull TextView depotTextView, @NonNull TextView invoiceDateTextView,
      @NonNull TextView orderDateTextView, @NonNull TextView orderNoTextView,
      @NonNull ImageView syncStateImageView, @NonNull ImageView toggleIcon,
      @NonNull RelativeLayout toggleView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.deliveryDateTextView = deliveryDateTextView;
    this.depotTextView = depotTextView;
    this.invoiceDateTextView = invoiceDateTextView;
    this.orderDateTextView = orderDateTextView;
    this.orderNoTextView = orderNoTextView;
    this.syncStateImageView = syncStateImageView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so it returns the row's root, not the parent. attachToParent only
   * controls the later addView call, which needs a non-null parent.
   */
  @NonNull
  public static RowInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_invoice_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in a fixed order and stops at the first missing view. For example, with toggleIcon
   * and totalTextView both absent, the message names toggleIcon.
   */
  @NonNull
  public static RowInvoiceStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.deliveryDateTextView;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.depotTextView;
      TextView depotTextView = ViewBindings.findChildViewById(rootView, id);
      if (depotTextView == null) {
        break missingId;
      }

      id = R.id.invoiceDateTextView;
      TextView invoiceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step can never take the missing-id exit. The cast
      // runs before totalTextView is searched for, so a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      return new RowInvoiceStatusBinding((RelativeLayout) rootView, customerNameTextView,
          deliveryDateTextView, depotTextView, invoiceDateTextView, orderDateTextView,
          orderNoTextView, syncStateImageView, toggleIcon, toggleView, totalTextView);
    }
    // Resolves the id to a name of the form package:id/entry; getResourceName throws
    // NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
