/*
 * Binds the ef_activity_image_picker layout: a RelativeLayout root holding a FrameLayout
 * placeholder and an included toolbar, which gets its own EfImagepickerToolbarBinding. inflate
 * hands its result to bind, which looks up the children in a fixed order. When several children
 * are missing, the exception names the first one checked, the placeholder.
 */
package com.belrelix.basic_image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.basic_image_picker.R;

public final class EfActivityImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout efImagepickerFragmentPlaceholder;

  /**
   * The same object as the root view: bind assigns it from rootView without a lookup, so it cannot
   * be missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final EfImagepickerToolbarBinding toolbar;

  private EfActivityImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout efImagepickerFragmentPlaceholder, @NonNull RelativeLayout main,
      @NonNull EfImagepickerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.efImagepickerFragmentPlaceholder = efImagepickerFragmentPlaceholder;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ef_activity_image_picker, parent, false);
    // The view is added to parent directly, so attachToParent true requires a non-null parent. The
    // parent passed to inflate above only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfActivityImagePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ef_imagepicker_fragment_placeholder;
      FrameLayout efImagepickerFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (efImagepickerFragmentPlaceholder == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The toolbar is found as a plain View and passed to EfImagepickerToolbarBinding.bind, which
      // casts it to Toolbar. A toolbar child of another class fails there with ClassCastException
      // rather than with the missing-view message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EfImagepickerToolbarBinding binding_toolbar = EfImagepickerToolbarBinding.bind(toolbar);

      return new EfActivityImagePickerBinding((RelativeLayout) rootView,
          efImagepickerFragmentPlaceholder, main, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
