/*
 * Binds the content_know_competitor_list layout, giving typed access to a LinearLayout, a
 * RecyclerView and a retry Button under its root ConstraintLayout. The inflate overloads create
 * the tree and pass it to bind. bind resolves the three children by id in the order
 * netLinearLayout, recyclerView, retryButton and throws for the first missing one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentKnowCompetitorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up independently of retryButton; binding does not require the button to sit inside this
   * layout, only somewhere below the root.
   */
  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  private ContentKnowCompetitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout netLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.netLinearLayout = netLinearLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKnowCompetitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKnowCompetitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's top element. The manual addView below does the
    // attaching, so bind still receives that element and not parent.
    View root = inflater.inflate(R.layout.content_know_competitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKnowCompetitorListBinding bind(@NonNull View rootView) {
    int id;
    // If the retry button is missing, netLinearLayout and recyclerView have already been found but
    // are dropped, and the message names retryButton.
    missingId: {
      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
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

      return new ContentKnowCompetitorListBinding((ConstraintLayout) rootView, netLinearLayout,
          recyclerView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
