/*
 * A dialog that gathers a service type, frequency, delivery date and Rx/day value, checks them,
 * and posts them to the server. The spinner listeners and the date picker write into the dialog's
 * fields, and the Yes button reads those fields and passes them to syncToServer. A processRunning
 * flag turns away a second request while one is pending. On a success response the listener gets
 * back the list position given at construction, and the dialog closes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.asYouWish

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Toast
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.AddServiceDialogLayoutBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class AddServiceDialog(
    activity: Activity, val userId: String, val doctorId: String,
    val serviceCategoryId: String, clickListener: EntryDoneClickListener,
    mContext: Context, position: Int
) : Dialog(activity), View.OnClickListener {
    /**
     * These three fields have no initializer and are assigned in the init block at the end of the
     * class, which runs at construction, before onCreate.
     */
    internal var clickListener: EntryDoneClickListener
    var mContext: Context
    var activity: Activity
    lateinit var binding: AddServiceDialogLayoutBinding

    /**
     * Only used to hand back to onEntryDone, so the caller can tell which row the entry belongs
     * to.
     */
    private var listPosition: Int
    /**
     * Both strings stay empty until their spinner reports a selection, so the Yes check can tell
     * that nothing was chosen.
     */
    var serviceType: String = ""
    var serviceFrequency: String = ""
    var rxPerDay: Double = 0.0
    /**
     * Holds the chosen day as yyyy-MM-dd for the request; it stays empty until a date is set.
     */
    var time: String = ""

    /**
     * Keeps the last picked day, so reopening the picker starts on it rather than on today.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Creation time in milliseconds, used as the picker's earliest selectable date.
     */
    val ctime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddServiceDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.yes.setOnClickListener(this)
        binding.no.setOnClickListener(this)

        binding.dateSelectionTextView.setOnClickListener {
            showDateTimePicker()
        }

        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                serviceType = parent?.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        binding.frequencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                serviceFrequency = parent?.getItemAtPosition(position).toString()
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * Calendar.set with three arguments changes only the date fields. monthOfYear is zero-based,
     * so the third month arrives as 2 and is formatted as 03.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(year, monthOfYear, dayOfMonth)
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val myFormat = "yyyy-MM-dd"
            val dateFormat =
                SimpleDateFormat(myFormat, Locale.US)
            time = dateFormat.format(myCalendar.time)
            // The text view shows the Utility-formatted date, while time keeps the server format.
            binding.dateSelectionTextView.text = Utility.parseDateToddMMyyyy(time)
        }

    private fun showDateTimePicker() {
        val datePickerDialog = DatePickerDialog(
            mContext, dateSetListener, myCalendar
                .get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates before the dialog was created can't be picked
        datePickerDialog.datePicker.minDate = ctime
        datePickerDialog.show()
    }

    private var processRunning = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yes -> {
                var hasError = false
                var errorMsg = ""
                // The checks run in a fixed order, and only the first failing one is reported in
                // the toast.
                if (serviceType.isNullOrEmpty().or(serviceType.equals("Please select"))) {
                    hasError = true
                    errorMsg = "please select service type!!!"
                } else if (serviceFrequency.isNullOrEmpty().or(serviceFrequency.equals("Please select"))) {
                    hasError = true
                    errorMsg = "please select service frequency!!!"
                } else if (time.isNullOrEmpty()) {
                    hasError = true
                    errorMsg = "please select service delivery time!!!"
                } else if (binding.objEditText.text.toString().isEmpty()) {
                    hasError = true
                    errorMsg = "please select Rx/day !!!"
                }

                if (!hasError) {
                    rxPerDay = binding.objEditText.text.toString().toDouble()
                    syncToServer(
                        serviceCategoryId, serviceType, serviceFrequency,
                        rxPerDay, time
                    )
                } else {
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.no -> dismiss()
            else -> {}
        }
    }

    private fun syncToServer(
        serviceCategoryId: String, serviceType: String,
        serviceFrequency: String, rxPerDay: Double, nextDelivery: String
    ) {

        // Set below just before the call is queued, so a second tap while a request is in flight
        // only shows this toast.
        if (processRunning) {
            Toast.makeText(mContext, "Please wait...", Toast.LENGTH_SHORT).show()
            return
        }
        // Without a network no call is made and processRunning stays false, so the user can retry.
        if (!Utility.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, "Please connect to internet", Toast.LENGTH_SHORT).show()
            return
        }

        processRunning = true
        val call: Call<GeneralResponse> = ApiService.Factory.create()
            .postAsYouWishService(
                userId, doctorId, serviceCategoryId,
                serviceType, serviceFrequency, rxPerDay, nextDelivery
            )

        binding.progressBar.visibility = View.VISIBLE

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why they can
        // touch the progress bar and dismiss the dialog.
        call.enqueue(object : Callback<GeneralResponse?> {
            override fun onResponse(
                call: Call<GeneralResponse?>, response: Response<GeneralResponse?>
            ) {
                processRunning = false
                binding.progressBar.visibility = View.GONE
                // Only HTTP 200 leads to the body check. A 200 whose success is not 1 leaves the
                // dialog open with no message.
                val code = response.raw().code
                if (code == 200) {
                    val resp = response.body()
                    if (resp!!.success == 1) {
                        clickListener.onEntryDone(listPosition)
                        dismiss()
                    }
                } else {
                    Utility.showLongToast(mContext, "Something went wrong in server!!!")
                }
            }

            override fun onFailure(call: Call<GeneralResponse?>, t: Throwable) {
                // The flag is cleared on failure too, otherwise every later tap would only say
                // "Please wait...".
                processRunning = false
                binding.progressBar.visibility = View.GONE
                mContext.errorToast("Error : " + t.message)
            }
        })
    }

    /**
     * Implemented by whoever opens the dialog. It is called once per successful submission, with
     * the position passed to the constructor.
     */
    interface EntryDoneClickListener {
        fun onEntryDone(position: Int)
    }

    init {
        this.clickListener = clickListener
        this.activity = activity
        this.mContext = mContext
        listPosition = position
    }
}
