/*
 * Gives typed access to the row_lucky_charm_doctor layout: a CardView root with a check image,
 * imageView3 and a name label. Both inflate overloads build the tree and give it to bind, which
 * resolves each child once and throws if one is absent, so callers can use the fields without null
 * checks.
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

public final class RowLuckyCharmDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nameTextView;

  private RowLuckyCharmDoctorBinding(@NonNull CardView rootView,
      @NonNull ImageView checkImageView, @NonNull ImageView imageView3,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.imageView3 = imageView3;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLuckyCharmDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root by hand, so passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static RowLuckyCharmDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_lucky_charm_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLuckyCharmDoctorBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure branch knows which child was absent.
    int id;
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other root throws ClassCastException.
      return new RowLuckyCharmDoctorBinding((CardView) rootView, checkImageView, imageView3,
          nameTextView);
    }
    // Lookup order is checkImageView, imageView3, nameTextView; only the first absent one is
    // reported, e.g. imageView3 when it and nameTextView are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
