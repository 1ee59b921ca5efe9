/*
 * Shows the replacement requests saved on the device for one chosen day and sends any unsynced
 * ones to the server. onCreate sets the day and wires the screen, then updateUI observes the view
 * model's orders and passes each non-empty list to getAllProducts. getAllProducts groups stored
 * products under their request in listDataChild and feeds an expandable list. The sync menu item
 * runs prepareSyncData, getAllUnSyncedProducts, prepareOrderPostData and
 * requestReplaceProductsSync once per unsynced request. syncSize and syncDone count those posts so
 * checkSyncDone hides the progress dialog after the last reply.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityOrdersBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ReturnModel
import com.velrinex.fpm.model.ReturnProduct
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.MarketReturnResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.SuperActivity
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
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
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives row taps from ExpandableRecyclerAdapter through onItemClicked so that unsynced requests
 * can be reopened for editing.
 */
class MyReturnsActivity : SuperActivity(), ExpandableRecyclerAdapter.ItemClickListener {
    lateinit var binding: ActivityOrdersBinding

    lateinit var disposable: CompositeDisposable
    lateinit var db: AppDatabase
    val TAG = "MyReturnsActivity"
    internal lateinit var uId: String
    internal lateinit var business: String

    private lateinit var prViewModel: ReturnViewModel
    /**
     * Holds the last non-empty list from the observer. onItemClicked indexes it by adapter
     * position, so it must stay in step with the list given to the adapter.
     */
    private var orderList: List<ReturnModel> = ArrayList()
    /**
     * Maps the text form of each replacementNo to that request's products. Entries are replaced
     * when a number is seen again and are never removed.
     */
    internal var listDataChild: HashMap<String, List<ReturnProduct>> = HashMap()
    var unsyncedReturns: List<ReturnModel>? = ArrayList()

    /**
     * Gives the query form of the chosen day (year-month-day with digits), which goes to the view
     * model. sdf gives the day-month name-year form that the header shows.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)


    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var expandableRecyclerAdapter: ExpandableRecyclerAdapter
    lateinit var queryDate: String
    lateinit var qDate: String
    internal lateinit var mContext: Context
    internal lateinit var pref: AppPreference
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * syncSize is the number of requests in the current sync run. syncDone counts the replies and
     * failures received so far.
     */
    var syncSize = 0
    var syncDone = 0
    private var totalOrder = 0.0
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Hawk must be initialised before the UserID and business lookups below.
        Hawk.init(this).build()

        supportActionBar!!.title = resources.getString(R.string.my_replacements)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        pref = AppPreference(mContext)
        disposable = CompositeDisposable()
        db = AppDatabase.getDatabase(mContext)!!
        // Both default to an empty string when nothing is stored. They become level1 and business
        // in every sync payload.
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        gson = Gson()

        val today = Calendar.getInstance().timeInMillis

