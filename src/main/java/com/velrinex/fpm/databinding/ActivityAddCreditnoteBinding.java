/*
 * Gives typed access to the views of the activity_add_creditnote layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up every required child by id in a fixed order and returns a binding only if all are
 * present; otherwise it throws, naming the first missing view. mainContent is not looked up: it is
 * the root view itself, so it and getRoot always return the same object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set only by the private constructor, so each instance stays tied to one
 * inflated tree. Every public field is non-null because bind builds an instance only after all
 * lookups succeed.
 */
public final class ActivityAddCreditnoteBinding implements ViewBinding {
  /**
   * Private handle to the root. The same object is also exposed publicly as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView aciProductAutoCompleteTextView;

  @NonNull
  public final TextInputLayout aciProductInputLayout;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final RecyclerView addedProductsRecyclerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText batchChildEditText;

  @NonNull
  public final TextInputLayout batchTil;

  /**
   * Typed as TextInputLayout, not as an edit text. bonusQuantityChildEditText is the separate
   * TextInputEditText reference.
   */
  @NonNull
  public final TextInputLayout bonusQuantity;

  @NonNull
  public final TextInputEditText bonusQuantityChildEditText;

  /**
   * Declared as EditText, as the lookup in bind types it, so EditText methods are available on
   * this reference.
   */
  @NonNull
  public final EditText expiryDateTextView;

  @NonNull
  public final TextInputLayout expiryDateTil;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ConstraintLayout inputLl;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText quantityChildEditText;

  @NonNull
  public final TextInputLayout quantityTil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Private, so instances come only from bind. It stores each reference without checks, and
   * mainContent receives the same object as rootView.
   */
  private ActivityAddCreditnoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addProductButton,
      @NonNull RecyclerView addedProductsRecyclerView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText batchChildEditText, @NonNull TextInputLayout batchTil,
      @NonNull TextInputLayout bonusQuantity,
      @NonNull TextInputEditText bonusQuantityChildEditText,
      @NonNull EditText expiryDateTextView, @NonNull TextInputLayout expiryDateTil,
      @NonNull CardView infoCardView, @NonNull ConstraintLayout inputLl,
      @NonNull CoordinatorLayout mainContent, @NonNull TextInputEditText quantityChildEditText,
      @NonNull TextInputLayout quantityTil, @NonNull Toolbar toolbar,
      @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.addProductButton = addProductButton;
    this.addedProductsRecyclerView = addedProductsRecyclerView;
    this.appbar = appbar;
    this.batchChildEditText = batchChildEditText;
    this.batchTil = batchTil;
    this.bonusQuantity = bonusQuantity;
    this.bonusQuantityChildEditText = bonusQuantityChildEditText;
    this.expiryDateTextView = expiryDateTextView;
    this.expiryDateTil = expiryDateTil;
    this.infoCardView = infoCardView;
    this.inputLl = inputLl;
    this.mainContent = mainContent;
    this.quantityChildEditText = quantityChildEditText;
    this.quantityTil = quantityTil;
    this.toolbar = toolbar;
    this.vGuideline = vGuideline;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, which is identical to mainContent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityAddCreditnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned rather than parent. A
    // non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_add_creditnote, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout. It is cast when mainContent is taken, so a
   * different root type throws ClassCastException there, after the lookups before it have run.
   */
  @NonNull
  public static ActivityAddCreditnoteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the error path below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.aciProductAutoCompleteTextView;
      // findChildViewById searches only below the root and returns null when the id is absent. The
      // result is cast to the declared type, so a mismatched view type throws ClassCastException.
      AutoCompleteTextView aciProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (aciProductAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.aciProductInputLayout;
      TextInputLayout aciProductInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aciProductInputLayout == null) {
        break missingId;
      }

      id = R.id.addProductButton;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.addedProductsRecyclerView;
      RecyclerView addedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.batchChildEditText;
      TextInputEditText batchChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (batchChildEditText == null) {
        break missingId;
      }

      id = R.id.batchTil;
      TextInputLayout batchTil = ViewBindings.findChildViewById(rootView, id);
      if (batchTil == null) {
        break missingId;
      }

      id = R.id.bonusQuantity;
      TextInputLayout bonusQuantity = ViewBindings.findChildViewById(rootView, id);
      if (bonusQuantity == null) {
        break missingId;
      }

      id = R.id.bonusQuantityChildEditText;
      TextInputEditText bonusQuantityChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (bonusQuantityChildEditText == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      EditText expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateTil;
      TextInputLayout expiryDateTil = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTil == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.inputLl;
      ConstraintLayout inputLl = ViewBindings.findChildViewById(rootView, id);
      if (inputLl == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById never matches the root itself, so the root is
      // taken by casting. id keeps the previous value, which cannot matter since this step cannot
      // break out.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.quantityChildEditText;
      TextInputEditText quantityChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityChildEditText == null) {
        break missingId;
      }

      id = R.id.quantityTil;
      TextInputLayout quantityTil = ViewBindings.findChildViewById(rootView, id);
      if (quantityTil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityAddCreditnoteBinding((CoordinatorLayout) rootView,
          aciProductAutoCompleteTextView, aciProductInputLayout, addProductButton,
          addedProductsRecyclerView, appbar, batchChildEditText, batchTil, bonusQuantity,
          bonusQuantityChildEditText, expiryDateTextView, expiryDateTil, infoCardView, inputLl,
          mainContent, quantityChildEditText, quantityTil, toolbar, vGuideline);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, such as one
    // ending in id/toolbar, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
