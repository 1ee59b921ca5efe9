/*
 * Wraps one inflated order-entry screen layout and gives typed, non-null access to its root scroll
 * view and 44 named child views, so calling code never repeats findViewById lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up every child by resource id in
 * a fixed order and, once all are found, calls the private constructor to build the binding. If
 * any lookup fails, it stops at once and throws an exception naming the first missing id. The
 * object holds no state besides these final view references.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field therefore refers to a view that already exists in the tree rooted at getRoot().
 */
public final class ContentOrderPlaceNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with the narrower
   * NestedScrollView type that bind casts to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addCustomerImageView;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final Button addTemplateButton;

  @NonNull
  public final ImageView customerBalanceImageView;

  @NonNull
  public final AutoCompleteTextView customerExposedDropdown;

  @NonNull
  public final TextInputLayout customerTil;

  /**
   * Declared as AutoCompleteTextView even though deliveryTimeTextView below is a plain TextView.
   * bind casts to exactly this type, so the view with this id must be an AutoCompleteTextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView deliveryDateTextView;

  @NonNull
  public final TextInputLayout deliveryDateTil;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final AutoCompleteTextView depotExposedDropdown;

  @NonNull
  public final TextInputLayout depotTil;

  @NonNull
  public final TextView dueTextView;

  @NonNull
  public final ConstraintLayout imageCl;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final CheckBox institutionCheckbox;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final TextView labelImageTextView;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final AutoCompleteTextView locationExposedDropdown;

  @NonNull
  public final TextInputLayout locationTil;

  /**
   * A second location TextInputLayout with its own id. bind checks it separately from locationTil,
   * so the layout must contain both or binding fails.
   */
  @NonNull
  public final TextInputLayout locationTil2;

  @NonNull
  public final EditText mobileNoEditText;

  @NonNull
  public final TextInputLayout mobileNoTil;

  @NonNull
  public final ImageView orderIconImageView;

  @NonNull
  public final ImageView orderImageView;

  @NonNull
  public final AutoCompleteTextView orderSendToExposedDropdown;

  @NonNull
  public final TextInputLayout orderSendToTil;

  @NonNull
  public final EditText patientMobileNoEditText;

  @NonNull
  public final TextInputLayout patientMobileNoTil;

  @NonNull
  public final EditText poNumberEditText;

  @NonNull
  public final TextInputLayout poNumberTil;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final EditText remarksEditText;

  @NonNull
  public final TextInputLayout remarksTil;

  @NonNull
  public final AutoCompleteTextView territoryExposedDropdown;

  @NonNull
  public final TextInputLayout territoryTil;

  @NonNull
  public final AutoCompleteTextView timeExposedDropdown;

  @NonNull
  public final TextInputLayout timeTil;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalProductsTextView;

  @NonNull
  public final RelativeLayout totalRelativeLayout;

  @NonNull
  public final AutoCompleteTextView transportModeExposedDropdown;

  @NonNull
  public final TextInputLayout transportModeTil;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Takes 45 views positionally, and many neighbouring parameters share a type, such as the
   * TextInputLayout and AutoCompleteTextView pairs. Swapping two of them in the call from bind
   * would still compile and would silently wire the wrong views, so the argument order there must
   * match this list exactly.
   */
  private ContentOrderPlaceNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addCustomerImageView, @NonNull Button addProductButton,
      @NonNull Button addTemplateButton, @NonNull ImageView customerBalanceImageView,
      @NonNull AutoCompleteTextView customerExposedDropdown, @NonNull TextInputLayout customerTil,
      @NonNull AutoCompleteTextView deliveryDateTextView, @NonNull TextInputLayout deliveryDateTil,
      @NonNull TextView deliveryTimeTextView, @NonNull AutoCompleteTextView depotExposedDropdown,
      @NonNull TextInputLayout depotTil, @NonNull TextView dueTextView,
      @NonNull ConstraintLayout imageCl, @NonNull CardView infoCardView,
      @NonNull CheckBox institutionCheckbox, @NonNull RecyclerView invoiceRecyclerView,
      @NonNull TextView labelImageTextView, @NonNull EditText locationEditText,
      @NonNull AutoCompleteTextView locationExposedDropdown, @NonNull TextInputLayout locationTil,
      @NonNull TextInputLayout locationTil2, @NonNull EditText mobileNoEditText,
      @NonNull TextInputLayout mobileNoTil, @NonNull ImageView orderIconImageView,
      @NonNull ImageView orderImageView,
      @NonNull AutoCompleteTextView orderSendToExposedDropdown,
      @NonNull TextInputLayout orderSendToTil, @NonNull EditText patientMobileNoEditText,
      @NonNull TextInputLayout patientMobileNoTil, @NonNull EditText poNumberEditText,
      @NonNull TextInputLayout poNumberTil, @NonNull ProgressBar progressBar3,
      @NonNull EditText remarksEditText, @NonNull TextInputLayout remarksTil,
      @NonNull AutoCompleteTextView territoryExposedDropdown, @NonNull TextInputLayout territoryTil,
      @NonNull AutoCompleteTextView timeExposedDropdown, @NonNull TextInputLayout timeTil,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalProductsTextView,
      @NonNull RelativeLayout totalRelativeLayout,
      @NonNull AutoCompleteTextView transportModeExposedDropdown,
      @NonNull TextInputLayout transportModeTil, @NonNull Guideline vGuideline) {
    // No checks happen here; the non-null guarantee comes entirely from the lookups in bind that
    // run before this constructor is called.
    this.rootView = rootView;
    this.addCustomerImageView = addCustomerImageView;
    this.addProductButton = addProductButton;
    this.addTemplateButton = addTemplateButton;
    this.customerBalanceImageView = customerBalanceImageView;
    this.customerExposedDropdown = customerExposedDropdown;
    this.customerTil = customerTil;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryDateTil = deliveryDateTil;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.depotExposedDropdown = depotExposedDropdown;
    this.depotTil = depotTil;
    this.dueTextView = dueTextView;
    this.imageCl = imageCl;
    this.infoCardView = infoCardView;
    this.institutionCheckbox = institutionCheckbox;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.labelImageTextView = labelImageTextView;
    this.locationEditText = locationEditText;
    this.locationExposedDropdown = locationExposedDropdown;
    this.locationTil = locationTil;
    this.locationTil2 = locationTil2;
    this.mobileNoEditText = mobileNoEditText;
    this.mobileNoTil = mobileNoTil;
    this.orderIconImageView = orderIconImageView;
    this.orderImageView = orderImageView;
    this.orderSendToExposedDropdown = orderSendToExposedDropdown;
    this.orderSendToTil = orderSendToTil;
    this.patientMobileNoEditText = patientMobileNoEditText;
    this.patientMobileNoTil = patientMobileNoTil;
    this.poNumberEditText = poNumberEditText;
    this.poNumberTil = poNumberTil;
    this.progressBar3 = progressBar3;
    this.remarksEditText = remarksEditText;
    this.remarksTil = remarksTil;
    this.territoryExposedDropdown = territoryExposedDropdown;
    this.territoryTil = territoryTil;
    this.timeExposedDropdown = timeExposedDropdown;
    this.timeTil = timeTil;
    this.totalLayout = totalLayout;
    this.totalProductsTextView = totalProductsTextView;
    this.totalRelativeLayout = totalRelativeLayout;
    this.transportModeExposedDropdown = transportModeExposedDropdown;
    this.transportModeTil = transportModeTil;
    this.vGuideline = vGuideline;
  }

  /**
   * Returns the covariant NestedScrollView type allowed by ViewBinding.getRoot, so callers get the
   * scroll view without casting. It is the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The inflated root gets no layout params
   * derived from a parent, so the caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static ContentOrderPlaceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If a parent is given, it lets the inflater build layout
   * params for the root from that parent. Adding the root to the parent is a separate step,
   * controlled by attachToParent.
   */
  @NonNull
  public static ContentOrderPlaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. LayoutInflater returns the parent rather than the inflated view
    // when attaching, and bind needs the inflated root itself. With false, root is the layout's
    // own top view while still using parent for layout params.
    View root = inflater.inflate(R.layout.content_order_place_new, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent, since
    // addView is called on it directly. For example, inflate(inflater, container, true) adds the
    // new scroll view as the last child of container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested, so a lookup failure in bind
    // throws after the parent has gained the child.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, such as one created by the framework from the same
   * layout. rootView must be a NestedScrollView, and every one of the 44 ids below must be present
   * beneath it with a compatible type.
   */
  @NonNull
  public static ContentOrderPlaceNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. After a break, it still names the view
    // that was not found, which the error message below relies on.
    int id;
    // Labeled block that acts as a single exit for failures: any null lookup breaks out to the
    // code after the block. The happy path returns from inside the block and never reaches that
    // code.
    missingId: {
      // Each step sets id first, then looks up the view, then breaks on null. Lookups run in this
      // fixed order, so when several views are missing, only the earliest one in this sequence is
      // reported.
      id = R.id.addCustomerImageView;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment. A view that exists with this id but has an incompatible class throws
      // ClassCastException instead of taking the missing-view path.
      ImageView addCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerImageView == null) {
        break missingId;
      }

      id = R.id.addProductButton;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.addTemplateButton;
      Button addTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (addTemplateButton == null) {
        break missingId;
      }

      id = R.id.customerBalanceImageView;
      ImageView customerBalanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerBalanceImageView == null) {
        break missingId;
      }

      id = R.id.customerExposedDropdown;
      AutoCompleteTextView customerExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerExposedDropdown == null) {
        break missingId;
      }

      id = R.id.customerTil;
      // Each TextInputLayout is looked up by its own id, independently of the field it appears
      // with, so the two are not checked against each other here.
      TextInputLayout customerTil = ViewBindings.findChildViewById(rootView, id);
      if (customerTil == null) {
        break missingId;
      }

      id = R.id.deliveryDateTextView;
      AutoCompleteTextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryDateTil;
      TextInputLayout deliveryDateTil = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTil == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView;
      TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTextView == null) {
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

      id = R.id.dueTextView;
      TextView dueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueTextView == null) {
        break missingId;
      }

      id = R.id.imageCl;
      ConstraintLayout imageCl = ViewBindings.findChildViewById(rootView, id);
      if (imageCl == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.institutionCheckbox;
      CheckBox institutionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (institutionCheckbox == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      // Only looked up and stored here; no adapter or layout manager is set on this RecyclerView
      // by the binding.
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.labelImageTextView;
      TextView labelImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelImageTextView == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      EditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.locationExposedDropdown;
      AutoCompleteTextView locationExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (locationExposedDropdown == null) {
        break missingId;
      }

      id = R.id.locationTil;
      TextInputLayout locationTil = ViewBindings.findChildViewById(rootView, id);
      if (locationTil == null) {
        break missingId;
      }

      id = R.id.locationTil2;
      TextInputLayout locationTil2 = ViewBindings.findChildViewById(rootView, id);
      if (locationTil2 == null) {
        break missingId;
      }

      id = R.id.mobileNoEditText;
      EditText mobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEditText == null) {
        break missingId;
      }

      id = R.id.mobileNoTil;
      TextInputLayout mobileNoTil = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTil == null) {
        break missingId;
      }

      id = R.id.orderIconImageView;
      ImageView orderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderIconImageView == null) {
        break missingId;
      }

      id = R.id.orderImageView;
      ImageView orderImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderImageView == null) {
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

      id = R.id.patientMobileNoEditText;
      EditText patientMobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (patientMobileNoEditText == null) {
        break missingId;
      }

      id = R.id.patientMobileNoTil;
      TextInputLayout patientMobileNoTil = ViewBindings.findChildViewById(rootView, id);
      if (patientMobileNoTil == null) {
        break missingId;
      }

      id = R.id.poNumberEditText;
      EditText poNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (poNumberEditText == null) {
        break missingId;
      }

      id = R.id.poNumberTil;
      TextInputLayout poNumberTil = ViewBindings.findChildViewById(rootView, id);
      if (poNumberTil == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      // Looked up and stored like any other view; its visibility is left as the layout defines it.
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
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

      id = R.id.timeExposedDropdown;
      AutoCompleteTextView timeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (timeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.timeTil;
      TextInputLayout timeTil = ViewBindings.findChildViewById(rootView, id);
      if (timeTil == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalProductsTextView;
      TextView totalProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductsTextView == null) {
        break missingId;
      }

      id = R.id.totalRelativeLayout;
      RelativeLayout totalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.transportModeExposedDropdown;
      AutoCompleteTextView transportModeExposedDropdown = ViewBindings.findChildViewById(rootView, id);
      if (transportModeExposedDropdown == null) {
        break missingId;
      }

      id = R.id.transportModeTil;
      TextInputLayout transportModeTil = ViewBindings.findChildViewById(rootView, id);
      if (transportModeTil == null) {
        break missingId;
      }

      // The final lookup. Getting past this check means all 44 children were found, so every
      // constructor argument is non-null.
      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. If rootView is some other type,
      // this throws ClassCastException rather than the missing-view error, even when all children
      // exist.
      return new ContentOrderPlaceNewBinding((NestedScrollView) rootView, addCustomerImageView,
          addProductButton, addTemplateButton, customerBalanceImageView, customerExposedDropdown,
          customerTil, deliveryDateTextView, deliveryDateTil, deliveryTimeTextView,
          depotExposedDropdown, depotTil, dueTextView, imageCl, infoCardView, institutionCheckbox,
          invoiceRecyclerView, labelImageTextView, locationEditText, locationExposedDropdown,
          locationTil, locationTil2, mobileNoEditText, mobileNoTil, orderIconImageView,
          orderImageView, orderSendToExposedDropdown, orderSendToTil, patientMobileNoEditText,
          patientMobileNoTil, poNumberEditText, poNumberTil, progressBar3, remarksEditText,
          remarksTil, territoryExposedDropdown, territoryTil, timeExposedDropdown, timeTil,
          totalLayout, totalProductsTextView, totalRelativeLayout, transportModeExposedDropdown,
          transportModeTil, vGuideline);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // full name in package:type/entry form, so a missing addProductButton reads as
    // com.velrinex.fpm:id/addProductButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see one exception type for any missing
    // required view. The message carries the resource name rather than the raw integer id, which
    // differs between builds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
