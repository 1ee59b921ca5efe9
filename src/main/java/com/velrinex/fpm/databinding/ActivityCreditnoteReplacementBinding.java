/*
 * Gives typed access to the views of the activity_creditnote_replacement layout. inflate builds
 * the view tree and hands its root to bind. bind looks up nineteen child IDs in a fixed order and
 * builds the binding only when all are found; otherwise it throws with the first missing ID. The
 * root CoordinatorLayout is held twice, as rootView for getRoot and as the public mainContent, so
 * both refer to one object.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mindorks.placeholderview.PlaceHolderView;

public final class ActivityCreditnoteReplacementBinding implements ViewBinding {
  /**
   * The view returned by getRoot; the cast at the end of bind requires the inflated root to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addProductButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView customerAutoCompleteTextView;

  @NonNull
  public final TextInputLayout customerInputLayout;

  @NonNull
  public final AutoCompleteTextView depotAutoCompleteTextView;

  @NonNull
  public final TextInputLayout depotInputLayout;

  @NonNull
  public final PlaceHolderView duesPlaceHolderView;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  /**
   * Not looked up by ID. bind sets it to the root view itself, since findChildViewById only
   * searches below the root; it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AutoCompleteTextView replaceReasonAutoCompleteTextView;

  @NonNull
  public final TextInputLayout replaceReasonInputLayout;

  @NonNull
  public final AutoCompleteTextView saleableAutoCompleteTextView;

  @NonNull
  public final TextInputLayout saleableInputLayout;

  @NonNull
  public final AutoCompleteTextView territoryAutoCompleteTextView;

  @NonNull
  public final TextInputLayout territoryInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalProductsTextView;

  @NonNull
  public final RelativeLayout totalRelativeLayout;

  /**
   * Takes twenty views by position, five of them AutoCompleteTextView and five TextInputLayout.
   * Swapping two same-typed arguments in the call from bind still compiles but wires the wrong
   * views, so keep that call in step with this parameter list.
   */
  private ActivityCreditnoteReplacementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addProductButton, @NonNull AppBarLayout appbar,
      @NonNull AutoCompleteTextView customerAutoCompleteTextView,
      @NonNull TextInputLayout customerInputLayout,
      @NonNull AutoCompleteTextView depotAutoCompleteTextView,
      @NonNull TextInputLayout depotInputLayout, @NonNull PlaceHolderView duesPlaceHolderView,
      @NonNull CardView infoCardView, @NonNull RecyclerView invoiceRecyclerView,
      @NonNull CoordinatorLayout mainContent,
      @NonNull AutoCompleteTextView replaceReasonAutoCompleteTextView,
      @NonNull TextInputLayout replaceReasonInputLayout,
      @NonNull AutoCompleteTextView saleableAutoCompleteTextView,
      @NonNull TextInputLayout saleableInputLayout,
      @NonNull AutoCompleteTextView territoryAutoCompleteTextView,
      @NonNull TextInputLayout territoryInputLayout, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalProductsTextView,
      @NonNull RelativeLayout totalRelativeLayout) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.appbar = appbar;
    this.customerAutoCompleteTextView = customerAutoCompleteTextView;
    this.customerInputLayout = customerInputLayout;
    this.depotAutoCompleteTextView = depotAutoCompleteTextView;
    this.depotInputLayout = depotInputLayout;
    this.duesPlaceHolderView = duesPlaceHolderView;
    this.infoCardView = infoCardView;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.mainContent = mainContent;
    this.replaceReasonAutoCompleteTextView = replaceReasonAutoCompleteTextView;
    this.replaceReasonInputLayout = replaceReasonInputLayout;
    this.saleableAutoCompleteTextView = saleableAutoCompleteTextView;
    this.saleableInputLayout = saleableInputLayout;
    this.territoryAutoCompleteTextView = territoryAutoCompleteTextView;
    this.territoryInputLayout = territoryInputLayout;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
    this.totalProductsTextView = totalProductsTextView;
    this.totalRelativeLayout = totalRelativeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditnoteReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditnoteReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here. Attaching is done by hand so that bind receives the
    // layout root, which inflate would replace with parent if asked to attach.
    View root = inflater.inflate(R.layout.activity_creditnote_replacement, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditnoteReplacementBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it is the ID of the view that was
    // missing.
    int id;
    // Every null result breaks out of this block, past the return, to the throw. The lookups stop
    // at the first miss, so any later absent views go unreported.
    missingId: {
      id = R.id.addProductButton;
      // findChildViewById returns null when no view below rootView has the ID. A view of another
      // class makes the implicit cast throw ClassCastException instead of the missing-ID error.
      MaterialButton addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Each input is bound as two separate views, the AutoCompleteTextView and the
      // TextInputLayout, and each is checked on its own, so a miss of either one fails the bind.
      id = R.id.customerAutoCompleteTextView;
      AutoCompleteTextView customerAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.customerInputLayout;
      TextInputLayout customerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerInputLayout == null) {
        break missingId;
      }

      id = R.id.depotAutoCompleteTextView;
      AutoCompleteTextView depotAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (depotAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.depotInputLayout;
      TextInputLayout depotInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (depotInputLayout == null) {
        break missingId;
      }

      id = R.id.duesPlaceHolderView;
      PlaceHolderView duesPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (duesPlaceHolderView == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is left unchanged. If the root is not a
      // CoordinatorLayout, this throws ClassCastException after nine lookups have already
      // succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.replaceReasonAutoCompleteTextView;
      AutoCompleteTextView replaceReasonAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (replaceReasonAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.replaceReasonInputLayout;
      TextInputLayout replaceReasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceReasonInputLayout == null) {
        break missingId;
      }

      id = R.id.saleableAutoCompleteTextView;
      AutoCompleteTextView saleableAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleableAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.saleableInputLayout;
      TextInputLayout saleableInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleableInputLayout == null) {
        break missingId;
      }

      id = R.id.territoryAutoCompleteTextView;
      AutoCompleteTextView territoryAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (territoryAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.territoryInputLayout;
      TextInputLayout territoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (territoryInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalProductsTextView;
      TextView totalProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsTextView == null) {
        break missingId;
      }

      id = R.id.totalRelativeLayout;
      RelativeLayout totalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRelativeLayout == null) {
        break missingId;
      }

      // Reached only with all nineteen lookups non-null. The root is cast again for the rootView
      // slot and also passed as mainContent, so both fields hold the same view.
      return new ActivityCreditnoteReplacementBinding((CoordinatorLayout) rootView, addProductButton,
          appbar, customerAutoCompleteTextView, customerInputLayout, depotAutoCompleteTextView,
          depotInputLayout, duesPlaceHolderView, infoCardView, invoiceRecyclerView, mainContent,
          replaceReasonAutoCompleteTextView, replaceReasonInputLayout, saleableAutoCompleteTextView,
          saleableInputLayout, territoryAutoCompleteTextView, territoryInputLayout, toolbar,
          totalLayout, totalProductsTextView, totalRelativeLayout);
    }
    // getResourceName maps the last tried ID to a package:type/entry string. For example, if the
    // customer lookups are found but depotAutoCompleteTextView is absent, the message ends in
    // id/depotAutoCompleteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
