/*
 * Shows the user's doctors in a searchable list and opens a doctor's call-day plan on request. It
 * also uploads locally stored resource allocations and call plans to the server. Doctors come from
 * a ViewModel whose live list is copied into one backing list that the adapter reads. Sync works
 * in three steps: unsynced call plans are grouped by doctor, then each unsynced doctor's resources
 * are built into a nested JSON body, then that body is posted. Only on HTTP 200 are the local
 * doctor and plan records marked synced, after which the screen closes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan.DoctorCallDayActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the adapter's item clicks, so the adapter must be given this activity through
 * setClickListener before any click can arrive here.
 */
class DoctorListActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener {
    private lateinit var doctorViewModel: DoctorViewModel
    lateinit var binding: ActivityDoctorListBinding
    lateinit var mContext: Context
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var levelCode: String
    internal lateinit var IMEI: String
    var mAdapter: DoctorsRVAdapter? = null
    var isFirst = true
    /**
     * Shared backing list for the adapter, passed as both of its list arguments. The ViewModel
     * observer refills it in place so the adapter keeps the same reference.
     */
    private var doctorList: MutableList<Doctor> = ArrayList()
    val TAG = "DoctorListActivity"

    /**
     * Resource period read from Hawk in onCreate. It is sent as "period" and "Period" in the sync
     * body and passed to the call-day screen.
     */
    var rPeriod = ""
    /**
     * Compared case-insensitively with "1". When it matches, plan days before 15 are sent under
     * the next period instead of rPeriod. Defaults to "0" when Hawk has no value.
     */
    var isCombinedMonthPeriod = ""

    //for resource plan
    lateinit var doctorId: String
    lateinit var doctorCode: String
    lateinit var doctorName: String
    lateinit var speciality: String
    lateinit var monthlyPatient: String
    lateinit var isinstitute: String

