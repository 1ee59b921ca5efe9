/*
 * Wraps the row_expected_nsi layout, binding its ConstraintLayout root and three required
 * children, a TextView and two EditTexts, which bind finds in that order before building the
 * immutable holder.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowExpectedNsiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chemistTextView;

  @NonNull
  public final EditText productTotalEditText;

  @NonNull
  public final EditText totalEditText;

  /**
   * Only bind reaches this constructor, so every argument has passed its null check.
   */
  private RowExpectedNsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chemistTextView, @NonNull EditText productTotalEditText,
      @NonNull EditText totalEditText) {
    this.rootView = rootView;
    this.chemistTextView = chemistTextView;
    this.productTotalEditText = productTotalEditText;
    this.totalEditText = totalEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpectedNsiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpectedNsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the row's own root, which bind needs; parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.row_expected_nsi, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpectedNsiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.chemistTextView;
      TextView chemistTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemistTextView == null) {
        break missingId;
      }

      id = R.id.productTotalEditText;
      EditText productTotalEditText = ViewBindings.findChildViewById(rootView, id);
      if (productTotalEditText == null) {
        break missingId;
      }

      id = R.id.totalEditText;
      EditText totalEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalEditText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all three children were found.
      return new RowExpectedNsiBinding((ConstraintLayout) rootView, chemistTextView,
          productTotalEditText, totalEditText);
    }
    // If only totalEditText is missing, the first two lookups succeeded and the message names
    // id/totalEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
