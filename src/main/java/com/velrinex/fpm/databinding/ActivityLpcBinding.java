/*
 * Binds the activity_lpc layout: a toolbar, a floating action button and an included content
 * section wrapped in its own ContentPrescriptionsBinding, so its inner views are reached through
 * content. bind checks content, fab and toolbar in that order and throws naming the first id it
 * cannot find. The root must be a CoordinatorLayout.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLpcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same binding type as the content field of ActivityPrescriptionsBinding, so both layouts'
   * included sections are used the same way.
   */
  @NonNull
  public final ContentPrescriptionsBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLpcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPrescriptionsBinding content, @NonNull FloatingActionButton fab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpc, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The include is found as a plain View first. Its own bind then resolves the views inside it
      // and may throw for an id missing there.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentPrescriptionsBinding binding_content = ContentPrescriptionsBinding.bind(content);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLpcBinding((CoordinatorLayout) rootView, binding_content, fab, toolbar);
    }
    // Turns the stored id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
