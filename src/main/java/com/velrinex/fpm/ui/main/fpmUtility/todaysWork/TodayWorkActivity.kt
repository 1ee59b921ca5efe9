/*
 * Shows today's task list and item summary for the user ID stored in Hawk. On creation it reads
 * both lists from the Hawk cache and shows them only if both are non-empty and dated today.
 * Otherwise it fetches them through the API when the network is available, or shows the offline
 * panel with its retry button. loadTodaysTask is guarded by the processRunning flag, so only one
 * request runs at a time. A successful response overwrites the cache and rebuilds both adapters.
 */
package com.velrinex.fpm.ui.main.fpmUtility.todaysWork

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.ActivityTodayWorkBinding
import com.velrinex.fpm.model.httpResponse.todaysWork.DailyChecker
import com.velrinex.fpm.model.httpResponse.todaysWork.ItemSummery
import com.velrinex.fpm.model.httpResponse.todaysWork.TodayWorkResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodayWorkActivity : AppCompatActivity() {
    lateinit var binding: ActivityTodayWorkBinding
    private lateinit var dataArrayList: ArrayList<DailyChecker>
    private lateinit var summaryArrayList: ArrayList<ItemSummery>
    private lateinit var adapter: TodayWorkAdapter
    private lateinit var summaryAdapter: ItemSummaryAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var layoutManager2: RecyclerView.LayoutManager
    internal lateinit var uId: String
    var processRunning = false
    private var savedData: ArrayList<DailyChecker>? = null
    private var savedSummary: ArrayList<ItemSummery>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Today's Tasks"

        // Hawk must be initialised before the get calls below read the user ID and the cached
        // lists.
        Hawk.init(this).build()
        dataArrayList = ArrayList()
        layoutManager = LinearLayoutManager(this)
        summaryArrayList = ArrayList()
        adapter = TodayWorkAdapter(this, dataArrayList)
        layoutManager2 = LinearLayoutManager(this)
        summaryAdapter = ItemSummaryAdapter(this, summaryArrayList)
        // If no UserID was stored, this is an empty string, and that value is used in both the
        // header and the request.
        uId = Hawk.get("UserID", "")
        savedData = Hawk.get("dailyChecker")
        savedSummary = Hawk.get("dailySummary")
        binding.nameDateTextView.text = "User ID-$uId (Date : ${Utility.currentDate()})"

        // The cache is used only if both lists are non-empty and the first checker's date equals
        // today. For example, a cache saved on an earlier day fails the date test and leads to a
        // fetch.
        if (savedData != null && savedData!!.size > 0) {
            if (savedSummary != null && savedSummary!!.size > 0) {
                // Only the first entry's date is compared, so the cached list is treated as
                // belonging to a single day.
                if (Utility.currentDate() == savedData!![0].checkerDate) {

                    dataArrayList.addAll(savedData!!)
                    adapter = TodayWorkAdapter(this, dataArrayList)
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.layoutManager = layoutManager

                    //For Summary
                    if (savedSummary!!.size > 0) {
                        binding.summaryRecyclerView.visibility = View.VISIBLE
                        summaryArrayList.addAll(savedSummary!!)
                        summaryAdapter = ItemSummaryAdapter(this, summaryArrayList)
                        binding.summaryRecyclerView.setHasFixedSize(true)
                        binding.summaryRecyclerView.adapter = summaryAdapter
                        binding.summaryRecyclerView.layoutManager = layoutManager2
                    } else {
                        binding.summaryRecyclerView.visibility = View.GONE
                    }

                    // The offline panel is hidden because cached data is already on screen.
                    binding.netLinearLayout.visibility = View.GONE
                } else {
                    // Each branch where the cache cannot be used makes the same choice: fetch if
                    // online, otherwise show the offline panel.
                    if (Utility.isNetworkAvailable(this@TodayWorkActivity)) {
                        loadTodaysTask()
                    } else binding.netLinearLayout.visibility = View.VISIBLE
                }

            } else {
                if (Utility.isNetworkAvailable(this@TodayWorkActivity)) {
                    loadTodaysTask()
                } else binding.netLinearLayout.visibility = View.VISIBLE
            }
        } else {
            if (Utility.isNetworkAvailable(this@TodayWorkActivity)) {
                loadTodaysTask()
            } else binding.netLinearLayout.visibility = View.VISIBLE
        }

        // Retry repeats the network check, and loadTodaysTask still refuses to run while a request
        // is in flight.
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this@TodayWorkActivity)) {
                loadTodaysTask()
            } else Utility.showLongToast(this, "Please connect to internet")
        }
    }

    private fun loadTodaysTask() {
        // This flag blocks overlapping requests. Both onResponse and onFailure reset it, so it is
        // cleared whatever the outcome.
        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        Utility.showProgressDialog(this@TodayWorkActivity, false, "loading..")
        // enqueue is asynchronous, so the result reaches the views only through the callbacks
        // below.
        val service = ApiService.Factory.create()
        val call: Call<TodayWorkResponse> = service.todayWork(uId)
        call.enqueue(object : Callback<TodayWorkResponse> {
            override fun onResponse(
                call: Call<TodayWorkResponse>,
                response: Response<TodayWorkResponse>
            ) {
                Utility.hideProgressDialog()
                // A new list object replaces the old one, and it is filled only on success.
                dataArrayList = ArrayList()
                // Only an HTTP 200 counts as a reply. Any other status shows the offline panel. If
                // the status is 200 but the body is null or success is not 1, the views are left
                // unchanged.
                if (response.raw().code == 200) {
                    if (response.body() != null && response.body()!!.success == 1L
                    ) {
                        // Both lists are cached for later launches on the same day. The !!
                        // operator throws if either list is missing from a successful response.
                        Hawk.put("dailyChecker", response.body()!!.dailycheker!!)
                        Hawk.put("dailySummary", response.body()!!.itemsummery!!)
                        dataArrayList.addAll(response.body()!!.dailycheker!!)
                        adapter = TodayWorkAdapter(this@TodayWorkActivity, dataArrayList)
                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.adapter = adapter
                        // A new layout manager is created here, while the summary list reuses
                        // layoutManager2 from onCreate.
                        layoutManager = LinearLayoutManager(this@TodayWorkActivity)
                        binding.recyclerView.layoutManager = layoutManager

                        summaryArrayList.addAll(response.body()!!.itemsummery!!)
                        summaryAdapter = ItemSummaryAdapter(this@TodayWorkActivity, summaryArrayList)
                        binding.summaryRecyclerView.setHasFixedSize(true)
                        binding.summaryRecyclerView.adapter = summaryAdapter
                        binding.summaryRecyclerView.layoutManager = layoutManager2

                        binding.netLinearLayout.visibility = View.GONE
                    }
                } else binding.netLinearLayout.visibility = View.VISIBLE

                processRunning = false
            }

            // A network or conversion failure shows the offline panel so the user can retry.
            override fun onFailure(call: Call<TodayWorkResponse>, t: Throwable) {
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
                processRunning = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is routed to normal back navigation.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
