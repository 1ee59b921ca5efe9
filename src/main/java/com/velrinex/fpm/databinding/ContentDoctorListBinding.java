/*
 * Gives typed access to the content_doctor_list layout: its root ConstraintLayout, a RecyclerView
 * and an EditText. The inflate overloads build the view tree and pass it to bind. bind looks up
 * both children by id and fails with a NullPointerException naming the first one it cannot find.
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

public final class ContentDoctorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final EditText doctorSearchEditText;

  private ContentDoctorListBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDoctorListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id most recently looked up, so breaking out of this block leaves it pointing at
    // the missing view for the error message below.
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

      // The cast requires the bound view's root to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ContentDoctorListBinding((ConstraintLayout) rootView, doctorRecyclerView,
          doctorSearchEditText);
    }
    // Turns the numeric id into its resource name, so a missing search field yields a message
    // ending in id/doctorSearchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
