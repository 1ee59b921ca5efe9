/*
 * Builds a single sales order on one screen from a depot, territory, customer, delivery options
 * and a product list, then stores it locally. When started with isEdit it instead reloads an
 * existing OrderModel and its products from the intent. onCreate reads saved settings from Hawk,
 * creates the two view models and registers their LiveData observers before asking DBViewModel for
 * products and depots. Each answer then lands in an observer that starts the next step: depots
 * load territories, and territories load customers. Fields such as depotCode, ttyCode,
 * customerCode, finalProducts and isEdit are shared by click listeners, activity-result callbacks
 * and observers. The business code read from Hawk decides which fields show, which checks
 * saveOrder applies and whether the order is split by sub-business when stored.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityOrderPlaceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.TemplateData
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance.CustomerWiseInvoiceBalanceActivity
import com.velrinex.fpm.ui.main.orderCollection.addProduct.AddProductsActivity
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getSerializable
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import com.belrelix.basic_image_picker.util.create
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * Implementing AddedProductsRVAdapter.ItemClickListener lets a tap on a product row reach
 * onItemClicked, which opens one of the two delete dialogs.
 */
class OrderPlaceActivity : BaseActivity(), AddedProductsRVAdapter.ItemClickListener {
    val tag = OrderPlaceActivity::class.simpleName
    lateinit var binding: ActivityOrderPlaceBinding
    lateinit var db: AppDatabase
    /**
     * Assigned only in onEdit when isEdit is true, so reading it while creating a new order throws
     * UninitializedPropertyAccessException. The dropdown loaders and the list observers check
     * isEdit before touching it.
     */
    lateinit var existingOrderModel: OrderModel
    /**
     * Built anew each time a non-empty product list arrives, from an add-products result or from
     * onEdit. The location listener checks isInitialized before notifying it.
     */
    private lateinit var productsRVAdapter: AddedProductsRVAdapter

    /**
     * Holds the order total rounded up to two decimals by calculateTotal. saveOrder copies it into
     * the OrderModel.
     */
    internal var totalPrice = 0.0
    internal var isEdit = false
    /**
     * Set by onItemClicked. When it is true, the deleteOrderProductResult observer goes on to
     * delete the whole order after the last stored product is removed.
     */
    private var deleteBothProductWithOrder = false
    /**
     * Holds a date in sdf's "dd MMM ''yy" pattern, which is always 10 characters, optionally
     * followed by a space and an "h:mma" time. saveOrder checks for a length above 10 to tell
     * which parse pattern to use.
     */
    var selectedDateTime: String? = null
    /**
     * Index of the row whose database deletion is pending, or -1 for none. The
     * deleteOrderProductResult observer removes this index from finalProducts once the row count
     * comes back positive.
     */
    private var orderListSelectedPosition = -1
    var depot: Depot? = null
    var depotCode: String? = null
    var territory: Territory? = null
    var customer: Customer? = null
    internal var gson: Gson? = null
    private var totalWeight = 0.0
    /**
     * Number of sub-business groups still waiting to be saved for business U. Each successful
     * addOrderAndProduct result decrements it, and the screen closes when it reaches 0.
     */
    var distinctGroupInOrderProduct = 0

    /** reference no of a order*/
    private var referenceNo = ""
    /**
     * Filled by the customerTemplateResult observer. The template button matches each entry's
     * productCode against productList to build starting order lines.
     */
    private var templateData = emptyList<TemplateData>()

    //hawk keys
    var userId = ""
    var business = ""

    /**
     * Backs the customer autocomplete adapter. Both customer observers put an empty-code
     * placeholder at index 0 of this list.
     */
    private val customerList: MutableList<Customer> = ArrayList()
    private val territoryList: MutableList<Territory> = ArrayList()
    private val depotList: MutableList<Depot> = ArrayList()
    /**
     * Products currently on the order. The same list instance is handed to AddedProductsRVAdapter,
     * so every removal here is followed by notifyItemRemoved on that adapter.
     */
    private var finalProducts = ArrayList<OrderProduct>()
    var isFirst = true
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    private var isInstituteOrder = false
    /**
     * Blocks a second saveOrder while a save is in flight. Only a failed addOrderAndProduct result
     * resets it; success closes the screen or goes on to the image save.
     */
    private var isSaving = false
    var ttyCode: String? = ""
    var mobileNo = ""
    var remarks = ""
    var patientMobileNo = ""
    var customerName: String? = ""
    var customerCode = ""
    var customerPaymentMode = ""
    var deliveryTime = ""
    var transportMode = ""
    var subBusinessName = ""
    var deliveryLocation = ""
    var orderSendTo = ""
    var poNumber = ""
    val myFormat = "dd MMM ''yy" // mention the format you need
    /**
     * Shared formatter for the date part of selectedDateTime, used by both date listeners.
     * saveOrder uses the same pattern when it parses the value back.
     */
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * One Calendar shared by both pickers, so each picker reopens at the date and time last
     * chosen.
     */
    internal var myCalendar = Calendar.getInstance()
    var approxDeliveryTime: String? = ""
    /**
     * Starts true, and for business K the add-product button refuses to open while it is true.
     * Only a template response with no data sets it to false, which then allows manual adding.
     */
    var templateAvailability = true
    var usingTemplate = false
    /**
     * Captured once in init as the reference point for the date pickers' allowed range.
     */
    var ctime: Long = 0
    /**
     * Picked or captured image paths. Only index 0 is previewed and stored as the OrderImage after
     * saving.
     */
    var imagePaths = arrayListOf<String>()

    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel

    private var deliveryTimeList: MutableList<String> = ArrayList()
    private var transportModeList: MutableList<String> = ArrayList()
    private var deliveryLocationList: MutableList<String> = ArrayList()
    private var orderSendToList: MutableList<String> = ArrayList()
    private var productList: MutableList<Product> = ArrayList()

