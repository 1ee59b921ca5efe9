/*
 * Collects the twenty views of the bdp_target_prod_details layout into one holder of final fields,
 * so screen code can read them directly. Both inflate overloads build the tree from that layout
 * and end in bind, which also serves a tree that was inflated elsewhere. bind resolves each child
 * by id in alphabetical field order and returns a holder only when every lookup succeeds, so a
 * holder never contains a missing view. An absent id stops binding with a NullPointerException
 * that names it, and a root that is not a NestedScrollView fails the final cast.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BdpTargetProdDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView aciProductAutoCompleteTextView;

  @NonNull
  public final TextInputLayout aciProductInputLayout;

  @NonNull
  public final TextInputEditText actualRxPerDayEditText;

  @NonNull
  public final TextInputLayout actualRxPerDayInputLayout;

  /**
   * Each Rx-per-day entry has its own Spinner, bound as a separate required view with its own id.
   */
  @NonNull
  public final Spinner actualRxPerDaySpinner;

  @NonNull
  public final TextInputEditText actualSalesPerMonthChildEditText;

  /**
   * This class uses two naming schemes. Here the TextInputLayout carries the EditText suffix and
   * its inner field is the ChildEditText. For the Rx-per-day and details pairs, the inner field
   * ends in EditText and the wrapper in InputLayout. Check the declared type, not the suffix,
   * before calling text methods.
   */
  @NonNull
  public final TextInputLayout actualSalesPerMonthEditText;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final TextInputEditText bdpAmountChildEditText;

  /**
   * This is another wrapper named like an edit text; the amount is typed into
   * bdpAmountChildEditText.
   */
  @NonNull
  public final TextInputLayout bdpAmountEditText;

  /**
   * Here the suffix matches the type: this is the editable field, and bdpDetailsInputLayout is its
   * wrapper.
   */
  @NonNull
  public final TextInputEditText bdpDetailsEditText;

  @NonNull
  public final TextInputLayout bdpDetailsInputLayout;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText targetRxPerDayEditText;

  @NonNull
  public final TextInputLayout targetRxPerDayInputLayout;

  @NonNull
  public final Spinner targetRxPerDaySpinner;

  @NonNull
  public final TextInputEditText targetSalesPerMonthChildEditText;

  @NonNull
  public final TextInputLayout targetSalesPerMonthEditText;

  /**
   * This guideline only positions other views, yet it is required; a layout without it makes bind
   * throw.
   */
  @NonNull
  public final Guideline vGuideline;

  /**
   * Many of these twenty-one parameters share a type, so an argument moved to the wrong position
   * still compiles. Any added or removed view must change the fields, this signature and the call
   * in bind together.
   */
  private BdpTargetProdDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout,
      @NonNull TextInputEditText actualRxPerDayEditText,
      @NonNull TextInputLayout actualRxPerDayInputLayout, @NonNull Spinner actualRxPerDaySpinner,
      @NonNull TextInputEditText actualSalesPerMonthChildEditText,
      @NonNull TextInputLayout actualSalesPerMonthEditText, @NonNull Button addMoreButton,
      @NonNull TextInputEditText bdpAmountChildEditText, @NonNull TextInputLayout bdpAmountEditText,
      @NonNull TextInputEditText bdpDetailsEditText,
      @NonNull TextInputLayout bdpDetailsInputLayout, @NonNull CardView infoCardView,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText targetRxPerDayEditText,
      @NonNull TextInputLayout targetRxPerDayInputLayout, @NonNull Spinner targetRxPerDaySpinner,
      @NonNull TextInputEditText targetSalesPerMonthChildEditText,
      @NonNull TextInputLayout targetSalesPerMonthEditText, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.actualRxPerDayEditText = actualRxPerDayEditText;
    this.actualRxPerDayInputLayout = actualRxPerDayInputLayout;
    this.actualRxPerDaySpinner = actualRxPerDaySpinner;
    this.actualSalesPerMonthChildEditText = actualSalesPerMonthChildEditText;
    this.actualSalesPerMonthEditText = actualSalesPerMonthEditText;
    this.addMoreButton = addMoreButton;
    this.bdpAmountChildEditText = bdpAmountChildEditText;
    this.bdpAmountEditText = bdpAmountEditText;
    this.bdpDetailsEditText = bdpDetailsEditText;
    this.bdpDetailsInputLayout = bdpDetailsInputLayout;
    this.infoCardView = infoCardView;
    this.recyclerView = recyclerView;
    this.targetRxPerDayEditText = targetRxPerDayEditText;
    this.targetRxPerDayInputLayout = targetRxPerDayInputLayout;
    this.targetRxPerDaySpinner = targetRxPerDaySpinner;
    this.targetSalesPerMonthChildEditText = targetSalesPerMonthChildEditText;
    this.targetSalesPerMonthEditText = targetSalesPerMonthEditText;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdpTargetProdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdpTargetProdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.bdp_target_prod_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdpTargetProdDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A single id variable is kept: each step overwrites it before its lookup, so after a break it
    // names exactly the view that failed.
    missingId: {
      id = R.id.aciProductAutoCompleteTextView;
      AutoCompleteTextView aciProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (aciProductAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.aciProductInputLayout;
      TextInputLayout aciProductInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aciProductInputLayout == null) {
        break missingId;
      }

      id = R.id.actualRxPerDayEditText;
      TextInputEditText actualRxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (actualRxPerDayEditText == null) {
        break missingId;
      }

      id = R.id.actualRxPerDayInputLayout;
      TextInputLayout actualRxPerDayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualRxPerDayInputLayout == null) {
        break missingId;
      }

      id = R.id.actualRxPerDaySpinner;
      Spinner actualRxPerDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (actualRxPerDaySpinner == null) {
        break missingId;
      }

      id = R.id.actualSalesPerMonthChildEditText;
      TextInputEditText actualSalesPerMonthChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (actualSalesPerMonthChildEditText == null) {
        break missingId;
      }

      id = R.id.actualSalesPerMonthEditText;
      TextInputLayout actualSalesPerMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (actualSalesPerMonthEditText == null) {
        break missingId;
      }

      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      // For example, if bdpAmountChildEditText were missing, the eight earlier lookups would
      // succeed and this one would return null. The exception would name bdpAmountChildEditText,
      // and any later missing views would go unreported.
      id = R.id.bdpAmountChildEditText;
      TextInputEditText bdpAmountChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (bdpAmountChildEditText == null) {
        break missingId;
      }

      id = R.id.bdpAmountEditText;
      TextInputLayout bdpAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (bdpAmountEditText == null) {
        break missingId;
      }

      id = R.id.bdpDetailsEditText;
      TextInputEditText bdpDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (bdpDetailsEditText == null) {
        break missingId;
      }

      id = R.id.bdpDetailsInputLayout;
      TextInputLayout bdpDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdpDetailsInputLayout == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.targetRxPerDayEditText;
      TextInputEditText targetRxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetRxPerDayEditText == null) {
        break missingId;
      }

      id = R.id.targetRxPerDayInputLayout;
      TextInputLayout targetRxPerDayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetRxPerDayInputLayout == null) {
        break missingId;
      }

      // Each spinner is matched by its own id, so the two spinners cannot be swapped by the lookup
      // even though they share a type.
      id = R.id.targetRxPerDaySpinner;
      Spinner targetRxPerDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (targetRxPerDaySpinner == null) {
        break missingId;
      }

      id = R.id.targetSalesPerMonthChildEditText;
      TextInputEditText targetSalesPerMonthChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetSalesPerMonthChildEditText == null) {
        break missingId;
      }

      id = R.id.targetSalesPerMonthEditText;
      TextInputLayout targetSalesPerMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetSalesPerMonthEditText == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two TextInputLayout or
      // TextInputEditText arguments would compile but put views into the wrong fields.
      return new BdpTargetProdDetailsBinding((NestedScrollView) rootView,
          aciProductAutoCompleteTextView, aciProductInputLayout, actualRxPerDayEditText,
          actualRxPerDayInputLayout, actualRxPerDaySpinner, actualSalesPerMonthChildEditText,
          actualSalesPerMonthEditText, addMoreButton, bdpAmountChildEditText, bdpAmountEditText,
          bdpDetailsEditText, bdpDetailsInputLayout, infoCardView, recyclerView,
          targetRxPerDayEditText, targetRxPerDayInputLayout, targetRxPerDaySpinner,
          targetSalesPerMonthChildEditText, targetSalesPerMonthEditText, vGuideline);
    }
    // The name comes back qualified by package and type, such as "com.velrinex.fpm:id/vGuideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
