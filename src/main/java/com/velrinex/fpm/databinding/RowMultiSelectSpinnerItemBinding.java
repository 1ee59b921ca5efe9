/*
 * Gives typed access to the row_multi_select_spinner_item layout: a RelativeLayout root with a
 * checked image and a text label. Both inflate overloads create the tree and hand it to bind,
 * which resolves both children and throws if either is absent.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMultiSelectSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final TextView textView;

  private RowMultiSelectSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkedImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultiSelectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; addView below needs it non-null when
   * attachToParent is true.
   */
  @NonNull
  public static RowMultiSelectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_multi_select_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultiSelectSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so it names the absent child after a break.
    int id;
    missingId: {
      id = R.id.checkedImageView;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new RowMultiSelectSpinnerItemBinding((RelativeLayout) rootView, checkedImageView,
          textView);
    }
    // checkedImageView is checked first, so if both children are absent only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
