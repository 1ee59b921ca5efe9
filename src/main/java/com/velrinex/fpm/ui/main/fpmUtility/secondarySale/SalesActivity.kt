/*
 * Shows the user's secondary sales orders for one chosen day as an expandable list, with each
 * order's stored products grouped under it and a running total. A SaleViewModel supplies the
 * orders as LiveData. Each non-empty list triggers a background read of all stored sales products,
 * which are matched to orders by orderNo; the adapter is built on the first load and fed new data
 * after that. The date picker allows only the last 30 days and switches the view model to the
 * picked date. While a Hawk flag marks first use, server data replaces the local SR, territory and
 * distributor tables in a strict chain, and the flag is set to false only when the last step
 * finishes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivitySecondarySalesBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.secondarySales.SecondarySalesFtResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.SuperActivity
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the adapter's click listener, so tapping an order row calls onItemClicked
 * with that row's position.
 */
class SalesActivity : SuperActivity(), ExpandableRecyclerAdapter.ItemClickListener {
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var saleViewModel: SaleViewModel
    internal lateinit var business: String
    /**
     * Sum of totalSales over the current order list; it is reset to zero before each product load
     * so repeated loads do not add up.
     */
    private var totalOrder: Int = 0
    /**
     * Created in onCreate with no saved state, so the expanded or collapsed state of groups is not
     * restored.
     */
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    /**
     * Stays null until the first product load; getAllProducts checks it to choose between building
     * the RecyclerView and calling addItems.
     */
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    lateinit var expandableRecyclerAdapter: ExpandableRecyclerAdapter
    /**
     * Holds the last non-empty order list from the observer. onItemClicked indexes it by adapter
     * position, and an empty emission leaves the previous list in place.
     */
    internal var orderList: List<SalesModel> = ArrayList()
    /**
     * Maps each orderNo, as a string, to that order's products. Entries are overwritten per order
     * on each load and are never removed.
     */
    internal var listDataChild: HashMap<String, List<SalesProduct>> = HashMap()
    /**
     * While true, onCreateOptionsMenu hides the logout item.
     */
    var logoutStateHidden = true
    internal lateinit var mContext: Context
    lateinit var binding: ActivitySecondarySalesBinding
    internal lateinit var uId: String
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    /**
     * Read from Hawk in onCreate, defaulting to true; requestInitialData runs only when it is
     * true.
     */
    var isFirst = true

    /**
     * The yyyy-MM-dd form is what goes into the view model as queryDate and is parsed back into
     * myCalendar.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Display pattern for the date label, separate from the query format.
     */
    val myFormat = "dd MMM yyyy"
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * The currently selected day. It starts at today, the date picker writes into it, and both
     * date strings are formatted from it.
     */
    internal var myCalendar = Calendar.getInstance()

