/*
 * Wraps the activity_detailing_brand_list layout in an object whose final fields point at its
 * required views, so callers use them without repeated lookups. Both inflate overloads funnel into
 * bind, which finds every view by id under the root and passes them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. A binding exists only when every
 * listed view was found, so no field is null once construction succeeds. The emptyLayout field is
 * itself a binding wrapping a nested view.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDetailingBrandListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface expects; bind casts the view it was
   * given to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText brandSearchEditText;

  /**
   * Holds a binding object for the emptyLayout view rather than the view itself, so that view's
   * children are reached through this field.
   */
  @NonNull
  public final NoDataEmptyLayoutBinding emptyLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  private ActivityDetailingBrandListBinding(@NonNull FrameLayout rootView,
      @NonNull EditText brandSearchEditText, @NonNull NoDataEmptyLayoutBinding emptyLayout,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout netLinearLayout,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.brandSearchEditText = brandSearchEditText;
    this.emptyLayout = emptyLayout;
    this.fab = fab;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailingBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailingBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than the parent; a parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_detailing_brand_list, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailingBrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming the first absent view, in the fixed order below.
    missingId: {
      id = R.id.brandSearchEditText;
      EditText brandSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (brandSearchEditText == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // emptyLayout is wrapped by its own binding as soon as it is found, before fab is looked up.
      NoDataEmptyLayoutBinding binding_emptyLayout = NoDataEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast to FrameLayout runs only after every lookup succeeded; a root of another type
      // throws ClassCastException here.
      return new ActivityDetailingBrandListBinding((FrameLayout) rootView, brandSearchEditText,
          binding_emptyLayout, fab, netLinearLayout, noDataTextView, progressBar, recyclerView,
          retryButton);
    }
    // Example: if the layout lacks fab but has the two views checked before it, id still holds
    // R.id.fab, so the message ends with fab's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
