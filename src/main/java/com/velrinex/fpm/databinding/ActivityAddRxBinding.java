/*
 * Gives typed references to the views of the activity_add_rx layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * eight child views by id and exposes the root itself as imageEditPreviewCl. It then creates the
 * instance through the private constructor. An absent id makes bind throw with that id's resource
 * name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Fields are final and assigned once, so a binding always refers to the views that bind found.
 */
public final class ActivityAddRxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Not a separate child: bind casts the root to fill it, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout imageEditPreviewCl;

  @NonNull
  public final ImageView previewImageView;

  /**
   * A LinearLayout, so changing it affects everything it contains.
   */
  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final Button recaptureButton;

  @NonNull
  public final TextView recaptureTextView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances only come from bind after all eight lookups have succeeded.
   */
  private ActivityAddRxBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView cancelTextView, @NonNull ConstraintLayout imageEditPreviewCl,
      @NonNull ImageView previewImageView, @NonNull LinearLayout progressLl,
      @NonNull Button recaptureButton, @NonNull TextView recaptureTextView,
      @NonNull Button saveButton, @NonNull TextView saveTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelTextView = cancelTextView;
    this.imageEditPreviewCl = imageEditPreviewCl;
    this.previewImageView = previewImageView;
    this.progressLl = progressLl;
    this.recaptureButton = recaptureButton;
    this.recaptureTextView = recaptureTextView;
    this.saveButton = saveButton;
    this.saveTextView = saveTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root. A non-null parent
    // still shapes its LayoutParams, and attaching is done next by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    // A failed lookup breaks out with id set to the view just searched. Example: recaptureButton
    // found but recaptureTextView absent leaves id as R.id.recaptureTextView, and saveButton,
    // saveTextView and textView are never searched.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById skips the root and this id belongs to
      // the root. A non-ConstraintLayout root throws ClassCastException here, after the two cancel
      // lookups.
      ConstraintLayout imageEditPreviewCl = (ConstraintLayout) rootView;

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.progressLl;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.recaptureButton;
      Button recaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (recaptureButton == null) {
        break missingId;
      }

      id = R.id.recaptureTextView;
      TextView recaptureTextView = ViewBindings.findChildViewById(rootView, id);
      if (recaptureTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // imageEditPreviewCl and the first argument are the same instance.
      return new ActivityAddRxBinding((ConstraintLayout) rootView, cancelButton, cancelTextView,
          imageEditPreviewCl, previewImageView, progressLl, recaptureButton, recaptureTextView,
          saveButton, saveTextView, textView);
    }
    // getResourceName gives the package:type/entry form of the id. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
