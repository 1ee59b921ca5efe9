/*
 * Holds a live database query of brand promotion rows for one date string. The query is built from
 * the shared database in the constructor. getPromotions hands out the current LiveData, and
 * setDate replaces it with a query for another date.
 */
package com.velrinex.fpm.ui.main.fpmUtility.brandPromotion

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.BrandPromotionModel

class BrandPromotionViewModel(application: Application, date: String) :
    AndroidViewModel(application) {

    internal lateinit var brandPromotionListLiveData: LiveData<List<BrandPromotionModel>>
    internal var appDatabase: AppDatabase

    init {
        val applicationContext = application.applicationContext
        appDatabase = AppDatabase.getDatabase(applicationContext)!!
        brandPromotionListLiveData = appDatabase.brandPromotionDao().getAllBrandPromotionLiveData(date)
    }

    fun getPromotions(): LiveData<List<BrandPromotionModel>> {
        return brandPromotionListLiveData
    }

    /**
     * This assigns a new LiveData object, so callers must call getPromotions again to see results
     * for queryDate.
     */
    fun setDate(queryDate: String) {
        brandPromotionListLiveData = appDatabase.brandPromotionDao().getAllBrandPromotionLiveData(queryDate)
    }
}
