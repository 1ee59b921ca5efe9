/*
 * Wraps one inflated row_child_birthday layout and holds direct references to its eight named
 * child views, so callers can set text and images without repeated lookups. Both inflate overloads
 * end in bind, which resolves every child by ID once and either returns a fully populated binding
 * or throws, so no partly built instance exists. The references are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null whenever a caller holds a binding.
 */
public final class RowChildBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView bdTextView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final ImageView femaleImageView;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final ImageView maleImageView;

  @NonNull
  public final TextView maleTextView;

  private RowChildBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTextView,
      @NonNull TextView bdTextView, @NonNull TextView birthdayTextView,
      @NonNull ImageView femaleImageView, @NonNull TextView femaleTextView,
      @NonNull TextView genderTextView, @NonNull ImageView maleImageView,
      @NonNull TextView maleTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.bdTextView = bdTextView;
    this.birthdayTextView = birthdayTextView;
    this.femaleImageView = femaleImageView;
    this.femaleTextView = femaleTextView;
    this.genderTextView = genderTextView;
    this.maleImageView = maleImageView;
    this.maleTextView = maleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChildBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout parameters from, so the
    // root's layout_* attributes from the XML are not applied as they would be with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChildBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: the parent is still passed
    // so the root gets matching layout parameters. Attaching is done separately below so the
    // returned view is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.row_child_birthday, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChildBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Looks up each child in a fixed order. The first one not found jumps past the return with id
    // still holding that child's ID, which the lines after the block turn into an error. With all
    // eight found, the root is cast to ConstraintLayout, which throws ClassCastException if the
    // layout root is of another type.
    missingId: {
      id = R.id.ageTextView;
      // The result type of findChildViewById is inferred from the variable, so a view with this ID
      // that is not a TextView fails with ClassCastException here instead of taking the null
      // branch.
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.bdTextView;
      TextView bdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bdTextView == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      TextView birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.femaleImageView;
      ImageView femaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleImageView == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.maleImageView;
      ImageView maleImageView = ViewBindings.findChildViewById(rootView, id);
      if (maleImageView == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      return new RowChildBirthdayBinding((ConstraintLayout) rootView, ageTextView, bdTextView,
          birthdayTextView, femaleImageView, femaleTextView, genderTextView, maleImageView,
          maleTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact view
    // that could not be found, for example one ending in id/ageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
