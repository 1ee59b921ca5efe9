/*
 * One survey entry that is Serializable; its property names double as JSON keys, with case
 * preserved.
 */
package com.velrinex.fpm.model.httpResponse.survey

import java.io.Serializable

data class SurveyListDetailsModel(
    val SurveysID: String,
    val SurveysTitle: String,
    val SurveysDescription: String,
    val SurveysExpiresOn: String,
    val SBID: String
) : Serializable
