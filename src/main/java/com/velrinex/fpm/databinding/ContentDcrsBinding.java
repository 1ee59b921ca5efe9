/*
 * Gives typed access to the views of the content_dcrs layout, whose root is a ConstraintLayout
 * holding a date row, a RecyclerView, a total row and a no-order placeholder. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up ten child views by ID,
 * uses the root itself for orderplaceContainerLayout, and then calls the private constructor. A
 * missing ID makes bind throw, so a returned binding has all eleven public fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentDcrsBinding implements ViewBinding {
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
   * Not found by ID: bind assigns the root view itself to this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderplaceContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView touchTextView;

  private ContentDcrsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
      @NonNull ConstraintLayout orderplaceContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalTextView,
      @NonNull TextView touchTextView) {
    this.rootView = rootView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.noOrderLayout = noOrderLayout;
    this.noOrderTextView = noOrderTextView;
    this.orderplaceContainerLayout = orderplaceContainerLayout;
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
  public static ContentDcrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDcrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens by hand below. Passing attachToParent
    // true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_dcrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDcrsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // The root fills this field without an ID lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining lookups run.
      ConstraintLayout orderplaceContainerLayout = (ConstraintLayout) rootView;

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

      // The same root is passed twice, once as rootView and once as orderplaceContainerLayout,
      // with both cast to ConstraintLayout.
      return new ContentDcrsBinding((ConstraintLayout) rootView, dateRelativeLayout, dateTextView,
          guideline4, imageView2, noOrderLayout, noOrderTextView, orderplaceContainerLayout,
          recyclerView, totalLayout, totalTextView, touchTextView);
    }
    // id is the last ID tried; for example, it is R.id.totalLayout if recyclerView was found but
    // totalLayout was not. Its full resource name is then placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
