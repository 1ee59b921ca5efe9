/*
 * Binds the row_brand_doctors_priority layout, exposing a Button, a FrameLayout, a Spinner and
 * five other children as typed fields. inflate creates the tree, and bind looks up all eight
 * required ids under it. bind builds the holder only when every lookup succeeds and otherwise
 * throws with the name of the first missing id. Nothing changes after construction, so one
 * instance stays tied to one view tree.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowBrandDoctorsPriorityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button competitorInfoButton;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final TextView specialityTextView;

  private RowBrandDoctorsPriorityBinding(@NonNull CardView rootView,
      @NonNull Button competitorInfoButton, @NonNull FrameLayout frameLl,
      @NonNull ImageView imageView3, @NonNull TextView instituteTextView,
      @NonNull TextView monthlyPatientTextView, @NonNull TextView nameTextView,
      @NonNull Spinner quantitySpinner, @NonNull TextView specialityTextView) {
    this.rootView = rootView;
    this.competitorInfoButton = competitorInfoButton;
    this.frameLl = frameLl;
    this.imageView3 = imageView3;
    this.instituteTextView = instituteTextView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.nameTextView = nameTextView;
    this.quantitySpinner = quantitySpinner;
    this.specialityTextView = specialityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row with no layout params borrowed from a parent.
   */
  @NonNull
  public static RowBrandDoctorsPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandDoctorsPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only informs the layout params. Because attach is false, the view
    // returned is always the row itself.
    View root = inflater.inflate(R.layout.row_brand_doctors_priority, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind an existing tree, but its root must be a CardView and it must contain all eight
   * ids.
   */
  @NonNull
  public static RowBrandDoctorsPriorityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left unchanged on a break. With a missing
    // quantitySpinner, the block exits at the seventh check after six successful lookups.
    missingId: {
      id = R.id.competitorInfoButton;
      Button competitorInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (competitorInfoButton == null) {
        break missingId;
      }

      id = R.id.frameLl;
      FrameLayout frameLl = ViewBindings.findChildViewById(rootView, id);
      if (frameLl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.instituteTextView;
      TextView instituteTextView = ViewBindings.findChildViewById(rootView, id);
      if (instituteTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPatientTextView;
      TextView monthlyPatientTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPatientTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.quantitySpinner;
      Spinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.specialityTextView;
      TextView specialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialityTextView == null) {
        break missingId;
      }

      return new RowBrandDoctorsPriorityBinding((CardView) rootView, competitorInfoButton, frameLl,
          imageView3, instituteTextView, monthlyPatientTextView, nameTextView, quantitySpinner,
          specialityTextView);
    }
    // The integer id is mapped to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
