/*
 * Shows the stored DCR records for one chosen day in an expandable list, with each record's
 * products as its children, and uploads unsynced records to the server one at a time. The date
 * picked in the header becomes a query key for DCRViewModel. The view model's observed list feeds
 * updateUI, which loads all stored products in the background and groups them by DCR number for
 * the adapter. Sync runs as a chain: syncDcr reads pending records, getAllDCRProducts loads the
 * first one's products, prepareDCRPostData builds the JSON body, and requestDCRSync posts it and,
 * on success, marks the record and calls syncDcr again until none remain. orderList and
 * listDataChild are written by these callbacks and read by the row click handlers.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDcrsBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRModel
import com.velrinex.fpm.model.DCRProduct
import com.velrinex.fpm.model.GeneralReferenceResponse
import com.velrinex.fpm.ui.TimeCheckerActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.DCRViewModel
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpenseListActivity
import com.velrinex.fpm.ui.main.fpmUtility.logBook.LogBookActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter's ItemClickListener, so taps on a row and on its log-book control come
 * back to onItemClicked and onItemLogBookClicked.
 */
class DCRsActivity : TimeCheckerActivity(), DCRExpandableRecyclerAdapter.ItemClickListener {
    /**
     * Copied from AppPreference once, at the end of onCreate; it gates the expense menu action.
     */
    var ifCheckedIn = false
    private lateinit var orderViewModel: DCRViewModel
    lateinit var expandableRecyclerAdapter: DCRExpandableRecyclerAdapter
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the latest non-empty list from the view model; the click handlers index into it with
     * the position the adapter reports.
     */
    internal var orderList: MutableList<DCRModel> = ArrayList()
    /**
     * Maps each DCR number, as a string, to that record's products; dcrNo 7 becomes key "7". It is
     * filled in getAllProducts and read when a row is opened for editing.
     */
    internal var listDataChild = HashMap<String, List<DCRProduct>>()
    /**
     * Holds the pending records from the latest syncDcr pass; each pass sends only its first
     * element.
     */
    internal var unSyncedDCRs: List<DCRModel>? = ArrayList()
    internal lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    internal lateinit var IMEI: String
    /**
     * Set once in onCreate, so every record marked synced while this screen lives gets the same
     * timestamp.
     */
    internal lateinit var syncTime: String
    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var levelCode: String
    internal lateinit var userlevel: String
    lateinit var queryDate: String
    lateinit var qDate: String
    /**
     * Builds the query key handed to the view model, and parses it back into myCalendar; Locale.US
     * keeps the output independent of the device locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"

    /**
     * Formats the date shown in the header; the result is uppercased before display.
     */
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * Holds the selected day; it starts at the current time and is changed by dateSetListener.
     */
    internal var myCalendar = Calendar.getInstance()

    lateinit var pref: AppPreference

    lateinit var binding: ActivityDcrsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDcrsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hawk must be initialised before the Hawk.get calls below read the stored user values.
        Hawk.init(this).build()

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My DCRs"
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        disposable = CompositeDisposable()
        syncTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(System.currentTimeMillis())
        mContext = this

        // The `!!` makes onCreate throw if the database instance comes back null.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)

        // Missing keys fall back to empty strings, so these lateinit fields are always assigned
        // before any sync can run.
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")
        userlevel = Hawk.get("userlevel", "")

