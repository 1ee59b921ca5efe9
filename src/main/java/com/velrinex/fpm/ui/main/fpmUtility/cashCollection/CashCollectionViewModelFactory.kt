/*
 * Builds CashCollectionViewModel from the stored application and date, whatever modelClass asks
 * for, so the cast fails for any other type.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CashCollectionViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CashCollectionViewModel(mApplication, mParam) as T
    }
}
