/*
 * Shows the doctors tagged to one brand (the brand comes from the intent), lets the user give each
 * doctor a priority serial and up to three competitor prescription rows, and posts the result to
 * the server. onCreate reads session values from Hawk and loads the competitor options and the
 * allowed maximum count. loadDoctorList then runs chained background queries for each doctor and
 * builds the list once every doctor has finished. A competitor dialog edits a decoded copy of a
 * doctor's taggedJson and writes it back only when the user confirms. saveData checks that serials
 * are unique, builds one JSON payload, logs analytics and sends it; on success it writes serials
 * and competitor rows back to the local database and closes the screen.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityProductListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.productPriority.Competitor
import com.velrinex.fpm.model.httpResponse.productPriority.CompetitorRxData
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.successToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorPriorityListActivity : AppCompatActivity(),
    DoctorListRVAdapter.ItemClickListener {

    val TAG = DoctorPriorityListActivity::class.java.simpleName
    lateinit var binding: ActivityProductListBinding
    internal lateinit var db: AppDatabase
    lateinit var gson: Gson

    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var subBusiness: String

    lateinit var mContext: Context
    lateinit var progressDialog: ProgressDialog
    private lateinit var adapter: DoctorListRVAdapter
    /**
     * Upper limit on doctors for this brand, taken from the first row of the brand's selection
     * range; updateUI applies no limit check while it is 0.
     */
    private var maxNumOfDoctorToSerialize = 0

    lateinit var disposable: CompositeDisposable
    lateinit var layoutManager: RecyclerView.LayoutManager

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    internal lateinit var brandCode: String
    internal lateinit var brandName: String

    /**
     * Fallback values for the competitor dialog, used only when brandPriorityByDoctor has no entry
     * for the tapped position.
     */
    private var brandRank = -1
    private var brandNumMoleculeRx: String? = ""
    private var brandPresentRx: String? = ""
    /**
     * Keyed by index in doctorList, not by doctor id, so it is only valid for the list built by
     * the latest loadDoctorList run.
     */
    private val brandPriorityByDoctor = HashMap<Int, DoctorProductData>()
    /**
     * Counts doctors whose query chain has finished; updateUI runs when it reaches
     * doctorList.size.
     */
    private var loadedDoctorCount = 0

    private var doctorList: MutableList<Doctor> = ArrayList()
    var competitorList: MutableList<Competitor> = ArrayList()

    /**
     * Working buffers for saveData, reset at the start of each save and for each doctor.
     */
    private var doctorObject = JSONObject()

    private var doctorArray = JSONArray()
    private var competitorArray = JSONArray()


    /**
     * Hides the soft keyboard when a touch lifts or moves outside the focused EditText, so tapping
     * elsewhere dismisses it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val v = currentFocus
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText) {
            val w: View = v
            // WebKit views handle their own focus and input, so they are left alone.
            if (!w.javaClass.name.startsWith("android.webkit.")) {
                val scrcoords = IntArray(2)
                w.getLocationOnScreen(scrcoords)
                // Maps the raw screen point into the view's parent coordinates so it can be
                // compared with left/right/top/bottom. Example: view on screen at x=100 with
                // left=20 and a touch at rawX=50 gives x=-30, which is less than 20, so the
                // keyboard is hidden.
                val x = ev.rawX + w.left - scrcoords[0]
                val y = ev.rawY + w.top - scrcoords[1]
                if (x < w.getLeft() || x > w.right || y < w.top || y > w.bottom) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        window.decorView.applicationWindowToken, 0
                    )
                }
            }
        }
        // The event is always passed on, so the hiding never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Both extras are required; a missing one throws here before any data is loaded.
        brandCode = intent.getStringExtra("brandCode")!!
        brandName = intent.getStringExtra("brandName")!!
        supportActionBar?.title = brandName
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        db = AppDatabase.getDatabase(this)!!

        mContext = this
        disposable = CompositeDisposable()
        // Hawk must be initialised before the Hawk.get calls below.
        Hawk.init(this).build()
        gson = Gson()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        progressDialog = ProgressDialog(this)
        subBusiness = Hawk.get("subBusiness", "")

        // Runs at the same time as loadDoctorList; its result only changes the limit used by
        // updateUI.
        disposable.add(Single.fromCallable {
            db.doctorPriorityProductDao().getBrandWiseDoctorSelectionRange(brandCode)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { doctorSelectionRangeList ->
                if (doctorSelectionRangeList.isNotEmpty()) {
                    maxNumOfDoctorToSerialize = doctorSelectionRangeList.first().maximumDoctor.toInt()
                }
            })

        // loadCompetitors is synchronous, so competitorList is filled before any doctor row can
        // open the competitor dialog.
        loadCompetitors()
        loadDoctorList()
    }

    /**
     * Loads the brand's doctors, leaves out institutes, and for each doctor loads its priority row
     * and then its saved competitor rows. Each doctor has its own nested pair of background
     * queries, and they may finish in any order. If the first query returns no doctors, nothing
     * below runs and no adapter is built.
     */
    private fun loadDoctorList() {
        disposable.add(Single.fromCallable {
            db.doctorDao().getDoctorListByBrand(brandCode)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { doctorAllList ->
                if (doctorAllList.isNotEmpty()) {
                    doctorList = ArrayList()
                    try {
                        // Institutes are dropped by comparing isinstitute with "INSTITUTE",
                        // ignoring case.
                        doctorList.addAll(doctorAllList.filter { !it.isinstitute.equals("INSTITUTE", true) })
                    } catch (e: NoSuchElementException) {

                    }
                    // Reset before the loop, because the completion check counts up from zero
                    // against doctorList.size.
                    loadedDoctorCount = 0
                    // With no doctors left after filtering the loop starts no callbacks, so
                    // updateUI has to be called here or the list would never be drawn.
                    if (doctorList.isEmpty()) {
                        updateUI()
                    }
                    // Each callback captures its own index i and writes only to doctorList[i] and
                    // brandPriorityByDoctor[i].
                    for (i in 0 until doctorList.size) {
                        disposable.add(Single.fromCallable {
                            db.doctorPriorityProductDao().getDoctorByBrand(doctorList[i].doctorId.toString(), brandCode)
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { prioritizedDocs ->
                                doctorList[i].doctorsl = prioritizedDocs[0].prioritySL!!.toInt()

                                disposable.add(Single.fromCallable {
                                    db.doctorPriorityProductDao()
                                        .getCompetitorRxData(doctorList[i].doctorId.toString(), brandCode)
                                }.subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { competitorRxList ->
                                        val competitorRxArray: ArrayList<CompetitorRxData> = arrayListOf()

                                        // jsonAdded marks whether the doctor has competitor rows
                                        // worth sending; saveData adds a competitor array only for
                                        // doctors where it is true.
                                        if (competitorRxList.isNotEmpty()) {
                                            competitorRxArray.addAll(competitorRxList)
                                            doctorList[i].taggedJson = gson.toJson(competitorRxArray)
                                            doctorList[i].jsonAdded = true
                                        } else {
                                            // No saved competitor data yet: start with three empty rows
                                            for (j in 1..3) {
                                                // Placeholder rows get brandSL "1" to "3" and empty
                                                // brand and Rx values; the dialog's callbacks find
                                                // rows by brandSL, so these serials must stay
                                                // distinct.
                                                val competitorRxData = CompetitorRxData()
                                                competitorRxData.brandSL = j.toString()
                                                competitorRxData.aCICompetitorBrandID = ""
                                                competitorRxData.rxPerDay = ""
                                                competitorRxData.doctorID = doctorList[i].doctorId!!
                                                competitorRxData.brandCode = brandCode

                                                competitorRxArray.add(competitorRxData)
                                            }

                                            doctorList[i].taggedJson = gson.toJson(competitorRxArray)
                                            // Placeholders are not sent on save unless the user
                                            // confirms the dialog, which sets this to true.
                                            doctorList[i].jsonAdded = false
                                        }

                                        // The brand fields are kept per doctor position, so the
                                        // dialog gets the values of the doctor it was opened for.
                                        brandPriorityByDoctor[i] = prioritizedDocs[0]

                                        // The adapter is built once every doctor's callback has
                                        // finished; each callback only fills in its own doctor.
                                        loadedDoctorCount++
                                        if (loadedDoctorCount == doctorList.size) {
                                            // Only the last callback to finish builds the adapter,
                                            // so the list never shows with half-loaded serials.
                                            updateUI()
                                        }
                                    })
                            })
                    }
                }
            })
    }

    /**
     * Builds the dropdown options for the competitor dialog from the JSON list saved in Hawk,
     * keeping only competitors whose brandCode matches this brand. It appends to competitorList
     * without clearing it, and is called once, from onCreate.
     */
    private fun loadCompetitors() {
        val json = Hawk.get("competitorsJson", "")
        val allCompetitors = (gson.fromJson<List<Competitor>>(
            json,
            object : TypeToken<List<Competitor?>?>() {}.type
        ))

        for (i in allCompetitors.indices) {
            if (allCompetitors[i].brandCode == brandCode) {
                competitorList.add(allCompetitors[i])
            }
        }

        // Placed at index 0 as the "Select Brand" choice; its empty ID is stored in a row when no
        // competitor is picked.
        val defaultCompetitor = Competitor()
        defaultCompetitor.competitorBrand = "Select Brand"
        defaultCompetitor.aciCompetitorBrandID = ""
        defaultCompetitor.brandCode = ""
        competitorList.add(0, defaultCompetitor)
    }

    /**
     * Binds doctorList to the RecyclerView and puts the doctor count in the title. If a limit is
     * set and there are fewer doctors, it shows an error and finishes. Example: a limit of 5 with
     * 3 doctors closes the screen with the message.
     */
    private fun updateUI() {
        if (maxNumOfDoctorToSerialize != 0 && doctorList.size < maxNumOfDoctorToSerialize) {
            this.errorToast("Please add more doctor for $brandName in 'Product Priority'")
            finish()
        }

        // The adapter is given the limit as well, together with the shared doctorList that the
        // dialog later edits through the index it was opened for.
        adapter = DoctorListRVAdapter(mContext, doctorList, maxNumOfDoctorToSerialize)
        val manager = LinearLayoutManager(mContext)

        binding.recyclerView.layoutManager = (manager)
        binding.recyclerView.isNestedScrollingEnabled = (false)
        adapter.setClickListener(this)
        binding.recyclerView.adapter = (adapter)

        // Example title: brand "Alpha" with 12 doctors shows "Alpha, 12 Doctors".
        supportActionBar?.title =
            "$brandName, ${doctorList.size} Doctors"
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.menu_priority, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        // Saving needs the network; offline, only a dialog is shown and nothing is built or sent.
        if (item.itemId == R.id.action_save) {
            if (Utility.isNetworkAvailable(mContext)) {
                saveData()
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        var isUserScrolling = false
    }

    /**
     * Opens the competitor dialog for one doctor. The dialog edits a fresh list decoded from
     * taggedJson. The adapter callbacks change that list in place, and onEntryDone writes it back,
     * so closing without confirming leaves the doctor's taggedJson as it was.
     */
    override fun onCompetitorInfoClicked(position: Int) {
        val competitorRxDataList: ArrayList<CompetitorRxData> =
            (gson.fromJson(
                doctorList[position].taggedJson,
                object : TypeToken<List<CompetitorRxData?>?>() {}.type
            ))

        val competitorInfoEntryAdapter = CompetitorInfoEntryAdapter(
            mContext,
            competitorRxDataList,
            object : CompetitorInfoEntryAdapter.ClickListener {
                override fun onRxQtyChanged(brandSL: String, rxQty: String) {
                    // Rows are matched by brandSL, and only the first match is changed.
                    for (i in 0 until competitorRxDataList.size) {
                        if (competitorRxDataList[i].brandSL == brandSL) {
                            competitorRxDataList[i].rxPerDay = rxQty
                            break
                        }
                    }

                }

                override fun onCompetitorProductChanged(brandSL: String, competitorBrandCode: String) {
                    for (i in 0 until competitorRxDataList.size) {
                        if (competitorRxDataList[i].brandSL == brandSL) {
                            competitorRxDataList[i].aCICompetitorBrandID = competitorBrandCode
                            break
                        }
                    }
                }
            }, competitorList
        )
        // Brand rank, molecule Rx and present Rx come from the doctor's own priority row when it
        // is loaded; otherwise the activity-level fallbacks are used.
        val competitorInfoDialog = CompetitorInfoDialog(
            this,
            competitorInfoEntryAdapter,
            brandPriorityByDoctor[position]?.prioritySL?.toInt() ?: brandRank,
            brandCode,
            brandName,
            brandPriorityByDoctor[position]?.numMoleculeTherapyRx ?: brandNumMoleculeRx,
            brandPriorityByDoctor[position]?.presentRx ?: brandPresentRx,
            object : CompetitorInfoDialog.EntryDoneClickListener {
                // This position is the one the dialog reports back, not the one captured from
                // onCompetitorInfoClicked.
                override fun onEntryDone(position: Int) {
                    val gson = Gson()
                    doctorList[position].taggedJson = gson.toJson(competitorRxDataList)
                    // Marks the doctor so saveData includes these rows, even if they started as
                    // the three placeholders.
                    doctorList[position].jsonAdded = true
                    adapter.notifyDataSetChanged()
                }
            }, mContext, position
        )
        competitorInfoDialog.show()
        // Set after show so a tap outside cannot dismiss the dialog and throw away entered data.
        competitorInfoDialog.setCanceledOnTouchOutside(false)
    }

    override fun onCheckChanged(position: Int, isChecked: Boolean) {
    }

    override fun onQuantityChanged(position: Int, quantity: Int) {
    }

    /**
     * Sends every doctor's serial and, where jsonAdded is true, its competitor rows, in one
     * request. At least one doctor must have a serial other than -1, and no serial may be
     * repeated.
     */
    private fun saveData() {
        if (doctorList.any { it.doctorsl != -1 }) {
            var doctorListForValidation = doctorList.filter { it.doctorsl != -1 }
            // A duplicate shows as a size drop after distinctBy. Example: serials [1, 2, 2, -1]
            // give 3 assigned serials but only 2 distinct, so the save stops with a toast.
            doctorListForValidation = doctorListForValidation.distinctBy { it.doctorsl }

            if (doctorListForValidation.size != (doctorList.filter { it.doctorsl != -1 }).size) {
                Toast.makeText(mContext, "Duplicate serial!!!", Toast.LENGTH_SHORT).show()
                return
            }
            binding.progressBar.visibility = View.VISIBLE

            doctorArray = JSONArray()
            // Every doctor is sent, including those without a serial, so the server receives the
            // full list for the brand.
            for (doctor in doctorList) {
                doctorObject = JSONObject()
                competitorArray = JSONArray()
                try {
                    if (doctor.jsonAdded) {
                        val competitorList = (gson.fromJson<List<CompetitorRxData>>(
                            doctor.taggedJson,
                            object : TypeToken<List<CompetitorRxData?>?>() {}.type
                        ))
                        competitorList.forEach {
                            val competitorObject = JSONObject()
                            competitorObject.put("ACICompetitorBrandID", it.aCICompetitorBrandID)
                            competitorObject.put("RxPerDay", it.rxPerDay)
                            competitorObject.put("BrandSL", it.brandSL)

                            competitorArray.put(competitorObject)
                        }
                    }

                    doctorObject.put("doctorid", doctor.doctorId)
                    // Doctors still at -1 are sent with serial 0.
                    if (doctor.doctorsl == -1) {
                        doctorObject.put("proritysl", 0)
                    } else {
                        doctorObject.put("proritysl", doctor.doctorsl)
                    }

                    doctorObject.put("compititor", competitorArray)


                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                doctorArray.put(doctorObject)
            }

            val paramObject = JSONObject()
            try {
                paramObject.put("data", doctorArray)
                paramObject.put("level1", uId)
                paramObject.put("brandcode", brandCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val analyticsBundle = Bundle()
            analyticsBundle.putString("USER_ID", uId)
            // For business "P" the event name is picked from the first letter of uId, and an extra
            // all-pharma event is logged as well. Other businesses use their own code in the event
            // name. Example: business "P" with uId "B12" logs the prefix event, the all-pharma
            // event and the generic one.
            if (business.equals("P", ignoreCase = true)) {
                when {
                    uId.startsWith("B") -> {
                        analyticsBundle.putString("BUSINESS", "BIOTECH")
                        mFirebaseAnalytics.logEvent("BIOTECH_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    uId.startsWith("Y") -> {
                        analyticsBundle.putString("BUSINESS", "SYMBIOTA")
                        mFirebaseAnalytics.logEvent("SYMBIOTA_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    uId.startsWith("N") -> {
                        analyticsBundle.putString("BUSINESS", "NEORONTA")
                        mFirebaseAnalytics.logEvent("NEORONTA_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    uId.startsWith("L") -> {
                        analyticsBundle.putString("BUSINESS", "LANGERHANS")
                        mFirebaseAnalytics.logEvent("LANGERHANS_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    uId.startsWith("S") -> {
                        analyticsBundle.putString("BUSINESS", "SYNERGY")
                        mFirebaseAnalytics.logEvent("SYNERGY_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    uId.startsWith("O") -> {
                        analyticsBundle.putString("BUSINESS", "SYNOPTICA")
                        mFirebaseAnalytics.logEvent("SYNOPTICA_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                    else -> {
                        analyticsBundle.putString("BUSINESS", "PHARMA")
                        mFirebaseAnalytics.logEvent("PHARMA_DOCTOR_PRIORITY_SYNC", analyticsBundle)
                    }
                }
                mFirebaseAnalytics.logEvent("ALL_PHARMA_DOCTOR_PRIORITY_SYNC", analyticsBundle)
            } else {
                analyticsBundle.putString("BUSINESS", business)
                mFirebaseAnalytics.logEvent("${business}_DOCTOR_PRIORITY_SYNC", analyticsBundle)
            }
            // Logged in every branch, before the request is sent, so it is recorded even if the
            // sync then fails.
            mFirebaseAnalytics.logEvent("DOCTOR_PRIORITY_SYNC", analyticsBundle)

            ApiService.Factory.create().syncDoctorPriority(paramObject.toString())
                .enqueue(object : Callback<GeneralResponse> {
                    override fun onResponse(
                        call: Call<GeneralResponse>,
                        response: Response<GeneralResponse>
                    ) {
                        binding.progressBar.visibility = View.GONE
                        // Success needs both HTTP 200 and success == 1 in the body.
                        if (response.raw().code == 200) {
                            if (response.body()!!.success == 1) {
                                this@DoctorPriorityListActivity.successToast(
                                    "Priority list saved successfully!!!"
                                )

                                // Writes the saved serials back locally. These Singles are not
                                // added to disposable, so finish() and onDestroy's dispose do not
                                // cancel them.
                                for (doctor in doctorList) {
                                    // updateDoctorSerial returns a count checked below; competitor
                                    // rows are replaced only when it is above 0 and the doctor has
                                    // jsonAdded set.
                                    Single.fromCallable {
                                        db.doctorPriorityProductDao()
                                            .updateDoctorSerial(
                                                brandCode, doctor.doctorId.toString(),
                                                doctor.doctorsl.toString()
                                            )
                                    }.subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { isSuccess ->
                                            if (isSuccess > 0) {
                                                if (doctor.jsonAdded) {
                                                    val competitorRxList: List<CompetitorRxData> =
                                                        (gson.fromJson(
                                                            doctor.taggedJson,
                                                            object :
                                                                TypeToken<List<CompetitorRxData?>?>() {}.type
                                                        ))
                                                    Single.fromCallable {
                                                        // Removes the doctor's old competitor rows for this
                                                        // brand and inserts the edited ones, so a doctor's
                                                        // rows are only stored when its serial update
                                                        // changed at least one row.
                                                        db.doctorPriorityProductDao()
                                                            .deleteAndInsert(brandCode, doctor.doctorId!!, competitorRxList)
                                                    }.subscribeOn(Schedulers.newThread())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe { }
                                                }
                                                Log.e(TAG, "Priority list Updated - ${doctor.doctorId }")
                                            } else {
                                                Log.e(TAG, "Priority list not Updated : db issue")
                                            }
                                        }
                                }

                                // Called straight after starting the local writes, without waiting
                                // for them.
                                finish()
                            } else {
                                this@DoctorPriorityListActivity.errorToast(
                                    response.body()?.getMessage() ?: "Error occurred"
                                )
                            }
                        } else {
                            // For a non-200 reply the body's message is used if there is one,
                            // otherwise the status code, e.g. "An error occurred : 500".
                            this@DoctorPriorityListActivity.errorToast(
                                response.body()?.getMessage()
                                    ?: "An error occurred : ${response.raw().code}"
                            )
                        }
                    }

                    // Called when the request cannot be completed; the progress bar is hidden and
                    // the throwable's message is shown.
                    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                        binding.progressBar.visibility = View.GONE
                        this@DoctorPriorityListActivity.errorToast("Error : ${t.message}")
                    }
                })
        } else {
            Toast.makeText(mContext, "No doctor assigned a serial!!!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending load queries so their callbacks do not touch views or lists after
        // the activity is destroyed.
        disposable.dispose()
    }

}
