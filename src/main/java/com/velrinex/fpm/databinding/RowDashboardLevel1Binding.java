/*
 * Wraps the row_dashboard_level1 layout so callers reach its progress circle and five text views
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind can also take a tree inflated elsewhere; it resolves
 * each child by id once and builds the holder. A missing child makes construction throw an
 * exception naming that id, so every field of a returned holder is non-null.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

public final class RowDashboardLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView saleTextView;

  @NonNull
  public final TextView saleTitleTextView;

  @NonNull
  public final TextView targetTextView;

  @NonNull
  public final TextView targetTitleTextView;

  private RowDashboardLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull TextView nameTextView,
      @NonNull TextView saleTextView, @NonNull TextView saleTitleTextView,
      @NonNull TextView targetTextView, @NonNull TextView targetTitleTextView) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.nameTextView = nameTextView;
    this.saleTextView = saleTextView;
    this.saleTitleTextView = saleTitleTextView;
    this.targetTextView = targetTextView;
    this.targetTitleTextView = targetTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the fixed false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.row_dashboard_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardLevel1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found; for example, if circle_progress is found but nameTextView is not, id equals
    // R.id.nameTextView when control leaves the block.
    missingId: {
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.saleTextView;
      TextView saleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView == null) {
        break missingId;
      }

      id = R.id.saleTitleTextView;
      TextView saleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleTextView == null) {
        break missingId;
      }

      id = R.id.targetTextView;
      TextView targetTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTextView == null) {
        break missingId;
      }

      id = R.id.targetTitleTextView;
      TextView targetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowDashboardLevel1Binding((ConstraintLayout) rootView, circleProgress, nameTextView,
          saleTextView, saleTitleTextView, targetTextView, targetTitleTextView);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
