/*
 * Shows the user's brands with totals of gift, PPM and sample resources next to the amounts
 * already allocated to doctors, and runs the network steps that fill the local tables behind those
 * numbers. On resume, a first-run flag kept in Hawk decides the path. One path clears the doctor
 * priority product table and downloads priority data. The other builds the list from three Room
 * reads zipped together. A brand click either opens that brand's resource screen or checks the
 * server's resource period, downloading the period's items when the stored period differs. Shared
 * state lives in fields such as rPeriod, isFirst, allocationClick and cProduct, several mirrored
 * in Hawk so they outlast the activity.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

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
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityBrandListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.MargedResourceData
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.myResource.CallPlantbl
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.myResource.DoctorCallPlan
import com.velrinex.fpm.model.httpResponse.productPriority.PriorityResponse
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.MyResource
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourcePeriod
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.BrandListRVAdapter
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.DoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand.ResourceAllocationNewActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.Utility.Companion.hideProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.isNetworkAvailable
import com.velrinex.fpm.utils.Utility.Companion.showNoInternetDialog
import com.velrinex.fpm.utils.Utility.Companion.showProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.showShortToast
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandListActivity : AppCompatActivity(), BrandListRVAdapter.ItemClickListener {
    /**
     * Log tag used by every Log.e call in this class.
     */
    val TAG = "BrandListActivity"
    private var mAdapter: BrandListRVAdapter? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Rebuilt as a fresh ArrayList on each successful loadBrands emission, and handed to the
     * adapter.
     */
    private lateinit var brandList: ArrayList<Product>

    lateinit var db: AppDatabase
    lateinit var mContext: Context

    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var subBusiness: String


    /**
     * Filled once in onCreate by a background read, so it stays empty until that read finishes.
     */
    var allDoctors: MutableList<Doctor> = arrayListOf()
    /**
     * Mirrors the Hawk key "ifFirstTimeDoctorResource". It is re-read on every resume and menu
     * action rather than trusted from memory.
     */
    var isFirst = true
    /**
     * Set by any brand click and cleared in goToResourceAllocationActivity. A period check opens
     * the allocation screen only while this is true.
     */
    var allocationClick: Boolean = false

    /**
     * Brand chosen by the last non-zero-type click. Its code and name become extras for the
     * allocation screen.
     */
    var cProduct: Product? = null

    /**
     * Period whose items were last written to the doctor resource table. It is empty when none
     * have been loaded or after "Update Anyway". It is persisted under "resourcePeriod".
     */
    var rPeriod = "";
    var isCombinedMonthPeriod = ""

    /**
     * Selects which entry of dcrSubBusinessList defines the product list in loadBrands.
     */
    var sbid: String = ""
    var processRunning = false
    lateinit var binding: ActivityBrandListBinding
    var dcrSubBusinessList: List<DCRSubBusiness> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)



        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Select Brand")

        mContext = this



        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Hawk must be initialised before any of the Hawk.get calls below, which read settings
        // saved by other screens.
        Hawk.init(this).build()

        // getDatabase is asserted non-null, so a null here throws before any DAO use.
        this.db = AppDatabase.getDatabase(mContext)!!

        uId = Hawk.get<String>("UserID", "")

        business = Hawk.get<String>("business", "")
        subBusiness = Hawk.get<String>("subBusiness", "")
        rPeriod = Hawk.get<String>("resourcePeriod", "")
        isFirst = Hawk.get<Boolean>("ifFirstTimeDoctorResource", true)
        isCombinedMonthPeriod = Hawk.get("combinedMonthPeriod", "0")



        //check unsynced products
        Single.fromCallable { db.doctorPriorityProductDao().allUnSyncedProducts() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { unSyncedDoctorProducts ->
                if (unSyncedDoctorProducts.isNotEmpty()) {
                    this.errorToast("Please sync your 'Product Priority'")
                    finish()
                }
            }

        // Loads every doctor into allDoctors off the main thread. The list is appended to, not
        // replaced.
        Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { doctors -> allDoctors.addAll(doctors) }

        if (Hawk.contains("sbid"))
            sbid = Hawk.get("sbid", "")


        // When this list is present and non-empty, loadBrands filters products by the matching
        // sub-business entry instead of by subBusiness.
        if (Hawk.contains("dcrSubBusinessList")) {
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", ArrayList<DCRSubBusiness>())
        }

        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Until loadBrands has created the adapter, mAdapter is null and typing filters
                // nothing.
                mAdapter?.filter?.filter(s)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        isFirst = Hawk.get<Boolean>("ifFirstTimeDoctorResource", true)

        // On first run the priority table is emptied before requestInitialData downloads fresh
        // rows. The delete must finish first so old and new rows never mix. Otherwise the brand
        // list is rebuilt from local data on every resume.
        if (isFirst) {
            Single.fromCallable { db.doctorPriorityProductDao().deleteTable() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestInitialData()
                }

        } else {
            loadBrands()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resource, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Reports cancellation to the caller before closing.
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
            R.id.action_resource -> {
                isFirst = Hawk.get<Boolean>("ifFirstTimeDoctorResource", true)
                if (isFirst) {
                    // Re-runs the resume logic by hand, which on first run clears the priority
                    // table and downloads it again.
                    onResume()
                } else
                    startActivity(Intent(this@BrandListActivity, DoctorListActivity::class.java))
            }
            R.id.action_sync -> {
                if (isNetworkAvailable(mContext)) {
                    // Only offered when online. Choosing Yes starts the upload through startSync.
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle("Data Synchronisation")
                    builder.setMessage("Do you want to sync now ?")

                    builder.setPositiveButton("Yes") { dialog, which ->
                        Utility.isSyncShowing = false
                        dialog.cancel()
                        startSync()
                    }

                    builder.setNegativeButton("No") { dialog, which ->
                        Utility.isSyncShowing = false
                        dialog.dismiss()
                    }

                    // Create the AlertDialog object and show it
                    val alertDialog = builder.create()
                    alertDialog.show()
                } else showNoInternetDialog(mContext, this, false)
            }
            R.id.action_update_doctor_call_plan -> {
                val builder =
                    AlertDialog.Builder(mContext)
                builder.setIcon(R.drawable.ic_error_caution_info_alert)
                builder.setTitle("Caution")
                builder.setMessage("Please make sure that you have no unsyned resource data. If you update doctor call plan without syncing than you may loss your local work. Are you sure you want to update call plan ?")
                // Clears the stored period and flags so the next resume treats the user as
                // first-time. Offline, the screen simply closes instead of trying to download.
                builder.setPositiveButton("Update Anyway") { dialog, which ->
                    Hawk.put("ifFirstTimeDoctorResource", true)


                    Hawk.put("resourcePeriod", "")
                    rPeriod = ""

                    Hawk.put("hasDoctorCallPlan", false)

                    if (isNetworkAvailable(mContext)) {

                        // With the flag now true, this deletes the priority table and calls
                        // requestInitialData. The cleared rPeriod forces the next brand click to
                        // fetch resource data again.
                        onResume()
                    } else {
                        finish()
                    }
                }
                builder.setNegativeButton("cancel") { dialog, which -> dialog.dismiss() }
                // Create the AlertDialog object and show it
                val alertDialog = builder.create()
                alertDialog.show()

            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Type 0 opens the brand's resource screen directly. Any other type goes through the server
     * period check before the allocation screen.
     */
    override fun onItemClicked(p: Product, position: Int, type: Int) {
        allocationClick = true
        if (type == 0) {
            val intent = Intent(this, BrandResourceActivity::class.java)
            intent.putExtra("brandCode", p.brandcode)
            intent.putExtra("brandName", p.brandname)
            startActivity(intent)
        } else {
            cProduct = p
            if (isNetworkAvailable(mContext)) {
                // The period check ends in goToResourceAllocationActivity when the period is
                // already loaded. Otherwise it downloads that period's items.
                requestResourcePeriod()
            } else {
                showNoInternetDialog(mContext, this, false)
            }
        }

    }

    /**
     * Builds the brand list from three independent background reads: brand totals, doctor
     * allocations and the product list.
     */
    fun loadBrands() {
        val resource =
            Observable.fromCallable { this.db.resourceDao().getAllResourceList() }
                .subscribeOn(Schedulers.newThread())

        val doctorResource =
            Observable.fromCallable { this.db.doctorResourceDao().getAllResourceList() }
                .subscribeOn(Schedulers.newThread())

        val products =
            if (dcrSubBusinessList.isEmpty())
                // Without sub-business entries, products are chosen by the subBusiness value read
                // from Hawk.
                Observable.fromCallable { this.db.productDao().getAllProductListByBusiness(subBusiness) }
                    .subscribeOn(Schedulers.newThread())
            else {
                Observable.fromCallable {
                    // The first entry whose sBID equals sbid wins. Its productSubBusiness is split
                    // on commas, so "A1,B2" queries the codes ["A1", "B2"].
                    for (item in dcrSubBusinessList) {
                        if (item.sBID == sbid) {
                            return@fromCallable this.db.productDao()
                                .getAllProductListBySubBusiness(item.productSubBusiness.split(","))
                        }
                    }
                    // Reached when no entry matches sbid, which sends the zip to its error branch.
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }.subscribeOn(Schedulers.newThread())
            }

       // Each source emits exactly one list, so zip fires once, after all three tables have been
       // read. If any source throws, onError shows a message and the list on screen stays as it was.
       Observable.zip(resource, doctorResource, products,Function3{ r: List<ResourceModel>, dr: List<DoctorResourceModel>, p: List<Product> ->
           MargedResourceData(p = p, r = r, dr = dr)
       })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
        .subscribeBy(
            onError = { e ->
                Log.e(TAG, "loadBrands failed", e)
                showShortToast(mContext, "Failed to load brand list!!!")
            },
            onComplete = {},
            onNext = {data->
                if (data.p.isNotEmpty() && data.r.isNotEmpty()) {
                    for (product in data.p) {
                        val total = getTotalCount(product, data.r)
                        // The nested pair unpacks as gift first, then PPM, then sample.
                        product.totalGift = total.first
                        product.totalPPM = total.second.first
                        product.totalSample = total.second.second

                        val allocated = getAllocatedCount(product, data.dr)
                        product.usedGift = allocated.first
                        product.usedPPM = allocated.second
                        product.usedSample = allocated.third
                    }
                }
                brandList = ArrayList()
                brandList.addAll(data.p)
                this.mAdapter = BrandListRVAdapter(this.mContext, this.brandList,this.brandList)
                val manager = LinearLayoutManager(this.mContext)
                this.binding!!.recyclerView.layoutManager = manager
                this.binding!!.recyclerView.isNestedScrollingEnabled = false
                this.mAdapter?.setClickListener(this)
                this.binding!!.recyclerView.adapter = this.mAdapter
            }
        )






    }

    /**
     * Sums quantity across resource rows whose brand matches the product's brand
     * case-insensitively. Gift and PPM rows go to their own totals, and any other category counts
     * as sample. Example for brand "abc": (ABC, Gift, 5), (abc, ppm, 3), (Abc, Sample, 2) and
     * (Xyz, Gift, 9) give (5, (3, 2)).
     */
    private fun getTotalCount(
        p: Product,
        resourceList: List<ResourceModel>
    ): Pair<Int, Pair<Int, Int>> {
        var gift = 0
        var ppm = 0
        var sample = 0
        for (r in resourceList) {
            if (r.brandName.equals(p.brandname, true)) {
                if (r.category.equals("Gift", true)) {
                    gift += r.quantity
                } else if (r.category.equals("PPM", true)) {
                    ppm += r.quantity
                } else {
                    sample += r.quantity
                }
            }
        }
        return Pair(gift, Pair(ppm, sample))
    }

    /**
     * Same brand and category rules as getTotalCount, but sums each row's allocated amount and
     * returns (gift, PPM, sample) as a Triple.
     */
    private fun getAllocatedCount(
        p: Product,
        resourceList: List<DoctorResourceModel>
    ): Triple<Int, Int, Int> {
        var gift = 0
        var ppm = 0
        var sample = 0
        for (r in resourceList) {
            if (r.brandName.equals(p.brandname, true)) {
                if (r.category.equals("Gift", true)) {
                    gift += r.allocated
                } else if (r.category.equals("PPM", true)) {
                    ppm += r.allocated
                } else {
                    sample += r.allocated
                }
            }
        }
        return Triple(gift, ppm, sample)
    }

    /**
     * Downloads product priority data for this user and business. Every path hides the progress
     * dialog shown here.
     */
    private fun requestInitialData() {

        showProgressDialog(this, false, "Loading data.... Please wait.")

        val service = ApiService.Factory.create()

        val getProductPriorityBaseData =
            service.getProductPriorityBaseData(uId, business)

        getProductPriorityBaseData.enqueue(object : Callback<PriorityResponse> {
            override fun onResponse(
                call: Call<PriorityResponse>,
                response: Response<PriorityResponse>
            ) {
                hideProgressDialog()
                Log.e(TAG, "RESPONSE" + response.raw())
                // Only an exact HTTP 200 counts as success. Any other code, including other 2xx
                // codes, shows the server-error snackbar.
                if (response.raw().code == 200) {
                    if (response.body()!!.success!! == 1L) {

                        val doctorproductdata = response.body()!!.doctorproductdata!!
                        // The rows are written on a background thread. Back on the main thread,
                        // isFirst is cleared and the handler receives the insert's result.
                        Single.fromCallable {
                            db.doctorPriorityProductDao().addProducts(doctorproductdata)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                              isFirst = false
                                InitialDataSavedHandler(this@BrandListActivity)(it)
                            }
                        // This analytics block runs right after the write is scheduled, not after
                        // it completes.
                        val params = Bundle()
                        params.putString("USER_ID", uId)
                        //log business
                        if (business == "P") {
                            // For business "P", the first letter of uId picks the business label.
                            // An unmatched letter falls back to "PHARMA"; any other business is
                            // logged as is.
                            if (uId.startsWith("B"))
                                params.putString("BUSINESS", "BIOTECH")
                            else if (uId.startsWith("Y"))
                                params.putString("BUSINESS", "SYMBIOTA")
                            else if (uId.startsWith("N"))
                                params.putString("BUSINESS", "NEORONTA")
                            else if (uId.startsWith("L"))
                                params.putString("BUSINESS", "LANGERHANS")
                            else if (uId.startsWith("S"))
                                params.putString("BUSINESS", "SYNERGY")
                            else if (uId.startsWith("O"))
                                params.putString("BUSINESS", "SYNOPTICA")
                            else
                                params.putString("BUSINESS", "PHARMA")
                        } else {
                            params.putString("BUSINESS", business)
                        }

                        mFirebaseAnalytics!!.logEvent("ProductPriority_Start", params)
                    } else {
                        hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "User Id not matched!!!",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    hideProgressDialog()
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<PriorityResponse>, t: Throwable) {
                hideProgressDialog()
                this@BrandListActivity.errorToast("Error : " + t.message)
            }
        })
    }




    /**
     * Asks the server for the current resource period, using the sub-business read from Hawk at
     * call time rather than the subBusiness field.
     */
    fun requestResourcePeriod() {
        showProgressDialog(this, false, "Checking resources... please wait")
        val service = ApiService.Factory.create()

        val getResourcePeriod = service.getResourceAllocationPeriod(uId, Hawk.get("subBusiness"))

        getResourcePeriod.enqueue(object : Callback<ResourcePeriod> {
            override fun onResponse(
                call: Call<ResourcePeriod>,
                response: Response<ResourcePeriod>
            ) {
                hideProgressDialog()
                if (response.raw().code == 200) {
                    val resourcePeriod = response.body()!!

                    Log.e(TAG, "resourcePeriod " + resourcePeriod.period)

                    // The period is compared case-insensitively, so "JAN-24" matches "jan-24". A
                    // match with no pending brand click does nothing. An empty rPeriod always
                    // leads to a download.
                    if (rPeriod.isNotEmpty() && rPeriod.equals(resourcePeriod.period, true)) {
                        // resources of this period are already loaded
                        if (allocationClick) goToResourceAllocationActivity()

                    } else {
                        requestResourceData(resourcePeriod.period)
                    }
                } else {
                    showShortToast(mContext, "Server error!!!")
                }
            }

            override fun onFailure(call: Call<ResourcePeriod>, t: Throwable) {
                hideProgressDialog()
                showShortToast(mContext, "Network error, please try again!!!")
            }
        })
    }

    /**
     * Fetches the gift, PPM and sample lists for the given period. Each item gets its planned
     * allocation, and all items replace the contents of the doctor resource table.
     */
    private fun requestResourceData(period: String) {
        showProgressDialog(this, false, "Loading resources... please wait")

        val service = ApiService.Factory.create()
        val getResourceData = service.getResourceAllocationUpdate(uId, period)

        getResourceData.enqueue(object : Callback<MyResource> {
            override fun onResponse(
                call: Call<MyResource>,
                response: Response<MyResource>
            ) {
                hideProgressDialog()
                if (response.raw().code == 200) {
                    val resourceData = response.body()!!
                    if (resourceData.success == 1) {
                        // The period is recorded in memory and in Hawk only when the server
                        // reports success, so a failed download leaves the next check fetching
                        // again.
                        rPeriod = period
                        Hawk.put("resourcePeriod", period)

                        val gifts = resourceData.giftlist

                        val giftList = ArrayList<ResourceModel>()
                        for (gi in gifts.indices) {
                            val g = gifts[gi]

                            // Gift rows map GiftCode and GiftName into the shared code and name
                            // fields. Numeric fields are converted with toInt.
                            val item: ResourceModel = ResourceModel(
                                g.BrandName, g.Category, g.GiftCode, g.GiftName,
                                g.ProductCode, g.ProductName, g.Quantity.toInt(),
                                g.Institute.toInt(), g.Chamber.toInt(), g.Guest.toInt()
                            )

                            val resourcePlans = resourceData.resourceplan

                            // A plan row matches on category "Gift" plus product code and item
                            // code, all case-insensitive. If several rows match, the last one sets
                            // allocated.
                            for (rp in resourcePlans) {
                                if (rp.Category.equals(
                                        "Gift",
                                        true
                                    ) && rp.ProductCode.equals(item.productCode, true)
                                    && rp.ItemCode.equals(item.itemCode, true)
                                ) {
                                    // The amount goes through Float and is truncated, so 7.9
                                    // becomes 7 and 12.0 becomes 12.
                                    item.allocated = rp.AllocationQnty.toFloat().toInt()
                                    item.checked = true
                                }
                            }


                            giftList.add(item)
                        }

                        val ppms = resourceData.ppmlist

                        for (pi in ppms.indices) {
                            val p = ppms[pi]

                            // PPM items use LiteratureCode and LiteratureName as their code and
                            // name. They are added to the same list as gifts.
                            val item: ResourceModel = ResourceModel(
                                p.BrandName, p.Category, p.LiteratureCode, p.LiteratureName,
                                p.ProductCode, p.ProductName, p.Quantity.toInt(),
                                p.Institute.toInt(), p.Chamber.toInt(), p.Guest.toInt()
                            )

                            val resourcePlans = resourceData.resourceplan

                            for (rp in resourcePlans) {
                                if (rp.Category.equals(
                                        "PPM",
                                        true
                                    ) && rp.ProductCode.equals(item.productCode, true)
                                    && rp.ItemCode.equals(item.itemCode, true)
                                ) {
                                    item.allocated = rp.AllocationQnty.toFloat().toInt()
                                    item.checked = true
                                }


                            }
                            giftList.add(item)
                        }

                        val sampls = resourceData.samplelist

                        for (si in sampls.indices) {
                            val s = sampls[si]
                            // Sample items use SampleCode and SampleName, and match only plan rows
                            // whose category is "Sample".
                            val item: ResourceModel = ResourceModel(
                                s.BrandName, s.Category, s.SampleCode, s.SampleName,
                                s.ProductCode, s.ProductName, s.Quantity.toInt(),
                                s.Institute.toInt(), s.Chamber.toInt(), s.Guest.toInt()
                            )
                            val resourcePlans = resourceData.resourceplan

                            for (rp in resourcePlans) {
                                if (rp.Category.equals(
                                        "Sample",
                                        true
                                    ) && rp.ProductCode.equals(item.productCode, true)
                                    && rp.ItemCode.equals(item.itemCode, true)
                                ) {
                                    item.allocated = rp.AllocationQnty.toFloat().toInt()
                                    item.checked = true
                                }


                            }
                            giftList.add(item)
                        }


                        // The delete and the insert run in one background callable, delete first,
                        // so the table holds only this period's items. The handler receives
                        // deleteTable's result because also returns its receiver.
                        Single.fromCallable { db.doctorResourceDao().deleteTable().also { db.doctorResourceDao().insertListSync(giftList) } }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ResourceTableResetHandler(this@BrandListActivity, giftList, response, period))


                    }
                    else {
                        showShortToast(mContext, "Server data error!!!")
                    }
                } else {
                    showShortToast(mContext, "Server error!!!")
                }

            }

            override fun onFailure(call: Call<MyResource>, t: Throwable) {
                hideProgressDialog()
                showShortToast(mContext, "Network error, please try again!!!")
            }
        })
    }

    /**
     * Fetches the doctor call plan for a period. It applies the plan only when the doctor resource
     * table already holds items.
     */
    fun requestCallPlanData(period: String) {
        showProgressDialog(this, false, "Loading Doctor Call Plan... please wait")

        val service = ApiService.Factory.create()
        val getCallPlan = service.getDoctorCallPlan(uId, period)

        getCallPlan.enqueue(object : Callback<DoctorCallPlan> {
            override fun onResponse(
                call: Call<DoctorCallPlan>,
                response: Response<DoctorCallPlan>
            ) {
                hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        Single.fromCallable { db.doctorResourceDao().getAllResourceList() }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { resourceList ->
                                if (resourceList.isNotEmpty()) {
                                    // This write runs on its own thread and is not awaited. The
                                    // handler and requestResourcePeriod below run right away on
                                    // the main thread.
                                    Single.fromCallable { db.doctorResourceDao().insertCallPlanIdList(
                                        (response.body()!!.callPlantbl as ArrayList<CallPlantbl>?)!!
                                    )

                                    db.doctorResourceDao().updateDoctorCallPlanId() }.subscribeOn(Schedulers.newThread()).subscribe()
                                    CallPlanResponseHandler(this@BrandListActivity, response)(resourceList)

                                    // allocationClick is still set if a brand click led here, so
                                    // an already-loaded period can open the allocation screen.
                                    requestResourcePeriod()

                                } else {
                                    showShortToast(mContext, "No resource data found!!!")
                                }
                            }
                    } else {
                        showShortToast(mContext, "Failed to get call plan data, Server error!!!")
                    }
                } else {
                    showShortToast(
                        mContext,
                        response.raw().code.toString() + "  Server error!!!"
                    )
                }
            }

            override fun onFailure(call: Call<DoctorCallPlan>, t: Throwable) {
                hideProgressDialog()
                showShortToast(mContext, "Network error, please try again!!!")
            }
        })
    }

    /**
     * Clearing the flag first means later period checks reopen the allocation screen only after
     * another brand click. The extras are null if no brand was chosen.
     */
    fun goToResourceAllocationActivity() {
        allocationClick = false
        val intent: Intent = Intent(this, ResourceAllocationNewActivity::class.java)
        intent.putExtra("brandCode", cProduct?.brandcode)
        intent.putExtra("brandName", cProduct?.brandname)
        startActivity(intent)
    }

    /**
     * Groups unsynced call resource plans by doctor, then passes the groups and the unsynced
     * doctor resource sets to DoctorListSyncHandler.
     */
    private fun startSync() {

        // LinkedHashMap keeps doctors in first-seen order. Plans p1 (D1), p2 (D2) and p3 (D1) give
        // {D1: [p1, p3], D2: [p2]}.
        val doctorRsMap = LinkedHashMap<String, MutableList<CallResourcePlan>>()

        val callResourcePlan = Single.fromCallable {
            db.callResourcePlanDao().getUnSyncedSyncedResourcePlan()
        }
            .subscribeOn(Schedulers.newThread())

        // No observeOn is applied, so this callback and the nested subscription run off the main
        // thread.
        callResourcePlan.subscribe { list ->
            if (list.isNotEmpty()) {
                Log.e(TAG, "Total UnSynced call_resource_plan : " + list.size)
                for (r in list) {
                    if (doctorRsMap.containsKey(r.doctorId)) {
                        doctorRsMap[r.doctorId]!!.add(r)
                    } else {
                        doctorRsMap[r.doctorId] = mutableListOf(r)
                    }
                }
            } else {
                Log.e(TAG, "No UnSynced Resource Plan")
            }

            // Runs even when no plans were found, so the handler always receives the map, possibly
            // empty.
            Single.fromCallable {
                db.doctorDao().allUnSyncedDoctorResourceSet()
            }
                .subscribeOn(Schedulers.newThread())
                .subscribe(DoctorListSyncHandler(this, doctorRsMap))
        }
    }

    /**
     * Posts the given JSON and shows a message for every outcome. On 200 it shows the server's
     * message and updates the doctors' resource status locally. A 500 and other codes get separate
     * messages.
     */
    fun requestResourcePlanSync(jsonObject: JsonObject) {
        showProgressDialog(this, false, "Syncing resource plan. please wait...")
        val service = ApiService.Factory.create()
        val syncDoctorResourcePlan = service.syncDoctorResourcePlan(jsonObject)

        syncDoctorResourcePlan.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                hideProgressDialog()

                when (response.raw().code) {
                    200 -> {
                        val message = response.body()?.getMessage()

                        showShortToast(mContext, message!!)

                        // The status update runs in the background, and its result goes to
                        // ResourcePlanSyncHandler on the main thread.
                        Single.fromCallable { db.doctorDao().updateDoctorResourceStatus() }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ResourcePlanSyncHandler(this@BrandListActivity))
                    }
                    500 -> showShortToast(mContext, "An error occurred in server !!!")
                    else -> showShortToast(mContext, "Server error!!!")
                }

            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                hideProgressDialog()
                showShortToast(mContext, "Network error, please try again!!!")
            }
        })
    }
}
