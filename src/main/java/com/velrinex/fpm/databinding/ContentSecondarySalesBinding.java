/*
 * Wraps the content_secondary_sales layout in typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by ID once, and the resulting object keeps
 * final references so callers reach views through fields instead of repeated lookups. Call
 * inflate, or call bind alone on a tree that already exists; one missing child makes the whole
 * bind fail. The root is a ConstraintLayout, and orderplaceContainerLayout refers to that same
 * root object rather than to a child.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentSecondarySalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout noOrderLayout;

  @NonNull
  public final TextView noOrderTextView;

  /**
   * Not filled by a child lookup: bind assigns the root view itself here, so this field and
   * rootView hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout orderplaceContainerLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView touchTextView;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private ContentSecondarySalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout orderplaceContainerLayout, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout totalLayout,
      @NonNull TextView totalTextView, @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.noOrderLayout = noOrderLayout;
    this.noOrderTextView = noOrderTextView;
    this.orderplaceContainerLayout = orderplaceContainerLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.totalLayout = totalLayout;
    this.totalTextView = totalTextView;
    this.touchTextView = touchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSecondarySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to derive layout parameters from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSecondarySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // held back here and done by hand below, so bind always receives this layout's own root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_secondary_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSecondarySalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out of this block, id still names the missing view. The checks run in field order and stop
    // at the first gap.
    missingId: {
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

      // The root is reused here without changing id, since this step does no lookup that could
      // fail.
      ConstraintLayout orderplaceContainerLayout = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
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

      // Reached only when every lookup above succeeded, so each field of the new binding is
      // non-null.
      return new ContentSecondarySalesBinding((ConstraintLayout) rootView, dateRelativeLayout,
          dateTextView, guideline4, imageView2, noOrderLayout, noOrderTextView,
          orderplaceContainerLayout, progressbar, recyclerView, totalLayout, totalTextView,
          touchTextView);
    }
    // Reached only through a break. It turns the numeric ID into its package-qualified resource
    // name for the message, for example the name of totalTextView if that child is absent, and
    // throws NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
