/*
 * Collects the login screen's views (a business dropdown, a login button, and user id and password
 * fields) behind final fields so callers avoid repeated lookups. Both inflate overloads create the
 * tree from activity_login and pass its root to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so a tree with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView businessExposedDropdown;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText userIdEditText;

  @NonNull
  public final TextInputEditText userPassEditText;

  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView businessExposedDropdown, @NonNull Button loginButton,
      @NonNull TextInputEditText userIdEditText, @NonNull TextInputEditText userPassEditText) {
    this.rootView = rootView;
    this.businessExposedDropdown = businessExposedDropdown;
    this.loginButton = loginButton;
    this.userIdEditText = userIdEditText;
    this.userPassEditText = userPassEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.businessExposedDropdown;
      AutoCompleteTextView businessExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (businessExposedDropdown == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.userIdEditText;
      TextInputEditText userIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdEditText == null) {
        break missingId;
      }

      id = R.id.userPassEditText;
      TextInputEditText userPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPassEditText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, businessExposedDropdown, loginButton,
          userIdEditText, userPassEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
