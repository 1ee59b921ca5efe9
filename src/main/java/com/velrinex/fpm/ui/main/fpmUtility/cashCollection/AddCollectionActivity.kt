/*
 * Runs a form that records one cash collection from a customer and queues it through DBViewModel.
 * Depot, territory and customer are picked as a cascade: each pick sends a query to DBViewModel,
 * and its LiveData observer fills the next dropdown. Sender banks, recipient banks and pay modes
 * are parsed from JSON strings kept in Hawk. Recipient banks are filtered by the chosen customer's
 * business. At most one image can be attached, by camera or gallery, and saveCustomer checks every
 * field before building a CashCollectionModel; a successful insert closes the screen.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.app.Activity
import android.content.Intent
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddCashCollectionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.model.httpResponse.cashCollection.Bank
import com.velrinex.fpm.model.httpResponse.cashCollection.PayMode
import com.velrinex.fpm.model.httpResponse.cashCollection.ReceiveBank
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.adapter.ImageAdapter
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getSerializable
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements ImageAdapter.ImageClickListener so that a delete tap in the image strip comes back to
 * imageItemClicked, which removes the file and its path.
 */
class AddCollectionActivity : BaseActivity(), ImageAdapter.ImageClickListener {
    /**
     * Filled from the order_send_to string array in loadOrderSendToDropdown; entry 0 becomes the
     * default selection.
     */
    private val orderSendToList = mutableListOf<String>()

    // Hides the soft keyboard when touching outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
            if (v is EditText) {
                // Editors whose class name starts with android.webkit. are skipped, so only
                // ordinary EditTexts can close the keyboard this way.
                val w = v.javaClass.name
                if (!w.startsWith("android.webkit.")) {
                    val scrcoords = IntArray(2)
                    v.getLocationOnScreen(scrcoords)
                    // Converts the raw screen touch into the view's parent coordinates.
                    // Subtracting the view's on-screen origin and adding its left/top edge makes
                    // the result comparable with getLeft and getRight. Example: a view at screen x
                    // 100 with left 20, touched at rawX 150, gives x = 70, which counts as inside
                    // only if 70 is at most getRight().
                    val x = event.rawX + v.getLeft() - scrcoords[0]
                    val y = event.rawY + v.getTop() - scrcoords[1]
                    if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                        (this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }
        // The event is always passed on after the check, so taps outside still reach their
        // targets.
        return super.dispatchTouchEvent(event)
    }

    val TAG = "AddCollectionActivity"
    lateinit var binding: ActivityAddCashCollectionBinding
    internal lateinit var db: AppDatabase
    internal var gson: Gson? = null
    internal lateinit var progressDialog: ProgressDialog
    var ctime: Long = 0L
    /**
     * This same list object is handed to ImageAdapter and attached to the saved record. The
     * capture and browse buttons refuse to add when it is non-empty, so it holds at most one path.
     */
    var imagePaths = arrayListOf<String>()
    var amount = ""
    var costAmount = ""
    /**
     * Empty while the "Select sender bank" placeholder is current; saveCustomer refuses to save
     * until a real bank sets it.
     */
    var bankCode = ""
    /**
     * Empty until a real recipient bank is picked. A territory pick clears it again, so a bank
     * chosen for an earlier customer cannot be saved by mistake.
     */
    var recipientBankId = ""
    var recipientBankCode = ""
    var recipientBankDetail = ""
    var bankName = ""
    var branchName = ""
    var checkNumber = ""
    var payModeCode = ""
    var payModeName = ""
    var remarks = ""
    /**
     * Business code read from Hawk. "U" hides the cost amount field and relabels territory as
     * business. "C" shows the order-send-to field and requires a choice there. "C" and "K" require
     * a cheque number for pay mode "11".
     */
    var business = ""

    private var territoryList: MutableList<Territory> = mutableListOf()
    private var bankList: MutableList<Bank> = mutableListOf()
    private var recipientBankList: MutableList<ReceiveBank> = mutableListOf()
    /**
     * Holds every recipient bank parsed from Hawk; recipientBankList is rebuilt from it for each
     * customer pick.
     */
    private var recipientBankTempList: MutableList<ReceiveBank> = mutableListOf()
    private var payModeList: MutableList<PayMode> = mutableListOf()
    var userId: String = ""
    private var customerList: MutableList<Customer> = mutableListOf()
    var customerName: String? = ""
    var customerCode: String = ""
    /**
     * Business of the picked customer, used in loadRecipientBanks to filter recipient banks.
     */
    var selectedCustomerBusiness: String = ""
    var orderSendTo: String = ""

    private var depotList: MutableList<Depot> = mutableListOf()
    private lateinit var bankAdapter: ArrayAdapter<Bank>
    private lateinit var recipientBankAdapter: CustomSpinnerAdapter
    private lateinit var payModeAdapter: ArrayAdapter<PayMode>
    private lateinit var customerAdapter: CustomerAutoCompleteAdapter
    var ttyCode: String? = ""
    /**
     * Assigned either by the depot observer's automatic first pick or by a depot click, before
     * saveCustomer reads it.
     */
    lateinit var depotCode: String
    lateinit var depotName: String
    var depot: Depot? = null
    var territory: Territory? = null
    var customer: Customer? = null
    var bank: Bank? = null
    var receivedBank: ReceiveBank? = null

    /**
     * Locale.US keeps the digits and separators of the collection date independent of the device
     * locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    lateinit var mAdapter: ImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCashCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // mContext comes from BaseActivity and must be set before the database is opened with it.
        db = AppDatabase.getDatabase(mContext)!!
        gson = Gson()

        ctime = System.currentTimeMillis()
        init()

    }

    /**
     * Order matters here. business must be read before initializeVisibility uses it. initViewModel
     * must run before loadDepot, because dbViewModel is lateinit and its observers must exist to
     * receive the depot result. Recipient banks are not loaded here but only after a customer is
     * picked.
     */
    fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Add Collection"

        userId = Hawk.get("UserID", "")
        business = Hawk.get(Config.business, "")
        ctime = System.currentTimeMillis()

        initializeVisibility()
        initViewModel()
        onClickListeners()
        loadDepot()
        loadSenderBanks()
        loadPayModeDropdown()
        loadOrderSendToDropdown()
        createRecyclerView()
    }

