/*
 * Shows a searchable list of doctors with their brand preferences, read from the local database
 * through doctorDao. The first time it downloads three lists from the server, stores them, and
 * sets a Hawk flag; later launches skip the network and read the stored data. loadDoctors fills
 * doctorList, attaches each stored prescribing behaviour to its doctor as JSON, and then builds
 * the adapter in updateUI. Tapping a row opens AddBrandPreferenceActivity with request code 123.
 * When that screen returns, its doctor id and JSON are written back into the matching entry of the
 * shared doctorList.
 */
package com.velrinex.fpm.ui.main.fpmUtility.luckyCharm

import android.app.Activity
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
import com.velrinex.fpm.databinding.ActivityLuckyCharmBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference
import com.velrinex.fpm.model.httpResponse.luckyCharm.LuckyCharmResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter's click callback so that updateUI can register this activity as the row
 * click listener.
 */
class DoctorListLuckyCharmActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener {
    lateinit var binding: ActivityLuckyCharmBinding
    lateinit var mContext: Context
    /**
     * Shared list that loadDoctors appends to and onActivityResult edits in place. The casts in
     * updateUI succeed because mutableListOf creates an ArrayList on the JVM.
     */
    var doctorList: MutableList<DoctorBrandPreference> = mutableListOf()
    lateinit var mAdapter: DoctorsRVAdapter
    internal lateinit var db: AppDatabase
    var isFirst = true
    internal lateinit var uId: String
    /**
     * Read from Hawk in onCreate; it is true only after a download has been stored successfully.
     */
    var luckyCharmLoaded = false
    /**
     * Serializes each prescribing behaviour into the doctor's taggedJson.
     */
    val gson = Gson()
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    internal lateinit var business: String
    internal lateinit var levelCode: String
    internal lateinit var IMEI: String

    internal lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLuckyCharmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Doctor List")

        mContext = this
        // Hawk must be initialised before the Hawk.get calls below.
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        luckyCharmLoaded = Hawk.get("luckyCharmLoaded", false)

        // Uses the stored data when a previous download finished, otherwise downloads it from the
        // server, which needs a network connection.
        if (luckyCharmLoaded) {
            loadDoctors()
        } else checkInternetAndLoad()

        binding.doctorSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // mAdapter is set only when updateUI runs, after the asynchronous load. Without
                // this check, typing before then would throw UninitializedPropertyAccessException.
                if (this@DoctorListLuckyCharmActivity::mAdapter.isInitialized) mAdapter.filter.filter(p0)

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // 123 is the request code used in onItemClicked. Results from cancelled screens are
        // ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("doctorId")

