/*
 * An answer option keyed to a question by QuestionsID; only isSelected is mutable and defaults to
 * false.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionOptionDetailsModel(
    val SurveysQuestionsAllAnswerID: String,
    val QuestionsID: String,
    val Answer: String,
    val Value: String,
    var isSelected: Boolean = false,
)
