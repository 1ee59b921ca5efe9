/*
 * Builds and submits a special rate requisition made of customers with an expected business
 * amount, special-price products with a user price not below their minimum, and optional other
 * products sharing one discount percent. onCreate reads the user from Hawk and asks MainViewModel
 * to sync the special products. initUI loads customers and other products from AppDatabase on
 * background threads into autocomplete adapters. Each add button checks the item last picked from
 * its dropdown, rejects a duplicate code and appends to a list that a RecyclerView adapter shares.
 * The submit menu item checks the lists, builds one JSON body and sends it, and the insert result
 * observer closes the screen on success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivitySpecialPricePlaceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Customer as DSMMTouchCustomer
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.model.Customer
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.model.SpecialProductResponse
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SpecialRatePlaceActivity : BaseActivity() {
    private lateinit var viewModel: MainViewModel

    lateinit var db: AppDatabase

    lateinit var binding: ActivitySpecialPricePlaceBinding

    // General
    var userId = ""
    var business = ""

    // Special Product
    lateinit var addedSpecialProductAdapter: AddedSpecialProductsRVAdapter
    /**
     * Stays null until the special product sync succeeds, so picking an item before then gives a
     * null selection through the safe call.
     */
    private var specialProductAutoCompleteAdapter: ArrayAdapter<SpecialProductResponse.Data.SpecialProduct>? =
        null
    /**
     * Set only by a dropdown item click and cleared after a successful add, so typed text that was
     * never picked from the list is reported as "Please select a product".
     */
    private var selectedSpecialProduct: SpecialProductResponse.Data.SpecialProduct? = null
    /**
     * Filled by addAll in the sync success observer without clearing first; the select-all
     * checkbox walks this list.
     */
    private var specialProductList: MutableList<SpecialProductResponse.Data.SpecialProduct> = mutableListOf()
    /**
     * The same ArrayList instance is handed to AddedSpecialProductsRVAdapter, so every add or
     * remove here is followed by a notify call on that adapter.
     */
    var addedSpecialProductList =
        arrayListOf<SpecialProductResponse.Data.SpecialProduct>()

    // Other Product
    lateinit var otherProductAdapter: AddedOtherProductsRVAdapter
    /**
     * Created in loadOtherProducts once the database read returns; ArrayAdapter shows each Product
     * through its toString.
     */
    private var otherProductAutoCompleteAdapter: ArrayAdapter<Product>? = null
    private var selectedOtherProduct: Product? = null
    private var otherProductList: MutableList<Product> = mutableListOf()
    /**
     * Shared with AddedOtherProductsRVAdapter the same way the special product list is shared with
     * its adapter; it also decides whether submit requires a discount.
     */
    var addedOtherProductList = arrayListOf<Product>()

    // Customer
    lateinit var addCustomerAdapter: AddCustomerRVAdapter
    /**
     * Built in loadCustomer or loadCustomerByDepot; the customer item click dereferences it with
     * !!, which relies on a load having finished.
     */
    private var customerAutoCompleteAdapter: CustomerAutoCompleteAdapter? = null
    /**
     * A local Customer model copied from the DAO customer, with any null name, code, address or
     * mobile replaced by "".
     */
    private var selectedCustomer: Customer? = null
    /**
     * Cleared and refilled on each load; the autocomplete adapter is given the DAO list itself
     * rather than this one.
     */
    private var customerList: MutableList<DSMMTouchCustomer> = mutableListOf()
    /**
     * Read at submit time to build the "customers" array and to require at least one customer.
     */
    private var addedCustomerList = arrayListOf<Customer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialPricePlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hawk must be initialised before the UserID and business reads below.
        Hawk.init(this).build()
        // The !! throws if getDatabase returns null, so every later db call can assume a database.
        db = AppDatabase.getDatabase(mContext)!!
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Special Rate Requisition"
        binding.toolbar.inflateMenu(R.menu.menu_add_product)


        // Both values fall back to "" when the key was never stored.
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // Must run before the sync call, because it assigns the lateinit viewModel and attaches
        // the observers that receive the sync result.
        initViewModel()
        // Without a network the screen is closed, but finish() does not return from onCreate, so
        // initUI below still runs.
        if (Utility.isNetworkAvailable(mContext)) {
            showProgressDialog()
            viewModel.syncUpdateSpecialProducts(this.getAuthToken())
        } else {
            errorToast("Please connect to internet.")
            this@SpecialRatePlaceActivity.finish()
        }

        initUI()


    }

    private fun initUI() {
        loadCustomer()
        loadOtherProducts()

        // Picking a product shows its minimum SpecialPrice as a Double; a minimum of 120 appears
        // as "120.0".
        binding.productAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            selectedSpecialProduct = specialProductAutoCompleteAdapter?.getItem(position)
            binding.minPriceEditText.setText((selectedSpecialProduct?.SpecialPrice?.toDouble() ?: 0.0).toString())
        }
        // Checks run in order: a selection exists with a non-empty code, the code is not already
        // added, the price field is non-empty and numeric, and the price is not below the minimum.
        // With minimum 120, entering 110 shows an info toast, while 120 or 130 is accepted.
        binding.addProductButton.setOnClickListener {
            this.hideKeyboard()
            selectedSpecialProduct?.let {
                if (it.ProductCode.isNotEmpty()) {
                    if (addedSpecialProductList.any { sp -> sp.ProductCode == it.ProductCode }) {
                        errorToast("Product already selected")
                        return@setOnClickListener
                    }
                    if (binding.specialPriceEditText.text.isNullOrEmpty()) {
                        errorToast("Enter special price for selected product")
                        return@setOnClickListener
                    }
                    val sPrice = binding.specialPriceEditText.text.toString().toDoubleOrNull()
                        ?: run { errorToast("Enter special price for selected product"); return@setOnClickListener }
                    if (sPrice < it.SpecialPrice.toDouble()) {
                        infoToast("Special price cant be less than ${it.SpecialPrice}/-")
                        return@setOnClickListener
                    }
                    // This writes into the product object held in specialProductList, since the
                    // same instance is appended, not a copy.
                    it.specialPriceByUser = sPrice
                    addedSpecialProductList.add(it)
                    addedSpecialProductAdapter.notifyItemInserted(addedSpecialProductList.size - 1)
                    // Only the price field and the selection are reset; the product text stays, so
                    // adding it again needs a fresh pick from the dropdown.
                    binding.specialPriceEditText.setText("")
                    selectedSpecialProduct = null
                } else {
                    errorToast("Please select a product")
                }
            } ?: run {
                errorToast("Please select a product")
            }

        }
        binding.addedProductsRecyclerView.setHasFixedSize(false)
        binding.addedProductsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The close callback removes by the adapter-reported position and redraws the whole list,
        // so later rows rebind to their new positions.
        addedSpecialProductAdapter =
            AddedSpecialProductsRVAdapter(mContext, addedSpecialProductList,
                object : AddedSpecialProductsRVAdapter.ClickListener {
                    override fun onCloseClick(
                        item: SpecialProductResponse.Data.SpecialProduct,
                        position: Int
                    ) {
                        addedSpecialProductList.removeAt(position)
                        addedSpecialProductAdapter.notifyDataSetChanged()
                    }
                })
        binding.addedProductsRecyclerView.adapter = addedSpecialProductAdapter

        // Checking adds every synced product not yet in the list at its minimum price; unchecking
        // removes nothing.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                specialProductList.forEach {
                    if (!addedSpecialProductList.any { sp -> sp.ProductCode == it.ProductCode }) {
                        it.specialPriceByUser = it.SpecialPrice.toDouble()
                        addedSpecialProductList.add(it)
                    }
                }
                addedSpecialProductAdapter.notifyDataSetChanged()
            }
        }

        // Suggestions are filtered only after two characters are typed.
        binding.customerAutoCompleteTextView.threshold = 2
        // The four fields are read from the same adapter item, looked up once per field.
        binding.customerAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            selectedCustomer = Customer(
                customerAutoCompleteAdapter!!.getItem(i)!!.customername ?: "",
                customerAutoCompleteAdapter!!.getItem(i)!!.customercode ?: "",
                customerAutoCompleteAdapter!!.getItem(i)!!.add1 ?: "",
                customerAutoCompleteAdapter!!.getItem(i)!!.mobile ?: "",
            )
        }
        // On touch down the dropdown is opened 500 ms later, and the event is still passed to the
        // view's own onTouchEvent so focus and cursor handling continue; a null view makes the
        // listener consume the event.
        binding.customerAutoCompleteTextView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.customerAutoCompleteTextView.showDropDown()
                }, 500)
            }
            v?.onTouchEvent(event) ?: true
        }

        // When the text becomes empty the dropdown is opened again after 500 ms, so clearing the
        // field brings the list back.
        binding.customerAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {

                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same pattern as the product add: a selection with a non-empty code, no duplicate code,
        // and an expected business amount that parses as a Double.
        binding.addCustomerButton.setOnClickListener {
            this@SpecialRatePlaceActivity.hideKeyboard()
            selectedCustomer?.let {
                if (it.code.isNotEmpty()) {
                    if (addedCustomerList.any { ac -> ac.code == it.code }) {
                        errorToast("Customer already selected")
                        return@setOnClickListener
                    }
                    if (binding.expectedBusinessEditText.text.isNullOrEmpty()) {
                        errorToast("Please enter expected business amount")
                        return@setOnClickListener
                    }
                    val ebAmount = binding.expectedBusinessEditText.text.toString().toDoubleOrNull()
                        ?: run { errorToast("Please enter expected business amount"); return@setOnClickListener }
                    it.expectedBusiness = ebAmount
                    addedCustomerList.add(it)
                    addCustomerAdapter.notifyItemInserted(addedCustomerList.size - 1)
                    // The field is reset to "0.0", not emptied, so the next customer passes the
                    // empty check with 0.0 unless the user changes it.
                    binding.expectedBusinessEditText.setText("0.0")
                    selectedCustomer = null
                } else {
                    errorToast("Please select a customer")
                }
            } ?: run {
                errorToast("Please select a customer")
            }
        }

        binding.customerRecyclerView.setHasFixedSize(false)
        binding.customerRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Removal works like the product list: remove by position, then redraw everything.
        addCustomerAdapter =
            AddCustomerRVAdapter(mContext, addedCustomerList, object : AddCustomerRVAdapter.ClickListener {
                override fun onCloseClick(item: Customer, position: Int) {
                    addedCustomerList.removeAt(position)
                    addCustomerAdapter.notifyDataSetChanged()
                }
            })
        binding.customerRecyclerView.adapter = addCustomerAdapter


        // Other products carry no user price; the unitprice from the product record is sent.
        binding.otherProductAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            selectedOtherProduct = otherProductAutoCompleteAdapter?.getItem(position)
        }
        // A null or empty productcode is rejected like a missing selection, and duplicates are
        // matched by productcode.
        binding.addOtherProductButton.setOnClickListener {
            this.hideKeyboard()
            selectedOtherProduct?.let { item ->
                if (!item.productcode.isNullOrEmpty()) {
                    if (addedOtherProductList.any { sp -> sp.productcode == item.productcode }) {
                        errorToast("Product already selected")
                        return@setOnClickListener
                    }
                    addedOtherProductList.add(item)
                    otherProductAdapter.notifyItemInserted(addedOtherProductList.size - 1)
                    selectedOtherProduct = null
                } else {
                    errorToast("Please select a product")
                }
            } ?: run {
                errorToast("Please select a product")
            }

        }
        binding.addedOtherProductsRecyclerView.setHasFixedSize(false)
        binding.addedOtherProductsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        otherProductAdapter = AddedOtherProductsRVAdapter(
            mContext,
            addedOtherProductList,
            object : AddedOtherProductsRVAdapter.ClickListener {
                override fun onCloseClick(item: Product, position: Int) {
                    addedOtherProductList.removeAt(position)
                    otherProductAdapter.notifyDataSetChanged()
                }
            })
        binding.addedOtherProductsRecyclerView.adapter = otherProductAdapter
    }



    /**
     * The DAO query runs on a new thread and the result is handled on the main thread, where the
     * list is filled and the adapter is built from it.
     */
    private fun loadOtherProducts() {
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                otherProductList.addAll(list)
                otherProductAutoCompleteAdapter = ArrayAdapter(
                    mContext,
                    android.R.layout.simple_list_item_1,
                    otherProductList
                )
                // Both the field and the dropdown rows use the platform single-line list item
                // layout.
                otherProductAutoCompleteAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.otherProductAutoCompleteTextView.setAdapter(otherProductAutoCompleteAdapter)
            }
    }


    /**
     * The factory receives the Application, and ViewModelProvider keys the model to this activity.
     */
    private fun initViewModel() {
        val factory: MainViewViewModelFactory =
            MainViewViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        initSubscription()
    }

    /**
     * Both observers dismiss the progress dialog first and ignore a null event; a Failure is
     * turned into a message by generateErrorMessage.
     */
    private fun initSubscription() {
        viewModel.syncSpecialProductResult.observe(this, { event ->
            dismissProgressDialog()
            val resource = event ?: return@observe
            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this@SpecialRatePlaceActivity)
            }
            if (resource is Resource.Success) {
                // Products are appended to specialProductList, which a new ArrayAdapter then wraps
                // and attaches to the product field.
                specialProductList.addAll(resource.response.data.products)
                specialProductAutoCompleteAdapter = ArrayAdapter(
                    mContext,
                    android.R.layout.simple_list_item_1,
                    specialProductList
                )
                specialProductAutoCompleteAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.productAutoCompleteTextView.setAdapter(specialProductAutoCompleteAdapter)


            }
        })

        viewModel.specialRateInsertResult.observe(this, { event ->
            dismissProgressDialog()
            val resource = event ?: return@observe
            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this@SpecialRatePlaceActivity)
            }
            if (resource is Resource.Success) {
                // The server message is preferred, and the fixed text is used only when getMessage
                // returns null.
                successToast(resource.response.getMessage() ?: "Special price requisition sent successfully")
                this@SpecialRatePlaceActivity.finish()


            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Checks run in order: at least one customer, at least one special product, then a discount
     * only when other products were added; otherwise the discount stays 0.0.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (addedCustomerList.isEmpty()) {
                errorToast("Please select at least one customer")
                return true
            }
            if (addedSpecialProductList.isEmpty()) {
                errorToast("Please select at least one product")
                return true
            }
            var discount = 0.0

            if (addedOtherProductList.isNotEmpty()) {
                if (binding.discountEditText.text.isNullOrEmpty()) {
                    errorToast("Enter discount rate for selected product")
                    return true
                }
                discount = binding.discountEditText.text.toString().toDouble()
            }


            // The request is built and sent only when isConnected(true) returns true.
            if (isConnected(true)) {
                this@SpecialRatePlaceActivity.showProgressDialog()
                // The body has three keys: customers [{customerCode, customerName,
                // expectedBusiness}], products [{productCode, productName, specialPriceByUser,
                // specialPriceMinimum}] and otherProducts {discountPercent, products}. One
                // customer with 5000 and one product with minimum 120 and user price 130 gives
                // otherProducts {discountPercent: 0.0, products: []}.
                val body = JsonObject()

                val customers = JsonArray()
                addedCustomerList.forEach {
                    customers.add(
                        JsonObject().apply {
                            addProperty("customerCode", it.code)
                            addProperty("customerName", it.name)
                            addProperty("expectedBusiness", it.expectedBusiness)
                        }
                    )
                }
                val products = JsonArray()
                addedSpecialProductList.forEach {
                    products.add(
                        JsonObject().apply {
                            addProperty("productCode", it.ProductCode)
                            addProperty("productName", it.ProductName)
                            addProperty("specialPriceByUser", it.specialPriceByUser)
                            // The minimum is sent next to the user price, so both values reach the
                            // request.
                            addProperty("specialPriceMinimum", it.SpecialPrice)
                        }
                    )
                }
                body.add("customers", customers)
                body.add("products", products)

                // otherProducts is always included, even when no other product was added.
                val otherProduct = JsonObject()
                val otherProducts = JsonArray()
                addedOtherProductList.forEach {
                    otherProducts.add(
                        JsonObject().apply {
                            addProperty("productCode", it.productcode)
                            addProperty("productName", it.productname)
                            addProperty("unitPrice", it.unitprice)
                        }
                    )
                }
                otherProduct.addProperty("discountPercent", discount)
                otherProduct.add("products", otherProducts)

                body.add("otherProducts", otherProduct)
                // The outcome arrives through the specialRateInsertResult observer, which
                // dismisses the dialog shown above.
                viewModel.insertSpecialProducts(this.getAuthToken(), body)
            }
        }

        // The superclass result is returned even after the save item was handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar up arrow goes through the back dispatcher, the same path as the system back
     * action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }


    /**
     * The customer list is cleared and refilled on the main thread, and a new
     * CustomerAutoCompleteAdapter built from the DAO list replaces any earlier one.
     */
    private fun loadCustomer() {
        Single.fromCallable { db.customerDao().allCustomerList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                customerList.clear()
                customerList.addAll(list)
                customerAutoCompleteAdapter = CustomerAutoCompleteAdapter(
                    this,
                    list as ArrayList<DSMMTouchCustomer>,
                    list
                )
                binding.customerAutoCompleteTextView.setAdapter(customerAutoCompleteAdapter)
            }
    }

    /**
     * Follows the same flow as loadCustomer but queries only customers for the given depot code,
     * replacing the adapter and the cached list.
     */
    private fun loadCustomerByDepot(depotCode: String) {
        Single.fromCallable { db.customerDao().getCustomerByDepot(depotCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                customerList.clear()
                customerList.addAll(list)
                customerAutoCompleteAdapter = CustomerAutoCompleteAdapter(
                    this,
                    list as ArrayList<DSMMTouchCustomer>,
                    list
                )
                binding.customerAutoCompleteTextView.setAdapter(customerAutoCompleteAdapter)
            }
    }
}
