/*
 * Binds the row_utility_left layout to typed fields: a ConstraintLayout root holding a CardView,
 * an ImageView and a TextView. inflate builds the tree from the resource and bind finds each child
 * by ID, throwing with the resource name of the first one missing.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowUtilityLeftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * cardView is a child of the root, not the root itself; getRoot returns the ConstraintLayout.
   */
  public final CardView cardView;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  private RowUtilityLeftBinding(ConstraintLayout rootView, CardView cardView,
      ImageView iconImageView, TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowUtilityLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowUtilityLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this row's root for bind;
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_utility_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowUtilityLeftBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // cardView is checked first, then the icon, then the title, which decides which ID the error
    // reports when several are absent.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowUtilityLeftBinding((ConstraintLayout) rootView, cardView, iconImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
