/*
 * Factory that hands ViewModelProvider a ProductPriorityViewModel built with the application,
 * ignoring modelClass; the cast holds only for that class.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProductPriorityViewModelFactory(private val mApplication: Application) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ProductPriorityViewModel(mApplication) as T
    }
}
