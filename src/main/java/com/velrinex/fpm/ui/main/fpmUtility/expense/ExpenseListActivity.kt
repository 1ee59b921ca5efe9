/*
 * Shows the signed-in user's expenses for a day picked on a single-row calendar, fetching data one
 * period at a time and caching it. Selecting a date sets selectedDate and selectedPeriod, then
 * either redraws from responseMap or calls loadMyExpense. A successful response from loadMyExpense
 * is stored in responseMap and drawn by generateExpenseViews if that period is still selected.
 * generateExpenseViews filters the period's lists down to the selected day and fills the daily
 * expense card, the drill-down list and the monthly expense list. The floating button opens
 * ExpensePlaceActivity with the same expense access type this screen received.
 */
package com.velrinex.fpm.ui.main.fpmUtility.expense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityExpenseListBinding
import com.velrinex.fpm.model.httpResponse.expense.ExpenseData
import com.velrinex.fpm.model.httpResponse.expense.ExpenseDetail
import com.velrinex.fpm.model.httpResponse.expense.ExpenseDrilldown
import com.velrinex.fpm.model.httpResponse.expense.ExpenseListResponse
import com.velrinex.fpm.model.httpResponse.expense.MonthlyExpenseDetail
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.michalsvec.singlerowcalendar.calendar.CalendarChangesObserver
import com.michalsvec.singlerowcalendar.utils.DateUtils
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpenseListActivity : AppCompatActivity() {
    lateinit var binding: ActivityExpenseListBinding
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    /**
     * Both adapters are replaced with new instances on every call to generateExpenseViews rather
     * than updated in place.
     */
    var rvAdapter: ExpenseRVAdapter? = null
    var mAdapter: MonthlyExpenseRVAdapter? = null

    private val myCalendarViewManager = MyCalendarViewManager()
    private val mySelectionManager = MySelectionManager()
    /**
     * These start at the current moment and period and are overwritten together on every date
     * selection; generateExpenseViews reads them as a pair.
     */
    private var selectedDate = Date()
    private var selectedPeriod = Utility.currentPeriod()

    private val myCalendarChangesObserver: CalendarChangesObserver =
        object : CalendarChangesObserver {
            override fun whenWeekMonthYearChanged(
                weekNumber: String,
                monthNumber: String,
                monthName: String,
                year: String,
                date: Date
            ) {
                super.whenWeekMonthYearChanged(weekNumber, monthNumber, monthName, year, date)
            }

            override fun whenCalendarScrolled(dx: Int, dy: Int) {
                super.whenCalendarScrolled(dx, dy)
            }

            // Only a selection (isSelected true) triggers work; deselection is ignored. Touching a
            // date in an already fetched period redraws at once with no network call. A date in a
            // new period starts a fetch whose result is drawn when it arrives.
            override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
                // this is called when you touch on the date
                super.whenSelectionChanged(isSelected, position, date)
                if (isSelected) {
                    selectedPeriod = Utility.periodFromDate(date)
                    selectedDate = date
                    // reuse an already loaded period, otherwise fetch it
                    if (responseMap.containsKey(selectedPeriod)) {
                        generateExpenseViews()
                    } else {
                        loadMyExpense(selectedPeriod)
                    }
                }
            }

            override fun whenSelectionRestored() {
                super.whenSelectionRestored()
            }

            override fun whenSelectionRefreshed() {
                super.whenSelectionRefreshed()
            }
        }
    /**
     * Cache of fetched data keyed by period string. An entry is written only when the server
     * reports success == 1, so periods that failed or had no expenses are fetched again the next
     * time they are selected.
     */
    private val responseMap = HashMap<String, ExpenseData?>()
    /**
     * True while a request is in flight. loadMyExpense returns early while it is set, so at most
     * one request runs at a time and a selection made meanwhile does not start its own fetch.
     */
    var httpCallRunning = false
    /**
     * Passed on to ExpensePlaceActivity; it defaults to "otherExpense" when the launching intent
     * carries no value.
     */
    var expenseAccessType = "otherExpense"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExpenseListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        mContext = this
        pref = AppPreference(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        expenseAccessType =
            if (intent.getStringExtra("expenseAccessType") != null)
                intent.getStringExtra("expenseAccessType")!!
            else "otherExpense"

        binding.toolbar.title = Utility.currentDate()

        binding.fab.setOnClickListener {
            val intent = Intent(this, ExpensePlaceActivity::class.java)
            intent.putExtra("expenseAccessType", expenseAccessType)
            startActivity(intent)
        }
        val singleRowCalendar = binding.content.singleRowCalendar

        // The view manager, observer and selection manager are assigned before init(). The item
        // selection comes after mContext and pref are set because selecting an item calls the
        // observer, which may run loadMyExpense using mContext.
        singleRowCalendar.apply {
            calendarViewManager = myCalendarViewManager
            calendarChangesObserver = myCalendarChangesObserver
            calendarSelectionManager = mySelectionManager
            init()
            // select today's item so the selection listener loads its expenses
            setItemsSelected(
                listOf(
                    singleRowCalendar.dates.size - 4
                ), true
            )
        }


    }

    /**
     * Fetches one period's expenses with the stored auth token and caches them. It returns without
     * a request when offline or when another request is running. Both callbacks hide the progress
     * dialog and clear httpCallRunning first, so the next selection can fetch.
     */
    private fun loadMyExpense(period: String) {

        if (!Utility.isNetworkAvailable(mContext)) {
            Utility.showShortToast(mContext, "Please connect to internet")
            return
        }

        if (httpCallRunning)
            return
        httpCallRunning = true
        Utility.showProgressDialog(mContext, false)

        val api = ApiService.Factory.create()
        val call = api.loadMyExpense(
            AppUtil.getAuthToken(),
            period
        )

        call.enqueue(object : Callback<ExpenseListResponse> {
            override fun onResponse(
                call: Call<ExpenseListResponse>,
                response: Response<ExpenseListResponse>
            ) {
                Utility.hideProgressDialog()
                httpCallRunning = false
                // Dispatches on the raw HTTP status: 200 with success == 1 caches the data, and
                // 200 otherwise only shows a toast. A 401 closes this screen, and any other code
                // shows a generic error.
                when (response.raw().code) {

                    200 -> {
                        if (response.body()!!.success == 1) {
                            responseMap[period] = response.body()!!.data
                            // The user may have picked another period while this request ran. The
                            // data is still cached, but the views are redrawn only if this period
                            // is still the selected one.
                            if (period == selectedPeriod)
                                generateExpenseViews()
                        } else {
                            Utility.showShortToast(mContext, "No expense found!")
                        }
                    }
                    401 -> {
                        Utility.showShortToast(mContext, "User unauthorised. Please login again.")
                        finish()
                    }
                    else -> {
                        Utility.showShortToast(mContext, "An http error occurred.")
                    }
                }
            }

            override fun onFailure(call: Call<ExpenseListResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                httpCallRunning = false
                Toast.makeText(mContext, t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Redraws all three sections from the cached data for selectedPeriod, keeping only entries
     * that belong to selectedDate. Each list is matched differently: expense details by one
     * formatted date string, drill-down rows by day number alone, and monthly details by a second
     * formatted date string.
     */
    private fun generateExpenseViews() {
        binding.toolbar.title = "${DateUtils.getMonthName(selectedDate)} " +
                "${DateUtils.getDayNumber(selectedDate)}, " +
                "${DateUtils.getYear(selectedDate)}"
        val expenseDetailsList = responseMap[selectedPeriod]?.expensedetails as ArrayList
        val expenseDrillDownList = responseMap[selectedPeriod]?.expensedrilldown as ArrayList
        val monthlyExpenseDetailList =
            responseMap[selectedPeriod]?.monthlyexpensedetails as ArrayList
        val monthlyExpenseImageList = responseMap[selectedPeriod]?.monthlyexpenseimage as ArrayList
        val selectedDateMmmddyyyy = Utility.getMmmddyyyyFormatted(selectedDate)
        val selectedExpenseDetailList = ArrayList<ExpenseDetail>()
        // Every matching detail is collected, but generateExpenseDetails shows only the first one.
        for (di in expenseDetailsList)
            if (di.dDate == selectedDateMmmddyyyy)
                selectedExpenseDetailList.add(di)
        generateExpenseDetails(selectedExpenseDetailList)

        //filter expense drilldown list
        val selectedExpenseDrillDownList = ArrayList<ExpenseDrilldown>()
        val selectedDay = DateUtils.getDayNumber(selectedDate)
        // Only the day number is compared, since the list holds a single period's rows.
        for (dri in expenseDrillDownList)
            if (dri.expenseDay == selectedDay)
                selectedExpenseDrillDownList.add(dri)

        // The click listener is empty, so tapping a row does nothing here.
        rvAdapter = ExpenseRVAdapter(mContext, selectedExpenseDrillDownList,
            object : ExpenseRVAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, expensePeriod: String, expenseDay: String) {

                }
            })
        binding.content.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.content.recyclerView.adapter = rvAdapter


        //Monthly Expense views
        val selectedMonthlyExpenseDetailList = ArrayList<MonthlyExpenseDetail>()
        val selectedDateyyyyMMdd = Utility.getyyyyMMddFormatted(selectedDate)
        for (mode in monthlyExpenseDetailList)
            if (mode.expenseDate ==
                selectedDateyyyyMMdd)
                selectedMonthlyExpenseDetailList.add(mode)
        //updating monthlyExpenseDetailList with imageLink
        val monthlyExpenseListSize = selectedMonthlyExpenseDetailList.size
        // For each selected monthly detail, the image list is scanned with any, which stops at the
        // first image whose montlyExpenseId matches. That image's fileName becomes imageLink, and
        // details with no match keep their existing imageLink.
        for (i in 0 until monthlyExpenseListSize)
            monthlyExpenseImageList.any {
                if (selectedMonthlyExpenseDetailList[i].montlyExpenseId == it.montlyExpenseId) {
                    selectedMonthlyExpenseDetailList[i].imageLink = it.fileName.toString()
                    return@any true
                } else
                    return@any false
            }

        // The monthly heading is hidden when the selected day has no monthly entries, while the
        // list still gets a possibly empty adapter.
        if (selectedMonthlyExpenseDetailList.isEmpty())
            binding.content.monthlyExpenseTextView.visibility = View.GONE
        else
            binding.content.monthlyExpenseTextView.visibility = View.VISIBLE
        //setup monthly expense recyclerview
        mAdapter = MonthlyExpenseRVAdapter(mContext, selectedMonthlyExpenseDetailList,
            object : MonthlyExpenseRVAdapter.ItemClickListener {
                override fun onItemClicked(
                    position: Int,
                    expensePeriod: String,
                    expenseDay: String
                ) {

                }
            })
        binding.content.monthlyRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.content.monthlyRecyclerView.adapter = mAdapter
    }

    /**
     * Fills the daily expense card from the first detail of the day, or hides the card when there
     * is none.
     */
    private fun generateExpenseDetails(expenseDetailsList: ArrayList<ExpenseDetail>) {
        if (expenseDetailsList.isEmpty()) {
            binding.content.expenseCardView.visibility = View.GONE
            return
        } else
            binding.content.expenseCardView.visibility = View.VISIBLE

        val expenseDetail = expenseDetailsList[0]
        binding.content.visitTypeTextView.text = "Visit Type : ${expenseDetail.visitType}"
        // Amounts are shown as doubles with a "/-" suffix: a value of 150 shows as "150.0/-", and
        // a null amount shows as "null/-".
        binding.content.dailyAllowanceTextView.text =
            "${expenseDetail.dailyAllowance?.toDouble()}/-"
        // set daily allowance approve status
        if (expenseDetail.dailyAllowance2ndApproved?.toDouble() != 0.0) {
            binding.content.daStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.dailyAllowanceStatusTextView.text = "2nd approve"

            binding.content.refreshmentStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.refreshmentStatusTextView.text = "2nd approve"

            binding.content.fairStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.fairStatusTextView.text = "2nd approve"
        } else if (expenseDetail.dailyAllowance1stApproved?.toDouble() != 0.0) {
            binding.content.daStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.dailyAllowanceStatusTextView.text = "1st approve"

            binding.content.refreshmentStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.refreshmentStatusTextView.text = "1st approve"

            binding.content.fairStatusImageView.setImageResource(R.drawable.ic_tick_verified_check)
            binding.content.fairStatusTextView.text = "1st approve"
        } else {
            binding.content.daStatusImageView.setImageResource(R.drawable.xml_ic_close)
            binding.content.dailyAllowanceStatusTextView.text = "Not yet approved"

            binding.content.refreshmentStatusImageView.setImageResource(R.drawable.xml_ic_close)
            binding.content.refreshmentStatusTextView.text = "Not yet approved"

            binding.content.fairStatusImageView.setImageResource(R.drawable.xml_ic_close)
            binding.content.fairStatusTextView.text = "Not yet approved"
        }

        binding.content.refreshmentTextView.text = "${expenseDetail.refreshment?.toDouble()}/-"
        binding.content.fairTextView.text = "${expenseDetail.fareTotal?.toDouble()}/-"
        binding.content.startTextView.text = expenseDetail.startingPlace
        binding.content.endTextView.text = expenseDetail.endingPlace
    }
}
