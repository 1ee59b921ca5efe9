/*
 * Binds the row_add_replacement_product layout, a CardView root holding a close ImageButton and
 * seven TextViews, to typed fields. Three of the text views are labels paired with their value
 * views for batch number, expiry date and quantity. Both inflate overloads funnel into bind, which
 * resolves each id below the root in field order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so each
 * binding stays tied to the views it was created with.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAddReplacementProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, which throws a ClassCastException
   * if the root is a different class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView batchNoLblTextView;

  @NonNull
  public final TextView batchNoTextView;

  /**
   * This is an ImageButton, not an ImageView. The lookup's result is cast to this class, so a
   * different view class under this id fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView expiryDateLblTextView;

  @NonNull
  public final TextView expiryDateTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView quantityLblTextView;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Only bind can call this constructor, and it does so only when all eight children were found.
   */
  private RowAddReplacementProductBinding(@NonNull CardView rootView,
      @NonNull TextView batchNoLblTextView, @NonNull TextView batchNoTextView,
      @NonNull ImageButton closeImageButton, @NonNull TextView expiryDateLblTextView,
      @NonNull TextView expiryDateTextView, @NonNull TextView nameTextView,
      @NonNull TextView quantityLblTextView, @NonNull TextView quantityTextView) {
    this.rootView = rootView;
    this.batchNoLblTextView = batchNoLblTextView;
    this.batchNoTextView = batchNoTextView;
    this.closeImageButton = closeImageButton;
    this.expiryDateLblTextView = expiryDateLblTextView;
    this.expiryDateTextView = expiryDateTextView;
    this.nameTextView = nameTextView;
    this.quantityLblTextView = quantityLblTextView;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddReplacementProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddReplacementProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. The optional addView below does
    // the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_add_replacement_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddReplacementProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The label and value views are checked in field order. For example, if batchNoLblTextView
      // and batchNoTextView are present but closeImageButton is absent, id is left at
      // R.id.closeImageButton when the block is exited.
      id = R.id.batchNoLblTextView;
      TextView batchNoLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchNoLblTextView == null) {
        break missingId;
      }

      id = R.id.batchNoTextView;
      TextView batchNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchNoTextView == null) {
        break missingId;
      }

      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.expiryDateLblTextView;
      TextView expiryDateLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLblTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.quantityLblTextView;
      TextView quantityLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityLblTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      return new RowAddReplacementProductBinding((CardView) rootView, batchNoLblTextView,
          batchNoTextView, closeImageButton, expiryDateLblTextView, expiryDateTextView, nameTextView,
          quantityLblTextView, quantityTextView);
    }
    // getResourceName makes the message name the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
