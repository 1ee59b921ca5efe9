/*
 * Binds the activity_invoice_sheet layout, a LinearLayout root holding an included toolbar block,
 * a TextView and a WebView. bind finds the include by ID and wraps it with ToolbarBinding.bind,
 * then finds noDataTv and webPrint. It builds the binding only if all three IDs resolve; otherwise
 * it throws with the first missing ID's name.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivityInvoiceSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, so its views are reached through appBar rather than
   * directly.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final WebView webPrint;

  private ActivityInvoiceSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TextView noDataTv, @NonNull WebView webPrint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noDataTv = noDataTv;
    this.webPrint = webPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before noDataTv and webPrint are looked up, so an exception from ToolbarBinding.bind
      // is seen ahead of a missing TextView or WebView.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.webPrint;
      WebView webPrint = ViewBindings.findChildViewById(rootView, id);
      if (webPrint == null) {
        break missingId;
      }

      return new ActivityInvoiceSheetBinding((LinearLayout) rootView, binding_appBar, noDataTv,
          webPrint);
    }
    // Only reached by a break, with id holding the last ID assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
