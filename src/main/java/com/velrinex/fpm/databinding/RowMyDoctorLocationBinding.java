/*
 * Binds the views of the row_my_doctor_location layout into typed final fields. The inflate
 * overloads create the tree and delegate to bind. bind checks five children in a fixed order,
 * casts the root to CardView and builds the holder, or throws naming the first child it could not
 * find.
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

public final class RowMyDoctorLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialityTextView;

  private RowMyDoctorLocationBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView instituteTextView, @NonNull ImageView locationImageView,
      @NonNull TextView nameTextView, @NonNull TextView specialityTextView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.instituteTextView = instituteTextView;
    this.locationImageView = locationImageView;
    this.nameTextView = nameTextView;
    this.specialityTextView = specialityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDoctorLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout params for the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDoctorLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_doctor_location, parent, false);
    // Attaching is done here rather than by the inflater so the returned root is the row, not the
    // parent; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDoctorLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure branch knows which one came back null.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.instituteTextView;
      TextView instituteTextView = ViewBindings.findChildViewById(rootView, id);
      if (instituteTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.specialityTextView;
      TextView specialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialityTextView == null) {
        break missingId;
      }

      return new RowMyDoctorLocationBinding((CardView) rootView, imageView3, instituteTextView,
          locationImageView, nameTextView, specialityTextView);
    }
    // Resolves the id to its full resource name, in package:id/name form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
