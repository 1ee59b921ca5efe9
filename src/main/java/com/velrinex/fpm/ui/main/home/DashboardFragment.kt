/*
 * Shows a sales dashboard built from two server responses: an Incentive holding five result lists,
 * and a DailySummary holding order, call and rx lists. onActivityCreated reads the user id,
 * business, user level and a cached-data flag from Hawk. onCreateOptionsMenu then either parses
 * the cached JSON or calls requestDashboardData, whose success leads into requestSummaryData; both
 * paths end in loadMenuItem. loadMenuItem fills the menu spinner with the distinct level1 values,
 * and each selection sets level1 and calls populateData. populateData redraws every card, either
 * from totals merged across all rows ("Me") or from the rows of the chosen level. Network
 * callbacks return early while isPaused is true, and binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.velrinex.fpm.ui.main.home

import android.animation.ObjectAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.FragmentDashboardBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.dashboard.DailySummary
import com.velrinex.fpm.model.httpResponse.incentive.Incentive
import com.velrinex.fpm.model.httpResponse.incentive.Result
import com.velrinex.fpm.ui.main.home.tableview.MyTableAdapter
import com.velrinex.fpm.ui.main.home.tableview.model.CellModel
import com.velrinex.fpm.ui.main.home.tableview.model.ColumnHeaderModel
import com.velrinex.fpm.ui.main.home.tableview.model.RowHeaderModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.LevelOneProgressComparator
import com.eralp.circleprogressview.CircleProgressView
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads them
 * back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DashboardFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Receiver for onButtonPressed; onDetach sets it back to null.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Backing reference for the view binding; it is set in onCreateView and cleared in
     * onDestroyView, so reading binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!
    /**
     * Grouping pattern used by loadCellModelList; for example 1234567.0 formats as "1,234,567"
     * under an English default locale, and any fraction is rounded away.
     */
    val formatter = DecimalFormat("#,###,###")
    /**
     * Identity values read from Hawk in onActivityCreated and sent with each request; they stay
     * empty strings until then.
     */
    var userId = ""
    var business = ""
    var userLevel: String = ""
    /**
     * Currently selected spinner entry; the spinner listener assigns it before each populateData
     * call, and populateData reads it throughout, so populateData must not run before a selection.
     */
    lateinit var level1: String
    /**
     * Loaded from Hawk in onActivityCreated; when true, onCreateOptionsMenu builds the screen from
     * the cached JSON instead of calling the server.
     */
    var hasDashboardData  = false
    internal lateinit var db: AppDatabase
    /**
     * Set from the cached "summary" JSON or from a summary response; populateData checks
     * isInitialized before each of the order, call and rx sections.
     */
    lateinit var  dailySummary: DailySummary
   /**
    * Periods in the order they were first met while merging the "Me" totals. populateData walks
    * this list to read result1Map, so the first three periods in the response fill the three month
    * circles.
    */
   private val keyList: MutableList<String> = ArrayList<String>()
   /**
    * Spinner entries: "Me" followed by each distinct level1 value of incentive.result1, in
    * first-seen order, or only the single level when there is just one.
    */
   val level1List: MutableList<String> = ArrayList<String>()
    /**
     * Product names in first-seen order for the merged "Me" product list; this order decides the
     * order in which the ProductView cards are added.
     */
    private val key5List: MutableList<String> = ArrayList<String>()
    /**
     * Per-product totals for "Me", keyed by productname; each entry is a copy of the first row
     * seen, and later rows with the same name are added into it.
     */
    var result5Map: MutableMap<String, Result> =
        LinkedHashMap<String, Result>()
    /**
     * Section-one rows of the selected level, kept in response order and without duplicates; used
     * instead of result1Map when level1 is not "Me".
     */
    var result1List: MutableList<Result> =
        mutableListOf<Result>()
    /**
     * Current-period rows of incentive.result1, sorted by LevelOneProgressComparator before a
     * LevelOnePlaceHolderView is made for each.
     */
    var tempItemList: MutableList<Result> =
        mutableListOf<Result>()
    /**
     * Per-period totals of incentive.result1 for "Me", keyed by period and filled with fresh
     * Result objects, so the sums leave the response rows unchanged.
     */
    private var result1Map: MutableMap<String, Result> =
        mutableMapOf<String, Result>()
    /**
     * Starts true and is false only between onResume and onPause. Every network callback returns
     * at once while it is true, so a response that arrives in the background touches no view and
     * is neither shown nor cached.
     */
    var isPaused: Boolean = true

    /**
     * Table adapter fed by populatedTableView; setAllItems runs only when this is non-null.
     */
    private var mTableAdapter: MyTableAdapter? = null
    /**
     * Lists last built by populatedTableView and handed to mTableAdapter.
     */
    private var mRowHeaderList: MutableList<RowHeaderModel>? = null
    private var mColumnHeaderList: MutableList<ColumnHeaderModel>? = null
    private var mCellList: MutableList<List<CellModel>>? = null


    /**
     * Spinner taken from the action view of the menu's spinner item; it exists only after
     * onCreateOptionsMenu, and loadMenuItem needs it.
     */
    lateinit var xspinner: Spinner
    /**
     * Latest dashboard data, taken from the cached "incentive" JSON or from a successful response.
     * loadMenuItem, populateData and the monthly switch all read it, and each throws
     * UninitializedPropertyAccessException if it was never set.
     */
    lateinit var incentive: Incentive

    /**
     * Reads the two strings that newInstance put into the arguments; nothing is read when the
     * fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Registers for options-menu callbacks as soon as the fragment is constructed, because the
     * spinner that drives the whole screen lives in the menu.
     */
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Inflate menu options for dashboard
     * */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the dashboard menu's items, whatever the menu held before.
        menu.clear()
        inflater.inflate(R.menu.dashboard_menu, menu)
        val item = menu.findItem(R.id.spinner)
        xspinner = MenuItemCompat.getActionView(item) as Spinner

        // With cached data the screen is rebuilt without a request; otherwise the request chain
        // reaches loadMenuItem only once both responses have succeeded.
        if (hasDashboardData) {
            val gson = Gson()
            // Parses the JSON that requestDashboardData stored under "incentive".
            incentive = gson.fromJson(Hawk.get("incentive", ""), Incentive::class.java)
            // The cached summary is parsed only when the stored string is non-empty, so
            // dailySummary may stay unset, and populateData then hides the order, call and rx
            // sections.
            val summary=Hawk.get("summary", "")
            if(summary.isNotEmpty()) dailySummary= gson.fromJson(summary, DailySummary::class.java)
            loadMenuItem()
        } else requestDashboardData(userId, business)

        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * Rebuilds level1List and the spinner from incentive.result1 and leaves drawing to the spinner
     * listener. Example: level1 values A, B, A give [A, B]; with more than one entry "Me" is put
     * first, giving [Me, A, B], and the team card is filled. A single value A stays [A] with the
     * title "My Achievement", and an empty result1 gives [Me].
     */
    private fun loadMenuItem() {

        /*
            * @level1List
            * fetch all the unique levels in list
         */
        level1List.clear()
        if (incentive.result1.isEmpty()) level1List.add(0, "Me")
        else {
            for (result in incentive.result1) {
                if (level1List.isNotEmpty()) {
                    // Each row is checked against the list so that each level1 value is kept once;
                    // a null level1 throws here through the !! assertion.
                    if (!level1List.contains(result.level1!!)) {
                        level1List.add(result.level1!!)
                    }
                } else {
                    level1List.add(result.level1!!)
                }
            }
        }

        /*
        * Initial level will be always Me which means me and level initial value position is 0
        * */
        if (level1List.size > 1) {
            // Position 0 is therefore "Me" whenever there are several levels, which matches the
            // setSelection(0) below.
            level1List.add(0, "Me")
            populateLevelOneData()
        } else binding.title1TextView.text = "My Achievement"


        val spinnerArrayAdapter =
            ArrayAdapter(requireContext(),
                android.R.layout.simple_list_item_1,
                level1List)

        xspinner.adapter = spinnerArrayAdapter
        // Each selection stores the chosen entry in level1 and redraws all cards through
        // populateData.
        xspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                position: Int,
                l: Long,
            ) {

                level1 = level1List[position]
                populateData()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        xspinner.isSelected = true
        xspinner.setSelection(0, true)
    }

    /**
     * Shows the team card and fills its horizontal list with one LevelOnePlaceHolderView per
     * result1 row of the current period, as given by Config.yearMonthFromSystemInDashboardFormat.
     * That period string is parsed with the yyyyMM pattern and reformatted as "MMM yyyy" for the
     * title, so it must have that shape or parse throws a ParseException.
     */
    private fun populateLevelOneData(){
        binding.cardViewLevelOne.visibility = View.VISIBLE
        // The list scrolls horizontally and keeps up to 10 off-screen item views cached.
        binding.levelOnePlaceHolderView.getBuilder<LevelOnePlaceHolderView>()
            .setHasFixedSize(false)
            .setItemViewCacheSize(10)
            .setLayoutManager(LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false))

        val yearMonth = Config.yearMonthFromSystemInDashboardFormat
        val df: DateFormat = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
        val myDate = df.parse(yearMonth)
        val newFormat: DateFormat = SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
        val finalMonth = newFormat.format(myDate)
        binding.levelOneTitleTextView.text = "My Team Performance of $finalMonth"

        // Old cards are removed first, because this runs again on every rebuild through
        // loadMenuItem.
        binding.levelOnePlaceHolderView.removeAllViews()
        tempItemList.clear()
        // Only rows whose period text exactly equals the current yyyyMM value are kept.
        for (item in incentive.result1) if (item.period.equals(yearMonth)) tempItemList.add(item)
        Collections.sort(tempItemList, LevelOneProgressComparator())
       for (item in tempItemList) {
            binding.levelOnePlaceHolderView.addView(LevelOnePlaceHolderView(requireActivity(), item, false))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)

        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Loads the identity values and the cache flag from Hawk; onCreateOptionsMenu and the requests
     * read them, and requestSummaryData also sends userLevel. Missing keys fall back to an empty
     * string or false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        userId = Hawk.get<String>("UserID", "")
        business = Hawk.get<String>("business", "")
        userLevel = Hawk.get<String>("userlevel", "")
        hasDashboardData = Hawk.get<Boolean>("hasDashboardData", false)

        binding.swipeRefreshLayout.setColorSchemeColors(
            Color.GREEN, Color.CYAN, Color.MAGENTA, Color.LTGRAY)
        // Pull to refresh always goes to the server, whatever the cached flag says, and on success
        // ends in loadMenuItem like the first load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestDashboardData(userId, business)
        }
        // Both branches rebuild the team list from the current-period rows in the same way and
        // differ only in the boolean passed to LevelOnePlaceHolderView, which is true when the
        // switch is checked. The listener reads incentive, so the data must have loaded before the
        // switch is used.
        binding.switchMonthly.setOnClickListener {
            if (binding.switchMonthly.isChecked) {
                binding.levelOnePlaceHolderView.removeAllViews()
                tempItemList.clear()
                val yearMonth = Config.yearMonthFromSystemInDashboardFormat
                for (item in incentive.result1) if (item.period.equals(yearMonth)) tempItemList.add(item)
                Collections.sort(tempItemList, LevelOneProgressComparator())
                for (item in tempItemList) {
                    binding.levelOnePlaceHolderView.addView(LevelOnePlaceHolderView(requireActivity(), item, true))
                }
            }
            else {
                binding.levelOnePlaceHolderView.removeAllViews()
                tempItemList.clear()
                val yearMonth = Config.yearMonthFromSystemInDashboardFormat
                for (item in incentive.result1) if (item.period.equals(yearMonth)) tempItemList.add(item)
                Collections.sort(tempItemList, LevelOneProgressComparator())
                for (item in tempItemList) {
                    binding.levelOnePlaceHolderView.addView(LevelOnePlaceHolderView(requireActivity(), item, false))
                }
            }
        }
    }

    /**
     * Runs f once, on the first global layout in which the view has a nonzero width and height.
     * The listener removes itself before calling f, so later layouts do not call it again, while
     * layouts with a zero size leave it in place.
     */
    inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        })
    }

    /**
     * Redraws every dashboard card for the current level1. For "Me" it sums rows: section one by
     * period, sections two to four into one total each, and section five by product. For any other
     * level it shows that level's own rows. The caches are cleared first because this runs on
     * every spinner selection; sections six to eight come from dailySummary and do not depend on
     * level1.
     */
    private fun populateData() {
        result1List.clear()
        result1Map.clear()
        keyList.clear()
        key5List.clear()
        result5Map.clear()

        /*
        * Populate all 1st section data 
        * */
        for (result in incentive.result1) {
            when {
                level1.equals("Me", ignoreCase = true) -> {
                    if (result1Map.isNotEmpty() && result1Map.containsKey(result.period)) {
                        binding.title1TextView.text = "My Achievement"

                        val item: Result = result1Map[result.period]!!


                        item.target = (item.target!!.toDouble() + result.target!!.toDouble()).toString()
                        item.sales = (item.sales!!.toDouble() + result.sales!!.toDouble()).toString()
                        item.deficit = (item.deficit!!.toDouble() + result.deficit!!.toDouble()).toString()

                    } else {
                        // A new period is recorded in keyList and copied into a fresh Result, so
                        // the sums above never write into incentive.result1.
                        keyList.add(result.period!!)
                        val item = Result()
                        item.sales = result.sales
                        item.target = result.target
                        item.deficit = result.deficit
                        item.period = result.period
                        result1Map[result.period!!] = item

                    }
                }
                else -> {

                    // The title names the chosen level; the check below restores "My Achievement"
                    // when the list holds a single level, which is then the only entry.
                    binding.title1TextView.text = "$level1's Achievement"

                    // The level match here is case-sensitive, unlike the "Me" test, and contains
                    // keeps a row from being added twice.
                    if (result.level1.equals(level1)) if (!result1List.contains(result)) result1List.add(
                        result
                    )
                    if (level1List.size < 2) binding.title1TextView.text = "My Achievement"
                }
            }
        }

        // make the month progress views square once they are measured
        binding.monthProgress1.afterMeasured {
            Log.e("Progress1 ", this.width.toString())
            // This block is registered on every populateData call, and each registration fires
            // once.
            binding.monthProgress1.layoutParams.height = this.width
            binding.monthProgress2.layoutParams.height = this.width
            binding.monthProgress3.layoutParams.height = this.width
        }


        // card view  1st content will be shown


        binding.cardView1.visibility = View.VISIBLE
        if (level1.equals("Me", ignoreCase = true)) {  // merged totals of the current user per period
            // Only indices 0 to 2 have a branch, so periods after the third in keyList are summed
            // but not shown. Percentages are truncated by toInt, for example sales 1499 on a
            // target of 2000 gives 74.95 and shows 74.
            for (i in 0 until result1Map.size) {
                when (i) {
                    0 -> {
                        val salePercentage =
                            (100 * result1Map[keyList[i]]!!.sales!!.toDouble() / result1Map[keyList[i]]!!.target!!.toDouble())
                        // Only the first circle is made visible here; the second and third keep
                        // the visibility the layout gives them.
                        binding.monthProgress1.visibility = View.VISIBLE
                        val monthYearStr = result1Map[keyList[i]]!!.period
                        // Periods are parsed as yyyyMM and shown as "MMM yyyy", using the default
                        // locale's month names.
                        val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                        val d =
                            sdf.parse(monthYearStr)
                        val sdfs =
                            SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                        val monthAndYear = sdfs.format(d)


                        loadDProgressbar(binding.monthProgress1,
                            salePercentage.toInt(),
                            result1Map[keyList[i]]!!.sales,
                            result1Map[keyList[i]]!!.target,
                            result1Map[keyList[i]]!!.deficit,
                            binding.monthSaleTextView1,
                            binding.monthTargetTextView1,
                            binding.monthDeficitTextView1,
                            monthAndYear,
                            binding.monthTextView1)
                    }
                    1 -> {
                        val salePercentage =
                            (100 * result1Map[keyList[i]]!!.sales!!.toDouble() / result1Map[keyList[i]]!!.target!!.toDouble())

                        val monthYearStr = result1Map[keyList[i]]!!.period
                        val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                        val d =
                            sdf.parse(monthYearStr)
                        val sdfs =
                            SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                        val monthAndYear = sdfs.format(d)


                        loadDProgressbar(binding.monthProgress2,
                            salePercentage.toInt(),
                            result1Map[keyList[i]]!!.sales,
                            result1Map[keyList[i]]!!.target,
                            result1Map[keyList[i]]!!.deficit,
                            binding.monthSaleTextView2,
                            binding.monthTargetTextView2,
                            binding.monthDeficitTextView2,
                            monthAndYear,
                            binding.monthTextView2)
                    }
                    2 -> {
                        val salePercentage =
                            (100 * result1Map[keyList[i]]!!.sales!!.toDouble() / result1Map[keyList[i]]!!.target!!.toDouble())

                        val monthYearStr = result1Map[keyList[i]]!!.period
                        val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                        val d =
                            sdf.parse(monthYearStr)
                        val sdfs =
                            SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                        val monthAndYear = sdfs.format(d)



                        loadDProgressbar(binding.monthProgress3,
                            salePercentage.toInt(),
                            result1Map[keyList[i]]!!.sales,
                            result1Map[keyList[i]]!!.target,
                            result1Map[keyList[i]]!!.deficit,
                            binding.monthSaleTextView3,
                            binding.monthTargetTextView3,
                            binding.monthDeficitTextView3,
                            monthAndYear,
                            binding.monthTextView3)
                    }
                }
            }

        } else {
            for (i in 0 until result1List.size) {  // results of the selected level per period
                // Unlike the "Me" path, rows are not merged, so each of the first three matching
                // rows gets its own circle.
                val data = result1List[i]
                    when (i) {
                        0 -> {
                            val salePercentage =
                                (100 * data.sales!!.toDouble() / data.target!!.toDouble())
                            binding.monthProgress1.visibility = View.VISIBLE
                            val monthYearStr =  data.period
                            val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                            val d =
                                sdf.parse(monthYearStr)
                            val sdfs =
                                SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                            val monthAndYear = sdfs.format(d)

                            loadDProgressbar(binding.monthProgress1,
                                salePercentage.toInt(),
                                data.sales,
                                data.target,
                                data.deficit,
                                binding.monthSaleTextView1,
                                binding.monthTargetTextView1,
                                binding.monthDeficitTextView1,
                                monthAndYear,
                                binding.monthTextView1)
                        }
                        1 -> {
                            val salePercentage =
                                (100 * data.sales!!.toDouble() / data.target!!.toDouble())
                            val monthYearStr = data.period
                            val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                            val d =
                                sdf.parse(monthYearStr)
                            val sdfs =
                                SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                            val monthAndYear = sdfs.format(d)


                            loadDProgressbar(binding.monthProgress2,
                                salePercentage.toInt(),
                                data.sales,
                                data.target,
                                data.deficit,
                                binding.monthSaleTextView2,
                                binding.monthTargetTextView2,
                                binding.monthDeficitTextView2,
                                monthAndYear,
                                binding.monthTextView2)
                        }
                        2 -> {
                            val salePercentage =
                                (100 * data.sales!!.toDouble() / data.target!!.toDouble())

                            val monthYearStr = data.period
                            val sdf = SimpleDateFormat("yyyyMM", java.util.Locale.getDefault())
                            val d =
                                sdf.parse(monthYearStr)
                            val sdfs =
                                SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault())
                            val monthAndYear = sdfs.format(d)

                            loadDProgressbar(binding.monthProgress3,
                                salePercentage.toInt(),
                                data.sales,
                                data.target,
                                data.deficit,
                                binding.monthSaleTextView3,
                                binding.monthTargetTextView3,
                                binding.monthDeficitTextView3,
                                monthAndYear,
                                binding.monthTextView3)
                        }
                    }


            }
        }


        /*
        * populate data in second  section for seek bar
        * */
        var sale = 0.0
        // Running totals for the "Me" path of sections two to four; they are reset after each
        // section so that the next section starts from zero.
        var target = 0.0
        var deficit = 0.0
        // Section two is hidden when it has no rows, or when its first row's target is the literal
        // text ".00".
        if (incentive.result2.isNotEmpty() && !incentive.result2[0].target.equals(".00")) {
        binding.listCardView.visibility = View.VISIBLE

        for (result in incentive.result2) {


            // For "Me", every row of the section is added, whatever its level1.
            if (level1.equals("Me", ignoreCase = true)) {
                sale += result.sales!!.toDouble()
                target += result.target!!.toDouble()
                deficit += result.deficit!!.toDouble()
            } else {
                if (result.level1.equals(level1)) {

                    // For a chosen level, only the first row of that level with a positive target
                    // and a positive deficit is drawn, and the break stops the loop there; rows of
                    // that level that fail the test are skipped.
                    if (result.target!!.toDouble() > 0 && result.deficit!!.toDouble() > 0) {
                        val salePercentage = (100 * result.sales!!.toDouble() / result.target!!.toDouble())
                        if (salePercentage.isInfinite()) binding.listCardView.visibility = View.GONE

                        binding.titleTextView2.text = result.header

                        loadProgressbar(binding.seekArc1,
                            salePercentage.toInt(),
                            result.sales!!,
                            result.target!!,
                            result.deficit,
                            binding.saleTextView2,
                            binding.deficitTextView2)

                        break
                    }
                }
            }
        }
       } else binding.listCardView.visibility = View.GONE

        // Runs for "Me" even when the card was hidden above, drawing the totals into the hidden
        // views. This test is case-sensitive, unlike the ignoreCase checks around it.
        if (level1 == "Me") {
            // Dividing doubles does not throw: a positive total on a zero target gives Infinity,
            // which hides the card, while zero over zero gives NaN, which is not infinite and
            // becomes 0 through toInt.
            val salePercentage =
                (100 * sale / target)
            if (salePercentage.isInfinite()) binding.listCardView.visibility =
                View.GONE
                loadProgressbar(binding.seekArc1,
                    salePercentage.toInt(),
                    sale.toString(),
                    target.toString(),
                    deficit.toString(),
                    binding.saleTextView2,
                    binding.deficitTextView2)

            // Reset so that section three starts its own totals.
            sale = 0.0
            target = 0.0
            deficit = 0.0
       }



        /*
        * populate data in third  section for seek bar
        * */
        if (incentive.result3.isNotEmpty()) {
        binding.cardView3.visibility = View.VISIBLE
        for (result in incentive.result3) {

            if (level1.equals("Me", ignoreCase = true)) {
                sale += result.sales!!.toDouble()
                target += result.target!!.toDouble()
                deficit += result.deficit!!.toDouble()
            } else {
                // For a chosen level, the first matching row is drawn and the loop stops.
                if (result.level1.equals(level1)) {
                    val salePercentage =
                        (100 * result.sales!!.toDouble() / result.target!!.toDouble())
                    if (salePercentage.isInfinite()) binding.cardView3.visibility =
                        View.GONE
                    binding.titleTextView3.text = result.header

                    loadProgressbar(binding.seekArc3,
                        salePercentage.toInt(),
                        result.sales!!,
                        result.target!!,
                        result.deficit,
                        binding.saleTextView3,
                        binding.deficitTextView3)

                    break
                }
            }
        }
        } else binding.cardView3.visibility = View.GONE

        if (level1.equals("Me", ignoreCase = true)) {
            val salePercentage =
                (100 * sale / target)
            if (salePercentage.isInfinite()) binding.cardView3.visibility = View.GONE
                loadProgressbar(binding.seekArc3,
                    salePercentage.toInt(),
                    sale.toString(),
                    target.toString(),
                    deficit.toString(),
                    binding.saleTextView3,
                    binding.deficitTextView3)

            // Reset so that section four starts from zero; no later section uses these totals.
            sale = 0.0
            target = 0.0
            deficit = 0.0
        }



        /*
        * populate data in 4th  section for seek bar
        * */
        if (incentive.result4.isNotEmpty()) {
        binding.cardView4.visibility = View.VISIBLE
        for (result in incentive.result4) {


            if (level1.equals("Me", ignoreCase = true)) {
                sale += result.sales!!.toDouble()
                target += result.target!!.toDouble()
                deficit += result.deficit!!.toDouble()
            } else {
                if (result.level1.equals(level1)) {
                    val salePercentage =
                        (100 * result.sales!!.toDouble() / result.target!!.toDouble())

                    // Here an infinite percentage hides the card and leaves the loop without
                    // drawing, whereas sections two and three still draw after hiding.
                    if (salePercentage.isInfinite()) {
                        binding.cardView4.visibility = View.GONE
                        break
                    }
                    binding.titleTextView4.text = result.header

                    loadProgressbar(binding.seekArc4,
                        salePercentage.toInt(),
                        result.sales!!,
                        result.target!!,
                        result.deficit,
                        binding.saleTextView4,
                        binding.deficitTextView4)


                    break
                }
            }
        }
        } else binding.cardView4.visibility = View.GONE

        if (level1.equals("Me", ignoreCase = true)) {
            val salePercentage =
                (100 * sale / target)

            if (salePercentage.isInfinite()) binding.cardView4.visibility = View.GONE
                loadProgressbar(binding.seekArc4,
                    salePercentage.toInt(),
                    sale.toString(),
                    target.toString(),
                    deficit.toString(),
                    binding.saleTextView4,
                    binding.deficitTextView4)

        }



        /*
        * populate data in 5th  section for products
        * */
        if (incentive.result5.isNotEmpty()) {
        binding.cardView5.visibility = View.VISIBLE


        // The product list is horizontal and is emptied before refilling; otherwise the cards from
        // the previous selection would remain.
        binding.placeHolderView.getBuilder<ProductView>()
            .setHasFixedSize(false)
            .setItemViewCacheSize(10)
            .setLayoutManager(LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false))
        binding.placeHolderView.removeAllViews()
        for (result in incentive.result5) {


            if (level1.equals("Me", ignoreCase = true)) {
                // For "Me", rows with the same productname are merged: target, sales, bSale and
                // incentive are summed as doubles and stored back as strings.
                if (result5Map.isNotEmpty() && result5Map.containsKey(result.productname)) {


                    val item: Result = result5Map[result.productname]!!


                    item.target = (item.target!!.toDouble() + result.target!!.toDouble()).toString()
                    item.sales = (item.sales!!.toDouble() + result.sales!!.toDouble()).toString()
                    item.bSale = (item.bSale!!.toDouble() + result.bSale!!.toDouble()).toString()
                    item.incentive =
                        (item.incentive!!.toDouble() + result.incentive!!.toDouble()).toString()

                } else {
                    key5List.add(result.productname!!)
                    // Like result1Map, a copy is stored, so the additions above leave the rows of
                    // incentive.result5 as they came when "Me" is chosen again.
                    result5Map[result.productname!!] = Gson().fromJson(Gson().toJson(result), Result::class.java)

                }
            } else {
                // For a chosen level, each matching product row gets its own card at once, without
                // merging.
                if (result.level1.equals(level1)) binding.placeHolderView.addView(
                    ProductView(requireActivity(), result)
                )
            }
        }
        } else binding.cardView5.visibility = View.GONE

       // Merged "Me" products are added after the loop, in key5List order, because their totals
       // are final only once every row has been read.
       if (level1.equals("Me", ignoreCase = true)) for (item in key5List) {
            binding.placeHolderView.addView(ProductView(requireActivity(), result5Map[item]!!))
        }


        /*
        * populate data in 6th  section for order
        * */

        if(::dailySummary.isInitialized && dailySummary.order.isNotEmpty()){
        // Only the first order entry is read; the section is hidden when the summary never loaded
        // or has no order rows.
        binding.numberOfOrderTodayTextView.text = dailySummary.order[0].numberOfOrderToday
        binding.numberOfOrderMonthlyTextView.text = dailySummary.order[0].numberOfOrderThisMonth

        binding.numberOfCustomerTodayTextView.text = dailySummary.order[0].numberOfCustomerToday
        binding.numberOfCustomerMonthlyTextView.text = dailySummary.order[0].numberOfCustomerThisMonth

        // Amounts are parsed as doubles and truncated, so "1234.75" shows as "1234".
        binding.orderAmountTodayTextView.text = dailySummary.order[0].orderAmountThisToday.toDouble().toInt().toString()
        binding.orderAmountMonthlyTextView.text = dailySummary.order[0].orderAmountThisMonth.toDouble().toInt().toString()

        } else {
            binding.orderLayout.visibility = View.GONE
            binding.summaryCardView.visibility = View.GONE
        }


        /*
        * populate data in 7th  section for call
        * */

        if(::dailySummary.isInitialized && dailySummary.call.isNotEmpty()) {


            binding.unplannedCallNumberTextView.text =
                dailySummary.call[0].thisMonthUnplanCall
            binding.planCallNumberTextView.text = dailySummary.call[0].planCall
            binding.gainCallNumberTextView.text = dailySummary.call[0].doneCall
            binding.missedCallNumberTextView.text = dailySummary.call[0].callNotDoneYet

            // today call
            val salePercentage =
                (100 * dailySummary.call[0].doneCall!!.toDouble() / dailySummary.call[0].planCall!!.toDouble()).toInt()

            // Today's progress is done calls as a truncated percentage of planned calls, for
            // example 3 done of 4 planned gives 75. A planned count of zero gives Infinity or NaN,
            // which toInt turns into Int.MAX_VALUE or 0.
            binding.arcProgress.setProgress(salePercentage)
            val animation: ObjectAnimator = ObjectAnimator.ofInt(binding.arcProgress,
                "progress",
                0,
                salePercentage)
            animation.interpolator = DecelerateInterpolator()
            // The animation length grows by 25 ms per percent, so 75 percent takes 1875 ms.
            animation.duration = (salePercentage * 25).toLong()
            animation.start()


            // monthly call
            binding.planCallNumberTextView2.text = dailySummary.call[0].thisMonthPlanCall
            binding.gainCallNumberTextView2.text = dailySummary.call[0].thisMonthDoneCall
            binding.missedCallNumberTextView2.text = dailySummary.call[0].thisMonthMissedCall

            // The same calculation is made from this month's done and planned counts, and is
            // animated on arcProgress2.
            val salePercentage2 =
                (100 * dailySummary.call[0].thisMonthDoneCall!!.toDouble() / dailySummary.call[0].thisMonthPlanCall!!.toDouble()).toInt()


            binding.arcProgress.setProgress(salePercentage)
            val animation2: ObjectAnimator = ObjectAnimator.ofInt(binding.arcProgress2,
                "progress",
                0,
                salePercentage2)
            animation2.interpolator = DecelerateInterpolator()
            animation2.duration = (salePercentage2 * 25).toLong()
            animation2.start()
        }else binding.callLayout.visibility= View.GONE


        /*
       * populate data in 8th  section for rx
       * */
        if(::dailySummary.isInitialized && dailySummary.rx.isNotEmpty()) {
            if (dailySummary.rx.size > 0) {
                binding.numberOfRxTextView.text = dailySummary.rx[0].totalNumberOfRxToday
                binding.rxPlaceHolderView.getBuilder<ProductView>()
                    .setHasFixedSize(false)
                    .setItemViewCacheSize(10)
                    .setLayoutManager(
                        LinearLayoutManager(
                            requireActivity(),
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    )
                binding.rxPlaceHolderView.removeAllViews()
                for (item in dailySummary.rx)
                    // One RxProductView is added per rx row; a null row throws through the !!
                    // assertion.
                    binding.rxPlaceHolderView.addView(
                        RxProductView(requireActivity(), item!!))
            }
        }else binding.rxLayout.visibility= View.GONE
    }

    /*
    * load CircleProgressView
    * */
    private fun loadDProgressbar(circleProgressBar: CircleProgressView,
                                 salePercentage: Int,
                                 sale: String?,
                                 target: String?,
                                 deficit: String?,
                                 textViewSale: TextView,
                                 textViewTarget: TextView,
                                 textViewDeficit: TextView,
                                 textViewMonth: String,
                                 textViewMonthTextView: TextView,
    ) {

        val df = DecimalFormat("#,###,###")
        val twoPlaces = DecimalFormat("0")

        circleProgressBar.setProgressWithAnimation(salePercentage, 2000)


        textViewSale.text = df.format(sale!!.toDouble())
        textViewTarget.text = df.format(target!!.toDouble())
        textViewDeficit.text = df.format(deficit!!.toDouble())
        textViewMonthTextView.text = textViewMonth
    }



    /*
    * load ArcProgress Function
    * */
    private fun loadProgressbar(seekArc: ArcProgress?,
                                salePercentage: Int,
                                sale: String?,
                                target: String?,
                                deficit: String?,
                                textViewSale: TextView,
                                textViewDeficit: TextView,
    ) {

        // Fills one arc card: the target goes into the arc's bottom text, sale and deficit go into
        // the two text views, and the arc is set to the percentage and then animated up from 0.
        val df = DecimalFormat("#,###,###")
        val twoPlaces = DecimalFormat("0")

        // seekArc must be non-null, since the !! throws otherwise.
        seekArc!!.setProgress(salePercentage)
        seekArc.bottomText = df.format(target!!.toDouble())
        textViewSale.text = df.format(sale!!.toDouble())
        textViewDeficit.text = df.format(deficit!!.toDouble())

        val animation: ObjectAnimator =
            ObjectAnimator.ofInt(seekArc, "progress", 0, salePercentage)
        animation.interpolator = DecelerateInterpolator()
        // A negative percentage gets no animation time, because ObjectAnimator rejects a negative
        // duration. Otherwise the duration is 25 ms per percent, so 40 percent takes 1000 ms.
        animation.duration = if (salePercentage < 0) 0L else (salePercentage * 25).toLong()
        animation.start()
    }




    /**
     * Builds a table with the columns Sales, Target and Deficit and one row per result, labelled
     * with its period, then hands all three lists to mTableAdapter. Cells and row headers come
     * from the same list, so cell row i matches row header i.
     */
    fun populatedTableView(results: List<Result>) {
        mColumnHeaderList = createColumnHeaderModelList()

        mCellList = loadCellModelList(results)
        mRowHeaderList = createRowHeaderList(results)

        mTableAdapter?.setAllItems(mColumnHeaderList, mRowHeaderList, mCellList)
    }

    /**
     * Create the list of column headers (sales, target, deficit)
     *
     * @return a list of ColumnHeaderModels
     */
    private fun createColumnHeaderModelList(): MutableList<ColumnHeaderModel> {
        val list = arrayListOf<ColumnHeaderModel>()
        list.add(ColumnHeaderModel("Sales"))
        list.add(ColumnHeaderModel("Target"))
        list.add(ColumnHeaderModel("Deficit"))
        return list
    }

    /**
     * Create one row header per result, labelled with its period
     *
     * @return a list of RowHeaderModels
     */
    private fun createRowHeaderList(listItems: List<Result>): MutableList<RowHeaderModel> {
        val list = arrayListOf<RowHeaderModel>()

        for (item in listItems) list.add(RowHeaderModel(item.period))

        return list
    }

    /**
     * Build the formatted sales, target and deficit cells for each result.
     */
    private fun loadCellModelList(listItems: List<Result>): MutableList<List<CellModel>> {
        val list: MutableList<List<CellModel>> = arrayListOf()

        for (i in 0 until listItems.size) {
            val item = listItems[i]

            val columns = arrayListOf<CellModel>()
            // Cell ids are the column index, a dash, then the row index: the target cell of the
            // third result is "1-2". Each value is grouped with formatter, so sales, target and
            // deficit must be non-null numeric strings.
            var id = "0-$i"
            var text = formatter.format(item.sales!!.toDouble())
            columns.add(CellModel(id, text))

            id = "1-$i"
            text = formatter.format(item.target!!.toDouble())
            columns.add(CellModel(id, text))

            id = "2-$i"
            text = formatter.format(item.deficit!!.toDouble())
            columns.add(CellModel(id, text))


            list.add(columns)
        }

        return list
    }


    fun onButtonPressed(uri: Uri) {
        // Does nothing while listener is null.
        listener?.onFragmentInteraction(uri)
    }

    override fun onResume() {
        super.onResume()
        // From here on, network callbacks are allowed to update the views.
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed; any later binding access throws.
        _binding = null
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DashboardFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DashboardFragment().apply {
                // Packs the two strings under the same keys that onCreate reads.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /* Request for daily sales Data
       * */
    private fun requestDashboardData(
        userId: String,
        business: String,
    ) {

        // Fetches the Incentive asynchronously; the callbacks run later, so each checks isPaused
        // before touching views. On success the JSON is written to Hawk, hasDashboardData is set
        // so that later menu builds use the cache, and the summary request follows. Every failure
        // path hides the progress bar, stops refreshing and shows a Snackbar.
        ApiService.create().getDashboardData(userId, business).enqueue(object : Callback<Incentive> {
            override fun onResponse(call: retrofit2.Call<Incentive>, response: Response<Incentive>) {
                if (isPaused) return

                binding.progressBar.visibility = View.GONE
                // Only HTTP 200 together with a msgtype of "success" counts as success; any other
                // status or message type gets the server error Snackbar.
                if (response.raw().code == 200) {
                    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
                    if (response.body()!!.msgtype.equals("success")) {
                        //save response data in Hawk
                        val jsonData = Gson().toJson(response.body())
                        // Stored before incentive is assigned, so that the next
                        // onCreateOptionsMenu can rebuild from the cache.
                        Hawk.put("incentive", jsonData)
                        Hawk.put("hasDashboardData", true)
                        incentive = response.body()!!

                        // after getting dashboard data, require for summary data
                        requestSummaryData(userId, business)

                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false

                        // activity!! requires the fragment to still be attached; the Snackbar is
                        // anchored to the window's decor view.
                        Snackbar.make(activity!!.window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG)
                            .show()

                    }
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false

                    Snackbar.make(activity!!.window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            // Reached when the call fails to complete, for example on a network error, and shows a
            // different message from the server error one.
            override fun onFailure(call: retrofit2.Call<Incentive>, t: Throwable) {

                if (isPaused) return
                binding.progressBar.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false

                Snackbar.make(activity!!.window.decorView,
                    "Network Error!!!",
                    Snackbar.LENGTH_LONG)
                    .show()
            }

        })
    }
    /* Request for daily summary Data
*/
    private fun requestSummaryData(
        userId: String,
        business: String,
    ) {
        // Runs only after a successful dashboard response and also sends userLevel. A response
        // counts as successful only with HTTP 200 and success equal to 1.
        ApiService.create()
            .getUserSummaryData(userId, business,userLevel)
            .enqueue(object : Callback<DailySummary> {
                override fun onResponse(
                    call: retrofit2.Call<DailySummary>,
                    response: Response<DailySummary>,
                ) {
                    if (isPaused) return
                    binding.progressBar.visibility = View.GONE
                    if (response.raw().code == 200) {
                        @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
                        if (response.body()!!.success == 1L) {
                            //save response data in Hawk
                            val jsonData = Gson().toJson(response.body())
                            // Cached under "summary", which onCreateOptionsMenu parses on the next
                            // build from the cache.
                            Hawk.put("summary", jsonData)
                            Hawk.put("hasSummaryData", true)
                            // dailySummary is replaced before loadMenuItem, so the order, call and
                            // rx sections show the new values.
                            dailySummary = response.body()!!

                            // The pull-to-refresh indicator is cleared here, and where either request fails.
                            if (binding.swipeRefreshLayout.isRefreshing) {
                                binding.swipeRefreshLayout.isRefreshing = false
                            }

                            // Rebuilds the spinner adapter from the fresh incentive and resets the
                            // selection to position 0, which the listener turns into the figures.
                            loadMenuItem()

                        } else {
                            binding.progressBar.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false

                            Snackbar.make(activity!!.window.decorView,
                                "Something went wrong in server!!!",
                                Snackbar.LENGTH_LONG)
                                .show()
                        }

                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false

                        Snackbar.make(activity!!.window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onFailure(call: retrofit2.Call<DailySummary>, t: Throwable) {
                    // On this failure, incentive has already been updated and cached, but
                    // loadMenuItem is not called, so the screen keeps its previous figures.
                    if (isPaused) return

                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false

                    Snackbar.make(activity!!.window.decorView,
                        "Network Error!!!",
                        Snackbar.LENGTH_LONG)
                        .show()
                }

            })
    }


}
