/*
 * Binds the views of the activity_doctor_service layout to typed, final fields, so callers reach
 * each widget without doing their own lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly with a
 * root they already hold. bind looks up each id below the root and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only when every lookup succeeds does it
 * call the private constructor. The result holds the root CoordinatorLayout, which getRoot
 * returns, plus one field per id, and mainContent is that same root object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances cannot change once built: every field is final and assigned once, and the constructor
 * is private, so bind is the only way to create one. Any instance a caller holds has therefore
 * passed every lookup in bind.
 */
public final class ActivityDoctorServiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind receives it as a
   * plain View and casts it, so a root of any other class fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText accountNumberEditText;

  @NonNull
  public final TextInputLayout accountNumberTil;

  @NonNull
  public final Button addButton;

  @NonNull
  public final MaterialButton addDoctorBtn;

  @NonNull
  public final MaterialButton addServiceButton;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView bdpDoctorStatusAutoCompleteTextView;

  @NonNull
  public final TextInputLayout bdpDoctorStatusTil;

  @NonNull
  public final AutoCompleteTextView businessAutoCompleteTextView;

  @NonNull
  public final TextInputLayout businessInputLayout;

  @NonNull
  public final TextView deliveryTextView;

  @NonNull
  public final AutoCompleteTextView doctorAutoCompleteTextView;

  @NonNull
  public final CheckBox doctorCheckBox;

  @NonNull
  public final ConstraintLayout doctorCl;

  @NonNull
  public final MaterialButton doctorInfoButton;

  @NonNull
  public final TextInputLayout doctorInputLayout;

  /**
   * The binding only stores this RecyclerView and the other lists. No adapter or layout manager is
   * set anywhere in this class, so the code that owns the binding must attach them before a list
   * can show rows.
   */
  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final RecyclerView donationRecyclerView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText expMonthlySalesQtyEditText;

  @NonNull
  public final TextInputEditText expectedAchievementEditText;

  @NonNull
  public final TextInputLayout expectedAchievementTil;

  @NonNull
  public final EditText expectedDeliveryDateEt;

  @NonNull
  public final TextInputLayout expectedDeliveryDateTil;

  @NonNull
  public final TextInputLayout expectedMonthlySalesQtyTil;

  @NonNull
  public final TextInputLayout expectedMonthlySalesTil;

  @NonNull
  public final TextInputEditText expectedRxPerDayEditText;

  @NonNull
  public final TextInputLayout expectedRxTil;

  @NonNull
  public final ConstraintLayout formCl;

  @NonNull
  public final TextInputEditText headOfChequeEditText;

  @NonNull
  public final TextInputLayout headOfChequeTil;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final EditText instituteEditText;

  @NonNull
  public final TextInputLayout instituteTil;

  @NonNull
  public final AutoCompleteTextView itemCategoryExposedDropdown;

  @NonNull
  public final TextInputLayout itemCategoryTil;

  @NonNull
  public final EditText itemDetailsEditText;

  @NonNull
  public final TextInputLayout itemDetailsTil;

  @NonNull
  public final TextInputLayout itemQuantityTil;

  @NonNull
  public final AutoCompleteTextView itemSubCategoryExposedDropdown;

  @NonNull
  public final TextInputLayout itemSubCategoryTil;

  /**
   * Holds the same object as rootView, because bind passes the root to the constructor twice, once
   * for each parameter. Changes made through mainContent and through getRoot() therefore affect
   * one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileTil;

  @NonNull
  public final AutoCompleteTextView modeOfChequeAutoCompleteTextView;

  @NonNull
  public final TextInputLayout modeOfChequeTil;

  @NonNull
  public final TextInputLayout monthlyAchievementTil;

  @NonNull
  public final TextInputEditText monthlySalesChildEditText2;

  @NonNull
  public final TextInputEditText monthlySalesEditText;

  @NonNull
  public final TextInputEditText monthlySalesQtyEditText;

  @NonNull
  public final TextInputLayout monthlySalesQtyTil;

  @NonNull
  public final TextInputLayout monthlySalesTil;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextInputEditText presentAchievementEditText;

  @NonNull
  public final TextView presentBusinessRxTextView;

  @NonNull
  public final RecyclerView presentRxRecyclerView;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final TextInputLayout productInputLayout;

  @NonNull
  public final EditText quantityEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final TextInputEditText rxPerDayEditText;

  @NonNull
  public final TextInputLayout rxTil;

  @NonNull
  public final RecyclerView sbuRecyclerView;

  @NonNull
  public final TextView sbuTextView;

  @NonNull
  public final TextView sbuWiseDonationTextView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final AutoCompleteTextView senderBankExposedDropdown;

  @NonNull
  public final TextInputLayout senderBankTil;

  @NonNull
  public final ConstraintLayout tailCl;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar. The lookup in bind
   * succeeds only if the layout's toolbar view is that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The three guidelines are stored like any other view. The shown code only looks them up and
   * keeps them, and it never reads or moves them.
   */
  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final Guideline vGuideline3;

  @NonNull
  public final Guideline vGuideline4;

  @NonNull
  public final AutoCompleteTextView vendorAutoCompleteTextView;

  @NonNull
  public final TextInputLayout vendorTil;

  /**
   * Takes every view positionally, and many parameters share a type, such as the TextInputLayout
   * and AutoCompleteTextView ones. Swapping two same-typed arguments in the call from bind would
   * still compile but would bind the wrong widget to a field, so the argument list there must keep
   * this exact order.
   */
  private ActivityDoctorServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText accountNumberEditText, @NonNull TextInputLayout accountNumberTil,
      @NonNull Button addButton, @NonNull MaterialButton addDoctorBtn,
      @NonNull MaterialButton addServiceButton, @NonNull TextInputEditText amountEditText,
      @NonNull TextInputLayout amountTil, @NonNull AppBarLayout appbar,
      @NonNull AutoCompleteTextView bdpDoctorStatusAutoCompleteTextView,
      @NonNull TextInputLayout bdpDoctorStatusTil,
      @NonNull AutoCompleteTextView businessAutoCompleteTextView,
      @NonNull TextInputLayout businessInputLayout, @NonNull TextView deliveryTextView,
      @NonNull AutoCompleteTextView doctorAutoCompleteTextView,
      @NonNull CheckBox doctorCheckBox, @NonNull ConstraintLayout doctorCl,
      @NonNull MaterialButton doctorInfoButton, @NonNull TextInputLayout doctorInputLayout,
      @NonNull RecyclerView doctorRecyclerView, @NonNull RecyclerView donationRecyclerView,
      @NonNull EditText emailEditText, @NonNull TextInputLayout emailTil,
      @NonNull TextInputEditText expMonthlySalesQtyEditText,
      @NonNull TextInputEditText expectedAchievementEditText,
      @NonNull TextInputLayout expectedAchievementTil, @NonNull EditText expectedDeliveryDateEt,
      @NonNull TextInputLayout expectedDeliveryDateTil,
      @NonNull TextInputLayout expectedMonthlySalesQtyTil,
      @NonNull TextInputLayout expectedMonthlySalesTil,
      @NonNull TextInputEditText expectedRxPerDayEditText,
      @NonNull TextInputLayout expectedRxTil, @NonNull ConstraintLayout formCl,
      @NonNull TextInputEditText headOfChequeEditText,
      @NonNull TextInputLayout headOfChequeTil, @NonNull RecyclerView imageRecyclerView,
      @NonNull EditText instituteEditText, @NonNull TextInputLayout instituteTil,
      @NonNull AutoCompleteTextView itemCategoryExposedDropdown,
      @NonNull TextInputLayout itemCategoryTil, @NonNull EditText itemDetailsEditText,
      @NonNull TextInputLayout itemDetailsTil, @NonNull TextInputLayout itemQuantityTil,
      @NonNull AutoCompleteTextView itemSubCategoryExposedDropdown,
      @NonNull TextInputLayout itemSubCategoryTil, @NonNull CoordinatorLayout mainContent,
      @NonNull EditText mobileEditText, @NonNull TextInputLayout mobileTil,
      @NonNull AutoCompleteTextView modeOfChequeAutoCompleteTextView,
      @NonNull TextInputLayout modeOfChequeTil, @NonNull TextInputLayout monthlyAchievementTil,
      @NonNull TextInputEditText monthlySalesChildEditText2,
      @NonNull TextInputEditText monthlySalesEditText,
      @NonNull TextInputEditText monthlySalesQtyEditText,
      @NonNull TextInputLayout monthlySalesQtyTil, @NonNull TextInputLayout monthlySalesTil,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView paymentTextView,
      @NonNull TextInputEditText presentAchievementEditText,
      @NonNull TextView presentBusinessRxTextView,
      @NonNull RecyclerView presentRxRecyclerView,
      @NonNull AutoCompleteTextView productAutoCompleteTextView,
      @NonNull TextInputLayout productInputLayout, @NonNull EditText quantityEditText,
      @NonNull RecyclerView recyclerView, @NonNull EditText remarksEditText,
      @NonNull TextInputLayout remarksTil, @NonNull TextInputEditText rxPerDayEditText,
      @NonNull TextInputLayout rxTil, @NonNull RecyclerView sbuRecyclerView,
      @NonNull TextView sbuTextView, @NonNull TextView sbuWiseDonationTextView,
      @NonNull Button sendButton, @NonNull AutoCompleteTextView senderBankExposedDropdown,
      @NonNull TextInputLayout senderBankTil, @NonNull ConstraintLayout tailCl,
      @NonNull Toolbar toolbar, @NonNull Guideline vGuideline2, @NonNull Guideline vGuideline3,
      @NonNull Guideline vGuideline4, @NonNull AutoCompleteTextView vendorAutoCompleteTextView,
      @NonNull TextInputLayout vendorTil) {
    // Plain stores with no checks of their own. The non-null guarantee comes entirely from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.accountNumberEditText = accountNumberEditText;
    this.accountNumberTil = accountNumberTil;
    this.addButton = addButton;
    this.addDoctorBtn = addDoctorBtn;
    this.addServiceButton = addServiceButton;
    this.amountEditText = amountEditText;
    this.amountTil = amountTil;
    this.appbar = appbar;
    this.bdpDoctorStatusAutoCompleteTextView = bdpDoctorStatusAutoCompleteTextView;
    this.bdpDoctorStatusTil = bdpDoctorStatusTil;
    this.businessAutoCompleteTextView = businessAutoCompleteTextView;
    this.businessInputLayout = businessInputLayout;
    this.deliveryTextView = deliveryTextView;
    this.doctorAutoCompleteTextView = doctorAutoCompleteTextView;
    this.doctorCheckBox = doctorCheckBox;
    this.doctorCl = doctorCl;
    this.doctorInfoButton = doctorInfoButton;
    this.doctorInputLayout = doctorInputLayout;
    this.doctorRecyclerView = doctorRecyclerView;
    this.donationRecyclerView = donationRecyclerView;
    this.emailEditText = emailEditText;
    this.emailTil = emailTil;
    this.expMonthlySalesQtyEditText = expMonthlySalesQtyEditText;
    this.expectedAchievementEditText = expectedAchievementEditText;
    this.expectedAchievementTil = expectedAchievementTil;
    this.expectedDeliveryDateEt = expectedDeliveryDateEt;
    this.expectedDeliveryDateTil = expectedDeliveryDateTil;
    this.expectedMonthlySalesQtyTil = expectedMonthlySalesQtyTil;
    this.expectedMonthlySalesTil = expectedMonthlySalesTil;
    this.expectedRxPerDayEditText = expectedRxPerDayEditText;
    this.expectedRxTil = expectedRxTil;
    this.formCl = formCl;
    this.headOfChequeEditText = headOfChequeEditText;
    this.headOfChequeTil = headOfChequeTil;
    this.imageRecyclerView = imageRecyclerView;
    this.instituteEditText = instituteEditText;
    this.instituteTil = instituteTil;
    this.itemCategoryExposedDropdown = itemCategoryExposedDropdown;
    this.itemCategoryTil = itemCategoryTil;
    this.itemDetailsEditText = itemDetailsEditText;
    this.itemDetailsTil = itemDetailsTil;
    this.itemQuantityTil = itemQuantityTil;
    this.itemSubCategoryExposedDropdown = itemSubCategoryExposedDropdown;
    this.itemSubCategoryTil = itemSubCategoryTil;
    this.mainContent = mainContent;
    this.mobileEditText = mobileEditText;
    this.mobileTil = mobileTil;
    this.modeOfChequeAutoCompleteTextView = modeOfChequeAutoCompleteTextView;
    this.modeOfChequeTil = modeOfChequeTil;
    this.monthlyAchievementTil = monthlyAchievementTil;
    this.monthlySalesChildEditText2 = monthlySalesChildEditText2;
    this.monthlySalesEditText = monthlySalesEditText;
    this.monthlySalesQtyEditText = monthlySalesQtyEditText;
    this.monthlySalesQtyTil = monthlySalesQtyTil;
    this.monthlySalesTil = monthlySalesTil;
    this.nestedScrollView = nestedScrollView;
    this.paymentTextView = paymentTextView;
    this.presentAchievementEditText = presentAchievementEditText;
    this.presentBusinessRxTextView = presentBusinessRxTextView;
    this.presentRxRecyclerView = presentRxRecyclerView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.productInputLayout = productInputLayout;
    this.quantityEditText = quantityEditText;
    this.recyclerView = recyclerView;
    this.remarksEditText = remarksEditText;
    this.remarksTil = remarksTil;
    this.rxPerDayEditText = rxPerDayEditText;
    this.rxTil = rxTil;
    this.sbuRecyclerView = sbuRecyclerView;
    this.sbuTextView = sbuTextView;
    this.sbuWiseDonationTextView = sbuWiseDonationTextView;
    this.sendButton = sendButton;
    this.senderBankExposedDropdown = senderBankExposedDropdown;
    this.senderBankTil = senderBankTil;
    this.tailCl = tailCl;
    this.toolbar = toolbar;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
    this.vGuideline4 = vGuideline4;
    this.vendorAutoCompleteTextView = vendorAutoCompleteTextView;
    this.vendorTil = vendorTil;
  }

  /**
   * Returns the root as CoordinatorLayout, narrowing the View type that the ViewBinding interface
   * declares, so callers can use the root as its real class without casting. It is the same object
   * as mainContent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given and nothing is attached. With a
   * null parent, LayoutInflater has no parent to build LayoutParams from, so the root's own
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityDoctorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. If attachToParent is false, parent may be null, and it is then used only as a source of
   * LayoutParams during inflation.
   */
  @NonNull
  public static ActivityDoctorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot. With true, LayoutInflater would return the
    // parent instead of the inflated view, and bind needs the layout's own root. Passing parent
    // still lets the inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_doctor_service, parent, false);
    // Attaching is done here by hand after inflation, which gives the same end state as
    // attachToRoot=true but keeps the inflated root as the value passed to bind. For example,
    // inflate(inflater, container, true) adds the CoordinatorLayout as a child of container and
    // still binds the CoordinatorLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, so an inflate call either returns a complete binding or
    // throws. When attachToParent was true and bind throws, the root has already been added to
    // parent at that point.
    return bind(root);
  }

  /**
   * rootView must be the top of an inflated activity_doctor_service layout, and it must be a
   * CoordinatorLayout. Every field is found by searching below this one view. bind does not
   * inflate anything, so it can wrap a hierarchy that an activity or another caller already built.
   */
  @NonNull
  public static ActivityDoctorServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labeled block gives a single failure exit. Any break jumps to the code after the block,
    // while the success path returns from inside it. So the code after the block runs only when
    // some lookup returned null.
    missingId: {
      // Each step sets id before the lookup, so that at a break id names the view that failed.
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared local type. A view that has the id but a different class
      // therefore throws ClassCastException here instead of reaching the null check.
      id = R.id.accountNumberEditText;
      EditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      // Each lookup starts again from rootView rather than from a view found earlier. So the
      // nesting of these views in the layout does not matter, as long as each one sits somewhere
      // below the root.
      id = R.id.accountNumberTil;
      TextInputLayout accountNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTil == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addDoctorBtn;
      MaterialButton addDoctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDoctorBtn == null) {
        break missingId;
      }

      id = R.id.addServiceButton;
      MaterialButton addServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceButton == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTil;
      TextInputLayout amountTil = ViewBindings.findChildViewById(rootView, id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The steps run in the ASCII order of the field names, uppercase before lowercase, so that
      // order decides which id gets reported. For example, if the layout lacked both emailTil and
      // vendorTil, the emailTil check runs first, and the exception names only emailTil.
      id = R.id.bdpDoctorStatusAutoCompleteTextView;
      AutoCompleteTextView bdpDoctorStatusAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (bdpDoctorStatusAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.bdpDoctorStatusTil;
      TextInputLayout bdpDoctorStatusTil = ViewBindings.findChildViewById(rootView, id);
      if (bdpDoctorStatusTil == null) {
        break missingId;
      }

      id = R.id.businessAutoCompleteTextView;
      AutoCompleteTextView businessAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.businessInputLayout;
      TextInputLayout businessInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessInputLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTextView;
      TextView deliveryTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTextView == null) {
        break missingId;
      }

      id = R.id.doctorAutoCompleteTextView;
      AutoCompleteTextView doctorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.doctorCheckBox;
      CheckBox doctorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doctorCheckBox == null) {
        break missingId;
      }

      id = R.id.doctorCl;
      ConstraintLayout doctorCl = ViewBindings.findChildViewById(rootView, id);
      if (doctorCl == null) {
        break missingId;
      }

      id = R.id.doctorInfoButton;
      MaterialButton doctorInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoButton == null) {
        break missingId;
      }

      id = R.id.doctorInputLayout;
      TextInputLayout doctorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorInputLayout == null) {
        break missingId;
      }

      id = R.id.doctorRecyclerView;
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.donationRecyclerView;
      RecyclerView donationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donationRecyclerView == null) {
        break missingId;
      }

      // Declared as plain EditText, so a view of any EditText subclass with this id,
      // TextInputEditText included, satisfies the lookup. Only the fields typed as
      // TextInputEditText require that exact class or its subclasses.
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.expMonthlySalesQtyEditText;
      TextInputEditText expMonthlySalesQtyEditText = ViewBindings.findChildViewById(rootView, id);
      if (expMonthlySalesQtyEditText == null) {
        break missingId;
      }

      id = R.id.expectedAchievementEditText;
      TextInputEditText expectedAchievementEditText = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchievementEditText == null) {
        break missingId;
      }

      id = R.id.expectedAchievementTil;
      TextInputLayout expectedAchievementTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchievementTil == null) {
        break missingId;
      }

      id = R.id.expectedDeliveryDateEt;
      EditText expectedDeliveryDateEt = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDateEt == null) {
        break missingId;
      }

      id = R.id.expectedDeliveryDateTil;
      TextInputLayout expectedDeliveryDateTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDateTil == null) {
        break missingId;
      }

      id = R.id.expectedMonthlySalesQtyTil;
      TextInputLayout expectedMonthlySalesQtyTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedMonthlySalesQtyTil == null) {
        break missingId;
      }

      id = R.id.expectedMonthlySalesTil;
      TextInputLayout expectedMonthlySalesTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedMonthlySalesTil == null) {
        break missingId;
      }

      id = R.id.expectedRxPerDayEditText;
      TextInputEditText expectedRxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (expectedRxPerDayEditText == null) {
        break missingId;
      }

      id = R.id.expectedRxTil;
      TextInputLayout expectedRxTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedRxTil == null) {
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

      id = R.id.headOfChequeTil;
      TextInputLayout headOfChequeTil = ViewBindings.findChildViewById(rootView, id);
      if (headOfChequeTil == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.instituteEditText;
      EditText instituteEditText = ViewBindings.findChildViewById(rootView, id);
      if (instituteEditText == null) {
        break missingId;
      }

      id = R.id.instituteTil;
      TextInputLayout instituteTil = ViewBindings.findChildViewById(rootView, id);
      if (instituteTil == null) {
        break missingId;
      }

      id = R.id.itemCategoryExposedDropdown;
      AutoCompleteTextView itemCategoryExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryExposedDropdown == null) {
        break missingId;
      }

      id = R.id.itemCategoryTil;
      TextInputLayout itemCategoryTil = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryTil == null) {
        break missingId;
      }

      id = R.id.itemDetailsEditText;
      EditText itemDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsEditText == null) {
        break missingId;
      }

      id = R.id.itemDetailsTil;
      TextInputLayout itemDetailsTil = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTil == null) {
        break missingId;
      }

      id = R.id.itemQuantityTil;
      TextInputLayout itemQuantityTil = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityTil == null) {
        break missingId;
      }

      id = R.id.itemSubCategoryExposedDropdown;
      AutoCompleteTextView itemSubCategoryExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (itemSubCategoryExposedDropdown == null) {
        break missingId;
      }

      id = R.id.itemSubCategoryTil;
      TextInputLayout itemSubCategoryTil = ViewBindings.findChildViewById(rootView, id);
      if (itemSubCategoryTil == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because findChildViewById does not match
      // the root view itself. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout. It runs after the lookups through itemSubCategoryTil, so a wrong root
      // that lacks those ids fails with NullPointerException first.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileTil;
      TextInputLayout mobileTil = ViewBindings.findChildViewById(rootView, id);
      if (mobileTil == null) {
        break missingId;
      }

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

      id = R.id.monthlyAchievementTil;
      TextInputLayout monthlyAchievementTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAchievementTil == null) {
        break missingId;
      }

      id = R.id.monthlySalesChildEditText2;
      TextInputEditText monthlySalesChildEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesChildEditText2 == null) {
        break missingId;
      }

      id = R.id.monthlySalesEditText;
      TextInputEditText monthlySalesEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesEditText == null) {
        break missingId;
      }

      id = R.id.monthlySalesQtyEditText;
      TextInputEditText monthlySalesQtyEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesQtyEditText == null) {
        break missingId;
      }

      id = R.id.monthlySalesQtyTil;
      TextInputLayout monthlySalesQtyTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesQtyTil == null) {
        break missingId;
      }

      id = R.id.monthlySalesTil;
      TextInputLayout monthlySalesTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesTil == null) {
        break missingId;
      }

      // The scroll container is bound like any child. The views it holds are still found by
      // searching from rootView, not from this view.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.presentAchievementEditText;
      TextInputEditText presentAchievementEditText = ViewBindings.findChildViewById(rootView, id);
      if (presentAchievementEditText == null) {
        break missingId;
      }

      id = R.id.presentBusinessRxTextView;
      TextView presentBusinessRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentBusinessRxTextView == null) {
        break missingId;
      }

      id = R.id.presentRxRecyclerView;
      RecyclerView presentRxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presentRxRecyclerView == null) {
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

      id = R.id.quantityEditText;
      EditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      // The field name is generic, but the lookup uses its own id, R.id.recyclerView. It is
      // separate from the doctor, donation, image, presentRx and sbu lists that sit beside it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarksEditText;
      EditText remarksEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarksEditText == null) {
        break missingId;
      }

      id = R.id.remarksTil;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      id = R.id.rxPerDayEditText;
      TextInputEditText rxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayEditText == null) {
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

      id = R.id.sbuWiseDonationTextView;
      TextView sbuWiseDonationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sbuWiseDonationTextView == null) {
        break missingId;
      }

      // Declared as plain Button, while addDoctorBtn, addServiceButton and doctorInfoButton
      // require MaterialButton. MaterialButton extends Button, so either class in the layout
      // satisfies this lookup.
      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.senderBankExposedDropdown;
      AutoCompleteTextView senderBankExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (senderBankExposedDropdown == null) {
        break missingId;
      }

      id = R.id.senderBankTil;
      TextInputLayout senderBankTil = ViewBindings.findChildViewById(rootView, id);
      if (senderBankTil == null) {
        break missingId;
      }

      id = R.id.tailCl;
      ConstraintLayout tailCl = ViewBindings.findChildViewById(rootView, id);
      if (tailCl == null) {
        break missingId;
      }

      // The cast to androidx.appcompat.widget.Toolbar rejects a platform android.widget.Toolbar
      // with this id. That case throws ClassCastException rather than being reported as a missing
      // view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Guidelines are View subclasses placed by the layout like any other view, so they are found
      // by id in the same way. A layout that lacked any one of the three would fail bind, even
      // though the guideline is not shown on screen.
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

      id = R.id.vGuideline4;
      Guideline vGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline4 == null) {
        break missingId;
      }

      id = R.id.vendorAutoCompleteTextView;
      AutoCompleteTextView vendorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAutoCompleteTextView == null) {
        break missingId;
      }

      // This is the last check. Passing it means every lookup returned a view of its declared
      // type, so the constructor below receives no nulls.
      id = R.id.vendorTil;
      TextInputLayout vendorTil = ViewBindings.findChildViewById(rootView, id);
      if (vendorTil == null) {
        break missingId;
      }

      // Reached only when no break happened. rootView is cast again for the rootView parameter and
      // passed a second time as mainContent, so both fields hold one object. The arguments are
      // positional and must follow the constructor's parameter order exactly.
      return new ActivityDoctorServiceBinding((CoordinatorLayout) rootView, accountNumberEditText,
          accountNumberTil, addButton, addDoctorBtn, addServiceButton, amountEditText, amountTil,
          appbar, bdpDoctorStatusAutoCompleteTextView, bdpDoctorStatusTil,
          businessAutoCompleteTextView, businessInputLayout, deliveryTextView,
          doctorAutoCompleteTextView, doctorCheckBox, doctorCl, doctorInfoButton, doctorInputLayout,
          doctorRecyclerView, donationRecyclerView, emailEditText, emailTil,
          expMonthlySalesQtyEditText, expectedAchievementEditText, expectedAchievementTil,
          expectedDeliveryDateEt, expectedDeliveryDateTil, expectedMonthlySalesQtyTil,
          expectedMonthlySalesTil, expectedRxPerDayEditText, expectedRxTil, formCl,
          headOfChequeEditText, headOfChequeTil, imageRecyclerView, instituteEditText, instituteTil,
          itemCategoryExposedDropdown, itemCategoryTil, itemDetailsEditText, itemDetailsTil,
          itemQuantityTil, itemSubCategoryExposedDropdown, itemSubCategoryTil, mainContent,
          mobileEditText, mobileTil, modeOfChequeAutoCompleteTextView, modeOfChequeTil,
          monthlyAchievementTil, monthlySalesChildEditText2, monthlySalesEditText,
          monthlySalesQtyEditText, monthlySalesQtyTil, monthlySalesTil, nestedScrollView,
          paymentTextView, presentAchievementEditText, presentBusinessRxTextView,
          presentRxRecyclerView, productAutoCompleteTextView, productInputLayout, quantityEditText,
          recyclerView, remarksEditText, remarksTil, rxPerDayEditText, rxTil, sbuRecyclerView,
          sbuTextView, sbuWiseDonationTextView, sendButton, senderBankExposedDropdown,
          senderBankTil, tailCl, toolbar, vGuideline2, vGuideline3, vGuideline4,
          vendorAutoCompleteTextView, vendorTil);
    }
    // Reached only through a break, and id then holds the missing view's resource id.
    // getResourceName gives the qualified name, for example "com.velrinex.fpm:id/vendorTil" when the
    // vendorTil lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of null being returned, so bind and both inflate overloads
    // never hand out a partial binding. Only the first missing id is named, because the block
    // exits at the first null and never checks the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
