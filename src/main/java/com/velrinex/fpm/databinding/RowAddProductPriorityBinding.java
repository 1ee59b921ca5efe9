/*
 * Binds the row_add_product_priority layout to twelve typed child-view fields under a
 * ConstraintLayout root. Four Spinners are each paired with a title TextView, and an
 * AutoCompleteTextView, a counter TextView and a CardView sit alongside them. inflate hands the
 * inflated view to bind, which resolves every id below the root in a fixed order, casts the root
 * and builds the instance through the private constructor. A single missing id aborts the process
 * with a NullPointerException carrying that id's resource name, so callers never see a partly
 * filled binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAddProductPriorityBinding implements ViewBinding {
  /**
   * Unlike the CardView-rooted rows, this root is a ConstraintLayout. bind casts to that type, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner callSpinner;

  @NonNull
  public final TextView callTitleTextView;

  /**
   * This CardView is a descendant found by its own id, not the root, so it goes through the same
   * missing-view check as the other children.
   */
  @NonNull
  public final CardView cardView7;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final Spinner dailySpinner;

  @NonNull
  public final TextView dailyTitleTextView;

  @NonNull
  public final Spinner numMoleculeSpinner;

  @NonNull
  public final TextView numMoleculeTitleTextView;

  @NonNull
  public final Spinner presentRxSpinner;

  @NonNull
  public final TextView presentRxTitleTextView;

  /**
   * Its generic lookup result is cast to AutoCompleteTextView at assignment, so a plain TextView
   * under this id throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final TextView productTitleTextView;

  /**
   * This constructor is private and takes the cast root plus the twelve found views, in the same
   * order that bind looks them up.
   */
  private RowAddProductPriorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner callSpinner, @NonNull TextView callTitleTextView,
      @NonNull CardView cardView7, @NonNull TextView counterTextView,
      @NonNull Spinner dailySpinner, @NonNull TextView dailyTitleTextView,
      @NonNull Spinner numMoleculeSpinner, @NonNull TextView numMoleculeTitleTextView,
      @NonNull Spinner presentRxSpinner, @NonNull TextView presentRxTitleTextView,
      @NonNull AutoCompleteTextView productAutoCompleteTextView,
      @NonNull TextView productTitleTextView) {
    this.rootView = rootView;
    this.callSpinner = callSpinner;
    this.callTitleTextView = callTitleTextView;
    this.cardView7 = cardView7;
    this.counterTextView = counterTextView;
    this.dailySpinner = dailySpinner;
    this.dailyTitleTextView = dailyTitleTextView;
    this.numMoleculeSpinner = numMoleculeSpinner;
    this.numMoleculeTitleTextView = numMoleculeTitleTextView;
    this.presentRxSpinner = presentRxSpinner;
    this.presentRxTitleTextView = presentRxTitleTextView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.productTitleTextView = productTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddProductPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddProductPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create suitable layout params. Attachment is done below with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_product_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddProductPriorityBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break always carries the id of the view
      // that failed. For example, if the spinners and their titles are found but
      // productAutoCompleteTextView is not, id is R.id.productAutoCompleteTextView and
      // productTitleTextView is never searched for.
      id = R.id.callSpinner;
      Spinner callSpinner = ViewBindings.findChildViewById(rootView, id);
      if (callSpinner == null) {
        break missingId;
      }

      id = R.id.callTitleTextView;
      TextView callTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.dailySpinner;
      Spinner dailySpinner = ViewBindings.findChildViewById(rootView, id);
      if (dailySpinner == null) {
        break missingId;
      }

      id = R.id.dailyTitleTextView;
      TextView dailyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitleTextView == null) {
        break missingId;
      }

      id = R.id.numMoleculeSpinner;
      Spinner numMoleculeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numMoleculeSpinner == null) {
        break missingId;
      }

      id = R.id.numMoleculeTitleTextView;
      TextView numMoleculeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (numMoleculeTitleTextView == null) {
        break missingId;
      }

      id = R.id.presentRxSpinner;
      Spinner presentRxSpinner = ViewBindings.findChildViewById(rootView, id);
      if (presentRxSpinner == null) {
        break missingId;
      }

      id = R.id.presentRxTitleTextView;
      TextView presentRxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentRxTitleTextView == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteTextView;
      AutoCompleteTextView productAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups returned a view.
      return new RowAddProductPriorityBinding((ConstraintLayout) rootView, callSpinner,
          callTitleTextView, cardView7, counterTextView, dailySpinner, dailyTitleTextView,
          numMoleculeSpinner, numMoleculeTitleTextView, presentRxSpinner, presentRxTitleTextView,
          productAutoCompleteTextView, productTitleTextView);
    }
    // The integer id is converted to its package:type/entry name so that the thrown message points
    // to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
