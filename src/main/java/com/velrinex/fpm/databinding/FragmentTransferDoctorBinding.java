/*
 * Inflates or wraps the transfer-doctor form layout, whose root is a NestedScrollView, and exposes
 * its nineteen required child views as typed fields. Most fields come as a TextInputLayout
 * together with a TextInputEditText under the same name prefix, plus a LinearLayout and two
 * ImageViews. Both inflate overloads end in bind, which looks up every child in a fixed order and
 * either returns a fully populated holder or throws an exception naming the first ID it could not
 * find. Callers read and write the form through these fields after getRoot has been placed on
 * screen.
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

public final class FragmentTransferDoctorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The edit text and the layout around it are separate lookups and separate fields, so each must
   * exist under its own ID for bind to succeed.
   */
  @NonNull
  public final TextInputEditText addressTiEditText;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final LinearLayout attachmentLl;

  @NonNull
  public final TextInputEditText comingFromTiEditText;

  @NonNull
  public final TextInputLayout comingFromTil;

  @NonNull
  public final TextInputEditText contactTiEditText;

  @NonNull
  public final TextInputLayout contactTil;

  @NonNull
  public final TextInputEditText degreeTiEditText;

  @NonNull
  public final TextInputLayout degreeTil;

  @NonNull
  public final ImageView depositSlipIconIv;

  @NonNull
  public final ImageView depositSlipIv;

  @NonNull
  public final TextInputEditText nameTiEditText;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextInputEditText profileTiEditText;

  @NonNull
  public final TextInputLayout profileTil;

  @NonNull
  public final TextInputEditText serialNoTiEditText;

  @NonNull
  public final TextInputLayout serialNoTil;

  @NonNull
  public final TextInputEditText specialityTiEditText;

  @NonNull
  public final TextInputLayout specialityTil;

  /**
   * Private, so instances come only from bind, which guarantees that none of these nineteen
   * arguments is null.
   */
  private FragmentTransferDoctorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText addressTiEditText, @NonNull TextInputLayout addressTil,
      @NonNull LinearLayout attachmentLl, @NonNull TextInputEditText comingFromTiEditText,
      @NonNull TextInputLayout comingFromTil, @NonNull TextInputEditText contactTiEditText,
      @NonNull TextInputLayout contactTil, @NonNull TextInputEditText degreeTiEditText,
      @NonNull TextInputLayout degreeTil, @NonNull ImageView depositSlipIconIv,
      @NonNull ImageView depositSlipIv, @NonNull TextInputEditText nameTiEditText,
      @NonNull TextInputLayout nameTil, @NonNull TextInputEditText profileTiEditText,
      @NonNull TextInputLayout profileTil, @NonNull TextInputEditText serialNoTiEditText,
      @NonNull TextInputLayout serialNoTil, @NonNull TextInputEditText specialityTiEditText,
      @NonNull TextInputLayout specialityTil) {
    this.rootView = rootView;
    this.addressTiEditText = addressTiEditText;
    this.addressTil = addressTil;
    this.attachmentLl = attachmentLl;
    this.comingFromTiEditText = comingFromTiEditText;
    this.comingFromTil = comingFromTil;
    this.contactTiEditText = contactTiEditText;
    this.contactTil = contactTil;
    this.degreeTiEditText = degreeTiEditText;
    this.degreeTil = degreeTil;
    this.depositSlipIconIv = depositSlipIconIv;
    this.depositSlipIv = depositSlipIv;
    this.nameTiEditText = nameTiEditText;
    this.nameTil = nameTil;
    this.profileTiEditText = profileTiEditText;
    this.profileTil = profileTil;
    this.serialNoTiEditText = serialNoTiEditText;
    this.serialNoTil = serialNoTil;
    this.specialityTiEditText = specialityTiEditText;
    this.specialityTil = specialityTil;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a container, and nothing is
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters; the actual attach is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDoctorBinding bind(@NonNull View rootView) {
    // Shared across all lookups so that when a lookup returns null and the block is left by break,
    // id still identifies that view for the message.
    int id;
    missingId: {
      // Unlike layouts checked with an early cast, the root is not cast until every child has been
      // found, so a root of the wrong type surfaces as ClassCastException only after all nineteen
      // lookups succeed.
      id = R.id.addressTiEditText;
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

      id = R.id.comingFromTiEditText;
      TextInputEditText comingFromTiEditText = ViewBindings.findChildViewById(rootView, id);
      if (comingFromTiEditText == null) {
        break missingId;
      }

      id = R.id.comingFromTil;
      TextInputLayout comingFromTil = ViewBindings.findChildViewById(rootView, id);
      if (comingFromTil == null) {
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

      // The two image IDs use underscores while their fields use camel case, so a failure here
      // names deposit_slip_icon_iv or deposit_slip_iv in the message, not the field name.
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

      id = R.id.serialNoTil;
      TextInputLayout serialNoTil = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTil == null) {
        break missingId;
      }

      // The last two lookups; if both were missing, the check for specialityTiEditText runs first
      // and is the one reported.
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

      // Reached only when every lookup above returned a view; the argument order must match the
      // constructor's parameter order, as several neighbouring parameters share a type and a swap
      // would still compile.
      return new FragmentTransferDoctorBinding((NestedScrollView) rootView, addressTiEditText,
          addressTil, attachmentLl, comingFromTiEditText, comingFromTil, contactTiEditText,
          contactTil, degreeTiEditText, degreeTil, depositSlipIconIv, depositSlipIv, nameTiEditText,
          nameTil, profileTiEditText, profileTil, serialNoTiEditText, serialNoTil,
          specialityTiEditText, specialityTil);
    }
    // Only reachable through a break; getResourceName converts the numeric id left by the failed
    // lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
