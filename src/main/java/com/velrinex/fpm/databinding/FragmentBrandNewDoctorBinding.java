/*
 * Holds typed references to the views of the fragment_brand_new_doctor layout. Either inflate
 * overload builds the layout and passes its root to bind, which can also be called on a view
 * inflated elsewhere. bind finds eighteen required children by id and fails on the first one
 * absent. References are final and set once in the private constructor, so an instance exists only
 * when every view was found. The fields are nine text inputs, each a TextInputEditText paired with
 * its TextInputLayout.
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
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot.
 */
public final class FragmentBrandNewDoctorBinding implements ViewBinding {
    /**
     * The top-level view, private and exposed only through getRoot as a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * In each pair, read the entered text from the TiEditText field and set hints or errors on the
     * matching Til field.
     */
    @NonNull
    public final TextInputEditText addressTiEditText;

    @NonNull
    public final TextInputLayout addressTil;

    /**
     * bmdcRegTiEditText and bmdcRegTil are a pair like the others. Their ids match the field names
     * exactly.
     */
    @NonNull
    public final TextInputEditText bmdcRegTiEditText;

    @NonNull
    public final TextInputLayout bmdcRegTil;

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

    /**
     * passedFrom and passingYear are separate pairs, each with its own id.
     */
    @NonNull
    public final TextInputEditText passedFromTiEditText;

    @NonNull
    public final TextInputLayout passedFromTil;

    @NonNull
    public final TextInputEditText passingYearTiEditText;

    @NonNull
    public final TextInputLayout passingYearTil;

    @NonNull
    public final TextInputEditText profileTiEditText;

    @NonNull
    public final TextInputLayout profileTil;

    @NonNull
    public final TextInputEditText specialityTiEditText;

    @NonNull
    public final TextInputLayout specialityTil;

    /**
     * Only stores references. Being private, it is reached only through bind, after every lookup
     * has passed.
     */
    private FragmentBrandNewDoctorBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputEditText addressTiEditText, @NonNull TextInputLayout addressTil,
            @NonNull TextInputEditText bmdcRegTiEditText, @NonNull TextInputLayout bmdcRegTil,
            @NonNull TextInputEditText contactTiEditText, @NonNull TextInputLayout contactTil,
            @NonNull TextInputEditText degreeTiEditText, @NonNull TextInputLayout degreeTil,
            @NonNull TextInputEditText nameTiEditText, @NonNull TextInputLayout nameTil,
            @NonNull TextInputEditText passedFromTiEditText,
            @NonNull TextInputLayout passedFromTil,
            @NonNull TextInputEditText passingYearTiEditText,
            @NonNull TextInputLayout passingYearTil,
            @NonNull TextInputEditText profileTiEditText, @NonNull TextInputLayout profileTil,
            @NonNull TextInputEditText specialityTiEditText,
            @NonNull TextInputLayout specialityTil) {
        this.rootView = rootView;
        this.addressTiEditText = addressTiEditText;
        this.addressTil = addressTil;
        this.bmdcRegTiEditText = bmdcRegTiEditText;
        this.bmdcRegTil = bmdcRegTil;
        this.contactTiEditText = contactTiEditText;
        this.contactTil = contactTil;
        this.degreeTiEditText = degreeTiEditText;
        this.degreeTil = degreeTil;
        this.nameTiEditText = nameTiEditText;
        this.nameTil = nameTil;
        this.passedFromTiEditText = passedFromTiEditText;
        this.passedFromTil = passedFromTil;
        this.passingYearTiEditText = passingYearTiEditText;
        this.passingYearTil = passingYearTil;
        this.profileTiEditText = profileTiEditText;
        this.profileTil = profileTil;
        this.specialityTiEditText = specialityTiEditText;
        this.specialityTil = specialityTil;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentBrandNewDoctorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater while passing false for attachToRoot lets it build layout
     * params for parent without adding the view. The view is added by hand only when
     * attachToParent is true, so bind always receives the layout root rather than parent.
     */
    @NonNull
    public static FragmentBrandNewDoctorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_brand_new_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView. Any other root type passes the lookups and then fails
     * with ClassCastException at the constructor call.
     */
    @NonNull
    public static FragmentBrandNewDoctorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup and is left unchanged by a break. Example: if
        // bmdcRegTiEditText is missing, id holds R.id.bmdcRegTiEditText, and addressTiEditText and
        // addressTil have already been found.
        missingId: {
            id = R.id.addressTiEditText;
            // findChildViewById returns null when nothing has the id, which the null check relies
            // on. The result is typed by its variable, so a view of the wrong class fails with
            // ClassCastException.
            TextInputEditText addressTiEditText = ViewBindings.findChildViewById(rootView, id);
            if (addressTiEditText == null) {
                break missingId;
            }

            id = R.id.addressTil;
            TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
            if (addressTil == null) {
                break missingId;
            }

            id = R.id.bmdcRegTiEditText;
            TextInputEditText bmdcRegTiEditText = ViewBindings.findChildViewById(rootView, id);
            if (bmdcRegTiEditText == null) {
                break missingId;
            }

            id = R.id.bmdcRegTil;
            TextInputLayout bmdcRegTil = ViewBindings.findChildViewById(rootView, id);
            if (bmdcRegTil == null) {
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

            id = R.id.passedFromTiEditText;
            TextInputEditText passedFromTiEditText = ViewBindings.findChildViewById(rootView, id);
            if (passedFromTiEditText == null) {
                break missingId;
            }

            id = R.id.passedFromTil;
            TextInputLayout passedFromTil = ViewBindings.findChildViewById(rootView, id);
            if (passedFromTil == null) {
                break missingId;
            }

            id = R.id.passingYearTiEditText;
            TextInputEditText passingYearTiEditText = ViewBindings.findChildViewById(rootView, id);
            if (passingYearTiEditText == null) {
                break missingId;
            }

            id = R.id.passingYearTil;
            TextInputLayout passingYearTil = ViewBindings.findChildViewById(rootView, id);
            if (passingYearTil == null) {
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

            // Reached only when all eighteen lookups succeeded. Arguments follow constructor
            // order, and swapping two of the same type would compile but bind the wrong views.
            return new FragmentBrandNewDoctorBinding((NestedScrollView) rootView, addressTiEditText,
                    addressTil, bmdcRegTiEditText, bmdcRegTil, contactTiEditText, contactTil,
                    degreeTiEditText, degreeTil, nameTiEditText, nameTil, passedFromTiEditText,
                    passedFromTil, passingYearTiEditText, passingYearTil, profileTiEditText,
                    profileTil, specialityTiEditText, specialityTil);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
