/*
 * Binds one row_daily_take layout: a ConstraintLayout root with a brand text view and a
 * CustomSearchableSpinner for frequency. inflate builds the tree and calls bind, which finds both
 * children and throws when either is absent, so both fields are non-null.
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
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class RowDailyTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * The view with ID frequencySpinner in the layout must be a CustomSearchableSpinner or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSearchableSpinner frequencySpinner;

  private RowDailyTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandTextView, @NonNull CustomSearchableSpinner frequencySpinner) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.frequencySpinner = frequencySpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout parameters while
    // still returning the root itself to bind.
    View root = inflater.inflate(R.layout.row_daily_take, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // brandTextView is checked first, so if both children are absent the message names
    // brandTextView.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.frequencySpinner;
      CustomSearchableSpinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      return new RowDailyTakeBinding((ConstraintLayout) rootView, brandTextView, frequencySpinner);
    }
    // Converts the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
