/*
 * Binds the row_today_summary layout to typed fields for its two TextViews and ConstraintLayout
 * root; inflate turns the resource into views and bind confirms each child exists before building
 * the instance.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowTodaySummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * nameTextView and serialTextView are both TextViews, so the constructor call must keep their
   * order; swapping them would compile and put each view in the other's field.
   */
  public final TextView nameTextView;

  public final TextView serialTextView;

  private RowTodaySummaryBinding(ConstraintLayout rootView, TextView nameTextView,
      TextView serialTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.serialTextView = serialTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowTodaySummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowTodaySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails in addView, so callers that attach must pass
    // a container.
    View root = inflater.inflate(R.layout.row_today_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTodaySummaryBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // nameTextView is looked up first, so it is the ID reported when both are absent.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.serialTextView;
      TextView serialTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialTextView == null) {
        break missingId;
      }

      return new RowTodaySummaryBinding((ConstraintLayout) rootView, nameTextView, serialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
