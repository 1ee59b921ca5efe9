/*
 * Binds one row_customer_location layout: a CardView root holding name, mobile and address text
 * plus two image views. inflate creates the tree and hands it to bind, which looks up the five
 * children in order and returns a binding only when all are found, otherwise throwing with the
 * first absent ID. The root is kept private and reached only through getRoot.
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

public final class RowCustomerLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Named exactly as its layout ID, and bind resolves it under R.id.imageView3.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  private RowCustomerLocationBinding(@NonNull CardView rootView,
      @NonNull TextView addressTextView, @NonNull ImageView imageView3,
      @NonNull ImageView locationImageView, @NonNull TextView mobileTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.imageView3 = imageView3;
    this.locationImageView = locationImageView;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters at this point; the root is attached in
    // the following step so the returned view is always the row root.
    View root = inflater.inflate(R.layout.row_customer_location, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up as address, imageView3, location image, mobile, name. The first null
    // result exits the block with id set to that child's ID for the exception below.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; any other root type throws
      // ClassCastException here.
      return new RowCustomerLocationBinding((CardView) rootView, addressTextView, imageView3,
          locationImageView, mobileTextView, nameTextView);
    }
    // The exception text includes the full resource name of the ID that failed, so the log shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
