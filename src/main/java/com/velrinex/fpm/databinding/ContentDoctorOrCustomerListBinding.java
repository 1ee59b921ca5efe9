/*
 * Gives typed access to the content_doctor_or_customer_list layout, which exposes the same two
 * children as the doctor list binding: a RecyclerView and a search EditText under the root
 * ConstraintLayout. inflate builds the tree from that layout and delegates to bind, so both entry
 * points share one lookup path and one failure mode.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentDoctorOrCustomerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final EditText doctorSearchEditText;

  private ContentDoctorOrCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView doctorRecyclerView, @NonNull EditText doctorSearchEditText) {
    this.rootView = rootView;
    this.doctorRecyclerView = doctorRecyclerView;
    this.doctorSearchEditText = doctorSearchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDoctorOrCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDoctorOrCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed on. This keeps root as
    // the inflated layout's root and not the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.content_doctor_or_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDoctorOrCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written: if doctorRecyclerView is absent, the search field is never
    // checked and the message names doctorRecyclerView only.
    missingId: {
      id = R.id.doctorRecyclerView;
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.doctorSearchEditText;
      EditText doctorSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorSearchEditText == null) {
        break missingId;
      }

      return new ContentDoctorOrCustomerListBinding((ConstraintLayout) rootView, doctorRecyclerView,
          doctorSearchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
