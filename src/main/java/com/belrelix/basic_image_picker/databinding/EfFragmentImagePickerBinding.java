/*
 * Binds the ef_fragment_image_picker layout: a RelativeLayout root whose children are a
 * SnackBarView, a ProgressBar, a RecyclerView and an empty-list TextView, all required. bind
 * checks them in that order and stops at the first absent one. The exception message then names
 * only that id, even if later ones are missing too. Both inflate overloads build the view and
 * finish through bind.
 */
package com.belrelix.basic_image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.basic_image_picker.R;

import imagepicker.view.SnackBarView;

public final class EfFragmentImagePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SnackBarView efSnackbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyImages;

  private EfFragmentImagePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull SnackBarView efSnackbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyImages) {
    this.rootView = rootView;
    this.efSnackbar = efSnackbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyImages = tvEmptyImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root. Adding
    // to the parent happens afterwards and only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ef_fragment_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfFragmentImagePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ef_snackbar;
      // findChildViewById is generic over its return type, so the assignment compiles without a
      // cast. A child with this id but of another class fails here with ClassCastException, not
      // with the missing-view message.
      SnackBarView efSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_images;
      TextView tvEmptyImages = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImages == null) {
        break missingId;
      }

      // All four children were found by this point; the root itself must be a RelativeLayout for
      // this cast.
      return new EfFragmentImagePickerBinding((RelativeLayout) rootView, efSnackbar, progressBar,
          recyclerView, tvEmptyImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
