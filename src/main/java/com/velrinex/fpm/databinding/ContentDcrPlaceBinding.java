/*
 * Holds typed references to the views of the content_dcr_place layout, whose root is a
 * NestedScrollView, so callers can reach its text inputs, spinners, product list and progress bar
 * without calling findViewById themselves. Instances come only from bind. The caller either passes
 * bind an existing view tree, or uses an inflate overload, which inflates the layout and then
 * calls bind. bind looks up forty-one child views by ID in a fixed order and passes them to the
 * private constructor, so each public field is set once and is never null. If any ID cannot be
 * found, bind throws an exception that names that ID rather than returning a partly filled object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentDcrPlaceBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the view it is given to NestedScrollView, so
   * the layout's top-level element must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText aciRxChildEditText;

  /**
   * Despite the EditText-style name, this field is typed as a TextInputLayout, so EditText methods
   * such as getText are not available on it directly.
   */
  @NonNull
  public final TextInputLayout aciRxSeenEditText;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final RecyclerView addedProductsRecyclerView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dcrDateLabelTextView;

  @NonNull
  public final AutoCompleteTextView doctorAutoCompleteTextView;

  @NonNull
  public final TextInputEditText doctorCategoryEditText;

  @NonNull
  public final TextInputLayout doctorCategoryInputLayout;

  @NonNull
  public final TextInputEditText doctorCategoryLmEditText;

  @NonNull
  public final TextInputLayout doctorCategoryLmInputLayout;

  @NonNull
  public final Spinner doctorCategoryLmSpinner;

  @NonNull
  public final Spinner doctorCategorySpinner;

  @NonNull
  public final TextInputEditText doctorCommentEditText;

  @NonNull
  public final TextInputLayout doctorCommentInputLayout;

  @NonNull
  public final TextInputEditText drPriorityProdEditText;

  @NonNull
  public final TextInputLayout drPriorityProdLayout;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final TextInputEditText investmentEditText;

  @NonNull
  public final TextInputLayout investmentInputLayout;

  @NonNull
  public final Spinner investmentSpinner;

  @NonNull
  public final TextInputEditText lastCallDrCommentEditText;

  @NonNull
  public final TextInputLayout lastCallDrCommentInputLayout;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Spinner msoSpinner;

  @NonNull
  public final TextView msoTextView;

  @NonNull
  public final TextInputEditText observationCommentEditText;

  @NonNull
  public final TextInputLayout observationCommentInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView specialDateTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView timeLabelTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final RelativeLayout totalRelativeLayout;

  @NonNull
  public final TextInputEditText totalRxChildEditText;

  /**
   * Like aciRxSeenEditText, this is a TextInputLayout and not an edit text, whatever its name
   * suggests.
   */
  @NonNull
  public final TextInputLayout totalRxSeenEditText;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing. It is still a required
   * lookup, so taking it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final TextInputEditText visitWithEditText;

  @NonNull
  public final TextInputLayout visitWithInputLayout;

  /**
   * Private, so instances only come from bind. It stores each argument as given and does no checks
   * of its own, relying on bind to have already rejected any failed lookup.
   */
  private ContentDcrPlaceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText aciRxChildEditText, @NonNull TextInputLayout aciRxSeenEditText,
      @NonNull Button addProductButton, @NonNull RecyclerView addedProductsRecyclerView,
      @NonNull CardView cardView1, @NonNull TextView dateTextView,
      @NonNull TextView dcrDateLabelTextView, @NonNull AutoCompleteTextView doctorAutoCompleteTextView,
      @NonNull TextInputEditText doctorCategoryEditText,
      @NonNull TextInputLayout doctorCategoryInputLayout,
      @NonNull TextInputEditText doctorCategoryLmEditText,
      @NonNull TextInputLayout doctorCategoryLmInputLayout,
      @NonNull Spinner doctorCategoryLmSpinner, @NonNull Spinner doctorCategorySpinner,
      @NonNull TextInputEditText doctorCommentEditText,
      @NonNull TextInputLayout doctorCommentInputLayout,
      @NonNull TextInputEditText drPriorityProdEditText,
      @NonNull TextInputLayout drPriorityProdLayout, @NonNull CardView infoCardView,
      @NonNull TextInputEditText investmentEditText,
      @NonNull TextInputLayout investmentInputLayout, @NonNull Spinner investmentSpinner,
      @NonNull TextInputEditText lastCallDrCommentEditText,
      @NonNull TextInputLayout lastCallDrCommentInputLayout, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull Spinner msoSpinner,
      @NonNull TextView msoTextView, @NonNull TextInputEditText observationCommentEditText,
      @NonNull TextInputLayout observationCommentInputLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView specialDateTextView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView timeLabelTextView, @NonNull TextView timeTextView,
      @NonNull RelativeLayout totalRelativeLayout, @NonNull TextInputEditText totalRxChildEditText,
      @NonNull TextInputLayout totalRxSeenEditText, @NonNull Guideline vGuideline,
      @NonNull TextInputEditText visitWithEditText,
      @NonNull TextInputLayout visitWithInputLayout) {
    // Every field is final and assigned once here, so a binding keeps the views that were found at
    // bind time; replacing a view in the tree later does not update these references.
    this.rootView = rootView;
    this.aciRxChildEditText = aciRxChildEditText;
    this.aciRxSeenEditText = aciRxSeenEditText;
    this.addProductButton = addProductButton;
    this.addedProductsRecyclerView = addedProductsRecyclerView;
    this.cardView1 = cardView1;
    this.dateTextView = dateTextView;
    this.dcrDateLabelTextView = dcrDateLabelTextView;
    this.doctorAutoCompleteTextView = doctorAutoCompleteTextView;
    this.doctorCategoryEditText = doctorCategoryEditText;
    this.doctorCategoryInputLayout = doctorCategoryInputLayout;
    this.doctorCategoryLmEditText = doctorCategoryLmEditText;
    this.doctorCategoryLmInputLayout = doctorCategoryLmInputLayout;
    this.doctorCategoryLmSpinner = doctorCategoryLmSpinner;
    this.doctorCategorySpinner = doctorCategorySpinner;
    this.doctorCommentEditText = doctorCommentEditText;
    this.doctorCommentInputLayout = doctorCommentInputLayout;
    this.drPriorityProdEditText = drPriorityProdEditText;
    this.drPriorityProdLayout = drPriorityProdLayout;
    this.infoCardView = infoCardView;
    this.investmentEditText = investmentEditText;
    this.investmentInputLayout = investmentInputLayout;
    this.investmentSpinner = investmentSpinner;
    this.lastCallDrCommentEditText = lastCallDrCommentEditText;
    this.lastCallDrCommentInputLayout = lastCallDrCommentInputLayout;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.msoSpinner = msoSpinner;
    this.msoTextView = msoTextView;
    this.observationCommentEditText = observationCommentEditText;
    this.observationCommentInputLayout = observationCommentInputLayout;
    this.progressBar = progressBar;
    this.specialDateTextView = specialDateTextView;
    this.textInputLayout = textInputLayout;
    this.timeLabelTextView = timeLabelTextView;
    this.timeTextView = timeTextView;
    this.totalRelativeLayout = totalRelativeLayout;
    this.totalRxChildEditText = totalRxChildEditText;
    this.totalRxSeenEditText = totalRxSeenEditText;
    this.vGuideline = vGuideline;
    this.visitWithEditText = visitWithEditText;
    this.visitWithInputLayout = visitWithInputLayout;
  }

  /**
   * Returns the exact NestedScrollView that bind received, which the ViewBinding interface exposes
   * as the top of this view tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated tree is attached nowhere. With a null root,
   * LayoutInflater also does not build layout params for the layout's top element from its layout_
   * attributes.
   */
  @NonNull
  public static ContentDcrPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDcrPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. A non-null parent is still used to create suitable layout params for that root.
    View root = inflater.inflate(R.layout.content_dcr_place, parent, false);
    // Attaching is done by hand after inflation so that bind always receives the layout root. With
    // attachToParent true and a null parent, the next line throws NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so the lookup and error rules below apply equally to
    // freshly inflated trees and to trees passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, for example one already inflated as part of a
   * larger layout. The argument must be the NestedScrollView root because it is cast to that type
   * before construction.
   */
  @NonNull
  public static ContentDcrPlaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below, with id still holding the ID that failed. Control cannot leave the block
    // normally because it ends in a return.
    missingId: {
      id = R.id.aciRxChildEditText;
      // The lookup's generic result is checked against the declared type on assignment. A view
      // that exists under this ID but has a different class therefore fails here with a
      // ClassCastException instead of reaching the null check.
      TextInputEditText aciRxChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (aciRxChildEditText == null) {
        // Breaking here leaves id equal to R.id.aciRxChildEditText, which the error message then
        // names; each later check follows the same pattern with its own ID.
        break missingId;
      }

      id = R.id.aciRxSeenEditText;
      TextInputLayout aciRxSeenEditText = ViewBindings.findChildViewById(rootView, id);
      if (aciRxSeenEditText == null) {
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

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dcrDateLabelTextView;
      TextView dcrDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dcrDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.doctorAutoCompleteTextView;
      AutoCompleteTextView doctorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.doctorCategoryEditText;
      TextInputEditText doctorCategoryEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategoryEditText == null) {
        break missingId;
      }

      id = R.id.doctorCategoryInputLayout;
      TextInputLayout doctorCategoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategoryInputLayout == null) {
        break missingId;
      }

      id = R.id.doctorCategoryLmEditText;
      TextInputEditText doctorCategoryLmEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategoryLmEditText == null) {
        break missingId;
      }

      id = R.id.doctorCategoryLmInputLayout;
      TextInputLayout doctorCategoryLmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategoryLmInputLayout == null) {
        break missingId;
      }

      id = R.id.doctorCategoryLmSpinner;
      Spinner doctorCategoryLmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategoryLmSpinner == null) {
        break missingId;
      }

      id = R.id.doctorCategorySpinner;
      Spinner doctorCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorCategorySpinner == null) {
        break missingId;
      }

      id = R.id.doctorCommentEditText;
      TextInputEditText doctorCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentEditText == null) {
        break missingId;
      }

      id = R.id.doctorCommentInputLayout;
      TextInputLayout doctorCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.drPriorityProdEditText;
      TextInputEditText drPriorityProdEditText = ViewBindings.findChildViewById(rootView, id);
      if (drPriorityProdEditText == null) {
        break missingId;
      }

      id = R.id.drPriorityProdLayout;
      TextInputLayout drPriorityProdLayout = ViewBindings.findChildViewById(rootView, id);
      if (drPriorityProdLayout == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.investmentEditText;
      TextInputEditText investmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (investmentEditText == null) {
        break missingId;
      }

      id = R.id.investmentInputLayout;
      TextInputLayout investmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentInputLayout == null) {
        break missingId;
      }

      id = R.id.investmentSpinner;
      Spinner investmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (investmentSpinner == null) {
        break missingId;
      }

      id = R.id.lastCallDrCommentEditText;
      TextInputEditText lastCallDrCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastCallDrCommentEditText == null) {
        break missingId;
      }

      id = R.id.lastCallDrCommentInputLayout;
      TextInputLayout lastCallDrCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCallDrCommentInputLayout == null) {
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

      id = R.id.msoSpinner;
      Spinner msoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (msoSpinner == null) {
        break missingId;
      }

      id = R.id.msoTextView;
      TextView msoTextView = ViewBindings.findChildViewById(rootView, id);
      if (msoTextView == null) {
        break missingId;
      }

      id = R.id.observationCommentEditText;
      TextInputEditText observationCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (observationCommentEditText == null) {
        break missingId;
      }

      id = R.id.observationCommentInputLayout;
      TextInputLayout observationCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (observationCommentInputLayout == null) {
        break missingId;
      }

      // The checks run in the same order as the fields and constructor parameters, and this order
      // only decides which ID is reported when several are missing. For example, if progressBar
      // and timeTextView are both absent, the message names progressBar because its check comes
      // first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.specialDateTextView;
      TextView specialDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialDateTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.timeLabelTextView;
      TextView timeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.totalRelativeLayout;
      RelativeLayout totalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.totalRxChildEditText;
      TextInputEditText totalRxChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalRxChildEditText == null) {
        break missingId;
      }

      id = R.id.totalRxSeenEditText;
      TextInputLayout totalRxSeenEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalRxSeenEditText == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      id = R.id.visitWithEditText;
      TextInputEditText visitWithEditText = ViewBindings.findChildViewById(rootView, id);
      if (visitWithEditText == null) {
        break missingId;
      }

      id = R.id.visitWithInputLayout;
      TextInputLayout visitWithInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitWithInputLayout == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded. The cast runs after every child lookup,
      // so a root of the wrong type is reported as a ClassCastException rather than a missing ID.
      return new ContentDcrPlaceBinding((NestedScrollView) rootView, aciRxChildEditText,
          aciRxSeenEditText, addProductButton, addedProductsRecyclerView, cardView1, dateTextView,
          dcrDateLabelTextView, doctorAutoCompleteTextView, doctorCategoryEditText,
          doctorCategoryInputLayout, doctorCategoryLmEditText, doctorCategoryLmInputLayout,
          doctorCategoryLmSpinner, doctorCategorySpinner, doctorCommentEditText,
          doctorCommentInputLayout, drPriorityProdEditText, drPriorityProdLayout, infoCardView,
          investmentEditText, investmentInputLayout, investmentSpinner, lastCallDrCommentEditText,
          lastCallDrCommentInputLayout, locationImageView, locationTextView, msoSpinner, msoTextView,
          observationCommentEditText, observationCommentInputLayout, progressBar, specialDateTextView,
          textInputLayout, timeLabelTextView, timeTextView, totalRelativeLayout,
          totalRxChildEditText, totalRxSeenEditText, vGuideline, visitWithEditText,
          visitWithInputLayout);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so a missing progressBar gives a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partial binding, which is
    // what allows every field to be declared @NonNull. Code that binds a tree which may lack these
    // views has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
