/*
 * Binds the row_my_resource_brand layout, a ConstraintLayout root with three required children, to
 * typed fields. An inflate overload builds the tree and hands it to bind, which finds the children
 * in order and either builds the holder or throws naming the first missing one.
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

public final class RowMyResourceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * Plain View type, so any widget with this id is accepted.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final ImageView goImageView;

  private RowMyResourceBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandTextView, @NonNull View flagView, @NonNull ImageView goImageView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.flagView = flagView;
    this.goImageView = goImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyResourceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyResourceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the row is added below if requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_my_resource_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyResourceBrandBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the child that was not found;
    // missing both flagView and goImageView reports flagView.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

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

      // Casting the root fails with ClassCastException if it is not a ConstraintLayout.
      return new RowMyResourceBrandBinding((ConstraintLayout) rootView, brandTextView, flagView,
          goImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
