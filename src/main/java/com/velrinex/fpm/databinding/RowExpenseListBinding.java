/*
 * Wraps the row_expense_list layout, exposing fourteen required children of a CardView root:
 * twelve TextViews, several of them paired by name with a matching Lbl view, and two ImageViews.
 * Both inflate overloads produce the view and call bind, which checks each child in declaration
 * order and builds the holder only when all are present. The fields are final and public, so
 * callers read and update the views directly but cannot swap them for others.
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

public final class RowExpenseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each Lbl field is a required view separate from its unlabeled partner; removing either one
   * from the layout makes bind fail.
   */
  @NonNull
  public final TextView distanceLblTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView endLblTextView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView rateLblTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView startLblTextView;

  @NonNull
  public final TextView startTextView;

  /**
   * One of only two ImageView fields here, so its lookup requires an ImageView rather than a
   * TextView.
   */
  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final TextView totalLblTextView;

  @NonNull
  public final ImageView totalStatusImageView;

  @NonNull
  public final TextView totalStatusTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView transportNameTextView;

  /**
   * Private; bind calls it only after all fourteen lookups have returned non-null views.
   */
  private RowExpenseListBinding(@NonNull CardView rootView,
      @NonNull TextView distanceLblTextView, @NonNull TextView distanceTextView,
      @NonNull TextView endLblTextView, @NonNull TextView endTextView,
      @NonNull TextView rateLblTextView, @NonNull TextView rateTextView,
      @NonNull TextView startLblTextView, @NonNull TextView startTextView,
      @NonNull ImageView syncStateImageView, @NonNull TextView totalLblTextView,
      @NonNull ImageView totalStatusImageView, @NonNull TextView totalStatusTextView,
      @NonNull TextView totalTextView, @NonNull TextView transportNameTextView) {
    this.rootView = rootView;
    this.distanceLblTextView = distanceLblTextView;
    this.distanceTextView = distanceTextView;
    this.endLblTextView = endLblTextView;
    this.endTextView = endTextView;
    this.rateLblTextView = rateLblTextView;
    this.rateTextView = rateTextView;
    this.startLblTextView = startLblTextView;
    this.startTextView = startTextView;
    this.syncStateImageView = syncStateImageView;
    this.totalLblTextView = totalLblTextView;
    this.totalStatusImageView = totalStatusImageView;
    this.totalStatusTextView = totalStatusTextView;
    this.totalTextView = totalTextView;
    this.transportNameTextView = transportNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, the same view the inflate overloads attached or
    // returned.
    return rootView;
  }

  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are built from the card root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the card itself and not parent; passing true
    // would hand bind the container instead.
    View root = inflater.inflate(R.layout.row_expense_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpenseListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order follows field order, so a layout missing several views reports only the
      // earliest one; fixing it may reveal the next.
      id = R.id.distanceLblTextView;
      TextView distanceLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceLblTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.endLblTextView;
      TextView endLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (endLblTextView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.rateLblTextView;
      TextView rateLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateLblTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.startLblTextView;
      TextView startLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (startLblTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      // A view under this id of a type other than ImageView throws ClassCastException on
      // assignment, before the null check.
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      id = R.id.totalLblTextView;
      TextView totalLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLblTextView == null) {
        break missingId;
      }

      id = R.id.totalStatusImageView;
      ImageView totalStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalStatusImageView == null) {
        break missingId;
      }

      id = R.id.totalStatusTextView;
      TextView totalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStatusTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.transportNameTextView;
      // This is the last of the fourteen checks; reaching it means the thirteen views above were
      // all found.
      TextView transportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportNameTextView == null) {
        break missingId;
      }

      // The root itself must be a CardView, otherwise the cast throws ClassCastException even
      // though every child was found.
      return new RowExpenseListBinding((CardView) rootView, distanceLblTextView, distanceTextView,
          endLblTextView, endTextView, rateLblTextView, rateTextView, startLblTextView,
          startTextView, syncStateImageView, totalLblTextView, totalStatusImageView,
          totalStatusTextView, totalTextView, transportNameTextView);
    }
    // id names the first missing view. With startTextView absent, seven lookups succeeded, and
    // syncStateImageView and the views after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name form from getResourceName, for example ending in
    // id/startTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
