/*
 * Holds typed references to the views of the activity_doctor_info layout so callers can read
 * fields instead of searching the tree. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Only a fully resolved tree
 * reaches the private constructor, so each public field is set once and is never null. getRoot
 * returns the CoordinatorLayout at the top of that tree.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each public field is final and points at one required view, so none can be swapped or cleared
 * after binding. Instances come only from bind, directly or through inflate.
 */
public final class ActivityDoctorInfoBinding implements ViewBinding {
  /**
   * The layout root handed to bind, cast to CoordinatorLayout and returned by getRoot; it is the
   * same object as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout applyToLl;

  @NonNull
  public final ConstraintLayout attachmentCl;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final LinearLayout childBirthdayLl;

  @NonNull
  public final LinearLayout childrenLl;

  @NonNull
  public final Spinner childrenSpinner;

  @NonNull
  public final EditText collegeEditText;

  @NonNull
  public final LinearLayout collegeLl;

  @NonNull
  public final EditText districtEditText;

  @NonNull
  public final LinearLayout districtLl;

  @NonNull
  public final CustomSearchableSpinner doctorSpinner;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * Not a separate child view: bind fills this with the root itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout maritalLl;

  @NonNull
  public final Spinner maritalStatusSpinner;

  @NonNull
  public final TextView marriageDayTextView;

  @NonNull
  public final LinearLayout marriageLl;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout spouseBirthdayLl;

  @NonNull
  public final TextView spouseBirthdayTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vsTextView;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned a view. That is what lets all 31 arguments be non-null.
   */
  private ActivityDoctorInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText addressEditText, @NonNull LinearLayout addressLl,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout applyToLl,
      @NonNull ConstraintLayout attachmentCl, @NonNull LinearLayout birthdayLl,
      @NonNull TextView birthdayTextView, @NonNull ImageButton captureButton,
      @NonNull LinearLayout childBirthdayLl, @NonNull LinearLayout childrenLl,
      @NonNull Spinner childrenSpinner, @NonNull EditText collegeEditText,
      @NonNull LinearLayout collegeLl, @NonNull EditText districtEditText,
      @NonNull LinearLayout districtLl, @NonNull CustomSearchableSpinner doctorSpinner,
      @NonNull RecyclerView imageRecyclerView, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout maritalLl, @NonNull Spinner maritalStatusSpinner,
      @NonNull TextView marriageDayTextView, @NonNull LinearLayout marriageLl,
      @NonNull EditText mobileEditText, @NonNull LinearLayout mobileLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout spouseBirthdayLl,
      @NonNull TextView spouseBirthdayTextView, @NonNull Button submitButton,
      @NonNull Toolbar toolbar, @NonNull TextView vsTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressLl = addressLl;
    this.appbar = appbar;
    this.applyToLl = applyToLl;
    this.attachmentCl = attachmentCl;
    this.birthdayLl = birthdayLl;
    this.birthdayTextView = birthdayTextView;
    this.captureButton = captureButton;
    this.childBirthdayLl = childBirthdayLl;
    this.childrenLl = childrenLl;
    this.childrenSpinner = childrenSpinner;
    this.collegeEditText = collegeEditText;
    this.collegeLl = collegeLl;
    this.districtEditText = districtEditText;
    this.districtLl = districtLl;
    this.doctorSpinner = doctorSpinner;
    this.imageRecyclerView = imageRecyclerView;
    this.mainContent = mainContent;
    this.maritalLl = maritalLl;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.marriageDayTextView = marriageDayTextView;
    this.marriageLl = marriageLl;
    this.mobileEditText = mobileEditText;
    this.mobileLl = mobileLl;
    this.recyclerView = recyclerView;
    this.spouseBirthdayLl = spouseBirthdayLl;
    this.spouseBirthdayTextView = spouseBirthdayTextView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.vsTextView = vsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching is requested. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind would then search and cast the wrong view.
    // The parent still supplies layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.activity_doctor_info, parent, false);
    // Attaching is done by hand after inflation. The parent must therefore be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere, as long as its root is a CoordinatorLayout
   * holding every id below. Lookups run in field order, so the first missing id in that order is
   * the one reported.
   */
  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup. After a break it still
    // holds the id whose lookup failed, and that value is used for the error message.
    int id;
    // The block can end only by returning a finished binding or by a break on a missing view.
    // Falling out of it therefore always means failure and leads straight to the throw below.
    missingId: {
      id = R.id.addressEditText;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The generic return type adapts to the local's declared type, so a view with this id
      // but another class fails with a ClassCastException here rather than with the missing-id
      // error.
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressLl;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyToLl;
      LinearLayout applyToLl = ViewBindings.findChildViewById(rootView, id);
      if (applyToLl == null) {
        break missingId;
      }

      id = R.id.attachmentCl;
      ConstraintLayout attachmentCl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCl == null) {
        break missingId;
      }