    /**
     * Used when the delivery time "Custom" is chosen. It stores the date part in selectedDateTime,
     * then chains straight into a TimePickerDialog whose listener appends the time.
     */
    private val dateTimeSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            selectedDateTime = sdf.format(myCalendar.time)
            // Launch Time Picker Dialog
            TimePickerDialog(
                mContext, timeSetListener,
                myCalendar[Calendar.HOUR_OF_DAY],
                myCalendar[Calendar.MINUTE], false
            ).show()
        }

    private val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        myCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        myCalendar[Calendar.MINUTE] = minute
        // Appends the time in 12-hour form, so 15:07 becomes "3:07PM" and the text grows past the
        // 10-character date part.
        selectedDateTime += " " + SimpleDateFormat("h:mma", Locale.US).format(myCalendar.time)
        binding.content.deliveryTimeTextView.setText(selectedDateTime)
    }

    /**
     * Used by the delivery-date field shown for business U. It writes only the 10-character date
     * part, which saveOrder parses with the date-only pattern.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = month
        myCalendar[Calendar.DAY_OF_MONTH] = day
        selectedDateTime = sdf.format(myCalendar.time)
        binding.content.deliveryDateTextView.setText(selectedDateTime)
    }

    /**
     * dateFormat gives the saved create date, and dateTimeFormat gives both the create time and
     * approxDeliveryTime in "yyyy-MM-dd HH:mm:ss".
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Receives the list returned by AddProductsActivity and replaces finalProducts with it instead
     * of merging. The list, the adapter and the total are rebuilt only when at least one product
     * comes back.
     */
    private val addProductActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                finalProducts.clear()
                val products = result.data!!.getParcelableArrayListExtra<OrderProduct>("products")
                // distinctBy keeps the first entry per productCode, so two returned lines with the
                // same code collapse into the earlier one.
                val uniqueList = products!!.distinctBy { t -> t.productCode }
                finalProducts.addAll(uniqueList)
                if (finalProducts.size > 0) {
                    calculateTotal()
                    productsRVAdapter = AddedProductsRVAdapter(mContext!!, finalProducts)
                    binding.content.invoiceRecyclerView.adapter = productsRVAdapter
                    productsRVAdapter.setClickListener(this)
                    //has template
                    if (usingTemplate && business == "K") productsRVAdapter.setClickListener(null)

                    // Once products are on the order for business D, the customer, depot and
                    // territory fields are locked. showOrderDeleteDialog unlocks them when the
                    // list empties.
                    if (business.equals("D", false)) changeVisibility(false)
                }
            }
        }

    /**
     * Takes the code and name of the customer just created and shows them. It then reloads the
     * territory's customers, and the customerByTerritoryResult observer reselects this
     * customerCode in the reloaded list for a new order.
     */
    private val addCustomerActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                customerCode = result.data!!.getStringExtra("customerCode")!!
                customerName = result.data!!.getStringExtra("customerName")
                binding.content.customerExposedDropdown.setText("$customerCode - $customerName")
                //refresh customer data
                loadCustomerByTerritory(ttyCode!!)
            }
        }

    /**
     * Passed to ImageUtilHelper.create as the camera launcher. An OK result adds the captured path
     * to imagePaths and previews the first path; a cancel shows a toast.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val basicImageData =
                    result.data!!.getSerializableExtra("BasicImageData") as BasicImageData
                imagePaths.add(basicImageData.path)
                Glide.with(mContext)
                    .load(imagePaths[0]).into(binding.content.orderImageView)
                binding.content.orderIconImageView.visibility = View.GONE
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                errorToast("Image capture cancelled")
            }
        }

    /**
     * The order of calls matters. Hawk is initialised before init reads its keys, and init
     * registers the observers before any load call fires. onEdit runs before the dropdown loaders
     * because they read existingOrderModel when isEdit is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Hawk.init(this).build()
        init()
        gson = Gson()

        //check if order is for edit
        isEdit = intent.getBooleanExtra("isEdit", false)
        onEdit()
        loadProducts()
        loadDepot()
        loadDeliveryTimeDropdown()
        loadDeliveryLocationDropdown()
        loadTransportModeDropdown()
        loadOrderSendToDropdown()
        createRecyclerView()
    }

    /**
     * Copies the stored order's values into the screen's fields. The dropdown loaders and the
     * depot, territory and customer observers then use existingOrderModel to preselect their
     * entries.
     */
    private fun onEdit() {
        when (isEdit) {
            true -> {
                if (business.equals("D", false)) changeVisibility(false)
                //get order model from intent
                existingOrderModel = getSerializable("orderModel", OrderModel::class.java)
                referenceNo = existingOrderModel.referenceNumber
                customerName = existingOrderModel.customerName
                customerCode = existingOrderModel.customerCode
                customerPaymentMode = existingOrderModel.paymentMode
                transportMode = existingOrderModel.transportMode
                deliveryLocation = existingOrderModel.deliveryLocation
                existingOrderModel.approxDeliveryTime?.let {
                    // A delivery time saved at midnight by dateTimeFormat loses its " 00:00:00"
                    // part here. Utility.parseOrderDeliveryDate then converts what is left into
                    // selectedDateTime.
                    existingOrderModel.approxDeliveryTime = existingOrderModel.approxDeliveryTime?.replace(" 00:00:00", "")
                    selectedDateTime = Utility.parseOrderDeliveryDate(existingOrderModel.approxDeliveryTime!!)
                    binding.content.deliveryDateTextView.setText(selectedDateTime)
                }
                // mobileNo was already read from Hawk in init, so the stored order's own mobile
                // number is not shown here.
                binding.content.mobileNoEditText.setText(mobileNo)

                remarks = existingOrderModel.remarks
                // A non-empty PO number marks the order as an institute order. The checkbox
                // listener was attached in init, so setting isChecked also shows the PO and image
                // fields.
                if (existingOrderModel.poNumber.isNotEmpty()) {
                    isInstituteOrder = true
                    binding.content.institutionCheckbox.isChecked = true
                    binding.content.poNumberEditText.setText(existingOrderModel.poNumber)
                }

                binding.content.remarksEditText.setText(remarks)

                // The typed getParcelableArrayListExtra overload exists only from API 33. The
                // trailing !! throws if the intent carries no "orderProducts" list.
                finalProducts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra("orderProducts", OrderProduct::class.java)
                } else {
                    intent.getParcelableArrayListExtra("orderProducts")
                }!!
                if (finalProducts.isNotEmpty()) {
                    calculateTotal()
                    productsRVAdapter = AddedProductsRVAdapter(mContext!!, finalProducts)
                    binding.content.invoiceRecyclerView.adapter = productsRVAdapter
                    productsRVAdapter.setClickListener(this)

                    // For business U the first product's subBusinessName is kept and passed on to
                    // AddProductsActivity when more products are added to this edited order.
                    if (business.equals("U", true))
                        subBusinessName = finalProducts[0].subBusinessName
                }
            }
            else -> finalProducts.clear()
        }
    }

    /**
     * Only sets the layout manager. The adapter is attached later whenever products exist.
     */
    private fun createRecyclerView() {
        //final products are shown in this RV
        val layoutManager = LinearLayoutManager(this)
        binding.content.invoiceRecyclerView.layoutManager = layoutManager
    }

    /**
     * The depot list arrives asynchronously in the allDepotResult observer, which goes on to pick
     * a depot and load its territories.
     */
    private fun loadDepot() {
        dbViewModel.allDepotList()
    }

    /**
     * Fills the delivery-time choices from resources, with an extra "Express Delivery" entry for
     * business H. An edited order shows its stored value; a new order defaults to the first entry.
     * Passing false to setText keeps the preset text from filtering or opening the dropdown.
     */
    private fun loadDeliveryTimeDropdown() {
        deliveryTimeList.clear()
        val deliveryTimeArray = resources.getStringArray(R.array.deliveryTime)
        deliveryTimeList.addAll(deliveryTimeArray)
        if (business == "H")
            deliveryTimeList.add("Express Delivery")

        val deliveryAdapter = ArrayAdapter(this, R.layout.simple_spinner_dropdownitem_custom, deliveryTimeList)
        when(isEdit) {
            true -> {
                deliveryTime = existingOrderModel.deliveryTime
                binding.content.timeExposedDropdown.setText(deliveryTime, false)
            }
            false -> {
                binding.content.timeExposedDropdown.setText(deliveryTimeList[0], false)
                deliveryTime = deliveryTimeList[0]
            }
        }
        binding.content.timeExposedDropdown.setAdapter(deliveryAdapter)
    }

    /**
     * Same pattern for delivery location. A new order defaults to index 0, which the location and
     * save checks treat as unset when it reads "Select".
     */
    private fun loadDeliveryLocationDropdown() {
        deliveryLocationList.clear()
        val deliveryLocationArray = resources.getStringArray(R.array.delivery_location)
        deliveryLocationList.addAll(deliveryLocationArray)

        val deliveryAdapter =
            ArrayAdapter(this, R.layout.simple_spinner_dropdownitem_custom, deliveryLocationList)
        when(isEdit) {
            true -> {
                deliveryLocation = existingOrderModel.deliveryLocation
                binding.content.locationExposedDropdown.setText(deliveryLocation, false)
            }
            false -> {
                binding.content.locationExposedDropdown.setText(deliveryLocationList[0], false)
                deliveryLocation = deliveryLocationList[0]
            }
        }
        binding.content.locationExposedDropdown.setAdapter(deliveryAdapter)
    }

    /**
     * Same pattern for transport mode. The territory listener later uses index 1 of this list for
     * business U.
     */
    private fun loadTransportModeDropdown() {
        transportModeList.clear()
        val transportModeArray = resources.getStringArray(R.array.transport_mode)
        transportModeList.addAll(transportModeArray)

        val transportAdapter = ArrayAdapter(this, R.layout.simple_spinner_dropdownitem_custom, transportModeList)
        when(isEdit) {
            true -> {
                transportMode = existingOrderModel.transportMode
                binding.content.transportModeExposedDropdown.setText(transportMode, false)
            }
            false -> {
                binding.content.transportModeExposedDropdown.setText(transportModeList[0], false)
                transportMode = transportModeList[0]
            }
        }
        binding.content.transportModeExposedDropdown.setAdapter(transportAdapter)
    }

    /**
     * Same pattern for "order send to". saveOrder rejects "Please select" for business C.
     */
    private fun loadOrderSendToDropdown() {
        orderSendToList.clear()
        val orderSendToArray = resources.getStringArray(R.array.order_send_to)
        orderSendToList.addAll(orderSendToArray)

        val transportAdapter = ArrayAdapter(this, R.layout.simple_spinner_dropdownitem_custom, orderSendToList)
        when(isEdit) {
            true -> {
                orderSendTo = existingOrderModel.orderSendTo
                binding.content.orderSendToExposedDropdown.setText(orderSendTo, false)
            }
            false -> {
                binding.content.orderSendToExposedDropdown.setText(orderSendToList[0], false)
                orderSendTo = orderSendToList[0]
            }
        }
        binding.content.orderSendToExposedDropdown.setAdapter(transportAdapter)
    }

    /**
     * Results reach allProductResult and are appended to productList, which the template button
     * matches against.
     */
    private fun loadProducts() {
        dbViewModel.allProducts()
    }

    /**
     * Each of these three loaders only triggers a DBViewModel query; the matching observer in
     * initSubscriptions updates the lists and fields.
     */
    private fun loadTerritory(depotCode: String) {
        dbViewModel.getTerritoryByDepot(depotCode)
    }

    private fun loadCustomerByTerritory(territoryCode: String) {
        dbViewModel.loadCustomerByTerritory(territoryCode)
    }

    private fun loadCustomerByDepot(depotCode: String) {
        dbViewModel.loadCustomerByDepot(depotCode)
    }

    /**
     * Sets BaseActivity's mContext before anything uses it, then reads the user id, business code
     * and mobile number from Hawk. It also creates a fresh reference number and the time base for
     * the date pickers.
     */
    fun init() {
        //set contexts
        mContext = this
        db = AppDatabase.getDatabase(mContext!!)!!
        //set toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        userId = Hawk.get<String>("UserID", "")
        business = Hawk.get<String>("business", "")
        mobileNo = Hawk.get<String>("mobileNo", "")
        binding.content.mobileNoEditText.setText(mobileNo)
        referenceNo = Utility.uniqueId(userId)
        ctime = System.currentTimeMillis()
        //check product is updated today
        if (business.equals("D", false) && Hawk.get("productUpdateDate", "") != Utility.currentDate()) {
            Utility.showLongToast(mContext!!, "Please update product before order.")
            finish()
        }
        initializeVisibility()
        initViewModel()
        onClickListeners()
    }

    /**
     * Shows or hides form sections by business code. The extra location, patient mobile and
     * add-customer controls appear only for business P with a user id starting with "B".
     */
    private fun initializeVisibility() {
        if (business == "P" && userId.startsWith("B")) {
            binding.content.locationTil2.visibility = View.VISIBLE
            binding.content.patientMobileNoTil.visibility = View.VISIBLE
            binding.content.addCustomerImageView.visibility = View.VISIBLE
        } else {
            binding.content.locationTil2.visibility = View.GONE
            binding.content.addCustomerImageView.visibility = View.GONE
        }
        if (business == "U") {
            binding.content.transportModeTil.visibility = View.VISIBLE
            binding.content.locationTil.visibility = View.VISIBLE
            binding.content.timeTil.visibility = View.GONE
            binding.content.deliveryDateTil.visibility = View.VISIBLE
            binding.content.mobileNoTil.visibility = View.GONE
        }else{
            binding.content.transportModeTil.visibility = View.GONE
            binding.content.locationTil.visibility = View.GONE
            binding.content.timeTil.visibility = View.VISIBLE
            binding.content.deliveryDateTil.visibility = View.GONE
        }
        if (business == "C") {
            binding.content.institutionCheckbox.visibility = View.VISIBLE
            binding.content.labelImageTextView.text = "Add/Capture PO image"
            binding.content.orderSendToTil.visibility = View.VISIBLE
        }else {
            binding.content.orderSendToTil.visibility = View.GONE
            binding.content.institutionCheckbox.visibility = View.GONE
        }
        if (business == "H") {
            binding.content.imageCl.visibility = View.VISIBLE
            binding.content.labelImageTextView.visibility = View.VISIBLE
            binding.content.labelImageTextView.text = "Add/Capture image"
        }else {
            binding.content.imageCl.visibility = View.GONE
            binding.content.labelImageTextView.visibility = View.GONE
        }
    }

    /**
     * Both view models come from the same factory. initSubscriptions is called at once so
     * observers exist before onCreate fires the first loads.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[MainViewModel::class.java]
        dbViewModel = ViewModelProvider(this, MainViewViewModelFactory(application))[DBViewModel::class.java]
        initSubscriptions()
    }

    fun onClickListeners() {
        // Choosing a depot clears any chosen customer and reloads territories for the new depot.
        // For business P it also loads customers for that depot directly.
        binding.content.depotExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                depot = adapterView?.adapter?.getItem(i) as Depot
                depotCode = depot?.depotCode ?: ""
                customer = null
                customerCode = ""
                binding.content.customerExposedDropdown.setText("", false)
                //load territory
                if (!depotCode.isNullOrEmpty()) {
                    loadTerritory(depotCode ?: "")
                    //load customer by depo if business is pos
                    if (business.equals("P", true)) loadCustomerByDepot(depotCode ?: "")
                }
            }
        // Choosing a territory loads its customers. For business P with a depot already chosen,
        // the empty first branch keeps the depot-based customer list instead.
        binding.content.territoryExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                territory = adapterView?.adapter?.getItem(i) as Territory
                ttyCode = territory?.ttycode ?: ""
                if (!(depotCode.isNullOrEmpty()) && business.equals("P", true)){
                }
                else if (!ttyCode.isNullOrEmpty()) {
                    loadCustomerByTerritory(ttyCode!!)

                    if (business.equals("U", true)) {
                        // if source is godown, then transport mode should be truck
                        if (ttyCode!![1].toString().equals("G", true)) {
                            transportMode = transportModeList[1]
                            binding.content.transportModeExposedDropdown.setText(transportMode)
                            binding.content.transportModeTil.isEnabled = false
                        } else binding.content.transportModeTil.isEnabled = true
                    }
                }else{
                    // Picking the "Select" placeholder, whose code is empty, clears the customer
                    // code and reloads with an empty territory code.
                    customerCode = ""
                    loadCustomerByTerritory("")
                }
            }
        //spinner item select listener for deliveryTime
        binding.content.timeExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                deliveryTime = adapterView?.adapter?.getItem(i) as String
                // Only "Custom" (any case) reveals the text view and opens the date-then-time
                // picker chain. Any other choice hides it, though selectedDateTime keeps its last
                // value.
                when (deliveryTime.equals("Custom", true)) {
                    true -> {
                        binding.content.deliveryTimeTextView.visibility = View.VISIBLE
                        showSetDateTimeDialog()
                    }
                    false -> {
                        binding.content.deliveryTimeTextView.visibility = View.GONE
                    }
                }
            }
        //spinner item select listener for deliveryLocation
        binding.content.locationExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                deliveryLocation = adapterView?.adapter?.getItem(i) as String
                // Any real location choice leads to a product refresh from the server for that
                // location. Offline, the choice is undone and the field cleared so add and save
                // both reject it.
                if (!deliveryLocation.equals("Select", true) && deliveryLocation.isNotEmpty()) {
                    //if products added but location not confirmed
                    if (::productsRVAdapter.isInitialized && !isEdit) {
                        finalProducts.clear()
                        productsRVAdapter.notifyDataSetChanged()
                        binding.content.totalRelativeLayout.visibility = View.GONE
                    }
                    //update the existing product according to the source warehouse(sub-business)
                    if (Utility.isNetworkAvailable(mContext!!)) {
                        showProgressDialog()
                        // The reply reaches syncUpdateProductsResult, which replaces the local
                        // product table. The progress dialog is dismissed in that observer.
                        viewModel.syncUpdateProducts(userId, business, deliveryLocation)
                    } else {
                        deliveryLocation = ""
                        binding.content.locationExposedDropdown.setText(deliveryLocation)
                        Utility.showLongToast(mContext!!, "Please connect to internet.")
                    }
                }
            }
        //spinner item select listener for transportMode
        binding.content.transportModeExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                transportMode = adapterView?.adapter?.getItem(i) as String
            }

        binding.content.deliveryDateTextView.setOnClickListener {
            //set data to deliveryTextView
            showSetDateDialog()
        }
        //spinner item select listener for customer
        binding.content.customerExposedDropdown.threshold = 2
        // Picking a customer also overwrites depotCode with the customer's depot. Its business and
        // sub-business are stored in Config for the invoice-balance screen.
        binding.content.customerExposedDropdown.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
            customer = adapterView?.adapter?.getItem(i) as Customer
            customerName = customer?.customername.toString()
            customerCode = customer?.customercode.toString()
            customerPaymentMode = customer?.paymentMode ?: ""
            depotCode =  customer?.depotcode.toString()
            Config.customerBusiness = customer?.business.toString()
            Config.customerSubBusiness = customer?.subBusinessCode.toString()
            if (customerCode.isEmpty()) binding.content.customerBalanceImageView.visibility = View.GONE
            else binding.content.customerBalanceImageView.visibility = View.VISIBLE

            //check template for special flag
            binding.content.dueTextView.visibility = View.GONE
            // Online only: business P or K asks for a customer template and hides the template
            // button until the reply. Business C asks for the customer's balance, shown in
            // dueTextView.
            if (Utility.isNetworkAvailable(mContext!!) && customerCode.isNotEmpty()) {
                binding.content.addTemplateButton.visibility = View.GONE
                if (business.equals("P", false) || business.equals("K", false)) {
                    binding.content.progressBar3.visibility = View.VISIBLE
                    viewModel.getUserTemplate(userId, business, customerCode)
                } else if (business.equals("C", false)) {
                    viewModel.getCustomerBalance(userId, customerCode, business)
                }
            }
        }
        //show the customer list again when the text is cleared
        binding.content.customerExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // When the text becomes empty, showDropDown is posted after 500 ms, so the whole list
            // appears without reaching the two-character threshold.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    val handler = Handler(Looper.getMainLooper())

                    handler.postDelayed({
                        binding.content.customerExposedDropdown.post {
                            binding.content.customerExposedDropdown.showDropDown()
                        }
                    }, 500)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        binding.content.customerBalanceImageView.setOnClickListener {
            val intent = Intent(this, CustomerWiseInvoiceBalanceActivity::class.java)
            intent.putExtra("customer_code", customerCode)
            intent.putExtra("customer_business", Config.customerBusiness)
            intent.putExtra("customer_name", customerName)
            startActivity(intent)
        }

        binding.content.orderSendToExposedDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                orderSendTo = adapterView?.adapter?.getItem(i) as String
            }

        //add product into list
        binding.content.addProductButton.setOnClickListener {
            usingTemplate = false
            when {
                business.equals("D", true) -> if (customerCode.isEmpty()) {
                    errorToast("Please select customer at first.")
                    return@setOnClickListener
                }
                business.equals("U", true) -> when {
                    customerCode.isEmpty() -> {
                        errorToast("Please select customer at first.")
                        return@setOnClickListener
                    }
                    deliveryLocation.isEmpty() || deliveryLocation.equals(
                        "Select",
                        true
                    ) -> {
                        errorToast("Please select delivery location.")
                        return@setOnClickListener
                    }
                }
                business.equals("A", true) ->if (customerCode.isEmpty()) {
                        errorToast("Please select customer at first.")
                        return@setOnClickListener
                    }
                business.equals("H", true) -> if (deliveryTime.isEmpty()) {
                        errorToast("Please select delivery time at first.")
                        return@setOnClickListener
                    }
                business.equals("K", true) -> when {
                    customerCode.isEmpty() -> {
                        errorToast("Please select customer at first.")
                        return@setOnClickListener
                    }
                    templateAvailability -> {
                        errorToast("Please use template to order.")
                        return@setOnClickListener
                    }
                }
            }
            //validation
            if (!depotCode.isNullOrEmpty()) {
                val intent = Intent(this, AddProductsActivity::class.java)
                intent.putExtra("depoCode", depotCode)
                intent.putExtra("customerPaymentMode", customerPaymentMode)
                intent.putExtra("customerCode", customerCode)
                intent.putExtra("deliveryTime",deliveryTime)

                if (finalProducts.size > 0)
                    intent.putExtra("existingProducts", finalProducts as Serializable)

                if (business.equals("U", true) && isEdit)
                    intent.putExtra("subBusinessName", subBusinessName)

                addProductActivityResult.launch(intent)
            } else {
                Toast.makeText(
                    mContext,
                    mContext?.resources?.getString(R.string.please_select_depot),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Opens the same picker in template mode and sets usingTemplate, which makes saveOrder add
        // "(Using Template)" to the remarks. If the list is empty, order lines are first built
        // from templateData.
        binding.content.addTemplateButton.setOnClickListener {
            if (!depotCode.isNullOrEmpty()) {
                val intent = Intent(this, AddProductsActivity::class.java)
                intent.putExtra("depoCode", depotCode)
                intent.putExtra("template", "Y")
                usingTemplate = true
                if (finalProducts.size > 0) intent.putExtra("existingProducts", finalProducts as Serializable)
                else if (templateData.isNotEmpty()) {
                    for (i in templateData) {
                        for (p in productList) {
                            // A line is created for every stored product whose code equals the
                            // template entry's code. The sequence number runs 1, 2, 3 as lines are
                            // added.
                            if (p.productcode.equals(i.productCode, false)) {
                                // toInt on the stripped BigDecimal drops any fraction, so an
                                // average quantity of 12.7 becomes 12. A missing pack weight
                                // becomes 0.0, and a missing stock value becomes an empty string.
                                val orderProduct = OrderProduct(
                                    i.productCode,
                                    p.productname!!,
                                    BigDecimal(i.avgSalesQTY).stripTrailingZeros().toInt(),
                                    BigDecimal(p.unitprice!!).stripTrailingZeros().toDouble(),
                                    BigDecimal(
                                        p.vat!!
                                    ).stripTrailingZeros().toDouble(),
                                    "",
                                    "",
                                    0,
                                    p.packsize!!,
                                    finalProducts.size + 1,
                                    if (p.packSizeWT.isNullOrEmpty()) 0.0 else p.packSizeWT.toString().toDouble(),
                                    "",
                                    if (i.sDMSStock.isNullOrEmpty()) "" else i.sDMSStock!!,
                                    p.brandcode ?: ""
                                )
                                finalProducts.add(orderProduct)
                            }
                        }
                    }
                    intent.putExtra("existingProducts", finalProducts as Serializable)
                }
                addProductActivityResult.launch(intent)
            } else {
                errorToast(resources.getString(R.string.please_select_depot))
            }
        }
        // The new customer is tied to the current territory and depot. Its code comes back through
        // addCustomerActivityResult.
        binding.content.addCustomerImageView.setOnClickListener {
            if (!depotCode.isNullOrEmpty()) {
                val intent = Intent(this, AddCustomerActivity::class.java)
                intent.putExtra("ttyCode", ttyCode)
                intent.putExtra("depoCode", depotCode)
                addCustomerActivityResult.launch(intent)
            } else {
                errorToast(resources.getString(R.string.please_select_depot))
            }
        }
        // Only opens while no image is held. The callback previews the first returned path and
        // replaces imagePaths with the list; camera results arrive through cameraLauncher instead.
        binding.content.imageCl.setOnClickListener {
            if (imagePaths.isEmpty())
                ImageUtilHelper.create(this, cameraLauncher) { pathList: ArrayList<String> ->
                    Glide.with(this)
                        .load(pathList[0]).into(binding.content.orderImageView)
                    imagePaths.clear()
                    imagePaths.addAll(pathList)
                }
        }

        // For an institute order the PO number and image become visible. saveOrder requires both
        // for business C when this flag is set.
        binding.content.institutionCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            isInstituteOrder = isChecked
            if (isChecked) {
                binding.content.poNumberTil.visibility = View.VISIBLE
                binding.content.imageCl.visibility = View.VISIBLE
                binding.content.labelImageTextView.visibility = View.VISIBLE
            } else {
                binding.content.poNumberTil.visibility = View.GONE
                binding.content.imageCl.visibility = View.GONE
                binding.content.labelImageTextView.visibility = View.GONE
            }
        }

    }

    /**
     * Each observer ignores null values and passes Resource.Failure to generateErrorMessage. Only
     * Resource.Success changes screen state.
     */
    private fun initSubscriptions() {
        dbViewModel.allProductResult.observe(this) {
            binding.content.progressBar3.visibility = View.GONE
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it)
            // Results are appended without clearing first, so productList grows with every
            // emission of this LiveData.
            if (it is Resource.Success) productList.addAll(it.response)
        }
        // A reply whose success is not 1 only shows a snackbar and leaves templateAvailability
        // unchanged. Data reveals the template button; an empty list sets templateAvailability to
        // false and so opens manual adding for K.
        viewModel.customerTemplateResult.observe(this) {
            binding.content.progressBar3.visibility = View.GONE
            if (it == null) return@observe
            if (it is Resource.Failure) {
                generateErrorMessage(it)
            }
            if (it is Resource.Success) {

                if (it.response.success != 1)
                    Snackbar.make(window.decorView, resources.getString(R.string.something_wrong_server), Snackbar.LENGTH_LONG).show()
                else {
                    if (!it.response.data.isNullOrEmpty()) {
                        binding.content.addTemplateButton.visibility = View.VISIBLE
                        templateData = it.response.data!!
                        templateAvailability = true
                    } else {
                        templateAvailability = false
                    }
                }
            }
        }
        // Builds one marquee-style line from every balance entry. Two depots, A owing 100 and B
        // owing 50, give "Due : A 100 TK, B 50 TK" once the last ", " is removed.
        viewModel.customerBalanceResult.observe(this) {
            binding.content.progressBar3.visibility = View.GONE
            if (it == null) return@observe
            if (it is Resource.Failure) {
                generateErrorMessage(it)
            }
            if (it is Resource.Success) {
                if (it.response.success == 1 && it.response.balanceList != null) {
                    try{
                        binding.content.dueTextView.visibility = View.VISIBLE
                        var temp = "Due : "
                        it.response.balanceList!!.forEach {
                            temp += "${it.depotName} ${it.totalDue} TK, "
                        }
                        if (temp.isNotEmpty() && temp.length > 4) temp = temp.removeSuffix(", ")
                        binding.content.dueTextView.text = temp
                        binding.content.dueTextView.isSelected = true
                    }catch (e: Exception){
                        binding.content.dueTextView.visibility = View.GONE
                    }
                }
            }
        }
        // On success the local product table is emptied and then refilled from the reply. If the
        // reply has no products, the table stays empty.
        viewModel.syncUpdateProductsResult.observe(this) {
            dismissProgressDialog()
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                if (it.response.success != 1.toLong())
                    Snackbar.make(window.decorView, resources.getString(R.string.something_wrong_server), Snackbar.LENGTH_LONG).show()
                else {
                    dbViewModel.deleteProductTable()

                    if (!it.response.products.isNullOrEmpty())
                        dbViewModel.addProductAfterDeleteTable(it.response.products!!)
                }
            }
        }
        dbViewModel.addProductResult.observe(this) {
            if (it == null) return@observe
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                // Recording today's date here is what lets the business D check in init pass on
                // the next visit.
                Hawk.put("productUpdateDate", Utility.currentDate())
                successToast("Product added successfully")
            }
        }



        // Shows the depot field only when depots exist. A new order starts on the first depot and
        // loads its territories; an edit selects the stored depot.
        dbViewModel.allDepotResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    binding.content.depotTil.visibility = View.VISIBLE
                    depotList.clear()
                    depotList.addAll(it.response)
                    //set adapter
                    val adapter = ArrayAdapter(
                        this, R.layout.simple_spinner_dropdownitem_custom,
                        depotList
                    )
                    when (isEdit) {
                        true -> {
                            try {
                                val depotObject =
                                    depotList.first { it.depotCode == existingOrderModel.depotCode }
                                depot = depotObject
                                depotCode = depot?.depotCode
                                binding.content.depotExposedDropdown.setText(
                                    depot!!.depotName,
                                    false
                                )
                                loadTerritory(depotCode ?: "")
                            } catch (e: NoSuchElementException) {
                                binding.content.depotExposedDropdown.setText(
                                    depotList[0].depotName, false
                                )
                                depot = depotList[0]
                            }
                        }
                        false -> {
                            binding.content.depotExposedDropdown.setText(
                                depotList[0].depotName, false
                            )
                            depot = depotList[0]
                            depotCode = depot?.depotCode
                            if (!depotCode.isNullOrEmpty()) {
                                loadTerritory(depot?.depotCode ?: "")
                            }
                        }
                    }
                    binding.content.depotExposedDropdown.setAdapter(adapter)
                    // Business P gets customers from the depot rather than the territory, matching
                    // the depot listener.
                    if (!depotCode.isNullOrEmpty() && business.equals("P", true)) {
                        loadCustomerByDepot(depotCode ?: "")
                    }
                }else binding.content.depotTil.visibility = View.GONE
            }
        })

        // Except for business P, a "Select" entry with an empty code is put first. A new order
        // starts on it, leaving ttyCode empty, so saveOrder refuses until a real territory is
        // picked.
        dbViewModel.territoryByDepotResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    territoryList.clear()
                    territoryList.addAll(it.response)
                    if (!business.equals("P", true))
                        territoryList.add(0, Territory().apply {
                            ttycode = ""
                            TTYName = "Select"
                            depotCode = ""
                        })
                    val adapter = ArrayAdapter(
                        this, R.layout.simple_spinner_dropdownitem_custom, territoryList
                    )
                    when (isEdit) {
                        true -> {
                            try {
                                territory =
                                    territoryList.first { it.ttycode == existingOrderModel.ttyCode }
                                ttyCode = territory?.ttycode
                                binding.content.territoryExposedDropdown.setText(
                                    territory!!.TTYName,
                                    false
                                )
                            } catch (e: NoSuchElementException) {
                                binding.content.territoryExposedDropdown.setText(
                                    territoryList[0].TTYName, false
                                )
                                territory = territoryList[0]
                            }
                        }
                        false -> {
                            binding.content.territoryExposedDropdown.setText(
                                territoryList[0].TTYName, false
                            )
                            territory = territoryList[0]
                            ttyCode = territory?.ttycode ?: ""
                        }
                    }
                    binding.content.territoryExposedDropdown.setAdapter(adapter)
                    // Territory-based customers are loaded unless business P already has a depot,
                    // in which case customerByDepotResult supplies them.
                    if (depotCode.isNullOrEmpty() || !business.equals("P", true)) {
                        loadCustomerByTerritory(territory?.ttycode ?: "")
                    }
                }
            }
        })

        // Always clears and re-adds an empty-code placeholder, even for an empty result, so the
        // customer field is reset. saveOrder rejects the placeholder because its code is empty.
        dbViewModel.customerByTerritoryResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                customerList.clear()
                if (it.response.isNotEmpty()) {
                    // For business D, an edited order cannot change its customer.
                    if (business.equals("D", false) && isEdit)
                        binding.content.customerTil.isEnabled = false
                    customerList.addAll(it.response)
                    customerList.add(0, Customer().apply {
                        customercode = ""
                        customername = ""
                    })
                    // The same list instance is passed for both adapter arguments.
                    customerAdapter = CustomerAutoCompleteAdapter(
                        this, customerList as ArrayList<Customer>, customerList as ArrayList<Customer>
                    )
                    when (isEdit) {
                        true -> {
                            try {
                                customer = customerList.first {
                                    it.customercode == existingOrderModel.customerCode
                                }
                                customerCode = customer?.customercode ?: ""
                                binding.content.customerExposedDropdown.setText(
                                    "${customer?.customercode} - ${customer?.customername}".trim(),
                                    false
                                )

                            } catch (e: NoSuchElementException) {
                                binding.content.customerExposedDropdown.setText(
                                    customerList[0].toString().trim(), false
                                )
                                customer = customerList[0]
                            }
                        }
                        false -> {
                            // A new order keeps a customer code set earlier, as after adding a
                            // customer, if that code is in the list. Otherwise it falls back to
                            // the placeholder.
                            customer = customerList.firstOrNull {
                                customerCode.isNotEmpty() && it.customercode == customerCode
                            } ?: customerList[0]
                            binding.content.customerExposedDropdown.setText(
                                customer.toString().trim(), false
                            )
                        }
                    }
                    binding.content.customerExposedDropdown.setAdapter(customerAdapter)
                } else {
                    customerList.add(0, Customer().apply {
                        customercode = ""
                        customername = ""
                    })
                    binding.content.customerExposedDropdown.setText(
                        customerList[0].toString().trim(), false
                    )
                    customer = customerList[0]
                }
            }
        })

        // Unlike the territory observer, an empty depot result leaves the previous customer list
        // and selection untouched.
        dbViewModel.customerByDepotResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    customerList.clear()
                    customerList.addAll(it.response)
                    customerList.add(0, Customer().apply {
                        customercode = ""
                        customername = ""
                    })
                    customerAdapter = CustomerAutoCompleteAdapter(
                        this, customerList as ArrayList<Customer>, customerList as ArrayList<Customer>
                    )
                    when (isEdit) {
                        true -> {
                            try {
                                customer = customerList.first {
                                    it.customercode == existingOrderModel.customerCode
                                }
                                binding.content.customerExposedDropdown.setText(
                                    "${customer?.customercode} - ${customer?.customername}".trim(),
                                    false
                                )

                            } catch (e: NoSuchElementException) {
                                binding.content.customerExposedDropdown.setText(
                                    customerList[0].toString().trim(), false
                                )
                                customer = customerList[0]
                            }
                        }
                        false -> {
                            binding.content.customerExposedDropdown.setText(
                                customerList[0].toString(), false
                            )
                            customer = customerList[0]
                        }
                    }
                    binding.content.customerExposedDropdown.setAdapter(customerAdapter)
                }
            }
        })
        dbViewModel.deleteOrderProductResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                // The response counts deleted rows. Only a positive count with a stored position
                // removes the row from the list and the screen, then recomputes the total.
                if (it.response > 0 && orderListSelectedPosition > -1) {
                    //item removed from sqlite db
                    finalProducts.removeAt(orderListSelectedPosition)
                    productsRVAdapter.notifyItemRemoved(orderListSelectedPosition)
                    calculateTotal()
                    // Set when the last product was deleted, so the order itself goes next. Its
                    // observer then finishes the screen.
                    if (deleteBothProductWithOrder)
                        deleteExistingOrder()
                }
            }
        })
        dbViewModel.deleteOrderModelResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                // With products still listed, their rows are deleted too, and
                // deleteAllOrderProductsResult closes the screen. With none left, the screen
                // closes here.
                if (finalProducts.size > 0) deleteExistingOrderProducts()
                else {
                    //order and product deleted from sqlite db
                    infoToast(resources.getString(R.string.order_deleted))
                    finish()
                }
            }
        })
        dbViewModel.deleteAllOrderProductsResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                finish()
            }
        })
        dbViewModel.addOrderAndProductResult.observe(this, Observer  {
            if (it == null) return@Observer
            // Clearing isSaving lets the user press save again after a failure.
            if (it is Resource.Failure) {
                isSaving = false
                generateErrorMessage(it)
            }
            if (it is Resource.Success) {
                successToast(resources.getString(R.string.order_saved_successfully))
                // Business U stores one order per sub-business group, so the screen closes only
                // after the last group's success brings the counter to 0.
                if (business == "U"){
                    distinctGroupInOrderProduct -= 1
                    if (distinctGroupInOrderProduct == 0) finish()
                }else {
                    successToast(resources.getString(R.string.order_saved_successfully))
                    finalProducts.clear()
                    // Other businesses close at once unless the business is H or it is an
                    // institute order. In those cases the first image is stored under referenceNo
                    // first, and addOrderImageResult closes the screen.
                    if (business != "H"&& !isInstituteOrder) finish()
                    else if (imagePaths.isNotEmpty()) dbViewModel.addOrderImage(OrderImage(imagePaths[0], referenceNo))
                    else finish()
                }
            }
        })
        dbViewModel.addOrderImageResult.observe(this, Observer {
            if (it == null) return@Observer
            if (it is Resource.Failure) generateErrorMessage(it)
            if (it is Resource.Success) {
                finish()
            }
        })

    }

    /**
     * The allowed range runs from ctime to 30 days later, 2,592,000,000 ms. For business U the
     * earliest choice moves 2 days, 172,800,000 ms, past ctime.
     */
    private fun showSetDateDialog() {

        val dpd = DatePickerDialog(
            mContext!!, dateSetListener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        dpd.datePicker.maxDate = ctime + TimeUnit.DAYS.toMillis(30)
        // sets a date from current date where the datepicker should start on every time
        dpd.datePicker.minDate = if (business == "U") {
            ctime + TimeUnit.DAYS.toMillis(2)
        } else {
            ctime
        }
        dpd.show()
    }

    /**
     * Same bounds as showSetDateDialog, but the chosen date leads into the time picker through
     * dateTimeSetListener.
     */
    private fun showSetDateTimeDialog() {
        val dpd = DatePickerDialog(
            mContext!!, dateTimeSetListener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        dpd.datePicker.maxDate = ctime + TimeUnit.DAYS.toMillis(30)
        // sets a date from current date where the datepicker should start on every time
        dpd.datePicker.minDate = if (business == "U") {
            ctime + TimeUnit.DAYS.toMillis(2)
        } else {
            ctime
        }
        dpd.show()
    }

    /**
     * Expose the two listeners outside the class; inside, only the dialogs use them.
     */
    fun getDateTimeSetListener(): DatePickerDialog.OnDateSetListener {
        return dateTimeSetListener
    }

    fun getDateSetListener(): DatePickerDialog.OnDateSetListener {
        return dateSetListener
    }

    /**
     * Each line adds unitPriceWithVat × quantity, multiplied also by cartonSize when given. For
     * example, 10.5 with carton "12" and quantity 3 adds 378. Weight adds packSizeWT × quantity.
     * An empty list hides the total panel.
     */
    private fun calculateTotal() {
        binding.content.totalRelativeLayout.visibility = View.VISIBLE
        totalPrice = 0.0
        totalWeight = 0.0
        if (finalProducts.size > 0) {
            var total = BigDecimal.ZERO
            var weight = BigDecimal.ZERO
            for (i in finalProducts.indices) {
                total += if (finalProducts[i].cartonSize.isNullOrEmpty()) {
                    finalProducts[i].unitPriceWithVat * BigDecimal(finalProducts[i].quantity)
                } else {
                    finalProducts[i].unitPriceWithVat *
                            BigDecimal(finalProducts[i].cartonSize!!.toInt()) * BigDecimal(finalProducts[i].quantity)
                }
                weight += BigDecimal(finalProducts[i].packSizeWT.toString()) * BigDecimal(finalProducts[i].quantity)
            }

            // The sums are built from the doubles' decimal strings, so 1.1 × 3 is 3.3 with no
            // binary tail (3.3000000000000003) for RoundingMode.UP to lift to 3.31. UP rounds away
            // from zero any non-zero remainder past two places, e.g. 414.001 becomes 414.01.
            totalPrice = total.setScale(2, RoundingMode.UP).toDouble()
            totalWeight = weight.setScale(2, RoundingMode.UP).toDouble()
            // Business U also shows weight divided by 1000, so 250 × 4 = 1000 displays as "1.0
            // MT".
            if (business == "U") binding.content.totalProductsTextView.setText(
                "$totalPrice Tk, ${totalWeight/1000} MT"
            )
            else binding.content.totalProductsTextView.setText("$totalPrice Tk")

        }else binding.content.totalRelativeLayout.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The save and delete actions from menu_add_product; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**delete invoice and back to order list*/
    private fun cancelOrder() {
        if (isEdit) {
            deleteExistingOrder()
        } else finish()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: territory, a
     * customer with a code, at least one product, then the patient mobile for business P users
     * whose id starts with "B".
     */
    private fun saveOrder() {
        if (ttyCode.isNullOrEmpty()) {
            errorToast(mContext!!.resources.getString(R.string.please_select_territory))
            return
        }
        else if (customer == null || customer?.customercode.isNullOrEmpty()) {
            errorToast(mContext!!.resources.getString(R.string.cust_name_req_to_save))
            return
        }else if (finalProducts.size < 1) {
            errorToast(mContext!!.resources.getString(R.string.one_prod_to_save))
            return
        }else if (business.equals("P", true) && userId.startsWith("B")) {
            // The patient mobile must be exactly 11 characters and is remembered in Hawk.
            if (binding.content.patientMobileNoEditText.text.length == 11) Hawk.put("patientMobileNo", binding.content.patientMobileNoEditText.text.toString())
            else {
                errorToast("Please enter valid patient mobile number")
                return
            }
        }
        // Text typed in the free location field wins over the dropdown's deliveryLocation.
        if (binding.content.locationEditText.text.toString().isNotEmpty()) deliveryLocation = binding.content.locationEditText.text.toString()

        if (business == "U") {
            if (deliveryLocation.isEmpty() || deliveryLocation.equals("Select", true)) {
                errorToast("Please select delivery location.")
                return
            } else if (selectedDateTime.isNullOrEmpty()) {
                errorToast("Please select delivery date/time.")
                return
            } else if (transportMode.isEmpty() || transportMode.equals("Select", true)) {
                errorToast("Please select transport mode.")
                return
            }
        }else if (business == "C"){
            if (orderSendTo.isEmpty() || orderSendTo.equals("Please select", true)) {
                errorToast("Please select 'Order send to'.")
                return
            }else if (isInstituteOrder) {
                poNumber = binding.content.poNumberEditText.text.toString()
                if (poNumber.isEmpty()) {
                    errorToast("Please enter PO number")
                    return
                }
                if (imagePaths.isEmpty()) {
                    errorToast("Please capture PO image")
                    return
                }
            }
        }
        // mobileNo and remarks are re-read from the fields here, so edits made after loading are
        // what gets stored.
        mobileNo = binding.content.mobileNoEditText.text.toString()
        remarks = binding.content.remarksEditText.text.toString()
        if (usingTemplate) remarks += "(Using Template)"
        if (binding.content.patientMobileNoEditText.text.isNotEmpty()) patientMobileNo = binding.content.patientMobileNoEditText.text.toString()

        // Every business but U needs an 11-character mobile number, which is saved back to Hawk
        // for the next order.
        if (!business.equals("U", true)) {
            if (mobileNo.isEmpty()) {
                errorToast(mContext!!.resources.getString(R.string.enter_mobile_to_save))
                return
            } else if (mobileNo.length != 11) {
                Utility.showShortToast(mContext!!, mContext!!.resources.getString(R.string.enter_mobile_valid))
                return
            } else Hawk.put("mobileNo", mobileNo)
        }

        //get the approx date time
        val currentDate = Date()
        val timeStamp = currentDate.time
        val localCreateDate = dateFormat.format(currentDate)
        val localCreateTime = dateTimeFormat.format(timeStamp)
        //format local date
        when (selectedDateTime == null) {
            true -> Unit
            false -> {
                // "dd MMM ''yy" alone is 10 characters, so anything longer carries a time. Either
                // way the result is reformatted as "yyyy-MM-dd HH:mm:ss"; a date-only value gets
                // 00:00:00.
                val d = when (selectedDateTime!!.length > 10) {
                    true -> SimpleDateFormat("dd MMM ''yy h:mma", Locale.US).parse(selectedDateTime)
                    false -> SimpleDateFormat("dd MMM ''yy", Locale.US).parse(selectedDateTime)
                }
                approxDeliveryTime = dateTimeFormat.format(d)
            }
        }

        val order = OrderModel(
            userId,
            referenceNo,
            localCreateDate,
            localCreateTime,
            customerName!!,
            customerCode,
            orderSendTo,
            depotCode!!,
            ttyCode!!,
            deliveryTime,
            deliveryLocation,
            customerPaymentMode,
            approxDeliveryTime,
            transportMode,
            totalPrice,
            totalWeight,
            patientMobileNo,
            Config.lat,
            Config.lng,
            remarks,
            poNumber,
            "",
            "",
            "",
            0
        )
        when (isEdit) {
            // Keeping the stored orderNo lets the saved order refer to the record being edited.
            true -> order.orderNo = existingOrderModel.orderNo
            else -> Unit
        }
        //save to sqlite db
        if (isSaving) return
        isSaving = true
        saveInvoiceInDB(order)
    }

    /**save invoice and back to order list*/
    private fun saveInvoiceInDB(orderModel: OrderModel) {
        if (business == "U") {
            //group by sub business
            val distinctProductGroup: MutableMap<String?, String?> = LinkedHashMap()
            for (prod in finalProducts) {
                if (prod.subBusinessName.isNotEmpty()) {
                    distinctProductGroup[prod.subBusinessName] = prod.subBusinessName
                }
            }
            //loop for all distinct group
            if (distinctProductGroup.isNotEmpty()) {
                var i = 0
                distinctGroupInOrderProduct = distinctProductGroup.size
                for ((key) in distinctProductGroup) {
                    i++
                    orderModel.referenceNumber = Utility.uniqueId(userId) + "_" + i
                    //group total
                    var groupTotal = 0.0
                    var groupTotalWeight = 0.0
                    val tempList = finalProducts.filter { it.subBusinessName == key }
                    for (j in tempList.indices) {
                        // Group totals use (unitPrice + vat) × quantity, times cartonSize when
                        // given, without rounding. 100 plus 15 VAT at quantity 2 gives 230, or
                        // 1380 with a carton of 6.
                        groupTotal += if (tempList[j].cartonSize.isNullOrEmpty()) {
                            (tempList[j].unitPrice + tempList[j].vat) * tempList[j].quantity
                        } else {
                            (tempList[j].unitPrice + tempList[j].vat) * (tempList[j].cartonSize!!.toInt()) * tempList[j].quantity
                        }
                        groupTotalWeight += tempList[j].packSizeWT * tempList[j].quantity
                    }
                    orderModel.totalWeight = groupTotalWeight
                    orderModel.totalSales = groupTotal
                    val distinctProducts = finalProducts.filter { it.subBusinessName == key }
                    dbViewModel.addOrderAndProduct(orderModel, distinctProducts)
                }
            }
        }else dbViewModel.addOrderAndProduct(orderModel, finalProducts)
    }

    /**
     * Starts the deletion chain: deleteOrderModelResult then removes the products, or closes the
     * screen if none remain.
     */
    private fun deleteExistingOrder() {
        dbViewModel.deleteOrder(existingOrderModel)
    }

    private fun deleteExistingOrderProducts() {
        dbViewModel.deleteAllProducts(finalProducts)
    }

    /** asks to delete the clicked product, together with the order when it is the last one */
    override fun onItemClicked(position: Int) {
        // With one product left, removing it would empty the order, so the order-delete dialog is
        // shown for index 0 instead.
        if (finalProducts.size == 1) {
            deleteBothProductWithOrder = true
            showOrderDeleteDialog(0)
        }else {
            deleteBothProductWithOrder = false
            showProductDeleteDialog(position)
        }
    }
    /**
     * Locks or unlocks the customer, depot and territory fields together.
     */
    private fun changeVisibility(isEnable: Boolean){
        binding.content.customerTil.isEnabled = isEnable
        binding.content.depotTil.isEnabled = isEnable
        binding.content.territoryTil.isEnabled = isEnable
    }

    /**
     * An id above 0 marks a stored row, removed through the database and dropped from the list in
     * deleteOrderProductResult. A row added in this session is removed from the list at once.
     */
    private fun showProductDeleteDialog(position: Int) {
        val alertDialog = AlertDialog.Builder(mContext!!)
        // Setting Dialog Title
        alertDialog.setTitle(resources.getString(R.string.delete_prod_ques))
        // Setting Dialog Message
        alertDialog.setMessage(resources.getString(R.string.want_to_delete_prod))
        alertDialog.setCancelable(true)
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, which ->
            val invoiceId = finalProducts[position].id
            if (invoiceId > 0) {
                orderListSelectedPosition = position
                dbViewModel.deleteOrderProduct(finalProducts[position])
            }else {
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
            }
        }
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, which ->
            dialog.cancel()
        }
        // Showing Alert Message
        alertDialog.create().show()
    }

    /**
     * Same split as the product dialog. For a stored row, deleteBothProductWithOrder makes the
     * observer delete the order too. For an unsaved row, business D gets its locked fields back
     * once the list is empty.
     */
    private fun showOrderDeleteDialog(position: Int) {
        val alertDialog = AlertDialog.Builder(mContext!!)
        // Setting Dialog Title
        alertDialog.setTitle(resources.getString(R.string.delete_product_and_order))
        // Setting Dialog Message
        alertDialog.setMessage(resources.getString(R.string.del_prod_order_deleted))
        alertDialog.setCancelable(true)
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, which ->
            val invoiceId = finalProducts[position].id
            if (invoiceId > 0) {
                orderListSelectedPosition = position
                dbViewModel.deleteOrderProduct(finalProducts[position])
            } else{
                finalProducts.removeAt(position)
                productsRVAdapter.notifyItemRemoved(position)
                calculateTotal()
                if (business.equals("D", false) && finalProducts.isEmpty()) changeVisibility(true)
            }
        }
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, which ->
            dialog.cancel()
        }
        // Showing Alert Message
        alertDialog.create().show()
    }

}
