/*
 * Shows the user's tour plan as one editable row per day and posts the filled rows back to the
 * server. onCreate calls init, which registers the LiveData observers and then requests the
 * current plan. When the request succeeds, the observer stores the period, the first and last day
 * and the saved plans, and then calls preparePlanDays. That method builds the day rows and only
 * then calls initUI, so the adapter is created over a list that is already filled. The adapter
 * callbacks edit the shared tours list in place, and the sync menu item reads that same list to
 * build the upload.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SelectionItem
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityMonthlyPlannerBinding
import com.velrinex.fpm.db.DBViewModel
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class TourPlanActivity : BaseActivity() {
    /**
     * Saved plans from the last myTourPlan response. They are read only by preparePlanDays, which
     * matches them to days by the first ten characters of tourDate.
     */
    private var existingPlans = listOf<MyPlan>()
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    /**
     * One row per day of the period. The adapter holds this same list, the pickers change its rows
     * in place, and the sync action serialises it.
     */
    var tours = mutableListOf<TourPlan>()
    /**
     * These are defaults. A successful myTourPlan response replaces them: period is a yyyyMM
     * string, and fromDate and toDate are two-digit day-of-month strings.
     */
    var period = "202305"
    var fromDate = "15"
    var toDate = "14"
    private lateinit var pref: AppPreference
    lateinit var binding: ActivityMonthlyPlannerBinding
    lateinit var tourPlanAdapter: TourPlanAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonthlyPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Tour Planner"
        mContext = this
        pref = AppPreference(mContext)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    /**
     * A row is sent only when it has a visitType and at least one of its morning or evening work
     * places is set. A row with a visit type but neither work place is skipped without a message.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_sync){
            val tourArray = JsonArray()
            tours.forEach {
                if(it.visitType.isNotEmpty()){
                    if(it.workPlaceMorning.isNotEmpty() || it.workPlaceEvening.isNotEmpty()){
                        val tour = JsonObject()
                        tour.addProperty("tourDate", it.date)
                        tour.addProperty("workPlaceMorning", it.workPlaceMorning)
                        tour.addProperty("reportPlaceMorning", it.reportPlaceMorning)
                        tour.addProperty("reportTimeMorning", it.reportTimeMorning)
                        tour.addProperty("otheraVisitMorning", it.otheraVisitMorning)
                        tour.addProperty("othersVisitMorning", it.othersVisitMorning)
                        tour.addProperty("workPlaceEvening", it.workPlaceEvening)
                        tour.addProperty("reportPlaceEvening", it.reportPlaceEvening)
                        tour.addProperty("reportTimeEvening", it.reportTimeEvening)
                        tour.addProperty("otheraVisitEvening", it.otheraVisitEvening)
                        tour.addProperty("othersVisitEvening", it.othersVisitEvening)
                        tour.addProperty("workWith", it.workWith)
                        tour.addProperty("visitType", it.visitType)
                        tourArray.add(tour)
                    }
                }
            }
            // When no row qualifies, a toast is shown and no connectivity check or request is
            // made. On success, addTourPlanResult closes the screen.
            if(tourArray.size() > 0){
                if(this.isConnected(true)){
                    showProgressDialog()
                    viewModel.addTourPlan(this.getAuthToken(), tourArray)
                }
            } else {
                this.errorToast("No tour plan added")
            }
        }
        // Returns the base result for every item, so items other than sync, such as the up arrow,
        // still get the default handling.
        return super.onOptionsItemSelected(item)
    }

    fun init() {
        binding.cl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        // The observers are registered before the request is sent, because they dismiss the
        // progress dialog that the request shows.
        initViewModel()
        onClickListeners()

        if (this.isConnected(true)) {
            showProgressDialog()
            viewModel.myTourPlan(this.getAuthToken())
        }
    }

    /**
     * Runs once the tours list is filled. myCalendar is shared by both time pickers, so a row with
     * no stored time opens the picker at the last time loaded or picked, or at the current time on
     * first use.
     */
    private fun initUI(){
        val myCalendar = Calendar.getInstance()
        tourPlanAdapter = TourPlanAdapter(this, tours, object : TourPlanAdapter.ClickListener{
            override fun onMorningTimeClick(plan: TourPlan, position: Int) {
                // A stored time must have at least 19 characters and parse as yyyy-MM-dd HH:mm:ss.
                // Otherwise substring or the !! operator throws.
                if (plan.reportTimeMorning.isNotEmpty()) {
                    val localDate =
                        AppUtil.stringToDate(plan.reportTimeMorning.substring(0, 19),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    myCalendar.time = localDate!!
                }
                TimePickerDialog(
                    mContext, { _, hour, minute ->
                        myCalendar[Calendar.HOUR_OF_DAY] = hour
                        myCalendar[Calendar.MINUTE] = minute

                        // For example, picking 14:05 on a row stores its date followed by "
                        // 14:05:00" as the morning report time.
                        tours[position].let {
                            // The date part written is the row's own date; only the time comes
                            // from myCalendar.
                            it.reportTimeMorning = "${it.date} " + SimpleDateFormat("HH:mm:ss", Locale.US).format(
                                myCalendar.time
                            )
                        }
                        // Only this row is rebound, because the edit changes a single element of
                        // the shared list.
                        tourPlanAdapter.notifyItemChanged(position)
                    }, myCalendar[Calendar.HOUR_OF_DAY], myCalendar[Calendar.MINUTE], false
                ).show()
            }

            override fun onEveningTimeClick(plan: TourPlan, position: Int) {
                if (plan.reportTimeEvening.isNotEmpty()) {
                    val localDate =
                        AppUtil.stringToDate(plan.reportTimeEvening.substring(0, 19),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    myCalendar.time = localDate!!
                }
                TimePickerDialog(
                    mContext, { _, hour, minute ->
                        myCalendar[Calendar.HOUR_OF_DAY] = hour
                        myCalendar[Calendar.MINUTE] = minute

                        tours[position].let {
                            // Like the morning picker, this keeps the row's own date and formats
                            // only the picked hour and minute as seconds-precision text.
                            it.reportTimeEvening = "${it.date} " + SimpleDateFormat("HH:mm:ss", Locale.US).format(myCalendar.time)
                        }
                        tourPlanAdapter.notifyItemChanged(position)
                    },myCalendar[Calendar.HOUR_OF_DAY], myCalendar[Calendar.MINUTE], false
                ).show()
            }

            // Setting visitType is what makes a row eligible for sync. The code of the chosen
            // work-place item is stored.
            override fun onHqExClick(plan: TourPlan, position: Int) {
                ChooserDialog.Builder(mContext)
                    .items(AppUtil.workPlaces())
                    .onItemClickListener(object : ChooserDialog.OnItemSelectedListener {
                        override fun onCompleteSelection(selectedItem: SelectionItem) {
                            tours[position].let {
                                it.visitType = selectedItem.code
                            }
                            tourPlanAdapter.notifyItemChanged(position)
                        }
                    })
                    .showIcon(false)
                    .title("HQ/EX")
                    .show()
            }

        })
        binding.mainRv.apply {
            setHasFixedSize(true)
            adapter = tourPlanAdapter
            layoutManager = LinearLayoutManager(this@TourPlanActivity)
            setHasFixedSize(true)
        }
    }

    //region Initialize
    //======================================================================================

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application),
        )[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application),
        )[DBViewModel::class.java]
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // A null value is ignored after the dialog is dismissed. A failure is reported, and a
        // success starts building the rows.
        viewModel.myTourPlanResult.observe(this) {
            dismissProgressDialog()
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) this.generateErrorMessage(it, this)
            if (it is Resource.Success) {
                it.response.let { res ->
                    period = res.data.period
                    // firstday and lastday are split on "-" and field 2 is kept. For a value
                    // ending in "-15" this gives "15".
                    fromDate = res.data.firstday.split("-")[2]
                    toDate = res.data.lastday.split("-")[2]

                    existingPlans = res.data.myPlan

                    // The dialog is shown again here because preparePlanDays dismisses it when it
                    // finishes.
                    lifecycleScope.launch {
                        showProgressDialog()
                        preparePlanDays()
                    }

                }
            }
        }
        viewModel.addTourPlanResult.observe(this) {
            dismissProgressDialog()
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) this.generateErrorMessage(it, this)
            if (it is Resource.Success) {
                val response = it.response
                // Only a success flag of 1 shows the toast and closes the screen. Any other
                // success value just leaves the dialog dismissed.
                if (response.success == 1) {
                    this.successToast(response.getMessage() ?: "Successful")
                    finish()
                }
            }
        }
        viewModel.generalResult.observe(this) {
            dismissProgressDialog()
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) this.generateErrorMessage(it, this)
            if (it is Resource.Success) {
                // A success shows the server message, or a default text, and closes the screen.
                this.successToast(it.response.getMessage() ?: "Sync successful")
                finish()
            }
        }


    }

    //endregion
    //======================================================================================


    //region OnClick
    //======================================================================================

    private fun onClickListeners() {
    }

    //endregion
    //======================================================================================

    private val dates = ArrayList<String>()

    /**
     * Builds the list of dates from fromDate to toDate within period and then creates one TourPlan
     * per date. Rows are appended to tours, and the list is never cleared here.
     */
    internal fun preparePlanDays() {
        dates.clear()

        if(period.length != 6){
            mContext.errorToast("Invalid period")
            finish()
        }

        // A period that starts on the 1st ends on the last day of that month, whatever toDate the
        // server sent.
        if (fromDate == "01") {
            toDate = AppUtil.getLastDateOfMonth(AppUtil.stringToDate("$period$fromDate", "yyyyMMdd")!!).split("-")[2]
        }

        // First day of the plan period
        var date = "${period.take(4)}-${period.takeLast(2)}-${String.format("%02d", fromDate.toInt())}"
        // For example, with period yyyyMM, fromDate "15" and toDate "14", the loop runs from the
        // 15th past the month end and stops on the 14th of the next month. toDate must match the
        // two-digit day that addDay produces, because the loop stops only on an exact string
        // match.
        var dateDay = date.split("-")[2]
        dates.add(date)
        while (dateDay != toDate) {
            val daysToAdd = 1
            date = AppUtil.addDay(daysToAdd, date)
            dateDay = date.split("-")[2]
            dates.add(date)
        }
        dates.forEach { d ->
            try {
                // first takes the earliest matching plan and throws NoSuchElementException when
                // there is none. That exception is the only one caught, and it produces an empty
                // row.
                existingPlans.first { it.tourDate.substring(0,10) == d }.let {
                    val plan = TourPlan(date = d).apply {
                        // The level fields and planBy are kept on the row but are not part of the
                        // sync payload. workWith is taken from the ending visit field.
                        level3 = it.level3
                        level2 = it.level2
                        level1 = it.level1
                        planBy = it.planBy
                        workPlaceMorning = it.startingPlace
                        reportPlaceMorning = it.startingReportingPlace
                        reportTimeMorning = it.startingReportingTime
                        otheraVisitMorning = it.morningOthera.toInt()
                        othersVisitMorning = it.morningOthers.toInt()
                        workPlaceEvening = it.endingPlace
                        reportPlaceEvening = it.endingReportingPlace
                        reportTimeEvening = it.endingReportingTime
                        otheraVisitEvening = it.eveningOthera.toInt()
                        othersVisitEvening = it.eveningOthers.toInt()
                        workWith = it.endingVisitWith
                        visitType = it.visitType
                    }
                    tours.add(plan)
                }
            } catch (e: NoSuchElementException) {
                // No saved plan for this day, start with an empty one
                val plan = TourPlan(date = d)
                tours.add(plan)
            }

        }
        // The adapter is created only after every date has a row.
        initUI()
        dismissProgressDialog()
    }

}
