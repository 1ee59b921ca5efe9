/*
 * Binds the row_registered_doctor tree, a CardView root with three text views and a view4 child,
 * to typed non-null fields. Inflating through either inflate method, or passing an existing root
 * to bind, ends in the same checks. Each of the four ids must resolve before the private
 * constructor runs; otherwise bind throws and names the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowRegisteredDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Bound as a plain View, so any view class with id view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Reached only from bind once all four children are found.
   */
  private RowRegisteredDoctorBinding(@NonNull CardView rootView,
      @NonNull TextView addressTextView, @NonNull TextView detailTextView,
      @NonNull TextView nameTextView, @NonNull View view4) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.detailTextView = detailTextView;
    this.nameTextView = nameTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegisteredDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and does not apply the root's layout_ attributes, because no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegisteredDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is done by the addView call below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_registered_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegisteredDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order addressTextView, detailTextView, nameTextView, view4. A missing
    // detailTextView stops the block with id set to R.id.detailTextView.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws even after every lookup succeeded.
      return new RowRegisteredDoctorBinding((CardView) rootView, addressTextView, detailTextView,
          nameTextView, view4);
    }
    // Only a break reaches here, so the message always names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
