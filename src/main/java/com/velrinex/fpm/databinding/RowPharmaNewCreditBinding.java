/*
 * Inflates or wraps the row_pharma_new_credit layout, rooted in a CardView, and exposes eleven
 * descendants as typed final fields: one LinearLayout, two MaterialButtons and eight TextViews.
 * The inflate overloads always inflate without attaching, add the root to the parent only on
 * request, and then pass it to bind. bind resolves the ids one after another and constructs the
 * binding only if none is missing. Otherwise it reports the first missing id by resource name in a
 * NullPointerException.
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
 * The constructor is private, so bind is the only way to get an instance and every public field is
 * guaranteed non-null.
 */
public final class RowPharmaNewCreditBinding implements ViewBinding {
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
  public final TextView entryDateTv;

  @NonNull
  public final TextView finalStatusTv;

  @NonNull
  public final TextView mobileNumberTv;

  @NonNull
  public final TextView proposalIdTv;

  @NonNull
  public final TextView proprietorNameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Argument order must match the call at the end of bind; several parameters share the TextView
   * type, so a swap would still compile.
   */
  private RowPharmaNewCreditBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionBtnLinearLayout, @NonNull TextView addressTv,
      @NonNull MaterialButton approveBtn, @NonNull TextView customerNameTv,
      @NonNull MaterialButton declineBtn, @NonNull TextView entryDateTv,
      @NonNull TextView finalStatusTv, @NonNull TextView mobileNumberTv,
      @NonNull TextView proposalIdTv, @NonNull TextView proprietorNameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.actionBtnLinearLayout = actionBtnLinearLayout;
    this.addressTv = addressTv;
    this.approveBtn = approveBtn;
    this.customerNameTv = customerNameTv;
    this.declineBtn = declineBtn;
    this.entryDateTv = entryDateTv;
    this.finalStatusTv = finalStatusTv;
    this.mobileNumberTv = mobileNumberTv;
    this.proposalIdTv = proposalIdTv;
    this.proprietorNameTv = proprietorNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmaNewCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmaNewCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does that, after which bind
    // still runs on the same root.
    View root = inflater.inflate(R.layout.row_pharma_new_credit, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmaNewCreditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null. If mobileNumberTv is absent, id
    // still holds R.id.mobileNumberTv at the break, and proposalIdTv, proprietorNameTv and
    // statusTv are left unchecked.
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

      id = R.id.mobileNumberTv;
      TextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.proposalIdTv;
      TextView proposalIdTv = ViewBindings.findChildViewById(rootView, id);
      if (proposalIdTv == null) {
        break missingId;
      }

      id = R.id.proprietorNameTv;
      TextView proprietorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (proprietorNameTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // rootView itself is not searched by id; it is cast, and a non-CardView root raises
      // ClassCastException.
      return new RowPharmaNewCreditBinding((CardView) rootView, actionBtnLinearLayout, addressTv,
          approveBtn, customerNameTv, declineBtn, entryDateTv, finalStatusTv, mobileNumberTv,
          proposalIdTv, proprietorNameTv, statusTv);
    }
    // Only a break reaches this point, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
