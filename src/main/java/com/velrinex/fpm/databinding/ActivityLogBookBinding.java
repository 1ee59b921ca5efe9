/*
 * Binds the activity_log_book layout, a ScrollView root with two CustomSearchableSpinner views, an
 * EditText and a Button, to typed non-null fields. The inflate overloads create the tree and call
 * bind. bind resolves brandSpinner, commentEditText, doctorSpinner and submitButton in that order
 * and builds the binding only when all four exist. Otherwise it throws with the missing ID's
 * resource name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;

public final class ActivityLogBookBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind's generic lookup is assigned to this type, so a view of another class under this ID fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final CustomSearchableSpinner brandSpinner;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final CustomSearchableSpinner doctorSpinner;

  @NonNull
  public final Button submitButton;

  /**
   * Both spinner parameters share a type, so swapping brandSpinner and doctorSpinner at the call
   * in bind would still compile; the argument order must follow this signature.
   */
  private ActivityLogBookBinding(@NonNull ScrollView rootView,
      @NonNull CustomSearchableSpinner brandSpinner, @NonNull EditText commentEditText,
      @NonNull CustomSearchableSpinner doctorSpinner, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.brandSpinner = brandSpinner;
    this.commentEditText = commentEditText;
    this.doctorSpinner = doctorSpinner;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of each lookup so the throw below names the first view that was absent.
    // For example, it names R.id.doctorSpinner when only that spinner is missing.
    missingId: {
      id = R.id.brandSpinner;
      CustomSearchableSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      CustomSearchableSpinner doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityLogBookBinding((ScrollView) rootView, brandSpinner, commentEditText,
          doctorSpinner, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
