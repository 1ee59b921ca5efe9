/*
 * Binds the fragment_notification layout to typed fields: a Button, an ImageView, a nested
 * ConstraintLayout, a TextView and a RecyclerView. bind checks those five child IDs in order and
 * throws on the first absent one. The sixth field, orderplaceContainerLayout, is never looked up;
 * it is the root itself, cast and stored alongside the private root reference.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout noNotificationLayout;

  @NonNull
  public final TextView noOrderTextView;

  /**
   * Same object as rootView rather than a separate child, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout orderplaceContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorButton, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout noNotificationLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout orderplaceContainerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.imageView2 = imageView2;
    this.noNotificationLayout = noNotificationLayout;
    this.noOrderTextView = noOrderTextView;
    this.orderplaceContainerLayout = orderplaceContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress, so the message after the block names the view
    // that failed.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing.
      id = R.id.errorButton;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.noNotificationLayout;
      ConstraintLayout noNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationLayout == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; this cast runs only after the first four
      // lookups succeed, so a missing child among those is reported before a wrong root class is
      // detected.
      ConstraintLayout orderplaceContainerLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as orderplaceContainerLayout.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, errorButton, imageView2,
          noNotificationLayout, noOrderTextView, orderplaceContainerLayout, recyclerView);
    }
    // The cast step never changes id, so the message names a child ID, recyclerView being the last
    // one that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
