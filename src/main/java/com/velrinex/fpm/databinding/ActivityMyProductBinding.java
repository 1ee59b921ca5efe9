/*
 * Turns the activity_my_product layout into typed, non-null view references. Either inflate
 * variant inflates the layout and hands its root to bind. bind looks up seven child views by
 * resource ID and passes them to the private constructor. bind can also be called directly on a
 * root that was inflated elsewhere. The instance holds nothing but final view fields, so it can be
 * created once per root and read freely afterwards.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Every public field is assigned once in the constructor and is never null, because bind throws
 * before constructing if any lookup fails.
 */
public final class ActivityMyProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private ActivityMyProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView achievementTextView, @NonNull TextView labelTextView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView noDataTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.labelTextView = labelTextView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is not attached anywhere; the caller must set it as
   * content or add it to a container itself.
   */
  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done separately with addView, which keeps root pointing at the inflated layout rather than
    // at the parent.
    View root = inflater.inflate(R.layout.activity_my_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view, so when several are absent only
   * the earliest one is reported.
   */
  @NonNull
  public static ActivityMyProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.achievementTextView;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityMyProductBinding((FrameLayout) rootView, achievementTextView, labelTextView,
          netLinearLayout, noDataTextView, progressBar, recyclerView, retryButton);
    }
    // id still holds the lookup that failed, so the exception names that view, e.g.
    // "com.velrinex.fpm:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
