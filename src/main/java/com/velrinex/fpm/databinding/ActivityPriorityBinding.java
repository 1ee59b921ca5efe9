/*
 * Binds activity_priority: a LinearLayout root with a toolbar and an included content section
 * bound as ContentPriorityListBinding. bind checks content, then toolbar, and throws a
 * NullPointerException naming the first id not found.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityPriorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included section; its views are reached through this field's own fields.
   */
  @NonNull
  public final ContentPriorityListBinding content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull ContentPriorityListBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_priority, parent, false);
    // With attachToParent true, parent must be non-null. The root is added here because inflate
    // was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriorityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Found as a plain View, then bound by ContentPriorityListBinding.bind, which can throw for
      // an id missing within the include.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentPriorityListBinding binding_content = ContentPriorityListBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both required views were found, and the cast needs the layout's top view to be a
      // LinearLayout.
      return new ActivityPriorityBinding((LinearLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
