/*
 * Builds SaleViewModel with the application and the date string, which its constructor requires.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SaleViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so it returns a SaleViewModel whatever class is requested.
        return SaleViewModel(mApplication, mParam) as T
    }
}
