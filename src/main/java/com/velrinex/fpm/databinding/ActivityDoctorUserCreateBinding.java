/*
 * Binds the doctor user creation form, a ScrollView-rooted layout of EditText and TextView views,
 * a ConstraintLayout, a save Button and a Guideline, to typed fields. inflate reads the layout and
 * hands the tree to bind. bind resolves each required child in a fixed order and stops at the
 * first absent one by throwing a NullPointerException that names its resource. bind may also be
 * used directly on an already inflated tree, as long as its root is a ScrollView.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * getRoot returns the ScrollView that bind received, and commentLl holds that same object, so the
 * two fields are interchangeable references to the root.
 */
public final class ActivityDoctorUserCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final EditText appointmentNumEditText;

  @NonNull
  public final TextView appointmentNumTextView;

  @NonNull
  public final ScrollView commentLl;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText degreeEditText;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView doctorSpinner;

  @NonNull
  public final TextView doctorTextView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final Button saveDetailButton;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Only stores references. All checking happens in bind before this is reached, which is why
   * every argument can be marked non-null.
   */
  private ActivityDoctorUserCreateBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressEditText, @NonNull TextView addressTextView,
      @NonNull EditText appointmentNumEditText, @NonNull TextView appointmentNumTextView,
      @NonNull ScrollView commentLl, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText degreeEditText, @NonNull TextView degreeTextView,
      @NonNull TextView doctorSpinner, @NonNull TextView doctorTextView,
      @NonNull EditText emailEditText, @NonNull TextView emailTextView,
      @NonNull EditText mobileEditText, @NonNull TextView mobileTextView,
      @NonNull EditText passwordEditText, @NonNull TextView passwordTextView,
      @NonNull Button saveDetailButton, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressTextView = addressTextView;
    this.appointmentNumEditText = appointmentNumEditText;
    this.appointmentNumTextView = appointmentNumTextView;
    this.commentLl = commentLl;
    this.constraintLayout = constraintLayout;
    this.degreeEditText = degreeEditText;
    this.degreeTextView = degreeTextView;
    this.doctorSpinner = doctorSpinner;
    this.doctorTextView = doctorTextView;
    this.emailEditText = emailEditText;
    this.emailTextView = emailTextView;
    this.mobileEditText = mobileEditText;
    this.mobileTextView = mobileTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.saveDetailButton = saveDetailButton;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself; a non-null
    // parent still supplies layout parameters. Attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_user_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorUserCreateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // The labeled block gives every failed lookup one exit. id is assigned before each search, so
    // after a break it holds exactly the ID that was not found, and later views are never
    // searched.
    missingId: {
      id = R.id.addressEditText;
      // findChildViewById has a generic return type, so each assignment carries an implicit cast.
      // A view found under the right ID but of another class fails with ClassCastException instead
      // of taking the null branch.
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.appointmentNumEditText;
      EditText appointmentNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNumEditText == null) {
        break missingId;
      }

      id = R.id.appointmentNumTextView;
      TextView appointmentNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNumTextView == null) {
        break missingId;
      }

      // commentLl is the root itself, not a descendant, so it is obtained by a cast and id is left
      // unchanged. A root of another class fails here with ClassCastException before any later
      // lookup runs.
      ScrollView commentLl = (ScrollView) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.degreeEditText;
      EditText degreeEditText = ViewBindings.findChildViewById(rootView, id);
      if (degreeEditText == null) {
        break missingId;
      }

      id = R.id.degreeTextView;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      // doctorSpinner is looked up and stored as a TextView, so the view under this ID must be a
      // TextView or a subclass of it.
      id = R.id.doctorSpinner;
      TextView doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.saveDetailButton;
      Button saveDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailButton == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It already passed the ScrollView cast
      // above, so this cast cannot fail at this point.
      return new ActivityDoctorUserCreateBinding((ScrollView) rootView, addressEditText,
          addressTextView, appointmentNumEditText, appointmentNumTextView, commentLl,
          constraintLayout, degreeEditText, degreeTextView, doctorSpinner, doctorTextView,
          emailEditText, emailTextView, mobileEditText, mobileTextView, passwordEditText,
          passwordTextView, saveDetailButton, vGuideline);
    }
    // Builds the error text from the resource name of the ID that failed, for example the full
    // package:id/name form of vGuideline if it was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
