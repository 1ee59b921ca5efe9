/*
 * Describes one survey question by ids and type labels; only questionAnswer is mutable and
 * defaults to empty.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionDetailsModel(
    val QuestionsID: String,
    val QuestionsSL: String,
    val SurveysID: String,
    val SurveysQuestionsTypeID: String,
    val QuestionName: String,
    val SurveysQuestionsType: String,
    val SurveysQuestionsTypeShortName: String,
    var questionAnswer: String = "",
)
