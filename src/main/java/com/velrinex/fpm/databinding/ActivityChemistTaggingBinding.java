/*
 * Typed access to activity_chemist_tagging: a CoordinatorLayout root holding a list, a toolbar, a
 * retry button, a problem text view, a layout named netLinearLayout and an included bottom sheet.
 * The inflate overloads create the tree without attaching it, add it to a parent only on request,
 * and hand the root to bind. bind binds the bottom sheet through ChemistTagBottomSheetBinding,
 * then resolves the other five children in field order. The first ID it cannot find aborts with a
 * NullPointerException naming that resource.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityChemistTaggingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included bottom sheet; its own views are fields of
   * ChemistTagBottomSheetBinding.
   */
  @NonNull
  public final ChemistTagBottomSheetBinding bottomSheet;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView problemTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChemistTaggingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChemistTagBottomSheetBinding bottomSheet, @NonNull LinearLayout netLinearLayout,
      @NonNull TextView problemTextView, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.netLinearLayout = netLinearLayout;
    this.problemTextView = problemTextView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemistTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemistTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chemist_tagging, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemistTaggingBinding bind(@NonNull View rootView) {
    // Last ID tried, so the exception after the block names the first one absent.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs first, so a view missing inside the bottom sheet is reported by the nested bind
      // before any top-level check below.
      ChemistTagBottomSheetBinding binding_bottomSheet = ChemistTagBottomSheetBinding.bind(bottomSheet);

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        // For example, with retryButton absent the four earlier lookups succeed and the message
        // names the retryButton ID.
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CoordinatorLayout.
      return new ActivityChemistTaggingBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          netLinearLayout, problemTextView, recyclerView, retryButton, toolbar);
    }
    // getResourceName gives the qualified form, e.g. "com.velrinex.fpm:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
