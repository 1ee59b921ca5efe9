/*
 * Binds the row_crop_polygon layout, exposing a label, a position text and a remove image from a
 * ConstraintLayout root. inflate builds the tree and defers to bind, which looks up the three
 * children in order and throws NullPointerException naming the first ID it cannot find. Only a
 * complete set of views produces an instance.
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

public final class RowCropPolygonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final ImageView removeImageView;

  private RowCropPolygonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelTextView,
      @NonNull TextView positionTextView, @NonNull ImageView removeImageView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.positionTextView = positionTextView;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCropPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCropPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is a
    // separate step so bind always receives the row root.
    View root = inflater.inflate(R.layout.row_crop_polygon, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCropPolygonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a jump out of the block always carries the ID that
    // failed. For example, if positionTextView is absent, labelTextView was already found and the
    // message names positionTextView.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      ImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException here, not as a missing-view error.
      return new RowCropPolygonBinding((ConstraintLayout) rootView, labelTextView, positionTextView,
          removeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
