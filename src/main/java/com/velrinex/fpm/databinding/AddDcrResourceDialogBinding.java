package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * A binding class for the add_dcr_resource_dialog.xml layout.
 */
public final class AddDcrResourceDialogBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The indicator TextView of the dialog.
     */
    @NonNull
    public final TextView indicatorTextView;

    /**
     * The button to cancel the dialog.
     */
    @NonNull
    public final Button noButton;

    /**
     * The RecyclerView to display a list of resources.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The button to confirm the dialog.
     */
    @NonNull
    public final Button yesButton;

    /**
     * Private constructor for the AddDcrResourceDialogBinding class.
     *
     * @param rootView The root view of the layout.
     * @param indicatorTextView The indicator TextView of the dialog.
     * @param noButton The button to cancel the dialog.
     * @param recyclerView The RecyclerView to display a list of resources.
     * @param yesButton The button to confirm the dialog.
     */
    private AddDcrResourceDialogBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView indicatorTextView,
                                        @NonNull Button noButton,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull Button yesButton) {
        this.rootView = rootView;
        this.indicatorTextView = indicatorTextView;
        this.noButton = noButton;
        this.recyclerView = recyclerView;
        this.yesButton = yesButton;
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
     * Inflates a new instance of the AddDcrResourceDialogBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the AddDcrResourceDialogBinding class.
     */
    @NonNull
    public static AddDcrResourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the AddDcrResourceDialogBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view group to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent view group.
     * @return A new instance of the AddDcrResourceDialogBinding class.
     */
    @NonNull
    public static AddDcrResourceDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation uses parent only for layout params. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.add_dcr_resource_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout to a new instance of the AddDcrResourceDialogBinding class.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of the AddDcrResourceDialogBinding class.
     */
    @NonNull
    public static AddDcrResourceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run indicator, no, recycler, yes. id is updated before each search, so the
        // exception names the first of these that is missing. For example, if noButton and
        // yesButton are both absent, noButton is reported.
        missingId: {
            id = R.id.indicatorTextView;
            TextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTextView == null) {
                break missingId;
            }

            id = R.id.noButton;
            Button noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            // The recyclerView ID name is shared with other layouts. The search here is confined
            // to this dialog's root, so only a RecyclerView inside it satisfies the lookup.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.yesButton;
            Button yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException once all
            // four children are found.
            return new AddDcrResourceDialogBinding((ConstraintLayout) rootView, indicatorTextView, noButton,
                    recyclerView, yesButton);
        }
        // id still holds the first failed lookup, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
