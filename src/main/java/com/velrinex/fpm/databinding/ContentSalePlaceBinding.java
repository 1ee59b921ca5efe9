/*
 * Binds the content_sale_place layout, whose root is a LinearLayout, to eighteen typed fields
 * covering buttons, spinners, text fields, a card, a recycler view and summary rows. Either
 * inflate overload builds the tree and passes it to bind, which resolves each required child by id
 * in declaration order and throws, naming the id, at the first one it cannot find. Nothing is
 * created until every lookup has succeeded, so a returned binding always has all fields filled.
 * The root is checked for its LinearLayout type only after all lookups, in the constructor call.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.velrinex.fpm.utils.CustomSearchableSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentSalePlaceBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addProductButton;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView dateSelectionTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Spinner distributorSpinner;

  @NonNull
  public final TextView distributorTextView;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Found by its own id, separately from routeTextInputLayout; both must be present, or bind
   * fails.
   */
  @NonNull
  public final EditText routeEditText;

  @NonNull
  public final TextInputLayout routeTextInputLayout;

  @NonNull
  public final Spinner srSpinner;

  @NonNull
  public final TextView srTextView;

  /**
   * Declared with the project's own spinner class, so the view under this id must be an instance
   * of it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomSearchableSpinner territorySpinner;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalProductsTextView;

  @NonNull
  public final RelativeLayout totalRelativeLayout;

  @NonNull
  public final TextView ttyTextView;

  /**
   * Private, and called only from bind once all eighteen views are known to be non-null.
   */
  private ContentSalePlaceBinding(@NonNull LinearLayout rootView, @NonNull Button addProductButton,
      @NonNull View centerView, @NonNull TextView dateSelectionTextView,
      @NonNull TextView dateTextView, @NonNull Spinner distributorSpinner,
      @NonNull TextView distributorTextView, @NonNull CardView infoCardView,
      @NonNull RecyclerView invoiceRecyclerView, @NonNull ProgressBar progressBar3,
      @NonNull EditText routeEditText, @NonNull TextInputLayout routeTextInputLayout,
      @NonNull Spinner srSpinner, @NonNull TextView srTextView,
      @NonNull CustomSearchableSpinner territorySpinner, @NonNull RelativeLayout totalLayout,
      @NonNull TextView totalProductsTextView, @NonNull RelativeLayout totalRelativeLayout,
      @NonNull TextView ttyTextView) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.centerView = centerView;
    this.dateSelectionTextView = dateSelectionTextView;
    this.dateTextView = dateTextView;
    this.distributorSpinner = distributorSpinner;
    this.distributorTextView = distributorTextView;
    this.infoCardView = infoCardView;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.progressBar3 = progressBar3;
    this.routeEditText = routeEditText;
    this.routeTextInputLayout = routeTextInputLayout;
    this.srSpinner = srSpinner;
    this.srTextView = srTextView;
    this.territorySpinner = territorySpinner;
    this.totalLayout = totalLayout;
    this.totalProductsTextView = totalProductsTextView;
    this.totalRelativeLayout = totalRelativeLayout;
    this.ttyTextView = ttyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSalePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSalePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added below, and parent
    // must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_sale_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws from bind after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentSalePlaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup leaves this block through break with id still set, so the message below
    // names exactly that view.
    missingId: {
      // Checked first, so a layout missing both addProductButton and ttyTextView reports
      // addProductButton.
      id = R.id.addProductButton;
      Button addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.centerView;
      // Matches any view carrying the id, since the declared type is View itself.
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.dateSelectionTextView;
      TextView dateSelectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.distributorSpinner;
      Spinner distributorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (distributorSpinner == null) {
        break missingId;
      }

      id = R.id.distributorTextView;
      TextView distributorTextView = ViewBindings.findChildViewById(rootView, id);
      if (distributorTextView == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.routeEditText;
      EditText routeEditText = ViewBindings.findChildViewById(rootView, id);
      if (routeEditText == null) {
        break missingId;
      }

      id = R.id.routeTextInputLayout;
      // The type comes from the Material components library; a view of another class here fails
      // the cast at assignment.
      TextInputLayout routeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.srSpinner;
      Spinner srSpinner = ViewBindings.findChildViewById(rootView, id);
      if (srSpinner == null) {
        break missingId;
      }

      id = R.id.srTextView;
      TextView srTextView = ViewBindings.findChildViewById(rootView, id);
      if (srTextView == null) {
        break missingId;
      }

      id = R.id.territorySpinner;
      // findChildViewById returns the found view as the declared type, so an ordinary Spinner
      // under this id throws a ClassCastException, not the missing-view error.
      CustomSearchableSpinner territorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (territorySpinner == null) {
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

      id = R.id.ttyTextView;
      TextView ttyTextView = ViewBindings.findChildViewById(rootView, id);
      if (ttyTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The LinearLayout cast happens here, so a
      // root of another type fails with a ClassCastException only after every child has been
      // found.
      return new ContentSalePlaceBinding((LinearLayout) rootView, addProductButton, centerView,
          dateSelectionTextView, dateTextView, distributorSpinner, distributorTextView, infoCardView,
          invoiceRecyclerView, progressBar3, routeEditText, routeTextInputLayout, srSpinner,
          srTextView, territorySpinner, totalLayout, totalProductsTextView, totalRelativeLayout,
          ttyTextView);
    }
    // id holds the last lookup tried; getResourceName gives a name such as
    // com.velrinex.fpm:id/ttyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the fixed prefix and that resource name, and the exception type is
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
