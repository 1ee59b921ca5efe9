/*
 * Drives a form that builds one doctor proposal and posts it as JSON through
 * ApiService.bdpProposal. Sub-businesses come from Hawk. Giving one an FME code adds it to fmeMap,
 * and prepareTargetRxList and prepareRxShareList rebuild their rows from that map, so both lists
 * always follow the same set of sub-businesses. Products, doctors and customers are read from the
 * Room database on a background thread and cached per sub-business. Choosing a doctor asks
 * MainViewModel for the present Rx share, which is copied into every RxShare row. The send button
 * runs every check in order and sends only when all of them pass.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityQDoctorProposalBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.ErrorResponse
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.qDoctorProposal.Nsi
import com.velrinex.fpm.model.httpResponse.qDoctorProposal.TailProduct
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.lanvara.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all form state in fields. Adapters and click callbacks write into these fields, and the
 * send handler reads them back when it builds the request.
 */
class QDoctorProposalActivity : BaseActivity() {

    internal lateinit var pref: AppPreference
    /**
     * Supplies doctors, customers and products. Each query here runs inside Single.fromCallable on
     * a new thread, never on the main thread.
     */
    internal lateinit var db: AppDatabase
    lateinit var binding: ActivityQDoctorProposalBinding
    /**
     * Holds the Room query subscriptions so onDestroy can dispose them. After that, a late result
     * no longer touches the views.
     */
    lateinit var disposable: CompositeDisposable
    private lateinit var viewModel: MainViewModel
    /**
     * Assigned only when loadDoctors emits. The doctor item-click listener reads it, and an item
     * can only be clicked once this adapter is attached.
     */
    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    var customerAdapter: ArrayAdapter<Customer>? = null
    private var productAutoAdapter: ArrayAdapter<Product>? = null
    private var targetRxAdapter: TargetRxAdapter? = null
    private var rxShareAdapter: RxShareAdapter? = null
    var nsiAdapter: NsiProductAdapter? = null
    var tailProductAdapter: TailProductAdapter? = null
    private var sbuAdapter: SbuAdapter? = null
    /**
     * Rebuilt over targetRxList itself on every prepareTargetRxList call. The business dropdown
     * therefore lists only sub-businesses that currently have an FME code.
     */
    private var businessSpinnerAdapter: ArrayAdapter<TargetRx?>? = null
    private lateinit var modeOfChequeAdapter: ArrayAdapter<String>
    private lateinit var remarksAdapter: ArrayAdapter<String>
    private lateinit var yearAdapter: ArrayAdapter<String>

    /**
     * Empty until one of the budget radio buttons is clicked, and the send handler refuses to
     * continue while it is empty; afterwards it is "Y" or "N".
     */
    private var budgeted: String = ""
    /**
     * Stays null unless a projected radio button is clicked. It is required only when the stored
     * subBusiness is "05", and otherwise it is sent as a JSON null under "Projected".
     */
    private var projected: String? = null
    /**
     * One SBU per entry of the stored sub-business list. An empty fmeCode means that sub-business
     * is left out of ProposalDetails.
     */
    var sbus: MutableList<SBU> = mutableListOf()
    /**
     * Keyed by sub-business id, and a key is present exactly when that sub-business has a
     * non-empty FME code. Both places that insert into it store the id again as the pair's first
     * value and the name as its second.
     */
    var fmeMap = HashMap<String, Pair<String, String>>()
    /**
     * Cache of target-product picker items per sub-business id, filled by loadSearchProducts.
     * Nothing in this class clears it, so each sub-business is queried at most once per screen.
     */
    var businessSearchProductMap = hashMapOf<String, MutableList<SearchableItem>>()
    /**
     * Cache of Product lists per sub-business id for the tail-product autocomplete, filled by
     * loadProducts.
     */
    private var businessProductMap = hashMapOf<String, MutableList<Product>>()
    private var activeSearchableList: MutableList<SearchableItem> = mutableListOf()
    private var activeProductList: MutableList<Product> = mutableListOf()
    /**
     * Index into targetRxList of the row whose product is being picked. It is set before the
     * spinner opens and read when a selection completes.
     */
    var activePosition: Int = -1
    var sbid = ""
    /**
     * When non-empty, product queries use the comma-separated productSubBusiness of the matching
     * entry instead of the single subBusinessCode of the row.
     */
    private var dcrSubBusinessList: MutableList<DCRSubBusiness> = mutableListOf()
    /**
     * One row per key of fmeMap. Elements are nullable because prepareTargetRxList marks stale
     * rows with null before removing them.
     */
    var targetRxList: MutableList<TargetRx?> = mutableListOf()
    private var doctorList: MutableList<Doctor> = mutableListOf()
    var doctorName: String = ""
    /**
     * loadDoctors prefills the field only when this code is longer than one character. The default
     * passes that length test but matches only a doctor whose code equals "xx", ignoring case.
     */
    var doctorCode: String = "xx"
    var doctorId: String = ""
    /**
     * The business chosen for the tail-product form; validate refuses to add a tail product until
     * selectedBusinessCode is non-empty.
     */
    private var selectedBusinessId: String = ""
    private var selectedBusinessCode: String = ""
    private var selectedBusinessName: String = "xx"
    /**
     * Tail-product form values. validate fills rxPerDay and rxPerMonth from the edit texts, and
     * clearForm resets all four.
     */
    var productCode: String = ""
    var productName: String = ""
    var rxPerDay: Int = 0
    var rxPerMonth: Int = 0
    /**
     * Backs tailProductAdapter. Adding a product puts no limit on it; the limit of three per
     * sub-business is checked only when sending.
     */
    var tailProducts: ArrayList<TailProduct> = arrayListOf()
    /**
     * The three totals below are reset and summed from rxShareList each time the send handler
     * builds a request.
     */
    private var presentRxShare = 0.0
    private var expectedRxShare = 0
    private var dailyRxInRxWindow = 0
    /**
     * Latest present Rx share for the chosen doctor, 0.0 until the view model answers. New RxShare
     * rows start with this value.
     */
    private var selectedDoctorRxShare = 0.0
    var rxShareList: MutableList<RxShare?> = mutableListOf()
    var nsiList: ArrayList<Nsi> = arrayListOf()
    /**
     * Chemist code mapped to name for every row in nsiList. validateNsi uses it to reject a
     * duplicate customer, and the close callback removes the key together with its row.
     */
    var nsiCustomerMap: HashMap<String, String> = hashMapOf()
    private var customerCode: String = ""
    private var customerName: String = ""
    private var customerList: MutableList<Customer> = mutableListOf()
    private var totalNsi: Int = 0
    private var totalProductNsi: Int = 0
    /**
     * Gates the reopen-on-empty behaviour of the customer text watcher. clearNsiForm clears it so
     * that blanking the field does not pop the list; a new touch sets it again.
     */
    var showChemistDropdown: Boolean = true
    private var modeOfChequeList: MutableList<String> = mutableListOf()
    /**
     * Preselected in the field during onCreate, so the mode-of-cheque check only fails if the
     * value becomes empty.
     */
    private var modeOfCheque: String = "A/C Payee"
    private var headOfCheque: String = ""
    private var remarksList: MutableList<String> = mutableListOf()
    /**
     * Filled from the remarks dropdown; the send handler's error message calls it the payment
     * cycle type.
     */
    var remarks: String = ""
    private var yearList: MutableList<String> = mutableListOf()
    /**
     * Chosen from Utility.bdpYearList() and checked first on send.
     */
    private var bdpYear: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQDoctorProposalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hawk must be initialised before any of the Hawk.contains or Hawk.get calls below.
        Hawk.init(this).build()
        mContext = this@QDoctorProposalActivity
        pref = AppPreference(mContext)
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()

