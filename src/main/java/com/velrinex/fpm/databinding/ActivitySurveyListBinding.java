/*
 * Binds the activity_survey_list layout. inflate inflates it detached, optionally adds it to a
 * parent, and then calls bind, which finds each required child by id in a fixed order. bind stops
 * at the first child that is missing and reports it by resource name. The included app_bar view is
 * not kept as a plain view: it is wrapped by ToolbarBinding.bind, so appBar exposes that nested
 * binding rather than a View. The root must be a LinearLayout.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class ActivitySurveyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: its views are reached through the fields of ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView surveyRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivitySurveyListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull TextView noDataTv, @NonNull RecyclerView surveyRv,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noDataTv = noDataTv;
    this.surveyRv = surveyRv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root, which bind then casts; attaching is
    // done by hand on the next lines, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining
      // lookups, so it is created even when a later child turns out to be missing.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.survey_rv;
      RecyclerView surveyRv = ViewBindings.findChildViewById(rootView, id);
      if (surveyRv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivitySurveyListBinding((LinearLayout) rootView, binding_appBar, noDataTv,
          surveyRv, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
