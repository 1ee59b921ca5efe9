/*
 * Holds typed references to the views of the activity_add_ah_farm layout, so callers reach them as
 * fields instead of looking them up by id. Callers get an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly with a
 * root that is already inflated. bind looks up every required view beneath that root and fails
 * with a NullPointerException naming the first id it cannot find. Otherwise it passes all the
 * views to the private constructor, after which every field is fixed and non-null, and getRoot
 * returns the ConstraintLayout that the caller shows or adds to a hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and its only constructor is private, so bind is the one place where instances are
 * created.
 */
public final class ActivityAddAhFarmBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the passed root to ConstraintLayout, so this is the
   * same object the caller gave to bind or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aciCustomerNoRadioBtn;

  @NonNull
  public final RadioButton aciCustomerYesRadioBtn;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final AutoCompleteTextView depotExposedDropdown;

  @NonNull
  public final EditText farmNameEt;

  @NonNull
  public final AutoCompleteTextView farmPotentialityExposedDropdown;

  @NonNull
  public final RadioButton farmStatusActiveRadioBtn;

  @NonNull
  public final RadioButton farmStatusInactiveRadioBtn;

  @NonNull
  public final RadioGroup farmStatusRadioGroup;

  @NonNull
  public final TextView farmStatusTv;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final EditText managerEmailEt;

  @NonNull
  public final EditText managerFbIdEt;

  @NonNull
  public final EditText managerMobileNumberEt;

  @NonNull
  public final EditText managerNameEt;

  @NonNull
  public final EditText ownerEmailEt;

  @NonNull
  public final EditText ownerFbIdEt;

  @NonNull
  public final EditText ownerMobileNumberEt;

  @NonNull
  public final EditText ownerNameEt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText targetValueEditText;

  @NonNull
  public final AutoCompleteTextView territoryExposedDropdown;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddAhFarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aciCustomerNoRadioBtn, @NonNull RadioButton aciCustomerYesRadioBtn,
      @NonNull EditText addressEt, @NonNull AppBarLayout appbar,
      @NonNull AutoCompleteTextView customerExposedDropdown,
      @NonNull AutoCompleteTextView depotExposedDropdown, @NonNull EditText farmNameEt,
      @NonNull AutoCompleteTextView farmPotentialityExposedDropdown,
      @NonNull RadioButton farmStatusActiveRadioBtn, @NonNull RadioButton farmStatusInactiveRadioBtn,
      @NonNull RadioGroup farmStatusRadioGroup, @NonNull TextView farmStatusTv,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull LinearLayout mainLinearLayout, @NonNull EditText managerEmailEt,
      @NonNull EditText managerFbIdEt, @NonNull EditText managerMobileNumberEt,
      @NonNull EditText managerNameEt, @NonNull EditText ownerEmailEt,
      @NonNull EditText ownerFbIdEt, @NonNull EditText ownerMobileNumberEt,
      @NonNull EditText ownerNameEt, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull EditText remarksEt, @NonNull Button submitBtn,
      @NonNull EditText targetValueEditText, @NonNull AutoCompleteTextView territoryExposedDropdown,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aciCustomerNoRadioBtn = aciCustomerNoRadioBtn;
    this.aciCustomerYesRadioBtn = aciCustomerYesRadioBtn;
    this.addressEt = addressEt;
    this.appbar = appbar;
    this.customerExposedDropdown = customerExposedDropdown;
    this.depotExposedDropdown = depotExposedDropdown;
    this.farmNameEt = farmNameEt;
    this.farmPotentialityExposedDropdown = farmPotentialityExposedDropdown;
    this.farmStatusActiveRadioBtn = farmStatusActiveRadioBtn;
    this.farmStatusInactiveRadioBtn = farmStatusInactiveRadioBtn;
    this.farmStatusRadioGroup = farmStatusRadioGroup;
    this.farmStatusTv = farmStatusTv;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.mainLinearLayout = mainLinearLayout;
    this.managerEmailEt = managerEmailEt;
    this.managerFbIdEt = managerFbIdEt;
    this.managerMobileNumberEt = managerMobileNumberEt;
    this.managerNameEt = managerNameEt;
    this.ownerEmailEt = ownerEmailEt;
    this.ownerFbIdEt = ownerFbIdEt;
    this.ownerMobileNumberEt = ownerMobileNumberEt;
    this.ownerNameEt = ownerNameEt;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.remarksEt = remarksEt;
    this.submitBtn = submitBtn;
    this.targetValueEditText = targetValueEditText;
    this.territoryExposedDropdown = territoryExposedDropdown;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored layout root, typed as ConstraintLayout rather than View, so callers that
   * need the concrete type need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; this suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityAddAhFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When it is false, parent only supplies the layout parameters for the root.
   */
  @NonNull
  public static ActivityAddAhFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment turned off even when attaching is wanted, because LayoutInflater
    // returns the parent itself when it attaches. bind needs the layout's own root, so attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_add_ah_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent from the inflated layout, bind throws here, and by then the
    // root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Checks the thirty views in the same fixed order as the fields and stops at the first one it
   * cannot find, so a layout that lacks several ids reports only the earliest in that order. The
   * root must be a ConstraintLayout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static ActivityAddAhFarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below. Leaving the block normally is impossible, because it ends in a return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found. For example, if appbar is absent, id ends as R.id.appbar and the
      // error message names that resource.
      id = R.id.aciCustomerNoRadioBtn;
      // The return type of findChildViewById is inferred from the variable, so a view found under
      // this id but of another class causes a ClassCastException here rather than a null.
      RadioButton aciCustomerNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (aciCustomerNoRadioBtn == null) {
        break missingId;
      }

      id = R.id.aciCustomerYesRadioBtn;
      RadioButton aciCustomerYesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (aciCustomerYesRadioBtn == null) {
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

      id = R.id.farmNameEt;
      EditText farmNameEt = ViewBindings.findChildViewById(rootView, id);
      if (farmNameEt == null) {
        break missingId;
      }

      id = R.id.farmPotentialityExposedDropdown;
      AutoCompleteTextView farmPotentialityExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (farmPotentialityExposedDropdown == null) {
        break missingId;
      }

      id = R.id.farmStatusActiveRadioBtn;
      RadioButton farmStatusActiveRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusActiveRadioBtn == null) {
        break missingId;
      }

      id = R.id.farmStatusInactiveRadioBtn;
      RadioButton farmStatusInactiveRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusInactiveRadioBtn == null) {
        break missingId;
      }

      id = R.id.farmStatusRadioGroup;
      RadioGroup farmStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusRadioGroup == null) {
        break missingId;
      }

      id = R.id.farmStatusTv;
      TextView farmStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusTv == null) {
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

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.managerEmailEt;
      EditText managerEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (managerEmailEt == null) {
        break missingId;
      }

      id = R.id.managerFbIdEt;
      EditText managerFbIdEt = ViewBindings.findChildViewById(rootView, id);
      if (managerFbIdEt == null) {
        break missingId;
      }

      id = R.id.managerMobileNumberEt;
      EditText managerMobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (managerMobileNumberEt == null) {
        break missingId;
      }

      id = R.id.managerNameEt;
      EditText managerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (managerNameEt == null) {
        break missingId;
      }

      id = R.id.ownerEmailEt;
      EditText ownerEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailEt == null) {
        break missingId;
      }

      id = R.id.ownerFbIdEt;
      EditText ownerFbIdEt = ViewBindings.findChildViewById(rootView, id);
      if (ownerFbIdEt == null) {
        break missingId;
      }

      id = R.id.ownerMobileNumberEt;
      EditText ownerMobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (ownerMobileNumberEt == null) {
        break missingId;
      }

      id = R.id.ownerNameEt;
      EditText ownerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameEt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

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

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.targetValueEditText;
      EditText targetValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (targetValueEditText == null) {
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

      // Reached only when all thirty lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly, because many neighbouring parameters share a type
      // such as EditText, and a swap would compile but bind the wrong view to a field.
      return new ActivityAddAhFarmBinding((ConstraintLayout) rootView, aciCustomerNoRadioBtn,
          aciCustomerYesRadioBtn, addressEt, appbar, customerExposedDropdown, depotExposedDropdown,
          farmNameEt, farmPotentialityExposedDropdown, farmStatusActiveRadioBtn,
          farmStatusInactiveRadioBtn, farmStatusRadioGroup, farmStatusTv, locationImageView,
          locationTextView, mainLinearLayout, managerEmailEt, managerFbIdEt,
          managerMobileNumberEt, managerNameEt, ownerEmailEt, ownerFbIdEt, ownerMobileNumberEt,
          ownerNameEt, progressbar, recyclerView, remarksEt, submitBtn, targetValueEditText,
          territoryExposedDropdown, toolbar);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message says which view is missing in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller of bind or inflate ever receives a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
