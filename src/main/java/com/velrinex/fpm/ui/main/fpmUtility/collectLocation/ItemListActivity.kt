/*
 * Shows a searchable list of doctors, customers or institutes, chosen by the "type" extra, and
 * opens CollectLocationActivity for the tapped row. Doctors and customers come from view model
 * LiveData that onCreate observes through updateUI. Institutes come from a Retrofit call that
 * carries the auth token. Each load copies its rows into a list owned by the activity, then puts a
 * new adapter on the one shared RecyclerView, and the search box sends its text to the adapter for
 * the current type. Institute picks start with request code 15; on success the row at
 * activePosition takes its coordinates from Config and the adapter redraws.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorOrCustomerListBinding
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.DoctorInstitute
import com.velrinex.fpm.model.httpResponse.DoctorInstituteResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements all three adapter click interfaces, and every click sends the same extras ("type",
 * "itemId", "code", "name") to CollectLocationActivity.
 */
class ItemListActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener,
    CustomerRVAdapter.ItemClickListener, InstituteRVAdapter.ItemClickListener {
    /**
     * Device IMEI
     */
    internal lateinit var IMEI: String
    /**
     * uId, levelCode and business are read from Hawk in onCreate and hold an empty string when the
     * key is absent.
     */
    internal lateinit var uId: String
    internal lateinit var levelCode: String
    internal lateinit var business: String
    lateinit var mContext: Context
    lateinit var binding: ActivityDoctorOrCustomerListBinding
    lateinit var pref: AppPreference
    /**
     * Holds the "type" extra; updateUI matches it against "Doctor", "Customer" and "Institute"
     * with exact spelling.
     */
    var locationType = ""
    internal lateinit var progressDialog: ProgressDialog


    private lateinit var doctorViewModel: DoctorViewModel
    private lateinit var customerViewModel: CustomerViewModel

    var mAdapter: DoctorsRVAdapter? = null
    var mCustomerAdapter: CustomerRVAdapter? = null
    var instAdapter: InstituteRVAdapter? = null
    /**
     * Index into instituteList of the institute opened for a result; -1 when none is open, or when
     * indexOfFirst found no matching instCode.
     */
    var activePosition = -1
    ///////////////////////// Firebase analytics
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Each backing list is passed to its adapter as both constructor arguments, is cleared and
     * refilled only when non-empty data arrives, and otherwise keeps its earlier rows.
     */
    private val doctorList: MutableList<Doctor> = ArrayList<Doctor>()
    private val customerList: MutableList<Customer> = ArrayList<Customer>()
    private val instituteList: MutableList<DoctorInstitute> = ArrayList()

    /**
     * Starts the screen with no result wanted, so collected doctor coordinates are not written
     * back into doctorList.
     */
    override fun onDoctorClicked(position: Int, doctorId: String?, doctorCode: String?, doctorName: String?) {
        val intent = Intent(this, CollectLocationActivity::class.java)
        intent.putExtra("type", locationType)
        intent.putExtra("itemId", doctorId)
        intent.putExtra("name", doctorName)
        intent.putExtra("code", doctorCode)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Customers have no separate id, so customerCode is sent as both "itemId" and "code".
     */
    override fun onCustomerClicked(position: Int, customerCode: String?, customerName: String?) {
        val intent = Intent(this, CollectLocationActivity::class.java)
        intent.putExtra("type", locationType)
        intent.putExtra("itemId", customerCode)
        intent.putExtra("code", customerCode)
        intent.putExtra("name", customerName)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The institute id is sent as both "itemId" and "code"; itemCode is not passed on.
     */
    override fun onItemClicked(position: Int, itemId: String?, itemCode: String?, itemName: String?) {
        val intent = Intent(this, CollectLocationActivity::class.java)
        intent.putExtra("type", locationType)
        intent.putExtra("itemId", itemId)
        intent.putExtra("code", itemId)
        intent.putExtra("name", itemName)
        // Remembers the institute's index in the full list (position counts rows of the filtered
        // list), so onActivityResult can write the collected coordinates back into it.
        activePosition = instituteList.indexOfFirst { it.instCode == itemId }
        // Request code 15 is the only one onActivityResult handles.
        startActivityForResult(intent, 15)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    //hide keyboard programmatically for android

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        // Only acts on up or move events while a non-webkit EditText has focus; all other events
        // go straight to the default dispatch.
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass
                .name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Turns the raw screen touch into the EditText's parent coordinates. With the field at
            // screen x=100 and left=20, a touch at raw x=50 gives 50+20-100=-30, which is left of
            // 20, so the keyboard hides; a touch at raw x=150 gives 70, which is inside the field.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) (this.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
        }
        // The event is always passed on, so hiding the keyboard never uses up the touch.
        return super.dispatchTouchEvent(ev)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorOrCustomerListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the launching intent has no "type" extra.
        locationType = intent.getStringExtra("type")!!
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Any type other than "Doctor", including institutes, gets the "Select Customer" title.
        if (locationType.equals("Doctor", ignoreCase = true)) {
            supportActionBar!!.title = "Select Doctor"
        } else {
            supportActionBar!!.title = "Select Customer"
        }
        mContext = this
        // Hawk must be built before the Hawk.get reads below.
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        progressDialog = ProgressDialog(mContext, R.style.AppTheme_Dark_Dialog)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")
        // Only the view model for the current type is created; updateUI reaches a lateinit view
        // model only in the branch for that same type.
        if (locationType.equals("Doctor", ignoreCase = true)) {
            doctorViewModel = ViewModelProvider(this, DoctorViewModelFactory(this.application)).get(DoctorViewModel::class.java)
            updateUI(locationType)
        } else if (locationType.equals("Customer", ignoreCase = true)) {
            customerViewModel = ViewModelProvider(this, CustomerViewModelFactory(this.application)).get(CustomerViewModel::class.java)
            updateUI(locationType)
        } else {
            updateUI(locationType)
        }



        binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Compares with exact case, and any type besides "Doctor" and "Customer" goes to
                // instAdapter. Adapters stay null until their data arrives, so text typed earlier
                // is dropped by the safe calls.
                if (locationType == "Doctor") {
                    mAdapter?.filter?.filter(charSequence)
                } else if (locationType == "Customer") {
                    mCustomerAdapter?.filter?.filter(charSequence)
                } else {
                    instAdapter?.filter?.filter(charSequence)
                }
            }
        })
    }
    /**
     * The doctor and customer branches observe LiveData, so each emission rebuilds the adapter and
     * layout manager; "Institute" makes one network call, and any other string loads nothing.
     */
    private fun updateUI(locationType: String) {
        when (locationType) {
            "Doctor" -> doctorViewModel.getDoctor().observe(this, { doctorList ->
                if (doctorList.isNotEmpty()) {
                    this.doctorList.clear()
                    this.doctorList.addAll(doctorList)
                } else {
                    Utility.showLongToast(mContext, "No Doctor Available")
                }
                // The casts succeed because the backing lists are created as ArrayList; passing
                // the same list twice means filtering works over the activity's own list.
                mAdapter = DoctorsRVAdapter(mContext, this.doctorList as ArrayList<Doctor>, this.doctorList as ArrayList<Doctor>)
                val mLayoutManager = LinearLayoutManager(this)
                binding.content.doctorRecyclerView.layoutManager = mLayoutManager
                binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
                mAdapter?.setClickListener(this)
                binding.content.doctorRecyclerView.adapter = mAdapter
            })
            "Institute" -> getInstituteList()
            "Customer" -> customerViewModel.getCustomer().observe(this, { customerList ->
                if (customerList.isNotEmpty()) {
                    this.customerList.clear()
                    this.customerList.addAll(customerList)
                } else {
                    Utility.showLongToast(mContext, "No Customer Available")
                }

                // Mirrors the doctor branch, reusing the same RecyclerView, so only one adapter is
                // ever attached.
                mCustomerAdapter = CustomerRVAdapter(mContext, this.customerList as ArrayList<Customer>, this.customerList as ArrayList<Customer>)
                val mLayoutManager = LinearLayoutManager(this)
                binding.content.doctorRecyclerView.layoutManager = mLayoutManager
                binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
                mCustomerAdapter?.setClickListener(this)
                binding.content.doctorRecyclerView.adapter = mCustomerAdapter
            })
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The sync action shows the sync dialog when the network is available, and otherwise the
        // no-internet dialog.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                Utility.showSyncDialog(mContext, this)
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 15) {
            if (resultCode == Activity.RESULT_OK) {
                // The coordinates are read from Config, not from the result intent, and the guard
                // skips the write when no institute index was stored.
                if (activePosition != -1) {
                    instituteList[activePosition].latitude = Config.instLat
                    instituteList[activePosition].longitude = Config.instLon
                    instAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getInstituteList() {
        Utility.showProgressDialog(this, false, "Please wait...")
        // Uses a new ApiService for each call; the progress dialog shown just above is hidden in
        // both callbacks.
        val call = ApiService.Factory.create().doctorInstitute(getAuthToken())
        call.enqueue(object : Callback<DoctorInstituteResponse?> {
            public override fun onResponse(call: Call<DoctorInstituteResponse?>, response: Response<DoctorInstituteResponse?>) {
                Utility.hideProgressDialog()
                // Needs HTTP 200 and also success == 1 in the body. For a non-2xx reply Retrofit
                // gives a null body, so a 401 shows "An error occurred : 401".
                if (response.raw().code == 200) {
                    if (response.body() != null && response.body()!!.success == 1) {
                        loadInstituteList(response.body()?.doctorInstitutes)
                    } else {
                        Utility.showLongToast(mContext, response.body()?.message.toString())
                    }
                } else {
                    errorToast(response.body()?.message ?: ("An error occurred : " + response.raw().code))
                }
            }

            // Runs on network errors or an unreadable response, with a generic toast and no retry.
            public override fun onFailure(call: Call<DoctorInstituteResponse?>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(mContext, "Something went wrong, please try again")
            }
        })
    }

    private fun loadInstituteList(doctorInstitutes: List<DoctorInstitute>?) {
        // A null or empty list keeps any rows already loaded and shows a toast, but the adapter is
        // still rebuilt and reattached.
        if (doctorInstitutes != null && doctorInstitutes.size > 0) {
            instituteList.clear()
            instituteList.addAll(doctorInstitutes)
        } else {
            Utility.showLongToast(mContext, "No Institute Available")
        }
        instAdapter = InstituteRVAdapter(mContext, instituteList as ArrayList<DoctorInstitute>, instituteList as ArrayList<DoctorInstitute>)
        val mLayoutManager = LinearLayoutManager(this)
        binding.content.doctorRecyclerView.layoutManager = mLayoutManager
        binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
        instAdapter?.setClickListener(this)
        binding.content.doctorRecyclerView.adapter = instAdapter
    }

}
