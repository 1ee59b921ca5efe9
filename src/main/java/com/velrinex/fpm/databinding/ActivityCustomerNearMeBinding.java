/*
 * Binds the activity_customer_near_me layout, whose FrameLayout root holds a Spinner, two
 * RadioButtons, a RecyclerView and a CardView, to typed public fields. The one-argument inflate
 * delegates to the three-argument form with no parent, which inflates the tree and optionally
 * attaches it. bind then resolves the five children in a fixed order before constructing the
 * object. Construction happens only inside bind, so a returned binding always has every field
 * filled.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityCustomerNearMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner businessSpinner;

  @NonNull
  public final RadioButton colleagueRadioButton;

  @NonNull
  public final RadioButton customerRadioButton;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final CardView listCardView;

  /**
   * Stores the root and the five children exactly as bind found them; because it is private, it
   * cannot be called with unchecked views.
   */
  private ActivityCustomerNearMeBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner businessSpinner, @NonNull RadioButton colleagueRadioButton,
      @NonNull RadioButton customerRadioButton, @NonNull RecyclerView customerRecyclerView,
      @NonNull CardView listCardView) {
    this.rootView = rootView;
    this.businessSpinner = businessSpinner;
    this.colleagueRadioButton = colleagueRadioButton;
    this.customerRadioButton = customerRadioButton;
    this.customerRecyclerView = customerRecyclerView;
    this.listCardView = listCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers who
    // need those must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerNearMeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip straight to the throw below. The two
    // RadioButtons have separate IDs, so one can be present while the other is missing. The error
    // names whichever view is absent first in the order businessSpinner, colleagueRadioButton,
    // customerRadioButton, customerRecyclerView, listCardView.
    missingId: {
      id = R.id.businessSpinner;
      Spinner businessSpinner = ViewBindings.findChildViewById(rootView, id);
      if (businessSpinner == null) {
        break missingId;
      }

      id = R.id.colleagueRadioButton;
      RadioButton colleagueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (colleagueRadioButton == null) {
        break missingId;
      }

      id = R.id.customerRadioButton;
      RadioButton customerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (customerRadioButton == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.listCardView;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      return new ActivityCustomerNearMeBinding((FrameLayout) rootView, businessSpinner,
          colleagueRadioButton, customerRadioButton, customerRecyclerView, listCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
