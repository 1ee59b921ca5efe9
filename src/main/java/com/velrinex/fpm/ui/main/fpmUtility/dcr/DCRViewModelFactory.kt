/*
 * Builds a DCRViewModel from the stored Application and string parameter, whatever ViewModel class
 * is requested, so a ViewModelProvider can supply it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.DCRViewModel

class DCRViewModelFactory(private val mApplication: Application, private val mParam: String) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast requires that modelClass be DCRViewModel or a supertype of it.
        return DCRViewModel(mApplication, mParam) as T
    }
}
