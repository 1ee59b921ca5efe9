/*
 * Registers a doctor for bike service: the user picks a doctor from the local database, fills in
 * contact details, and the screen sends everything to the server. onCreate loads the stored
 * doctors on a background thread into the doctors list, which the selection dialog reads. A
 * selection sets doctorName, doctorCode, doctorId and the address field. The save handler
 * validates the inputs into the string fields before calling createDoctorUser. The activity result
 * stays RESULT_CANCELED unless the server confirms success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selrizo.selectiondialog.SearchableItem
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorUserCreateBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ErrorResponse
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.successToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorUserCreateActivity : AppCompatActivity() {

    lateinit var binding: ActivityDoctorUserCreateBinding
    lateinit var returnIntent : Intent
    /**
     * Stays empty until the database query started in onCreate delivers its result, so a dialog
     * opened before then shows no doctors.
     */
    private val doctors = mutableListOf<Doctor>()

    lateinit var mContext: Context
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    lateinit var IMEI:String
    var doctorName = ""
    /**
     * Empty until a dialog selection matches a stored doctor; the save handler rejects the form
     * while it is empty.
     */
    var doctorId = ""
    var doctorCode = ""
    var mobile = ""
    var appointmentNumber = ""
    var email = ""
    var degree = ""
    var address = ""
    var password = ""
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorUserCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Add Doctor for Bike Service"

        returnIntent = Intent()
        // Setting a canceled result first means back or up navigation reports RESULT_CANCELED;
        // only a successful registration replaces it with RESULT_OK on the same intent.
        setResult(Activity.RESULT_CANCELED, returnIntent)

        mContext = this
        // Hawk must be initialized before the two reads below, which fall back to an empty string
        // when the key is absent.
        Hawk.init(this).build()
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")

        // The query runs off the main thread, and its result is observed on the main thread so the
        // callback can change the spinner view.
        Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).let {

                compositeDisposable.add(it.subscribe { doctorList ->
                    if (doctorList.isNotEmpty()) {
                        doctors.addAll(doctorList)
                    } else {
                        // With no stored doctors the picker is hidden, so doctorId can never be
                        // set and every save stops at the doctor check.
                        binding.doctorSpinner.visibility = View.GONE
                    }
                })
            }

        //Doctor ComboBox
        binding.doctorSpinner.setOnClickListener {
            SearchableSelectionDialog.Builder(this)
                .items(doctors)
                .title("Select Doctor")
                .searchInCodeAlso(false)
                .searchOnlyAtBeginning(false)
                .singleSelection(true)
                .cancelable(true)
                .onSingleSelectionDoneListener(object :
                    SearchableSelectionDialog.SingleSelectionDoneListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {

                        // Takes the piece after the first ": " separator; for example, the text
                        // "D01: Name" gives "Name". A matching doctor record below replaces this
                        // value.
                        doctorName = selectedItem.text.split(": ")[1]
                        doctorCode = selectedItem.code
                        binding.doctorSpinner.setText(selectedItem.toString())

                        if (doctorCode.isNotEmpty()) {
                            try {
                                // Finds the first stored doctor with the selected code. If none
                                // matches, the exception is caught, doctorName keeps the
                                // text-derived value, and doctorId and the address keep their
                                // earlier values.
                                val doctor = doctors.first {
                                    it.doctorCode == doctorCode
                                }
                                doctorName = doctor.doctorName!!
                                doctorId = doctor.doctorId!!
                                binding.addressEditText.setText(doctor.doctorAddress)
                            } catch (e: NoSuchElementException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }).show()
        }

        //Save Button
        binding.saveDetailButton.setOnClickListener {

            //Validation
            if (doctorId.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast(getString(R.string.select_doctor))
                return@setOnClickListener
            }

            // Checks run in a fixed order, and each failure shows a toast and returns, so only the
            // first problem is reported per tap.
            if (binding.mobileEditText.text.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast("Please enter mobile number.")
                return@setOnClickListener
            } else {
                // Stored before the length check, but it is only sent once every later check has
                // passed.
                mobile = "${binding.mobileEditText.text}"
            }

            // Rejects any length other than 11, so a 10-digit or a 12-digit entry both fail here.
            if (binding.mobileEditText.text.length != 11) {
                this@DoctorUserCreateActivity.errorToast(
                    "Please enter 11 digit valid mobile number."
                )
                return@setOnClickListener
            }

            // The appointment number is the only optional input; an empty entry is sent as an
            // empty string.
            appointmentNumber = if (binding.appointmentNumEditText.text.toString().isEmpty()) {
                ""
            } else {
                "${binding.appointmentNumEditText.text}"
            }

            if (binding.emailEditText.text.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast("Please enter email address.")
                return@setOnClickListener
            } else {
                email = "${binding.emailEditText.text}"
            }

            if (binding.degreeEditText.text.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast("Please enter degree!!")
                return@setOnClickListener
            } else {
                degree = "${binding.degreeEditText.text}"
            }

            if (binding.addressEditText.text.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast("Please enter address!!")
                return@setOnClickListener
            } else {
                address = "${binding.addressEditText.text}"
            }

            if (binding.passwordEditText.text.isEmpty()) {
                this@DoctorUserCreateActivity.errorToast("Please enter password!!")
                return@setOnClickListener
            } else {
                password = "${binding.passwordEditText.text}"
            }

            //CreateDoctorUser
            if (Utility.isNetworkAvailable(mContext)) {
                createDoctorUser()
            } else {
                this@DoctorUserCreateActivity.errorToast("Please connect to internet!!")
            }
        }
    }

    /**
     * Sends the values captured by the save handler, so it is only called after every validation
     * step has passed.
     */
    private fun createDoctorUser() {
        // Not cancelable; both onResponse and onFailure hide it, so every completed call dismisses
        // it.
        Utility.showProgressDialog(this, false, "Please wait...")
        val apiService = ApiService.create()
        val callingApi = apiService.createDoctorUser(
            uId,
            doctorId,
            doctorName,
            password,
            mobile,
            appointmentNumber,
            email,
            degree,
            address
        )

        callingApi.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {

                Utility.hideProgressDialog()
                // The HTTP status codes 200 to 204 count as a delivered response, and the body's
                // success flag of 1 then decides whether registration succeeded.
                if (response.raw().code in 200..204) {

                    if (response.body()!!.success == 1) {

                        val msg = "Doctor registered for bike service."
                        this@DoctorUserCreateActivity.successToast(msg)

                        // Marks the registration as done for the calling screen and then closes
                        // this one.
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        // Uses the server's message when present, otherwise a generic text.
                        val message = response.body()!!.getMessage() ?: "Something went wrong in server!!!"
                        this@DoctorUserCreateActivity.errorToast(message)
                    }

                } else if (response.raw().code == 412 || response.raw().code == 400) {

                    // For status 412 or 400, the error body is parsed as JSON into ErrorResponse,
                    // and its message is shown.
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? =
                        gson.fromJson(response.errorBody()!!.charStream(), type)

                    this@DoctorUserCreateActivity.errorToast(errorResponse?.message.toString())
                } else {
                    this@DoctorUserCreateActivity.errorToast(
                        "Something went wrong in server!!!"
                    )
                }
            }

            // Called when no HTTP response arrives, for example on a connection error; the
            // throwable's message is appended to the toast.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {

                Utility.hideProgressDialog()
                this@DoctorUserCreateActivity.errorToast("On failure : " + t.message)

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the screen with whatever result is set, which is canceled unless
            // registration succeeded.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops the database result from being delivered to this
        // activity after it is destroyed.
        compositeDisposable.dispose()
    }
}
