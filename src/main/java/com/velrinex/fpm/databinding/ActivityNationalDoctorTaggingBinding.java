/*
 * Turns the activity_national_doctor_tagging layout into fourteen typed, non-null fields. The
 * inflate variants inflate the layout and route its root to bind. bind resolves each ID under that
 * root, hands the app_bar subtree to ToolbarBinding.bind, and constructs the instance only after
 * every lookup has succeeded. Thirteen fields are plain views: seven AutoCompleteTextView
 * dropdowns, three EditText fields, a RecyclerView, a MaterialButton and a TextInputLayout. appBar
 * is itself a nested binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is set once by the constructor and is never null, since bind throws before
 * construction if any lookup fails.
 */
public final class ActivityNationalDoctorTaggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through
   * appBar instead of being fields here.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final AutoCompleteTextView degreeExposedDropdown;

  @NonNull
  public final AutoCompleteTextView designationExposedDropdown;

  @NonNull
  public final AutoCompleteTextView districtExposedDropdown;

  @NonNull
  public final AutoCompleteTextView doctorExposedDropdown;

  @NonNull
  public final RecyclerView doctorRv;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final AutoCompleteTextView profileExposedDropdown;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final AutoCompleteTextView specialityExposedDropdown;

  /**
   * Kept alongside specialityExposedDropdown as a separate field, so the layout must define both
   * IDs for bind to succeed.
   */
  @NonNull
  public final TextInputLayout specialityTil;

  @NonNull
  public final AutoCompleteTextView subDistrictExposedDropdown;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private ActivityNationalDoctorTaggingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEt, @NonNull ToolbarBinding appBar,
      @NonNull AutoCompleteTextView degreeExposedDropdown,
      @NonNull AutoCompleteTextView designationExposedDropdown,
      @NonNull AutoCompleteTextView districtExposedDropdown,
      @NonNull AutoCompleteTextView doctorExposedDropdown, @NonNull RecyclerView doctorRv,
      @NonNull EditText mobileNumberEt, @NonNull EditText nameEt,
      @NonNull AutoCompleteTextView profileExposedDropdown, @NonNull MaterialButton searchBtn,
      @NonNull AutoCompleteTextView specialityExposedDropdown,
      @NonNull TextInputLayout specialityTil,
      @NonNull AutoCompleteTextView subDistrictExposedDropdown) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.appBar = appBar;
    this.degreeExposedDropdown = degreeExposedDropdown;
    this.designationExposedDropdown = designationExposedDropdown;
    this.districtExposedDropdown = districtExposedDropdown;
    this.doctorExposedDropdown = doctorExposedDropdown;
    this.doctorRv = doctorRv;
    this.mobileNumberEt = mobileNumberEt;
    this.nameEt = nameEt;
    this.profileExposedDropdown = profileExposedDropdown;
    this.searchBtn = searchBtn;
    this.specialityExposedDropdown = specialityExposedDropdown;
    this.specialityTil = specialityTil;
    this.subDistrictExposedDropdown = subDistrictExposedDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The optional
    // addView afterwards attaches the root while keeping it, not the parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_national_doctor_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view, so only the earliest missing ID
   * is reported even if several are gone. The root must itself be a LinearLayout because of the
   * cast at construction.
   */
  @NonNull
  public static ActivityNationalDoctorTaggingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Typed as plain View because it is only used as input to ToolbarBinding.bind; the null
      // check comes first so that a missing include is reported under the app_bar ID.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised while binding the toolbar
      // surfaces before a missing dropdown further down could be detected.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.degree_exposed_dropdown;
      AutoCompleteTextView degreeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (degreeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.designation_exposed_dropdown;
      AutoCompleteTextView designationExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (designationExposedDropdown == null) {
        break missingId;
      }

      id = R.id.district_exposed_dropdown;
      AutoCompleteTextView districtExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (districtExposedDropdown == null) {
        break missingId;
      }

      id = R.id.doctor_exposed_dropdown;
      AutoCompleteTextView doctorExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (doctorExposedDropdown == null) {
        break missingId;
      }

      id = R.id.doctor_rv;
      RecyclerView doctorRv = ViewBindings.findChildViewById(rootView, id);
      if (doctorRv == null) {
        break missingId;
      }

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.profile_exposed_dropdown;
      AutoCompleteTextView profileExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (profileExposedDropdown == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.speciality_exposed_dropdown;
      AutoCompleteTextView specialityExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (specialityExposedDropdown == null) {
        break missingId;
      }

      id = R.id.speciality_til;
      TextInputLayout specialityTil = ViewBindings.findChildViewById(rootView, id);
      if (specialityTil == null) {
        break missingId;
      }

      id = R.id.sub_district_exposed_dropdown;
      AutoCompleteTextView subDistrictExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictExposedDropdown == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a LinearLayout; another root type fails
      // here with ClassCastException rather than the missing-view message.
      return new ActivityNationalDoctorTaggingBinding((LinearLayout) rootView, addressEt,
          binding_appBar, degreeExposedDropdown, designationExposedDropdown, districtExposedDropdown,
          doctorExposedDropdown, doctorRv, mobileNumberEt, nameEt, profileExposedDropdown, searchBtn,
          specialityExposedDropdown, specialityTil, subDistrictExposedDropdown);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.velrinex.fpm:id/search_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never hold a binding with absent
    // views, so field reads need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
