/*
 * Shows the list of doctors a server returns for a user id read from Hawk storage, and opens a
 * screen for adding a doctor. onCreate binds an adapter to the shared doctorList, then
 * checkInternetAndLoad either shows the message panel or calls requestDoctorList. That method
 * enqueues a Retrofit call and, on a good response, refills the list in place and notifies the
 * adapter. The one netLinearLayout panel serves for no connection, server errors and an empty
 * result, with problemTextView set per case. The retry button and a RESULT_OK return from the add
 * screen both run the load again.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorTaggingBinding
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter.RegisteredDoctorRvAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.lanvara.fpm.model.HTTPResponse.bikeService.FmeRegisteredDoctorResponse
import com.lanvara.fpm.model.HTTPResponse.bikeService.RegisteredDoctor
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisteredDoctorsActivity : AppCompatActivity() {
    lateinit var binding: ActivityDoctorTaggingBinding
    lateinit var mContext: Context
    internal var TAG = "RegisteredDoctorsActivity"

    /**
     * The adapter holds this same list instance, so a refresh clears and refills it rather than
     * assigning a new list, which would leave the adapter showing the old rows.
     */
    var doctorList = ArrayList<RegisteredDoctor>()
    private lateinit var adapter: RegisteredDoctorRvAdapter
    lateinit var  uId: String

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK triggers a reload, so a cancelled add screen
     * leaves the list as it was.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkInternetAndLoad()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorTaggingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Registered Doctors"

        // Hawk must be built before get is called; the isBuilt check skips a second init when
        // another screen already built it.
        if (!Hawk.isBuilt()) Hawk.init(this).build()

        mContext = this
        // Read once here; every later reload sends this same value.
        uId = Hawk.get("UserID","")

        adapter =
            RegisteredDoctorRvAdapter(
                mContext,
                doctorList,
                object : RegisteredDoctorRvAdapter.ClickListener {
                    // Taps on a row do nothing.
                    override fun onItemClicked(item: RegisteredDoctor, position: Int) {
                    }
                },
            )

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        checkInternetAndLoad()

        binding.retryButton.setOnClickListener {
            checkInternetAndLoad()
        }

    }

    private fun checkInternetAndLoad() {
        if (Utility.isNetworkAvailable(mContext)) {
            // Hiding the panel before the request keeps an earlier message from staying on screen
            // while the new load runs.
            binding.netLinearLayout.visibility = View.GONE
            requestDoctorList()
        } else {
            binding.problemTextView.text = "No internet available. Connect to internet."
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_add_doctor -> {
                launcher.launch(Intent(this, DoctorUserCreateActivity::class.java))
            }
        }
        // Returning true for every id, including ones not handled above, marks every selection as
        // consumed.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_new_doctor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun requestDoctorList() {
        val service = ApiService.create()
        val registeredDoctor = service.getRegisteredDoctor(uId)

        // Shown before enqueue; each branch of both callbacks hides it again.
        binding.progressLayout.visibility = View.VISIBLE
        registeredDoctor.enqueue(object : Callback<FmeRegisteredDoctorResponse> {
            override fun onResponse(call: Call<FmeRegisteredDoctorResponse>, response: Response<FmeRegisteredDoctorResponse>) {
                // Only the exact HTTP code 200 counts, so any other code, such as 201, takes the
                // server-error branch.
                if (response.raw().code == 200) {
                    // A success field equal to 1 marks server-side success; any other value shows
                    // "No Data found."
                    if (response.body()!!.success == 1) {
                        if (response.body() != null && response.body()!!.doctorList != null) {
                            doctorList.clear()
                            doctorList.addAll(response.body()!!.doctorList!!.myRegisteredDoctors!!)
                            adapter.notifyDataSetChanged()
                            binding.progressLayout.visibility = View.GONE

                            // An empty result reuses the message panel as an empty state. A
                            // non-empty result leaves the panel hidden, as checkInternetAndLoad
                            // set it.
                            if (doctorList.isEmpty()) {
                                binding.netLinearLayout.visibility = View.VISIBLE
                                binding.problemTextView.text = "No registered doctor found."
                            }
                        } else {
                            binding.progressLayout.visibility = View.GONE
                            binding.problemTextView.text = "No Data found."
                            binding.netLinearLayout.visibility = View.VISIBLE
                        }
                    } else {
                        binding.problemTextView.text = "No Data found."
                        binding.netLinearLayout.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.GONE
                    }
                } else {
                    binding.progressLayout.visibility = View.GONE
                    binding.problemTextView.text = "Something went wrong in server!!!"
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            // Connection errors and errors while reading the response arrive here and show the
            // same text as a non-200 reply.
            override fun onFailure(call: Call<FmeRegisteredDoctorResponse>, t: Throwable) {
                binding.progressLayout.visibility = View.GONE
                binding.problemTextView.text = "Something went wrong in server!!!"
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        })
    }
}
