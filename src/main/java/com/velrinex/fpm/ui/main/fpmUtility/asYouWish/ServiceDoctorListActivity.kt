/*
 * Shows a searchable list of doctors for the user ID stored in Hawk. The flow is onCreate →
 * checkInternetAndLoad → requestDoctorList (an async Retrofit call) → loadDoctors (a background
 * Room lookup) → updateUI, which builds the RecyclerView adapter. The server supplies service
 * doctor IDs, and the displayed Doctor records come from the local database matching those IDs.
 * serviceDoctorList and doctorList are appended to, not cleared, on each load. Every failure path
 * shows netLinearLayout with a message, and its retry button re-enters checkInternetAndLoad.
 */
package com.velrinex.fpm.ui.main.fpmUtility.asYouWish

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivitySearchableNetOnOfListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.asYouWish.AsYouWishResponse
import com.velrinex.fpm.model.httpResponse.asYouWish.ServiceDoctor
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceDoctorListActivity : AppCompatActivity(),  ServiceDoctorRVAdapter.ItemClickListener {
    lateinit var mContext: Context
    var mAdapter: ServiceDoctorRVAdapter? = null
    internal lateinit var db :AppDatabase
    lateinit var binding : ActivitySearchableNetOnOfListBinding
    internal lateinit var uId:String
    internal lateinit var levelCode:String
    internal lateinit var business:String
    internal lateinit var IMEI:String
    var isFirst:Boolean = true
    internal lateinit var progressDialog: ProgressDialog
    private val doctorList = ArrayList<Doctor>()
    private val serviceDoctorList = mutableListOf<ServiceDoctor>()
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    val gson = Gson()
    /**
     * Hides the soft keyboard when a touch UP or MOVE lands outside the focused EditText, then
     * always passes the event on. rawX + left - screenX maps the touch into the view's parent
     * coordinates so it can be compared with left/right. For example, with screenX 100, left 20
     * and rawX 50, x = -30, which is below left, so the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchableNetOnOfListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Doctors"
        mContext = this
        // Hawk must be built before the Hawk.get on the UserID key below.
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        // The UserID defaults to an empty string when nothing is stored, and that value is sent to
        // the server unchanged.
        uId = Hawk.get("UserID","")
        checkInternetAndLoad()
        binding.retryButton.setOnClickListener {
            checkInternetAndLoad()
        }
        binding.doctorSearchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The adapter exists only after the database lookup finishes. Text typed before
                // then filters nothing and is not reapplied when the adapter is created.
                if (mAdapter != null)
                {
                    mAdapter?.filter?.filter(p0)

                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }
    private fun  checkInternetAndLoad()
    {
        // When offline, no request is made; only the network error panel is shown.
        if (Utility.isNetworkAvailable(mContext))
        {
            binding.netLinearLayout.visibility = View.GONE
            requestDoctorList()
        }
        else
        {
            binding.problemTextView.text = resources.getString(R.string.network_error)
            binding.netLinearLayout.visibility = View.VISIBLE

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    private fun requestDoctorList(){
        // The progress layout stays visible until a callback or the error branch hides it.
        val request = ApiService.create().getAsYouWishDoctorList(uId)
        binding.progressLayout.visibility = View.VISIBLE
        request.enqueue(object : Callback<AsYouWishResponse> {
            override fun onResponse(call: Call<AsYouWishResponse>, response: Response<AsYouWishResponse>) {
                // Only an exact 200 is treated as a response; any other code shows the server
                // error message.
                val responseCode = response.raw().code
                if (responseCode == 200) {
                    // A success flag other than 1 shows the "No doctor found." panel.
                    if (response.body()!!.success == 1) {
                        if(response.body() != null){
                            if(response.body()!!.doctor != null){
                                serviceDoctorList.addAll(response.body()!!.doctor!!)
                                // The image base URL and category list are persisted under these
                                // Hawk keys.
                                Hawk.put("serviceImageBaseUrl", response.body()!!.imagebaseurl)
                                Hawk.put("serviceList", response.body()!!.category)
                                // The progress layout is hidden right after this call, while the
                                // database lookup is still running in the background.
                                loadDoctors(serviceDoctorList)
                                binding.progressLayout.visibility = View.GONE
                            }
                            else {
                                binding.problemTextView.text = "No doctor found."
                                binding.netLinearLayout.visibility = View.VISIBLE
                                binding.progressLayout.visibility = View.GONE
                            }
                        }

                    }
                    else {
                        binding.problemTextView.text = "No doctor found."
                        binding.netLinearLayout.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.GONE
                    }
                }
                else {
                    binding.progressLayout.visibility = View.GONE
                    binding.problemTextView.text = "Something went wrong in server!!!"
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }
            // Reached on transport or conversion errors. It shows the same panel as a non-200
            // code, plus a toast with the exception message.
            override fun onFailure(call: Call<AsYouWishResponse>, t: Throwable) {
                binding.progressLayout.visibility = View.GONE
                binding.problemTextView.text = "Something went wrong in server!!!"
                binding.netLinearLayout.visibility = View.VISIBLE
                this@ServiceDoctorListActivity.errorToast("Error : ${t.message}")
            }
        })
    }
    /**
     * Each call creates a new adapter and re-attaches this activity as its click listener,
     * replacing any earlier adapter. Nested scrolling is turned off on the RecyclerView.
     */
    private fun updateUI() {
        // set up the RecyclerView
        mAdapter = ServiceDoctorRVAdapter(mContext, doctorList, doctorList)
        binding.doctorRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.doctorRecyclerView.isNestedScrollingEnabled =false
        mAdapter?.setClickListener(this)
        binding.doctorRecyclerView.adapter = mAdapter
    }
    /**
     * Opens ServiceListActivity with the tapped doctor's ID and name as extras, using a fade
     * transition.
     */
    override fun onItemClicked(position: Int, doctorId: String?, doctorCode: String?, doctorName: String?) {
        var intent = Intent(this, ServiceListActivity::class.java)
        intent.putExtra("doctorId", doctorId)
        intent.putExtra("doctorName", doctorName)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
    }
    /**
     * Collects the server's doctor IDs, then asks the local doctor DAO for the matching records.
     * Only doctors found in both the response and the database are shown.
     */
    private fun loadDoctors(serviceDoctors: MutableList<ServiceDoctor>) {
        var serviceDocList = ArrayList<String>()
        for(data in serviceDoctors)
        {
            serviceDocList.add(data.doctorID!!)
        }
        // The query runs on a new thread and the result is observed on the main thread, so
        // updateUI can touch views.
        Single.fromCallable { db.doctorDao().allServiceAskingDoctorList(serviceDocList) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ docList ->
                doctorList.addAll(docList)
                // doctorList is filled before updateUI, so the new adapter starts with every
                // matched doctor.
                updateUI()
            }, { t ->
                binding.problemTextView.text = "Something went wrong!!!"
                // A database error reuses the retry panel, and the retry button repeats the whole
                // network request.
                binding.netLinearLayout.visibility = View.VISIBLE
                this@ServiceDoctorListActivity.errorToast("Error : ${t.message}")
            })
    }
}
