/*
 * Binds the row_service_doctor layout, a CardView root, to one ImageView and three TextViews held
 * as final public fields. inflate builds the view tree and forwards it to bind. bind resolves the
 * four children by ID in declaration order and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class RowServiceDoctorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView specialityTextView;

  private RowServiceDoctorBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView instituteTextView, @NonNull TextView nameTextView,
      @NonNull TextView specialityTextView) {
    this.rootView = rootView;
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
  public static RowServiceDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row's root layout attributes get no container params
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the row rather than parent. Attaching happens through
    // addView when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_service_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the break carries the failing ID to the error path
    // below. For example, a missing nameTextView stops the sequence before specialityTextView is
    // checked.
    missingId: {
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

      return new RowServiceDoctorBinding((CardView) rootView, imageView3, instituteTextView,
          nameTextView, specialityTextView);
    }
    // The resource name is looked up on the root's Resources, so it is resolved through the same
    // resources the layout was built with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
