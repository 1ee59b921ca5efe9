/*
 * Holds typed references to the children of the activity_add_customer layout, whose root is a
 * ScrollView. The inflate overloads build the layout without attaching it, add it to the parent
 * only on request, and pass the root to bind. bind resolves each child by ID in field order and
 * returns a binding only when all eight are found. Otherwise it throws with the resource name of
 * the first missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText address1EditText;

  @NonNull
  public final EditText address2EditText;

  @NonNull
  public final ImageView captureImageView;

  @NonNull
  public final EditText contactEditText;

  /**
   * The layout must declare this ID as a CustomSearchableSpinner or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSearchableSpinner doctorSpinner;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText nameEditText;

  private ActivityAddCustomerBinding(@NonNull ScrollView rootView,
      @NonNull EditText address1EditText, @NonNull EditText address2EditText,
      @NonNull ImageView captureImageView, @NonNull EditText contactEditText,
      @NonNull CustomSearchableSpinner doctorSpinner, @NonNull RecyclerView imageRecyclerView,
      @NonNull EditText mobileEditText, @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.address1EditText = address1EditText;
    this.address2EditText = address2EditText;
    this.captureImageView = captureImageView;
    this.contactEditText = contactEditText;
    this.doctorSpinner = doctorSpinner;
    this.imageRecyclerView = imageRecyclerView;
    this.mobileEditText = mobileEditText;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the root itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater use the parent's layout params, but
    // leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the block can name the one that failed.
    int id;
    // Each break jumps past the return to the error path. For example, a layout lacking
    // contactEditText stops at that lookup after three successful ones.
    missingId: {
      id = R.id.address1EditText;
      EditText address1EditText = ViewBindings.findChildViewById(rootView, id);
      if (address1EditText == null) {
        break missingId;
      }

      id = R.id.address2EditText;
      EditText address2EditText = ViewBindings.findChildViewById(rootView, id);
      if (address2EditText == null) {
        break missingId;
      }

      id = R.id.captureImageView;
      ImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.contactEditText;
      EditText contactEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactEditText == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      CustomSearchableSpinner doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityAddCustomerBinding((ScrollView) rootView, address1EditText,
          address2EditText, captureImageView, contactEditText, doctorSpinner, imageRecyclerView,
          mobileEditText, nameEditText);
    }
    // getResourceName yields the full name, e.g. "com.velrinex.fpm:id/nameEditText", which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
