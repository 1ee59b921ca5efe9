/*
 * Gives typed access to the activity_add_prescription layout: a LinearLayout root with cancel,
 * recapture and save buttons and two image views. inflate creates the tree unattached, optionally
 * adds it to a parent, and always finishes in bind, which looks up all five children by ID in
 * field order. The first ID not found aborts with a NullPointerException naming that resource, so
 * no binding with absent views is returned.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityAddPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final Button recaptureButton;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so every instance comes from bind with all five views resolved.
   */
  private ActivityAddPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView cropImageView,
      @NonNull ImageView previewImageView, @NonNull Button recaptureButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cropImageView = cropImageView;
    this.previewImageView = previewImageView;
    this.recaptureButton = recaptureButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses the parent's layout params but keeps attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_add_prescription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrescriptionBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; after a break it is the one that was missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        // For example, if cropImageView is absent the block exits here and the message names
        // cropImageView, although cancelButton was found.
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.recaptureButton;
      Button recaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (recaptureButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityAddPrescriptionBinding((LinearLayout) rootView, cancelButton,
          cropImageView, previewImageView, recaptureButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
