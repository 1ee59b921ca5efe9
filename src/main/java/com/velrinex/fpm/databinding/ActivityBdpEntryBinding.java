/*
 * Gives typed access to the activity_bdp_entry layout: a ConstraintLayout root and the
 * LinearLayout fragmentContainerLl inside it. Both inflate overloads end in bind, which looks that
 * child up by id and returns a binding, or throws a NullPointerException naming the id when the
 * layout lacks it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityBdpEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so a view of another class with this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout fragmentContainerLl;

  private ActivityBdpEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentContainerLl) {
    this.rootView = rootView;
    this.fragmentContainerLl = fragmentContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdpEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdpEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bdp_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdpEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerLl;
      LinearLayout fragmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityBdpEntryBinding((ConstraintLayout) rootView, fragmentContainerLl);
    }
    // Reached only when fragmentContainerLl is absent, so id still holds its resource id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
