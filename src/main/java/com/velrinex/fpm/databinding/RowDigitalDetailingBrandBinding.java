/*
 * Binds the brand row layout, a CardView holding a brand text view and an indication image view,
 * to typed fields. inflate builds the view tree detached and then calls bind, and bind can also
 * wrap a view inflated elsewhere. Each field is non-null because bind throws rather than return a
 * partial binding.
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

public final class RowDigitalDetailingBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageView indicationImageView;

  private RowDigitalDetailingBrandBinding(@NonNull CardView rootView,
      @NonNull TextView brandTextView, @NonNull ImageView indicationImageView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.indicationImageView = indicationImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDigitalDetailingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDigitalDetailingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_digital_detailing_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDigitalDetailingBrandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, brand text first, so when both views are missing only
    // brandTextView is reported.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.indicationImageView;
      ImageView indicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicationImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView, so any other root type fails here with a
      // ClassCastException rather than later at getRoot.
      return new RowDigitalDetailingBrandBinding((CardView) rootView, brandTextView,
          indicationImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
