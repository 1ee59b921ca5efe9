/*
 * Maps the inflated competitor_info_dialog_layout, whose root is a ScrollView, onto final view
 * fields. inflate builds the tree, may add it to a parent, and passes the root to bind. bind
 * resolves eight children by id, one after another, and throws a NullPointerException naming the
 * first id it cannot find. No field besides rootView stands for the root, so the ScrollView is
 * reached only through getRoot.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class CompetitorInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView compTextView;

  @NonNull
  public final FrameLayout frameLl;

  @NonNull
  public final TextView moleculeLabelTextView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView rankTextView;

  /**
   * Bound from the layout id recycler_view. It is the one id in this class whose spelling differs
   * from its field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yes;

  private CompetitorInfoDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView compTextView, @NonNull FrameLayout frameLl,
      @NonNull TextView moleculeLabelTextView, @NonNull Button no, @NonNull TextView rankTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView, @NonNull Button yes) {
    this.rootView = rootView;
    this.compTextView = compTextView;
    this.frameLl = frameLl;
    this.moleculeLabelTextView = moleculeLabelTextView;
    this.no = no;
    this.rankTextView = rankTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.yes = yes;
  }

  /**
   * Returns the ScrollView typed, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitorInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: layout_ attributes on the root are not applied, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitorInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is this layout's root, not the parent. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.competitor_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitorInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.compTextView;
      TextView compTextView = ViewBindings.findChildViewById(rootView, id);
      if (compTextView == null) {
        break missingId;
      }

      id = R.id.frameLl;
      FrameLayout frameLl = ViewBindings.findChildViewById(rootView, id);
      if (frameLl == null) {
        break missingId;
      }

      id = R.id.moleculeLabelTextView;
      TextView moleculeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (moleculeLabelTextView == null) {
        break missingId;
      }

      // Example: a layout without the no button passes compTextView, frameLl and
      // moleculeLabelTextView, then breaks here. id stays R.id.no, and the message ends in id/no.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case spelling, while the local and field use
      // camel case.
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

      // This cast runs only after all eight lookups succeed. A root that is not a ScrollView then
      // throws ClassCastException instead of the missing-view error.
      return new CompetitorInfoDialogLayoutBinding((ScrollView) rootView, compTextView, frameLl,
          moleculeLabelTextView, no, rankTextView, recyclerView, titleTextView, yes);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
