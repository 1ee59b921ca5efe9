/*
 * Holds a status code, a message and one SurveyQuestionDataModel payload.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyQuestionResponseModel(
    val success: Int,
    val message: String,
    val data: SurveyQuestionDataModel
)
