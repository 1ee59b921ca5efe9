/*
 * Wraps the activity_doctor_campaign layout, whose root is a FrameLayout, in an object with final
 * references to a linear layout, a text view, a RecyclerView and a button. The inflate overloads
 * create the layout and pass its root to bind, which finds the four views by id in order. A
 * binding is built only when all four are found; otherwise bind throws a NullPointerException
 * naming the first one missing.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityDoctorCampaignBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout netLinearLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  private ActivityDoctorCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout netLinearLayout, @NonNull TextView noDataTextView,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.netLinearLayout = netLinearLayout;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and any parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_doctor_campaign, parent, false);
    // Needs a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run netLinearLayout, noDataTextView, recyclerView, retryButton; the first null breaks
    // out with id still holding that view's id.
    missingId: {
      id = R.id.netLinearLayout;
      LinearLayout netLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLinearLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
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

      // Only reached with all four views found; a root that is not a FrameLayout fails the cast
      // with ClassCastException.
      return new ActivityDoctorCampaignBinding((FrameLayout) rootView, netLinearLayout,
          noDataTextView, recyclerView, retryButton);
    }
    // Converts the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
