/*
 * Wraps an inflated recommendation-row layout whose root is a LinearLayout and exposes its four
 * required children as typed final fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * finds every child by id and only then calls the private constructor. bind fails fast with a
 * NullPointerException naming the first absent id, so a constructed binding never holds a null
 * view.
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

public final class ItemCustomerRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  private ItemCustomerRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull View dividerView, @NonNull TextView nameTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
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
  public static ItemCustomerRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent and bind always receives that root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_customer_recommendation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable holds the id of the first
    // view not found; with code_tv and divider_view present but name_tv absent, the exception
    // names name_tv.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; bind on a view of another type throws
      // ClassCastException here.
      return new ItemCustomerRecommendationBinding((LinearLayout) rootView, codeTv, dividerView,
          nameTv, valueTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
