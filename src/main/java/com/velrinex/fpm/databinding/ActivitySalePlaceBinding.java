/*
 * Binds the activity_sale_place layout: a CoordinatorLayout root, a Toolbar, and an included
 * content section wrapped in its own ContentSalePlaceBinding. bind finds the content subtree,
 * binds it through ContentSalePlaceBinding.bind, then finds the toolbar, and throws naming the
 * first required ID it cannot find.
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

public final class ActivitySalePlaceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included section; its views are reached through this field rather than
   * directly on this class.
   */
  @NonNull
  public final ContentSalePlaceBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySalePlaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSalePlaceBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Fetched as a plain View because only its subtree matters; it is handed to the nested bind
      // before the toolbar is checked, so that nested bind runs even when the toolbar turns out to
      // be missing.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentSalePlaceBinding binding_content = ContentSalePlaceBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySalePlaceBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    // The message names the missing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
