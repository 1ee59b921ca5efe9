/*
 * Binds the row_tour_plan layout, whose root is a CardView, to 22 typed fields: eight TextViews,
 * nine EditTexts and five Guidelines. inflate creates the tree from the resource and passes its
 * root to bind, which looks up every child by ID in a fixed order and builds the instance only
 * when all are present. A single absent view, even a Guideline, makes bind throw with that view's
 * resource name, so a layout lacking any of these IDs cannot be bound at all.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowTourPlanBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type and bind casts to it.
   */
  private final CardView rootView;
  
  /**
   * dateTextView and hqExTextView have no morning or evening split and come first in both the
   * constructor and the lookup order.
   */
  public final TextView dateTextView;

  public final TextView hqExTextView;

  /**
   * otheraEveningEditText and othersEveningEditText differ by one letter and name distinct views;
   * keep each tied to its own ID.
   */
  public final EditText otheraEveningEditText;

  /**
   * Same one-letter split as the evening pair: otheraMorningEditText and othersMorningEditText are
   * separate views.
   */
  public final EditText otheraMorningEditText;

  public final EditText othersEveningEditText;

  public final EditText othersMorningEditText;

  /**
   * The morning field uses the stem reportPlace while its evening partner uses reportingPlace, so
   * match them by exact ID rather than by pattern.
   */
  public final EditText reportPlaceMorningEditText;

  /**
   * Report times are bound as TextViews, while the report places beside them are EditTexts.
   */
  public final TextView reportTimeEveningTextView;

  public final TextView reportTimeMorningTextView;

  public final EditText reportingPlaceEveningEditText;

  /**
   * The five Guidelines are required views like the rest: bind fails if any of them is missing.
   */
  public final Guideline vGuideline1;

  public final Guideline vGuideline2;

  public final Guideline vGuideline3;

  public final Guideline vGuideline4;

  public final Guideline vGuideline5;

  public final TextView visitCountEveningTextView;

  /**
   * visitCountTextView has no Morning suffix, unlike its partner visitCountEveningTextView.
   */
  public final TextView visitCountTextView;

  public final EditText workPlaceEveningEditText;

  public final EditText workPlaceMorningEditText;

  /**
   * workWithEditText is the only EditText here without a morning or evening variant.
   */
  public final EditText workWithEditText;

  /**
   * wpEveningTextView and wpMorningTextView are TextViews, separate from the EditText fields of
   * the same half of the day.
   */
  public final TextView wpEveningTextView;

  public final TextView wpMorningTextView;

  /**
   * Twenty-three parameters, many of the same type, follow the field names in character-code
   * order; since a swapped pair of EditTexts or TextViews still compiles, keep this list and
   * bind's constructor call in exact step.
   */
  private RowTourPlanBinding(CardView rootView, TextView dateTextView, TextView hqExTextView,
      EditText otheraEveningEditText, EditText otheraMorningEditText,
      EditText othersEveningEditText, EditText othersMorningEditText,
      EditText reportPlaceMorningEditText, TextView reportTimeEveningTextView,
      TextView reportTimeMorningTextView, EditText reportingPlaceEveningEditText,
      Guideline vGuideline1, Guideline vGuideline2, Guideline vGuideline3, Guideline vGuideline4,
      Guideline vGuideline5, TextView visitCountEveningTextView, TextView visitCountTextView,
      EditText workPlaceEveningEditText, EditText workPlaceMorningEditText,
      EditText workWithEditText, TextView wpEveningTextView, TextView wpMorningTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.hqExTextView = hqExTextView;
    this.otheraEveningEditText = otheraEveningEditText;
    this.otheraMorningEditText = otheraMorningEditText;
    this.othersEveningEditText = othersEveningEditText;
    this.othersMorningEditText = othersMorningEditText;
    this.reportPlaceMorningEditText = reportPlaceMorningEditText;
    this.reportTimeEveningTextView = reportTimeEveningTextView;
    this.reportTimeMorningTextView = reportTimeMorningTextView;
    this.reportingPlaceEveningEditText = reportingPlaceEveningEditText;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
    this.vGuideline4 = vGuideline4;
    this.vGuideline5 = vGuideline5;
    this.visitCountEveningTextView = visitCountEveningTextView;
    this.visitCountTextView = visitCountTextView;
    this.workPlaceEveningEditText = workPlaceEveningEditText;
    this.workPlaceMorningEditText = workPlaceMorningEditText;
    this.workWithEditText = workWithEditText;
    this.wpEveningTextView = wpEveningTextView;
    this.wpMorningTextView = wpMorningTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
  
  public static RowTourPlanBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout params for the CardView root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }
  
  public static RowTourPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind needs; when
    // attachToParent is true the card is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.row_tour_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowTourPlanBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in the same order as the constructor parameters; the first one missing
    // ends the block with id still set to it.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hqExTextView;
      TextView hqExTextView = ViewBindings.findChildViewById(rootView, id);
      if (hqExTextView == null) {
        break missingId;
      }

      id = R.id.otheraEveningEditText;
      EditText otheraEveningEditText = ViewBindings.findChildViewById(rootView, id);
      if (otheraEveningEditText == null) {
        break missingId;
      }

      id = R.id.otheraMorningEditText;
      EditText otheraMorningEditText = ViewBindings.findChildViewById(rootView, id);
      if (otheraMorningEditText == null) {
        break missingId;
      }

      id = R.id.othersEveningEditText;
      EditText othersEveningEditText = ViewBindings.findChildViewById(rootView, id);
      if (othersEveningEditText == null) {
        break missingId;
      }

      id = R.id.othersMorningEditText;
      EditText othersMorningEditText = ViewBindings.findChildViewById(rootView, id);
      if (othersMorningEditText == null) {
        break missingId;
      }

      id = R.id.reportPlaceMorningEditText;
      EditText reportPlaceMorningEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportPlaceMorningEditText == null) {
        break missingId;
      }

      id = R.id.reportTimeEveningTextView;
      TextView reportTimeEveningTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeEveningTextView == null) {
        break missingId;
      }

      id = R.id.reportTimeMorningTextView;
      TextView reportTimeMorningTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeMorningTextView == null) {
        break missingId;
      }

      id = R.id.reportingPlaceEveningEditText;
      EditText reportingPlaceEveningEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportingPlaceEveningEditText == null) {
        break missingId;
      }

      // Guidelines are held to the same rule as the text fields: if any of the five is absent,
      // binding fails.
      id = R.id.vGuideline1;
      Guideline vGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline1 == null) {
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

      id = R.id.vGuideline4;
      Guideline vGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline4 == null) {
        break missingId;
      }

      id = R.id.vGuideline5;
      Guideline vGuideline5 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline5 == null) {
        break missingId;
      }

      id = R.id.visitCountEveningTextView;
      TextView visitCountEveningTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitCountEveningTextView == null) {
        break missingId;
      }

      id = R.id.visitCountTextView;
      TextView visitCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitCountTextView == null) {
        break missingId;
      }

      id = R.id.workPlaceEveningEditText;
      EditText workPlaceEveningEditText = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceEveningEditText == null) {
        break missingId;
      }

      id = R.id.workPlaceMorningEditText;
      EditText workPlaceMorningEditText = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceMorningEditText == null) {
        break missingId;
      }

      id = R.id.workWithEditText;
      EditText workWithEditText = ViewBindings.findChildViewById(rootView, id);
      if (workWithEditText == null) {
        break missingId;
      }

      id = R.id.wpEveningTextView;
      TextView wpEveningTextView = ViewBindings.findChildViewById(rootView, id);
      if (wpEveningTextView == null) {
        break missingId;
      }

      id = R.id.wpMorningTextView;
      TextView wpMorningTextView = ViewBindings.findChildViewById(rootView, id);
      if (wpMorningTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException.
      return new RowTourPlanBinding((CardView) rootView, dateTextView, hqExTextView,
          otheraEveningEditText, otheraMorningEditText, othersEveningEditText, othersMorningEditText,
          reportPlaceMorningEditText, reportTimeEveningTextView, reportTimeMorningTextView,
          reportingPlaceEveningEditText, vGuideline1, vGuideline2, vGuideline3, vGuideline4,
          vGuideline5, visitCountEveningTextView, visitCountTextView, workPlaceEveningEditText,
          workPlaceMorningEditText, workWithEditText, wpEveningTextView, wpMorningTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
