/*
 * Gives typed access to the ten views of the activity_daily_input layout under a ScrollView root:
 * image views, two AutoCompleteTextView dropdowns, a CardView, a TextView, a RelativeLayout and a
 * Button. Both inflate overloads build the tree and funnel into bind. bind resolves the children
 * one ID at a time in a fixed order and calls the private constructor only once all ten are found.
 * Any missing child aborts binding with a NullPointerException carrying the resource name of that
 * child's ID, so a returned instance never holds a null view.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityDailyInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Four fields share the ImageView type, so each is told apart only by the ID it was bound from,
   * not by its type.
   */
  @NonNull
  public final ImageView captureImageView;

  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final AutoCompleteTextView purposeExposedDropdown;

  @NonNull
  public final ImageView removeFrontImageView;

  @NonNull
  public final ImageView selfieImageview;

  @NonNull
  public final RelativeLayout selfieRelativeLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order matches the lookup order in bind. Several arguments share a type, so swapping
   * two of them would still compile; the order here and at the call in bind must stay aligned.
   */
  private ActivityDailyInputBinding(@NonNull ScrollView rootView,
      @NonNull ImageView captureImageView, @NonNull AutoCompleteTextView customerExposedDropdown,
      @NonNull CardView listCardView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull AutoCompleteTextView purposeExposedDropdown,
      @NonNull ImageView removeFrontImageView, @NonNull ImageView selfieImageview,
      @NonNull RelativeLayout selfieRelativeLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.captureImageView = captureImageView;
    this.customerExposedDropdown = customerExposedDropdown;
    this.listCardView = listCardView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.purposeExposedDropdown = purposeExposedDropdown;
    this.removeFrontImageView = removeFrontImageView;
    this.selfieImageview = selfieImageview;
    this.selfieRelativeLayout = selfieRelativeLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout parameters. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break carries that
    // view's ID to the throw. For example, if captureImageView and customerExposedDropdown are
    // found but listCardView is not, the message names R.id.listCardView and the remaining seven
    // lookups are skipped.
    missingId: {
      id = R.id.captureImageView;
      ImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.customerExposedDropdown;
      AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerExposedDropdown == null) {
        break missingId;
      }

      id = R.id.listCardView;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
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

      id = R.id.purposeExposedDropdown;
      AutoCompleteTextView purposeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (purposeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.removeFrontImageView;
      ImageView removeFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeFrontImageView == null) {
        break missingId;
      }

      id = R.id.selfieImageview;
      ImageView selfieImageview = ViewBindings.findChildViewById(rootView, id);
      if (selfieImageview == null) {
        break missingId;
      }

      id = R.id.selfieRelativeLayout;
      RelativeLayout selfieRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieRelativeLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout root must be one. The ten children are
      // passed in the same order the constructor declares them.
      return new ActivityDailyInputBinding((ScrollView) rootView, captureImageView,
          customerExposedDropdown, listCardView, locationImageView, locationTextView,
          purposeExposedDropdown, removeFrontImageView, selfieImageview, selfieRelativeLayout,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
