/*
 * Gives typed references to the views of the activity_add_replace_product layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * checks fifteen child views by id and exposes the root a second time as mainContent. It then
 * builds the instance through the private constructor. An absent id makes bind throw, naming that
 * id, before anything is built.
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
 * All fields are final and set once, so each reference stays fixed to the views found when bind
 * ran.
 */
public final class ActivityAddReplaceProductBinding implements ViewBinding {
  /**
   * Same object as mainContent; both come from the view passed to bind.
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
   * Declared as a plain EditText despite its name, so callers can read and edit its text.
   */
  @NonNull
  public final EditText expiryDateTextView;

  @NonNull
  public final TextInputLayout expiryDateTil;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ConstraintLayout inputLl;

  /**
   * Not looked up: it is the root view itself, cast in bind. getRoot() and mainContent therefore
   * return the same instance.
   */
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
   * Reached only from bind, after every lookup has succeeded, so each argument is non-null. The
   * constructor just stores them.
   */
  private ActivityAddReplaceProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addProductButton,
      @NonNull RecyclerView addedProductsRecyclerView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText batchChildEditText, @NonNull TextInputLayout batchTil,
      @NonNull EditText expiryDateTextView, @NonNull TextInputLayout expiryDateTil,
      @NonNull CardView infoCardView, @NonNull ConstraintLayout inputLl,
      @NonNull CoordinatorLayout mainContent, @NonNull TextInputEditText quantityChildEditText,
      @NonNull TextInputLayout quantityTil, @NonNull Toolbar toolbar, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.addProductButton = addProductButton;
    this.addedProductsRecyclerView = addedProductsRecyclerView;
    this.appbar = appbar;
    this.batchChildEditText = batchChildEditText;
    this.batchTil = batchTil;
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
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still supplies
    // matching LayoutParams. This way inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_replace_product, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReplaceProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. Example: if the first four views exist but appbar does not, id is R.id.appbar and the
    // remaining lookups never run.
    missingId: {
      id = R.id.aciProductAutoCompleteTextView;
      // findChildViewById looks through the root's descendants only, never the root itself.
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

      // The root's own id would never be found by findChildViewById, because that method skips the
      // root, so it is cast here instead of being looked up. There is no null check. A root that
      // is not a CoordinatorLayout throws ClassCastException at this point, before
      // quantityChildEditText and the later views are searched.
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

      // The cast repeats the one above, so both mainContent and rootView refer to one object.
      return new ActivityAddReplaceProductBinding((CoordinatorLayout) rootView,
          aciProductAutoCompleteTextView, aciProductInputLayout, addProductButton,
          addedProductsRecyclerView, appbar, batchChildEditText, batchTil, expiryDateTextView,
          expiryDateTil, infoCardView, inputLl, mainContent, quantityChildEditText, quantityTil,
          toolbar, vGuideline);
    }
    // Turns the numeric id into its package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
