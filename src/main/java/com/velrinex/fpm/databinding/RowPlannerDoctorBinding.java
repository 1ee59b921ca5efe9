/*
 * Inflates or wraps the row_planner_doctor layout, a CardView root with three TextViews and one
 * ImageView bound to final fields. The inflate overloads inflate detached, optionally attach to
 * the parent, and then call bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * Only bind creates instances, so all four child fields are non-null once an object exists.
 */
public final class RowPlannerDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView doctorTotalTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  private RowPlannerDoctorBinding(@NonNull CardView rootView,
      @NonNull TextView doctorTotalTextView, @NonNull ImageView imageView3,
      @NonNull TextView infoTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.doctorTotalTextView = doctorTotalTextView;
    this.imageView3 = imageView3;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlannerDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlannerDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching is done by the explicit addView
    // below when requested.
    View root = inflater.inflate(R.layout.row_planner_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlannerDoctorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if imageView3 is missing, id holds
    // R.id.imageView3, and infoTextView and nameTextView are not searched.
    missingId: {
      id = R.id.doctorTotalTextView;
      TextView doctorTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTotalTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView, or a ClassCastException is thrown.
      return new RowPlannerDoctorBinding((CardView) rootView, doctorTotalTextView, imageView3,
          infoTextView, nameTextView);
    }
    // id here is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
