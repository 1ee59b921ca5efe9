/*
 * Shows the doctors that have business development plan data and lets the user open one of six
 * entry tasks for a chosen doctor. On start it reads the user settings from Hawk, then either
 * fetches the plan data from the server (loadBdpGenInfo) or goes straight to the cached doctor
 * list (loadDoctors). The fetch caches three JSON sections in Hawk and clears and refills six Room
 * tables, each through its own delete-then-insert RxJava chain, and then calls loadDoctors.
 * loadDoctors resolves the cached doctor IDs against the local doctor table, and updateUI binds
 * the result to the list. The search box filters that list, and tapping a doctor opens a dialog of
 * tasks that starts BdpEntryActivity.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ActionPlan
import com.velrinex.fpm.model.CompetitorProductBusiness
import com.velrinex.fpm.model.FmeAchievement
import com.velrinex.fpm.model.FmeTarget
import com.velrinex.fpm.model.ReasonsForVariance
import com.velrinex.fpm.model.TargetProductDetails
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.bdp.BdpDoctor
import com.velrinex.fpm.model.httpResponse.bdp.BdpGenInfoResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.CustomListAdapter
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getAuthToken
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lifecycle: onCreate must run first, because it sets the lateinit fields (mContext, db, uId) and
 * initialises Hawk before anything reads them.
 */
class BdpDoctorListActivity : AppCompatActivity() {

    /** Global variables  */
    lateinit var mContext: Context
    /**
     * Created in onCreate from mContext.
     */
    lateinit var pref: AppPreference
    /**
     * User ID read from Hawk in onCreate and sent with the plan data request; it is "" when no
     * value was stored.
     */
    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var levelCode: String
    lateinit var binding: ActivityDoctorListBinding

    /**
     * Doctor rows shown in the list. loadDoctors fills this list, and updateUI casts it to
     * ArrayList, which works because mutableListOf builds an ArrayList on the JVM.
     */
    private var doctorList: MutableList<Doctor> = mutableListOf()
    /**
     * Parsed from the cached "bdpDoctors" JSON. Only the doctor IDs are used, to look up full
     * Doctor rows.
     */
    private var bdpDoctorList: MutableList<BdpDoctor> = mutableListOf()

    /**
     * Stays null until updateUI runs, so the search watcher checks it before filtering.
     */
    var mAdapter: DoctorsRVAdapter? = null

    /** Global objects  */
    internal lateinit var db: AppDatabase
    /**
     * The position of each label is the action ID sent to BdpEntryActivity, so the order added in
     * onCreate fixes which task each ID means.
     */
    var taskItems = mutableListOf<String>()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /** Others  */
    private var iMEI: String? = null

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a focused EditText is checked; other views and a null focus pass straight through
        // to the normal dispatch.
        val v = currentFocus
        // Only ACTION_UP and ACTION_MOVE are tested, and EditText classes under the android.webkit
        // package are left alone.
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            // Filled with the view's top-left corner in screen coordinates.
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Maps the screen touch into the coordinates of the view's parent so it can be
            // compared with left/right/top/bottom. Example: view at screen x 100 with left 20 and
            // rawX 50 gives 50 + 20 - 100 = -30, which is less than 20, so the touch is outside.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard through the window's application token instead of the
                // EditText's own token.
                imm.hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        setSupportActionBar(binding.toolbar)
        // Enables the up arrow, which onOptionsItemSelected handles by calling finish.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.title = "Doctors"

        mContext = this
        pref = AppPreference(mContext)
        // Hawk must be initialised before the Hawk.get calls below.
        Hawk.init(mContext).build()
        // The !! throws at once if getDatabase returns null.
        db = AppDatabase.getDatabase(mContext)!!
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Each value defaults to "" when the key is absent. The cast throws if a stored value is
        // not a String.
        uId = Hawk.get<Any>("UserID", "") as String
        iMEI = Hawk.get<Any>("DeviceId", "") as String
        business = Hawk.get<Any>("business", "") as String
        levelCode = Hawk.get<Any>("levelCode", "") as String


        // Six task labels; indices 0 to 5 become the actionId extra.
        taskItems.add("Competitors Major Product Business")
        taskItems.add("Your Target Product Details")
        taskItems.add("Reasons for Variance")
        taskItems.add("Your immediate action plan to achieve target Rx & Business")
        taskItems.add("Target Entry")
        taskItems.add("Achievement Entry")

        // An absent flag counts as false, so the first launch calls loadDoctors. loadDoctors then
        // falls back to loadBdpGenInfo when no "bdpDoctors" cache exists yet. The flag is true
        // only after a fetch whose data sections were missing.
        if (!Hawk.get("isFirstBDP",false))
            loadDoctors()
        else
            loadBdpGenInfo()

