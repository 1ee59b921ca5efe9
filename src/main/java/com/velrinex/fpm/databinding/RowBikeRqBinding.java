/*
 * Turns the row_bike_rq layout into a typed holder of its views. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six required children by id and, only if
 * every one is found, passes them with the CardView root to the private constructor. The holder
 * keeps no other state, so callers read the public final fields and use getRoot to place the row.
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

public final class RowBikeRqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acknowledgeButton;

  @NonNull
  public final TextView approveStatusTextView;

  @NonNull
  public final ImageView clockImageView;

  @NonNull
  public final View flagView;

  @NonNull
  public final TextView rqTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private RowBikeRqBinding(@NonNull CardView rootView, @NonNull TextView acknowledgeButton,
      @NonNull TextView approveStatusTextView, @NonNull ImageView clockImageView,
      @NonNull View flagView, @NonNull TextView rqTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.acknowledgeButton = acknowledgeButton;
    this.approveStatusTextView = approveStatusTextView;
    this.clockImageView = clockImageView;
    this.flagView = flagView;
    this.rqTextView = rqTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static RowBikeRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBikeRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the check below.
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_bike_rq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBikeRqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id holding the lookup that failed, so the error below names
    // it. For example, a missing rqTextView ends the block at the fifth check, and the message
    // ends with that view's resource name.
    missingId: {
      id = R.id.acknowledgeButton;
      TextView acknowledgeButton = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeButton == null) {
        break missingId;
      }

      id = R.id.approveStatusTextView;
      TextView approveStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (approveStatusTextView == null) {
        break missingId;
      }

      id = R.id.clockImageView;
      ImageView clockImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockImageView == null) {
        break missingId;
      }

      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.rqTextView;
      TextView rqTextView = ViewBindings.findChildViewById(rootView, id);
      if (rqTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new RowBikeRqBinding((CardView) rootView, acknowledgeButton, approveStatusTextView,
          clockImageView, flagView, rqTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
