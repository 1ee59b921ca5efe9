/*
 * Binds the row_rcpa tree, whose CardView root holds a brand name text view, four EditText and
 * TextView pairs (chamber and chemist 1 to 3) and a Guideline named vg1. The inflate overloads
 * create the tree and pass its root to bind. bind resolves all ten ids in order and calls the
 * private constructor only when each lookup succeeds. An instance therefore always carries every
 * field. A layout that drops any of these ids makes bind throw, naming the first id it could not
 * find.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowRcpaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandNameTextView;

  /**
   * Each chamber and chemist entry has an EditText and a TextView with distinct ids, and bind
   * requires both views of every pair to exist.
   */
  @NonNull
  public final EditText chamberRxEditText;

  @NonNull
  public final TextView chamberRxTextView;

  @NonNull
  public final EditText chemist1RxEditText;

  @NonNull
  public final TextView chemist1RxTextView;

  @NonNull
  public final EditText chemist2RxEditText;

  @NonNull
  public final TextView chemist2RxTextView;

  @NonNull
  public final EditText chemist3RxEditText;

  @NonNull
  public final TextView chemist3RxTextView;

  /**
   * Looked up like the other views, so this Guideline must stay in row_rcpa for bind to succeed.
   */
  @NonNull
  public final Guideline vg1;

  /**
   * Only bind calls this, after ten successful lookups, so no argument can be null.
   */
  private RowRcpaBinding(@NonNull CardView rootView, @NonNull TextView brandNameTextView,
      @NonNull EditText chamberRxEditText, @NonNull TextView chamberRxTextView,
      @NonNull EditText chemist1RxEditText, @NonNull TextView chemist1RxTextView,
      @NonNull EditText chemist2RxEditText, @NonNull TextView chemist2RxTextView,
      @NonNull EditText chemist3RxEditText, @NonNull TextView chemist3RxTextView,
      @NonNull Guideline vg1) {
    this.rootView = rootView;
    this.brandNameTextView = brandNameTextView;
    this.chamberRxEditText = chamberRxEditText;
    this.chamberRxTextView = chamberRxTextView;
    this.chemist1RxEditText = chemist1RxEditText;
    this.chemist1RxTextView = chemist1RxTextView;
    this.chemist2RxEditText = chemist2RxEditText;
    this.chemist2RxTextView = chemist2RxTextView;
    this.chemist3RxEditText = chemist3RxEditText;
    this.chemist3RxTextView = chemist3RxTextView;
    this.vg1 = vg1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRcpaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root's layout_ attributes are not resolved and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRcpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any parent only provides layout params. addView attaches
    // the row only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.row_rcpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRcpaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. With chemist2RxEditText and chemist3RxTextView both absent, the
    // break occurs at chemist2RxEditText, so that id is reported and the later checks never run.
    missingId: {
      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.chamberRxEditText;
      // A view that carries this id but is not an EditText fails at this assignment with
      // ClassCastException, because the generic lookup is cast to the declared type here.
      EditText chamberRxEditText = ViewBindings.findChildViewById(rootView, id);
      if (chamberRxEditText == null) {
        break missingId;
      }

      id = R.id.chamberRxTextView;
      TextView chamberRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (chamberRxTextView == null) {
        break missingId;
      }

      id = R.id.chemist1RxEditText;
      EditText chemist1RxEditText = ViewBindings.findChildViewById(rootView, id);
      if (chemist1RxEditText == null) {
        break missingId;
      }

      id = R.id.chemist1RxTextView;
      TextView chemist1RxTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemist1RxTextView == null) {
        break missingId;
      }

      id = R.id.chemist2RxEditText;
      EditText chemist2RxEditText = ViewBindings.findChildViewById(rootView, id);
      if (chemist2RxEditText == null) {
        break missingId;
      }

      id = R.id.chemist2RxTextView;
      TextView chemist2RxTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemist2RxTextView == null) {
        break missingId;
      }

      id = R.id.chemist3RxEditText;
      EditText chemist3RxEditText = ViewBindings.findChildViewById(rootView, id);
      if (chemist3RxEditText == null) {
        break missingId;
      }

      id = R.id.chemist3RxTextView;
      TextView chemist3RxTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemist3RxTextView == null) {
        break missingId;
      }

      id = R.id.vg1;
      Guideline vg1 = ViewBindings.findChildViewById(rootView, id);
      if (vg1 == null) {
        break missingId;
      }

      // The row_rcpa root must be a CardView for this cast to succeed.
      return new RowRcpaBinding((CardView) rootView, brandNameTextView, chamberRxEditText,
          chamberRxTextView, chemist1RxEditText, chemist1RxTextView, chemist2RxEditText,
          chemist2RxTextView, chemist3RxEditText, chemist3RxTextView, vg1);
    }
    // id holds the value set before the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
