/*
 * Builds and stores a product replacement record: the user chooses a depot, then a territory or
 * (when business is "P") customers straight from the depot, then a customer, a reason and a
 * product list. Depots, territories, customers and products come from the local AppDatabase on a
 * new thread and reach the dropdown adapters on the main thread. Reasons come from Hawk, fetched
 * once from the API when absent. The product list comes back from AddProductsActivity under
 * request code 111, and calculateTotal updates the total. Saving inserts the ReturnModel first,
 * then stamps its returned id on every product before inserting them; edit mode pre-fills
 * everything from the intent and allows deletion.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityProductReplacementBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ReturnModel
import com.velrinex.fpm.model.ReturnProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnReasonResponse
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.addProduct.AddProductsActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReturnPlaceActivity : AppCompatActivity(), AddedProductsRVAdapter.ItemClickListener {

    /**
     * Assigned in onCreate with a non-null assertion; every DAO call below runs inside
     * Single.fromCallable on a new thread, never directly on the main thread.
     */
    lateinit var db: AppDatabase
    var ctime: Long = 0

    /**
     * Rebuilt by every loadReplaceReasons call, so the reason click listener always reads the
     * adapter over the current returnReasonList.
     */
    private lateinit var reasonsAdapter: ArrayAdapter<String>

    internal lateinit var pref: AppPreference
    private lateinit var territoryAdapter: ArrayAdapter<Territory>
    private lateinit var depotAdapter: ArrayAdapter<Depot>
    internal lateinit var progressDialog: ProgressDialog
    /**
     * Stays null until loadCustomer or loadCustomerByDepot delivers results; the customer click
     * listener dereferences it with !!, which only fires once a list exists.
     */
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    internal lateinit var mContext: Context
    /**
     * Starts from Utility.uniqueId(userId) and, in edit mode, is overwritten with the stored
     * reference number so an edited record keeps its original reference.
     */
    private var referenceNo = ""
    internal lateinit var productsRVAdapter: AddedProductsRVAdapter
    internal var gson: Gson? = null
    /**
     * Written only by calculateTotal, rounded to two decimals, and copied into the ReturnModel by
     * saveOrder.
     */
    internal var totalPrice = 0.0
    /**
     * Read from the "isEdit" extra; existingModelReturn is only assigned when this is true, and
     * reading that lateinit otherwise throws UninitializedPropertyAccessException.
     */
    internal var isEdit = false
    private lateinit var existingModelReturn: ReturnModel

    lateinit var binding: ActivityProductReplacementBinding

    var userId = ""
    var business = ""
    private val customerList = mutableListOf<Customer>()
    private val territoryList = mutableListOf<Territory>()
    private val depotList = mutableListOf<Depot>()
    /**
     * The same list object is handed to AddedProductsRVAdapter, so removeAt plus notifyItemRemoved
     * updates the view; onActivityResult refills it in place, while edit mode replaces it with the
     * intent's list before any adapter exists.
     */
    var finalProducts = ArrayList<ReturnProduct>()

    /**
     * Selection state shared by the listeners and saveOrder; the territory and customer fields
     * start as empty strings while depotCode and depotName start as null.
     */
    var ttyCode: String? = ""
    var ttyName: String? = ""
    var depotCode: String? = null
    var depotName: String? = null
    var customerName: String? = ""
    var customerCode: String = ""
    private val productList = mutableListOf<Product>()
    private val returnReasonList = mutableListOf<String>()
    /**
     * Default shown in the reason field at startup; replaced by a dropdown pick or, in edit mode,
     * by the stored reason.
     */
    var replaceReason = "Expire"
    /**
     * Locale.US keeps the digits ASCII whatever the device locale; both formats are used only in
     * saveOrder on the main thread.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the Hawk.get and Hawk.contains calls below, which read the user id,
        // business type and cached reasons.
        Hawk.init(this).build()
        mContext = this@ReturnPlaceActivity
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Replacement Products"
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        progressDialog = ProgressDialog(mContext, R.style.AppTheme_Dark_Dialog)
        // Both default to an empty string, which makes business differ from "P" and sends
        // selection down the territory path.
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // finish() only schedules the close, so when offline the rest of onCreate still runs and
        // wires the screen before it goes away.
        if (Utility.isNetworkAvailable(mContext)) {
            // Reasons are fetched only when no list is cached under "returnReasonList"; once
            // cached, this screen never fetches them again.
            if (!Hawk.contains("returnReasonList")) {
                getReturnReasons()
            }
        } else {
            Utility.showLongToast(mContext, "Please connect to internet.")
            finish()
        }

        loadDepot()
        // If the fetch above is still running, this first call finds no cache and builds an empty
        // adapter; getReturnReasons rebuilds it after storing the list.
        loadReplaceReasons()
        // Passing false to setText stops the AutoCompleteTextView from filtering its list by
        // "Expire", so the dropdown still shows every reason.
        binding.replaceReasonAutoCompleteTextView.setText(replaceReason, false)
        binding.replaceReasonAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, pos, id ->
                replaceReason = reasonsAdapter.getItem(pos) ?: ""
            }

        // On press, the dropdown is opened 500 ms later; returning the view's own onTouchEvent
        // result keeps normal touch handling such as focus and cursor placement.
        binding.replaceReasonAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.replaceReasonAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return v?.onTouchEvent(event) ?: true
            }
        })

        // Handle manual typing
        binding.replaceReasonAutoCompleteTextView.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Once the field is cleared, the unfiltered dropdown is reopened after the same
                // 500 ms delay.
                if (s.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.replaceReasonAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })


        // Load all products
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t -> productList.addAll(t) }
        // Products are appended to productList asynchronously, so the list may still be empty
        // right after onCreate returns.
        gson = Gson()

        // Picking a depot resets the customer and then branches on business: "P" loads customers
        // for the depot and hides the territory field; any other value shows the territory field
        // and loads territories, leaving customers to the territory pick.
        binding.depotAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            depotCode = depotAdapter.getItem(position)?.depotCode
            depotName = depotAdapter.getItem(position)?.depotName

            // Changing the depot clears the customer field text and the stored customerName and
            // customerCode.
            binding.customerAutoCompleteTextView.setText("")
            customerName = ""
            customerCode = ""
            when {
                business == "P" && !depotCode!!.isNullOrBlank() -> {
                    //Load customer based on the selected depot
                    loadCustomerByDepot(depotCode!!)
                    binding.territoryInputLayout.visibility = View.GONE
                }
                else -> {
                    binding.territoryInputLayout.visibility = View.VISIBLE
                    //Load Territory based on the selected depot
                    if (!depotCode.isNullOrBlank())
                        loadTerritory(depotCode!!)
                }
            }
        }

        // A territory pick also clears the customer; for business "P" customers are reloaded by
        // depot again, otherwise by the chosen territory code.
        binding.territoryAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            binding.customerAutoCompleteTextView.setText("")
            customerName = ""
            customerCode = ""
            ttyCode = territoryAdapter.getItem(position)!!.ttycode.toString()
            ttyName = territoryAdapter.getItem(position)!!.TTYName.toString()
            when {
                business == "P" && !depotCode!!.isNullOrBlank() -> {
                    //Load customer based on the selected depot
                    loadCustomerByDepot(depotCode!!)
                }
                else -> {
                    //Load customer based on the selected territory
                    if (!ttyCode.isNullOrBlank())
                        loadCustomer(ttyCode!!)
                }
            }
        }

        // Opens the territory list 500 ms after the field gains focus, so it shows without typing.
        binding.territoryAutoCompleteTextView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.territoryAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }

        // Filtering begins after two typed characters; the touch and text listeners below open the
        // full dropdown without typing.
        binding.customerAutoCompleteTextView.threshold = 2
        binding.customerAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                customerName = customerAdapter!!.getItem(position)!!.customername.toString()
                customerCode = customerAdapter!!.getItem(position)!!.customercode.toString()
                depotCode = customerAdapter!!.getItem(position)!!.depotcode.toString()
                Config.customerBusiness = customerAdapter!!.getItem(position)!!.business.toString()
            }
        binding.customerAutoCompleteTextView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.customerAutoCompleteTextView.showDropDown()
                }, 500)
            }
            v?.onTouchEvent(event) ?: true
        }
        binding.customerAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the customer text reopens the full customer dropdown after 500 ms.
                if (charSequence.toString().isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        // The current list is sent only when non-empty so the picker can start from it; the chosen
        // list returns in onActivityResult under request code 111.
        binding.addProductButton.setOnClickListener {
            val intent = Intent(this, AddProductsActivity::class.java)
            if (finalProducts.size > 0)
                // ArrayList implements Serializable, so the cast only selects the putExtra
                // overload.
                intent.putExtra("existingProducts", finalProducts as Serializable)
            startActivityForResult(intent, 111)
        }

        ctime = System.currentTimeMillis()
        binding.invoiceRecyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecorator = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        binding.invoiceRecyclerView.addItemDecoration(itemDecorator)

        // A fresh reference is generated even in edit mode, where it is replaced just below.
        referenceNo = Utility.uniqueId(userId)

        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            // In edit mode the "orderModel" extra must be present and be a ReturnModel, or this
            // cast throws.
            existingModelReturn = intent.getSerializableExtra("orderModel") as ReturnModel
            referenceNo = existingModelReturn.referenceNumber
            depotCode = existingModelReturn.depotCode
            depotName = existingModelReturn.depotName
            binding.depotAutoCompleteTextView.setText(depotName)
            ttyCode = existingModelReturn.ttyCode
            ttyName = existingModelReturn.ttyName
            binding.territoryAutoCompleteTextView.setText(ttyName)
            // Customer loading repeats the depot listener's branching so the customer adapter is
            // ready for the restored selection.
            when {
                business == "P" && !depotCode!!.isNullOrBlank() -> {
                    //Load customer based on the selected depot
                    loadCustomerByDepot(depotCode!!)
                }
                else -> {
                    //Load customer based on the selected territory
                    if (!ttyCode.isNullOrBlank())
                        loadCustomer(ttyCode!!)
                }
            }

            // Restores the field in the same "code - name" form; loadCustomer sets this text again
            // once its adapter is attached.
            binding.customerAutoCompleteTextView.setText("${existingModelReturn.customerCode} - ${existingModelReturn.customerName}")
            customerName = existingModelReturn.customerName
            customerCode = existingModelReturn.customerCode
            replaceReason = existingModelReturn.replaceReason
            binding.replaceReasonAutoCompleteTextView.setText(replaceReason, false)
            // The "orderProducts" extra is required in edit mode; it replaces finalProducts with a
            // new list instance before any adapter is built.
            finalProducts = intent.getParcelableArrayListExtra("orderProducts")!!
            // With an empty stored list no adapter is created, so productsRVAdapter may stay
            // uninitialized; onActivityResult checks isInitialized before using it.
            if (finalProducts.size > 0) {
                calculateTotal()
                productsRVAdapter = AddedProductsRVAdapter(mContext, finalProducts)
                binding.invoiceRecyclerView.adapter = productsRVAdapter
                productsRVAdapter.setClickListener(this)
            }
        } else {
            finalProducts.clear()
        }

    }


    /**
     * Rebuilds the reason list from the Hawk cache; a missing (null) or empty cache leaves the
     * dropdown empty instead of failing.
     */
    private fun loadReplaceReasons() {
        returnReasonList.clear()
        // The typed null gives Hawk.get a default of the right type when the key is absent.
        val list = Hawk.get("returnReasonList", null as List<String>?)
        if (list?.isNotEmpty() == true) {
            returnReasonList.addAll(list)
        }
        reasonsAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, returnReasonList)
        reasonsAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.replaceReasonAutoCompleteTextView.setAdapter<ArrayAdapter<String>>(reasonsAdapter)

    }

    /**
     * Retrofit delivers these callbacks on the main thread, so the callback can update the adapter
     * and show toasts directly.
     */
    private fun getReturnReasons() {
        Utility.showProgressDialog(this, false)
        val apiService = ApiService.create()
        apiService.getProductReplacementReason(AppUtil.getAuthToken()).enqueue(object : Callback<ReturnReasonResponse> {
            override fun onResponse(call: Call<ReturnReasonResponse>, response: Response<ReturnReasonResponse>) {
                Utility.hideProgressDialog()
                // Success needs exactly HTTP 200 and success == 1 in the body; every other outcome
                // shows a toast and closes the screen, since no reasons can be offered.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        // Caches the list before reloading, because loadReplaceReasons reads only
                        // from Hawk.
                        Hawk.put("returnReasonList", response.body()?.data?.returnReason)
                        loadReplaceReasons()
                    } else {
                        Utility.showShortToast(mContext, "Replacement reason fetching failed.")
                        finish()
                    }
                } else {
                    Utility.showShortToast(mContext, "Replacement reason fetching failed.")
                    finish()
                }
            }

            override fun onFailure(call: Call<ReturnReasonResponse>, t: Throwable) {
                Utility.showShortToast(mContext, "Replacement reason fetching failed.")
                finish()
            }
        })
    }

    /**
     * Shows the total row first and hides it again when the list is empty, so removing the last
     * product hides the row.
     */
    internal fun calculateTotal() {
        binding.totalRelativeLayout.visibility = View.VISIBLE
        // Reset before summing so an empty list leaves totalPrice at 0.0 for saveOrder.
        totalPrice = 0.0
        if (finalProducts.size > 0) {
            var total = BigDecimal.ZERO
            for (i in finalProducts.indices)
                // VAT is added to the unit price before multiplying, so it is a per-unit amount.
                // Example: price 10.0, vat 1.5, quantity 3 gives 34.5. The doubles' string forms
                // keep the sum free of binary noise, so price 12.3, quantity 3 gives 36.9.
                total += (BigDecimal(finalProducts[i].unitPrice.toString()) + BigDecimal(finalProducts[i].vat.toString())) * BigDecimal(finalProducts[i].quantity)

            // RoundingMode.UP rounds away from zero whenever any digit is dropped, so 12.341
            // becomes 12.35, while 34.5 stays 34.5.
            totalPrice = total.setScale(2, RoundingMode.UP).toDouble()
            // Shown through Double's own string form, so a total of 36.9 appears as "36.9 Tk", not
            // "36.90 Tk".
            binding.totalProductsTextView.text = "$totalPrice Tk"
        } else {
            binding.totalRelativeLayout.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Save validates and writes to the database; delete either just closes a new form or
            // removes a stored record.
            R.id.action_save -> {
                saveOrder()
                true
            }
            R.id.action_delete -> {
                cancelOrder()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Routes the toolbar Up arrow through the back dispatcher, so it behaves like the system back
     * button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun saveOrder() {
        // A customer name shorter than five characters blocks saving, which also rejects the empty
        // name left after a depot or territory change; an empty product list blocks it too.
        if (customerName!!.length < 5) {
            val msg = mContext.resources.getString(R.string.cust_name_req_to_save)
            Utility.showShortToast(mContext, msg)
            return
        } else if (finalProducts.size < 1) {
            val msg = mContext.resources.getString(R.string.one_prod_to_save)
            Utility.showShortToast(mContext, msg)
            return
        }
        // Both the date and the timestamp come from this one Date, so they always describe the
        // same moment.
        val ctime = Date()
        val timeMills = ctime.time
        val orderDate = dateFormat.format(ctime)
        // DateFormat.format accepts a Number as epoch milliseconds, so passing timeMills gives the
        // same result as passing the Date.
        val orderTime = dateTimeFormat.format(timeMills)
        val userId = userId
        val referenceNo = referenceNo
        // These non-null assertions require a depot and territory selection (or restored edit
        // values) to be present at save time.
        val depotCode = depotCode!!
        val depotName = depotName!!
        val territoryCode = ttyCode!!
        val territoryName = ttyName!!

        val customerCode = customerCode
        val customerName = customerName!!
        val replaceReason = replaceReason
        val totalProducts = totalPrice
        // Location values are read from the shared Config fields as they stand when Save is
        // pressed.
        val orderLatitude = Config.lat
        val orderLongitude = Config.lng
        val orderLocation = Config.locationName


        val model = ReturnModel(
            userId,
            referenceNo,
            orderDate,
            orderTime,
            customerName,
            customerCode,
            depotCode,
            depotName,
            territoryCode,
            territoryName,
            replaceReason,
            totalProducts,
            orderLatitude,
            orderLongitude,
            orderLocation,
            "",
            0
        )

        // In edit mode the model carries the stored replacementNo into the insert call; new
        // records keep the value from the constructor.
        if (isEdit)
            model.replacementNo = existingModelReturn.replacementNo
        saveInvoiceInDB(model)
    }




    /**
     * The Single has no observeOn, so saveReplaceProductsInDB runs on the background thread with
     * the Long returned by the insert.
     */
    private fun saveInvoiceInDB(prModel: ReturnModel) {
        val pr = Single.fromCallable {
            db.prDao().addProductReplacementModel(prModel)
        }
            .subscribeOn(Schedulers.newThread())
        pr.subscribe { t -> saveReplaceProductsInDB(t) }
    }

    /**
     * Each product gets the header's id as its replacementNo before the batch insert; the toast,
     * clearing and finish happen on the main thread after the insert returns.
     */
    private fun saveReplaceProductsInDB(ReplacementId: Long) {
        for (product in finalProducts) {
            product.replacementNo = ReplacementId
        }
        val pr = Single.fromCallable { db.prDao().addReplacements(finalProducts) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        pr.subscribe { _ ->
            val msg = mContext.resources.getString(R.string.replacement_added)
            Utility.showShortToast(mContext, msg)
            finalProducts.clear()
            finish()
        }
    }


    /**
     * An empty query result leaves the previous territoryList and adapter in place; a non-empty
     * one replaces both.
     */
    private fun loadTerritory(depotCode: String) {
        Single.fromCallable { db.territoryDao().getTerritoryByDepot(depotCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { territories ->
                if (territories.isNotEmpty()) {
                    territoryList.clear()
                    territoryList.addAll(territories)
                    territoryAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_list_item_1,
                        territoryList
                    )
                    territoryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                    binding.territoryAutoCompleteTextView.setAdapter<ArrayAdapter<Territory>>(territoryAdapter)

                }
            }
    }


    /**
     * Called once from onCreate; results are appended without clearing, and an empty table leaves
     * depotAdapter uninitialized.
     */
    private fun loadDepot() {
        Single.fromCallable { db.depotDao().allDepotList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productItems ->
                if (productItems.isNotEmpty()) {
                    depotList.addAll(productItems)
                    depotAdapter =
                        ArrayAdapter(this, android.R.layout.simple_list_item_1, depotList)
                    depotAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                    binding.depotAutoCompleteTextView.setAdapter<ArrayAdapter<Depot>>(depotAdapter)
                }
            }
    }


    /**
     * The cast requires the DAO to return a java.util.ArrayList; the adapter gets that result
     * list, not customerList, as both of its list arguments.
     */
    private fun loadCustomer(ttyCode: String) {
        Single.fromCallable { db.customerDao().getCustomerByTerritory(ttyCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customerItems ->
                customerList.clear()
                customerList.addAll(customerItems)
                val customers = customerItems as java.util.ArrayList<Customer>
                customerAdapter = CustomerAutoCompleteAdapter(
                    this,
                    customers,
                    customers
                )
                binding.customerAutoCompleteTextView.setAdapter<CustomerAutoCompleteAdapter>(
                    customerAdapter
                )
                // In edit mode the stored "code - name" text is set again after the new adapter is
                // attached, when the stored code is longer than one character.
                if (isEdit) {
                    if (existingModelReturn.customerCode.length > 1)
                        binding.customerAutoCompleteTextView.setText("${existingModelReturn.customerCode} - ${existingModelReturn.customerName}")
                }
            }
    }

    /**
     * Same as loadCustomer but keyed by depot, and it does not restore any edit-mode text.
     */
    private fun loadCustomerByDepot(depotCode: String) {
        Single.fromCallable { db.customerDao().getCustomerByDepot(depotCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customerItems ->
                customerList.clear()
                customerList.addAll(customerItems)
                val customers = customerItems as java.util.ArrayList<Customer>
                customerAdapter = CustomerAutoCompleteAdapter(
                    this,
                    customers,
                    customers
                )
                binding.customerAutoCompleteTextView.setAdapter<CustomerAutoCompleteAdapter>(
                    customerAdapter
                )

            }
    }


    /**
     * Handles only request 111 with RESULT_OK; a cancelled picker leaves finalProducts unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                finalProducts.clear()
                // Refilled in place so an existing adapter, which holds this same list, sees the
                // new contents; a missing intent or "products" extra throws here.
                finalProducts.addAll(data!!.getParcelableArrayListExtra("products")!!)
                if (finalProducts.size > 0) {
                    calculateTotal()
                    productsRVAdapter =
                        AddedProductsRVAdapter(mContext, finalProducts)
                    binding.invoiceRecyclerView.adapter = productsRVAdapter
                    productsRVAdapter.setClickListener(this@ReturnPlaceActivity)
                } else {
                    // An empty result hides the total row, and an adapter built earlier is told to
                    // redraw its now empty list.
                    calculateTotal()
                    if (::productsRVAdapter.isInitialized)
                        productsRVAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * A new, unsaved form is simply closed; in edit mode the stored record and its products are
     * deleted.
     */
    private fun cancelOrder() {
        if (isEdit) {
            deleteExistingReplacement()
        } else {
            finish()
        }
    }

    /**
     * Deletes the stored header first and sets Config.added; its products are then deleted if any
     * remain in finalProducts, otherwise a toast confirms and the screen closes.
     */
    internal fun deleteExistingReplacement() {
        val insert = Single.fromCallable { db.prDao().deleteProductReplacementModel(existingModelReturn) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        insert.subscribe { _ ->
            Config.added = true
            if (finalProducts.size > 0) {
                deleteExistingReplacementProducts()
            } else {
                val msg = resources.getString(R.string.order_deleted)
                Utility.showShortToast(mContext, msg)
                finish()
            }
        }
    }

    /**
     * Deletes the listed product rows and closes without a toast.
     */
    private fun deleteExistingReplacementProducts() {
        val insert = Single.fromCallable { db.prDao().deleteAllReplacementProduct(finalProducts) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        insert.subscribe { _ -> finish() }
    }

    /**
     * Removing the only product means removing the whole replacement, so that case uses the order
     * delete dialog at index 0.
     */
    override fun onItemClicked(position: Int) {
        if (finalProducts.size == 1) {
            showOrderDeleteDialog(0)
        } else {
            showProductDeleteDialog(position)
        }
    }

    /**
     * Products with an id above 0 are treated as stored: they leave the list only after the DAO
     * reports a deleted row, while others are removed from the list at once.
     */
    private fun showProductDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(resources.getString(R.string.delete_prod_ques))
        builder.setMessage(resources.getString(R.string.want_to_delete_prod))
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialogInterface: DialogInterface, i: Int ->
            //Delete product
            if (finalProducts[position].id > 0) {
                Single.fromCallable {
                    db.prDao().deleteReplacementProduct(*arrayOf(finalProducts[position]))
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { productId ->
                        if (productId > 0) {
                            Config.added = true
                            finalProducts.removeAt(position)
                            // The adapter shares finalProducts, so the removal is already in its
                            // data and only the view needs notifying; calculateTotal then
                            // refreshes or hides the total.
                            productsRVAdapter.notifyItemRemoved(position)
                            calculateTotal()
                        }
                    }
            } else {
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
        }
        builder.create().show()
    }

    /**
     * For a stored product, its row is deleted first and then deleteExistingReplacement removes
     * the header and closes the screen; an unsaved product is only removed from the list, which
     * hides the total row.
     */
    private fun showOrderDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(resources.getString(R.string.delete_product_and_replacement))
        builder.setMessage(resources.getString(R.string.del_prod_replacement_deleted))
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            //Delete product
            if (finalProducts[position].id > 0) {
                Single.fromCallable {
                    db.prDao().deleteReplacementProduct(*arrayOf(finalProducts[position]))
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { productId ->
                        if (productId > 0) {
                            //Delete replacement
                            deleteExistingReplacement()
                        }
                    }
            } else {
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
            }

        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.create().show()
    }
}
