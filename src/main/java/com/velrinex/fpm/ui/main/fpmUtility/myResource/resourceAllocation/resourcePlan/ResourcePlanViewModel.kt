/*
 * Exposes one doctor's CallResourcePlan rows from AppDatabase as LiveData, building the query in
 * init and returning the current one from items.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan

class ResourcePlanViewModel(
    application: Application, val doctorId: String
) : AndroidViewModel(application) {

    private var listLiveData: LiveData<List<CallResourcePlan>>
    internal var appDatabase: AppDatabase


    init {
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!
        listLiveData = appDatabase.callResourcePlanDao().getCallResourceLiveData(doctorId)
    }

    /**
     * Replaces the query; anything observing the LiveData that items returned before keeps the old
     * one, so items must be read again.
     */
    fun setDoctorid(doctorId: String) {
        listLiveData = appDatabase.callResourcePlanDao().getCallResourceLiveData(doctorId)
    }

    val items: LiveData<List<CallResourcePlan>>
        get() = listLiveData


}
