/*
 * On each start intent, asks the server for the latest app version, stores the update URL, latest
 * version code and a "NeedUpdate" flag in Hawk, and broadcasts an update action when the installed
 * version code differs. onCreate must run first: it initialises Hawk and reads the stored user id
 * before any intent is handled. The worker thread then blocks on a latch that only the Retrofit
 * callback releases.
 */
package com.velrinex.fpm.services

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.velrinex.fpm.model.httpResponse.AppUpdateResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.CountDownLatch

/**
 * IntentService stops itself once onHandleIntent returns, but the update check is asynchronous, so
 * the worker thread waits for the reply before returning.
 */
class AppUpdateCheckService : IntentService("AppUpdateCheckService") {
    private val TAG = "AppUpdateCheckService"
    internal lateinit var uId : String
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "onCreate")

        Hawk.init(this).build()

        // Requires "UserID" to be stored already, since a missing value cannot be cast to a
        // non-null String.
        uId = Hawk.get("UserID") as String
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.e(TAG, "onHandleIntent")

        checkAppUpdate()
    }

    private fun checkAppUpdate() {
        // Each callback path counts the latch down once, so the await below returns however the
        // call ends.
        val done = CountDownLatch(1)
        ApiService.create().getAppUpdateStatus().enqueue(object : Callback<AppUpdateResponse> {

            override fun onResponse(call: Call<AppUpdateResponse>, response: Response<AppUpdateResponse>) {

                // Only status 200 reads the body; any other code, including other 2xx codes, just
                // shows an error toast.
                if (response.raw().code == 200) {
                    // A reply whose msgtype lacks "success" is ignored without writing any Hawk
                    // values.
                    if (response.body()!!.msgtype != null && (response.body()!!.msgtype!!.contains("success"))) {
                        val messageType = response.body()!!.msgtype
                        val message = response.body()!!.msg
                        val versionCode = response.body()!!.latestVersionCode

                        Hawk.put("UpdateURL", response.body()!!.url)
                        Hawk.put("VersionCode", versionCode)

                        val pInfo: PackageInfo
                        // Stays 0 if the package lookup fails, so any server version code then
                        // counts as different.
                        var currentVersion = 0
                        try {
                            pInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                            currentVersion = pInfo.versionCode
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }

                        // The check is inequality, not "newer than": server "15" against installed
                        // 14 triggers an update, and so does server "12" against installed 14.
                        if (versionCode!!.toInt() != currentVersion) {
                            Hawk.put("NeedUpdate", true)

                            // Sent with sendBroadcast rather than a local broadcast, so receivers
                            // registered anywhere for this action get it.
                            val intent = Intent("com.velrinex.fpm.UPDATE_APP")
                            intent.putExtra("needUpdate", true)
                            sendBroadcast(intent)
                        } else {
                            Hawk.put("NeedUpdate", false)
                        }
                    }
                } else {
                    this@AppUpdateCheckService.errorToast("Error : " + response.raw().code.toString())
                }
                done.countDown()
            }

            override fun onFailure(call: Call<AppUpdateResponse>, t: Throwable) {
                this@AppUpdateCheckService.errorToast("Error : " + t.message)
                done.countDown()
            }
        })
        // Safe to block here because onHandleIntent runs on the IntentService worker thread, while
        // Retrofit on Android delivers enqueue callbacks on the main thread.
        done.await()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy")
    }

}
