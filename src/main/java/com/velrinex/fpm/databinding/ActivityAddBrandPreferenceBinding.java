/*
 * Binds the views of the add brand preference layout to typed, final fields so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and only then calls the private constructor. If any child is absent, no
 * binding is made and a NullPointerException names the missing id. The root must be a ScrollView,
 * which getRoot returns.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

/**
 * Instances hold their views without changing them: every field is final and set once in the
 * constructor, and none is null because bind will not build an instance while a view is missing.
 */
public final class ActivityAddBrandPreferenceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout behaveCl;

  @NonNull
  public final TextView behaveTextView;

  /**
   * The three brand pickers and three chemist pickers are CustomSearchableSpinner, while the daily
   * Rx and daily target pickers are plain Spinner. Changing a view's class in the layout needs the
   * matching type here and in bind.
   */
  @NonNull
  public final CustomSearchableSpinner brand1Spinner;

  @NonNull
  public final TextView brand1TextView;

  @NonNull
  public final TextView brand1shareTextView;

  @NonNull
  public final CustomSearchableSpinner brand2Spinner;

  @NonNull
  public final TextView brand2TextView;

  @NonNull
  public final TextView brand2shareTextView;

  @NonNull
  public final CustomSearchableSpinner brand3Spinner;

  @NonNull
  public final TextView brand3TextView;

  @NonNull
  public final TextView brand3shareTextView;

  /**
   * Fields are declared in ASCII order of their names, which is also the order of the constructor
   * parameters and of the checks in bind.
   */
  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final CustomSearchableSpinner chemist1Spinner;

  @NonNull
  public final CustomSearchableSpinner chemist2Spinner;

  @NonNull
  public final CustomSearchableSpinner chemist3Spinner;

  @NonNull
  public final TextView chemistShopTextView;

  @NonNull
  public final Spinner dailyRxBrand1Spinner;

  @NonNull
  public final Spinner dailyRxBrand2Spinner;

  @NonNull
  public final Spinner dailyRxBrand3Spinner;

  @NonNull
  public final TextView dailyTargetRxTextVIew;

  @NonNull
  public final Spinner dailyTargetSpinner;

  @NonNull
  public final TextView doctorNameTextView;

  /**
   * Guideline fields are held and required like any other view, even though nothing in this class
   * reads them.
   */
  @NonNull
  public final Guideline leftGl;

  @NonNull
  public final ConstraintLayout prefCl;

  @NonNull
  public final Guideline rightGl;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor performs no checks of its own.
   */
  private ActivityAddBrandPreferenceBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout behaveCl, @NonNull TextView behaveTextView,
      @NonNull CustomSearchableSpinner brand1Spinner, @NonNull TextView brand1TextView,
      @NonNull TextView brand1shareTextView, @NonNull CustomSearchableSpinner brand2Spinner,
      @NonNull TextView brand2TextView, @NonNull TextView brand2shareTextView,
      @NonNull CustomSearchableSpinner brand3Spinner, @NonNull TextView brand3TextView,
      @NonNull TextView brand3shareTextView, @NonNull TextView brandTextView,
      @NonNull CustomSearchableSpinner chemist1Spinner,
      @NonNull CustomSearchableSpinner chemist2Spinner,
      @NonNull CustomSearchableSpinner chemist3Spinner, @NonNull TextView chemistShopTextView,
      @NonNull Spinner dailyRxBrand1Spinner, @NonNull Spinner dailyRxBrand2Spinner,
      @NonNull Spinner dailyRxBrand3Spinner, @NonNull TextView dailyTargetRxTextVIew,
      @NonNull Spinner dailyTargetSpinner, @NonNull TextView doctorNameTextView,
      @NonNull Guideline leftGl, @NonNull ConstraintLayout prefCl, @NonNull Guideline rightGl,
      @NonNull Button selectButton, @NonNull LinearLayout shareLl, @NonNull Button syncButton,
      @NonNull TextView titleTextView) {
    // Parameter order must stay in step with the single call in bind. Many parameters share a
    // type, so a swapped pair would still compile and silently bind the wrong view.
    this.rootView = rootView;
    this.behaveCl = behaveCl;
    this.behaveTextView = behaveTextView;
    this.brand1Spinner = brand1Spinner;
    this.brand1TextView = brand1TextView;
    this.brand1shareTextView = brand1shareTextView;
    this.brand2Spinner = brand2Spinner;
    this.brand2TextView = brand2TextView;
    this.brand2shareTextView = brand2shareTextView;
    this.brand3Spinner = brand3Spinner;
    this.brand3TextView = brand3TextView;
    this.brand3shareTextView = brand3shareTextView;
    this.brandTextView = brandTextView;
    this.chemist1Spinner = chemist1Spinner;
    this.chemist2Spinner = chemist2Spinner;
    this.chemist3Spinner = chemist3Spinner;
    this.chemistShopTextView = chemistShopTextView;
    this.dailyRxBrand1Spinner = dailyRxBrand1Spinner;
    this.dailyRxBrand2Spinner = dailyRxBrand2Spinner;
    this.dailyRxBrand3Spinner = dailyRxBrand3Spinner;
    this.dailyTargetRxTextVIew = dailyTargetRxTextVIew;
    this.dailyTargetSpinner = dailyTargetSpinner;
    this.doctorNameTextView = doctorNameTextView;
    this.leftGl = leftGl;
    this.prefCl = prefCl;
    this.rightGl = rightGl;
    this.selectButton = selectButton;
    this.shareLl = shareLl;
    this.syncButton = syncButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same ScrollView that was passed to bind, the view a caller installs as its
   * content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: delegates with a null parent and attachToParent false, so the
   * returned root is detached from any view tree.
   */
  @NonNull
  public static ActivityAddBrandPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddBrandPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterward. Attaching during
    // inflation would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_add_brand_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a ScrollView that contains every id
   * checked below.
   */
  @NonNull
  public static ActivityAddBrandPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // The labeled block gives every failed lookup a single exit. The success path returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // id is updated before each lookup so that, at the break, it holds the id that was not
      // found.
      id = R.id.behaveCl;
      ConstraintLayout behaveCl = ViewBindings.findChildViewById(rootView, id);
      if (behaveCl == null) {
        break missingId;
      }

      id = R.id.behaveTextView;
      TextView behaveTextView = ViewBindings.findChildViewById(rootView, id);
      if (behaveTextView == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this id fails with ClassCastException instead of the missing-view error.
      id = R.id.brand1Spinner;
      CustomSearchableSpinner brand1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (brand1Spinner == null) {
        break missingId;
      }

      id = R.id.brand1TextView;
      TextView brand1TextView = ViewBindings.findChildViewById(rootView, id);
      if (brand1TextView == null) {
        break missingId;
      }

      id = R.id.brand1shareTextView;
      TextView brand1shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (brand1shareTextView == null) {
        break missingId;
      }

      id = R.id.brand2Spinner;
      CustomSearchableSpinner brand2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (brand2Spinner == null) {
        break missingId;
      }

      id = R.id.brand2TextView;
      TextView brand2TextView = ViewBindings.findChildViewById(rootView, id);
      if (brand2TextView == null) {
        break missingId;
      }

      id = R.id.brand2shareTextView;
      TextView brand2shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (brand2shareTextView == null) {
        break missingId;
      }

      id = R.id.brand3Spinner;
      CustomSearchableSpinner brand3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (brand3Spinner == null) {
        break missingId;
      }

      id = R.id.brand3TextView;
      TextView brand3TextView = ViewBindings.findChildViewById(rootView, id);
      if (brand3TextView == null) {
        break missingId;
      }

      id = R.id.brand3shareTextView;
      TextView brand3shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (brand3shareTextView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.chemist1Spinner;
      CustomSearchableSpinner chemist1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (chemist1Spinner == null) {
        break missingId;
      }

      id = R.id.chemist2Spinner;
      CustomSearchableSpinner chemist2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (chemist2Spinner == null) {
        break missingId;
      }

      id = R.id.chemist3Spinner;
      CustomSearchableSpinner chemist3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (chemist3Spinner == null) {
        break missingId;
      }

      id = R.id.chemistShopTextView;
      TextView chemistShopTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemistShopTextView == null) {
        break missingId;
      }

      // The daily Rx pickers are plain Spinner. Replacing one in the layout with a
      // CustomSearchableSpinner still binds, provided that class extends Spinner.
      id = R.id.dailyRxBrand1Spinner;
      Spinner dailyRxBrand1Spinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyRxBrand1Spinner == null) {
        break missingId;
      }

      id = R.id.dailyRxBrand2Spinner;
      Spinner dailyRxBrand2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyRxBrand2Spinner == null) {
        break missingId;
      }

      id = R.id.dailyRxBrand3Spinner;
      Spinner dailyRxBrand3Spinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyRxBrand3Spinner == null) {
        break missingId;
      }

      id = R.id.dailyTargetRxTextVIew;
      TextView dailyTargetRxTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (dailyTargetRxTextVIew == null) {
        break missingId;
      }

      id = R.id.dailyTargetSpinner;
      Spinner dailyTargetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dailyTargetSpinner == null) {
        break missingId;
      }

      id = R.id.doctorNameTextView;
      TextView doctorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTextView == null) {
        break missingId;
      }

      // Guidelines are checked the same way as visible views, so removing one from the layout
      // makes bind throw.
      id = R.id.leftGl;
      Guideline leftGl = ViewBindings.findChildViewById(rootView, id);
      if (leftGl == null) {
        break missingId;
      }

      id = R.id.prefCl;
      ConstraintLayout prefCl = ViewBindings.findChildViewById(rootView, id);
      if (prefCl == null) {
        break missingId;
      }

      id = R.id.rightGl;
      Guideline rightGl = ViewBindings.findChildViewById(rootView, id);
      if (rightGl == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.shareLl;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-nine child lookups succeeded.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new ActivityAddBrandPreferenceBinding((ScrollView) rootView, behaveCl, behaveTextView,
          brand1Spinner, brand1TextView, brand1shareTextView, brand2Spinner, brand2TextView,
          brand2shareTextView, brand3Spinner, brand3TextView, brand3shareTextView, brandTextView,
          chemist1Spinner, chemist2Spinner, chemist3Spinner, chemistShopTextView,
          dailyRxBrand1Spinner, dailyRxBrand2Spinner, dailyRxBrand3Spinner, dailyTargetRxTextVIew,
          dailyTargetSpinner, doctorNameTextView, leftGl, prefCl, rightGl, selectButton, shareLl,
          syncButton, titleTextView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported. For example, if both leftGl and
    // syncButton are absent, the message names leftGl, and only after leftGl is restored does a
    // later run name syncButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