        // Filters live on every keystroke; typing before the adapter exists has no effect.
        binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (mAdapter != null) {
                    // The adapter's Filter does the matching; the shown code passes it the whole
                    // text typed so far.
                    mAdapter?.filter?.filter(charSequence)
                }

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    private fun updateUI() {
        // Builds a new adapter on each call. The same list is passed as both constructor
        // arguments.
        mAdapter = DoctorsRVAdapter(mContext, doctorList as ArrayList<Doctor>, doctorList as ArrayList<Doctor>)
        binding.content.doctorRecyclerView.layoutManager = LinearLayoutManager(this)
        // Turns off nested scrolling on the RecyclerView.
        binding.content.doctorRecyclerView.isNestedScrollingEnabled = false

        mAdapter?.setClickListener(object : DoctorsRVAdapter.ItemClickListener {
            override fun onItemClicked(position: Int, doctor: Doctor?) {
                // Declared before the dialog is built so the task click listener can capture it
                // and dismiss the dialog after show() assigns it.
                var theDialog: AlertDialog? = null

                Single.fromCallable {
                    // Looks up the doctor's count list on a new thread. The !! throws there if the
                    // tapped doctor or its ID is null. The list is passed to CustomListAdapter
                    // beside the task labels.
                    db.bdpDao().getBdpCount(doctor?.doctorId!!)
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bdpCountList ->

                val builder = AlertDialog.Builder(mContext)
                // Inflated with a null parent because the view is handed to the dialog builder,
                // not to a layout.
                val view = layoutInflater.inflate(R.layout.listview, null)


                val listView: RecyclerView = view.findViewById(R.id.recyclerView)
                listView.setHasFixedSize(false)
                listView.layoutManager = LinearLayoutManager(mContext)

                val clicklistener: CustomListAdapter.ClickListener = object : CustomListAdapter.ClickListener {
                    // position indexes taskItems, so tapping "Reasons for Variance" sends actionId
                    // 2 with that name.
                    override fun onItemClick(item: String, position:Int) {
                        val intent = Intent(this@BdpDoctorListActivity, BdpEntryActivity::class.java)

                        // Dismisses the chooser before opening the entry screen, so returning to
                        // this screen shows the plain list.
                        theDialog?.dismiss()
                        intent.putExtra("actionId",position)
                        intent.putExtra("doctorId",doctor?.doctorId)
                        intent.putExtra("actionName",taskItems[position])
                        startActivity(intent)
                    }
                }

                // Built on the main thread after the count list arrives, because observeOn moves
                // the result there.
                val adapter = CustomListAdapter(mContext, taskItems, bdpCountList, clicklistener)
                listView.adapter = adapter

                builder.setView(view)
                // show() both builds and displays the dialog. The returned instance is what the
                // click listener dismisses.
                theDialog = builder.show()
            }
            }
        })
        // Assigning the adapter last means the click listener is in place before any row can be
        // tapped.
        binding.content.doctorRecyclerView.adapter = mAdapter
    }

