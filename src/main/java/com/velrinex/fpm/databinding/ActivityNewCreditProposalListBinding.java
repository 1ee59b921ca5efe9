/*
 * Binds the new-credit-proposal list screen's inflated layout to typed view references, so callers
 * reach its views through fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated tree
 * to bind directly. bind resolves the nine child views in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws, naming the first ID it could not find.
 * Each instance holds references into one view tree, set once in the private constructor and never
 * reassigned.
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

public final class ActivityNewCreditProposalListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type, so callers
   * get the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewCreditFab;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNewCreditProposalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewCreditFab, @NonNull AppBarLayout appbar,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout noDataLayout,
      @NonNull TextView noDataTextView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.addNewCreditFab = addNewCreditFab;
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
  public static ActivityNewCreditProposalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreditProposalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root that bind needs. The parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_new_credit_proposal_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes false, so this branch never runs there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreditProposalListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below and skips the return, so
    // one error path serves all nine views.
    missingId: {
      id = R.id.addNewCreditFab;
      FloatingActionButton addNewCreditFab = ViewBindings.findChildViewById(rootView, id);
      if (addNewCreditFab == null) {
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

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityNewCreditProposalListBinding((ConstraintLayout) rootView,
          addNewCreditFab, appbar, imageView2, noDataLayout, noDataTextView, recyclerView,
          swipeRefresh, toolbar, touchTextView);
    }
    // Example: if only toolbar is missing, the first seven lookups pass, id is left at
    // R.id.toolbar, and the message ends with that ID's resource name in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
