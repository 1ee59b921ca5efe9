/*
 * Holds typed references to the row_qdoc_rx_share tree: a business text view, three
 * TextInputEditText fields, three TextInputLayout fields and a Guideline, all under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind resolves all
 * eight ids in turn and constructs the object only when every one is found, so the public fields
 * are never null on a returned instance. Callers reach the entered text through the edit-text
 * fields and the surrounding input containers through the layout fields.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowQdocRxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessTextView;

  /**
   * The edit text and the TextInputLayout each have their own id and their own lookup. Removing
   * either id from the layout makes bind fail, even if the other is still there.
   */
  @NonNull
  public final TextInputEditText dailyRxWindowEditText;

  @NonNull
  public final TextInputLayout dailyRxWindowTil;

  @NonNull
  public final TextInputEditText expectedRxShareEditText;

  @NonNull
  public final TextInputLayout expectedRxShareTil;

  @NonNull
  public final TextInputEditText presentRxShareEditText;

  @NonNull
  public final TextInputLayout presentRxShareTil;

  /**
   * A Guideline only positions constraints, yet it is a required lookup like the others, so
   * deleting it from the layout breaks bind.
   */
  @NonNull
  public final Guideline vGuideline;

  /**
   * Reached only from bind after eight successful lookups; every argument is therefore non-null.
   */
  private RowQdocRxShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessTextView, @NonNull TextInputEditText dailyRxWindowEditText,
      @NonNull TextInputLayout dailyRxWindowTil,
      @NonNull TextInputEditText expectedRxShareEditText,
      @NonNull TextInputLayout expectedRxShareTil,
      @NonNull TextInputEditText presentRxShareEditText,
      @NonNull TextInputLayout presentRxShareTil, @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.businessTextView = businessTextView;
    this.dailyRxWindowEditText = dailyRxWindowEditText;
    this.dailyRxWindowTil = dailyRxWindowTil;
    this.expectedRxShareEditText = expectedRxShareEditText;
    this.expectedRxShareTil = expectedRxShareTil;
    this.presentRxShareEditText = presentRxShareEditText;
    this.presentRxShareTil = presentRxShareTil;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQdocRxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQdocRxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without adding the
    // view. The addView below attaches it only when asked, and throws on a null parent in that
    // case.
    View root = inflater.inflate(R.layout.row_qdoc_rx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQdocRxShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups in field order; the first null ends the block. For example, if
    // dailyRxWindowTil and vGuideline were both absent, id would hold R.id.dailyRxWindowTil at the
    // break, and the later lookups would not run.
    missingId: {
      id = R.id.businessTextView;
      TextView businessTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessTextView == null) {
        break missingId;
      }

      id = R.id.dailyRxWindowEditText;
      // findChildViewById is generic, so a view that has this id but is not a TextInputEditText
      // fails here with ClassCastException, not with the missing-view exception.
      TextInputEditText dailyRxWindowEditText = ViewBindings.findChildViewById(rootView, id);
      if (dailyRxWindowEditText == null) {
        break missingId;
      }

      id = R.id.dailyRxWindowTil;
      TextInputLayout dailyRxWindowTil = ViewBindings.findChildViewById(rootView, id);
      if (dailyRxWindowTil == null) {
        break missingId;
      }

      id = R.id.expectedRxShareEditText;
      TextInputEditText expectedRxShareEditText = ViewBindings.findChildViewById(rootView, id);
      if (expectedRxShareEditText == null) {
        break missingId;
      }

      id = R.id.expectedRxShareTil;
      TextInputLayout expectedRxShareTil = ViewBindings.findChildViewById(rootView, id);
      if (expectedRxShareTil == null) {
        break missingId;
      }

      id = R.id.presentRxShareEditText;
      TextInputEditText presentRxShareEditText = ViewBindings.findChildViewById(rootView, id);
      if (presentRxShareEditText == null) {
        break missingId;
      }

      id = R.id.presentRxShareTil;
      TextInputLayout presentRxShareTil = ViewBindings.findChildViewById(rootView, id);
      if (presentRxShareTil == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eight children were
      // found.
      return new RowQdocRxShareBinding((ConstraintLayout) rootView, businessTextView,
          dailyRxWindowEditText, dailyRxWindowTil, expectedRxShareEditText, expectedRxShareTil,
          presentRxShareEditText, presentRxShareTil, vGuideline);
    }
    // Only a break reaches this line; the resource name of the last assigned id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
