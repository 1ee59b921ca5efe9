/*
 * Holds a survey id, its questions and one flat option list, linked by QuestionsID.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionDataModel(
    val survery_id: String,
    val survery_question: List<SurveyQuestionDetailsModel>,
    val survery_question_answer: List<SurveyQuestionOptionDetailsModel>,
)
