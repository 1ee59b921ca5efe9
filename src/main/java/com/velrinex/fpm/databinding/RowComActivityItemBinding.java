/*
 * Holds typed references to the views of one row_com_activity_item layout, whose root is a
 * CardView, so row code can fill the text fields and reach the image views directly. inflate
 * creates the view tree and hands it to bind, which resolves the seven child views by ID and
 * builds the binding only when all are present, otherwise throwing. The root is held twice: as the
 * private rootView returned by getRoot and as the public cardView field, both the same object.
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

public final class RowComActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final TextView syncDateTextView;

  @NonNull
  public final ImageView syncStateImageView;

  private RowComActivityItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteImageView, @NonNull TextView doctorNameTextView,
      @NonNull ImageView imageView, @NonNull ImageView playImageView,
      @NonNull TextView productTextView, @NonNull TextView syncDateTextView,
      @NonNull ImageView syncStateImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteImageView = deleteImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.imageView = imageView;
    this.playImageView = playImageView;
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
  public static RowComActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters, and the returned
    // view is the row root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.row_com_activity_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComActivityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The CardView cast runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even if every child exists. After that, lookups run in order, and the
    // first absent ID leaves id set for the error message below.
    missingId: {
      CardView cardView = (CardView) rootView;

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

      // As with each lookup here, a view found under this ID but of another class fails the
      // implicit cast with ClassCastException instead of reaching the null check.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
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

      // Casting rootView again yields the reference already held in cardView, so getRoot() and
      // cardView always refer to one view.
      return new RowComActivityItemBinding((CardView) rootView, cardView, deleteImageView,
          doctorNameTextView, imageView, playImageView, productTextView, syncDateTextView,
          syncStateImageView);
    }
    // Builds the message from the resource name of the ID that failed, for example one ending in
    // id/deleteImageView when that view is the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
