/*
 * Binds the views of the fragment_home layout to typed, final fields so callers can reach each
 * widget without their own findViewById calls. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind. They can also call bind
 * directly on a root they already hold. bind looks up every required child by resource ID, stops
 * at the first one that is absent and throws, and otherwise passes all of them to the private
 * constructor in one step.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the class is final
 * and its constructor private, so bind is the only way to build one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so a layout whose root has a
   * different class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null: bind refuses to construct the object unless each
   * lookup succeeded, so callers need no null checks on these widgets.
   */
  @NonNull
  public final ImageButton attendance;

  @NonNull
  public final LinearLayout attendanceLayout;

  @NonNull
  public final TextView attendanceTitleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton expense;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbacktext;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageButton helpline;

  @NonNull
  public final TextView lastUpdateTextView;

  @NonNull
  public final LinearLayout learningMatLayout;

  @NonNull
  public final ImageView locationIndicatorImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout orderPlacingLayout;

  @NonNull
  public final ImageButton orderplace;

  @NonNull
  public final ImageButton productreceived;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryImageView;

  @NonNull
  public final TextView temperatureTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final TextView tvproReceived;

  @NonNull
  public final LinearLayout utilityLayout;

  /**
   * Only stores references; all validation happens in bind, its sole caller, which supplies the
   * arguments in the same order as the fields.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton attendance,
      @NonNull LinearLayout attendanceLayout, @NonNull TextView attendanceTitleTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageButton expense,
      @NonNull LinearLayout feedbackLayout, @NonNull TextView feedbacktext,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageButton helpline,
      @NonNull TextView lastUpdateTextView, @NonNull LinearLayout learningMatLayout,
      @NonNull ImageView locationIndicatorImageView, @NonNull TextView locationTextView,
      @NonNull LinearLayout orderPlacingLayout, @NonNull ImageButton orderplace,
      @NonNull ImageButton productreceived, @NonNull ProgressBar progressBar,
      @NonNull ImageView retryImageView, @NonNull TextView temperatureTextView,
      @NonNull TextView textView1, @NonNull TextView titleTextView2, @NonNull TextView tvproReceived,
      @NonNull LinearLayout utilityLayout) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.attendanceLayout = attendanceLayout;
    this.attendanceTitleTextView = attendanceTitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.expense = expense;
    this.feedbackLayout = feedbackLayout;
    this.feedbacktext = feedbacktext;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.helpline = helpline;
    this.lastUpdateTextView = lastUpdateTextView;
    this.learningMatLayout = learningMatLayout;
    this.locationIndicatorImageView = locationIndicatorImageView;
    this.locationTextView = locationTextView;
    this.orderPlacingLayout = orderPlacingLayout;
    this.orderplace = orderplace;
    this.productreceived = productreceived;
    this.progressBar = progressBar;
    this.retryImageView = retryImageView;
    this.temperatureTextView = temperatureTextView;
    this.textView1 = textView1;
    this.titleTextView2 = titleTextView2;
    this.tvproReceived = tvproReceived;
    this.utilityLayout = utilityLayout;
  }

  /**
   * Returns the field directly, so each call yields the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available: the inflated root gets no layout parameters from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters from the parent while leaving the view detached, so the returned view is the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it must be a ConstraintLayout, and every required child
   * must sit beneath it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labeled block is a single failure exit: any failed lookup breaks out to the throw below,
    // and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.attendance;
      // findChildViewById searches the views under rootView; its generic result is cast to the
      // declared type at assignment, so a view with this ID but a different class throws
      // ClassCastException rather than yielding null.
      ImageButton attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.attendanceLayout;
      LinearLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.attendanceTitleTextView;
      TextView attendanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.expense;
      ImageButton expense = ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbacktext;
      TextView feedbacktext = ViewBindings.findChildViewById(rootView, id);
      if (feedbacktext == null) {
        break missingId;
      }

      // Guidelines are required like any other child, so removing one from the layout makes bind
      // fail even though a Guideline draws nothing.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.helpline;
      ImageButton helpline = ViewBindings.findChildViewById(rootView, id);
      if (helpline == null) {
        break missingId;
      }

      id = R.id.lastUpdateTextView;
      TextView lastUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTextView == null) {
        break missingId;
      }

      id = R.id.learningMatLayout;
      LinearLayout learningMatLayout = ViewBindings.findChildViewById(rootView, id);
      if (learningMatLayout == null) {
        break missingId;
      }

      id = R.id.locationIndicatorImageView;
      ImageView locationIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.orderPlacingLayout;
      LinearLayout orderPlacingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacingLayout == null) {
        break missingId;
      }

      id = R.id.orderplace;
      ImageButton orderplace = ViewBindings.findChildViewById(rootView, id);
      if (orderplace == null) {
        break missingId;
      }

      id = R.id.productreceived;
      ImageButton productreceived = ViewBindings.findChildViewById(rootView, id);
      if (productreceived == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryImageView;
      ImageView retryImageView = ViewBindings.findChildViewById(rootView, id);
      if (retryImageView == null) {
        break missingId;
      }

      id = R.id.temperatureTextView;
      TextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.tvproReceived;
      TextView tvproReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvproReceived == null) {
        break missingId;
      }

      id = R.id.utilityLayout;
      LinearLayout utilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast of rootView here is where a
      // root of another class fails.
      return new FragmentHomeBinding((ConstraintLayout) rootView, attendance, attendanceLayout,
          attendanceTitleTextView, descriptionTextView, expense, feedbackLayout, feedbacktext,
          guideline2, guideline3, helpline, lastUpdateTextView, learningMatLayout,
          locationIndicatorImageView, locationTextView, orderPlacingLayout, orderplace,
          productreceived, progressBar, retryImageView, temperatureTextView, textView1,
          titleTextView2, tvproReceived, utilityLayout);
    }
    // Lookups run in the order written, so when several views are missing only the first is
    // reported; for example, with both expense and helpline absent, id still holds R.id.expense
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the ID, so the message identifies the
    // exact layout entry that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
