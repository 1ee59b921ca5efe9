/*
 * Holds typed references to the eight named children of the activity_competitors_activity_list
 * layout, whose root is a CoordinatorLayout. Both inflate overloads build the tree detached,
 * attach it only when asked, and finish in bind. bind checks the IDs in field order, from
 * dateRelativeLayout to toolbar, and returns a binding only when every one is found. The first
 * absent ID stops the checks and is reported through a NullPointerException carrying its resource
 * name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.leinardi.android.speeddial.SpeedDialView;

public final class ActivityCompetitorsActivityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout netLinearLayout;

  /**
   * The ID must belong to a ConstraintLayout in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  /**
   * SpeedDialView comes from the speeddial library. The layout must declare this ID with that
   * type, or bind fails with ClassCastException.
   */
  @NonNull
  public final SpeedDialView speedDialView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so each instance has all eight views set by bind.
   */
  private ActivityCompetitorsActivityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout netLinearLayout, @NonNull ConstraintLayout noOrderLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull SpeedDialView speedDialView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.netLinearLayout = netLinearLayout;
    this.noOrderLayout = noOrderLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.speedDialView = speedDialView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitorsActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitorsActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false uses its layout params but defers attaching to the
    // check below.
    View root = inflater.inflate(R.layout.activity_competitors_activity_list, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitorsActivityListBinding bind(@NonNull View rootView) {
    // The ID being looked up; after a break it names the missing view.
    int id;
    // A break leaves this block and skips the return. For example, if speedDialView is not in the
    // layout, six lookups pass and the error names speedDialView.
    missingId: {
      id = R.id.dateRelativeLayout;
      RelativeLayout dateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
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

      id = R.id.speedDialView;
      SpeedDialView speedDialView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCompetitorsActivityListBinding((CoordinatorLayout) rootView,
          dateRelativeLayout, dateTextView, netLinearLayout, noOrderLayout, recyclerView,
          retryButton, speedDialView, toolbar);
    }
    // Produces the qualified name, e.g. "com.velrinex.fpm:id/toolbar", used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
