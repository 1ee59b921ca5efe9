/*
 * Backs a cash collection screen with two separate data sources: a local database list of
 * CashCollectionModel rows for one date, and a network fetch of CashCollectionResponse. The date
 * is kept in queryDate, and switchMap runs a new DbRepository query whenever setDate changes it,
 * so observers of getCollections() never need to resubscribe. getCashCollectionData runs in
 * viewModelScope and posts the repository's Resource to cashCollectionDataResult.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.fpm.api.ApiClient
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DbRepository
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.httpResponse.cashCollection.CashCollectionResponse
import com.velrinex.fpm.repositories.MainRepository
import com.velrinex.fpm.utils.Resource
import kotlinx.coroutines.launch

/**
 * Observers of getCollections() follow the date given to setDate.
 */
class CashCollectionViewModel(application: Application, date: String) : ViewModel() {

    private val dbRepository: DbRepository

    private val queryDate = MutableLiveData(date)
    private var orderModelList: LiveData<List<CashCollectionModel>>
    private val mainRepository: MainRepository



    private val _cashCollectionDataResult = MutableLiveData<Resource<CashCollectionResponse>>()
    val cashCollectionDataResult: LiveData<Resource<CashCollectionResponse>> = _cashCollectionDataResult

    init {
        // The !! throws during construction if getDatabase returns null.
        dbRepository = DbRepository(AppDatabase.getDatabase(application)!!)

        orderModelList = Transformations.switchMap(queryDate) { dbRepository.cashCollectionList(it) }
        mainRepository = MainRepository(ApiClient.apiService)
    }



    fun getCollections() = orderModelList

    fun setDate(queryDate: String) {
        // setValue must be called on the main thread, and it throws if called from any other
        // thread.
        this.queryDate.value = queryDate
    }


    fun getCashCollectionData(userid: String, business: String) {
        viewModelScope.launch {
            val result = mainRepository.getCashCollectionData(userid, business)
            // postValue hands the result to the main thread; if two results arrive before
            // observers run, only the later one is delivered.
            _cashCollectionDataResult.postValue(result)
        }
    }

}
