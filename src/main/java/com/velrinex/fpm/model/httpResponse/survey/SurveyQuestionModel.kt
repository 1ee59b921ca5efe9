/*
 * Pairs a question with its options, which may be null rather than empty.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionModel(
    var questionModel: SurveyQuestionDetailsModel,
    val questionOptions: List<SurveyQuestionOptionDetailsModel>?,
)
