/*
 * Holds the two TextViews of the nav_header_main layout, designationTextView and nameTextView,
 * beneath a LinearLayout root. inflate builds the layout and passes its root to bind, which also
 * accepts an already inflated header; bind looks up designationTextView and then nameTextView, and
 * throws naming the first one missing.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts it to LinearLayout, so the header's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView designationTextView;

  @NonNull
  public final TextView nameTextView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView designationTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.designationTextView = designationTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the header root is returned; it is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.designationTextView;
      TextView designationTextView = ViewBindings.findChildViewById(rootView, id);
      if (designationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, designationTextView, nameTextView);
    }
    // If both TextViews are absent, id still holds R.id.designationTextView, since the first break
    // skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
