/*
 * Runs a screen with two switchable views: a today's-work checklist with an item summary, and a
 * buying-recommendation forecast split into tabbed pages. Both views cache their server responses
 * in Hawk and reuse the cache when its stored date equals the current date; otherwise they fetch
 * through ApiService with Retrofit callbacks. onCreate reads the user id, level code and business
 * from Hawk and wires the two header text views as tabs. It then shows today's work, from cache
 * when it is current and otherwise from the network. The recommendation view goes through
 * requestRecommendationData or the cached response into updateUI, which builds the pager.
 * processRunning blocks overlapping today's-work requests.
 */
package com.velrinex.fpm.ui.main.fpmUtility.salesPrediction

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityBuyingRecommendationBinding
import com.velrinex.fpm.model.httpResponse.salesPrediction.BuyingRecommendationResponse
import com.velrinex.fpm.model.httpResponse.salesPrediction.RecommendationData
import com.velrinex.fpm.model.httpResponse.todaysWork.DailyChecker
import com.velrinex.fpm.model.httpResponse.todaysWork.ItemSummery
import com.velrinex.fpm.model.httpResponse.todaysWork.TodayWorkResponse
import com.velrinex.fpm.ui.main.fpmUtility.todaysWork.ItemSummaryAdapter
import com.velrinex.fpm.ui.main.fpmUtility.todaysWork.TodayWorkAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesPredictionActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every other method reaches views through it.
     */
    lateinit var binding: ActivityBuyingRecommendationBinding
    /**
     * Read from Hawk in onCreate and sent as the only argument of the today's-work request.
     */
    internal lateinit var uId: String
    /**
     * levelCode and business are read from Hawk in onCreate and sent to the recommendation
     * request; business is also passed to the pager adapter.
     */
    internal lateinit var levelCode:String
    internal lateinit var business:String

    /**
     * Replaced with a new adapter on every updateUI call.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    // TODAY WORK
    var processRunning = false
    /**
     * These two lists back the today adapters; loadTodaysData clears and refills them from the
     * cached copies.
     */
    private lateinit var dataArrayList: ArrayList<DailyChecker>
    private lateinit var summaryArrayList: ArrayList<ItemSummery>
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var layoutManager2: RecyclerView.LayoutManager
    /**
     * Snapshots read once in onCreate; loadTodaysWork writes fresh data to Hawk but does not
     * update these two fields, so later loadTodaysData calls compare against the startup values.
     */
    private var savedData: ArrayList<DailyChecker>? = null
    private var savedSummary: ArrayList<ItemSummery>? = null
    private lateinit var adapter: TodayWorkAdapter
    private lateinit var summaryAdapter: ItemSummaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyingRecommendationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.app_name)
        // Hawk must be initialised before the get calls below; a missing key yields the ""
        // default.
        Hawk.init(this).build()
        uId = Hawk.get("UserID","")
        levelCode = Hawk.get("levelCode","")
        business = Hawk.get("business","")
        binding.nameDateTextView.text = "USER : " + uId + " (" + Utility.currentDate() + ")"
        // Today's tab: highlights itself, dims the forecast tab, shows the today frame, hides the
        // pager tabs and the refresh layout, then reloads from cache or network.
        binding.todaysTaskTextView.setOnClickListener {
            binding.todaysTaskTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.todaysTaskTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.salesForecastTaskTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.salesForecastTaskTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            // Padding is set after the background swap because setting a background drawable can
            // change the view's padding.
            binding.todaysTaskTextView.setPadding(60, 0, 60, 0)
            binding.salesForecastTaskTextView.setPadding(60, 0, 60, 0)
            binding.todaysTaskFl.visibility = View.VISIBLE
            binding.tabs.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.GONE
            this.loadTodaysData()
        }
        // Forecast tab: the mirror of the today's-tab styling, then shows the pager tabs and the
        // refresh layout.
        binding.salesForecastTaskTextView.setOnClickListener {

            binding.salesForecastTaskTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.salesForecastTaskTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.todaysTaskTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.todaysTaskTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.salesForecastTaskTextView.setPadding(60, 0, 60, 0)
            binding.todaysTaskTextView.setPadding(60, 0, 60, 0)
            binding.todaysTaskFl.visibility = View.GONE
            binding.tabs.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // Fetches unless the cached date equals today; for example, a brCheckDate from the
            // previous day triggers a request. brCheckDate is written only after a successful
            // response.
            if (Utility.currentDate() != Hawk.get("brCheckDate","")){
                requestRecommendationData()
            }else{
                // Reads the response that requestRecommendationData stored together with
                // brCheckDate.
                val rd = Hawk.get("recommendationData") as BuyingRecommendationResponse
                updateUI(rd)
            }
        }
        // Pull-to-refresh always goes to the network and ignores the date check.
        binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                requestRecommendationData()
            }
        })



        // The lists, layout managers and adapters must exist before loadTodaysData, which clears
        // and fills them.
        dataArrayList = ArrayList()
        layoutManager = LinearLayoutManager(this)

        summaryArrayList = ArrayList()
        adapter = TodayWorkAdapter(this, dataArrayList)
        layoutManager2 = LinearLayoutManager(this)
        summaryAdapter = ItemSummaryAdapter(this, summaryArrayList)

        // Unchecked casts of the cached lists; each is null when nothing is stored under its key.
        savedData = (Hawk.get("dailyChecker") as ArrayList<DailyChecker>?)
        savedSummary = (Hawk.get("dailySummary") as ArrayList<ItemSummery>?)
        // The today view is loaded on startup, before either tab is clicked.
        loadTodaysData()

        // Retry skips the cache and asks the server directly, but only when a network is
        // available.
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this)) {
                loadTodaysWork()
            } else {
                Utility.showLongToast(this, "Please connect to internet")
            }
        }
    }

    /**
     * Uses the cache only when savedData is non-empty, savedSummary is non-null and the first
     * checker's date is today. A stale date goes to the network when online and to the offline
     * panel when not. A null or empty savedData falls through to the same network check at the
     * bottom.
     */
    private fun loadTodaysData() {
        binding.todaysTaskFl.visibility = View.VISIBLE

        if (savedData != null) {
            if (savedData!!.size > 0 && savedSummary != null) {
                // Only the first entry's checkerDate is compared, so the whole list is treated as
                // belonging to that one day.
                if (Utility.currentDate() == savedData!![0].checkerDate) {
                    dataArrayList.clear()
                    dataArrayList.addAll(savedData!!)
                    // A new adapter is built over the refilled list on each call, rather than
                    // notifying the old one.
                    adapter = TodayWorkAdapter(this, dataArrayList)
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.setAdapter(adapter)
                    binding.recyclerView.setLayoutManager(layoutManager)

                    // The summary list is shown only when it has entries; an empty cached summary
                    // hides it.
                    if (savedSummary!!.isNotEmpty()) {
                        binding.summaryRecyclerView.visibility = View.VISIBLE
                        summaryArrayList.clear()
                        summaryArrayList.addAll(savedSummary!!)
                        summaryAdapter = ItemSummaryAdapter(this, summaryArrayList)
                        binding.summaryRecyclerView.setHasFixedSize(true)
                        binding.summaryRecyclerView.setAdapter(summaryAdapter)
                        binding.summaryRecyclerView.setLayoutManager(layoutManager2)
                    } else {
                        binding.summaryRecyclerView.visibility = View.GONE
                    }
                    // Hides the offline/retry panel once cached data is on screen.
                    binding.netLinearLayout.visibility = View.GONE
                    return
                } else {
                    if (Utility.isNetworkAvailable(this)) {
                        loadTodaysWork()
                        return
                    } else {
                        binding.netLinearLayout.visibility = View.VISIBLE
                        return
                    }
                }
            }
        }
        // Reached when savedData is null, or when savedData is empty, or when savedSummary is
        // null.
        if (Utility.isNetworkAvailable(this)) {
            loadTodaysWork()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the today's-work request unless one is already running. A successful body is stored
     * in Hawk, which the next onCreate reads back, and is drawn into both lists.
     */
    private fun loadTodaysWork() {
        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        } else {
            processRunning = true
            Utility.showProgressDialog(this, false, "Loading today's task...")
            // Retrofit on Android delivers these callbacks on the main thread, so the views are
            // changed directly.
            ApiService.create().todayWork(uId)
                .enqueue(object : Callback<TodayWorkResponse> {
                    override fun onResponse(
                        call: Call<TodayWorkResponse>,
                        response: Response<TodayWorkResponse>
                    ) {
                        Utility.hideProgressDialog()
                        // Replaces the list object, so the adapter built below wraps this new
                        // list, not the one created in onCreate.
                        dataArrayList = ArrayList()
                        // Only HTTP 200 counts; any other status, for example 204, shows the
                        // offline panel.
                        if (response.raw().code == 200) {
                            if (response.body() != null) {
                                val `object` = response.body()!!
                                // Only success equal to 1 updates the views. Any other value
                                // leaves the screen unchanged and shows no panel.
                                if (`object`.success == 1L) {
                                    val dailyChecker =
                                        response.body()!!.dailycheker!!
                                    // Stored under the same keys that onCreate reads, so the next
                                    // launch on the same day can skip the request.
                                    Hawk.put("dailyChecker", dailyChecker)
                                    val summary =
                                        response.body()!!.itemsummery!!
                                    Hawk.put("dailySummary", summary)
                                    dataArrayList.addAll(response.body()!!.dailycheker!!)
                                    adapter = TodayWorkAdapter(this@SalesPredictionActivity, dataArrayList)
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.setAdapter(adapter)
                                    // A new layout manager is made for the main list each time,
                                    // while the summary reuses layoutManager2.
                                    layoutManager = LinearLayoutManager(this@SalesPredictionActivity)
                                    binding.recyclerView.setLayoutManager(layoutManager)
                                    summaryArrayList.clear()
                                    summaryArrayList.addAll(response.body()!!.itemsummery!!)
                                    summaryAdapter = ItemSummaryAdapter(this@SalesPredictionActivity, summaryArrayList)
                                    binding.summaryRecyclerView.setHasFixedSize(true)
                                    binding.summaryRecyclerView.setAdapter(summaryAdapter)
                                    binding.summaryRecyclerView.setLayoutManager(layoutManager2)
                                    // The summary is hidden when the server returns no summary
                                    // rows.
                                    if (summaryArrayList.isEmpty()) {
                                        binding.summaryRecyclerView.visibility = View.GONE
                                    } else {
                                        binding.summaryRecyclerView.visibility = View.VISIBLE
                                    }
                                    binding.netLinearLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.netLinearLayout.visibility = View.VISIBLE
                        }
                        // Cleared after every onResponse path so that a later request can start.
                        processRunning = false
                    }

                    // A network or parsing failure shows the retry panel and releases the running
                    // flag.
                    override fun onFailure(call: Call<TodayWorkResponse>, t: Throwable) {
                        binding.netLinearLayout.visibility = View.VISIBLE
                        Utility.hideProgressDialog()
                        processRunning = false
                    }
                })
        }
    }

    /**
     * The toolbar's up arrow closes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetches recommendations for levelCode and business. Unlike loadTodaysWork, it has no running
     * flag and no progress dialog; the swipe spinner is the only indicator.
     */
    fun requestRecommendationData(){

        val apiService = ApiService.create().getBuyingRecommendationData(levelCode,business)
        apiService.enqueue(object : Callback<BuyingRecommendationResponse> {

            override fun onResponse(
                call: Call<BuyingRecommendationResponse>,
                response: Response<BuyingRecommendationResponse>
            ) {

                // Stops the refresh spinner whatever the outcome.
                binding.swipeRefreshLayout.isRefreshing = false

                if (response.raw().code == 200) {

                    // Here success is compared as the Int 1, while the today's-work response uses
                    // a Long.
                    if (response.body()!!.success==1){

                        updateUI(response.body())
                        // The date and the response are stored together; the forecast tab reads
                        // both to decide whether to fetch again.
                        Hawk.put("brCheckDate", Utility.currentDate())
                        Hawk.put("recommendationData", response.body())
                    }else{
                        // Any success value other than 1 gets this message.
                        Snackbar.make(
                            window.decorView,
                            "User Id not matched!!!",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                } else {
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            // On failure only the spinner is stopped and the exception message is shown; cached
            // data stays as it was.
            override fun onFailure(call: Call<BuyingRecommendationResponse>, t: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
                this@SalesPredictionActivity.errorToast("Error : " + t.message)
            }
        })
    }

    /**
     * Copies the today, missed, tomorrow and next-seven-days groups into RecommendationData lists.
     * Null or empty dates, interval and invoice count become "", most other fields are unwrapped
     * with !!, and totalNET and creditAmount pass through unchanged. A null data gives four empty
     * lists and a null category.
     */
    private fun updateUI(data: BuyingRecommendationResponse?) {
        val todayList = ArrayList<RecommendationData>()
        val missedList = ArrayList<RecommendationData>()
        val tomorrowList = ArrayList<RecommendationData>()
        val nextWeekList = ArrayList<RecommendationData>()

        if (data != null) {
            // A null or empty group is skipped and leaves its list empty; the same rule holds for
            // the three groups below.
            if (!data.today.isNullOrEmpty()) {
                for (i in data.today!!.indices) {

                    todayList.add(
                        RecommendationData(
                            data.today!![i].forecastID!!,

                            data.today!![i].customerCode!!,
                            data.today!![i].customerName!!,
                            data.today!![i].address!!,
                            if (data.today!![i].nextSalesDate.isNullOrEmpty()) "" else data.today!![i].nextSalesDate!!,
                            if (data.today!![i].lastSalesDate.isNullOrEmpty()) "" else data.today!![i].lastSalesDate!!,
                            if (data.today!![i].avgInterval.isNullOrEmpty()) "" else data.today!![i].avgInterval!!,
                            data.today!![i].rawSalesIndex!!,
                            if (data.today!![i].invoiceCount.isNullOrEmpty()) "" else data.today!![i].invoiceCount!!,
                            data.today!![i].visitBy!!,
                            data.today!![i].totalNET,
                            data.today!![i].creditAmount
                        )
                    )
                }
            }

            // Same mapping as the today group, applied to missed entries.
            if (!data.missed.isNullOrEmpty()) {
                for (i in data.missed!!.indices) {
                    missedList.add(
                        RecommendationData(
                            data.missed!![i].forecastID!!,

                            data.missed!![i].customerCode!!,
                            data.missed!![i].customerName!!,
                            data.missed!![i].address!!,
                            if (data.missed!![i].nextSalesDate.isNullOrEmpty()) "" else data.missed!![i].nextSalesDate!!,
                            if (data.missed!![i].lastSalesDate.isNullOrEmpty()) "" else data.missed!![i].lastSalesDate!!,
                            if (data.missed!![i].avgInterval.isNullOrEmpty()) "" else data.missed!![i].avgInterval!!,
                            data.missed!![i].rawSalesIndex!!,
                            if (data.missed!![i].invoiceCount.isNullOrEmpty()) "" else data.missed!![i].invoiceCount!!,
                            data.missed!![i].visitBy!!,
                            data.missed!![i].totalNET,
                            data.missed!![i].creditAmount
                        )
                    )
                }
            }

            // Same mapping, applied to tomorrow's entries.
            if (!data.tomorrow.isNullOrEmpty()) {
                for (i in data.tomorrow!!.indices) {
                    tomorrowList.add(
                        RecommendationData(
                            data.tomorrow!![i].forecastID!!,

                            data.tomorrow!![i].customerCode!!,
                            data.tomorrow!![i].customerName!!,
                            data.tomorrow!![i].address!!,
                            if (data.tomorrow!![i].nextSalesDate.isNullOrEmpty()) "" else data.tomorrow!![i].nextSalesDate!!,
                            if (data.tomorrow!![i].lastSalesDate.isNullOrEmpty()) "" else data.tomorrow!![i].lastSalesDate!!,
                            if (data.tomorrow!![i].avgInterval.isNullOrEmpty()) "" else data.tomorrow!![i].avgInterval!!,
                            data.tomorrow!![i].rawSalesIndex!!,
                            if (data.tomorrow!![i].invoiceCount.isNullOrEmpty()) "" else data.tomorrow!![i].invoiceCount!!,
                            data.tomorrow!![i].visitBy!!,
                            data.tomorrow!![i].totalNET,
                            data.tomorrow!![i].creditAmount
                        )
                    )
                }
            }

            // Same mapping, applied to the next-seven-days entries.
            if (!data.nxtSevenDays.isNullOrEmpty()) {
                for (i in data.nxtSevenDays!!.indices) {
                    nextWeekList.add(
                        RecommendationData(
                            data.nxtSevenDays!![i].forecastID!!,
                            data.nxtSevenDays!![i].customerCode!!,
                            data.nxtSevenDays!![i].customerName!!,
                            data.nxtSevenDays!![i].address!!,
                            if (data.nxtSevenDays!![i].nextSalesDate.isNullOrEmpty()) "" else data.nxtSevenDays!![i].nextSalesDate!!,
                            if (data.nxtSevenDays!![i].lastSalesDate.isNullOrEmpty()) "" else data.nxtSevenDays!![i].lastSalesDate!!,
                            if (data.nxtSevenDays!![i].avgInterval.isNullOrEmpty()) "" else data.nxtSevenDays!![i].avgInterval!!,
                            data.nxtSevenDays!![i].rawSalesIndex!!,
                            if (data.nxtSevenDays!![i].invoiceCount.isNullOrEmpty()) "" else data.nxtSevenDays!![i].invoiceCount!!,
                            data.nxtSevenDays!![i].visitBy!!,
                            data.nxtSevenDays!![i].totalNET,
                            data.nxtSevenDays!![i].creditAmount
                        )
                    )
                }
            }
        }

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(
            supportFragmentManager,
            todayList, missedList, tomorrowList, nextWeekList,
            data?.category, business
        )

        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        // Old listeners are cleared first, so repeated updateUI calls from refreshes or tab clicks
        // do not pile up duplicate page or tab listeners.
        binding.container.clearOnPageChangeListeners()
        binding.tabs.clearOnTabSelectedListeners()
        // Builds the tabs from the pager adapter's pages.
        binding.tabs.setupWithViewPager(binding.container)

        // Re-links the pager and tabs both ways so swiping and tapping stay in step.
        binding.container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabs))
        binding.tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.container))
    }
}
