/*
 * Wraps the row_edit_order_product layout: inflate or bind yields an object whose eleven public
 * final fields point at the required children of a CardView root. Every construction path goes
 * through bind, which looks children up in a fixed order and stops at the first one missing. The
 * fields are assigned once and never change, so a binding belongs to one inflated card.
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
import com.google.android.material.textfield.TextInputLayout;

public final class RowEditOrderProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView calculatedPriceTextView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final TextView stockDaysTextView;

  @NonNull
  public final TextView stockTextView;

  /**
   * Typed as the Material TextInputLayout, so the view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Declared as plain View, so a view of any type carrying this id passes the lookup.
   */
  @NonNull
  public final View view2;

  private RowEditOrderProductBinding(@NonNull CardView rootView,
      @NonNull TextView calculatedPriceTextView, @NonNull EditText commentEditText,
      @NonNull ImageView minusImageView, @NonNull ImageView plusImageView,
      @NonNull TextView productTextView, @NonNull EditText quantityEditText,
      @NonNull TextView stockDaysTextView, @NonNull TextView stockTextView,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextView unitPriceTextView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.calculatedPriceTextView = calculatedPriceTextView;
    this.commentEditText = commentEditText;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.productTextView = productTextView;
    this.quantityEditText = quantityEditText;
    this.stockDaysTextView = stockDaysTextView;
    this.stockTextView = stockTextView;
    this.textInputLayout3 = textInputLayout3;
    this.unitPriceTextView = unitPriceTextView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the card root's layout_ attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the card itself. parent still shapes
    // the card's layout parameters, and any attaching is done on the next line.
    View root = inflater.inflate(R.layout.row_edit_order_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditOrderProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.calculatedPriceTextView;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException on assignment, before the null check is reached.
      TextView calculatedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculatedPriceTextView == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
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

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      EditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.stockDaysTextView;
      TextView stockDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockDaysTextView == null) {
        break missingId;
      }

      id = R.id.stockTextView;
      TextView stockTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast further requires the root to be a
      // CardView.
      return new RowEditOrderProductBinding((CardView) rootView, calculatedPriceTextView,
          commentEditText, minusImageView, plusImageView, productTextView, quantityEditText,
          stockDaysTextView, stockTextView, textInputLayout3, unitPriceTextView, view2);
    }
    // The labeled block left id at the failing lookup. For example, a missing stockTextView is
    // reported after seven successful lookups, and textInputLayout3, unitPriceTextView and view2
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form, so the message names the layout id rather
    // than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
