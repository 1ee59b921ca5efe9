/*
 * Lets the user compose or edit a credit note by picking a depot, then a territory (or, for
 * business "P", customers straight from the depot), a customer, a return reason and a sale type,
 * and by attaching products chosen in AddCreditNoteProductsActivity. Dropdown data comes from the
 * local AppDatabase on background threads. Return reasons are fetched once from the server and
 * cached in Hawk under "returnReasonList". Selections land in shared fields such as depotCode,
 * ttyCode, customerCode and finalProducts, which saveCreditNote reads to build a CreditNoteModel.
 * The master row is inserted first, and its returned id is then stamped on every product before
 * those are stored. In edit mode the same fields are seeded from the intent, and the toolbar's
 * delete action removes the stored note and, when any are listed, its products.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCreditnoteReplacementBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CreditNoteModel
import com.velrinex.fpm.model.CreditProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnReasonResponse
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.CustomerAutoCompleteAdapter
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

/**
 * Implements the adapter's ItemClickListener so taps on a product row reach onItemClicked; the
 * listener is registered each time a new CreditNotePlaceProductsAdapter is attached.
 */
class CreditNotePlaceActivity : AppCompatActivity(), CreditNotePlaceProductsAdapter.ItemClickListener {
    val TAG = CreditNotePlaceActivity::class.java.simpleName
    lateinit var binding: ActivityCreditnoteReplacementBinding
    internal lateinit var progressDialog: ProgressDialog
    internal lateinit var mContext: Context
    internal lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    internal var gson: Gson? = null
    /**
     * Reference number written into the saved note. onCreate sets it from Utility.uniqueId(userId)
     * and, in edit mode, overwrites it with the stored note's referenceNumber so the note keeps
     * its number.
     */
    private var orderNo: String = ""
    var userId: String = ""
    var business: String = ""
    /**
     * Set by a depot pick, by a customer pick (from that customer's own depot) or by the edit-mode
     * restore. saveCreditNote unwraps it and depotName with !!, so a save needs one of these to
     * have run.
     */
    var depotCode: String? = null
    var depotName: String? = null
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    private lateinit var territoryAdapter: ArrayAdapter<Territory>
    private lateinit var depotAdapter: ArrayAdapter<Depot>
    private val customerList: MutableList<Customer> = mutableListOf()
    private val territoryList: MutableList<Territory> = mutableListOf()
    private val depotList: MutableList<Depot> = mutableListOf()
    lateinit var productsAdapterCreditNote: CreditNotePlaceProductsAdapter
    /**
     * Products of the note being built. It is replaced wholesale by the result of the product
     * picker, shrunk by the delete dialogs, and read by calculateTotal and the save path.
     */
    var finalProducts: ArrayList<CreditProduct> = arrayListOf()
    internal var isEdit: Boolean = false
    /**
     * These start as empty strings rather than null, so a note saved without a territory pick (the
     * business "P" path hides that field) still passes the !! unwraps in saveCreditNote.
     */
    var ttyCode: String? = ""
    var ttyName: String? = ""
    var customerName: String? = ""
    var customerCode: String = ""
    private val productList: MutableList<Product> = arrayListOf()
    private val returnReasonList: MutableList<String> = mutableListOf()
    private val saleableList: MutableList<String> = mutableListOf()
    private lateinit var reasonsAdapter: ArrayAdapter<String>
    private lateinit var saleableAdapter: ArrayAdapter<String>
    var ctime: Long = 0
    /**
     * Defaults shown in the two dropdowns until the user picks. Each pick overwrites them, falling
     * back to an empty string if the adapter returns null.
     */
    var replaceReason = "Expire"
    var saleType = "Not Saleable"
    /**
     * Last value computed by calculateTotal, rounded to two places; saveCreditNote copies it into
     * the model as the note's total.
     */
    internal var totalPrice: Double = 0.0

