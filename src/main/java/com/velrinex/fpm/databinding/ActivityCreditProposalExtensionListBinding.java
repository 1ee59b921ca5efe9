/*
 * Gives typed access to the views of the activity_credit_proposal_extension_list layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by ID and only then runs the private constructor, so a binding never exists with a missing
 * view. The fields are final and set once at construction, and getRoot returns the
 * ConstraintLayout root that the caller attaches to the screen.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCreditProposalExtensionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addCreditExtensionFab;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView touchTextView;

  private ActivityCreditProposalExtensionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addCreditExtensionFab, @NonNull AppBarLayout appbar,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout noDataLayout,
      @NonNull TextView noDataTextView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.addCreditExtensionFab = addCreditExtensionFab;
    this.appbar = appbar;
    this.imageView2 = imageView2;
    this.noDataLayout = noDataLayout;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.touchTextView = touchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditProposalExtensionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditProposalExtensionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done below because
    // inflate with attach set would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_credit_proposal_extension_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditProposalExtensionListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds that
    // lookup's ID, so the throw below names the first absent view in field order.
    missingId: {
      id = R.id.addCreditExtensionFab;
      // findChildViewById searches the views below rootView and yields null when none has the ID.
      // A found view of another class throws ClassCastException here instead of the missing-ID
      // error.
      FloatingActionButton addCreditExtensionFab = ViewBindings.findChildViewById(rootView, id);
      if (addCreditExtensionFab == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchTextView;
      TextView touchTextView = ViewBindings.findChildViewById(rootView, id);
      if (touchTextView == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityCreditProposalExtensionListBinding((ConstraintLayout) rootView,
          addCreditExtensionFab, appbar, imageView2, noDataLayout, noDataTextView, recyclerView,
          swipeRefresh, toolbar, touchTextView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; for example, a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
