/*
 * Holds the nineteen child views of the fragment_guest_doctor layout under a NestedScrollView
 * root: eight TextInputEditText fields, eight TextInputLayout wrappers, one LinearLayout and two
 * ImageViews. The inflate overloads create the view tree and hand its root to bind. Bind resolves
 * every child by id in a fixed order and builds the binding in one constructor call. A binding is
 * either complete or not created at all, because the first absent id aborts with a
 * NullPointerException naming it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, through the private constructor, and every field is final and set
 * once, so one binding always refers to the views of a single inflated tree.
 */
public final class FragmentGuestDoctorBinding implements ViewBinding {
  /**
   * The layout's outer view, kept private and returned by getRoot() with its NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText addressTiEditText;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final LinearLayout attachmentLl;

  @NonNull
  public final TextInputEditText contactTiEditText;

  @NonNull
  public final TextInputLayout contactTil;

  @NonNull
  public final TextInputEditText degreeTiEditText;

  @NonNull
  public final TextInputLayout degreeTil;

  /**
   * Its resource id is deposit_slip_icon_iv, and that snake_case name maps to this camelCase
   * field; search the layout for the id, not the field name.
   */
  @NonNull
  public final ImageView depositSlipIconIv;

  @NonNull
  public final ImageView depositSlipIv;

  @NonNull
  public final TextInputEditText detailsTiEditText;

  @NonNull
  public final TextInputLayout detailsTil;

  /**
   * Bound as a layout only, because no TextInputEditText field accompanies it here, unlike the
   * other seven wrappers.
   */
  @NonNull
  public final TextInputLayout mspCodeTil;

  @NonNull
  public final TextInputEditText nameTiEditText;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextInputEditText profileTiEditText;

  @NonNull
  public final TextInputLayout profileTil;

  /**
   * Held without a matching TextInputLayout field, unlike the other seven edit texts.
   */
  @NonNull
  public final TextInputEditText serialNoTiEditText;

  @NonNull
  public final TextInputEditText specialityTiEditText;

  @NonNull
  public final TextInputLayout specialityTil;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so swapping two
   * TextInputEditText arguments would still compile but point fields at the wrong views.
   */
  private FragmentGuestDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText addressTiEditText, @NonNull TextInputLayout addressTil,
      @NonNull LinearLayout attachmentLl, @NonNull TextInputEditText contactTiEditText,
      @NonNull TextInputLayout contactTil, @NonNull TextInputEditText degreeTiEditText,
      @NonNull TextInputLayout degreeTil, @NonNull ImageView depositSlipIconIv,
      @NonNull ImageView depositSlipIv, @NonNull TextInputEditText detailsTiEditText,
      @NonNull TextInputLayout detailsTil, @NonNull TextInputLayout mspCodeTil,
      @NonNull TextInputEditText nameTiEditText, @NonNull TextInputLayout nameTil,
      @NonNull TextInputEditText profileTiEditText, @NonNull TextInputLayout profileTil,
      @NonNull TextInputEditText serialNoTiEditText,
      @NonNull TextInputEditText specialityTiEditText,
      @NonNull TextInputLayout specialityTil) {
    this.rootView = rootView;
    this.addressTiEditText = addressTiEditText;
    this.addressTil = addressTil;
    this.attachmentLl = attachmentLl;
    this.contactTiEditText = contactTiEditText;
    this.contactTil = contactTil;
    this.degreeTiEditText = degreeTiEditText;
    this.degreeTil = degreeTil;
    this.depositSlipIconIv = depositSlipIconIv;
    this.depositSlipIv = depositSlipIv;
    this.detailsTiEditText = detailsTiEditText;
    this.detailsTil = detailsTil;
    this.mspCodeTil = mspCodeTil;
    this.nameTiEditText = nameTiEditText;
    this.nameTil = nameTil;
    this.profileTiEditText = profileTiEditText;
    this.profileTil = profileTil;
    this.serialNoTiEditText = serialNoTiEditText;
    this.specialityTiEditText = specialityTiEditText;
    this.specialityTil = specialityTil;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the returned view the layout root, not the parent, which
   * bind requires. When attachToParent is true, parent must be non-null, because the root is then
   * added through parent.addView.
   */
  @NonNull
  public static FragmentGuestDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestDoctorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block to the error path below, so reaching the return
    // means all nineteen views were found. Checks run in constructor order: with both
    // deposit_slip_iv and nameTil absent, only deposit_slip_iv is reported, because it is looked
    // up first.
    missingId: {
      id = R.id.addressTiEditText;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // the root's own id is not matched here.
      TextInputEditText addressTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressTiEditText == null) {
        break missingId;
      }

      id = R.id.addressTil;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.attachmentLl;
      LinearLayout attachmentLl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLl == null) {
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

      id = R.id.deposit_slip_icon_iv;
      ImageView depositSlipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (depositSlipIconIv == null) {
        break missingId;
      }

      id = R.id.deposit_slip_iv;
      ImageView depositSlipIv = ViewBindings.findChildViewById(rootView, id);
      if (depositSlipIv == null) {
        break missingId;
      }

      id = R.id.detailsTiEditText;
      TextInputEditText detailsTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsTiEditText == null) {
        break missingId;
      }

      id = R.id.detailsTil;
      TextInputLayout detailsTil = ViewBindings.findChildViewById(rootView, id);
      if (detailsTil == null) {
        break missingId;
      }

      id = R.id.mspCodeTil;
      TextInputLayout mspCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (mspCodeTil == null) {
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

      id = R.id.serialNoTiEditText;
      TextInputEditText serialNoTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTiEditText == null) {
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

      // The cast needs the layout root to be a NestedScrollView. Otherwise a ClassCastException is
      // thrown, and only after all lookups have succeeded.
      return new FragmentGuestDoctorBinding((NestedScrollView) rootView, addressTiEditText,
          addressTil, attachmentLl, contactTiEditText, contactTil, degreeTiEditText, degreeTil,
          depositSlipIconIv, depositSlipIv, detailsTiEditText, detailsTil, mspCodeTil, nameTiEditText,
          nameTil, profileTiEditText, profileTil, serialNoTiEditText, specialityTiEditText,
          specialityTil);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into package:type/entry form; for example, a missing mspCodeTil gives a message ending in
    // id/mspCodeTil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
