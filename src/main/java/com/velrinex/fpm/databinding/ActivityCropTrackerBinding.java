/*
 * Gives typed access to the views of the activity_crop_tracker layout, including a
 * FragmentContainerView with ID map, two RecyclerViews and three buttons. inflate builds the tree
 * and passes its root to bind. bind finds seven child IDs in order and constructs the binding only
 * when every one is found. The root ConstraintLayout also serves as the public content field.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityCropTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button doneImageButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView polygonRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button undoImageButton;

  private ActivityCropTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Button doneImageButton,
      @NonNull Guideline guideline, @NonNull FragmentContainerView map,
      @NonNull RecyclerView polygonRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull Button undoImageButton) {
    this.rootView = rootView;
    this.content = content;
    this.doneImageButton = doneImageButton;
    this.guideline = guideline;
    this.map = map;
    this.polygonRecyclerView = polygonRecyclerView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.undoImageButton = undoImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_crop_tracker, parent, false);
    // Needs a non-null parent when attachToParent is true, or else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropTrackerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, with id naming the view that was
    // missing.
    missingId: {
      // Runs before any lookup and before id is set. A root that is not a ConstraintLayout
      // therefore fails at once with ClassCastException, never with the missing-ID message.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.doneImageButton;
      Button doneImageButton = ViewBindings.findChildViewById(rootView, id);
      if (doneImageButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.polygonRecyclerView;
      RecyclerView polygonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (polygonRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.undoImageButton;
      Button undoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (undoImageButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; rootView and content receive the same
      // root object.
      return new ActivityCropTrackerBinding((ConstraintLayout) rootView, content, doneImageButton,
          guideline, map, polygonRecyclerView, recyclerView, submitButton, undoImageButton);
    }
    // For example, a missing guideline gives a message ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
