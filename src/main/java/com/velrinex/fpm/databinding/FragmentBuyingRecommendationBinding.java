/*
 * Binds the fragment_buying_recommendation layout. Its root ConstraintLayout holds one required
 * RecyclerView. inflate builds the layout and hands the root to bind, which checks for the
 * RecyclerView and throws, naming its id, if it is missing.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class FragmentBuyingRecommendationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as the private root, so constraintLayout and getRoot return the
     * same view.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentBuyingRecommendationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyingRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only for layout params and adds the view by hand when attachToParent is true,
     * so bind always gets the layout root.
     */
    @NonNull
    public static FragmentBuyingRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_buying_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyingRecommendationBinding bind(@NonNull View rootView) {
        // Casting the root comes before the lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before the RecyclerView is searched for.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // Returns null when nothing has this id, and the check below relies on that.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentBuyingRecommendationBinding((ConstraintLayout) rootView,
                    constraintLayout, recyclerView);
        }
        // Only recyclerView can reach this point, so the message always names its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
