/*
 * Lists the locally stored orders for one chosen date with a running sales total, and uploads
 * unsynced orders to the server one at a time. OrderViewModel supplies the day's orders as
 * LiveData; each non-empty emission triggers a Room read of all order products, which are grouped
 * by order number into orderProductMap and handed with the orders to ParentItemAdapter.
 * Pull-to-refresh asks DBViewModel to delete synced orders and, on success, downloads order
 * history and writes it back into Room. The sync menu action runs the chain startOrderSync,
 * getAllProducts(order), loadOrderImage, loadOrderCustomerData, optionally loadCustomerData,
 * prepareOrderPostData and requestOrderSync, which on success marks the order synced and calls
 * startOrderSync again until none remain. Every RxJava subscription goes into the shared
 * CompositeDisposable that onDestroy disposes.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityOrdersBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.orderHistory.OrderHistoryDetail
import com.velrinex.fpm.model.httpResponse.orderHistory.OrderHistoryMaster
import com.velrinex.fpm.model.httpResponse.orderHistory.OrderHistoryResponse
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.LocaleHelper
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ParentItemAdapter.ItemClickListener so a tapped row comes back through onItemClicked
 * with its position in orderList.
 */
class OrdersActivity : BaseActivity(), ParentItemAdapter.ItemClickListener {

