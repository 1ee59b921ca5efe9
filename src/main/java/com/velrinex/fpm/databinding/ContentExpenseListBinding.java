/*
 * Binds the content_expense_list layout, exposing twenty-three child views of its root
 * ConstraintLayout as public final fields: labels, values, status texts and status images for
 * daily allowance, fair and refreshment, start and end texts, a card, two RecyclerViews, a
 * SingleRowCalendar, a sync-state image and a visit-type text. inflate creates the tree from the
 * layout and calls bind. bind looks every child up by id in a fixed order and either builds the
 * instance with all of them or throws for the first one absent. The fields are set once in the
 * constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

public final class ContentExpenseListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView daStatusImageView;

  @NonNull
  public final TextView dailyAllowanceLblTextView;

  @NonNull
  public final TextView dailyAllowanceStatusTextView;

  @NonNull
  public final TextView dailyAllowanceTextView;

  @NonNull
  public final TextView endLblTextView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final CardView expenseCardView;

  @NonNull
  public final TextView fairLblTextView;

  @NonNull
  public final ImageView fairStatusImageView;

  @NonNull
  public final TextView fairStatusTextView;

  @NonNull
  public final TextView fairTextView;

  @NonNull
  public final TextView monthlyExpenseTextView;

  /**
   * A distinct view from recyclerView below; the two are resolved by different ids, and both must
   * exist for binding to succeed.
   */
  @NonNull
  public final RecyclerView monthlyRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshmentLblTextView;

  @NonNull
  public final ImageView refreshmentStatusImageView;

  @NonNull
  public final TextView refreshmentStatusTextView;

  @NonNull
  public final TextView refreshmentTextView;

  /**
   * Third-party calendar widget; the layout element under singleRowCalendar has to be of this type
   * for the lookup result to be assigned here.
   */
  @NonNull
  public final SingleRowCalendar singleRowCalendar;

  @NonNull
  public final TextView startLblTextView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final ImageView syncStateImageView;

  @NonNull
  public final TextView visitTypeTextView;

  /**
   * Private so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private ContentExpenseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView daStatusImageView, @NonNull TextView dailyAllowanceLblTextView,
      @NonNull TextView dailyAllowanceStatusTextView, @NonNull TextView dailyAllowanceTextView,
      @NonNull TextView endLblTextView, @NonNull TextView endTextView,
      @NonNull CardView expenseCardView, @NonNull TextView fairLblTextView,
      @NonNull ImageView fairStatusImageView, @NonNull TextView fairStatusTextView,
      @NonNull TextView fairTextView, @NonNull TextView monthlyExpenseTextView,
      @NonNull RecyclerView monthlyRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshmentLblTextView, @NonNull ImageView refreshmentStatusImageView,
      @NonNull TextView refreshmentStatusTextView, @NonNull TextView refreshmentTextView,
      @NonNull SingleRowCalendar singleRowCalendar, @NonNull TextView startLblTextView,
      @NonNull TextView startTextView, @NonNull ImageView syncStateImageView,
      @NonNull TextView visitTypeTextView) {
    this.rootView = rootView;
    this.daStatusImageView = daStatusImageView;
    this.dailyAllowanceLblTextView = dailyAllowanceLblTextView;
    this.dailyAllowanceStatusTextView = dailyAllowanceStatusTextView;
    this.dailyAllowanceTextView = dailyAllowanceTextView;
    this.endLblTextView = endLblTextView;
    this.endTextView = endTextView;
    this.expenseCardView = expenseCardView;
    this.fairLblTextView = fairLblTextView;
    this.fairStatusImageView = fairStatusImageView;
    this.fairStatusTextView = fairStatusTextView;
    this.fairTextView = fairTextView;
    this.monthlyExpenseTextView = monthlyExpenseTextView;
    this.monthlyRecyclerView = monthlyRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshmentLblTextView = refreshmentLblTextView;
    this.refreshmentStatusImageView = refreshmentStatusImageView;
    this.refreshmentStatusTextView = refreshmentStatusTextView;
    this.refreshmentTextView = refreshmentTextView;
    this.singleRowCalendar = singleRowCalendar;
    this.startLblTextView = startLblTextView;
    this.startTextView = startTextView;
    this.syncStateImageView = syncStateImageView;
    this.visitTypeTextView = visitTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. With no parent, the root's own layout_
    // attributes are not turned into layout parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, the inflater
    // would return parent, and bind would then search from the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.content_expense_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExpenseListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after the block.
    int id;
    // Each of the twenty-three lookups sets id before searching, so a break leaves id naming the
    // view that was not found. For example, if the first twelve succeed and monthlyRecyclerView is
    // absent, the block exits there, recyclerView and the later ids are never looked up, and the
    // message names monthlyRecyclerView.
    missingId: {
      id = R.id.daStatusImageView;
      ImageView daStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (daStatusImageView == null) {
        break missingId;
      }

      id = R.id.dailyAllowanceLblTextView;
      TextView dailyAllowanceLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyAllowanceLblTextView == null) {
        break missingId;
      }

      id = R.id.dailyAllowanceStatusTextView;
      TextView dailyAllowanceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyAllowanceStatusTextView == null) {
        break missingId;
      }

      id = R.id.dailyAllowanceTextView;
      TextView dailyAllowanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyAllowanceTextView == null) {
        break missingId;
      }

      id = R.id.endLblTextView;
      TextView endLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (endLblTextView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.expenseCardView;
      CardView expenseCardView = ViewBindings.findChildViewById(rootView, id);
      if (expenseCardView == null) {
        break missingId;
      }

      id = R.id.fairLblTextView;
      TextView fairLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairLblTextView == null) {
        break missingId;
      }

      id = R.id.fairStatusImageView;
      ImageView fairStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (fairStatusImageView == null) {
        break missingId;
      }

      id = R.id.fairStatusTextView;
      TextView fairStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairStatusTextView == null) {
        break missingId;
      }

      id = R.id.fairTextView;
      TextView fairTextView = ViewBindings.findChildViewById(rootView, id);
      if (fairTextView == null) {
        break missingId;
      }

      id = R.id.monthlyExpenseTextView;
      TextView monthlyExpenseTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyExpenseTextView == null) {
        break missingId;
      }

      id = R.id.monthlyRecyclerView;
      RecyclerView monthlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Both RecyclerViews are required; a layout lacking either one fails binding here or at the
      // check just above.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshmentLblTextView;
      TextView refreshmentLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshmentLblTextView == null) {
        break missingId;
      }

      id = R.id.refreshmentStatusImageView;
      ImageView refreshmentStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshmentStatusImageView == null) {
        break missingId;
      }

      id = R.id.refreshmentStatusTextView;
      TextView refreshmentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshmentStatusTextView == null) {
        break missingId;
      }

      id = R.id.refreshmentTextView;
      TextView refreshmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshmentTextView == null) {
        break missingId;
      }

      id = R.id.singleRowCalendar;
      // findChildViewById is generic, so the found view is cast to SingleRowCalendar on
      // assignment. A different widget under this id would throw ClassCastException rather than
      // return null.
      SingleRowCalendar singleRowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (singleRowCalendar == null) {
        break missingId;
      }

      id = R.id.startLblTextView;
      TextView startLblTextView = ViewBindings.findChildViewById(rootView, id);
      if (startLblTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.syncStateImageView;
      ImageView syncStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (syncStateImageView == null) {
        break missingId;
      }

      id = R.id.visitTypeTextView;
      TextView visitTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ContentExpenseListBinding((ConstraintLayout) rootView, daStatusImageView,
          dailyAllowanceLblTextView, dailyAllowanceStatusTextView, dailyAllowanceTextView,
          endLblTextView, endTextView, expenseCardView, fairLblTextView, fairStatusImageView,
          fairStatusTextView, fairTextView, monthlyExpenseTextView, monthlyRecyclerView, recyclerView,
          refreshmentLblTextView, refreshmentStatusImageView, refreshmentStatusTextView,
          refreshmentTextView, singleRowCalendar, startLblTextView, startTextView,
          syncStateImageView, visitTypeTextView);
    }
    // getResourceName gives the package-qualified name, such as one ending in
    // id/visitTypeTextView, which is readable in a crash log where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
