/*
 * Binds the buying-recommendation layout, whose root is a CoordinatorLayout, to fourteen typed
 * public fields. Thirteen of them are found by id under the root, and mainContent is simply the
 * root itself. The inflate overloads produce the tree and pass it to bind. bind walks the ids in a
 * fixed order and either constructs the binding with every field non-null or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBuyingRecommendationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it holds the same object as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * bind assigns the root view itself to this field without an id lookup, so it always equals
   * getRoot and can never be the cause of a missing-view failure.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView nameDateTextView;

  @NonNull
  public final LinearLayout netLinearLayout;

  /**
   * recyclerView and summaryRecyclerView are distinct views with separate ids. Swapping their
   * resource ids in the layout would still bind without error, because both lookups expect the
   * same class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView salesForecastTaskTextView;

  @NonNull
  public final RecyclerView summaryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout todaysTaskFl;

  @NonNull
  public final TextView todaysTaskTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBuyingRecommendationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView nameDateTextView,
      @NonNull LinearLayout netLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull TextView salesForecastTaskTextView,
      @NonNull RecyclerView summaryRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabs, @NonNull FrameLayout todaysTaskFl,
      @NonNull TextView todaysTaskTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.nameDateTextView = nameDateTextView;
    this.netLinearLayout = netLinearLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.salesForecastTaskTextView = salesForecastTaskTextView;
    this.summaryRecyclerView = summaryRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.todaysTaskFl = todaysTaskFl;
    this.todaysTaskTextView = todaysTaskTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyingRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means the layout root itself is returned. Attaching happens by
    // hand afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buying_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyingRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id set to the lookup that failed; reaching the return means
    // all thirteen id lookups succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps its previous value. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, before the later ids are
      // checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      id = R.id.salesForecastTaskTextView;
      TextView salesForecastTaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (salesForecastTaskTextView == null) {
        break missingId;
      }

      id = R.id.summaryRecyclerView;
      RecyclerView summaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.todaysTaskFl;
      FrameLayout todaysTaskFl = ViewBindings.findChildViewById(rootView, id);
      if (todaysTaskFl == null) {
        break missingId;
      }

      id = R.id.todaysTaskTextView;
      TextView todaysTaskTextView = ViewBindings.findChildViewById(rootView, id);
      if (todaysTaskTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. It is the same object as
      // mainContent, so both fields refer to one view.
      return new ActivityBuyingRecommendationBinding((CoordinatorLayout) rootView, appbar, container,
          mainContent, nameDateTextView, netLinearLayout, recyclerView, retryButton,
          salesForecastTaskTextView, summaryRecyclerView, swipeRefreshLayout, tabs, todaysTaskFl,
          todaysTaskTextView, toolbar);
    }
    // Example: if the layout lacks tabs, the nine earlier lookups succeed, id stays at R.id.tabs,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