    /**
     * Set only in edit mode, from the "orderModel" extra.
     */
    private lateinit var existingModelReturn: CreditNoteModel
    /**
     * Model built by saveCreditNote and handed to the master insert.
     */
    var prModel: CreditNoteModel? = null
    private val subBusinessNames = mutableMapOf<String, String>()
    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale is. The first
     * format gives the order date, the second the order time with seconds.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityCreditnoteReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hawk must be initialised before the Hawk.get calls below read the user id, the business
        // code and the cached reasons.
        Hawk.init(this).build();
        mContext = this@CreditNotePlaceActivity
        db = AppDatabase.getDatabase(mContext)!!

        pref = AppPreference(mContext)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Credit Note Place"

        binding.toolbar.inflateMenu(R.menu.menu_add_product)

        progressDialog = ProgressDialog(mContext, R.style.AppTheme_Dark_Dialog)
        // Both default to an empty string when nothing is stored; business is compared with "P" to
        // choose how customers are looked up.
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // Reasons are fetched only when no cached list exists. When offline, finish() only
        // schedules the close, so the rest of onCreate still runs.
        if (Utility.isNetworkAvailable(mContext)) {
            if (!Hawk.contains("returnReasonList")) getReturnReasons()
        } else {
            Utility.showLongToast(mContext, "Please connect to internet.")
            finish()
        }

        // The three dropdowns are bound here. The reason list may be empty until getReturnReasons
        // completes and calls loadReplaceReasons again.
        loadDepot()
        loadReplaceReasons()
        loadSaleType()

        binding.replaceReasonAutoCompleteTextView.setHint("Return Reason")

