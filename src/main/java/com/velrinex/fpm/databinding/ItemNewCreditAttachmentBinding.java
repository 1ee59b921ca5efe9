/*
 * Binds an attachment row rooted at a ConstraintLayout with an image, a LinearLayout, a delete
 * icon and an editable title field. Both inflate overloads inflate item_new_credit_attachment and
 * route through bind, which looks up the four children in order and only then constructs the
 * binding. A missing child stops the lookups and raises a NullPointerException naming that id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ItemNewCreditAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentIv;

  @NonNull
  public final LinearLayout attachmentLinearLayout;

  @NonNull
  public final ImageView deleteIv;

  /**
   * The only editable child; the binding holds the view, not its text, so current input is read
   * through this field.
   */
  @NonNull
  public final EditText titleEt;

  private ItemNewCreditAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIv, @NonNull LinearLayout attachmentLinearLayout,
      @NonNull ImageView deleteIv, @NonNull EditText titleEt) {
    this.rootView = rootView;
    this.attachmentIv = attachmentIv;
    this.attachmentLinearLayout = attachmentLinearLayout;
    this.deleteIv = deleteIv;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCreditAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCreditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.item_new_credit_attachment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCreditAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Renaming an id in the layout removes the matching R.id field, so the lookup stops
      // compiling until it is updated here.
      id = R.id.attachmentIv;
      ImageView attachmentIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIv == null) {
        break missingId;
      }

      id = R.id.attachmentLinearLayout;
      LinearLayout attachmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; bind on another root type
      // throws ClassCastException.
      return new ItemNewCreditAttachmentBinding((ConstraintLayout) rootView, attachmentIv,
          attachmentLinearLayout, deleteIv, titleEt);
    }
    // With attachmentIv and attachmentLinearLayout found but deleteIv absent, id still holds
    // R.id.deleteIv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
