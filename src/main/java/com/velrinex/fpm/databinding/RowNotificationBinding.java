/*
 * Binds the row_notification layout to typed fields for two ImageViews and three TextViews. bind
 * finds these five children by id, in order, while toggleView is the root itself. As a result,
 * getRoot and toggleView return the same RelativeLayout. A missing child aborts bind with a
 * NullPointerException that names its resource id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView toggleIcon;

  /**
   * Refers to the same RelativeLayout that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout toggleView;

  private RowNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView messageTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull ImageView toggleIcon,
      @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned binding is always built on the new row
   * root. When attachToParent is true, the root is added to parent afterwards, which needs a
   * non-null parent.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // The child lookups skip the root view itself, so the root is cast directly instead of
      // looked up. This cast and the one below both require a RelativeLayout root, else
      // ClassCastException.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      return new RowNotificationBinding((RelativeLayout) rootView, imageView, messageTextView,
          timeTextView, titleTextView, toggleIcon, toggleView);
    }
    // Only a failed lookup reaches here, so id is one of the five child ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
