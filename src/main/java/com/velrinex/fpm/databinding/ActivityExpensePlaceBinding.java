/*
 * Binds the activity_expense_place layout to typed references for every view the expense screen
 * uses. The static inflate methods build the view tree from the layout resource and pass its root
 * to bind. bind looks up each required child by ID and hands them all to the private constructor,
 * so a binding exists only once every view has been found. The root is a CoordinatorLayout,
 * exposed through getRoot and, as the same object, through mainContent. If any child ID is absent,
 * bind throws a NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * Every reference is final and set once at construction, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class ActivityExpensePlaceBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Text field that sits inside amountTil; bind resolves the field and its wrapping layout as two
   * separate lookups, so either one can be the view reported missing.
   */
  @NonNull
  public final TextInputEditText amountTiEditText;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView browseImageView;

  @NonNull
  public final ImageView captureImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextInputEditText detailsTiEditText;

  @NonNull
  public final TextInputLayout detailsTil;

  @NonNull
  public final TextInputEditText distanceTiEditText;

  @NonNull
  public final TextInputLayout distanceTil;

  /**
   * Typed as AutoCompleteTextView, so callers can give it a suggestion adapter directly; it sits
   * inside expenseHeadTil.
   */
  @NonNull
  public final AutoCompleteTextView expenseHeadActView;

  @NonNull
  public final TextInputLayout expenseHeadTil;

  @NonNull
  public final AutoCompleteTextView expenseSubHeadActView;

  @NonNull
  public final TextInputLayout expenseSubHeadTil;

  @NonNull
  public final TextInputEditText fromTiEditText;

  @NonNull
  public final TextInputLayout fromTil;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout llCapturedImages;

  @NonNull
  public final ConstraintLayout locCl;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  /**
   * The same object as rootView; bind takes it by casting the root instead of searching the
   * children, so it needs no lookup and can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView otherExpenseTextView;

  @NonNull
  public final LinearLayout otherLl;

  /**
   * Bound as a LinearLayout, so only LinearLayout and View methods such as setVisibility apply to
   * it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextInputEditText rateTiEditText;

  @NonNull
  public final TextInputLayout rateTil;

  @NonNull
  public final TextInputEditText remarkOtherTiEditText;

  @NonNull
  public final TextInputLayout remarkOtherTil;

  @NonNull
  public final TextInputEditText remarkTiEditText;

  @NonNull
  public final TextInputLayout remarkTil;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText toTiEditText;

  @NonNull
  public final TextInputLayout toTil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView transportActView;

  @NonNull
  public final ConstraintLayout transportCl;

  @NonNull
  public final TextInputLayout transportInputLl;

  @NonNull
  public final TextView transportTextView;

  /**
   * Checked like any other child, so a layout without this Guideline fails bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline vGuideline;

  /**
   * Private, so instances come only from bind; it stores each argument as given and relies on bind
   * having already rejected nulls. Parameter order must match the argument list in bind's return
   * statement, because many parameters share a type and a swap would still compile.
   */
  private ActivityExpensePlaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText amountTiEditText, @NonNull TextInputLayout amountTil,
      @NonNull AppBarLayout appbar, @NonNull ImageView browseImageView,
      @NonNull ImageView captureImageView, @NonNull TextView dateTextView,
      @NonNull TextInputEditText detailsTiEditText, @NonNull TextInputLayout detailsTil,
      @NonNull TextInputEditText distanceTiEditText, @NonNull TextInputLayout distanceTil,
      @NonNull AutoCompleteTextView expenseHeadActView, @NonNull TextInputLayout expenseHeadTil,
      @NonNull AutoCompleteTextView expenseSubHeadActView,
      @NonNull TextInputLayout expenseSubHeadTil, @NonNull TextInputEditText fromTiEditText,
      @NonNull TextInputLayout fromTil, @NonNull RecyclerView imageRecyclerView,
      @NonNull LinearLayout llCapturedImages, @NonNull ConstraintLayout locCl,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView otherExpenseTextView,
      @NonNull LinearLayout otherLl, @NonNull LinearLayout progressBar,
      @NonNull TextInputEditText rateTiEditText, @NonNull TextInputLayout rateTil,
      @NonNull TextInputEditText remarkOtherTiEditText, @NonNull TextInputLayout remarkOtherTil,
      @NonNull TextInputEditText remarkTiEditText, @NonNull TextInputLayout remarkTil,
      @NonNull TextView textView, @NonNull TextInputEditText toTiEditText,
      @NonNull TextInputLayout toTil, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView transportActView, @NonNull ConstraintLayout transportCl,
      @NonNull TextInputLayout transportInputLl, @NonNull TextView transportTextView,
      @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.amountTiEditText = amountTiEditText;
    this.amountTil = amountTil;
    this.appbar = appbar;
    this.browseImageView = browseImageView;
    this.captureImageView = captureImageView;
    this.dateTextView = dateTextView;
    this.detailsTiEditText = detailsTiEditText;
    this.detailsTil = detailsTil;
    this.distanceTiEditText = distanceTiEditText;
    this.distanceTil = distanceTil;
    this.expenseHeadActView = expenseHeadActView;
    this.expenseHeadTil = expenseHeadTil;
    this.expenseSubHeadActView = expenseSubHeadActView;
    this.expenseSubHeadTil = expenseSubHeadTil;
    this.fromTiEditText = fromTiEditText;
    this.fromTil = fromTil;
    this.imageRecyclerView = imageRecyclerView;
    this.llCapturedImages = llCapturedImages;
    this.locCl = locCl;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.mainContent = mainContent;
    this.otherExpenseTextView = otherExpenseTextView;
    this.otherLl = otherLl;
    this.progressBar = progressBar;
    this.rateTiEditText = rateTiEditText;
    this.rateTil = rateTil;
    this.remarkOtherTiEditText = remarkOtherTiEditText;
    this.remarkOtherTil = remarkOtherTil;
    this.remarkTiEditText = remarkTiEditText;
    this.remarkTil = remarkTil;
    this.textView = textView;
    this.toTiEditText = toTiEditText;
    this.toTil = toTil;
    this.toolbar = toolbar;
    this.transportActView = transportActView;
    this.transportCl = transportCl;
    this.transportInputLl = transportInputLl;
    this.transportTextView = transportTextView;
    this.vGuideline = vGuideline;
  }

  /**
   * Returns the CoordinatorLayout at the top of the bound tree; the narrowed return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the detached root for the caller to place,
   * for example as an activity's content view.
   */
  @NonNull
  public static ActivityExpensePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpensePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent; attachment, if requested, happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_expense_place, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still surfaces from bind on this path, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable directly on a tree that is already inflated. The root must be a CoordinatorLayout,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityExpensePlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it straight to the throw below, skipping
    // the return, so one exit handles all missing views.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null stops the search, so
      // only one missing ID is reported even when several are absent; if amountTil and toolbar
      // were both missing, the message would name amountTil.
      id = R.id.amountTiEditText;
      TextInputEditText amountTiEditText = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this ID exists beneath the root; a view that has the ID but a
      // different type instead throws ClassCastException at the assignment above.
      if (amountTiEditText == null) {
        break missingId;
      }

      id = R.id.amountTil;
      TextInputLayout amountTil = ViewBindings.findChildViewById(rootView, id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.browseImageView;
      ImageView browseImageView = ViewBindings.findChildViewById(rootView, id);
      if (browseImageView == null) {
        break missingId;
      }

      id = R.id.captureImageView;
      ImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailsTiEditText;
      TextInputEditText detailsTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsTiEditText == null) {
        break missingId;
      }

      id = R.id.detailsTil;
      TextInputLayout detailsTil = ViewBindings.findChildViewById(rootView, id);
      if (detailsTil == null) {
        break missingId;
      }

      id = R.id.distanceTiEditText;
      TextInputEditText distanceTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (distanceTiEditText == null) {
        break missingId;
      }

      id = R.id.distanceTil;
      TextInputLayout distanceTil = ViewBindings.findChildViewById(rootView, id);
      if (distanceTil == null) {
        break missingId;
      }

      id = R.id.expenseHeadActView;
      AutoCompleteTextView expenseHeadActView = ViewBindings.findChildViewById(rootView, id);
      if (expenseHeadActView == null) {
        break missingId;
      }

      id = R.id.expenseHeadTil;
      TextInputLayout expenseHeadTil = ViewBindings.findChildViewById(rootView, id);
      if (expenseHeadTil == null) {
        break missingId;
      }

      id = R.id.expenseSubHeadActView;
      AutoCompleteTextView expenseSubHeadActView = ViewBindings.findChildViewById(rootView, id);
      if (expenseSubHeadActView == null) {
        break missingId;
      }

      id = R.id.expenseSubHeadTil;
      TextInputLayout expenseSubHeadTil = ViewBindings.findChildViewById(rootView, id);
      if (expenseSubHeadTil == null) {
        break missingId;
      }

      id = R.id.fromTiEditText;
      TextInputEditText fromTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromTiEditText == null) {
        break missingId;
      }

      id = R.id.fromTil;
      TextInputLayout fromTil = ViewBindings.findChildViewById(rootView, id);
      if (fromTil == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.llCapturedImages;
      LinearLayout llCapturedImages = ViewBindings.findChildViewById(rootView, id);
      if (llCapturedImages == null) {
        break missingId;
      }

      id = R.id.locCl;
      ConstraintLayout locCl = ViewBindings.findChildViewById(rootView, id);
      if (locCl == null) {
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

      // The cast sits in the middle of the lookups: if the root is not a CoordinatorLayout, a
      // ClassCastException is thrown here and the views after it are never checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.otherExpenseTextView;
      TextView otherExpenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherExpenseTextView == null) {
        break missingId;
      }

      id = R.id.otherLl;
      LinearLayout otherLl = ViewBindings.findChildViewById(rootView, id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateTiEditText;
      TextInputEditText rateTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateTiEditText == null) {
        break missingId;
      }

      id = R.id.rateTil;
      TextInputLayout rateTil = ViewBindings.findChildViewById(rootView, id);
      if (rateTil == null) {
        break missingId;
      }

      id = R.id.remarkOtherTiEditText;
      TextInputEditText remarkOtherTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkOtherTiEditText == null) {
        break missingId;
      }

      id = R.id.remarkOtherTil;
      TextInputLayout remarkOtherTil = ViewBindings.findChildViewById(rootView, id);
      if (remarkOtherTil == null) {
        break missingId;
      }

      id = R.id.remarkTiEditText;
      TextInputEditText remarkTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkTiEditText == null) {
        break missingId;
      }

      id = R.id.remarkTil;
      TextInputLayout remarkTil = ViewBindings.findChildViewById(rootView, id);
      if (remarkTil == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toTiEditText;
      TextInputEditText toTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (toTiEditText == null) {
        break missingId;
      }

      id = R.id.toTil;
      TextInputLayout toTil = ViewBindings.findChildViewById(rootView, id);
      if (toTil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transportActView;
      AutoCompleteTextView transportActView = ViewBindings.findChildViewById(rootView, id);
      if (transportActView == null) {
        break missingId;
      }

      id = R.id.transportCl;
      ConstraintLayout transportCl = ViewBindings.findChildViewById(rootView, id);
      if (transportCl == null) {
        break missingId;
      }

      id = R.id.transportInputLl;
      TextInputLayout transportInputLl = ViewBindings.findChildViewById(rootView, id);
      if (transportInputLl == null) {
        break missingId;
      }

      id = R.id.transportTextView;
      TextView transportTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportTextView == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Casting rootView again for the root field means it and mainContent always refer to the
      // same view.
      return new ActivityExpensePlaceBinding((CoordinatorLayout) rootView, amountTiEditText,
          amountTil, appbar, browseImageView, captureImageView, dateTextView, detailsTiEditText,
          detailsTil, distanceTiEditText, distanceTil, expenseHeadActView, expenseHeadTil,
          expenseSubHeadActView, expenseSubHeadTil, fromTiEditText, fromTil, imageRecyclerView,
          llCapturedImages, locCl, locationImageView, locationTextView, mainContent,
          otherExpenseTextView, otherLl, progressBar, rateTiEditText, rateTil, remarkOtherTiEditText,
          remarkOtherTil, remarkTiEditText, remarkTil, textView, toTiEditText, toTil, toolbar,
          transportActView, transportCl, transportInputLl, transportTextView, vGuideline);
    }
    // getResourceName turns the int ID back into its full name, of the form package:id/entry; if
    // amountTil was the missing view, the name ends in id/amountTil. The local String shares the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract: a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
