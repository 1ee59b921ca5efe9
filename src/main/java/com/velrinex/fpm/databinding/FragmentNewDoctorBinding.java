/*
 * Binds the fragment_new_doctor layout, whose root is a NestedScrollView, to six pairs of fields,
 * each a TextInputLayout paired with a TextInputEditText. inflate builds the hierarchy and
 * delegates to bind, which checks all twelve IDs in a fixed order and throws naming the first one
 * missing. On success every field is non-null.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final with a private constructor, so instances come only from bind or the inflate overloads that
 * call it.
 */
public final class FragmentNewDoctorBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so changing the layout's root element to another
   * class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each entry comes as two fields, the edit text and its layout, and bind requires both, so
   * removing either one from the layout breaks binding.
   */
  @NonNull
  public final TextInputEditText addressTiEditText;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final TextInputEditText contactTiEditText;

  @NonNull
  public final TextInputLayout contactTil;

  @NonNull
  public final TextInputEditText degreeTiEditText;

  @NonNull
  public final TextInputLayout degreeTil;

  @NonNull
  public final TextInputEditText nameTiEditText;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextInputEditText profileTiEditText;

  @NonNull
  public final TextInputLayout profileTil;

  @NonNull
  public final TextInputEditText specialityTiEditText;

  @NonNull
  public final TextInputLayout specialityTil;

  /**
   * Stores the root and the twelve children; bind is its only caller.
   */
  private FragmentNewDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText addressTiEditText, @NonNull TextInputLayout addressTil,
      @NonNull TextInputEditText contactTiEditText, @NonNull TextInputLayout contactTil,
      @NonNull TextInputEditText degreeTiEditText, @NonNull TextInputLayout degreeTil,
      @NonNull TextInputEditText nameTiEditText, @NonNull TextInputLayout nameTil,
      @NonNull TextInputEditText profileTiEditText, @NonNull TextInputLayout profileTil,
      @NonNull TextInputEditText specialityTiEditText, @NonNull TextInputLayout specialityTil) {
    this.rootView = rootView;
    this.addressTiEditText = addressTiEditText;
    this.addressTil = addressTil;
    this.contactTiEditText = contactTiEditText;
    this.contactTil = contactTil;
    this.degreeTiEditText = degreeTiEditText;
    this.degreeTil = degreeTil;
    this.nameTiEditText = nameTiEditText;
    this.nameTil = nameTil;
    this.profileTiEditText = profileTiEditText;
    this.profileTil = profileTil;
    this.specialityTiEditText = specialityTiEditText;
    this.specialityTil = specialityTil;
  }

  /**
   * Returns the scroll container itself; the typed return spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no parent-derived layout parameters and stays detached.
   */
  @NonNull
  public static FragmentNewDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is invoked on it.
   */
  @NonNull
  public static FragmentNewDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding the view explicitly afterward keeps the returned root equal
    // to the layout root rather than to parent.
    View root = inflater.inflate(R.layout.fragment_new_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout with all twelve children below it.
   */
  @NonNull
  public static FragmentNewDoctorBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup so that the throw after the block can name the
    // missing view.
    int id;
    // Any failed lookup breaks out of this block; only a complete set reaches the return.
    missingId: {
      id = R.id.addressTiEditText;
      // A view found with this ID but of another class throws ClassCastException at this
      // assignment instead of reaching the null check.
      TextInputEditText addressTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressTiEditText == null) {
        break missingId;
      }

      id = R.id.addressTil;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.contactTiEditText;
      TextInputEditText contactTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactTiEditText == null) {
        break missingId;
      }

      id = R.id.contactTil;
      TextInputLayout contactTil = ViewBindings.findChildViewById(rootView, id);
      if (contactTil == null) {
        break missingId;
      }

      id = R.id.degreeTiEditText;
      TextInputEditText degreeTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (degreeTiEditText == null) {
        break missingId;
      }

      id = R.id.degreeTil;
      TextInputLayout degreeTil = ViewBindings.findChildViewById(rootView, id);
      if (degreeTil == null) {
        break missingId;
      }

      id = R.id.nameTiEditText;
      TextInputEditText nameTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameTiEditText == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.profileTiEditText;
      TextInputEditText profileTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileTiEditText == null) {
        break missingId;
      }

      id = R.id.profileTil;
      TextInputLayout profileTil = ViewBindings.findChildViewById(rootView, id);
      if (profileTil == null) {
        break missingId;
      }

      id = R.id.specialityTiEditText;
      TextInputEditText specialityTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (specialityTiEditText == null) {
        break missingId;
      }

      id = R.id.specialityTil;
      TextInputLayout specialityTil = ViewBindings.findChildViewById(rootView, id);
      if (specialityTil == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentNewDoctorBinding((NestedScrollView) rootView, addressTiEditText,
          addressTil, contactTiEditText, contactTil, degreeTiEditText, degreeTil, nameTiEditText,
          nameTil, profileTiEditText, profileTil, specialityTiEditText, specialityTil);
    }
    // Only the first missing ID in lookup order is reported; for instance, if nameTil and
    // profileTil are both absent, the message names nameTil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
