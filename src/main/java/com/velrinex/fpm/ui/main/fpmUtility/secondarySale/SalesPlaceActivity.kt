/*
 * Lets a user create or edit a secondary sale: choose a territory, distributor and SR from three
 * chained spinners, pick an order date in the past week, enter a route and gather products, then
 * store it all in the local AppDatabase. Each spinner selection starts an RxJava DAO query on a
 * new thread. Its result fills the next spinner on the main thread, with a placeholder at index 0
 * whose empty code stops the chain. finalProducts holds the products returned by
 * AddProductsActivity and drives the total and the list. Saving inserts the sale first and stamps
 * its returned id on every product before inserting them; edit mode, read from the starting
 * intent, preloads fields and reselects stored codes as each list loads.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivitySalePlaceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.secondarySales.DistributorSecSales
import com.velrinex.fpm.model.httpResponse.secondarySales.SrSecSales
import com.velrinex.fpm.model.httpResponse.secondarySales.TerritorySecSales
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.addProduct.AddProductsActivity
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements the adapter's ItemClickListener so a tap on a product row arrives in onItemClicked,
 * which opens a delete dialog.
 */
class SalesPlaceActivity : AppCompatActivity(), AddedProductsRVAdapter.ItemClickListener {
    lateinit var db: AppDatabase
    /**
     * Read from the "isEdit" extra in onCreate; it decides whether existingSalesModel exists and
     * whether each loader reselects stored codes.
     */
    internal var isEdit = false
    internal var totalPrice: Double = 0.toDouble()
    /**
     * Stays uninitialized until an SR is picked, edit mode loads one, or a loader clears it to
     * empty, which is why saveOrder checks isInitialized before reading it.
     */
    lateinit var srCode: String
    lateinit var productsRVAdapter: AddedProductsRVAdapter
    /**
     * Starts as Utility.uniqueId(userId) for a new sale and is replaced by the stored reference
     * number in edit mode.
     */
    private var referenceNo: String = ""
    internal lateinit var mContext: Context
    internal lateinit var progressDialog: ProgressDialog
    var userId: String = ""
    var business: String = ""
    /**
     * After loading, index 0 of each of these three lists is a placeholder with an empty code, so
     * spinner positions map straight onto list indexes.
     */
    private val territoryList: MutableList<TerritorySecSales> = ArrayList()
    private val distributorList: MutableList<DistributorSecSales> = ArrayList()
    private val srList: MutableList<SrSecSales> = ArrayList()
    /**
     * Shared by the product screen round trip, the total, the list adapter, the save chain and the
     * delete dialogs; every one of them reads or changes this same list.
     */
    var finalProducts: ArrayList<SalesProduct> = arrayListOf()
    var routeName: String = ""
    var ttyCode: String = ""
    var distributorCode: String = ""
    var srName: String = ""
    val myFormat = "yyyy-MM-dd" // mention the format you need
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * Keeps the last date picked, so reopening the picker starts on that date rather than on
     * today.
     */
    internal var myCalendar: Calendar = Calendar.getInstance()
    var selectedDateTime: String = ""
    lateinit var binding: ActivitySalePlaceBinding
    /**
     * Assigned only in edit mode from the "salesModel" extra.
     */
    private lateinit var existingSalesModel: SalesModel
    internal var gson: Gson? = null
    /**
     * Time captured in onCreate; the date picker's allowed range is measured back from it.
     */
    var ctime = 0L
    private lateinit var distributorAdapter: ArrayAdapter<DistributorSecSales>
    private lateinit var srAdapter: ArrayAdapter<SrSecSales>


