/*
 * Gives typed access to the four required views of the activity_service_image_list layout under a
 * FrameLayout root: an ImageButton, a ZoomageView, a RecyclerView and a Toolbar. Both inflate
 * overloads end in bind, which looks each one up in a fixed order and builds the binding only when
 * all four are found; otherwise it throws with the first missing ID's name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ActivityServiceImageListBinding implements ViewBinding {
  /**
   * getRoot returns this; because of the cast in bind, the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  /**
   * Typed as ZoomageView, so the view under the imageView ID must be of that class in the layout
   * or the assignment cast in bind fails.
   */
  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityServiceImageListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeImageButton, @NonNull ZoomageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back from this call because attach is false;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeImageButton is checked first, so it is the ID reported whenever it and any later view
      // are both absent.
      id = R.id.closeImageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ZoomageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServiceImageListBinding((FrameLayout) rootView, closeImageButton,
          imageView, recyclerView, toolbar);
    }
    // Builds the error text from the resource name of the ID stored by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
