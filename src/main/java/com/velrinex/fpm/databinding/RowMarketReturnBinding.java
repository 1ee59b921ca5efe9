/*
 * Gives typed access to the row_market_return layout: a RelativeLayout root with a customer name,
 * request date, entry location, replace reason and level1 labels, approve and decline images, a
 * sync state image and a toggle icon. Both inflate overloads build the tree and pass it to bind,
 * which resolves nine children one by one and throws on the first that is absent. toggleView is
 * not looked up; it is the root itself, so it and getRoot return the same object.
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

public final class RowMarketReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView approveImageView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final ImageView declineImageView;

  @NonNull
  public final TextView entryLocationTextView;

  @NonNull
  public final TextView level1TextView;

  @NonNull
  public final TextView replaceReasonTextView;

  @NonNull
  public final TextView requestDateTextView;

  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final ImageView toggleIcon;

  /**
   * Holds the same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout toggleView;

  private RowMarketReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView approveImageView, @NonNull TextView customerNameTextView,
      @NonNull ImageView declineImageView, @NonNull TextView entryLocationTextView,
      @NonNull TextView level1TextView, @NonNull TextView replaceReasonTextView,
      @NonNull TextView requestDateTextView, @NonNull ImageView syncStateImageView,
      @NonNull ImageView toggleIcon, @NonNull RelativeLayout toggleView) {
    this.rootView = rootView;
    this.approveImageView = approveImageView;
    this.customerNameTextView = customerNameTextView;
    this.declineImageView = declineImageView;
    this.entryLocationTextView = entryLocationTextView;
    this.level1TextView = level1TextView;
    this.replaceReasonTextView = replaceReasonTextView;
    this.requestDateTextView = requestDateTextView;
    this.syncStateImageView = syncStateImageView;
    this.toggleIcon = toggleIcon;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; attaching is done by addView below, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RowMarketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_market_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketReturnBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups so the failure path can name the child that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent child ends the search, so only that
      // one is reported.
      id = R.id.approveImageView;
      ImageView approveImageView = ViewBindings.findChildViewById(rootView, id);
      if (approveImageView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.declineImageView;
      ImageView declineImageView = ViewBindings.findChildViewById(rootView, id);
      if (declineImageView == null) {
        break missingId;
      }

      id = R.id.entryLocationTextView;
      TextView entryLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryLocationTextView == null) {
        break missingId;
      }

      id = R.id.level1TextView;
      TextView level1TextView = ViewBindings.findChildViewById(rootView, id);
      if (level1TextView == null) {
        break missingId;
      }

      id = R.id.replaceReasonTextView;
      TextView replaceReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (replaceReasonTextView == null) {
        break missingId;
      }

      id = R.id.requestDateTextView;
      TextView requestDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      // toggleIcon is the last child lookup; once it succeeds all nine required children exist.
      id = R.id.toggleIcon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      // No lookup is made: the root view is cast and used as toggleView, so the root must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout toggleView = (RelativeLayout) rootView;

      // rootView is cast again for the root field, so toggleView and getRoot() refer to the same
      // view.
      return new RowMarketReturnBinding((RelativeLayout) rootView, approveImageView,
          customerNameTextView, declineImageView, entryLocationTextView, level1TextView,
          replaceReasonTextView, requestDateTextView, syncStateImageView, toggleIcon, toggleView);
    }
    // Example: with approveImageView present and both customerNameTextView and toggleIcon absent,
    // the break comes at customerNameTextView, and that name is what getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
