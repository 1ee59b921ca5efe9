/*
 * Binds the credit_comment_dialog_layout tree, whose root is a ScrollView, to typed fields.
 * inflate creates the views, and bind checks that all five children exist before it builds the
 * object. Any absent child makes bind throw, so a binding that is returned has every field set.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.LinedEditText;
import com.google.android.material.button.MaterialButton;

public final class CreditCommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * Typed as the app's LinedEditText, so the lookup result is assigned as that type. A view with
   * this ID that has another class fails with ClassCastException.
   */
  @NonNull
  public final LinedEditText commentEditText;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView titleTextView;

  private CreditCommentDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton actionBtn, @NonNull MaterialButton cancelBtn,
      @NonNull LinedEditText commentEditText, @NonNull LinearLayout commentLl,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cancelBtn = cancelBtn;
    this.commentEditText = commentEditText;
    this.commentLl = commentLl;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the root itself only when asked. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.credit_comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCommentDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child in
    // the order actionBtn, cancelBtn, commentEditText, commentLl, titleTextView.
    missingId: {
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      LinedEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentLl;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new CreditCommentDialogLayoutBinding((ScrollView) rootView, actionBtn, cancelBtn,
          commentEditText, commentLl, titleTextView);
    }
    // Converts the failing ID to its resource name for the exception message, so the error names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
