/*
 * Wraps activity_doctor_call_day_list, a layout with a CoordinatorLayout root, in an object
 * holding final references to a toolbar, four text views and a nested binding for the content
 * view. inflate creates the layout and passes its root to bind, which resolves each view by id and
 * hands the results to the private constructor. Construction succeeds only when all six views
 * exist; the first absent one makes bind throw a NullPointerException carrying its resource name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityDoctorCallDayListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object for the view with id content, not the view itself; that view's own children
   * are reached through it.
   */
  @NonNull
  public final ContentDoctorCallDayListBinding content;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialityTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDoctorCallDayListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentDoctorCallDayListBinding content, @NonNull TextView instituteTextView,
      @NonNull TextView monthlyPatientTextView, @NonNull TextView nameTextView,
      @NonNull TextView specialityTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.instituteTextView = instituteTextView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.nameTextView = nameTextView;
    this.specialityTextView = specialityTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCallDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCallDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when parent is non-null it
    // lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_doctor_call_day_list, parent, false);
    // Attaching happens separately so the method can still return the root; a true flag with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCallDayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break carries the id of the view that was not found out
    // of this block.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // content is wrapped by its binding right after it is found, ahead of the text view and
      // toolbar lookups.
      ContentDoctorCallDayListBinding binding_content = ContentDoctorCallDayListBinding.bind(content);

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

      id = R.id.specialityTextView;
      TextView specialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialityTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup returned a view by this point; the cast to CoordinatorLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityDoctorCallDayListBinding((CoordinatorLayout) rootView, binding_content,
          instituteTextView, monthlyPatientTextView, nameTextView, specialityTextView, toolbar);
    }
    // Example: with toolbar absent but all others present, the five earlier lookups pass, id ends
    // as R.id.toolbar, and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
