/*
 * Inflates or wraps the row_prescription_item layout, a CardView root with three ImageViews and
 * three TextViews bound to final fields. The cardView field is the root itself rather than a
 * looked-up child. The inflate overloads inflate detached, optionally attach, and call bind. bind
 * casts the root, resolves the six ids in order, and throws a NullPointerException naming the
 * first missing one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Built only by bind, so every field is non-null; rootView and cardView refer to one and the same
 * object.
 */
public final class RowPrescriptionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final TextView syncDateTextView;

  @NonNull
  public final ImageView syncStateImageView;

  /**
   * cardView receives the same reference as rootView; both are kept so either name reaches the
   * root.
   */
  private RowPrescriptionItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteImageView, @NonNull TextView doctorNameTextView,
      @NonNull ImageView imageView, @NonNull TextView productTextView,
      @NonNull TextView syncDateTextView, @NonNull ImageView syncStateImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteImageView = deleteImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.imageView = imageView;
    this.productTextView = productTextView;
    this.syncDateTextView = syncDateTextView;
    this.syncStateImageView = syncStateImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_prescription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrescriptionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // cardView is the root cast directly, not found by id, so it can never be the missing view.
      // The cast runs before any lookup, so a non-CardView root throws ClassCastException even if
      // its children are all present.
      CardView cardView = (CardView) rootView;

      // Checks run in this order and stop at the first null. For example, if imageView is missing,
      // id holds R.id.imageView, and productTextView, syncDateTextView and syncStateImageView go
      // unchecked.
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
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

      // rootView is cast a second time here, so the first two constructor arguments are the same
      // object.
      return new RowPrescriptionItemBinding((CardView) rootView, cardView, deleteImageView,
          doctorNameTextView, imageView, productTextView, syncDateTextView, syncStateImageView);
    }
    // Only a break reaches this line, so id names the first child that was not found; the root is
    // never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
