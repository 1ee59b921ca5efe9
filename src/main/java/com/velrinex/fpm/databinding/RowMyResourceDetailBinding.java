/*
 * Binds the row_my_resource_detail layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up four children by id in a fixed order and passes them to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * id, and no binding is made.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMyResourceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final View flagView;

  @NonNull
  public final TextView rxLabelTextView;

  @NonNull
  public final TextView rxTextView;

  private RowMyResourceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTextView, @NonNull View flagView,
      @NonNull TextView rxLabelTextView, @NonNull TextView rxTextView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
    this.flagView = flagView;
    this.rxLabelTextView = rxLabelTextView;
    this.rxTextView = rxTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets its layout parameters. Attaching is done by hand
   * afterwards, so bind receives the new root either way. attachToParent true with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static RowMyResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_resource_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyResourceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor. The label and the
    // later local String share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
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

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new RowMyResourceDetailBinding((ConstraintLayout) rootView, detailTextView, flagView,
          rxLabelTextView, rxTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
