/*
 * Exposes three survey network calls to the UI: each public method launches a coroutine in
 * viewModelScope, awaits a SurveyRepository call and posts the returned Resource to its own
 * LiveData. Observers watch surveyListResult, surveyQuestionsResult or addSurveyResult. Repeated
 * calls on one method each post, so observers end with the result that arrives last, and the
 * coroutines stop when the ViewModel is cleared.
 */
package com.velrinex.fpm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velrinex.fpm.api.ApiClient
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.survey.SurveyListResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyUploadModel
import com.velrinex.fpm.repositories.SurveyRepository
import com.velrinex.fpm.utils.Resource

import kotlinx.coroutines.launch

class SurveyViewModel : ViewModel() {
    /**
     * Built once per ViewModel around the shared ApiClient.apiService.
     */
    private val surveyRepository = SurveyRepository(api = ApiClient.apiService)

    private val _surveyListResult = MutableLiveData<Resource<SurveyListResponseModel>>()
    val surveyListResult: LiveData<Resource<SurveyListResponseModel>> = _surveyListResult
    private val _surveyQuestionsResult = MutableLiveData<Resource<SurveyQuestionResponseModel>>()
    val surveyQuestionsResult: LiveData<Resource<SurveyQuestionResponseModel>> = _surveyQuestionsResult

    private val _addSurveyResult = MutableLiveData<Resource<GeneralResponse>>()
    val addSurveyResult: LiveData<Resource<GeneralResponse>> = _addSurveyResult

    fun getSurveyList(authToken: String) {
        viewModelScope.launch {
            val result = surveyRepository.getSurveyList(
                authToken
            )
            // postValue hands the result to the main thread, and observers may see only the latest
            // of quick successive posts.
            _surveyListResult.postValue(result)
        }
    }

    fun getSurveyQuestionsBySurveyId(authToken: String) {
        viewModelScope.launch {
            val result = surveyRepository.getSurveyQuestionsBySurveyId(
                authToken
            )
            _surveyQuestionsResult.postValue(result)
        }
    }

    /**
     * The upload model goes to the repository unchanged, along with the token.
     */
    fun addSurvey(authToken: String, surveyUploadModel: SurveyUploadModel) {
        viewModelScope.launch {
            val result = surveyRepository.addSurvey(
                authToken, surveyUploadModel
            )
            _addSurveyResult.postValue(result)
        }
    }
}
