/*
 * Binds the row_service_category layout, a CardView root holding a TextView and an ImageView, to
 * final typed fields. Callers can inflate through the two inflate methods or pass an existing view
 * to bind. Both routes end in bind, which finds the two children by ID and constructs the binding
 * only when both exist.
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

public final class RowServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageView resourceImageView;

  private RowServiceCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView brandTextView, @NonNull ImageView resourceImageView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.resourceImageView = resourceImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // brandTextView is looked up before resourceImageView, so if both are absent the exception
    // names brandTextView.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.resourceImageView;
      ImageView resourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceImageView == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type fails this cast.
      return new RowServiceCategoryBinding((CardView) rootView, brandTextView, resourceImageView);
    }
    // getResourceName turns the int ID into its package-qualified name so the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
