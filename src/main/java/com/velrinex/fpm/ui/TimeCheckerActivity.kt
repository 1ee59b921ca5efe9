/*
 * Checks the device clock against the server each time the activity resumes, and closes the
 * activity when the clock disagrees with the server. onResume skips the network call when the
 * stored server date falls on today's device date and no mismatch was flagged. Otherwise
 * checkServerDate runs Retrofit's checkDate asynchronously, saves the server timestamp and
 * compares its day and its hours and minutes with the device. The persisted timeChanged flag links
 * the two: a time mismatch sets it, which forces a fresh check on the next resume.
 */
package com.velrinex.fpm.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.model.httpResponse.DateCheckResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

open class TimeCheckerActivity : AppCompatActivity() {


    /**
     * Assigned at the start of onResume, before checkServerDate can run, so the callback always
     * finds it set.
     */
    lateinit var appPref: AppPreference

    override fun onResume() {
        super.onResume()

        appPref = AppPreference(this)
        if(appPref.lastCheckedServerDate.isNotEmpty()) {
            // substring(0, 10) needs the stored timestamp to have at least 10 characters;
            // otherwise it throws.
            val dateParts = Utility.currentDateFormatted() == appPref.lastCheckedServerDate.substring(0, 10)
            if(dateParts) {
                // The check is skipped only when the day matches and no earlier time mismatch was
                // recorded.
                if(!appPref.timeChanged) {
                    return
                }
            }
        }

        if (Utility.isNetworkAvailable(this)) {
            checkServerDate()
        } else {
            Utility.showLongToast(this, "Please check your internet")
            finish()
        }

    }


    private fun checkServerDate() {
        Utility.showProgressDialog(this, false, "Checking server time...")
        ApiService.create().checkDate().enqueue(object : Callback<DateCheckResponse> {
            override fun onResponse(call: Call<DateCheckResponse>, response: Response<DateCheckResponse>) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()?.success == 1) {
                        appPref.timeChanged = false
                        // The double-bang throws if data or currentDate is missing from a
                        // successful body.
                        appPref.lastCheckedServerDate = response.body()?.data?.currentDate!!

                        var dateParts = Utility.currentDateFormatted() == appPref.lastCheckedServerDate.substring(0, 10)
                        if (dateParts) {
                            // Characters 11 to 18 are read as hours:minutes:seconds; seconds are
                            // dropped below.
                            var server = appPref.lastCheckedServerDate.substring(11, 19)
                            var serverTime = server.split(":")
                            // For example, "14:05:30" gives 14*60+5 = 845 minutes.
                            var serverTimeInMinutes = serverTime[0].toInt()*60 + serverTime[1].toInt()


                            var device = Utility.currentTime()
                            var deviceTime = device.split(":")
                            // For example, device "14:20" gives 860 minutes.
                            var deviceTimeInMinutes = deviceTime[0].toInt()*60 + deviceTime[1].toInt()


                            // 860 minus 845 is 15, which is over 10, so this counts as a mismatch;
                            // a gap of exactly 10 minutes passes either way round.
                            if(abs(abs(serverTimeInMinutes).minus(abs(deviceTimeInMinutes))) > 10) {
                                Utility.showLongToast(this@TimeCheckerActivity, "Please check your device time")
                                appPref.timeChanged = true
                                // timeChanged stays true, so the early return in onResume is
                                // bypassed next time.
                                finish()
                            }


                        } else {
                            Utility.showLongToast(this@TimeCheckerActivity, "Please check your device date")
                            finish()
                        }
                    } else {
                        Utility.showLongToast(this@TimeCheckerActivity, "Please check your internet connection.")
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<DateCheckResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(this@TimeCheckerActivity, "Please check your internet")
                finish()
            }
        })
    }

}