    /**
     * Internal so it can be called again, as the Retry button does.
     */
    internal fun loadBdpGenInfo() {
        // The progress dialog is hidden at the start of both onResponse and onFailure, so every
        // outcome clears it.
        Utility.showProgressDialog(this, false, "Loading BDP data.... Please wait.")
        ApiService.Factory.create().bdpGenInfo(this.getAuthToken(),uId
        ).enqueue(object : Callback<BdpGenInfoResponse> {

            override fun onResponse(call: Call<BdpGenInfoResponse>, response: Response<BdpGenInfoResponse>) {
                Utility.hideProgressDialog()
                // Only HTTP 200 is handled as data. 401 and other codes show a snackbar and leave
                // the cache unchanged.
                if (response.raw().code == 200) {
                    val finalResponse: BdpGenInfoResponse = response.body()!!
                    // Any success value other than 1 ends the call silently, with no dialog or
                    // snackbar.
                    if (finalResponse.success!! == 1) {
                        val gson = Gson()
                        // Gson writes a missing section as the text "null", which is why the check
                        // below tests for "null" as well as empty strings.
                        var bdpData = gson.toJson(response.body()?.data?.rxCategory)
                        var rxCompanyData = gson.toJson(response.body()?.data?.rxCompany)
                        var doctorsData = gson.toJson(response.body()?.data?.bdpList)

                        // All three cached sections must be present. Otherwise nothing is written
                        // and the error dialog is shown instead.
                        if (!bdpData.isNullOrEmpty() && !rxCompanyData.isNullOrEmpty() && !doctorsData.isNullOrEmpty()
                            && bdpData != "null" && rxCompanyData != "null" && doctorsData != "null") {
                            //Update your entries into internal database
                            Single.fromCallable {
                                // Each of the six tables follows the same pattern: delete all rows
                                // on a new thread, then, if the result is 0 or more, insert the
                                // new rows in a second background Single. The six chains run
                                // independently, in no fixed order.
                                db.bdpDao().deleteCompetitorProductBusinessTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if(result>=0)
                                    {
                                        Single.fromCallable {
                                            // The chain uses the response captured in this
                                            // callback, not a copy.
                                            response.body()?.data?.competitorProductBusiness?.let {cdpList ->
                                                    var bdpList: MutableList<CompetitorProductBusiness> = mutableListOf<CompetitorProductBusiness>()
                                                    cdpList.forEach {
                                                        bdpList.add(
                                                            CompetitorProductBusiness(
                                                               it.doctorID!!, it.companyName.toString(),
                                                                it.companyName.toString(),it.productCode.toString(),
                                                                it.productName.toString(),it.competitorProductName.toString(),
                                                                it.rxday.toString(),it.noOfCallPerMonth.toString(),
                                                                it.bdp.toString(), if (it.amount.isNullOrEmpty()) 0.0 else it.amount!!.toDouble(),  it.detailsOfBDP.toString()
                                                            )
                                                        )
                                                    }
                                                    return@fromCallable db.bdpDao().addCompetitorProductBusiness(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }
                                    }
                                }

                            // Replaces the target product rows. The three money fields map blank
                            // or null to 0.0.
                            Single.fromCallable {
                                db.bdpDao().deleteTargetProductDetailsTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if(result>=0)
                                    {
                                        Single.fromCallable {
                                            response.body()?.data?.fmeProductDetails?.let {fmeProductDetails ->
                                                var bdpList: MutableList<TargetProductDetails> = mutableListOf<TargetProductDetails>()
                                                fmeProductDetails.forEach {
                                                    bdpList.add(
                                                        TargetProductDetails(
                                                            it.doctorID!!, it.productCode.toString(),
                                                            it.productName.toString(),if (it.bDPAmount.isNullOrEmpty()) 0.0 else it.bDPAmount!!.toDouble(),
                                                            it.targetRx.toString(),it.actualRx.toString(),
                                                            if (it.targetSales.isNullOrEmpty()) 0.0 else it.targetSales!!.toDouble(),if (it.actualSales.isNullOrEmpty()) 0.0 else it.actualSales!!.toDouble(),
                                                            it.bDPDetails.toString()
                                                        )
                                                    )
                                                }
                                                return@fromCallable db.bdpDao().addTargetProductDetails(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }
                                    }
                                }

                            // Replaces the variance reasons. Each row keeps only the doctor ID and
                            // the reason text.
                            Single.fromCallable {
                                db.bdpDao().deleteReasonsForVarianceTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if(result>=0)
                                    {
                                        Single.fromCallable {
                                            response.body()?.data?.reasonForVariance?.let {reasonForVariance ->
                                                var bdpList: MutableList<ReasonsForVariance> = mutableListOf<ReasonsForVariance>()
                                                reasonForVariance.forEach {
                                                    bdpList.add(
                                                        ReasonsForVariance(
                                                            it.doctorID!!, it.reasonsForVarience.toString()
                                                        )
                                                    )
                                                }
                                                return@fromCallable db.bdpDao().addReasonsForVariance(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }
                                    }
                                }

                            // Replaces the action plans, one row per doctor ID and plan text.
                            Single.fromCallable {
                                db.bdpDao().deleteActionPlanTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if(result>=0)
                                    {
                                        Single.fromCallable {
                                            response.body()?.data?.actionPlan?.let {actionPlan ->
                                                var bdpList: MutableList<ActionPlan> = mutableListOf<ActionPlan>()
                                                actionPlan.forEach {
                                                    bdpList.add(
                                                        ActionPlan(
                                                            it.doctorID!!, it.actionPlan.toString()
                                                        )
                                                    )
                                                }
                                                return@fromCallable db.bdpDao().addActionPlan(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }
                                    }
                                }

                            // Replaces the targets. rxTarget is parsed as a double and truncated,
                            // so "12.7" is stored as 12 and blank becomes 0. The fifth argument is
                            // always "".
                            Single.fromCallable {
                                db.bdpDao().deleteFmeTargetTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if (result >= 0) {
                                        Single.fromCallable {
                                            response.body()?.data?.bdpDoctorTarget?.let { bdpDoctorTarget ->
                                                var bdpList: MutableList<FmeTarget> = mutableListOf<FmeTarget>()
                                                bdpDoctorTarget.forEach {
                                                    bdpList.add(
                                                        FmeTarget(
                                                            it.doctorID, it.productCode, it.productName.toString(),
                                                            it.period,"",if (it.salesTarget.isNullOrEmpty()) 0.0 else it.salesTarget!!.toDouble(),
                                                            if (it.rxTarget.isNullOrEmpty()) 0 else it.rxTarget!!.toDouble().toInt()
                                                        )
                                                    )
                                                }
                                                return@fromCallable db.bdpDao().addFmeTarget(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }
                                    }
                                }

                            // Replaces the achievements. rx is truncated the same way, and
                            // weekNumber is converted with toInt.
                            Single.fromCallable {
                                db.bdpDao().deleteFmeAchievementTable()
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {result ->
                                    if (result >= 0) {
                                        Single.fromCallable {
                                            response.body()?.data?.bdpDoctorAcheivement?.let { bdpDoctorAcheivement ->
                                                var bdpList: MutableList<FmeAchievement> = mutableListOf<FmeAchievement>()
                                                bdpDoctorAcheivement.forEach {
                                                    bdpList.add(FmeAchievement(
                                                            it.doctorID, it.productCode, it.productName.toString(),
                                                            it.period,"",it.weekNumber.toInt(),"",if (it.rx.isNullOrEmpty()) 0 else it.rx!!.toDouble().toInt()
                                                        )
                                                    )
                                                }
                                                return@fromCallable db.bdpDao().addFmeAchievement(bdpList)
                                            }
                                        }.subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { _ -> }

                                    }
                                }

                            // Runs right after the chains are scheduled, without waiting for the
                            // table writes. Clearing the flag makes the next launch use the cache
                            // instead of fetching again.
                            Hawk.put("isFirstBDP", false)
                            Hawk.put("bdpRxCategory", bdpData)
                            Hawk.put("bdpRxCompany", rxCompanyData)
                            // This cache is what loadDoctors parses; a stored value makes
                            // Hawk.contains true.
                            Hawk.put("bdpDoctors", doctorsData)

                            // Shows the list from the doctor cache just stored.
                            loadDoctors()
                        } else {
                            // Setting the flag makes the next onCreate fetch again instead of
                            // trusting a partial cache.
                            Hawk.put("isFirstBDP", true)
                            Utility.showMyDialog(mContext, "Error",
                                "General data missing for BDP", "Retry",
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    // Retry calls this method again, with a new request and a new
                                    // progress dialog.
                                    loadBdpGenInfo()
                                },
                                "Cancel",
                                DialogInterface.OnClickListener { dialog, which ->
                                    dialog.dismiss()
                                    // Cancel closes the screen, because the list cannot be built
                                    // without the general data.
                                    finish()
                                }
                            )
                        }
                    }


                } else if (response.raw().code == 401) {
                    // The snackbar appears only when the status message is exactly "Unauthorized".
                    // Any other 401 message shows nothing.
                    if (response.raw().message == "Unauthorized") {
                        Snackbar.make(
                            window.decorView, "User unauthorised. Please login again",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {

                    //Something unexpected happen in server!!!
                    Snackbar.make(
                        window.decorView, "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()

                }
            }

            // Network or parsing failures end here. The cache and the flag stay as they were.
            override fun onFailure(call: Call<BdpGenInfoResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Snackbar.make(
                    window.decorView, "Error, please check internet connection!!!",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    private fun loadDoctors() {
        // With no doctor cache there is nothing to show, so the method starts a fetch. That fetch
        // calls back here once it has stored the cache.
        if(!Hawk.contains("bdpDoctors"))
            loadBdpGenInfo()
        else {
            // Doctors list
            val bdpData: String = Hawk.get("bdpDoctors","")
            val gson = Gson()
            // The type token keeps the generic type for Gson. A malformed cache makes fromJson
            // throw here.
            bdpDoctorList = gson.fromJson(bdpData, object : TypeToken<List<BdpDoctor>>() {}.type)
            var doctorIds = mutableListOf<String>()
            bdpDoctorList.forEach {
                // The !! throws if any cached doctor has no ID.
                doctorIds.add(it.doctorId!!)
            }

            Single.fromCallable {
                // Runs on a new thread because it reads from Room.
                db.doctorDao().doctorListByIds(doctorIds)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { docList ->
                    doctorList.clear()
                    // Clears and refills the same list instance. updateUI then builds a fresh
                    // adapter over it, and a repeated load replaces the rows instead of adding to
                    // them.
                    doctorList.addAll(docList)
                    updateUI()
                }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
