/*
 * Binds the 20 required child views of the credit proposal extension layout, plus its
 * ConstraintLayout root, to typed final fields. Both inflate overloads end in bind, which searches
 * for each child by id in the order listed. bind breaks at the first absent child and throws a
 * NullPointerException carrying that id's resource name. When all children are present, it casts
 * the root and builds the binding through the private constructor. Ids and view classes in the
 * layout must match the field types here, since a mismatch fails when bind runs.
 */
package com.velrinex.fpm.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

// View binding for the activity_credit_proposal_extension layout.
public final class ActivityCreditProposalExtensionBinding implements ViewBinding {
    /**
     * The root is kept only here and reached through getRoot; no public field refers to it.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Each public field is set once by the constructor, and none is null once bind has returned,
     * because every lookup is checked before construction.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText addressEt;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView creditTypeExposedDropdown;

    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView customerExposedDropdown;

    @androidx.annotation.NonNull
    public final android.widget.EditText customerNameEt;

    @androidx.annotation.NonNull
    public final android.widget.EditText depotEt;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton extensionNoRadioBtn;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton extensionYesRadioBtn;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup maritalStatusRadioGroup;

    @androidx.annotation.NonNull
    public final android.widget.EditText noOfTimeExtensionAllowedEt;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressbar;

    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView proposedLimitExtensionDaysExposedDropdown;

    /**
     * Bound as a field separate from proposedLimitExtensionDaysExposedDropdown. bind checks each
     * id on its own and does not verify that one view sits inside the other.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout proposedLimitExtensionDaysTil;

    @androidx.annotation.NonNull
    public final android.widget.EditText proposedLimitExtensionTkEt;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout proposedLimitExtensionTkTil;

    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;

    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView subBusinessExposedDropdown;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitBtn;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.AutoCompleteTextView typeOfCustomerExposedDropdown;

    /**
     * Private, so the only way to obtain an instance is through bind, after every view has passed
     * its null check. The constructor itself performs no validation.
     */
    private ActivityCreditProposalExtensionBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.EditText addressEt,
            @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appbar,
            @androidx.annotation.NonNull android.widget.AutoCompleteTextView creditTypeExposedDropdown,
            @androidx.annotation.NonNull android.widget.AutoCompleteTextView customerExposedDropdown,
            @androidx.annotation.NonNull android.widget.EditText customerNameEt,
            @androidx.annotation.NonNull android.widget.EditText depotEt,
            @androidx.annotation.NonNull android.widget.RadioButton extensionNoRadioBtn,
            @androidx.annotation.NonNull android.widget.RadioButton extensionYesRadioBtn,
            @androidx.annotation.NonNull android.widget.RadioGroup maritalStatusRadioGroup,
            @androidx.annotation.NonNull android.widget.EditText noOfTimeExtensionAllowedEt,
            @androidx.annotation.NonNull android.widget.ProgressBar progressbar,
            @androidx.annotation.NonNull android.widget.AutoCompleteTextView proposedLimitExtensionDaysExposedDropdown,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout proposedLimitExtensionDaysTil,
            @androidx.annotation.NonNull android.widget.EditText proposedLimitExtensionTkEt,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout proposedLimitExtensionTkTil,
            @androidx.annotation.NonNull android.widget.ScrollView scrollView,
            @androidx.annotation.NonNull android.widget.AutoCompleteTextView subBusinessExposedDropdown,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButton submitBtn,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
            @androidx.annotation.NonNull android.widget.AutoCompleteTextView typeOfCustomerExposedDropdown) {
        this.rootView = rootView;
        this.addressEt = addressEt;
        this.appbar = appbar;
        this.creditTypeExposedDropdown = creditTypeExposedDropdown;
        this.customerExposedDropdown = customerExposedDropdown;
        this.customerNameEt = customerNameEt;
        this.depotEt = depotEt;
        this.extensionNoRadioBtn = extensionNoRadioBtn;
        this.extensionYesRadioBtn = extensionYesRadioBtn;
        this.maritalStatusRadioGroup = maritalStatusRadioGroup;
        this.noOfTimeExtensionAllowedEt = noOfTimeExtensionAllowedEt;
        this.progressbar = progressbar;
        this.proposedLimitExtensionDaysExposedDropdown = proposedLimitExtensionDaysExposedDropdown;
        this.proposedLimitExtensionDaysTil = proposedLimitExtensionDaysTil;
        this.proposedLimitExtensionTkEt = proposedLimitExtensionTkEt;
        this.proposedLimitExtensionTkTil = proposedLimitExtensionTkTil;
        this.scrollView = scrollView;
        this.subBusinessExposedDropdown = subBusinessExposedDropdown;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
        this.typeOfCustomerExposedDropdown = typeOfCustomerExposedDropdown;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * type without casting.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
     * params derived from a parent.
     */
    @androidx.annotation.NonNull
    public static ActivityCreditProposalExtensionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since parent.addView is called on it
     * with no check.
     */
    @androidx.annotation.NonNull
    public static ActivityCreditProposalExtensionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching would make it return parent
        // rather than the layout root. bind would then receive the parent and search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_credit_proposal_extension, parent, false);
        // Attaching manually after inflation keeps the layout params the inflater generated from
        // parent, because addView is given only the child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must already hold this layout's tree with a ConstraintLayout at its root. The cast
     * before construction fails with ClassCastException for any other root class.
     */
    @androidx.annotation.NonNull
    public static ActivityCreditProposalExtensionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id of the view that was
        // not found, and the code after the block can name it.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw. Only a complete pass of all 20 lookups returns.
        missingId: {
            id = R.id.addressEt;
            // The generic findChildViewById searches beneath rootView, and the assignment casts
            // its result to the declared type. A view with a matching id but a different class
            // throws ClassCastException instead of breaking out.
            android.widget.EditText addressEt = ViewBindings.findChildViewById(rootView, id);
            if (addressEt == null) break missingId;

            id = R.id.appbar;
            com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.creditTypeExposedDropdown;
            android.widget.AutoCompleteTextView creditTypeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (creditTypeExposedDropdown == null) break missingId;

            id = R.id.customerExposedDropdown;
            android.widget.AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (customerExposedDropdown == null) break missingId;

            id = R.id.customerNameEt;
            android.widget.EditText customerNameEt = ViewBindings.findChildViewById(rootView, id);
            if (customerNameEt == null) break missingId;

            id = R.id.depotEt;
            android.widget.EditText depotEt = ViewBindings.findChildViewById(rootView, id);
            if (depotEt == null) break missingId;

            id = R.id.extensionNoRadioBtn;
            android.widget.RadioButton extensionNoRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (extensionNoRadioBtn == null) break missingId;

            id = R.id.extensionYesRadioBtn;
            android.widget.RadioButton extensionYesRadioBtn = ViewBindings.findChildViewById(rootView, id);
            if (extensionYesRadioBtn == null) break missingId;

            id = R.id.maritalStatusRadioGroup;
            android.widget.RadioGroup maritalStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (maritalStatusRadioGroup == null) break missingId;

            id = R.id.noOfTimeExtensionAllowedEt;
            android.widget.EditText noOfTimeExtensionAllowedEt = ViewBindings.findChildViewById(rootView, id);
            if (noOfTimeExtensionAllowedEt == null) break missingId;

            // Lookup order decides which failure is reported. If progressbar is absent, bind stops
            // here after the ten earlier lookups succeed, names progressbar, and never checks the
            // nine views that follow.
            id = R.id.progressbar;
            android.widget.ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) break missingId;

            id = R.id.proposedLimitExtensionDaysExposedDropdown;
            android.widget.AutoCompleteTextView proposedLimitExtensionDaysExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (proposedLimitExtensionDaysExposedDropdown == null) break missingId;

            id = R.id.proposedLimitExtensionDaysTil;
            com.google.android.material.textfield.TextInputLayout proposedLimitExtensionDaysTil = ViewBindings.findChildViewById(rootView, id);
            if (proposedLimitExtensionDaysTil == null) break missingId;

            id = R.id.proposedLimitExtensionTkEt;
            android.widget.EditText proposedLimitExtensionTkEt = ViewBindings.findChildViewById(rootView, id);
            if (proposedLimitExtensionTkEt == null) break missingId;

            id = R.id.proposedLimitExtensionTkTil;
            com.google.android.material.textfield.TextInputLayout proposedLimitExtensionTkTil = ViewBindings.findChildViewById(rootView, id);
            if (proposedLimitExtensionTkTil == null) break missingId;

            id = R.id.scrollView;
            android.widget.ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = R.id.subBusinessExposedDropdown;
            android.widget.AutoCompleteTextView subBusinessExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (subBusinessExposedDropdown == null) break missingId;

            id = R.id.submitBtn;
            com.google.android.material.button.MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) break missingId;

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.typeOfCustomerExposedDropdown;
            android.widget.AutoCompleteTextView typeOfCustomerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
            if (typeOfCustomerExposedDropdown == null) break missingId;

            // The root is cast only here, after every lookup has succeeded. With a child missing,
            // the NullPointerException is therefore thrown before a wrong root type could raise
            // ClassCastException.
            return new ActivityCreditProposalExtensionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addressEt, appbar, creditTypeExposedDropdown, customerExposedDropdown, customerNameEt, depotEt, extensionNoRadioBtn, extensionYesRadioBtn, maritalStatusRadioGroup, noOfTimeExtensionAllowedEt, progressbar, proposedLimitExtensionDaysExposedDropdown, proposedLimitExtensionDaysTil, proposedLimitExtensionTkEt, proposedLimitExtensionTkTil, scrollView, subBusinessExposedDropdown, submitBtn, toolbar, typeOfCustomerExposedDropdown);
        }
        // getResourceName converts the saved integer id into its package:id/entry name, so the
        // message identifies the view by the name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is reported per failure; fixing it and running bind again may reveal a later
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
