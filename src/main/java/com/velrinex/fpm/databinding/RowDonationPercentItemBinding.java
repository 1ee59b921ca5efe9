/*
 * Binds a LinearLayout row holding a percent edit field and a text view, either inflated through
 * inflate or wrapped through bind. bind checks for the edit field first and then the text view,
 * and throws naming the first ID it cannot find, so a returned binding references both views.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowDonationPercentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText percentEditText;

  /**
   * Looked up by R.id.textView in bind, so the layout must keep that ID on a TextView.
   */
  @NonNull
  public final TextView textView;

  private RowDonationPercentItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText percentEditText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.percentEditText = percentEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDonationPercentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDonationPercentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view at the LinearLayout root, which bind
    // casts. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_donation_percent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDonationPercentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.percentEditText;
      EditText percentEditText = ViewBindings.findChildViewById(rootView, id);
      if (percentEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new RowDonationPercentItemBinding((LinearLayout) rootView, percentEditText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
