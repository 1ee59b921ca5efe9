/*
 * Holds typed references to a close ImageButton and a TextView in the row_bdp_comp_business
 * layout, whose root is a ConstraintLayout. The inflate overloads build the row and pass it to
 * bind. bind checks closeImageButton first and textView second, and throws on the first one
 * missing. No listeners are set here, so click handling is up to whoever holds the binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowBdpCompBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView textView;

  private RowBdpCompBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBdpCompBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBdpCompBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that its return value is the row; when attachToParent is
    // true, addView does the attaching.
    View root = inflater.inflate(R.layout.row_bdp_comp_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBdpCompBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw below reports the view that failed.
    missingId: {
      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout's root element; getRoot hands back this
      // same view.
      return new RowBdpCompBusinessBinding((ConstraintLayout) rootView, closeImageButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
