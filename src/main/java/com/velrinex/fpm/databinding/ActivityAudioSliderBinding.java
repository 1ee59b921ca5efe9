/*
 * Gives typed access to the activity_audio_slider layout, whose FrameLayout root holds one
 * ZoomageView from the com.jsibbold.zoomage library. inflate loads the layout, attaches it only on
 * request, and passes the root to bind, which finds the image view by id and builds the binding or
 * throws.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ActivityAudioSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomageView imageView;

  private ActivityAudioSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent only shapes the root's layout
    // params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_audio_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // A view with this id that is not a ZoomageView throws ClassCastException here rather than
      // reaching the error path.
      ZoomageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityAudioSliderBinding((FrameLayout) rootView, imageView);
    }
    // Reached only when the single lookup returned null, so the message always names
    // R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
