/*
 * Lets the user attach chemist customers to base institutes and upload the result. On create it
 * loads all local customers in the background and fetches the user's institutes from the server
 * into `institutes`, which ChemistTaggingRvAdapter displays. A row's add action opens a bottom
 * sheet showing a copy of that institute's tagged customers; deleting there rewrites the
 * institute's list, and the sheet's fab launches MultiSelectionSpinnerActivity, whose result
 * appends one TaggedCustomer. Any edit sets hasChange on the institute, which makes back and up
 * ask whether to sync. Syncing posts every institute's customer codes as JSON and closes the
 * screen on success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.instituteTagging

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityChemistTaggingBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse.Data.BaseInstitute
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse.Data.BaseInstitute.TaggedCustomer
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChemistTaggingActivity : AppCompatActivity() {
    /**
     * Institute whose tagged customers the bottom sheet shows; null until a row's add action first
     * opens the sheet, so the fab does nothing before then.
     */
    var activeBaseInstitute: MyBaseResponse.Data.BaseInstitute? =null
    private lateinit var adapter: ChemistTaggingRvAdapter
    private lateinit var baseCall: Call<MyBaseResponse>
    /**
     * Kept in step with the sheet by the callback below, but the rest of the code reads
     * behavior.state directly.
     */
    private var isBottomSheetExpanded: Boolean = false
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Matches results from MultiSelectionSpinnerActivity in onActivityResult.
     */
    private val requestCodeSearch = 123
    lateinit var binding: ActivityChemistTaggingBinding
    private lateinit var call: Call<GeneralResponse>
    lateinit var chemistAdapter: TaggedChemistRvAdapter
    lateinit var date: String
    lateinit var db: AppDatabase
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var uId: String
    lateinit var userLevel: String

    internal var TAG = "ChemistTaggingActivity"
    var doctorName = ""
    var doctorId = ""
    /**
     * Filled asynchronously by loadCustomers; it is the source for the picker's item list.
     */
    var customers: ArrayList<Customer> = ArrayList()
    /**
     * Same list instance the row adapter was built with, so it is edited in place and followed by
     * notifyDataSetChanged.
     */
    private val institutes: ArrayList<BaseInstitute> = ArrayList()
    /**
     * Picker items, built from customers only while empty and then reused; their checked flags are
     * reset on each launch.
     */
    val list: ArrayList<NameValueItem> = ArrayList()
    /**
     * Copy of the active institute's tagged customers that backs chemistAdapter; edits reach the
     * institute only through the delete handler.
     */
    var chemistList: ArrayList<BaseInstitute.TaggedCustomer> = ArrayList()
    /**
     * Row index of activeBaseInstitute; stays -1 until a row is opened, and the delete handler
     * indexes institutes with it.
     */
    var selectedPosition = -1

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChemistTaggingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Tag chemist with Inst."
        // Hawk must be built before the UserID and userlevel reads below; a missing key yields an
        // empty string.
        if (!Hawk.isBuilt())
            Hawk.init(this).build()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        uId = Hawk.get("UserID", "")
        userLevel = Hawk.get("userlevel", "")
        // Runs asynchronously; if the picker opens before it finishes, list stays empty and is
        // rebuilt on the next launch because it is only filled while empty.
        loadCustomers()
        adapter =
            ChemistTaggingRvAdapter(
                mContext,
                institutes,
                object : ChemistTaggingRvAdapter.ClickListener{
                    // Acts as a toggle: while the sheet is open a tap on any row just closes it,
                    // and only a tap with the sheet closed switches the active institute.
                    override fun onAddCustomer(data: BaseInstitute, position: Int) {
                        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            selectedPosition=position
                            activeBaseInstitute=data
                            chemistList.clear()
                            chemistList.addAll(data.taggedCustomer)
                            chemistAdapter.notifyDataSetChanged()
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                },
                userLevel,
                uId
            )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        // behavior and chemistAdapter are assigned further down; the row callbacks that use them
        // only run on user taps after onCreate returns.
        checkInternetAndLoad()
        binding.retryButton.setOnClickListener {
            checkInternetAndLoad()
        }
        chemistAdapter =TaggedChemistRvAdapter(
            chemistList,
            object : TaggedChemistRvAdapter.ClickListener{
                // Clears the institute's list first and then copies the edited chemistList back,
                // so the institute ends with exactly the sheet's contents. Example: tagged [A, B,
                // C], delete position 1 gives chemistList [A, C] and the institute [A, C], with
                // hasChange set.
                override fun onDeleteCustomer(data: TaggedCustomer, position: Int) {
                    // Rebuild the institute's tagged list from the edited copy
                    institutes[selectedPosition].taggedCustomer.clear()
                    chemistList.removeAt(position)
                    institutes[selectedPosition].taggedCustomer.addAll(chemistList)
                    institutes[selectedPosition].hasChange=true
                    chemistAdapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    behavior.state=BottomSheetBehavior.STATE_COLLAPSED
                }

            }
        )
        binding.bottomSheet.customerRecyclerView.setHasFixedSize(false)
        binding.bottomSheet.customerRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.bottomSheet.customerRecyclerView.adapter = chemistAdapter
        // ### BOTTOM Dialog setup ###
        behavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet)
        // The sheet starts collapsed; onAddCustomer expands it.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // ## Handling bottom sheet callback
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isBottomSheetExpanded = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isBottomSheetExpanded = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Opens the picker for the institute the sheet was last opened for, passing its row so the
        // result can find it again.
        binding.bottomSheet.fab.setOnClickListener {
            activeBaseInstitute?.let {
                loadCustomerSelectionDialog(it,selectedPosition)
            }
        }
    }

    /**
     * Called on start and by the retry button; without a network it only shows the message panel
     * and sends no request.
     */
    private fun checkInternetAndLoad() {
        if (Utility.isNetworkAvailable(mContext)) {
            binding.netLinearLayout.visibility = View.GONE
            requestBaseInstituteList()
        } else {
            binding.problemTextView.text = ("No internet available. Please connect to internet.")
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds each item with label "code : name\naddress\n" and value "code"; for example code C01,
     * name X, add1 Y gives "C01 : X\nY\n" and "C01". Tagged codes are then matched against item
     * values to pre-check them, and the row position travels with the intent.
     */
    private fun loadCustomerSelectionDialog(chemist: BaseInstitute,pos: Int) {
        val intent = Intent(mContext, MultiSelectionSpinnerActivity::class.java)
        if (list.isEmpty()) {
            customers.forEach { c ->
                list.add(
                    NameValueItem(
                        "${c.customercode} : ${c.customername}\n${c.add1}\n",
                        "${c.customercode}",
                    )
                )
            }
        }
        // Needed because list is shared across institutes; without the reset, checks from a
        // previous institute would carry over.
        list.forEach { it.checked = 0 }
        if (chemist.taggedCustomer.isNotEmpty()) {
            chemist.taggedCustomer.forEach { cus ->
                val item = list.find { it.value == cus.customerCode }
                if (item != null)
                    item.checked = 1
                else
                    Log.e(TAG, "Invalid customer code ${cus.customerCode}")
            }
        }
        intent.putParcelableArrayListExtra("listData", list)
        intent.putExtra("type", "customer")
        intent.putExtra("position", pos)
        intent.putExtra("hint", chemist.base)
        startActivityForResult(intent, requestCodeSearch)

    }

    /**
     * Handles only RESULT_OK picker results of type "customer"; "values" is read as one customer
     * code and "position" as the institute row, defaulting to 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                requestCodeSearch ->
                    when (data!!.getStringExtra("type")) {
                        "customer" -> {
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            val customerCode = data.getStringExtra("values")
                            val position = data.getIntExtra("position", 0)
                           // A code already on the institute is ignored, so repeated picks add no
                           // duplicate and leave hasChange untouched.
                           val alreadyTagged= institutes[position].taggedCustomer.any {
                                it.customerCode == customerCode
                            }
                            if(!alreadyTagged){
                                institutes[position].hasChange=true
                                // Name is the picked label with its "code : " prefix removed and
                                // cut at the first newline: "C01 : X\nY\n" becomes "X".
                                institutes[position].taggedCustomer.add(TaggedCustomer(
                                    customerCode!!
                                    ,data.getStringExtra("name")!!.replace("$customerCode : ","").substringBefore("\n")
                                ))
                            }

                            // The sheet was collapsed above and chemistList is not updated here;
                            // the next open of the sheet copies the institute's list again.
                            adapter.notifyDataSetChanged()
                        }
                    }
            }

        }
    }

    /**
     * Reads every customer on a new thread and swaps the contents of customers on the main thread;
     * the returned subscription is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private fun loadCustomers() {
        Single.fromCallable {
            db.customerDao().allCustomerList()
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                customers.clear()
                customers.addAll(it)
            }
    }

    /**
     * Up asks before leaving only when some institute has hasChange set; Yes starts a sync, which
     * finishes the screen only on success, and No closes without syncing. The sync menu item syncs
     * directly. Every item returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (institutes.any { it.hasChange }) {
                    val builder = android.app.AlertDialog.Builder(mContext)
                    builder.setCancelable(false)
                    builder.setTitle("Alert !")
                    builder.setMessage("You have tagged some customers. Data will be lost if you back before sync. Do you want to sync before back ?")
                    builder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                        syncTaggedCustomer()
                    }
                    builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                        dialog.cancel()
                        finish()
                    }
                    builder.setCancelable(true)
                    builder.show()
                } else {
                    finish()
                }
            }
            R.id.action_sync -> {
                syncTaggedCustomer()
            }
        }
        return true
    }

    /**
     * The first back press only collapses an open sheet; otherwise it follows the same
     * unsynced-changes prompt as the up button, handing the press to the dispatcher when leaving.
     */
    override fun onBackPressed() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            if (institutes.any { it.hasChange }) {
                val builder = android.app.AlertDialog.Builder(mContext)
                builder.setCancelable(false)
                builder.setTitle("Alert !")
                builder.setMessage("You have tagged some customer. Data will be lost if you back before sync. Do you want to sync before back ?")
                builder.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                    syncTaggedCustomer()
                }
                builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                    dialog.cancel()
                    onBackPressedDispatcher.onBackPressed()

                }
                builder.setCancelable(true)
                builder.show()
            } else {
                onBackPressedDispatcher.onBackPressed()

            }
        }
    }

    /**
     * Includes every loaded institute, changed or not, and one with no tags gets an empty Customer
     * array; one entry looks like {"InstituteListID": id, "Customer": [{"CustomerCode": "C01"}]}.
     * The array size therefore equals the institute count.
     */
    private fun getTaggedCustomerJson(): JsonArray {
        val instituteArray = JsonArray()
        institutes.forEach { inst ->
            val customerArray = JsonArray()
            val instituteObject = JsonObject()
            if (inst.taggedCustomer.isNotEmpty()) {
                inst.taggedCustomer.forEach { chemist ->
                    val customerObject = JsonObject()
                    customerObject.addProperty("CustomerCode", chemist.customerCode)
                    customerArray.add(customerObject)
                }
            }
            instituteObject.addProperty("InstituteListID", inst.instituteListID)
            instituteObject.add("Customer", customerArray)
            instituteArray.add(instituteObject)
        }
        return instituteArray

    }

    /**
     * The sync action handled in onOptionsItemSelected comes from this inflated menu.
     */
    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Requests the user's institutes with the auth token and hides the progress dialog on every
     * outcome before acting on the result.
     */
    private fun requestBaseInstituteList() {

        baseCall = ApiService.Factory.create().myBaseInstitute(
            this.getAuthToken()
        )
        Utility.showProgressDialog(
            mContext,
            false,
            "Loading..."
        )
        baseCall.enqueue(object : Callback<MyBaseResponse> {

            override fun onResponse(
                call: Call<MyBaseResponse>,
                response: Response<MyBaseResponse>
            ) {
                Utility.hideProgressDialog()

                // Branches on the raw HTTP status: 200 is read further by the body's success flag,
                // 401 ends the screen, and any other code shows the retry panel.
                when (response.raw().code) {
                    200 -> {
                        if (response.body()!!.success == 1) {
                            if (response.body() != null) {
                                when {
                                    response.body()!!.data.baseInstitute.isNotEmpty() -> {
                                        // Appends to the existing list instead of replacing it; an
                                        // empty server list clears institutes instead.
                                        institutes.addAll(response.body()?.data?.baseInstitute!!)
                                    }
                                    else -> {
                                        institutes.clear()
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // A 200 reply whose success flag is not 1 is shown as having no
                            // institutes.
                            binding.problemTextView.text =
                                ("No base/institute found.")

                            binding.netLinearLayout.visibility =
                                View.VISIBLE
                        }
                    }
                    401 -> {
                        Utility.showLongToast(
                            mContext,
                            "Please log in again."
                        )
                        finish()
                    }
                    else -> {
                        binding.problemTextView.text = "Something went wrong in server!!!"
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                }
            }

            // Transport failures show the same retry panel as unexpected status codes.
            override fun onFailure(call: Call<MyBaseResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                binding.problemTextView.text = "Something went wrong in server !"
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Order of checks: no institutes loaded gives an alert, no network gives a toast, otherwise
     * the JSON is posted.
     */
    private fun syncTaggedCustomer() {
        val data = getTaggedCustomerJson()
        // Since every institute is serialised, this is empty only when no institutes were loaded.
        if (data.size() > 0) {
            when {
                Utility.isNetworkAvailable(mContext) -> {
                    call = ApiService.Factory.create().postChemistTagging(
                        this.getAuthToken(),
                        data
                    )
                    Utility.showProgressDialog(
                        mContext,
                        false,
                        "Syncing please wait..."
                    )
                    call.enqueue(object : Callback<GeneralResponse> {

                        override fun onResponse(
                            call: Call<GeneralResponse>,
                            response: Response<GeneralResponse>
                        ) {
                            Utility.hideProgressDialog()
                            when (response.raw().code) {
                                200 -> {
                                    // Only success 1 reports success and finishes; any other flag
                                    // on a 200 reply leaves the screen open with no message after
                                    // the dialog is hidden.
                                    if (response.body()!!.success == 1) {
                                        Utility.showLongToast(
                                            mContext,
                                            "Data synchronized successfully"
                                        )
                                        finish()
                                    }
                                }
                                else -> Utility.showLongToast(
                                    mContext,
                                    "Something went wrong in server!!!"
                                )
                            }
                        }

                        // Network failures show the throwable's message and keep the screen and
                        // its unsynced edits.
                        override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                            Utility.hideProgressDialog()
                            this@ChemistTaggingActivity.errorToast(
                                "Error : ${t.message}"
                            )
                        }
                    })
                }
                else -> {
                    Utility.showLongToast(
                        mContext,
                        "No internet connected"
                    )
                }
            }
        } else {
            Utility.showAlertDialog(
                mContext,
                "Error !",
                "No data to synchronized."
            )
        }
    }
}