        // Passing false sets the text without filtering, so the adapter's list is not narrowed to
        // the default value.
        binding.replaceReasonAutoCompleteTextView.setText(replaceReason, false)
        binding.saleableAutoCompleteTextView.setText(saleType, false)
        binding.replaceReasonAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            replaceReason = reasonsAdapter.getItem(position) ?: ""
        }

        binding.saleableAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            saleType = saleableAdapter.getItem(position) ?: ""
        }
        // On touch-down the dropdown is opened after 500 ms. Returning the view's own onTouchEvent
        // result keeps the field's normal touch handling.
        binding.replaceReasonAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.replaceReasonAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
            view?.onTouchEvent(motionEvent) ?: true
        }
        binding.saleableAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.saleableAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
            view?.onTouchEvent(motionEvent) ?: true
        }

        // Clearing the field reopens the list after the same delay, so the user can pick again
        // without typing.
        binding.replaceReasonAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                if (s.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.replaceReasonAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.saleableAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                if (s.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.saleableAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Loads every product from the local database on a new thread and appends the result to
        // productList on the main thread.
        Single.fromCallable {
            db.productDao().getAllProductList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                productList.addAll(list)
            }

        gson = Gson()

        // Changing depot clears the chosen territory and customer. For business "P" with a
        // non-blank depot code, customers are loaded straight by depot and the territory field is
        // hidden. Otherwise the territory field is shown and the depot's territories are loaded.
        // Example: business "P" with depot "D01" calls loadCustomerByDepot("D01").
        binding.depotAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            depotCode = depotAdapter.getItem(position)?.depotCode
            depotName = depotAdapter.getItem(position)?.depotName
            binding.territoryAutoCompleteTextView.setText("")
            customerName = ""
            customerCode = ""
            if (business == "P" && depotCode!!.isNotBlank()) {
                loadCustomerByDepot(depotCode!!)
                binding.territoryInputLayout.visibility = View.GONE
            } else {
                binding.territoryInputLayout.visibility = View.VISIBLE
                if (!depotCode.isNullOrBlank()) {
                    loadTerritory(depotCode!!)
                }
            }
        }


        binding.territoryAutoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            binding.customerAutoCompleteTextView.setText("")
            customerName = ""
            customerCode = ""
            // Reads the clicked territory from the dropdown. The customer is cleared first
            // because the customer list is about to change.
            ttyCode = (parent.getItemAtPosition(position) as Territory).ttycode.toString()
            ttyName = (parent.getItemAtPosition(position) as Territory).TTYName.toString()
            // Business "P" still loads customers by depot even after a territory pick; other
            // businesses load the picked territory's customers.
            if (business == "P" && depotCode!!.isNotBlank())
                loadCustomerByDepot(depotCode!!)
            else if (!ttyCode.isNullOrBlank()) loadCustomer(ttyCode!!)
        }

        // Focusing the territory field opens its list after the same 500 ms delay.
        binding.territoryAutoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Handler(Looper.getMainLooper()).postDelayed({
                binding.territoryAutoCompleteTextView.showDropDown()
            }, 500)
        }

        binding.customerAutoCompleteTextView.threshold = 2 // min length before filter begins
        // A customer pick also overwrites depotCode with the customer's own depot and stores the
        // customer's business in the shared Config.customerBusiness.
        binding.customerAutoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            customerName = customerAdapter!!.getItem(position)!!.customername.toString()
            customerCode = customerAdapter!!.getItem(position)!!.customercode.toString()
            depotCode = customerAdapter!!.getItem(position)!!.depotcode.toString()
            Config.customerBusiness = customerAdapter!!.getItem(position)!!.business.toString()

        }
        binding.customerAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.customerAutoCompleteTextView.showDropDown()
                        }, 500)
                    }
                }
                return v?.onTouchEvent(event) ?: true
            }
        })

        binding.customerAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                if (s.toString().isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Opens the product picker with request code 111, which onActivityResult matches. The
        // current products are sent along so the picker starts from them, and in edit mode the
        // first product's sub business code is sent too.
        binding.addProductButton.setOnClickListener {
            val intent = Intent(this, AddCreditNoteProductsActivity::class.java)
            if (finalProducts.size > 0) {
                intent.putExtra("existingProducts", finalProducts as Serializable)
                if (isEdit) intent.putExtra("existingSubBusinessCode", finalProducts[0].subBusinessCode)
            }
            startActivityForResult(intent, 111)
        }

        ctime = System.currentTimeMillis()
        binding.invoiceRecyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecorator = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        binding.invoiceRecyclerView.addItemDecoration(itemDecorator)

        // A fresh reference number is made on every launch; the edit branch below replaces it.
        orderNo = Utility.uniqueId(userId)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // Edit mode restores every selection from the "orderModel" extra and the product list from
        // "orderProducts". The customer list is reloaded by depot or by territory, just as a user
        // pick would do.
        if (isEdit) {
            existingModelReturn = intent.getSerializableExtra("orderModel") as CreditNoteModel
            orderNo = existingModelReturn.referenceNumber
            depotCode = existingModelReturn.depotCode
            depotName = existingModelReturn.depotName
            binding.depotAutoCompleteTextView.setText(depotName)
            ttyCode = existingModelReturn.ttyCode
            ttyName = existingModelReturn.ttyName
            binding.territoryAutoCompleteTextView.setText(ttyName)
            if (business == "P" && depotCode!!.isNotBlank())
                loadCustomerByDepot(depotCode!!)
            else if (!ttyCode.isNullOrBlank()) loadCustomer(ttyCode!!)
            // The customer field shows "code - name", the same text loadCustomer writes back once
            // its adapter is attached.
            binding.customerAutoCompleteTextView.setText("${existingModelReturn.customerCode} - ${existingModelReturn.customerName}")

            customerName = existingModelReturn.customerName
            customerCode = existingModelReturn.customerCode
            replaceReason = existingModelReturn.replaceReason
            binding.replaceReasonAutoCompleteTextView.setText(replaceReason, false)
            saleType = existingModelReturn.saleType
            binding.saleableAutoCompleteTextView.setText(saleType, false)

            // The products extra must be present in edit mode. The list is shown and totalled only
            // when it has entries.
            finalProducts = intent.getParcelableArrayListExtra("orderProducts")!!
            if (finalProducts.size > 0) {
                calculateTotal()
                productsAdapterCreditNote = CreditNotePlaceProductsAdapter(mContext, finalProducts)
                binding.invoiceRecyclerView.adapter = productsAdapterCreditNote
                productsAdapterCreditNote.setClickListener(this)
            }
        } else {
            finalProducts.clear()
        }
    }

    /**
     * Fixed two-entry list; index 0 matches the saleType default.
     */
    private fun loadSaleType() {
        saleableList.clear()
        saleableList.add(0, "Not Saleable")
        saleableList.add(1, "Saleable")
        saleableAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, saleableList)
        // Set the drop-down view resource
        saleableAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        // Finally, bind the adapter to the text view
        binding.saleableAutoCompleteTextView.setAdapter(saleableAdapter)
    }

    /**
     * Reads the cached reasons from Hawk; with no cache the adapter is bound to an empty list.
     * When called again after a successful fetch, it rebuilds the adapter from the fresh cache.
     */
    private fun loadReplaceReasons() {
        returnReasonList.clear()
        val reasonList: List<String>? = Hawk.get<List<String>>("returnReasonList", null)
        if (!reasonList.isNullOrEmpty()) returnReasonList.addAll(reasonList)
        reasonsAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, returnReasonList)
        // Set the drop-down view resource
        reasonsAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        // Finally, bind the adapter to the text view
        binding.replaceReasonAutoCompleteTextView.setAdapter(reasonsAdapter)
    }

    /**
     * A network failure, a non-200 status or a success flag other than 1 shows a toast and closes
     * the screen. On success the list is cached in Hawk so later launches skip this request, and
     * the reason dropdown is rebuilt.
     */
    private fun getReturnReasons() {
        Utility.showProgressDialog(this@CreditNotePlaceActivity, false)

        ApiService.Factory.create().getProductReplacementReason(
            AppUtil.getAuthToken()
        ).enqueue(object : Callback<ReturnReasonResponse> {
            override fun onFailure(call: Call<ReturnReasonResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showShortToast(mContext, "Replacement reason fetching failed.")
                finish()
            }

            override fun onResponse(
                call: Call<ReturnReasonResponse>, response: Response<ReturnReasonResponse>
            ) {
                Utility.hideProgressDialog()
                Log.e(TAG, "RESPONSE" + response.raw())
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        val returnReason = response.body()?.data?.returnReason
                        Hawk.put("returnReasonList", returnReason)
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
        })
    }

    /**
     * Each product contributes (unitPrice − 3% of unitPrice + vat) × quantity. Every double is
     * turned into BigDecimal from its string form, so it enters with its printed decimal digits
     * rather than its exact binary expansion. Example: unitPrice 100, vat 5 and quantity 2 give
     * (100 − 3 + 5) × 2 = 204. With no products the total panel is hidden and totalPrice stays
     * 0.0.
     */
    fun calculateTotal() {
        binding.totalRelativeLayout.visibility = View.VISIBLE
        totalPrice = 0.0
        var total = BigDecimal.ZERO
        if (finalProducts.size > 0) {
            for (i in 0 until finalProducts.size) {
                val unitPrice = BigDecimal(finalProducts[i].unitPrice.toString())
                total = total.add(unitPrice.subtract(unitPrice.multiply(BigDecimal(3)).divide(BigDecimal(100))).add(BigDecimal(finalProducts[i].vat.toString())).multiply(BigDecimal(finalProducts[i].quantity.toString())))
            }
            // The sum is kept in decimal, so the scale is applied to its exact digits. UP raises
            // any discarded non-zero digit, so 204.001 becomes 204.01 and 12.3449 becomes 12.35.
            totalPrice = total
                .setScale(
                    2, RoundingMode.UP // Use UP rounding
                ).toDouble()

            // Shows the rounded value with a Tk suffix. Double's toString drops trailing zeros, so
            // 204.10 displays as 204.1.
            binding.totalProductsTextView.text = "${totalPrice} Tk"
        } else binding.totalRelativeLayout.visibility = View.GONE
    }



    /**
     * Inflates the save and delete actions that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                saveCreditNote()
                true
            }

            R.id.action_delete -> {
                cancelOrder()
                true
            }

            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Up navigation behaves like back, so nothing is saved.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Two guards run before anything is written. customerName must have at least five characters,
     * which an empty or cleared customer fails, and at least one product must be listed. Each
     * failure shows its own toast.
     */
    private fun saveCreditNote() {
        if (customerName!!.length < 5) {
            Utility.showShortToast(
                mContext, mContext.getResources().getString(R.string.cust_name_req_to_save)
            )
            return
        }

        if (finalProducts.size < 1) {
            Utility.showShortToast(
                mContext, mContext.getResources().getString(R.string.one_prod_to_save)
            )
            return
        }
        // Both strings come from the same instant: orderDate as yyyy-MM-dd and orderTime as
        // yyyy-MM-dd HH:mm:ss.
        val date = Date()
        val millis: Long = date.getTime()
        val orderDate: String = dateFormat.format(date)
        val orderTime: String = dateTimeFormat.format(millis)
        // Location fields are copied from Config as they stand at save time, and totalPrice is
        // whatever calculateTotal last produced.
        prModel = CreditNoteModel(
            userId,
            orderNo,
            orderDate,
            orderTime,
            customerName!!,
            customerCode,
            depotCode!!,
            depotName!!,
            ttyCode!!,
            ttyName!!,
            replaceReason,
            saleType,
            totalPrice,
            Config.lat,
            Config.lng,
            Config.locationName,
            "",
            0
        )
        // In edit mode the stored note's replacementNo is copied onto the new model, so the
        // written model carries the existing note's number.
        if (isEdit) prModel!!.replacementNo = existingModelReturn.replacementNo

        saveCreditNoteMaster(prModel!!)
    }

    /**
     * Inserts the master on a new thread and passes the id the DAO returns to
     * saveCreditNoteProductsInDB. There is no observeOn here, so that call starts on the
     * background thread. Only its own subscriber switches to the main thread for the toast and
     * finish.
     */
    private fun saveCreditNoteMaster(prModel: CreditNoteModel) {
        Single.fromCallable {

            db.creditNoteDao().addCreditNoteModel(prModel)
        }.subscribeOn(Schedulers.newThread())
            .subscribe { cnId ->
                Log.e(TAG, "CN Id $cnId")

                saveCreditNoteProductsInDB(cnId)
            }

    }

    /**
     * Every product is stamped with the master id before the batch insert, so each row links back
     * to its note. In edit mode the note's stored products that are no longer listed are deleted
     * first. The screen closes only after the products are stored.
     */
    private fun saveCreditNoteProductsInDB(cnId: Long) {
        for (o in finalProducts) {
            o.replacementNo = cnId
        }
        Single.fromCallable {
            // Stored rows are matched to listed products by id. Example: stored ids 4, 5 and 6
            // with listed ids 4 and 6 delete only 5; the rows still listed are written again by
            // addCreditNotes.
            if (isEdit) db.creditNoteDao().deleteAllCreditNoteProduct(ArrayList(db.creditNoteDao().getCreditNoteProducts(cnId).filter { stored -> finalProducts.none { it.id == stored.id } }))
            db.creditNoteDao().addCreditNotes(finalProducts)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utility.showShortToast(
                    mContext, mContext.getResources().getString(R.string.credit_note_added)
                )
                finalProducts.clear()
                finish()
            }
    }

    private fun saveCreditNoteMasterInDB() {
        for (p in finalProducts) {
            if (p.subBusinessCode.length > 0)
                subBusinessNames[p.subBusinessCode] = p.subBusinessCode
        }
        addCreditNote()
    }

    private fun addCreditNote() {
        val outputOrder = subBusinessNames.filter { it.value.length > 0 }
        if (outputOrder.isNotEmpty()) {
            val key = outputOrder.toList()[0]

            prModel!!.referenceNumber = "${Utility.uniqueId(userId)}_${key.first}"
            subBusinessNames[key.first] = ""

            val filteredProducts = finalProducts.filter { it.subBusinessCode == key.first }

            var totalPrice = 0.0
            filteredProducts.forEach { totalPrice += (it.unitPrice + it.vat) * it.quantity }
            prModel!!.totalSales = totalPrice

            Single.fromCallable {

                db.creditNoteDao().addCreditNoteModel(prModel!!)
            }.subscribeOn(Schedulers.newThread())

                .subscribe {
                    Log.e(TAG, "CN Id $it")
                    saveCreditNoteProductsInDB(it, key.first)
                }
        } else {
            val outputOrder = subBusinessNames.filter { it.value.length > 0 }
            if (outputOrder.isEmpty()) {
                Utility.showShortToast(
                    mContext, mContext.getResources().getString(R.string.credit_note_added)
                )
                finish()
            }
        }
    }

    private fun saveCreditNoteProductsInDB(orderId: Long, subBusinessCode: String) {
        val filteredProducts = finalProducts.filter { it.subBusinessCode == subBusinessCode }
        for (o in filteredProducts) {
            o.replacementNo = orderId
        }
        Single.fromCallable {

            db.creditNoteDao().addCreditNotes(filteredProducts)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                addCreditNote()
                subBusinessNames[subBusinessCode] = ""
            }
    }

    /**
     * Queries the depot's territories. An empty result keeps the previous list and adapter in
     * place.
     */
    private fun loadTerritory(depotCode: String) {
        Single.fromCallable {
            db.territoryDao().getTerritoryByDepot(depotCode)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                if (it.isNotEmpty()) {
                    territoryList.clear()
                    territoryList.addAll(it)
                    territoryAdapter =
                        ArrayAdapter(this, android.R.layout.simple_list_item_1, territoryList)
                    // Set the drop-down view resource
                    territoryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                    // Finally, bind the adapter to the text view
                    binding.territoryAutoCompleteTextView.setAdapter(territoryAdapter)
                }
            }
    }

    /**
     * Called once from onCreate. Results are appended, and the adapter is bound only when at least
     * one depot exists.
     */
    private fun loadDepot() {
        Single.fromCallable {
            db.depotDao().allDepotList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotEmpty()) {
                    depotList.addAll(it)
                    depotAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, depotList)
                    // Set the drop-down view resource
                    depotAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                    // Finally, bind the adapter to the text view
                    binding.depotAutoCompleteTextView.setAdapter(depotAdapter)
                }
            }
    }

    /**
     * Rebuilds the customer adapter from the territory's customers, which are also mirrored into
     * customerList. In edit mode the stored "code - name" text is written again after the adapter
     * is attached, when the stored code has more than one character.
     */
    private fun loadCustomer(ttyCode: String) {

        Single.fromCallable {
            db.customerDao().getCustomerByTerritory(ttyCode)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                this.customerList.clear()
                this.customerList.addAll(it)
                customerAdapter = CustomerAutoCompleteAdapter(
                    this@CreditNotePlaceActivity, it as ArrayList<Customer>, it
                )
                binding.customerAutoCompleteTextView.setAdapter(customerAdapter)
                if (isEdit) {
                    if (existingModelReturn.customerCode.length > 1) {
                        binding.customerAutoCompleteTextView.setText("${existingModelReturn.customerCode} - ${existingModelReturn.customerName}")
                    }
                }
            }
    }

    /**
     * Same as loadCustomer but keyed by depot, and used for business "P". It does not rewrite the
     * edit-mode text, which onCreate sets directly.
     */
    private fun loadCustomerByDepot(depotCode: String) {

        Single.fromCallable {
            db.customerDao().getCustomerByDepot(depotCode)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                this.customerList.clear()
                this.customerList.addAll(it)
                customerAdapter = CustomerAutoCompleteAdapter(
                    this@CreditNotePlaceActivity, it as ArrayList<Customer>, it
                )
                binding.customerAutoCompleteTextView.setAdapter(customerAdapter)
            }
    }

    /**
     * Only request 111 with RESULT_OK is handled. The picker's list replaces finalProducts
     * entirely. A non-empty list gets a fresh adapter and click listener; an empty one hides the
     * total and refreshes the existing adapter, if there is one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 111 && resultCode == RESULT_OK) { // successfully received result
            finalProducts.clear()
            finalProducts.addAll(intent!!.getParcelableArrayListExtra("products")!!)
            if (finalProducts.size > 0) {
                calculateTotal()
                productsAdapterCreditNote = CreditNotePlaceProductsAdapter(mContext, finalProducts)
                binding.invoiceRecyclerView.adapter = productsAdapterCreditNote
                productsAdapterCreditNote.setClickListener(this)
            } else {
                calculateTotal()
                binding.invoiceRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * In edit mode the delete action removes the stored note. For a new note nothing is stored
     * yet, so the screen just closes.
     */
    private fun cancelOrder() {
        if (isEdit) {
            deleteExistingReplacement()
        } else finish()
    }

    /**
     * Deletes the master row and sets Config.added. It then removes the listed products if there
     * are any, and otherwise shows the deleted toast; the screen closes in both branches.
     */
    fun deleteExistingReplacement() {
        Single.fromCallable {

            db.creditNoteDao().deleteCreditNoteModel(existingModelReturn)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Config.added = true
                Log.e(TAG, "Deleted Replacement Id $it")
                if (finalProducts.size > 0) {
                    deleteExistingReplacementProducts()
                } else {
                    Utility.showShortToast(
                        mContext, resources.getString(R.string.order_deleted)
                    )
                    finish()
                }
            }

    }


    /**
     * Removes every product in finalProducts from the database in one call, then closes the
     * screen.
     */
    private fun deleteExistingReplacementProducts() {
        Single.fromCallable {

            db.creditNoteDao().deleteAllCreditNoteProduct(finalProducts)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.e(TAG, "Deleted Product Ids $it")
                finish()
            }

    }


    /**
     * Tapping the last remaining product offers to delete the whole note; any other tap offers to
     * delete only that product.
     */
    override fun onItemClicked(position: Int) {
        if (finalProducts.size == 1) showOrderDeleteDialog(0)
        else showProductDeleteDialog(position)
    }

    /**
     * A product with a positive id is deleted from the database first, and it is removed from the
     * list only if the delete reports at least one row. A product whose id is not positive is
     * removed from the list at once. Either way the total is recomputed.
     */
    private fun showProductDeleteDialog(position: Int) {
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle(resources.getString(R.string.delete_prod_ques))
        alertDialogBuilder.setMessage(resources.getString(R.string.want_to_delete_prod))
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, id ->
            if (finalProducts[position].id > 0) {
                Single.fromCallable {
                    db.creditNoteDao().deleteCreditProduct(finalProducts[position])
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { it ->
                        if (it > 0) {
                            Config.added = true
                            finalProducts.removeAt(position)
                            productsAdapterCreditNote.notifyItemRemoved(position)
                            calculateTotal()
                        }
                    }
            } else {
                finalProducts.removeAt(position)
                productsAdapterCreditNote.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        alertDialogBuilder.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, id -> dialog.cancel() }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Always called with position 0, because it is shown only when one product remains. A product
     * with a positive id is deleted, and then the whole note goes through
     * deleteExistingReplacement. Any other product is just removed, which empties the list and
     * hides the total.
     */
    private fun showOrderDeleteDialog(position: Int) {
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle(resources.getString(R.string.delete_product_and_replacement))
        alertDialogBuilder.setMessage(resources.getString(R.string.del_prod_replacement_deleted))
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, id ->
            if (finalProducts[position].id > 0) {
                Single.fromCallable {
                    db.creditNoteDao().deleteCreditProduct(finalProducts[position])
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { it ->
                        if (it > 0) {
                            deleteExistingReplacement()
                        }
                    }
            } else {
                finalProducts.removeAt(position)
                productsAdapterCreditNote.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        alertDialogBuilder.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, id -> dialog.cancel() }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }


}
