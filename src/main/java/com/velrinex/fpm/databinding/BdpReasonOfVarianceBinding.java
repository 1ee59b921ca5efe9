/*
 * Holds direct references to the views of the bdp_reason_of_variance layout, so callers can use
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id and builds the holder only when all of them
 * are present; otherwise it throws, naming the first missing id. The root must be a
 * NestedScrollView, because bind casts it to that type and getRoot returns it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BdpReasonOfVarianceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final TextInputEditText reasonForVarianceChildEditText;

  /**
   * Despite the EditText suffix, this field holds the TextInputLayout wrapper; the editable field
   * is reasonForVarianceChildEditText.
   */
  @NonNull
  public final TextInputLayout reasonForVarianceEditText;

  @NonNull
  public final RecyclerView recyclerView;

  private BdpReasonOfVarianceBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addMoreButton, @NonNull CardView infoCardView,
      @NonNull TextInputEditText reasonForVarianceChildEditText,
      @NonNull TextInputLayout reasonForVarianceEditText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.infoCardView = infoCardView;
    this.reasonForVarianceChildEditText = reasonForVarianceChildEditText;
    this.reasonForVarianceEditText = reasonForVarianceEditText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdpReasonOfVarianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdpReasonOfVarianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.bdp_reason_of_variance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdpReasonOfVarianceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in that
    // order is reported.
    missingId: {
      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.reasonForVarianceChildEditText;
      TextInputEditText reasonForVarianceChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonForVarianceChildEditText == null) {
        break missingId;
      }

      id = R.id.reasonForVarianceEditText;
      TextInputLayout reasonForVarianceEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonForVarianceEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NestedScrollView, even after
      // every child was found.
      return new BdpReasonOfVarianceBinding((NestedScrollView) rootView, addMoreButton, infoCardView,
          reasonForVarianceChildEditText, reasonForVarianceEditText, recyclerView);
    }
    // For example, a layout without infoCardView leaves id at R.id.infoCardView, so the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
