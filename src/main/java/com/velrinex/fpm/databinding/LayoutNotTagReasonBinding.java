/*
 * Binds a reason-entry layout whose root is a LinearLayout: four CustomSearchableSpinner pickers,
 * a RecyclerView, a ConstraintLayout container, a Guideline and two TextViews. inflate creates
 * layout_not_tag_reason and passes its root to bind, which resolves the nine children in a fixed
 * order. The binding is built only when all nine are present. Fields are final and set once, so a
 * binding stays tied to the view tree it was built from and a re-inflated layout needs a new
 * binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class LayoutNotTagReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSearchableSpinner districtSpinner;

  @NonNull
  public final CustomSearchableSpinner monthSpinner;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final ConstraintLayout transferInfoCl;

  @NonNull
  public final CustomSearchableSpinner upazillaSpinner;

  /**
   * The Guideline only positions other views, yet it is required like every other child; an absent
   * one aborts bind.
   */
  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final TextView whenTextView;

  @NonNull
  public final TextView whereTextView;

  @NonNull
  public final CustomSearchableSpinner yearSpinner;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutNotTagReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSearchableSpinner districtSpinner,
      @NonNull CustomSearchableSpinner monthSpinner, @NonNull RecyclerView reasonRecyclerView,
      @NonNull ConstraintLayout transferInfoCl, @NonNull CustomSearchableSpinner upazillaSpinner,
      @NonNull Guideline vGuideline, @NonNull TextView whenTextView,
      @NonNull TextView whereTextView, @NonNull CustomSearchableSpinner yearSpinner) {
    this.rootView = rootView;
    this.districtSpinner = districtSpinner;
    this.monthSpinner = monthSpinner;
    this.reasonRecyclerView = reasonRecyclerView;
    this.transferInfoCl = transferInfoCl;
    this.upazillaSpinner = upazillaSpinner;
    this.vGuideline = vGuideline;
    this.whenTextView = whenTextView;
    this.whereTextView = whereTextView;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotTagReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotTagReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root for bind.
    View root = inflater.inflate(R.layout.layout_not_tag_reason, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotTagReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are absent the
      // exception names the earliest, e.g. monthSpinner before yearSpinner.
      id = R.id.districtSpinner;
      // The assignment casts to CustomSearchableSpinner, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id message.
      CustomSearchableSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      CustomSearchableSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.reasonRecyclerView;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.transferInfoCl;
      ConstraintLayout transferInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoCl == null) {
        break missingId;
      }

      id = R.id.upazillaSpinner;
      CustomSearchableSpinner upazillaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (upazillaSpinner == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      id = R.id.whenTextView;
      TextView whenTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenTextView == null) {
        break missingId;
      }

      id = R.id.whereTextView;
      TextView whereTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereTextView == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      CustomSearchableSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutNotTagReasonBinding((LinearLayout) rootView, districtSpinner, monthSpinner,
          reasonRecyclerView, transferInfoCl, upazillaSpinner, vGuideline, whenTextView,
          whereTextView, yearSpinner);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