    lateinit var queryDate: String
    lateinit var qDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecondarySalesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Hawk must be initialised before the Hawk.get calls below.
        Hawk.init(this).build()
        supportActionBar!!.title = resources.getString(R.string.title_activity_my_sales)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        disposable = CompositeDisposable()
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        // Captured once, so the picker's upper bound is the moment the activity was created, not
        // the moment the picker opens.
        val currentDate = System.currentTimeMillis()
        isFirst = Hawk.get("ifFirstTimeSecondarySales", true)

        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)

        binding.content.dateTextView.text = qDate.capitalize(Locale.US)

        // The factory takes today's queryDate, so the first view model starts on today's orders;
        // this must happen before updateUI observes it.
        val factory = SaleViewModelFactory(this.application, queryDate)
        saleViewModel =
            ViewModelProvider(this, factory).get(SaleViewModel::class.java)
        updateUI()


        mLayoutManager = LinearLayoutManager(mContext)
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)
        binding.fab.setOnClickListener {
            val nextIntent = Intent(this, SalesPlaceActivity::class.java)
            startActivity(nextIntent)
        }
        // This listener is only a starting value; the orders observer replaces it on every
        // emission depending on whether orders exist.
        binding.content.orderplaceContainerLayout.setOnClickListener {
            val nextIntent = Intent(this, SalesPlaceActivity::class.java)
            startActivity(nextIntent)
        }
        binding.content.dateRelativeLayout.setOnClickListener {
            // The dialog opens on myCalendar's day and reports the choice through dateSetListener.
            val datePicker = DatePickerDialog(
                mContext, dateSetListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePicker.datePicker.maxDate = currentDate
            // Allows the 30 days before creation time: TimeUnit.DAYS.toMillis(30) is 2,592,000,000
            // ms subtracted from currentDate.
            datePicker.datePicker.minDate = currentDate - TimeUnit.DAYS.toMillis(30)
            datePicker.show()
        }

        // Rebuilds the menu so onCreateOptionsMenu applies logoutStateHidden.
        invalidateOptionsMenu()

        if (isFirst)
            requestInitialData()
    }

    /**
     * Registers an observer on the current view model's orders, tied to this activity's lifecycle.
     * It is called again after each date change.
     */
    private fun updateUI() {
        val ordersObserver = Observer<List<SalesModel>> { orderList ->
            if (orderList.isNotEmpty()) {
                this.orderList = orderList
                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                binding.fab.show()
                // An empty listener stops the placeholder from reacting while orders are shown.
                binding.content.orderplaceContainerLayout.setOnClickListener { }

                getAllProducts(orderList)
            } else {
                binding.fab.hide()
                binding.content.recyclerView.visibility = View.GONE
                binding.content.totalLayout.visibility = View.GONE
                binding.content.noOrderLayout.visibility = View.VISIBLE
                // In the empty state, a tap opens SalesPlaceActivity, then reformats both dates
                // from myCalendar and requests the same date again from the view model.
                binding.content.orderplaceContainerLayout.setOnClickListener {
                    val nextIntent = Intent(this, SalesPlaceActivity::class.java)
                    startActivity(nextIntent)
                    queryDate = dateFormat.format(myCalendar.time)
                    val qDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)
                    saleViewModel.setDate(queryDate)

                }
            }
        }
        saleViewModel.orders.observe(this, ordersObserver)
    }

    /**
     * Queries all stored products off the main thread, then groups them per order on the main
     * thread and updates the total and adapter. The returned list is filled only when the query
     * completes, so it is still empty when the method returns.
     */
    private fun getAllProducts(orderList: List<SalesModel>): List<SalesProduct> {
        val finalProducts: MutableList<SalesProduct> = ArrayList()
        // The query runs on a new thread and its result is delivered on the main thread, so the
        // views below are touched only there.
        Single.fromCallable { db.salesProductsDao().allProducts() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { products ->
                finalProducts.addAll(products)
                binding.content.recyclerView.visibility = View.VISIBLE
                totalOrder = 0
                // Example: two orders with totalSales 120 and 80 give totalOrder 200 and the label
                // "200 Tk".
                for (i in orderList.indices) {
                    totalOrder += orderList[i].totalSales!!.toInt()
                    val tempOrderProductsList: MutableList<SalesProduct> = ArrayList()
                    // Scans every product for every order; an order with no matching products
                    // still gets an empty list.
                    for (j in products.indices) {
                        if (products[j].orderNo == orderList[i].orderNo) {
                            tempOrderProductsList.add(products[j])
                        }
                    }
                    // The key is orderNo as a string, the same form onItemClicked uses to look up
                    // the products.
                    listDataChild[orderList[i].orderNo.toString() + ""] = tempOrderProductsList
                }
                binding.content.totalTextView.text = "$totalOrder Tk"

                if (mWrappedAdapter == null) {
                    // The adapter is built once with the item manager; later loads reuse it
                    // through addItems.
                    expandableRecyclerAdapter = ExpandableRecyclerAdapter(this, orderList, listDataChild, mRecyclerViewExpandableItemManager!!)
                    expandableRecyclerAdapter.setClickListener(this)
                    mWrappedAdapter = mRecyclerViewExpandableItemManager!!.createWrappedAdapter(expandableRecyclerAdapter)
                    val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
                    // Change animations are turned off in the item animator that is installed on
                    // the RecyclerView.
                    animator.supportsChangeAnimations = false
                    binding.content.recyclerView.layoutManager = mLayoutManager
                    binding.content.recyclerView.adapter = mWrappedAdapter
                    binding.content.recyclerView.itemAnimator = animator
                    binding.content.recyclerView.setHasFixedSize(false)
                    // The item manager is attached only after the wrapped adapter and layout
                    // manager are set.
                    mRecyclerViewExpandableItemManager!!.attachRecyclerView(binding.content.recyclerView)
                } else {
                    // Later loads pass the new orders and the shared product map to the existing
                    // adapter.
                    expandableRecyclerAdapter.addItems(orderList, listDataChild)
                    binding.content.noOrderLayout.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.VISIBLE
                    binding.content.recyclerView.visibility = View.VISIBLE
                    binding.fab.show()
                    binding.content.orderplaceContainerLayout.setOnClickListener { }
                    // On later loads, myCalendar and the shown date stay on the queried date.
                    myCalendar.time = dateFormat.parse(queryDate)!!
                    // queryDate and qDate are rebuilt from the parsed calendar, so both strings
                    // match the day being shown.
                    queryDate = dateFormat.format(myCalendar.time)
                    qDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)
                }
            }

        return finalProducts
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_orders_fertilizer, menu)
        // Logout is visible only when logoutStateHidden is false.
        menu.findItem(R.id.action_logout).isVisible = !logoutStateHidden
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Sync opens only with a network connection; otherwise a no-internet dialog is shown.
            // This branch does not return, so it falls through to super.
            R.id.action_sync -> if (Utility.isNetworkAvailable(mContext)) {
                Utility.showSyncDialog(mContext, this)
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }

            // The up button closes the activity and reports the item as handled.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so the values are written into
     * myCalendar directly.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    /**
     * Recomputes both date strings from myCalendar and reloads orders for the new day.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)

        // ViewModelProvider hands back the instance already stored for this activity, so the
        // factory's date counts only the first time; setDate is what switches the day.
        val factory = SaleViewModelFactory(this.application, queryDate)
        saleViewModel =
            ViewModelProvider(this, factory).get(SaleViewModel::class.java)
        saleViewModel.setDate(queryDate)
        updateUI()
    }

    /**
     * Only orders with status 0 can be edited. They open SalesPlaceActivity with the order, its
     * products and an edit flag; other orders show a toast.
     */
    override fun onItemClicked(position: Int) {
        if (orderList[position].status == 0) {
            val intent = Intent(mContext, SalesPlaceActivity::class.java)
            intent.putExtra("salesModel", orderList[position])
            // The cast holds because getAllProducts stores ArrayList values. The !! throws if this
            // order has no entry in listDataChild.
            intent.putParcelableArrayListExtra("orderProducts", (listDataChild[orderList[position].orderNo.toString()] as ArrayList<SalesProduct>?)!!)
            intent.putExtra("isEdit", true)
            mContext.startActivity(intent)
        } else {
            val msg = resources.getString(R.string.cant_edit_synced)
            Utility.showShortToast(mContext, msg)
        }
    }

    /**
     * Fetches first-time data through Retrofit; the callbacks below update views and start the
     * database chain.
     */
    private fun requestInitialData() {
        binding.content.progressbar.visibility = View.VISIBLE
        val mService = ApiService.Factory.create()
        val mCall = mService.getSecondarySalesFirstTimeData(uId)
        mCall.enqueue(object : Callback<SecondarySalesFtResponse?> {
            override fun onResponse(call: Call<SecondarySalesFtResponse?>, response: Response<SecondarySalesFtResponse?>) {
                binding.content.progressbar.visibility = View.GONE
                // Only HTTP 200 is processed. Any other status hides the progress bar and shows a
                // toast and a snackbar.
                if (response.raw().code == 200) {
                    val responseBody = response.body()
                    // A body whose success is not 1 closes the activity.
                    if (responseBody!!.success == 1) {
                        // Each table is cleared and then refilled in turn (SRs, then territories,
                        // then distributors), and every step starts only after the one before it
                        // finishes.
                        val done = Single.fromCallable { db.secondarySalesDao().deleteSrTable() }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                        disposable.add(
                            done.subscribe { deletedRows ->
                                if (deletedRows >= 0) {
                                    // Converting to a Maybe with onErrorComplete turns a failed
                                    // insert into completion, so the chain goes on to the next
                                    // table either way.
                                    val done2 = Single.fromCallable { db.secondarySalesDao().addSrs(response.body()?.data?.srs!!) }
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .toMaybe()
                                        .onErrorComplete()
                                    done2.subscribe {
                                        val done3 = Single.fromCallable { db.secondarySalesDao().deleteTerritoryTable() }
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                        done3.subscribe { deletedRows3 ->
                                            if (deletedRows3 >= 0) {
                                                val done4 = Single.fromCallable { db.secondarySalesDao().addTerritories(response.body()?.data?.territories!!) }
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .toMaybe()
                                                    .onErrorComplete()
                                                done4.subscribe {
                                                    val done5 = Single.fromCallable { db.secondarySalesDao().deleteDistributorTable() }
                                                        .subscribeOn(Schedulers.newThread())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                    done5.subscribe { deletedRows5 ->
                                                        if (deletedRows5 >= 0) {
                                                            val done6 = Single.fromCallable { db.secondarySalesDao().addDistributors(response.body()?.data?.distributors!!) }
                                                                .subscribeOn(Schedulers.newThread())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .toMaybe()
                                                                .onErrorComplete()
                                                            done6.subscribe {
                                                                // Once the last step ends, the flag becomes false
                                                                // and later onCreate calls skip the request.
                                                                Hawk.put("ifFirstTimeSecondarySales", false)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        )

                    } else {
                        finish()
                    }
                } else {
                    binding.content.progressbar.visibility = View.GONE
                    Utility.showLongToast(mContext, "First time data loading failed!")
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG).show()
                }
            }

            // On a network failure the Hawk flag stays true, so the next launch requests the data
            // again.
            override fun onFailure(call: Call<SecondarySalesFtResponse?>, t: Throwable) {
                binding.content.progressbar.visibility = View.GONE
                this@SalesActivity.errorToast("Error : " + t.message)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the composite, which ends the first delete step if it is still pending.
        disposable.dispose()
    }

}
