/*
 * Collects per-product targets for one doctor and keeps them both on screen and in the local
 * database. Two spinners share one Rx category list read from Hawk, and an auto-complete field
 * offers products loaded from the database on a background thread. Add More runs validate, which
 * parses the form into fields; the entry is then appended to dataArrayList and the form is
 * cleared. Rows already stored for the doctor are loaded when the view is created, and the close
 * button on a row deletes it in the database. getJsonData rewrites the doctor's stored rows when
 * isSavedInDB is false and returns the list as JSON.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.annotation.SuppressLint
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
import com.velrinex.fpm.databinding.BdpTargetProdDetailsBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.TargetProductDetails
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.bdp.RxCategory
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

class TargetProdoctDetailsFragment : Fragment() {
    private var _binding: BdpTargetProdDetailsBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mContext: Context

    lateinit var db: AppDatabase
    /**
     * Backs the RecyclerView adapter directly, so every change must be followed by
     * notifyDataSetChanged.
     */
    lateinit var dataArrayList: ArrayList<TargetProductDetails>
    /**
     * One list serves both Rx spinners; index 0 is a "Select" header with an empty value.
     */
    lateinit var categoryList: ArrayList<RxCategory>

    var rvAdapter: TargetProductDetailsAdapter? = null
    var targetRxPerDayAdapter: ArrayAdapter<RxCategory>? = null
    var actualRxPerDayAdapter: ArrayAdapter<RxCategory>? = null
    var aciProductAdapter: ArrayAdapter<Product>? = null

    /**
     * Set to false on each add and set to true only after getJsonData's insert finishes, so
     * getJsonData rewrites the database only when the list has changed since the last save.
     */
    internal var isSavedInDB: Boolean = false

    /**
     * Lets clearForm empty the product field without the text watcher popping the dropdown open.
     */
    private var showProductDropdown: Boolean = true

    private var doctorId: String = ""
    private var bdpAmount = 0.0
    private var targetRxPerDayValue: String = ""
    private var targetRxPerDayName: String = ""
    private var actualRxPerDayValue: String = ""
    private var actualRxPerDayName: String = ""
    private var targetSales = 0.0
    private var actualSales = 0.0
    private var detailsOfBDP: String = ""

    private var productCode: String = ""
    private var productName: String = ""

    private var productList: MutableList<Product> = arrayListOf()

    private var productDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BdpTargetProdDetailsBinding.inflate(inflater, container, false)
        mContext = requireContext()
        db = AppDatabase.getDatabase(mContext)!!

        dataArrayList = arrayListOf()
        // The fragment must be created with an arguments bundle, or the !! throws.
        doctorId = arguments?.getString("doctorId", "")!!
        categoryList = arrayListOf()
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes the product load if the view goes away first, so its callback cannot touch a
        // destroyed binding.
        productDisposable?.dispose()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // The categories are stored in Hawk as a JSON string and parsed with a TypeToken so Gson
        // yields a typed List<RxCategory>.
        val json = Hawk.get("bdpRxCategory", "")

        val headerCategory = RxCategory()
        headerCategory.targetRxValue = ""
        headerCategory.targetRxName = "Select"
        // The header is added first so that position 0 means no choice; its empty value makes
        // validate reject it.
        categoryList.add(headerCategory)

        categoryList.addAll(
            gson.fromJson<List<RxCategory>>(
                json,
                object : TypeToken<List<RxCategory>>() {}.type
            )
        )

        // The edit text only displays the spinner's choice; tapping it opens the spinner.
        binding.targetRxPerDayEditText.setOnClickListener {
            binding.targetRxPerDaySpinner.performClick()
        }

        targetRxPerDayAdapter = ArrayAdapter(
            mContext,
            R.layout.simple_spinner_item_1_line,
            categoryList
        )

        targetRxPerDayAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.targetRxPerDaySpinner.adapter = targetRxPerDayAdapter

        binding.targetRxPerDaySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View, position: Int, id: Long
                ) {
                    // Both the value and the name are kept: the value is saved in the entry, and
                    // the name is shown in the edit text.
                    targetRxPerDayValue =
                        targetRxPerDayAdapter?.getItem(position)?.targetRxValue.toString()
                    targetRxPerDayName =
                        targetRxPerDayAdapter?.getItem(position)?.targetRxName.toString()
                    binding.targetRxPerDayEditText.setText(targetRxPerDayName)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

        binding.actualRxPerDayEditText.setOnClickListener {
            binding.actualRxPerDaySpinner.performClick()
        }

        actualRxPerDayAdapter = ArrayAdapter(
            mContext,
            R.layout.simple_spinner_item_1_line,
            categoryList
        )

        actualRxPerDayAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.actualRxPerDaySpinner.adapter = actualRxPerDayAdapter

        binding.actualRxPerDaySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View, position: Int, id: Long
                ) {
                    // Reads targetRxValue and targetRxName because both spinners use the same
                    // RxCategory items.
                    actualRxPerDayValue =
                        actualRxPerDayAdapter?.getItem(position)?.targetRxValue.toString()
                    actualRxPerDayName =
                        actualRxPerDayAdapter?.getItem(position)?.targetRxName.toString()
                    binding.actualRxPerDayEditText.setText(actualRxPerDayName)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

        // Products are read from the database on a new thread and delivered on the main thread,
        // where the adapter is built and attached.
        productDisposable = Single.fromCallable {
            db.productDao().getAllProductList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                productList.addAll(it)

                aciProductAdapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)

                aciProductAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
            }

        // productCode is set only when a suggestion is picked, so typed text that matches no pick
        // leaves it empty and validate fails.
        binding.aciProductAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            productCode = aciProductAdapter?.getItem(position)?.productcode.toString()
            productName = aciProductAdapter?.getItem(position)?.productname.toString()
        }
        // On touch-down the full list is shown after 500 ms; returning the view's own onTouchEvent
        // result keeps the normal focus and cursor handling.
        binding.aciProductAutoCompleteTextView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.aciProductAutoCompleteTextView.showDropDown()
                }, 500)
            }
            v?.onTouchEvent(event) ?: true
        }

        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the full list again when the field is emptied by the user, but not when
                // clearForm empties it; the flag is reset to true afterwards either way.
                if (p0.toString().isEmpty() && showProductDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                }
                showProductDropdown = true
            }
        })

        binding.addMoreButton.setOnClickListener {
            // validate also stores the parsed numbers and details in the fields that build the new
            // entry below.
            val (isValid, validationMessage) = validate()

            if (isValid) {
                dataArrayList.add(
                    TargetProductDetails(
                        doctorId,
                        productCode,
                        productName,
                        bdpAmount,
                        targetRxPerDayValue,
                        actualRxPerDayValue,
                        targetSales,
                        actualSales,
                        detailsOfBDP
                    )
                )
                isSavedInDB = false
                rvAdapter?.notifyDataSetChanged()
                clearForm()
            } else {
                Utility.showAlertDialog(mContext, "Error", validationMessage)
            }
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The close callback passes the row's database id and its current position to
        // deleteFromDb.
        rvAdapter = TargetProductDetailsAdapter(mContext,
            dataArrayList,
            object : TargetProductDetailsAdapter.ClickListener {
                override fun onCloseClick(item: TargetProductDetails, position: Int) {
                    deleteFromDb(item.bDPDetailsID, position)
                }
            })
        binding.recyclerView.adapter = rvAdapter

        loadOldDataFromDb()
    }

    private fun deleteFromDb(bdpDetailsId: Int, position: Int) {
        // The item is captured now and found again by identity after the async delete, because the
        // list may change in between.
        val item = dataArrayList[position]
        Single.fromCallable {
            db.bdpDao().deleteTargetProductDetails(bdpDetailsId)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                val index = dataArrayList.indexOfFirst { it === item }
                if (result >= 0 && index >= 0) {
                    // The row is looked up again, as positions may have shifted; it is dropped only
                    // when the delete returns a non-negative result.
                    dataArrayList.removeAt(index)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
    }

    /**
     * Stored rows for this doctor are appended on the main thread, after any entries added before
     * the load returns.
     */
    private fun loadOldDataFromDb() {
        Single.fromCallable {
            db.bdpDao().getTargetProductDetails(doctorId)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dataArrayList.addAll(it)
                rvAdapter?.notifyDataSetChanged()
            }
    }

    /**
     * Resets the fields and the widgets together; setSelection(0) puts both spinners back on the
     * "Select" header.
     */
    private fun clearForm() {
        productCode = ""
        productName = ""
        // Must come before setText("") so the text watcher skips opening the dropdown for this
        // change.
        showProductDropdown = false
        binding.aciProductAutoCompleteTextView.setText("")

        bdpAmount = 0.0
        binding.bdpAmountChildEditText.setText("")

        targetRxPerDayValue = ""
        binding.targetRxPerDayEditText.setText("")
        binding.targetRxPerDaySpinner.setSelection(0)

        actualRxPerDayValue = ""
        binding.actualRxPerDayEditText.setText("")
        binding.actualRxPerDaySpinner.setSelection(0)

        binding.targetSalesPerMonthChildEditText.setText("")
        binding.actualSalesPerMonthChildEditText.setText("")
        detailsOfBDP = ""
        binding.bdpDetailsEditText.setText("")
    }

    private fun validate(): Pair<Boolean, String> {
        if (productCode.isEmpty()) return Pair(false, "Please select ACI product.")

        // An empty field and an unparsable one give the same message.
        if (binding.bdpAmountChildEditText.text.toString().isNotEmpty()) {
            bdpAmount = binding.bdpAmountChildEditText.text.toString().toDoubleOrNull()
                ?: return Pair(false, "Please enter valid BDP amount.")
        } else {
            return Pair(false, "Please enter valid BDP amount.")
        }
        if (bdpAmount < 0) return Pair(false, "Please enter valid BDP amount.")

        // An empty value means the "Select" header is still chosen.
        if (targetRxPerDayValue.isEmpty()) {
            return Pair(false, "Please enter target Rx/day.")
        }

        if (actualRxPerDayValue.isEmpty()) {
            return Pair(false, "Please enter actual Rx/day.")
        }

        if (binding.targetSalesPerMonthChildEditText.text.toString().isNotEmpty()) {
            targetSales = binding.targetSalesPerMonthChildEditText.text.toString().toDoubleOrNull()
                ?: return Pair(false, "Please enter valid target sales.")
        } else {
            return Pair(false, "Please enter valid target sales.")
        }
        if (targetSales <= 0) return Pair(false, "Please enter valid target sales.")

        if (binding.actualSalesPerMonthChildEditText.text.toString().isNotEmpty()) {
            actualSales = binding.actualSalesPerMonthChildEditText.text.toString().toDoubleOrNull()
                ?: return Pair(false, "Please enter valid actual sales.")
        } else {
            return Pair(false, "Please enter valid actual sales.")
        }
        if (actualSales < 0) return Pair(false, "Please enter valid actual sales.")

        detailsOfBDP = binding.bdpDetailsEditText.text.toString()
        if (detailsOfBDP.isEmpty()) {
            return Pair(false, "Please enter details of BDP.")
        }
        return Pair(true, "")
    }

    /**
     * Returns null when there are no entries, otherwise one JSON object per entry, in list order.
     * The product name is not included.
     */
    fun getJsonData(): JsonArray? {
        // Replace this doctor's stored entries with the current list, once
        if (!isSavedInDB) {
            // Deletes every stored row for the doctor, then inserts the whole current list only if
            // the delete result is non-negative; nesting the insert in the delete callback keeps
            // the two steps in that order.
            Single.fromCallable {
                db.bdpDao().deleteTargetProductDetails(doctorId)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result >= 0) {
                        Single.fromCallable {
                            dataArrayList
                            db.bdpDao().addTargetProductDetails(this@TargetProdoctDetailsFragment.dataArrayList)
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                isSavedInDB = true
                            }
                    }
                }
        }

        // The JSON below is built right away from the in-memory list and does not wait for the
        // database save above.
        if (dataArrayList.isEmpty()) return null
        val dataArray = JsonArray()

        // Each entry's fields are copied by index into a new JsonObject under the key names used
        // here.
        for ((index, _) in dataArrayList.iterator().withIndex()) {
            val dataObject = JsonObject()
            dataObject.addProperty("DoctorID", dataArrayList[index].doctorID)
            dataObject.addProperty("ProductCode", dataArrayList[index].productCode)
            dataObject.addProperty("BDPAmount", dataArrayList[index].bdpAmount)
            dataObject.addProperty("TargetRx", dataArrayList[index].targetRx)
            dataObject.addProperty("ActualRx", dataArrayList[index].actualRx)
            dataObject.addProperty("TargetSales", dataArrayList[index].targetSales)
            dataObject.addProperty("ActualSales", dataArrayList[index].actualSales)
            dataObject.addProperty("BDPDetails", dataArrayList[index].bdpDetails)
            dataArray.add(dataObject)
        }
        return dataArray
    }
}
