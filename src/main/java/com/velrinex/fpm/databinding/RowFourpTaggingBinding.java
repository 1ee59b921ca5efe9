/*
 * Wraps the row_fourp_tagging layout, giving typed access to ten required children under a
 * CardView root: seven TextViews, one ImageView and two plain Views. Construction always runs
 * through bind, whether the view comes from the inflate overloads or from elsewhere, and bind
 * rejects any tree that lacks one of those ids.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowFourpTaggingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aciDoctorTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView doneBeforeImageView;

  @NonNull
  public final TextView fourPCodeTextView;

  @NonNull
  public final TextView level1TextView;

  @NonNull
  public final TextView matchTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView tagTextView;

  /**
   * view4 and view5 are typed as plain View, so their lookups accept any view class with those
   * ids.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Reached only from bind, so each argument is a found, non-null view.
   */
  private RowFourpTaggingBinding(@NonNull CardView rootView, @NonNull TextView aciDoctorTextView,
      @NonNull TextView addressTextView, @NonNull ImageView doneBeforeImageView,
      @NonNull TextView fourPCodeTextView, @NonNull TextView level1TextView,
      @NonNull TextView matchTextView, @NonNull TextView nameTextView,
      @NonNull TextView tagTextView, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.aciDoctorTextView = aciDoctorTextView;
    this.addressTextView = addressTextView;
    this.doneBeforeImageView = doneBeforeImageView;
    this.fourPCodeTextView = fourPCodeTextView;
    this.level1TextView = level1TextView;
    this.matchTextView = matchTextView;
    this.nameTextView = nameTextView;
    this.tagTextView = tagTextView;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFourpTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFourpTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card rather than parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.row_fourp_tagging, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFourpTaggingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.aciDoctorTextView;
      // A view with this id of a class other than TextView throws ClassCastException at this
      // assignment rather than being reported as missing.
      TextView aciDoctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (aciDoctorTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.doneBeforeImageView;
      ImageView doneBeforeImageView = ViewBindings.findChildViewById(rootView, id);
      if (doneBeforeImageView == null) {
        break missingId;
      }

      id = R.id.fourPCodeTextView;
      TextView fourPCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourPCodeTextView == null) {
        break missingId;
      }

      id = R.id.level1TextView;
      TextView level1TextView = ViewBindings.findChildViewById(rootView, id);
      if (level1TextView == null) {
        break missingId;
      }

      id = R.id.matchTextView;
      TextView matchTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.view4;
      // This is the ninth of ten checks; failing here means the eight views above were all found.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root type throws ClassCastException
      // after every child was found.
      return new RowFourpTaggingBinding((CardView) rootView, aciDoctorTextView, addressTextView,
          doneBeforeImageView, fourPCodeTextView, level1TextView, matchTextView, nameTextView,
          tagTextView, view4, view5);
    }
    // id holds the failed lookup: with matchTextView absent, five views were found, and
    // nameTextView, tagTextView, view4 and view5 were not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the id/name part of the resource name, such as id/matchTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
