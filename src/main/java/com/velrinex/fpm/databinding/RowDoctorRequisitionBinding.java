/*
 * Binds the requisition row, a CardView with twelve text views and two MaterialButtons, one for
 * delivering and one for editing. inflate inflates the row detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks up the fourteen children one after another in
 * the order the fields are declared, and builds the binding only when every one is present. The
 * first absent child ends the search and is reported by its resource name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.button.MaterialButton;

public final class RowDoctorRequisitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * deliverButton and editButton are typed as MaterialButton, so a plain Button under either ID
   * fails the implicit cast in bind.
   */
  @NonNull
  public final MaterialButton deliverButton;

  @NonNull
  public final TextView deliveryExpLblTextView;

  @NonNull
  public final TextView deliveryExpTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView doctorTextView;

  @NonNull
  public final TextView donationTextView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView finalStatusTextView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView presentDeskLblTextView;

  @NonNull
  public final TextView presentDeskTextView;

  @NonNull
  public final TextView rqDateTextView;

  @NonNull
  public final TextView rqIdTv;

  /**
   * Parameters follow the field order and the order bind resolves the views, so the constructor
   * call in bind must list them the same way. Swapping two TextView arguments would still compile
   * but would put the wrong views in the fields.
   */
  private RowDoctorRequisitionBinding(@NonNull CardView rootView,
      @NonNull TextView categoryTextView, @NonNull MaterialButton deliverButton,
      @NonNull TextView deliveryExpLblTextView, @NonNull TextView deliveryExpTextView,
      @NonNull TextView detailsTextView, @NonNull TextView doctorTextView,
      @NonNull TextView donationTextView, @NonNull MaterialButton editButton,
      @NonNull TextView finalStatusTextView, @NonNull TextView itemTextView,
      @NonNull TextView presentDeskLblTextView, @NonNull TextView presentDeskTextView,
      @NonNull TextView rqDateTextView, @NonNull TextView rqIdTv) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.deliverButton = deliverButton;
    this.deliveryExpLblTextView = deliveryExpLblTextView;
    this.deliveryExpTextView = deliveryExpTextView;
    this.detailsTextView = detailsTextView;
    this.doctorTextView = doctorTextView;
    this.donationTextView = donationTextView;
    this.editButton = editButton;
    this.finalStatusTextView = finalStatusTextView;
    this.itemTextView = itemTextView;
    this.presentDeskLblTextView = presentDeskLblTextView;
    this.presentDeskTextView = presentDeskTextView;
    this.rqDateTextView = rqDateTextView;
    this.rqIdTv = rqIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDoctorRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDoctorRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the inflater returning the CardView
    // root rather than the parent. bind depends on that when it casts the root.
    View root = inflater.inflate(R.layout.row_doctor_requisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDoctorRequisitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If doctorTextView is missing after five successful lookups, the
    // break leaves id at R.id.doctorTextView and the exception names that ID.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.deliverButton;
      // The search covers only views below the root, so an ID placed on the CardView itself counts
      // as missing.
      MaterialButton deliverButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverButton == null) {
        break missingId;
      }

      id = R.id.deliveryExpLblTextView;
      TextView deliveryExpLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpLblTextView == null) {
        break missingId;
      }

      id = R.id.deliveryExpTextView;
      TextView deliveryExpTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      id = R.id.donationTextView;
      TextView donationTextView = ViewBindings.findChildViewById(rootView, id);
      if (donationTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.finalStatusTextView;
      TextView finalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalStatusTextView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.presentDeskLblTextView;
      TextView presentDeskLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentDeskLblTextView == null) {
        break missingId;
      }

      id = R.id.presentDeskTextView;
      TextView presentDeskTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentDeskTextView == null) {
        break missingId;
      }

      id = R.id.rqDateTextView;
      TextView rqDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rqDateTextView == null) {
        break missingId;
      }

      id = R.id.rqIdTv;
      TextView rqIdTv = ViewBindings.findChildViewById(rootView, id);
      if (rqIdTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the row's top element to
      // be a CardView.
      return new RowDoctorRequisitionBinding((CardView) rootView, categoryTextView, deliverButton,
          deliveryExpLblTextView, deliveryExpTextView, detailsTextView, doctorTextView,
          donationTextView, editButton, finalStatusTextView, itemTextView, presentDeskLblTextView,
          presentDeskTextView, rqDateTextView, rqIdTv);
    }
    // The name is resolved through the root's Resources, so the message shows an ID name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
