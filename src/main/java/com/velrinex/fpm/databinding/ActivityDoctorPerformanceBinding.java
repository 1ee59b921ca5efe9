/*
 * Binds the activity_doctor_performance layout, whose root is a FrameLayout. It exposes nine typed
 * child views: text views for doctor, call and brand details, a name label, the rx label and
 * value, a no-data message, a LinearLayout named netLinearLayout and a retry button. inflate
 * builds the tree and passes the root to bind. bind resolves each child by id in field order and
 * throws a NullPointerException naming the first one missing. Only when all nine are found does
 * the private constructor run, so every field holds a real view.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityDoctorPerformanceBinding implements ViewBinding {
  /**
   * Unlike the list bindings, the root here is a FrameLayout, so getRoot is typed to FrameLayout
   * and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brandDetailTextView;

  @NonNull
  public final TextView callDetailTextView;

  @NonNull
  public final TextView doctorDetailTextView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView rxLabelTextView;

  @NonNull
  public final TextView rxTextView;

  /**
   * Private, and called only from bind after all nine lookups succeed, which keeps every field
   * non-null for the object's lifetime.
   */
  private ActivityDoctorPerformanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView brandDetailTextView, @NonNull TextView callDetailTextView,
      @NonNull TextView doctorDetailTextView, @NonNull TextView doctorNameTextView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView noDataTextView,
      @NonNull Button retryButton, @NonNull TextView rxLabelTextView, @NonNull TextView rxTextView) {
    this.rootView = rootView;
    this.brandDetailTextView = brandDetailTextView;
    this.callDetailTextView = callDetailTextView;
    this.doctorDetailTextView = doctorDetailTextView;
    this.doctorNameTextView = doctorNameTextView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.retryButton = retryButton;
    this.rxLabelTextView = rxLabelTextView;
    this.rxTextView = rxTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so layout params for the root are
    // not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A true value would return the parent,
    // and bind would then cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.activity_doctor_performance, parent, false);
    // Manual attach: parent must be non-null when this flag is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order brandDetailTextView, callDetailTextView and so on down to rxTextView.
   * When several are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivityDoctorPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Every successful path returns from inside this block. Reaching its end only happens by
    // break, which leaves id set to the failed lookup.
    missingId: {
      id = R.id.brandDetailTextView;
      // Returns null when no view under rootView carries this id. A view with the id but of a
      // class that is not a TextView causes a ClassCastException at this assignment.
      TextView brandDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandDetailTextView == null) {
        break missingId;
      }

      id = R.id.callDetailTextView;
      TextView callDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDetailTextView == null) {
        break missingId;
      }

      id = R.id.doctorDetailTextView;
      TextView doctorDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorDetailTextView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rxLabelTextView;
      TextView rxLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rxLabelTextView == null) {
        break missingId;
      }

      id = R.id.rxTextView;
      TextView rxTextView = ViewBindings.findChildViewById(rootView, id);
      if (rxTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other class raises a
      // ClassCastException here even though all children were found.
      return new ActivityDoctorPerformanceBinding((FrameLayout) rootView, brandDetailTextView,
          callDetailTextView, doctorDetailTextView, doctorNameTextView, netLinearLayout, noDataTextView,
          retryButton, rxLabelTextView, rxTextView);
    }
    // Example: if the first six lookups succeed and retryButton is absent, id equals
    // R.id.retryButton. The thrown message then carries that id's resource name, whose entry is
    // retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
