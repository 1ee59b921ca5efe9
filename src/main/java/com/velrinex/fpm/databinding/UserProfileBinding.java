/*
 * Binds the user_profile layout: a LinearLayout root with a required RecyclerView and a required
 * ImageView. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the two children by id in a fixed order and either returns a binding with both set or throws
 * naming the first one it could not find.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final ImageView userCircleImageView;

  private UserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profileRecyclerView, @NonNull ImageView userCircleImageView) {
    this.rootView = rootView;
    this.profileRecyclerView = profileRecyclerView;
    this.userCircleImageView = userCircleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater uses parent only for layout parameters. The root is attached by
    // hand below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, profileRecyclerView first and userCircleImageView second.
    // This way the error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.userCircleImageView;
      ImageView userCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (userCircleImageView == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The root must be a LinearLayout for the
      // cast to succeed.
      return new UserProfileBinding((LinearLayout) rootView, profileRecyclerView,
          userCircleImageView);
    }
    // If both views are missing, the break after the first lookup comes first, so the message
    // names profileRecyclerView and the image view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
