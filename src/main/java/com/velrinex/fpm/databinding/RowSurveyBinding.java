/*
 * Binds the row_survey layout, whose root is a MaterialCardView, to three TextViews and a cardView
 * field. bind first casts the root into cardView, then finds the three text views by ID and throws
 * on the first one missing. The inflate methods only build the tree and forward it to bind.
 * cardView and getRoot() refer to the same object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.card.MaterialCardView;

public final class RowSurveyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView expiresOnTv;

  @NonNull
  public final TextView titleTv;

  private RowSurveyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionTv,
      @NonNull TextView expiresOnTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTv = descriptionTv;
    this.expiresOnTv = expiresOnTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row, not parent, is returned. Attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even if all three children exist.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expires_on_tv;
      TextView expiresOnTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new RowSurveyBinding((MaterialCardView) rootView, cardView, descriptionTv,
          expiresOnTv, titleTv);
    }
    // id holds the first ID whose lookup failed. For example, it is R.id.expires_on_tv when
    // description_tv was found but expires_on_tv was not. Its package-qualified name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