    /**
     * Hides the soft keyboard when a touch lifts or moves outside the focused EditText, then
     * passes the event on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        val view = this.currentFocus
        if (view != null) {
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                // hide the keyboard when touching outside the focused text field
                if (view is EditText && !view.javaClass.name.startsWith("android.webkit.")) {
                    val scrcoords = IntArray(2)
                    view.getLocationOnScreen(scrcoords)
                    // Converts the raw screen touch into the view's parent coordinates; with the
                    // field at screen x 100, left 40 and a touch at rawX 90, x is 30, which is
                    // below left 40, so the touch counts as outside.
                    val x = ev.rawX + view.getLeft() - scrcoords[0]
                    val y = ev.rawY + view.getTop() - scrcoords[1]
                    if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view
                            .getBottom()
                    )
                        (this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            this.window.decorView.applicationWindowToken, 0
                        )
                }
            }
        }

        // Always dispatched afterwards, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)

    }

    /**
     * Builds the screen, wires the territory → distributor → SR chain, starts the territory load,
     * and in edit mode fills the form from the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalePlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hawk must be built before the "UserID" and "business" reads below.
        Hawk.init(this).build()
        mContext = this@SalesPlaceActivity
        db = AppDatabase.getDatabase(mContext)!!
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        progressDialog = ProgressDialog(mContext, R.style.AppTheme_Dark_Dialog)
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        gson = Gson()

        binding.content.territorySpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>, selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    // Picking the placeholder at index 0 yields an empty code, so no distributor
                    // query runs.
                    ttyCode = territoryList[position].tTYCode.toString()
                    if (ttyCode.isNotBlank()) {
                        loadDistributor(ttyCode)
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }

        binding.content.distributorSpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>, selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    // The distributor list holds the placeholder at index 0 because the adapter
                    // inserts it into this same list; choosing it leaves the code empty and skips
                    // loadSr.
                    distributorCode = distributorList[position].distributorCode
                    if (distributorCode.isNotEmpty()) {
                        loadSr(distributorCode)
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }

        binding.content.srSpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>, selectedItemView: View?,
                    position: Int, id: Long
                ) {
                    // The placeholder gives an empty srCode, which saveOrder rejects.
                    srCode = srList[position].sRCode!!
                    srName = srList[position].sRName!!

                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }
            }
        // The load is asynchronous, so the lists are still empty when the edit-mode loops further
        // down run; reselection happens again inside each loader's callback.
        loadTerritory()

        binding.content.addProductButton.setOnClickListener {
            val intent = Intent(this@SalesPlaceActivity, AddProductsActivity::class.java)
            if (finalProducts.size > 0) {
                intent.putExtra("existingProducts", finalProducts)
            }
            // Request code 111 is matched in onActivityResult; existing products are passed along
            // only when there are some.
            startActivityForResult(intent, 111)
        }

        // Captured once, so the picker's range does not shift while the screen stays open.
        ctime = System.currentTimeMillis()
        binding.content.dateSelectionTextView.setOnClickListener {
            showSetDateDialog()
        }

        //recyclerview init
        val lManager = LinearLayoutManager(this)
        binding.content.invoiceRecyclerView.layoutManager = lManager
        val dividerItemDecoration = DividerItemDecoration(
            applicationContext,
            DividerItemDecoration.VERTICAL
        )
        binding.content.invoiceRecyclerView.addItemDecoration(dividerItemDecoration)

        //Checking Edit mode
        referenceNo = Utility.uniqueId(userId)
        // In edit mode the stored sale, its reference number, date, SR, route and products are
        // copied in from the intent.
        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            existingSalesModel = intent.getSerializableExtra("salesModel") as SalesModel
            referenceNo = existingSalesModel.referenceNumber
            territoryList.forEachIndexed { index, territorySecSales ->
                if (territorySecSales.tTYCode == existingSalesModel.ttyCode)
                    binding.content.territorySpinner.setSelection(index)
            }
            distributorList.forEachIndexed { index, distributorSecSales ->
                if (distributorSecSales.distributorCode == existingSalesModel.distributorCode)
                    binding.content.distributorSpinner.setSelection(index)
            }
            srList.forEachIndexed { index, srSecSales ->
                if (srSecSales.sRCode == existingSalesModel.srCode)
                    binding.content.srSpinner.setSelection(index)
            }
            binding.content.dateSelectionTextView.text = existingSalesModel.orderDate
            selectedDateTime = existingSalesModel.orderDate
            srName = existingSalesModel.srName
            srCode = existingSalesModel.srCode
            routeName = existingSalesModel.routeName
            binding.content.routeEditText.setText(routeName)
            val tempList = intent.getParcelableArrayListExtra<SalesProduct>("orderProducts")
            // Replaces the list object itself, so the adapter created just below is built on the
            // product list passed in.
            finalProducts = tempList!!
            if (finalProducts.size > 0) {
                calculateTotal()
                productsRVAdapter = AddedProductsRVAdapter(mContext, finalProducts)
                binding.content.invoiceRecyclerView.adapter = productsRVAdapter
                productsRVAdapter.setClickListener(this)
            }
        } else {
            // A new sale starts with no products.
            finalProducts.clear()
        }
    }

    /**
     * Opens a date picker on the last chosen date, limited to the week ending at ctime.
     */
    private fun showSetDateDialog() {
        val datePickerDialog = DatePickerDialog(
            mContext, dateSetListener,
            // set DatePickerDialog to point to today's date when it loads up
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates after the moment the screen opened cannot be chosen.
        datePickerDialog.datePicker.maxDate = ctime
        // Six days back plus the day of ctime gives seven selectable days.
        datePickerDialog.datePicker.minDate = ctime - TimeUnit.DAYS.toMillis(6)
        datePickerDialog.show()
    }

    /**
     * Stores the picked date in the calendar and as a yyyy-MM-dd string, then shows it reformatted
     * by Utility.parseDateToddMMyyyy.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // This string, not the displayed text, is what saveOrder validates and stores.
        selectedDateTime = sdf.format(myCalendar.time)
        // Display Selected date in textbox
        binding.content.dateSelectionTextView.text =
            Utility.parseDateToddMMyyyy(selectedDateTime)

    }

    /**
     * Recomputes totalPrice from scratch over all products, showing the total row when there are
     * products and hiding it when the list is empty.
     */
    fun calculateTotal() {
        binding.content.totalRelativeLayout.visibility = View.VISIBLE
        totalPrice = 0.0
        if (finalProducts.size > 0) {
            var total = BigDecimal.ZERO
            for (i in 0 until finalProducts.size) {
                finalProducts[i]
                // Each line adds (unit price + VAT) × quantity; a product at 10.5 with VAT 0.5 and
                // quantity 3 adds 11.0 × 3 = 33.0.
                total += (BigDecimal(finalProducts[i].unitPrice.toString()) + BigDecimal(finalProducts[i].vat.toString())) * BigDecimal(finalProducts[i].quantity)
            }
            // Going through the Doubles' decimal strings keeps the sum free of binary noise, so 12.3
            // × 3 is 36.9, not 36.900000000000006. RoundingMode.UP then rounds away from zero at two
            // places, so 12.341 becomes 12.35 and a total is never shown below its sum.
            totalPrice = total.setScale(
                2,
                RoundingMode.UP
            ).toDouble()
            binding.content.totalProductsTextView.text = "" + totalPrice.toString() + " Tk"
        } else {
            binding.content.totalRelativeLayout.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Both menu actions are consumed here; any other item goes to the default handling.
            R.id.action_save -> {
                saveOrder()
                return true
            }
            R.id.action_delete -> {
                cancelOrder()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Checks territory, date, distributor, SR, route and at least one product in that order, stops
     * with a toast at the first missing one, then builds the sale and saves it.
     */
    private fun saveOrder() {

        if (ttyCode.isEmpty()) {
            Utility.showShortToast(mContext, "Please select territory.")
            return
        }

        if (selectedDateTime.isEmpty()) {
            Utility.showShortToast(mContext, "Please select date.")
            return
        }
        if (distributorCode.isEmpty()) {
            Utility.showShortToast(mContext, "Please select distributor.")
            return
        }
        // srCode may never have been assigned, so its initialization is checked before its value.
        if (!::srCode.isInitialized || srCode.isEmpty()) {
            Utility.showShortToast(mContext, "Please select SR.")
            return
        }
        // The route is read from the field at save time, so edits made after loading are kept.
        routeName = binding.content.routeEditText.text.toString()
        if (routeName.isEmpty()) {
            Utility.showShortToast(mContext, "Please enter route name.")
            return
        }

        if (finalProducts.size < 1) {
            val oneProdToSave = mContext.resources.getString(R.string.one_prod_to_save)
            Utility.showShortToast(mContext, oneProdToSave)
            return
        }
        // The second date field is the day of saving, formatted by dateFormat, while
        // selectedDateTime is the chosen order date.
        val orderDate = dateFormat.format(Date().time)
        val salesModel = SalesModel(
            referenceNo,
            selectedDateTime,
            orderDate,
            srName,
            srCode,
            distributorCode,
            ttyCode,
            routeName,
            totalPrice,
            Config.lat,
            Config.lng,
            "",
            0
        )

        // In edit mode the stored orderNo is copied onto the new model before it is written.
        if (isEdit)
            salesModel.orderNo = existingSalesModel.orderNo
        saveInvoiceInDB(salesModel)

    }

    /**
     * Inserts the sale on a new thread; the returned row id is handed to the product save.
     */
    private fun saveInvoiceInDB(salesModel: SalesModel) {
        val observable = Single.fromCallable {
            db.salesDao()
                .addSales(salesModel)
        }.subscribeOn(Schedulers.newThread())
        // There is no observeOn here, so the callback and the start of saveInvoiceProductsInDB run
        // on the worker thread.
        observable.subscribe { thisOrderId ->
            saveInvoiceProductsInDB(thisOrderId)
        }
    }

    /**
     * Sets the sale's id as orderNo on every product, inserts them all, and then returns to the
     * main thread to confirm and close the screen.
     */
    private fun saveInvoiceProductsInDB(thisOrderId: Long) {
        for (product in finalProducts) {
            product.orderNo = thisOrderId
        }
        val observable = Single.fromCallable {
            db.salesProductsDao()
                .addProducts(finalProducts)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // Runs on the main thread, so the toast and finish are allowed; clearing the list first
        // leaves nothing behind in memory.
        observable.subscribe { ls: LongArray ->
            Utility.showShortToast(
                mContext,
                mContext.resources.getString(R.string.sales_saved_successfully)
            )
            finalProducts.clear()
            finish()
        }
    }

    /**
     * Loads every territory, puts the "Select Territory" placeholder at index 0 and, in edit mode,
     * selects the stored territory, whose listener then starts the distributor load.
     */
    private fun loadTerritory() {
        val observable = Single.fromCallable {
            db.secondarySalesDao()
                .allTerritoryList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { array ->
            if (array.isNotEmpty()) {
                territoryList.clear()
                territoryList.addAll(array)
                binding.content.territorySpinner.setTitle("Territory")
                binding.content.territorySpinner.setPositiveButton("DONE")
                val tty = TerritorySecSales()
                tty.tTYName = "Select Territory"
                tty.tTYCode = ""
                // The placeholder goes into the list before the adapter is built, so index 0 is
                // the prompt and real territories start at 1.
                territoryList.add(0, tty)
                binding.content.territorySpinner.setAdapter(
                    ArrayAdapter<TerritorySecSales>(
                        mContext, android.R.layout.simple_list_item_1,
                        territoryList
                    )
                )
                //SET SELECTED TTY
                if (isEdit) {
                    // Selecting the stored code fires the territory listener, which continues the
                    // chain into loadDistributor.
                    if (existingSalesModel.ttyCode.isNotEmpty()) {
                        territoryList.forEachIndexed { index, territorySecSales ->
                            if (territorySecSales.tTYCode == existingSalesModel.ttyCode)
                                binding.content.territorySpinner.setSelection(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the distributor spinner for one territory; an empty result clears the distributor and
     * SR choices instead.
     */
    private fun loadDistributor(tty: String) {
        val observable = Single.fromCallable {
            db.secondarySalesDao()
                .getDistributorByTerritory(tty)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { array ->
            if (array.isNotEmpty()) {
                distributorList.clear()
                distributorList.addAll(array)
                val tty = DistributorSecSales()
                tty.distributorCode = ""
                tty.distributorName = "Select Distributor"
                distributorAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item,
                    distributorList
                )
                distributorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.content.distributorSpinner.adapter = distributorAdapter
                // insert also adds the placeholder at the front of distributorList, which the
                // adapter was built on, so the edit-mode loop below sees matching indexes.
                distributorAdapter.insert(tty, 0)
                //SET SELECTED DISTRIBUTOR
                if (isEdit) {
                    if (existingSalesModel.distributorCode.isNotEmpty()) {
                        distributorList.forEachIndexed { index, distributorSecSales ->
                            if (distributorSecSales.distributorCode == existingSalesModel.distributorCode)
                                binding.content.distributorSpinner.setSelection(index)
                        }
                    }
                }
            } else {
                // Clearing the codes here makes saveOrder reject the sale until a territory with
                // distributors is chosen.
                distributorList.clear()
                distributorCode = ""
                srList.clear()
                srCode = ""
                if (::distributorAdapter.isInitialized) distributorAdapter.notifyDataSetChanged()
                if (::srAdapter.isInitialized) srAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Queries the SRs of one distributor and fills the SR spinner with a placeholder at index 0.
     */
    private fun loadSr(distributor: String) {
        val allSrList = Single.fromCallable {
            db.secondarySalesDao()
                .allSrList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // This query of all SRs only writes its result to the log; the spinner is filled by the
        // query below.
        allSrList.subscribe { array ->
            Log.e("srs", "" + array.toString())

        }

        val observable = Single.fromCallable {
            db.secondarySalesDao()
                .getSrByDistributor(distributor)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // An empty result clears srList and srCode, so a previously chosen SR cannot be saved
        // against this distributor.
        observable.subscribe { array ->
            if (array.isNotEmpty()) {
                srList.clear()
                srList.addAll(array)
                val tty = SrSecSales()
                tty.sRCode = ""
                tty.sRName = "Select SR"
                srAdapter = ArrayAdapter(
                    this, android.R.layout.simple_spinner_item,
                    srList
                )
                srAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.content.srSpinner.adapter = srAdapter
                // As with distributors, the placeholder lands at index 0 of srList, so spinner
                // positions and list indexes agree.
                srAdapter.insert(tty, 0)
                //SET SELECTED SR
                if (isEdit) {
                    if (existingSalesModel.srCode.isNotEmpty()) {
                        srList.forEachIndexed { index, srSecSales ->
                            if (srSecSales.sRCode == existingSalesModel.srCode)
                                binding.content.srSpinner.setSelection(index)
                        }
                    }
                }
            } else {
                // srCode is set to empty, which also initializes it, so the check in saveOrder
                // then fails on the empty value.
                srList.clear()
                srCode = ""
                if (::srAdapter.isInitialized) srAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles the product screen's reply: on RESULT_OK the returned "products" list replaces
     * finalProducts and the total and list are rebuilt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                finalProducts.clear()
                // The new products are copied into the existing list object rather than assigned,
                // so every reference to finalProducts sees them.
                finalProducts.addAll(data!!.getParcelableArrayListExtra<SalesProduct>("products")!!)

                if (finalProducts.size > 0) {
                    calculateTotal()
                    productsRVAdapter = AddedProductsRVAdapter(mContext, finalProducts)
                    binding.content.invoiceRecyclerView.adapter = productsRVAdapter
                    productsRVAdapter.setClickListener(this)
                }
            }
            // A product screen that leaves the sale with no products hides the total and empties
            // the shown list; one left without saving keeps the sale's products as they were.
            if (finalProducts.isEmpty()) {
                binding.content.totalRelativeLayout.visibility = View.GONE
                binding.content.invoiceRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A new sale has nothing stored yet, so cancelling just closes; an edited sale is deleted from
     * the database.
     */
    private fun cancelOrder() {
        if (isEdit) {
            deleteExistingOrder()
        } else {
            finish()
        }
    }

    /**
     * Deletes the stored sale, sets Config.added, then deletes its products if any are listed, or
     * confirms with a toast and closes.
     */
    fun deleteExistingOrder() {
        Single.fromCallable { db.salesDao().deleteSales(existingSalesModel) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { integer: Int? ->
                Config.added = true
                // Products are deleted only after the sale itself is removed.
                if (finalProducts.size > 0) {
                    deleteExistingSalesProducts()
                } else {
                    Utility.showShortToast(mContext, resources.getString(R.string.order_deleted))
                    finish()
                }
            }
    }

    /**
     * Removes every listed product row on a new thread and closes the screen once that finishes.
     */
    private fun deleteExistingSalesProducts() {
        Single.fromCallable {
            db.salesProductsDao()
                .deleteAllProducts(finalProducts)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { succes ->
                finish()
            }
    }

    /**
     * Deleting the last remaining product deletes the whole order, so a single product goes to the
     * order dialog.
     */
    override fun onItemClicked(position: Int) {
        // if products is only 1 in recycler view
        if (finalProducts.size == 1)
            showOrderDeleteDialog(0)
        else  // if not only 1 then delete clicked product only
            showProductDeleteDialog(position)
    }

    /**
     * Asks before removing one product; a product with a positive id is first deleted from the
     * database and leaves the list only if at least one row was removed.
     */
    private fun showProductDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(resources.getString(R.string.delete_prod_ques))
        builder.setMessage(resources.getString(R.string.want_to_delete_prod))
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            if (finalProducts[position].id > 0) {
                // The list and adapter change only in the callback, on the main thread, after the
                // database delete reports its count.
                Single.fromCallable { db.salesProductsDao().deleteProducts(finalProducts[position]) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { did ->
                        if (did > 0) {
                            Config.added = true
                            finalProducts.removeAt(position)
                            productsRVAdapter.notifyItemRemoved(position)
                            calculateTotal()
                        }
                    }
            } else {
                // A product with no positive id is removed only from the list, and the total is
                // recomputed.
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        builder.create().show()
    }

    /**
     * Asks before removing the last product together with its order; with a positive id the
     * product is deleted and then deleteExistingOrder runs.
     */
    private fun showOrderDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(resources.getString(R.string.delete_product_and_order))
        builder.setMessage(resources.getString(R.string.del_prod_order_deleted))
        builder.setCancelable(true)
        // position is always 0 here because onItemClicked only uses this dialog when one product
        // remains.
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            if (finalProducts[position].id > 0) {
                Single.fromCallable { db.salesProductsDao().deleteProducts(finalProducts[position]) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { did ->
                        if (did > 0)
                            deleteExistingOrder()
                    }
            } else {
                // Without a positive id only the list entry goes, which leaves it empty and hides
                // the total.
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        builder.create().show()
    }

    /**
     * Used by saveOrder for the save-day date, in the same yyyy-MM-dd pattern as sdf.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
