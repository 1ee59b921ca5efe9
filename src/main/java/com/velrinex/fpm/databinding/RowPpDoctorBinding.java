/*
 * Inflates or wraps the row_pp_doctor layout, a CardView root with two ImageViews and one TextView
 * bound to final fields. Both inflate overloads inflate detached, optionally attach to a parent,
 * and call bind. bind resolves the three ids in order and throws a NullPointerException naming the
 * first id it does not find.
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

/**
 * Instances come only from bind, so imageView3, nameTextView and syncImageView are never null on a
 * built object.
 */
public final class RowPpDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView syncImageView;

  private RowPpDoctorBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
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
  public static RowPpDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPpDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_pp_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPpDoctorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null ends the search. For example, if nameTextView is missing, id is
    // R.id.nameTextView and syncImageView is never checked.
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

      // A root that is not a CardView causes a ClassCastException here.
      return new RowPpDoctorBinding((CardView) rootView, imageView3, nameTextView, syncImageView);
    }
    // id is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
