/*
 * Gives typed access to the twelve child views of the row_brand_doctors layout, among them a
 * CheckBox and the Material TextInputLayout and TextInputEditText. The two inflate methods build
 * the tree and pass the root to bind. bind checks each id in turn and builds the holder only when
 * every child is present; otherwise it throws, naming the first one absent. The holder cannot
 * change: all fields are final and assigned once in the private constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowBrandDoctorsBinding implements ViewBinding {
  /**
   * Always the CardView that bind received, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView focusTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final CheckBox itemCheckBoxImageView;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final TextView monthlyPatientTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextInputEditText quantityEditText;

  @NonNull
  public final TextView specialityTextView;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final View view2;

  /**
   * Parameter order matches the call in bind. Many neighbours share the TextView or ImageView
   * type, so the compiler would not catch two of them swapped.
   */
  private RowBrandDoctorsBinding(@NonNull CardView rootView, @NonNull TextView focusTextView,
      @NonNull ImageView imageView3, @NonNull TextView instituteTextView,
      @NonNull CheckBox itemCheckBoxImageView, @NonNull ImageView minusImageView,
      @NonNull TextView monthlyPatientTextView, @NonNull TextView nameTextView,
      @NonNull ImageView plusImageView, @NonNull TextInputEditText quantityEditText,
      @NonNull TextView specialityTextView, @NonNull TextInputLayout textInputLayout3,
      @NonNull View view2) {
    this.rootView = rootView;
    this.focusTextView = focusTextView;
    this.imageView3 = imageView3;
    this.instituteTextView = instituteTextView;
    this.itemCheckBoxImageView = itemCheckBoxImageView;
    this.minusImageView = minusImageView;
    this.monthlyPatientTextView = monthlyPatientTextView;
    this.nameTextView = nameTextView;
    this.plusImageView = plusImageView;
    this.quantityEditText = quantityEditText;
    this.specialityTextView = specialityTextView;
    this.textInputLayout3 = textInputLayout3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a row without a parent: no attachment and no layout params derived from a parent.
   */
  @NonNull
  public static RowBrandDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the row, so the returned view is the row rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_brand_doctors, parent, false);
    // addView is called on parent here, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all twelve fields non-null or throws; no partial result escapes.
   */
  @NonNull
  public static RowBrandDoctorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error code, with
    // id set to the failing lookup. For instance, if only view2 were missing, the eleven earlier
    // checks pass and id equals R.id.view2 at the throw.
    missingId: {
      id = R.id.focusTextView;
      TextView focusTextView = ViewBindings.findChildViewById(rootView, id);
      if (focusTextView == null) {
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

      id = R.id.itemCheckBoxImageView;
      CheckBox itemCheckBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxImageView == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.monthlyPatientTextView;
      TextView monthlyPatientTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPatientTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      TextInputEditText quantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.specialityTextView;
      TextView specialityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialityTextView == null) {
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

      // The cast fixes a precondition: the bound root must be a CardView, or ClassCastException is
      // thrown before the holder exists.
      return new RowBrandDoctorsBinding((CardView) rootView, focusTextView, imageView3,
          instituteTextView, itemCheckBoxImageView, minusImageView, monthlyPatientTextView,
          nameTextView, plusImageView, quantityEditText, specialityTextView, textInputLayout3,
          view2);
    }
    // Looking up the name gives a readable id, such as one ending in id/view2, instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
