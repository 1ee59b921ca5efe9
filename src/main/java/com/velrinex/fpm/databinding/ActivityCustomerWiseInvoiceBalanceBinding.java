/*
 * Wraps the activity_customer_wise_invoice_balance layout, a LinearLayout root with a
 * RecyclerView, a SwipeRefreshLayout, a Toolbar and a TextView, behind typed non-null fields.
 * inflate creates the tree and calls bind, which checks the four children in order. bind builds
 * the binding through the private constructor only when all four were found; otherwise it throws,
 * naming the missing ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityCustomerWiseInvoiceBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalDueTextView;

  private ActivityCustomerWiseInvoiceBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView totalDueTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalDueTextView = totalDueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerWiseInvoiceBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWiseInvoiceBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the tree joins parent in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_wise_invoice_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerWiseInvoiceBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: with recyclerView present and both swipeRefreshLayout and
      // toolbar missing, the break happens at swipeRefreshLayout, so only that ID is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalDueTextView;
      TextView totalDueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDueTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCustomerWiseInvoiceBalanceBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, toolbar, totalDueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
