/*
 * Wraps the views of the activity_rcpa layout in one object so callers reach them as fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass its root to bind,
 * and bind also accepts a root inflated elsewhere. bind fetches six required child views in a
 * fixed order and builds the binding only when every one exists; otherwise it throws, naming the
 * first ID it could not find.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velrinex.fpm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRcpaBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; bind casts the given root to LinearLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final TextView doctorSpecialityTextView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRcpaBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorNameTextView,
      @NonNull TextView doctorSpecialityTextView, @NonNull TextView monthlyPatientTextView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.doctorNameTextView = doctorNameTextView;
    this.doctorSpecialityTextView = doctorSpecialityTextView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout root itself; attaching by hand afterwards keeps that true, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rcpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcpaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a null result breaks out with id still naming
    // the missing view; if both tabs and toolbar were absent, id would stop at R.id.tabs.
    missingId: {
      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      id = R.id.doctorSpecialityTextView;
      TextView doctorSpecialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialityTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPatientTextView;
      TextView monthlyPatientTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPatientTextView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRcpaBinding((LinearLayout) rootView, doctorNameTextView,
          doctorSpecialityTextView, monthlyPatientTextView, tabs, toolbar, viewPager);
    }
    // getResourceName gives the ID's package:type/entry form, so a missing viewPager produces a
    // message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
