/*
 * Exposes the gift requirement list for one date as LiveData from the DAO, queried first with the
 * constructor's date.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GiftRequirementModel

class GiftRequirementViewModel(application: Application, date: String) : AndroidViewModel(application) {
    internal lateinit var giftRequirementModelListLiveData: LiveData<List<GiftRequirementModel>>
    internal var appDatabase: AppDatabase

    init {
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        giftRequirementModelListLiveData = appDatabase.giftRequirementDao().getAllGiftRequirementLiveData(date)

    }

    fun getGiftRequirements(): LiveData<List<GiftRequirementModel>> {
        return giftRequirementModelListLiveData
    }

    /**
     * Replaces the LiveData with a query for queryDate. Observers of the old object keep getting
     * the old date's list until they observe getGiftRequirements again.
     */
    fun setDate(queryDate: String) {
        giftRequirementModelListLiveData = appDatabase.giftRequirementDao().getAllGiftRequirementLiveData(queryDate)
    }
}
