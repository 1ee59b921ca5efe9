/*
 * Holds typed, final references to the views of the dashboard layout so callers can reach each one
 * without doing their own lookups. Each instance is created through bind, either directly on an
 * existing view tree or through inflate, which builds the tree from R.layout.fragment_dashboard
 * and then passes its root to bind. bind looks up every required ID below the root in a fixed
 * order and stops at the first one it cannot find. In that case it throws a NullPointerException
 * naming that ID's resource. Only when every lookup succeeds does it call the private constructor,
 * and getRoot then returns the SwipeRefreshLayout root that was passed in.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.eralp.circleprogressview.CircleProgressView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

/**
 * Implementing ViewBinding lets generic code accept this object and call getRoot. The constructor
 * is private and both inflate methods end in bind, so bind is the only way an instance is made.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Holds the view that bind received, typed as SwipeRefreshLayout. It is the same object as the
   * public swipeRefreshLayout field, because bind fills both from one cast of rootView.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Field names follow the layout IDs exactly, including this capital M taken from
   * R.id.MonthlyTextView. Renaming the ID in the layout renames this field and breaks every caller
   * that uses the old name.
   */
  @NonNull
  public final TextView MonthlyTextView;

  /**
   * Starts with a capital letter like a class name, but it is a field that holds the view with
   * R.id.TextView1. It has nothing to do with the TextView type beyond being declared as one.
   */
  @NonNull
  public final TextView TextView1;

  /**
   * Filled from R.id.arc_progress. IDs written with underscores become camel-case fields, so
   * arc_progress maps to arcProgress and arc_progress2 maps to arcProgress2 below.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final ArcProgress arcProgress2;

  /**
   * Declared as ConstraintLayout, the same type as orderLayout and rxLayout. If the layout puts
   * this ID on some other view class, the assignment in bind throws ClassCastException instead of
   * reporting the ID as not found.
   */
  @NonNull
  public final ConstraintLayout callLayout;

  /**
   * The card fields carry the numbers from their layout IDs: cardView1, cardView3, cardView4 and
   * cardView5. Each one is required, so removing any of these IDs from the layout makes bind
   * throw.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * A CardView from androidx.cardview, like listCardView and summaryCardView. It is checked by
   * bind in the same way as the numbered cards.
   */
  @NonNull
  public final CardView cardViewLevelOne;

  @NonNull
  public final TextView dateWiseTextView;

  @NonNull
  public final TextView deficitTextView2;

  @NonNull
  public final TextView deficitTextView3;

  @NonNull
  public final TextView deficitTextView4;

  @NonNull
  public final TextView deficitTitleTextView2;

  @NonNull
  public final TextView deficitTitleTextView3;

  @NonNull
  public final TextView deficitTitleTextView4;

  @NonNull
  public final TextView gainCallNumberTextView;

  @NonNull
  public final TextView gainCallNumberTextView2;

  @NonNull
  public final TextView gainCallNumberTitleTextView;

  @NonNull
  public final TextView gainCallNumberTitleTextView2;

  /**
   * A ConstraintLayout Guideline draws nothing, but it is still looked up and required like any
   * other view. It must therefore keep R.id.guideline2 in the layout, or bind fails.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as InfinitePlaceHolderView, like placeHolderView and rxPlaceHolderView. The three fields
   * are separate views with separate IDs.
   */
  @NonNull
  public final InfinitePlaceHolderView levelOnePlaceHolderView;

  @NonNull
  public final TextView levelOneTitleTextView;

  @NonNull
  public final CardView listCardView;

  @NonNull
  public final TextView missedCallNumberTextView;

  @NonNull
  public final TextView missedCallNumberTextView2;

  @NonNull
  public final TextView missedCallNumberTitleTextView;

  @NonNull
  public final TextView missedCallNumberTitleTextView2;

  @NonNull
  public final TextView monthDeficitTextView1;

  @NonNull
  public final TextView monthDeficitTextView2;

  @NonNull
  public final TextView monthDeficitTextView3;

  /**
   * CircleProgressView comes from a different library than the ArcProgress fields. The class the
   * layout declares for R.id.monthProgress1 must be assignable to this type, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressView monthProgress1;

  @NonNull
  public final CircleProgressView monthProgress2;

  @NonNull
  public final CircleProgressView monthProgress3;

  @NonNull
  public final TextView monthSaleTextView1;

  @NonNull
  public final TextView monthSaleTextView2;

  @NonNull
  public final TextView monthSaleTextView3;

  @NonNull
  public final TextView monthSaleTitleTextView1;

  @NonNull
  public final TextView monthTargetTextView1;

  @NonNull
  public final TextView monthTargetTextView2;

  @NonNull
  public final TextView monthTargetTextView3;

  @NonNull
  public final TextView monthTextView1;

  @NonNull
  public final TextView monthTextView2;

  @NonNull
  public final TextView monthTextView3;

  @NonNull
  public final TextView monthlyTitleTextView2;

  /**
   * The lower-case t in the middle matches R.id.monthtargetTitleTextView1 exactly. That sets it
   * apart from monthTargetTextView1, and callers must use this spelling.
   */
  @NonNull
  public final TextView monthtargetTitleTextView1;

  @NonNull
  public final TextView numberOfCustomerMonthlyTextView;

  @NonNull
  public final TextView numberOfCustomerTitleTextView;

  @NonNull
  public final TextView numberOfCustomerTodayTextView;

  @NonNull
  public final TextView numberOfOrderMonthlyTextView;

  @NonNull
  public final TextView numberOfOrderTodayTextView;

  @NonNull
  public final TextView numberOfRxTextView;

  @NonNull
  public final TextView orderAmountMonthlyTextView;

  @NonNull
  public final TextView orderAmountTodayTextView;

  @NonNull
  public final TextView orderAmountTodayTitleTextView;

  /**
   * A container found by ID below the root, like callLayout and rxLayout. Its field type must stay
   * in step with the class the layout declares for it.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView orderNumberTitleTextView;

  @NonNull
  public final TextView orderTitleTextView;

  @NonNull
  public final InfinitePlaceHolderView placeHolderView;

  @NonNull
  public final TextView planCallNumberTextView;

  @NonNull
  public final TextView planCallNumberTextView2;

  /**
   * The platform android.widget.ProgressBar. It is a separate view from the ArcProgress and
   * CircleProgressView fields and is found by its own ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rxLayout;

  @NonNull
  public final InfinitePlaceHolderView rxPlaceHolderView;

  @NonNull
  public final TextView rxTitleTextView;

  @NonNull
  public final TextView saleTextView2;

  @NonNull
  public final TextView saleTextView3;

  @NonNull
  public final TextView saleTextView4;

  @NonNull
  public final TextView saleTitleTextView2;

  @NonNull
  public final TextView saleTitleTextView3;

  @NonNull
  public final TextView saleTitleTextView4;

  /**
   * Declared as ArcProgress, like arcProgress and arcProgress2. bind assigns the view with
   * R.id.seekArc1 to this type, so the class declared in the layout decides whether that
   * assignment succeeds.
   */
  @NonNull
  public final ArcProgress seekArc1;

  @NonNull
  public final ArcProgress seekArc3;

  @NonNull
  public final ArcProgress seekArc4;

  /**
   * Another required CardView. Like every field here, bind guarantees it is non-null before the
   * constructor runs.
   */
  @NonNull
  public final CardView summaryCardView;

  @NonNull
  public final TextView summaryTitleTextView;

  /**
   * Not found by ID. bind casts the root view itself into this field, so it always refers to the
   * same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the platform android.widget.Switch. The class the layout uses for R.id.switchMonthly
   * must be assignable to it, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchMonthly;

  @NonNull
  public final TextView targetTitleTextView1;

  @NonNull
  public final TextView targetTitleTextView3;

  @NonNull
  public final TextView targetTitleTextView4;

  /**
   * Separate from titleTextView1 despite the similar name. This field maps to R.id.title1TextView
   * and the other maps to R.id.titleTextView1, and bind looks up both.
   */
  @NonNull
  public final TextView title1TextView;

  @NonNull
  public final TextView titleTextView1;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final TextView titleTextView3;

  @NonNull
  public final TextView titleTextView4;

  @NonNull
  public final TextView titleTextView5;

  @NonNull
  public final TextView todayTextView;

  @NonNull
  public final TextView todayTitleTextView;

  @NonNull
  public final TextView unplannedCallNumberTextView;

  @NonNull
  public final TextView unplannedCallNumberTitleTextView;

  /**
   * The only field typed as plain View. Any view class that carries R.id.view satisfies bind, so
   * callers that need more than View methods must cast it themselves.
   */
  @NonNull
  public final View view;

  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView MonthlyTextView, @NonNull TextView TextView1, @NonNull ArcProgress arcProgress,
      @NonNull ArcProgress arcProgress2, @NonNull ConstraintLayout callLayout,
      @NonNull CardView cardView1, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull CardView cardViewLevelOne,
      @NonNull TextView dateWiseTextView, @NonNull TextView deficitTextView2,
      @NonNull TextView deficitTextView3, @NonNull TextView deficitTextView4,
      @NonNull TextView deficitTitleTextView2, @NonNull TextView deficitTitleTextView3,
      @NonNull TextView deficitTitleTextView4, @NonNull TextView gainCallNumberTextView,
      @NonNull TextView gainCallNumberTextView2, @NonNull TextView gainCallNumberTitleTextView,
      @NonNull TextView gainCallNumberTitleTextView2, @NonNull Guideline guideline2,
      @NonNull InfinitePlaceHolderView levelOnePlaceHolderView,
      @NonNull TextView levelOneTitleTextView, @NonNull CardView listCardView,
      @NonNull TextView missedCallNumberTextView, @NonNull TextView missedCallNumberTextView2,
      @NonNull TextView missedCallNumberTitleTextView,
      @NonNull TextView missedCallNumberTitleTextView2, @NonNull TextView monthDeficitTextView1,
      @NonNull TextView monthDeficitTextView2, @NonNull TextView monthDeficitTextView3,
      @NonNull CircleProgressView monthProgress1, @NonNull CircleProgressView monthProgress2,
      @NonNull CircleProgressView monthProgress3, @NonNull TextView monthSaleTextView1,
      @NonNull TextView monthSaleTextView2, @NonNull TextView monthSaleTextView3,
      @NonNull TextView monthSaleTitleTextView1, @NonNull TextView monthTargetTextView1,
      @NonNull TextView monthTargetTextView2, @NonNull TextView monthTargetTextView3,
      @NonNull TextView monthTextView1, @NonNull TextView monthTextView2,
      @NonNull TextView monthTextView3, @NonNull TextView monthlyTitleTextView2,
      @NonNull TextView monthtargetTitleTextView1,
      @NonNull TextView numberOfCustomerMonthlyTextView,
      @NonNull TextView numberOfCustomerTitleTextView,
      @NonNull TextView numberOfCustomerTodayTextView,
      @NonNull TextView numberOfOrderMonthlyTextView,
      @NonNull TextView numberOfOrderTodayTextView, @NonNull TextView numberOfRxTextView,
      @NonNull TextView orderAmountMonthlyTextView, @NonNull TextView orderAmountTodayTextView,
      @NonNull TextView orderAmountTodayTitleTextView, @NonNull ConstraintLayout orderLayout,
      @NonNull TextView orderNumberTitleTextView, @NonNull TextView orderTitleTextView,
      @NonNull InfinitePlaceHolderView placeHolderView, @NonNull TextView planCallNumberTextView,
      @NonNull TextView planCallNumberTextView2, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rxLayout, @NonNull InfinitePlaceHolderView rxPlaceHolderView,
      @NonNull TextView rxTitleTextView, @NonNull TextView saleTextView2,
      @NonNull TextView saleTextView3, @NonNull TextView saleTextView4,
      @NonNull TextView saleTitleTextView2, @NonNull TextView saleTitleTextView3,
      @NonNull TextView saleTitleTextView4, @NonNull ArcProgress seekArc1,
      @NonNull ArcProgress seekArc3, @NonNull ArcProgress seekArc4,
      @NonNull CardView summaryCardView, @NonNull TextView summaryTitleTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Switch switchMonthly,
      @NonNull TextView targetTitleTextView1, @NonNull TextView targetTitleTextView3,
      @NonNull TextView targetTitleTextView4, @NonNull TextView title1TextView,
      @NonNull TextView titleTextView1, @NonNull TextView titleTextView2,
      @NonNull TextView titleTextView3, @NonNull TextView titleTextView4,
      @NonNull TextView titleTextView5, @NonNull TextView todayTextView,
      @NonNull TextView todayTitleTextView, @NonNull TextView unplannedCallNumberTextView,
      @NonNull TextView unplannedCallNumberTitleTextView, @NonNull View view) {
    // Plain assignments with no checks of their own. Null values are ruled out by bind before it
    // calls this constructor.
    this.rootView = rootView;
    this.MonthlyTextView = MonthlyTextView;
    this.TextView1 = TextView1;
    this.arcProgress = arcProgress;
    this.arcProgress2 = arcProgress2;
    this.callLayout = callLayout;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardViewLevelOne = cardViewLevelOne;
    this.dateWiseTextView = dateWiseTextView;
    this.deficitTextView2 = deficitTextView2;
    this.deficitTextView3 = deficitTextView3;
    this.deficitTextView4 = deficitTextView4;
    this.deficitTitleTextView2 = deficitTitleTextView2;
    this.deficitTitleTextView3 = deficitTitleTextView3;
    this.deficitTitleTextView4 = deficitTitleTextView4;
    this.gainCallNumberTextView = gainCallNumberTextView;
    this.gainCallNumberTextView2 = gainCallNumberTextView2;
    this.gainCallNumberTitleTextView = gainCallNumberTitleTextView;
    this.gainCallNumberTitleTextView2 = gainCallNumberTitleTextView2;
    this.guideline2 = guideline2;
    this.levelOnePlaceHolderView = levelOnePlaceHolderView;
    this.levelOneTitleTextView = levelOneTitleTextView;
    this.listCardView = listCardView;
    this.missedCallNumberTextView = missedCallNumberTextView;
    this.missedCallNumberTextView2 = missedCallNumberTextView2;
    this.missedCallNumberTitleTextView = missedCallNumberTitleTextView;
    this.missedCallNumberTitleTextView2 = missedCallNumberTitleTextView2;
    this.monthDeficitTextView1 = monthDeficitTextView1;
    this.monthDeficitTextView2 = monthDeficitTextView2;
    this.monthDeficitTextView3 = monthDeficitTextView3;
    this.monthProgress1 = monthProgress1;
    this.monthProgress2 = monthProgress2;
    this.monthProgress3 = monthProgress3;
    this.monthSaleTextView1 = monthSaleTextView1;
    this.monthSaleTextView2 = monthSaleTextView2;
    this.monthSaleTextView3 = monthSaleTextView3;
    this.monthSaleTitleTextView1 = monthSaleTitleTextView1;
    this.monthTargetTextView1 = monthTargetTextView1;
    this.monthTargetTextView2 = monthTargetTextView2;
    this.monthTargetTextView3 = monthTargetTextView3;
    this.monthTextView1 = monthTextView1;
    this.monthTextView2 = monthTextView2;
    this.monthTextView3 = monthTextView3;
    this.monthlyTitleTextView2 = monthlyTitleTextView2;
    this.monthtargetTitleTextView1 = monthtargetTitleTextView1;
    this.numberOfCustomerMonthlyTextView = numberOfCustomerMonthlyTextView;
    this.numberOfCustomerTitleTextView = numberOfCustomerTitleTextView;
    this.numberOfCustomerTodayTextView = numberOfCustomerTodayTextView;
    this.numberOfOrderMonthlyTextView = numberOfOrderMonthlyTextView;
    this.numberOfOrderTodayTextView = numberOfOrderTodayTextView;
    this.numberOfRxTextView = numberOfRxTextView;
    this.orderAmountMonthlyTextView = orderAmountMonthlyTextView;
    this.orderAmountTodayTextView = orderAmountTodayTextView;
    this.orderAmountTodayTitleTextView = orderAmountTodayTitleTextView;
    this.orderLayout = orderLayout;
    this.orderNumberTitleTextView = orderNumberTitleTextView;
    this.orderTitleTextView = orderTitleTextView;
    this.placeHolderView = placeHolderView;
    this.planCallNumberTextView = planCallNumberTextView;
    this.planCallNumberTextView2 = planCallNumberTextView2;
    this.progressBar = progressBar;
    this.rxLayout = rxLayout;
    this.rxPlaceHolderView = rxPlaceHolderView;
    this.rxTitleTextView = rxTitleTextView;
    this.saleTextView2 = saleTextView2;
    this.saleTextView3 = saleTextView3;
    this.saleTextView4 = saleTextView4;
    this.saleTitleTextView2 = saleTitleTextView2;
    this.saleTitleTextView3 = saleTitleTextView3;
    this.saleTitleTextView4 = saleTitleTextView4;
    this.seekArc1 = seekArc1;
    this.seekArc3 = seekArc3;
    this.seekArc4 = seekArc4;
    this.summaryCardView = summaryCardView;
    this.summaryTitleTextView = summaryTitleTextView;
    // Receives the same object as rootView, through the cast bind made of its argument.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchMonthly = switchMonthly;
    this.targetTitleTextView1 = targetTitleTextView1;
    this.targetTitleTextView3 = targetTitleTextView3;
    this.targetTitleTextView4 = targetTitleTextView4;
    this.title1TextView = title1TextView;
    this.titleTextView1 = titleTextView1;
    this.titleTextView2 = titleTextView2;
    this.titleTextView3 = titleTextView3;
    this.titleTextView4 = titleTextView4;
    this.titleTextView5 = titleTextView5;
    this.todayTextView = todayTextView;
    this.todayTitleTextView = todayTitleTextView;
    this.unplannedCallNumberTextView = unplannedCallNumberTextView;
    this.unplannedCallNumberTitleTextView = unplannedCallNumberTitleTextView;
    this.view = view;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type SwipeRefreshLayout. Callers can
   * therefore use swipe-refresh methods on the result without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has no container
   * to build layout params from, so the layout_width and layout_height on the XML root are
   * dropped. The view then gets default params from whatever parent it is later added to.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false. That way LayoutInflater returns the inflated
   * root itself rather than parent, and bind needs that root. The parent still supplies layout
   * params for the root when it is non-null. Attaching is done afterwards by hand, and that path
   * requires a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case the root receives no layout params from it and
    // attachToParent must be false.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Example: inflate(inflater, container, true) adds the new root to container and still returns
    // a binding over the new root. With false, the caller is left to add the root itself.
    if (attachToParent) {
      // addView with no index appends root as the last child. It keeps the layout params root
      // received from parent during inflation.
      parent.addView(root);
    }
    // An ID that is not found under the inflated root surfaces here as bind's
    // NullPointerException. When attachToParent is true, this happens after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has this shape, not only one produced by inflate. rootView must be
   * a SwipeRefreshLayout with every required ID somewhere below it, or the call throws.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block and is reported by ID.
    int id;
    // A labeled block is used instead of throwing at each check. Every failed check breaks out
    // with id still holding the ID just tried, so the code after the block can name it. The block
    // cannot end by falling through, because its last statement returns.
    missingId: {
      // id is set before each lookup, never after, so that after a break it names the lookup that
      // failed. Moving an assignment below its lookup would make a failure report the previous ID
      // instead.
      id = R.id.MonthlyTextView;
      // findChildViewById takes its return type from the variable it is assigned to. A view with
      // this ID but of an unrelated class therefore throws ClassCastException at this assignment
      // instead of taking the break.
      TextView MonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyTextView == null) {
        break missingId;
      }

      id = R.id.TextView1;
      // The search walks the children of rootView and their descendants, so the root's own ID
      // never matches. If two descendants share one ID, the one under the earlier child is
      // returned.
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.arc_progress. The thrown message then ends with that
      // ID's resource name, of the form package:id/arc_progress.
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.arc_progress2;
      ArcProgress arcProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress2 == null) {
        break missingId;
      }

      id = R.id.callLayout;
      ConstraintLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // Lookups run in field-name order, with upper-case names first, and only the first ID not
      // found is reported. For example, if both cardView3 and cardView5 are absent, the message
      // names cardView3, and only a second run after restoring it names cardView5.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardViewLevelOne;
      CardView cardViewLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLevelOne == null) {
        break missingId;
      }

      id = R.id.dateWiseTextView;
      TextView dateWiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateWiseTextView == null) {
        break missingId;
      }

      id = R.id.deficitTextView2;
      TextView deficitTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTextView2 == null) {
        break missingId;
      }

      id = R.id.deficitTextView3;
      TextView deficitTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTextView3 == null) {
        break missingId;
      }

      id = R.id.deficitTextView4;
      TextView deficitTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTextView4 == null) {
        break missingId;
      }

      id = R.id.deficitTitleTextView2;
      TextView deficitTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.deficitTitleTextView3;
      TextView deficitTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.deficitTitleTextView4;
      TextView deficitTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (deficitTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.gainCallNumberTextView;
      TextView gainCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (gainCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.gainCallNumberTextView2;
      TextView gainCallNumberTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (gainCallNumberTextView2 == null) {
        break missingId;
      }

      id = R.id.gainCallNumberTitleTextView;
      TextView gainCallNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gainCallNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.gainCallNumberTitleTextView2;
      TextView gainCallNumberTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (gainCallNumberTitleTextView2 == null) {
        break missingId;
      }

      // A Guideline is a View, so the same child search finds it without any special case.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.levelOnePlaceHolderView;
      // The variable's type sets the cast, so changing this field to another placeholder class
      // means changing the declaration here as well as in the constructor.
      InfinitePlaceHolderView levelOnePlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (levelOnePlaceHolderView == null) {
        break missingId;
      }

      id = R.id.levelOneTitleTextView;
      TextView levelOneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelOneTitleTextView == null) {
        break missingId;
      }

      id = R.id.listCardView;
      CardView listCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCardView == null) {
        break missingId;
      }

      id = R.id.missedCallNumberTextView;
      TextView missedCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (missedCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.missedCallNumberTextView2;
      TextView missedCallNumberTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (missedCallNumberTextView2 == null) {
        break missingId;
      }

      id = R.id.missedCallNumberTitleTextView;
      TextView missedCallNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missedCallNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.missedCallNumberTitleTextView2;
      TextView missedCallNumberTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (missedCallNumberTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.monthDeficitTextView1;
      TextView monthDeficitTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthDeficitTextView1 == null) {
        break missingId;
      }

      id = R.id.monthDeficitTextView2;
      TextView monthDeficitTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthDeficitTextView2 == null) {
        break missingId;
      }

      id = R.id.monthDeficitTextView3;
      TextView monthDeficitTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (monthDeficitTextView3 == null) {
        break missingId;
      }

      // CircleProgressView lookups work the same way as the others; the type comes only from the
      // variable declaration.
      id = R.id.monthProgress1;
      CircleProgressView monthProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (monthProgress1 == null) {
        break missingId;
      }

      id = R.id.monthProgress2;
      CircleProgressView monthProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (monthProgress2 == null) {
        break missingId;
      }

      id = R.id.monthProgress3;
      CircleProgressView monthProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (monthProgress3 == null) {
        break missingId;
      }

      id = R.id.monthSaleTextView1;
      TextView monthSaleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthSaleTextView1 == null) {
        break missingId;
      }

      id = R.id.monthSaleTextView2;
      TextView monthSaleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthSaleTextView2 == null) {
        break missingId;
      }

      id = R.id.monthSaleTextView3;
      TextView monthSaleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (monthSaleTextView3 == null) {
        break missingId;
      }

      id = R.id.monthSaleTitleTextView1;
      TextView monthSaleTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthSaleTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.monthTargetTextView1;
      TextView monthTargetTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthTargetTextView1 == null) {
        break missingId;
      }

      id = R.id.monthTargetTextView2;
      TextView monthTargetTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthTargetTextView2 == null) {
        break missingId;
      }

      id = R.id.monthTargetTextView3;
      TextView monthTargetTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (monthTargetTextView3 == null) {
        break missingId;
      }

      id = R.id.monthTextView1;
      TextView monthTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView1 == null) {
        break missingId;
      }

      id = R.id.monthTextView2;
      TextView monthTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView2 == null) {
        break missingId;
      }

      id = R.id.monthTextView3;
      TextView monthTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView3 == null) {
        break missingId;
      }

      id = R.id.monthlyTitleTextView2;
      TextView monthlyTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.monthtargetTitleTextView1;
      TextView monthtargetTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthtargetTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.numberOfCustomerMonthlyTextView;
      TextView numberOfCustomerMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCustomerMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.numberOfCustomerTitleTextView;
      TextView numberOfCustomerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCustomerTitleTextView == null) {
        break missingId;
      }

      id = R.id.numberOfCustomerTodayTextView;
      TextView numberOfCustomerTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCustomerTodayTextView == null) {
        break missingId;
      }

      id = R.id.numberOfOrderMonthlyTextView;
      TextView numberOfOrderMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfOrderMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.numberOfOrderTodayTextView;
      TextView numberOfOrderTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfOrderTodayTextView == null) {
        break missingId;
      }

      id = R.id.numberOfRxTextView;
      TextView numberOfRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRxTextView == null) {
        break missingId;
      }

      id = R.id.orderAmountMonthlyTextView;
      TextView orderAmountMonthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountMonthlyTextView == null) {
        break missingId;
      }

      id = R.id.orderAmountTodayTextView;
      TextView orderAmountTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTodayTextView == null) {
        break missingId;
      }

      id = R.id.orderAmountTodayTitleTextView;
      TextView orderAmountTodayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTodayTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderNumberTitleTextView;
      TextView orderNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderTitleTextView;
      TextView orderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTextView == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      InfinitePlaceHolderView placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.planCallNumberTextView;
      TextView planCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (planCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.planCallNumberTextView2;
      TextView planCallNumberTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (planCallNumberTextView2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Resolved by its own ID like the TextViews. Nothing here ties it to the ArcProgress or
      // CircleProgressView lookups.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rxLayout;
      ConstraintLayout rxLayout = ViewBindings.findChildViewById(rootView, id);
      if (rxLayout == null) {
        break missingId;
      }

      id = R.id.rxPlaceHolderView;
      InfinitePlaceHolderView rxPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (rxPlaceHolderView == null) {
        break missingId;
      }

      id = R.id.rxTitleTextView;
      TextView rxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rxTitleTextView == null) {
        break missingId;
      }

      id = R.id.saleTextView2;
      TextView saleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView2 == null) {
        break missingId;
      }

      id = R.id.saleTextView3;
      TextView saleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView3 == null) {
        break missingId;
      }

      id = R.id.saleTextView4;
      TextView saleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView4 == null) {
        break missingId;
      }

      id = R.id.saleTitleTextView2;
      TextView saleTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.saleTitleTextView3;
      TextView saleTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.saleTitleTextView4;
      TextView saleTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.seekArc1;
      ArcProgress seekArc1 = ViewBindings.findChildViewById(rootView, id);
      if (seekArc1 == null) {
        break missingId;
      }

      id = R.id.seekArc3;
      ArcProgress seekArc3 = ViewBindings.findChildViewById(rootView, id);
      if (seekArc3 == null) {
        break missingId;
      }

      id = R.id.seekArc4;
      ArcProgress seekArc4 = ViewBindings.findChildViewById(rootView, id);
      if (seekArc4 == null) {
        break missingId;
      }

      id = R.id.summaryCardView;
      CardView summaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardView == null) {
        break missingId;
      }

      id = R.id.summaryTitleTextView;
      TextView summaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleTextView == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by ID, because the child search only looks below
      // rootView. If rootView is some other class, this line throws ClassCastException. That
      // happens only when every lookup before it has passed, since any earlier failure breaks out
      // of the block first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast in the same field-name order, and a failure from here on is
      // reported the same way.
      id = R.id.switchMonthly;
      Switch switchMonthly = ViewBindings.findChildViewById(rootView, id);
      if (switchMonthly == null) {
        break missingId;
      }

      id = R.id.targetTitleTextView1;
      TextView targetTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.targetTitleTextView3;
      TextView targetTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.targetTitleTextView4;
      TextView targetTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.title1TextView;
      TextView title1TextView = ViewBindings.findChildViewById(rootView, id);
      if (title1TextView == null) {
        break missingId;
      }

      id = R.id.titleTextView1;
      TextView titleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView1 == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView3;
      TextView titleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView3 == null) {
        break missingId;
      }

      id = R.id.titleTextView4;
      TextView titleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView4 == null) {
        break missingId;
      }

      id = R.id.titleTextView5;
      TextView titleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView5 == null) {
        break missingId;
      }

      id = R.id.todayTextView;
      TextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.todayTitleTextView;
      TextView todayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleTextView == null) {
        break missingId;
      }

      id = R.id.unplannedCallNumberTextView;
      TextView unplannedCallNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (unplannedCallNumberTextView == null) {
        break missingId;
      }

      id = R.id.unplannedCallNumberTitleTextView;
      TextView unplannedCallNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (unplannedCallNumberTitleTextView == null) {
        break missingId;
      }

      // The last lookup, for the generic ID R.id.view. Because the variable is typed View, any
      // class carrying that ID passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. rootView is cast again
      // here, which cannot fail because the same cast already succeeded above. The arguments must
      // stay in the constructor's parameter order.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, MonthlyTextView, TextView1,
          arcProgress, arcProgress2, callLayout, cardView1, cardView3, cardView4, cardView5,
          cardViewLevelOne, dateWiseTextView, deficitTextView2, deficitTextView3, deficitTextView4,
          deficitTitleTextView2, deficitTitleTextView3, deficitTitleTextView4,
          gainCallNumberTextView, gainCallNumberTextView2, gainCallNumberTitleTextView,
          gainCallNumberTitleTextView2, guideline2, levelOnePlaceHolderView, levelOneTitleTextView,
          listCardView, missedCallNumberTextView, missedCallNumberTextView2,
          missedCallNumberTitleTextView, missedCallNumberTitleTextView2, monthDeficitTextView1,
          monthDeficitTextView2, monthDeficitTextView3, monthProgress1, monthProgress2,
          monthProgress3, monthSaleTextView1, monthSaleTextView2, monthSaleTextView3,
          monthSaleTitleTextView1, monthTargetTextView1, monthTargetTextView2, monthTargetTextView3,
          monthTextView1, monthTextView2, monthTextView3, monthlyTitleTextView2,
          monthtargetTitleTextView1, numberOfCustomerMonthlyTextView, numberOfCustomerTitleTextView,
          numberOfCustomerTodayTextView, numberOfOrderMonthlyTextView, numberOfOrderTodayTextView,
          numberOfRxTextView, orderAmountMonthlyTextView, orderAmountTodayTextView,
          orderAmountTodayTitleTextView, orderLayout, orderNumberTitleTextView, orderTitleTextView,
          placeHolderView, planCallNumberTextView, planCallNumberTextView2, progressBar, rxLayout,
          rxPlaceHolderView, rxTitleTextView, saleTextView2, saleTextView3, saleTextView4,
          saleTitleTextView2, saleTitleTextView3, saleTitleTextView4, seekArc1, seekArc3, seekArc4,
          summaryCardView, summaryTitleTextView, swipeRefreshLayout, switchMonthly,
          targetTitleTextView1, targetTitleTextView3, targetTitleTextView4, title1TextView,
          titleTextView1, titleTextView2, titleTextView3, titleTextView4, titleTextView5,
          todayTextView, todayTitleTextView, unplannedCallNumberTextView,
          unplannedCallNumberTitleTextView, view);
    }
    // Runs only after a break. getResourceName turns the int ID into its package:type/entry name,
    // so the message shows the ID's name rather than a number. Example: a layout lacking only
    // R.id.view passes every earlier lookup and produces a message ending in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a custom type, so callers of inflate
    // or bind must catch that type. The message is the fixed prefix with the resource name
    // appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
