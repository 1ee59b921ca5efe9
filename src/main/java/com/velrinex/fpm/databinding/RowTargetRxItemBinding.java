/*
 * Binds the row_target_rx_item layout to typed view fields: inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up the five required children by ID and
 * keeps them, with the ConstraintLayout root, in a final instance. A row that is already inflated
 * can go straight to bind; a missing child stops binding with an exception that names its ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowTargetRxItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView businessTextView;

  public final TextInputEditText monthlyRxWindowEditText;

  public final TextInputLayout monthlyRxWindowTailTil;

  public final TextView productTextView;

  public final EditText rxPerDayEditText;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private RowTargetRxItemBinding(ConstraintLayout rootView, TextView businessTextView,
      TextInputEditText monthlyRxWindowEditText, TextInputLayout monthlyRxWindowTailTil,
      TextView productTextView, EditText rxPerDayEditText) {
    this.rootView = rootView;
    this.businessTextView = businessTextView;
    this.monthlyRxWindowEditText = monthlyRxWindowEditText;
    this.monthlyRxWindowTailTil = monthlyRxWindowTailTil;
    this.productTextView = productTextView;
    this.rxPerDayEditText = rxPerDayEditText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowTargetRxItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTargetRxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done below
    // instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_target_rx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTargetRxItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one ID is
    // reported even when several are missing.
    missingId: {
      id = R.id.businessTextView;
      TextView businessTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessTextView == null) {
        break missingId;
      }

      id = R.id.monthlyRxWindowEditText;
      TextInputEditText monthlyRxWindowEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRxWindowEditText == null) {
        break missingId;
      }

      id = R.id.monthlyRxWindowTailTil;
      TextInputLayout monthlyRxWindowTailTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRxWindowTailTil == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.rxPerDayEditText;
      EditText rxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayEditText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowTargetRxItemBinding((ConstraintLayout) rootView, businessTextView,
          monthlyRxWindowEditText, monthlyRxWindowTailTil, productTextView, rxPerDayEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
