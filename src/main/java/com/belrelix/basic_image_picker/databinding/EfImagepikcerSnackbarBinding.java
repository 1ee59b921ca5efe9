/*
 * Binds the ef_imagepikcer_snackbar layout, which is inflated straight into a parent rather than
 * as a standalone root. The binding's root is therefore the parent itself. bind finds the action
 * Button and then the caption TextView among that parent's children, throwing for the first one
 * missing.
 */
package com.belrelix.basic_image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.basic_image_picker.R;

public final class EfImagepikcerSnackbarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button efSnackbarBtnAction;

  @NonNull
  public final TextView efSnackbarTxtBottomCaption;

  private EfImagepikcerSnackbarBinding(@NonNull View rootView, @NonNull Button efSnackbarBtnAction,
      @NonNull TextView efSnackbarTxtBottomCaption) {
    this.rootView = rootView;
    this.efSnackbarBtnAction = efSnackbarBtnAction;
    this.efSnackbarTxtBottomCaption = efSnackbarTxtBottomCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepikcerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always attached to it; a null parent fails here
    // with a message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ef_imagepikcer_snackbar, parent);
    // The parent is bound, so the lookups in bind search the parent's children for the inflated
    // button and caption.
    return bind(parent);
  }

  @NonNull
  public static EfImagepikcerSnackbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ef_snackbar_btn_action;
      Button efSnackbarBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarBtnAction == null) {
        break missingId;
      }

      id = R.id.ef_snackbar_txt_bottom_caption;
      TextView efSnackbarTxtBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbarTxtBottomCaption == null) {
        break missingId;
      }

      return new EfImagepikcerSnackbarBinding(rootView, efSnackbarBtnAction,
          efSnackbarTxtBottomCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
