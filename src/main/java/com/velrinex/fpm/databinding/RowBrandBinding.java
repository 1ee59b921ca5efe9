/*
 * Wraps the row_brand layout so callers get its six named children as typed fields instead of
 * repeated lookups. inflate builds the tree and hands it to bind. bind checks that each child
 * exists under the root before calling the private constructor. A missing child aborts with a
 * NullPointerException that names it, and getRoot returns the CardView root.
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

public final class RowBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final TextView giftStatusTextView;

  @NonNull
  public final ImageView indicationImageView;

  @NonNull
  public final TextView ppmStatusTextView;

  @NonNull
  public final ImageView resourceImageView;

  @NonNull
  public final TextView sampleStatusTextView;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private RowBrandBinding(@NonNull CardView rootView, @NonNull TextView brandTextView,
      @NonNull TextView giftStatusTextView, @NonNull ImageView indicationImageView,
      @NonNull TextView ppmStatusTextView, @NonNull ImageView resourceImageView,
      @NonNull TextView sampleStatusTextView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.giftStatusTextView = giftStatusTextView;
    this.indicationImageView = indicationImageView;
    this.ppmStatusTextView = ppmStatusTextView;
    this.resourceImageView = resourceImageView;
    this.sampleStatusTextView = sampleStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent and no layout params taken from one.
   */
  @NonNull
  public static RowBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to that parent without adding it yet.
    View root = inflater.inflate(R.layout.row_brand, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a CardView and whose tree contains all six ids, including one
   * inflated elsewhere.
   */
  @NonNull
  public static RowBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All checks share id, so after a break it still holds the failing lookup. A missing
    // ppmStatusTextView stops the block at the fourth check, with id equal to
    // R.id.ppmStatusTextView.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.giftStatusTextView;
      TextView giftStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftStatusTextView == null) {
        break missingId;
      }

      id = R.id.indicationImageView;
      ImageView indicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicationImageView == null) {
        break missingId;
      }

      id = R.id.ppmStatusTextView;
      TextView ppmStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppmStatusTextView == null) {
        break missingId;
      }

      id = R.id.resourceImageView;
      ImageView resourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceImageView == null) {
        break missingId;
      }

      id = R.id.sampleStatusTextView;
      TextView sampleStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleStatusTextView == null) {
        break missingId;
      }

      return new RowBrandBinding((CardView) rootView, brandTextView, giftStatusTextView,
          indicationImageView, ppmStatusTextView, resourceImageView, sampleStatusTextView);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
