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
 * A ViewBinding implementation for the activity_type_select.xml layout.
 */
public final class ActivityTypeSelectBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The CardView for the customer coverage section.
     */
    @NonNull
    public final CardView customerCoverageCardView;

    /**
     * The CardView for the doctor section.
     */
    @NonNull
    public final CardView doctorCardView;

    /**
     * The CardView for the institution section.
     */
    @NonNull
    public final CardView institutionCardView;

    /**
     * Private constructor for the ActivityTypeSelectBinding class.
     *
     * @param rootView             The root view of the layout.
     * @param customerCoverageCardView The CardView for the customer coverage section.
     * @param doctorCardView       The CardView for the doctor section.
     * @param institutionCardView  The CardView for the institution section.
     */
    private ActivityTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView customerCoverageCardView,
                                      @NonNull CardView doctorCardView, @NonNull CardView institutionCardView) {
        this.rootView = rootView;
        this.customerCoverageCardView = customerCoverageCardView;
        this.doctorCardView = doctorCardView;
        this.institutionCardView = institutionCardView;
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
     * Inflates a new instance of the ActivityTypeSelectBinding class.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of the ActivityTypeSelectBinding class.
     */
    @NonNull
    public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityTypeSelectBinding class.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent   The parent ViewGroup to attach the root view to.
     * @param attachToParent Whether to attach the root view to the parent ViewGroup.
     * @return A new instance of the ActivityTypeSelectBinding class.
     */
    @NonNull
    public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next step, so the root is added at most once. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. If a required card is missing, the exception is thrown
        // while the root is already in parent.
        return bind(root);
    }

    /**
     * Binds a new instance of the ActivityTypeSelectBinding class to a view.
     *
     * @param rootView The root view to bind the ActivityTypeSelectBinding class to.
     * @return A new instance of the ActivityTypeSelectBinding class.
     */
    @NonNull
    public static ActivityTypeSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource ID in id before searching, so a break leaves id holding
        // the first missing card. Only that first gap is reported.
        missingId: {
            id = R.id.customerCoverageCardView;
            CardView customerCoverageCardView = ViewBindings.findChildViewById(rootView, id);
            if (customerCoverageCardView == null) {
                break missingId;
            }

            id = R.id.doctorCardView;
            CardView doctorCardView = ViewBindings.findChildViewById(rootView, id);
            if (doctorCardView == null) {
                break missingId;
            }

            id = R.id.institutionCardView;
            CardView institutionCardView = ViewBindings.findChildViewById(rootView, id);
            if (institutionCardView == null) {
                break missingId;
            }

            // The cast runs only after all three cards are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityTypeSelectBinding((ConstraintLayout) rootView, customerCoverageCardView,
                    doctorCardView, institutionCardView);
        }
        // The numeric ID is turned into its resource name so the message names the layout entry
        // that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
