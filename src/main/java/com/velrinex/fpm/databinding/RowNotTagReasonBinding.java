/*
 * Binds the row_not_tag_reason layout: a View, an ImageView and a TextView inside a
 * ConstraintLayout root. inflate and bind together give callers typed access to these views. bind
 * fails fast with the missing view's resource name when the layout lacks one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Instances come only from bind, so every field is non-null and refers to a view under rootView.
 */
public final class RowNotTagReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View flagView;

  @NonNull
  public final ImageView goImageView;

  @NonNull
  public final TextView reasonTextView;

  private RowNotTagReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View flagView,
      @NonNull ImageView goImageView, @NonNull TextView reasonTextView) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.goImageView = goImageView;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotTagReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotTagReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_not_tag_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on an already inflated view; it does no inflation of its own. Its lookups
   * search only below rootView, not rootView itself.
   */
  @NonNull
  public static RowNotTagReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.goImageView;
      ImageView goImageView = ViewBindings.findChildViewById(rootView, id);
      if (goImageView == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new RowNotTagReasonBinding((ConstraintLayout) rootView, flagView, goImageView,
          reasonTextView);
    }
    // id still holds the id of the lookup that failed. For example, it is R.id.goImageView when
    // flagView was found but goImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
