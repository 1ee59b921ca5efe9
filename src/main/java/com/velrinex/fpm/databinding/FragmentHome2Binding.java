/*
 * Holds the views of the fragment_home2 layout, a ConstraintLayout root with fourteen bound
 * children: two Guidelines, four ImageButtons, four TextViews and four LinearLayouts. Callers go
 * through an inflate overload, which passes the new tree to bind. Bind resolves each child by id
 * and builds the binding only once every lookup has succeeded. The public final fields then give
 * direct access to each view for listeners or text.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageButton helpline;

  @NonNull
  public final LinearLayout helplineLayout;

  @NonNull
  public final TextView helplinetext;

  @NonNull
  public final ImageButton invoicing;

  @NonNull
  public final LinearLayout invoicingLayout;

  @NonNull
  public final LinearLayout orderPlacingLayout;

  @NonNull
  public final ImageButton orderplace;

  @NonNull
  public final ImageButton productreceived;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final TextView tvproReceived;

  @NonNull
  public final LinearLayout utilityLayout;

  /**
   * Order here must match the call in bind. Parameters of equal type are interchangeable to the
   * compiler, so swapping guideline2 and guideline3, or any two of the four TextViews, would
   * compile but bind the wrong views.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageButton helpline,
      @NonNull LinearLayout helplineLayout, @NonNull TextView helplinetext,
      @NonNull ImageButton invoicing, @NonNull LinearLayout invoicingLayout,
      @NonNull LinearLayout orderPlacingLayout, @NonNull ImageButton orderplace,
      @NonNull ImageButton productreceived, @NonNull TextView textView1,
      @NonNull TextView titleTextView2, @NonNull TextView tvproReceived,
      @NonNull LinearLayout utilityLayout) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.helpline = helpline;
    this.helplineLayout = helplineLayout;
    this.helplinetext = helplinetext;
    this.invoicing = invoicing;
    this.invoicingLayout = invoicingLayout;
    this.orderPlacingLayout = orderPlacingLayout;
    this.orderplace = orderplace;
    this.productreceived = productreceived;
    this.textView1 = textView1;
    this.titleTextView2 = titleTextView2;
    this.tvproReceived = tvproReceived;
    this.utilityLayout = utilityLayout;
  }

  /**
   * The same ConstraintLayout that bind cast from its argument, that is, the view passed to bind
   * or produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and the first missing id ends the scan. For example, if
    // guideline3 and utilityLayout are both absent, the message names only guideline3, because it
    // is checked earlier.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.helpline;
      ImageButton helpline = ViewBindings.findChildViewById(rootView, id);
      if (helpline == null) {
        break missingId;
      }

      id = R.id.helplineLayout;
      LinearLayout helplineLayout = ViewBindings.findChildViewById(rootView, id);
      if (helplineLayout == null) {
        break missingId;
      }

      id = R.id.helplinetext;
      TextView helplinetext = ViewBindings.findChildViewById(rootView, id);
      if (helplinetext == null) {
        break missingId;
      }

      id = R.id.invoicing;
      ImageButton invoicing = ViewBindings.findChildViewById(rootView, id);
      if (invoicing == null) {
        break missingId;
      }

      id = R.id.invoicingLayout;
      LinearLayout invoicingLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoicingLayout == null) {
        break missingId;
      }

      id = R.id.orderPlacingLayout;
      LinearLayout orderPlacingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacingLayout == null) {
        break missingId;
      }

      id = R.id.orderplace;
      ImageButton orderplace = ViewBindings.findChildViewById(rootView, id);
      if (orderplace == null) {
        break missingId;
      }

      id = R.id.productreceived;
      ImageButton productreceived = ViewBindings.findChildViewById(rootView, id);
      if (productreceived == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.tvproReceived;
      TextView tvproReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvproReceived == null) {
        break missingId;
      }

      id = R.id.utilityLayout;
      LinearLayout utilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityLayout == null) {
        break missingId;
      }

      // The cast comes only after all fourteen lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new FragmentHome2Binding((ConstraintLayout) rootView, guideline2, guideline3, helpline,
          helplineLayout, helplinetext, invoicing, invoicingLayout, orderPlacingLayout, orderplace,
          productreceived, textView1, titleTextView2, tvproReceived, utilityLayout);
    }
    // id still holds the lookup that failed. getResourceName expands it to package:type/entry
    // form, so a missing tvproReceived gives a message ending in id/tvproReceived.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
