/*
 * Gives typed access to the row_learning_mat_cat layout: a CardView root holding an icon image and
 * a name label. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child once and throws if the layout lacks one.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowLearningMatCatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  private RowLearningMatCatBinding(@NonNull CardView rootView, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLearningMatCatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so parent only lends layout parameters; attaching is done by
   * hand, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RowLearningMatCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_learning_mat_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLearningMatCatBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root of the layout must be a CardView, or this cast throws ClassCastException.
      return new RowLearningMatCatBinding((CardView) rootView, iconImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both children are absent, iconImageView is checked first, so only it is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
