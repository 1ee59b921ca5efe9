/*
 * Binds activity_monthly_planner: a CoordinatorLayout root with a RecyclerView, a toolbar and an
 * included bottom sheet bound as BottomSheetMonthlyPlannerBinding. bind casts the root, then
 * checks mainRv, sheet and toolbar in that order, throwing a NullPointerException that names the
 * first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityMonthlyPlannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView and as getRoot's result; bind fills it by casting, not by lookup.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final BottomSheetMonthlyPlannerBinding sheet;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMonthlyPlannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull RecyclerView mainRv,
      @NonNull BottomSheetMonthlyPlannerBinding sheet, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cl = cl;
    this.mainRv = mainRv;
    this.sheet = sheet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so root is the layout's top view. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_monthly_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyPlannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is stored, and a root that is not a CoordinatorLayout throws
      // ClassCastException here. No break can occur before id is set, so the error path always has
      // a valid id.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.mainRv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      id = R.id.sheet;
      View sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }
      // The sheet's own bind resolves views inside the included layout and may throw for an id
      // missing there.
      BottomSheetMonthlyPlannerBinding binding_sheet = BottomSheetMonthlyPlannerBinding.bind(sheet);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMonthlyPlannerBinding((CoordinatorLayout) rootView, cl, mainRv,
          binding_sheet, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
