/*
 * Binds the views of the bottom_sheet_add_gift layout, whose top element is a RelativeLayout, into
 * final fields. inflate builds that tree and passes its root to bind. bind looks up eight children
 * by id and stops at the first absent one with a NullPointerException that names it. The
 * giftBottomSheet field is the root itself, so the same RelativeLayout is reachable through that
 * field and through getRoot.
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

public final class BottomSheetAddGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CardView fakeCardView;

  /**
   * This field refers to the same object as rootView, not to a separate child view.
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

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  private BottomSheetAddGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTextView, @NonNull ImageView closeImageView,
      @NonNull CardView fakeCardView, @NonNull RelativeLayout giftBottomSheet,
      @NonNull RelativeLayout giftExpandViewLayout, @NonNull RecyclerView giftRecyclerView,
      @NonNull RelativeLayout headRelativeLayout, @NonNull TextView indicatorTextView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.closeImageView = closeImageView;
    this.fakeCardView = fakeCardView;
    this.giftBottomSheet = giftBottomSheet;
    this.giftExpandViewLayout = giftExpandViewLayout;
    this.giftRecyclerView = giftRecyclerView;
    this.headRelativeLayout = headRelativeLayout;
    this.indicatorTextView = indicatorTextView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; attaching happens
    // through the addView below only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_add_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.addTextView;
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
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

      // findChildViewById searches only below the root, so the root's own id could never be found
      // there; it is taken by cast instead. This cast throws ClassCastException before the
      // remaining lookups if the root is not a RelativeLayout.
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

      // view2 is the last lookup, so it is reported missing only when the seven earlier views are
      // all present.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BottomSheetAddGiftBinding((RelativeLayout) rootView, addTextView, closeImageView,
          fakeCardView, giftBottomSheet, giftExpandViewLayout, giftRecyclerView, headRelativeLayout,
          indicatorTextView, view2);
    }
    // For example, a layout without closeImageView leaves id at R.id.closeImageView, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
