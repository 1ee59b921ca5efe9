/*
 * Shows the server's doctor list with pull-to-refresh and an all/active/inactive filter. Every
 * load goes through getDoctorList, which records its Call so that a response to an older request
 * is dropped. Tapping an item, the FAB or the empty-state layout opens AddAhDoctorActivity through
 * doctorResultLauncher. A RESULT_OK return reloads the list. The popup menu and the request share
 * the filter field: the menu sets it and the request sends it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAhDoctorListBinding
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorListResponseModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AhDoctorListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var mContext: Context
    lateinit var pref : AppPreference
    private var adapter : RecyclerAhDoctorListAdapter? = null
    lateinit var binding : ActivityAhDoctorListBinding
    /**
     * Sent as the second argument of getAhDoctorList; the popup menu sets it to "all", "active" or
     * "inactive" and then reloads.
     */
    var filter = "all"
    /**
     * Holds the most recently enqueued call and is compared by identity in both callbacks to
     * ignore superseded requests.
     */
    private var doctorListCall: Call<AhDoctorListResponseModel>? = null

    /**
     * Registered as a field initialiser because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val doctorResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * Called by the swipe gesture, the filter menu and a RESULT_OK return; it sets the spinner
     * itself because calling it from code does not show it.
     */
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        getDoctorList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAhDoctorListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab!=null) {
            ab.title = getString(R.string.title_activity_my_doctors)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)

        binding.swipeRefresh.setOnRefreshListener(this)
        adapter = RecyclerAhDoctorListAdapter { item ->
            val intent = Intent(this, AddAhDoctorActivity::class.java)
            // The tapped item goes under "AH_DOCTOR".
            intent.putExtra("AH_DOCTOR", item)
            doctorResultLauncher.launch(intent)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        onClickListeners()
        // The first load happens here, with the default "all" filter.
        binding.swipeRefresh.isRefreshing = true
        getDoctorList()
    }

    private fun onClickListeners() {
        binding.filterLinearLayout.setOnClickListener {
            val popupMenu = PopupMenu(mContext, binding.filterLinearLayout)
            popupMenu.menuInflater.inflate(R.menu.menu_ah_farm_filter, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                override fun onMenuItemClick(item: MenuItem?): Boolean {
                    // A null item falls through to false, leaving the filter unchanged.
                    return when(item?.itemId) {
                        R.id.menu_all -> {
                            filter = "all"
                            binding.filterTv.text = getString(R.string.all)
                            onRefresh()
                            true
                        }
                        R.id.menu_active -> {
                            filter = "active"
                            binding.filterTv.text = getString(R.string.active)
                            onRefresh()
                            true
                        }
                        R.id.menu_inactive -> {
                            filter = "inactive"
                            binding.filterTv.text = getString(R.string.inactive)
                            onRefresh()
                            true
                        }
                        else -> false
                    }
                }
            })
            popupMenu.show()
        }
        binding.addDoctorFab.setOnClickListener {
            doctorResultLauncher.launch(Intent(this, AddAhDoctorActivity::class.java))
        }

        // The FAB is hidden while the list is empty, so this layout is the way to add a doctor in
        // that state.
        binding.noDataLayout.setOnClickListener {
            val intent = Intent(this, AddAhDoctorActivity::class.java)
            doctorResultLauncher.launch(intent)
        }
    }

    private fun getDoctorList() {
        // A new service is built and the auth token is read for every request, so a changed token
        // or filter applies to the next load.
        val call: Call<AhDoctorListResponseModel> = ApiService.create().getAhDoctorList(AppUtil.getAuthToken(), filter)
        doctorListCall = call

        call.enqueue(object : Callback<AhDoctorListResponseModel> {
            override fun onResponse(call: Call<AhDoctorListResponseModel>, response: Response<AhDoctorListResponseModel>) {
                // Example: picking "active" while the "all" request is pending makes the "all"
                // call stale; its late response returns here without touching the list or the
                // spinner.
                if (call !== doctorListCall) return
                binding.swipeRefresh.isRefreshing = false
                when (response.raw().code) {
                    200 -> {
                        // On 200 the body is assumed non-null; if success is not 1, only the
                        // spinner stops and the list is left as it was.
                        if (response.body()!!.success == 1) {
                            val data = response.body()!!.data
                            // Both null and empty data clear the adapter and swap the FAB for the
                            // empty-state layout.
                            if (data.isNullOrEmpty()) {
                                adapter?.clearList()
                                binding.noDataLayout.visibility = View.VISIBLE
                                binding.addDoctorFab.visibility = View.GONE
                            } else {
                                adapter?.replaceList(data)
                                binding.noDataLayout.visibility = View.GONE
                                binding.addDoctorFab.visibility = View.VISIBLE
                            }
                        }
                    }
                    // An expired session closes this screen after the toast.
                    401 -> {
                        Utility.showLongToast(mContext, "Please log in again.")
                        finish()
                    }
                    else -> {
                        // Retrofit leaves body() null for non-2xx codes, so those show the fixed
                        // text; only other 2xx codes can show the server's message.
                        val errorMessage = response.body()?.message ?: "Something went wrong in server!!!"
                        Utility.showLongToast(mContext, errorMessage)
                    }
                }
            }

            override fun onFailure(call: Call<AhDoctorListResponseModel>, t: Throwable) {
                // The same staleness check applies to failures, so an old request's error does not
                // stop the spinner of a newer one.
                if (call !== doctorListCall) return
                binding.swipeRefresh.isRefreshing = false
                this@AhDoctorListActivity.errorToast("Error : ${t.message}")
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
