/*
 * Binds the views of the bdp_target_entry layout to final fields, so a screen can read and wire
 * them without its own lookups. inflate creates the tree from that layout and passes the root to
 * bind. bind looks up eleven children by id in a fixed order and constructs the holder only after
 * all of them are found. The first absent view ends the search and is named in a
 * NullPointerException, so a layout that drops or renames any of these ids fails when binding
 * rather than later.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BdpTargetEntryBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView aciProductAutoCompleteTextView;

  /**
   * The auto-complete field and this wrapper are bound as two separate views, and the layout must
   * contain both.
   */
  @NonNull
  public final TextInputLayout aciProductInputLayout;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText rxTargetChildEditText;

  /**
   * This field holds a TextInputLayout despite the EditText suffix; text is entered through
   * rxTargetChildEditText.
   */
  @NonNull
  public final TextInputLayout rxTargetEditText;

  @NonNull
  public final TextInputEditText salesTargetChildEditText;

  /**
   * Like rxTargetEditText, this field is the wrapping TextInputLayout; the field inside it is
   * salesTargetChildEditText.
   */
  @NonNull
  public final TextInputLayout salesTargetEditText;

  @NonNull
  public final TextView targetMonthTextView;

  /**
   * A Guideline takes no visible space, yet bind still requires it, so removing it from the layout
   * makes binding fail.
   */
  @NonNull
  public final Guideline vGuideline;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * checked for null.
   */
  private BdpTargetEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addMoreButton,
      @NonNull CardView infoCardView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText rxTargetChildEditText, @NonNull TextInputLayout rxTargetEditText,
      @NonNull TextInputEditText salesTargetChildEditText,
      @NonNull TextInputLayout salesTargetEditText, @NonNull TextView targetMonthTextView,
      @NonNull Guideline vGuideline) {
    this.rootView = rootView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.addMoreButton = addMoreButton;
    this.infoCardView = infoCardView;
    this.recyclerView = recyclerView;
    this.rxTargetChildEditText = rxTargetChildEditText;
    this.rxTargetEditText = rxTargetEditText;
    this.salesTargetChildEditText = salesTargetChildEditText;
    this.salesTargetEditText = salesTargetEditText;
    this.targetMonthTextView = targetMonthTextView;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdpTargetEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdpTargetEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the inflated root rather than the parent; when
    // attaching is requested, the explicit addView below does it, and bind still receives the
    // root.
    View root = inflater.inflate(R.layout.bdp_target_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdpTargetEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // This labelled block is the shared exit: each failed lookup jumps past the return to the
    // exception code, with id left at the missing view.
    missingId: {
      id = R.id.aciProductAutoCompleteTextView;
      AutoCompleteTextView aciProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (aciProductAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.aciProductInputLayout;
      TextInputLayout aciProductInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aciProductInputLayout == null) {
        break missingId;
      }

      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rxTargetChildEditText;
      TextInputEditText rxTargetChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxTargetChildEditText == null) {
        break missingId;
      }

      id = R.id.rxTargetEditText;
      TextInputLayout rxTargetEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxTargetEditText == null) {
        break missingId;
      }

      id = R.id.salesTargetChildEditText;
      TextInputEditText salesTargetChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (salesTargetChildEditText == null) {
        break missingId;
      }

      id = R.id.salesTargetEditText;
      TextInputLayout salesTargetEditText = ViewBindings.findChildViewById(rootView, id);
      if (salesTargetEditText == null) {
        break missingId;
      }

      id = R.id.targetMonthTextView;
      TextView targetMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetMonthTextView == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the root cast fails with
      // ClassCastException if the layout's top element is another type.
      return new BdpTargetEntryBinding((NestedScrollView) rootView, aciProductAutoCompleteTextView,
          aciProductInputLayout, addMoreButton, infoCardView, recyclerView, rxTargetChildEditText,
          rxTargetEditText, salesTargetChildEditText, salesTargetEditText, targetMonthTextView,
          vGuideline);
    }
    // getResourceName yields the qualified form, such as "com.velrinex.fpm:id/vGuideline", so the
    // message names both the package and the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
