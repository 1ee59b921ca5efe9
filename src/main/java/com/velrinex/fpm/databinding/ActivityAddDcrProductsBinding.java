/*
 * Binds the activity_add_dcr_products layout: a LinearLayout root holding an included block, a
 * products text field and a toolbar. The included block gets its own binding. bind finds its root
 * view and delegates to ContentAddDcrProductsBinding.bind, so a view missing inside it is reported
 * by that class. Missing top-level IDs are checked in field order and reported by resource name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityAddDcrProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through content rather than as
   * fields here.
   */
  @NonNull
  public final ContentAddDcrProductsBinding content;

  @NonNull
  public final EditText productsEditText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddDcrProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentAddDcrProductsBinding content, @NonNull EditText productsEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.productsEditText = productsEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDcrProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDcrProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_dcr_products, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDcrProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before productsEditText and toolbar are checked, so an error from the nested bind
      // surfaces first.
      ContentAddDcrProductsBinding binding_content = ContentAddDcrProductsBinding.bind(content);

      id = R.id.productsEditText;
      EditText productsEditText = ViewBindings.findChildViewById(rootView, id);
      if (productsEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityAddDcrProductsBinding((LinearLayout) rootView, binding_content,
          productsEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
