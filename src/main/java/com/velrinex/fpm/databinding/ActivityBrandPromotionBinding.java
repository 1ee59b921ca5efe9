/*
 * Binds the brand-promotion layout, whose root is a CoordinatorLayout, to eighteen typed public
 * fields plus the private root. bind finds seventeen of those fields by id. The eighteenth,
 * mainContent, is the root itself. The inflate overloads create the tree and pass it to bind, and
 * bind either returns a fully populated binding or throws on the first id it cannot find. Each
 * lookup result is typed through the generic return of ViewBindings.findChildViewById, so a view
 * that exists under an id but has a different class fails with ClassCastException at the
 * assignment rather than with the missing-view message.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.leinardi.android.speeddial.SpeedDialView;

public final class ActivityBrandPromotionBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; mainContent refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is never looked up by id: bind assigns the root view to it, so it is always the
   * same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final TextView noOrderTextView;

  @NonNull
  public final ConstraintLayout prescriptionContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SpeedDialView speedDialView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalRqTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView touchTextView;

  private ActivityBrandPromotionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout dateRelativeLayout,
      @NonNull TextView dateTextView, @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout netLinearLayout,
      @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout prescriptionContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull SpeedDialView speedDialView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalRqTextView,
      @NonNull TextView totalTextView, @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.mainContent = mainContent;
    this.netLinearLayout = netLinearLayout;
    this.noOrderLayout = noOrderLayout;
    this.noOrderTextView = noOrderTextView;
    this.prescriptionContainerLayout = prescriptionContainerLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.speedDialView = speedDialView;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
    this.totalRqTextView = totalRqTextView;
    this.totalTextView = totalTextView;
    this.touchTextView = touchTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container; the caller must supply them when the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root and not
    // the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_brand_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dateRelativeLayout;
      RelativeLayout dateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, and id is deliberately left unchanged.
      // If the root is not a CoordinatorLayout, the cast throws ClassCastException before any of
      // the later lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noOrderLayout;
      ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      // The resource id is spelled prescription_container_layout, unlike the camelCase field name.
      // The exception message shows this underscored resource name, so search the layout for that
      // form.
      id = R.id.prescription_container_layout;
      ConstraintLayout prescriptionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionContainerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.speedDialView;
      SpeedDialView speedDialView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalRqTextView;
      TextView totalRqTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRqTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.touchTextView;
      TextView touchTextView = ViewBindings.findChildViewById(rootView, id);
      if (touchTextView == null) {
        break missingId;
      }

      // The root is cast again for the private field. It is the same object already stored in
      // mainContent, so both fields end up pointing at one view.
      return new ActivityBrandPromotionBinding((CoordinatorLayout) rootView, appbar,
          dateRelativeLayout, dateTextView, guideline4, imageView2, mainContent, netLinearLayout,
          noOrderLayout, noOrderTextView, prescriptionContainerLayout, recyclerView, retryButton,
          speedDialView, toolbar, totalLayout, totalRqTextView, totalTextView, touchTextView);
    }
    // Worked example: if touchTextView is absent, the previous sixteen lookups succeed, id is left
    // at R.id.touchTextView, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
