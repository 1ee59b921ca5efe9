/*
 * Binds the row_survey_question layout, a CardView root, to a RecyclerView, two RadioButtons, an
 * EditText, a RadioGroup and a TextView held as final fields. inflate builds the tree and passes
 * it to bind, which looks the six children up by ID in a set order. bind returns a binding only
 * when all six are present. The first absent view ends the lookups with a NullPointerException
 * naming its ID.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;

public final class RowSurveyQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView mcqRv;

  @NonNull
  public final RadioButton noRadioBtn;

  @NonNull
  public final EditText questionAnswerEt;

  @NonNull
  public final RadioGroup questionRadioGroup;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final RadioButton yesRadioBtn;

  private RowSurveyQuestionBinding(@NonNull CardView rootView, @NonNull RecyclerView mcqRv,
      @NonNull RadioButton noRadioBtn, @NonNull EditText questionAnswerEt,
      @NonNull RadioGroup questionRadioGroup, @NonNull TextView questionTv,
      @NonNull RadioButton yesRadioBtn) {
    this.rootView = rootView;
    this.mcqRv = mcqRv;
    this.noRadioBtn = noRadioBtn;
    this.questionAnswerEt = questionAnswerEt;
    this.questionRadioGroup = questionRadioGroup;
    this.questionTv = questionTv;
    this.yesRadioBtn = yesRadioBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row; parent only guides layout params. When
    // attachToParent is true, addView runs on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.row_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurveyQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is mcq_rv, no_radio_btn, question_answer_et, question_radio_group, question_tv,
    // yes_radio_btn. id keeps the current one, so the break hands it to the error path.
    missingId: {
      id = R.id.mcq_rv;
      RecyclerView mcqRv = ViewBindings.findChildViewById(rootView, id);
      if (mcqRv == null) {
        break missingId;
      }

      id = R.id.no_radio_btn;
      RadioButton noRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (noRadioBtn == null) {
        break missingId;
      }

      id = R.id.question_answer_et;
      EditText questionAnswerEt = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerEt == null) {
        break missingId;
      }

      id = R.id.question_radio_group;
      RadioGroup questionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioGroup == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.yes_radio_btn;
      RadioButton yesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioBtn == null) {
        break missingId;
      }

      // All six views exist at this point. The cast throws ClassCastException when the root is not
      // a CardView.
      return new RowSurveyQuestionBinding((CardView) rootView, mcqRv, noRadioBtn, questionAnswerEt,
          questionRadioGroup, questionTv, yesRadioBtn);
    }
    // Example: if only yes_radio_btn is missing, the first five lookups succeed and the message
    // carries the resource name of R.id.yes_radio_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
