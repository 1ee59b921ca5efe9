/*
 * Holds typed references to two ImageViews and a name TextView in the row_bdp_doctor layout, whose
 * root is a CardView. Callers inflate the row through one of the inflate overloads or pass an
 * existing view to bind. Either way, bind resolves imageView3, nameTextView and syncImageView in
 * that order and builds the binding only when all three exist.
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

public final class RowBdpDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView syncImageView;

  private RowBdpDoctorBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView nameTextView, @NonNull ImageView syncImageView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.nameTextView = nameTextView;
    this.syncImageView = syncImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBdpDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBdpDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the CardView row. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.row_bdp_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBdpDoctorBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id set to that view. For example, a
    // missing syncImageView is reported even though the two earlier views were found.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.syncImageView;
      ImageView syncImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncImageView == null) {
        break missingId;
      }

      return new RowBdpDoctorBinding((CardView) rootView, imageView3, nameTextView, syncImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
