/*
 * Binds the row_invoice_detail layout: a ConstraintLayout root holding four TextViews, for invoice
 * date, invoice number, nsi and tty. inflate creates the layout and passes the root to bind. bind
 * looks up the four children by id in order and throws on the first one not found, naming it by
 * resource name. Otherwise it returns a binding whose final fields keep those views for the life
 * of the instance.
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

public final class RowInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final TextView invoiceNoTextView;

  @NonNull
  public final TextView nsiTextView;

  @NonNull
  public final TextView ttyTextView;

  /**
   * Private; reached only from bind after all four views were found.
   */
  private RowInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceDateTextView, @NonNull TextView invoiceNoTextView,
      @NonNull TextView nsiTextView, @NonNull TextView ttyTextView) {
    this.rootView = rootView;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceNoTextView = invoiceNoTextView;
    this.nsiTextView = nsiTextView;
    this.ttyTextView = ttyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the row root that bind expects. It is
   * added to parent only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static RowInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is invoiceDate, invoiceNo, nsi, tty. If only ttyTextView is missing, the first
   * three lookups succeed and the exception names ttyTextView.
   */
  @NonNull
  public static RowInvoiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.nsiTextView;
      TextView nsiTextView = ViewBindings.findChildViewById(rootView, id);
      if (nsiTextView == null) {
        break missingId;
      }

      id = R.id.ttyTextView;
      TextView ttyTextView = ViewBindings.findChildViewById(rootView, id);
      if (ttyTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // though all four children were found.
      return new RowInvoiceDetailBinding((ConstraintLayout) rootView, invoiceDateTextView,
          invoiceNoTextView, nsiTextView, ttyTextView);
    }
    // Converts the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
