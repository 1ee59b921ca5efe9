/*
 * Binds dialog_resource_input, a ConstraintLayout root with one required EditText. The field and
 * its ID are both named productsEditText, the same as in the product input binding, so the two
 * bindings differ only in the layout they inflate. bind either returns the binding or throws
 * naming the missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class DialogResourceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText productsEditText;

  private DialogResourceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText productsEditText) {
    this.rootView = rootView;
    this.productsEditText = productsEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_resource_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so id can only name productsEditText when the block is left by a break.
    missingId: {
      id = R.id.productsEditText;
      EditText productsEditText = ViewBindings.findChildViewById(rootView, id);
      if (productsEditText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogResourceInputBinding((ConstraintLayout) rootView, productsEditText);
    }
    // Reached only through a break; the resource name of the ID goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
