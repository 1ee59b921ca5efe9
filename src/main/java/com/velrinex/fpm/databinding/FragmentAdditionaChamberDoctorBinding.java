/*
 * Holds typed references to the views of the fragment_additiona_chamber_doctor layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called directly on a view inflated elsewhere. It finds each
 * required child by id and fails on the first one that is absent. All references are final and set
 * once in the private constructor, so an instance exists only when every view was found.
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
 * Implementing ViewBinding lets code that knows only the interface fetch the root view through
 * getRoot.
 */
public final class FragmentAdditionaChamberDoctorBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed only through getRoot with its
     * concrete NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Most text fields come in pairs: a TextInputEditText that holds the entered text and the
     * TextInputLayout around it, which carries the hint and error display. Read input from the
     * edit text and set errors on the layout.
     */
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
     * The ids behind depositSlipIconIv and depositSlipIv are deposit_slip_icon_iv and
     * deposit_slip_iv. Unlike the other ids they use underscores, so search the layout for that
     * form.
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
     * mspCodeTil is bound without a matching TextInputEditText field. Any edit text inside it is
     * not bound here and has to be reached through the layout.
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
     * serialNoTiEditText, the other way round, is bound without a TextInputLayout field.
     */
    @NonNull
    public final TextInputEditText serialNoTiEditText;

    @NonNull
    public final TextInputEditText specialityTiEditText;

    @NonNull
    public final TextInputLayout specialityTil;

    /**
     * Only stores references. Being private, it is reached only through bind, which checks every
     * view before calling it.
     */
    private FragmentAdditionaChamberDoctorBinding(@NonNull NestedScrollView rootView,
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

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it to one.
     */
    @NonNull
    public static FragmentAdditionaChamberDoctorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater while passing false for attachToRoot lets it build layout
     * params that suit parent without adding the view. The view is added by hand only when
     * attachToParent is true, so the inflater returns the layout root rather than parent, and bind
     * always receives that root.
     */
    @NonNull
    public static FragmentAdditionaChamberDoctorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_additiona_chamber_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView. A root of another type can pass every lookup and then
     * fail with ClassCastException at the constructor call.
     */
    @NonNull
    public static FragmentAdditionaChamberDoctorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so when a lookup returns null, id still holds that view's
        // id after the break. Example: if addressTil is absent, id ends as R.id.addressTil and
        // none of the later lookups run.
        missingId: {
            id = R.id.addressTiEditText;
            // findChildViewById returns null rather than throwing when nothing has the id, which
            // is what each null check relies on. Its result is typed by the variable it is
            // assigned to, so a view of the wrong class fails with ClassCastException.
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

            // Reached only when all nineteen lookups succeeded. Arguments must follow the
            // constructor's order, and swapping two of the same type would still compile but wire
            // the wrong views.
            return new FragmentAdditionaChamberDoctorBinding((NestedScrollView) rootView,
                    addressTiEditText, addressTil, attachmentLl, contactTiEditText, contactTil,
                    degreeTiEditText, degreeTil, depositSlipIconIv, depositSlipIv,
                    detailsTiEditText, detailsTil, mspCodeTil, nameTiEditText, nameTil,
                    profileTiEditText, profileTil, serialNoTiEditText, specialityTiEditText,
                    specialityTil);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
