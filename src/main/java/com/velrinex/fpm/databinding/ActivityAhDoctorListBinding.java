/*
 * Binds the views of the activity_ah_doctor_list layout to typed, final fields so that an activity
 * can reach them without repeated lookups. Both inflate overloads read the layout through a
 * LayoutInflater and pass the root to bind. bind looks up eleven child views by ID and hands them,
 * with the root, to the private constructor. If any of them is absent, bind throws a
 * NullPointerException naming that ID, so a constructed object never holds a null view.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityAhDoctorListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; its type must match the
   * ConstraintLayout cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addDoctorFab;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout filterLinearLayout;

  @NonNull
  public final TextView filterTv;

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
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAhDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addDoctorFab, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout filterLinearLayout, @NonNull TextView filterTv,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout noDataLayout,
      @NonNull TextView noDataTextView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.addDoctorFab = addDoctorFab;
    this.appbar = appbar;
    this.filterLinearLayout = filterLinearLayout;
    this.filterTv = filterTv;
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
  public static ActivityAhDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the layout is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAhDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // is false because the attaching is done by addView below, which adds the root exactly once.
    View root = inflater.inflate(R.layout.activity_ah_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAhDoctorListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the exception message below reports.
    int id;
    // Each lookup leaves this block on a null result, so only the first missing view in this order
    // is reported; for example, if both appbar and toolbar are absent, the error names appbar.
    missingId: {
      id = R.id.addDoctorFab;
      FloatingActionButton addDoctorFab = ViewBindings.findChildViewById(rootView, id);
      if (addDoctorFab == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.filterLinearLayout;
      LinearLayout filterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLinearLayout == null) {
        break missingId;
      }

      id = R.id.filterTv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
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

      // Reached only when all eleven lookups succeeded; the layout's root must be a
      // ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityAhDoctorListBinding((ConstraintLayout) rootView, addDoctorFab, appbar,
          filterLinearLayout, filterTv, imageView2, noDataLayout, noDataTextView, recyclerView,
          swipeRefresh, toolbar, touchTextView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the exception
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
