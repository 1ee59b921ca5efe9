package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * Represents the binding class for the "add_sales_amount_dialog_layout.xml" layout file.
 * This class is used to access the views in the layout at runtime.
 */
public final class AddSalesAmountDialogLayoutBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The EditText used to enter the amount.
     */
    @NonNull
    public final EditText amountEditText;

    /**
     * The FrameLayout of the dialog.
     */
    @NonNull
    public final FrameLayout frameLl;

    /**
     * The Button used to cancel the dialog.
     */
    @NonNull
    public final Button no;

    /**
     * The ProgressBar used to indicate loading progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The TextView used to display the title of the dialog.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * The Button used to confirm the dialog.
     */
    @NonNull
    public final Button yes;

    /**
     * Constructor for the AddSalesAmountDialogLayoutBinding class.
     *
     * @param rootView        The root view of the layout.
     * @param amountEditText  The EditText used to enter the amount.
     * @param frameLl         The FrameLayout of the dialog.
     * @param no              The Button used to cancel the dialog.
     * @param progressBar     The ProgressBar used to indicate loading progress.
     * @param titleTextView   The TextView used to display the title of the dialog.
     * @param yes             The Button used to confirm the dialog.
     */
    private AddSalesAmountDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull EditText amountEditText,
                                              @NonNull FrameLayout frameLl,
                                              @NonNull Button no,
                                              @NonNull ProgressBar progressBar,
                                              @NonNull TextView titleTextView,
                                              @NonNull Button yes) {
        this.rootView = rootView;
        this.amountEditText = amountEditText;
        this.frameLl = frameLl;
        this.no = no;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.yes = yes;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new instance of the AddSalesAmountDialogLayoutBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the AddSalesAmountDialogLayoutBinding class.
     */
    @NonNull
    public static AddSalesAmountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new instance of the AddSalesAmountDialogLayoutBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view group to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent view group.
     * @return A new instance of the AddSalesAmountDialogLayoutBinding class.
     */
    @NonNull
    public static AddSalesAmountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root. Attaching is done
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.add_sales_amount_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after attaching, so a missing view throws with the root already in parent.
        return bind(root);
    }

    /**
     * Binds the views in the layout to a new instance of the AddSalesAmountDialogLayoutBinding class.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of the AddSalesAmountDialogLayoutBinding class.
     */
    @NonNull
    public static AddSalesAmountDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Six views are required, searched in the order amount, frameLl, no, progress bar, title,
        // yes. id is overwritten before each search, so the exception names the earliest one
        // absent. For example, if both no and yes are missing, the message names no, since it is
        // checked third and yes last.
        missingId: {
            id = R.id.amountEditText;
            EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountEditText == null) {
                break missingId;
            }

            id = R.id.frameLl;
            FrameLayout frameLl = ViewBindings.findChildViewById(rootView, id);
            if (frameLl == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The yes and no buttons share the Button type. Each is matched only by its own ID, so
            // swapping their IDs in the layout would still bind without error.
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type throws ClassCastException here,
            // after all six children are found.
            return new AddSalesAmountDialogLayoutBinding((RelativeLayout) rootView, amountEditText,
                    frameLl, no, progressBar, titleTextView, yes);
        }
        // The resource name of the first missing ID is used for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
