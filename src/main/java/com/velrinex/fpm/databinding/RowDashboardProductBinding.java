/*
 * Gives typed access to the views of the row_dashboard_product layout: a progress circle and five
 * text views. Either inflate overload inflates that layout and delegates to bind, which finds each
 * child by id in a fixed order and returns an immutable holder. If one required child cannot be
 * found, no holder is made; an exception carries the resource name of the first missing id
 * instead.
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

public final class RowDashboardProductBinding implements ViewBinding {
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

  private RowDashboardProductBinding(@NonNull ConstraintLayout rootView,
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
  public static RowDashboardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so the row is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is always deferred so that attachToParent
    // alone decides whether the row is added.
    View root = inflater.inflate(R.layout.row_dashboard_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; since id is
    // assigned just before each lookup, it names the first absent view, e.g. R.id.saleTextView
    // when the first two lookups succeed and the third returns null.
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

      // All six children exist at this point; the root itself must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new RowDashboardProductBinding((ConstraintLayout) rootView, circleProgress, nameTextView,
          saleTextView, saleTitleTextView, targetTextView, targetTitleTextView);
    }
    // The resource name, not the raw integer, goes into the message so a missing view is readable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
