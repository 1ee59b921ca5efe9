/*
 * Collects a doctor service proposal on one screen and posts it to the server as a single JSON
 * body. The body holds a doctor, a vendor point, service items with quantities and optional front
 * and back photos, an FME code for each chosen sub-business, and present and expected prescription
 * figures for up to three products per sub-business. Sub-businesses, levels, service items and
 * vendor points come from the Hawk store, and doctors and products come from the local database on
 * a background thread. Service items are fetched from the server only when none are stored. The
 * picker listeners write into plain fields, the add buttons validate those fields and append to
 * the lists their adapters display, and the send button reads everything back to build the
 * request. Hawk has to be initialised and a stored sub-business list present first, and a
 * sub-business needs an FME code before it can be picked and its products loaded.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorServiceProposalBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ErrorResponse
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.dsp.DspBusiness
import com.velrinex.fpm.model.httpResponse.dsp.DspItemResponse
import com.velrinex.fpm.model.httpResponse.dsp.DspProduct
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.SBU
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.SbuAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getAuthToken
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.minibugdev.sheetselection.SheetSelection
import com.minibugdev.sheetselection.SheetSelectionItem
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * State lives in the activity's own fields, so the listeners registered in onCreate, the database
 * callbacks and the network callbacks all read and write the same lists and selection fields on
 * the main thread.
 */
class DoctorServiceProposalActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any listener or adapter touches a view; every view access in
     * this class goes through it.
     */
    lateinit var binding: ActivityDoctorServiceProposalBinding

    internal lateinit var mContext: Context
    internal lateinit var pref: AppPreference
    internal lateinit var db: AppDatabase
    /**
     * Holds the database subscriptions started by loadProducts and loadDoctors. It is disposed in
     * onDestroy, so a query that finishes after the screen is gone does not reach its callback.
     */
    lateinit var disposable: CompositeDisposable

    var presentProductAdapter: DspProductAdapter? = null

    /**
     * Holds one entry per stored sub-business, built in onCreate. Its fmeCode values are edited
     * through SbuAdapter, and every entry with a non-empty code becomes one RequisitionFME object
     * on send.
     */
    var sbus: MutableList<SBU> = ArrayList()
    var sbuAdapter: SbuAdapter? = null
    /**
     * Keyed by sub-business code and holding that sub-business's id and name. A key is present
     * only while that sub-business has a non-empty FME code, and prepareSelectedBusinessList
     * mirrors the keys into selectedBusinessList.
     */
    var fmeMap: HashMap<String, Pair<String, String>> = HashMap()
    /**
     * Backs the business dropdown, so only sub-businesses with an FME code can be chosen. Entries
     * are nullable so prepareSelectedBusinessList can mark stale ones before removing them.
     */
    var selectedBusinessList: ArrayList<DspBusiness?> = ArrayList()
    private var businessSpinnerAdapter: ArrayAdapter<DspBusiness>? = null
    /**
     * Caches product lists per sub-business code, so returning to a business that was already
     * picked skips the database query.
     */
    private var businessProductMap: HashMap<String, List<Product>> = HashMap()
    private var productAutoAdapter: ArrayAdapter<Product>? = null
    /**
     * The list currently shown in the product dropdown. It is replaced, not edited, whenever the
     * selected business changes.
     */
    private var activeProductList: List<Product> = ArrayList()
    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    private var doctorList: MutableList<Doctor> = ArrayList()
    var doctorName: String = ""
    /**
     * Starts as "xx", which is longer than one character, so loadDoctors still runs its prefill
     * search with it. The field is filled only if some doctor's code equals it, ignoring case.
     */
    var doctorCode: String = "xx"
    var doctorId: String = ""
    var itemId: String = ""
    var itemName: String = ""
    /**
     * Holds a vendor point id taken from the dropdown; an empty value blocks sending.
     */
    var vendorPoint: String = ""
    var phone: String = ""
    var email: String = ""
    var generalComment: String = ""
    /**
     * Set by validateDspItem from the quantity field and read straight after by the add-item
     * button.
     */
    var itemQuantity: Int = 0
    /**
     * Items added through the add-item button. Each serviceItemID appears at most once because
     * validateDspItem rejects duplicates, and the image result handler writes photo paths into
     * these entries by index.
     */
    var dspSelectedItems: ArrayList<DspItemResponse.Data.DoctorServiceItem> = ArrayList()
    var dspSelectedItemAdapter: DspSelectedItemAdapter? = null

    //camera//////////////////////
    @JvmField
    var activeItemPosition = -1
    /**
     * Set together with activeItemPosition by the front and back image clicks, before the source
     * chooser opens. The launcher then reads both to decide which item and which side receives the
     * returned image; a position of -1 means no image click has happened yet.
     */
    private var activeItemType = "front"
    //camera//////////////////////

    var dspProducts: ArrayList<DspProduct> = ArrayList()
    /**
     * The selected business's id, code and name are filled from the business dropdown and copied
     * into each DspProduct the add button creates. They are cleared when that business loses its
     * FME code, and the name is then reset to "xx" rather than to an empty string.
     */
    private var selectedBusinessId: String = ""
    private var selectedBusinessCode: String = ""
    private var selectedBusinessName: String = "xx"
    var productCode: String = ""
    var productName: String = ""
    /**
     * These four figures are written by validate as it parses each field and are read straight
     * after by the add button. They hold the form's values only right after a successful validate.
     */
    var rxPerDay: Int = 0
    var monthlySale: Int = 0
    var rxPerDayExpected: Int = 0
    var monthlySaleExpected: Int = 0
    /**
     * Parsed from the two MSP share fields during send and posted as the request's totals.
     */
    var presentRxShare: Int = 0
    var expectedRxShare: Int = 0
    /**
     * Assigned in loadItem and loadVendorPoint, which onCreate calls before it registers the item
     * and vendor click listeners that read them.
     */
    private lateinit var itemAdapter: ArrayAdapter<DspItemResponse.Data.DoctorServiceItem>
    private lateinit var vendorPointAdapter: ArrayAdapter<DspItemResponse.Data.VendorPoint>
    private var itemList: List<DspItemResponse.Data.DoctorServiceItem> = ArrayList()
    private var vendorPointList: List<DspItemResponse.Data.VendorPoint> = ArrayList()


    /**
     * Builds the whole screen in one pass. It runs the shared setup and the early exit, starts
     * loading items, vendor points and doctors, builds the FME grid, and then registers listeners
     * for each picker, the two add buttons and send.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorServiceProposalBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hawk must be built before any get, contains or put, and this screen's first Hawk call is
        // the contains check below.
        Hawk.init(this).build()
        mContext = this
        pref = AppPreference(mContext)
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()

        // finish() only schedules the screen to close, so onCreate returns right after this
        // toast.
        if (!Hawk.contains("subBusinessList")) {
            Utility.showShortToast(mContext, "No sub business found!")
            finish()
            return
        }

        // loadItem must run before the item and vendor listeners below, because those listeners
        // read the lateinit adapters it assigns. Starting loadDoctors here lets its database query
        // run while the rest of the screen is built.
        loadItem()
        loadDoctors()

        // doctorAdapter is assigned only in the loadDoctors callback, in the same step that
        // attaches it to this field, so no dropdown row can be clicked before it exists. doctorId
        // is the value send checks and posts.
        binding.doctorAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            doctorName = doctorAdapter.getItem(i)?.doctorName.toString()
            doctorCode = doctorAdapter.getItem(i)?.doctorCode.toString()
            doctorId = doctorAdapter.getItem(i)?.doctorId.toString()
        }
        // Opens the suggestion list 500 ms after a press, even when nothing has been typed.
        // Returning the view's own onTouchEvent result keeps its normal focus and cursor handling,
        // and the business, product, item and vendor fields use the same pattern.
        binding.doctorAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.doctorAutoCompleteTextView.showDropDown()
                }, 500)
            }
            view?.onTouchEvent(motionEvent) ?: true
        }
        binding.doctorAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // When the text is cleared, the full doctor list is shown again after the same delay,
            // so the user can pick without typing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.doctorAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Both stored values are JSON strings. The empty-string default applies only when a key is
        // missing, and the check above has already confirmed that subBusinessList exists.
        val gson = Gson()
        val subs: List<Subbusiness>? = gson.fromJson<List<Subbusiness>>(
            Hawk.get("subBusinessList", ""), object : TypeToken<List<Subbusiness>>() {}.type
        )
        // The first entry of levelsList supplies the sub-business code and the level1 value that
        // the loop below uses to preselect one FME code.
        val levelsList: List<Levels> = gson.fromJson(
            Hawk.get("levelsJson", ""), object : TypeToken<List<Levels>>() {}.type
        )

        // Each SBU is built from the stored sub-business id, code and name, with an empty string
        // as the last argument.
        if (!subs.isNullOrEmpty()) {
            for (i in subs.indices) {
                sbus.add(
                    SBU(
                        subs[i].sbid ?: "",
                        subs[i].productSubBusiness ?: "",
                        subs[i].sBName ?: "",
                        ""
                    )
                )
            }
        }

        // Preselects only the first SBU whose code matches the first level entry. That SBU enters
        // fmeMap and takes the entry's level1 as its FME code, so its business can be picked from
        // the start. Example: if levelsList[0] names sub-business B and sbus holds A, B and C,
        // only B gets a code and the dropdown lists just B.
        for (i in sbus.indices) {
            if (sbus[i].subBusinessCode == levelsList[0].productsubbusiness) {
                fmeMap[sbus[i].subBusinessCode] =
                    Pair(sbus[i].subBusinessId, sbus[i].subBusinessName)
                sbus[i].fmeCode = levelsList[0].level1!!
                prepareSelectedBusinessList()
                break
            }
        }

        // SbuAdapter reports every FME code edit together with the row position, and this listener
        // keeps fmeMap, sbus and dspProducts in step with it.
        sbuAdapter = SbuAdapter(mContext,
            sbus,
            object : SbuAdapter.ClickListener {
                override fun onFmeCodeChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    fmeCode: String,
                    position: Int
                ) {
                    // A non-empty code always updates the row; containsKey only decides whether
                    // the sub-business must also be added to fmeMap.
                    if (fmeCode.isNotEmpty()) {
                        if (fmeMap.containsKey(subBusinessCode)) {
                            sbus[position].fmeCode = fmeCode
                        } else {
                            fmeMap[subBusinessCode] = Pair(subBusinessId, subBusinessName)
                            sbus[position].fmeCode = fmeCode
                        }
                    } else {
                        // Clearing the code withdraws the sub-business and drops its products from
                        // the product list. If it was the business being edited, the selection and
                        // the product form are also reset, so no product can be added under a
                        // business without an FME code.
                        fmeMap.remove(subBusinessCode)
                        sbus[position].fmeCode = fmeCode
                        dspProducts.removeAll { it.subBusinessCode == subBusinessCode }
                        presentProductAdapter?.notifyDataSetChanged()
                        if (selectedBusinessCode == subBusinessCode) {
                            selectedBusinessCode = ""
                            selectedBusinessId = ""
                            selectedBusinessName = "xx"
                            binding.businessAutoCompleteTextView.setText("", false)
                            clearForm()
                        }
                    }

                    // Runs on every edit, so the business dropdown always matches fmeMap.
                    prepareSelectedBusinessList()
                }
            })
        binding.sbuRecyclerView.setHasFixedSize(true)
        // Lays the sub-business rows out in two columns.
        binding.sbuRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.sbuRecyclerView.adapter = sbuAdapter

        // Picking a new business resets productCode and productName, so validate fails on the
        // product until one is picked from the new list. Products come from businessProductMap
        // when they are cached; otherwise loadProducts queries the database and fills the dropdown
        // when it finishes.
        binding.businessAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            selectedBusinessCode = businessSpinnerAdapter?.getItem(i)?.subBusinessCode.toString()
            selectedBusinessId = businessSpinnerAdapter?.getItem(i)?.subBusinessId.toString()
            selectedBusinessName = businessSpinnerAdapter?.getItem(i)?.subBusinessName.toString()

            productCode = ""
            productName = ""

            if (businessProductMap.containsKey(selectedBusinessCode)) {
                activeProductList = businessProductMap[selectedBusinessCode] ?: ArrayList()
                loadProductAutoComplete()
            } else {
                loadProducts(selectedBusinessCode)
            }
        }

        // Gaining focus also opens the list after the delay, which covers focus that arrives
        // without a touch on this field.
        binding.businessAutoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.businessAutoCompleteTextView.showDropDown()
                }, 500)
            }
        }

        binding.businessAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.businessAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return v?.onTouchEvent(event) ?: true
            }
        })

        // Only the product's code and name are kept here; the figures are read from the form when
        // add is pressed.
        binding.productAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            productCode = productAutoAdapter?.getItem(i)?.productcode.toString()
            productName = productAutoAdapter?.getItem(i)?.productname.toString()
        }

        binding.productAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.productAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                return v?.onTouchEvent(event) ?: true
            }
        })

        // validate parses the four figure fields into properties as it checks them, and the new
        // DspProduct is built from those properties, so validate must run first. The
        // three-products-per-business limit is not checked here; send enforces it.
        binding.addButton.setOnClickListener {
            val validateResult = validate()
            if (validateResult.first) {
                dspProducts.add(
                    DspProduct(
                        productCode,
                        productName,
                        selectedBusinessId,
                        selectedBusinessCode,
                        selectedBusinessName,
                        rxPerDay,
                        monthlySale,
                        rxPerDayExpected,
                        monthlySaleExpected,
                    )
                )
                // Refreshes the list after the add, and clearForm then empties the product and
                // figure fields so the next product can be entered under the same business.
                presentProductAdapter?.notifyDataSetChanged()
                clearForm()
            } else {
                Utility.showShortToast(mContext, validateResult.second)
            }
        }

        binding.presentRxRecyclerView.setHasFixedSize(false)
        binding.presentRxRecyclerView.layoutManager = LinearLayoutManager(mContext)
        presentProductAdapter = DspProductAdapter(mContext,
            dspProducts,
            object : DspProductAdapter.ClickListener {
                // Removes the row at the position the adapter reports, then refreshes all rows so
                // the positions they report later match their new indices.
                override fun onCloseClick(item: DspProduct, position: Int) {
                    dspProducts.removeAt(position)
                    presentProductAdapter?.notifyDataSetChanged()
                }
            })
        binding.presentRxRecyclerView.adapter = presentProductAdapter

        // itemId is empty at this point, so this clears the field; passing false to setText stops
        // the text from triggering filtering.
        binding.itemAutoCompleteTextView.setText(itemId, false)
        // The chosen item's id and name are held until the add-item button builds a
        // DoctorServiceItem from them.
        binding.itemAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val item = itemAdapter.getItem(position) as DspItemResponse.Data.DoctorServiceItem
            itemId = item.serviceItemID
            itemName = item.serviceItemName
        }
        binding.itemAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.itemAutoCompleteTextView.showDropDown()
                }, 500)
            }
            view?.onTouchEvent(motionEvent) ?: true
        }

        //dsp item ui
        binding.itemRecyclerView.setHasFixedSize(false)
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Each row reports its close, front image and back image clicks together with its
        // position.
        dspSelectedItemAdapter =
            DspSelectedItemAdapter(mContext,
                dspSelectedItems,
                object : DspSelectedItemAdapter.ClickListener {
                    override fun onCloseClick(
                        item: DspItemResponse.Data.DoctorServiceItem,
                        position: Int
                    ) {
                        dspSelectedItems.removeAt(position)
                        dspSelectedItemAdapter?.notifyDataSetChanged()
                    }

                    override fun onFrontImageClick(
                        item: DspItemResponse.Data.DoctorServiceItem,
                        position: Int
                    ) {
                        // The side and row are stored before the chooser opens because the result
                        // arrives later in launcher, which reads both.
                        activeItemType = "front"
                        activeItemPosition = position
                        callCamera()
                    }

                    // Shows a bottom sheet with the two entries from items, no entry preselected
                    // and search turned off. The choice is passed to ImageSourceSelectionListener,
                    // which is given this activity.
                    private fun callCamera() {
                        SheetSelection.Builder(mContext).title("Choose an option")
                            .items(items)
                            .selectedPosition(-1)
                            .showDraggedIndicator(true)
                            .searchEnabled(false)
                            .searchNotFoundText("Nothing!!")
                            .onItemClickListener(ImageSourceSelectionListener(this@DoctorServiceProposalActivity))
                            .show()
                    }

                    override fun onBackImageClick(
                        item: DspItemResponse.Data.DoctorServiceItem,
                        position: Int
                    ) {
                        activeItemType = "back"
                        activeItemPosition = position
                        callCamera()
                    }
                })
        binding.itemRecyclerView.adapter = dspSelectedItemAdapter


        // validateDspItem sets itemQuantity as it checks the form, and the new item is built from
        // itemId, itemName and that quantity.
        binding.addItemButton.setOnClickListener {
            val validateResult = validateDspItem()
            if (validateResult.first) {
                dspSelectedItems.add(
                    DspItemResponse.Data.DoctorServiceItem(
                        itemId,
                        itemName,
                        itemQuantity
                    )
                )
                // Refreshes the list, then clearItemForm empties itemId so the same item cannot be
                // added again without a fresh pick.
                dspSelectedItemAdapter?.notifyDataSetChanged()
                clearItemForm()
            } else {
                Utility.showShortToast(mContext, validateResult.second)
            }
        }

        //vendor points
        binding.vendorAutoCompleteTextView.setText(vendorPoint, false)
        // Only the vendor point id is kept from the chosen entry.
        binding.vendorAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            vendorPoint = (vendorPointAdapter.getItem(position) as DspItemResponse.Data.VendorPoint).vendorPointID
        }
        binding.vendorAutoCompleteTextView.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.vendorAutoCompleteTextView.showDropDown()
                }, 500)
            }
            view?.onTouchEvent(motionEvent) ?: true
        }


        // The checks run in a fixed order, and the first one that fails shows a toast and stops.
        // The order is doctor, vendor point, at least one service item, at least one product, at
        // most three products per sub-business, present share, expected share, mobile, email, then
        // network. Nothing is sent unless every check passes.
        binding.sendButton.setOnClickListener {
            if (doctorId.isEmpty()) {
                Utility.showShortToast(mContext, "Please select doctor.")
            } else if (vendorPoint.isEmpty()) {
                Utility.showShortToast(mContext, "Please select vendor point.")
            } else if (dspSelectedItems.isEmpty()) {
                Utility.showShortToast(mContext, "Please select service proposal item.")
            } else if (dspProducts.isNotEmpty()) {
                // Counts products per sub-business code. Example: codes A, A, B give {A=2, B=1},
                // which passes; four products under A give A=4, and the send is refused.
                val map = HashMap<String, Int>()
                for (dspProduct in dspProducts) {
                    if (map.containsKey(dspProduct.subBusinessCode)) {
                        map[dspProduct.subBusinessCode] = map[dspProduct.subBusinessCode]!! + 1
                    } else {
                        map[dspProduct.subBusinessCode] = 1
                    }
                }
                var isValid = true;
                for (entry in map.entries) {
                    if (entry.value>3){
                        isValid = false
                        break
                    }
                }

                if(isValid){
                    if(binding.fpSharePresentChildEditText.text.toString().isEmpty()){
                        Utility.showShortToast(mContext, "Please enter present MSP share.")
                    } else {
                        // Each share value is parsed only after its emptiness check. Both are
                        // stored in fields and posted as TotalPresentRxShareMSP and
                        // TotalExpectedRxShareMSP.
                        presentRxShare = binding.fpSharePresentChildEditText.text.toString().toInt()
                        if (binding.fpShareExpectedChildEditText.text.toString().isEmpty()) {
                            Utility.showShortToast(mContext, "Please enter expected MSP share.")
                        } else {
                            expectedRxShare =
                                binding.fpShareExpectedChildEditText.text.toString().toInt()
                            // The general comment may be empty; the mobile number and email may
                            // not.
                            generalComment = binding.generalCommentEditText.text.toString()
                            phone = binding.phoneChildEditText.text.toString()
                            if (phone.isEmpty()) {
                                Utility.showShortToast(mContext, "Please enter mobile number.")
                            } else {
                                email = binding.emailChildEditText.text.toString()
                                if (email.isEmpty()) {
                                    Utility.showShortToast(mContext, "Please enter email address.")
                                } else {
                                    if (Utility.isNetworkAvailable(mContext)) {
                                        // Each sub-business with a non-empty FME code becomes one
                                        // object holding its id and code; rows without a code are
                                        // left out.
                                        val fmeArray = JsonArray()
                                        for (sbu in sbus) {
                                            if (sbu.fmeCode.isNotEmpty()) {
                                                val obj = JsonObject()
                                                obj.addProperty("SBID", sbu.subBusinessId)
                                                obj.addProperty("Level1", sbu.fmeCode)
                                                fmeArray.add(obj)
                                            }
                                        }

                                        val productArray = JsonArray()
                                        // slMap counts the products seen so far per sub-business
                                        // id, which gives ProductSL a running number within each
                                        // business. Example: products under ids X, Y, X get
                                        // ProductSL 1, 1 and 2. The limit check above groups by
                                        // code, while this numbering groups by id.
                                        val slMap: HashMap<String, Int> = HashMap()
                                        for (i in dspProducts.indices) {
                                            val obj = JsonObject()
                                            obj.addProperty(
                                                "SBID",
                                                dspProducts[i]?.subBusinessId.toString()
                                            )
                                            if (slMap.containsKey(dspProducts[i].subBusinessId)) {
                                                slMap[dspProducts[i].subBusinessId] =
                                                    slMap[dspProducts[i].subBusinessId]!! + 1
                                            } else {
                                                slMap[dspProducts[i].subBusinessId] = 1
                                            }
                                            obj.addProperty(
                                                "ProductCode",
                                                dspProducts[i]?.productCode.toString()
                                            )
                                            obj.addProperty(
                                                "ProductSL",
                                                slMap[dspProducts[i].subBusinessId]
                                            )
                                            // The present figures are added as JSON numbers; the
                                            // expected ones below go through toString and are
                                            // added as JSON strings.
                                            obj.addProperty(
                                                "PresentRxPerDay",
                                                dspProducts[i].raxPerDay
                                            )
                                            obj.addProperty(
                                                "PresentMonthlySales",
                                                dspProducts[i].monthlySales
                                            )
                                            obj.addProperty(
                                                "ExpectedRxPerDay",
                                                dspProducts[i].raxPerDayExpected.toString()
                                            )
                                            obj.addProperty(
                                                "ExpectedMonthlySales",
                                                dspProducts[i].monthlySalesExpected.toString()
                                            )
                                            productArray.add(obj)
                                        }

                                        val jsonBody = JsonObject()
                                        // Level1 here is the stored UserID, not an FME code. The
                                        // date and time come from Utility at the moment of
                                        // sending.
                                        jsonBody.addProperty("Level1", Hawk.get("UserID", ""))
                                        jsonBody.addProperty("DoctorID", doctorId)
                                        jsonBody.addProperty(
                                            "RequisitionDate",
                                            Utility.currentDateFormatted()
                                        )
                                        jsonBody.addProperty(
                                            "RequisitionTime",
                                            Utility.currentDateTime()
                                        )
                                        jsonBody.addProperty(
                                            "TotalPresentRxShareMSP",
                                            presentRxShare
                                        )
                                        jsonBody.addProperty(
                                            "TotalExpectedRxShareMSP",
                                            expectedRxShare
                                        )
                                        jsonBody.addProperty("GeneralComment", generalComment)
                                        jsonBody.addProperty("Mobile", phone)
                                        jsonBody.addProperty("Email", email)
                                        jsonBody.addProperty("VendorPointID", vendorPoint)
                                        jsonBody.add("RequisitionFME", fmeArray)
                                        jsonBody.add("RequisitionProduct", productArray)

                                        // Builds one object per selected item. An image field
                                        // carries the compressed value only when a path was set
                                        // for that side; otherwise it is an empty string.
                                        val serviceItem = JsonArray()
                                        for (dspSelectedItem in dspSelectedItems) {
                                            val obj = JsonObject()
                                            obj.addProperty(
                                                "ServiceItemID",
                                                dspSelectedItem.serviceItemID
                                            )
                                            obj.addProperty(
                                                "FrontImage",
                                                if (dspSelectedItem.frontImagePath.isNotEmpty()) dspSelectedItem.frontImageCompressed else ""
                                            )
                                            obj.addProperty(
                                                "BackImage",
                                                if (dspSelectedItem.backImagePath.isNotEmpty()) dspSelectedItem.backImageCompressed else ""
                                            )
                                            obj.addProperty("Quantity", dspSelectedItem.quantity)
                                            serviceItem.add(obj)
                                        }
                                        jsonBody.add("ServiceItems", serviceItem)

                                        // syncData posts the body and handles the response
                                        // asynchronously.
                                        syncData(jsonBody)
                                    } else {
                                        Utility.showShortToast(
                                            mContext,
                                            "Please connect to internet."
                                        )
                                    }
                                }
                            }
                        }
                    }

                }else{
                    Utility.showShortToast(mContext, "You can add at most 3 products per business.")
                }
            } else {
                Utility.showShortToast(mContext, "Please enter product details.")
            }
        }

    }


    /**
     * Checks the business, the product, then each figure field in screen order, and returns false
     * with the first message that applies. Each figure is parsed into its property before its
     * range check, and zero or a negative value gets the same message as an empty field. Example:
     * an Rx/Day of "0" stores rxPerDay as 0 and returns "Please enter Rx/Day.".
     */
    private fun validate(): Pair<Boolean, String> {
        if (selectedBusinessCode.isEmpty()) {
            return Pair(false, "Please select business.")
        } else if (productCode.isEmpty()) {
            return Pair(false, "Please select product.")
        } else if (binding.rxPerDayChildEditText.text.toString().isEmpty()) {
            return Pair(false, "Please enter Rx/Day.")
        } else {
            rxPerDay = binding.rxPerDayChildEditText.text.toString().toInt()
            if (rxPerDay <= 0) {
                return Pair(false, "Please enter Rx/Day.")
            } else if (binding.monthlySalesEditText.text.toString().isEmpty()) {
                return Pair(false, "Please enter monthly sale.")
            } else {
                monthlySale = binding.monthlySalesEditText.text.toString().toInt()
                if (monthlySale <= 0) {
                    return Pair(false, "Please enter monthly sale.")
                } else if (binding.expectedRxPerDayEditText.text.toString().isEmpty()) {
                    return Pair(false, "Please enter expected Rx/Day.")
                } else {
                    rxPerDayExpected = binding.expectedRxPerDayEditText.text.toString().toInt()
                    if (rxPerDayExpected <= 0) {
                        return Pair(false, "Please enter expected Rx/Day.")
                    } else if (binding.monthlySalesChildEditText2.text.toString().isEmpty()) {
                        return Pair(false, "Please enter expected monthly sale.")
                    } else {
                        monthlySaleExpected = binding.monthlySalesChildEditText2.text.toString().toInt()
                        if (monthlySaleExpected <= 0) {
                            return Pair(false, "Please enter expected monthly sale.")
                        }
                    }
                }
            }
        }
        return Pair(true, "")
    }

    /**
     * Clears the product choice and the four figure fields so the next product starts blank. The
     * selected business stays, so several products can be added under it in a row.
     */
    private fun clearForm() {
        binding.productAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""
        rxPerDay = 0
        monthlySale = 0
        binding.rxPerDayChildEditText.setText("")
        binding.monthlySalesEditText.setText("")
        binding.expectedRxPerDayEditText.setText("")
        binding.monthlySalesChildEditText2.setText("")
    }

    /**
     * Rejects an empty selection, an item whose serviceItemID is already in dspSelectedItems, and
     * a quantity that is empty or not above zero. The quantity is parsed into itemQuantity along
     * the way.
     */
    private fun validateDspItem(): Pair<Boolean, String> {
        if (itemId.isEmpty()) {
            return Pair(false, "Please select item.")
        } else if(dspSelectedItems.any{ it.serviceItemID == itemId }){
            return Pair(false, "Item already selected.")
        } else if (binding.quantityChildEditText.text.toString().isEmpty()) {
            return Pair(false, "Please enter item quantity.")
        } else {
            itemQuantity = binding.quantityChildEditText.text.toString().toInt()
            if (itemQuantity <= 0) {
                return Pair(false, "Please enter item quantity.")
            }
        }
        return Pair(true, "")
    }

    /**
     * Clears the item and quantity fields and empties itemId, so validateDspItem fails until a new
     * item is picked.
     */
    private fun clearItemForm() {
        binding.itemAutoCompleteTextView.setText("")
        itemId = ""
        itemQuantity = 0
        binding.quantityChildEditText.setText("")
    }


    /**
     * Builds a new adapter from activeProductList on each call, replacing the one already on the
     * field.
     */
    private fun loadProductAutoComplete() {
        productAutoAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, activeProductList)
        productAutoAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.productAutoCompleteTextView.setAdapter(productAutoAdapter)
    }


    /**
     * Adds a DspBusiness for each fmeMap key that is not already listed, keeping existing entries
     * in place. It then nulls the entries whose code has left fmeMap and rebuilds the dropdown.
     * Example: with A and B listed and B's code cleared, B's slot is set to null, that null is
     * removed, and A stays.
     */
    private fun prepareSelectedBusinessList() {
        for (pair in fmeMap) {
            val check = selectedBusinessList.any { it?.subBusinessCode == pair.key }
            if (!check) {
                val dspBusiness = DspBusiness(pair.value.first, pair.key, pair.value.second)
                selectedBusinessList.add(dspBusiness)
            }
        }
        //remove element
        for (i in selectedBusinessList.indices) {
            if (!fmeMap.containsKey(selectedBusinessList[i]?.subBusinessCode)) {
                selectedBusinessList[i] = null
            }
        }
        selectedBusinessList.remove(null)
        createBusinessSpinner()
    }

    /**
     * Creates a new adapter over selectedBusinessList on every call, so the dropdown shows the
     * list's contents at that moment.
     */
    private fun createBusinessSpinner() {
        businessSpinnerAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, selectedBusinessList)
        businessSpinnerAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.businessAutoCompleteTextView.setAdapter(businessSpinnerAdapter)
    }

    /**
     * The query runs on a new thread, and its result comes back on the main thread. The result is
     * always cached but is shown only if subBusiness is still the selected business. Example: if
     * the user picks A and then B before A's query ends, A's list is stored and the dropdown keeps
     * B's list.
     */
    private fun loadProducts(subBusiness: String) {
        val productListSingle =
            Single.fromCallable { db.productDao().getProductListBySubBusiness(subBusiness) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            productListSingle.subscribe { productList: List<Product> ->
                val products: MutableList<Product> = ArrayList()
                products.addAll(productList)
                businessProductMap[subBusiness] = products

                if (subBusiness == selectedBusinessCode) {
                    activeProductList = businessProductMap[subBusiness] ?: ArrayList()
                    loadProductAutoComplete()
                }
            }
        )
    }



    /**
     * Reads the doctors from the database off the main thread, then creates the adapter and
     * attaches it in the callback on the main thread.
     */
    private fun loadDoctors() {
        disposable.add(Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { docList ->
                doctorList.clear()
                doctorList.addAll(docList)

                doctorAdapter =
                    ArrayAdapter(
                        this@DoctorServiceProposalActivity,
                        android.R.layout.simple_list_item_1,
                        doctorList
                    )
                doctorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.doctorAutoCompleteTextView.setAdapter(doctorAdapter)

                // Prefills the field with "code - name" for the first doctor whose code matches
                // doctorCode, ignoring case. This does not set doctorName or doctorId, so send
                // still needs a pick from the list.
                if (doctorCode.length > 1) {
                    for (i in doctorList.indices) {
                        if (doctorCode.equals(doctorList[i].doctorCode, ignoreCase = true)) {
                            binding.doctorAutoCompleteTextView.setText(doctorCode + " - " + doctorList[i].doctorName)
                            break
                        }
                    }
                }
            })
    }

    /**
     * Reads the items from Hawk. When none are stored, it starts requestItemList and still builds
     * the adapter over the empty list right away. requestItemList calls this method again only
     * after storing a non-empty list, so the second call finds items and does not request again.
     */
    private fun loadItem() {
        itemList = Hawk.get("dsp_item") ?: ArrayList()
        if (itemList.isEmpty()) {
            requestItemList()
        }

        itemAdapter = ArrayAdapter(
            this@DoctorServiceProposalActivity,
            android.R.layout.simple_list_item_1,
            itemList
        )
        itemAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.itemAutoCompleteTextView.setAdapter(itemAdapter)
        // Vendor points are reloaded on every loadItem call, so they are refreshed whenever the
        // items are.
        loadVendorPoint()
    }

    private fun loadVendorPoint() {
        // requestItemList stores the vendor points together with the items. When none are stored,
        // the dropdown is empty and send stops at the vendor point check.
        vendorPointList = Hawk.get("dsp_vendor_point") ?: ArrayList()
        vendorPointAdapter = ArrayAdapter(this@DoctorServiceProposalActivity, android.R.layout.simple_list_item_1, vendorPointList)
        vendorPointAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.vendorAutoCompleteTextView.setAdapter(vendorPointAdapter)
    }


    //sync data
    private fun syncData(jsonBody: JsonObject) {
        // Every callback path below hides this dialog before doing anything else.
        Utility.showProgressDialog(mContext, false, "Sending...please wait...")
        // The auth token from getAuthToken is sent with the body. enqueue runs the request in the
        // background, and on Android Retrofit delivers the callbacks on the main thread.
        val call = ApiService.Factory.create()
            .doctorServiceRequisitionAdd(this@DoctorServiceProposalActivity.getAuthToken(), jsonBody)
        call.enqueue(object : Callback<GeneralResponse?> {
            override fun onResponse(
                call: Call<GeneralResponse?>,
                response: Response<GeneralResponse?>
            ) {
                Utility.hideProgressDialog()
                // Only a status of 200 with success equal to 1 counts as sent and closes the
                // screen. A 200 with any other success value shows an error toast and leaves the
                // form filled, so the user can send again.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        Utility.showShortToast(
                            mContext,
                            "Doctor service proposal sent successfully"
                        )
                        finish()
                    } else {
                        Utility.showShortToast(mContext, "An error occurred.")
                    }
                } else if (response.raw().code == 401) {
                    // A 401 shows the login message only when the status message is exactly
                    // "Unauthorized"; otherwise nothing is shown.
                    if (response.raw().message == "Unauthorized") {
                        Snackbar.make(
                            window.decorView,
                            "User unauthorised. Please login again",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else if (response.raw().code == 400) {
                    // For a 400, the error body is parsed as ErrorResponse and its message is
                    // shown in a dialog.
                    val gson = Gson()
                    val type: Type = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse? = gson.fromJson(response.errorBody()!!.charStream(), type)
                    Utility.showAlertDialog(
                        mContext, "Error", "" + errorResponse?.message
                    )
                } else {
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            // Called when the request gets no HTTP response at all; the form stays filled.
            override fun onFailure(call: Call<GeneralResponse?>, t: Throwable) {
                Utility.hideProgressDialog()
                Snackbar.make(
                    window.decorView,
                    "Something went wrong, please check internet connection.",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }


    /**
     * Any outcome other than a successful response closes the screen. A successful but empty item
     * list only shows a toast and leaves the screen open.
     */
    private fun requestItemList() {
        val call = ApiService.Factory.create().dspItem(this@DoctorServiceProposalActivity.getAuthToken())
        Utility.showProgressDialog(mContext)
        call.enqueue(object : Callback<DspItemResponse?> {
            override fun onResponse(call: Call<DspItemResponse?>, response: Response<DspItemResponse?>) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        if (response.body() != null) {
                            val list =  response.body()?.data?.doctorServiceItem
                            if(list.isNullOrEmpty()){
                                Utility.showShortToast(mContext, "No service proposal item found.")
                            } else {
                                // Stores the items and vendor points together, so the next
                                // loadItem and loadVendorPoint calls read both from Hawk.
                                Hawk.put("dsp_item", response.body()?.data?.doctorServiceItem)
                                val vpList =  response.body()?.data?.vendorPoints
                                Hawk.put("dsp_vendor_point", vpList)

                                loadItem()
                            }
                        }
                    } else {
                        Utility.showShortToast(mContext, "An error occurred.")
                        finish()
                    }
                } else {
                    // Any status other than 200 shows that code in the toast and closes the
                    // screen.
                    Utility.showShortToast(mContext, "An error occurred. Error: " + response.raw().code + ".")
                    finish()
                }
            }

            override fun onFailure(call: Call<DspItemResponse?>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showShortToast(mContext, "An error occurred. Error: " + t.message + ".")
                finish()
            }
        })
    }

    /**
     * Disposing the composite cancels the pending doctor and product queries along with the
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    //camera part //////////////////////////////////////////////////////////////////////////////////
    val items = listOf(
        SheetSelectionItem("1", "Capture Image", R.drawable.ic_camera_black_24dp),
        SheetSelectionItem("2", "Browse", R.drawable.ic_browse_image)
    )

    /**
     * Registered in a property initializer because registerForActivityResult has to be called
     * before the activity is started. On RESULT_OK it reads the BasicImageData extra and stores
     * its path on the front or back of the item at activeItemPosition, as activeItemType selects.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent = it.data!!
                val receivedImageData: BasicImageData =
                    data.getSerializableExtra("BasicImageData") as BasicImageData
                if (activeItemType == "front") {
                    dspSelectedItems[activeItemPosition].frontImagePath = receivedImageData.path
                    // Compression runs in a coroutine in lifecycleScope, so it is cancelled with
                    // the activity. Dispatchers.Main posts the coroutine rather than running it at
                    // once, so the row refresh below happens first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        this@DoctorServiceProposalActivity.compressFrontImage(receivedImageData)
                    }
                } else if (activeItemType == "back") {
                    dspSelectedItems[activeItemPosition].backImagePath = receivedImageData.path
                    lifecycleScope.launch(Dispatchers.Main) {
                        this@DoctorServiceProposalActivity.compressBackImage(receivedImageData)
                    }
                }

                // Refreshes only the affected row, so it shows the new image path.
                dspSelectedItemAdapter?.notifyItemChanged(activeItemPosition)

            } else if (it.resultCode == Activity.RESULT_CANCELED) {
                // Any result code other than OK or CANCELED is ignored.
                Utility.showLongToast(mContext, "Cancelled image capturing")
            }
        }
}
