/*
 * Collects a doctor, a list of product, customer and quantity entries and a mobile number, then
 * posts them to a server as one JSON request. Doctors, customers and products are read from the
 * local database on background threads and bound to three autocomplete fields, whose item clicks
 * copy the chosen codes into fields. The add button validates the current selection, appends a Dpm
 * to dpmList and records its product code in productMap to block duplicates, and dpmAdapter is
 * notified after each change to that list. The send button checks the doctor, mobile number, list
 * and network, builds the body and hands it to syncData, which clears the list and map when the
 * server reports success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dpm

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.ActivityDpmBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Dpm
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil.Companion.getAuthToken
import com.velrinex.fpm.utils.Utility.Companion.hideProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.isNetworkAvailable
import com.velrinex.fpm.utils.Utility.Companion.showProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.showShortToast
import com.velrinex.fpm.utils.parseErrorBodyAndShowError
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DpmActivity : AppCompatActivity() {
    val TAG = "DpmActivity"
    internal lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var binding: ActivityDpmBinding
    lateinit var db: AppDatabase
    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    private val doctorList = ArrayList<Doctor>()
    internal var gson: Gson? = null
    var doctorName = ""
    /**
     * The initial value is two characters long, so it passes the length > 1 check in loadDoctors,
     * which then looks for a doctor with an equal code, ignoring case.
     */
    var doctorCode = "xx"
    /**
     * The send button treats an empty doctorId as "no doctor chosen"; it is set by an item click
     * and cleared by every text change in the doctor field.
     */
    var doctorId = ""
    var doctorMobile = ""

    private var productCode = ""
    private var productName = ""
    private var productList = ArrayList<Product>()
    var aciProductAdapter: ArrayAdapter<Product>? = null
    private var customerCode = ""
    private var customerName = ""
    private var customerList = ArrayList<Customer>()
    var customerAdapter: ArrayAdapter<Customer>? = null

    lateinit var dpmAdapter: DpmAdapter
    var dpmList: ArrayList<Dpm> = arrayListOf()
    var quantity: Int = 0
    /**
     * When false, emptying the product field does not pop up the dropdown; clearForm sets it false
     * and a touch on the field sets it true again.
     */
    private var showProductDropdown = true
    private var showCustomerDropdown = true
    // Product codes already in the list, to prevent adding the same product twice
    var productMap = HashMap<String, String>()

    /**
     * Listeners registered here may reference dpmAdapter and the list adapters before they exist;
     * dpmAdapter is assigned later in this method, and the list adapters arrive asynchronously
     * from the load methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        binding = ActivityDpmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        Hawk.init(this).build()
        mContext = this
        // The !! makes onCreate throw if getDatabase returns null.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        gson = Gson()

        // All three loads return immediately; their results reach the fields later on the main
        // thread.
        loadDoctors()
        loadCustomer()
        loadProduct()

        binding.doctorAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
            doctorName = doctorAdapter.getItem(i)?.doctorName.toString()
            doctorCode = doctorAdapter.getItem(i)?.doctorCode.toString()
            doctorId = doctorAdapter.getItem(i)?.doctorId.toString()
        }
        binding.doctorAutoCompleteTextView.setOnFocusChangeListener { view, focused ->
            if (focused) {
                // The 500 ms delay defers showDropDown on focus instead of running it inside the
                // focus callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.doctorAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        binding.doctorAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.doctorAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                // Passing the event on to the view's own onTouchEvent keeps normal touch handling
                // such as cursor placement; true is returned only if v is null.
                return v?.onTouchEvent(event) ?: true
            }
        })
        binding.doctorAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, even one character after a selection, discards the chosen doctor, so
                // send requires a fresh pick from the list.
                doctorId = ""
                if (s.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.doctorAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        binding.aciProductAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
            productCode = aciProductAdapter?.getItem(i)?.productcode.toString()
            productName = aciProductAdapter?.getItem(i)?.productname.toString()
        }
        binding.aciProductAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                    showProductDropdown = true
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The dropdown reopens on an empty field only while showProductDropdown is true,
                // so clearing the field from clearForm does not open it.
                if (s.toString().isEmpty() && showProductDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        binding.customerAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
            customerName = customerAdapter?.getItem(i)?.customername.toString()
            customerCode = customerAdapter?.getItem(i)?.customercode.toString()
        }
        binding.customerAutoCompleteTextView.setOnFocusChangeListener { view, focused ->
            if (focused) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.customerAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        // Same touch handling as the product field: schedule the dropdown, re-arm the flag, and
        // let the view process the event.
        binding.customerAutoCompleteTextView.setOnTouchListener { view, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.customerAutoCompleteTextView.showDropDown()
                }, 500)
                showCustomerDropdown = true
            }
            view?.onTouchEvent(event) ?: true
        }
        binding.customerAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty() && showCustomerDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        binding.addProductButton.setOnClickListener {
            // validate also writes the parsed box count into quantity, so it must run before the
            // Dpm is built.
            val (isShow, message) = validate()
            if (isShow) {
                dpmList.add(Dpm(productCode, productName, customerCode, customerName, quantity))
                // Recording the code makes a second attempt with the same product fail in validate
                // until the entry is removed or the list is sent.
                productMap[productCode] = productCode
                dpmAdapter.notifyDataSetChanged()
                clearForm()
            } else {
                showShortToast(mContext, message)
            }
        }
        binding.addedProductsRecyclerView.setHasFixedSize(false)
        binding.addedProductsRecyclerView.layoutManager = LinearLayoutManager(mContext)

        // dpmList is passed to the adapter, and every change below is followed by
        // notifyDataSetChanged.
        dpmAdapter = DpmAdapter(mContext, dpmList, object : DpmAdapter.ClickListener {
            override fun onCloseClick(item: Dpm, position: Int) {
                // The map entry is removed before the list entry so the same product can be added
                // again.
                productMap.remove(dpmList[position].productCode)
                dpmList.removeAt(position)
                dpmAdapter.notifyDataSetChanged()
            }
        })
        binding.addedProductsRecyclerView.adapter = dpmAdapter

        binding.sendButton.setOnClickListener {
            if (doctorId.length == 0) {
                showShortToast(mContext, "Please select doctor.")
                return@setOnClickListener
            }
            doctorMobile = binding.mobileChildEditText.text.toString()
            if (doctorMobile.isEmpty()) {
                showShortToast(mContext, "Please enter doctor mobile number.")
                return@setOnClickListener
            }
            // Only the length is checked here; for example, "0171234567" has 10 characters and is
            // rejected, while any 11 characters pass.
            if (doctorMobile.length != 11) {
                showShortToast(mContext, "Please enter valid 11 digit mobile number.")
                return@setOnClickListener
            }
            if (dpmList.isEmpty()) {
                showShortToast(mContext, "Please add product list.")
                return@setOnClickListener
            }
            if (isNetworkAvailable(mContext)) {
                // For one entry the body looks like {"DoctorId": id, "DoctorMobileNo": mobile,
                // "Products": [{"CustomerCode": c, "ProductCode": p, "Quantity": 3}]}, with one
                // object per Dpm in list order.
                val productArr = JsonArray()
                for (dpm in dpmList) {
                    val productObj = JsonObject()
                    productObj.addProperty("CustomerCode", dpm.customerCode)
                    productObj.addProperty("ProductCode", dpm.productCode)
                    productObj.addProperty("Quantity", dpm.quantity)
                    productArr.add(productObj)
                }

                val data = JsonObject()
                data.addProperty("DoctorId", doctorId)
                data.addProperty("DoctorMobileNo", doctorMobile)
                data.add("Products", productArr)

                syncData(data)
            } else {
                showShortToast(mContext, "Please connect to internet.")
            }
        }
    }

    /**
     * The flags are turned off first so that the setText("") calls below do not trigger the
     * empty-text dropdown in the watchers.
     */
    private fun clearForm() {
        showProductDropdown = false
        showCustomerDropdown = false
        binding.aciProductAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""
        binding.customerAutoCompleteTextView.setText("")
        customerCode = ""
        customerName = ""
        quantity = 0
        binding.quantityChildEditText.setText("")
    }

    /**
     * Checks run in order and the first failure's message is returned; on the way it sets
     * quantity. For example, "12" parses to 12 and fails the range check, "abc" becomes 0 and
     * fails, and "5" passes with quantity 5.
     */
    private fun validate(): Pair<Boolean, String> {
        if (productCode.isEmpty()) {
            return Pair(false, "Please select product.")
        }
        if (productMap.containsKey(productCode)) {
            return Pair(false, "$productName already added.")
        }
        if (binding.quantityChildEditText.text.toString().isEmpty()) {
            return Pair(false, "Please enter product quantity.")
        }
        quantity = binding.quantityChildEditText.text.toString().toIntOrNull() ?: 0
        if (quantity <= 0 || quantity > 10) {
            return Pair(false, "Please enter box quantity (maximum 10).")
        }
        return Pair(true, "")
    }

    private fun loadProduct() {
        // The query runs on a new thread and the subscriber runs on the main thread; the returned
        // Disposable is not kept.
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                productList.addAll(list)
                // The adapter is built over the returned list, while productList only accumulates
                // the same items.
                aciProductAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, list)
                aciProductAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
            }
    }

    private fun loadDoctors() {
        Single.fromCallable {
            db.doctorDao().allDoctorList()
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                doctorList.clear()
                doctorList.addAll(list)
                doctorAdapter =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, doctorList)
                doctorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.doctorAutoCompleteTextView.setAdapter(doctorAdapter)

                // The field is filled as "code - name", e.g. "D12 - X". Setting this text fires
                // the watcher, which clears doctorId, so the prefill does not count as a selection
                // for sending.
                if (doctorCode.length > 1) {
                    for (i in doctorList.indices) {
                        if (doctorCode.equals(doctorList[i].doctorCode, true)) {
                            binding.doctorAutoCompleteTextView.setText(doctorCode + " - " + doctorList[i].doctorName)
                            break
                        }
                    }
                }
            }
    }

    private fun loadCustomer() {
        Single.fromCallable { db.customerDao().allCustomerList() }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    customerList.clear()
                    customerList.addAll(list)
                    // The cast requires the DAO to return an ArrayList; any other List
                    // implementation throws ClassCastException here.
                    customerAdapter = CustomerAutoCompleteAdapter(this, list as ArrayList<Customer>, list)
                    binding.customerAutoCompleteTextView.setAdapter(customerAdapter)

                    // Only a code set before the load finishes can be restored here, using the
                    // same "code - name" format as the doctor field.
                    if (customerCode.length > 1) {
                        for (i in list.indices) {
                            if (customerCode.equals(list[i].customercode, true)) {
                                binding.customerAutoCompleteTextView.setText(customerCode + " - " + list[i].customername)
                                break
                            }
                        }
                    }
                }
    }

    /**
     * The request is enqueued asynchronously; Retrofit on Android delivers these callbacks on the
     * main thread, and every path hides the progress dialog first.
     */
    private fun syncData(data: JsonObject) {
        showProgressDialog(mContext, false, "Sending...please wait...")
        val call = ApiService.Factory.create().dpmSync(getAuthToken(), data)
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                hideProgressDialog()
                // The raw HTTP status picks the branch. On 200 the body is force-unwrapped, so a
                // null body throws; only success == 1 clears the entries, while the doctor and
                // mobile fields stay filled.
                if (response.raw().code == 200) {
                    val res = response.body()!!
                    if (res.success == 1) {
                        showShortToast(mContext, "Data sent successfully")
                        dpmList.clear()
                        productMap.clear()
                        dpmAdapter.notifyDataSetChanged()
                    } else {
                        showShortToast(mContext, "Data could not be sent. Please try again.")
                    }
                } else if (response.raw().code == 401) {
                    // A 401 shows the message only when the reason phrase is exactly
                    // "Unauthorized"; any other phrase produces no feedback.
                    if (response.raw().message == "Unauthorized") {
                        Snackbar.make(window.decorView, "User unauthorised. Please login again", Snackbar.LENGTH_LONG).show()
                    }
                } else if (response.raw().code == 400) {
                    // The error body of a 400 response is passed to the shared
                    // parseErrorBodyAndShowError extension.
                    this@DpmActivity.parseErrorBodyAndShowError(response.errorBody())
                } else {
                    // Every other status, including 2xx codes other than 200, falls through to
                    // this generic message.
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                // This runs when no HTTP response is obtained or it cannot be converted, and it
                // leaves dpmList intact for another try.
                hideProgressDialog()
                Snackbar.make(window.decorView, "Something went wrong, please check internet connection.", Snackbar.LENGTH_LONG).show()
            }
        })
    }
}