        // Captured once; the picker range below is measured from this moment, not from when the
        // dialog is opened.
        val now = System.currentTimeMillis()
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)

        // The factory hands the initial query key to the view model.
        val factory = DCRViewModelFactory(application, queryDate)
        orderViewModel = ViewModelProvider(this, factory).get(DCRViewModel::class.java)
        // Must run after orderViewModel is assigned, because it observes that view model's list.
        updateUI()

        mLayoutManager = LinearLayoutManager(this)
        // Passing null starts the manager with no saved expansion state to restore.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)
        binding.fab.setOnClickListener {
            startActivity(
                Intent(this, DcrPlaceActivity::class.java)
            )
        }
        // updateUI replaces this listener as soon as the first list arrives.
        binding.content.orderplaceContainerLayout.setOnClickListener {
            startActivity(
                Intent(this, DcrPlaceActivity::class.java)
            )
        }
        binding.content.dateRelativeLayout.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this@DCRsActivity,
                dateSetListener,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            // only the last 30 days can be picked
            datePickerDialog.datePicker.maxDate = now
            // 30 days is 2,592,000,000 ms, so the selectable range runs from that far before `now`
            // up to `now` itself.
            datePickerDialog.datePicker.minDate = now - TimeUnit.DAYS.toMillis(30)
            datePickerDialog.show()
        }

        ifCheckedIn = pref.isCheckedIn
    }

    /**
     * Observes the view model's list with this activity as lifecycle owner. A non-empty emission
     * shows the list and starts the product load that fills the adapter. An empty emission shows
     * the placeholder instead.
     */
    private fun updateUI() {
        orderViewModel.orders.observe(
            this, { orderModels ->
                if (orderModels.isNotEmpty()) {
                    // The cast requires the emitted list to be a MutableList at runtime; otherwise
                    // it throws ClassCastException.
                    orderList = orderModels as MutableList<DCRModel>
                    binding.content.noOrderLayout.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.VISIBLE
                    binding.content.recyclerView.visibility = View.VISIBLE
                    binding.fab.show()
                    // While records exist, tapping the placeholder area does nothing; the fab is
                    // the entry point instead.
                    binding.content.orderplaceContainerLayout.setOnClickListener { }
                    binding.content.totalTextView.text = "${orderList.size}  DCR"

                    // The returned list is ignored here; grouping and adapter setup happen inside
                    // the method's asynchronous callback.
                    getAllProducts(orderList)

                } else {
                    binding.fab.hide()
                    binding.content.recyclerView.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.GONE
                    binding.content.noOrderLayout.visibility = View.VISIBLE
                    // Besides opening the placement screen, this re-sends the calendar's current
                    // day to the view model through setDate.
                    binding.content.orderplaceContainerLayout.setOnClickListener {
                        startActivity(
                            Intent(this, DcrPlaceActivity::class.java)
                        )
                        queryDate = dateFormat.format(myCalendar.time)
                        val sdf = SimpleDateFormat(myFormat, Locale.US)
                        binding.content.dateTextView.text = sdf.format(myCalendar.time).uppercase()
                        orderViewModel.setDate(queryDate)

                    }
                }

            }
        )
    }

    /**
     * Reads every stored product on a new thread, then on the main thread files each product under
     * the order whose dcrNo matches. This compares every order with every product. The first call
     * builds and attaches the wrapped expandable adapter; later calls pass the new data to the
     * existing adapter.
     */
    private fun getAllProducts(orderList: MutableList<DCRModel>): List<DCRProduct> {
        val productList: MutableList<DCRProduct> = ArrayList()
        disposable.add(
            Single.fromCallable { db.DCRProductsDao().allProducts() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{prodList ->
                    productList.addAll(prodList!!)
                    binding.content.recyclerView.visibility = View.VISIBLE

                    // For orders with dcrNo 7 and 9 and products tagged 7, 7 and 9, key "7" gets
                    // two products and key "9" gets one.
                    for (i in orderList.indices) {
                        // products belonging to this DCR
                        val tempMyOrder_items: MutableList<DCRProduct> = ArrayList()
                        for (j in prodList.indices) {
                            if (prodList[j].dcrNo == orderList[i].dcrNo) {
                                tempMyOrder_items.add(prodList[j])
                            }
                        }
                        // The map is never cleared, so keys from earlier loads remain; a DCR
                        // number seen again has its list replaced.
                        listDataChild["" + orderList[i].dcrNo] = tempMyOrder_items
                    }

                    // A null wrapped adapter means the list has not been set up yet.
                    if (mWrappedAdapter == null) {
                        expandableRecyclerAdapter =
                            DCRExpandableRecyclerAdapter(
                                this,
                                orderList,
                                listDataChild,
                                mRecyclerViewExpandableItemManager!!
                            )
                        expandableRecyclerAdapter.setClickListener(this)
                        // The RecyclerView is given the wrapper, not the raw adapter, because the
                        // manager turns group and child positions into flat adapter positions.
                        mWrappedAdapter =
                            mRecyclerViewExpandableItemManager!!.createWrappedAdapter(
                                expandableRecyclerAdapter
                            )
                        val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
                        // With change animations off, updated rows are redrawn in place rather
                        // than cross-faded.
                        animator.supportsChangeAnimations = false
                        binding.content.recyclerView.layoutManager = mLayoutManager
                        binding.content.recyclerView.adapter = mWrappedAdapter
                        binding.content.recyclerView.itemAnimator = animator
                        binding.content.recyclerView.setHasFixedSize(false)
                        // Attaching lets the manager handle expand and collapse on this
                        // RecyclerView.
                        mRecyclerViewExpandableItemManager!!.attachRecyclerView(binding.content.recyclerView)
                    } else {
                        // Reuses the existing adapter and hands it the new orders and their
                        // grouped products.
                        expandableRecyclerAdapter.addItems(
                            orderList,
                            listDataChild
                        )
                        binding.content.noOrderLayout.visibility = View.GONE
                        binding.content.totalLayout.visibility = View.VISIBLE
                        binding.content.recyclerView.visibility = View.VISIBLE
                        binding.fab.show()
                        binding.content.orderplaceContainerLayout.setOnClickListener { }
                        // A reload after the first one keeps the calendar and the date label on
                        // the queried date.
                        myCalendar.time = dateFormat.parse(queryDate)!!
                        queryDate = dateFormat.format(myCalendar.time)
                        qDate = sdf.format(myCalendar.time)
                        binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)

                    }

                }

        )

        return productList
    }

    /**
     * The inflated menu supplies the expense and sync actions handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_expense, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Opening expenses requires the check-in flag read in onCreate; otherwise only a toast is
        // shown.
        if (id == R.id.action_expense) {

            if (!ifCheckedIn)
                Utility.showLongToast(mContext, "Please Check-In to add expense.")
            else {
                val intent = Intent(this, ExpenseListActivity::class.java)
                // Only these two workPlace values grant "All" access; any other value, including
                // an empty one, gives "otherExpense".
                if (pref.workPlace == "Ex-Head Quarter" || pref.workPlace == "Out Station") {
                    intent.putExtra("expenseAccessType", "All")
                } else {
                    intent.putExtra("expenseAccessType", "otherExpense")
                }
                startActivity(intent)
            }
        }
        // Syncing needs a network connection and a confirmation; "Yes" starts the syncDcr chain.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle("DCR Synchronisation")
                builder.setMessage("Do you want to sync now ?")
                // Both buttons clear Utility.isSyncShowing before closing the dialog.
                builder.setPositiveButton("Yes") { di: DialogInterface, _: Int ->
                    Utility.isSyncShowing = false
                    di.cancel()
                    syncDcr()
                }
                builder.setNegativeButton("No") { di: DialogInterface, _: Int ->
                    Utility.isSyncShowing = false
                    di.dismiss()
                }
                val alertDialog = builder.create()
                alertDialog.show()
            } else {
                // With no network, no sync is attempted; only the no-internet dialog is shown.
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }

        // The up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts or continues the upload chain. It reads pending records on a new thread and sends
     * only the first. requestDCRSync calls this again after each successful upload, so the chain
     * ends when the query returns an empty list. The chain also stops on the first failed upload.
     * There is no observeOn here, so the callback runs off the main thread, which is why the toast
     * goes through runOnUiThread.
     */
    fun syncDcr() {
        disposable.add(
            Single.fromCallable { db.DCRDao().allUnSyncedDCRs() }
                .subscribeOn(Schedulers.newThread())
                .subscribe { dcrList ->
                    if (dcrList.isNotEmpty()) {
                        unSyncedDCRs = ArrayList()
                        unSyncedDCRs = dcrList
                        if (unSyncedDCRs!!.size > 0) {
                            // Later records are picked up when requestDCRSync calls syncDcr again
                            // after this upload succeeds.
                            val orderModel = unSyncedDCRs!![0]
                            getAllDCRProducts(orderModel)
                        }
                    } else {
                        runOnUiThread { Utility.showLongToast(mContext, "No DCRs to sync") }
                    }
                }
        )
    }

    /**
     * Loads the products for one record on a new thread, then builds and sends the request body on
     * the main thread. order.dcrNo must not be null.
     */
    private fun getAllDCRProducts(order: DCRModel) {
        val productList: MutableList<DCRProduct?> = ArrayList()
        disposable
            .add(
                Single.fromCallable { db.DCRProductsDao().getDCRProducts(order.dcrNo!!) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { prodList ->
                        productList.addAll(prodList)
                        prepareDCRPostData(order, prodList)
                    }
            )
    }

    fun prepareDCRPostData(
        dcrModel: DCRModel,
        orderProducts: List<DCRProduct>
    ) {
        val dcrNo = "" + dcrModel.dcrNo
        val seldcrdate = dcrModel.dcrDate
        val dcrTime = dcrModel.dcrTime
        val docId = dcrModel.doctorId
        val msocode = dcrModel.msoCode
        val visitwith = dcrModel.dcrWith
        val latitude = dcrModel.latitude!!.toDouble()
        val longitude = dcrModel.longitude!!.toDouble()
        val referencenumber = dcrModel.referenceNumber
        val doctorcomment = dcrModel.doctorComment
        val fmeobservation = dcrModel.fmeObservation
        val doctorcategory = dcrModel.doctorCategory
        val doctorlastmonthcategory = dcrModel.doctorLastMonthCategory
        val totalrxseen = dcrModel.totalRxSeen
        val acirxseen = dcrModel.aciRxSeen
        val investmentType = dcrModel.investmentType
        val location = dcrModel.location

        // If any put fails, the exception is only printed, and the partly filled object is still
        // sent.
        val dcrmaster = JSONObject()

        try {
            dcrmaster.put("srcode", uId)
            dcrmaster.put("imei", IMEI)
            dcrmaster.put("dcrno", dcrNo)
            dcrmaster.put("dcrdate", seldcrdate)
            dcrmaster.put("dcrtime", dcrTime)
            dcrmaster.put("visitby", userlevel)
            dcrmaster.put("visitwith", visitwith)
            dcrmaster.put("msocode", msocode)
            // visitwithlevel is always sent as an empty string.
            dcrmaster.put("visitwithlevel", "")
            dcrmaster.put("business", business)
            dcrmaster.put("latitude", latitude)
            dcrmaster.put("longitude", longitude)
            dcrmaster.put("doctorid", docId)
            dcrmaster.put("referencenumber", referencenumber)
            dcrmaster.put("doctorcomment", doctorcomment)
            dcrmaster.put("fmeobservation", fmeobservation)
            dcrmaster.put("doctorcategory", doctorcategory)
            dcrmaster.put("doctorlastmonthcategory", doctorlastmonthcategory)
            dcrmaster.put("totalrxseen", totalrxseen)
            dcrmaster.put("acirxseen", acirxseen)
            dcrmaster.put("investmenttype",investmentType)
            dcrmaster.put("location",location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The single record is wrapped in a one-element array under DCRmaster.
        val dcrMaster = JSONArray()
        dcrMaster.put(dcrmaster)

        val dcrDetails = JSONArray()

        // Adds one detail object per product. Its gift, literature and sample lists must be
        // non-null, because of the `!!` below.
        for (i in orderProducts.indices) {

            var giftObject: JSONObject
            var literatureObject: JSONObject
            var sampleObject: JSONObject
            val productObj = JSONObject()
            val productcode = orderProducts[i].productCode
            val promote = orderProducts[i].productType

            try {
                productObj.put("productcode", productcode)
                productObj.put("promote", promote)

                // An empty list is sent as an empty string rather than an empty array; a product
                // with no gifts yields "gifts": "".
                if(orderProducts[i].giftList!!.size > 0){
                    val giftArray = JSONArray()
                    for(gifts in orderProducts[i].giftList!!) {
                        giftObject = JSONObject()
                        giftObject.put("giftcode", gifts.giftcode)
                        giftObject.put("giftqty", gifts.quantity)
                        giftArray.put(giftObject)
                    }
                    productObj.put("gifts", giftArray)
                } else {
                    productObj.put("gifts", "")
                }
                if(orderProducts[i].literatureList!!.isNotEmpty()){
                    val literatureArray = JSONArray()
                    for(literatures in orderProducts[i].literatureList!!) {
                        literatureObject = JSONObject()
                        literatureObject.put("literaturecode", literatures.literaturecode)
                        literatureObject.put("literatureqty", literatures.quantity)
                        literatureArray.put(literatureObject)
                    }
                    productObj.put("literatures", literatureArray)
                } else {
                    productObj.put("literatures", "")
                }
                // Samples go under the key "sample", with quantities under "sampleqnty".
                if(orderProducts[i].sampleList!!.isNotEmpty()){
                    val sampleArray = JSONArray()
                    for(samples in orderProducts[i].sampleList!!) {
                        sampleObject = JSONObject()
                        sampleObject.put("samplecode", samples.samplecode)
                        sampleObject.put("sampleqnty", samples.quantity)
                        sampleArray.put(sampleObject)
                    }
                    productObj.put("sample", sampleArray)
                } else {
                    productObj.put("sample", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The product object is appended even if one of its puts failed.
            dcrDetails.put(productObj)
        }

        val dcr = JSONObject()

        try {
            dcr.put("DCRmaster", dcrMaster)
            dcr.put("DCRdetails", dcrDetails)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The record's dcrNo must be non-null here.
        requestDCRSync(
            dcrModel.dcrNo!!,
            dcr.toString()
        )
    }


    /**
     * Logs analytics events and then posts the JSON body asynchronously. A progress dialog stays
     * visible until either callback hides it.
     */
    private fun requestDCRSync(orderId: Long, data: String) {

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)

        // For business "P", a label is chosen from the first letter of uId, falling back to a
        // general one, and an extra "ALL_PHARMA_DCR_SYNC" event is logged. That makes three events
        // with DCR_SYNC below; any other business logs two.
        if (business == "P") {
            if (uId.startsWith("B")) {
                bundle.putString("BUSINESS", "BIOTECH")
                mFirebaseAnalytics.logEvent("BIOTECH_DCR_SYNC", bundle)
            } else if (uId.startsWith("Y")) {
                bundle.putString("BUSINESS", "SYMBIOTA")
                mFirebaseAnalytics.logEvent("SYMBIOTA_DCR_SYNC", bundle)
            } else if (uId.startsWith("N")) {
                bundle.putString("BUSINESS", "NEORONTA")
                mFirebaseAnalytics.logEvent("NEORONTA_DCR_SYNC", bundle)
            } else if (uId.startsWith("L")) {
                bundle.putString("BUSINESS", "LANGERHANS")
                mFirebaseAnalytics.logEvent("LANGERHANS_DCR_SYNC", bundle)
            } else if (uId.startsWith("S")) {
                bundle.putString("BUSINESS", "SYNERGY")
                mFirebaseAnalytics.logEvent("SYNERGY_DCR_SYNC", bundle)
            } else if (uId.startsWith("O")) {
                bundle.putString("BUSINESS", "SYNOPTICA")
                mFirebaseAnalytics.logEvent("SYNOPTICA_DCR_SYNC", bundle)
            } else {
                bundle.putString("BUSINESS", "PHARMA")
                mFirebaseAnalytics.logEvent("PHARMA_DCR_SYNC", bundle)
            }
            mFirebaseAnalytics.logEvent("ALL_PHARMA_DCR_SYNC", bundle)
        } else {
            bundle.putString("BUSINESS", business)
            // The event name is built from the business value, so business "X" logs "X_DCR_SYNC".
            mFirebaseAnalytics.logEvent("${business}_DCR_SYNC", bundle)
        }

        mFirebaseAnalytics.logEvent("DCR_SYNC", bundle)

        Utility.showProgressDialog(mContext, false, "DCR sync in progress...")
        ApiService.create().syncDcrNewData(data).enqueue(object :
            Callback<GeneralReferenceResponse> {
            override fun onFailure(call: Call<GeneralReferenceResponse>, t: Throwable) {

                Utility.hideProgressDialog()
                this@DCRsActivity.errorToast("Error : " + t.message)
            }

            override fun onResponse(
                call: Call<GeneralReferenceResponse>,
                response: Response<GeneralReferenceResponse>
            ) {
                Utility.hideProgressDialog()
                // Only HTTP 200 goes on to read the body, which must then be non-null; any other
                // status just shows a generic toast.
                if (response.raw().code==200) {
                    if (response.body()!!.success == 1) {
                        val success = response.body()!!.success
                        val message = response.body()!!.getMessage()
                        // Marks the record synced, matching it by the referencenumber the server
                        // returned, with syncTime and state 1. Success re-enters syncDcr to send
                        // the next record; a database error shows a toast and ends the chain.
                        Single.fromCallable {
                            db.DCRDao()
                                .updateSyncStateByReference(
                                    response.body()?.referencenumber!!,
                                    syncTime,
                                    1
                                )
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { int, throwable ->
                                throwable?.let {
                                    this@DCRsActivity.errorToast(throwable.message.toString())
                                } ?: run {
                                    syncDcr()
                                }
                            }
                    } else
                        this@DCRsActivity.errorToast(response.body()?.getMessage() ?: "Error occurred")
                } else
                    Utility.showShortToast(mContext, "Something went wrong in server!!!")
            }
        })

    }

    /**
     * The month from the picker is zero-based like Calendar.MONTH, so it is stored without
     * adjustment.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    /**
     * Changes the query to the selected day. ViewModelProvider returns the instance already stored
     * for this activity, so the new date reaches it through setDate rather than through the new
     * factory. The local qDate only feeds the label; the field keeps its old value.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        val qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)
        val factory = DCRViewModelFactory(application, queryDate)
        orderViewModel = ViewModelProvider(this, factory).get(DCRViewModel::class.java)
        orderViewModel.setDate(queryDate)
        updateUI()
    }

    /**
     * Only records with status 0 can be edited. Their products are copied into
     * Config.tempDCRProducts for the placement screen before it opens.
     */
    override fun onItemClicked(position: Int) {
        if (orderList[position].status == 0) {
            val intent = Intent(
                mContext,
                DcrPlaceActivity::class.java
            )
            intent.putExtra("orderModel", orderList[position])
            intent.putExtra("isEdit", true)
            // The shared list is cleared first, so products from a previously opened record don't
            // carry over. The `!!` requires listDataChild to hold an entry for this DCR.
            Config.tempDCRProducts.clear()
            Config.tempDCRProducts.addAll(listDataChild[orderList[position].dcrNo.toString()]!!)
            mContext.startActivity(intent)
        } else {
            Utility.showShortToast(mContext, "You can't edit synced item")
        }
    }

    /**
     * Opens the log book for the doctor on the tapped record.
     */
    override fun onItemLogBookClicked(position: Int) {
        val intent = Intent(
            mContext,
            LogBookActivity::class.java
        )
        intent.putExtra("doctorId", orderList[position].doctorId)

        startActivity(intent)
    }

    /**
     * Disposing cancels any pending database callbacks before the activity and its binding are
     * torn down.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
