/*
 * Inflates or wraps the brand recommendation item layout, a LinearLayout with four TextViews and a
 * divider, and exposes them as typed fields. Both inflate overloads end in bind, which checks five
 * required children in order and either builds the holder or throws an exception naming the first
 * missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ItemBrandRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Typed as a plain View, so any kind of view carrying this ID passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private, so instances come only from bind after all five children have been found.
   */
  private ItemBrandRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandTv, @NonNull TextView codeTv, @NonNull View dividerView,
      @NonNull TextView nameTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.codeTv = codeTv;
    this.dividerView = dividerView;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching is done by addView below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs use underscores while the fields use camel case, so a failure reports brand_tv,
      // code_tv and so on, not the field names; brand_tv is checked first.
      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemBrandRecommendationBinding((LinearLayout) rootView, brandTv, codeTv,
          dividerView, nameTv, valueTv);
    }
    // Only reachable through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
