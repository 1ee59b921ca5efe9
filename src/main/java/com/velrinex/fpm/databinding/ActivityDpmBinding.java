/*
 * Binds the DPM screen, a CoordinatorLayout-rooted layout with an app bar, toolbar, input fields,
 * buttons, a RecyclerView and a Guideline, to typed fields. inflate reads the layout resource,
 * attaches it to a parent only if asked, and always finishes through bind. bind resolves each
 * required child in a fixed order, takes the root by cast, and throws a NullPointerException
 * naming the first absent view. A returned instance therefore has every field set, and none can be
 * reassigned.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ActivityDpmBinding.java
 *
 * Provides type-safe access to the views in the corresponding XML layout file (activity_dpm.xml),
 * eliminating the need for findViewById() calls.
 */
public final class ActivityDpmBinding implements ViewBinding {
    // The root view of the layout (CoordinatorLayout in this case).
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Held as a separate field from aciProductInputLayout, so callers reach the editable field
     * directly rather than through the layout.
     */
    @NonNull
    public final AutoCompleteTextView aciProductAutoCompleteTextView;

    @NonNull
    public final TextInputLayout aciProductInputLayout;

    @NonNull
    public final Button addProductButton;

    @NonNull
    public final RecyclerView addedProductsRecyclerView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AutoCompleteTextView customerAutoCompleteTextView;

    @NonNull
    public final TextInputLayout customerInputLayout;

    @NonNull
    public final AutoCompleteTextView doctorAutoCompleteTextView;

    @NonNull
    public final ConstraintLayout inputLl;

    // Same view as the root view.
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final TextInputEditText mobileChildEditText;

    /**
     * Despite its name, this is typed as a TextInputLayout. The editable view is held separately
     * in mobileChildEditText.
     */
    @NonNull
    public final TextInputLayout mobileEditText;

    @NonNull
    public final Button mobileStartButton;

    @NonNull
    public final TextInputEditText quantityChildEditText;

    /**
     * Same pattern as mobileEditText: a TextInputLayout, with the editable TextInputEditText held
     * in quantityChildEditText.
     */
    @NonNull
    public final TextInputLayout quantityEditText;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Guideline vGuideline;

