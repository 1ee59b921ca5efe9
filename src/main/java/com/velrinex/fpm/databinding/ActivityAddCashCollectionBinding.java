/*
 * Gives typed access to the views of the activity_add_cash_collection layout, so callers use
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or calls bind directly on a tree it already
 * has. bind looks up every required child by id and stops at the first one that is absent,
 * throwing an exception that names it; otherwise it passes all of them to the private constructor.
 * Every field is final and set once, so a binding always describes the one tree it was built from,
 * and a new tree needs a new binding.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each instance holds
 * one reference per required view in the bound tree.
 */
public final class ActivityAddCashCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields below are public final and non-null because bind refuses to build an instance
   * unless every lookup succeeded; callers can use them without null checks.
   */
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final ImageView browseImageView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ImageView captureImageView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final EditText checkNoEditText;

  @NonNull
  public final TextInputLayout checkNoTil;

  @NonNull
  public final EditText costAmountEditText;

  @NonNull
  public final TextInputLayout costAmountTil;

  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final TextInputLayout customerTil;

  @NonNull
  public final AutoCompleteTextView depotExposedDropdown;

  @NonNull
  public final TextInputLayout depotTil;

  /**
   * A plain RecyclerView reference; no adapter or layout manager is set here, so the owning screen
   * must supply both before any items show.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final AutoCompleteTextView orderSendToExposedDropdown;

  @NonNull
  public final TextInputLayout orderSendToTil;

  @NonNull
  public final AutoCompleteTextView payModeExposedDropdown;

  @NonNull
  public final TextInputLayout payModeTil;

  /**
   * Typed as LinearLayout, as the layout declares it, so only LinearLayout and View methods such
   * as setVisibility are available on this field.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final AutoCompleteTextView recipientBankExposedDropdown;

  @NonNull
  public final TextInputLayout recipientBankTil;

  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final AutoCompleteTextView senderBankExposedDropdown;

  @NonNull
  public final TextInputLayout senderBankTil;

  @NonNull
  public final EditText senderBranchEditText;

  @NonNull
  public final TextInputLayout senderBranchTil;

  @NonNull
  public final AutoCompleteTextView territoryExposedDropdown;

  @NonNull
  public final TextInputLayout territoryTil;

  @NonNull
  public final TextView textView;

  /**
   * A ConstraintLayout Guideline, held like the other views even though it draws nothing; it is
   * still a required lookup in bind, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline vGuideline;

  /**
   * Private so instances come only from bind, which has already proven each argument non-null; it
   * only stores references and checks nothing itself.
   */
  private ActivityAddCashCollectionBinding(@NonNull ScrollView rootView,
      @NonNull EditText amountEditText, @NonNull TextInputLayout amountTil,
      @NonNull ImageView browseImageView, @NonNull TextView captionTextView,
      @NonNull ImageView captureImageView, @NonNull CardView cardView1,
      @NonNull EditText checkNoEditText, @NonNull TextInputLayout checkNoTil,
      @NonNull EditText costAmountEditText, @NonNull TextInputLayout costAmountTil,
      @NonNull AutoCompleteTextView customerExposedDropdown,
      @NonNull TextInputLayout customerTil, @NonNull AutoCompleteTextView depotExposedDropdown,
      @NonNull TextInputLayout depotTil, @NonNull RecyclerView imageRecyclerView,
      @NonNull CardView listCardView, @NonNull AutoCompleteTextView orderSendToExposedDropdown,
      @NonNull TextInputLayout orderSendToTil,
      @NonNull AutoCompleteTextView payModeExposedDropdown, @NonNull TextInputLayout payModeTil,
      @NonNull LinearLayout progressBar,
      @NonNull AutoCompleteTextView recipientBankExposedDropdown,
      @NonNull TextInputLayout recipientBankTil, @NonNull EditText remarksEditText,
      @NonNull TextInputLayout remarksTil,
      @NonNull AutoCompleteTextView senderBankExposedDropdown,
      @NonNull TextInputLayout senderBankTil, @NonNull EditText senderBranchEditText,
      @NonNull TextInputLayout senderBranchTil,
      @NonNull AutoCompleteTextView territoryExposedDropdown,
      @NonNull TextInputLayout territoryTil, @NonNull TextView textView,
      @NonNull Guideline vGuideline) {
    // Plain assignments with no dependencies between them, so their order has no effect.
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountTil = amountTil;
    this.browseImageView = browseImageView;
    this.captionTextView = captionTextView;
    this.captureImageView = captureImageView;
    this.cardView1 = cardView1;
    this.checkNoEditText = checkNoEditText;
    this.checkNoTil = checkNoTil;
    this.costAmountEditText = costAmountEditText;
    this.costAmountTil = costAmountTil;
    this.customerExposedDropdown = customerExposedDropdown;
    this.customerTil = customerTil;
    this.depotExposedDropdown = depotExposedDropdown;
    this.depotTil = depotTil;
    this.imageRecyclerView = imageRecyclerView;
    this.listCardView = listCardView;
    this.orderSendToExposedDropdown = orderSendToExposedDropdown;
    this.orderSendToTil = orderSendToTil;
    this.payModeExposedDropdown = payModeExposedDropdown;
    this.payModeTil = payModeTil;
    this.progressBar = progressBar;
    this.recipientBankExposedDropdown = recipientBankExposedDropdown;
    this.recipientBankTil = recipientBankTil;
    this.remarksEditText = remarksEditText;
    this.remarksTil = remarksTil;
    this.senderBankExposedDropdown = senderBankExposedDropdown;
    this.senderBankTil = senderBankTil;
    this.senderBranchEditText = senderBranchEditText;
    this.senderBranchTil = senderBranchTil;
    this.territoryExposedDropdown = territoryExposedDropdown;
    this.territoryTil = territoryTil;
    this.textView = textView;
    this.vGuideline = vGuideline;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity's own content: with a null parent and no attaching, the root
   * stays detached until the caller installs it.
   */
  @NonNull
  public static ActivityAddCashCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the inflater has no parent from which to derive the root's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent true requires a non-null parent, because the
   * parent is dereferenced to add the root.
   */
  @NonNull
  public static ActivityAddCashCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, which is what bind needs; attaching, when wanted, happens on the next lines
    // by hand.
    View root = inflater.inflate(R.layout.activity_add_cash_collection, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of the parent, after inflation has finished.
      parent.addView(root);
    }
    // Binding after attaching means the fields refer to the same views now in the parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id. It returns a full binding or throws
   * NullPointerException naming the first id not found; a view found with an unexpected class
   * fails the typed assignment with ClassCastException instead.
   */
  @NonNull
  public static ActivityAddCashCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break,
    // skipping the constructor call at the end.
    missingId: {
      // id is set before each lookup, not after, so a break leaves it holding the id that failed.
      // Lookups run in field-name order: if both amountTil and remarksTil were absent, id would be
      // R.id.amountTil and only that one would be reported.
      id = R.id.amountEditText;
      // findChildViewById returns null when no descendant carries the id, which is the case each
      // following null check handles.
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTil;
      TextInputLayout amountTil = ViewBindings.findChildViewById(rootView, id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.browseImageView;
      ImageView browseImageView = ViewBindings.findChildViewById(rootView, id);
      if (browseImageView == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.captureImageView;
      ImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.checkNoEditText;
      EditText checkNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkNoEditText == null) {
        break missingId;
      }

      id = R.id.checkNoTil;
      TextInputLayout checkNoTil = ViewBindings.findChildViewById(rootView, id);
      if (checkNoTil == null) {
        break missingId;
      }

      id = R.id.costAmountEditText;
      EditText costAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (costAmountEditText == null) {
        break missingId;
      }

      id = R.id.costAmountTil;
      TextInputLayout costAmountTil = ViewBindings.findChildViewById(rootView, id);
      if (costAmountTil == null) {
        break missingId;
      }

      id = R.id.customerExposedDropdown;
      // Each dropdown lookup follows the same pattern: the AutoCompleteTextView type is checked
      // only when the found view is assigned to this typed local.
      AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerExposedDropdown == null) {
        break missingId;
      }

      id = R.id.customerTil;
      TextInputLayout customerTil = ViewBindings.findChildViewById(rootView, id);
      if (customerTil == null) {
        break missingId;
      }

      id = R.id.depotExposedDropdown;
      AutoCompleteTextView depotExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (depotExposedDropdown == null) {
        break missingId;
      }

      id = R.id.depotTil;
      TextInputLayout depotTil = ViewBindings.findChildViewById(rootView, id);
      if (depotTil == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.listCardView;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.orderSendToExposedDropdown;
      AutoCompleteTextView orderSendToExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (orderSendToExposedDropdown == null) {
        break missingId;
      }

      id = R.id.orderSendToTil;
      TextInputLayout orderSendToTil = ViewBindings.findChildViewById(rootView, id);
      if (orderSendToTil == null) {
        break missingId;
      }

      id = R.id.payModeExposedDropdown;
      AutoCompleteTextView payModeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (payModeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.payModeTil;
      TextInputLayout payModeTil = ViewBindings.findChildViewById(rootView, id);
      if (payModeTil == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up and typed like any other view; nothing here changes its visibility, so showing
      // or hiding it is left to the owning screen.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipientBankExposedDropdown;
      AutoCompleteTextView recipientBankExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (recipientBankExposedDropdown == null) {
        break missingId;
      }

      id = R.id.recipientBankTil;
      TextInputLayout recipientBankTil = ViewBindings.findChildViewById(rootView, id);
      if (recipientBankTil == null) {
        break missingId;
      }

      id = R.id.remarksEditText;
      EditText remarksEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarksEditText == null) {
        break missingId;
      }

      id = R.id.remarksTil;
      TextInputLayout remarksTil = ViewBindings.findChildViewById(rootView, id);
      if (remarksTil == null) {
        break missingId;
      }

      id = R.id.senderBankExposedDropdown;
      AutoCompleteTextView senderBankExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (senderBankExposedDropdown == null) {
        break missingId;
      }

      id = R.id.senderBankTil;
      TextInputLayout senderBankTil = ViewBindings.findChildViewById(rootView, id);
      if (senderBankTil == null) {
        break missingId;
      }

      id = R.id.senderBranchEditText;
      EditText senderBranchEditText = ViewBindings.findChildViewById(rootView, id);
      if (senderBranchEditText == null) {
        break missingId;
      }

      id = R.id.senderBranchTil;
      TextInputLayout senderBranchTil = ViewBindings.findChildViewById(rootView, id);
      if (senderBranchTil == null) {
        break missingId;
      }

      id = R.id.territoryExposedDropdown;
      AutoCompleteTextView territoryExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (territoryExposedDropdown == null) {
        break missingId;
      }

      id = R.id.territoryTil;
      TextInputLayout territoryTil = ViewBindings.findChildViewById(rootView, id);
      if (territoryTil == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      // Last check; reaching the return below means all required lookups succeeded.
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ScrollView fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityAddCashCollectionBinding((ScrollView) rootView, amountEditText, amountTil,
          browseImageView, captionTextView, captureImageView, cardView1, checkNoEditText,
          checkNoTil, costAmountEditText, costAmountTil, customerExposedDropdown, customerTil,
          depotExposedDropdown, depotTil, imageRecyclerView, listCardView, orderSendToExposedDropdown,
          orderSendToTil, payModeExposedDropdown, payModeTil, progressBar,
          recipientBankExposedDropdown, recipientBankTil, remarksEditText, remarksTil,
          senderBankExposedDropdown, senderBankTil, senderBranchEditText, senderBranchTil,
          territoryExposedDropdown, territoryTil, textView, vGuideline);
    }
    // Turns the numeric id into its full resource name, such as "com.velrinex.fpm:id/amountTil", so
    // the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see the same exception type a null field
    // dereference would raise, but with the resource name that pinpoints the layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
