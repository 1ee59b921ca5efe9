/*
 * Binds the six child views of the bdp_action_plan_to_achievement layout to typed final fields,
 * with a NestedScrollView as the root. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks each child in a fixed order and throws, naming the view, on the first
 * absent one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The references are fixed at construction; there is no other state.
 */
public final class BdpActionPlanToAchievementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Despite its name this is the TextInputLayout wrapper; the text itself lives in
   * actionPlanEditTextChildEditText.
   */
  @NonNull
  public final TextInputLayout actionPlanEditText;

  @NonNull
  public final TextInputEditText actionPlanEditTextChildEditText;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private BdpActionPlanToAchievementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout actionPlanEditText,
      @NonNull TextInputEditText actionPlanEditTextChildEditText, @NonNull Button addMoreButton,
      @NonNull CardView infoCardView, @NonNull TextView labelTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionPlanEditText = actionPlanEditText;
    this.actionPlanEditTextChildEditText = actionPlanEditTextChildEditText;
    this.addMoreButton = addMoreButton;
    this.infoCardView = infoCardView;
    this.labelTextView = labelTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdpActionPlanToAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static BdpActionPlanToAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, so bind gets the view it expects; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.bdp_action_plan_to_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a NestedScrollView.
   */
  @NonNull
  public static BdpActionPlanToAchievementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id always holds the ID of the view being looked up, so if labelTextView is absent the
      // fifth lookup breaks with id equal to R.id.labelTextView.
      id = R.id.actionPlanEditText;
      TextInputLayout actionPlanEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanEditText == null) {
        break missingId;
      }

      id = R.id.actionPlanEditTextChildEditText;
      TextInputEditText actionPlanEditTextChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanEditTextChildEditText == null) {
        break missingId;
      }

      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new BdpActionPlanToAchievementBinding((NestedScrollView) rootView, actionPlanEditText,
          actionPlanEditTextChildEditText, addMoreButton, infoCardView, labelTextView, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
