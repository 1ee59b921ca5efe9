/*
 * Holds typed references to the child views of the row_ah_doc_child_input layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up all six child views by id before it calls the private
 * constructor. If any view is missing, bind throws with that view's resource name, so a returned
 * binding never holds a null field.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAhDocChildInputBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final EditText childNameEt;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RadioButton femaleRadioBtn;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton maleRadioBtn;

  private RowAhDocChildInputBinding(@NonNull LinearLayout rootView, @NonNull TextView birthdayTv,
      @NonNull EditText childNameEt, @NonNull View dividerView,
      @NonNull RadioButton femaleRadioBtn, @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioButton maleRadioBtn) {
    this.rootView = rootView;
    this.birthdayTv = birthdayTv;
    this.childNameEt = childNameEt;
    this.dividerView = dividerView;
    this.femaleRadioBtn = femaleRadioBtn;
    this.genderRadioGroup = genderRadioGroup;
    this.maleRadioBtn = maleRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAhDocChildInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAhDocChildInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the row itself rather than the parent,
    // while a non-null parent still supplies matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.row_ah_doc_child_input, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAhDocChildInputBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below. id is set
    // before every lookup, so after a break it still names the view that was not found. For
    // example, if childNameEt and maleRadioBtn are both absent, only childNameEt is reported.
    missingId: {
      id = R.id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.childNameEt;
      EditText childNameEt = ViewBindings.findChildViewById(rootView, id);
      if (childNameEt == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioBtn == null) {
        break missingId;
      }

      return new RowAhDocChildInputBinding((LinearLayout) rootView, birthdayTv, childNameEt,
          dividerView, femaleRadioBtn, genderRadioGroup, maleRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
