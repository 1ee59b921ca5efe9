package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * A ViewBinding class for the activity_utility2.xml layout.
 */
public final class ActivityUtility2Binding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The CardView for the cash collection section.
     */
    @NonNull
    public final CardView cashCollectionCardView;

    /**
     * The CardView for the customer section.
     */
    @NonNull
    public final CardView customerCardView;

    /**
     * The CardView for the DCR section.
     */
    @NonNull
    public final CardView dcrCardView;

    /**
     * The CardView for the expense section.
     */
    @NonNull
    public final CardView expenseCardView;

    /**
     * The CardView for the priority section.
     */
    @NonNull
    public final CardView priorityCardView;

    /**
     * The CardView for the Rx section.
     */
    @NonNull
    public final CardView rxCardView;

    /**
     * Constructor for the ActivityUtility2Binding class.
     *
     * @param rootView             The root view of the layout.
     * @param cashCollectionCardView The CardView for the cash collection section.
     * @param customerCardView     The CardView for the customer section.
     * @param dcrCardView          The CardView for the DCR section.
     * @param expenseCardView      The CardView for the expense section.
     * @param priorityCardView     The CardView for the priority section.
     * @param rxCardView           The CardView for the Rx section.
     */
    private ActivityUtility2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cashCollectionCardView,
                                    @NonNull CardView customerCardView, @NonNull CardView dcrCardView,
                                    @NonNull CardView expenseCardView, @NonNull CardView priorityCardView,
                                    @NonNull CardView rxCardView) {
        this.rootView = rootView;
        this.cashCollectionCardView = cashCollectionCardView;
        this.customerCardView = customerCardView;
        this.dcrCardView = dcrCardView;
        this.expenseCardView = expenseCardView;
        this.priorityCardView = priorityCardView;
        this.rxCardView = rxCardView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the ActivityUtility2Binding class.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of the ActivityUtility2Binding class.
     */
    @NonNull
    public static ActivityUtility2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityUtility2Binding class.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent   The parent ViewGroup to attach the root view to.
     * @param attachToParent Whether to attach the root view to the parent ViewGroup.
     * @return A new instance of the ActivityUtility2Binding class.
     */
    @NonNull
    public static ActivityUtility2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here. The inflater never attaches the root, so
        // addView below is the single attach point. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_utility2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing card makes bind throw after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Binds a new instance of the ActivityUtility2Binding class.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of the ActivityUtility2Binding class.
     */
    @NonNull
    public static ActivityUtility2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: cash collection, customer, DCR, expense, priority, Rx. id
        // is overwritten before each search, so a break leaves it on the first card not found. For
        // example, if both dcrCardView and rxCardView are absent, the message names dcrCardView,
        // because it is checked third and rxCardView last.
        missingId: {
            id = R.id.cashCollectionCardView;
            CardView cashCollectionCardView = ViewBindings.findChildViewById(rootView, id);
            if (cashCollectionCardView == null) {
                break missingId;
            }

            id = R.id.customerCardView;
            CardView customerCardView = ViewBindings.findChildViewById(rootView, id);
            if (customerCardView == null) {
                break missingId;
            }

            id = R.id.dcrCardView;
            CardView dcrCardView = ViewBindings.findChildViewById(rootView, id);
            if (dcrCardView == null) {
                break missingId;
            }

            id = R.id.expenseCardView;
            CardView expenseCardView = ViewBindings.findChildViewById(rootView, id);
            if (expenseCardView == null) {
                break missingId;
            }

            id = R.id.priorityCardView;
            CardView priorityCardView = ViewBindings.findChildViewById(rootView, id);
            if (priorityCardView == null) {
                break missingId;
            }

            id = R.id.rxCardView;
            CardView rxCardView = ViewBindings.findChildViewById(rootView, id);
            if (rxCardView == null) {
                break missingId;
            }

            // All six cards are non-null at this point. A root of any type other than
            // ConstraintLayout throws ClassCastException on this cast.
            return new ActivityUtility2Binding((ConstraintLayout) rootView, cashCollectionCardView,
                    customerCardView, dcrCardView, expenseCardView, priorityCardView, rxCardView);
        }
        // id here is always the ID of the first failed lookup, never a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
