/*
 * Collects weekly prescription counts for one doctor, one page per brand whose speciality matches
 * the doctor's. onCreate reads the doctor's details from the launching intent and the cached
 * master data from Hawk. It then builds pageRcpaList with five rows per brand and starts
 * getRcpaList. onRcpaLoadSuccess merges saved server entries into those rows and only then builds
 * the pager. The sync menu action rejects duplicate brand codes on any page, turns pageRcpaList
 * into one JSON object and posts it through addRcpaData. That upload is the only path that sets
 * RESULT_OK before closing.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityRcpaBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.rcpa.CompetitorBrand
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaData
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaListResponse
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaModel
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaSpecification
import com.velrinex.fpm.model.httpResponse.rcpa.SpecialityWiseBrand
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main.PageViewModel
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main.SectionsPagerAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.longToast
import com.velrinex.fpm.utils.successToast
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RCPAActivity : AppCompatActivity() {

    lateinit var binding: ActivityRcpaBinding
    lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var pref: AppPreference
    private lateinit var pageViewModel: PageViewModel

    /**
     * Master data cached in Hawk under "rcpa_data". It supplies both the speciality-wise brand
     * list and the competitor brand list.
     */
    var rcpaData: RcpaData? = null
    /**
     * Brands whose speciality equals doctorSpeciality, in master-data order. This order fixes the
     * page order and each RcpaModel's index.
     */
    var rcpaBrandList = ArrayList<SpecialityWiseBrand>()
    var doctorId = ""
    var doctorSpeciality = ""
    /**
     * Filled from the local customer table on a background query, so it stays empty until that
     * query delivers. Each label is "code:name" and each value is the code, or "" when the code is
     * null.
     */
    var chemistList = ArrayList<SearchableItem>()
    /**
     * One RcpaModel per rcpaBrandList entry, in the same order, each with exactly five rows: own
     * brand, three competitor slots, and Others. onRcpaLoadSuccess fills it and the sync action
     * reads it.
     */
    var pageRcpaList = ArrayList<RcpaModel>()
    /**
     * Result intent returned to the caller. It is set as RESULT_CANCELED in onCreate and becomes
     * RESULT_OK only after a successful upload.
     */
    var backIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRcpaBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mContext = this
        // Hawk must be initialised before the Hawk.contains and Hawk.get calls further down.
        Hawk.init(mContext).build()
        // The !! throws if getDatabase returns null, so the database is required for this screen.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)

        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

        // A missing speciality extra becomes an empty string, and that string is used as-is when
        // filtering brands below.
        doctorSpeciality = intent?.getStringExtra("doctor_speciality") ?: ""
        doctorId = intent?.getStringExtra("doctor_id") ?: ""
        supportActionBar?.title = (intent?.getStringExtra("doctor_name") ?: "RCPA")
        // Set early so that finishing through home, back or any error path reports cancellation to
        // the caller.
        setResult(Activity.RESULT_CANCELED, backIntent)

        binding.doctorNameTextView.text = intent?.getStringExtra("doctor_name").toString()
        binding.doctorSpecialityTextView.text =
            "Speciality: ${intent?.getStringExtra("doctor_speciality")}"
        binding.monthlyPatientTextView.text =
            "${intent?.getStringExtra("monthly_patient")} patient/Month"

        // The query runs on a new thread and results arrive on the main thread. Chemist entries
        // are therefore appended after onCreate may already have returned.
        Single.fromCallable {
            db.customerDao().allCustomerList()
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                for (item in items) {
                    chemistList.add(
                        SearchableItem(
                            "${item.customercode}:${item.customername}",
                            item.customercode ?: ""
                        )
                    )
                }
            }

        // Without cached master data no pages can be built, so the screen closes and nothing below
        // runs.
        if (!Hawk.contains("rcpa_data")) {
            finish()
        } else {
            rcpaData = Hawk.get("rcpa_data")

            try {
                rcpaData?.specialityWiseBrand?.let {
                    // Only exact speciality matches are kept. If nothing matches, the list is
                    // empty, no pages are built and the pager later gets no tabs.
                    rcpaBrandList.addAll(it.filter { brand ->
                        brand.speciality == doctorSpeciality
                    })
                }
            } catch (e: NoSuchElementException) {
                this.longToast("No brand found by speciality.")
                finish()
            }

            // Builds the editable rows for each page. For example, two matching brands give two
            // models with index 0 and 1, each holding five rows.
            for (i in 0 until rcpaBrandList.size) {

                val rcpaModel = RcpaModel()
                rcpaModel.index = i
                rcpaModel.brandCode = rcpaBrandList[i].brandCode

                val rxList = ArrayList<RcpaSpecification>()
                // All five rows start with the own brand's name and code. Rows 1 to 4 are then
                // overwritten below, so only row 0 keeps them.
                for (j in 0 until 5) {
                    val rxModel = RcpaSpecification().apply {
                        brandName = rcpaBrandList[i].brandName
                        brandCode = rcpaBrandList[i].brandCode
                    }
                    rxList.add(rxModel)
                }
                // Competitor slots start with an empty brandCode. Because of that, the sync
                // duplicate check ignores them until a competitor code is set.
                rxList[1].apply {
                    brandCode = ""
                    brandName = "Top Competitor Brand 1"
                }
                rxList[2].apply {
                    brandCode = ""
                    brandName = "Top Competitor Brand 2"
                }
                rxList[3].apply {
                    brandCode = ""
                    brandName = "Top Competitor Brand 3"
                }
                // Row 4 carries the fixed code "Others". It is sent with other="Y" and is matched
                // back in onRcpaLoadSuccess by otherData "Y".
                rxList[4].apply {
                    brandCode = "Others"
                    brandName = "Others"
                }
                rcpaModel.rxList = rxList

                // Competitor choices for this page are the competitor entries whose brandCode
                // equals the page's own brand code. A null competitor list yields no choices.
                val items = ArrayList<CompetitorBrand>()
                try {
                    items.addAll(rcpaData?.competitorBrand?.filter {
                        it.brandCode == rcpaModel.brandCode
                    } ?: listOf())
                } catch (e: NoSuchElementException) {
                }

                // Each choice is labelled "competitorBrand (companyName)" and keyed by
                // compititorBrandID.
                val compList = ArrayList<SearchableItem>()
                for (item in items) {
                    compList.add(
                        SearchableItem(
                            "${item.competitorBrand} (${item.companyName})",
                            item.compititorBrandID
                        )
                    )
                }
                rcpaModel.competitorBrandList = compList

                pageRcpaList.add(rcpaModel)

            }

            // Called only after pageRcpaList is fully built, because the response is merged into
            // its rows by position.
            getRcpaList(doctorId)

        }

    }

    /**
     * The adapter receives rcpaBrandList, so the tab count equals the number of matching brands.
     * This runs only from onRcpaLoadSuccess, so the pager appears only after a successful load.
     */
    private fun updateUI() {
        val sectionsPagerAdapter =
            SectionsPagerAdapter(mContext, supportFragmentManager, rcpaBrandList)
        binding.viewPager.adapter = sectionsPagerAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    /**
     * menu_orders supplies the action_sync item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Leaves with the RESULT_CANCELED set in onCreate.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        if (id == R.id.action_sync) {

            // Per page, rows with a non-empty brandCode are checked for repeats, using the fact
            // that HashSet.add returns false for a code already seen. Example: codes [A, X, X, "",
            // Others] filter to four rows, but tempList keeps [A, X, Others], and 3 < 4 reports
            // page 1. Sync is then abandoned before anything is sent.
            for (i in 0 until pageRcpaList.size) {
                try {
                    val competitorBrandCodeList =
                        pageRcpaList[i].rxList.filter { !it.brandCode.isNullOrEmpty() }
                    if (competitorBrandCodeList.isNotEmpty()) {
                        val seen = HashSet<String?>()
                        val tempList = competitorBrandCodeList.filter { seen.add(it.brandCode) }
                        if (tempList.size < competitorBrandCodeList.size) {
                            this.longToast("Duplicate competitor brand selected at page ${i + 1}")
                            return true
                        }
                    }
                } catch (e: NoSuchElementException) {
                }
            }

            // Without a network connection only a toast is shown and nothing is sent.
            if (Utility.isNetworkAvailable(mContext)) {
                val masterArray = JsonArray()
                // Builds {doctorId, rxDetails: [{brandCode, rxPerWeek: [row, ...]}]}, one entry
                // per page and one row object per rxList row, in order.
                for (i in 0 until pageRcpaList.size) {

                    val parentObject = JsonObject()
                    val childArray = JsonArray()

                    for (j in 0 until pageRcpaList[i].rxList.size) {

                        val childObject = JsonObject()
                        // self is "Y" only for row 0 and other is "Y" only for row 4. Rows 1 to 3
                        // send both as "N", matching the selfData and otherData flags that
                        // onRcpaLoadSuccess reads back.
                        childObject.addProperty("self", if (j == 0) "Y" else "N")
                        childObject.addProperty("other", if (j == 4) "Y" else "N")
                        childObject.addProperty("brandCode", pageRcpaList[i].rxList[j].brandCode)
                        childObject.addProperty("brandName", pageRcpaList[i].rxList[j].brandName)
                        childObject.addProperty(
                            "chamberRx",
                            pageRcpaList[i].rxList[j].chamberRx
                        )
                        childObject.addProperty(
                            "chemist1Code",
                            pageRcpaList[i].rxList[j].chemist1Code
                        )
                        childObject.addProperty(
                            "chemist1Rx",
                            pageRcpaList[i].rxList[j].chemist1Rx
                        )
                        childObject.addProperty(
                            "chemist2Code",
                            pageRcpaList[i].rxList[j].chemist2Code
                        )
                        childObject.addProperty(
                            "chemist2Rx",
                            pageRcpaList[i].rxList[j].chemist2Rx
                        )
                        childObject.addProperty(
                            "chemist3Code",
                            pageRcpaList[i].rxList[j].chemist3Code
                        )
                        childObject.addProperty(
                            "chemist3Rx",
                            pageRcpaList[i].rxList[j].chemist3Rx
                        )

                        childArray.add(childObject)

                    }

                    parentObject.addProperty("brandCode", pageRcpaList[i].brandCode)
                    parentObject.add("rxPerWeek", childArray)

                    masterArray.add(parentObject)

                }

                val masterObject = JsonObject()
                masterObject.addProperty("doctorId", doctorId)
                masterObject.add("rxDetails", masterArray)

                Log.e("masterArray", masterObject.toString())

                // The upload is started here, and the method then falls through to super's result
                // instead of returning true.
                addRcpaData(masterObject)

            } else {
                this.longToast("Please connect to internet")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a progress dialog and enqueues the request. Retrofit on Android delivers the callbacks
     * on the main thread, and the dialog is hidden on every path.
     */
    private fun getRcpaList(doctorId: String) {
        val call = ApiService.create().getRcpaList(mContext.getAuthToken(), doctorId) as Call<RcpaListResponse>
        Utility.showProgressDialog(mContext)
        call.enqueue(object : Callback<RcpaListResponse> {
            override fun onResponse(call: Call<RcpaListResponse>, response: Response<RcpaListResponse>) {
                Utility.hideProgressDialog()
                // Only an HTTP code of exactly 200 counts as success. Any other code, a failed
                // call, or success other than 1 closes the screen.
                if (response.raw().code == 200) {
                    if (response.body()?.success == 1) {
                        if (response.body()?.data != null) {
                            onRcpaLoadSuccess(response.body()?.data)
                            return
                        }
                        // success 1 with no data still builds the UI, and every row keeps the
                        // defaults set in onCreate.
                        onRcpaLoadSuccess(null)
                        return
                    }
                    Utility.showShortToast(mContext, "An error occurred.")
                    finish()
                } else {
                    Utility.showShortToast(
                        mContext,
                        "An error occurred. Error: ${response.raw().code}."
                    )
                    finish()
                }
            }

            override fun onFailure(call: Call<RcpaListResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showShortToast(mContext, "An error occurred. Error: ${t.message}.")
                finish()
            }
        })
    }

    /**
     * Merges saved entries into each page's rows. Row 0 takes the first detail flagged self Y /
     * other N whose rCPABrandCode equals the page code. Row 4 takes the first detail flagged N / Y
     * whose brandCode matches. Rows from 1 onward take every N / N detail matched on brandCode, in
     * list order.
     */
    private fun onRcpaLoadSuccess(data: RcpaListResponse.Data?) {
        if (data != null) {

            val brandDetailsList = data.rcpaBrandDetails
            val brandCustomerList = data.rcpaBrandCustomerDetails

            for (rcpaModel in pageRcpaList) {

                val rcpaSpecification1 = rcpaModel.rxList[0]
                try {
                    // first throws NoSuchElementException when nothing matches. The catch leaves
                    // row 0 at its defaults and lets rows 4 and 1 to 3 still be processed.
                    val brands = brandDetailsList.first {
                        it.selfData == "Y" && it.otherData == "N" && rcpaModel.brandCode == it.rCPABrandCode
                    }
                    rcpaSpecification1.apply {
                        chamberRx = brands.chamberRxPerWeek.toDouble().toInt()
                        brandName = brands.rCPABrandName
                        brandCode = brands.rCPABrandCode
                    }

                    // Chemist entries are linked to the detail by rCPABrandDetailsID. Only the
                    // first three, in list order, fill the chemist 1 to 3 fields, and any further
                    // ones are ignored.
                    val customers =
                        brandCustomerList.filter { it.rCPABrandDetailsID == brands.rCPABrandDetailsID }

                    // Chemist slots beyond the number of linked entries keep their previous
                    // values. For example, one entry fills chemist 1 and leaves chemist 2 and 3
                    // unchanged.
                    if (customers.size > 0) {
                        rcpaSpecification1.apply {
                            chemist1Code = customers[0].customerCode ?: ""
                            chemist1Name = customers[0].customerName ?: ""
                            chemist1Rx = customers[0].rxPerWeek.toDouble().toInt()
                        }
                    }

                    if (customers.size > 1) {
                        rcpaSpecification1.apply {
                            chemist2Code = customers[1].customerCode ?: ""
                            chemist2Name = customers[1].customerName ?: ""
                            chemist2Rx = customers[1].rxPerWeek.toDouble().toInt()

                        }
                    }

                    if (customers.size > 2) {
                        rcpaSpecification1.apply {
                            chemist3Code = customers[2].customerCode ?: ""
                            chemist3Name = customers[2].customerName ?: ""
                            chemist3Rx = customers[2].rxPerWeek.toDouble().toInt()
                        }
                    }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }

                val rcpaSpecification2 = rcpaModel.rxList[4]
                try {
                    val brands = brandDetailsList.first {
                        // Unlike row 0, this match compares the page code with brandCode rather
                        // than rCPABrandCode.
                        it.selfData == "N" && it.otherData == "Y" && rcpaModel.brandCode == it.brandCode
                    }
                    rcpaSpecification2.apply {
                        chamberRx = brands.chamberRxPerWeek.toDouble().toInt()
                        brandName = brands.rCPABrandName
                        brandCode = brands.rCPABrandCode
                    }

                    val customers =
                        brandCustomerList.filter { it.rCPABrandDetailsID == brands.rCPABrandDetailsID }

                    if (customers.size > 0) {
                        rcpaSpecification2.apply {
                            chemist1Code = customers[0].customerCode ?: ""
                            chemist1Name = customers[0].customerName ?: ""
                            chemist1Rx = customers[0].rxPerWeek.toDouble().toInt()
                        }
                    }

                    if (customers.size > 1) {
                        rcpaSpecification2.apply {
                            chemist2Code = customers[1].customerCode ?: ""
                            chemist2Name = customers[1].customerName ?: ""
                            chemist2Rx = customers[1].rxPerWeek.toDouble().toInt()
                        }
                    }

                    if (customers.size > 2) {
                        rcpaSpecification2.apply {
                            chemist3Code = customers[2].customerCode ?: ""
                            chemist3Name = customers[2].customerName ?: ""
                            chemist3Rx = customers[2].rxPerWeek.toDouble().toInt()
                        }
                    }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }

                try {
                    // filter never throws here, so this block fills as many competitor rows as
                    // there are matches.
                    val brands = brandDetailsList.filter {
                        it.selfData == "N" && it.otherData == "N" &&
                                rcpaModel.brandCode == it.brandCode
                    }
                    // Competitor brands fill the slots after the own brand
                    for (i in 0 until brands.size) {
                        // The i-th match lands in row i+1. For example, two matches fill rows 1
                        // and 2, and row 3 keeps its "Top Competitor Brand 3" placeholder.
                        val rcpaSpecification3 = rcpaModel.rxList[i + 1]
                        rcpaSpecification3.apply {
                            chamberRx = brands[i].chamberRxPerWeek.toDouble().toInt()
                            brandName = brands[i].rCPABrandName
                            brandCode = brands[i].rCPABrandCode
                        }

                        val customers =
                            brandCustomerList.filter { it.rCPABrandDetailsID == brands[i].rCPABrandDetailsID }

                        if (customers.size > 0) {
                            rcpaSpecification3.apply {
                                chemist1Code = customers[0].customerCode ?: ""
                                chemist1Name = customers[0].customerName ?: ""
                                chemist1Rx = customers[0].rxPerWeek.toDouble().toInt()
                            }
                        }

                        if (customers.size > 1) {
                            rcpaSpecification3.apply {
                                chemist2Code = customers[1].customerCode ?: ""
                                chemist2Name = customers[1].customerName ?: ""
                                chemist2Rx = customers[1].rxPerWeek.toDouble().toInt()
                            }
                        }

                        if (customers.size > 2) {
                            rcpaSpecification3.apply {
                                chemist3Code = customers[2].customerCode ?: ""
                                chemist3Name = customers[2].customerName ?: ""
                                chemist3Rx = customers[2].rxPerWeek.toDouble().toInt()
                            }
                        }
                    }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }

            }

            // The pager is built in both branches, so it shows either merged or default rows.
            updateUI()
        } else {
            updateUI()
        }
    }

    /**
     * Posts the payload built by the sync action. Only HTTP 200 with success 1 sets RESULT_OK and
     * closes the screen. Any other outcome shows an error toast and keeps the screen open, so sync
     * can be tried again with the same rows.
     */
    private fun addRcpaData(master: JsonObject) {
        val call = ApiService.create().rcpaAdd(mContext.getAuthToken(), master)
        Utility.showProgressDialog(mContext)
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()?.success == 1) {
                        this@RCPAActivity.successToast("RCPA data added successfully")
                        setResult(Activity.RESULT_OK, backIntent)
                        finish()
                    } else {
                        this@RCPAActivity.errorToast("An error occurred.")
                    }
                } else {
                    this@RCPAActivity.errorToast(
                        "An error occurred. Error: ${response.raw().code}."
                    )
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@RCPAActivity.errorToast("An error occurred. Error: ${t.message}.")
            }
        })
    }

}
