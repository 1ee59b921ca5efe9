/*
 * Binds the activity_feedback layout, whose ConstraintLayout root holds a LinedEditText for the
 * message, a TextView and a send button. inflate builds the tree and passes the root to bind,
 * which finds the three children by ID in order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.LinedEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LinedEditText, so bind throws ClassCastException if the view under this ID
   * is of another class.
   */
  @NonNull
  public final LinedEditText feedbackEditText;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button sendButton;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinedEditText feedbackEditText, @NonNull TextView messageTextView,
      @NonNull Button sendButton) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.messageTextView = messageTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedbackEditText;
      LinedEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackEditText,
          messageTextView, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
