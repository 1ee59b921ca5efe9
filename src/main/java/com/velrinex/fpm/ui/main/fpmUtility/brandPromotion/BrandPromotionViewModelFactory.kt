/*
 * Passes the date string that BrandPromotionViewModel needs at construction, which
 * NewInstanceFactory alone cannot supply; create ignores modelClass and always builds that view
 * model.
 */
package com.velrinex.fpm.ui.main.fpmUtility.brandPromotion

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BrandPromotionViewModelFactory(private val mApplication: Application, private val mParam: String) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BrandPromotionViewModel(
            mApplication, mParam
        ) as T
    }
}
