package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GiftRequirementViewModelFactory(private val mApplication: Application, private val date: String) : ViewModelProvider.NewInstanceFactory() {

   /**
    * Always builds a GiftRequirementViewModel for date. The unchecked cast holds
    * only when that class is requested.
    */
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftRequirementViewModel(mApplication, date) as T

    }
}
