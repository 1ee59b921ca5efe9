/*
 * Binds the views of the activity_special_price_place layout to typed final fields, either by
 * inflating the layout through inflate or by wrapping an already inflated tree through bind. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does bind pass the
 * references to the private constructor, so a caller gets either a fully filled object or an
 * exception, never a partly filled one. getRoot then hands back the root view for the caller to
 * display or attach.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySpecialPricePlaceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; it is the same object as the
   * public mainContent field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addCustomerButton;

  @NonNull
  public final MaterialButton addOtherProductButton;

  @NonNull
  public final MaterialButton addProductButton;

  @NonNull
  public final RecyclerView addedOtherProductsRecyclerView;

  @NonNull
  public final RecyclerView addedProductsRecyclerView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AutoCompleteTextView customerAutoCompleteTextView;

  @NonNull
  public final CardView customerCardView;

  @NonNull
  public final TextInputLayout customerInputLayout;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final TextInputEditText discountEditText;

  @NonNull
  public final TextInputLayout discountPercentTil;

  @NonNull
  public final TextInputEditText expectedBusinessEditText;

  @NonNull
  public final TextInputLayout expectedBusinessTil;

  @NonNull
  public final Guideline guideline;

  /**
   * Not found by id like the other fields: bind casts the root itself to fill it, so mainContent
   * and getRoot() return one and the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText minPriceEditText;

  @NonNull
  public final TextInputLayout minSpecialPriceTil;

  @NonNull
  public final AutoCompleteTextView otherProductAutoCompleteTextView;

  @NonNull
  public final CardView otherProductCardView;

  @NonNull
  public final TextInputLayout otherProductInputLayout;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final TextInputLayout productInputLayout;

  @NonNull
  public final TextInputEditText specialPriceEditText;

  @NonNull
  public final TextInputLayout specialPriceTil;

  @NonNull
  public final CardView specialProductCardView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it only stores references that bind has
   * already found to be non-null, in the order of the single call in bind.
   */
  private ActivitySpecialPricePlaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addCustomerButton, @NonNull MaterialButton addOtherProductButton,
      @NonNull MaterialButton addProductButton, @NonNull RecyclerView addedOtherProductsRecyclerView,
      @NonNull RecyclerView addedProductsRecyclerView, @NonNull AppBarLayout appbar,
      @NonNull CheckBox checkBox, @NonNull AutoCompleteTextView customerAutoCompleteTextView,
      @NonNull CardView customerCardView, @NonNull TextInputLayout customerInputLayout,
      @NonNull RecyclerView customerRecyclerView, @NonNull TextInputEditText discountEditText,
      @NonNull TextInputLayout discountPercentTil,
      @NonNull TextInputEditText expectedBusinessEditText,
      @NonNull TextInputLayout expectedBusinessTil, @NonNull Guideline guideline,
      @NonNull CoordinatorLayout mainContent, @NonNull TextInputEditText minPriceEditText,
      @NonNull TextInputLayout minSpecialPriceTil,
      @NonNull AutoCompleteTextView otherProductAutoCompleteTextView,
      @NonNull CardView otherProductCardView, @NonNull TextInputLayout otherProductInputLayout,
      @NonNull AutoCompleteTextView productAutoCompleteTextView,
      @NonNull TextInputLayout productInputLayout,
      @NonNull TextInputEditText specialPriceEditText, @NonNull TextInputLayout specialPriceTil,
      @NonNull CardView specialProductCardView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCustomerButton = addCustomerButton;
    this.addOtherProductButton = addOtherProductButton;
    this.addProductButton = addProductButton;
    this.addedOtherProductsRecyclerView = addedOtherProductsRecyclerView;
    this.addedProductsRecyclerView = addedProductsRecyclerView;
    this.appbar = appbar;
    this.checkBox = checkBox;
    this.customerAutoCompleteTextView = customerAutoCompleteTextView;
    this.customerCardView = customerCardView;
    this.customerInputLayout = customerInputLayout;
    this.customerRecyclerView = customerRecyclerView;
    this.discountEditText = discountEditText;
    this.discountPercentTil = discountPercentTil;
    this.expectedBusinessEditText = expectedBusinessEditText;
    this.expectedBusinessTil = expectedBusinessTil;
    this.guideline = guideline;
    this.mainContent = mainContent;
    this.minPriceEditText = minPriceEditText;
    this.minSpecialPriceTil = minSpecialPriceTil;
    this.otherProductAutoCompleteTextView = otherProductAutoCompleteTextView;
    this.otherProductCardView = otherProductCardView;
    this.otherProductInputLayout = otherProductInputLayout;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.productInputLayout = productInputLayout;
    this.specialPriceEditText = specialPriceEditText;
    this.specialPriceTil = specialPriceTil;
    this.specialProductCardView = specialProductCardView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use the
   * root as a coordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the layout is inflated with no parent to
   * supply layout parameters and stays detached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySpecialPricePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivitySpecialPricePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself rather than the parent;
    // bind must receive that root, since it searches below it and casts it to CoordinatorLayout,
    // and the parent would fail both.
    View root = inflater.inflate(R.layout.activity_special_price_place, parent, false);
    // Attaching happens before bind runs, so if a required child is missing the root is already in
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById on rootView, and the root must be a
   * CoordinatorLayout, otherwise the casts further down throw ClassCastException after all lookups
   * have passed. There are twenty-seven lookups, and every one of them must succeed for an
   * instance to be returned.
   */
  @NonNull
  public static ActivitySpecialPricePlaceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return at its end, with id
    // still set to the lookup that failed; the code after the block runs only through such a
    // break.
    missingId: {
      id = R.id.addCustomerButton;
      // Order decides the error: if both addCustomerButton and toolbar are missing, id stops at
      // R.id.addCustomerButton, the loop of checks ends there, and only that id is reported.
      MaterialButton addCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerButton == null) {
        break missingId;
      }

      id = R.id.addOtherProductButton;
      MaterialButton addOtherProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addOtherProductButton == null) {
        break missingId;
      }

      id = R.id.addProductButton;
      MaterialButton addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.addedOtherProductsRecyclerView;
      RecyclerView addedOtherProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addedOtherProductsRecyclerView == null) {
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.customerAutoCompleteTextView;
      AutoCompleteTextView customerAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.customerCardView;
      CardView customerCardView = ViewBindings.findChildViewById(rootView, id);
      if (customerCardView == null) {
        break missingId;
      }

      id = R.id.customerInputLayout;
      TextInputLayout customerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInputLayout == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.discountEditText;
      TextInputEditText discountEditText = ViewBindings.findChildViewById(rootView, id);
      if (discountEditText == null) {
        break missingId;
      }

      id = R.id.discountPercentTil;
      TextInputLayout discountPercentTil = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTil == null) {
        break missingId;
      }

      id = R.id.expectedBusinessEditText;
      TextInputEditText expectedBusinessEditText = ViewBindings.findChildViewById(rootView, id);
      if (expectedBusinessEditText == null) {
        break missingId;
      }

      id = R.id.expectedBusinessTil;
      TextInputLayout expectedBusinessTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedBusinessTil == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root needs no null check, since bind's parameter is the root; this cast is the first
      // point where a root of the wrong type fails.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.minPriceEditText;
      TextInputEditText minPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEditText == null) {
        break missingId;
      }

      id = R.id.minSpecialPriceTil;
      TextInputLayout minSpecialPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (minSpecialPriceTil == null) {
        break missingId;
      }

      id = R.id.otherProductAutoCompleteTextView;
      AutoCompleteTextView otherProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.otherProductCardView;
      CardView otherProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (otherProductCardView == null) {
        break missingId;
      }

      id = R.id.otherProductInputLayout;
      TextInputLayout otherProductInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherProductInputLayout == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteTextView;
      AutoCompleteTextView productAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.productInputLayout;
      TextInputLayout productInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInputLayout == null) {
        break missingId;
      }

      id = R.id.specialPriceEditText;
      TextInputEditText specialPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceEditText == null) {
        break missingId;
      }

      id = R.id.specialPriceTil;
      TextInputLayout specialPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceTil == null) {
        break missingId;
      }

      id = R.id.specialProductCardView;
      CardView specialProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (specialProductCardView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the checks above took the break.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so rootView and mainContent end up as
      // the same object.
      return new ActivitySpecialPricePlaceBinding((CoordinatorLayout) rootView, addCustomerButton,
          addOtherProductButton, addProductButton, addedOtherProductsRecyclerView,
          addedProductsRecyclerView, appbar, checkBox, customerAutoCompleteTextView,
          customerCardView, customerInputLayout, customerRecyclerView, discountEditText,
          discountPercentTil, expectedBusinessEditText, expectedBusinessTil, guideline,
          mainContent, minPriceEditText, minSpecialPriceTil, otherProductAutoCompleteTextView,
          otherProductCardView, otherProductInputLayout, productAutoCompleteTextView,
          productInputLayout, specialPriceEditText, specialPriceTil, specialProductCardView, toolbar);
    }
    // Converts the numeric id to its full resource name, for example com.velrinex.fpm:id/toolbar.
    // The message then reads "Missing required view with ID: com.velrinex.fpm:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever holds an instance with a null field; only the
    // first missing id is named, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
