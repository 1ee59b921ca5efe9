/*
 * Holds typed references to the views of the activity_add_competitor_action layout, so callers
 * need no per-view findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind resolves every required view by id in a fixed order. It builds
 * the binding only when all of them are present, and otherwise fails on the first one absent,
 * naming its resource. All references are final and set once in the private constructor, so an
 * instance stays tied to the one view tree it was bound from.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot. Every
 * public field is non-null by construction, because bind refuses to build an instance when any
 * lookup fails.
 */
public final class ActivityAddCompetitorActionBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as FrameLayout because bind casts the passed root to that type.
   * It is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSearchableSpinner brandSpinner;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final CustomSearchableSpinner categorySpinner;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final CustomSearchableSpinner chemistSpinner;

  @NonNull
  public final TextView chemistTextView;

  @NonNull
  public final ScrollView commentLl;

  @NonNull
  public final CustomSearchableSpinner companySpinner;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final CustomSearchableSpinner doctorSpinner;

  @NonNull
  public final TextView doctorTextView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ConstraintLayout imageEditPreviewCl;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView previewActivityImageView;

  @NonNull
  public final ImageView previewImageView;

  /**
   * Typed as a LinearLayout, as the lookup in bind declares it, so only LinearLayout and View
   * methods are available on this reference.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Button recaptureButton;

  @NonNull
  public final TextView recaptureTextView;

  @NonNull
  public final LinedEditText remarksEditText;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button saveDetailButton;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references in parameter order and does no checks of its own.
   */
  private ActivityAddCompetitorActionBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSearchableSpinner brandSpinner, @NonNull TextView brandTextView,
      @NonNull Button cancelButton, @NonNull TextView cancelTextView,
      @NonNull CustomSearchableSpinner categorySpinner, @NonNull TextView categoryTextView,
      @NonNull CustomSearchableSpinner chemistSpinner, @NonNull TextView chemistTextView,
      @NonNull ScrollView commentLl, @NonNull CustomSearchableSpinner companySpinner,
      @NonNull TextView companyTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView cropImageView, @NonNull CustomSearchableSpinner doctorSpinner,
      @NonNull TextView doctorTextView, @NonNull Guideline guide1,
      @NonNull ConstraintLayout imageEditPreviewCl, @NonNull ImageView playImageView,
      @NonNull ImageView previewActivityImageView, @NonNull ImageView previewImageView,
      @NonNull LinearLayout progressBar, @NonNull Button recaptureButton,
      @NonNull TextView recaptureTextView, @NonNull LinedEditText remarksEditText,
      @NonNull TextView remarksTextView, @NonNull Button saveButton,
      @NonNull Button saveDetailButton, @NonNull TextView saveTextView,
      @NonNull TextView textView, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.brandSpinner = brandSpinner;
    this.brandTextView = brandTextView;
    this.cancelButton = cancelButton;
    this.cancelTextView = cancelTextView;
    this.categorySpinner = categorySpinner;
    this.categoryTextView = categoryTextView;
    this.chemistSpinner = chemistSpinner;
    this.chemistTextView = chemistTextView;
    this.commentLl = commentLl;
    this.companySpinner = companySpinner;
    this.companyTextView = companyTextView;
    this.constraintLayout = constraintLayout;
    this.cropImageView = cropImageView;
    this.doctorSpinner = doctorSpinner;
    this.doctorTextView = doctorTextView;
    this.guide1 = guide1;
    this.imageEditPreviewCl = imageEditPreviewCl;
    this.playImageView = playImageView;
    this.previewActivityImageView = previewActivityImageView;
    this.previewImageView = previewImageView;
    this.progressBar = progressBar;
    this.recaptureButton = recaptureButton;
    this.recaptureTextView = recaptureTextView;
    this.remarksEditText = remarksEditText;
    this.remarksTextView = remarksTextView;
    this.saveButton = saveButton;
    this.saveDetailButton = saveDetailButton;
    this.saveTextView = saveTextView;
    this.textView = textView;
    this.vGuideline = vGuideline;
  }

  /**
   * Returns the FrameLayout that was passed to bind. This is the view to hand to setContentView or
   * to add to a container when showing the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container
   * during inflation.
   */
  @NonNull
  public static ActivityAddCompetitorActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompetitorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout parameters for that root during
    // inflation.
    View root = inflater.inflate(R.layout.activity_add_competitor_action, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order and returns a binding only if every one
   * exists. Otherwise it throws NullPointerException naming the first missing view. rootView must
   * be a FrameLayout, or the cast at construction throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityAddCompetitorActionBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the error path below,
    // while full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.brandSpinner;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has that id. The result is cast to the declared variable
      // type, so a view of another type with this id throws ClassCastException.
      CustomSearchableSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      CustomSearchableSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.chemistSpinner;
      CustomSearchableSpinner chemistSpinner = ViewBindings.findChildViewById(rootView, id);
      if (chemistSpinner == null) {
        break missingId;
      }

      id = R.id.chemistTextView;
      TextView chemistTextView = ViewBindings.findChildViewById(rootView, id);
      if (chemistTextView == null) {
        break missingId;
      }

      id = R.id.commentLl;
      ScrollView commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.companySpinner;
      CustomSearchableSpinner companySpinner = ViewBindings.findChildViewById(rootView, id);
      if (companySpinner == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.doctorSpinner;
      CustomSearchableSpinner doctorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpinner == null) {
        break missingId;
      }

      id = R.id.doctorTextView;
      TextView doctorTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorTextView == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.imageEditPreviewCl;
      ConstraintLayout imageEditPreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (imageEditPreviewCl == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.previewActivityImageView;
      ImageView previewActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewActivityImageView == null) {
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

      id = R.id.remarksEditText;
      LinedEditText remarksEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarksEditText == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      TextView remarksTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveDetailButton;
      Button saveDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailButton == null) {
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

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null.
      return new ActivityAddCompetitorActionBinding((FrameLayout) rootView, brandSpinner,
          brandTextView, cancelButton, cancelTextView, categorySpinner, categoryTextView,
          chemistSpinner, chemistTextView, commentLl, companySpinner, companyTextView,
          constraintLayout, cropImageView, doctorSpinner, doctorTextView, guide1, imageEditPreviewCl,
          playImageView, previewActivityImageView, previewImageView, progressBar, recaptureButton,
          recaptureTextView, remarksEditText, remarksTextView, saveButton, saveDetailButton,
          saveTextView, textView, vGuideline);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/brandSpinner, so the message says which view the layout lacks. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that does not match this binding at bind time, rather than
    // later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