            // Only the first doctor with a matching id is updated. If no doctor matches, nothing
            // changes.
            for (doctor in doctorList) {
                if (doctor.doctorID == id) {
                    val json = data!!.getStringExtra("json")
                    doctor.taggedJson = json!!
                    doctor.jsonAdded = true
                    // Redraws every row so the updated entry shows its new tagged state.
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    // Hides the soft keyboard when the user touches outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) &&
            v is EditText &&
            !v.javaClass.name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the raw screen touch into the view's parent coordinates so it can be
            // compared with left, right, top and bottom. For example, with left 20, the view at
            // screen x 50, and rawX 40, x is 40+20-50 = 10. That is below 20, so the touch is
            // outside and the keyboard hides.
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom)
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    window.decorView.applicationWindowToken,
                    0
                )
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }


    override fun onItemClicked(position: Int, doctorBrandPreference: DoctorBrandPreference) {
        val intent = Intent(this, AddBrandPreferenceActivity::class.java)
        // The selected doctor reaches AddBrandPreferenceActivity through Config rather than
        // through intent extras.
        Config.doctorBrandPreference = doctorBrandPreference
        startActivityForResult(intent, 123)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateUI() {
        // Builds a new adapter each time it is called and passes the same list as both arguments.
        // It must run on the main thread because it touches the RecyclerView.
        mAdapter = DoctorsRVAdapter(mContext, doctorList as ArrayList<DoctorBrandPreference>, doctorList as ArrayList<DoctorBrandPreference>)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter.setClickListener(this)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Appends to doctorList without clearing it, so calling it twice would duplicate rows.
     */
    private fun loadDoctors() {

        Single.fromCallable {
            db.doctorDao().allBrandPreferenceDoctorList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                doctorList.addAll(list)

                // The behaviours query is nested inside the first subscribe so that it runs only
                // after doctorList is filled, because the matching below relies on that list.
                Single.fromCallable {
                    db.doctorDao().getAllPrescriptionBehaviour()
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { behaviours ->
                        // Attach each stored prescribing behaviour to its doctor
                        if (behaviours.isNotEmpty()) {
                            // Each behaviour goes to the first doctor with the same doctorID.
                            // Behaviours with no matching doctor are dropped. If two behaviours
                            // share a doctorID, the later one overwrites the earlier one.
                            for (behaviour in behaviours) {
                                for (doctor in doctorList) {
                                    if (doctor.doctorID == behaviour.doctorID) {
                                        val json = gson.toJson(behaviour)
                                        doctor.taggedJson = json
                                        doctor.jsonAdded = true
                                        break
                                    }
                                }
                            }
                        }

                        // Runs even when there are no behaviours, so the list always appears once
                        // the doctors have loaded.
                        updateUI()
                    }
            }
    }

    private fun checkInternetAndLoad() {
        // When offline, shows the message panel and makes no request.
        if (Utility.isNetworkAvailable(mContext)) {
            binding.netLinearLayout.visibility = View.GONE
            requestLoadLuckyCharmDoctorList()
        } else {
            binding.problemTextView.text = "No internet available. Connect to internet."
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }


    private fun requestLoadLuckyCharmDoctorList() {
        val apiService: ApiService = ApiService.Factory.create()
        val call: Call<LuckyCharmResponse> = apiService.getLuckyCharmDoctorList(uId) as Call<LuckyCharmResponse>

        binding.progressLayout.visibility = View.VISIBLE

        call.enqueue(object : Callback<LuckyCharmResponse> {
            override fun onResponse(
                call: Call<LuckyCharmResponse>,
                response: Response<LuckyCharmResponse>
            ) {
                // Only HTTP 200 goes on to read the body; any other code shows the server error
                // panel.
                if (response.raw().code == 200) {
                    // The body must report success equal to 1, otherwise "No data found." is
                    // shown.
                    if (response.body()!!.success != null && response.body()!!.success == 1L) {
                        if (response.body() != null) {
                            // Store all three lists locally, then reload the doctors from the database
                            Observable.zip(
                                listOf(
                                    Observable.fromCallable {
                                        // zip waits until each of the three inserts has emitted
                                        // once; each runs on its own new thread, so they may
                                        // overlap. The combiner only passes the results through.
                                        // If any insert throws, the error branch runs and the flag
                                        // is never set, so the next launch tries the network
                                        // again.
                                        db.doctorDao().addLuckyCharmBrand(
                                            response.body()!!.luckyCharmBrand!!
                                        )
                                    }.subscribeOn(Schedulers.newThread()),

                                    Observable.fromCallable {
                                        db.doctorDao().addLuckyCharmDoctorBrandPreference(
                                            response.body()!!.doctorBrandPreference!!
                                        )
                                    }.subscribeOn(Schedulers.newThread()),

                                    Observable.fromCallable {
                                        db.doctorDao().addLuckyCharmDoctorPrescribingBehaviour(
                                            response.body()!!.doctorPrescribingBehaviour!!
                                        )
                                    }.subscribeOn(Schedulers.newThread())

                                )
                            ) { i -> i }

                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Persisting the flag makes later launches load from the
                                    // database. loadDoctors then reads the rows that were just
                                    // stored.
                                    Hawk.put("luckyCharmLoaded", true)
                                    loadDoctors()
                                }, { t ->
                                    binding.problemTextView.text = "Something went wrong in server!!!"
                                    binding.netLinearLayout.visibility = View.VISIBLE
                                    this@DoctorListLuckyCharmActivity.errorToast("Error : ${t.message}")
                                })
                        }

                        // Hides the progress indicator as soon as the inserts are started, not
                        // when they finish.
                        binding.progressLayout.visibility = View.GONE

                    } else {
                        binding.problemTextView.text = "No data found."
                        binding.netLinearLayout.visibility = View.VISIBLE

                        binding.progressLayout.visibility = View.GONE
                    }

                } else {
                    binding.progressLayout.visibility = View.GONE


                    binding.problemTextView.text = "Something went wrong in server!!!"
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            // Called when the request itself fails, for example because of a network error, before
            // any HTTP status is received.
            override fun onFailure(call: Call<LuckyCharmResponse>, t: Throwable) {
                binding.progressLayout.visibility = View.GONE


                binding.problemTextView.text = "Something went wrong in server!!!"
                binding.netLinearLayout.visibility = View.VISIBLE

                this@DoctorListLuckyCharmActivity.errorToast("Error : ${t.message}")

            }
        })
    }
}
