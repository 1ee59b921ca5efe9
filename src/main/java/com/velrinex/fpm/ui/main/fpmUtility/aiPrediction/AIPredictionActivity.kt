/*
 * Shows a sales analysis for the stored user and business: a profile list with a picture, a
 * performance table, a line chart, and two collapsible recommendation lists. init() must run its
 * steps in order: it sets up the context and ids, subscribes to the view model, attaches the
 * listeners and adapters, and only then requests data. Each result from aiAnalysisDataResult stops
 * the refresh spinner. A failure shows an error, and a success rebuilds every section from the
 * shared aiAnalysisModel. Pull-to-refresh repeats the same request, and the same observer handles
 * the new result.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAiPredictionBinding
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.adapter.RecyclerBrandRecomAdapter
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.adapter.RecyclerCustomerRecomAdapter
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.AIAnalysisModel
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.ChartEntry
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.Data
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.PerformanceEntry
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.PerformanceEntryType
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class AIPredictionActivity : BaseActivity() {

    lateinit var binding: ActivityAiPredictionBinding

    lateinit var pref: AppPreference
    /**
     * Read from the Hawk key "UserID" with an empty default, and sent with the business id on
     * every analysis request.
     */
    internal lateinit var uId: String
    internal lateinit var userlevel: String

    private lateinit var performanceAdapter: PerformanceAdapter
    /**
     * Holds the data from the last success whose data was non-null; initProfile and initChart read
     * it. A null response leaves the previous value in place, but its sections are hidden.
     */
    private var aiAnalysisModel: AIAnalysisModel? = null

    private var customerRecomAdapter: RecyclerCustomerRecomAdapter? = null
    private var brandRecomAdapter: RecyclerBrandRecomAdapter? = null

    var baseUrl = ""
    /**
     * Flattened table rows: a HEAD row for each performance group, followed by that group's CHILD
     * rows. PerformanceAdapter keeps this same list instance, so it must be cleared and refilled
     * in place, never reassigned.
     */
    private val performanceEntries: MutableList<PerformanceEntry> = ArrayList()
    /**
     * Shared with ProfileAdapter in the same way as performanceEntries, so it is changed in place
     * and then notified.
     */
    private val profileEntries: MutableList<Data> = ArrayList()
    private lateinit var profileAdapter: ProfileAdapter

    private lateinit var viewModel: MainViewModel


    /**
     * Wraps the base context with ViewPump before any inflation, so this screen's layout inflation
     * goes through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiPredictionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init(){
        // mContext must be set first: AppPreference, the adapters and the chart colours all read
        // it.
        mContext = this@AIPredictionActivity
        pref = AppPreference(mContext)
        uId = Hawk.get("UserID", "")
        userlevel = Hawk.get("userlevel", "")


        //toolbar
        setToolbar(binding.appBar.toolbar)
        setToolbarTitle("Sales Analysis")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model must exist before loadAIAnalysisResponse uses it; otherwise the lateinit
        // access throws.
        initViewModel()
        onClickListeners()

        // Adapters are created before the first request, so a response never reaches an
        // uninitialised performanceAdapter or profileAdapter.
        updateUI()
        loadAIAnalysisResponse()
    }

    private fun onClickListeners(){

        // Only issues a new request; the observer turns the spinner off when the result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadAIAnalysisResponse()
        }

        // The open or closed state is read from the header's visibility, and the list is set to
        // match. The header and list stay paired only if nothing else changes one of them alone.
        binding.customerRecomTv.setOnClickListener {
            if (binding.customerRecomHeaderLinearLayout.visibility == View.VISIBLE) {
                binding.customerRecomHeaderLinearLayout.visibility = View.GONE
                binding.customerRecomRv.visibility = View.GONE
            } else {
                binding.customerRecomHeaderLinearLayout.visibility = View.VISIBLE
                binding.customerRecomRv.visibility = View.VISIBLE
            }
        }

        binding.brandRecomTv.setOnClickListener {
            if (binding.brandRecomHeaderLinearLayout.visibility == View.VISIBLE) {
                binding.brandRecomHeaderLinearLayout.visibility = View.GONE
                binding.brandRecomRv.visibility = View.GONE
            } else {
                binding.brandRecomHeaderLinearLayout.visibility = View.VISIBLE
                binding.brandRecomRv.visibility = View.VISIBLE
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------
    private fun initViewModel() {
        // The factory supplies the application to MainViewModel, and the provider returns the same
        // instance for this activity across configuration changes.
        viewModel = ViewModelProvider(this, MainViewViewModelFactory(application)).get(MainViewModel::class.java)
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Bound to this activity's lifecycle, so results are only delivered while the screen is
        // active.
        viewModel.aiAnalysisDataResult.observe(this@AIPredictionActivity) { result ->
            // Handle the response
            binding.swipeRefreshLayout.isRefreshing = false
            // The spinner is stopped before this check, so even a null emission ends the refresh.
            if (result == null) return@observe

            if (result is Resource.Failure) {
                // Handle the failure state
                this@AIPredictionActivity.generateErrorMessage(result)
            }
            if (result is Resource.Success) {
                // Handle the success state
                if (result.response.data != null) {
                    aiAnalysisModel = result.response.data

                    initProfile()
                    initChart()
                    // An empty or missing list clears the adapter, so rows from an earlier load do
                    // not stay on screen.
                    if (!aiAnalysisModel?.customerRecommendation.isNullOrEmpty()) {
                        customerRecomAdapter?.replaceList(aiAnalysisModel!!.customerRecommendation)
                    } else {
                        customerRecomAdapter?.clear()
                    }
                    if (!aiAnalysisModel?.brandRecommendation.isNullOrEmpty()) {
                        brandRecomAdapter?.replaceList(aiAnalysisModel!!.brandRecommendation)
                    } else {
                        brandRecomAdapter?.clear()
                    }

                    // The performance and recommendation sections are shown only after a
                    // successful load with data.
                    binding.performanceTv.visibility = View.VISIBLE
                    binding.performanceCardView.visibility = View.VISIBLE
                    binding.recommendationTv.visibility = View.VISIBLE
                    binding.recommendationCv.visibility = View.VISIBLE
                } else {
                    // A success with null data is treated as an error: a toast is shown and the
                    // performance and recommendation sections are hidden. The profile area is left
                    // as it was.
                    this@AIPredictionActivity.errorToast(getString(R.string.something_went_wrong))
                    binding.performanceTv.visibility = View.GONE
                    binding.performanceCardView.visibility = View.GONE
                    binding.recommendationTv.visibility = View.GONE
                    binding.recommendationCv.visibility = View.GONE
                }
            }
        }
    }

    private fun updateUI() {
        // Set up the performance table
        performanceAdapter =
            PerformanceAdapter(mContext, performanceEntries, object : PerformanceAdapter.ClickListener {
                // Row clicks are accepted but do nothing.
                override fun onDetailClick(performance: PerformanceEntry, position: Int) {}
            })
        binding.performanceRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.performanceRecyclerView.adapter = performanceAdapter

        // Set up the profile list view
        binding.profileLl.profileRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        profileAdapter = ProfileAdapter(mContext, profileEntries)
        binding.profileLl.profileRecyclerView.adapter = profileAdapter

        // Set up the customer recommendations RecyclerView
        binding.customerRecomRv.adapter = RecyclerCustomerRecomAdapter().also { customerRecomAdapter = it }
        binding.customerRecomRv.layoutManager = LinearLayoutManager(mContext)

        // Set up the brand recommendations RecyclerView
        binding.brandRecomRv.adapter = RecyclerBrandRecomAdapter().also { brandRecomAdapter = it }
        binding.brandRecomRv.layoutManager = LinearLayoutManager(mContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadAIAnalysisResponse(){
        // With no connection, no request is sent; the spinner is reset and a network error toast
        // is shown instead.
        if (this@AIPredictionActivity.isConnected(true)) {
            binding.swipeRefreshLayout.isRefreshing = true
            // The business id comes from Hawk with an empty default, and the user id is the one
            // read in init.
            val businessId: String = Hawk.get("business", "")
            viewModel.getAIAnalysisData(uId, businessId)
        }
        else{
            binding.swipeRefreshLayout.isRefreshing = false
            this@AIPredictionActivity.errorToast(getString(R.string.network_error))
        }
    }



    private fun initProfile() {
        // The list is cleared before refilling, so a refresh does not append duplicates; null or
        // empty profile data leaves the list empty.
        profileEntries.clear()
        if (!aiAnalysisModel?.profile?.profileData.isNullOrEmpty()) {
            profileEntries.addAll(aiAnalysisModel?.profile?.profileData!!)
        }
        profileAdapter.notifyDataSetChanged()
        val url = aiAnalysisModel?.profile?.image
        // Glide is bound to this activity. If the image fails to load, ic_person_black is shown
        // instead.
        Glide.with(this)
            .load(url)
            .error(R.drawable.ic_person_black)
            .into(binding.profileLl.userCircleImageView)
    }

    private fun initChart() {
        performanceEntries.clear()
        // Example: one group titled "Sales" with two data items gives three rows. The HEAD row
        // uses the title as both label and value, and each CHILD row gets its item's label and
        // value.
        aiAnalysisModel?.performance?.forEach { performance ->
            // Add a HEAD entry
            performanceEntries.add(PerformanceEntry(performance.title, performance.title, PerformanceEntryType.HEAD))

            // Add CHILD entries
            performance.data.forEach { datum ->
                performanceEntries.add(PerformanceEntry(datum.label, datum.value, PerformanceEntryType.CHILD))
            }
        }
        performanceAdapter.notifyDataSetChanged()

        val graphs = aiAnalysisModel?.performanceGraph
        val lineDataSets: MutableList<ILineDataSet> = ArrayList()

        // Create line data sets
        graphs?.forEachIndexed { index, graph ->
            graph?.let {
                val lineDataSetActual = LineDataSet(getLineDataSetEntries(it.entries), it.name)
                setDataSetStyle(lineDataSetActual, index)
                lineDataSets.add(lineDataSetActual)
            }
        }

        // Create line data
        val lineData = LineData(lineDataSets)
        // The chart's data is replaced fully on each load, and invalidate() forces a redraw. With
        // no graphs, the chart gets a LineData with no data sets.
        binding.chart.data = lineData
        binding.chart.setDrawGridBackground(false)
        binding.chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        binding.chart.invalidate()
    }

    private fun setDataSetStyle(lineDataSetActual: LineDataSet, position: Int) {
        lineDataSetActual.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSetActual.lineWidth = 3f
        lineDataSetActual.circleRadius = 3f
        lineDataSetActual.setDrawCircleHole(true)
        lineDataSetActual.valueTextSize = 9f
        lineDataSetActual.setDrawFilled(true)
        lineDataSetActual.formLineWidth = 1f
        // Even positions (0, 2, …) are violet with a violet gradient fill, and odd positions are
        // dark pink with a pink gradient fill.
        if (position % 2 == 0) {
            lineDataSetActual.color = ContextCompat.getColor(mContext, R.color.violet)
            lineDataSetActual.fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.xml_gradient_light_violet)
        } else {
            lineDataSetActual.color = ContextCompat.getColor(mContext, R.color.dark_pink)
            lineDataSetActual.fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.xml_gradient_light_pink)
        }
    }

    /**
     * Converts each ChartEntry's x and y to floats in list order, producing one chart Entry per
     * input item.
     */
    private fun getLineDataSetEntries(chartEntries: List<ChartEntry>): MutableList<Entry> {
        val lineDataSetEntries: MutableList<Entry> = java.util.ArrayList()
        chartEntries.forEach {
            lineDataSetEntries.add(Entry(it.x.toFloat(), it.y.toFloat()))
        }
        return lineDataSetEntries
    }
}
