/*
 * Groups the views of the activity_new_credit_proposal layout in one object, so callers read each
 * widget from a typed final field instead of calling findViewById themselves. Either inflate
 * overload loads the layout and then hands the new root to bind. bind looks up every id in a fixed
 * order and builds the object only once all of them are found. A missing id stops the lookup at
 * the first gap and throws a NullPointerException naming that id, so a partly filled binding is
 * never returned. The private constructor sets the fields once, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private. Each instance is tied to the single view tree it
 * was bound against, so a re-inflated layout needs a new binding.
 */
public final class ActivityNewCreditProposalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addMoreAttachmentBtn;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView appendixCCv;

  @NonNull
  public final CardView attachmentCv;

  /**
   * Bound like the other views; bind sets no adapter or layout manager on it, so whatever it shows
   * is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final EditText branchNameEt;

  @NonNull
  public final EditText cellNoEt;

  @NonNull
  public final CardView creditVerificationFormCv;

  /**
   * The AutoCompleteTextView fields ending in ExposedDropdown are looked up like any other view.
   * bind does not touch their adapters or entries, so any choices they offer must be supplied
   * after binding.
   */
  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final EditText customerNameEt;

  @NonNull
  public final EditText depotEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText faxNoEt;

  @NonNull
  public final EditText headOfficeEt;

  @NonNull
  public final AutoCompleteTextView howHeIsGettingSuppliesExposedDropdown;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final AutoCompleteTextView natureOfBusinessExposedDropdown;

  @NonNull
  public final AutoCompleteTextView natureOfOrganizationExposedDropdown;

  @NonNull
  public final EditText natureOfProductsEt;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ImageView nidBackImageView;

  @NonNull
  public final LinearLayout nidBackLl;

  @NonNull
  public final ImageView nidFrontImageView;

  @NonNull
  public final LinearLayout nidFrontLl;

  @NonNull
  public final EditText permanentAddressEt;

  @NonNull
  public final EditText potentialMonthlyPurchaseEt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AutoCompleteTextView proposedCreditTypeExposedDropdown;

  @NonNull
  public final EditText proprietorNameEt;

  @NonNull
  public final AutoCompleteTextView recPeriodOfCreditExposedDropdown;

  @NonNull
  public final EditText residenceAddressEt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shopImageLinearLayout;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final AutoCompleteTextView subBusinessExposedDropdown;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final EditText suggestedCreditLimitEt;

  /**
   * supplyOnCreditEt1 through supplyOnCreditEt3 are three independent EditText fields, each with
   * its own id. bind requires all three, so removing one from the layout makes bind throw rather
   * than leave a null field.
   */
  @NonNull
  public final EditText supplyOnCreditEt1;

  @NonNull
  public final EditText supplyOnCreditEt2;

  @NonNull
  public final EditText supplyOnCreditEt3;

  @NonNull
  public final EditText telephoneNoEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText yearOfEstablishmentEt;

  /**
   * Takes one argument per field, in the same alphabetical order as the declarations. bind passes
   * them by position, so swapping two arguments of the same type, such as two EditText values,
   * would still compile but wire the wrong widget to a field.
   */
  private ActivityNewCreditProposalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addMoreAttachmentBtn, @NonNull EditText addressEt,
      @NonNull AppBarLayout appbar, @NonNull CardView appendixCCv, @NonNull CardView attachmentCv,
      @NonNull RecyclerView attachmentRv, @NonNull EditText bankNameEt,
      @NonNull EditText branchNameEt, @NonNull EditText cellNoEt,
      @NonNull CardView creditVerificationFormCv,
      @NonNull AutoCompleteTextView customerExposedDropdown, @NonNull EditText customerNameEt,
      @NonNull EditText depotEt, @NonNull EditText emailEt, @NonNull EditText faxNoEt,
      @NonNull EditText headOfficeEt,
      @NonNull AutoCompleteTextView howHeIsGettingSuppliesExposedDropdown,
      @NonNull LinearLayout mainLinearLayout, @NonNull EditText nameEt,
      @NonNull AutoCompleteTextView natureOfBusinessExposedDropdown,
      @NonNull AutoCompleteTextView natureOfOrganizationExposedDropdown,
      @NonNull EditText natureOfProductsEt, @NonNull MaterialButton nextBtn,
      @NonNull ImageView nidBackImageView, @NonNull LinearLayout nidBackLl,
      @NonNull ImageView nidFrontImageView, @NonNull LinearLayout nidFrontLl,
      @NonNull EditText permanentAddressEt, @NonNull EditText potentialMonthlyPurchaseEt,
      @NonNull ProgressBar progressbar,
      @NonNull AutoCompleteTextView proposedCreditTypeExposedDropdown,
      @NonNull EditText proprietorNameEt,
      @NonNull AutoCompleteTextView recPeriodOfCreditExposedDropdown,
      @NonNull EditText residenceAddressEt, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout shopImageLinearLayout, @NonNull ImageView shopIv,
      @NonNull AutoCompleteTextView subBusinessExposedDropdown,
      @NonNull MaterialButton submitBtn, @NonNull EditText suggestedCreditLimitEt,
      @NonNull EditText supplyOnCreditEt1, @NonNull EditText supplyOnCreditEt2,
      @NonNull EditText supplyOnCreditEt3, @NonNull EditText telephoneNoEt,
      @NonNull Toolbar toolbar, @NonNull EditText yearOfEstablishmentEt) {
    // Each assignment is a plain store; no checks run here because bind has already turned away
    // any null view before calling this constructor.
    this.rootView = rootView;
    this.addMoreAttachmentBtn = addMoreAttachmentBtn;
    this.addressEt = addressEt;
    this.appbar = appbar;
    this.appendixCCv = appendixCCv;
    this.attachmentCv = attachmentCv;
    this.attachmentRv = attachmentRv;
    this.bankNameEt = bankNameEt;
    this.branchNameEt = branchNameEt;
    this.cellNoEt = cellNoEt;
    this.creditVerificationFormCv = creditVerificationFormCv;
    this.customerExposedDropdown = customerExposedDropdown;
    this.customerNameEt = customerNameEt;
    this.depotEt = depotEt;
    this.emailEt = emailEt;
    this.faxNoEt = faxNoEt;
    this.headOfficeEt = headOfficeEt;
    this.howHeIsGettingSuppliesExposedDropdown = howHeIsGettingSuppliesExposedDropdown;
    this.mainLinearLayout = mainLinearLayout;
    this.nameEt = nameEt;
    this.natureOfBusinessExposedDropdown = natureOfBusinessExposedDropdown;
    this.natureOfOrganizationExposedDropdown = natureOfOrganizationExposedDropdown;
    this.natureOfProductsEt = natureOfProductsEt;
    this.nextBtn = nextBtn;
    this.nidBackImageView = nidBackImageView;
    this.nidBackLl = nidBackLl;
    this.nidFrontImageView = nidFrontImageView;
    this.nidFrontLl = nidFrontLl;
    this.permanentAddressEt = permanentAddressEt;
    this.potentialMonthlyPurchaseEt = potentialMonthlyPurchaseEt;
    this.progressbar = progressbar;
    this.proposedCreditTypeExposedDropdown = proposedCreditTypeExposedDropdown;
    this.proprietorNameEt = proprietorNameEt;
    this.recPeriodOfCreditExposedDropdown = recPeriodOfCreditExposedDropdown;
    this.residenceAddressEt = residenceAddressEt;
    this.scrollView = scrollView;
    this.shopImageLinearLayout = shopImageLinearLayout;
    this.shopIv = shopIv;
    this.subBusinessExposedDropdown = subBusinessExposedDropdown;
    this.submitBtn = submitBtn;
    this.suggestedCreditLimitEt = suggestedCreditLimitEt;
    this.supplyOnCreditEt1 = supplyOnCreditEt1;
    this.supplyOnCreditEt2 = supplyOnCreditEt2;
    this.supplyOnCreditEt3 = supplyOnCreditEt3;
    this.telephoneNoEt = telephoneNoEt;
    this.toolbar = toolbar;
    this.yearOfEstablishmentEt = yearOfEstablishmentEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind and cast there, so repeated calls give the same
    // instance and never inflate again.
    return rootView;
  }

  @NonNull
  public static ActivityNewCreditProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any parent and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreditProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. A given
    // parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_new_credit_proposal, parent, false);
    // Attaching is done here by hand so the returned root is always the layout's own view. A true
    // flag with a null parent reaches parent.addView and throws, so attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id with ViewBindings.findChildViewById, which searches the children of
   * rootView rather than rootView itself. Each result goes into a local typed as the field's
   * class, so a view found under the right id but of an incompatible class fails that implicit
   * cast with a ClassCastException instead of the missing-view exception. rootView must be this
   * layout's ConstraintLayout root, because the final step casts it.
   */
  @NonNull
  public static ActivityNewCreditProposalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // id is overwritten before each lookup, so at a break it holds exactly the id that returned
    // null. For example, if addMoreAttachmentBtn is found but addressEt is not, id is
    // R.id.addressEt at the break and the message names addressEt.
    missingId: {
      // Lookups run in the order of the field declarations, so when several views are missing only
      // the first one in this order is reported.
      id = R.id.addMoreAttachmentBtn;
      ExtendedFloatingActionButton addMoreAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoreAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.addressEt;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appendixCCv;
      CardView appendixCCv = ViewBindings.findChildViewById(rootView, id);
      if (appendixCCv == null) {
        break missingId;
      }

      id = R.id.attachmentCv;
      CardView attachmentCv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCv == null) {
        break missingId;
      }

      id = R.id.attachmentRv;
      RecyclerView attachmentRv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRv == null) {
        break missingId;
      }

      id = R.id.bankNameEt;
      EditText bankNameEt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEt == null) {
        break missingId;
      }

      id = R.id.branchNameEt;
      EditText branchNameEt = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEt == null) {
        break missingId;
      }

      id = R.id.cellNoEt;
      EditText cellNoEt = ViewBindings.findChildViewById(rootView, id);
      if (cellNoEt == null) {
        break missingId;
      }

      id = R.id.creditVerificationFormCv;
      CardView creditVerificationFormCv = ViewBindings.findChildViewById(rootView, id);
      if (creditVerificationFormCv == null) {
        break missingId;
      }

      id = R.id.customerExposedDropdown;
      AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerExposedDropdown == null) {
        break missingId;
      }

      id = R.id.customerNameEt;
      EditText customerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEt == null) {
        break missingId;
      }

      id = R.id.depotEt;
      EditText depotEt = ViewBindings.findChildViewById(rootView, id);
      if (depotEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.faxNoEt;
      EditText faxNoEt = ViewBindings.findChildViewById(rootView, id);
      if (faxNoEt == null) {
        break missingId;
      }

      id = R.id.headOfficeEt;
      EditText headOfficeEt = ViewBindings.findChildViewById(rootView, id);
      if (headOfficeEt == null) {
        break missingId;
      }

      id = R.id.howHeIsGettingSuppliesExposedDropdown;
      AutoCompleteTextView howHeIsGettingSuppliesExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (howHeIsGettingSuppliesExposedDropdown == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.natureOfBusinessExposedDropdown;
      AutoCompleteTextView natureOfBusinessExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (natureOfBusinessExposedDropdown == null) {
        break missingId;
      }

      id = R.id.natureOfOrganizationExposedDropdown;
      AutoCompleteTextView natureOfOrganizationExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (natureOfOrganizationExposedDropdown == null) {
        break missingId;
      }

      id = R.id.natureOfProductsEt;
      EditText natureOfProductsEt = ViewBindings.findChildViewById(rootView, id);
      if (natureOfProductsEt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nidBackImageView;
      ImageView nidBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (nidBackImageView == null) {
        break missingId;
      }

      id = R.id.nidBackLl;
      LinearLayout nidBackLl = ViewBindings.findChildViewById(rootView, id);
      if (nidBackLl == null) {
        break missingId;
      }

      id = R.id.nidFrontImageView;
      ImageView nidFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (nidFrontImageView == null) {
        break missingId;
      }

      id = R.id.nidFrontLl;
      LinearLayout nidFrontLl = ViewBindings.findChildViewById(rootView, id);
      if (nidFrontLl == null) {
        break missingId;
      }

      id = R.id.permanentAddressEt;
      EditText permanentAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (permanentAddressEt == null) {
        break missingId;
      }

      id = R.id.potentialMonthlyPurchaseEt;
      EditText potentialMonthlyPurchaseEt = ViewBindings.findChildViewById(rootView, id);
      if (potentialMonthlyPurchaseEt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.proposedCreditTypeExposedDropdown;
      AutoCompleteTextView proposedCreditTypeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (proposedCreditTypeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.proprietorNameEt;
      EditText proprietorNameEt = ViewBindings.findChildViewById(rootView, id);
      if (proprietorNameEt == null) {
        break missingId;
      }

      id = R.id.recPeriodOfCreditExposedDropdown;
      AutoCompleteTextView recPeriodOfCreditExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (recPeriodOfCreditExposedDropdown == null) {
        break missingId;
      }

      id = R.id.residenceAddressEt;
      EditText residenceAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (residenceAddressEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopImageLinearLayout;
      LinearLayout shopImageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopImageLinearLayout == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.subBusinessExposedDropdown;
      AutoCompleteTextView subBusinessExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (subBusinessExposedDropdown == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggestedCreditLimitEt;
      EditText suggestedCreditLimitEt = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCreditLimitEt == null) {
        break missingId;
      }

      id = R.id.supplyOnCreditEt1;
      EditText supplyOnCreditEt1 = ViewBindings.findChildViewById(rootView, id);
      if (supplyOnCreditEt1 == null) {
        break missingId;
      }

      id = R.id.supplyOnCreditEt2;
      EditText supplyOnCreditEt2 = ViewBindings.findChildViewById(rootView, id);
      if (supplyOnCreditEt2 == null) {
        break missingId;
      }

      id = R.id.supplyOnCreditEt3;
      EditText supplyOnCreditEt3 = ViewBindings.findChildViewById(rootView, id);
      if (supplyOnCreditEt3 == null) {
        break missingId;
      }

      id = R.id.telephoneNoEt;
      EditText telephoneNoEt = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNoEt == null) {
        break missingId;
      }

      // The field type is the AndroidX Toolbar, not android.widget.Toolbar, so a layout that
      // declared the framework class under this id would fail the cast here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every preceding local is non-null, which is
      // what makes the @NonNull field annotations hold.
      id = R.id.yearOfEstablishmentEt;
      EditText yearOfEstablishmentEt = ViewBindings.findChildViewById(rootView, id);
      if (yearOfEstablishmentEt == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a wrong root type surfaces
      // as a ClassCastException only when all ids were found. The arguments follow the
      // constructor's positional order.
      return new ActivityNewCreditProposalBinding((ConstraintLayout) rootView,
          addMoreAttachmentBtn, addressEt, appbar, appendixCCv, attachmentCv, attachmentRv,
          bankNameEt, branchNameEt, cellNoEt, creditVerificationFormCv, customerExposedDropdown,
          customerNameEt, depotEt, emailEt, faxNoEt, headOfficeEt,
          howHeIsGettingSuppliesExposedDropdown, mainLinearLayout, nameEt,
          natureOfBusinessExposedDropdown, natureOfOrganizationExposedDropdown, natureOfProductsEt,
          nextBtn, nidBackImageView, nidBackLl, nidFrontImageView, nidFrontLl, permanentAddressEt,
          potentialMonthlyPurchaseEt, progressbar, proposedCreditTypeExposedDropdown,
          proprietorNameEt, recPeriodOfCreditExposedDropdown, residenceAddressEt, scrollView,
          shopImageLinearLayout, shopIv, subBusinessExposedDropdown, submitBtn,
          suggestedCreditLimitEt, supplyOnCreditEt1, supplyOnCreditEt2, supplyOnCreditEt3,
          telephoneNoEt, toolbar, yearOfEstablishmentEt);
    }
    // Reached only through a break, so id is the first id whose lookup failed. getResourceName
    // turns it into the package:type/entry form, for example a name ending in :id/addressEt, which
    // reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never see a binding
    // with some views absent: either every field is set or no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
