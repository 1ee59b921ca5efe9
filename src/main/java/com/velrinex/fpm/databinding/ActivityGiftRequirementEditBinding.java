/*
 * Exposes the activity_gift_requirement_edit layout's Button, ImageView, RecyclerView and
 * ScrollView as typed fields under a LinearLayout root. inflate creates the tree, optionally
 * attaches it to parent, and passes it to bind. bind looks up each child by ID in declaration
 * order and throws on the first one missing. The private constructor is reached only from bind, so
 * fields are never null on a returned instance.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityGiftRequirementEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final ImageView prescriptionImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * srollView is a ScrollView child inside the LinearLayout root, not the root itself; getRoot
   * returns the LinearLayout.
   */
  @NonNull
  public final ScrollView srollView;

  private ActivityGiftRequirementEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button addMoreButton, @NonNull ImageView prescriptionImageView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView srollView) {
    this.rootView = rootView;
    this.addMoreButton = addMoreButton;
    this.prescriptionImageView = prescriptionImageView;
    this.recyclerView = recyclerView;
    this.srollView = srollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRequirementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the result is an unattached tree without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRequirementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_requirement_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRequirementEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A labeled block replaces nested ifs: every null lookup breaks to the same throw, with id
      // naming the view that was not found. For example, the throw reports R.id.srollView if only
      // the ScrollView is missing.
      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.prescriptionImageView;
      ImageView prescriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srollView;
      ScrollView srollView = ViewBindings.findChildViewById(rootView, id);
      if (srollView == null) {
        break missingId;
      }

      return new ActivityGiftRequirementEditBinding((LinearLayout) rootView, addMoreButton,
          prescriptionImageView, recyclerView, srollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
