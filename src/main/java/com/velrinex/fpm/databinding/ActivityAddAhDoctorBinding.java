/*
 * Links the views of the activity_add_ah_doctor layout to typed fields, so an activity can reach
 * each input, dropdown and button without its own findViewById calls. Callers usually go through
 * inflate, which builds the view tree and passes its root to bind. bind looks up all thirty-nine
 * child views by resource id and calls the private constructor only when every one is found. The
 * first missing view stops the lookups and ends in a NullPointerException that names its id, so a
 * binding is never returned with some of its fields unset. The fields never change after
 * construction and point at the views of the tree that was bound.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; code outside cannot build one from views it picked itself.
 */
public final class ActivityAddAhDoctorBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and handed out through getRoot as the ViewBinding contract
   * requires; its declared type means the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a view reference that bind has already checked is non-null, so
   * callers can use it without a null check for as long as the binding lives.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView categoryExposedDropdown;

  @NonNull
  public final CardView childInfoCardView;

  @NonNull
  public final CardView crmInfoCardView;

  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final AutoCompleteTextView depotExposedDropdown;

  @NonNull
  public final EditText designationEt;

  @NonNull
  public final EditText doctorBirthdayEt;

  @NonNull
  public final EditText doctorNameEt;

  @NonNull
  public final AutoCompleteTextView doctorPotentialityExposedDropdown;

  /**
   * The two status buttons are separate fields from their group, so callers can read which one is
   * checked or set it directly without going through the RadioGroup's checked id.
   */
  @NonNull
  public final RadioButton doctorStatusActiveRadioBtn;

  @NonNull
  public final RadioButton doctorStatusInactiveRadioBtn;

  @NonNull
  public final RadioGroup doctorStatusRadioGroup;

  @NonNull
  public final TextView doctorStatusTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText fbIdEt;

  @NonNull
  public final EditText instituteEt;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * Only marriedRadioBtn and singleRadioBtn are bound as buttons of this group; any other child it
   * has is reachable only through the group itself.
   */
  @NonNull
  public final RadioGroup maritalStatusRadioGroup;

  @NonNull
  public final EditText marriageAnniversaryEt;

  @NonNull
  public final RadioButton marriedRadioBtn;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final EditText noOfChildEt;

  @NonNull
  public final EditText noOfPatientsEt;

  /**
   * Like every other field, the progress bar must exist in the layout even if it stays hidden,
   * because bind fails when any of its ids is absent.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EditText qualificationEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final RadioButton singleRadioBtn;

  @NonNull
  public final AutoCompleteTextView specialityExposedDropdown;

  @NonNull
  public final EditText spouseBirthdayEt;

  @NonNull
  public final EditText spouseNameEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AutoCompleteTextView territoryExposedDropdown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText workingDaysEt;

  /**
   * Parameters follow the fields in alphabetical order and are matched by position, not by name;
   * many neighbours share a type, for example emailEt, fbIdEt and instituteEt are all EditText, so
   * swapping two of them would still compile and would quietly bind each field to the wrong view.
   */
  private ActivityAddAhDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull AppBarLayout appbar,
      @NonNull AutoCompleteTextView categoryExposedDropdown, @NonNull CardView childInfoCardView,
      @NonNull CardView crmInfoCardView, @NonNull AutoCompleteTextView customerExposedDropdown,
      @NonNull AutoCompleteTextView depotExposedDropdown, @NonNull EditText designationEt,
      @NonNull EditText doctorBirthdayEt, @NonNull EditText doctorNameEt,
      @NonNull AutoCompleteTextView doctorPotentialityExposedDropdown,
      @NonNull RadioButton doctorStatusActiveRadioBtn,
      @NonNull RadioButton doctorStatusInactiveRadioBtn,
      @NonNull RadioGroup doctorStatusRadioGroup, @NonNull TextView doctorStatusTv,
      @NonNull EditText emailEt, @NonNull EditText fbIdEt, @NonNull EditText instituteEt,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull LinearLayout mainLinearLayout, @NonNull RadioGroup maritalStatusRadioGroup,
      @NonNull EditText marriageAnniversaryEt, @NonNull RadioButton marriedRadioBtn,
      @NonNull EditText mobileNumberEt, @NonNull EditText noOfChildEt,
      @NonNull EditText noOfPatientsEt, @NonNull ProgressBar progressbar,
      @NonNull EditText qualificationEt, @NonNull RecyclerView recyclerView,
      @NonNull EditText remarksEt, @NonNull RadioButton singleRadioBtn,
      @NonNull AutoCompleteTextView specialityExposedDropdown, @NonNull EditText spouseBirthdayEt,
      @NonNull EditText spouseNameEt, @NonNull Button submitBtn,
      @NonNull AutoCompleteTextView territoryExposedDropdown, @NonNull Toolbar toolbar,
      @NonNull EditText workingDaysEt) {
    // Each argument is stored once in its final field, and none is checked here; bind has already
    // rejected nulls before it calls this constructor.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.appbar = appbar;
    this.categoryExposedDropdown = categoryExposedDropdown;
    this.childInfoCardView = childInfoCardView;
    this.crmInfoCardView = crmInfoCardView;
    this.customerExposedDropdown = customerExposedDropdown;
    this.depotExposedDropdown = depotExposedDropdown;
    this.designationEt = designationEt;
    this.doctorBirthdayEt = doctorBirthdayEt;
    this.doctorNameEt = doctorNameEt;
    this.doctorPotentialityExposedDropdown = doctorPotentialityExposedDropdown;
    this.doctorStatusActiveRadioBtn = doctorStatusActiveRadioBtn;
    this.doctorStatusInactiveRadioBtn = doctorStatusInactiveRadioBtn;
    this.doctorStatusRadioGroup = doctorStatusRadioGroup;
    this.doctorStatusTv = doctorStatusTv;
    this.emailEt = emailEt;
    this.fbIdEt = fbIdEt;
    this.instituteEt = instituteEt;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.mainLinearLayout = mainLinearLayout;
    this.maritalStatusRadioGroup = maritalStatusRadioGroup;
    this.marriageAnniversaryEt = marriageAnniversaryEt;
    this.marriedRadioBtn = marriedRadioBtn;
    this.mobileNumberEt = mobileNumberEt;
    this.noOfChildEt = noOfChildEt;
    this.noOfPatientsEt = noOfPatientsEt;
    this.progressbar = progressbar;
    this.qualificationEt = qualificationEt;
    this.recyclerView = recyclerView;
    this.remarksEt = remarksEt;
    this.singleRadioBtn = singleRadioBtn;
    this.specialityExposedDropdown = specialityExposedDropdown;
    this.spouseBirthdayEt = spouseBirthdayEt;
    this.spouseNameEt = spouseNameEt;
    this.submitBtn = submitBtn;
    this.territoryExposedDropdown = territoryExposedDropdown;
    this.toolbar = toolbar;
    this.workingDaysEt = workingDaysEt;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which is the same object bind received,
   * so the caller can pass it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller must attach the root, for example through setContentView,
   * before the views appear on screen.
   */
  @NonNull
  public static ActivityAddAhDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because addView is called
   * on it; with false the parent may be null and is only used while inflating.
   */
  @NonNull
  public static ActivityAddAhDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs as its starting point; a non-null parent still supplies the LayoutParams the root
    // is given.
    View root = inflater.inflate(R.layout.activity_add_ah_doctor, parent, false);
    // Adding the root by hand after inflation gives the same attached result as attachToRoot true,
    // while keeping the root reference that the next line hands to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated tree makes this call throw, so the error comes out
    // of inflate as well as out of bind.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: findChildViewById searches the views beneath it,
   * and the final cast demands a ConstraintLayout. A view from another layout fails at its first
   * absent id, or at the cast if all ids happen to be present.
   */
  @NonNull
  public static ActivityAddAhDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw code below it, so
    // the last value written to id is the one that was not found.
    missingId: {
      // Lookups run in the same alphabetical order as the fields; if several ids are missing, only
      // the first in this order is reported, for example addressEt before appbar.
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

      id = R.id.categoryExposedDropdown;
      AutoCompleteTextView categoryExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryExposedDropdown == null) {
        break missingId;
      }

      id = R.id.childInfoCardView;
      CardView childInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (childInfoCardView == null) {
        break missingId;
      }

      id = R.id.crmInfoCardView;
      CardView crmInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (crmInfoCardView == null) {
        break missingId;
      }

      id = R.id.customerExposedDropdown;
      AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerExposedDropdown == null) {
        break missingId;
      }

      id = R.id.depotExposedDropdown;
      AutoCompleteTextView depotExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (depotExposedDropdown == null) {
        break missingId;
      }

      id = R.id.designationEt;
      EditText designationEt = ViewBindings.findChildViewById(rootView, id);
      if (designationEt == null) {
        break missingId;
      }

      id = R.id.doctorBirthdayEt;
      EditText doctorBirthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (doctorBirthdayEt == null) {
        break missingId;
      }

      id = R.id.doctorNameEt;
      EditText doctorNameEt = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameEt == null) {
        break missingId;
      }

      id = R.id.doctorPotentialityExposedDropdown;
      AutoCompleteTextView doctorPotentialityExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (doctorPotentialityExposedDropdown == null) {
        break missingId;
      }

      id = R.id.doctorStatusActiveRadioBtn;
      RadioButton doctorStatusActiveRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatusActiveRadioBtn == null) {
        break missingId;
      }

      id = R.id.doctorStatusInactiveRadioBtn;
      RadioButton doctorStatusInactiveRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatusInactiveRadioBtn == null) {
        break missingId;
      }

      id = R.id.doctorStatusRadioGroup;
      RadioGroup doctorStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatusRadioGroup == null) {
        break missingId;
      }

      id = R.id.doctorStatusTv;
      TextView doctorStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorStatusTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.fbIdEt;
      EditText fbIdEt = ViewBindings.findChildViewById(rootView, id);
      if (fbIdEt == null) {
        break missingId;
      }

      id = R.id.instituteEt;
      EditText instituteEt = ViewBindings.findChildViewById(rootView, id);
      if (instituteEt == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // An absent container fails here as it would for an input field, so views nested inside it
      // cannot be found without it either.
      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.maritalStatusRadioGroup;
      RadioGroup maritalStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusRadioGroup == null) {
        break missingId;
      }

      id = R.id.marriageAnniversaryEt;
      EditText marriageAnniversaryEt = ViewBindings.findChildViewById(rootView, id);
      if (marriageAnniversaryEt == null) {
        break missingId;
      }

      id = R.id.marriedRadioBtn;
      RadioButton marriedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (marriedRadioBtn == null) {
        break missingId;
      }

      id = R.id.mobileNumberEt;
      EditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.noOfChildEt;
      EditText noOfChildEt = ViewBindings.findChildViewById(rootView, id);
      if (noOfChildEt == null) {
        break missingId;
      }

      id = R.id.noOfPatientsEt;
      EditText noOfPatientsEt = ViewBindings.findChildViewById(rootView, id);
      if (noOfPatientsEt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.qualificationEt;
      EditText qualificationEt = ViewBindings.findChildViewById(rootView, id);
      if (qualificationEt == null) {
        break missingId;
      }

      // The list is only located here; giving it an adapter or layout manager is left to whoever
      // uses the binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarksEt;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.singleRadioBtn;
      RadioButton singleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleRadioBtn == null) {
        break missingId;
      }

      id = R.id.specialityExposedDropdown;
      AutoCompleteTextView specialityExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (specialityExposedDropdown == null) {
        break missingId;
      }

      id = R.id.spouseBirthdayEt;
      EditText spouseBirthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (spouseBirthdayEt == null) {
        break missingId;
      }

      id = R.id.spouseNameEt;
      EditText spouseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (spouseNameEt == null) {
        break missingId;
      }

      // Finding the button gives the caller a reference to it; no click listener is attached by
      // this class.
      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.territoryExposedDropdown;
      AutoCompleteTextView territoryExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (territoryExposedDropdown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-nine ids were found
      // and none of the constructor arguments is null.
      id = R.id.workingDaysEt;
      EditText workingDaysEt = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if every id is
      // present but rootView is not a ConstraintLayout.
      return new ActivityAddAhDoctorBinding((ConstraintLayout) rootView, addressEt, appbar,
          categoryExposedDropdown, childInfoCardView, crmInfoCardView, customerExposedDropdown,
          depotExposedDropdown, designationEt, doctorBirthdayEt, doctorNameEt,
          doctorPotentialityExposedDropdown, doctorStatusActiveRadioBtn,
          doctorStatusInactiveRadioBtn, doctorStatusRadioGroup, doctorStatusTv, emailEt, fbIdEt,
          instituteEt, locationImageView, locationTextView, mainLinearLayout,
          maritalStatusRadioGroup, marriageAnniversaryEt, marriedRadioBtn, mobileNumberEt,
          noOfChildEt, noOfPatientsEt, progressbar, qualificationEt, recyclerView, remarksEt,
          singleRadioBtn, specialityExposedDropdown, spouseBirthdayEt, spouseNameEt, submitBtn,
          territoryExposedDropdown, toolbar, workingDaysEt);
    }
    // The id is always set by this point, because the first lookup assigns it before any break can
    // happen. getResourceName returns the full package:type/entry form, for example
    // "com.velrinex.fpm:id/addressEt".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing addressEt produces the message "Missing required view with ID:
    // com.velrinex.fpm:id/addressEt"; the exception is unchecked, so neither inflate nor bind
    // declares it and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
