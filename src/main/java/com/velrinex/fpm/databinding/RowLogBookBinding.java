/*
 * Gives typed access to the row_log_book layout: a CardView root with a comment label, a name
 * label and a sync state image. Both inflate overloads create the tree and pass it to bind, which
 * looks up each child once and throws if any is absent, so every public field is non-null once an
 * instance exists.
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

public final class RowLogBookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView syncStateImageView;

  private RowLogBookBinding(@NonNull CardView rootView, @NonNull TextView commentTextView,
      @NonNull TextView nameTextView, @NonNull ImageView syncStateImageView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.nameTextView = nameTextView;
    this.syncStateImageView = syncStateImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; parent only shapes layout parameters, and attaching
   * happens in the if below, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static RowLogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_log_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogBookBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the absent child.
    int id;
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; another root type throws ClassCastException.
      return new RowLogBookBinding((CardView) rootView, commentTextView, nameTextView,
          syncStateImageView);
    }
    // getResourceName turns the int id back into its resource name for the message; with
    // commentTextView present and nameTextView absent, nameTextView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
