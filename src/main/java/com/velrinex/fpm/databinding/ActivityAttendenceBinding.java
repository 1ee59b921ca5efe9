/*
 * Gives typed access to the views of the activity_attendence layout. inflate loads the layout,
 * adds it to a parent only when asked, and hands the root to bind. bind looks up seventeen child
 * views by id and passes them, with the root, to the private constructor. Since the constructor is
 * private, bind is the only way to build an instance, and it either returns a binding whose every
 * field is non-null or throws. The fields are final, so a binding always points at one view tree;
 * a new tree needs a new inflate or bind.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityAttendenceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as NestedScrollView because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView captureImageView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Spinner outStationPlaceSpinner;

  @NonNull
  public final TextView placeTitleTextView;

  /**
   * Typed as a LinearLayout, so bind's lookup for R.id.progressBar fails with ClassCastException
   * if the layout gives that id to a view of another class.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageView removeFrontImageView;

  @NonNull
  public final ImageView selfieImageview;

  @NonNull
  public final RelativeLayout selfieRelativeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSelfie;

  /**
   * Typed as plain View, so any view class carrying R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final Spinner workPlaceSpinner;

  /**
   * Stores each view exactly as bind found it, with no lookups or checks, so the argument order
   * must match the order bind passes them in.
   */
  private ActivityAttendenceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView captureImageView, @NonNull CardView cardView1, @NonNull CardView cardView3,
      @NonNull CardView listCardView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull Spinner outStationPlaceSpinner,
      @NonNull TextView placeTitleTextView, @NonNull LinearLayout progressBar,
      @NonNull ImageView removeFrontImageView, @NonNull ImageView selfieImageview,
      @NonNull RelativeLayout selfieRelativeLayout, @NonNull Button submitButton,
      @NonNull TextView textView, @NonNull TextView textViewSelfie,
      @NonNull View view, @NonNull Spinner workPlaceSpinner) {
    this.rootView = rootView;
    this.captureImageView = captureImageView;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.listCardView = listCardView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.outStationPlaceSpinner = outStationPlaceSpinner;
    this.placeTitleTextView = placeTitleTextView;
    this.progressBar = progressBar;
    this.removeFrontImageView = removeFrontImageView;
    this.selfieImageview = selfieImageview;
    this.selfieRelativeLayout = selfieRelativeLayout;
    this.submitButton = submitButton;
    this.textView = textView;
    this.textViewSelfie = textViewSelfie;
    this.view = view;
    this.workPlaceSpinner = workPlaceSpinner;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so a caller can pass the root to
   * setContentView or call scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is left to addView
    // below, which allows a null parent when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_attendence, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so on a break id still holds the first view the layout
   * lacks; the labelled block sends every failed lookup to one error path.
   */
  @NonNull
  public static ActivityAttendenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captureImageView;
      // findChildViewById searches only rootView's descendants, not rootView itself. Its generic
      // return means a view of the wrong class throws ClassCastException at this assignment
      // instead of yielding null.
      ImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.listCardView;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.outStationPlaceSpinner;
      Spinner outStationPlaceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outStationPlaceSpinner == null) {
        break missingId;
      }

      id = R.id.placeTitleTextView;
      TextView placeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeFrontImageView;
      ImageView removeFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeFrontImageView == null) {
        break missingId;
      }

      id = R.id.selfieImageview;
      ImageView selfieImageview = ViewBindings.findChildViewById(rootView, id);
      if (selfieImageview == null) {
        break missingId;
      }

      id = R.id.selfieRelativeLayout;
      RelativeLayout selfieRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieRelativeLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewSelfie;
      TextView textViewSelfie = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelfie == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.workPlaceSpinner;
      Spinner workPlaceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceSpinner == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout's top element is not a NestedScrollView.
      return new ActivityAttendenceBinding((NestedScrollView) rootView, captureImageView, cardView1,
          cardView3, listCardView, locationImageView, locationTextView, outStationPlaceSpinner,
          placeTitleTextView, progressBar, removeFrontImageView, selfieImageview,
          selfieRelativeLayout, submitButton, textView, textViewSelfie, view, workPlaceSpinner);
    }
    // Example: if captureImageView is found but cardView1 is not, id equals R.id.cardView1 here,
    // later views are never looked up, and the message ends with a name of the form
    // package:id/cardView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
