/*
 * Holds typed references to the views of the row_ah_farm_input layout under a LinearLayout root:
 * two title TextViews, a divider and an EditText. inflate creates the tree and hands it to bind.
 * bind checks the four ids and throws on the first one absent, so a returned binding never has a
 * null field.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAhFarmInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitleTv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView subcategoryTitleTv;

  private RowAhFarmInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitleTv, @NonNull View dividerView, @NonNull EditText inputEt,
      @NonNull TextView subcategoryTitleTv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.dividerView = dividerView;
    this.inputEt = inputEt;
    this.subcategoryTitleTv = subcategoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAhFarmInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAhFarmInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the row itself. parent, if given, only provides
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.row_ah_farm_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAhFarmInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The block is left at the first null, with id still holding that
    // view's id for the message below.
    missingId: {
      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.subcategoryTitleTv;
      TextView subcategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the same type that getRoot returns.
      return new RowAhFarmInputBinding((LinearLayout) rootView, categoryTitleTv, dividerView,
          inputEt, subcategoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
