/*
 * Gives typed references to the views of the activity_add_sale_product layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds five child views by id and reuses the root as mainContent. It then builds the instance
 * through the private constructor, or throws naming the first id it cannot find.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAddSaleProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, filled by casting the root in bind, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalTextView;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private ActivityAddSaleProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView productsRecyclerView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.productsRecyclerView = productsRecyclerView;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root instead of the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_sale_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSaleProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    // Each break leaves id naming the missing view. Example: if appbar and productsRecyclerView
    // exist but toolbar does not, the message names the toolbar id, and the two total views are
    // never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast directly. A root that
      // is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // The root is cast again, so getRoot and mainContent return one instance.
      return new ActivityAddSaleProductBinding((CoordinatorLayout) rootView, appbar, mainContent,
          productsRecyclerView, toolbar, totalLayout, totalTextView);
    }
    // Converts the id to its package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