    val TAG = "OrdersActivity"
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var dbViewModel: DBViewModel
    private lateinit var adapter: ParentItemAdapter
    /**
     * Replaced only by a non-empty emission of orderViewModel.orders; an empty emission leaves the
     * previous list in place. onItemClicked indexes it with adapter positions, so it must be the
     * same list handed to ParentItemAdapter.
     */
    private var orderList: List<OrderModel> = ArrayList()
    /**
     * Keyed by orderNo and filled by getAllProducts(orderList) with one entry per displayed order,
     * an empty list when the order has no products. onItemClicked reads it with !!, so every
     * tappable order needs an entry here.
     */
    var orderProductMap: HashMap<Long, List<OrderProduct>> = HashMap()
    /**
     * These five values are read from Hawk in onCreate and are empty strings when nothing is
     * stored. uId is sent as srcode and compared against customer codes during sync; business
     * selects the sync branches.
     */
    internal lateinit var uId: String
    internal lateinit var userlevel: String
    internal lateinit var business: String
    internal lateinit var IMEI: String
    internal lateinit var levelCode: String
    /**
     * Sum of totalSales over orderList, reset to 0.0 before each recomputation in getAllProducts.
     */
    private var totalOrder = 0.0
    /**
     * Local variables named disposable shadow this field in several methods, which is why they add
     * to it through this.disposable.
     */
    lateinit var disposable: CompositeDisposable
    lateinit var db: AppDatabase
    /**
     * Machine format passed to OrderViewModel as the query date; sdf below gives the display
     * label, and both are always formatted from myCalendar so they name the same day.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    lateinit var qDate: String
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    lateinit var mobileNo: String
    lateinit var queryDate: String
    /**
     * Holds the selected date; it starts at the current time and only its year, month and day are
     * changed by the picker.
     */
    internal var myCalendar = Calendar.getInstance()
    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment before the
     * view and query are refreshed.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()
        }
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Once a sync pass includes express orders, this stays true for the recursive startOrderSync
     * calls that follow, so the remaining express orders keep being sent even after their total
     * drops below the threshold. Example: express orders of 15000 and 8000 total 23000, so both
     * are included; after the first is synced the rest is only 8000, but the flag keeps it in. It
     * is reset when the user confirms a sync and when nothing is left to sync.
     */
    private var syncingExpressOrder = false

    lateinit var binding: ActivityOrdersBinding

    /**
     * The binding must exist before any view access, and the Hawk values must be loaded before the
     * observers and click handlers that use them can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = resources.getString(R.string.my_orders)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        disposable = CompositeDisposable()
        // The !! throws if getDatabase returns null, so no later DAO call ever sees a missing
        // database.
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        IMEI = Hawk.get("DeviceId", "")
        levelCode = Hawk.get("levelCode", "")
        userlevel = Hawk.get("userlevel", "")
        mobileNo = Hawk.get("mobileNo", "")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The picker range runs from 30 days before now up to now; both bounds are computed once
        // here and stay fixed while the activity lives.
        val maxDate = System.currentTimeMillis();
        val minDate = maxDate - TimeUnit.DAYS.toMillis(30);
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)

        binding.content.dateTextView.text = qDate.uppercase()
        // ViewModelProvider returns an already stored OrderViewModel when one exists, so this
        // factory's date only counts on first creation; updateDateInView therefore also calls
        // setDate.
        val factory: ViewModelProvider.Factory =
            OrderViewModelFactory(application, queryDate)

        orderViewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)

        val dbViewModelFactory: ViewModelProvider.Factory =
            MainViewViewModelFactory(application)

        dbViewModel = ViewModelProvider(this, dbViewModelFactory).get(DBViewModel::class.java)

        // Registered before updateUI so the refresh result observer exists before the swipe
        // listener can start a refresh.
        initSubscriptions()

        updateUI()

        // Opens OrderPlaceActivity without extras, for a new order; editing goes through
        // onItemClicked with isEdit set.
        binding.fab.setOnClickListener {
            val intent = Intent(this, OrderPlaceActivity::class.java)
            startActivity(intent)
        }

        binding.content.noOrderLayout.setOnClickListener {
            val intent = Intent(this, OrderPlaceActivity::class.java)
            startActivity(intent)
        }

        binding.content.dateRelativeLayout.setOnClickListener {
            // The dialog opens on the currently selected date and reports the choice to
            // dateSetListener.
            val d = DatePickerDialog(
                this@OrdersActivity, dateSetListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            d.datePicker.maxDate = maxDate
            d.datePicker.minDate = minDate
            d.show()
        }

        // Forces onCreateOptionsMenu to run again so the menu is rebuilt.
        invalidateOptionsMenu()
    }

    /**
     * Handles the outcome of a refresh: the spinner stops on every emission, including null. A
     * Failure is turned into a message; a Success carries an Int, and only a value of 0 or more
     * goes on to download order history, so a negative count ends the refresh with no further
     * action.
     */
    private fun initSubscriptions() {
        dbViewModel.deleteSyncedOrderResult.observe(this) {
            binding.content.swipeRefresh.isRefreshing = false
            if (it == null) return@observe
            if (it is Resource.Failure) {
                generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                val response = it.response as Int
                if (response >= 0) {
                    requestInitialData()
                }
            }
        }
    }

    /**
     * Called from onCreate and again from updateDateInView. It sets the swipe listener and binds
     * the order observer that switches between the list view and the empty view.
     */
    private fun updateUI() {
        binding.content.swipeRefresh.setOnRefreshListener {
            // When isConnected returns false no delete is started and no result will arrive, so
            // the spinner is stopped here.
            if (isConnected(true)) {
                dbViewModel.deleteSyncedOrder()
            } else {
                binding.content.swipeRefresh.isRefreshing = false
            }
        }


        // Non-empty orders show the list and start the product load that fills the adapter; an
        // empty list hides the list and total and shows the empty layout.
        val orderObserver = Observer<List<OrderModel>> { orders ->
            if (orders.isNotEmpty()) {
                orderList = orders

                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                binding.fab.show()
                // Clears the click handler that onCreate or the empty branch put on the now hidden
                // empty layout.
                binding.content.noOrderLayout.setOnClickListener(null)
                Log.e(TAG, "Total Order : " + orders.size)
                getAllProducts(orderList)


            } else {
                binding.fab.hide()
                binding.content.recyclerView.visibility = View.GONE
                binding.content.totalLayout.visibility = View.GONE
                binding.content.noOrderLayout.visibility = View.VISIBLE
                // Besides opening order placement, this click re-applies the date held in
                // myCalendar to the label and passes it to orderViewModel.setDate.
                binding.content.noOrderLayout.setOnClickListener {
                    val intent = Intent(
                        this,
                        com.velrinex.fpm.ui.main.orderCollection.OrderPlaceActivity::class.java
                    )
                    startActivity(intent)

                    queryDate = dateFormat.format(myCalendar.time)
                    qDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = qDate.uppercase()
                    orderViewModel.setDate(queryDate)
                }
            }
        }

        // Bound to the activity lifecycle, so emissions stop after destruction.
        orderViewModel.orders.observe(this, orderObserver)
    }

    /**
     * Reads every stored order product off the main thread, then on the main thread groups them by
     * orderNo for each order in orderList and sums totalSales. Example: orders 101 and 102 with
     * products tagged 101, 101 and 102 give {101: two items, 102: one item}. A new adapter is
     * built from the result on each call.
     */
    private fun getAllProducts(orderList: List<OrderModel>): MutableList<OrderProduct> {
        val productList: MutableList<OrderProduct> = ArrayList()
        val disposable: Single<List<OrderProduct>> =
            Single.fromCallable { db.orderProductsDao().allProducts() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        this.disposable.add(disposable.subscribe { products ->
            productList.addAll(products)
            binding.content.recyclerView.visibility = View.VISIBLE
            Log.e(TAG, "Total products : " + products.size)

            totalOrder = 0.0
            for (i in 0 until orderList.size) {
                // Each order must carry a non-null totalSales, or the !! throws inside the
                // subscriber.
                totalOrder += orderList[i].totalSales!!
                val list: MutableList<OrderProduct> = ArrayList()

                for (j in 0 until products.size) {
                    if (products[j].orderNo == orderList[i].orderNo) {
                        list.add(products[j])
                    }
                }
                // put replaces any earlier list for the same orderNo, so repeated emissions do not
                // duplicate products.
                orderProductMap.put(orderList[i].orderNo, list)
            }

            // Shown with two decimals, e.g. a total of 1234.5 becomes "1234.50 Tk".
            binding.content.totalTextView.text = "%.2f".format(totalOrder) + " Tk"
            adapter = ParentItemAdapter(
                orderList,
                orderProductMap,
                mContext = mContext,
                this,
                business
            )
            val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
            animator.setSupportsChangeAnimations(false)

            binding.content.recyclerView.layoutManager = LinearLayoutManager(mContext)
            binding.content.recyclerView.adapter = adapter
            binding.content.recyclerView.itemAnimator = animator
            binding.content.recyclerView.setHasFixedSize(false)


            if (orderList.isNotEmpty()) {
                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                binding.fab.show()
                binding.content.orderplaceContainerLayout.setOnClickListener {

                }
                binding.content.dateTextView.text = qDate.uppercase()


            }
        })

        return productList
    }

    /**
     * Hides the logout entry of the inflated menu; returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders_fertilizer, menu)
        val logout = menu.findItem(R.id.action_logout)
        logout.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Sync needs a network; the confirm dialog's Yes clears syncingExpressOrder so each
        // user-started sync checks the express threshold afresh before startOrderSync.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                val syncAlert = AlertDialog.Builder(mContext)
                syncAlert.setTitle("Data Synchronisation")
                syncAlert.setMessage("Do you want to sync now ?")
                syncAlert.setPositiveButton(
                    "Yes",
                    DialogInterface.OnClickListener { dialog, which ->
                        Utility.isSyncShowing = false
                        dialog.cancel()
                        syncingExpressOrder = false
                        startOrderSync()
                    })

                // Both buttons reset Utility.isSyncShowing before closing the dialog.
                syncAlert.setNegativeButton("No") { dialog, _ ->
                    Utility.isSyncShowing = false
                    dialog.dismiss()
                }
                val syncDialog = syncAlert.create()
                syncDialog.show()
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }

        if (id == R.id.action_logout) {
            showLogoutDialog()
        }

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            finish()
            return true
        }

        // Sync, logout and any other item without an early return fall through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun showLogoutDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.logout))
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.cancel()
            logOut()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Overwrites only the listed Hawk keys; UserID, business, DeviceId and the other keys read in
     * onCreate keep their stored values. The locale is forced to English before LoginActivity
     * opens.
     */
    private fun logOut() {
        Hawk.put("isLogedIn", false)
        Hawk.put("incentive", "")
        Hawk.put("hasDashboardData", false)
        Hawk.put("ifFirstTime", true)
        Hawk.put("isFirstLogin", true)
        Hawk.put("isCheckedIn", false)
        Hawk.put("mobileNo", "")
        Hawk.put("ifFirstTimeProductPriority", true)
        Hawk.put("resourcePeriod", "")
        Hawk.put("hasDoctorCallPlan", false)

        LocaleHelper.setLocale(this, "en")
        finish()
        startActivity(Intent(this, LoginActivity::class.java))

    }

    /**
     * Recomputes both date strings from myCalendar, pushes the query date through setDate and
     * rebinds the UI through updateUI.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase()
        val factory: ViewModelProvider.Factory =
            OrderViewModelFactory(application, queryDate)
        orderViewModel = ViewModelProvider(this, factory).get(OrderViewModel::class.java)
        orderViewModel.setDate(queryDate)
        updateUI()
    }

    /**
     * Only orders with status 0 can be edited; they are sent to OrderPlaceActivity with their
     * products and isEdit. Orders with status 1, such as downloaded history, get a toast instead.
     * The cast works because getAllProducts stores ArrayList instances in orderProductMap.
     */
    override fun onItemClicked(position: Int) {

        if (orderList[position].status == 0) {
            val i = Intent(mContext, OrderPlaceActivity::class.java)
            i.putExtra("orderModel", orderList[position])
            i.putParcelableArrayListExtra(
                "orderProducts",
                orderProductMap[orderList[position].orderNo]!! as ArrayList<out Parcelable?>
            )
            i.putExtra("isEdit", true)
            mContext.startActivity(i)
        } else {
            val toastMsg = resources.getString(R.string.cant_edit_synced)
            Utility.showShortToast(mContext, toastMsg)
        }

    }

    /**
     * Downloads order history for uId and business and stores it in Room. Master rows become
     * OrderModel objects with status 1, and detail rows become OrderProduct objects; both are
     * linked by invoiceSerial used as orderNo.
     */
    private fun requestInitialData() {

        binding.content.progressbar.visibility = View.VISIBLE
        ApiService.create()
            .orderHistory(uId, business).enqueue(object : Callback<OrderHistoryResponse> {
                override fun onResponse(
                    call: Call<OrderHistoryResponse>,
                    response: Response<OrderHistoryResponse>
                ) {
                    binding.content.progressbar.visibility = View.GONE
                    // Only an HTTP code of exactly 200 counts; any other code, including other 2xx
                    // codes, shows the server error snackbar.
                    if (response.raw().code == 200) {
                        // A 200 response is assumed to carry a body; details is also required by
                        // the !! below even when master is empty.
                        val returnSync = response.body()!!
                        if (returnSync.success == 1) {

                            val masterData: List<OrderHistoryMaster>? =
                                returnSync.master
                            val detailsData: List<OrderHistoryDetail> =
                                returnSync.details!!

                            val orderModels = ArrayList<OrderModel>()
                            val products = ArrayList<OrderProduct>()

                            // An empty or null master list writes nothing and shows no message;
                            // the progress bar has already been hidden above.
                            if (!masterData.isNullOrEmpty()) {
                                for (i in masterData) {
                                    // The first ten characters of invDate are kept as the date,
                                    // e.g. "yyyy-MM-ddTHH:mm:ss" keeps "yyyy-MM-dd", and invTime
                                    // is cut to twenty characters; shorter strings throw
                                    // StringIndexOutOfBoundsException. The final argument 1 stores
                                    // the order as synced, which blocks editing in onItemClicked.
                                    val invoice = OrderModel(
                                        uId, "",
                                        i.invDate!!.substring(0, 10),
                                        i.invTime!!.substring(0, 20),
                                        i.customerName!!,
                                        i.customerCode!!,
                                        "",
                                        i.depoNo,
                                        "",
                                        i.deliveryTime,
                                        i.deliveryLocation,
                                        "",
                                        i.approxDelTime,
                                        i.transportMode.toString(),
                                        i.totalPrice,
                                        0.0,
                                        "",
                                        0.0,
                                        0.0,
                                        "",
                                        "",
                                        i.deliveryDone,
                                        i.invoiceDone,
                                        i.invTime!!.substring(0, 20),
                                        1
                                    )
                                    invoice.orderNo = i.invoiceSerial!!.toLong()
                                    orderModels.add(invoice)
                                }

                                for (i in detailsData) {
                                    // The quantity goes through Double and is truncated to Int, so
                                    // 12.7 becomes 12. The VAT keeps its numeric value;
                                    // stripTrailingZeros only drops trailing zero digits, e.g.
                                    // 5.00 becomes 5.0.
                                    val product = OrderProduct(
                                        i.productCode!!,
                                        i.productName!!,
                                        i.quantity!!.toDouble().toInt(),
                                        i.unitPrice!!.toString().toDouble(),
                                        BigDecimal(i.vat!!).stripTrailingZeros().toDouble(),
                                        "",
                                        "",
                                        1,
                                        i.packSize!!,
                                        0,
                                        0.0,
                                        "",
                                        "",
                                        ""
                                    )
                                    product.orderNo = i.invoiceSerial!!.toLong()
                                    products.add(product)

                                }

                                // Orders are inserted first, and products are inserted only after
                                // that insert completes. The outer chain has no observeOn, so the
                                // inner chain is subscribed on the background thread and switches
                                // to the main thread for the toast and the ifFirstTimeOrderHistory
                                // flag.
                                val disposable: Disposable =
                                    Single.fromCallable { db.orderDao().addOrderHistory(orderModels) }
                                        .subscribeOn(Schedulers.newThread())
                                        .subscribe { _ ->
                                            val disposable: Disposable =
                                                Single.fromCallable { db.orderProductsDao().addProducts(products) }
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe { _ ->
                                                        Utility.showShortToast(
                                                            mContext,
                                                            "Order history fetched"
                                                        )
                                                        Hawk.put(
                                                            "ifFirstTimeOrderHistory",
                                                            false
                                                        )
                                                    }
                                            disposable.let {
                                                this@OrdersActivity.disposable.add(it)
                                            }
                                        }
                                disposable.let {
                                    this@OrdersActivity.disposable.add(it)
                                }
                            }
                        } else {
                            binding.content.progressbar.visibility = View.GONE
                            Snackbar.make(
                                window.decorView,
                                "User Id not matched!!!",
                                Snackbar.LENGTH_LONG
                            )
                                .show()
                        }
                    } else {
                        binding.content.progressbar.visibility = View.GONE
                        Snackbar.make(
                            window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                }

                override fun onFailure(call: Call<OrderHistoryResponse>, t: Throwable) {
                    binding.content.progressbar.visibility = View.GONE
                    errorToast("Error : " + t.message)
                }

            });

    }

    /**
     * Disposing cancels pending Rx subscriptions, so their callbacks do not touch views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Reads all unsynced orders and starts the upload chain for the first one; requestOrderSync
     * calls back here after each success, so orders are sent one by one until none remain. For
     * business "H", express orders are sent only when their combined totalSales reaches 20000 or
     * syncingExpressOrder is already set. Example: express 12000 and 5000 plus one normal order
     * give 17000, so only the normal order is sent; on the next pass the express orders alone give
     * 17000 again, the filtered list is empty and the chain stops without the success toast.
     */
    fun startOrderSync() {

        var unSyncedOrders: List<OrderModel>? = null

        val disposable: Disposable =
            Single.fromCallable { db.orderDao().allUnSyncedOrders() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.isNotEmpty()) {
                        Log.e(TAG, "Total UnSynced Orders : " + result.size)

                        unSyncedOrders = ArrayList();

                        if (business == "H") {
                            try {
                                val expOrder = result.filter { i -> i.deliveryTime == "Express Delivery" };
                                // A null totalSales counts as 0.0 in the express sum.
                                val totalSales: Double = expOrder.sumOf { i -> i.totalSales ?: 0.0 };

                                unSyncedOrders = if (totalSales >= 20000.0 || syncingExpressOrder) {
                                    syncingExpressOrder = true;
                                    result;
                                } else {
                                    infoToast("Minimum Express Order amount 20,000 Tk");
                                    result.filter { i -> i.deliveryTime != "Express Delivery" };
                                }
                            } catch (e: NoSuchElementException) {
                                unSyncedOrders = result;
                            }
                        } else {
                            unSyncedOrders = result;
                        }

                        // Only the first remaining order is sent; the rest wait for the next
                        // startOrderSync call.
                        if (unSyncedOrders?.isNotEmpty() == true && unSyncedOrders != null) {

                            val order = unSyncedOrders!![0];
                            getAllProducts(order)
                        }
                    } else {
                        // The empty-result branch is the only place the chain ends with a success
                        // toast.
                        syncingExpressOrder = false;
                        successToast("All order synced successfully.")
                    }
                }


        disposable.let {
            this.disposable.add(it)
        }

    }

    /**
     * Loads the products of one order off the main thread. An empty list only shows a warning; the
     * order is still uploaded, with an empty details array.
     */
    private fun getAllProducts(order: OrderModel) {
        val productList: MutableList<OrderProduct> = ArrayList()

        val disposable = Single.fromCallable {
            db.orderProductsDao().getOrderProducts(order.orderNo)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { products ->
                productList.addAll(products)

                if (productList.isEmpty()) {
                    errorToast("Product list is empty at order : " + order.customerName);
                }

                loadOrderImage(order, products)
            };

        disposable.let { this.disposable.add(it) }
    }

    /**
     * Only businesses "H" and "C", matched case-insensitively, look up an order image by
     * referenceNumber. In RxJava 2 a null from fromCallable reaches the error callback, so a
     * missing image or a failed read continues the chain without an image.
     */
    fun loadOrderImage(order: OrderModel, prodList: List<OrderProduct>) {
        if (business.equals("H", ignoreCase = true) || business.equals(
                "C",
                ignoreCase = true
            )
        ) {
            val disposable = Observable.fromCallable {
                db.orderDao().getOrderImageByReferenceNumber(order.referenceNumber)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { image ->
                        loadOrderCustomerData(order, prodList, image)
                    },
                    {
                        loadOrderCustomerData(order, prodList, null)
                    }
                )

            disposable.let {
                this.disposable.add(it)
            }
        } else {
            loadOrderCustomerData(order, prodList, null)
        }
    }

    /**
     * Looks up the order's customer by code. For business "F", or when customerCode does not start
     * with uId, no customer details are uploaded; otherwise loadCustomerData supplies them.
     * Example: uId "U12" and customerCode "U12-007" take the loadCustomerData path.
     */
    private fun loadOrderCustomerData(
        order: OrderModel, prodList: List<OrderProduct>, orderImage: OrderImage?
    ) {
        val disposable = Single.fromCallable {
            db.customerDao().getCustomerByCode(order.customerCode)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customer ->

                if (business.equals("F", ignoreCase = true)) {
                    prepareOrderPostData(order, prodList, null, customer, orderImage)
                } else {
                    if (order.customerCode.startsWith(uId)) {
                        loadCustomerData(order, prodList, customer, orderImage)
                    } else {
                        prepareOrderPostData(order, prodList, null, customer, orderImage)
                    }
                }
            }

        disposable.let {
            this.disposable.add(it)
        }
    }

    /**
     * Reads the customer by code once more and passes it as the detail record for the newcustomer
     * array, with the earlier record kept as orderCustomer.
     */
    private fun loadCustomerData(
        order: OrderModel,
        prodList: List<OrderProduct>,
        orderCustomer: Customer,
        orderImage: OrderImage?
    ) {
        val disposable = Single.fromCallable {
            db.customerDao().getCustomerByCode(order.customerCode)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customer ->
                prepareOrderPostData(order, prodList, customer, orderCustomer, orderImage)
            }


        disposable.let {
            this.disposable.add(it)
        }
    }

    /**
     * Builds one JSON request of the form {ordermaster: [order], orderdetails: [products],
     * newcustomer: [zero or one customer]} plus customer image parts, then prepares the order
     * image in a coroutine and hands everything to requestOrderSync.
     */
    private fun prepareOrderPostData(
        orderModel: OrderModel,
        orderProducts: List<OrderProduct>,
        customer: Customer?,
        orderCustomer: Customer,
        orderImage: OrderImage?
    ) {
        // Re-read here so a value stored after onCreate is the one sent.
        mobileNo = Hawk.get("mobileNo", "")

        var imageMultiPartList: MutableList<MultipartBody.Part?> = java.util.ArrayList()

        val orderId = orderModel.orderNo.toString()
        val orderDate = orderModel.orderDate
        val referenceNumber = orderModel.referenceNumber
        val orderTime = orderModel.orderTime
        // Only "Express Delivery" is renamed before sending; every other deliveryTime passes
        // through unchanged.
        val deliveryTime =
            if (orderModel.deliveryTime == "Express Delivery") "Xpress Delivery" else orderModel.deliveryTime
        val deliveryLocation = orderModel.deliveryLocation
        val approxDeliveryTime = orderModel.approxDeliveryTime
        val customerCode = orderModel.customerCode
        val depotCode = orderModel.depotCode
        val ttycode = orderModel.ttyCode
        val paymentMode = orderModel.paymentMode
        val poNumber = orderModel.poNumber
        val transportMode = orderModel.transportMode
        val patientmobile = orderModel.patientMobileNo
        // Both coordinates must be stored, or the !! throws and this order is not uploaded.
        val latitude = orderModel.latitude!!
        val longitude = orderModel.longitude!!
        val ordersendto = orderModel.orderSendTo
        val remarks = orderModel.remarks

        val orderObject = JSONObject()

        try {
            orderObject.put("srcode", uId)
            orderObject.put("imei", IMEI)
            orderObject.put("mobileno", mobileNo)
            orderObject.put("orderno", orderId)
            orderObject.put("referenceno", referenceNumber)
            orderObject.put("invdate", orderDate)
            orderObject.put("invtime", orderTime)
            orderObject.put("invtype", "")
            orderObject.put("depotno", depotCode)
            // The business sent is the customer record's value, not the business read from Hawk.
            orderObject.put("business", orderCustomer.business)
            orderObject.put("patientmobileno", patientmobile)
            orderObject.put("latitude", latitude)
            orderObject.put("longitude", longitude)
            orderObject.put("deliverytime", deliveryTime)
            orderObject.put("deliveryLocation", deliveryLocation)
            orderObject.put("approxdeltime", approxDeliveryTime)
            orderObject.put("customercode", customerCode)
            orderObject.put("paymentmode", paymentMode)
            orderObject.put("ponumber", poNumber)
            orderObject.put("transportmode", transportMode)
            orderObject.put("ordersendto", ordersendto)
            // The "(Using Template)" marker is removed from remarks and sent as a flag instead:
            // "Urgent (Using Template)" becomes remarks "Urgent " with templateorder 1.
            orderObject.put("remarks", remarks.replace("(Using Template)", ""))
            orderObject.put("templateorder", if (remarks.contains("(Using Template)")) 1 else 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val customerArray = JSONArray()
        val customerObject = JSONObject()

        // Without a customer record the newcustomer array stays empty and no customer images are
        // attached.
        if (customer != null) {
            try {
                customerObject.put("customername", customer.customername)
                customerObject.put("contactperson", customer.contactperson)
                customerObject.put("mobileno", customer.mobile)
                customerObject.put("newcustomercode", "")
                customerObject.put("add1", customer.add1)
                customerObject.put("add2", customer.add2)
                customerObject.put("doctorcode", customer.doctorCode)
                customerObject.put("depotcode", customer.depotcode)
                customerObject.put("ttycode", customer.ttycode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            customerArray.put(customerObject)

            // images must be non-null here; each stored path becomes one uncompressed
            // "customerImage[]" part named after the file.
            for (i in 0 until customer.images!!.size) {

                val file: File = File(customer.images!![i])
                val imageBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

                val multipartBody = MultipartBody.Part.createFormData(
                    "customerImage[]",
                    file.name,
                    imageBody
                )
                imageMultiPartList.add(multipartBody)
            }

        }

        val orderMasterArray = JSONArray()
        orderMasterArray.put(orderObject)

        val detailsArray = JSONArray()
        for (i in orderProducts.indices) {
            val detailsObject = JSONObject()
            val productCode = orderProducts[i].productCode
            val quantity = orderProducts[i].quantity
            val unitPrice = orderProducts[i].unitPrice
            val remarksProduct = orderProducts[i].remarks
            try {

                // A non-empty cartonSize must be an integer string; quantity is multiplied by it,
                // e.g. quantity 3 with cartonSize "12" sends 36.
                if (!orderProducts[i].cartonSize.isNullOrEmpty()) {
                    detailsObject.put(
                        "quantity",
                        quantity * (orderProducts[i].cartonSize?.toInt() ?: 1)
                    )
                } else {
                    detailsObject.put("quantity", quantity)
                }

                detailsObject.put("productcode", productCode)
                detailsObject.put("unitprice", unitPrice)
                detailsObject.put("remarks", remarksProduct)
            } catch (e: JSONException) {
                // After a JSON error the partly filled object is still added to the details array.
                errorToast("Error parsing product");
                e.printStackTrace()
            }
            detailsArray.put(detailsObject)
        }

        val requestObject = JSONObject()
        try {
            requestObject.put("ordermaster", orderMasterArray)
            requestObject.put("orderdetails", detailsArray)
            requestObject.put("newcustomer", customerArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e(TAG, "REQUEST DATA" + requestObject)

        // Runs on the main dispatcher; only an existing OrderImage is compressed and attached as
        // the "orderimage" part.
        lifecycleScope.launch(Dispatchers.Main) {
            var uploadImage: MultipartBody.Part? = null

            if (null != orderImage) {
                val file: File = Utility.compressImage(
                    this@OrdersActivity,
                    File(orderImage.imagePath),
                    200, 80
                )

                val imageBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                val orderImagePart = MultipartBody.Part.createFormData(
                    "orderimage",
                    file.name.replace(":", "").replace("-", "_"),
                    imageBody
                )
                uploadImage = orderImagePart
            }
            requestOrderSync(orderModel.orderNo, requestObject.toString(), imageMultiPartList, uploadImage)
        }
    }

    /**
     * Posts the request JSON and the order number as text parts together with the image parts. On
     * success the order is marked synced with the current time and startOrderSync runs again for
     * the next order. Any failure shows a toast and ends the chain, leaving this order unsynced.
     */
    fun requestOrderSync(
        orderId: Long,
        data: String,
        parts: MutableList<MultipartBody.Part?>,
        orderImageParts: MultipartBody.Part?
    ) {
        val postData = data.toRequestBody("text/plain".toMediaTypeOrNull())
        val retailImageNumber = orderId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        val syncCall = ApiService.create().syncOrderData(
            retailImageNumber, postData, parts, orderImageParts
        )
        Utility.showProgressDialog(mContext, false, "Order sync in progress...")
        syncCall.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>, response: Response<GeneralResponse>
            ) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        // This local formatter shadows the sdf field and uses the device's default
                        // locale for the upload timestamp.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val uploadTime = sdf.format(Date().time)
                        val disposable = Single.fromCallable {
                            db.orderDao().updateSyncState(orderId, uploadTime, 1)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->

                                startOrderSync()
                            }

                        disposable.let {
                            this@OrdersActivity.disposable.add(it)
                        }
                    } else {
                        // A missing body or message falls back to a generic error text.
                        val message = response.body()?.getMessage() ?: "An error occurred!"
                        Utility.showLongToast(mContext, message)
                    }
                } else {
                    Utility.showLongToast(mContext, "An http error occurred.")
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(mContext, "Network error.")
            }
        })
    }
}
