/*
 * Lists the locally stored doctors for product priority work and opens the priority screen for
 * whichever doctor is tapped. onCreate reads the user's settings from Hawk and checks a first-run
 * flag. When the flag is set, it clears the priority product table, downloads base data, caches
 * the lists in Hawk and the database, and only then loads doctors. When the flag is not set, it
 * loads doctors straight away. Loaded doctors go to updateUI, which watches the view model's
 * product list, copies each product row's status onto the matching doctor and rebuilds the
 * adapter; the search box filters through that adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.model.httpResponse.productPriority.PriorityResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorListActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener {
    val TAG = "DoctorListActivity"
    lateinit var binding: ActivityDoctorListBinding
    lateinit var mContext: Context

    /**
     * Set in onCreate, before any database work is started.
     */
    internal lateinit var db: AppDatabase
    /**
     * uId, IMEI, business and levelCode are read from Hawk in onCreate; a missing key leaves an
     * empty string, and uId and business are then sent to the server unchanged.
     */
    internal lateinit var uId: String
    internal lateinit var IMEI: String
    internal lateinit var business: String
    internal lateinit var levelCode: String
    /**
     * Mirrors the Hawk flag "ifFirstTimeProductPriority", which decides between downloading fresh
     * base data and reading what is already stored.
     */
    var isFirst = true

    /**
     * Filled by loadDoctors; updateUI changes each doctor's status in place and hands this same
     * list to the adapter, so status changes show up in the rows.
     */
    private var doctorList: MutableList<Doctor> = ArrayList()
    /**
     * Holds the latest product rows from the view model; it is cleared and refilled on every
     * emission rather than merged.
     */
    private var doctorProductList: MutableList<DoctorProductData> = ArrayList()

    private lateinit var priorityProductViewModel: ProductPriorityViewModel
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Stays null until the first updateUI run, so typing in the search box before then does
     * nothing.
     */
    var mAdapter: DoctorsRVAdapter? = null

    //touch on other area to close keyboard
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
            v is EditText &&
            !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Turns the raw screen touch point into the focused field's parent coordinates: rawX
            // minus the field's screen x gives the offset inside the field, and adding left moves
            // it into parent space. Example: a field with left 20 drawn at screen x 50, touched at
            // rawX 40, gives 40 + 20 - 50 = 10, which is below 20, so the touch is outside and the
            // keyboard is hidden.
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onItemClicked(
        position: Int,
        doctorId: String?,
        doctorCode: String?,
        doctorName: String?,
        speciality: String?,
        monthelyPatient: String?
    ) {

        // Each doctor detail is sent as a string extra under its own key, including the
        // underscore-prefixed doctor id key, so the key names here decide what the next screen
        // receives.
        val intent = Intent(this, PriorityListActivity::class.java)
        intent.putExtra("doctorName", doctorName)
        intent.putExtra("speciality", speciality)
        intent.putExtra("monthelyPatient", monthelyPatient)
        intent.putExtra("doctorCode", doctorCode)
        intent.putExtra("_doctorId", doctorId)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context sends every view this activity inflates through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        //enabling toolbar up button
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.title = "Product Priority"

        mContext = this

        //Initiate hawk
        Hawk.init(mContext).build()

        //Initiate db instance from database
        db = AppDatabase.getDatabase(mContext)!!

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

        //getting user id and device id from shared pref
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")

        // The default of true makes a fresh install download base data. A successful download sets
        // the flag to false, and the "Update Anyway" menu choice sets it back to true.
        isFirst = Hawk.get("ifFirstTimeProductPriority", true)

        if (isFirst) {
            //clear existing priority product data
            Single.fromCallable { db.doctorPriorityProductDao().deleteTable() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    requestInitialData()
                }

        } else {
            // The doctor query reports back on the main thread only after onCreate has returned,
            // so the lateinit view model below is already set when updateUI uses it.
            loadDoctors()
        }

        //initialize priority product view model
        priorityProductViewModel =
            ViewModelProvider(
                this,
                ProductPriorityViewModelFactory(application)
            )[ProductPriorityViewModel::class.java]


        binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                //after the change calling the method and passing the search input

                if (mAdapter != null) {
                    // The raw text goes to the adapter's filter on every keystroke; the adapter
                    // decides how to match it.
                    mAdapter?.filter?.filter(s)
                }
            }
        })
    }

    /**
     * Fetches base data for this user and business and keeps only a reply with HTTP 200 and
     * success 1; anything else shows a Snackbar and writes nothing. On success it caches the lists
     * and maxInput in Hawk, writes to the database, clears the first-run flag and logs an
     * analytics event.
     */
    private fun requestInitialData() {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        val api: ApiService = ApiService.Factory.create()
        val call = api.getProductPriorityBaseData(uId, business)

        call.enqueue(object : Callback<PriorityResponse> {

            override fun onResponse(
                call: Call<PriorityResponse>,
                response: Response<PriorityResponse>
            ) {
                Utility.hideProgressDialog()
                if (response.raw().code == 200) {
                    // Every !! on the body and its lists throws if the server leaves that field
                    // out, so all of them must be present.
                    val receivedData = response.body()!!
                    if (receivedData.success!! == 1L) {
                        val maxInput = receivedData.maxinput!!.toLong()
                        val callObjectiveList = receivedData.callobjective!!
                        val productList = receivedData.productlist!!
                        val dailyRxList = receivedData.dailyrx!!
                        val prioritySelectionList = receivedData.doctorproductdata!!
                        val competitorsList = receivedData.competitors!!
                        val competitorRxList = receivedData.competitorRxData!!
                        val brandWiseDoctorSelectionRangeList =
                            receivedData.brandWiseDoctorSelectionRange!!

                        //Store call objective list to hawk
                        val gson = Gson()
                        var json = gson.toJson(callObjectiveList)
                        Hawk.put("callObjectiveJson", json)

                        //Store product list to hawk
                        json = gson.toJson(productList)
                        Hawk.put("productListJson", json)

                        //Store dailyRx list to hawk
                        json = gson.toJson(dailyRxList)
                        Hawk.put("dailyRxJson", json)

                        //Store competitors list to hawk
                        json = gson.toJson(competitorsList)
                        Hawk.put("competitorsJson", json)
                        //Store competitors rx list to hawk
                        json = gson.toJson(competitorRxList)
                        Hawk.put("competitorRxJson", json)

                        //Store maxInput to hawk
                        Hawk.put("maxInput", maxInput)
                        // With the flag cleared, the next launch skips the download and goes
                        // straight to loadDoctors.
                        Hawk.put("ifFirstTimeProductPriority", false)


                        // Competitor Rx rows are written first, then doctor product rows, and only
                        // after both does loadDoctors run, so doctor statuses are worked out from
                        // the freshly saved products. Both writes run on new threads.
                        Single.fromCallable {
                            db.doctorPriorityProductDao().addCompetitorRx(competitorRxList)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .subscribe {
                                Log.e(TAG, "Existing Competitors rx Saved in DB > " + it.size)

                                Single.fromCallable {
                                    db.doctorPriorityProductDao().addProducts(prioritySelectionList)
                                }
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe {
                                        Log.e(TAG, "Existing Doctor Products Saved in DB > " + it.size)
                                        loadDoctors()
                                    }
                            }

                        // This insert is not part of the chain above, so it may finish before or
                        // after the doctor list appears, and its result is ignored.
                        Single.fromCallable {
                            db.doctorPriorityProductDao().addBrandWiseDoctorSelectionRange(brandWiseDoctorSelectionRangeList)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .subscribe {}

                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("USER_ID", uId)
                        // For business "P", the first letter of the user id picks the label. For
                        // example, "B17" gives "BIOTECH", and an id with any other first letter
                        // gives "PHARMA". For every other business the raw code is logged.
                        if (business == "P") {
                            if (uId.startsWith("B")) {
                                firebaseBundle.putString("BUSINESS", "BIOTECH")
                            } else if (uId.startsWith("Y")) {
                                firebaseBundle.putString("BUSINESS", "SYMBIOTA")
                            } else if (uId.startsWith("N")) {
                                firebaseBundle.putString("BUSINESS", "NEORONTA")
                            } else if (uId.startsWith("L")) {
                                firebaseBundle.putString("BUSINESS", "LANGERHANS")
                            } else if (uId.startsWith("S")) {
                                firebaseBundle.putString("BUSINESS", "SYNERGY")
                            } else if (uId.startsWith("O")) {
                                firebaseBundle.putString("BUSINESS", "SYNOPTICA")
                            } else {
                                firebaseBundle.putString("BUSINESS", "PHARMA")
                            }
                        } else {
                            firebaseBundle.putString("BUSINESS", business)
                        }

                        mFirebaseAnalytics!!.logEvent("ProductPriority_Start", firebaseBundle)


                    } else {
                        Utility.hideProgressDialog()
                        Snackbar
                            .make(
                                window.decorView,
                                "User Id not matched!!!",
                                Snackbar.LENGTH_LONG
                            )
                            .show()
                    }
                } else {
                    Utility.hideProgressDialog()
                    Snackbar
                        .make(
                            window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG
                        )
                        .show()
                }
            }

            // On a network failure the first-run flag stays true, so opening the screen again
            // retries the download.
            override fun onFailure(call: Call<PriorityResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@DoctorListActivity.errorToast("Error : " + t.message)
            }
        })
    }

    /**
     * Each emission from the view model's product list rebuilds the list. For every doctor, the
     * product rows are scanned in order, and the first row with the same doctorId and status 0, 1
     * or 2 sets that doctor's status and stops the scan. Rows with other statuses are skipped, and
     * doctors with no matching row keep their current status. Example: rows (D1, 5) then (D1, 2)
     * give D1 status 2.
     */
    private fun updateUI() {
        priorityProductViewModel.getProducts().observe(this) { productList ->
            Log.e(TAG, "Updating UI on data change")
            if (productList.isNotEmpty()) {
                doctorProductList.clear()
                doctorProductList.addAll(productList)

                for (i in doctorList.indices) {
                    for (j in doctorProductList.indices) {
                        if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 0
                        ) {
                            doctorList[i].status = 0
                            break
                        } else if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 1
                        ) {
                            doctorList[i].status = 1
                            break
                        } else if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 2
                        ) {
                            doctorList[i].status = 2
                            break
                        }
                    }
                }
            }

            // A new adapter is made on every emission, including an empty one, so the list always
            // shows the current doctorList; the same list is passed as both adapter arguments.
            mAdapter = DoctorsRVAdapter(mContext, doctorList as ArrayList<Doctor>, doctorList as ArrayList<Doctor>)

            val mLayoutManager = LinearLayoutManager(this)

            binding.content.doctorRecyclerView.layoutManager = mLayoutManager
            // Nested scrolling is turned off so the list scrolls smoothly inside the layout that
            // contains it.
            binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
            mAdapter?.setClickListener(this)
            binding.content.doctorRecyclerView.adapter = mAdapter
        }
    }

    /**
     * Reads every doctor on a background thread, adds them to doctorList on the main thread, and
     * then starts updateUI so the statuses are applied.
     */
    fun loadDoctors() {
        Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { docList ->
                doctorList.addAll(docList)
                updateUI()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_priority, menu)
        return true
    }

    /**
     * Only the home item returns early; the sync and update items fall through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                finish()
                return true
            }

            R.id.action_sync -> {
                // The sync dialog opens only when a network is available; otherwise the
                // no-internet dialog is shown.
                if (Utility.isNetworkAvailable(mContext)) {
                    Utility.showSyncDialog(mContext, this)
                } else {
                    Utility.showNoInternetDialog(mContext, this, false)
                }
            }
            R.id.action_update_priority_products -> {
                val dialog = AlertDialog.Builder(mContext)
                dialog.setIcon(R.drawable.ic_error_caution_info_alert)
                dialog.setTitle("Caution")
                dialog.setMessage("Please make sure that you have no unsyned doctor/product data. If you update doctor/product priority data without syncing than you may loss your local work. Are you sure you want to update priority products ?")
                // Confirming sets the first-run flag and closes the screen, so the next time it
                // opens, onCreate clears the stored priority products and downloads everything
                // again.
                dialog.setPositiveButton("Update Anyway") { dialogInterface, i ->
                    Hawk.put("ifFirstTimeProductPriority", true)
                    finish()
                }
                dialog.setNegativeButton("cancel") { dialogInterface, i -> dialogInterface.dismiss() }
                val alertDialog = dialog.create()
                alertDialog.show()

            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadExistingProducts() {
        Single.fromCallable { db.doctorPriorityProductDao().getAllProduct() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { prodList ->
                doctorProductList.addAll(prodList)

                for (i in doctorList.indices) {
                    for (j in doctorProductList.indices) {
                        if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 0
                        ) {
                            doctorList[i].status = 0
                            break
                        } else if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 1
                        ) {
                            doctorList[i].status = 1
                            break
                        } else if (doctorList[i].doctorId == doctorProductList[j].doctorId &&
                            doctorProductList[j].status == 2
                        ) {
                            doctorList[i].status = 2
                            break
                        }
                    }
                }

                mAdapter = DoctorsRVAdapter(mContext, doctorList as ArrayList<Doctor>, doctorList as ArrayList<Doctor>)

                val mLayoutManager = LinearLayoutManager(this)

                binding.content.doctorRecyclerView.layoutManager = mLayoutManager
                binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
                mAdapter?.setClickListener(this)
                binding.content.doctorRecyclerView.adapter = mAdapter
            }

    }
}
