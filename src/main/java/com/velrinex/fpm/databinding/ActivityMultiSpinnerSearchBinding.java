/*
 * Holds the three views of activity_multi_spinner_search (a hint text view, a search field and a
 * results RecyclerView) under a LinearLayout root. Inflation hands the new tree to bind, which
 * looks up each child by id in order and builds the binding only when all three exist. Otherwise
 * it throws a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityMultiSpinnerSearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchResultRv;

  private ActivityMultiSpinnerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintTextView, @NonNull EditText searchEditText,
      @NonNull RecyclerView searchResultRv) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.searchEditText = searchEditText;
    this.searchResultRv = searchResultRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_spinner_search, parent, false);
    // parent must be non-null when attachToParent is true. inflate itself did not attach, so root
    // stays the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSpinnerSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the first null result leaves id pointing at that
    // view and the later lookups are skipped.
    missingId: {
      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchResultRv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      return new ActivityMultiSpinnerSearchBinding((LinearLayout) rootView, hintTextView,
          searchEditText, searchResultRv);
    }
    // The message joins a fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
