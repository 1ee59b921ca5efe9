/*
 * Wraps the views of the cash-collections layout, whose top view is a ConstraintLayout, in typed
 * final fields. inflate creates the tree and hands it to bind, and bind can also be called on a
 * tree that already exists. bind takes the container straight from the root and then looks up
 * eleven child views in order. It builds the object only when all are present; otherwise it throws
 * with the resource name of the first one that is absent.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentCashCollectionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root instead of searching for it, so
     * getRoot() and this field refer to one view.
     */
    @NonNull
    public final ConstraintLayout cashCollectionsContainerLayout;

    @NonNull
    public final RelativeLayout dateRelativeLayout;

    @NonNull
    public final TextView dateTextView;

    /**
     * A Guideline marks a position for constraints and draws nothing, but bind still requires it,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout noOrderLayout;

    @NonNull
    public final TextView noOrderTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout totalLayout;

    @NonNull
    public final TextView totalTextView;

    @NonNull
    public final TextView totalTitleTextView;

    @NonNull
    public final TextView touchTextView;

    private ContentCashCollectionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cashCollectionsContainerLayout,
            @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
            @NonNull Guideline guideline4, @NonNull ImageView imageView2,
            @NonNull ConstraintLayout noOrderLayout, @NonNull TextView noOrderTextView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout totalLayout,
            @NonNull TextView totalTextView, @NonNull TextView totalTitleTextView,
            @NonNull TextView touchTextView) {
        this.rootView = rootView;
        this.cashCollectionsContainerLayout = cashCollectionsContainerLayout;
        this.dateRelativeLayout = dateRelativeLayout;
        this.dateTextView = dateTextView;
        this.guideline4 = guideline4;
        this.imageView2 = imageView2;
        this.noOrderLayout = noOrderLayout;
        this.noOrderTextView = noOrderTextView;
        this.recyclerView = recyclerView;
        this.totalLayout = totalLayout;
        this.totalTextView = totalTextView;
        this.totalTitleTextView = totalTitleTextView;
        this.touchTextView = touchTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCashCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * root is added after inflation so that bind receives the inflated ConstraintLayout and not
     * the parent.
     */
    @NonNull
    public static ContentCashCollectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_cash_collections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the top view of a tree with the ids below, and that top view must be a
     * ConstraintLayout.
     */
    @NonNull
    public static ContentCashCollectionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The container needs no lookup, because findChildViewById searches only below
            // rootView and would never match rootView itself. This cast runs before any lookup, so
            // a root of the wrong type throws ClassCastException before a missing child can be
            // reported.
            ConstraintLayout cashCollectionsContainerLayout = (ConstraintLayout) rootView;

            // As in each later step, id is set before the search, so a break leaves it holding
            // this id. If both dateTextView and touchTextView are absent, the break comes at
            // dateTextView and only that one is named.
            id = R.id.dateRelativeLayout;
            RelativeLayout dateRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateRelativeLayout == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.noOrderLayout;
            ConstraintLayout noOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (noOrderLayout == null) {
                break missingId;
            }

            id = R.id.noOrderTextView;
            TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
            if (noOrderTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.totalLayout;
            RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.totalTextView;
            TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }

            id = R.id.totalTitleTextView;
            TextView totalTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTitleTextView == null) {
                break missingId;
            }

            id = R.id.touchTextView;
            TextView touchTextView = ViewBindings.findChildViewById(rootView, id);
            if (touchTextView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root is passed twice here, once
            // as rootView and once as cashCollectionsContainerLayout.
            return new ContentCashCollectionsBinding((ConstraintLayout) rootView,
                    cashCollectionsContainerLayout, dateRelativeLayout, dateTextView, guideline4,
                    imageView2, noOrderLayout, noOrderTextView, recyclerView, totalLayout, totalTextView,
                    totalTitleTextView, touchTextView);
        }
        // getResourceName maps the numeric id back to its full resource name, so the message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
