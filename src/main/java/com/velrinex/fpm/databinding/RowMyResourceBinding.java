/*
 * Binds the row_my_resource layout, a ConstraintLayout root with ten required children, to public
 * final fields. The inflate overloads produce the tree and defer to bind, which may also be handed
 * a view inflated elsewhere. bind looks each child up in a fixed order and builds the holder
 * through the private constructor when all are present; otherwise it throws with the first absent
 * child's resource name. The holder keeps the same views for its whole life.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowMyResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allocationTextView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView doctorReachTextView;

  @NonNull
  public final View flagView;

  @NonNull
  public final ImageView goImageView;

  @NonNull
  public final TextView itemCodeTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView usedTextView;

  @NonNull
  public final TextView usesTextView;

  /**
   * Argument order matches both the field order and the lookup order in bind; eight of the ten
   * children are TextViews, so a swapped pair would still compile.
   */
  private RowMyResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocationTextView, @NonNull TextView brandTextView,
      @NonNull TextView categoryTextView, @NonNull TextView doctorReachTextView,
      @NonNull View flagView, @NonNull ImageView goImageView, @NonNull TextView itemCodeTextView,
      @NonNull TextView itemNameTextView, @NonNull TextView usedTextView,
      @NonNull TextView usesTextView) {
    this.rootView = rootView;
    this.allocationTextView = allocationTextView;
    this.brandTextView = brandTextView;
    this.categoryTextView = categoryTextView;
    this.doctorReachTextView = doctorReachTextView;
    this.flagView = flagView;
    this.goImageView = goImageView;
    this.itemCodeTextView = itemCodeTextView;
    this.itemNameTextView = itemNameTextView;
    this.usedTextView = usedTextView;
    this.usesTextView = usesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the root detached so it is
    // the view returned and bound.
    View root = inflater.inflate(R.layout.row_my_resource, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyResourceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one first records its id; with allocationTextView
    // found but both brandTextView and usesTextView absent, id ends as brandTextView and the
    // remaining checks are skipped.
    missingId: {
      id = R.id.allocationTextView;
      TextView allocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (allocationTextView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.doctorReachTextView;
      TextView doctorReachTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorReachTextView == null) {
        break missingId;
      }

      id = R.id.flagView;
      // Typed as View, so any widget carrying this id passes.
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.goImageView;
      ImageView goImageView = ViewBindings.findChildViewById(rootView, id);
      if (goImageView == null) {
        break missingId;
      }

      id = R.id.itemCodeTextView;
      TextView itemCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.usedTextView;
      TextView usedTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedTextView == null) {
        break missingId;
      }

      id = R.id.usesTextView;
      TextView usesTextView = ViewBindings.findChildViewById(rootView, id);
      if (usesTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type throws
      // ClassCastException even when every child was found.
      return new RowMyResourceBinding((ConstraintLayout) rootView, allocationTextView, brandTextView,
          categoryTextView, doctorReachTextView, flagView, goImageView, itemCodeTextView,
          itemNameTextView, usedTextView, usesTextView);
    }
    // Resolves the recorded id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
