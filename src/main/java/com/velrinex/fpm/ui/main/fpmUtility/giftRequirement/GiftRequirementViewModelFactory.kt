package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GiftRequirementViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {

   /**
    * Always builds a GiftRequirementViewModel from mParam as the date. The unchecked cast holds
    * only when that class is requested.
    */
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftRequirementViewModel(mApplication, mParam) as T

    }
}
