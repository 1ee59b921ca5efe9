/*
 * Binds the ef_imagepicker_item_image layout: a SquareFrameLayout root holding a file-type
 * TextView, an ImageView and a plain View named viewAlpha. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the three children by id in that order and throws
 * for the first one missing. Otherwise it builds the binding through the private constructor.
 */
package com.belrelix.basic_image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.basic_image_picker.R;

import imagepicker.view.SquareFrameLayout;

public final class EfImagepickerItemImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView efItemFileTypeIndicator;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so bind accepts any view class for view_alpha and no type check can fail
   * for it.
   */
  @NonNull
  public final View viewAlpha;

  private EfImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView efItemFileTypeIndicator, @NonNull ImageView imageView,
      @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.efItemFileTypeIndicator = efItemFileTypeIndicator;
    this.imageView = imageView;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The view is then added to
    // parent directly, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.ef_imagepicker_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerItemImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ef_item_file_type_indicator;
      TextView efItemFileTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (efItemFileTypeIndicator == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      return new EfImagepickerItemImageBinding((SquareFrameLayout) rootView,
          efItemFileTypeIndicator, imageView, viewAlpha);
    }
    // id still holds the last lookup tried, and its resource name goes into the message. For
    // example, it holds R.id.image_view when the indicator was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
