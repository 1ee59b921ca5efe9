/*
 * Builds a list of per-product, per-month targets for one doctor, shows them in a RecyclerView,
 * stores them in the local database and exports them as JSON. On view creation it asks the server
 * which product codes may take a target and resolves those codes to local Product rows for the
 * autocomplete box. It also reloads the doctor's stored targets. Rows live in two parallel lists,
 * and a key map keeps each product and period pair unique. getJsonData rewrites the doctor's
 * stored rows when they have changed and returns the in-memory rows as a JSON array.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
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
import com.velrinex.fpm.databinding.BdpTargetEntryBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.FmeTarget
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.bdp.FmeTargetProductResponse
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TargetEntryFragment : Fragment() {

    private var _binding: BdpTargetEntryBinding? = null
    /**
     * Non-null view of _binding, which is assigned in onCreateView; reading it before then throws.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context
    private lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    /**
     * Matches the month picker's result in onActivityResult.
     */
    private val REQUEST_CODE = 123
    /**
     * clearForm sets this to false so that its own setText("") does not reopen the product list;
     * the next text change sets it back to true.
     */
    private var showProductDropdown = true

    /**
     * Read from the "doctorId" argument; used for the server call, every database query and every
     * new FmeTarget.
     */
    private var doctorId = ""

    //Product Target picker box
    var targetPeriod = ""
    /**
     * Form state for the row being entered: the period value and label come from the picker
     * result, the product from an autocomplete click, and the two numbers from validate.
     */
    var targetPeriodName = ""
    private var productCode = ""
    private var productName = ""
    private var salesTarget = 0.0
    private var rxTarget = 0


    /**
     * dataArrayList and stringList are kept index-aligned: every add and remove touches both at
     * the same position, because the adapter shows stringList while deletes read dataArrayList by
     * that position.
     */
    lateinit var dataArrayList: ArrayList<FmeTarget>
    lateinit var stringList: ArrayList<Spannable>
    var rvAdapter: TargetEntryAdapter? = null
    private val productList = mutableListOf<Product>()
    var aciProductAdapter: ArrayAdapter<Product>? = null

    /**
     * Set to false when a row is added and to true only after getJsonData's database rewrite
     * finishes.
     */
    private var isSavedInDB = false
    /**
     * Only key presence is used. Product P1 with period Q gives the key "P1-Q", which blocks a
     * second P1 target for Q.
     */
    var map: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Holds only the product lookup subscription, which onDestroyView disposes.
     */
    private var productDisposable: Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BdpTargetEntryBinding.inflate(inflater, container, false)

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.bdp_target_entry, container, false) as ViewGroup
        mContext = requireContext()
        pref = AppPreference(mContext)
        // getDatabase may return null; the !! turns that into an immediate crash.
        db = AppDatabase.getDatabase(mContext)!!

        dataArrayList = ArrayList()
        stringList = ArrayList()

        // The default keeps a missing key as "", but with no arguments Bundle at all the !!
        // throws.
        doctorId = arguments?.getString("doctorId", "")!!
        return binding.root
    }

    override fun onDestroyView() {
        productDisposable?.dispose()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the server fetch, with its progress dialog, before the listeners and the list are
        // wired below.
        loadFMETargetProduct()

        binding.targetMonthTextView.setOnClickListener {
            val intent = Intent(mContext, MultiSelectionSpinnerActivity::class.java)
            val arrayList = ArrayList<NameValueItem>()

            // Each upcoming period is shown under its month label, with the raw period as its
            // value; the picked pair returns through onActivityResult.
            Utility.getNextPeriods().forEach {
                arrayList.add(NameValueItem(Utility.parsePeriodToMonth(it), it))
            }

            intent.putParcelableArrayListExtra("listData", arrayList)
            intent.putExtra("type", "")
            intent.putExtra("position", -1)
            startActivityForResult(intent, REQUEST_CODE)
        }

        binding.aciProductAutoCompleteTextView.setOnTouchListener { v, event ->
            //if touchevent is triggered and to check ACTION_DOWN
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                val handler = Handler(Looper.getMainLooper())
                // Opens the suggestion list half a second after a touch. The event still reaches
                // the view's own onTouchEvent, so focus and cursor behave normally.
                handler.postDelayed({ binding.aciProductAutoCompleteTextView.showDropDown() }, 500)
            }

            v?.onTouchEvent(event) ?: true
        }
        //create a text watcher
        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            // Reopens the list when the user empties the box, but not after clearForm empties it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //check the text is empty and showing dropdown is enabled
                if (s.toString().isEmpty() && showProductDropdown) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ binding.aciProductAutoCompleteTextView.showDropDown() }, 500)
                }
                showProductDropdown = true
            }

        })

        binding.addMoreButton.setOnClickListener {
            // validate also writes the parsed salesTarget and rxTarget, so it must run before the
            // FmeTarget below is built.
            val (res, error) = validate()
            if (res) {
                // Rejects a product and period pair that already exists, whether it came from the
                // database or was added in this session.
                if (map.containsKey("$productCode-$targetPeriod")) {
                    Utility.showShortToast(mContext, "Target is already set for selected product and period.")
                    return@setOnClickListener
                }

                val item = FmeTarget(
                    doctorId, productCode, productName,
                    targetPeriod, targetPeriodName,
                    salesTarget, rxTarget,
                )

                dataArrayList.add(item)
                stringList.add(item.toSpannable())

                map["$productCode-$targetPeriod"] = true
                isSavedInDB = false

                rvAdapter?.notifyDataSetChanged()
                // Resets every field, so the next row must pick its month and product again.
                clearForm()
            } else {
                Utility.showAlertDialog(mContext, "Error", error)
            }
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        val clickListener = object : TargetEntryAdapter.ClickListener {
            // The adapter's position indexes dataArrayList, which is valid only while both lists
            // stay aligned.
            override fun onCloseClick(item: Spannable, position: Int) {
                deleteFromDb(
                    dataArrayList[position].doctorID,
                    dataArrayList[position].productCode,
                    dataArrayList[position].period,
                    position
                )
            }
        }

        rvAdapter = TargetEntryAdapter(mContext, stringList, clickListener)
        binding.recyclerView.adapter = rvAdapter

        loadOldDataFromDb()
    }

    /**
     * Keeps the row object before the background delete. When the result arrives, the row is found
     * again by identity, not by the old position, because the lists may have changed in between.
     * Only then is it removed from the map and both lists.
     */
    private fun deleteFromDb(doctorID: String, productCode: String, period: String, position: Int) {
        val item = dataArrayList[position]
        Single.fromCallable {
            db.bdpDao().deleteFmeTarget(doctorID, productCode, period)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                val index = dataArrayList.indexOfFirst { row -> row === item }
                if (it >= 0 && index >= 0) {
                    map.remove("${dataArrayList[index].productCode}-${dataArrayList[index].period}")

                    dataArrayList.removeAt(index)
                    stringList.removeAt(index)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
    }

    /**
     * Appends the doctor's stored rows after the adapter is attached. It also registers their
     * keys, so stored targets cannot be entered twice.
     */
    private fun loadOldDataFromDb() {
        Single.fromCallable {
            db.bdpDao().getFmeTarget(doctorId)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                list.forEach { item ->
                    stringList.add(item.toSpannable())
                    map["${item.productCode}-${item.period}"] = true
                }
                dataArrayList.addAll(list)
                rvAdapter?.notifyDataSetChanged()
            }
    }

    /**
     * Both extras are force-unwrapped, so an OK result without "values" or "name" throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            targetPeriod = data?.getStringExtra("values")!!
            targetPeriodName = data.getStringExtra("name")!!

            binding.targetMonthTextView.text = targetPeriodName
        }
    }

    /**
     * On HTTP 200 with success 1 and a non-empty data list, the product codes are passed to
     * loadProduct. With success other than 1, only the dialog is hidden. A 401 shows a toast only
     * when the status message is exactly "Unauthorized". Any other code, or a network failure,
     * brings up showError.
     */
    internal fun loadFMETargetProduct() {
        Utility.showProgressDialog(requireContext(), false, "Loading target products...")
        val myApi = ApiService.Factory.create()
        val call = myApi.bdpFmeProducts(AppUtil.getAuthToken(), doctorId, "")
        call.enqueue(object : Callback<FmeTargetProductResponse> {
            override fun onResponse(
                call: Call<FmeTargetProductResponse>,
                response: Response<FmeTargetProductResponse>
            ) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    if (response.body()!!.success!! == 1) {
                        // A null or empty list counts as "no target product" and offers a retry.
                        if (response.body()?.data == null || response.body()!!.data!!.isEmpty()) showError()
                        else {
                            val productCodeList: ArrayList<String> = ArrayList()
                            response.body()!!.data!!.forEach {
                                productCodeList.add(it.productCode!!)
                            }
                            loadProduct(productCodeList)
                        }
                    }
                } else if (response.raw().code == 401) {
                    if (response.raw().message == "Unauthorized")
                        Utility.showLongToast(mContext, "User unauthorised. Please login again")
                } else {
                    showError()
                    Utility.showLongToast(mContext, "Something went wrong in server!!!")
                }
            }

            // "Try again" repeats the whole fetch. "Cancel" finishes the host activity, leaving
            // this screen.
            private fun showError() {
                Utility.showMyDialog(
                    mContext,
                    "Error",
                    "No target product found. Check your internet then try again.",
                    "Try again",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadFMETargetProduct()
                    },
                    "Cancel",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }
                )
            }

            override fun onFailure(call: Call<FmeTargetProductResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                showError()
            }
        })
    }

    /**
     * Queries local products for the given codes on a background thread, then builds the
     * autocomplete adapter from the result on the main thread.
     */
    private fun loadProduct(productCodes: ArrayList<String>) {
        productDisposable = Single.fromCallable {
            db.productDao().productListByCodes(productCodes)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { products ->
                productList.addAll(products)
                aciProductAdapter = ArrayAdapter<Product>(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    products
                )

                aciProductAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
            }

        // A product is chosen only through this click, so typed text alone leaves productCode
        // empty and validate rejects the row.
        binding.aciProductAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                productCode = aciProductAdapter?.getItem(i)?.productcode.toString()
                productName = aciProductAdapter?.getItem(i)?.productname.toString()
            }
    }

    private fun clearForm() {
        targetPeriod = ""
        targetPeriodName = ""
        binding.targetMonthTextView.text = "Target month"
        productCode = ""
        productName = ""
        // Must be cleared before the setText("") below, which fires onTextChanged.
        showProductDropdown = false
        binding.aciProductAutoCompleteTextView.setText("")
        binding.salesTargetChildEditText.setText("")
        salesTarget = 0.0
        binding.rxTargetChildEditText.setText("")
        rxTarget = 0
    }

    /**
     * Checks run in order and the first failure is returned. Sales "12.5" passes, while "abc"
     * parses to null, falls back to 0.0 and is rejected. Rx "3.5" fails toIntOrNull, becomes 0 and
     * is rejected.
     */
    private fun validate(): Pair<Boolean, String> {
        if (targetPeriod.isEmpty()) {
            return Pair(false, "Please select target month.")
        }
        if (productCode.isEmpty()) {
            return Pair(false, "Please select product.")
        }

        if (binding.salesTargetChildEditText.text.toString().isNotEmpty()) {
            salesTarget = binding.salesTargetChildEditText.text.toString().toDoubleOrNull() ?: 0.0
            if (salesTarget <= 0) {
                return Pair(false, "Please enter valid sales target amount.")
            }
        } else {
            return Pair(false, "Please enter valid sales target amount.")
        }

        if (binding.rxTargetChildEditText.text.toString().isNotEmpty()) {
            rxTarget = binding.rxTargetChildEditText.text.toString().toIntOrNull() ?: 0
            if (rxTarget <= 0) {
                return Pair(false, "Please enter valid target Rx.")
            }
        } else {
            return Pair(false, "Please enter valid target Rx.")
        }

        return Pair(true, "")
    }

    /**
     * The database rewrite runs in the background, but the JSON is built at once from the
     * in-memory list. A call made before the insert finishes sees isSavedInDB still false and
     * starts the rewrite again. Returns null when there are no rows.
     */
    fun getJsonData(): JsonArray? {
        if (!isSavedInDB) {
            // Replace this doctor's stored targets with the current list
            Single.fromCallable {
                // Removes every stored row for this doctor; the insert runs only after this delete
                // reports a non-negative result.
                db.bdpDao().deleteFmeTarget(doctorId)
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (it >= 0) {
                        Single.fromCallable {
                            db.bdpDao().addFmeTarget(dataArrayList)
                        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                isSavedInDB = true
                            }
                    }
                }
        }

        if (dataArrayList.isEmpty()) return null
        val array = JsonArray()

        dataArrayList.forEach {
            val obj = JsonObject()
            // One object per row, with DoctorID, ProductCode, Period, SalesTarget and RxTarget
            // taken straight from each FmeTarget.
            obj.addProperty("DoctorID", it.doctorID)
            obj.addProperty("ProductCode", it.productCode)
            obj.addProperty("Period", it.period)
            obj.addProperty("SalesTarget", it.salesTarget)
            obj.addProperty("RxTarget", it.rxTarget)
            array.add(obj)
        }
        return array
    }
}
