/*
 * Wraps the activity_doctor_addition layout in an object with final references to its three
 * required views under a ConstraintLayout root. inflate creates the layout and hands the root to
 * bind, which looks up each view by id and builds the binding only when all are present. Otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDoctorAdditionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor stores it after bind has cast the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView doctorSelectionTypeActView;

  @NonNull
  public final TextInputLayout doctorSelectionTypeTil;

  @NonNull
  public final LinearLayout fragmentContainerLl;

  private ActivityDoctorAdditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView doctorSelectionTypeActView,
      @NonNull TextInputLayout doctorSelectionTypeTil, @NonNull LinearLayout fragmentContainerLl) {
    this.rootView = rootView;
    this.doctorSelectionTypeActView = doctorSelectionTypeActView;
    this.doctorSelectionTypeTil = doctorSelectionTypeTil;
    this.fragmentContainerLl = fragmentContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the returned view the layout root; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_doctor_addition, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAdditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the labelled block is left on the first null, carrying that
    // view's id out to the error path.
    missingId: {
      id = R.id.doctorSelectionTypeActView;
      AutoCompleteTextView doctorSelectionTypeActView = ViewBindings.findChildViewById(rootView, id);
      if (doctorSelectionTypeActView == null) {
        break missingId;
      }

      id = R.id.doctorSelectionTypeTil;
      TextInputLayout doctorSelectionTypeTil = ViewBindings.findChildViewById(rootView, id);
      if (doctorSelectionTypeTil == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLl;
      LinearLayout fragmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLl == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new ActivityDoctorAdditionBinding((ConstraintLayout) rootView,
          doctorSelectionTypeActView, doctorSelectionTypeTil, fragmentContainerLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