    /**
     * Only type 2 (resource plan) clicks do anything; all other types are ignored.
     */
    override fun onItemClicked(
        resourceSyncStatus: Int, doctorId: String?, doctorCode: String?, doctorName: String?,
        speciality: String?, isinstitute: String?, monthlyPatient: String?, type: Int
    ) {
        //Resource Plan
        if (type == 2) {
            // A sync status below 1 means no resource has been allocated for this doctor yet, so
            // navigation is blocked.
            if (resourceSyncStatus < 1) {
                Utility.showShortToast(this, "Resource is not allocated for this doctor!!!")
            } else {
                // With the Hawk flag "hasDoctorCallPlan" missing or false, the click does nothing
                // at all, not even a toast.
                if (Hawk.get("hasDoctorCallPlan", false)) {
                    val intent = Intent(this, DoctorCallDayActivity::class.java)
                    // The doctor id goes under the key "_doctorId", while the other extras use
                    // their plain names.
                    intent.putExtra("_doctorId", doctorId)
                    intent.putExtra("doctorName", doctorName)
                    intent.putExtra("doctorCode", doctorCode)
                    intent.putExtra("speciality", speciality)
                    intent.putExtra("isinstitute", isinstitute)
                    intent.putExtra("monthlyPatient", monthlyPatient)
                    intent.putExtra("resourcePeriod", rPeriod)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }

        }
    }

    /**
     * Hides the soft keyboard when a finger lifts or moves outside the focused EditText. The touch
     * is always passed on to the normal dispatch afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val v = currentFocus

        if (v != null &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
            v is EditText &&
            !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the screen coordinates of the touch into the view's parent coordinates, so
            // they can be compared with left, right, top and bottom. Example: view at screen x 100
            // with left 20 and rawX 90 gives x = 90 + 20 - 100 = 10, which is below left 20, so
            // the keyboard is hidden.
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]

            if (x < v.left || x > v.right || y < v.top || y > v.bottom)
                (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow((this.window.decorView.applicationWindowToken), 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My Doctors"

        mContext = this@DoctorListActivity
        // Hawk must be built before any Hawk.get below; the values read next depend on it.
        Hawk.init(mContext).build()
        // Throws here if getDatabase returns null, because every sync query later uses db.
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        rPeriod = Hawk.get("resourcePeriod", "")
        isCombinedMonthPeriod = Hawk.get("combinedMonthPeriod", "0")

        doctorViewModel = ViewModelProvider(
            this,
            DoctorViewModelFactory(application)
        ).get(DoctorViewModel::class.java)

        // Needs doctorViewModel set first, because updateUI subscribes to its doctors LiveData.
        updateUI()

        binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher {
            // Every keystroke re-runs the adapter's filter on the full text. Nothing happens while
            // mAdapter is null.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mAdapter != null) {
                    val filter = mAdapter?.filter
                    if (filter != null) {
                        filter.filter(s)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId

        // The sync item is only acted on when a network is available; otherwise the no-internet
        // dialog is shown and no confirmation appears.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                val mBuilder = AlertDialog.Builder(mContext)
                mBuilder.setTitle("Data Synchronisation")
                    .setMessage("Do you want to sync now ?")
                    .setPositiveButton("Yes") { dialog, it ->
                        Utility.isSyncShowing = false
                        dialog.cancel()
                        startSync()
                    }
                    .setNegativeButton("No") { dialog, it ->
                        Utility.isSyncShowing = false
                        dialog.dismiss()
                    }

                val dialog: AlertDialog = mBuilder.create()
                dialog.show()
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }
        // The toolbar up arrow closes this screen. Every other item, including sync, falls through
        // to the superclass handler.
        if (id == android.R.id.home) {
            finish()//finishing activity
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun updateUI() {

        val dLayoutManager: RecyclerView.LayoutManager

        //region Set Recycler View
        dLayoutManager = LinearLayoutManager(this)
        binding.content.doctorRecyclerView.layoutManager = dLayoutManager

        // The casts succeed because doctorList is created as an ArrayList. The same list object is
        // given for both adapter arguments.
        mAdapter = DoctorsRVAdapter(mContext, doctorList as ArrayList<Doctor>, doctorList as ArrayList<Doctor>)

        mAdapter!!.setClickListener(this)
        binding.content.doctorRecyclerView.adapter = mAdapter

        // Each emission replaces the contents of doctorList and refreshes the adapter. An empty
        // emission is only logged, so the previously shown doctors stay on screen.
        doctorViewModel.doctors.observe(
            this, { doctors ->
                if (doctors.isNotEmpty()) {
                    doctorList.clear()
                    doctorList.addAll(doctors)
                    mAdapter?.notifyDataSetChanged()

                } else {
                    Log.e(TAG, "No doctors found!!!")
                }
            })
    }

    /**
     * Reads every doctor from the DAO on a new thread, then on the main thread appends them to
     * doctorList and runs updateUI again, which builds a new adapter and observer.
     */
    private fun loadDoctors() {

        val singleObservable = Single.fromCallable {
            db.doctorDao().allDoctorList()
        }

        singleObservable.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { docList: List<Doctor> ->
                doctorList.addAll(docList)
                updateUI()
            }
    }

    /**
     * Sync runs as nested single-shot queries. The unsynced call plans are read first and grouped
     * by doctor. Then the unsynced doctors are read, and each doctor's resources are turned into
     * the request body. The request is posted on the UI thread, or a toast is shown when nothing
     * was built.
     */
    private fun startSync() {

        // LinkedHashMap keeps doctors in the order their first plan appears. Example: plans (A,
        // day 3), (B, day 5), (A, day 10) become {A: [3, 10], B: [5]}.
        var doctorResourceMap = LinkedHashMap<String, MutableList<CallResourcePlan>>()

        val singleObservable = Single.fromCallable { db.callResourcePlanDao().getUnSyncedSyncedResourcePlan() }.subscribeOn(
            Schedulers.newThread()
        )
        singleObservable.subscribe { callResourcePlanList: List<CallResourcePlan> ->

            if (callResourcePlanList.isNotEmpty()) {
                Log.e(TAG, "Total UnSynced call_resource_plan : " + callResourcePlanList.size)
                for (e in callResourcePlanList) {

                    if (doctorResourceMap.containsKey(e.doctorId)) {
                        doctorResourceMap[e.doctorId]!!.add(e)
                    } else {
                        doctorResourceMap[e.doctorId] = mutableListOf(e)
                    }
                }

            } else {
                Log.e(TAG, "No UnSynced Resource Plan")
            }

            // Subscribed only after the grouping loop has finished, so the map is complete when
            // the doctor query runs on its own new thread.
            val doctorObservable = Single.fromCallable { db.doctorDao().allUnSyncedDoctorResourceSet() }
            .subscribeOn(Schedulers.newThread())
            doctorObservable.subscribe { doctorList ->

                    if (doctorList.isNotEmpty()) {
                        val dDetailsArr = JsonArray()
                        val dParentObj = JsonObject()
                        val parser = JsonParser()

                        dParentObj.addProperty("userid", uId)
                        dParentObj.addProperty("period", rPeriod)

                        //region Doctor details array + nested plandetails array
                        for (doctor in doctorList) {

                            // No subscribeOn is set, so this query runs synchronously on the
                            // thread that subscribes to it. Every doctor is therefore processed
                            // before runOnUiThread below posts the result.
                            val resourceObservable = Single.fromCallable {
                                db.doctorResourceDao().getResourceListById(doctor.doctorId!!)
                            }
                            resourceObservable.subscribe{ doctorResourceList ->

                                    if (doctorResourceList.isNotEmpty()) {
                                        val resourceList: MutableList<ResourceModel> =
                                            ArrayList<ResourceModel>()
                                        // One JSON object is emitted per allocated resource, not
                                        // per doctor. A doctor with three resources adds three
                                        // entries that repeat DoctorID, PracticeType, DoctorCode
                                        // and Period.
                                        for (dr in doctorResourceList) {
                                            val dDetailsObj =
                                                JsonObject() // Individual doctor object
                                            dDetailsObj.addProperty("DoctorID", doctor.doctorId)

                                            // A doctor code containing "Guest-" is sent as
                                            // practice type "G"; any other code is sent as "R".
                                            // The !! throws if doctorCode is null.
                                            val practiceType =
                                                if (doctor.doctorCode!!.contains("Guest-")) "G" else "R"
                                            dDetailsObj.addProperty(
                                                "PracticeType",
                                                practiceType
                                            )
                                            dDetailsObj.addProperty(
                                                "DoctorCode",
                                                doctor.doctorCode
                                            )
                                            dDetailsObj.addProperty("Period", rPeriod)

                                            // Copies the display and allocation fields of each
                                            // resource into a fresh model. The collected list is
                                            // attached to the doctor object in memory after the
                                            // loop.
                                            val rm =
                                                ResourceModel("", "", "", "", "", "", 0, 0, 0, 0)
                                            rm.itemCode = (dr.itemCode)
                                            rm.itemName = (dr.itemName)
                                            rm.brandName = (dr.brandName)
                                            rm.productCode = (dr.productCode)
                                            rm.productName = (dr.productName)
                                            rm.category = (dr.category)
                                            rm.allocated = (dr.allocated)
                                            resourceList.add(rm)

                                            dDetailsObj.addProperty("Category", dr.category)
                                            dDetailsObj.addProperty("ResourceID", dr.itemCode)
                                            dDetailsObj.addProperty("ProductCode", dr.productCode)
                                            dDetailsObj.addProperty(
                                                "AllocationQnty",
                                                dr.allocated
                                            )

                                            //Plandetails array
                                            val pArr = JsonArray()
                                            // Depends only on rPeriod, so it has the same value
                                            // for every resource and plan in this request.
                                            val nextPeriod = Utility.getNextPeriod(rPeriod)
                                            if (doctorResourceMap.containsKey(doctor.doctorId)) {
                                                val callResources: List<CallResourcePlan>? =
                                                    doctorResourceMap[doctor.doctorId]
                                                if (!callResources.isNullOrEmpty()) {
                                                    // Each call plan of the doctor contributes at most
                                                    // one PlanDetails entry: the first resource in that
                                                    // plan whose resourceId matches the current
                                                    // resource. Plans without a match add nothing.
                                                    for (cr in callResources) {
                                                        val pObj = JsonObject()
                                                        val callRList = cr.resourceList
                                                        if (!callRList.isNullOrEmpty()) {
                                                            for (rm_: DoctorResourceModel in callRList) {
                                                                if (dr.resourceId == rm_.resourceId) {
                                                                    pObj.addProperty(
                                                                        "PlanDay",
                                                                        cr.day
                                                                    )
                                                                    // Example with combined period "1": plan day "10" is
                                                                    // sent with nextPeriod, while day "20" is sent with
                                                                    // rPeriod. When the flag is not "1", every day uses
                                                                    // rPeriod. cr.day!!.toInt() throws on a null or
                                                                    // non-numeric day.
                                                                    if (isCombinedMonthPeriod.equals(
                                                                            "1",
                                                                            ignoreCase = true
                                                                        )
                                                                        && cr.day!!.toInt() < 15
                                                                    ) {
                                                                        pObj.addProperty(
                                                                            "SysPeriod",
                                                                            nextPeriod
                                                                        )
                                                                    } else {
                                                                        pObj.addProperty(
                                                                            "SysPeriod",
                                                                            rPeriod
                                                                        )
                                                                    }
                                                                    pObj.addProperty(
                                                                        "AllocationQnty",
                                                                        rm_.allocated
                                                                    )
                                                                    pArr.add(pObj)
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Re-parsing the serialized array attaches an
                                            // independent copy of the plan details to this
                                            // resource entry.
                                            val p = parser.parse(pArr.toString())
                                            dDetailsObj.add("PlanDetails", p)
                                            dDetailsArr.add(dDetailsObj)
                                        }
                                        doctor.resourceList = resourceList
                                        // dDetailsArr keeps growing across doctors, and adding
                                        // "doctordetails" again replaces the earlier value. The
                                        // last doctor with resources therefore leaves the key
                                        // holding every entry built so far.
                                        val o = parser.parse(dDetailsArr.toString())
                                        dParentObj.add("doctordetails", o)
                                    }
                                }
                        }
                        runOnUiThread {
                            // The key is set only when at least one doctor had resources. If none
                            // did, the user is told there is nothing to sync and no request is
                            // sent.
                            if (!dParentObj.has("doctordetails")) {
                                Utility.showLongToast(
                                    mContext,
                                    "No resource found to sync"
                                )
                            } else {
                                requestResourcePlanSync(dParentObj)
                            }
                        }
                        Log.e("json", dParentObj.toString())
                    } else {
                        Log.e(TAG, "No UnSynced Resource Allocation")
                    }
                }
        }
    }

    /**
     * Posts the built body to the resource-plan sync endpoint asynchronously. A progress dialog is
     * shown here and hidden in both callbacks.
     */
    fun requestResourcePlanSync(jParentObj: JsonObject) {

        Utility.showProgressDialog(this, false, "Syncing resource plan. please wait...")

        val apiService: ApiService = ApiService.Factory.create()
        val call: Call<GeneralResponse> = apiService.syncDoctorResourcePlan(jParentObj)

        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                Utility.hideProgressDialog()
                // Checks the raw HTTP status; 200 counts as success whatever the response body
                // says.
                if (response.raw().code == 200) {

                    val message = response.body()?.getMessage()
                    // The !! throws if the body or its message is null on a 200 response.
                    Utility.showShortToast(mContext, message!!)
                    // Marking runs in order: doctors' resource status first, then all call plans
                    // with status 2, and the activity finishes only after both updates. A failure
                    // in either step means finish is never reached.
                    var singleObservable = Single.fromCallable { db.doctorDao().updateDoctorResourceStatus() }
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    singleObservable.subscribe{
                            singleObservable = Single.fromCallable { db.callResourcePlanDao().updateResourceStatusAll(2) }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                            singleObservable.subscribe{ finish() }
                        }

                } else if (response.raw().code == 500) {
                    Utility.showShortToast(mContext, "An error occurred in server !!!")
                } else {
                    Utility.showShortToast(mContext, "Server error!!!")
                }
            }

            // Network or conversion failures leave every local record untouched and only tell the
            // user to retry.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showShortToast(mContext, "Network error, please try again!!!")
            }
        })
    }
}
