/*
 * Binds the row_dcr_added_product layout, whose RelativeLayout root holds a delete icon and four
 * text views, to typed fields. The inflate overloads inflate that layout and call bind, which
 * looks up the five children by id in order. A failed lookup ends binding with an exception naming
 * the first missing id, so callers get either a fully populated holder or an exception.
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

public final class RowDcrAddedProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final TextView literatureTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView typeTextView;

  private RowDcrAddedProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull TextView giftTextView,
      @NonNull TextView literatureTextView, @NonNull TextView nameTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.giftTextView = giftTextView;
    this.literatureTextView = literatureTextView;
    this.nameTextView = nameTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDcrAddedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the row stays detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDcrAddedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row correct layout params while
    // letting attachToParent decide on adding it.
    View root = inflater.inflate(R.layout.row_dcr_added_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDcrAddedProductBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always matches the lookup in progress, so a break reports the right view;
    // e.g. a layout with deleteImageView and giftTextView but no literatureTextView exits with id
    // set to R.id.literatureTextView.
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.giftTextView;
      TextView giftTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTextView == null) {
        break missingId;
      }

      id = R.id.literatureTextView;
      TextView literatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (literatureTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new RowDcrAddedProductBinding((RelativeLayout) rootView, deleteImageView, giftTextView,
          literatureTextView, nameTextView, typeTextView);
    }
    // Converts the id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
