/*
 * Gives typed access to the views of the row_my_doctor layout. Either inflate overload builds the
 * view tree and passes its root to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up six required children, casts the root to CardView and returns a holder whose
 * fields never change afterwards. A child missing from the tree ends binding with an exception
 * that names its resource id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMyDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addInstituteButton;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialityTextView;

  /**
   * Private, so instances come only from bind, which has null-checked every view first.
   */
  private RowMyDoctorBinding(@NonNull CardView rootView, @NonNull Button addInstituteButton,
      @NonNull TextView detailsTextView, @NonNull ImageView imageView3,
      @NonNull TextView instituteTextView, @NonNull TextView nameTextView,
      @NonNull TextView specialityTextView) {
    this.rootView = rootView;
    this.addInstituteButton = addInstituteButton;
    this.detailsTextView = detailsTextView;
    this.imageView3 = imageView3;
    this.instituteTextView = instituteTextView;
    this.nameTextView = nameTextView;
    this.specialityTextView = specialityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params come from it while the view
    // stays unattached, and the row itself, not the parent, is returned. attachToParent true needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.row_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so after a break id holds the first missing
    // view in lookup order; a row lacking both detailsTextView and nameTextView reports
    // detailsTextView.
    missingId: {
      id = R.id.addInstituteButton;
      Button addInstituteButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstituteButton == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.instituteTextView;
      TextView instituteTextView = ViewBindings.findChildViewById(rootView, id);
      if (instituteTextView == null) {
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

      // The cast throws ClassCastException if the row's root is not a CardView.
      return new RowMyDoctorBinding((CardView) rootView, addInstituteButton, detailsTextView,
          imageView3, instituteTextView, nameTextView, specialityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
