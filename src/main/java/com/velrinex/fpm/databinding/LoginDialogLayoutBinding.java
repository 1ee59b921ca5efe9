/*
 * Binds a login dialog layout rooted at a RelativeLayout: a card, a radio group with two protocol
 * radio buttons, a login button, and user id and password fields, each paired with a
 * TextInputLayout. inflate creates login_dialog_layout and bind looks up all nine children before
 * constructing, throwing on the first id it cannot find. The binding stores views only; reading
 * entered text, the checked protocol and handling clicks are left to whoever holds it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadioButton httpRadioButton;

  @NonNull
  public final RadioButton httpsRadioButton;

  @NonNull
  public final Button loginButton;

  /**
   * The group and both radio buttons are bound separately, so callers can query the group's
   * checked id or each button's checked state.
   */
  @NonNull
  public final RadioGroup protocolRadioGroup;

  /**
   * The edit text and its TextInputLayout are separate references: text is read from the edit
   * text, while the layout is the view that can show an error or hint.
   */
  @NonNull
  public final TextInputEditText userIdEditText;

  @NonNull
  public final TextInputLayout userIdTextInputLayout;

  @NonNull
  public final TextInputEditText userPassEditText;

  @NonNull
  public final TextInputLayout userPassTextInputLayout;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private LoginDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RadioButton httpRadioButton, @NonNull RadioButton httpsRadioButton,
      @NonNull Button loginButton, @NonNull RadioGroup protocolRadioGroup,
      @NonNull TextInputEditText userIdEditText, @NonNull TextInputLayout userIdTextInputLayout,
      @NonNull TextInputEditText userPassEditText,
      @NonNull TextInputLayout userPassTextInputLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.httpRadioButton = httpRadioButton;
    this.httpsRadioButton = httpsRadioButton;
    this.loginButton = loginButton;
    this.protocolRadioGroup = protocolRadioGroup;
    this.userIdEditText = userIdEditText;
    this.userIdTextInputLayout = userIdTextInputLayout;
    this.userPassEditText = userPassEditText;
    this.userPassTextInputLayout = userPassTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.login_dialog_layout, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The two protocol buttons have distinct ids and each must be present; an absent
      // httpRadioButton is reported before httpsRadioButton is tried.
      id = R.id.httpRadioButton;
      RadioButton httpRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (httpRadioButton == null) {
        break missingId;
      }

      id = R.id.httpsRadioButton;
      RadioButton httpsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (httpsRadioButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.protocolRadioGroup;
      RadioGroup protocolRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (protocolRadioGroup == null) {
        break missingId;
      }

      // The edit text is looked up before its layout, so if both user id views are absent the
      // message names userIdEditText.
      id = R.id.userIdEditText;
      TextInputEditText userIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIdEditText == null) {
        break missingId;
      }

      id = R.id.userIdTextInputLayout;
      TextInputLayout userIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.userPassEditText;
      TextInputEditText userPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (userPassEditText == null) {
        break missingId;
      }

      id = R.id.userPassTextInputLayout;
      TextInputLayout userPassTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPassTextInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new LoginDialogLayoutBinding((RelativeLayout) rootView, cardView, httpRadioButton,
          httpsRadioButton, loginButton, protocolRadioGroup, userIdEditText, userIdTextInputLayout,
          userPassEditText, userPassTextInputLayout);
    }
    // id still holds the failing lookup's id, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
