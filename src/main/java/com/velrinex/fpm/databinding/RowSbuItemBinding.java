/*
 * Binds the row_sbu_item layout, whose root is a LinearLayout, to typed references for an EditText
 * and a TextView inside it. The inflate overloads create the view tree and pass it to bind. bind
 * looks up both children by ID, fmeCodeEditText first, and throws naming the first one missing.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowSbuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fmeCodeEditText;

  @NonNull
  public final TextView textView;

  private RowSbuItemBinding(@NonNull LinearLayout rootView, @NonNull EditText fmeCodeEditText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fmeCodeEditText = fmeCodeEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSbuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSbuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself. When parent is given, it
    // only supplies layout params. addView below does the attaching, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_sbu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSbuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, control jumps past the return with id still set to that view's ID, which
    // the message below reports.
    missingId: {
      id = R.id.fmeCodeEditText;
      EditText fmeCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fmeCodeEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowSbuItemBinding((LinearLayout) rootView, fmeCodeEditText, textView);
    }
    // If both children are absent, the message names fmeCodeEditText, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
