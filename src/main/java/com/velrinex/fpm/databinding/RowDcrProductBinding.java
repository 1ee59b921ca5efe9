/*
 * Maps the row_dcr_product layout to typed fields for eight text views under a RelativeLayout
 * root. The inflate overloads create the view tree from that layout and hand it to bind, which
 * resolves every child by id in a fixed order. If any lookup finds nothing, bind stops and throws
 * an exception naming that id, so a holder is built only when all eight views are present.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowDcrProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftTextView;

  @NonNull
  public final TextView giftTitleTextView;

  @NonNull
  public final TextView literatureTextView;

  @NonNull
  public final TextView literatureTitleTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView sampleTextView;

  @NonNull
  public final TextView sampleTitleTextView;

  @NonNull
  public final TextView typeTextView;

  private RowDcrProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftTextView,
      @NonNull TextView giftTitleTextView, @NonNull TextView literatureTextView,
      @NonNull TextView literatureTitleTextView, @NonNull TextView nameTextView,
      @NonNull TextView sampleTextView, @NonNull TextView sampleTitleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.giftTextView = giftTextView;
    this.giftTitleTextView = giftTitleTextView;
    this.literatureTextView = literatureTextView;
    this.literatureTitleTextView = literatureTitleTextView;
    this.nameTextView = nameTextView;
    this.sampleTextView = sampleTextView;
    this.sampleTitleTextView = sampleTitleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDcrProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, leaving the row unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDcrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the row is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_dcr_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDcrProductBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so the first absent view is the one reported;
    // with gift and literature views present but nameTextView missing, the fifth lookup returns
    // null and id holds R.id.nameTextView.
    missingId: {
      id = R.id.giftTextView;
      TextView giftTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTextView == null) {
        break missingId;
      }

      id = R.id.giftTitleTextView;
      TextView giftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleTextView == null) {
        break missingId;
      }

      id = R.id.literatureTextView;
      TextView literatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (literatureTextView == null) {
        break missingId;
      }

      id = R.id.literatureTitleTextView;
      TextView literatureTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (literatureTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sampleTextView;
      TextView sampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTextView == null) {
        break missingId;
      }

      id = R.id.sampleTitleTextView;
      TextView sampleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sampleTitleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new RowDcrProductBinding((RelativeLayout) rootView, giftTextView, giftTitleTextView,
          literatureTextView, literatureTitleTextView, nameTextView, sampleTextView,
          sampleTitleTextView, typeTextView);
    }
    // Uses the resource name rather than the number so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
