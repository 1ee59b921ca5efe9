/*
 * Binds the row_dashboard_product_rx layout to typed fields for its progress circle and five text
 * views. Inflation goes through either inflate overload into bind, and bind checks each expected
 * child in turn before creating the holder. Every lookup must succeed: the first id that yields no
 * view stops binding with an exception naming it, so a returned holder never has a null field.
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

public final class RowDashboardProductRxBinding implements ViewBinding {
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

  private RowDashboardProductRxBinding(@NonNull ConstraintLayout rootView,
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
  public static RowDashboardProductRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the row is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardProductRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is handled by the check that follows, not
    // by the inflater.
    View root = inflater.inflate(R.layout.row_dashboard_product_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardProductRxBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, breaking out leaves it on the failing view; if the
    // first five views resolve and targetTitleTextView does not, id is R.id.targetTitleTextView on
    // exit.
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

      // Only reached after every lookup returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RowDashboardProductRxBinding((ConstraintLayout) rootView, circleProgress, nameTextView,
          saleTextView, saleTitleTextView, targetTextView, targetTitleTextView);
    }
    // Maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
