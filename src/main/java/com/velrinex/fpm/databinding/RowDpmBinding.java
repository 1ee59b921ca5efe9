/*
 * Binds the row_dpm layout, a CardView that shows doctor, chemist, product, time and a rating,
 * with approve and decline buttons and a plain flag view. inflate creates the row detached, adds
 * it to the parent when asked, and passes it to bind, which resolves eleven children in a fixed
 * order. If any child is missing, bind throws with that view's resource name; otherwise it returns
 * a binding with every field set.
 */
package com.velrinex.fpm.databinding;

import amagi82.flexibleratingbar.FlexibleRatingBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowDpmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as android.widget.Button, so any Button subclass under this ID satisfies the lookup in
   * bind.
   */
  @NonNull
  public final Button approveButton;

  @NonNull
  public final TextView chemistTextView;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final ImageView detailImageView;

  @NonNull
  public final TextView detailProductTextView;

  @NonNull
  public final TextView doctorTextView;

  /**
   * Typed as plain View, so the layout may use any view class for flagView and only its presence
   * is checked.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final TextView noRatingTextView;

  /**
   * The layout must declare a FlexibleRatingBar, or a subclass of it, under R.id.ratingBar, or
   * else the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FlexibleRatingBar ratingBar;

  @NonNull
  public final TextView timeTextView;

  private RowDpmBinding(@NonNull CardView rootView, @NonNull Button approveButton,
      @NonNull TextView chemistTextView, @NonNull ImageView clockImageView,
      @NonNull Button declineButton, @NonNull ImageView detailImageView,
      @NonNull TextView detailProductTextView, @NonNull TextView doctorTextView,
      @NonNull View flagView, @NonNull TextView noRatingTextView,
      @NonNull FlexibleRatingBar ratingBar, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.chemistTextView = chemistTextView;
    this.clockImageView = clockImageView;
    this.declineButton = declineButton;
    this.detailImageView = detailImageView;
    this.detailProductTextView = detailProductTextView;
    this.doctorTextView = doctorTextView;
    this.flagView = flagView;
    this.noRatingTextView = noRatingTextView;
    this.ratingBar = ratingBar;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView itself. With true it would return
    // the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.row_dpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDpmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. For example, if both clockImageView and ratingBar are
    // missing, the block is left at the third lookup and the error names only clockImageView.
    missingId: {
      id = R.id.approveButton;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.chemistTextView;
      TextView chemistTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemistTextView == null) {
        break missingId;
      }

      id = R.id.clockImageView;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.detailImageView;
      ImageView detailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailImageView == null) {
        break missingId;
      }

      id = R.id.detailProductTextView;
      TextView detailProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailProductTextView == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      id = R.id.flagView;
      // Assigning to View needs no narrowing, so the only way this step can fail is a missing ID.
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.noRatingTextView;
      TextView noRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRatingTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      FlexibleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Arguments must stay in this order. Several share the type TextView or ImageView, so a swap
      // would compile and bind the wrong views.
      return new RowDpmBinding((CardView) rootView, approveButton, chemistTextView, clockImageView,
          declineButton, detailImageView, detailProductTextView, doctorTextView, flagView,
          noRatingTextView, ratingBar, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
