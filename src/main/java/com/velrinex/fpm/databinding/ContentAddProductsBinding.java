/*
 * Wraps the views of the add-products layout in typed final fields, so callers reach each view
 * directly instead of looking it up by id. inflate creates the view tree and passes it to bind,
 * and bind can also be called on a tree that already exists. bind looks up twenty child views in a
 * fixed order and builds the object only when every one is present. Otherwise it throws with the
 * resource name of the first view that is absent. The finished object holds nothing but these
 * final references, so it stays valid for as long as the view tree does.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentAddProductsBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout only after all
     * lookups succeed, so a tree whose top view has another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final Button addMoreButton;

    @NonNull
    public final ImageView bgImageView;

    @NonNull
    public final TextView brandTextView;

    @NonNull
    public final ImageView btnSpeak;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageButton clearImageButton;

    @NonNull
    public final ImageView clearImageView;

    @NonNull
    public final TextView colorTextView;

    @NonNull
    public final CardView micLayout;

    @NonNull
    public final TextView outputTextView;

    @NonNull
    public final ConstraintLayout paintLayout;

    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Bound to the view whose id is record_timer_cm; unlike the other fields, this name is that id
     * converted to camel case.
     */
    @NonNull
    public final Chronometer recordTimerCm;

    @NonNull
    public final ImageView startRecordImageView;

    @NonNull
    public final ImageView stopRecordImageView;

    @NonNull
    public final RelativeLayout totalLayout;

    @NonNull
    public final TextView totalTextView;

    @NonNull
    public final ImageView voiceOrderImageView;

    @NonNull
    public final ImageView writeOrderImageView;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ContentAddProductsBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
            @NonNull Button addMoreButton, @NonNull ImageView bgImageView,
            @NonNull TextView brandTextView, @NonNull ImageView btnSpeak, @NonNull Button cancelButton,
            @NonNull ImageButton clearImageButton, @NonNull ImageView clearImageView,
            @NonNull TextView colorTextView, @NonNull CardView micLayout, @NonNull TextView outputTextView,
            @NonNull ConstraintLayout paintLayout, @NonNull RecyclerView productsRecyclerView,
            @NonNull Chronometer recordTimerCm, @NonNull ImageView startRecordImageView,
            @NonNull ImageView stopRecordImageView, @NonNull RelativeLayout totalLayout,
            @NonNull TextView totalTextView, @NonNull ImageView voiceOrderImageView,
            @NonNull ImageView writeOrderImageView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addMoreButton = addMoreButton;
        this.bgImageView = bgImageView;
        this.brandTextView = brandTextView;
        this.btnSpeak = btnSpeak;
        this.cancelButton = cancelButton;
        this.clearImageButton = clearImageButton;
        this.clearImageView = clearImageView;
        this.colorTextView = colorTextView;
        this.micLayout = micLayout;
        this.outputTextView = outputTextView;
        this.paintLayout = paintLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.recordTimerCm = recordTimerCm;
        this.startRecordImageView = startRecordImageView;
        this.stopRecordImageView = stopRecordImageView;
        this.totalLayout = totalLayout;
        this.totalTextView = totalTextView;
        this.voiceOrderImageView = voiceOrderImageView;
        this.writeOrderImageView = writeOrderImageView;
    }

    /**
     * Returns the same RelativeLayout that bind received, typed narrowly so callers can use it as
     * a layout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root belongs to no hierarchy until the
     * caller adds getRoot() to one.
     */
    @NonNull
    public static ContentAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ContentAddProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from the
        // parent's type without attaching it. Attaching separately means bind always receives the
        // inflated root, not the parent the inflater would return if it attached.
        View root = inflater.inflate(R.layout.content_add_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the whole tree up front, so a layout that lacks any expected view fails at once with
     * that view's id name instead of later at a null field. Pass the top view of a tree inflated
     * from content_add_products, or of one with the same ids and view types.
     */
    @NonNull
    public static ContentAddProductsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id holding the id just
            // searched for. The steps run in field order: if bgImageView and totalLayout are both
            // absent, the break comes at bgImageView and only that one is reported.
            id = R.id.addButton;
            // findChildViewById searches below rootView, not rootView itself. Assigning the result
            // to a Button variable casts the match, so a view with this id but an unrelated type
            // throws ClassCastException instead of breaking.
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.addMoreButton;
            Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (addMoreButton == null) {
                break missingId;
            }

            id = R.id.bgImageView;
            ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
            if (bgImageView == null) {
                break missingId;
            }

            id = R.id.brandTextView;
            TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandTextView == null) {
                break missingId;
            }

            id = R.id.btnSpeak;
            ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.clearImageButton;
            ImageButton clearImageButton = ViewBindings.findChildViewById(rootView, id);
            if (clearImageButton == null) {
                break missingId;
            }

            id = R.id.clearImageView;
            ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
            if (clearImageView == null) {
                break missingId;
            }

            id = R.id.colorTextView;
            TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
            if (colorTextView == null) {
                break missingId;
            }

            id = R.id.micLayout;
            CardView micLayout = ViewBindings.findChildViewById(rootView, id);
            if (micLayout == null) {
                break missingId;
            }

            id = R.id.outputTextView;
            TextView outputTextView = ViewBindings.findChildViewById(rootView, id);
            if (outputTextView == null) {
                break missingId;
            }

            id = R.id.paintLayout;
            ConstraintLayout paintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paintLayout == null) {
                break missingId;
            }

            id = R.id.productsRecyclerView;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.record_timer_cm;
            Chronometer recordTimerCm = ViewBindings.findChildViewById(rootView, id);
            if (recordTimerCm == null) {
                break missingId;
            }

            id = R.id.startRecordImageView;
            ImageView startRecordImageView = ViewBindings.findChildViewById(rootView, id);
            if (startRecordImageView == null) {
                break missingId;
            }

            id = R.id.stopRecordImageView;
            ImageView stopRecordImageView = ViewBindings.findChildViewById(rootView, id);
            if (stopRecordImageView == null) {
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

            id = R.id.voiceOrderImageView;
            ImageView voiceOrderImageView = ViewBindings.findChildViewById(rootView, id);
            if (voiceOrderImageView == null) {
                break missingId;
            }

            id = R.id.writeOrderImageView;
            ImageView writeOrderImageView = ViewBindings.findChildViewById(rootView, id);
            if (writeOrderImageView == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null, so every field of the new
            // object is set.
            return new ContentAddProductsBinding((RelativeLayout) rootView, addButton, addMoreButton,
                    bgImageView, brandTextView, btnSpeak, cancelButton, clearImageButton,
                    clearImageView, colorTextView, micLayout, outputTextView, paintLayout,
                    productsRecyclerView, recordTimerCm, startRecordImageView, stopRecordImageView,
                    totalLayout, totalTextView, voiceOrderImageView, writeOrderImageView);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller of bind gets an exception for a broken
        // layout, never a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
