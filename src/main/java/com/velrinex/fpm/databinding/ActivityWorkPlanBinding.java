package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

/**
 * A ViewBinding class for the activity_work_plan.xml layout.
 */
public final class ActivityWorkPlanBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The ImageButton used to close the activity.
     */
    @NonNull
    public final ImageButton closeImageButton;

    /**
     * The progress bar used to display loading progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The web view used to display the work plan content.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private constructor for the ActivityWorkPlanBinding class.
     *
     * @param rootView        The root view of the layout.
     * @param closeImageButton The ImageButton used to close the activity.
     * @param progressBar     The progress bar used to display loading progress.
     * @param webView         The web view used to display the work plan content.
     */
    private ActivityWorkPlanBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeImageButton,
                                    @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeImageButton = closeImageButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the ActivityWorkPlanBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the ActivityWorkPlanBinding class.
     */
    @NonNull
    public static ActivityWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the ActivityWorkPlanBinding class.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent   The parent ViewGroup to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent ViewGroup.
     * @return A new instance of the ActivityWorkPlanBinding class.
     */
    @NonNull
    public static ActivityWorkPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies layout params only. The inflater is told not to attach, so the root
        // is added once below, and only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.activity_work_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. A missing view throws while the root remains in parent.
        return bind(root);
    }

    /**
     * Binds the views of the given root view to a new instance of the ActivityWorkPlanBinding class.
     *
     * @param rootView The root view to bind.
     * @return A new instance of the ActivityWorkPlanBinding class.
     */
    @NonNull
    public static ActivityWorkPlanBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close button, progress bar, web view. id is set before each search, so after
        // a break it names the first view absent. If both progressBar and webView are missing,
        // only progressBar is reported.
        missingId: {
            id = R.id.closeImageButton;
            ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (closeImageButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root of this layout is a FrameLayout. Binding a view of another type throws
            // ClassCastException here, after all three children have been found.
            return new ActivityWorkPlanBinding((FrameLayout) rootView, closeImageButton, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
