/*
 * Shows the credit notes (replacement requests) for one chosen date and can upload the ones not
 * yet synced. The view model supplies the notes for the query date. Each non-empty list triggers a
 * local database read of all credit note products, which are grouped by replacementNo into an
 * expandable list with a sales total. The sync menu item reads unsynced notes, loads each note's
 * products, builds a JSON payload and posts it. The counters syncDone and syncSize keep the
 * progress dialog open until every request has answered. The calendar, queryDate, orderList and
 * listDataChild are shared between the date picker, the list and the edit click.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityOrdersBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CreditNoteModel
import com.velrinex.fpm.model.CreditProduct
import com.velrinex.fpm.model.httpResponse.MarketReturnResponse
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.CreditNoteViewModel
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.CreditNoteViewModelFactory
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
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Row clicks from the expandable adapter come back through onItemClicked, which opens a note for
 * editing only while its status is 0.
 */
class MyCreditNoteActivity : SuperActivity(), ExpandableMyCreditNoteAdapter.ItemClickListener {
    val TAG = "MyCreditNoteActivity"
    lateinit var binding: ActivityOrdersBinding

    internal lateinit var mContext: Context
    lateinit var disposable: CompositeDisposable
    lateinit var db: AppDatabase
    /**
     * Holds the latest non-empty list from the view model; adapter positions passed to
     * onItemClicked index into it.
     */
    private var orderList: List<CreditNoteModel> = ArrayList()
    private lateinit var prViewModel: CreditNoteViewModel
    lateinit var gson: Gson
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var expandableMyAdapter: ExpandableMyCreditNoteAdapter
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    /**
     * Maps a replacementNo, written as text, to that note's products. The map is never cleared, so
     * each load only overwrites the keys of the notes it contains.
     */
    internal var listDataChild = HashMap<String, List<CreditProduct>>()
    /**
     * Set back to zero at the start of every product load before the notes' totalSales are summed.
     */
    var totalOrder = 0.0
    internal lateinit var pref: AppPreference
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * Stays null until the first product load builds the adapter; later loads go through addItems
     * instead.
     */
    var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    var creditNoteList: List<CreditNoteModel>? = ArrayList()
    /**
     * Counts finished sync requests, whether they succeeded or failed; checkSyncDone compares it
     * with syncSize.
     */
    var syncDone = 0
    var syncSize = 0

    /**
     * Formats the date that is sent to the view model and parsed back on refresh.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    /**
     * Formats the date the user sees, as a two-digit day, a short month name and the year.
     */
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    lateinit var queryDate: String
    lateinit var qDate: String
    /**
     * Holds the selected date; it starts at the current moment and the date picker writes into it.
     */
    internal var myCalendar = Calendar.getInstance()
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Hawk must be initialised before the user id and business are read below.
        Hawk.init(this).build()
        supportActionBar!!.title = resources.getString(R.string.my_credit)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        pref = AppPreference(mContext)
        disposable = CompositeDisposable()
        db = AppDatabase.getDatabase(mContext)!!

        // Both values fall back to an empty string and are later sent in the sync payload as
        // level1 and business.
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        gson = Gson()

        // Sets the limits of the date picker, which allows only the last 30 days up to now.
        val today = System.currentTimeMillis()
        queryDate = dateFormat.format(myCalendar.time)

