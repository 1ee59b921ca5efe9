/*
 * Binds the campaign-feedback layout, whose root is a ScrollView, to fifteen typed public fields.
 * Each field is found by id under the root. Unlike layouts whose root is also exposed as a field,
 * here the root is reachable only through getRoot. The inflate overloads build the tree and pass
 * it to bind. bind checks the ids in field order and returns a fully populated binding, or throws
 * a NullPointerException that names the first missing id.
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

public final class ActivityCampaignFeedbackBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind expects the view it receives to be a ScrollView and casts
   * it only after all child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final LinearLayout brandLl;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final TextView callTextView;

  /**
   * Typed as the project's LinedEditText. If the view under this id in the layout has a different
   * class, assigning the generic lookup result throws ClassCastException inside bind.
   */
  @NonNull
  public final LinedEditText doctorCommentEditText;

  @NonNull
  public final LinearLayout doctorCommentLl;

  @NonNull
  public final LinedEditText fmeCommentEditText;

  @NonNull
  public final LinearLayout fmeCommentLl;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final TextView giftNameTextView;

  @NonNull
  public final LinearLayout periodLl;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final LinearLayout rxLl;

  @NonNull
  public final TextView rxTextView;

  @NonNull
  public final Button sendButton;

  private ActivityCampaignFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull TextView achievementTextView, @NonNull LinearLayout brandLl,
      @NonNull TextView brandNameTextView, @NonNull TextView callTextView,
      @NonNull LinedEditText doctorCommentEditText, @NonNull LinearLayout doctorCommentLl,
      @NonNull LinedEditText fmeCommentEditText, @NonNull LinearLayout fmeCommentLl,
      @NonNull LinearLayout giftLl, @NonNull TextView giftNameTextView,
      @NonNull LinearLayout periodLl, @NonNull TextView periodTextView, @NonNull LinearLayout rxLl,
      @NonNull TextView rxTextView, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.achievementTextView = achievementTextView;
    this.brandLl = brandLl;
    this.brandNameTextView = brandNameTextView;
    this.callTextView = callTextView;
    this.doctorCommentEditText = doctorCommentEditText;
    this.doctorCommentLl = doctorCommentLl;
    this.fmeCommentEditText = fmeCommentEditText;
    this.fmeCommentLl = fmeCommentLl;
    this.giftLl = giftLl;
    this.giftNameTextView = giftNameTextView;
    this.periodLl = periodLl;
    this.periodTextView = periodTextView;
    this.rxLl = rxLl;
    this.rxTextView = rxTextView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's XML layout parameters unresolved until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. When attachToParent is
    // true, parent must be non-null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.activity_campaign_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Only the return
    // at the end leaves the method normally.
    missingId: {
      id = R.id.achievementTextView;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.brandLl;
      LinearLayout brandLl = ViewBindings.findChildViewById(rootView, id);
      if (brandLl == null) {
        break missingId;
      }

      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.callTextView;
      TextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.doctorCommentEditText;
      // The generic lookup infers LinedEditText here, so this is one of two places where a class
      // mismatch in the layout surfaces as a cast failure rather than as a missing id.
      LinedEditText doctorCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentEditText == null) {
        break missingId;
      }

      id = R.id.doctorCommentLl;
      LinearLayout doctorCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentLl == null) {
        break missingId;
      }

      id = R.id.fmeCommentEditText;
      // The same rule applies as for doctorCommentEditText. The view under this id must be a
      // LinedEditText, and a different class fails at this assignment.
      LinedEditText fmeCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (fmeCommentEditText == null) {
        break missingId;
      }

      id = R.id.fmeCommentLl;
      LinearLayout fmeCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (fmeCommentLl == null) {
        break missingId;
      }

      id = R.id.giftLl;
      LinearLayout giftLl = ViewBindings.findChildViewById(rootView, id);
      if (giftLl == null) {
        break missingId;
      }

      id = R.id.giftNameTextView;
      TextView giftNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTextView == null) {
        break missingId;
      }

      id = R.id.periodLl;
      LinearLayout periodLl = ViewBindings.findChildViewById(rootView, id);
      if (periodLl == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.rxLl;
      LinearLayout rxLl = ViewBindings.findChildViewById(rootView, id);
      if (rxLl == null) {
        break missingId;
      }

      id = R.id.rxTextView;
      TextView rxTextView = ViewBindings.findChildViewById(rootView, id);
      if (rxTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed. A layout whose root is not a
      // ScrollView fails here with ClassCastException, not with the missing-view message.
      return new ActivityCampaignFeedbackBinding((ScrollView) rootView, achievementTextView, brandLl,
          brandNameTextView, callTextView, doctorCommentEditText, doctorCommentLl,
          fmeCommentEditText, fmeCommentLl, giftLl, giftNameTextView, periodLl, periodTextView,
          rxLl, rxTextView, sendButton);
    }
    // Example: if giftLl is absent, the first eight lookups pass, id is left at R.id.giftLl, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
