/*
 * Binds the prescription-edit form, a layout rooted in a ScrollView, to typed references for its
 * 25 child views: radio buttons and a radio group, text inputs with their input-layout fields,
 * spinners, lists, an image, buttons and a progress area. Callers inflate through either inflate
 * overload, which ends in bind, or bind a tree they already have. bind looks up each ID in turn,
 * in the same order as the constructor parameters, and builds the binding only when every lookup
 * succeeds; the first missing ID stops the rest and is named in the exception. All references are
 * final and point into the one tree returned by getRoot.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPrescriptionEditBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ScrollView so callers keep the concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * chamberRadioButton, insRadioButton and typeRadioGroup are three separate lookups; bind does
   * not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton chamberRadioButton;

  @NonNull
  public final LinearLayout competitorBrandLayout;

  @NonNull
  public final TextView dailyFeedingTextView;

  @NonNull
  public final RecyclerView dailyTakeRecyclerView;

  /**
   * Held as a TextView, unlike msoSpinner, which is a Spinner; callers can use only TextView
   * members through this field.
   */
  @NonNull
  public final TextView doctorSpinner;

  /**
   * A CardView; the text inputs' wrappers are the fields whose names end in TextInputLayout.
   */
  @NonNull
  public final CardView inputLayout;

  @NonNull
  public final RadioButton insRadioButton;

  /**
   * Each of the three text inputs is bound twice, as an EditText and as a TextInputLayout under
   * its own ID, so a missing wrapper fails bind even when its EditText is present.
   */
  @NonNull
  public final EditText institutionEditText;

  @NonNull
  public final TextInputLayout institutionTextInputLayout;

  @NonNull
  public final Spinner msoSpinner;

  @NonNull
  public final Button ocrButton;

  @NonNull
  public final EditText pAddressEditText;

  @NonNull
  public final TextInputLayout pAddressTextInputLayout;

  @NonNull
  public final EditText pMobileEditText;

  @NonNull
  public final TextInputLayout pMobileTextInputLayout;

  @NonNull
  public final EditText pNameEditText;

  @NonNull
  public final TextInputLayout pNameTextInputLayout;

  @NonNull
  public final ImageView prescriptionImageView;

  @NonNull
  public final LinearLayout productLayout;

  /**
   * progressBar2 and progressLayout are separate references, and this class sets no visibility on
   * either, so callers control both.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager here; callers must attach
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView selectedCompetitorBrandRecyclerView;

  @NonNull
  public final RecyclerView selectedProductsRecyclerView;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final Button updateButton;

  /**
   * Parameter order matches the lookup order in bind, ascending by view name. Keep both in step
   * when adding a view: arguments of the same type, such as the EditTexts, TextInputLayouts or
   * RecyclerViews, can be swapped without a compile error.
   */
  private ActivityPrescriptionEditBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton chamberRadioButton, @NonNull LinearLayout competitorBrandLayout,
      @NonNull TextView dailyFeedingTextView, @NonNull RecyclerView dailyTakeRecyclerView,
      @NonNull TextView doctorSpinner, @NonNull CardView inputLayout,
      @NonNull RadioButton insRadioButton, @NonNull EditText institutionEditText,
      @NonNull TextInputLayout institutionTextInputLayout, @NonNull Spinner msoSpinner,
      @NonNull Button ocrButton, @NonNull EditText pAddressEditText,
      @NonNull TextInputLayout pAddressTextInputLayout, @NonNull EditText pMobileEditText,
      @NonNull TextInputLayout pMobileTextInputLayout, @NonNull EditText pNameEditText,
      @NonNull TextInputLayout pNameTextInputLayout, @NonNull ImageView prescriptionImageView,
      @NonNull LinearLayout productLayout, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView selectedCompetitorBrandRecyclerView,
      @NonNull RecyclerView selectedProductsRecyclerView, @NonNull RadioGroup typeRadioGroup,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.chamberRadioButton = chamberRadioButton;
    this.competitorBrandLayout = competitorBrandLayout;
    this.dailyFeedingTextView = dailyFeedingTextView;
    this.dailyTakeRecyclerView = dailyTakeRecyclerView;
    this.doctorSpinner = doctorSpinner;
    this.inputLayout = inputLayout;
    this.insRadioButton = insRadioButton;
    this.institutionEditText = institutionEditText;
    this.institutionTextInputLayout = institutionTextInputLayout;
    this.msoSpinner = msoSpinner;
    this.ocrButton = ocrButton;
    this.pAddressEditText = pAddressEditText;
    this.pAddressTextInputLayout = pAddressTextInputLayout;
    this.pMobileEditText = pMobileEditText;
    this.pMobileTextInputLayout = pMobileTextInputLayout;
    this.pNameEditText = pNameEditText;
    this.pNameTextInputLayout = pNameTextInputLayout;
    this.prescriptionImageView = prescriptionImageView;
    this.productLayout = productLayout;
    this.progressBar2 = progressBar2;
    this.progressLayout = progressLayout;
    this.selectedCompetitorBrandRecyclerView = selectedCompetitorBrandRecyclerView;
    this.selectedProductsRecyclerView = selectedProductsRecyclerView;
    this.typeRadioGroup = typeRadioGroup;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and bound; the
    // parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_prescription_edit, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionEditBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Assigning id before each search is what ties the error to the failing view; a lookup added
    // without that assignment would report the ID before it.
    missingId: {
      id = R.id.chamberRadioButton;
      RadioButton chamberRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (chamberRadioButton == null) {
        break missingId;
      }

      id = R.id.competitorBrandLayout;
      LinearLayout competitorBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitorBrandLayout == null) {
        break missingId;
      }

      id = R.id.dailyFeedingTextView;
      TextView dailyFeedingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyFeedingTextView == null) {
        break missingId;
      }

      id = R.id.dailyTakeRecyclerView;
      RecyclerView dailyTakeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTakeRecyclerView == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      // findChildViewById returns the declared type through an unchecked generic cast, so a view
      // of another type under this ID fails here with ClassCastException, not with the
      // missing-view error.
      TextView doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      CardView inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.insRadioButton;
      RadioButton insRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (insRadioButton == null) {
        break missingId;
      }

      id = R.id.institutionEditText;
      EditText institutionEditText = ViewBindings.findChildViewById(rootView, id);
      if (institutionEditText == null) {
        break missingId;
      }

      id = R.id.institutionTextInputLayout;
      TextInputLayout institutionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (institutionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.msoSpinner;
      Spinner msoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (msoSpinner == null) {
        break missingId;
      }

      id = R.id.ocrButton;
      Button ocrButton = ViewBindings.findChildViewById(rootView, id);
      if (ocrButton == null) {
        break missingId;
      }

      id = R.id.pAddressEditText;
      EditText pAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (pAddressEditText == null) {
        break missingId;
      }

      id = R.id.pAddressTextInputLayout;
      TextInputLayout pAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pMobileEditText;
      EditText pMobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (pMobileEditText == null) {
        break missingId;
      }

      id = R.id.pMobileTextInputLayout;
      TextInputLayout pMobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pMobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pNameEditText;
      EditText pNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (pNameEditText == null) {
        break missingId;
      }

      id = R.id.pNameTextInputLayout;
      TextInputLayout pNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionImageView;
      ImageView prescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImageView == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selectedCompetitorBrandRecyclerView;
      RecyclerView selectedCompetitorBrandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompetitorBrandRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedProductsRecyclerView;
      RecyclerView selectedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast requires the inflated root to be a
      // ScrollView, the type getRoot returns.
      return new ActivityPrescriptionEditBinding((ScrollView) rootView, chamberRadioButton,
          competitorBrandLayout, dailyFeedingTextView, dailyTakeRecyclerView, doctorSpinner,
          inputLayout, insRadioButton, institutionEditText, institutionTextInputLayout, msoSpinner,
          ocrButton, pAddressEditText, pAddressTextInputLayout, pMobileEditText,
          pMobileTextInputLayout, pNameEditText, pNameTextInputLayout, prescriptionImageView,
          productLayout, progressBar2, progressLayout, selectedCompetitorBrandRecyclerView,
          selectedProductsRecyclerView, typeRadioGroup, updateButton);
    }
    // Example: if only updateButton is absent, the 24 earlier lookups pass, id is
    // R.id.updateButton, and the message ends with its resource name in package:id/updateButton
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
