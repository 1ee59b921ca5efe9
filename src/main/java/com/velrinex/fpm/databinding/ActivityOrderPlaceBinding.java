/*
 * Binds the order-placement screen's layout, rooted in a CoordinatorLayout, to typed references
 * for its app bar, its toolbar and an included content section. Inflation flows through inflate
 * into bind, which resolves the views in order and throws on the first one that is missing. The
 * included section is found as a plain View and handed to ContentOrderPlaceNewBinding.bind, so its
 * inner views are reached through the nested content binding, not through fields here.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOrderPlaceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding for the included section, not a view; its root is the view found under
   * R.id.content.
   */
  @NonNull
  public final ContentOrderPlaceNewBinding content;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderPlaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ContentOrderPlaceNewBinding content,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; the parent only shapes
    // its LayoutParams, and the root is added to it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPlaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View because the nested binding, not this class, declares the included
      // layout's view types.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built before toolbar is checked, so anything it throws surfaces
      // before a missing toolbar would be reported.
      ContentOrderPlaceNewBinding binding_content = ContentOrderPlaceNewBinding.bind(content);

      // mainContent is the root itself, so it is cast from rootView instead of being searched for;
      // mainContent and getRoot return the same object.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrderPlaceBinding((CoordinatorLayout) rootView, appbar, binding_content,
          mainContent, toolbar);
    }
    // Example: if appbar is missing, the block exits at the first check with id still R.id.appbar,
    // and neither content nor toolbar is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
