/*
 * Binds the row_requisition_doctor tree, a ConstraintLayout root with three text views and a close
 * ImageButton, to typed non-null fields. The inflate overloads build the tree and pass its root to
 * bind. bind checks all four ids in order and constructs the object only when each one is found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowRequisitionDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bdpStatusTextView and bdpStatusTv are two separate views with their own ids. bind needs both,
   * and setting text on one does not affect the other.
   */
  @NonNull
  public final TextView bdpStatusTextView;

  @NonNull
  public final TextView bdpStatusTv;

  /**
   * Typed as ImageButton, so a view with this id of another class fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView doctorNameTv;

  /**
   * Private; bind calls it only after four successful lookups.
   */
  private RowRequisitionDoctorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bdpStatusTextView, @NonNull TextView bdpStatusTv,
      @NonNull ImageButton closeImageButton, @NonNull TextView doctorNameTv) {
    this.rootView = rootView;
    this.bdpStatusTextView = bdpStatusTextView;
    this.bdpStatusTv = bdpStatusTv;
    this.closeImageButton = closeImageButton;
    this.doctorNameTv = doctorNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequisitionDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequisitionDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without adding the
    // view. addView then attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_requisition_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequisitionDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup breaks out. If bdpStatusTv and doctorNameTv were both absent, id would
    // be R.id.bdpStatusTv at the break.
    missingId: {
      id = R.id.bdpStatusTextView;
      TextView bdpStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bdpStatusTextView == null) {
        break missingId;
      }

      id = R.id.bdpStatusTv;
      TextView bdpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bdpStatusTv == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.doctorNameTv;
      TextView doctorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new RowRequisitionDoctorBinding((ConstraintLayout) rootView, bdpStatusTextView,
          bdpStatusTv, closeImageButton, doctorNameTv);
    }
    // id still holds the failed lookup's value, and getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
