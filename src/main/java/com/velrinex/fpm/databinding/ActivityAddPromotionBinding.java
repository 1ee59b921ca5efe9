/*
 * Gives typed references to the views of the activity_add_promotion layout, so callers need no
 * findViewById calls. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds eighteen child views by id and hands them, with the root, to the
 * private constructor. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a FrameLayout and every listed id is present. If an id is absent, bind throws before any
 * instance is built.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;
import com.velrinex.fpm.utils.LinedEditText;

/**
 * Every field is final and set once in the constructor, so a binding points at the same views for
 * its whole life. Holding a binding also keeps that whole view tree reachable.
 */
public final class ActivityAddPromotionBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to FrameLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ConstraintLayout commentLl;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final LinedEditText doctorCommentEditText;

  @NonNull
  public final CustomSearchableSpinner doctorSpinner;

  @NonNull
  public final LinearLayout fmeCommentLl;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView previewDoctorImageView;

  @NonNull
  public final ImageView previewImageView;

  /**
   * Typed as a LinearLayout despite its name, so callers work with it as a container rather than
   * as a ProgressBar.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Button recaptureButton;

  @NonNull
  public final TextView recaptureTextView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button saveCommentButton;

  @NonNull
  public final TextView saveCommentTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so the only caller is bind, and only after every lookup has returned non-null. It
   * stores the references without checking them again.
   */
  private ActivityAddPromotionBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView cancelTextView, @NonNull ConstraintLayout commentLl,
      @NonNull ImageView cropImageView, @NonNull LinedEditText doctorCommentEditText,
      @NonNull CustomSearchableSpinner doctorSpinner, @NonNull LinearLayout fmeCommentLl,
      @NonNull Guideline guide1, @NonNull ImageView previewDoctorImageView,
      @NonNull ImageView previewImageView, @NonNull LinearLayout progressBar,
      @NonNull Button recaptureButton, @NonNull TextView recaptureTextView,
      @NonNull Button saveButton, @NonNull Button saveCommentButton,
      @NonNull TextView saveCommentTextView, @NonNull TextView saveTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelTextView = cancelTextView;
    this.commentLl = commentLl;
    this.cropImageView = cropImageView;
    this.doctorCommentEditText = doctorCommentEditText;
    this.doctorSpinner = doctorSpinner;
    this.fmeCommentLl = fmeCommentLl;
    this.guide1 = guide1;
    this.previewDoctorImageView = previewDoctorImageView;
    this.previewImageView = previewImageView;
    this.progressBar = progressBar;
    this.recaptureButton = recaptureButton;
    this.recaptureTextView = recaptureTextView;
    this.saveButton = saveButton;
    this.saveCommentButton = saveCommentButton;
    this.saveCommentTextView = saveCommentTextView;
    this.saveTextView = saveTextView;
    this.textView = textView;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower FrameLayout type, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent, the
   * inflater cannot turn the root's layout_* attributes into LayoutParams.
   */
  @NonNull
  public static ActivityAddPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A non-null parent is still used to build
    // LayoutParams that match it. Attaching by hand below means bind always gets the layout's own
    // root; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_promotion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. Example:
    // cancelButton is found but cancelTextView is not, so id is R.id.cancelTextView at the break,
    // and none of the later sixteen views is searched. Reaching the return means all eighteen were
    // found.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the root's descendants but not the root view itself. The result
      // is assigned to the declared type without a check.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.commentLl;
      ConstraintLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.doctorCommentEditText;
      LinedEditText doctorCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentEditText == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      CustomSearchableSpinner doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.fmeCommentLl;
      LinearLayout fmeCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (fmeCommentLl == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.previewDoctorImageView;
      ImageView previewDoctorImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewDoctorImageView == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recaptureButton;
      Button recaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (recaptureButton == null) {
        break missingId;
      }

      id = R.id.recaptureTextView;
      TextView recaptureTextView = ViewBindings.findChildViewById(rootView, id);
      if (recaptureTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveCommentButton;
      Button saveCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCommentButton == null) {
        break missingId;
      }

      id = R.id.saveCommentTextView;
      TextView saveCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveCommentTextView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same rootView object becomes the value getRoot later returns.
      return new ActivityAddPromotionBinding((FrameLayout) rootView, cancelButton, cancelTextView,
          commentLl, cropImageView, doctorCommentEditText, doctorSpinner, fmeCommentLl, guide1,
          previewDoctorImageView, previewImageView, progressBar, recaptureButton, recaptureTextView,
          saveButton, saveCommentButton, saveCommentTextView, saveTextView, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example an entry
    // ending in id/saveButton, so the message is readable. It throws Resources.NotFoundException
    // if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it; no binding is created
    // on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
