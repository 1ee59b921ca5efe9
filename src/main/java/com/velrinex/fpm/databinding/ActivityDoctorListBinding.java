/*
 * Binds the activity_doctor_list layout: a CoordinatorLayout root with a toolbar and an included
 * content section. The content section is wrapped in its own ContentDoctorListBinding, not
 * flattened into fields here. inflate creates the tree and passes it to bind. bind checks content
 * and then toolbar, throwing a NullPointerException that names the first id it cannot find.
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

public final class ActivityDoctorListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view with id content, so that section's children are reached
   * as content's fields.
   */
  @NonNull
  public final ContentDoctorListBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDoctorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDoctorListBinding content, @NonNull Toolbar toolbar) {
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
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the value passed to bind is the layout root, never the
    // parent. Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Found as a plain View because it is only handed on to the nested binding's bind rather
      // than stored directly.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so any exception raised while binding the content section
      // surfaces before toolbar is checked.
      ContentDoctorListBinding binding_content = ContentDoctorListBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityDoctorListBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
