/*
 * Creates a CustomerViewModel from the stored Application on every create call and ignores
 * modelClass. Because the cast is unchecked, any requested class receives a CustomerViewModel.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomerViewModelFactory(private val mApplication: Application) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CustomerViewModel(mApplication) as T
    }
}