        qDate = sdf.format(myCalendar.time)
        // The formatted text starts with a day digit, so this call leaves it as it is; the other
        // date updates in this class upper-case the text.
        binding.content.dateTextView.text = qDate.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
        }
        // The factory is given today's query date and is used only when no view model of this
        // class exists yet for this activity.
        prViewModel = ViewModelProvider(
            this,
            CreditNoteViewModelFactory(application, queryDate)
        )
            .get(CreditNoteViewModel::class.java)

        // The list setup below can come after this call because the product load delivers its
        // result on the main thread, which runs only after onCreate returns.
        updateUI()
        mLayoutManager = LinearLayoutManager(mContext)
        // Passing null starts the expandable manager with no saved expand state.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)

        binding.fab.setOnClickListener {
            startActivity(
                Intent(
                    this@MyCreditNoteActivity,
                    CreditNotePlaceActivity::class.java
                )
            )
        }

        binding.content.orderplaceContainerLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@MyCreditNoteActivity,
                    CreditNotePlaceActivity::class.java
                )
            )
        }

        binding.content.dateRelativeLayout.setOnClickListener {
            val datepickerdialog = DatePickerDialog(
                mContext, dateSetListener,
                // set DatePickerDialog to point to the selected date when it loads up
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datepickerdialog.datePicker.maxDate = today
            // The minimum date is 30 × 86,400,000 ms = 2,592,000,000 ms before the current time.
            datepickerdialog.datePicker.minDate = today - TimeUnit.DAYS.toMillis(30)
            datepickerdialog.show()
        }
        invalidateOptionsMenu()
    }

    /**
     * Sets the empty-state texts and observes the view model's notes; each emission decides
     * between showing the list and showing the empty state.
     */
    private fun updateUI() {
        binding.content.noOrderTextView.setText("No replacement added yet")
        binding.content.touchTextView.setText("Touch to add a replacement request")
        prViewModel.getOrders().observe(this, { prModels ->
            if (prModels.isNotEmpty()) {
                orderList = prModels
                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                binding.fab.show()
                // Once notes exist, the container no longer opens the place screen; the FAB takes
                // over that role.
                binding.content.orderplaceContainerLayout.setOnClickListener {}
                Log.e(TAG, "Total Order : ${orderList.size}")
                getAllProducts(orderList)
            } else {
                binding.fab.hide()
                binding.content.recyclerView.visibility = View.GONE
                binding.content.totalLayout.visibility = View.GONE
                binding.content.noOrderLayout.visibility = View.VISIBLE
                // In the empty state, a tap opens the place screen and then queries again for the
                // calendar's current date.
                binding.content.noOrderLayout.setOnClickListener {
                    startActivity(
                        Intent(
                            this@MyCreditNoteActivity,
                            CreditNotePlaceActivity::class.java
                        )
                    )
                    queryDate = dateFormat.format(myCalendar.time)
                    val qDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = qDate.uppercase()
                    prViewModel.setDate(queryDate)
                }
            }
        })
    }

    /**
     * Reads every credit note product off the main thread and fills the list on the main thread.
     * It returns master right away, so the list gets its items only when the query completes.
     */
    private fun getAllProducts(orderList: List<CreditNoteModel>): MutableList<CreditProduct> {
        var prodList: List<CreditProduct>
        val master = mutableListOf<CreditProduct>()
        disposable.add(
            Single.fromCallable { db.creditNoteDao().allCreditNoteProducts() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    prodList = it
                    master.addAll(prodList)
                    binding.content.recyclerView.visibility = View.VISIBLE
                    Log.e(TAG, "Total products : ".plus(prodList.size))
                    totalOrder = 0.0
                    // Groups products under their note and sums the sales. For example, notes 7
                    // and 9 with totals 120.5 and 80, and products for 7, 7 and 9, give "7" → two
                    // products, "9" → one, and a total shown as "200.50 Tk". A null totalSales
                    // throws here.
                    for (i in 0 until orderList.size) {
                        totalOrder += orderList[i].totalSales!!
                        val singleOrderProList = mutableListOf<CreditProduct>()
                        for (j in 0 until prodList.size) {
                            if (prodList[j].replacementNo == orderList[i].replacementNo) {
                                singleOrderProList.add(prodList[j])
                            }
                        }
                        // The key is built as text so that onItemClicked can find it with
                        // replacementNo.toString().
                        listDataChild["" + orderList[i].replacementNo] = singleOrderProList
                    }
                    binding.content.totalTextView.text =
                        String.format("%.2f", totalOrder).plus(" Tk")

                    // The first load creates the adapter, wraps it for expansion and attaches it;
                    // later loads only hand the new data to the same adapter.
                    if (mWrappedAdapter == null) {
                        expandableMyAdapter = ExpandableMyCreditNoteAdapter(
                            this@MyCreditNoteActivity,
                            orderList,
                            listDataChild,
                            mRecyclerViewExpandableItemManager!!
                        )
                        expandableMyAdapter.setClickListener(this)
                        // wrap for expanding
                        mWrappedAdapter =
                            mRecyclerViewExpandableItemManager!!.createWrappedAdapter(
                                expandableMyAdapter
                            )
                        val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()

                        // Disable change animations
                        animator.supportsChangeAnimations = false
                        binding.content.recyclerView.apply {
                            layoutManager = mLayoutManager
                            adapter = mWrappedAdapter
                            itemAnimator = animator
                            setHasFixedSize(false)
                        }
                        // Setup expandable feature and RecyclerView
                        mRecyclerViewExpandableItemManager!!.attachRecyclerView(binding.content.recyclerView)
                    } else {
                        expandableMyAdapter.addItems(orderList, listDataChild)
                        binding.content.noOrderLayout.visibility = View.GONE
                        binding.content.totalLayout.visibility = View.VISIBLE
                        binding.content.recyclerView.visibility = View.VISIBLE
                        binding.fab.show()
                        binding.content.noOrderLayout.setOnClickListener(null)
                        // A refresh keeps the calendar and the shown date on the queried date.
                        myCalendar.time = dateFormat.parse(queryDate)!!
                        // Formatting the parsed date again keeps queryDate and the displayed text
                        // in the same shape as the calendar value.
                        queryDate = dateFormat.format(myCalendar.time)
                        qDate = sdf.format(myCalendar.time)
                        binding.content.dateTextView.text = qDate.uppercase()
                    }
                })
        return master
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders_fertilizer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val itemId = item.itemId
        // Sync runs only with a network connection; this branch does not return, so the item also
        // reaches super.
        if (itemId == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                prepareSyncData()
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }
        if (itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads unsynced notes on a new thread with no switch back to the main thread, so the dialog
     * and toast are posted through runOnUiThread.
     */
    private fun prepareSyncData() {
        var unSyncOrder: List<CreditNoteModel>
        disposable.add(Single.fromCallable { db.creditNoteDao().allUnSyncedProductCreditNotes() }
            .subscribeOn(Schedulers.newThread())
            .subscribe { it ->
                unSyncOrder = it
                if (unSyncOrder.isNotEmpty()) {
                    Log.e(
                        TAG,
                        "Total UnSynced Credit note : ".plus(unSyncOrder.size)
                    )
                    creditNoteList = ArrayList()
                    creditNoteList = unSyncOrder
                    // The counters are reset before any request starts, so a request that answers
                    // early cannot meet a stale syncSize.
                    syncDone = 0
                    syncSize = unSyncOrder.size
                    runOnUiThread {
                        Utility.showProgressDialog(mContext, false, "Syncing..Please wait...")
                    }
                    // Starts one product read, and then one upload, for each unsynced note; the
                    // uploads run concurrently.
                    for (i in 0 until creditNoteList!!.size) {
                        getAllUnSyncedProducts(creditNoteList!![i])
                    }
                } else {
                    runOnUiThread {
                        Utility.showShortToast(
                            mContext,
                            "No data to synchronize"
                        )
                    }
                    Log.e(TAG, "No UnSynced Orders")
                }
            })
    }

    /**
     * Reads the products of one note by its replacementNo and builds that note's payload on the
     * main thread.
     */
    private fun getAllUnSyncedProducts(aReturn: CreditNoteModel) {
        var prodList: List<CreditProduct>
        val master = mutableListOf<CreditProduct>()
        disposable.add(
            Single.fromCallable { db.creditNoteDao().getCreditNoteProducts(aReturn.replacementNo) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    prodList = it
                    master.addAll(prodList)
                    Log.e(TAG, "Total products : ".plus(prodList.size))
                    prepareOrderPostData(aReturn, prodList)
                })
    }

    /**
     * Builds a payload with a "credit_master" object for the note header and a "credit_details"
     * array with one object per product. The remarks field is always empty and level1 carries the
     * stored user id.
     */
    fun prepareOrderPostData(creditNoteReturn: CreditNoteModel, products: List<CreditProduct>) {
        val obj = JsonObject()
        try {
            obj.addProperty("depotCode", creditNoteReturn.depotCode)
            obj.addProperty("business", business)
            obj.addProperty("customerCode", creditNoteReturn.customerCode)
            obj.addProperty("customerName", creditNoteReturn.customerName)
            obj.addProperty("latitude", creditNoteReturn.latitude)
            obj.addProperty("longitude", creditNoteReturn.longitude)
            obj.addProperty("location", creditNoteReturn.location)
            obj.addProperty("salestype", creditNoteReturn.saleType)
            obj.addProperty("remarks", "")
            obj.addProperty("reasonOfReturn", creditNoteReturn.replaceReason)
            obj.addProperty("refNo", creditNoteReturn.referenceNumber)
            obj.addProperty("level1", uId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val orderItems = JsonArray()
        // An empty product list still produces a payload, with an empty credit_details array.
        for (i in 0 until products.size) {
            val product = JsonObject()
            try {
                product.addProperty("productCode", products.get(i).productCode)
                product.addProperty("quantity", products.get(i).quantity)
                product.addProperty("bonusQuantity", products.get(i).bonusQuantity)
                product.addProperty("batchNumber", products.get(i).batchNumber)
                product.addProperty("expiryDate", products.get(i).expiryDate)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            orderItems.add(product)
        }
        val postData = JsonObject()
        try {
            postData.add("credit_master", obj)
            postData.add("credit_details", orderItems)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e(TAG, "REQUEST DATA" + postData)
        requestReplaceProductsSync(postData)
    }

    /**
     * Sends one payload asynchronously with the auth token; Retrofit on Android calls the callback
     * methods on the main thread.
     */
    private fun requestReplaceProductsSync(data: JsonObject) {
        ApiService.Factory.create().creditNoteSync(this@MyCreditNoteActivity.getAuthToken(),data)
            .enqueue(object : Callback<MarketReturnResponse> {
                override fun onResponse(
                    call: Call<MarketReturnResponse>,
                    response: Response<MarketReturnResponse>
                ) {
                    // The counter moves before the status is checked, so every response counts
                    // toward closing the dialog whatever its outcome.
                    syncDone++
                    checkSyncDone()
                    if (response.raw().code == 200) {
                        // On success the note is marked with the server's reference number, the
                        // current date and time and the flag 1. A success response without a
                        // reference number throws inside the database call.
                        if (response.body()!!.success == 1) {
                            Single.fromCallable {
                                db.creditNoteDao().updateSyncState(
                                    response.body()?.data?.referencenumber!!,
                                    Utility.currentDateTime(),
                                    1
                                )
                            }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { }
                        } else {
                            this@MyCreditNoteActivity.errorToast(response.body()?.getMessage() ?: "Error occurred")
                        }
                    } else {
                        // For a non-200 code the toast uses the body's message when there is one,
                        // otherwise the code, for example "An error occurred : 500".
                        this@MyCreditNoteActivity.errorToast(response.body()?.getMessage() ?: "An error occurred : ".plus(response.raw().code))
                    }
                }

                override fun onFailure(call: Call<MarketReturnResponse>, t: Throwable) {
                    this@MyCreditNoteActivity.errorToast("Error : " + t.message)
                    // A network failure also counts as finished, so the dialog still closes when
                    // the last request fails.
                    syncDone++
                    checkSyncDone()
                }
            })
    }


    /**
     * Closes the dialog only when the counts are equal. For example, with three unsynced notes it
     * closes after the third callback.
     */
    private fun checkSyncDone() {
        if (syncDone == syncSize) {
            Utility.hideProgressDialog()
        }
    }


    /**
     * The picker's month is 0-based, like Calendar.MONTH, so it is stored without adjustment.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(java.util.Calendar.YEAR, year)
            myCalendar.set(java.util.Calendar.MONTH, monthOfYear)
            myCalendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()
        }

    /**
     * Applies the picked date to the query and to the shown text, then observes the notes again.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase()
        // ViewModelProvider returns the instance that already exists for this activity, so the new
        // factory date has no effect. setDate is what changes the query.
        prViewModel = ViewModelProvider(
            this, CreditNoteViewModelFactory(application, queryDate)
        ).get(CreditNoteViewModel::class.java)
        prViewModel.setDate(queryDate)
        updateUI()
    }

    override fun onItemClicked(position: Int) {
        // Only notes with status 0 can be edited; others show the cannot-edit message.
        if (orderList[position].status == 0) {
            val intent = Intent(mContext, CreditNotePlaceActivity::class.java)
            intent.putExtra("orderModel", orderList[position])
            intent.putParcelableArrayListExtra(
                "orderProducts",
                listDataChild[orderList[position].replacementNo.toString()] as ArrayList
            )
            intent.putExtra("isEdit", true)
            mContext.startActivity(intent)
        } else {
            Utility.showShortToast(mContext, resources.getString(R.string.cant_edit_synced))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending database work; the Retrofit calls are not in this container
        // and are not cancelled here.
        disposable.dispose()
    }
}
