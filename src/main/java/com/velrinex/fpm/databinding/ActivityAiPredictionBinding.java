/*
 * Binds the views of the activity_ai_prediction layout, a screen with a line chart, performance
 * data and brand and customer recommendation lists, to typed, final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up nineteen child views in a fixed
 * order and wraps two included layouts in their own binding classes. It then passes everything to
 * the private constructor. The first view it cannot find stops the lookups and raises a
 * NullPointerException naming that ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAiPredictionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the inflated root to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ToolbarWhiteBinding built from the view with ID app_bar, not that view itself, so
   * callers reach the toolbar's parts through this wrapper.
   */
  @NonNull
  public final ToolbarWhiteBinding appBar;

  @NonNull
  public final LinearLayout brandRecomHeaderLinearLayout;

  @NonNull
  public final RecyclerView brandRecomRv;

  @NonNull
  public final TextView brandRecomTv;

  /**
   * LineChart from the charting library; the lookup only checks that it exists and does not
   * configure it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout customerRecomHeaderLinearLayout;

  @NonNull
  public final RecyclerView customerRecomRv;

  @NonNull
  public final TextView customerRecomTv;

  /**
   * Guidelines are looked up and checked like any other child, so they must exist in the layout
   * even though they only serve to position other views.
   */
  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final MaterialCardView performanceCardView;

  @NonNull
  public final ConstraintLayout performanceCl;

  @NonNull
  public final RecyclerView performanceRecyclerView;

  @NonNull
  public final TextView performanceTv;

  /**
   * Holds a UserProfileBinding built from the view with ID profileLl, not the raw view.
   */
  @NonNull
  public final UserProfileBinding profileLl;

  @NonNull
  public final MaterialCardView recommendationCv;

  @NonNull
  public final TextView recommendationTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Guideline vGuidelineLeft;

  @NonNull
  public final Guideline vGuidelineRight;

  /**
   * Private, so instances come only from bind after every view and nested binding has been
   * checked.
   */
  private ActivityAiPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWhiteBinding appBar,
      @NonNull LinearLayout brandRecomHeaderLinearLayout,
      @NonNull RecyclerView brandRecomRv, @NonNull TextView brandRecomTv,
      @NonNull LineChart chart, @NonNull LinearLayout customerRecomHeaderLinearLayout,
      @NonNull RecyclerView customerRecomRv, @NonNull TextView customerRecomTv,
      @NonNull Guideline hGuideline, @NonNull MaterialCardView performanceCardView,
      @NonNull ConstraintLayout performanceCl, @NonNull RecyclerView performanceRecyclerView,
      @NonNull TextView performanceTv, @NonNull UserProfileBinding profileLl,
      @NonNull MaterialCardView recommendationCv, @NonNull TextView recommendationTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Guideline vGuidelineLeft,
      @NonNull Guideline vGuidelineRight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandRecomHeaderLinearLayout = brandRecomHeaderLinearLayout;
    this.brandRecomRv = brandRecomRv;
    this.brandRecomTv = brandRecomTv;
    this.chart = chart;
    this.customerRecomHeaderLinearLayout = customerRecomHeaderLinearLayout;
    this.customerRecomRv = customerRecomRv;
    this.customerRecomTv = customerRecomTv;
    this.hGuideline = hGuideline;
    this.performanceCardView = performanceCardView;
    this.performanceCl = performanceCl;
    this.performanceRecyclerView = performanceRecyclerView;
    this.performanceTv = performanceTv;
    this.profileLl = profileLl;
    this.recommendationCv = recommendationCv;
    this.recommendationTv = recommendationTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vGuidelineLeft = vGuidelineLeft;
    this.vGuidelineRight = vGuidelineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters; attaching happens
    // in addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPredictionBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this block, so the exception reports only the first missing
    // view in this order; for example, a missing chart is reported before a missing performanceCl.
    missingId: {
      id = R.id.app_bar;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built right after the lookup, so any exception from ToolbarWhiteBinding.bind propagates
      // before the remaining views are checked.
      ToolbarWhiteBinding binding_appBar = ToolbarWhiteBinding.bind(appBar);

      // Resource IDs here mix underscores and camel case while every field is camel case
      // (brand_recom_rv feeds brandRecomRv), so renaming an ID in the layout means changing its
      // R.id reference here.
      id = R.id.brand_recom_header_linear_layout;
      LinearLayout brandRecomHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandRecomHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.brand_recom_rv;
      RecyclerView brandRecomRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRecomRv == null) {
        break missingId;
      }

      id = R.id.brand_recom_tv;
      TextView brandRecomTv = ViewBindings.findChildViewById(rootView, id);
      if (brandRecomTv == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.customer_recom_header_linear_layout;
      LinearLayout customerRecomHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerRecomHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.customer_recom_rv;
      RecyclerView customerRecomRv = ViewBindings.findChildViewById(rootView, id);
      if (customerRecomRv == null) {
        break missingId;
      }

      id = R.id.customer_recom_tv;
      TextView customerRecomTv = ViewBindings.findChildViewById(rootView, id);
      if (customerRecomTv == null) {
        break missingId;
      }

      // One of three Guidelines that must all be present, like the visible views, or bind fails.
      id = R.id.hGuideline;
      Guideline hGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline == null) {
        break missingId;
      }

      id = R.id.performanceCardView;
      MaterialCardView performanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (performanceCardView == null) {
        break missingId;
      }

      id = R.id.performanceCl;
      ConstraintLayout performanceCl = ViewBindings.findChildViewById(rootView, id);
      if (performanceCl == null) {
        break missingId;
      }

      id = R.id.performanceRecyclerView;
      RecyclerView performanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (performanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.performance_tv;
      TextView performanceTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceTv == null) {
        break missingId;
      }

      id = R.id.profileLl;
      // Like app_bar, checked as a plain View and then wrapped, so a missing include is reported
      // under the profileLl ID.
      View profileLl = ViewBindings.findChildViewById(rootView, id);
      if (profileLl == null) {
        break missingId;
      }
      // Any exception thrown inside UserProfileBinding.bind propagates from here, before the
      // recommendation views are looked up.
      UserProfileBinding binding_profileLl = UserProfileBinding.bind(profileLl);

      id = R.id.recommendation_cv;
      MaterialCardView recommendationCv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCv == null) {
        break missingId;
      }

      id = R.id.recommendation_tv;
      TextView recommendationTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vGuidelineLeft;
      Guideline vGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vGuidelineRight;
      Guideline vGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (vGuidelineRight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the two nested bindings are passed in
      // place of their views, and a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityAiPredictionBinding((LinearLayout) rootView, binding_appBar,
          brandRecomHeaderLinearLayout, brandRecomRv, brandRecomTv, chart,
          customerRecomHeaderLinearLayout, customerRecomRv, customerRecomTv, hGuideline,
          performanceCardView, performanceCl, performanceRecyclerView, performanceTv,
          binding_profileLl, recommendationCv, recommendationTv, swipeRefreshLayout, vGuidelineLeft,
          vGuidelineRight);
    }
    // Converts the ID of the first missing view into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
