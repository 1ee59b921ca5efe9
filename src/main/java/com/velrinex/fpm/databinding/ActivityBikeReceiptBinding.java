/*
 * Gives typed access to the activity_bike_receipt layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a Toolbar, a RecyclerView, a ConstraintLayout, a Button and a TextView. inflate
 * loads the layout, attaches it only when asked, and passes the root to bind. bind looks up six
 * children by id in a fixed order and stops at the first one it cannot find. The root is also
 * exposed as the mainContent field, so mainContent and getRoot() return the same object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBikeReceiptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout attachmentCl;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it can never be absent and
   * always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Button submitButton;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework Toolbar
   * carrying this id would fail bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vsTextView;

  /**
   * Stores the views as bind found them; mainContent and rootView receive the same object.
   */
  private ActivityBikeReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout attachmentCl,
      @NonNull RecyclerView imageRecyclerView, @NonNull CoordinatorLayout mainContent,
      @NonNull Button submitButton, @NonNull Toolbar toolbar, @NonNull TextView vsTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.attachmentCl = attachmentCl;
    this.imageRecyclerView = imageRecyclerView;
    this.mainContent = mainContent;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.vsTextView = vsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBikeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBikeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only builds layout params for the root; addView below attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bike_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBikeReceiptBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first child the layout
    // lacks.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.attachmentCl;
      ConstraintLayout attachmentCl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCl == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even when submitButton, toolbar and vsTextView exist.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vsTextView;
      TextView vsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is cast again here, which succeeds
      // because the same cast already passed for mainContent.
      return new ActivityBikeReceiptBinding((CoordinatorLayout) rootView, appbar, attachmentCl,
          imageRecyclerView, mainContent, submitButton, toolbar, vsTextView);
    }
    // Example: if appbar, attachmentCl and imageRecyclerView are found but submitButton is not, id
    // holds R.id.submitButton, toolbar and vsTextView are never looked up, and the message ends
    // with a name of the form package:id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
