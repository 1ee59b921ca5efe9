/*
 * Collects competitor-product business entries for one doctor, keeps them in an in-memory list
 * shown in a RecyclerView, and turns that list into JSON. The company list and Rx/day categories
 * come from JSON strings stored in Hawk, and the product list is read from the Room-backed
 * AppDatabase on a background thread. Dropdown listeners and validate() fill a shared set of form
 * fields, which the add button reads to build each entry before clearForm() resets them. Rows
 * saved earlier are loaded when the view is created. Removing a row deletes it from the database
 * first, and getJsonData() replaces the doctor's stored rows asynchronously while building its
 * result from memory.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.BdpCompetitorProdBusinessBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CompetitorProductBusiness
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.bdp.RxCategory
import com.velrinex.fpm.model.httpResponse.bdp.RxCompany
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CompetitorProductBusinessFragment : Fragment() {

    private var _binding: BdpCompetitorProdBusinessBinding? = null
    /**
     * Throws if read before onCreateView() assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    lateinit var db: AppDatabase

    var companyAdapter: ArrayAdapter<RxCompany>? = null
    var rxPerDayAdapter: ArrayAdapter<RxCategory>? = null
    var callPerMonthAdapter: ArrayAdapter<String>? = null
    var bdpAdapter: ArrayAdapter<String>? = null
    var aciProductAdapter: ArrayAdapter<Product>? = null
    var rvAdapter: CompProductBusinessAdapter? = null

    lateinit var dataArrayList: ArrayList<CompetitorProductBusiness>
    lateinit var companyList: ArrayList<RxCompany>
    lateinit var categoryList: ArrayList<RxCategory>
    lateinit var callPerMonths: ArrayList<String>
    lateinit var bdps: ArrayList<String>

    /**
     * These flags stop the empty-text watchers from reopening a dropdown while clearForm() blanks
     * the field; they are true at every other time.
     */
    private var showCompanyDropdown: Boolean = true
    private var showProductDropdown: Boolean = true

    /**
     * Current form state: the dropdown listeners and validate() fill it, the add button copies it
     * into a new entry, and clearForm() resets it.
     */
    private var doctorId: String = ""
    private var companyCode: String = ""
    private var companyName: String = ""
    private var compProduct: String = ""
    private var rxPerDayValue: String = ""
    private var rxPerDayName: String = ""
    private var callPerMonth: String = ""
    private var bdp: String = ""
    private var amount: Double = 0.0
    private var detailsOfBDP: String = ""

    private var productCode: String = ""
    private var productName: String = ""
    private val productList: MutableList<Product> = ArrayList()
    private var productDisposable: Disposable? = null

    /**
     * Cleared whenever an entry is added; set only when getJsonData()'s background insert
     * finishes, and getJsonData() skips persisting while it is true.
     */
    var isSavedInDB: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BdpCompetitorProdBusinessBinding.inflate(inflater, container, false)
        mContext = requireContext()
        db = AppDatabase.getDatabase(mContext)!!

        dataArrayList = arrayListOf()

        // The fragment needs an arguments bundle, or the !! throws; if the bundle lacks the key,
        // doctorId is "".
        doctorId = arguments?.getString("doctorId", "")!!

        companyList = arrayListOf()
        categoryList = arrayListOf()
        callPerMonths = arrayListOf()
        // Index 0 is a "Select" placeholder and indexes 1 to 31 hold "1" to "31", so position 5
        // gives "5"; validate() rejects the placeholder.
        callPerMonths.add("Select")
        for (i in 1..31) {
            callPerMonths.add("$i")
        }
        bdps = arrayListOf()
        // The only BDP choice is "Yes", so the spinner's first selection callback sets bdp to
        // "Yes".
        bdps.add("Yes")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gson = Gson()
        val rxCategoryStr = Hawk.get("bdpRxCategory", "")
        // Placeholder category with value "0", which validate() treats as no choice.
        val firstItem = RxCategory()
        firstItem.targetRxValue = "0"
        firstItem.targetRxName = "Select"
        categoryList.add(firstItem)

        // The company list replaces the empty list, so it has no placeholder; the categories are
        // appended after the placeholder.
        companyList = gson.fromJson(
            Hawk.get("bdpRxCompany", ""),
            object : TypeToken<List<RxCompany>>() {}.type
        )
        categoryList.addAll(gson.fromJson(rxCategoryStr, object : TypeToken<List<RxCategory>>() {}.type))

        companyAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            companyList
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        }
        binding.companyAutoCompleteTextView.setAdapter(companyAdapter)
        // ArrayAdapter.getItem reads the filtered list, so i refers to the entry the user tapped
        // in the narrowed dropdown. Typed text alone never sets companyCode.
        binding.companyAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            companyCode = companyAdapter?.getItem(i)?.companyCode.toString()
            companyName = companyAdapter?.getItem(i)?.companyName.toString()
        }
        binding.companyAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Opens the full list 500 ms after touch-down. The event is still passed to
                    // the view's own onTouchEvent, so focus and cursor placement behave as usual.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.companyAutoCompleteTextView.showDropDown()
                    }, 500) // Delay to make sure dropdown shows after touch
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
        binding.companyAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                // When the user deletes all the text, the full list reopens after 500 ms, unless
                // clearForm() lowered the flag first.
                if (s.toString().isEmpty() && showCompanyDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.companyAutoCompleteTextView.showDropDown()
                    }, 500)
                    showCompanyDropdown = true
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // The edit text is the visible field; tapping it opens the spinner, whose selection
        // listener writes the chosen name back into it.
        binding.rxPerDayEditText.setOnClickListener { binding.rxPerDaySpinner.performClick() }
        rxPerDayAdapter = ArrayAdapter(mContext, R.layout.simple_spinner_item_1_line, categoryList)
        rxPerDayAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)

        binding.rxPerDaySpinner.adapter = rxPerDayAdapter
        binding.rxPerDaySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                // Position 0 gives value "0" and name "Select", which validate() rejects.
                rxPerDayValue = rxPerDayAdapter?.getItem(position)?.targetRxValue.toString()
                rxPerDayName = rxPerDayAdapter?.getItem(position)?.targetRxName.toString()
                binding.rxPerDayEditText.setText(rxPerDayName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        binding.callPerMonthEditText.setOnClickListener { binding.callPerMonthSpinner.performClick() }
        callPerMonthAdapter =
            ArrayAdapter(mContext, R.layout.simple_spinner_item_1_line, callPerMonths)
        callPerMonthAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)

        binding.callPerMonthSpinner.adapter = callPerMonthAdapter
        binding.callPerMonthSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                // Stores the chosen label, "Select" or "1" to "31".
                callPerMonth = callPerMonthAdapter?.getItem(position).toString()
                binding.callPerMonthEditText.setText(callPerMonth)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.bdpEditText.setOnClickListener { binding.bdpSpinner.performClick() }
        bdpAdapter = ArrayAdapter(mContext, R.layout.simple_spinner_item_1_line, bdps)
        bdpAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)

        binding.bdpSpinner.adapter = bdpAdapter
        binding.bdpSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                bdp = bdpAdapter?.getItem(position).toString()
                binding.bdpEditText.setText(bdp)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // Runs the product query on a new thread and delivers the result on the main thread; the
        // product autocomplete has no adapter until that result arrives.
        val observable = Single.fromCallable { run { db.productDao().getAllProductList() } }
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        // The disposable is kept so onDestroyView() can cancel this callback before it touches a
        // destroyed view.
        productDisposable = observable.subscribe { productList ->
            this.productList.addAll(productList)
            aciProductAdapter =
                ArrayAdapter<Product>(requireContext(), android.R.layout.simple_list_item_1, productList)
            // Specify the layout to use when the list of choices appears
            aciProductAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
            // Apply the adapter to the autocomplete field
            binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
        }
        // Same filtered-position lookup as the company field; only a tap sets productCode.
        binding.aciProductAutoCompleteTextView.setOnItemClickListener { _, _, i, _ ->
            productCode = aciProductAdapter?.getItem(i)?.productcode.toString()
            productName = aciProductAdapter?.getItem(i)?.productname.toString()
        }
        binding.aciProductAutoCompleteTextView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500) // Delay to make sure dropdown shows after touch
                }
                return v?.onTouchEvent(event) ?: true
            }
        })
        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Same empty-text reopen as the company field, guarded by showProductDropdown.
                if (s.toString().isEmpty() && showProductDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                    showProductDropdown = true
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.addMoreButton.setOnClickListener {
            // validate() also copies the competitor product, amount and BDP details from their
            // text fields into the form state used just below.
            val (isValidate, message) = validate()
            if (isValidate) {
                dataArrayList.add(
                    CompetitorProductBusiness(
                        doctorId, companyCode, companyName, productCode, productName, compProduct,
                        rxPerDayValue, callPerMonth, bdp, amount, detailsOfBDP
                    )
                )
                // The list now differs from what was last written, so the next getJsonData() call
                // rewrites it.
                isSavedInDB = false
                rvAdapter?.notifyDataSetChanged()
                clearForm()
            } else {
                Utility.showAlertDialog(mContext, "Error", message)
            }
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter holds the same dataArrayList instance, so every add or remove followed by
        // notifyDataSetChanged() shows in the list.
        rvAdapter =
            CompProductBusinessAdapter(
                mContext,
                dataArrayList,
                object : CompProductBusinessAdapter.ClickListener {
                    override fun onCloseClick(item: CompetitorProductBusiness, position: Int) {
                        deleteFromDb(item.competitorsID, position)
                    }
                })
        binding.recyclerView.adapter = rvAdapter

        // Runs after the adapter is attached, so its notifyDataSetChanged() reaches the
        // RecyclerView.
        loadOldDataFromDb()
    }

    override fun onDestroyView() {
        productDisposable?.dispose()
        productDisposable = null
        super.onDestroyView()
    }

    /**
     * The entry is captured up front and later found again by identity (===), because adds or
     * removes made before the background delete finishes can shift positions. A non-negative
     * delete result is treated as success, and nothing happens if the entry is already gone.
     */
    private fun deleteFromDb(competitorsID: Int, position: Int) {
        val item = dataArrayList[position]
        val observable =
            Single.fromCallable { run { db.bdpDao().deleteCompetitorProductBusiness(competitorsID) } }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { result ->
            val index = dataArrayList.indexOfFirst { it === item }
            if (result >= 0 && index >= 0) {
                dataArrayList.removeAt(index)
                rvAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends the doctor's stored rows to whatever is already in the list once the background
     * query returns.
     */
    private fun loadOldDataFromDb() {
        val observable =
            Single.fromCallable { run { db.bdpDao().getCompetitorProductBusinesses(doctorId) } }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { list ->
            dataArrayList.addAll(list)
            rvAdapter?.notifyDataSetChanged()
        }
    }

    private fun clearForm() {
        companyCode = ""
        companyName = ""
        // onTextChanged runs synchronously inside setText, so the flag is lowered only for this
        // call and raised again right after.
        showCompanyDropdown = false
        binding.companyAutoCompleteTextView.setText("")
        showCompanyDropdown = true

        compProduct = ""
        binding.compProductChildEditText.setText("")

        rxPerDayValue = ""
        binding.rxPerDayEditText.setText("")
        // Moving the spinner back to the placeholder can trigger its selection listener later,
        // which sets rxPerDayValue to "0" and shows "Select"; validate() rejects both.
        binding.rxPerDaySpinner.setSelection(0)

        callPerMonth = ""
        binding.callPerMonthEditText.setText("")
        // The same applies here: a later selection callback may set callPerMonth and the field to
        // "Select".
        binding.callPerMonthSpinner.setSelection(0)

        // bdp and its field keep "Yes": the spinner's only entry stays selected, so no selection
        // event could set them again.
        binding.bdpSpinner.setSelection(0)

        amount = 0.0
        binding.amountChildEditText.setText("")

        detailsOfBDP = ""
        binding.detailsOfBDPEditText.setText("")

        productCode = ""
        productName = ""
        showProductDropdown = false
        binding.aciProductAutoCompleteTextView.setText("")
        showProductDropdown = true
    }

    /**
     * Checks fields in a fixed order and returns the first failure with its message, or (true, "")
     * when all pass. Company and product count only after a dropdown tap, because only their click
     * listeners set the codes.
     */
    private fun validate(): Pair<Boolean, String> {
        if (companyCode.isEmpty()) {
            return Pair(false, "Please select company.")
        }
        compProduct = binding.compProductChildEditText.text.toString()
        if (compProduct.isEmpty()) {
            return Pair(false, "Please select competitors product.")
        }
        if (rxPerDayValue.isEmpty() || rxPerDayValue == "0") {
            return Pair(false, "Please enter Rx/day.")
        }
        if (callPerMonth.isEmpty() || callPerMonth.equals("Select", true)) {
            return Pair(false, "Please select call per month.")
        }
        if (bdp.isEmpty() || bdp.equals("Select", true)) {
            return Pair(false, "Please select BDP.")
        }
        if (bdp.equals("Yes", true)) {
            if (binding.amountChildEditText.text.toString().isEmpty()) {
                return Pair(false, "Please enter valid amount.")
            }
            amount = binding.amountChildEditText.text.toString().toDoubleOrNull() ?: 0.0
            if (amount <= 0) {
                return Pair(false, "Please enter valid amount.")
            }
        } else {
            amount = 0.0
        }

        detailsOfBDP = binding.detailsOfBDPEditText.text.toString()
        if (detailsOfBDP.isEmpty()) {
            return Pair(false, "Please enter details of BDP.")
        }
        // The product is checked last, so its message appears only after every other field passes.
        if (productCode.isEmpty()) return Pair(false, "Please select ACI product.")

        return Pair(true, "")
    }

    /**
     * Returns null for an empty list. Otherwise it builds one JSON object per entry from memory at
     * call time, without waiting for the background save it may start.
     */
    fun getJsonData(): JsonArray? {
        if (!isSavedInDB) {
            // This call passes the doctorId string, while deleteFromDb() passes one row's Int id.
            // When it reports success, the whole in-memory list is inserted.
            val observable = Single.fromCallable { run { db.bdpDao().deleteCompetitorProductBusiness(doctorId) } }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe { result ->
                if (result >= 0) {
                    val insertObservable = Single.fromCallable { run { dataArrayList
                        db.bdpDao().addCompetitorProductBusiness(dataArrayList) } }
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    // The flag rises only after the insert completes, so a second call before then
                    // starts another delete-and-insert pass.
                    insertObservable.subscribe { ls ->
                        isSavedInDB = true
                    }
                }
            }
        }

        if (dataArrayList.isEmpty()) return null

        val jsonArray = JsonArray()
        for (obj in dataArrayList) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("DoctorID", obj.doctorID)
            jsonObject.addProperty("ProductCode", obj.productCode)
            jsonObject.addProperty("CompanyCode", obj.companyCode)
            jsonObject.addProperty("CompanyName", obj.companyName)
            jsonObject.addProperty("CompetitorProductName", obj.competitorProductName)
            jsonObject.addProperty("Rxday", obj.rxday)
            jsonObject.addProperty("NoOfCallPerMonth", obj.noOfCallPerMonth)
            // Compares case-insensitively: "Yes" or "YES" gives "Y", and any other value, empty
            // included, gives "N".
            jsonObject.addProperty("BDP", if ("yes".equals(obj.BDP, true)) "Y" else "N")
            jsonObject.addProperty("Amount", obj.amount)
            jsonObject.addProperty("DetailsOfBDP", obj.detailsOfBDP)
            jsonArray.add(jsonObject)
        }
        return jsonArray
    }
}
