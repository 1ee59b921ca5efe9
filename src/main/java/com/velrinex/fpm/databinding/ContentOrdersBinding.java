/*
 * Wraps the inflated content_orders layout and keeps a typed reference to each of its named views,
 * so callers use fields instead of looking views up by id. Both inflate overloads build the view
 * tree and pass its root to bind, which resolves every required child in a fixed order and stops
 * at the first one that is absent, throwing an exception that names it. The root must be a
 * ConstraintLayout, and it doubles as orderplaceContainerLayout. All fields are final and set
 * once, so one binding always reflects a single view tree.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentOrdersBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; after bind it is the very same object as
   * orderplaceContainerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final TextView noOrderTextView;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout orderplaceContainerLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView touchTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ContentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout orderplaceContainerLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalTextView,
      @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.noOrderLayout = noOrderLayout;
    this.noOrderTextView = noOrderTextView;
    this.orderplaceContainerLayout = orderplaceContainerLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.totalLayout = totalLayout;
    this.totalTextView = totalTextView;
    this.touchTextView = touchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is
    // always a separate step. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception comes once
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ContentOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one just tried. So if dateTextView and
      // progressbar are both absent, the exception names dateTextView.
      id = R.id.dateRelativeLayout;
      // findChildViewById returns null when no descendant has this id. A view of another class
      // under the id fails instead with a ClassCastException at this assignment.
      RelativeLayout dateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      // This cast comes before the remaining six lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException even when a later view is also missing.
      ConstraintLayout orderplaceContainerLayout = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.touchTextView;
      TextView touchTextView = ViewBindings.findChildViewById(rootView, id);
      if (touchTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; this cast of the root cannot fail, because
      // the same object was already cast for orderplaceContainerLayout.
      return new ContentOrdersBinding((ConstraintLayout) rootView, dateRelativeLayout, dateTextView,
          guideline4, imageView2, noOrderLayout, noOrderTextView, orderplaceContainerLayout,
          progressbar, recyclerView, swipeRefresh, totalLayout, totalTextView, touchTextView);
    }
    // Only reachable through a break, so id is the lookup that failed. getResourceName gives it in
    // package:type/entry form, for example com.velrinex.fpm:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
