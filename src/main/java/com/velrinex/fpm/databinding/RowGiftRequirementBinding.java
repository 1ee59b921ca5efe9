/*
 * Holds typed references to the views of the row_gift_requirement layout, whose root is a
 * CardView. An instance comes either from inflate, which builds the layout and passes its root to
 * bind, or from bind alone, given a view that is already inflated. bind looks up nine child views
 * by id and creates the object only when every one is found. All fields are final, so each
 * instance stays tied to the one view tree it was bound from.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowGiftRequirementBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot, which returns it typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView periodImageView;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final ImageView resourceSetImageView;

  @NonNull
  public final TextView resourceTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private RowGiftRequirementBinding(@NonNull CardView rootView, @NonNull TextView nameTextView,
      @NonNull ImageView periodImageView, @NonNull LinearLayout periodLayout,
      @NonNull TextView periodTextView, @NonNull LinearLayout productLayout,
      @NonNull TextView productTextView, @NonNull ImageView resourceSetImageView,
      @NonNull TextView resourceTextView, @NonNull View view4) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.periodImageView = periodImageView;
    this.periodLayout = periodLayout;
    this.periodTextView = periodTextView;
    this.productLayout = productLayout;
    this.productTextView = productTextView;
    this.resourceSetImageView = resourceSetImageView;
    this.resourceTextView = resourceTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent until one adds it.
   */
  @NonNull
  public static RowGiftRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false here, so it returns the row's own root rather than the parent,
   * and bind receives the view it expects. Passing parent still lets the root take layout params
   * from it. When attachToParent is true, the root is then added by hand; that needs a non-null
   * parent, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static RowGiftRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gift_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first missing one. If periodLayout and
   * view4 are both absent, the message names periodLayout. A root that is not a CardView passes
   * every lookup but fails the cast with ClassCastException.
   */
  @NonNull
  public static RowGiftRequirementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.periodImageView;
      ImageView periodImageView = ViewBindings.findChildViewById(rootView, id);
      if (periodImageView == null) {
        break missingId;
      }

      id = R.id.periodLayout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productTextView;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.resourceSetImageView;
      ImageView resourceSetImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceSetImageView == null) {
        break missingId;
      }

      id = R.id.resourceTextView;
      TextView resourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceTextView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new RowGiftRequirementBinding((CardView) rootView, nameTextView, periodImageView,
          periodLayout, periodTextView, productLayout, productTextView, resourceSetImageView,
          resourceTextView, view4);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view; getResourceName throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
