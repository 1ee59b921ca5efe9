/*
 * Wraps the ef_imagepicker_toolbar layout, whose root is itself the Toolbar, with no child
 * references. bind only checks for null and casts. EfImagepickerToolbarBinding.bind is the call
 * EfActivityImagePickerBinding makes for its included toolbar.
 */
package com.belrelix.basic_image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.belrelix.basic_image_picker.R;

public final class EfImagepickerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private EfImagepickerToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ef_imagepicker_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerToolbarBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming rootView. A non-null view that is not a Toolbar
    // fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EfImagepickerToolbarBinding((Toolbar) rootView);
  }
}
