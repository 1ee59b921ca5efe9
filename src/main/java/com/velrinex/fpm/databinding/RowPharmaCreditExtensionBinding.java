/*
 * Inflates or wraps the row_pharma_credit_extension layout, whose root is a CardView, and exposes
 * ten descendants as typed final fields: a LinearLayout, two MaterialButtons and seven TextViews.
 * Both inflate overloads end in the three-argument form, which inflates detached, optionally
 * attaches, then hands the root to bind. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds, so a finished binding never holds a null
 * view.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind through the private constructor, so each field is set once and
 * fixed for the binding's lifetime.
 */
public final class RowPharmaCreditExtensionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionBtnLinearLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final MaterialButton approveBtn;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final TextView enlistmentDateTv;

  @NonNull
  public final TextView entryDateTv;

  @NonNull
  public final TextView finalStatusTv;

  @NonNull
  public final TextView proposalIdTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Stores the views exactly as passed; no null checks are needed here because bind has already
   * rejected any missing view.
   */
  private RowPharmaCreditExtensionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionBtnLinearLayout, @NonNull TextView addressTv,
      @NonNull MaterialButton approveBtn, @NonNull TextView customerNameTv,
      @NonNull MaterialButton declineBtn, @NonNull TextView enlistmentDateTv,
      @NonNull TextView entryDateTv, @NonNull TextView finalStatusTv, @NonNull TextView proposalIdTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.actionBtnLinearLayout = actionBtnLinearLayout;
    this.addressTv = addressTv;
    this.approveBtn = approveBtn;
    this.customerNameTv = customerNameTv;
    this.declineBtn = declineBtn;
    this.enlistmentDateTv = enlistmentDateTv;
    this.entryDateTv = entryDateTv;
    this.finalStatusTv = finalStatusTv;
    this.proposalIdTv = proposalIdTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root stays
   * detached.
   */
  @NonNull
  public static RowPharmaCreditExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmaCreditExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but the flag is always false, so attaching is kept as a
    // separate step below.
    View root = inflater.inflate(R.layout.row_pharma_credit_extension, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmaCreditExtensionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return to the exception code. For example,
    // if addressTv is absent, id is left at R.id.addressTv and approveBtn and the later ids are
    // never looked up.
    missingId: {
      id = R.id.actionBtnLinearLayout;
      LinearLayout actionBtnLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.approveBtn;
      MaterialButton approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.customerNameTv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.enlistmentDateTv;
      TextView enlistmentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (enlistmentDateTv == null) {
        break missingId;
      }

      id = R.id.entryDateTv;
      TextView entryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (entryDateTv == null) {
        break missingId;
      }

      id = R.id.finalStatusTv;
      TextView finalStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (finalStatusTv == null) {
        break missingId;
      }

      id = R.id.proposalIdTv;
      TextView proposalIdTv = ViewBindings.findChildViewById(rootView, id);
      if (proposalIdTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView, even when all ten
      // children were found.
      return new RowPharmaCreditExtensionBinding((CardView) rootView, actionBtnLinearLayout,
          addressTv, approveBtn, customerNameTv, declineBtn, enlistmentDateTv, entryDateTv,
          finalStatusTv, proposalIdTv, statusTv);
    }
    // Reached only by a break, so id holds the first id not found; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
