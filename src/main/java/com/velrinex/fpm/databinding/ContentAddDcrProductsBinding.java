/*
 * Binds the inflated content_add_dcr_products layout, rooted in a RelativeLayout, to eleven typed
 * view fields: buttons, image views, a CardView, a TextView and a RecyclerView. Either inflate
 * overload creates the tree and passes its root to bind. bind searches for each child by id in
 * field order, and stops at the first absent one to throw a NullPointerException with that id's
 * resource name. A holder is built only when every lookup succeeds, so each field it exposes is
 * non-null. The root is exposed only through getRoot.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ContentAddDcrProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView clearImageView;

  /**
   * Declared as CardView, so bind requires the view with id micLayout to be one; any other class
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final CardView micLayout;

  @NonNull
  public final TextView outputTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ImageView voiceOrderImageView;

  @NonNull
  public final ImageView writeOrderImageView;

  /**
   * Private and called only from bind, once all eleven children have been found, which keeps every
   * field non-null.
   */
  private ContentAddDcrProductsBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull Button addMoreButton, @NonNull ImageView bgImageView, @NonNull ImageView btnSpeak,
      @NonNull Button cancelButton, @NonNull ImageView clearImageView, @NonNull CardView micLayout,
      @NonNull TextView outputTextView, @NonNull RecyclerView productsRecyclerView,
      @NonNull ImageView voiceOrderImageView, @NonNull ImageView writeOrderImageView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addMoreButton = addMoreButton;
    this.bgImageView = bgImageView;
    this.btnSpeak = btnSpeak;
    this.cancelButton = cancelButton;
    this.clearImageView = clearImageView;
    this.micLayout = micLayout;
    this.outputTextView = outputTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.voiceOrderImageView = voiceOrderImageView;
    this.writeOrderImageView = writeOrderImageView;
  }

  /**
   * The RelativeLayout return type narrows ViewBinding's View, so callers reach RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddDcrProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddDcrProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, which bind requires. The
    // later addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_add_dcr_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddDcrProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Eleven lookups run here in field order, and each one searches the root's subtree for its id.
    missingId: {
      id = R.id.addButton;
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

      // Example: if bgImageView exists but btnSpeak does not, the search breaks here. cancelButton
      // and the later views are never checked, and the message ends in id/btnSpeak.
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

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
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

      // The view found for this id must be a RecyclerView, or the assignment throws
      // ClassCastException.
      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // gives a ClassCastException rather than the missing-view message.
      return new ContentAddDcrProductsBinding((RelativeLayout) rootView, addButton, addMoreButton,
          bgImageView, btnSpeak, cancelButton, clearImageView, micLayout, outputTextView,
          productsRecyclerView, voiceOrderImageView, writeOrderImageView);
    }
    // id names the lookup that returned null, and getResourceName turns it into the
    // package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
