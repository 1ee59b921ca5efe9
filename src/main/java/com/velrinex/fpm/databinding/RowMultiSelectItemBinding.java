/*
 * Gives typed access to the row_multi_select_item layout: a RelativeLayout root containing a
 * CardView, a check box and a title label. Both inflate overloads build the tree and pass it to
 * bind, which finds each child once and throws if any is absent.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMultiSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource id card_view, so error messages use that name rather than the field
   * name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleTextView;

  private RowMultiSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches by hand, so attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static RowMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_multi_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultiSelectItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure branch can report which child was absent.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RowMultiSelectItemBinding((RelativeLayout) rootView, cardView, checkBox,
          titleTextView);
    }
    // Example: when the card is absent the message names card_view, since it is checked before
    // checkBox and titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
