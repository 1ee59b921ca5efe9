/*
 * Binds the row_add_invoice_product layout and holds typed references to eight of its child views,
 * so callers can use fields instead of calling findViewById. Both inflate overloads end in bind,
 * which looks up each child under the root, casts the root to CardView and passes everything to
 * the private constructor. If a required child is missing, bind throws a NullPointerException that
 * names its id, and no binding is created.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class RowAddInvoiceProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to CardView, so a layout whose root is
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llinvcust;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final CustomSearchableSpinner productSpinner;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has returned
   * a non-null view.
   */
  private RowAddInvoiceProductBinding(@NonNull CardView rootView, @NonNull LinearLayout llinvcust,
      @NonNull LinearLayout lltop, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull EditText priceEditText,
      @NonNull CustomSearchableSpinner productSpinner, @NonNull EditText quantityEditText,
      @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.llinvcust = llinvcust;
    this.lltop = lltop;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.priceEditText = priceEditText;
    this.productSpinner = productSpinner;
    this.quantityEditText = quantityEditText;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match its type. Attaching is done separately,
    // so the inflated row itself is returned, never the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_add_invoice_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddInvoiceProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if llinvcust is found and lltop is not, id still
      // holds R.id.lltop at the break, so the message names lltop even when later views are also
      // absent.
      id = R.id.llinvcust;
      LinearLayout llinvcust = ViewBindings.findChildViewById(rootView, id);
      if (llinvcust == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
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

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.productSpinner;
      CustomSearchableSpinner productSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productSpinner == null) {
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

      return new RowAddInvoiceProductBinding((CardView) rootView, llinvcust, lltop, minusImageView,
          plusImageView, priceEditText, productSpinner, quantityEditText, unitPriceTextView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is easier
    // to read in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
