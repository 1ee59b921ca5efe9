/*
 * Fetches login and business results for a screen: each action starts a coroutine in
 * viewModelScope, asks the repository for a Resource-wrapped result, and posts it to a private
 * MutableLiveData that observers read through a read-only LiveData.
 */
package com.velrinex.fpm.ui.main.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velrinex.fpm.api.ApiClient
import com.velrinex.fpm.model.LoginResponse
import com.velrinex.fpm.model.httpResponse.Business
import com.velrinex.fpm.repositories.MainRepository
import com.velrinex.fpm.utils.Resource

import kotlinx.coroutines.launch

class LoginViewModel(val application: Application) : ViewModel() {
    /**
     * Built from the shared ApiClient service when the ViewModel is created; as a public var it
     * can be replaced before the actions run.
     */
    var mainRepository: MainRepository = MainRepository(ApiClient.apiService)

    private var _customerLoginResult: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val customerLoginResult: LiveData<Resource<LoginResponse>> = _customerLoginResult

    private var _businessResult: MutableLiveData<Resource<Business>> = MutableLiveData()
    val businessResult: LiveData<Resource<Business>> = _businessResult

    fun userLogin(
        userId: String,
        password: String,
        IMEI: String,
        business: String,
        versionName: String
    ) {
        viewModelScope.launch {
            // postValue works from any thread, but if several results are posted before the main
            // thread handles them, observers see only the latest.
            _customerLoginResult.postValue(
                mainRepository.userLogin(
                    userId,
                    password,
                    IMEI,
                    business,
                    versionName
                )
            )
        }
    }

    fun getBusiness() {
        // The coroutine is cancelled when the ViewModel is cleared, so a pending lookup posts
        // nothing afterwards.
        viewModelScope.launch {
            _businessResult.postValue(
                mainRepository.getBusiness()
            )
        }
    }
}
