/*
 * Binds the activity_collect_location layout: a LinearLayout root with an image view, a text view
 * and a submit button. bind resolves the three in that order and returns a binding only if all
 * exist. Otherwise it throws NullPointerException with the resource name of the first missing ID.
 * inflate always goes through bind, so both paths get the same check.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityCollectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Button submitButton;

  /**
   * Private; instances come only from bind.
   */
  private ActivityCollectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent for layout params only; attaching is the explicit step that
    // follows.
    View root = inflater.inflate(R.layout.activity_collect_location, parent, false);
    // Setting this with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectLocationBinding bind(@NonNull View rootView) {
    // Records the ID in progress; after a break it is the missing one.
    int id;
    missingId: {
      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityCollectLocationBinding((LinearLayout) rootView, locationImageView,
          locationTextView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
