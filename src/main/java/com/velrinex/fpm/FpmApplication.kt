/*
 * Initialises Firebase, the Hawk store and ViewPump in onCreate, once per process start, and gives
 * WorkManager its configuration when asked.
 */
package com.velrinex.fpm

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPump

class FpmApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        Hawk.init(this).build()
        ViewPump.init(ViewPump.builder().build())
    }

    /**
     * An empty builder leaves every WorkManager setting at its library default.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
