/*
 * A fragment where the user builds a list of weekly Rx achievement entries for one doctor and then
 * hands them on as JSON. It asks the server for the doctor's target product codes and looks those
 * codes up in the local database to fill an autocomplete. The user picks a period in a separate
 * activity, then a week and a product, and enters an Rx count. Each valid entry is added to three
 * structures that must stay in step: dataArrayList and stringList, which share indexes, and map,
 * which holds keys used to reject duplicates. Saved entries are loaded from the database at start,
 * and the jsonData getter writes the list back before it builds the JSON.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import com.velrinex.fpm.databinding.BdpAchievementEntryBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.FmeAchievement
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.model.Week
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
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AchievementEntryFragment : Fragment() {


    var aciProductAdapter: ArrayAdapter<Product>? = null
    var weekAdapter: ArrayAdapter<Week>? = null

    /**
     * Ties the period picker's result in onActivityResult to the launch from
     * achievePeriodTextView.
     */
    private val REQUEST_CODE = 123

    /**
     * One-shot flag: the text watcher opens the dropdown only the first time the text becomes
     * empty. Nothing in this class sets it back to true.
     */
    private var showProductDropdown = true
    private lateinit var mContext: Context
    private lateinit var pref: AppPreference
    lateinit var db: AppDatabase

    /**
     * Taken from the fragment arguments; it scopes the product request, every database query and
     * every new entry.
     */
    private var doctorId = ""

    var achievementPeriod = ""
    var achievementPeriodName = ""
    var weekId = 0
    var weekName = ""
    private var productCode = ""
    private var productName = ""

    /**
     * Set as a side effect of validate() and read straight after, when the add button builds the
     * entry; clearForm resets it to 0.
     */
    private var rxAchievement = 0

    lateinit var weekList: ArrayList<Week>

    /**
     * Index-aligned with stringList: row i in the RecyclerView shows stringList[i], and a close
     * click at position i reads dataArrayList[i].
     */
    lateinit var dataArrayList: ArrayList<FmeAchievement>
    lateinit var stringList: ArrayList<String>
    private val productList: MutableList<Product> = ArrayList()

    var rvAdapter: CommonBdpAdapter? = null
    /**
     * Becomes false whenever an entry is added. The jsonData getter sets it to true only after its
     * asynchronous delete-then-insert finishes.
     */
    internal var isSavedInDB = false


    private var _binding: BdpAchievementEntryBinding? = null

    /**
     * Non-null accessor for _binding, which is set in onCreateView; reading it before then throws.
     */
    private val binding get() = _binding!!

    /**
     * Membership keys in the form productCode-period-weekId, so product A1 in week 2 of a period
     * gives "A1-<period>-2". Only containsKey, put and remove are used.
     */
    var map: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * Initialises the lateinit fields that onViewCreated and the listeners depend on. If the
     * fragment has no arguments, the !! on doctorId throws; a missing key gives an empty string.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BdpAchievementEntryBinding.inflate(inflater, container, false)


        mContext = requireContext()
        pref = AppPreference(mContext)
        db = AppDatabase.getDatabase(mContext)!!

        dataArrayList = ArrayList()
        stringList = ArrayList()
        weekList = ArrayList()

        doctorId = arguments?.getString("doctorId", "")!!


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Starts the server request for target products, which shows a progress dialog while it
        // runs.
        loadFmeAchievementProduct()

        // Offers Utility.getOldPeriods as name/value pairs (month label, raw period) to
        // MultiSelectionSpinnerActivity; the chosen period comes back through onActivityResult.
        binding.achievePeriodTextView.setOnClickListener {
            val intent = Intent(mContext, MultiSelectionSpinnerActivity::class.java)
            val data: MutableList<NameValueItem> = ArrayList()

            val list = Utility.getOldPeriods()

            for (i in list.indices) {
                data.add(
                    NameValueItem(
                        Utility.parsePeriodToMonth(list[i]), list[i]
                    )
                )
            }

            intent.putParcelableArrayListExtra("listData", ArrayList(data))

            intent.putExtra("type", "")
            intent.putExtra("position", -1)
            startActivityForResult(intent, REQUEST_CODE)
        }

        // The text field only shows the chosen week; tapping it opens the hidden spinner's list.
        binding.weekEditText.setOnClickListener { binding.weekSpinner.performClick() }

        binding.weekSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                // weekId comes from Week objects built in populateSpinner, where weeks start at 1,
                // so 0 means "not chosen" in validate.
                weekId = weekAdapter?.getItem(position)?.weekId!!
                weekName = weekAdapter?.getItem(position)?.weekName.toString()
                binding.weekEditText.setText(weekName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // On touch-down it schedules the dropdown 500 ms later. It also returns the view's own
        // onTouchEvent result, so focus and cursor handling still happen.
        binding.aciProductAutoCompleteTextView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Delay the dropdown to show after 500ms
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.aciProductAutoCompleteTextView.showDropDown()
                }, 500)
            }
            v?.onTouchEvent(event) ?: true
        }


        // Shows the dropdown once when the text becomes empty
        binding.aciProductAutoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // For example, the first time clearForm empties the field after an add, the dropdown
            // opens on its own; later empties do not open it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty() && showProductDropdown) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.aciProductAutoCompleteTextView.showDropDown()
                    }, 500)
                    showProductDropdown = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Add flow: validate, check for a duplicate key, build the entry, append it to both lists
        // and to map, mark the data unsaved, refresh, then reset the form.
        binding.addMoreButton.setOnClickListener {

            val vld = validate()
            if (vld.first){
                // The same product can still be added for a different week or period, because the
                // key includes both.
                if (map.containsKey("$productCode-$achievementPeriod-$weekId")) {
                    Utility.showShortToast(mContext, "Product already added for selected time.")
                } else {
                    val dt = FmeAchievement(
                        doctorId,
                        productCode,
                        productName,
                        achievementPeriod,
                        achievementPeriodName,
                        weekId,
                        weekName,
                        rxAchievement
                    )

                    dataArrayList.add(dt)
                    stringList.add(dt.toString())
                    map["$productCode-$achievementPeriod-$weekId"] = true
                    // The in-memory list now differs from the database, so the next jsonData read
                    // rewrites the stored rows.
                    isSavedInDB = false

                    rvAdapter?.notifyDataSetChanged()

                    clearForm()
                }
            }else{
                Utility.showAlertDialog(mContext, "Error", vld.second)
            }
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter holds the same stringList instance, so list changes followed by
        // notifyDataSetChanged are enough to update the rows.
        rvAdapter = CommonBdpAdapter(mContext, stringList, object : CommonBdpAdapter.ClickListener{
            override fun onCloseClick(item: String, position: Int) {
                deleteFromDb(dataArrayList[position].doctorID,
                    dataArrayList[position].productCode, dataArrayList[position].period,
                    dataArrayList[position].weekNumber, position)
            }
        })
        binding.recyclerView.adapter = rvAdapter


        loadOldDataFromDb()

    }


    /**
     * Deletes the matching row on a new thread, then on the main thread finds the entry by doctor,
     * product, period and week instead of by click position. This way the right row goes even if
     * the list shifted in the meantime.
     */
    private fun deleteFromDb(doctorID: String, productCode: String, period: String, weekNumber: Int, position: Int) {
        Single.fromCallable { db.bdpDao()!!.deleteFmeAchievement(doctorID, productCode, period, weekNumber) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Int ->
                val idx = dataArrayList.indexOfFirst { it.doctorID == doctorID && it.productCode == productCode && it.period == period && it.weekNumber == weekNumber }
                // The result is a count of deleted rows, so zero still passes. An entry that was
                // added but never saved is still removed from the screen.
                if (result >= 0 && idx >= 0) {
                    // Rebuilds the key in the same format as the add button, so the same product,
                    // period and week can be added again after a delete.
                    map.remove(dataArrayList[idx].productCode + "-" + dataArrayList[idx].period + "-" + dataArrayList[idx].weekNumber)
                    dataArrayList.removeAt(idx)
                    stringList.removeAt(idx)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
    }


    /**
     * Appends each stored entry's text and key, then the entries themselves, so all three
     * structures keep the same order. isSavedInDB stays false, so jsonData still rewrites them.
     */
    private fun loadOldDataFromDb() {
        Single.fromCallable {
            db.bdpDao()!!.getFmeAchievement(doctorId)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { data: List<FmeAchievement> ->

                for (i in data){
                    stringList.add(i.toString())
                    map["${i.productCode}-${i.period}-${i.weekNumber}"] = true
                }
                dataArrayList.addAll(data)
                rvAdapter?.notifyDataSetChanged()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both extras are assumed present, and a missing one throws on !!. A new period shows the
        // week field and rebuilds the week list.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            achievementPeriod = data?.getStringExtra("values")!!
            achievementPeriodName = data.getStringExtra("name")!!
            binding.achievePeriodTextView.text = achievementPeriodName
            binding.weekInputLayout.visibility = View.VISIBLE
            populateSpinner(achievementPeriod)
        }
    }




    /**
     * Builds one Week per 7-day block. i and dayIterator move together, so the loop stops at the
     * period's length or, for the current period, at today's day.
     */
    private fun populateSpinner(achievementPeriod: String) {
        weekList.clear()
        var i = 0
        var dayIterator = 0
        // A past 30-day month gives i = 0, 7, 14, 21, 28, which is Weeks 1 to 5. In the current
        // period on day 10, only 0 and 7 pass, which is Weeks 1 and 2.
        while (i < Utility.daysInPeriodOrMonth(achievementPeriod) && dayIterator <= (if (achievementPeriod == Utility.currentPeriod()) Utility.currentDay() else Utility.daysInPeriodOrMonth(
                achievementPeriod
            ))
        ) {
            val w = Week(i / 7 + 1, "Week " + (i / 7 + 1))
            weekList.add(w)
            dayIterator += 7
            i += 7
        }
        weekAdapter =
            ArrayAdapter(mContext, R.layout.simple_spinner_item_1_line, weekList)
        weekAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.weekSpinner.adapter = weekAdapter
    }




    /**
     * Resolves the server's product codes to local Product rows for the autocomplete; the isAdded
     * check skips the update if the fragment has been detached meanwhile.
     */
    private fun loadProduct(productCodes: ArrayList<String>) {
        Single.fromCallable { db.productDao()!!.productListByCodes(productCodes) }.subscribeOn(
            Schedulers.newThread()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe { products: List<Product>? ->
            if (!isAdded) return@subscribe

            if (products != null) {
                productList.addAll(products)
            }
            aciProductAdapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1, products!!
            )
            aciProductAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
            binding.aciProductAutoCompleteTextView.setAdapter(aciProductAdapter)
        }
        // Set right away rather than when the query returns. Picking a suggestion is the only way
        // productCode gets a value, so typed text alone fails validation.
        binding.aciProductAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                productCode = aciProductAdapter?.getItem(position)?.productcode.toString()
                productName = aciProductAdapter?.getItem(position)?.productname.toString()
            }
    }

    /**
     * Clears both the fields and the selections behind them, so validate rejects a second add
     * until a new period, week and product are chosen.
     */
    private fun clearForm() {
        // clear all text box
        achievementPeriod = ""
        achievementPeriodName = ""
        binding.achievePeriodTextView.text = "Achievement period"
        productCode = ""
        productName = ""
        weekId = 0
        binding.weekSpinner.setSelection(0)
        binding.weekEditText.setText("Select week")
        binding.aciProductAutoCompleteTextView.setText("")
        binding.rxAchieveChildEditText.setText("")
        rxAchievement = 0
    }

    /**
     * Checks run in order, and the first one that fails gives the message. Rx input "12" passes;
     * "abc" parses to null, falls back to 0 and fails, and "-3" also fails.
     */
    private fun validate(): Pair<Boolean, String> {
        if (achievementPeriod.isEmpty()) {
            return Pair(false, "Please select target month.")
        } else if (weekId == 0) {
            return Pair(false, "Please select achievement week.")
        } else if (productCode.isEmpty()) {
            return Pair(false, "Please select product.")
        } else if (binding.rxAchieveChildEditText.text.toString().isNotEmpty()) {
            rxAchievement = binding.rxAchieveChildEditText.text.toString().toIntOrNull() ?: 0
            return if (rxAchievement > 0) {
                Pair(true, "")
            } else {
                Pair(false, "Please enter valid target Rx.")
            }
        } else {
            return Pair(false, "Please enter valid target Rx.")
        }
    }


    /**
     * When unsaved, schedules a delete of all the doctor's rows followed by an insert of the
     * current list, then returns at once without waiting. The JSON is built from the in-memory
     * list, and Sales is always 0.
     */
    val jsonData: JsonArray?
        get() {
            if (!isSavedInDB) {
                Single.fromCallable {
                    db.bdpDao()!!.deleteFmeAchievement(
                        doctorId
                    )
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result: Int? ->
                        if (result!! >= 0) {
                            // The insert runs only after the delete has completed, so the stored
                            // rows end up matching the list at that moment.
                            Single.fromCallable {
                                db.bdpDao()!!.addFmeAchievement(dataArrayList)
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe { result2: LongArray ->
                                    isSavedInDB = true
                                }
                        }
                    }
            }
            // An empty list returns null, but the delete scheduled above still runs, so the
            // doctor's stored rows are cleared too.
            if (dataArrayList.isEmpty()) {
                return null
            }
            val jsonArray = JsonArray()
            for (j in dataArrayList) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("DoctorID", j.doctorID)
                jsonObject.addProperty("ProductCode", j.productCode)
                jsonObject.addProperty("Period", j.period)
                jsonObject.addProperty("WeekNumber", j.weekNumber)
                jsonObject.addProperty("Sales", 0)
                jsonObject.addProperty("Rx", j.rx)
                jsonArray.add(jsonObject)
            }
            return jsonArray
        }



    /**
     * A 200 response with success 1 and data leads to loadProduct. Empty data, other status codes
     * and network failures open the retry dialog, and a 401 with message "Unauthorized" only shows
     * a toast. A 200 without success 1 shows nothing.
     */
    internal fun loadFmeAchievementProduct() {

        Utility.showProgressDialog(requireContext(), false, "Loading target products...")

        val call: Call<FmeTargetProductResponse> =
            ApiService.Factory.create().bdpFmeProducts(AppUtil.getAuthToken(), doctorId, "")
        call.enqueue(object : Callback<FmeTargetProductResponse> {
            override fun onResponse(call: Call<FmeTargetProductResponse>, response: Response<FmeTargetProductResponse>) {


                Utility.hideProgressDialog()
                if (response.raw().code == 200) {

                    if (response.body()!!.success!! == 1) {

                        if (response.body()?.data.isNullOrEmpty()) {
                            showError()
                        } else {
                            val productCodes = ArrayList<String>()
                            for (g in response.body()?.data!!){
                                productCodes.add(g.productCode!!)
                            }
                            loadProduct(productCodes)
                        }
                    }
                } else if (response.raw().code == 401) {
                    if (response.raw().message == "Unauthorized") {
                        Utility.showLongToast(
                            mContext,
                            "User unauthorised. Please login again"
                        )
                    }
                } else {
                    showError()
                    Utility.showLongToast(mContext, "Something went wrong in server!!!")
                }
            }

            // "Try again" repeats the whole request, and "Cancel" finishes the host activity.
            private fun showError() {
                Utility.showMyDialog(
                    mContext,
                    "Error",
                    "No target product found. Check your internet then try again.",
                    "Try again",
                    { dialog: DialogInterface, id: Int -> dialog.dismiss(); loadFmeAchievementProduct() },
                    "Cancel",
                    { dialog: DialogInterface, id: Int -> dialog.dismiss(); requireActivity().finish() })
            }


            override fun onFailure(call: Call<FmeTargetProductResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                showError()
            }
        })
    }
}
