/*
 * Binds one row_customer_coverage layout, giving typed access to twelve text views, values and
 * their labels, plus the RelativeLayout root under the name toggleView. inflate builds the view
 * tree and passes it to bind, which resolves the twelve children by ID in declaration order and
 * throws on the first that is absent. The root is reached two ways, through getRoot and through
 * toggleView, and both return the same object, so a listener set through one applies to the view
 * the other returns.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowCustomerCoverageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match the R.id names bind looks up, so AvgSaleTextView and NSITextView keep their
   * capital first letter. Renaming either ID in the layout changes the R.id constant bind refers
   * to.
   */
  @NonNull
  public final TextView AvgSaleTextView;

  @NonNull
  public final TextView NSITextView;

  @NonNull
  public final TextView avgLabelTextView;

  @NonNull
  public final TextView contrLabelTextView;

  @NonNull
  public final TextView contrTextView;

  @NonNull
  public final TextView cumContrLabelTextView;

  @NonNull
  public final TextView cumContrTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView lastVisitDateTextView;

  @NonNull
  public final TextView nsiLabelTextView;

  @NonNull
  public final TextView retailOpportunityLabelTextView;

  @NonNull
  public final TextView retailOpportunityTextView;

  /**
   * This is not a child view: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout toggleView;

  /**
   * Takes thirteen views in the exact order bind passes them. Most share the type TextView, so
   * swapping two arguments would still compile and silently bind the wrong views.
   */
  private RowCustomerCoverageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AvgSaleTextView, @NonNull TextView NSITextView,
      @NonNull TextView avgLabelTextView, @NonNull TextView contrLabelTextView,
      @NonNull TextView contrTextView, @NonNull TextView cumContrLabelTextView,
      @NonNull TextView cumContrTextView, @NonNull TextView customerNameTextView,
      @NonNull TextView lastVisitDateTextView, @NonNull TextView nsiLabelTextView,
      @NonNull TextView retailOpportunityLabelTextView,
      @NonNull TextView retailOpportunityTextView, @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.AvgSaleTextView = AvgSaleTextView;
    this.NSITextView = NSITextView;
    this.avgLabelTextView = avgLabelTextView;
    this.contrLabelTextView = contrLabelTextView;
    this.contrTextView = contrTextView;
    this.cumContrLabelTextView = cumContrLabelTextView;
    this.cumContrTextView = cumContrTextView;
    this.customerNameTextView = customerNameTextView;
    this.lastVisitDateTextView = lastVisitDateTextView;
    this.nsiLabelTextView = nsiLabelTextView;
    this.retailOpportunityLabelTextView = retailOpportunityLabelTextView;
    this.retailOpportunityTextView = retailOpportunityTextView;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the row root itself, with layout parameters
    // taken from the parent when one is given.
    View root = inflater.inflate(R.layout.row_customer_coverage, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerCoverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order, and the first child not found ends the block with id
    // naming it. For example, a layout lacking contrTextView has already passed the four lookups
    // before it and reports contrTextView.
    missingId: {
      id = R.id.AvgSaleTextView;
      TextView AvgSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (AvgSaleTextView == null) {
        break missingId;
      }

      id = R.id.NSITextView;
      TextView NSITextView = ViewBindings.findChildViewById(rootView, id);
      if (NSITextView == null) {
        break missingId;
      }

      id = R.id.avgLabelTextView;
      TextView avgLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (avgLabelTextView == null) {
        break missingId;
      }

      id = R.id.contrLabelTextView;
      TextView contrLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (contrLabelTextView == null) {
        break missingId;
      }

      id = R.id.contrTextView;
      TextView contrTextView = ViewBindings.findChildViewById(rootView, id);
      if (contrTextView == null) {
        break missingId;
      }

      id = R.id.cumContrLabelTextView;
      TextView cumContrLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cumContrLabelTextView == null) {
        break missingId;
      }

      id = R.id.cumContrTextView;
      TextView cumContrTextView = ViewBindings.findChildViewById(rootView, id);
      if (cumContrTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.lastVisitDateTextView;
      TextView lastVisitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitDateTextView == null) {
        break missingId;
      }

      id = R.id.nsiLabelTextView;
      TextView nsiLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nsiLabelTextView == null) {
        break missingId;
      }

      id = R.id.retailOpportunityLabelTextView;
      TextView retailOpportunityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailOpportunityLabelTextView == null) {
        break missingId;
      }

      id = R.id.retailOpportunityTextView;
      TextView retailOpportunityTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailOpportunityTextView == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups succeed, so an absent child is reported
      // before any problem with the root's type. A root that is not a RelativeLayout then throws
      // ClassCastException here.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      // The same root reference fills both rootView and toggleView.
      return new RowCustomerCoverageBinding((RelativeLayout) rootView, AvgSaleTextView, NSITextView,
          avgLabelTextView, contrLabelTextView, contrTextView, cumContrLabelTextView,
          cumContrTextView, customerNameTextView, lastVisitDateTextView, nsiLabelTextView,
          retailOpportunityLabelTextView, retailOpportunityTextView, toggleView);
    }
    // Turns the failed ID into its full resource name so the exception identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
