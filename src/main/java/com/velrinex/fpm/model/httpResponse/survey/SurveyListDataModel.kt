/*
 * With no annotations, the property name itself is the JSON key.
 */
package com.velrinex.fpm.model.httpResponse.survey

data class SurveyListDataModel(
    val survery_list: List<SurveyListDetailsModel>
)
