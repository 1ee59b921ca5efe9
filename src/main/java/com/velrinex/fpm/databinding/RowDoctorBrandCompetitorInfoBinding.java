/*
 * Binds a competitor-info row whose root is a ConstraintLayout and exposes a searchable brand
 * spinner, a brand text view, an Rx-per-day label and an Rx-per-day edit field. inflate builds the
 * tree unattached, adds it to the parent only when asked, and passes it to bind, which resolves
 * the four children in declaration order. A missing child aborts with a NullPointerException
 * naming its ID, so no binding is created with absent views.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class RowDoctorBrandCompetitorInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete layout without a cast at call
   * sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchableSpinner brandSpinner;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final TextView labelRxPerDayTextView;

  @NonNull
  public final EditText rxPerDayEditText;

  private RowDoctorBrandCompetitorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchableSpinner brandSpinner, @NonNull TextView brandTextView,
      @NonNull TextView labelRxPerDayTextView, @NonNull EditText rxPerDayEditText) {
    this.rootView = rootView;
    this.brandSpinner = brandSpinner;
    this.brandTextView = brandTextView;
    this.labelRxPerDayTextView = labelRxPerDayTextView;
    this.rxPerDayEditText = rxPerDayEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDoctorBrandCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDoctorBrandCompetitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_doctor_brand_competitor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDoctorBrandCompetitorInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandSpinner;
      // findChildViewById takes its result type from this assignment. A view with this ID but of
      // another class therefore fails with a ClassCastException rather than the missing-view
      // error.
      CustomSearchableSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.labelRxPerDayTextView;
      TextView labelRxPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelRxPerDayTextView == null) {
        break missingId;
      }

      // Checked last, so if both Rx-per-day views are absent the error names
      // labelRxPerDayTextView, the earlier lookup.
      id = R.id.rxPerDayEditText;
      EditText rxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayEditText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new RowDoctorBrandCompetitorInfoBinding((ConstraintLayout) rootView, brandSpinner,
          brandTextView, labelRxPerDayTextView, rxPerDayEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
