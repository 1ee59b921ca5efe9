/*
 * Binds the content_priority_list layout, exposing its six named child views and its
 * ConstraintLayout root as fields. Inflating hands the new root to bind, which finds each child by
 * id in turn and stops at the first one missing, reporting that id by name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentPriorityListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the orders and prescriptions bindings, no other field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final TextView doctorSpecialityTextView;

  @NonNull
  public final Spinner hitSpinner;

  @NonNull
  public final TextView hitTitleTextView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final RecyclerView priorityRecyclerView;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ContentPriorityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doctorNameTextView, @NonNull TextView doctorSpecialityTextView,
      @NonNull Spinner hitSpinner, @NonNull TextView hitTitleTextView,
      @NonNull TextView monthlyPatientTextView, @NonNull RecyclerView priorityRecyclerView) {
    this.rootView = rootView;
    this.doctorNameTextView = doctorNameTextView;
    this.doctorSpecialityTextView = doctorSpecialityTextView;
    this.hitSpinner = hitSpinner;
    this.hitTitleTextView = hitTitleTextView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.priorityRecyclerView = priorityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPriorityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPriorityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.content_priority_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPriorityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Any null lookup breaks out of this block; falling out of the end of the block is impossible,
    // because it ends in a return.
    missingId: {
      // Order matters for reporting: if both hitSpinner and priorityRecyclerView are absent, only
      // hitSpinner is named.
      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.doctorSpecialityTextView;
      TextView doctorSpecialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialityTextView == null) {
        break missingId;
      }

      id = R.id.hitSpinner;
      // A view under this id that is not a Spinner fails with a ClassCastException here, not with
      // the missing-view message.
      Spinner hitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hitSpinner == null) {
        break missingId;
      }

      id = R.id.hitTitleTextView;
      TextView hitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hitTitleTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPatientTextView;
      TextView monthlyPatientTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPatientTextView == null) {
        break missingId;
      }

      id = R.id.priorityRecyclerView;
      RecyclerView priorityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priorityRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. So a missing child is reported even if
      // the root is not a ConstraintLayout; only when all are present does a wrong root type throw
      // a ClassCastException.
      return new ContentPriorityListBinding((ConstraintLayout) rootView, doctorNameTextView,
          doctorSpecialityTextView, hitSpinner, hitTitleTextView, monthlyPatientTextView,
          priorityRecyclerView);
    }
    // Converts the failed id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
