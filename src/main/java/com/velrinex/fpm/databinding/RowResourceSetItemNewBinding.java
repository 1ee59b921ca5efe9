/*
 * Wraps the row_resource_set_item_new layout and holds typed references to nine of its child
 * views, so callers need no repeated ID lookups. Both inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a view inflated elsewhere. bind resolves the
 * children by ID in a fixed order and stops at the first one that is null, throwing an exception
 * that names that ID. An instance therefore exists only when all nine views were found.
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
import com.google.android.material.textfield.TextInputLayout;

public final class RowResourceSetItemNewBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and returned through getRoot, which gives callers the
   * CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageView itemCheckBoxImageView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final View view2;

  private RowResourceSetItemNewBinding(@NonNull CardView rootView, @NonNull TextView brandTextView,
      @NonNull ImageView itemCheckBoxImageView, @NonNull TextView itemName,
      @NonNull TextView itemQuantity, @NonNull ImageView minusImageView,
      @NonNull ImageView plusImageView, @NonNull TextView quantityTextView,
      @NonNull TextInputLayout textInputLayout3, @NonNull View view2) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.itemCheckBoxImageView = itemCheckBoxImageView;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.quantityTextView = quantityTextView;
    this.textInputLayout3 = textInputLayout3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResourceSetItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResourceSetItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the call returns the inflated row
    // rather than parent. parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.row_resource_set_item_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResourceSetItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this labeled block
    // leaves it set to the first view that was not found.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.itemCheckBoxImageView;
      ImageView itemCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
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

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The cast throws ClassCastException if bind
      // was given a root that is not a CardView.
      return new RowResourceSetItemNewBinding((CardView) rootView, brandTextView,
          itemCheckBoxImageView, itemName, itemQuantity, minusImageView, plusImageView,
          quantityTextView, textInputLayout3, view2);
    }
    // Example: if brandTextView is found but itemCheckBoxImageView is not, id still equals
    // R.id.itemCheckBoxImageView here. The message carries that ID's package-qualified resource
    // name, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
