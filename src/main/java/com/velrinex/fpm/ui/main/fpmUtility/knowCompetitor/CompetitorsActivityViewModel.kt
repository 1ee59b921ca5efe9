/*
 * Holds Room-backed LiveData of competitor activity records for one date string, queried when the
 * ViewModel is built. setDate runs a new query and replaces the field that competitorsActivity
 * returns. An observer of the earlier LiveData keeps following the old date until it reads the
 * property again and observes the new object.
 */
package com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CompetitorsActivityModel

class CompetitorsActivityViewModel (application: Application, date: String) : AndroidViewModel(application) {

    private var competitorsActionListLiveData: LiveData<List<CompetitorsActivityModel>>
    internal var appDatabase: AppDatabase

    init {
        // The !! throws if getDatabase returns null, so construction fails rather than leaving the
        // DAO unreachable.
        appDatabase = AppDatabase.getDatabase(application.applicationContext)!!

        competitorsActionListLiveData = appDatabase.competitorActivityDao().getAllCompetitorActivityLiveData(date)
    }

    val competitorsActivity: LiveData<List<CompetitorsActivityModel>>
        get() {
            return competitorsActionListLiveData
        }

    fun setDate(queryDate: String) {
        competitorsActionListLiveData = appDatabase.competitorActivityDao().getAllCompetitorActivityLiveData(queryDate)
    }
}
