/*
 * Gives typed access to the activity_product_replacement screen: a toolbar, four
 * AutoCompleteTextView fields, a TextInputLayout, an invoice RecyclerView, an add-product button
 * and a totals row with its text view. The inflate overloads build the tree and pass its root to
 * bind, which looks up all ten children from the root in a fixed order. The first id that returns
 * null stops the lookups and is named in a NullPointerException. Only when all ten are present is
 * the binding built around the root cast to LinearLayout.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProductReplacementBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addProductButton;

  /**
   * Four of the ten fields share the AutoCompleteTextView type, so bind tells them apart only by
   * id.
   */
  @NonNull
  public final AutoCompleteTextView customerAutoCompleteTextView;

  @NonNull
  public final AutoCompleteTextView depotAutoCompleteTextView;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final AutoCompleteTextView replaceReasonAutoCompleteTextView;

  @NonNull
  public final AutoCompleteTextView territoryAutoCompleteTextView;

  /**
   * Found from the root independently of territoryAutoCompleteTextView; bind makes no check of how
   * the two relate in the tree.
   */
  @NonNull
  public final TextInputLayout territoryInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalProductsTextView;

  /**
   * Last lookup in bind, so it is reported as missing only when all nine earlier ids were found.
   */
  @NonNull
  public final RelativeLayout totalRelativeLayout;

  private ActivityProductReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull Button addProductButton, @NonNull AutoCompleteTextView customerAutoCompleteTextView,
      @NonNull AutoCompleteTextView depotAutoCompleteTextView,
      @NonNull RecyclerView invoiceRecyclerView,
      @NonNull AutoCompleteTextView replaceReasonAutoCompleteTextView,
      @NonNull AutoCompleteTextView territoryAutoCompleteTextView,
      @NonNull TextInputLayout territoryInputLayout, @NonNull Toolbar toolbar,
      @NonNull TextView totalProductsTextView, @NonNull RelativeLayout totalRelativeLayout) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.customerAutoCompleteTextView = customerAutoCompleteTextView;
    this.depotAutoCompleteTextView = depotAutoCompleteTextView;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.replaceReasonAutoCompleteTextView = replaceReasonAutoCompleteTextView;
    this.territoryAutoCompleteTextView = territoryAutoCompleteTextView;
    this.territoryInputLayout = territoryInputLayout;
    this.toolbar = toolbar;
    this.totalProductsTextView = totalProductsTextView;
    this.totalRelativeLayout = totalRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_replacement, parent, false);
    // Needs a non-null parent when attachToParent is true. inflate did not attach, so root is the
    // layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReplacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from addProductButton first to totalRelativeLayout last. If several ids are
      // missing, only the first in this order is named.
      id = R.id.addProductButton;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.customerAutoCompleteTextView;
      AutoCompleteTextView customerAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.depotAutoCompleteTextView;
      AutoCompleteTextView depotAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (depotAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.replaceReasonAutoCompleteTextView;
      AutoCompleteTextView replaceReasonAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (replaceReasonAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.territoryAutoCompleteTextView;
      AutoCompleteTextView territoryAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (territoryAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.territoryInputLayout;
      // The call's generic return takes its type from this assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      TextInputLayout territoryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (territoryInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when every lookup returned a view, so all ten public fields hold non-null
      // references.
      return new ActivityProductReplacementBinding((LinearLayout) rootView, addProductButton,
          customerAutoCompleteTextView, depotAutoCompleteTextView, invoiceRecyclerView,
          replaceReasonAutoCompleteTextView, territoryAutoCompleteTextView, territoryInputLayout,
          toolbar, totalProductsTextView, totalRelativeLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
