/*
 * Wraps the inflated brand-list layout and holds typed references to its five required child
 * views, so callers need no separate view lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves each child by id in a fixed order and builds the binding
 * only when every one is found. The first id that fails to resolve stops the lookups and is
 * reported by resource name in a NullPointerException, so no binding is ever created with a null
 * field.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityBrandListBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final EditText searchEditText;

  private ActivityBrandListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView noDataTextView,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the XML root's layout parameters
    // against, so they are left to whoever later adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand, and parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here, even after all five lookups have passed.
      return new ActivityBrandListBinding((FrameLayout) rootView, netLinearLayout, noDataTextView,
          recyclerView, retryButton, searchEditText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if retryButton is absent, the first three lookups pass and the resource name of
    // R.id.retryButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
