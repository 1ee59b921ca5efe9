/*
 * Fetches the RCPA general info from the API, stores it and fills a searchable doctor list;
 * tapping a doctor opens the RCPA entry screen for a result. Typing in the search box filters
 * through the adapter's filter. When the entry screen returns RESULT_OK the whole fetch runs
 * again, replacing the list contents and the adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.ActivityDoctorListBinding
import com.velrinex.fpm.model.httpResponse.rcpa.Doctor
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaGeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the doctors of the RCPA general info and opens RCPAActivity for the one tapped. The info is
 * kept in Hawk under "rcpa_data", where RCPAActivity reads the brands of the doctor's speciality.
 */
class RcpaDoctorActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener {

    lateinit var binding: ActivityDoctorListBinding
    lateinit var mContext: Context
    /**
     * Filled only from a successful response; the adapter is given this same list.
     */
    private val doctorList = ArrayList<Doctor>()
    /**
     * Null until the first successful load, so typing in the search box before that does nothing.
     */
    var mAdapter: DoctorsRVAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "RCPA"

        mContext = this
        // Hawk must be initialised before the response handler stores the general info.
        Hawk.init(mContext).build()

        binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mAdapter?.filter?.filter(s)
            }
        })

        loadDoctors()
    }

    private fun loadDoctors() {
        // Without a network no request is made and no progress dialog is shown.
        if (!Utility.isNetworkAvailable(mContext)) {
            Utility.showNoInternetDialog(mContext, this, true)
            return
        }
        Utility.showProgressDialog(mContext)
        ApiService.create().rcpaGeneralInfo(mContext.getAuthToken())
            .enqueue(object : Callback<RcpaGeneralResponse> {
                override fun onResponse(
                    call: Call<RcpaGeneralResponse>,
                    response: Response<RcpaGeneralResponse>
                ) {
                    Utility.hideProgressDialog()
                    val body = response.body()
                    // Success needs all three: HTTP 200, a parsed body and success equal to 1;
                    // anything else shows an error.
                    if (response.raw().code == 200 && body != null && body.success == 1) {
                        // Stored before the list is rebuilt, so the RCPA screen can read it once a
                        // doctor is tapped.
                        Hawk.put("rcpa_data", body.data)
                        // Clearing first keeps a reload from appending a second copy of every
                        // doctor.
                        doctorList.clear()
                        doctorList.addAll(body.data.doctorList)
                        updateUI()
                    } else {
                        // Uses the server's message when present, otherwise the status code, e.g.
                        // a 500 with no body gives "An error occurred. Error: 500."
                        this@RcpaDoctorActivity.errorToast(
                            body?.message ?: "An error occurred. Error: ${response.raw().code}."
                        )
                    }
                }

                override fun onFailure(call: Call<RcpaGeneralResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@RcpaDoctorActivity.errorToast("An error occurred. Error: ${t.message}.")
                }
            })
    }

    private fun updateUI() {
        // A new adapter is built on every load and is given the same list for both arguments.
        mAdapter = DoctorsRVAdapter(mContext, doctorList, doctorList)
        mAdapter?.setClickListener(this)
        binding.content.doctorRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
        binding.content.doctorRecyclerView.adapter = mAdapter
    }

    override fun onItemClicked(
        position: Int, doctorId: String, doctorCode: String, doctorName: String,
        speciality: String, monthlyPatient: String?
    ) {
        val intent = Intent(this, RCPAActivity::class.java)
        intent.putExtra("doctor_id", doctorId)
        intent.putExtra("doctor_name", doctorName)
        intent.putExtra("doctor_speciality", speciality)
        // monthlyPatient may be null and is passed on as it is.
        intent.putExtra("monthly_patient", monthlyPatient)
        // The request code lets onActivityResult tell this screen's result apart.
        startActivityForResult(intent, RCPA_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved RCPA changes the doctor's input status on the server, so the list is fetched again.
        if (requestCode == RCPA_REQUEST && resultCode == Activity.RESULT_OK) {
            loadDoctors()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request code matched in onActivityResult; a result with any other code is ignored there.
         */
        const val RCPA_REQUEST = 123
    }
}
