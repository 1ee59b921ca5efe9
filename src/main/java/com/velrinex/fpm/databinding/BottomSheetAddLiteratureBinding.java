/*
 * Wraps the inflated bottom_sheet_add_literature layout in a holder of typed, non-null view
 * references, so callers need no lookups of their own. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder, or throws at the first id it cannot find. The root RelativeLayout also serves as
 * giftBottomSheet, so that field and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class BottomSheetAddLiteratureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLiteratureTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CardView fakeCardView;

  /**
   * Filled by casting the root, not by lookup: findChildViewById searches only the root's children
   * and their subtrees, so it could never return the root itself.
   */
  @NonNull
  public final RelativeLayout giftBottomSheet;

  @NonNull
  public final RelativeLayout giftExpandViewLayout;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final TextView indicatorTextView;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private BottomSheetAddLiteratureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addLiteratureTextView, @NonNull ImageView closeImageView,
      @NonNull CardView fakeCardView, @NonNull RelativeLayout giftBottomSheet,
      @NonNull RelativeLayout giftExpandViewLayout, @NonNull RecyclerView giftRecyclerView,
      @NonNull RelativeLayout headRelativeLayout, @NonNull TextView indicatorTextView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addLiteratureTextView = addLiteratureTextView;
    this.closeImageView = closeImageView;
    this.fakeCardView = fakeCardView;
    this.giftBottomSheet = giftBottomSheet;
    this.giftExpandViewLayout = giftExpandViewLayout;
    this.giftRecyclerView = giftRecyclerView;
    this.headRelativeLayout = headRelativeLayout;
    this.indicatorTextView = indicatorTextView;
    this.view2 = view2;
  }

  /**
   * The covariant RelativeLayout return type overrides ViewBinding's View result, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to apply to, and the tree stays
   * detached until the caller adds it.
   */
  @NonNull
  public static BottomSheetAddLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than this layout's root, which bind needs; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_literature, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddLiteratureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups follow field order. If closeImageView and view2 are both absent, the search passes
      // this first lookup, breaks at closeImageView, and the message names that id only.
      id = R.id.addLiteratureTextView;
      TextView addLiteratureTextView = ViewBindings.findChildViewById(rootView, id);
      if (addLiteratureTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.fakeCardView;
      CardView fakeCardView = ViewBindings.findChildViewById(rootView, id);
      if (fakeCardView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // first three lookups have succeeded.
      RelativeLayout giftBottomSheet = (RelativeLayout) rootView;

      id = R.id.giftExpandViewLayout;
      RelativeLayout giftExpandViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftExpandViewLayout == null) {
        break missingId;
      }

      id = R.id.giftRecyclerView;
      RecyclerView giftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerView == null) {
        break missingId;
      }

      id = R.id.headRelativeLayout;
      RelativeLayout headRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headRelativeLayout == null) {
        break missingId;
      }

      id = R.id.indicatorTextView;
      TextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BottomSheetAddLiteratureBinding((RelativeLayout) rootView, addLiteratureTextView,
          closeImageView, fakeCardView, giftBottomSheet, giftExpandViewLayout, giftRecyclerView,
          headRelativeLayout, indicatorTextView, view2);
    }
    // id still holds the id that failed, and getResourceName gives it in the form
    // package:id/entry, for example ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
