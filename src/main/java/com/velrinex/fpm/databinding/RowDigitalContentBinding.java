/*
 * Wraps an inflated row whose root is a CardView and keeps typed references to its indication
 * image view and name text view, so callers skip repeated lookups. Callers either use an inflate
 * overload, and both overloads end in bind, or they pass an already inflated view straight to
 * bind. bind resolves each required child once and throws if any is absent, so any binding that
 * exists has non-null fields.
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

public final class RowDigitalContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView indicationImageView;

  @NonNull
  public final TextView nameTextView;

  private RowDigitalContentBinding(@NonNull CardView rootView,
      @NonNull ImageView indicationImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.indicationImageView = indicationImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDigitalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDigitalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_digital_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDigitalContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so leaving the block early carries the first missing
    // view's ID to the error message. For example, if the name text view is absent, the message
    // names R.id.nameTextView.
    missingId: {
      id = R.id.indicationImageView;
      ImageView indicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicationImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new RowDigitalContentBinding((CardView) rootView, indicationImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
