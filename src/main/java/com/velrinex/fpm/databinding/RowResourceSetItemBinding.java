/*
 * Binds the row_resource_set_item tree, whose CardView root holds a brand text view, a check box,
 * item name and quantity text views, minus and plus image views, a quantity text view, a
 * TextInputLayout and a plain view2. The inflate overloads produce the tree and pass its root to
 * bind. bind resolves all nine ids in order and calls the private constructor only if every one
 * exists. Each returned instance therefore has all its fields set. A layout lacking any of these
 * ids makes bind throw, naming the first missing one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RowResourceSetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView itemName;

  /**
   * itemQuantity and quantityTextView are distinct views with their own ids, and bind requires
   * both.
   */
  @NonNull
  public final TextView itemQuantity;

  /**
   * The minus and plus icons are bound as ImageView. Any view class that extends ImageView still
   * matches, but another class with this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * Bound as a plain View, so the element with id view2 may be of any view class.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after nine successful lookups, so no argument is null.
   */
  private RowResourceSetItemBinding(@NonNull CardView rootView, @NonNull TextView brandTextView,
      @NonNull CheckBox itemCheckBox, @NonNull TextView itemName, @NonNull TextView itemQuantity,
      @NonNull ImageView minusImageView, @NonNull ImageView plusImageView,
      @NonNull TextView quantityTextView, @NonNull TextInputLayout textInputLayout3,
      @NonNull View view2) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.itemCheckBox = itemCheckBox;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.minusImageView = minusImageView;
    this.plusImageView = plusImageView;
    this.quantityTextView = quantityTextView;
    this.textInputLayout3 = textInputLayout3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResourceSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root's layout_ attributes are not resolved and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResourceSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The explicit addView attaches the row when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_resource_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResourceSetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups in field order, stopping at the first null. If itemCheckBox and
    // textInputLayout3 were both absent, id would be R.id.itemCheckBox at the break, and the later
    // lookups would not run.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails after every lookup has succeeded.
      return new RowResourceSetItemBinding((CardView) rootView, brandTextView, itemCheckBox,
          itemName, itemQuantity, minusImageView, plusImageView, quantityTextView, textInputLayout3,
          view2);
    }
    // Reached only via a break; the message carries the resource name of the single id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
