/*
 * Lets the user build a list of returned products and hand it back to the calling screen. The
 * product catalogue is read from the local database off the main thread and fed into an
 * autocomplete field. Picking a product, typing a batch number, choosing an expiry date and
 * entering a quantity passes through validate() before the entry is appended to the RecyclerView
 * list. Products passed in through the intent are copied into that same list on start. productMap
 * mirrors the product codes in replacementProductList, so the two must be added to and removed
 * from together. Saving returns the whole list with RESULT_OK, while delete or declining the save
 * prompt returns RESULT_CANCELED.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn.addProduct

import android.app.AlertDialog
import android.app.DatePickerDialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddReplaceProductBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ReturnProduct
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.hideKeyboard
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddProductsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddReplaceProductBinding
    internal var gson: Gson? = null
    internal lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    var quantity: Int = 0
    private var productCode = ""
    private var productName = ""
    private var batchNumber =""
    private var unitPrice = 0.0
    private var vat = 0.0
    private val productList: MutableList<Product> = ArrayList()
    lateinit var productAdapter: AddReturnProductRVAdapter
    var replacementProductList: ArrayList<ReturnProduct> = ArrayList()

    var aciProductAdapter: ArrayAdapter<Product>? = null
    private var showProductDropdown: Boolean = true
    val TAG = "AddProductsActivity"
    /**
     * Keys are the product codes of the entries in replacementProductList, and each value equals
     * its key. validate() checks this map to reject a product that is already in the list.
     */
    var productMap = HashMap<String, String>()
    var existingProducts: List<ReturnProduct>? = ArrayList()
    /**
     * Set only by dateSetListener, in the yyyy-MM-dd form. It stays empty until a date is picked,
     * and clearForm() does not reset it, so the last picked date carries over to the next product.
     */
    var expiryDate: String = ""
    /**
     * dateFormat produces the stored value. sdf produces the on-screen text, which has the day,
     * the short month name and the year, upper-cased by dateSetListener.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat: String = "dd MMM yyyy"
    val sdf: SimpleDateFormat = SimpleDateFormat(myFormat, Locale.US)
    /**
     * Keeps the last picked date so that the picker reopens on it.
     */
    internal var myCalendar = Calendar.getInstance()
    private var productDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        binding = ActivityAddReplaceProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        Hawk.init(this).build()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        gson = Gson()
        // A new ReturnProduct is built from each incoming item with the same fields and id. Its
        // code is also registered in productMap so the item cannot be added a second time.
        existingProducts = intent.getParcelableArrayListExtra("existingProducts")
        existingProducts?.let {
            for (product in it) {
                val returnProduct = ReturnProduct(
                    product.productCode,
                    product.productName,
                    product.quantity,
                    product.batchNumber,
                    product.expiryDate,
                    product.unitPrice,
                    product.vat,
                    product.syncTime,
                    product.status
                )
                returnProduct.id = product.id
                replacementProductList.add(returnProduct)
                productMap[product.productCode] = product.productCode
            }
        }
        // The query runs asynchronously, so the autocomplete has no suggestions until it
        // completes.
        loadProduct()

        binding.expiryDateTextView.setOnClickListener(View.OnClickListener {
            DatePickerDialog(
                mContext,
                dateSetListener,
                // open the picker at the calendar's current date
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()

        })

        // The item is read from the adapter at the clicked position, which gives the code, name,
        // price and VAT. Text typed without picking from the list sets none of these, so
        // validate() reports that no product is selected.
        binding.aciProductAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            productCode = aciProductAdapter?.getItem(position)?.productcode.toString()
            productName = aciProductAdapter?.getItem(position)?.productname.toString()
            unitPrice = aciProductAdapter?.getItem(position)?.unitprice.toString().toDouble()
            vat = aciProductAdapter?.getItem(position)?.vat.toString().toDouble()
        }


        // On touch-down the dropdown opens after 500 ms and dropdown-on-clear is switched back on.
        // Returning view.onTouchEvent keeps the normal touch handling, such as focus and cursor
        // placement.
        binding.aciProductAutoCompleteTextView.setOnTouchListener { view: View?, me: MotionEvent? ->
            if (me?.action == MotionEvent.ACTION_DOWN) {
                val productCode =
                    Handler(Looper.getMainLooper())
                productCode.postDelayed({
                    binding.aciProductAutoCompleteTextView.showDropDown()
                }, 500)
                showProductDropdown = true

            }
            view?.onTouchEvent(me) ?: true
        }
        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // clearForm() turns showProductDropdown off before it empties this field. This
                // stops the list from popping up right after an add, until the next touch turns
                // the flag back on.
                if (s.toString().isEmpty() && showProductDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

        })

        binding.batchChildEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // matches() must match the whole text, so only an input of exactly "0" is cleared,
            // while "05" stays. Clearing fires this watcher again with empty text, which does not
            // match, so there is no loop.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!= null) {
                    val regex = "^0"
                    val input = binding.batchChildEditText.text.toString()
                    if (input.matches(regex.toRegex())){
                        binding.batchChildEditText.setText("")
                    }
                }
            }
        })

        binding.addProductButton.setOnClickListener {
            this.hideKeyboard()
            // validate() also stores the batch number and quantity from the form into the fields
            // used below.
            val (success, message) = validate()
            if (success) {
                // New entries get an empty syncTime and a status of 0.
                val replacementProductList = ReturnProduct(
                    productCode,
                    productName,
                    quantity,
                    batchNumber,
                    expiryDate,
                    unitPrice,
                    vat,
                    "",
                    0
                )
                this.replacementProductList.add(replacementProductList)
                productMap[productCode] = productCode
                // The new entry is always the last element, so only that row is inserted.
                productAdapter.notifyItemInserted(this.replacementProductList.size - 1)
                // clearForm() leaves the expiry date, unit price and VAT as they are.
                clearForm()
            } else {
                Utility.showShortToast(mContext, message)
            }
        }

        binding.addedProductsRecyclerView.setHasFixedSize(false)
        binding.addedProductsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        productAdapter = AddReturnProductRVAdapter(mContext, replacementProductList,
            object : AddReturnProductRVAdapter.ClickListener {
                // The map entry is removed through the position's product code, so the same
                // product can be added again. The whole list is then redrawn, because every later
                // position shifts.
                override fun onCloseClick(item: ReturnProduct, position: Int) {
                    productMap.remove(replacementProductList[position].productCode)
                    replacementProductList.removeAt(position)
                    productAdapter.notifyDataSetChanged()
                }
            })
        binding.addedProductsRecyclerView.adapter = productAdapter

    }

    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            expiryDate = dateFormat.format(myCalendar.time)
            // The displayed text is upper-cased, for example a month name such as "Mar" becomes
            // "MAR".
            binding.expiryDateTextView.setText(sdf.format(myCalendar.time).uppercase(Locale.getDefault()))
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Nothing is returned here, so control falls through to the super call at the end.
                onExit()
            }

            R.id.action_save -> {
                addProduct()
                return true
            }

            // Discards everything, including any products passed in, and returns canceled without
            // asking.
            R.id.action_delete -> {
                val intent = Intent()
                setResult(RESULT_CANCELED, intent)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onExit() {
        // The list also holds products passed in through the intent, so the prompt appears
        // whenever any were passed in, even if nothing was added here.
        if (replacementProductList.isEmpty()) {
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            finish()
            return
        }
        val builder = AlertDialog.Builder(this)
        // The prompt cannot be dismissed by tapping outside it, so the user has to answer Yes or
        // No.
        builder.setCancelable(false)
        builder.setTitle(mContext.resources.getString(R.string.save_changes))
        builder.setMessage(mContext.resources.getString(R.string.do_save_changes))
        builder.setPositiveButton(
            mContext.resources.getString(R.string.yes)
        ) { _, _ -> addProduct() }
        builder.setNegativeButton(
            mContext.resources.getString(R.string.no)
        ) { dialog, _ ->
            val newIntent = Intent()
            setResult(RESULT_CANCELED, newIntent)
            dialog.cancel()
            finish()
        }
        val alert = builder.create()
        alert.show()
    }

    private fun addProduct() {
        val intent = Intent()
        // The full list, both passed-in and newly added items, is returned under the "products"
        // key.
        intent.putExtra("products", replacementProductList as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun clearForm() {
        showProductDropdown = false
        binding.aciProductAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""
        quantity = 0
        binding.quantityChildEditText.setText("")

        batchNumber = ""
        binding.batchChildEditText.setText("")

    }

    private fun validate(): Pair<Boolean, String> {
        // Checks run in order, and only the first failure is reported. For example, with a product
        // picked but no batch entered, the result is (false, "Please enter batch number.") and the
        // date and quantity are not checked.
        if (productCode.isEmpty()) return Pair(false, "Please select product.")

        if (productMap.containsKey(productCode)) {
            return Pair(false, "$productName already added.")
        }

        // The batch number is read here rather than from the watcher, so it holds the text as it
        // is at the time of the click.
        batchNumber = binding.batchChildEditText.text.toString()
        if (batchNumber.isEmpty()) return Pair(false, "Please enter batch number.")

        if (expiryDate.isEmpty()) return Pair(false, "Please enter expiry date.")

        // An entry of "0" and an empty field both produce the same quantity message.
        if (binding.quantityChildEditText.text.toString().isNotEmpty()) {
            quantity = binding.quantityChildEditText.text.toString().toInt()
            if (quantity <= 0) return Pair(false, "Please enter product quantity.")
        } else {
            return Pair(false, "Please enter product quantity.")
        }

        return Pair(true, "")
    }

    private fun loadProduct() {
        // The DAO query runs on a new thread, and its result is delivered on the main thread,
        // where the adapter is attached.
        val single = Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is kept so that onDestroy() can drop a result that arrives after the
        // activity is gone.
        productDisposable = single.subscribe({ list ->
            productList.addAll(list)
            // The adapter is built over the loaded list, and selection reads items back from it by
            // position.
            aciProductAdapter = ArrayAdapter(
                mContext,
                android.R.layout.simple_list_item_1,
                list
            )
            aciProductAdapter?.setDropDownViewResource(
                android.R.layout.simple_list_item_1
            )
            binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
        }, { e -> Log.e(TAG, "Failed to load products", e) })
    }

    override fun onDestroy() {
        // Disposing first stops a pending load from touching the binding of a destroyed activity.
        productDisposable?.dispose()
        super.onDestroy()
    }
}
