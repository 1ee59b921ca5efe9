/*
 * Holds typed references to the views of the row_bike_service layout, including a
 * FlexibleRatingBar from an external library. The inflate overloads create the tree and pass its
 * root to bind. bind looks up twelve required children by id in a fixed order and builds the
 * holder only when none is missing; otherwise it throws. Every field is final and set once in the
 * private constructor, so a binding always reflects the one view tree it was built from.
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

public final class RowBikeServiceBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final View divideView;

  @NonNull
  public final TextView doctorTextView;

  @NonNull
  public final ImageView fromImageView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final TextView noRatingTextView;

  @NonNull
  public final FlexibleRatingBar ratingBar;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView toImageView;

  @NonNull
  public final TextView toTextView;

  /**
   * Arguments must follow the order in which bind passes them. Several share a type (Button,
   * ImageView, TextView), so a swapped pair would still compile.
   */
  private RowBikeServiceBinding(@NonNull CardView rootView, @NonNull Button acceptButton,
      @NonNull ImageView clockImageView, @NonNull View divideView,
      @NonNull TextView doctorTextView, @NonNull ImageView fromImageView,
      @NonNull TextView fromTextView, @NonNull TextView noRatingTextView,
      @NonNull FlexibleRatingBar ratingBar, @NonNull Button rejectButton,
      @NonNull TextView timeTextView, @NonNull ImageView toImageView,
      @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.clockImageView = clockImageView;
    this.divideView = divideView;
    this.doctorTextView = doctorTextView;
    this.fromImageView = fromImageView;
    this.fromTextView = fromTextView;
    this.noRatingTextView = noRatingTextView;
    this.ratingBar = ratingBar;
    this.rejectButton = rejectButton;
    this.timeTextView = timeTextView;
    this.toImageView = toImageView;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBikeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBikeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the row's own root rather than the parent.
    // Attaching, when asked for, happens next through addView.
    View root = inflater.inflate(R.layout.row_bike_service, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view rather than returning a partly filled holder, so every public
   * field is non-null once this returns.
   */
  @NonNull
  public static RowBikeServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check overwrites id before its lookup, so on a break id is the one that came back null.
    // If acceptButton is present but clockImageView is not, the block exits at the second check
    // and the later views are never searched.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.clockImageView;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      id = R.id.fromImageView;
      ImageView fromImageView = ViewBindings.findChildViewById(rootView, id);
      if (fromImageView == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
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

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toImageView;
      ImageView toImageView = ViewBindings.findChildViewById(rootView, id);
      if (toImageView == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // Requires the root to be a CardView; otherwise the cast throws ClassCastException.
      return new RowBikeServiceBinding((CardView) rootView, acceptButton, clockImageView, divideView,
          doctorTextView, fromImageView, fromTextView, noRatingTextView, ratingBar, rejectButton,
          timeTextView, toImageView, toTextView);
    }
    // Converts the numeric id to its resource name, in the form package:id/toTextView, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
