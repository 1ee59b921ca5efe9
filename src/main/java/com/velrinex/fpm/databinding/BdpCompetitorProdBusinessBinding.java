/*
 * Binds the twenty-three child views of the bdp_competitor_prod_business layout to typed final
 * fields, with a NestedScrollView as the root. The inflate overloads inflate the layout and always
 * hand its root to bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * every child in a fixed order, records each ID before its lookup, and on the first absent view
 * throws with that view's resource name. Three inputs, bdp, callPerMonth and rxPerDay, each get an
 * edit text, its input layout and a spinner.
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

/**
 * All fields are set once in the private constructor and never reassigned, so a binding keeps the
 * references it was built with.
 */
public final class BdpCompetitorProdBusinessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A field's declared type must match the widget with that ID in the layout; bind assigns each
   * looked-up view to a variable of this type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView aciProductAutoCompleteTextView;

  @NonNull
  public final TextInputLayout aciProductInputLayout;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final TextInputEditText amountChildEditText;

  /**
   * Despite its name this holds a TextInputLayout; the editable field is amountChildEditText.
   */
  @NonNull
  public final TextInputLayout amountEditText;

  /**
   * This edit text, bdpInputLayout and bdpSpinner are three separate views with their own IDs;
   * bind looks them up one after another.
   */
  @NonNull
  public final TextInputEditText bdpEditText;

  @NonNull
  public final TextInputLayout bdpInputLayout;

  @NonNull
  public final Spinner bdpSpinner;

  @NonNull
  public final TextInputEditText callPerMonthEditText;

  @NonNull
  public final TextInputLayout callPerMonthInputLayout;

  @NonNull
  public final Spinner callPerMonthSpinner;

  /**
   * This layout has no edit-text field of its own among the bound views.
   */
  @NonNull
  public final TextInputLayout chequeDetailsInputLayout;

  @NonNull
  public final TextInputEditText compProductChildEditText;

  @NonNull
  public final AutoCompleteTextView companyAutoCompleteTextView;

  @NonNull
  public final TextInputEditText detailsOfBDPEditText;

  @NonNull
  public final CardView infoCardView;

  /**
   * Like textInputLayout and chequeDetailsInputLayout, this is bound only as a wrapper layout.
   */
  @NonNull
  public final TextInputLayout productTextInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText rxPerDayEditText;

  @NonNull
  public final TextInputLayout rxPerDayInputLayout;

  @NonNull
  public final Spinner rxPerDaySpinner;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Private, with all twenty-three views as parameters in the same order bind looks them up, so
   * only bind can create an instance.
   */
  private BdpCompetitorProdBusinessBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addMoreButton,
      @NonNull TextInputEditText amountChildEditText, @NonNull TextInputLayout amountEditText,
      @NonNull TextInputEditText bdpEditText, @NonNull TextInputLayout bdpInputLayout,
      @NonNull Spinner bdpSpinner, @NonNull TextInputEditText callPerMonthEditText,
      @NonNull TextInputLayout callPerMonthInputLayout, @NonNull Spinner callPerMonthSpinner,
      @NonNull TextInputLayout chequeDetailsInputLayout,
      @NonNull TextInputEditText compProductChildEditText,
      @NonNull AutoCompleteTextView companyAutoCompleteTextView,
      @NonNull TextInputEditText detailsOfBDPEditText, @NonNull CardView infoCardView,
      @NonNull TextInputLayout productTextInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText rxPerDayEditText, @NonNull TextInputLayout rxPerDayInputLayout,
      @NonNull Spinner rxPerDaySpinner, @NonNull TextInputLayout textInputLayout,
      @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.addMoreButton = addMoreButton;
    this.amountChildEditText = amountChildEditText;
    this.amountEditText = amountEditText;
    this.bdpEditText = bdpEditText;
    this.bdpInputLayout = bdpInputLayout;
    this.bdpSpinner = bdpSpinner;
    this.callPerMonthEditText = callPerMonthEditText;
    this.callPerMonthInputLayout = callPerMonthInputLayout;
    this.callPerMonthSpinner = callPerMonthSpinner;
    this.chequeDetailsInputLayout = chequeDetailsInputLayout;
    this.compProductChildEditText = compProductChildEditText;
    this.companyAutoCompleteTextView = companyAutoCompleteTextView;
    this.detailsOfBDPEditText = detailsOfBDPEditText;
    this.infoCardView = infoCardView;
    this.productTextInputLayout = productTextInputLayout;
    this.recyclerView = recyclerView;
    this.rxPerDayEditText = rxPerDayEditText;
    this.rxPerDayInputLayout = rxPerDayInputLayout;
    this.rxPerDaySpinner = rxPerDaySpinner;
    this.textInputLayout = textInputLayout;
    this.vGuideline = vGuideline;
  }

  /**
   * Returns the NestedScrollView that bind cast from its argument, the view to place in a window
   * or parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays
   * unattached.
   */
  @NonNull
  public static BdpCompetitorProdBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws, because parent.addView is
   * called without a check.
   */
  @NonNull
  public static BdpCompetitorProdBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants attaching, because with true the inflater
    // returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.bdp_competitor_prod_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the final cast throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static BdpCompetitorProdBusinessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it names the view not found; for
      // example, if callPerMonthInputLayout is absent, the tenth lookup breaks with id set to
      // R.id.callPerMonthInputLayout and the nine views before it are discarded.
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

      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.amountChildEditText;
      TextInputEditText amountChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountChildEditText == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextInputLayout amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.bdpEditText;
      TextInputEditText bdpEditText = ViewBindings.findChildViewById(rootView, id);
      if (bdpEditText == null) {
        break missingId;
      }

      id = R.id.bdpInputLayout;
      TextInputLayout bdpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdpInputLayout == null) {
        break missingId;
      }

      // A Spinner lookup fails just as an edit text does; spinners get no special handling.
      id = R.id.bdpSpinner;
      Spinner bdpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bdpSpinner == null) {
        break missingId;
      }

      id = R.id.callPerMonthEditText;
      TextInputEditText callPerMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (callPerMonthEditText == null) {
        break missingId;
      }

      id = R.id.callPerMonthInputLayout;
      TextInputLayout callPerMonthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPerMonthInputLayout == null) {
        break missingId;
      }

      id = R.id.callPerMonthSpinner;
      Spinner callPerMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (callPerMonthSpinner == null) {
        break missingId;
      }

      id = R.id.chequeDetailsInputLayout;
      TextInputLayout chequeDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeDetailsInputLayout == null) {
        break missingId;
      }

      id = R.id.compProductChildEditText;
      TextInputEditText compProductChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (compProductChildEditText == null) {
        break missingId;
      }

      id = R.id.companyAutoCompleteTextView;
      AutoCompleteTextView companyAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.detailsOfBDPEditText;
      TextInputEditText detailsOfBDPEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsOfBDPEditText == null) {
        break missingId;
      }

      // infoCardView is the sixteenth lookup; if it and a later view are both absent, only
      // infoCardView is reported.
      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.productTextInputLayout;
      TextInputLayout productTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rxPerDayEditText;
      TextInputEditText rxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayEditText == null) {
        break missingId;
      }

      id = R.id.rxPerDayInputLayout;
      TextInputLayout rxPerDayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayInputLayout == null) {
        break missingId;
      }

      id = R.id.rxPerDaySpinner;
      Spinner rxPerDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDaySpinner == null) {
        break missingId;
      }

      // This ID name is generic, so adding another view under the same ID in the layout may bind a
      // different view here than intended.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Reached only once all twenty-three views were found; the argument order must stay in step
      // with the constructor's parameters, since several adjacent ones share a type and a swap
      // would still compile.
      return new BdpCompetitorProdBusinessBinding((NestedScrollView) rootView,
          aciProductAutoCompleteTextView, aciProductInputLayout, addMoreButton, amountChildEditText,
          amountEditText, bdpEditText, bdpInputLayout, bdpSpinner, callPerMonthEditText,
          callPerMonthInputLayout, callPerMonthSpinner, chequeDetailsInputLayout,
          compProductChildEditText, companyAutoCompleteTextView, detailsOfBDPEditText, infoCardView,
          productTextInputLayout, recyclerView, rxPerDayEditText, rxPerDayInputLayout,
          rxPerDaySpinner, textInputLayout, vGuideline);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message; the String reuses the block label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one absent view is named, even when several are absent, so after adding the reported
    // one a later call may report the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
