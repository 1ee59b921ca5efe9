/*
 * Binds the doctor-tagging screen layout to typed view references. inflate reads the layout
 * resource, optionally adds it to a parent, and passes the tree to bind. bind looks up each
 * required child by ID and builds a holder whose fields never change, and it can also be called
 * alone on a tree inflated elsewhere. A lookup that finds nothing aborts with a
 * NullPointerException naming the resource, so a returned instance has all of its fields non-null.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityDoctorTaggingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText doctorSearchEditText;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView problemTextView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  private ActivityDoctorTaggingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText doctorSearchEditText, @NonNull ConstraintLayout mainCl,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView problemTextView,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.doctorSearchEditText = doctorSearchEditText;
    this.mainCl = mainCl;
    this.netLinearLayout = netLinearLayout;
    this.problemTextView = problemTextView;
    this.progressBar2 = progressBar2;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorTaggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the call returns the layout's own root
    // rather than parent, while a non-null parent still supplies layout parameters. Attaching is
    // then done by hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_tagging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorTaggingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // The labeled block is a single failure exit: any failed lookup breaks past the return to the
    // throw below. Because id is set before each search, the message names the first absent view.
    // For example, if progressBar2 is absent, progressLayout, recyclerView and retryButton are
    // never searched.
    missingId: {
      id = R.id.doctorSearchEditText;
      EditText doctorSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (doctorSearchEditText == null) {
        break missingId;
      }

      // mainCl is the root itself rather than a child, so it is taken by a cast instead of a
      // lookup and id stays unchanged. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.problemTextView;
      TextView problemTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTextView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ActivityDoctorTaggingBinding((ConstraintLayout) rootView, doctorSearchEditText,
          mainCl, netLinearLayout, problemTextView, progressBar2, progressLayout, recyclerView,
          retryButton);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
