/*
 * Holds the seven required views of the activity_searchable_net_on_of_list layout under a
 * CoordinatorLayout root: a RecyclerView, an EditText, a LinearLayout, a TextView, a
 * RelativeLayout, a Button and a Toolbar. The inflate overloads produce the view tree and pass its
 * root to bind, which can also be called directly. bind checks each view in a fixed order and
 * either returns a binding with all seven fields set or throws naming the first ID that is absent.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivitySearchableNetOnOfListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final EditText doctorSearchEditText;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView problemTextView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after every argument has been found non-null.
   */
  private ActivitySearchableNetOnOfListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView doctorRecyclerView, @NonNull EditText doctorSearchEditText,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView problemTextView,
      @NonNull RelativeLayout progressLayout, @NonNull Button retryButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.doctorRecyclerView = doctorRecyclerView;
    this.doctorSearchEditText = doctorSearchEditText;
    this.netLinearLayout = netLinearLayout;
    this.problemTextView = problemTextView;
    this.progressLayout = progressLayout;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchableNetOnOfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchableNetOnOfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so bind always gets the layout root; a true
    // attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_searchable_net_on_of_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchableNetOnOfListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID just searched, which is what the error
    // after the block reports.
    missingId: {
      id = R.id.doctorRecyclerView;
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.doctorSearchEditText;
      EditText doctorSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorSearchEditText == null) {
        break missingId;
      }

      id = R.id.netLinearLayout;
      // netLinearLayout and progressLayout are distinct IDs of different classes, LinearLayout and
      // RelativeLayout; a view of the wrong class under either ID fails the cast at assignment
      // instead of taking the missing-ID path.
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

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchableNetOnOfListBinding((CoordinatorLayout) rootView,
          doctorRecyclerView, doctorSearchEditText, netLinearLayout, problemTextView,
          progressLayout, retryButton, toolbar);
    }
    // For a layout lacking only retryButton, id ends as R.id.retryButton and the message ends in
    // id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
