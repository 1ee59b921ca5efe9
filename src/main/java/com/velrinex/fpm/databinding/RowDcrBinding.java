/*
 * Binds the row_dcr layout to typed fields for its text views, icons and toggle area. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up seven children by id
 * and reuses the root view as the toggle area instead of searching for it. Any child lookup that
 * finds nothing aborts binding with an exception naming the missing id, so every returned field is
 * non-null.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowDcrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionDateTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ImageView logBookImageView;

  @NonNull
  public final TextView syncDateTextView;

  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final ImageView toggleIcon;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than a separate child.
   */
  @NonNull
  public final RelativeLayout toggleView;

  private RowDcrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionDateTextView, @NonNull TextView customerNameTextView,
      @NonNull ImageView editImageView, @NonNull ImageView logBookImageView,
      @NonNull TextView syncDateTextView, @NonNull ImageView syncStateImageView,
      @NonNull ImageView toggleIcon, @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.collectionDateTextView = collectionDateTextView;
    this.customerNameTextView = customerNameTextView;
    this.editImageView = editImageView;
    this.logBookImageView = logBookImageView;
    this.syncDateTextView = syncDateTextView;
    this.syncStateImageView = syncStateImageView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params while the explicit false keeps attaching under this
    // method's own control.
    View root = inflater.inflate(R.layout.row_dcr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDcrBinding bind(@NonNull View rootView) {
    int id;
    // Id is recorded before each of the seven lookups so the error path names the first view not
    // found; for instance, if syncDateTextView is absent after four successful lookups, id equals
    // R.id.syncDateTextView when the block is left.
    missingId: {
      id = R.id.collectionDateTextView;
      TextView collectionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDateTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.logBookImageView;
      ImageView logBookImageView = ViewBindings.findChildViewById(rootView, id);
      if (logBookImageView == null) {
        break missingId;
      }

      id = R.id.syncDateTextView;
      TextView syncDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncDateTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // The toggle area is the root itself, so no lookup is done and it can never be the reported
      // missing id; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      // rootView and toggleView are passed the same object, so getRoot() and toggleView return one
      // view.
      return new RowDcrBinding((RelativeLayout) rootView, collectionDateTextView, customerNameTextView,
          editImageView, logBookImageView, syncDateTextView, syncStateImageView, toggleIcon,
          toggleView);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
