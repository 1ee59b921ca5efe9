/*
 * Wraps the row_dsp_item layout, exposing its five required children as public final fields beside
 * the ConstraintLayout root. Both inflate overloads end in bind, so every row passes the same
 * lookups and the same failure path, and an instance refers to exactly one view tree.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowDspItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Private, so only bind creates instances, and it does so only after checking every argument for
   * null.
   */
  private RowDspItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageButton closeImageButton, @NonNull ImageView frontImageView,
      @NonNull TextView textView, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.closeImageButton = closeImageButton;
    this.frontImageView = frontImageView;
    this.textView = textView;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDspItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, since the inflater has no
    // container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make inflate return parent rather
    // than the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.row_dsp_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDspItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails with ClassCastException instead of the
      // missing-view error.
      return new RowDspItemBinding((ConstraintLayout) rootView, backImageView, closeImageButton,
          frontImageView, textView, vGuideline);
    }
    // id still holds the failed lookup: if frontImageView is absent, the message ends in
    // id/frontImageView, and textView and vGuideline were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
