/*
 * Binds the activity_survey_question layout. The inflate overloads create the view tree,
 * optionally add it to a parent, and pass it to bind. bind looks up the included app_bar and five
 * more children in a fixed order and wraps app_bar in a ToolbarBinding. A missing child ends bind
 * with a NullPointerException that names the first absent id. The LinearLayout root is exposed
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ToolbarBinding built from the included app_bar view, so toolbar views are reached
   * through it rather than as direct fields here.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TextView doctorCodeNameTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView specialityTv;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final RecyclerView surveyQuestionRv;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ActivitySurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TextView doctorCodeNameTv,
      @NonNull TextView noDataTv, @NonNull TextView specialityTv, @NonNull MaterialButton submitBtn,
      @NonNull RecyclerView surveyQuestionRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.doctorCodeNameTv = doctorCodeNameTv;
    this.noDataTv = noDataTv;
    this.specialityTv = specialityTv;
    this.submitBtn = submitBtn;
    this.surveyQuestionRv = surveyQuestionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the inflated root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own LinearLayout; adding to parent
    // is a separate step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyQuestionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below jumps straight past the return to the error at the end, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before the later lookups are checked, so a missing view after app_bar still leaves
      // this nested binding created and then discarded.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.doctor_code_name_tv;
      TextView doctorCodeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorCodeNameTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.speciality_tv;
      TextView specialityTv = ViewBindings.findChildViewById(rootView, id);
      if (specialityTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.survey_question_rv;
      RecyclerView surveyQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, after
      // all six lookups have passed.
      return new ActivitySurveyQuestionBinding((LinearLayout) rootView, binding_appBar,
          doctorCodeNameTv, noDataTv, specialityTv, submitBtn, surveyQuestionRv);
    }
    // For example, a missing submit_btn gives "Missing required view with ID:
    // com.velrinex.fpm:id/submit_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
