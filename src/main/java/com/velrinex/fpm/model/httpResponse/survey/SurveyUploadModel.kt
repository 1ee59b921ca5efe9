/*
 * Bundles survey, doctor and reference IDs with a mutable list of answers.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyUploadModel(
    val surveysID: String,
    val doctorID: String,
    val reference: String,
    val question_answer: MutableList<SurveyQuestionAnswerUploadModel>
)
