/*
 * Gives typed access to the row_monthly_expense layout: a CardView root holding an expense head
 * label, label and value pairs for amount, final approved amount, details and remarks, a
 * ZoomageView image and a sync state image. Both inflate overloads build the tree and pass it to
 * bind, which resolves eleven children in a fixed order and throws on the first one absent. Once
 * an instance exists every public field is non-null, so callers can set text and images directly.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.jsibbold.zoomage.ZoomageView;

public final class RowMonthlyExpenseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Lbl fields are label views that sit beside their matching value views, such as
   * amountLblTextView beside amountTextView.
   */
  @NonNull
  public final TextView amountFinalApprovedLblTextView;

  @NonNull
  public final TextView amountFinalApprovedTextView;

  @NonNull
  public final TextView amountLblTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView detailsLblTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView expenseHeadTextView;

  /**
   * Typed as ZoomageView, so the view with id imageView must be that class; a plain ImageView
   * there would fail with ClassCastException in bind.
   */
  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final TextView remarksLblTextView;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final ImageView syncStateImageView;

  private RowMonthlyExpenseBinding(@NonNull CardView rootView,
      @NonNull TextView amountFinalApprovedLblTextView,
      @NonNull TextView amountFinalApprovedTextView, @NonNull TextView amountLblTextView,
      @NonNull TextView amountTextView, @NonNull TextView detailsLblTextView,
      @NonNull TextView detailsTextView, @NonNull TextView expenseHeadTextView,
      @NonNull ZoomageView imageView, @NonNull TextView remarksLblTextView,
      @NonNull TextView remarksTextView, @NonNull ImageView syncStateImageView) {
    this.rootView = rootView;
    this.amountFinalApprovedLblTextView = amountFinalApprovedLblTextView;
    this.amountFinalApprovedTextView = amountFinalApprovedTextView;
    this.amountLblTextView = amountLblTextView;
    this.amountTextView = amountTextView;
    this.detailsLblTextView = detailsLblTextView;
    this.detailsTextView = detailsTextView;
    this.expenseHeadTextView = expenseHeadTextView;
    this.imageView = imageView;
    this.remarksLblTextView = remarksLblTextView;
    this.remarksTextView = remarksTextView;
    this.syncStateImageView = syncStateImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMonthlyExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only supplies layout parameters, and addView below
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowMonthlyExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_monthly_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMonthlyExpenseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id of the absent child.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with the final approved amount label; the first
      // absent child ends the search.
      id = R.id.amountFinalApprovedLblTextView;
      TextView amountFinalApprovedLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountFinalApprovedLblTextView == null) {
        break missingId;
      }

      id = R.id.amountFinalApprovedTextView;
      TextView amountFinalApprovedTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountFinalApprovedTextView == null) {
        break missingId;
      }

      id = R.id.amountLblTextView;
      TextView amountLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLblTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.detailsLblTextView;
      TextView detailsLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsLblTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.expenseHeadTextView;
      TextView expenseHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (expenseHeadTextView == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to ZoomageView on assignment, so a view of another
      // class with this id throws here rather than returning null.
      id = R.id.imageView;
      ZoomageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.remarksLblTextView;
      TextView remarksLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksLblTextView == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      TextView remarksTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; all eleven children have been found by this
      // point.
      return new RowMonthlyExpenseBinding((CardView) rootView, amountFinalApprovedLblTextView,
          amountFinalApprovedTextView, amountLblTextView, amountTextView, detailsLblTextView,
          detailsTextView, expenseHeadTextView, imageView, remarksLblTextView, remarksTextView,
          syncStateImageView);
    }
    // Example: if remarksLblTextView and syncStateImageView are both absent, remarksLblTextView is
    // found missing first, so only its resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
