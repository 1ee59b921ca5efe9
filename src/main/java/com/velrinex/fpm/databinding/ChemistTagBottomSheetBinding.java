/*
 * Turns the inflated chemist_tag_bottom_sheet layout into a holder of typed, non-null view
 * references. Callers use either inflate overload, which passes the new root to bind. bind casts
 * the root to ConstraintLayout for bottomSheet, then resolves five children by id in a fixed order
 * and throws at the first one that is absent. The constructor is private and called only there, so
 * a returned holder has every field set.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChemistTagBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TextView titleTextView;

  private ChemistTagBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView cardView,
      @NonNull RecyclerView customerRecyclerView, @NonNull FloatingActionButton fab,
      @NonNull TextView noDataTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardView = cardView;
    this.customerRecyclerView = customerRecyclerView;
    this.fab = fab;
    this.noDataTextView = noDataTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChemistTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChemistTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects; parent only
    // supplies layout params before the optional addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.chemist_tag_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChemistTagBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById is generic, so a view with this id that is not a FloatingActionButton
      // fails with ClassCastException on assignment, rather than returning null and reaching the
      // named error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ChemistTagBottomSheetBinding((ConstraintLayout) rootView, bottomSheet, cardView,
          customerRecyclerView, fab, noDataTextView, titleTextView);
    }
    // For a layout lacking noDataTextView, the search passes cardView, customerRecyclerView and
    // fab, then stops. The message then ends in id/noDataTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
