package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Represents the binding class for the activity_utility.xml layout.
 * This class is used to access the views in the layout at runtime.
 */
public final class ActivityUtilityBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView of the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor for the ActivityUtilityBinding class.
   *
   * @param rootView The root view of the layout.
   * @param recyclerView The RecyclerView of the layout.
   */
  private ActivityUtilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the ActivityUtilityBinding class.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @return A new instance of the ActivityUtilityBinding class.
   */
  @NonNull
  public static ActivityUtilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the ActivityUtilityBinding class.
   *
   * @param inflater The LayoutInflater to use to inflate the layout.
   * @param parent The parent view group to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent view group.
   * @return A new instance of the ActivityUtilityBinding class.
   */
  @NonNull
  public static ActivityUtilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_utility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the layout to a new instance of the ActivityUtilityBinding class.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of the ActivityUtilityBinding class.
   */
  @NonNull
  public static ActivityUtilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, reaching the throw always means this recyclerView ID was not
      // found under rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityUtilityBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The missing ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
