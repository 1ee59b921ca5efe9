/*
 * Holds typed references to the seventeen child views of the row_invoice_balance layout under a
 * CardView root: pairs of label and value TextViews, the invoice number and name fields, and one
 * sync-state ImageView. inflate creates the layout, then hands the root to bind. bind searches for
 * each child by id in a fixed order and builds the object only after the last lookup succeeds, so
 * no instance ever holds a partial set of views. Any missing view stops the search at once and is
 * reported by its resource name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowInvoiceBalanceBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns this same object, so callers add or measure the row through
   * it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Labels and values are separate fields, for example ageLblTextView and ageTextView, and each is
   * found by its own id. Setting one never changes the other.
   */
  @NonNull
  public final TextView ageLblTextView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView creditDaysLblTextView;

  @NonNull
  public final TextView creditDaysTextView;

  @NonNull
  public final TextView creditLimitLblTextView;

  @NonNull
  public final TextView creditLimitTextView;

  @NonNull
  public final TextView dueAmountLblTextView;

  @NonNull
  public final TextView dueAmountTextView;

  @NonNull
  public final TextView invoiceAmountLblTextView;

  @NonNull
  public final TextView invoiceAmountTextView;

  @NonNull
  public final TextView invoiceDateLblTextView;

  @NonNull
  public final TextView invoiceDateTextView;

  /**
   * Has no label field of its own, unlike the amount, date, age and credit fields.
   */
  @NonNull
  public final TextView invoiceNoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView paidAmountLblTextView;

  @NonNull
  public final TextView paidAmountTextView;

  /**
   * The only child typed as ImageView here; all the others are TextViews.
   */
  @NonNull
  public final ImageView syncStateImageView;

  /**
   * Private; the only caller is bind, once all seventeen lookups have returned non-null views.
   */
  private RowInvoiceBalanceBinding(@NonNull CardView rootView, @NonNull TextView ageLblTextView,
      @NonNull TextView ageTextView, @NonNull TextView creditDaysLblTextView,
      @NonNull TextView creditDaysTextView, @NonNull TextView creditLimitLblTextView,
      @NonNull TextView creditLimitTextView, @NonNull TextView dueAmountLblTextView,
      @NonNull TextView dueAmountTextView, @NonNull TextView invoiceAmountLblTextView,
      @NonNull TextView invoiceAmountTextView, @NonNull TextView invoiceDateLblTextView,
      @NonNull TextView invoiceDateTextView, @NonNull TextView invoiceNoTextView,
      @NonNull TextView nameTextView, @NonNull TextView paidAmountLblTextView,
      @NonNull TextView paidAmountTextView, @NonNull ImageView syncStateImageView) {
    this.rootView = rootView;
    this.ageLblTextView = ageLblTextView;
    this.ageTextView = ageTextView;
    this.creditDaysLblTextView = creditDaysLblTextView;
    this.creditDaysTextView = creditDaysTextView;
    this.creditLimitLblTextView = creditLimitLblTextView;
    this.creditLimitTextView = creditLimitTextView;
    this.dueAmountLblTextView = dueAmountLblTextView;
    this.dueAmountTextView = dueAmountTextView;
    this.invoiceAmountLblTextView = invoiceAmountLblTextView;
    this.invoiceAmountTextView = invoiceAmountTextView;
    this.invoiceDateLblTextView = invoiceDateLblTextView;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceNoTextView = invoiceNoTextView;
    this.nameTextView = nameTextView;
    this.paidAmountLblTextView = paidAmountLblTextView;
    this.paidAmountTextView = paidAmountTextView;
    this.syncStateImageView = syncStateImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds the row with no parent, so the returned root carries no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static RowInvoiceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the row's root rather than the parent, which
   * is what bind needs. Attaching then happens by addView, only when attachToParent is true, and
   * needs a non-null parent.
   */
  @NonNull
  public static RowInvoiceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_invoice_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for the views in the same order as the fields. The id variable always holds the id of
   * the view being sought, so after a break it names the first failure.
   */
  @NonNull
  public static RowInvoiceBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ageLblTextView;
      TextView ageLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageLblTextView == null) {
        break missingId;
      }

      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.creditDaysLblTextView;
      TextView creditDaysLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditDaysLblTextView == null) {
        break missingId;
      }

      id = R.id.creditDaysTextView;
      TextView creditDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditDaysTextView == null) {
        break missingId;
      }

      id = R.id.creditLimitLblTextView;
      TextView creditLimitLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitLblTextView == null) {
        break missingId;
      }

      id = R.id.creditLimitTextView;
      TextView creditLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountLblTextView;
      TextView dueAmountLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLblTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountTextView;
      TextView dueAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountTextView == null) {
        break missingId;
      }

      id = R.id.invoiceAmountLblTextView;
      TextView invoiceAmountLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountLblTextView == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTextView;
      TextView invoiceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.invoiceDateLblTextView;
      TextView invoiceDateLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLblTextView == null) {
        break missingId;
      }

      id = R.id.invoiceDateTextView;
      TextView invoiceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTextView == null) {
        break missingId;
      }

      id = R.id.invoiceNoTextView;
      TextView invoiceNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTextView == null) {
        break missingId;
      }

      // nameTextView is sought after invoiceNoTextView. If both are absent, the message names
      // invoiceNoTextView, and nameTextView is never searched for.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountLblTextView;
      TextView paidAmountLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLblTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast to CardView is the last check and
      // throws ClassCastException for any other root type.
      return new RowInvoiceBalanceBinding((CardView) rootView, ageLblTextView, ageTextView,
          creditDaysLblTextView, creditDaysTextView, creditLimitLblTextView, creditLimitTextView,
          dueAmountLblTextView, dueAmountTextView, invoiceAmountLblTextView, invoiceAmountTextView,
          invoiceDateLblTextView, invoiceDateTextView, invoiceNoTextView, nameTextView,
          paidAmountLblTextView, paidAmountTextView, syncStateImageView);
    }
    // getResourceName gives a name of the form package:id/entry for the failing id, and throws
    // NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
