/*
 * Binds the row_textview_image layout, a ConstraintLayout root with two ImageViews and one
 * TextView, to typed fields; inflate creates the tree from the resource and bind resolves each
 * child by ID, failing fast on the first absent one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowTextviewImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * iconImageView and imageView share a type, so only their IDs tell them apart; swapping them in
   * the constructor call would still compile.
   */
  public final ImageView iconImageView;

  public final ImageView imageView;

  public final TextView textView;

  private RowTextviewImageBinding(ConstraintLayout rootView, ImageView iconImageView,
      ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowTextviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTextviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root that bind expects;
    // attaching, when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_textview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTextviewImageBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new RowTextviewImageBinding((ConstraintLayout) rootView, iconImageView, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
