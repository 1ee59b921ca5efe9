/*
 * Builds a ResourcePlanViewModel from the stored Application and doctor id whatever ViewModel
 * class is requested, casting it to the requested type without a check.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResourcePlanViewModelFactory(
        private val mApplication: Application,
        private val doctorId: String) :
        ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ResourcePlanViewModel(mApplication, doctorId) as T
    }
}
