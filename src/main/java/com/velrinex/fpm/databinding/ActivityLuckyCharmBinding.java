/*
 * Gives typed access to the views of activity_lucky_charm: a search field, a list, a progress
 * area, a problem text view and a further linear layout. The inflate overloads create the tree and
 * pass its root to bind, which fetches the five children in a fixed order. It stops at the first
 * missing one with a NullPointerException carrying that id's resource name. Only when all are
 * found is the binding built around the root cast to LinearLayout, and every field is set once in
 * the private constructor.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityLuckyCharmBinding implements ViewBinding {
  /**
   * getRoot returns this view, the top of the inflated tree, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText doctorSearchEditText;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView problemTextView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLuckyCharmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText doctorSearchEditText, @NonNull LinearLayout netLinearLayout,
      @NonNull TextView problemTextView, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.doctorSearchEditText = doctorSearchEditText;
    this.netLinearLayout = netLinearLayout;
    this.problemTextView = problemTextView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lucky_charm, parent, false);
    // Attaching is done by hand because inflate was told not to, which keeps root as the layout's
    // top view rather than parent. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyCharmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.doctorSearchEditText;
      EditText doctorSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorSearchEditText == null) {
        break missingId;
      }

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.problemTextView;
      TextView problemTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTextView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, so every field of the binding is
      // non-null.
      return new ActivityLuckyCharmBinding((LinearLayout) rootView, doctorSearchEditText,
          netLinearLayout, problemTextView, progressLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
