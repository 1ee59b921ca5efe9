/*
 * Wraps the fifteen required views of the activity_resource_allocation_new layout (two
 * RecyclerViews, a Toolbar and twelve TextViews) in one object with a field per view. The inflate
 * overloads create the tree and both end in bind, which also accepts a root inflated elsewhere.
 * bind walks the IDs one by one, stops at the first one that is absent and throws with its
 * resource name, so a binding either holds every view or is never built.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityResourceAllocationNewBinding implements ViewBinding {
  /**
   * Root view, held privately and exposed only through getRoot; because of the cast in bind, the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so the references never
   * change for the life of the binding.
   */
  @NonNull
  public final TextView chamberAllocationTextView;

  @NonNull
  public final TextView chamberTextView;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final TextView guestAllocationTextView;

  @NonNull
  public final TextView guestTextView;

  @NonNull
  public final TextView instAllocationTextView;

  @NonNull
  public final TextView instituteTextView;

  @NonNull
  public final TextView noResourceTextView;

  @NonNull
  public final TextView ppmTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final RecyclerView resourceTabRecyclerView;

  @NonNull
  public final TextView sampleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usedTextView;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null; the argument order here must match the call at the end of bind.
   */
  private ActivityResourceAllocationNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chamberAllocationTextView, @NonNull TextView chamberTextView,
      @NonNull RecyclerView doctorRecyclerView, @NonNull TextView giftTextView,
      @NonNull TextView guestAllocationTextView, @NonNull TextView guestTextView,
      @NonNull TextView instAllocationTextView, @NonNull TextView instituteTextView,
      @NonNull TextView noResourceTextView, @NonNull TextView ppmTextView,
      @NonNull TextView quantityTextView, @NonNull RecyclerView resourceTabRecyclerView,
      @NonNull TextView sampleTextView, @NonNull Toolbar toolbar, @NonNull TextView usedTextView) {
    this.rootView = rootView;
    this.chamberAllocationTextView = chamberAllocationTextView;
    this.chamberTextView = chamberTextView;
    this.doctorRecyclerView = doctorRecyclerView;
    this.giftTextView = giftTextView;
    this.guestAllocationTextView = guestAllocationTextView;
    this.guestTextView = guestTextView;
    this.instAllocationTextView = instAllocationTextView;
    this.instituteTextView = instituteTextView;
    this.noResourceTextView = noResourceTextView;
    this.ppmTextView = ppmTextView;
    this.quantityTextView = quantityTextView;
    this.resourceTabRecyclerView = resourceTabRecyclerView;
    this.sampleTextView = sampleTextView;
    this.toolbar = toolbar;
    this.usedTextView = usedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceAllocationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceAllocationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so bind receives the layout root rather than the
    // parent; when attachToParent is true the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_resource_allocation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceAllocationNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, and a null result breaks to the code
    // after the block, where id still names the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of the ID names, which fixes which ID is reported when
      // several are absent; with both giftTextView and usedTextView missing, only giftTextView is
      // named.
      id = R.id.chamberAllocationTextView;
      TextView chamberAllocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (chamberAllocationTextView == null) {
        break missingId;
      }

      id = R.id.chamberTextView;
      TextView chamberTextView = ViewBindings.findChildViewById(rootView, id);
      if (chamberTextView == null) {
        break missingId;
      }

      id = R.id.doctorRecyclerView;
      // The assignment casts the found view to RecyclerView; a view of another class under this ID
      // fails here with ClassCastException instead of reaching the missing-ID path.
      RecyclerView doctorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = R.id.giftTextView;
      TextView giftTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTextView == null) {
        break missingId;
      }

      id = R.id.guestAllocationTextView;
      TextView guestAllocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestAllocationTextView == null) {
        break missingId;
      }

      id = R.id.guestTextView;
      TextView guestTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestTextView == null) {
        break missingId;
      }

      id = R.id.instAllocationTextView;
      TextView instAllocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (instAllocationTextView == null) {
        break missingId;
      }

      id = R.id.instituteTextView;
      TextView instituteTextView = ViewBindings.findChildViewById(rootView, id);
      if (instituteTextView == null) {
        break missingId;
      }

      id = R.id.noResourceTextView;
      TextView noResourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResourceTextView == null) {
        break missingId;
      }

      id = R.id.ppmTextView;
      TextView ppmTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppmTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.resourceTabRecyclerView;
      RecyclerView resourceTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resourceTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.sampleTextView;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      // Only views beneath this root are searched, so a toolbar elsewhere in the window is never
      // picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usedTextView;
      TextView usedTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityResourceAllocationNewBinding((LinearLayout) rootView,
          chamberAllocationTextView, chamberTextView, doctorRecyclerView, giftTextView,
          guestAllocationTextView, guestTextView, instAllocationTextView, instituteTextView,
          noResourceTextView, ppmTextView, quantityTextView, resourceTabRecyclerView,
          sampleTextView, toolbar, usedTextView);
    }
    // Resolves the failing ID to its full resource name, for example ending in id/usedTextView
    // when only that view is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
