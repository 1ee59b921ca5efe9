/*
 * Passes the Application and the date string into CreditNoteViewModel, which a no-argument factory
 * cannot do. create returns that type whatever modelClass is requested.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreditNoteViewModelFactory(

    private val mApplication: Application,
    private val mParam: String

) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreditNoteViewModel(mApplication,mParam) as T
    }

}
