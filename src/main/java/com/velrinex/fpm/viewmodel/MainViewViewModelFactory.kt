/*
 * Builds the three view models that take an Application, each with the stored Application. Any
 * other class makes create throw IllegalArgumentException.
 */
package com.velrinex.fpm.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.ui.main.login.LoginViewModel

class MainViewViewModelFactory(
    private val mApplication: Application
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A branch matches when the requested class is that view model or a supertype of it, so
        // the order of the branches decides which model a shared supertype gets.
        return when {
            modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(mApplication) as T
            modelClass.isAssignableFrom(DBViewModel::class.java) -> DBViewModel(mApplication) as T
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(mApplication) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
