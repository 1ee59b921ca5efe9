/*
 * Binds the views of the complaints layout to typed final fields, so callers reach each view
 * without repeated lookups. Both inflate overloads inflate the layout resource and pass the new
 * tree to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find; if all are present, it passes every view to the private constructor. The
 * root must be a CoordinatorLayout, because bind casts it and stores it both as the root and as
 * mainContent. A missing view surfaces as a NullPointerException naming the resource, so the
 * layout and this class must keep the same ids.
 */
package com.velrinex.fpm.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

// View binding for the activity_complaints layout.
public final class ActivityComplaintsBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. It is the same object as mainContent,
     * because bind passes the cast root for both constructor parameters.
     */
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Every public field is assigned once in the constructor and never reassigned. After bind
     * succeeds, none of them is null, since bind checks each lookup before construction.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText addressEditText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout addressLl;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attachmentCl;

    @androidx.annotation.NonNull
    public final android.widget.EditText batchEditText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout batchLl;

    @androidx.annotation.NonNull
    public final com.velrinex.fpm.utils.CustomSearchableSpinner brandSpinner;

    @androidx.annotation.NonNull
    public final android.widget.ImageButton captureButton;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout complainDetailLl;

    @androidx.annotation.NonNull
    public final com.velrinex.fpm.utils.LinedEditText complainEditText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout complaintDateLl;

    @androidx.annotation.NonNull
    public final android.widget.TextView complaintDateTextView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout customerLl;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout customerTypeLl;

    @androidx.annotation.NonNull
    public final android.widget.Spinner customerTypeSpinner;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;

    /**
     * Unlike the other fields, this one is not found by an id lookup. It is the layout root
     * itself, so bind can never report it as missing.
     */
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;

    @androidx.annotation.NonNull
    public final android.widget.EditText mobileEditText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mobileLl;

    @androidx.annotation.NonNull
    public final android.widget.EditText nameEditText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout packSizeLl;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout productLl;

    @androidx.annotation.NonNull
    public final com.velrinex.fpm.utils.CustomSearchableSpinner productSpinner;

    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView vsTextView;

    /**
     * Private, so instances come only from bind, which has already rejected any null view. The
     * constructor only stores its arguments and does no checking of its own.
     */
    private ActivityComplaintsBinding(
            @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @androidx.annotation.NonNull android.widget.EditText addressEditText,
            @androidx.annotation.NonNull android.widget.LinearLayout addressLl,
            @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appbar,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout attachmentCl,
            @androidx.annotation.NonNull android.widget.EditText batchEditText,
            @androidx.annotation.NonNull android.widget.LinearLayout batchLl,
            @androidx.annotation.NonNull com.velrinex.fpm.utils.CustomSearchableSpinner brandSpinner,
            @androidx.annotation.NonNull android.widget.ImageButton captureButton,
            @androidx.annotation.NonNull android.widget.LinearLayout complainDetailLl,
            @androidx.annotation.NonNull com.velrinex.fpm.utils.LinedEditText complainEditText,
            @androidx.annotation.NonNull android.widget.LinearLayout complaintDateLl,
            @androidx.annotation.NonNull android.widget.TextView complaintDateTextView,
            @androidx.annotation.NonNull android.widget.LinearLayout customerLl,
            @androidx.annotation.NonNull android.widget.LinearLayout customerTypeLl,
            @androidx.annotation.NonNull android.widget.Spinner customerTypeSpinner,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView imageRecyclerView,
            @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout mainContent,
            @androidx.annotation.NonNull android.widget.EditText mobileEditText,
            @androidx.annotation.NonNull android.widget.LinearLayout mobileLl,
            @androidx.annotation.NonNull android.widget.EditText nameEditText,
            @androidx.annotation.NonNull android.widget.LinearLayout packSizeLl,
            @androidx.annotation.NonNull android.widget.LinearLayout productLl,
            @androidx.annotation.NonNull com.velrinex.fpm.utils.CustomSearchableSpinner productSpinner,
            @androidx.annotation.NonNull android.widget.Button submitButton,
            @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
            @androidx.annotation.NonNull android.widget.TextView vsTextView) {
        this.rootView = rootView;
        this.addressEditText = addressEditText;
        this.addressLl = addressLl;
        this.appbar = appbar;
        this.attachmentCl = attachmentCl;
        this.batchEditText = batchEditText;
        this.batchLl = batchLl;
        this.brandSpinner = brandSpinner;
        this.captureButton = captureButton;
        this.complainDetailLl = complainDetailLl;
        this.complainEditText = complainEditText;
        this.complaintDateLl = complaintDateLl;
        this.complaintDateTextView = complaintDateTextView;
        this.customerLl = customerLl;
        this.customerTypeLl = customerTypeLl;
        this.customerTypeSpinner = customerTypeSpinner;
        this.imageRecyclerView = imageRecyclerView;
        this.mainContent = mainContent;
        this.mobileEditText = mobileEditText;
        this.mobileLl = mobileLl;
        this.nameEditText = nameEditText;
        this.packSizeLl = packSizeLl;
        this.productLl = productLl;
        this.productSpinner = productSpinner;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.vsTextView = vsTextView;
    }

    /**
     * Returns the root typed as a CoordinatorLayout rather than the plain View that ViewBinding
     * declares, so callers can use it as one without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. With a null parent, the inflater
     * has nothing to build layout params from, so the root's own layout attributes are not turned
     * into params.
     */
    @androidx.annotation.NonNull
    public static ActivityComplaintsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly. When attachToParent is false, parent may be
     * null and is used only by the inflater.
     */
    @androidx.annotation.NonNull
    public static ActivityComplaintsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so root stays
        // the layout's own root. If the inflater attached the view itself, it would return the
        // parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_complaints, parent, false);
        // addView is given the child alone, so it keeps whatever layout params the inflater built
        // from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called directly on a tree that was inflated elsewhere. rootView must be this layout's
     * CoordinatorLayout root, otherwise the cast further down throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityComplaintsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id most recently searched for, so after a break it names exactly the view that
        // was not found. It is declared outside the block so the code after the block can still
        // read it.
        int id;
        // The labelled block acts as a structured jump. Any failed lookup breaks out of it, skips
        // the return and falls through to the throw; a complete pass returns from inside the block
        // and never reaches that code.
        missingId: {
            id = R.id.addressEditText;
            // findChildViewById is generic, so the declared type of the variable fixes the cast. A
            // view that has this id but a different class causes a ClassCastException here rather
            // than a break.
            android.widget.EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
            if (addressEditText == null) break missingId;

            id = R.id.addressLl;
            android.widget.LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
            if (addressLl == null) break missingId;

            id = R.id.appbar;
            com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.attachmentCl;
            androidx.constraintlayout.widget.ConstraintLayout attachmentCl = ViewBindings.findChildViewById(rootView, id);
            if (attachmentCl == null) break missingId;

            id = R.id.batchEditText;
            android.widget.EditText batchEditText = ViewBindings.findChildViewById(rootView, id);
            if (batchEditText == null) break missingId;

            // The order of these checks decides what is reported. If both batchLl and toolbar are
            // absent, batchLl is checked first, so the message names batchLl and the toolbar
            // lookup never runs.
            id = R.id.batchLl;
            android.widget.LinearLayout batchLl = ViewBindings.findChildViewById(rootView, id);
            if (batchLl == null) break missingId;

            id = R.id.brandSpinner;
            com.velrinex.fpm.utils.CustomSearchableSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
            if (brandSpinner == null) break missingId;

            id = R.id.captureButton;
            android.widget.ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) break missingId;

            id = R.id.complainDetailLl;
            android.widget.LinearLayout complainDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (complainDetailLl == null) break missingId;

            id = R.id.complainEditText;
            com.velrinex.fpm.utils.LinedEditText complainEditText = ViewBindings.findChildViewById(rootView, id);
            if (complainEditText == null) break missingId;

            id = R.id.complaintDateLl;
            android.widget.LinearLayout complaintDateLl = ViewBindings.findChildViewById(rootView, id);
            if (complaintDateLl == null) break missingId;

            id = R.id.complaintDateTextView;
            android.widget.TextView complaintDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (complaintDateTextView == null) break missingId;

            id = R.id.customerLl;
            android.widget.LinearLayout customerLl = ViewBindings.findChildViewById(rootView, id);
            if (customerLl == null) break missingId;

            id = R.id.customerTypeLl;
            android.widget.LinearLayout customerTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (customerTypeLl == null) break missingId;

            id = R.id.customerTypeSpinner;
            android.widget.Spinner customerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (customerTypeSpinner == null) break missingId;

            id = R.id.imageRecyclerView;
            androidx.recyclerview.widget.RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imageRecyclerView == null) break missingId;

            // findChildViewById looks only among rootView's descendants, so the root is taken by
            // an unchecked cast instead. It needs no null check, but a root of any other class
            // throws ClassCastException here.
            androidx.coordinatorlayout.widget.CoordinatorLayout mainContent = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

            id = R.id.mobileEditText;
            android.widget.EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileEditText == null) break missingId;

            id = R.id.mobileLl;
            android.widget.LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
            if (mobileLl == null) break missingId;

            id = R.id.nameEditText;
            android.widget.EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) break missingId;

            id = R.id.packSizeLl;
            android.widget.LinearLayout packSizeLl = ViewBindings.findChildViewById(rootView, id);
            if (packSizeLl == null) break missingId;

            id = R.id.productLl;
            android.widget.LinearLayout productLl = ViewBindings.findChildViewById(rootView, id);
            if (productLl == null) break missingId;

            id = R.id.productSpinner;
            com.velrinex.fpm.utils.CustomSearchableSpinner productSpinner = ViewBindings.findChildViewById(rootView, id);
            if (productSpinner == null) break missingId;

            id = R.id.submitButton;
            android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break missingId;

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.vsTextView;
            android.widget.TextView vsTextView = ViewBindings.findChildViewById(rootView, id);
            if (vsTextView == null) break missingId;

            // mainContent is passed twice, first as rootView and again for the mainContent field,
            // so getRoot and mainContent return the same view.
            return new ActivityComplaintsBinding(mainContent, addressEditText, addressLl, appbar, attachmentCl, batchEditText, batchLl, brandSpinner, captureButton, complainDetailLl, complainEditText, complaintDateLl, complaintDateTextView, customerLl, customerTypeLl, customerTypeSpinner, imageRecyclerView, mainContent, mobileEditText, mobileLl, nameEditText, packSizeLl, productLl, productSpinner, submitButton, toolbar, vsTextView);
        }
        // Reached only through a break. getResourceName turns the integer id into a readable name
        // of the form package:id/entry, ending in id/batchLl when batchLl is the missing view. The
        // local variable may share the label's name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even when several views are absent, because the
        // lookups stop at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
