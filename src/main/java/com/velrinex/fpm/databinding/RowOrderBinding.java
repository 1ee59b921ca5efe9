/*
 * Binds the row_order layout, a RelativeLayout row holding five TextViews and four ImageViews.
 * inflate creates the row and forwards its root to bind. bind resolves the nine children by id in
 * the order they are declared and wraps them, plus the root as toggleView, in one binding. The
 * fields are final and set only by the private constructor, so a binding always reflects one bound
 * row. A missing child ends bind with a NullPointerException naming it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Ten public fields plus the private root; toggleView and the root refer to the same view.
 */
public final class RowOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionDateTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView deliveryInvoiceStatusTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ImageView expressImageView;

  @NonNull
  public final TextView syncDateTextView;

  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final RelativeLayout toggleView;

  @NonNull
  public final TextView totalTextView;

  private RowOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionDateTextView, @NonNull TextView customerNameTextView,
      @NonNull TextView deliveryInvoiceStatusTextView, @NonNull ImageView editImageView,
      @NonNull ImageView expressImageView, @NonNull TextView syncDateTextView,
      @NonNull ImageView syncStateImageView, @NonNull ImageView toggleIcon,
      @NonNull RelativeLayout toggleView, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.collectionDateTextView = collectionDateTextView;
    this.customerNameTextView = customerNameTextView;
    this.deliveryInvoiceStatusTextView = deliveryInvoiceStatusTextView;
    this.editImageView = editImageView;
    this.expressImageView = expressImageView;
    this.syncDateTextView = syncDateTextView;
    this.syncStateImageView = syncStateImageView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root layout attributes are not turned into layout
   * parameters and the row is left detached.
   */
  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from the parent's type.
   * attachToParent false at this call keeps inflate returning the row root rather than the parent.
   * addView then attaches the row only if requested, which needs a non-null parent.
   */
  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups go in field declaration order. For example, if both editImageView and totalTextView
    // are absent, the message names editImageView because that check runs first.
    missingId: {
      id = R.id.collectionDateTextView;
      TextView collectionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDateTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.deliveryInvoiceStatusTextView;
      TextView deliveryInvoiceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInvoiceStatusTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.expressImageView;
      ImageView expressImageView = ViewBindings.findChildViewById(rootView, id);
      if (expressImageView == null) {
        break missingId;
      }

      id = R.id.syncDateTextView;
      TextView syncDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncDateTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // toggleView is the root cast rather than a looked-up child, so it can never be the missing
      // view and id is not changed here. id keeps toggleIcon's id until totalTextView's lookup
      // sets it.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed; the cast requires a RelativeLayout
      // root.
      return new RowOrderBinding((RelativeLayout) rootView, collectionDateTextView,
          customerNameTextView, deliveryInvoiceStatusTextView, editImageView, expressImageView,
          syncDateTextView, syncStateImageView, toggleIcon, toggleView, totalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