    /**
     * Only assigns references. bind performs every lookup and null check before calling this, so
     * no argument is checked again here.
     */
    private ActivityDpmBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
                               @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addProductButton,
                               @NonNull RecyclerView addedProductsRecyclerView, @NonNull AppBarLayout appbar,
                               @NonNull AutoCompleteTextView customerAutoCompleteTextView,
                               @NonNull TextInputLayout customerInputLayout,
                               @NonNull AutoCompleteTextView doctorAutoCompleteTextView,
                               @NonNull ConstraintLayout inputLl, @NonNull CoordinatorLayout mainContent,
                               @NonNull TextInputEditText mobileChildEditText,
                               @NonNull TextInputLayout mobileEditText, @NonNull Button mobileStartButton,
                               @NonNull TextInputEditText quantityChildEditText,
                               @NonNull TextInputLayout quantityEditText, @NonNull Button sendButton,
                               @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar,
                               @NonNull Guideline vGuideline) {
        this.rootView = rootView;
        this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
        this.aciProductInputLayout = aciProductInputLayout;
        this.addProductButton = addProductButton;
        this.addedProductsRecyclerView = addedProductsRecyclerView;
        this.appbar = appbar;
        this.customerAutoCompleteTextView = customerAutoCompleteTextView;
        this.customerInputLayout = customerInputLayout;
        this.doctorAutoCompleteTextView = doctorAutoCompleteTextView;
        this.inputLl = inputLl;
        this.mainContent = mainContent;
        this.mobileChildEditText = mobileChildEditText;
        this.mobileEditText = mobileEditText;
        this.mobileStartButton = mobileStartButton;
        this.quantityChildEditText = quantityChildEditText;
        this.quantityEditText = quantityEditText;
        this.sendButton = sendButton;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.vGuideline = vGuideline;
    }

    /**
     * Returns the root view of the layout (CoordinatorLayout in this case).
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated binding class instance.
     */
    @NonNull
    public static ActivityDpmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch is skipped.
        // The root's layout_ attributes are then not applied until a caller places the view in a
        // container.
        return inflate(inflater, null, false);
    }
    /**
     * Inflates the layout for this binding class, optionally attaching it to the given parent view.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param parent    The parent view to which the inflated layout may be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     * @return The inflated binding class instance.
     */
    @NonNull
    public static ActivityDpmBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the call returns the layout root
        // rather than parent, and bind receives the right view. A non-null parent still supplies
        // layout parameters. Attaching happens by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_dpm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Binds the provided root view to the layout for this binding class.
     *
     * @param rootView The root view of the layout to bind.
     * @return The binding class instance.
     */
    @NonNull
    public static ActivityDpmBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID that could not be found.
        int id;
        // The labeled block holds 18 child lookups and one root cast. Each lookup first stores its
        // ID in id, and any null result breaks out past the return to the throw below. For
        // example, if sendButton is absent, the loop of checks stops there: textInputLayout,
        // toolbar and vGuideline are never searched, and the message names sendButton.
        missingId: {
            id = R.id.aciProductAutoCompleteTextView;
            // The result of findChildViewById is cast implicitly to the declared type. A view
            // found under this ID but of another class fails with ClassCastException rather than
            // reaching the null check.
            AutoCompleteTextView aciProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (aciProductAutoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.aciProductInputLayout;
            TextInputLayout aciProductInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (aciProductInputLayout == null) {
                break missingId;
            }

            id = R.id.addProductButton;
            Button addProductButton = ViewBindings.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }

            id = R.id.addedProductsRecyclerView;
            RecyclerView addedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addedProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.customerAutoCompleteTextView;
            AutoCompleteTextView customerAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (customerAutoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.customerInputLayout;
            TextInputLayout customerInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerInputLayout == null) {
                break missingId;
            }

            id = R.id.doctorAutoCompleteTextView;
            AutoCompleteTextView doctorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (doctorAutoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.inputLl;
            ConstraintLayout inputLl = ViewBindings.findChildViewById(rootView, id);
            if (inputLl == null) {
                break missingId;
            }

            // mainContent is the root itself, so it comes from a cast instead of a search and id
            // is not updated. A root that is not a CoordinatorLayout fails here with
            // ClassCastException, after the nine lookups above have already succeeded.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            // The child edit text and its enclosing TextInputLayout are found by two independent
            // ID searches from the root, not by walking from one to the other.
            id = R.id.mobileChildEditText;
            TextInputEditText mobileChildEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileChildEditText == null) {
                break missingId;
            }

            id = R.id.mobileEditText;
            TextInputLayout mobileEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileEditText == null) {
                break missingId;
            }

            id = R.id.mobileStartButton;
            Button mobileStartButton = ViewBindings.findChildViewById(rootView, id);
            if (mobileStartButton == null) {
                break missingId;
            }

            id = R.id.quantityChildEditText;
            TextInputEditText quantityChildEditText = ViewBindings.findChildViewById(rootView, id);
            if (quantityChildEditText == null) {
                break missingId;
            }

            id = R.id.quantityEditText;
            TextInputLayout quantityEditText = ViewBindings.findChildViewById(rootView, id);
            if (quantityEditText == null) {
                break missingId;
            }

            id = R.id.sendButton;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vGuideline;
            Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
            if (vGuideline == null) {
                break missingId;
            }

            // The root is cast again for rootView, and it is the same object already stored in
            // mainContent. Since the earlier cast succeeded, this one cannot fail.
            return new ActivityDpmBinding((CoordinatorLayout) rootView, aciProductAutoCompleteTextView,
                    aciProductInputLayout, addProductButton, addedProductsRecyclerView, appbar,
                    customerAutoCompleteTextView, customerInputLayout, doctorAutoCompleteTextView,
                    inputLl, mainContent, mobileChildEditText, mobileEditText, mobileStartButton,
                    quantityChildEditText, quantityEditText, sendButton, textInputLayout, toolbar,
                    vGuideline);
        }
        // Reached only through a break. getResourceName turns the failing ID into its full
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
