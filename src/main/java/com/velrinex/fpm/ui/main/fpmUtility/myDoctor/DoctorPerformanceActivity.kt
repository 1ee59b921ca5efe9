/*
 * Shows one doctor's performance on screen. It takes the user id from Hawk storage and the doctor
 * id from the launching intent, then fetches the data from the server if a network is available.
 * doLoadDoctorPerformance stops overlapping requests with processRunning, shows a progress dialog,
 * and on a successful reply passes the doctor, call and Rx lists to prepareDetail, which builds
 * multi-line text for the views. The retry layout appears on failure or when there is no network,
 * and its button runs the load again. uId and doctorId are set in onCreate before any load starts.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.velrinex.fpm.databinding.ActivityDoctorPerformanceBinding
import com.velrinex.fpm.model.httpResponse.myDoctor.DoctorPerformanceResponse
import com.velrinex.fpm.model.httpResponse.myDoctor.DpCallDetail
import com.velrinex.fpm.model.httpResponse.myDoctor.DpDoctordetail
import com.velrinex.fpm.model.httpResponse.myDoctor.DpRxDetail
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorPerformanceActivity : AppCompatActivity() {
    lateinit var binding: ActivityDoctorPerformanceBinding

    internal lateinit var uId: String
    internal lateinit var doctorId: String

    /**
     * Set true while a request is in flight and cleared in both callback paths, so a second tap
     * during a load only shows a toast instead of starting another call.
     */
    var processRunning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDoctorPerformanceBinding.inflate(layoutInflater)
        val mView = binding.root
        setContentView(mView)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Doctor performance")

        val mContext: Context = this@DoctorPerformanceActivity
        // Hawk is built here before the get below; if no "UserID" is stored, uId becomes the empty
        // default.
        Hawk.init(mContext).build()
        uId = Hawk.get("UserID", "")
        // The launching intent must carry "_doctorId", or the !! throws and the activity fails
        // while starting.
        doctorId = intent.getStringExtra("_doctorId")!!

        if (Utility.isNetworkAvailable(mContext)) {
            doLoadDoctorPerformance()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }

        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this@DoctorPerformanceActivity)) {
                doLoadDoctorPerformance()
            } else {
                Utility.showLongToast(this@DoctorPerformanceActivity, "Please connect to internet")
            }
        }
    }

    private fun doLoadDoctorPerformance() {
        // This check and the flag set below both run on the main thread, so a request sent here
        // and its callback cannot overlap another load.
        if (processRunning) {
            Toast.makeText(this@DoctorPerformanceActivity, "Please wait..", Toast.LENGTH_SHORT)
                .show()
            return
        }
        processRunning = true

        Utility.showProgressDialog(this, false, "loading..")
        ApiService.Factory.create().doctorPerformance(
            uId, doctorId
        ).enqueue(object : Callback<DoctorPerformanceResponse> {
            override fun onResponse(
                call: Call<DoctorPerformanceResponse>,
                response: Response<DoctorPerformanceResponse>
            ) {
                Utility.hideProgressDialog()

                // Only an HTTP 200 fills the views; any other code shows the retry layout. A 200
                // whose success is not 1 leaves the views as they were.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1L) {
                        // prepareDetail reads dpDoctordetails[0], so it only runs when doctor rows
                        // are non-empty.
                        if (response.body()!!.dpDoctordetails!!.size > 0) {
                            prepareDetail(
                                response.body()!!.dpDoctordetails!!,
                                response.body()!!.dpCalldetails!!,
                                response.body()!!.dpRxdetails!!
                            )
                        }
                        binding.netLinearLayout.visibility = View.GONE

                        if (response.body()!!.dpDoctordetails!!.isEmpty())
                            binding.noDataTextView.visibility = View.VISIBLE
                        else
                            binding.noDataTextView.visibility = View.GONE
                    }

                } else {
                    binding.netLinearLayout.visibility = View.VISIBLE
                }

                // Cleared after every reply, whatever its content, so the retry button can start a
                // new load.
                processRunning = false
            }

            override fun onFailure(call: Call<DoctorPerformanceResponse>, t: Throwable) {
                // A network error or a body that cannot be parsed ends up here; the retry layout
                // gives the user a way to try again.
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
                processRunning = false

            }

        })
    }

    private fun prepareDetail(
        dpDoctordetails: List<DpDoctordetail>,
        dpCalldetails: List<DpCallDetail>,
        dpRxdetails: List<DpRxDetail>
    ) {
        // These defaults stay if dpCalldetails is empty: callCount 0 means no call sections, and
        // the call and brand texts stay blank.
        var callCount = 0
        var callDetail = ""
        var callMonthDetail = ""

        var rxDetail = ""
        var brandPromoted = ""

        val previousMonth = getPeriod(-30, Utility.currentDate())

        for (item in dpRxdetails) {
            // Each Rx row adds one line of the form "brand : count".
            rxDetail += item.brandName + " : " + item.rxCount + "\n"
        }

        // Only the first call summary is used
        for (item in dpCalldetails) {
            callDetail = "Planned Call:" + item.plannedCall +
                    ", Unplanned call:" + item.unPlannedCall +
                    " Missed call:" + item.missedCall
            brandPromoted = ""+item.brandPromotion
            // doneCall must be numeric text, because toInt throws otherwise; it sets how many call
            // sections the loop below builds.
            callCount = item.doneCall!!.toInt()
            break
        }

        var callIndex = 1
        if(callCount>0) {
            // Example: with callCount 2 the loop builds "Call-1" and "Call-2" sections. Each
            // doctor row whose callInMonth equals the index adds one product line, and the section
            // header comes from the last matching row. An index that no row matches gives a
            // section with an empty header.
            while (callIndex <= callCount) {
                var activity = ""
                var callObject = ""
                for (item in dpDoctordetails) {
                    // callInMonth must parse as an Int for every row, or toInt throws here.
                    if (callIndex == item.callInMonth!!.toInt()) {
                        callObject += "     " + item.brand + " (" + item.visitType + "):" +
                                item.giftName + "(" + item.giftCode + ")," +
                                item.literature + "(" + item.literatureCode + ")\n"

                        activity = "Call-$callIndex" + " " + item.currMonthName + " " + item.currDayNumber + " (" + item.currWeekDayName + ") " +
                                item.planType
                    }
                }
                callMonthDetail += activity + "\n" + callObject + "\n\n"
                if (callIndex == callCount)
                    break

                callIndex++
            }
        }

        // Index 0 is safe because onResponse calls this only when the doctor list is non-empty;
        // doctor, speciality and doctorAddress must not be null.
        binding.doctorNameTextView.text = dpDoctordetails[0].doctor!!
        binding.doctorDetailTextView.text = dpDoctordetails[0].speciality!! + "\n" + dpDoctordetails[0].doctorAddress!! +"\n"+callDetail

        binding.brandDetailTextView.text = "Brands Promoted:"+brandPromoted
        binding.callDetailTextView.text = callMonthDetail
        binding.rxTextView.text = rxDetail
    }


    /**
     * Returns the start date and the shifted date joined with "-". Calendar carries the shift
     * across month and year boundaries, so an offset of -30 gives the day 30 days before the
     * start.
     */
    private fun getPeriod(@Suppress("SameParameterValue") offsetDays: Int, startDay: String): String {
        var startDayS = startDay
        val format = "yyyy-MM-dd"
        val outputFormat = SimpleDateFormat(format, Locale.US)
        val cal = Calendar.getInstance()
        try {
            // A start string not in yyyy-MM-dd form makes this method return an empty string
            // instead of throwing.
            cal.time = outputFormat.parse(startDayS)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        cal.add(Calendar.DAY_OF_MONTH, offsetDays)
        startDayS = startDayS + "-" + outputFormat.format(cal.time)
        return startDayS
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The action bar Up arrow runs the same back handling as the system back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
