/*
 * Wraps the inflated no_data_empty_layout tree, whose root is a ConstraintLayout, so callers reach
 * it through typed fields. Both inflate overloads end in bind, which checks the root for null,
 * casts it, and stores that one view twice: as getRoot's value and as noOrderLayout.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.fpm.R;

public final class NoDataEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout noOrderLayout;

  private NoDataEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noOrderLayout) {
    this.rootView = rootView;
    this.noOrderLayout = noOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The explicit addView
    // below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.no_data_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout noOrderLayout = (ConstraintLayout) rootView;
    return new NoDataEmptyLayoutBinding((ConstraintLayout) rootView, noOrderLayout);
  }
}
