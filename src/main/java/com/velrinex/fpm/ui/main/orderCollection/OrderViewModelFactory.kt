/*
 * Lets a ViewModelProvider build an OrderViewModel with an application and date string; create
 * ignores modelClass and always returns an OrderViewModel cast to T.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderViewModelFactory(
    private val mApplication: Application,
    private val mParam: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrderViewModel(mApplication, mParam) as T
    }
}
