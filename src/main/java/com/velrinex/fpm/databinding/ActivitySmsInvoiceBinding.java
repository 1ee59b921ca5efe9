/*
 * Binds the activity_sms_invoice layout, whose RelativeLayout root holds five required views: a
 * LinearLayout, a TextView, a nested RelativeLayout, a RecyclerView and a Button. The inflate
 * overloads build the tree and pass its root to bind; bind looks the five up in order and returns
 * a binding only when none is null, else throws with the first missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivitySmsInvoiceBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot, separate from progressLayout even though both are
   * RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView problemTextView;

  /**
   * A child RelativeLayout found by ID beneath the root; the search covers only the root's
   * descendants, so it never returns the root itself.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  /**
   * Private; bind is the only path to an instance and supplies all views after checking them.
   */
  private ActivitySmsInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView problemTextView,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.netLinearLayout = netLinearLayout;
    this.problemTextView = problemTextView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind receives the layout root; a true attachToParent adds that root
    // to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sms_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching; the first null result jumps past the block with
    // that ID still in id.
    missingId: {
      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.problemTextView;
      TextView problemTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTextView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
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

      return new ActivitySmsInvoiceBinding((RelativeLayout) rootView, netLinearLayout,
          problemTextView, progressLayout, recyclerView, retryButton);
    }
    // A layout lacking recyclerView yields a message ending in id/recyclerView; the retryButton
    // lookup after it is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
