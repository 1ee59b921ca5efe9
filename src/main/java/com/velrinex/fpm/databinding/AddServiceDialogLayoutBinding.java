package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Binding class for the add_service_dialog_layout.xml layout.
 * This class provides access to the views in the layout and allows for easy manipulation
 * of them.
 */
public final class AddServiceDialogLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The date selection TextView.
   */
  @NonNull
  public final TextView dateSelectionTextView;

  /**
   * The date TextView.
   */
  @NonNull
  public final TextView dateTextView;

  /**
   * The FrameLayout of the dialog.
   */
  @NonNull
  public final FrameLayout frameLl;

  /**
   * The Spinner for selecting the service frequency.
   */
  @NonNull
  public final Spinner frequencySpinner;

  /**
   * The frequency TextView.
   */
  @NonNull
  public final TextView frequencyTextView;

  /**
   * The button for canceling the dialog.
   */
  @NonNull
  public final Button no;

  /**
   * The obj EditText.
   */
  @NonNull
  public final EditText objEditText;

  /**
   * The obj TextView.
   */
  @NonNull
  public final TextView objTextView;

  /**
   * The ProgressBar showing the loading status.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The TextView showing the dialog title.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * The Spinner for selecting the service type.
   */
  @NonNull
  public final Spinner typeSpinner;

  /**
   * The type TextView.
   */
  @NonNull
  public final TextView typeTextView;

  /**
   * The button for confirming the dialog.
   */
  @NonNull
  public final Button yes;

  /**
   * Constructor for the AddServiceDialogLayoutBinding class.
   *
   * @param rootView The root view of the layout.
   * @param dateSelectionTextView The date selection TextView.
   * @param dateTextView The date TextView.
   * @param frameLl The FrameLayout of the dialog.
   * @param frequencySpinner The Spinner for selecting the service frequency.
   * @param frequencyTextView The frequency TextView.
   * @param no The button for canceling the dialog.
   * @param objEditText The obj EditText.
   * @param objTextView The obj TextView.
   * @param progressBar The ProgressBar showing the loading status.
   * @param titleTextView The TextView showing the dialog title.
   * @param typeSpinner The Spinner for selecting the service type.
   * @param typeTextView The type TextView.
   * @param yes The button for confirming the dialog.
   */
  private AddServiceDialogLayoutBinding(@NonNull ScrollView rootView,
                                        @NonNull TextView dateSelectionTextView,
                                        @NonNull TextView dateTextView, @NonNull FrameLayout frameLl,
                                        @NonNull Spinner frequencySpinner,
                                        @NonNull TextView frequencyTextView, @NonNull Button no,
                                        @NonNull EditText objEditText,
                                        @NonNull TextView objTextView,
                                        @NonNull ProgressBar progressBar,
                                        @NonNull TextView titleTextView,
                                        @NonNull Spinner typeSpinner,
                                        @NonNull TextView typeTextView, @NonNull Button yes) {
    // Fields are filled by position. Several parameters share the TextView, Spinner or Button
    // type, so a swapped argument would compile and silently bind the wrong view to a field.
    this.rootView = rootView;
    this.dateSelectionTextView = dateSelectionTextView;
    this.dateTextView = dateTextView;
    this.frameLl = frameLl;
    this.frequencySpinner = frequencySpinner;
    this.frequencyTextView = frequencyTextView;
    this.no = no;
    this.objEditText = objEditText;
    this.objTextView = objTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.typeSpinner = typeSpinner;
    this.typeTextView = typeTextView;
    this.yes = yes;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of the AddServiceDialogLayoutBinding class.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @return A new instance of the AddServiceDialogLayoutBinding class.
   */
  @NonNull
  public static AddServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of the AddServiceDialogLayoutBinding class.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The parent view group to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent view group.
   * @return A new instance of the AddServiceDialogLayoutBinding class.
   */
  @NonNull
  public static AddServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only. Attaching happens below, at most once, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_service_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Binds the views in the layout to a new instance of the AddServiceDialogLayoutBinding class.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of the AddServiceDialogLayoutBinding class.
   */
  @NonNull
  public static AddServiceDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen views are required, checked in field order from dateSelectionTextView to yes. id is
    // set before each search, so a break leaves it on the first view not found. For example, if
    // dateTextView, typeSpinner and yes are all absent, only dateTextView is reported, because it
    // is checked second.
    missingId: {
      id = R.id.dateSelectionTextView;
      TextView dateSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.frameLl;
      FrameLayout frameLl = ViewBindings.findChildViewById(rootView, id);
      if (frameLl == null) {
        break missingId;
      }

      id = R.id.frequencySpinner;
      Spinner frequencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpinner == null) {
        break missingId;
      }

      id = R.id.frequencyTextView;
      TextView frequencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTextView == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // objEditText and objTextView are distinct IDs of different types; each must exist under the
      // root.
      id = R.id.objEditText;
      EditText objEditText = ViewBindings.findChildViewById(rootView, id);
      if (objEditText == null) {
        break missingId;
      }

      id = R.id.objTextView;
      TextView objTextView = ViewBindings.findChildViewById(rootView, id);
      if (objTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root must be a
      // ScrollView or this cast throws ClassCastException.
      return new AddServiceDialogLayoutBinding((ScrollView) rootView, dateSelectionTextView,
          dateTextView, frameLl, frequencySpinner, frequencyTextView, no, objEditText, objTextView,
          progressBar, titleTextView, typeSpinner, typeTextView, yes);
    }
    // Only the first missing ID reaches the message, never a list of all absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
