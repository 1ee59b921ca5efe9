/*
 * Exposes the survey endpoints of ApiService as suspend functions that return Resource. Each one
 * passes the authorization string straight to the API and relies on safeApiCall to turn HTTP,
 * connection and other errors into Failure values.
 */
package com.velrinex.fpm.repositories

import com.velrinex.fpm.api.ApiService
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.survey.SurveyListResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyUploadModel
import com.velrinex.fpm.utils.Resource

class SurveyRepository(
    private val api: ApiService
) : ParentRepository() {


    suspend fun getSurveyList(
        authorization: String
    ): Resource<SurveyListResponseModel> {

        return safeApiCall {
            api.getSurveyList(authorization)
        }
    }

    suspend fun getSurveyQuestionsBySurveyId (authorization: String):
            Resource<SurveyQuestionResponseModel> {

        return safeApiCall {
            api.getSurveyQuestionsBySurveyId(authorization)
        }
    }

    /**
     * The upload model is sent as given. Success yields the server's GeneralResponse, while an
     * HTTP rejection comes back as a Failure carrying the status code.
     */
    suspend fun addSurvey(
            authorization: String,
            surveyUploadModel: SurveyUploadModel
    ): Resource<GeneralResponse> {
        return safeApiCall {
            api.addSurvey(authorization, surveyUploadModel)
        }
    }
}
