/*
 * Lets the user plan visits to each doctor on each day of a planning period, then send the plan to
 * the server. Startup is a chain: the server is asked whether planning is open; if it is, the
 * period, its first and last day and any saved plans are fetched. preparePlanDays then builds the
 * date list, sets up the UI and loads doctors from the local database, whose result builds the
 * doctor rows and the doctor-by-date grid and restores the saved plans. Tapping a doctor fills a
 * bottom-sheet grid with copies of that doctor's cells. Tapping a cell there cycles its visit type
 * and keeps three lists' totals in step.
 */
package com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityMonthlyPlannerBinding
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.httpResponse.monthlyPlanner.PeriodData
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class MonthlyPlannerActivity : BaseActivity() {
    lateinit var binding: ActivityMonthlyPlannerBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private lateinit var pref: AppPreference
    private lateinit var plannerAdapter: PlannerRVAdapter
    private lateinit var doctorAdapter: DoctorListAdapter
    /**
     * Saved plans from the server response, kept until the doctor list arrives and then matched
     * onto allDayPlans.
     */
    private var existingPlans: List<PeriodData> = emptyList()
    /**
     * Master grid with one cellType 4 cell per doctor per date. The sync payload is built from it,
     * and bottom-sheet cells are copied from it.
     */
    private var allDayPlans: MutableList<MonthlyPlan> = mutableListOf()
    private var doctors: MutableList<MonthlyPlan> = mutableListOf() //doctors list shown on main screen
    private var doctorPlans: MutableList<MonthlyPlan> = mutableListOf() //doctor plans shown on bottom sheet
    /**
     * Read as six characters: take(4) gives the year and takeLast(2) gives the month.
     */
    var period = ""
    /**
     * Defaults, replaced by the server's firstday and lastday. toDate is matched exactly against a
     * two-digit day string, so it must be zero-padded.
     */
    var fromDate = "15"
    var toDate = "14"
    /**
     * Each entry is "yyyy-MM-dd". Its size also sets the bottom-sheet grid's column count.
     */
    private val dates = ArrayList<String>() //prepared from period

    /**
     * Stays null until initUI runs, so a back press before then reads null, which is not
     * STATE_EXPANDED, and leaves normally.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var isBottomSheetExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonthlyPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Monthly Planner"
        mContext = this
        pref = AppPreference(mContext)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only cells with a non-empty type are sent, each as doctorID_date_flag under the period.
        // Cleared cells are left out, so the request carries the whole current plan rather than
        // changes. Success is handled by the generalResult observer.
        if (item.itemId == R.id.action_sync) {
            val array = JsonArray()
            allDayPlans.forEach {
                // Local "M" is sent as "D", any other planned type as "N"
                if (it.visitingType.isNotEmpty()){
                    array.add("${it.doctorID}_${it.date}_${if (it.visitingType == "M") "D" else "N"}")
                }
            }
            val request = JsonObject()
            request.addProperty("period", period)
            request.add("MonthlyPlannerDay", array)
            // When the connection check fails, nothing is sent and no progress dialog is shown.
            if (isConnected(true)){
                showProgressDialog()
                viewModel.addMonthlyPlanner(getAuthToken(), request)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An expanded sheet is collapsed first, so back only leaves the screen when the sheet is not
     * expanded.
     */
    override fun onBackPressed() {
        if (behavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * View models and observers must exist before the check request, because its result starts the
     * rest of the loading chain.
     */
    fun init(){
        initViewModel()
        onClickListeners()
        if (isConnected(true)){
            showProgressDialog()
            viewModel.checkMonthlyPlanner(getAuthToken())
        }
    }

    private fun initUI(){
        plannerAdapter = PlannerRVAdapter(this, doctorPlans, object : PlannerRVAdapter.ClickListener{
            override fun onClick(plan: MonthlyPlan, position: Int) {
                // Only doctor-by-date cells (cellType 4) react. Day header cells (cellType 3) are
                // ignored.
                if (plan.cellType == 4) {
                    // The header cell for this date is looked up in doctorPlans, and the doctor
                    // row in the main list is found by ID.
                    val dayHeaderPosition = doctorPlans.indexOfFirst { monthlyPlan ->
                        monthlyPlan.cellType == 3 && monthlyPlan.date == plan.date
                    }
                    val doctorPosition = doctors.indexOfFirst { monthlyPlan ->
                        monthlyPlan.doctorID == plan.doctorID
                    }
                    val visitingType = doctorPlans[position].visitingType
                    // Types cycle from empty to "M", then "E", then back to empty. Example: a
                    // header showing 2 with an empty cell tapped goes to 3, and the cell's and
                    // doctor's totals rise by 1. "M" to "E" leaves every count as it is. "E" to
                    // empty brings the header back to 2.
                    when (visitingType) {
                        "M" -> {
                            doctorPlans[position].visitingType = "E"
                            // doctorPlans holds copies made when the sheet opened, so the matching
                            // master cell must be changed too, or the sync and later sheets would
                            // miss the tap.
                            val allDayPosition = allDayPlans.indexOfFirst { monthlyPlan ->
                                monthlyPlan.doctorID == plan.doctorID && monthlyPlan.date == plan.date
                            }
                            allDayPlans[allDayPosition].visitingType = "E"
                        }
                        "E" -> {
                            doctorPlans[position].visitingType = ""
                            doctorPlans[dayHeaderPosition].dayTotal = doctorPlans[dayHeaderPosition].dayTotal!! - 1
                            doctorPlans[position].dayTotal = doctorPlans[position].dayTotal!! - 1
                            val allDayPosition = allDayPlans.indexOfFirst { monthlyPlan ->
                                monthlyPlan.doctorID == plan.doctorID && monthlyPlan.date == plan.date
                            }
                            allDayPlans[allDayPosition].dayTotal = allDayPlans[allDayPosition].dayTotal!! - 1
                            allDayPlans[allDayPosition].visitingType  = ""
                            doctors[doctorPosition].doctorTotal = doctors[doctorPosition].doctorTotal!! - 1
                        }
                        else -> {
                            doctorPlans[dayHeaderPosition].dayTotal = doctorPlans[dayHeaderPosition].dayTotal!! + 1
                            doctorPlans[position].dayTotal = doctorPlans[position].dayTotal!! + 1
                            doctorPlans[position].visitingType = "M"
                            val allDayPosition = allDayPlans.indexOfFirst { monthlyPlan ->
                                monthlyPlan.doctorID == plan.doctorID && monthlyPlan.date == plan.date
                            }
                            allDayPlans[allDayPosition].dayTotal = allDayPlans[allDayPosition].dayTotal!! + 1
                            allDayPlans[allDayPosition].visitingType = "M"
                            doctors[doctorPosition].doctorTotal = doctors[doctorPosition].doctorTotal!! + 1
                        }
                    }
                    // Both changed positions, the cell and its day header, are handed to the
                    // adapter.
                    plannerAdapter.notify(position, dayHeaderPosition)
                    doctorAdapter.notifyItemChanged(doctorPosition)
                }
            }
        })
        binding.sheet.planRecyclerView.setHasFixedSize(false)
        binding.sheet.planRecyclerView.isNestedScrollingEnabled = false
        // With one column per date, the first dates.size items form a row of day headers. The
        // doctor's cells follow in the same date order, so each sits under its day. The span is
        // fixed here, so dates must already be filled.
        binding.sheet.planRecyclerView.layoutManager = GridLayoutManager(this, dates.size)
        binding.sheet.planRecyclerView.adapter = plannerAdapter
        doctorAdapter = DoctorListAdapter(this, doctors, object : DoctorListAdapter.ClickListener{
            override fun onClick(plan: MonthlyPlan, position: Int) {
                // A doctor tap toggles the sheet: it collapses it if expanded, otherwise it
                // rebuilds the sheet for that doctor and expands it.
                if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED){
                    behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    binding.sheet.titleTextView.text = plan.doctorName
                    doctorPlans.clear()
                    // Each day header shows the sum of dayTotal over every doctor's cell for that
                    // date.
                    dates.forEach {date ->
                        val total = allDayPlans.filter {
                            it.date == date
                        }.sumOf { it.dayTotal!! }
                        doctorPlans.add(MonthlyPlan(3).also {
                            it.date = date
                            it.dateName = AppUtil.getDayName(date)
                            it.dayTotal = total
                        })
                    }
                    // New MonthlyPlan copies are added, not the master cells themselves.
                    // allDayPlans was filled doctor by doctor in dates order, so these cells line
                    // up under the headers.
                    allDayPlans.filter { it.doctorID == plan.doctorID }.forEach {
                        doctorPlans.add(MonthlyPlan(it.cellType!!).also { plan ->
                            plan.dayTotal = it.dayTotal
                            plan.doctorTotal = it.doctorTotal
                            plan.doctorInfo = it.doctorInfo
                            plan.doctorName = it.doctorName
                            plan.doctorID = it.doctorID
                            plan.date = it.date
                            plan.dateName = it.dateName
                            plan.visitingType = it.visitingType
                        })
                    }
                    plannerAdapter.notifyDataSetChanged()
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        // The doctor list uses a vertical list layout. The planning grid lives only in the bottom
        // sheet.
        binding.mainRv.setHasFixedSize(true)
        binding.mainRv.adapter = doctorAdapter
        binding.mainRv.layoutManager = LinearLayoutManager(this)
        binding.mainRv.setHasFixedSize(true)
        behavior = BottomSheetBehavior.from(binding.sheet.bottomSheet)
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // Tracks the expanded flag as the user drags or the code changes the sheet state.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isBottomSheetExpanded = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isBottomSheetExpanded = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(
            this, MainViewViewModelFactory(application)
        )[DBViewModel::class.java]
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // A data value of true means planning is currently blocked: a toast is shown and the
        // screen closes. false moves on to fetching the planner data.
        viewModel.checkMonthlyPlannerResult.observe(this) {
            dismissProgressDialog()
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it, this)
            if (it is Resource.Success) {
                if (!it.response.data){
                    showProgressDialog()
                    viewModel.monthlyPlanner(getAuthToken())
                } else {
                    this.errorToast("You can't plan now. Try again after 5 minutes.")
                    finish()
                }
            }
        }
        viewModel.monthlyPlannerResult.observe(this) {
            dismissProgressDialog()
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it, this)
            if (it is Resource.Success) {
                // Period and day bounds from the server replace the defaults before the date list
                // is built from them.
                period = it.response.data.period
                supportActionBar?.title = "Monthly Planner ($period)"
                fromDate = it.response.data.firstday
                toDate = it.response.data.lastday
                existingPlans = it.response.data.perioddata
                lifecycleScope.launch {
                    showProgressDialog()
                    preparePlanDays()
                }
            }
        }
        // Depends on dates already being filled. preparePlanDays guarantees this by requesting the
        // doctor list only after building the dates.
        dbViewModel.allDoctorListResult.observe(this) {
            if (it == null) return@observe
            if (it is Resource.Failure) {
                dismissProgressDialog()
                generateErrorMessage(it)
            }
            if (it is Resource.Success) {
                // Each doctor adds one row to the main list (cellType 1) and one grid cell per
                // date to allDayPlans.
                it.response.forEach { doctor ->
                    doctors.add(MonthlyPlan(1).also { plan ->
                        plan.doctorInfo = doctor.doctorAddress +
                                "\n" +
                                doctor.speciality +
                                "\n" +
                                "Monthly patient : ${doctor.monthlyPatient}"
                        plan.doctorID = doctor.doctorId ?: ""
                        plan.doctorName = doctor.doctorName ?: ""
                    })
                    dates.forEach { date ->
                        allDayPlans.add(MonthlyPlan(4).also { plan ->
                            plan.date = date
                            plan.doctorID = doctor.doctorId ?: ""
                            plan.dateName = AppUtil.getDayName(date)
                        })
                    }
                }
                // Restore saved plans: server type "N" maps to "E", "D" to "M"
                existingPlans.forEach { data ->
                    try {
                        val plan = allDayPlans.first { plan ->
                            plan.date == data.planDate.substring(0, 10) && plan.doctorID == data.doctorId
                        }
                        if (data.visitingType == "N"){
                            plan.visitingType = "E"
                            plan.dayTotal = 1
                        } else if (data.visitingType == "D") {
                            plan.visitingType = "M"
                            plan.dayTotal = 1
                        }
                    } catch (e: NoSuchElementException) {
                    }
                }
                // A doctor's total is the sum of their cells' dayTotal, with null counted as 0.
                // Restored plans each add 1.
                doctors.forEach { _doctor ->
                    val totalVisit = try {
                        allDayPlans.filter { it.doctorID == _doctor.doctorID }.sumOf { it.dayTotal ?: 0 }
                    } catch (e: NoSuchElementException) {
                        0
                    }
                    _doctor.doctorTotal = totalVisit
                }
                // Both adapters are refreshed because doctors and allDayPlans were changed in
                // place.
                dismissProgressDialog()
                doctorAdapter.notifyDataSetChanged()
                plannerAdapter.notifyDataSetChanged()
            }
        }
        // Result of the sync request: on success, the server message (or a default text) is shown
        // and the screen closes.
        viewModel.generalResult.observe(this) {
            dismissProgressDialog()
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it, this)
            if (it is Resource.Success) {
                this.successToast(it.response.getMessage() ?: "Sync successful")
                finish()
            }
        }
    }

    private fun onClickListeners() {

    }

    /**
     * Builds the dates from period, fromDate and toDate, then sets up the UI and loads doctors, in
     * that order.
     */
    fun preparePlanDays() {
        dates.clear()
        if (period.length != 6) {
            this.errorToast("Invalid period")
            finish()
        }
        // A period starting on day "01" covers the whole month. toDate becomes the third
        // "-"-separated part of the month's last date as returned by AppUtil.
        if (fromDate == "01") {
            val date = AppUtil.stringToDate("$period$fromDate", "yyyyMMdd")
            val lastDateOfMonth = AppUtil.getLastDateOfMonth(date!!)
            toDate = lastDateOfMonth.split("-")[2]
        }
        // fromDate is zero-padded through toInt, so "5" becomes "05". toDate is not padded, so the
        // loop ends only when a day part equals toDate exactly. Example: from "15" to "14", dates
        // run from day 15 forward until a date whose day part is "14".
        var dateString = "${period.take(4)}-${period.takeLast(2)}-${String.format("%02d", fromDate.toInt())}"
        var day = dateString.split("-")[2]
        dates.add(dateString)
        while (day != toDate) {
            dateString = AppUtil.addDay(1, dateString)
            day = dateString.split("-")[2]
            dates.add(dateString)
        }
        // initUI reads dates.size for the grid span, so it must run after the loop and before the
        // doctor list fills the grid.
        initUI()
        dbViewModel.allDoctorList()
    }
}
