/*
 * Maps the inflated bottom_sheet_monthly_planner layout onto final, typed view fields. The inflate
 * overloads create the tree and hand its root to bind. bind takes the root ConstraintLayout as
 * bottomSheet, finds the four remaining views by id in order, and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class BottomSheetMonthlyPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object getRoot returns. bind gets it by casting the root, because the id search
   * covers only views below the root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HorizontalScrollView hScroll;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetMonthlyPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView cardView,
      @NonNull HorizontalScrollView hScroll, @NonNull RecyclerView planRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardView = cardView;
    this.hScroll = hScroll;
    this.planRecyclerView = planRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMonthlyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMonthlyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, not the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_monthly_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMonthlyPlannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when all four children exist.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Order decides the error: if both hScroll and titleTextView are absent, the exception names
      // hScroll.
      id = R.id.hScroll;
      HorizontalScrollView hScroll = ViewBindings.findChildViewById(rootView, id);
      if (hScroll == null) {
        break missingId;
      }

      id = R.id.planRecyclerView;
      RecyclerView planRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetMonthlyPlannerBinding((ConstraintLayout) rootView, bottomSheet,
          cardView, hScroll, planRecyclerView, titleTextView);
    }
    // Only a break reaches this point, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
