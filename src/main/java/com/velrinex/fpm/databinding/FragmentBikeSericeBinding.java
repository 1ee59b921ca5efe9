/*
 * Binds the fragment_bike_serice layout. Its root FrameLayout holds an included empty-state
 * layout, a ProgressBar and a RecyclerView. bind looks these up in that order and wraps the
 * included view in NoDataEmptyLayoutBinding. It throws, naming the id, at the first view it cannot
 * find. Both constraintLayout and getRoot give the root FrameLayout.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class FragmentBikeSericeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout constraintLayout;

    /**
     * Holds the binding built from the included view, not the view itself.
     */
    @NonNull
    public final NoDataEmptyLayoutBinding emptyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentBikeSericeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout constraintLayout, @NonNull NoDataEmptyLayoutBinding emptyLayout,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBikeSericeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only so the inflater can build fitting layout params, and adds the view by
     * hand when attachToParent is true, so bind always gets the layout root.
     */
    @NonNull
    public static FragmentBikeSericeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bike_serice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBikeSericeBinding bind(@NonNull View rootView) {
        // This is rootView itself cast, not a child lookup. Despite its name it is a FrameLayout,
        // and a root of another type fails here before any lookup runs.
        FrameLayout constraintLayout = (FrameLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // The include is bound before progressBar is looked up. If this bind call throws,
            // progressBar and recyclerView are never checked.
            NoDataEmptyLayoutBinding binding_emptyLayout = NoDataEmptyLayoutBinding.bind(emptyLayout);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and constraintLayout are passed as the same object.
            return new FragmentBikeSericeBinding((FrameLayout) rootView, constraintLayout,
                    binding_emptyLayout, progressBar, recyclerView);
        }
        // The thrown message names the id left in id by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
