/*
 * Binds the row_add_order_product layout, whose root is a CardView, to eleven typed child-view
 * fields. Both inflate overloads inflate without attaching, attach only on request and then call
 * bind. bind checks each id in a fixed order and either returns a fully populated instance or
 * throws a NullPointerException that names the first id it could not find. The fields are final
 * and set once in the private constructor, so a binding always refers to the same views for as
 * long as it is kept.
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

public final class RowAddOrderProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so a root of any other class
   * throws a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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
  public final TextView secondaryStockTextView;

  @NonNull
  public final TextView stockDaysTextView;

  @NonNull
  public final TextView stockTextView;

  /**
   * Typed as the Material Components TextInputLayout. The generic lookup result is cast to this
   * type, so a view of another class under this id throws a ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Declared as a plain View, so any view class found under view2 passes the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded.
   */
  private RowAddOrderProductBinding(@NonNull CardView rootView, @NonNull EditText commentEditText,
      @NonNull ImageView minusImageView, @NonNull ImageView plusImageView,
      @NonNull TextView productTextView, @NonNull EditText quantityEditText,
      @NonNull TextView secondaryStockTextView, @NonNull TextView stockDaysTextView,
      @NonNull TextView stockTextView, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextView unitPriceTextView, @NonNull View view2) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.productTextView = productTextView;
    this.quantityEditText = quantityEditText;
    this.secondaryStockTextView = secondaryStockTextView;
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
  public static RowAddOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the row itself. A separate addView
    // below attaches it when asked, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_add_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddOrderProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The checks follow field order. For example, if the first five views exist but
      // secondaryStockTextView does not, the break leaves id set to R.id.secondaryStockTextView,
      // and the later stock views are never looked up.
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

      id = R.id.secondaryStockTextView;
      TextView secondaryStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryStockTextView == null) {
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

      // This point is reached only when no lookup hit a break, so every argument here is non-null.
      return new RowAddOrderProductBinding((CardView) rootView, commentEditText, minusImageView,
          plusImageView, productTextView, quantityEditText, secondaryStockTextView, stockDaysTextView,
          stockTextView, textInputLayout3, unitPriceTextView, view2);
    }
    // The full resource name is used instead of the raw integer so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
