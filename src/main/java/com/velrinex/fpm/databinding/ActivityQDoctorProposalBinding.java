/*
 * Binds the widgets of the activity_q_doctor_proposal layout to typed final fields, so callers
 * reach each one without repeated id lookups. The two static inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id and
 * calls the private constructor only when all of them are present. If any is absent, it throws and
 * names the first missing id. A finished instance holds only final references, and getRoot hands
 * back the top CoordinatorLayout for the caller to display or attach.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * final and non-null once built, because bind calls the constructor only after every lookup has
 * returned a view.
 */
public final class ActivityQDoctorProposalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It holds the same object as the public mainContent
   * field, since bind passes the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton addNsiButton;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The radio groups and their radio buttons are bound as separate fields. A selection can be read
   * from a button's checked state or from the group's checked id through the standard RadioGroup
   * API.
   */
  @NonNull
  public final RadioGroup budgetGroup;

  @NonNull
  public final RadioButton budgetRadioButton;

  @NonNull
  public final AutoCompleteTextView businessAutoCompleteTextView;

  @NonNull
  public final TextInputLayout businessInputLayout;

  @NonNull
  public final AutoCompleteTextView customerAutoCompleteTextView;

  @NonNull
  public final TextInputLayout customerInputLayout;

  @NonNull
  public final AutoCompleteTextView doctorAutoCompleteTextView;

  @NonNull
  public final TextInputLayout doctorInputLayout;

  @NonNull
  public final TextView expectedNsiTextView;

  @NonNull
  public final ConstraintLayout formCl;

  @NonNull
  public final TextInputEditText headOfChequeEditText;

  @NonNull
  public final TextInputLayout headOfChequeTil;

  /**
   * This is not a separate child. It is the root CoordinatorLayout itself, so layout changes made
   * through it affect the whole screen.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AutoCompleteTextView modeOfChequeAutoCompleteTextView;

  @NonNull
  public final TextInputLayout modeOfChequeTil;

  @NonNull
  public final TextInputLayout monthlyRxWindowTailTil;

  @NonNull
  public final RadioButton nonBudgetedRadioButton;

  @NonNull
  public final RadioButton nonProjectedRadioButton;

  @NonNull
  public final ConstraintLayout nsiCl;

  @NonNull
  public final RecyclerView nsiRecyclerView;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final TextInputLayout productInputLayout;

  /**
   * This second radio group follows the same pattern as budgetGroup. Its buttons sit in their own
   * fields below and above rather than being reached through the group.
   */
  @NonNull
  public final RadioGroup projectRadioGroup;

  @NonNull
  public final RadioButton projectedRadioButton;

  @NonNull
  public final AutoCompleteTextView remarksAutoCompleteTextView;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final TextInputEditText rxPerDayChildEditText;

  @NonNull
  public final TextInputEditText rxPerMonthChildEditText;

  @NonNull
  public final RecyclerView rxShareRecyclerView;

  @NonNull
  public final TextView rxShareTextView;

  @NonNull
  public final TextInputLayout rxTil;

  @NonNull
  public final RecyclerView sbuRecyclerView;

  @NonNull
  public final TextView sbuTextView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ConstraintLayout tailCl;

  /**
   * The RecyclerView and TextView pairs (sbu, rxShare, tailProdRx, targetProdRx) are each required
   * independently. Dropping either half from the layout makes bind fail.
   */
  @NonNull
  public final RecyclerView tailProdRxRecyclerView;

  @NonNull
  public final TextView tailProdRxTextView;

  @NonNull
  public final RecyclerView targetProdRxRecyclerView;

  @NonNull
  public final TextView targetProdRxTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText totalNsiChildEditText;

  @NonNull
  public final TextInputEditText totalProductNsiChildEditText;

  @NonNull
  public final TextInputLayout totalProductTil;

  @NonNull
  public final TextInputLayout totalTil;

  /**
   * These guidelines are layout positioning helpers with no input role. They are still required
   * lookups, so removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final Guideline vGuideline3;

  @NonNull
  public final AutoCompleteTextView yearAutoCompleteTextView;

  @NonNull
  public final TextInputLayout yearTil;

  /**
   * Private, so instances come only from bind, which never passes null. Parameters follow the
   * field order. Several parameters share a type, such as TextInputLayout and
   * AutoCompleteTextView, so swapping two of them in a call still compiles but binds the wrong
   * widget to a field; keep the order exact.
   */
  private ActivityQDoctorProposalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull AppCompatButton addNsiButton,
      @NonNull AppBarLayout appbar, @NonNull RadioGroup budgetGroup,
      @NonNull RadioButton budgetRadioButton,
      @NonNull AutoCompleteTextView businessAutoCompleteTextView,
      @NonNull TextInputLayout businessInputLayout,
      @NonNull AutoCompleteTextView customerAutoCompleteTextView,
      @NonNull TextInputLayout customerInputLayout,
      @NonNull AutoCompleteTextView doctorAutoCompleteTextView,
      @NonNull TextInputLayout doctorInputLayout, @NonNull TextView expectedNsiTextView,
      @NonNull ConstraintLayout formCl, @NonNull TextInputEditText headOfChequeEditText,
      @NonNull TextInputLayout headOfChequeTil, @NonNull CoordinatorLayout mainContent,
      @NonNull AutoCompleteTextView modeOfChequeAutoCompleteTextView,
      @NonNull TextInputLayout modeOfChequeTil, @NonNull TextInputLayout monthlyRxWindowTailTil,
      @NonNull RadioButton nonBudgetedRadioButton, @NonNull RadioButton nonProjectedRadioButton,
      @NonNull ConstraintLayout nsiCl, @NonNull RecyclerView nsiRecyclerView,
      @NonNull AutoCompleteTextView productAutoCompleteTextView,
      @NonNull TextInputLayout productInputLayout, @NonNull RadioGroup projectRadioGroup,
      @NonNull RadioButton projectedRadioButton,
      @NonNull AutoCompleteTextView remarksAutoCompleteTextView,
      @NonNull TextInputLayout remarksTil, @NonNull TextInputEditText rxPerDayChildEditText,
      @NonNull TextInputEditText rxPerMonthChildEditText,
      @NonNull RecyclerView rxShareRecyclerView, @NonNull TextView rxShareTextView,
      @NonNull TextInputLayout rxTil, @NonNull RecyclerView sbuRecyclerView,
      @NonNull TextView sbuTextView, @NonNull Button sendButton, @NonNull ConstraintLayout tailCl,
      @NonNull RecyclerView tailProdRxRecyclerView, @NonNull TextView tailProdRxTextView,
      @NonNull RecyclerView targetProdRxRecyclerView, @NonNull TextView targetProdRxTextView,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText totalNsiChildEditText,
      @NonNull TextInputEditText totalProductNsiChildEditText,
      @NonNull TextInputLayout totalProductTil, @NonNull TextInputLayout totalTil,
      @NonNull Guideline vGuideline, @NonNull Guideline vGuideline2, @NonNull Guideline vGuideline3,
      @NonNull AutoCompleteTextView yearAutoCompleteTextView, @NonNull TextInputLayout yearTil) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addNsiButton = addNsiButton;
    this.appbar = appbar;
    this.budgetGroup = budgetGroup;
    this.budgetRadioButton = budgetRadioButton;
    this.businessAutoCompleteTextView = businessAutoCompleteTextView;
    this.businessInputLayout = businessInputLayout;
    this.customerAutoCompleteTextView = customerAutoCompleteTextView;
    this.customerInputLayout = customerInputLayout;
    this.doctorAutoCompleteTextView = doctorAutoCompleteTextView;
    this.doctorInputLayout = doctorInputLayout;
    this.expectedNsiTextView = expectedNsiTextView;
    this.formCl = formCl;
    this.headOfChequeEditText = headOfChequeEditText;
    this.headOfChequeTil = headOfChequeTil;
    // Receives the same reference as rootView, because bind supplies the cast root for both
    // parameters.
    this.mainContent = mainContent;
    this.modeOfChequeAutoCompleteTextView = modeOfChequeAutoCompleteTextView;
    this.modeOfChequeTil = modeOfChequeTil;
    this.monthlyRxWindowTailTil = monthlyRxWindowTailTil;
    this.nonBudgetedRadioButton = nonBudgetedRadioButton;
    this.nonProjectedRadioButton = nonProjectedRadioButton;
    this.nsiCl = nsiCl;
    this.nsiRecyclerView = nsiRecyclerView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.productInputLayout = productInputLayout;
    this.projectRadioGroup = projectRadioGroup;
    this.projectedRadioButton = projectedRadioButton;
    this.remarksAutoCompleteTextView = remarksAutoCompleteTextView;
    this.remarksTil = remarksTil;
    this.rxPerDayChildEditText = rxPerDayChildEditText;
    this.rxPerMonthChildEditText = rxPerMonthChildEditText;
    this.rxShareRecyclerView = rxShareRecyclerView;
    this.rxShareTextView = rxShareTextView;
    this.rxTil = rxTil;
    this.sbuRecyclerView = sbuRecyclerView;
    this.sbuTextView = sbuTextView;
    this.sendButton = sendButton;
    this.tailCl = tailCl;
    this.tailProdRxRecyclerView = tailProdRxRecyclerView;
    this.tailProdRxTextView = tailProdRxTextView;
    this.targetProdRxRecyclerView = targetProdRxRecyclerView;
    this.targetProdRxTextView = targetProdRxTextView;
    this.toolbar = toolbar;
    this.totalNsiChildEditText = totalNsiChildEditText;
    this.totalProductNsiChildEditText = totalProductNsiChildEditText;
    this.totalProductTil = totalProductTil;
    this.totalTil = totalTil;
    this.vGuideline = vGuideline;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
    this.yearAutoCompleteTextView = yearAutoCompleteTextView;
    this.yearTil = yearTil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root captured at construction, the same object on every call; nothing is
    // inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityQDoctorProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. LayoutInflater then has no parent to turn the root's
    // layout_ attributes into LayoutParams, so the returned root carries none until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQDoctorProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search the wrong view. Passing parent still lets the
    // inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_q_doctor_proposal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The LayoutParams produced during inflation are used for this add.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen in bind. Any missing-view exception it throws passes straight through to
    // the caller of inflate.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries these ids, not only one inflated by this class. The root
   * must be a CoordinatorLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static ActivityQDoctorProposalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the error path.
    // There, id still holds the value set just before the failing lookup. For example, if
    // addButton and addNsiButton are found but appbar is not, id equals R.id.appbar when control
    // leaves the block. Lookups after that point never run.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches the root's descendants rather than the root itself, and infers
      // its return type from this variable. A view of another class carrying this id therefore
      // fails the cast on assignment with ClassCastException instead of breaking out.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addNsiButton;
      AppCompatButton addNsiButton = ViewBindings.findChildViewById(rootView, id);
      if (addNsiButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.budgetGroup;
      RadioGroup budgetGroup = ViewBindings.findChildViewById(rootView, id);
      if (budgetGroup == null) {
        break missingId;
      }

      id = R.id.budgetRadioButton;
      RadioButton budgetRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (budgetRadioButton == null) {
        break missingId;
      }

      id = R.id.businessAutoCompleteTextView;
      AutoCompleteTextView businessAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessAutoCompleteTextView == null) {
        break missingId;
      }

      // Both the AutoCompleteTextView and the TextInputLayout around it are required lookups.
      // Checking the inner field alone would not catch a layout that drops its wrapper.
      id = R.id.businessInputLayout;
      TextInputLayout businessInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessInputLayout == null) {
        break missingId;
      }

      id = R.id.customerAutoCompleteTextView;
      AutoCompleteTextView customerAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.customerInputLayout;
      TextInputLayout customerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInputLayout == null) {
        break missingId;
      }

      id = R.id.doctorAutoCompleteTextView;
      AutoCompleteTextView doctorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.doctorInputLayout;
      TextInputLayout doctorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorInputLayout == null) {
        break missingId;
      }

      id = R.id.expectedNsiTextView;
      TextView expectedNsiTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedNsiTextView == null) {
        break missingId;
      }

      id = R.id.formCl;
      ConstraintLayout formCl = ViewBindings.findChildViewById(rootView, id);
      if (formCl == null) {
        break missingId;
      }

      id = R.id.headOfChequeEditText;
      TextInputEditText headOfChequeEditText = ViewBindings.findChildViewById(rootView, id);
      if (headOfChequeEditText == null) {
        break missingId;
      }

      // headOfChequeTil is looked up after its edit text. Lookup order only decides which id gets
      // reported when several are absent, not whether bind succeeds.
      id = R.id.headOfChequeTil;
      TextInputLayout headOfChequeTil = ViewBindings.findChildViewById(rootView, id);
      if (headOfChequeTil == null) {
        break missingId;
      }

      // This entry is not searched for. The root is the view with this role, and it is already
      // known to be non-null. The cast is where a root of another type fails.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.modeOfChequeAutoCompleteTextView;
      AutoCompleteTextView modeOfChequeAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (modeOfChequeAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.modeOfChequeTil;
      TextInputLayout modeOfChequeTil = ViewBindings.findChildViewById(rootView, id);
      if (modeOfChequeTil == null) {
        break missingId;
      }

      // monthlyRxWindowTailTil has no matching edit-text field in this class. Only the layout
      // itself is bound, and it is still required.
      id = R.id.monthlyRxWindowTailTil;
      TextInputLayout monthlyRxWindowTailTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRxWindowTailTil == null) {
        break missingId;
      }

      id = R.id.nonBudgetedRadioButton;
      RadioButton nonBudgetedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nonBudgetedRadioButton == null) {
        break missingId;
      }

      id = R.id.nonProjectedRadioButton;
      RadioButton nonProjectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nonProjectedRadioButton == null) {
        break missingId;
      }

      id = R.id.nsiCl;
      ConstraintLayout nsiCl = ViewBindings.findChildViewById(rootView, id);
      if (nsiCl == null) {
        break missingId;
      }

      id = R.id.nsiRecyclerView;
      RecyclerView nsiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nsiRecyclerView == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteTextView;
      AutoCompleteTextView productAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.productInputLayout;
      TextInputLayout productInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInputLayout == null) {
        break missingId;
      }

      id = R.id.projectRadioGroup;
      RadioGroup projectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectRadioGroup == null) {
        break missingId;
      }

      id = R.id.projectedRadioButton;
      RadioButton projectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (projectedRadioButton == null) {
        break missingId;
      }

      id = R.id.remarksAutoCompleteTextView;
      AutoCompleteTextView remarksAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.remarksTil;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      // The rxPerDay, rxPerMonth, totalNsi and totalProductNsi edit texts are bound directly as
      // TextInputEditText. Callers can read their text without going through the surrounding
      // TextInputLayout.
      id = R.id.rxPerDayChildEditText;
      TextInputEditText rxPerDayChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayChildEditText == null) {
        break missingId;
      }

      id = R.id.rxPerMonthChildEditText;
      TextInputEditText rxPerMonthChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerMonthChildEditText == null) {
        break missingId;
      }

      id = R.id.rxShareRecyclerView;
      RecyclerView rxShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.rxShareTextView;
      TextView rxShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (rxShareTextView == null) {
        break missingId;
      }

      id = R.id.rxTil;
      TextInputLayout rxTil = ViewBindings.findChildViewById(rootView, id);
      if (rxTil == null) {
        break missingId;
      }

      id = R.id.sbuRecyclerView;
      RecyclerView sbuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sbuRecyclerView == null) {
        break missingId;
      }

      id = R.id.sbuTextView;
      TextView sbuTextView = ViewBindings.findChildViewById(rootView, id);
      if (sbuTextView == null) {
        break missingId;
      }

      // Typed as plain Button, unlike the AppCompatButton fields. Any Button subclass with this id
      // passes the cast, while the add buttons need an AppCompatButton or a subclass of it.
      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tailCl;
      ConstraintLayout tailCl = ViewBindings.findChildViewById(rootView, id);
      if (tailCl == null) {
        break missingId;
      }

      id = R.id.tailProdRxRecyclerView;
      RecyclerView tailProdRxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tailProdRxRecyclerView == null) {
        break missingId;
      }

      id = R.id.tailProdRxTextView;
      TextView tailProdRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (tailProdRxTextView == null) {
        break missingId;
      }

      id = R.id.targetProdRxRecyclerView;
      RecyclerView targetProdRxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (targetProdRxRecyclerView == null) {
        break missingId;
      }

      id = R.id.targetProdRxTextView;
      TextView targetProdRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetProdRxTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Edit texts and their layouts are checked separately here too. For example,
      // totalNsiChildEditText and totalTil can each be the one reported missing.
      id = R.id.totalNsiChildEditText;
      TextInputEditText totalNsiChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalNsiChildEditText == null) {
        break missingId;
      }

      id = R.id.totalProductNsiChildEditText;
      TextInputEditText totalProductNsiChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalProductNsiChildEditText == null) {
        break missingId;
      }

      id = R.id.totalProductTil;
      TextInputLayout totalProductTil = ViewBindings.findChildViewById(rootView, id);
      if (totalProductTil == null) {
        break missingId;
      }

      id = R.id.totalTil;
      TextInputLayout totalTil = ViewBindings.findChildViewById(rootView, id);
      if (totalTil == null) {
        break missingId;
      }

      // Guidelines are looked up like any widget. The generic cast requires the view with this id
      // to be a Guideline.
      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      id = R.id.vGuideline2;
      Guideline vGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline2 == null) {
        break missingId;
      }

      id = R.id.vGuideline3;
      Guideline vGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline3 == null) {
        break missingId;
      }

      id = R.id.yearAutoCompleteTextView;
      AutoCompleteTextView yearAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearAutoCompleteTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the required views
      // was found.
      id = R.id.yearTil;
      TextInputLayout yearTil = ViewBindings.findChildViewById(rootView, id);
      if (yearTil == null) {
        break missingId;
      }

      // Every local passed here is non-null by this point. The root is cast again for the rootView
      // parameter, and mainContent carries the same object. The argument order must match the
      // constructor position for position.
      return new ActivityQDoctorProposalBinding((CoordinatorLayout) rootView, addButton, addNsiButton,
          appbar, budgetGroup, budgetRadioButton, businessAutoCompleteTextView,
          businessInputLayout, customerAutoCompleteTextView, customerInputLayout,
          doctorAutoCompleteTextView, doctorInputLayout, expectedNsiTextView, formCl,
          headOfChequeEditText, headOfChequeTil, mainContent, modeOfChequeAutoCompleteTextView,
          modeOfChequeTil, monthlyRxWindowTailTil, nonBudgetedRadioButton, nonProjectedRadioButton,
          nsiCl, nsiRecyclerView, productAutoCompleteTextView, productInputLayout,
          projectRadioGroup, projectedRadioButton, remarksAutoCompleteTextView, remarksTil,
          rxPerDayChildEditText, rxPerMonthChildEditText, rxShareRecyclerView, rxShareTextView,
          rxTil, sbuRecyclerView, sbuTextView, sendButton, tailCl, tailProdRxRecyclerView,
          tailProdRxTextView, targetProdRxRecyclerView, targetProdRxTextView, toolbar,
          totalNsiChildEditText, totalProductNsiChildEditText, totalProductTil, totalTil, vGuideline,
          vGuideline2, vGuideline3, yearAutoCompleteTextView, yearTil);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as com.velrinex.fpm:id/appbar, so the message points to the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the fixed prefix followed by that resource name.
    // Callers that catch this type see every missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
