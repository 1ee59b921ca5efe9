/*
 * Binds dialog_product_input, a ConstraintLayout root with one required EditText named
 * productsEditText. inflate builds the tree and hands it to bind, which returns the binding or
 * throws a NullPointerException naming the ID if the EditText is absent.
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

public final class DialogProductInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText productsEditText;

  private DialogProductInputBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogProductInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root handed to bind is always this layout's own.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so a break here always means productsEditText is missing.
    missingId: {
      id = R.id.productsEditText;
      EditText productsEditText = ViewBindings.findChildViewById(rootView, id);
      if (productsEditText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogProductInputBinding((ConstraintLayout) rootView, productsEditText);
    }
    // Turns the missing ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