    /**
     * The adapter is given imagePaths itself rather than a copy, so later add or remove calls
     * followed by notifyDataSetChanged are enough to refresh the horizontal strip.
     */
    private fun createRecyclerView() {
        val listener = this
        mAdapter = ImageAdapter(mContext, imagePaths,listener)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecyclerView.layoutManager = mLayoutManager
        binding.imageRecyclerView.isNestedScrollingEnabled = false
        mAdapter.setClickListener(listener)
        binding.imageRecyclerView.adapter = mAdapter
    }

    /**
     * Only starts the query; the depot list arrives in the allDepotResult observer set up in
     * initSubscriptions.
     */
    private fun loadDepot() {
        dbViewModel.allDepotList()
    }

    private fun loadPayModeDropdown() {
        val payModes = Hawk.get<String>("PayModes", "")
        // Gson returns null for the empty default string, so a missing PayModes entry gives an
        // empty list and the error toast below.
        payModeList = gson!!.fromJson(payModes, Array<PayMode>::class.java)?.toList()?.toMutableList() ?: mutableListOf()
        if (payModeList.size > 0) {
            payModeAdapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_dropdownitem_custom,
                payModeList
            )

            // The first pay mode is preselected and its code stored. payModeName stays empty until
            // the user picks an item.
            binding.payModeExposedDropdown.setText(payModeList[0].name, false)
            payModeCode = payModeList[0].code ?: ""
            binding.payModeExposedDropdown.setAdapter(payModeAdapter)
        } else {
            this.errorToast("No Payment mode available")
        }
    }

    private fun loadSenderBanks() {
        val banks = Hawk.get<String>("Banks", "")
        bankList = mutableListOf()
        bankList.clear()
        // A placeholder with an empty code is put at index 0. The field text is then set blank so
        // the hint shows, and bankCode starts empty, which makes a real selection mandatory.
        val bank = Bank()
        bank.name = "Select sender bank"
        bank.code = ""
        bankList.add(bank)
        bankList.addAll(gson!!.fromJson(banks, Array<Bank>::class.java)?.toList()?.toMutableList() ?: mutableListOf())
        if (bankList.isNotEmpty()) {
            binding.senderBankTil.visibility = View.VISIBLE
            bankAdapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_dropdownitem_custom,
                bankList
            )

            binding.senderBankExposedDropdown.setText("", false)
            bankCode = bankList[0].code ?: ""
            bankName = bankList[0].name ?: ""
            binding.senderBankExposedDropdown.setAdapter(bankAdapter)
        } else {
            this.errorToast("No Bank Available")
        }
    }

    /**
     * Runs on each customer pick. It rebuilds recipientBankList as one placeholder followed by the
     * banks whose business equals the customer's. Example: three stored banks, two with business
     * "X", and a customer of business "X" give a list of three entries.
     */
    private fun loadRecipientBanks() {
        val banks = Hawk.get<String>("RecipientBanks", "")
        recipientBankTempList =
            gson!!.fromJson(banks, Array<ReceiveBank>::class.java)?.toList()?.toMutableList() ?: mutableListOf()

        // The list is cleared in place rather than replaced. Without the clear, banks from a
        // previous customer would pile up behind the new ones.
        recipientBankList.clear()
        val bank = ReceiveBank()
        bank.recipientBankID = ""
        bank.bankCode = ""
        bank.bankName = "Select recipient bank"
        bank.brunchName = ""
        recipientBankList.add(bank)

        for (i in 0 until recipientBankTempList.size) {
            if (recipientBankTempList[i].business == selectedCustomerBusiness) {
                recipientBankList.add(recipientBankTempList[i])
            }
        }

        binding.recipientBankTil.visibility = View.VISIBLE
        recipientBankAdapter = CustomSpinnerAdapter(this, recipientBankList as ArrayList<ReceiveBank>)

        binding.recipientBankExposedDropdown.setText("", false)
        // Selection state is reset to the placeholder, so recipientBankId becomes empty and save
        // is blocked until the user chooses again.
        recipientBankId = recipientBankList[0].recipientBankID ?: ""
        recipientBankCode = recipientBankList[0].bankCode ?: ""
        // Detail is the bank name, branch and account number joined with commas. It is rebuilt the
        // same way on each recipient pick.
        recipientBankDetail = recipientBankList[0].bankName.toString() + "," +
                recipientBankList[0].brunchName + "," +
                recipientBankList[0].bankAccountNo
        binding.recipientBankExposedDropdown.setAdapter(recipientBankAdapter)
    }

    private fun loadOrderSendToDropdown() {
        orderSendToList.clear()
        orderSendToList.addAll(resources.getStringArray(R.array.order_send_to))

        val orderAdapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_dropdownitem_custom,
            orderSendToList
        )

        // Entry 0 is preselected. For business "C", saveCustomer rejects it if it reads "Please
        // select", ignoring case, or is empty.
        binding.orderSendToExposedDropdown.setText(orderSendToList[0],false)
        orderSendTo = orderSendToList[0]
        binding.orderSendToExposedDropdown.setAdapter(orderAdapter)
    }

    /**
     * Results come back through territoryByDepotResult.
     */
    private fun loadTerritory(depotCode: String) {
        dbViewModel.getTerritoryByDepot(depotCode)
    }

    /**
     * Results come back through customerByTerritoryResult.
     */
    private fun loadCustomerByTerritory(territoryCode: String) {
        dbViewModel.loadCustomerByTerritory(territoryCode)
    }

    private fun initializeVisibility() {
        if (business.equals("U", true)) {
            binding.costAmountTil.visibility = View.GONE
            binding.territoryTil.hint = "Business"
        } else {
            binding.costAmountTil.visibility = View.VISIBLE
        }

        // The order-send-to field is shown only for business "C", which is also the only case
        // where saveCustomer validates it.
        if (business.equals("C", true)) {
            binding.orderSendToTil.visibility = View.VISIBLE
        } else {
            binding.orderSendToTil.visibility = View.GONE
        }
    }

    private fun initViewModel() {
        // Both view models use the same factory. initSubscriptions is called right after, so
        // observers are registered before any query is sent.
        viewModel =
            ViewModelProvider(this, MainViewViewModelFactory(application)).get(
                MainViewModel::class.java
            )

        dbViewModel =
            ViewModelProvider(this, MainViewViewModelFactory(application)).get(
                DBViewModel::class.java
            )

        initSubscriptions()
    }

    fun onClickListeners() {
        // A depot pick clears the chosen customer and its text, then queries territories only when
        // the depot code is not blank.
        binding.depotExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            depot = item as Depot
            depotCode = depot?.depotCode ?: ""
            customer = null
            customerCode = ""
            binding.customerExposedDropdown.setText("", false)
            if (depotCode.isNotBlank()) {
                loadTerritory(depotCode)
            }
        }

        // A territory pick clears the customer and the recipient bank ids, then loads customers
        // for the new territory code.
        binding.territoryExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            territory = item as Territory
            ttyCode = territory?.ttycode ?: ""
            customer = null
            customerCode = ""
            recipientBankId = ""
            recipientBankCode = ""
            binding.customerExposedDropdown.setText("")
            ttyCode?.let { loadCustomerByTerritory(it) }

        }

        binding.payModeExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            val paymode = item as PayMode
            payModeCode = paymode.code ?: ""
            payModeName = paymode.name ?: ""

            // Pay modes "03" and "04" switch the image caption. saveCustomer also requires a
            // cheque number of at least three characters for these two codes.
            if (payModeCode == "03" || payModeCode == "04") {
                binding.captionTextView.text = "DD/PO image"
            } else {
                binding.captionTextView.text = "DEPOSIT SLIP for Online-Cash, EFTN & RTGS"
            }
        }

        // Customer suggestions start after two typed characters.
        binding.customerExposedDropdown.threshold = 2
        binding.customerExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            customer = item as Customer
            customerName = customer?.customername ?: ""
            customerCode = customer?.customercode ?: ""
            selectedCustomerBusiness = customer?.business ?: ""
            loadRecipientBanks()
        }

        binding.customerExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // When the text is cleared, the dropdown is reopened after 500 ms on the main looper.
            // The post to the view defers showDropDown until the view's own queue runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.customerExposedDropdown.post {
                            binding.customerExposedDropdown.showDropDown()
                        }
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.orderSendToExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            orderSendTo = item as String
        }

        // Picking the placeholder at index 0 sets bankCode back to empty, which blocks saving
        // again.
        binding.senderBankExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            bank = item as Bank
            bankCode = bank?.code ?: ""
            bankName = bank?.name ?: ""
        }

        binding.recipientBankExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            val item = parent?.adapter?.getItem(position)
            receivedBank = item as ReceiveBank
            recipientBankId = receivedBank?.recipientBankID ?: ""
            recipientBankCode = receivedBank?.bankCode ?: ""
            recipientBankDetail =
                receivedBank?.bankName.toString() + "," + receivedBank?.brunchName + "," + receivedBank?.bankAccountNo
        }

        // Capture and browse share cameraLauncher, so both paths end in the same result handler.
        // Either button refuses once one image is present.
        binding.captureImageView.setOnClickListener {
            if (imagePaths.isEmpty()) {
                ImageUtilHelper.create(this, cameraLauncher) {
                    isCamera(true)
                    saveIntoGallery(false)
                    galleryDirectoryName("ACI_FPM_Cash")
                    start()
                }
            } else {
                this.errorToast("You can't add more image")
            }
        }

        binding.browseImageView.setOnClickListener {
            if (imagePaths.isEmpty()) {
                ImageUtilHelper.create(this, cameraLauncher) {
                    isGallery(true)
                    start()
                }
            } else {
                this.errorToast("You can't add more image")
            }
        }
    }

    /**
     * Each observer ignores null, reports Resource.Failure through generateErrorMessage, and acts
     * only on Resource.Success.
     */
    private fun initSubscriptions() {
        dbViewModel.allDepotResult.observe(this) {
            if (it == null) return@observe

            if (it is Resource.Failure) {
                this.generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    binding.depotTil.visibility = View.VISIBLE

                    depotList.clear()
                    depotList.addAll(it.response)
                    val depotAdapter = ArrayAdapter(
                        this,
                        R.layout.simple_spinner_dropdownitem_custom,
                        depotList
                    )

                    binding.depotExposedDropdown.setText(
                        depotList[0].depotName,
                        false
                    )
                    // The first depot is selected automatically and its territories are queried at
                    // once, so the cascade starts without a user tap.
                    depot = depotList[0]
                    depotCode = depot?.depotCode ?: ""
                    binding.depotExposedDropdown.setAdapter(depotAdapter)
                    loadTerritory(depot?.depotCode ?: "")
                } else {
                    binding.depotTil.visibility = View.GONE
                }
            }
        }

        dbViewModel.territoryByDepotResult.observe(this) {
            if (it == null) return@observe

            if (it is Resource.Failure) {
                this.generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    territoryList.clear()
                    territoryList.addAll(it.response)
                    // A placeholder with id -1 and an empty ttycode is put at index 0; its label
                    // follows the business code. It becomes the current territory, while ttyCode
                    // keeps its previous value.
                    val territoryItem = Territory()
                    territoryItem.id = -1
                    territoryItem.ttycode = ""
                    territoryItem.TTYName =
                        if (business.equals("U", true)) "Select Business" else "Select Territory"
                    territoryItem.DepotCode = ""

                    territoryList.add(0, territoryItem)

                    val territoryAdapter = ArrayAdapter(
                        this,
                        R.layout.simple_spinner_dropdownitem_custom,
                        territoryList
                    )

                    binding.territoryExposedDropdown.setText(
                        territoryList[0].TTYName,
                        false
                    )
                    territory = territoryList[0]
                    binding.territoryExposedDropdown.setAdapter(territoryAdapter)
                }
            }
        }

        dbViewModel.customerByTerritoryResult.observe(this) {
            if (it == null) return@observe

            if (it is Resource.Failure) {
                this.generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    customerList.clear()
                    customerList.addAll(it.response)

                    // A blank customer is put at index 0 and made current. customerCode is not
                    // taken from it, so it stays empty until a real customer is picked.
                    val customerListItem = Customer()
                    customerListItem.customercode = ""
                    customerListItem.customername = ""

                    customerList.add(0, customerListItem)

                    // The same list is passed as both adapter arguments.
                    customerAdapter = CustomerAutoCompleteAdapter(
                        this,
                        customerList as ArrayList<Customer>,
                        customerList as ArrayList<Customer>
                    )

                    binding.customerExposedDropdown.setText(
                        customerList[0].toString(),
                        false
                    )
                    customer = customerList[0]
                    binding.customerExposedDropdown.setAdapter(customerAdapter)
                }
            }
        }

        dbViewModel.addCashCollectionResult.observe(this) {
            if (it == null) return@observe

            if (it is Resource.Failure) {
                this.generateErrorMessage(it)
            }

            // Success shows a toast and closes the screen; a failure leaves the form open for
            // another try.
            if (it is Resource.Success) {
                this.successToast("Collection Saved Successfully!!!")
                finish()
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                // Handle the activity result
                if (result.resultCode == RESULT_OK) {
                    // On RESULT_OK the picker's BasicImageData is read from the key
                    // "BasicImageData". Its path is appended and the strip is refreshed.
                    val data = result.data!!
                    val basicImageData = data.getSerializable(
                        "BasicImageData",
                        BasicImageData::class.java
                    )

                    imagePaths.add(basicImageData!!.path)
                    mAdapter.notifyDataSetChanged()
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    this.errorToast("Image capture cancelled")
                }
            }
        }


    /**
     * Reads the text fields, then runs checks in a fixed order; the first failing check shows a
     * message and returns without saving. Only when every check passes is a record built and
     * handed to dbViewModel.addCashCollection, whose observer closes the screen.
     */
    private fun saveCustomer() {
        amount = binding.amountEditText.text.toString()
        costAmount = binding.costAmountEditText.text.toString()
        checkNumber = binding.checkNoEditText.text.toString()
        branchName = binding.senderBranchEditText.text.toString()
        remarks = binding.remarksEditText.text.toString()

        if (amount.isEmpty()) {
            this.errorToast("Amount is required to save.")
            return
        }

        if (business.equals("C", true) && (orderSendTo.isEmpty() || orderSendTo.equals("Please select", true))) {
            this.errorToast("Please select 'Order send to'.")
            return
        }

        if (bankCode.isEmpty()) {
            this.errorToast("Please select sender bank.")
            return
        }

        if (customerCode.isEmpty()) {
            this.errorToast("Please select customer.")
            return
        }

        // The branch name must have at least three characters; for example "Ab" is rejected and
        // "Abc" passes.
        if (branchName.length < 3) {
            this.errorToast("Please enter sender bank branch name.")
            return
        }

        if (recipientBankId.isEmpty()) {
            this.errorToast("Please select recipient bank.")
            return
        }

        // For pay mode "07" the sender and recipient bank codes must be equal. For example, sender
        // "B1" with recipient "B2" opens an alert dialog instead of a toast.
        if (payModeCode == "07" && recipientBankCode != bankCode) {
            Utility.showAlertDialog(mContext, "Error", "Sender and recipient bank should be same for 'Online cash'.")
            return
        }

        if (payModeCode == "03" || payModeCode == "04") {
            if (checkNumber.length < 3) {
                this.errorToast("Please enter cheque number.")
                return
            }
        }

        // Pay mode "11" needs a cheque number only for business "C" or "K"; other businesses pass
        // this check.
        if ((business.equals("C", true) || business.equals("K", true)) && payModeCode == "11") {
            if (checkNumber.length < 3) {
                this.errorToast("Please enter cheque number.")
                return
            }
        }

        if (imagePaths.isEmpty()) {
            this.errorToast("Please capture necessary image.")
            return
        }

        // One Date is used for both stamps. collectionDate is formatted as yyyy-MM-dd, and
        // createDate is formatted and parsed back through Config.df, so it keeps only the
        // precision that format holds.
        val ldate = Date()
        val sdate = dateFormat.format(ldate)
        val cash_collection = CashCollectionModel()
        cash_collection.depotCode = depotCode
        cash_collection.customerName = customerName!!
        cash_collection.customerCode = customerCode
        cash_collection.amount = amount
        cash_collection.collectionDate = sdate!!
        cash_collection.createDate = Config.df.parse(Config.df.format(ldate.time).toString())

        cash_collection.costAmount = costAmount
        cash_collection.chequeNo = checkNumber
        cash_collection.branch = branchName
        cash_collection.orderSendTo = orderSendTo

        cash_collection.bankCode = bankCode
        cash_collection.bankName = bankName

        cash_collection.recipientBankId = recipientBankId
        cash_collection.paymentMode = payModeCode
        cash_collection.remarks = remarks
        // Saved with status 0 and an empty syncTime.
        cash_collection.syncTime = ""
        cash_collection.status = 0
        // Not a copy: the record refers to the same list the activity keeps using.
        cash_collection.images = imagePaths
        dbViewModel.addCashCollection(cash_collection)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home returns RESULT_CANCELED and finishes, then falls through to super. Save runs the
     * validation and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                val returnIntent = Intent()
                setResult(Activity.RESULT_CANCELED, returnIntent)
                finish()
            }

            R.id.action_save -> {
                saveCustomer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the "delete" task is handled. The path is read before removeAt so the matching file can
     * be deleted, and then the strip is refreshed.
     */
    override fun imageItemClicked(view: View, adapterPosition: Int, task: String) {
        if (task.equals("delete", true)) {
            val path = imagePaths[adapterPosition]
            deleteImageFromStorage(path)
            imagePaths.removeAt(adapterPosition)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The file is removed only if it exists; the result of delete is not checked.
     */
    private fun deleteImageFromStorage(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

}
