/*
 * Creates CompetitorsActivityViewModel with the stored application and date. It ignores modelClass
 * and casts unchecked, so it suits only requests for that class.
 */
package com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CompetitorsActivityViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CompetitorsActivityViewModel(mApplication, mParam) as T

    }
}
