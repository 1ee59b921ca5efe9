/*
 * Inflates or wraps the per-brand resource-set layout and exposes its root ConstraintLayout, two
 * pairs of title and value TextViews, a RecyclerView and view4 as typed fields. Both inflate
 * overloads end in bind, which checks six required children in a fixed order and either builds the
 * holder or throws an exception naming the first child it could not find.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class FragmentResourceSetByBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView quantityTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView usedTextView;

  @NonNull
  public final TextView usedTitleTextView;

  @NonNull
  public final View view4;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentResourceSetByBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView quantityTextView,
      @NonNull TextView quantityTitleTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView usedTextView, @NonNull TextView usedTitleTextView, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.quantityTextView = quantityTextView;
    this.quantityTitleTextView = quantityTitleTextView;
    this.recyclerView = recyclerView;
    this.usedTextView = usedTextView;
    this.usedTitleTextView = usedTitleTextView;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceSetByBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceSetByBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from the XML; attaching happens
    // below, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_resource_set_by_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceSetByBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-ID exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that a break leaves it pointing at the failed one;
      // the checks run top to bottom, so if usedTextView and view4 were both absent, only
      // usedTextView would be reported.
      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityTitleTextView;
      TextView quantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.usedTextView;
      TextView usedTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedTextView == null) {
        break missingId;
      }

      id = R.id.usedTitleTextView;
      TextView usedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedTitleTextView == null) {
        break missingId;
      }

      // view4 is typed as a plain View, so any kind of view with this ID satisfies the check.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new FragmentResourceSetByBrandBinding((ConstraintLayout) rootView, constraintLayout,
          quantityTextView, quantityTitleTextView, recyclerView, usedTextView, usedTitleTextView,
          view4);
    }
    // Only reachable through a break; getResourceName converts the stored numeric id into its full
    // resource name so the exception text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