      id = R.id.birthdayLl;
      LinearLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.captureButton;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.childBirthdayLl;
      LinearLayout childBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (childBirthdayLl == null) {
        break missingId;
      }

      id = R.id.childrenLl;
      LinearLayout childrenLl = ViewBindings.findChildViewById(rootView, id);
      if (childrenLl == null) {
        break missingId;
      }

      id = R.id.childrenSpinner;
      Spinner childrenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (childrenSpinner == null) {
        break missingId;
      }

      id = R.id.collegeEditText;
      EditText collegeEditText = ViewBindings.findChildViewById(rootView, id);
      if (collegeEditText == null) {
        break missingId;
      }

      id = R.id.collegeLl;
      LinearLayout collegeLl = ViewBindings.findChildViewById(rootView, id);
      if (collegeLl == null) {
        break missingId;
      }

      id = R.id.districtEditText;
      EditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtEditText == null) {
        break missingId;
      }

      id = R.id.districtLl;
      LinearLayout districtLl = ViewBindings.findChildViewById(rootView, id);
      if (districtLl == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      // The declared type is CustomSearchableSpinner, so the view with this id in the layout must
      // be that class or a subclass for the assignment to succeed.
      CustomSearchableSpinner doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, because the search covers only views under
      // rootView. If the root is not a CoordinatorLayout, a ClassCastException is thrown here,
      // after the first sixteen lookups have already succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.maritalLl;
      LinearLayout maritalLl = ViewBindings.findChildViewById(rootView, id);
      if (maritalLl == null) {
        break missingId;
      }

      id = R.id.maritalStatusSpinner;
      Spinner maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.marriageDayTextView;
      TextView marriageDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (marriageDayTextView == null) {
        break missingId;
      }

      id = R.id.marriageLl;
      LinearLayout marriageLl = ViewBindings.findChildViewById(rootView, id);
      if (marriageLl == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileLl;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spouseBirthdayLl;
      LinearLayout spouseBirthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (spouseBirthdayLl == null) {
        break missingId;
      }

      id = R.id.spouseBirthdayTextView;
      TextView spouseBirthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (spouseBirthdayTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vsTextView;
      TextView vsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsTextView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found their views. The root is cast again for the
      // rootView argument, so rootView and mainContent end up as the same reference.
      return new ActivityDoctorInfoBinding((CoordinatorLayout) rootView, addressEditText, addressLl,
          appbar, applyToLl, attachmentCl, birthdayLl, birthdayTextView, captureButton,
          childBirthdayLl, childrenLl, childrenSpinner, collegeEditText, collegeLl, districtEditText,
          districtLl, doctorSpinner, imageRecyclerView, mainContent, maritalLl, maritalStatusSpinner,
          marriageDayTextView, marriageLl, mobileEditText, mobileLl, recyclerView, spouseBirthdayLl,
          spouseBirthdayTextView, submitButton, toolbar, vsTextView);
    }
    // Example: if the views from addressEditText through appbar are found but applyToLl is
    // missing, id equals R.id.applyToLl at the break. The message then ends with that id's full
    // resource name, which contains the entry applyToLl.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException with a readable resource name instead
    // of a raw integer id. Callers catching missing views must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
