/*
 * Holds typed references to the eight TextViews of the row_ah_farm layout, whose root is a
 * CardView. Both inflate overloads create the view tree and end in bind, which also accepts views
 * inflated elsewhere. bind resolves the ids one at a time in a fixed order. It calls the private
 * constructor only after all eight lookups succeed, so a binding either has every field set or is
 * never created.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowAhFarmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView farmIdTv;

  @NonNull
  public final TextView farmNameTv;

  @NonNull
  public final TextView farmStatusTv;

  @NonNull
  public final TextView managerMobileTv;

  @NonNull
  public final TextView managerNameTv;

  @NonNull
  public final TextView ownerMobileTv;

  @NonNull
  public final TextView ownerNameTv;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private RowAhFarmBinding(@NonNull CardView rootView, @NonNull TextView addressTv,
      @NonNull TextView farmIdTv, @NonNull TextView farmNameTv, @NonNull TextView farmStatusTv,
      @NonNull TextView managerMobileTv, @NonNull TextView managerNameTv,
      @NonNull TextView ownerMobileTv, @NonNull TextView ownerNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.farmIdTv = farmIdTv;
    this.farmNameTv = farmNameTv;
    this.farmStatusTv = farmStatusTv;
    this.managerMobileTv = managerMobileTv;
    this.managerNameTv = managerNameTv;
    this.ownerMobileTv = ownerMobileTv;
    this.ownerNameTv = ownerNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAhFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides who adds the row. With true, the row is added to parent at once, and
   * parent must then be non-null; with false, the row stays detached for the caller to add.
   */
  @NonNull
  public static RowAhFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the row, not the parent. parent is still
    // passed so the row's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.row_ah_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAhFarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the exception names only the first
    // missing view in this order. For example, a layout lacking both managerNameTv and ownerNameTv
    // reports managerNameTv.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.farmIdTv;
      TextView farmIdTv = ViewBindings.findChildViewById(rootView, id);
      if (farmIdTv == null) {
        break missingId;
      }

      id = R.id.farmNameTv;
      TextView farmNameTv = ViewBindings.findChildViewById(rootView, id);
      if (farmNameTv == null) {
        break missingId;
      }

      id = R.id.farmStatusTv;
      TextView farmStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (farmStatusTv == null) {
        break missingId;
      }

      id = R.id.managerMobileTv;
      TextView managerMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (managerMobileTv == null) {
        break missingId;
      }

      id = R.id.managerNameTv;
      TextView managerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (managerNameTv == null) {
        break missingId;
      }

      id = R.id.ownerMobileTv;
      TextView ownerMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerMobileTv == null) {
        break missingId;
      }

      id = R.id.ownerNameTv;
      TextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      return new RowAhFarmBinding((CardView) rootView, addressTv, farmIdTv, farmNameTv,
          farmStatusTv, managerMobileTv, managerNameTv, ownerMobileTv, ownerNameTv);
    }
    // getResourceName gives the full resource name of the id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
