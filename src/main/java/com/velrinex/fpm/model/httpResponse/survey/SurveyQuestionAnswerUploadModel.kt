/*
 * A mutable, flat record of one question's answer; every field defaults to an empty string.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionAnswerUploadModel(
    var questionID: String = "",
    var questionName: String = "",
    var surveysQuestionsTypeShortName: String= "",
    var answer: String = "",
    var value: String = "",
)
