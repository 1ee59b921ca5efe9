/*
 * Binds a card-style list item, rooted at a MaterialCardView, that holds one CheckBox and eleven
 * TextViews, and exposes each as a public final field. The inflate overloads create the view from
 * item_new layout item_national_doctor_tagging and hand it to bind; bind can also be called on a
 * view inflated elsewhere. bind resolves the twelve children in a fixed order, from address_tv to
 * type_tv, and throws on the first one it cannot find. A binding therefore never exists with a
 * null child, and getRoot returns the card itself.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNationalDoctorTaggingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * The only child that is not a TextView; typing it as CheckBox lets callers read and set its
   * checked state without a cast.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView degreeSpecialityTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView districtSubDistrictTv;

  @NonNull
  public final TextView doctorIdTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView fourpIdTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView noOfPatientWorkingDaysTv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNationalDoctorTaggingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressTv, @NonNull CheckBox checkBox,
      @NonNull TextView degreeSpecialityTv, @NonNull TextView designationTv,
      @NonNull TextView districtSubDistrictTv, @NonNull TextView doctorIdTv,
      @NonNull TextView doctorNameTv, @NonNull TextView fourpIdTv, @NonNull TextView mobileTv,
      @NonNull TextView noOfPatientWorkingDaysTv, @NonNull TextView profileTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.checkBox = checkBox;
    this.degreeSpecialityTv = degreeSpecialityTv;
    this.designationTv = designationTv;
    this.districtSubDistrictTv = districtSubDistrictTv;
    this.doctorIdTv = doctorIdTv;
    this.doctorNameTv = doctorNameTv;
    this.fourpIdTv = fourpIdTv;
    this.mobileTv = mobileTv;
    this.noOfPatientWorkingDaysTv = noOfPatientWorkingDaysTv;
    this.profileTv = profileTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNationalDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the card without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationalDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params, but the inflater never attaches here, so the
    // returned view is the card rather than the parent.
    View root = inflater.inflate(R.layout.item_national_doctor_tagging, parent, false);
    // Attaching with a null parent throws on addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationalDoctorTaggingBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls through to the exception after the block.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under check_box that is not a CheckBox fails with
      // ClassCastException at this assignment, not through the missing-id path.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.degree_speciality_tv;
      TextView degreeSpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpecialityTv == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = ViewBindings.findChildViewById(rootView, id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.district_sub_district_tv;
      TextView districtSubDistrictTv = ViewBindings.findChildViewById(rootView, id);
      if (districtSubDistrictTv == null) {
        break missingId;
      }

      id = R.id.doctor_id_tv;
      TextView doctorIdTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorIdTv == null) {
        break missingId;
      }

      id = R.id.doctor_name_tv;
      TextView doctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTv == null) {
        break missingId;
      }

      id = R.id.fourp_id_tv;
      TextView fourpIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fourpIdTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.no_of_patient_working_days_tv;
      TextView noOfPatientWorkingDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfPatientWorkingDaysTv == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor; the cast requires the layout root to
      // be a MaterialCardView.
      return new ItemNationalDoctorTaggingBinding((MaterialCardView) rootView, addressTv, checkBox,
          degreeSpecialityTv, designationTv, districtSubDistrictTv, doctorIdTv, doctorNameTv,
          fourpIdTv, mobileTv, noOfPatientWorkingDaysTv, profileTv, typeTv);
    }
    // Because id was last set to the failing lookup, a layout lacking only mobile_tv yields a
    // message ending in the resource name for mobile_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
