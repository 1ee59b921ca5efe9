/*
 * Lets the user build a list of credit-note products and hands it back to the calling screen as
 * the activity result. Products already chosen arrive through the intent and seed both the shown
 * list and a map of used codes. The product catalogue is read from the local database on a
 * background thread and feeds the autocomplete box. Picking a suggestion fills the
 * selected-product fields. The add button checks the form, appends a product and clears the form.
 * Save, delete and back then finish with or without the list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddCreditnoteBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CreditProduct
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.hideKeyboard
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddCreditNoteProductsActivity : AppCompatActivity() {

    val TAG = "AddCreditNoteProductsActivity"

    lateinit var binding: ActivityAddCreditnoteBinding
    internal lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    lateinit var productAdapterCreditNote: AddCreditNoteProductsAdapter
    internal var gson: Gson? = null
    lateinit var subBusiness: String
    /**
     * The fields below, from productCode to vat, hold the product last picked in the autocomplete.
     * They are overwritten by the next pick, and the add button reads them.
     */
    private var productCode: String = ""
    var aciProductAdapter: ArrayAdapter<Product>? = null
    private var productName: String = ""
    private var subBusinessCode: String = ""
    private var unitPrice: Double = 0.0
    private var vat: Double = 0.0
    /**
     * Only ever appended to by loadProduct; the dropdown adapter is built from the query result
     * itself, not from this field.
     */
    private var productList = mutableListOf<Product>()
    var quantity: Double = 0.0

    private var batchNumber: String = ""
    private var existingSubBusinessCode: String = ""
    var bonusQuantity: Int = 0

    /**
     * The adapter receives this same instance, so the list must be changed here and then notified
     * for the RecyclerView to stay in step.
     */
    var creditNoteProductList = ArrayList<CreditProduct>()

    /**
     * clearForm turns this off before blanking the autocomplete, so adding a product does not pop
     * the suggestion list open. Touching the field turns it back on.
     */
    private var showProductDropdown: Boolean = true

    /**
     * Keys and values are both product codes; only the keys are checked, to reject a product
     * already in the list.
     */
    var productMap = HashMap<String, String>()

    var existingProducts: List<CreditProduct>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        binding = ActivityAddCreditnoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        Hawk.init(this).build()
        mContext = this

        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        gson = Gson()
        subBusiness = Hawk.get("subBusiness", "")

        // Null when the extra is absent, in which case the loop below does nothing.
        existingProducts = intent.getParcelableArrayListExtra("existingProducts")
        existingSubBusinessCode = intent.getStringExtra("existingSubBusinessCode") ?: ""

        // Each existing entry is copied into a new CreditProduct that keeps its id, and its code
        // is registered so it cannot be added a second time.
        existingProducts?.forEach {
            creditNoteProductList.add(
                CreditProduct(
                    it.productCode,
                    it.productName,
                    it.quantity,
                    it.bonusQuantity,
                    it.batchNumber,
                    it.expiryDate,
                    it.unitPrice,
                    it.vat,
                    it.subBusinessCode,
                    it.syncTime,
                    it.status,
                ).apply { id = it.id })
            productMap[it.productCode] = it.productCode
        }

        loadProduct()

        // The picker opens on myCalendar's value, which is the current date until a date is
        // picked, and then the last picked date.
        binding.expiryDateTextView.setOnClickListener {
            DatePickerDialog(
                mContext,
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Copies the picked product's details into the selection fields; nothing is added to the
        // list until the add button passes validation.
        binding.aciProductAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            productCode = aciProductAdapter?.getItem(position)?.productcode.toString()
            productName = aciProductAdapter?.getItem(position)?.productname.toString()
            subBusinessCode = aciProductAdapter?.getItem(position)?.subBusinessCode.toString()
            unitPrice = aciProductAdapter?.getItem(position)?.unitprice.toString().toDouble()
            vat = aciProductAdapter?.getItem(position)?.vat.toString().toDouble()
        }

        // A tap schedules the dropdown to open half a second later. Returning the view's own
        // onTouchEvent result keeps normal focus and cursor handling.
        binding.aciProductAutoCompleteTextView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500
                )
                showProductDropdown = true
            }
            v?.onTouchEvent(event) ?: true
        }

        binding.batchChildEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // matches needs the whole text to fit the pattern, so only a field that is exactly "0"
            // is cleared. "10" is kept, and typing "05" is blocked because the leading 0 is erased
            // before the 5 arrives.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (binding.batchChildEditText.text.toString().matches("^0".toRegex())) {
                        // Not allowed 0 at beginning
                        binding.batchChildEditText.setText("")
                    }
                }
            }
        })

        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clearing the text by hand reopens the suggestions after 500 ms, but not when
            // clearForm emptied it, because the flag is off then.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                sequence?.let {
                    if (it.toString().isEmpty() && showProductDropdown) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding.aciProductAutoCompleteTextView.showDropDown()
                            }, 500
                        )
                    }
                }
            }
        })

        // The new item is appended at the end, so notifyItemInserted uses the last index, size -
        // 1.
        binding.addProductButton.setOnClickListener {
            this.hideKeyboard()
            val (isValidate, errorMessage) = validate()
            if (isValidate) {
                creditNoteProductList.add(
                    CreditProduct(
                        productCode,
                        productName,
                        quantity,
                        bonusQuantity,
                        batchNumber,
                        expiryDate,
                        unitPrice,
                        vat,
                        subBusinessCode,
                        "",
                        0
                    )
                )
                productMap[productCode] = productCode
                productAdapterCreditNote.notifyItemInserted(creditNoteProductList.size - 1)
                clearForm()
            } else {
                Utility.showShortToast(mContext, errorMessage)
            }
        }

        binding.addedProductsRecyclerView.setHasFixedSize(false)
        binding.addedProductsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Removal reads the product code before removeAt, so the map entry and the list row go
        // together and that product can be added again.
        productAdapterCreditNote = AddCreditNoteProductsAdapter(
            mContext,
            creditNoteProductList,
            object : AddCreditNoteProductsAdapter.ClickListener {
                override fun onCloseClick(item: CreditProduct, position: Int) {
                    productMap.remove(creditNoteProductList[position].productCode)
                    creditNoteProductList.removeAt(position)
                    productAdapterCreditNote.notifyDataSetChanged()
                }
            })
        binding.addedProductsRecyclerView.adapter = productAdapterCreditNote
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save returns the list with RESULT_OK, delete returns RESULT_CANCELED with no data, and the
     * toolbar up arrow goes through onExit.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                addProduct()
                return true
            }
            R.id.action_delete -> {
                val intent = Intent()
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
                return true
            }
            android.R.id.home -> {
                onExit()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The emptiness check counts seeded existing products too, so a screen opened with items
     * always asks before leaving.
     */
    private fun onExit() {
        if (creditNoteProductList.isEmpty()) {
            val intent = Intent()
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
            return
        }

        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(mContext.resources.getString(R.string.save_changes))
        builder.setMessage(mContext.resources.getString(R.string.do_save_changes))
        // Choosing yes returns the list exactly as the save action does.
        builder.setPositiveButton(mContext.resources.getString(R.string.yes)) { dialog, which ->
            addProduct()
        }
        builder.setNegativeButton(mContext.resources.getString(R.string.no)) { dialog, which ->
            val intent = Intent()
            setResult(Activity.RESULT_CANCELED, intent)
            dialog.cancel()
            finish()
        }
        builder.show()
    }

    /**
     * The list goes back even when empty; the caller reads it under the "products" key.
     */
    private fun addProduct() {
        val intent = Intent()
        intent.putExtra("products", creditNoteProductList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Expiry date, unit price, VAT and sub-business code are not reset, so the next product reuses
     * the last picked expiry date unless it is changed.
     */
    private fun clearForm() {
        showProductDropdown = false

        binding.aciProductAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""
        quantity = 0.0
        bonusQuantity = 0
        binding.quantityChildEditText.setText("")
        binding.bonusQuantityChildEditText.setText("")
        batchNumber = ""
        binding.batchChildEditText.setText("")
    }

    /**
     * Checks run in order and stop at the first failure, whose text is shown as a toast. On the
     * way they store batchNumber, quantity and bonusQuantity for the add button. For example,
     * quantity "abc" parses to null, becomes 0.0 and fails the positive check, while "2.5" passes.
     */
    private fun validate(): Pair<Boolean, String> {
        if (productCode.isEmpty()) {
            return Pair(false, "Please select product.")
        }

        // Covers products passed in through the intent as well as ones added on this screen.
        if (productMap.containsKey(productCode)) {
            return Pair(false, "$productName already added.")
        }

        batchNumber = binding.batchChildEditText.text.toString()

        if (batchNumber.isEmpty()) {
            return Pair(false, "Please enter batch number.")
        }

        if (expiryDate.isEmpty()) {
            return Pair(false, "Please enter expiry date.")
        }

        if (binding.quantityChildEditText.text.toString().isNotEmpty()) {
            quantity = binding.quantityChildEditText.text.toString().toDoubleOrNull() ?: 0.0
        } else {
            return Pair(false, "Please enter product quantity.")
        }

        if (quantity <= 0.0) {
            return Pair(false, "Please enter product quantity.")
        }

        // Reset first, so an empty bonus field means zero rather than the previous product's
        // bonus.
        bonusQuantity = 0
        if (binding.bonusQuantityChildEditText.text.toString().isNotEmpty()) {
            bonusQuantity = binding.bonusQuantityChildEditText.text.toString().toInt()
        }

        return Pair(true, "")
    }

    /**
     * With a sub-business code from the intent, only that sub-business's products are offered;
     * otherwise the whole product table is offered. The query runs on a new thread and the result
     * arrives on the main thread, where views may be touched.
     */
    private fun loadProduct() {
        val handler = Single.fromCallable {
            if (existingSubBusinessCode.length > 0
            ) db.productDao()
                .getProductListBySubBusiness(
                    existingSubBusinessCode
                ) else db.productDao().getAllProductList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // The dropdown shows each Product's toString; until this callback runs the autocomplete
        // has no adapter, and picking is not possible.
        handler.subscribe { productList ->
            this@AddCreditNoteProductsActivity.productList.addAll(productList)
            ArrayAdapter(
                mContext,
                android.R.layout.simple_list_item_1,
                productList
            ).apply {
                aciProductAdapter = this
                setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.aciProductAutoCompleteTextView.setAdapter(this)
            }
        }
    }

    /**
     * Set only by dateSetListener; empty until a date is picked, which validate rejects.
     */
    var expiryDate = ""
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    internal var myCalendar = Calendar.getInstance()
    /**
     * Calendar months are zero-based, as the picker delivers them. The value is stored in
     * yyyy-MM-dd form for the product and shown as dd MMM yyyy in upper case.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            expiryDate = dateFormat.format(myCalendar.time)
            binding.expiryDateTextView.setText(sdf.format(myCalendar.time).uppercase(Locale.getDefault()))
        }
}
