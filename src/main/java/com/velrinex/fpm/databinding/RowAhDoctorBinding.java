/*
 * Holds typed references to the six TextViews of the row_ah_doctor layout, whose root is a
 * CardView. inflate builds the view tree and passes it to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind checks the six ids in a fixed order and returns an
 * instance only when all are found, so every public field is non-null for the life of the binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Instances come only from bind, since the constructor is private, and each field is final and set
 * once.
 */
public final class RowAhDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView doctorIdTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView farmStatusTv;

  @NonNull
  public final TextView mobileNumberTv;

  @NonNull
  public final TextView qualificationTv;

  private RowAhDoctorBinding(@NonNull CardView rootView, @NonNull TextView addressTv,
      @NonNull TextView doctorIdTv, @NonNull TextView doctorNameTv,
      @NonNull TextView farmStatusTv, @NonNull TextView mobileNumberTv,
      @NonNull TextView qualificationTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.doctorIdTv = doctorIdTv;
    this.doctorNameTv = doctorNameTv;
    this.farmStatusTv = farmStatusTv;
    this.mobileNumberTv = mobileNumberTv;
    this.qualificationTv = qualificationTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAhDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the row's root element are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAhDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView row itself instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.row_ah_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAhDoctorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a break it is the first missing id, which getResourceName
    // turns into a readable package:type/name string for the exception.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.doctorIdTv;
      TextView doctorIdTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorIdTv == null) {
        break missingId;
      }

      id = R.id.doctorNameTv;
      TextView doctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = R.id.farmStatusTv;
      TextView farmStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusTv == null) {
        break missingId;
      }

      id = R.id.mobileNumberTv;
      TextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.qualificationTv;
      TextView qualificationTv = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; getRoot returns this same object.
      return new RowAhDoctorBinding((CardView) rootView, addressTv, doctorIdTv, doctorNameTv,
          farmStatusTv, mobileNumberTv, qualificationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