        // The view model and its observer must exist before a doctor click can call
        // doctorPresentRxShare.
        initViewModel()

        if (!Hawk.contains("subBusinessList")) {
            errorToast("No sub business found!")
            finish()
        }

        if (Hawk.contains("sbid"))
            sbid = Hawk.get("sbid", "")

        if (Hawk.contains("dcrSubBusinessList"))
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", mutableListOf())

        // The projected radio group is shown only when the stored subBusiness is "05"; the send
        // handler uses the same test to decide whether projected is required.
        if (Hawk.get("subBusiness", "") == "05" || Hawk.get("subBusiness", "") == "05")
            binding.projectRadioGroup.visibility = View.VISIBLE
        else
            binding.projectRadioGroup.visibility = View.GONE

        // Years, cheque modes and remarks load at once from resources. Doctors and customers load
        // asynchronously from the database, so their adapters attach a little later.
        loadBdpYear()
        loadModeOfCheque()
        loadDoctors()
        loadCustomer()
        loadRemarks()

        // Each radio button only records its letter. Nothing resets these values, so the last
        // clicked button in each pair wins.
        binding.budgetRadioButton.setOnClickListener {
            budgeted = "Y"
        }
        binding.nonBudgetedRadioButton.setOnClickListener {
            budgeted = "N"
        }
        binding.projectedRadioButton.setOnClickListener {
            projected = "Y"
        }
        binding.nonProjectedRadioButton.setOnClickListener {
            projected = "N"
        }
        // Position i refers to the adapter's current filtered items, so getItem(i) returns the
        // doctor that was actually tapped. The Rx share answer comes back through the
        // doctorPresentRxShareResult observer.
        binding.doctorAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            doctorName = doctorAdapter.getItem(i)?.doctorName.toString()
            doctorCode = doctorAdapter.getItem(i)?.doctorCode.toString()
            doctorId = doctorAdapter.getItem(i)?.doctorId.toString()
            viewModel.doctorPresentRxShare(AppUtil.getAuthToken(), doctorId)
        }
        // Posts showDropDown 500 ms later on the main looper so the full list opens on focus even
        // before anything is typed.
        binding.doctorAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.doctorAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        // Schedules the delayed dropdown on touch-down, then still hands the event to the view's
        // own onTouchEvent so normal focus and cursor handling happen. It returns true when the
        // view is null.
        binding.doctorAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            run {
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.doctorAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                view?.onTouchEvent(motionEvent) ?: true
            }
        }
        binding.doctorAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the text reopens the whole doctor list after the same 500 ms delay.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.doctorAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        val gson = Gson()
        // Both lists are stored in Hawk as JSON strings and parsed with Gson TypeTokens. An empty
        // or missing subBusinessList leaves sbus empty.
        val subBusinessList: List<Subbusiness>? =
            gson.fromJson(Hawk.get("subBusinessList", ""), object : TypeToken<List<Subbusiness>>() {}.type)
        val levelsList: List<Levels> =
            gson.fromJson(Hawk.get("levelsJson", ""), object : TypeToken<List<Levels>>() {}.type)
        // Every sub-business starts with an empty fmeCode; null fields from the stored JSON become
        // empty strings.
        if (!subBusinessList.isNullOrEmpty()) {
            for (subbusiness in subBusinessList) {
                sbus.add(
                    SBU(
                        subbusiness.sbid ?: "",
                        subbusiness.productSubBusiness ?: "",
                        subbusiness.sBName ?: "",
                        ""
                    )
                )
            }
        }
        // Preselects the sub-business whose id equals the first level's sbid, giving it that
        // level's level1 as its FME code. For example, if levelsList[0] has sbid S and level1 F,
        // the S row gets code F, fmeMap gains S, and each list gets one row. It stops at the first
        // match.
        for (i in sbus.indices) {
            if (sbus[i].subBusinessId == levelsList[0].sbid) {
                fmeMap[sbus[i].subBusinessId] =
                    Pair(sbus[i].subBusinessId, sbus[i].subBusinessName)
                sbus[i].fmeCode = levelsList[0].level1!!
                prepareTargetRxList()
                prepareRxShareList()
                break
            }
        }
        sbuAdapter = SbuAdapter(
            mContext,
            sbus,
            object : SbuAdapter.ClickListener {
                // A non-empty code creates the fmeMap entry if it is missing and stores the code
                // in sbus. An empty code removes the entry. Rebuilding both lists afterwards makes
                // the matching rows appear or disappear, and position indexes sbus.
                override fun onFmeCodeChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    fmeCode: String, position: Int
                ) {
                    if (fmeCode.isNotEmpty()) {
                        if (fmeMap.containsKey(subBusinessId)) {
                            sbus[position].fmeCode = fmeCode
                        } else {
                            fmeMap[subBusinessId] = (Pair(subBusinessId, subBusinessName))
                            sbus[position].fmeCode = fmeCode
                        }
                    } else {
                        fmeMap.remove(subBusinessId)
                        sbus[position].fmeCode = fmeCode
                    }
                    prepareTargetRxList()
                    prepareRxShareList()
                }
            })
        binding.sbuRecyclerView.setHasFixedSize(true)
        // Shows the sub-business FME entries two per row.
        binding.sbuRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.sbuRecyclerView.adapter = sbuAdapter

        targetRxAdapter = TargetRxAdapter(mContext,
            targetRxList,
            object : TargetRxAdapter.ClickListener {
                override fun onQtyChanged(position: Int) {

                }

                // Records which row is being edited, then shows the picker from the cache or, on a
                // cache miss, loads the products first; loadSearchProducts opens the picker when
                // its query returns.
                override fun onProductClick(position: Int, subBusinessId: String) {
                    activePosition = position
                    if (businessSearchProductMap.containsKey(subBusinessId)) {
                        activeSearchableList =
                            businessSearchProductMap[subBusinessId] ?: arrayListOf()
                        createSpinner()
                    } else {
                        loadSearchProducts(subBusinessId)
                    }
                }
            })
        binding.targetProdRxRecyclerView.setHasFixedSize(false)
        binding.targetProdRxRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.targetProdRxRecyclerView.adapter = targetRxAdapter

        // Items come from businessSpinnerAdapter, whose rows are targetRxList entries. Clearing
        // productCode and productName prevents a product from the previous business being added
        // under the new one.
        binding.businessAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            selectedBusinessCode =
                businessSpinnerAdapter?.getItem(i)?.subBusinessCode.toString()
            selectedBusinessId = businessSpinnerAdapter?.getItem(i)?.subBusinessId.toString()
            selectedBusinessName =
                businessSpinnerAdapter?.getItem(i)?.subBusinessName.toString()
            productCode = ""
            productName = ""
            if (businessProductMap.containsKey(selectedBusinessId)) {
                activeProductList = businessProductMap[selectedBusinessId] ?: arrayListOf()
                loadProductAutoComplete()
            } else {
                loadProducts(selectedBusinessId)
            }
        }
        binding.businessAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.businessAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        binding.businessAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, p1: MotionEvent?): Boolean {
                if (p1?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.businessAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return view?.onTouchEvent(p1) ?: true
            }
        })
        // Only the codes are stored. The text field shows the Product's own string form, and
        // clearForm is what blanks it.
        binding.productAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            productCode = productAutoAdapter?.getItem(i)?.productcode.toString()
            productName = productAutoAdapter?.getItem(i)?.productname.toString()
        }
        binding.productAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.productAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        binding.productAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, p1: MotionEvent?): Boolean {
                if (p1?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.productAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return view?.onTouchEvent(p1) ?: true
            }
        })

        // validate also parses the Rx/Day and Rx/Month fields into rxPerDay and rxPerMonth, and
        // those values go into the new TailProduct. The same product can be added more than once
        // because duplicates are not checked here.
        binding.addButton.setOnClickListener {
            val (valid, errorMessage) = validate()
            if (valid) {
                tailProducts.add(
                    TailProduct(
                        productCode,
                        productName,
                        selectedBusinessId,
                        selectedBusinessCode,
                        selectedBusinessName,
                        rxPerDay,
                        rxPerMonth
                    )
                )
                // Only the product fields are cleared afterwards, so the chosen business stays
                // selected for the next tail product.
                tailProductAdapter?.notifyDataSetChanged()
                clearForm()
            } else {
                errorToast(errorMessage)
            }
        }

        binding.tailProdRxRecyclerView.setHasFixedSize(false)
        binding.tailProdRxRecyclerView.layoutManager = LinearLayoutManager(mContext)
        tailProductAdapter =
            TailProductAdapter(mContext, tailProducts, object : TailProductAdapter.ClickListener {
                // Removes by the row position the adapter reports and then redraws the whole list.
                override fun onCloseClick(item: TailProduct, position: Int) {
                    tailProducts.removeAt(position)
                    tailProductAdapter?.notifyDataSetChanged()
                }
            })
        binding.tailProdRxRecyclerView.adapter = tailProductAdapter


        rxShareAdapter = RxShareAdapter(mContext, rxShareList,
            object : RxShareAdapter.ClickListener {
                // Edits are written straight into the shared RxShare objects, which the send
                // handler reads when it builds ProposalDetails and the totals.
                override fun onRxChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    rxInRxWindow: Int,
                    position: Int
                ) {
                    rxShareList[position]?.rxInRxWindow = rxInRxWindow
                }

                override fun onExpectedRxChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    expectedRx: Int,
                    position: Int
                ) {
                    rxShareList[position]?.expectedRx = expectedRx
                }
            })
        binding.rxShareRecyclerView.setHasFixedSize(false)
        binding.rxShareRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.rxShareRecyclerView.adapter = rxShareAdapter

        // Stores only the code and name; adding the customer to nsiList happens through
        // addNsiButton.
        binding.customerAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            customerName = customerAdapter?.getItem(i)?.customername.toString()
            customerCode = customerAdapter?.getItem(i)?.customercode.toString()
        }
        binding.customerAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.customerAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }
        // A touch turns showChemistDropdown back on, so after an NSI row is added, clearing the
        // text reopens the list again once the user interacts with the field.
        binding.customerAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            run {
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    showChemistDropdown = true
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                view?.onTouchEvent(motionEvent) ?: true
            }
        }
        binding.customerAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skipped while showChemistDropdown is false. clearNsiForm sets it false just
                // before blanking the text, so the dropdown does not pop open after a customer is
                // added.
                if (s.isNullOrEmpty() && showChemistDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.customerAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }
        })

        // On success the customer becomes one of at most three NSI rows and its code goes into
        // nsiCustomerMap, so selecting the same customer again fails validation.
        binding.addNsiButton.setOnClickListener {
            val (valid, errorMessage) = validateNsi()
            if (valid) {
                nsiList.add(
                    Nsi(
                        customerCode,
                        customerName,
                        totalNsi,
                        totalProductNsi
                    )
                )
                nsiCustomerMap[customerCode] = customerName
                nsiAdapter?.notifyDataSetChanged()
                clearNsiForm()
            } else {
                errorToast(errorMessage)
            }
        }

        binding.nsiRecyclerView.setHasFixedSize(false)
        binding.nsiRecyclerView.layoutManager = LinearLayoutManager(mContext)
        nsiAdapter =
            NsiProductAdapter(mContext, nsiList, object : NsiProductAdapter.ClickListener {
                override fun onCloseClick(item: Nsi, position: Int) {
                    // The key is removed before the row so that the row's chemistCode can still be
                    // read at this position.
                    nsiCustomerMap.remove(nsiList[position].chemistCode)
                    nsiList.removeAt(position)
                    nsiAdapter?.notifyDataSetChanged()
                }
            })
        binding.nsiRecyclerView.adapter = nsiAdapter

        // Passing false to setText leaves the adapter unfiltered, so the full list still shows
        // when the field is touched.
        binding.modeOfChequeAutoCompleteTextView.setText(modeOfCheque, false)
        binding.modeOfChequeAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            modeOfCheque = modeOfChequeAdapter.getItem(i) ?: ""
        }
        binding.modeOfChequeAutoCompleteTextView.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.modeOfChequeAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return p0?.onTouchEvent(motionEvent) ?: true
            }
        })

        binding.remarksAutoCompleteTextView.setText(remarks, false)
        binding.remarksAutoCompleteTextView.setOnItemClickListener { adapterView, _, i, _ ->
            remarks = remarksAdapter.getItem(i) ?: ""
        }
        binding.remarksAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.remarksAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return p0?.onTouchEvent(motionEvent) ?: true
            }
        })

        binding.yearAutoCompleteTextView.setText(bdpYear, false)
        binding.yearAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            bdpYear = yearAdapter.getItem(i) ?: ""
        }
        binding.yearAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
                if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.yearAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return p0?.onTouchEvent(motionEvent) ?: true
            }
        })

        // Each check below shows a message and returns before any JSON is built, so nothing is
        // sent until all of them pass in this order.
        binding.sendButton.setOnClickListener {

            if (bdpYear.length == 0) {
                errorToast("Please select BDP year.")
                return@setOnClickListener
            }
            if (doctorId.isEmpty()) {
                errorToast("Please select doctor.")
                return@setOnClickListener
            }
            if (budgeted.isEmpty()) {
                errorToast("Please select Budgeted/Non-Budgeted")
                return@setOnClickListener
            }
            if (Hawk.get("subBusiness", "") == "05" || Hawk.get("subBusiness", "") == "05") {
                if (projected.isNullOrEmpty()) {
                    errorToast("Please select Projected/Non-Projected")
                    return@setOnClickListener
                }
            }
            // An empty list means no sub-business currently has an FME code.
            if (targetRxList.isEmpty()) {
                Utility.showShortToast(mContext, "Please enter all Target Product & # of Rx/Day.")
                return@setOnClickListener
            } else {
                var flag = true
                for (item in targetRxList) {
                    // Every target row must have a product and positive Rx/Day and Rx/Month
                    // values. The first row that fails stops the loop and blocks sending.
                    if (item?.productCode.isNullOrEmpty() || item!!.rxPerDay <= 0 || item.rxPerMonth <= 0) {
                        flag = false
                        break
                    }
                }
                if (!flag) {
                    Utility.showShortToast(
                        mContext,
                        "Please enter all Target Product, #Rx/Day & #Rx/Month."
                    )
                    return@setOnClickListener
                }
            }
            // Counts tail products per sub-business id. For example, four tail products for one id
            // give a count of 4, which is over 3 and blocks sending.
            if (tailProducts.isNotEmpty()) {
                val map = hashMapOf<String, Int>()
                for (item in tailProducts) {
                    if (map.containsKey(item.subBusinessId)) {
                        map[item.subBusinessId] = map[item.subBusinessId]!! + 1
                    } else {
                        map[item.subBusinessId] = 1
                    }
                }
                for (i in map) {
                    if (i.value > 3) {
                        Utility.showShortToast(mContext, "You can add at most 3 tail product per business.")
                        return@setOnClickListener
                    }
                }
            }
            // Every Rx share row needs a positive expected Rx. An untouched row still has the 0 it
            // was created with and is rejected.
            for (item in rxShareList) {
                if (item?.expectedRx!! <= 0) {
                    Utility.showShortToast(mContext, "Expected Rx share can't be 0.")
                    return@setOnClickListener
                }
            }
            // validateNsi stops adding at three, so this check fails only when fewer than three
            // customers were added.
            if (nsiList.size != 3) {
                Utility.showShortToast(
                    mContext,
                    "Please enter Expected NSI Business/Month for 3 customer."
                )
                return@setOnClickListener
            }
            if (binding.headOfChequeEditText.text.toString().isEmpty()) {
                errorToast("Please enter head of cheque.")
                return@setOnClickListener
            }
            headOfCheque = binding.headOfChequeEditText.text.toString()
            if (modeOfCheque.isEmpty()) {
                errorToast("Please select mode of cheque.")
                return@setOnClickListener
            }
            if (remarks.isEmpty()) {
                errorToast("Please select payment cycle type.")
                return@setOnClickListener
            }

            // The network check runs only after the form is valid; without a connection the form
            // state stays as it is.
            if (Utility.isNetworkAvailable(mContext)) {

                val proposalDetails = JsonArray()
                // One detail object per sub-business that has an FME code. The Rx share fields
                // come from the first rxShareList row with the same id, and if no row matches the
                // object carries only SBID and Level1.
                for (sbu in sbus) {
                    if (sbu.fmeCode.isNotEmpty()) {
                        val proposalDetail = JsonObject()
                        proposalDetail.addProperty("SBID", sbu.subBusinessId)
                        proposalDetail.addProperty("Level1", sbu.fmeCode)
                        for (item in rxShareList) {
                            if (item != null && item.subBusinessId == sbu.subBusinessId) {
                                proposalDetail.addProperty("PresentRxShare4P", item.presentRx)
                                proposalDetail.addProperty("ExpectedRxShare4P", item.expectedRx)
                                proposalDetail.addProperty("DailyNoOfRxAtRxwindow", item.rxInRxWindow)
                                break
                            }
                        }
                        proposalDetails.add(proposalDetail)
                    }
                }

                val targetProduct = JsonArray()
                // The Rx numbers are sent as strings, while the Rx share fields in ProposalDetails
                // are sent as numbers.
                for (item in targetRxList) {
                    val targetProductJson = JsonObject()
                    targetProductJson.addProperty("SBID", item?.subBusinessId.toString())
                    targetProductJson.addProperty("ProductCode", item?.productCode.toString())
                    targetProductJson.addProperty("RxPerDay", item?.rxPerDay.toString())
                    targetProductJson.addProperty("MonthlyNumberOfRxAtRxWindow", item?.rxPerMonth.toString())
                    targetProduct.add(targetProductJson)
                }

                val tailProduct = JsonArray()
                // ProductSL numbers tail products per sub business, starting at 1
                val tailProductMap = HashMap<String, Int>()
                for (i in tailProducts.indices) {
                    val item = tailProducts[i]
                    val tailProductJson = JsonObject()
                    tailProductJson.addProperty("SBID", item.subBusinessId.toString())
                    // Tail products for ids A, B, A in that order get ProductSL values 1, 1 and 2.
                    if (tailProductMap.containsKey(item.subBusinessId))
                        tailProductMap[item.subBusinessId] = tailProductMap[item.subBusinessId]!! + 1
                    else tailProductMap[item.subBusinessId] = 1
                    tailProductJson.addProperty("ProductCode", item.productCode.toString())
                    tailProductJson.addProperty("ProductSL", tailProductMap[item.subBusinessId])
                    tailProductJson.addProperty("RxPerDay", item.rxPerDay.toString())
                    tailProductJson.addProperty("MonthlyNumberOfRxAtRxWindow", item.rxPerMonth.toString())
                    tailProduct.add(tailProductJson)
                }

                val customer = JsonArray()
                // Exactly three objects are built here, because the check above requires three NSI
                // rows; the totals are sent as strings.
                for (nsi in nsiList) {
                    val customerJson = JsonObject()
                    customerJson.addProperty("CustomerCode", nsi.chemistCode)
                    customerJson.addProperty("CustomerName", nsi.chemistName)
                    customerJson.addProperty("ExpectedNSITargetTotal", nsi.total.toString())
                    customerJson.addProperty(
                        "ExpectedNSITargetTargetProduct",
                        nsi.productTotal.toString()
                    )
                    customer.add(customerJson)
                }
                // Totals are reset before summing so a repeated send does not add onto the
                // previous totals. For example, two rows each with presentRx 12.5 and expectedRx 3
                // give 25.0 and 6.
                presentRxShare = 0.0
                expectedRxShare = 0
                dailyRxInRxWindow = 0
                for (item in rxShareList) {
                    presentRxShare += item?.presentRx ?: 0.0
                    expectedRxShare += item?.expectedRx ?: 0
                    dailyRxInRxWindow += item?.rxInRxWindow ?: 0
                }

                val dataJson = JsonObject()
                // Level1 at the top level is the logged-in user id from Hawk, while each
                // ProposalDetails entry carries its own sub-business FME code.
                dataJson.addProperty("Level1", Hawk.get("UserID", ""))
                dataJson.addProperty("DoctorID", doctorId)
                dataJson.addProperty("Budgeted", budgeted)
                dataJson.addProperty("Projected", projected)
                dataJson.addProperty("BDPYear", bdpYear)
                dataJson.addProperty("Remarks", remarks)
                dataJson.addProperty("HeadOfCheque", headOfCheque)
                dataJson.addProperty("ModeOfCheque", modeOfCheque)
                // Date and time come from Utility helpers at the moment of sending, not from when
                // the form was opened.
                dataJson.addProperty("RequisitionDate", Utility.currentDateFormatted())
                dataJson.addProperty("RequisitionTime", Utility.currentDateTime())
                dataJson.addProperty("TotalPresentRxShare4P", presentRxShare)
                dataJson.addProperty("TotalExpectedRxShare4P", expectedRxShare)
                dataJson.addProperty("TotalDailyNoOfRxAtRxwindow", dailyRxInRxWindow)

                // The arrays are attached after the scalar fields.
                dataJson.add("ProposalDetails", proposalDetails)
                dataJson.add("TargetProduct", targetProduct)
                dataJson.add("TargetProduct", targetProduct)
                dataJson.add("TailProduct", tailProduct)
                dataJson.add("Customer", customer)

                // Sends asynchronously. On success the activity closes; on any other outcome it
                // stays open with the form intact.
                syncData(dataJson)

            } else {
                errorToast("Please connect to internet.")
            }
        }
    }

    /**
     * The factory receives the application, and ViewModelProvider scopes the instance to this
     * activity. The observers are attached right after it is created.
     */
    private fun initViewModel() {
        val appViewModelFactory = MainViewViewModelFactory(application)
        viewModel = ViewModelProvider(this, appViewModelFactory)[MainViewModel::class.java]
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Each result dismisses the progress dialog first. A failure, or a response whose success
        // is not 1, closes the whole screen, since the proposal cannot be built without the
        // doctor's Rx share.
        viewModel.doctorPresentRxShareResult.observe(this) {
            dismissProgressDialog()
            when (it) {
                is Resource.Failure -> {
                    generateErrorMessage(it, this)
                    finish()
                }
                is Resource.Success -> {
                    if (it.response.success == 1) {
                        // The converted share replaces presentRx in every existing row. Rows added
                        // later start from the same value because prepareRxShareList reads
                        // selectedDoctorRxShare.
                        selectedDoctorRxShare = it.response.data.present_rx_share.toDouble()
                        for (item in rxShareList) {
                            item?.presentRx = selectedDoctorRxShare
                        }
                        rxShareAdapter?.notifyDataSetChanged()
                    } else {
                        errorToast("Can't load doctor Rx share")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and return at the first failure, so only one message is shown at a time.
     * As a side effect it stores the parsed Rx/Day and Rx/Month in the fields that addButton then
     * uses. For example, entering "0" for Rx/Day stores 0 and returns "Please enter Rx/Day.".
     */
    private fun validate(): Pair<Boolean, String> {
        if (selectedBusinessCode.isEmpty()) return Pair(false, "Please select business.")
        if (productCode.isEmpty()) return Pair(false, "Please select product.")
        if (binding.rxPerDayChildEditText.text.toString().isNotEmpty()) {
            this.rxPerDay = binding.rxPerDayChildEditText.text.toString().toInt()
            if (this.rxPerDay <= 0) return Pair(false, "Please enter Rx/Day.")
        } else return Pair(false, "Please enter Rx/Day.")
        if (binding.rxPerMonthChildEditText.text.toString().isNotEmpty()) {
            this.rxPerMonth = binding.rxPerMonthChildEditText.text.toString().toInt()
            if (this.rxPerMonth <= 0) return Pair(false, "Please enter Rx/Month.")
        } else return Pair(false, "Please enter Rx/Month.")
        return Pair(true, "")
    }

    /**
     * Leaves selectedBusinessId, selectedBusinessCode and selectedBusinessName unchanged, so
     * several tail products can be added for one business in a row.
     */
    private fun clearForm() {
        binding.productAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""
        rxPerDay = 0
        rxPerMonth = 0
        binding.rxPerDayChildEditText.setText("")
        binding.rxPerMonthChildEditText.setText("")
    }

    /**
     * The count limit is checked before anything else, so a fourth customer is refused whatever
     * was typed. Both totals must be above 999, that is at least four digits: 999 is refused and
     * 1000 is accepted. The duplicate-customer check runs last, after the totals have been parsed
     * into their fields.
     */
    private fun validateNsi(): Pair<Boolean, String> {
        val size = nsiList.size
        if (size >= 3) return Pair(false, "You can add exactly 3 customer only.")
        if (customerCode.isEmpty()) return Pair(false, "Please select customer.")
        if (binding.totalNsiChildEditText.text.toString().isNotEmpty()) {
            this.totalNsi = binding.totalNsiChildEditText.text.toString().toInt()
            if (this.totalNsi <= 999) return Pair(
                false,
                "Please enter total expected NSI/Month at least 4 digit"
            )
        } else return Pair(false, "Please enter total expected NSI/Month.")
        if (binding.totalProductNsiChildEditText.text.toString().isNotEmpty()) {
            this.totalProductNsi =
                binding.totalProductNsiChildEditText.text.toString().toInt()
            if (this.totalProductNsi <= 999) return Pair(
                false,
                "Please enter NSI target product expected NSI/Month  at least 4 digit"
            )
        } else return Pair(false, "Please enter NSI target product total expected NSI/Month")
        if (nsiCustomerMap.containsKey(customerCode)) return Pair(
            false,
            "Customer already selected."
        )
        return Pair(true, "")
    }

    /**
     * showChemistDropdown must be cleared before setText(""), because setText triggers the text
     * watcher synchronously.
     */
    private fun clearNsiForm() {
        showChemistDropdown = false
        binding.customerAutoCompleteTextView.setText("")
        customerCode = ""
        customerName = ""
        totalNsi = 0
        totalProductNsi = 0
        binding.totalNsiChildEditText.setText("")
        binding.totalProductNsiChildEditText.setText("")
    }

    /**
     * Builds a new adapter over the active list each time the business changes, so the
     * autocomplete shows only that business's products.
     */
    private fun loadProductAutoComplete() {
        productAutoAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            activeProductList
        )
        productAutoAdapter?.setDropDownViewResource(
            android.R.layout.simple_list_item_1
        )
        binding.productAutoCompleteTextView.setAdapter(productAutoAdapter)
    }

    /**
     * Shows a single-select search dialog. The choice writes the item's code and text into the row
     * at activePosition and redraws only that row.
     */
    private fun createSpinner() {
        SearchableSingleSelectSpinner.show(
            this,
            "Select product",
            activeSearchableList,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    targetRxList[activePosition]?.productCode = selectedItem.code
                    targetRxList[activePosition]?.productName = selectedItem.text
                    targetRxAdapter?.notifyItemChanged(activePosition)
                }

            })
    }

    /**
     * Adds a blank row for each fmeMap key that has no row yet and keeps existing rows, so
     * products and quantities already entered survive a rebuild. Then it drops rows whose
     * sub-business left the map. For example, with map {A, B} and rows [A], B is appended; if A's
     * code is then cleared, [A, B] becomes [null, B] and then [B].
     */
    private fun prepareTargetRxList() {
        for (item in fmeMap) {
            var flag = false
            for (j in targetRxList) {
                if (j?.subBusinessId == item.key)
                    flag = true
            }
            if (!flag) targetRxList.add(
                TargetRx("", "", 0, 0, item.value.first, item.key, item.value.second)
            )
        }
        // Entries without an FME code are nulled, then the first null is removed
        for (i in targetRxList.indices) {
            if (!fmeMap.containsKey(targetRxList[i]?.subBusinessId))
                targetRxList[i] = null
        }
        targetRxList.remove(null)
        targetRxAdapter?.notifyDataSetChanged()
        // The business dropdown is rebuilt afterwards so it lists the same rows.
        createBusinessSpinner()
    }

    /**
     * Mirrors prepareTargetRxList for Rx share rows. New rows start with the current doctor share
     * and zero for both edited counts, while existing rows keep their edited values.
     */
    private fun prepareRxShareList() {
        for (item in fmeMap) {
            var flag = false
            for (j in rxShareList) {
                if (j?.subBusinessId == item.key)
                    flag = true
            }
            if (!flag) rxShareList.add(
                RxShare(
                    item.value.first,
                    item.key,
                    item.value.second,
                    selectedDoctorRxShare,
                    0,
                    0
                )
            )
        }
        // Entries without an FME code are nulled, then the first null is removed
        for (i in rxShareList.indices) {
            if (!fmeMap.containsKey(rxShareList[i]?.subBusinessId))
                rxShareList[i] = null
        }
        rxShareList.remove(null)
        rxShareAdapter?.notifyDataSetChanged()
    }

    /**
     * ArrayAdapter over the live targetRxList with a simple text row, so each item is shown using
     * the TargetRx string form.
     */
    private fun createBusinessSpinner() {
        businessSpinnerAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            targetRxList
        )
        businessSpinnerAdapter?.setDropDownViewResource(
            android.R.layout.simple_list_item_1
        )
        binding.businessAutoCompleteTextView.setAdapter(businessSpinnerAdapter)
    }

    /**
     * With no combined list, it queries by the subBusinessCode of the target row for this id.
     * Otherwise it queries by the comma-split productSubBusiness of the matching combined entry.
     * The result is cached under the id and the picker opens on the main thread.
     */
    private fun loadSearchProducts(subBusinessId: String) {
        val single = Single.fromCallable {
            if (dcrSubBusinessList.isEmpty())
                db.productDao().getProductListBySubBusiness(
                    targetRxList.first { it?.subBusinessId == subBusinessId }?.subBusinessCode!!
                )
            else
                db.productDao().getProductListByCombinedSubBusiness(
                    dcrSubBusinessList.first { it.sBID == subBusinessId }.productSubBusiness.split(",")
                )
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(single
            .subscribe { products ->
                val dropDownList = arrayListOf<SearchableItem>()
                // Labels read "productcode : productname", and selection returns the bare product
                // code, with an empty string when the code is null.
                for (i in products.indices) {
                    dropDownList.add(
                        i,
                        SearchableItem(
                            "${products[i].productcode} : ${products[i].productname}",
                            products[i].productcode ?: ""
                        )
                    )
                }
                businessSearchProductMap[subBusinessId] = dropDownList
                activeSearchableList =
                    businessSearchProductMap[subBusinessId] ?: mutableListOf()
                createSpinner()
            })
    }

    /**
     * Same query choice as loadSearchProducts. The Product list is cached for the tail-product
     * autocomplete and becomes the active list.
     */
    private fun loadProducts(subBusinessId: String) {
        val single = Single.fromCallable {
            if (dcrSubBusinessList.isEmpty())
                db.productDao().getProductListBySubBusiness(
                    targetRxList.first { it?.subBusinessId == subBusinessId }?.subBusinessCode!!
                )
            else
                db.productDao().getProductListByCombinedSubBusiness(
                    dcrSubBusinessList.first { it.sBID == subBusinessId }.productSubBusiness.split(",")
                )
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(single
            .subscribe { productList ->
                val dropDownList = arrayListOf<Product>()
                dropDownList.addAll(productList)
                businessProductMap[subBusinessId] = dropDownList
                activeProductList = businessProductMap[subBusinessId] ?: mutableListOf()
                loadProductAutoComplete()
            })
    }

    /**
     * Replaces doctorList with all stored doctors and attaches a new adapter. If doctorCode
     * matches a doctor, ignoring case, the field is prefilled as "code - name".
     */
    private fun loadDoctors() {
        val single = Single.fromCallable {
            db.doctorDao().allDoctorList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(single.subscribe { list: List<Doctor> ->
            doctorList.clear()
            doctorList.addAll(list)
            doctorAdapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, doctorList)
            doctorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
            binding.doctorAutoCompleteTextView.setAdapter(doctorAdapter)
            if (doctorCode.length > 1) {
                for (i in doctorList.indices)
                    if (doctorCode.equals(doctorList[i].doctorCode, true)) {
                        binding.doctorAutoCompleteTextView.setText(
                            doctorCode + " - " + doctorList[i].doctorName
                        )
                        break
                    }
            }
        })
    }

    /**
     * The customer list is handed to CustomerAutoCompleteAdapter and also copied into
     * customerList. If customerCode matches a customer, ignoring case, the field is prefilled as
     * "code - name".
     */
    private fun loadCustomer() {
        val single = Single.fromCallable {
            db.customerDao().allCustomerList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(single.subscribe { list: List<Customer> ->
            customerList.clear()
            customerList.addAll(list)
            customerAdapter =
                CustomerAutoCompleteAdapter(
                    this,
                    list as ArrayList<Customer>,
                    list
                )
            binding.customerAutoCompleteTextView.setAdapter(customerAdapter)
            if (customerCode.length > 1) {
                for (i in list.indices)
                    if (customerCode.equals(list[i].customercode, true)) {
                        binding.customerAutoCompleteTextView.setText(
                            customerCode + " - " + list[i].customername
                        )
                        break
                    }
            }
        })
    }

    /**
     * Options come from the mode_of_cheque string-array resource. The list is cleared first, so
     * calling this again does not duplicate entries.
     */
    private fun loadModeOfCheque() {
        modeOfChequeList.clear()
        modeOfChequeList.addAll(resources.getStringArray(R.array.mode_of_cheque))
        modeOfChequeAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, modeOfChequeList)
        modeOfChequeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.modeOfChequeAutoCompleteTextView.setAdapter(modeOfChequeAdapter)
    }

    /**
     * Options come from the remarks string-array resource and are loaded the same way as the
     * cheque modes.
     */
    private fun loadRemarks() {
        remarksList.clear()
        remarksList.addAll(resources.getStringArray(R.array.remarks))
        remarksAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, remarksList)
        remarksAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.remarksAutoCompleteTextView.setAdapter(remarksAdapter)
    }

    /**
     * Years come from Utility.bdpYearList(). No year is preselected, so the user must pick one
     * before sending.
     */
    private fun loadBdpYear() {
        yearList.clear()
        yearList.addAll(Utility.bdpYearList())
        yearAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, yearList)
        yearAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.yearAutoCompleteTextView.setAdapter(yearAdapter)
    }


    /**
     * Shows a progress dialog, then enqueues the call. Retrofit delivers the callback on the main
     * thread on Android, and the dialog is hidden in both callbacks before any message is shown.
     */
    private fun syncData(data: JsonObject) {
        Utility.showProgressDialog(mContext, false, "Sending...please wait...")
        ApiService.create().bdpProposal(
            AppUtil.getAuthToken(),
            data
        ).enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                rawResponse: Response<GeneralResponse>
            ) {
                Utility.hideProgressDialog()
                // A 200 reply closes the screen only when the body's success is 1. Any other
                // success value just hides the dialog and leaves the form open.
                if (rawResponse.raw().code == 200) {
                    if (rawResponse.body()!!.success == 1) {
                        successToast("Proposal sent successfully")
                        finish()
                    }
                } else if (rawResponse.raw().code == 401) {
                    // The snackbar appears only when the HTTP message is exactly "Unauthorized";
                    // any other 401 message shows nothing.
                    if (rawResponse.raw().message == "Unauthorized") {
                        Snackbar.make(
                            window.decorView,
                            "User unauthorised. Please login again",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else if (rawResponse.raw().code == 400) {
                    // The 400 error body is parsed into ErrorResponse, and its message is shown in
                    // an alert dialog.
                    val gson = Gson()
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? = gson.fromJson(
                        rawResponse.errorBody()!!.charStream(),
                        type
                    )
                    Utility.showAlertDialog(
                        mContext,
                        "Error",
                        errorResponse?.message.toString()
                    )
                } else {
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            // Runs when no HTTP response arrived at all, for example on a network error. The form
            // stays filled so it can be sent again.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Snackbar.make(
                    window.decorView,
                    "Something went wrong, please check internet connection.",
                    Snackbar.LENGTH_LONG
                ).show()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending database subscriptions so their callbacks cannot touch the views of a
        // destroyed activity.
        disposable.dispose()
    }
}
