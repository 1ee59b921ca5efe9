/*
 * Binds the thirteen child views of the row_my_doctor_resource layout, plus its CardView root,
 * into typed final fields. The inflate overloads create the tree and pass it to bind, the one
 * place instances are made. bind searches for each child in a fixed order, stopping at the first
 * one absent and throwing with that child's resource name. Fields are assigned once in the
 * constructor and never reassigned, so a holder stays tied to the tree it was bound from.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMyDoctorResourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView guestTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView planCallImageView;

  @NonNull
  public final TextView planCallSetTextView;

  @NonNull
  public final LinearLayout resourceByPlanLayout;

  @NonNull
  public final ImageView resourceSetImageView;

  @NonNull
  public final LinearLayout resourceSetLayout;

  @NonNull
  public final TextView resourceSetTextView;

  @NonNull
  public final TextView specialityTextView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters follow the order of the fields and of the lookups in bind. A change in one place
   * must be mirrored in the others, since several share a type and a swapped pair would still
   * compile.
   */
  private RowMyDoctorResourceBinding(@NonNull CardView rootView, @NonNull TextView guestTextView,
      @NonNull ImageView imageView3, @NonNull TextView instituteTextView,
      @NonNull TextView monthlyPatientTextView, @NonNull TextView nameTextView,
      @NonNull ImageView planCallImageView, @NonNull TextView planCallSetTextView,
      @NonNull LinearLayout resourceByPlanLayout, @NonNull ImageView resourceSetImageView,
      @NonNull LinearLayout resourceSetLayout, @NonNull TextView resourceSetTextView,
      @NonNull TextView specialityTextView, @NonNull View view3) {
    this.rootView = rootView;
    this.guestTextView = guestTextView;
    this.imageView3 = imageView3;
    this.instituteTextView = instituteTextView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.nameTextView = nameTextView;
    this.planCallImageView = planCallImageView;
    this.planCallSetTextView = planCallSetTextView;
    this.resourceByPlanLayout = resourceByPlanLayout;
    this.resourceSetImageView = resourceSetImageView;
    this.resourceSetLayout = resourceSetLayout;
    this.resourceSetTextView = resourceSetTextView;
    this.specialityTextView = specialityTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDoctorResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDoctorResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToRoot stays false so the
    // row root, not the parent, comes back and goes to bind.
    View root = inflater.inflate(R.layout.row_my_doctor_resource, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDoctorResourceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the first missing view:
    // with guestTextView present but imageView3 and view3 both absent, the message names
    // imageView3.
    missingId: {
      id = R.id.guestTextView;
      TextView guestTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestTextView == null) {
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

      id = R.id.planCallImageView;
      ImageView planCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (planCallImageView == null) {
        break missingId;
      }

      id = R.id.planCallSetTextView;
      TextView planCallSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (planCallSetTextView == null) {
        break missingId;
      }

      id = R.id.resourceByPlanLayout;
      // findChildViewById is generic, so the assignment casts the result; a view with this id that
      // is not a LinearLayout raises ClassCastException here instead of taking the null break.
      LinearLayout resourceByPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceByPlanLayout == null) {
        break missingId;
      }

      id = R.id.resourceSetImageView;
      ImageView resourceSetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceSetImageView == null) {
        break missingId;
      }

      id = R.id.resourceSetLayout;
      LinearLayout resourceSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceSetLayout == null) {
        break missingId;
      }

      id = R.id.resourceSetTextView;
      TextView resourceSetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceSetTextView == null) {
        break missingId;
      }

      id = R.id.specialityTextView;
      TextView specialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialityTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast to CardView fails if the layout's root is another view type.
      return new RowMyDoctorResourceBinding((CardView) rootView, guestTextView, imageView3,
          instituteTextView, monthlyPatientTextView, nameTextView, planCallImageView,
          planCallSetTextView, resourceByPlanLayout, resourceSetImageView, resourceSetLayout,
          resourceSetTextView, specialityTextView, view3);
    }
    // Only reached through a break, after id was set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
