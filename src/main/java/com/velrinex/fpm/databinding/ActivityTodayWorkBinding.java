/*
 * Binds the activity_today_work layout, whose root is a FrameLayout, to six typed child fields.
 * The inflate overloads inflate the layout without attaching it, add it to a parent on request,
 * and then call bind. bind finds each child by id in a fixed order, and the first one missing ends
 * the call with a NullPointerException naming that id. Only when all six are found does it cast
 * the root and build the object through the private constructor.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityTodayWorkBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameDateTextView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  private ActivityTodayWorkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameDateTextView, @NonNull LinearLayout netLinearLayout,
      @NonNull TextView noDataTextView, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull RecyclerView summaryRecyclerView) {
    this.rootView = rootView;
    this.nameDateTextView = nameDateTextView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.summaryRecyclerView = summaryRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root instead of the parent, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.activity_today_work, parent, false);
    // Requires a non-null parent when true; the root is added before bind, so it stays in parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayWorkBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every failed check breaks out of this block to the throw below, leaving id on the failed
    // lookup.
    missingId: {
      // Checked first, so when nameDateTextView and any later view are both missing, the error
      // names nameDateTextView.
      id = R.id.nameDateTextView;
      TextView nameDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameDateTextView == null) {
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

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityTodayWorkBinding((FrameLayout) rootView, nameDateTextView, netLinearLayout,
          noDataTextView, recyclerView, retryButton, summaryRecyclerView);
    }
    // For example, a missing retryButton gives "Missing required view with ID:
    // com.velrinex.fpm:id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: the method either returns a complete instance or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
