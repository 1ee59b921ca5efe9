/*
 * Top-level survey reply: a success code, a message, and the survey list wrapper.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyListResponseModel(
    val success: Int,
    val message: String,
    val data: SurveyListDataModel
)
