/*
 * Inflates or wraps the institute dialog layout, whose root is a ScrollView, and exposes its
 * buttons, edit text, progress bar, list, title and frame as typed fields. Both inflate overloads
 * end in bind, which looks up eight required children in a fixed order and either builds the
 * holder or throws an exception naming the first missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class InstituteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final EditText instituteEditText;

  /**
   * Named no, as is the yes field below; each is bound to the layout view with the matching ID.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which has confirmed that every argument is
   * non-null.
   */
  private InstituteDialogLayoutBinding(@NonNull ScrollView rootView, @NonNull Button addButton,
      @NonNull FrameLayout frameLl, @NonNull EditText instituteEditText, @NonNull Button no,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView, @NonNull Button yes) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.frameLl = frameLl;
    this.instituteEditText = instituteEditText;
    this.no = no;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstituteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstituteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root can take layout parameters from the XML; it is attached only by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.institute_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstituteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failed ID in place; the order below
      // decides which view is reported when several are missing.
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.frameLl;
      FrameLayout frameLl = ViewBindings.findChildViewById(rootView, id);
      if (frameLl == null) {
        break missingId;
      }

      id = R.id.instituteEditText;
      EditText instituteEditText = ViewBindings.findChildViewById(rootView, id);
      if (instituteEditText == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID is recycler_view while the field is recyclerView, so a failure here reports
      // recycler_view in the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The ScrollView cast happens only after all eight children are found, so a root of another
      // type fails with ClassCastException at this point.
      return new InstituteDialogLayoutBinding((ScrollView) rootView, addButton, frameLl,
          instituteEditText, no, progressBar, recyclerView, titleTextView, yes);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full resource
    // name, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
