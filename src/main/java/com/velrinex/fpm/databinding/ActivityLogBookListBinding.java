/*
 * Holds typed references to the activity_log_book_list layout: a LinearLayout root with a nested
 * LinearLayout, a TextView, a RecyclerView, a Button and a SwipeRefreshLayout. inflate builds the
 * tree and calls bind, which looks up the five children by ID in a fixed order. bind hands them to
 * the private constructor only when all were found. A missing child makes bind throw a
 * NullPointerException carrying that ID's resource name, so returned bindings never contain null
 * views.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityLogBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout separate from the root; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityLogBookListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView noDataTextView,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this point. The tree is added to it next only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_log_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBookListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one exit: whichever returns null first breaks with its ID in id. For
    // example, with every view present except swipeRefreshLayout, the first four checks pass and
    // the last reports R.id.swipeRefreshLayout.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityLogBookListBinding((LinearLayout) rootView, netLinearLayout,
          noDataTextView, recyclerView, retryButton, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
