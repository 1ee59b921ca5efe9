/*
 * Binds the row_survey_question_mcq layout, whose root is a single RadioButton with no children to
 * look up. bind casts that root and stores it in both rootView and questionOptionRadioButton, so
 * the two refer to the same object. The inflate methods build the view and forward it to bind.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinex.fpm.R;

public final class RowSurveyQuestionMcqBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton questionOptionRadioButton;

  private RowSurveyQuestionMcqBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton questionOptionRadioButton) {
    this.rootView = rootView;
    this.questionOptionRadioButton = questionOptionRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyQuestionMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyQuestionMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_survey_question_mcq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurveyQuestionMcqBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no ID lookup runs here. Without this check, a null root
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton questionOptionRadioButton = (RadioButton) rootView;
    return new RowSurveyQuestionMcqBinding((RadioButton) rootView, questionOptionRadioButton);
  }
}
