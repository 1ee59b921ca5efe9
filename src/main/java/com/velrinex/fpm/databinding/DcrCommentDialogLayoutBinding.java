/*
 * Binds the dcr_comment_dialog_layout tree, which has a ScrollView root, to typed fields: a
 * LinedEditText, its LinearLayout, a title TextView and two buttons, no and yes. inflate creates
 * the tree and passes it to bind. bind looks up all five children, or throws with the name of the
 * first one that is absent, so a returned binding has no null fields.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.LinedEditText;

public final class DcrCommentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinedEditText commentEditText;

  @NonNull
  public final LinearLayout commentLl;

  /**
   * Found by the ID no; bind checks it before titleTextView and yes, so if both buttons are absent
   * the error names no.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yes;

  private DcrCommentDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinedEditText commentEditText, @NonNull LinearLayout commentLl, @NonNull Button no,
      @NonNull TextView titleTextView, @NonNull Button yes) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentLl = commentLl;
    this.no = no;
    this.titleTextView = titleTextView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DcrCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcrCommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done below with addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dcr_comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcrCommentDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the ID of the first missing child
    // in the order commentEditText, commentLl, no, titleTextView, yes.
    missingId: {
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

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView.
      return new DcrCommentDialogLayoutBinding((ScrollView) rootView, commentEditText, commentLl,
          no, titleTextView, yes);
    }
    // Reached only through a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