        // myCalendar is a property initialiser, so it holds the current moment here. The screen
        // therefore opens on today until the user picks another day.
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)

        binding.content.dateTextView.text = qDate.uppercase(
            Locale.US
        )
        // The factory gives the view model its first date. After that the date changes only
        // through setDate.
        val factory = ReturnViewModelFactory(application, queryDate)
        prViewModel = ViewModelProvider(this, factory)[ReturnViewModel::class.java]

        updateUI()
        mLayoutManager = LinearLayoutManager(mContext)
        // The expandable item manager is created with no saved state, so expanded groups are not
        // restored after recreation.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)

        binding.fab.setOnClickListener {
            startActivity(Intent(this, ReturnPlaceActivity::class.java))
        }

        binding.content.noOrderLayout.setOnClickListener {
            startActivity(Intent(this, ReturnPlaceActivity::class.java))
        }

        // The picker opens on the currently chosen day. Its result goes to dateSetListener.
        binding.content.dateRelativeLayout.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                mContext,
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = today
            // Limits the choice to the last 30 days: 30 days is 2,592,000,000 ms before this
            // moment, and today is the upper limit.
            datePickerDialog.datePicker.minDate = today - TimeUnit.DAYS.toMillis(30)
            datePickerDialog.show()
        }
        invalidateOptionsMenu()
    }

    /**
     * Sets the empty-state texts and attaches an observer tied to this activity's lifecycle. A
     * non-empty list shows the list, total and add button and starts product loading. An empty
     * list shows the tappable empty layout instead.
     */
    private fun updateUI() {
        binding.content.noOrderTextView.text = "No replacement added yet"
        binding.content.touchTextView.text = "Touch to add a replacement request"

        val returnsObserver = Observer<List<ReturnModel>> { preOrders ->
            if (preOrders.isNotEmpty()) {
                orderList = preOrders
                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                binding.fab.show()
                // Removes the tap listener so the hidden empty layout cannot start
                // ReturnPlaceActivity.
                binding.content.noOrderLayout.setOnClickListener(null)

                Log.e(TAG, "Total Order : " + orderList.size)
                getAllProducts(orderList)
            } else {

                binding.fab.hide()
                binding.content.recyclerView.visibility = View.GONE
                binding.content.totalLayout.visibility = View.GONE
                binding.content.noOrderLayout.visibility = View.VISIBLE

                // Tapping the empty state opens the new-request screen. It then reapplies the
                // current day to the header and the view model, so the list refreshes when the
                // user returns.
                binding.content.noOrderLayout.setOnClickListener {
                    startActivity(Intent(this, ReturnPlaceActivity::class.java))

                    queryDate = dateFormat.format(myCalendar.time)
                    val dateformat = sdf.format(myCalendar.time)

                    binding.content.dateTextView.text = dateformat
                        .uppercase(Locale.ROOT)
                    prViewModel.setDate(queryDate)
                }
            }
        }

        prViewModel.orders.observe(this,  returnsObserver)
    }

    /**
     * Reads all replacement products off the main thread and handles the result on the main
     * thread. The products are grouped per request by matching replacementNo, and the day's
     * totalSales values are summed into the footer.
     */
    private fun getAllProducts(productList: List<ReturnModel>): List<ReturnProduct> {
        val returnProducts = ArrayList<ReturnProduct>()

        val createValue = Callable<List<ReturnProduct>> {
            val dao = db.prDao()
            dao.allReplacementProducts()
        }

        val returnsObserver: Single<List<ReturnProduct>> = Single.fromCallable(createValue).subscribeOn(
            Schedulers.newThread()
        )
            .observeOn(AndroidSchedulers.mainThread())

        disposable.add(
            returnsObserver.subscribe { productReturns ->
                returnProducts.addAll(productReturns)
                binding.content.recyclerView.visibility = View.VISIBLE

                Log.e(TAG, "Total products : " + productReturns.size)

                // The total is reset on every emission so that a repeated load is not added to the
                // old total.
                totalOrder = 0.0
                for (i in productList.indices) {
                    // Each request must have a non-null totalSales. Example: 120.5 and 79.5 give
                    // 200.0, shown as "200.00 Tk".
                    totalOrder += productList[i].totalSales!!

                    // Every request gets an entry, even one with no matching products. This keeps
                    // listDataChild lookups for visible groups non-null.
                    val productLists = ArrayList<ReturnProduct>()
                    for (j in productReturns.indices) {
                        if (productReturns[j].replacementNo == productList[i].replacementNo) {
                            productLists.add(productReturns[j])
                        }
                    }

                    listDataChild["" + productList[i].replacementNo] = productLists
                }

                binding.content.totalTextView.text = String.format(
                    "%.2f",
                    totalOrder
                ) + " Tk"

                // The first load builds the adapter, wraps it for expand and collapse, and
                // attaches it to the list. Later loads only pass the new requests and groups to
                // the existing adapter.
                if (mWrappedAdapter == null) {
                    expandableRecyclerAdapter = ExpandableRecyclerAdapter(
                        this,
                        productList,
                        listDataChild,
                        mRecyclerViewExpandableItemManager!!
                    )
                    expandableRecyclerAdapter.setClickListener(this)

                    // wrap for expanding
                    mWrappedAdapter = mRecyclerViewExpandableItemManager!!.createWrappedAdapter(
                        expandableRecyclerAdapter
                    )

                    // Disable change animations.
                    val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
                    // Change animations are turned off so that expand and collapse updates do not
                    // flash.
                    animator.supportsChangeAnimations = false

                    binding.content.recyclerView.layoutManager = mLayoutManager
                    binding.content.recyclerView.adapter = mWrappedAdapter
                    binding.content.recyclerView.itemAnimator = animator
                    binding.content.recyclerView.setHasFixedSize(false)

                    mRecyclerViewExpandableItemManager!!.attachRecyclerView(
                        binding.content.recyclerView
                    )
                } else {
                    expandableRecyclerAdapter.addItems(productList, listDataChild)

                    binding.content.noOrderLayout.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.VISIBLE
                    binding.content.recyclerView.visibility = View.VISIBLE
                    binding.fab.show()
                    binding.content.orderplaceContainerLayout.setOnClickListener {
                    }

                    // Re-reads myCalendar so the header matches the day after a date change.
                    queryDate = dateFormat.format(myCalendar.time)
                    qDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)
                }
            }
        )
        return returnProducts
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders_fertilizer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Sync only starts when a network is available. The item still falls through to super, so
        // it is not reported as consumed here.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                prepareSyncData()
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }

        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the unsynced requests on a new thread. With no observeOn, the callback also runs
     * there, which is why the dialog and toast are posted with runOnUiThread.
     */
    private fun prepareSyncData() {
        val prCallable = Callable<List<ReturnModel>> {
            val dao = db.prDao()
            dao.allUnSyncedProductReplacements()
        }

        val prObserver: Single<List<ReturnModel>> = Single.fromCallable(prCallable)
            .subscribeOn(Schedulers.newThread())

        disposable.add(
            prObserver.subscribe { orders ->
                if (orders.isNotEmpty()) {
                    Log.e(TAG, "Total UnSynced Orders : " + orders.size)
                    unsyncedReturns = ArrayList()
                    unsyncedReturns = orders

                    // The counters are reset before any request is posted. Example: 3 unsynced
                    // requests give syncSize 3, and the dialog closes after the third reply or
                    // failure.
                    syncSize = orders.size
                    syncDone = 0

                    runOnUiThread {
                        Utility.showProgressDialog(mContext, false, "Syncing..Please wait...")
                    }

                    // Each request loads its own products and is posted separately, so the replies
                    // may arrive in any order.
                    for (i in unsyncedReturns!!.indices) {
                        val order = unsyncedReturns!![i]
                        getAllUnSyncedProducts(order)
                    }
                } else {
                    runOnUiThread {
                        Utility.showShortToast(mContext, "No data to synchronize")
                    }
                    Log.e(TAG, "No UnSynced Orders")
                }
            }
        )
    }

    /**
     * Reads the products that share this request's replacementNo off the main thread. On the main
     * thread it hands them, with the request, to prepareOrderPostData.
     */
    private fun getAllUnSyncedProducts(eachOrder: ReturnModel) {
        val products = ArrayList<ReturnProduct>()

        val createValue = Callable<List<ReturnProduct>> {
            val dao = db.prDao()
            dao.getReplacementProducts(eachOrder.replacementNo)
        }

        val prObserver: Single<List<ReturnProduct>> = Single.fromCallable(createValue).subscribeOn(
            Schedulers.newThread()
        )
            .observeOn(AndroidSchedulers.mainThread())

        disposable.add(
            prObserver.subscribe { orderProducts ->
                products.addAll(orderProducts)
                Log.e(TAG, "Total products : " + orderProducts.size)
                prepareOrderPostData(eachOrder, orderProducts)
            }
        )
    }

    /**
     * Builds the sync payload: return_master holds the request fields plus the user's levels, and
     * return_details is an array with one object per product.
     */
    internal fun prepareOrderPostData(order: ReturnModel, products: List<ReturnProduct>) {

        var level2 = ""
        var level3 = ""

        // level2 and level3 come from the first entry of the stored levels list. If the key is
        // missing, the list is empty or the JSON is malformed, both stay empty strings and the
        // payload is still sent.
        if (Hawk.contains("levelsJson")) {
            try {
                val levelResponse = gson.fromJson<List<Levels>>(
                    Hawk.get("levelsJson", ""),
                    object : TypeToken<List<Levels>>() {

                    }.type
                )
                if (levelResponse.isNotEmpty()) {
                    // The !! means a first entry with a null level3 or level2 throws here instead
                    // of being sent as empty.
                    level3 = levelResponse[0].level3!!
                    level2 = levelResponse[0].level2!!
                }

            } catch (e: JsonSyntaxException) {
                Log.e(TAG, e.message ?: "JsonSyntaxException")

            }

        }

        val orderDataObj = JsonObject()
        try {
            orderDataObj.addProperty("level3", level3)
            orderDataObj.addProperty("level2", level2)
            orderDataObj.addProperty("level1", uId)
            orderDataObj.addProperty("depotcode", order.depotCode)
            orderDataObj.addProperty("invdate", order.replacementDate)
            orderDataObj.addProperty("invtime", order.replacementTime)
            orderDataObj.addProperty("business", business)
            orderDataObj.addProperty("customercode", order.customerCode)
            orderDataObj.addProperty("customername", order.customerName)
            orderDataObj.addProperty("latitude", order.latitude)
            orderDataObj.addProperty("longitude", order.longitude)
            orderDataObj.addProperty("location", order.location)
            orderDataObj.addProperty("reason_of_replacement", order.replaceReason)
            // remarks is always sent as an empty string.
            orderDataObj.addProperty("remarks", "")
            orderDataObj.addProperty("refno", order.referenceNumber)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Products keep their stored order in the array. A request with no products sends an empty
        // return_details array.
        val productList = JsonArray()
        var i = 0
        val productsSize = products.size
        while (i < productsSize) {
            val transactionObj = JsonObject()
            try {
                transactionObj.addProperty("quantity", products[i].quantity)
                transactionObj.addProperty("productcode", products[i].productCode)
                transactionObj.addProperty("unitprice", products[i].unitPrice)
                transactionObj.addProperty("batch_number", products[i].batchNumber)
                transactionObj.addProperty("exp_date", products[i].expiryDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            productList.add(transactionObj)
            i++
        }

        val finalData = JsonObject()
        try {
            finalData.add("return_master", orderDataObj)
            finalData.add("return_details", productList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e(TAG, "REQUEST DATA$finalData")
        requestReplaceProductsSync(finalData)
    }

    /**
     * Posts one payload with the user's auth token. Every response, whatever its status, and every
     * failure adds one to syncDone, so the dialog closes even when some posts fail.
     */
    private fun requestReplaceProductsSync(orderData: JsonObject) {
        val apiService = ApiService.Factory.create()
        val returnResponseCall = apiService.marketReturnSync(this.getAuthToken(), orderData)
        returnResponseCall.enqueue(object : Callback<MarketReturnResponse> {
            override fun onResponse(
                call: Call<MarketReturnResponse>,
                response: Response<MarketReturnResponse>
            ) {
                syncDone++
                checkSyncDone()
                // Success needs both HTTP 200 and success == 1 in the body. Only then is the
                // request marked synced.
                if (response.raw().code == 200) {
                    val syncResponse = response.body()!!
                    if (syncResponse.success == 1) {
                        val orderObserver = Single.fromCallable {
                            val dao = db.prDao()
                            // Looks up the local request by the reference number the server
                            // returns, sets its sync state to 1 and stamps it with the current
                            // time, off the main thread.
                            dao.updateSyncState(
                                response.body()?.data!!.referencenumber!!,
                                Utility.currentDateTime(), 1
                            )
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                        orderObserver.subscribe{}
                    } else {
                        this@MyReturnsActivity.errorToast(response.body()?.getMessage() ?: "Error occurred")
                    }
                } else {
                    // Prefers the server's message and falls back to the HTTP code.
                    this@MyReturnsActivity.errorToast(
                        response.body()?.getMessage()
                            ?: "An error occurred : ${response.raw().code}"
                    )
                }
            }

            override fun onFailure(call: Call<MarketReturnResponse>, t: Throwable) {
                this@MyReturnsActivity.errorToast("Error : " + t.message)
                syncDone++
                checkSyncDone()
            }
        })
    }

    private fun checkSyncDone() {
        if (syncDone == syncSize) {
            Utility.hideProgressDialog()
        }
    }

    /**
     * The single source of the chosen day. The picker writes it, and every refresh of queryDate
     * and the header reads it.
     */
    internal var myCalendar: Calendar = Calendar.getInstance()

    /**
     * Stores the picked year, month and day in myCalendar, then refreshes the view and data. The
     * month is zero-based, as Calendar expects.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()
        }

    /**
     * ViewModelProvider gives back the model it already holds for this activity, so the new
     * factory's date is not used. setDate is what moves the query to the new day.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val dateformat = sdf.format(myCalendar.time)

        binding.content.dateTextView.text = dateformat.uppercase(Locale.ROOT)
        val factory = ReturnViewModelFactory(this.application, queryDate)
        prViewModel = ViewModelProvider(this, factory)[ReturnViewModel::class.java]
        prViewModel.setDate(queryDate)
        // Attaches the observer again to the model returned above.
        updateUI()
    }

    /**
     * Only requests with status 0 can be edited. The request and its product list are passed to
     * ReturnPlaceActivity with isEdit set. Other statuses get the cannot-edit toast.
     */
    override fun onItemClicked(position: Int) {
        if (orderList[position].status == 0) {
            val intent = Intent(this.mContext, ReturnPlaceActivity::class.java)
            intent.putExtra("orderModel", orderList[position])
            intent.putParcelableArrayListExtra(
                "orderProducts",
                listDataChild[orderList[position].replacementNo.toString()] as ArrayList<ReturnProduct>
            )
            intent.putExtra("isEdit", true)
            this.mContext.startActivity(intent)
        } else {
            Utility.showShortToast(
                this.mContext,
                resources.getString(R.string.cant_edit_synced)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the local database subscriptions so their callbacks do not reach this
        // activity's views after it is destroyed.
        disposable.dispose()
    }
}
