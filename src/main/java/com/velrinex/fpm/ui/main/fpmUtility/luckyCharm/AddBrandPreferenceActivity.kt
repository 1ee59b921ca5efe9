/*
 * Lets the user record a doctor's prescribing behaviour for three brands, with a daily Rx count
 * for each, a daily target and three adjacent chemist shops, then posts it to the server and saves
 * it locally. onCreate reads the doctor from Config, shows the doctor's current brand shares, and
 * fills the brand and chemist spinners from the local database on a background thread. If the
 * doctor already has tagged JSON, that saved behaviour preselects every spinner. On the sync
 * button, validateForm copies the selections into the activity's fields, and syncData posts them,
 * stores them through doctorDao and returns them as the activity result.
 */
package com.velrinex.fpm.ui.main.fpmUtility.luckyCharm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.databinding.ActivityAddBrandPreferenceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorPrescribingBehaviour
import com.velrinex.fpm.model.httpResponse.luckyCharm.LuckyCharmBrand
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the form and its sync. The activity result stays RESULT_CANCELED unless a sync succeeds
 * and the record is saved.
 */
class AddBrandPreferenceActivity : AppCompatActivity() {

    /**
     * Spinner sources shared by the three brand and three chemist spinners. Index 0 is a
     * placeholder whose ID or code is "x", inserted after the database rows are loaded.
     */
    private val brandList = mutableListOf<LuckyCharmBrand>()
    private val chemistList = mutableListOf<Customer>()

    /**
     * Filled by validateForm from the current selections and then copied into the
     * DoctorPrescribingBehaviour that is sent. They keep old values when validation stops early.
     */
    var brand1ID: String = ""
    var brand2ID: String = ""
    var brand3ID: String = ""
    var brand1Rx: Int = 0
    var brand2Rx: Int = 0
    var brand3Rx: Int = 0
    var myDailyTargetRx: Int = 0
    var chemistCode1: String = ""
    var chemistCode2: String = ""
    private var chemistCode3: String = ""

    lateinit var disposable: CompositeDisposable
    lateinit var mContext: Context
    lateinit var gson: Gson
    lateinit var doctorBrandPreference: DoctorBrandPreference
    lateinit var binding: ActivityAddBrandPreferenceBinding

    /**
     * Together with uId, opened in onCreate; uId is the Hawk "UserID" and is sent as Level1.
     */
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    /**
     * Carries "json" and "doctorId" back to the caller after a successful sync.
     */
    val returnIntent = Intent()

    /**
     * Parsed from doctorBrandPreference.taggedJson only when jsonAdded is true; otherwise stays
     * null and the preselection code is skipped.
     */
    var prescriptionBehaviour: DoctorPrescribingBehaviour? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddBrandPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion needs a theme that provides an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mContext = this@AddBrandPreferenceActivity

        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!

        disposable = CompositeDisposable()
        gson = Gson()
        // Config.doctorBrandPreference must be set before this activity starts, otherwise the
        // assertion throws.
        doctorBrandPreference = Config.doctorBrandPreference!!

        uId = Hawk.get("UserID", "")
        // Set first so that leaving by back or up reports a cancel.
        setResult(Activity.RESULT_CANCELED)

        binding.doctorNameTextView.text = doctorBrandPreference.doctorName.toString()
        if (doctorBrandPreference.brand1.isNullOrEmpty()) {
            binding.brand1TextView.text = "-\n"
            binding.brand1shareTextView.text = "0%"
        } else {
            // Breaks the brand text before its bracketed part, so "Alpha (10mg)" shows as "Alpha "
            // and "(10mg)" on two lines. The empty case writes "-\n" to keep the same height. The
            // share is printed as a double, so "25" shows as "25.0%".
            binding.brand1TextView.text = doctorBrandPreference.brand1.toString().replace("(", "\n(")
            binding.brand1shareTextView.text =  doctorBrandPreference.brand1Share!!.toDouble().toString() + "%"
        }

        if (doctorBrandPreference.brand2.isNullOrEmpty()) {
            binding.brand2TextView.text = "-\n"
            binding.brand2shareTextView.text = "0%"
        } else {
            binding.brand2TextView.text = doctorBrandPreference.brand2.toString().replace("(", "\n(")
            binding.brand2shareTextView.text =  doctorBrandPreference.brand2Share!!.toDouble().toString() + "%"
        }

        if (doctorBrandPreference.brand3.isNullOrEmpty()) {
            binding.brand3TextView.text = "-\n"
            binding.brand3shareTextView.text = "0%"
        } else {
            binding.brand3TextView.text = doctorBrandPreference.brand3.toString().replace("(", "\n(")
            binding.brand3shareTextView.text =  doctorBrandPreference.brand3Share!!.toDouble().toString() + "%"
        }

        // Reads the brand list off the main thread; the results arrive on the main thread after
        // onCreate has returned.
        disposable.add(
            Single.fromCallable {
                return@fromCallable db.doctorDao().luckyCharmBrandList()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    brandList.addAll(list)
                    binding.brand1Spinner.setTitle("1st Brand")
                    binding.brand1Spinner.setPositiveButton("DONE")
                    binding.brand2Spinner.setTitle("2nd Brand")
                    binding.brand2Spinner.setPositiveButton("DONE")
                    binding.brand3Spinner.setTitle("3rd Brand")
                    binding.brand3Spinner.setPositiveButton("DONE")
                    // Added after addAll so the placeholder sits at position 0, which validateForm
                    // rejects through its "x" ID.
                    brandList.add(0, LuckyCharmBrand().apply {
                        brandName = "Select brand"
                        brandID = "x"
                    })
                    binding.brand1Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        brandList
                    )
                    binding.brand2Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        brandList
                    )
                    binding.brand3Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        brandList
                    )

                    // Relies on prescriptionBehaviour already being parsed. That parse happens at
                    // the end of onCreate, before this main-thread callback runs. Each loop
                    // selects the first brand whose ID matches and leaves the placeholder if none
                    // matches.
                    if (doctorBrandPreference.jsonAdded) {
                        for (i in 0 until brandList.size) {
                            if (brandList[i].brandID == prescriptionBehaviour!!.brand1ID) {
                                binding.brand1Spinner.setSelection(i, false)
                                break
                            }
                        }

                        for (i in 0 until brandList.size) {
                            if (brandList[i].brandID == prescriptionBehaviour!!.brand2ID) {
                                binding.brand2Spinner.setSelection(i, false)
                                break
                            }
                        }

                        for (i in 0 until brandList.size) {
                            if (brandList[i].brandID == prescriptionBehaviour!!.brand3ID) {
                                binding.brand3Spinner.setSelection(i, false)
                                break
                            }
                        }

                        // The stored Rx strings are used directly as spinner positions. For
                        // example, a saved brand1Rx of "3.0" becomes 3 and selects position 3.
                        binding.dailyRxBrand1Spinner.setSelection(prescriptionBehaviour?.brand1Rx!!.toDouble().toInt())
                        binding.dailyRxBrand2Spinner.setSelection(prescriptionBehaviour?.brand2Rx!!.toDouble().toInt())
                        binding.dailyRxBrand3Spinner.setSelection(prescriptionBehaviour?.brand3Rx!!.toDouble().toInt())
                        binding.dailyTargetSpinner.setSelection(prescriptionBehaviour?.myDailyTargetRx!!.toDouble().toInt())
                    }

                })

        // Loads every customer as the chemist choices, with the same thread handling and
        // preselection rules as the brand list.
        disposable.add(
            Single.fromCallable {
                return@fromCallable db.customerDao().allCustomerList()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    chemistList.addAll(list)
                    binding.chemist1Spinner.setTitle("Adjacent chemist Shop-1")
                    binding.chemist1Spinner.setPositiveButton("DONE")
                    binding.chemist2Spinner.setTitle("Adjacent chemist Shop-2")
                    binding.chemist2Spinner.setPositiveButton("DONE")
                    binding.chemist3Spinner.setTitle("Adjacent chemist Shop-3")
                    binding.chemist3Spinner.setPositiveButton("DONE")
                    // The chemist placeholder also uses code "x", so it sits at position 0 and
                    // fails validation.
                    chemistList.add(0, Customer().apply {
                        customercode = "x"
                        customername = "Select Chemist"
                    })
                    binding.chemist1Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        chemistList
                    )
                    binding.chemist2Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        chemistList
                    )
                    binding.chemist3Spinner.adapter = ArrayAdapter(
                        mContext, android.R.layout.simple_list_item_1,
                        chemistList
                    )

                    if (doctorBrandPreference.jsonAdded) {
                        for (i in 0 until chemistList.size) {
                            if (chemistList[i].customercode == prescriptionBehaviour!!.chemistCode1) {
                                binding.chemist1Spinner.setSelection(i, false)
                                break
                            }
                        }

                        for (i in 0 until chemistList.size) {
                            if (chemistList[i].customercode == prescriptionBehaviour!!.chemistCode2) {
                                binding.chemist2Spinner.setSelection(i, false)
                                break
                            }
                        }

                        for (i in 0 until chemistList.size) {
                            if (chemistList[i].customercode == prescriptionBehaviour!!.chemistCode3) {
                                binding.chemist3Spinner.setSelection(i, false)
                                break
                            }
                        }
                    }

                })

        // Reveals the behaviour form for a doctor with no saved behaviour; the jsonAdded branch
        // below shows it at once.
        binding.selectButton.setOnClickListener {
            binding.behaveCl.visibility = View.VISIBLE
            binding.selectButton.visibility = View.GONE
        }

        // Sends only when validation passes and a network is available. Otherwise it shows the
        // validation message or a connection toast and leaves the activity open.
        binding.syncButton.setOnClickListener {
            val pair = validateForm()
            if (pair.second) {
                // Builds the record from the fields that validateForm has just set, turning the Rx
                // counts back into strings.
                val pre = DoctorPrescribingBehaviour().apply {
                    doctorID = doctorBrandPreference.doctorID
                    doctorName = doctorBrandPreference.doctorName
                    level1 = doctorBrandPreference.level1
                    brand1ID = this@AddBrandPreferenceActivity.brand1ID
                    brand1Rx = this@AddBrandPreferenceActivity.brand1Rx.toString()
                    brand2ID = this@AddBrandPreferenceActivity.brand2ID
                    brand2Rx = this@AddBrandPreferenceActivity.brand2Rx.toString()
                    brand3ID = this@AddBrandPreferenceActivity.brand3ID
                    brand3Rx = this@AddBrandPreferenceActivity.brand3Rx.toString()
                    myDailyTargetRx = this@AddBrandPreferenceActivity.myDailyTargetRx.toString()
                    chemistCode1 = this@AddBrandPreferenceActivity.chemistCode1
                    chemistCode2 = this@AddBrandPreferenceActivity.chemistCode2
                    chemistCode3 = this@AddBrandPreferenceActivity.chemistCode3
                }
                if (Utility.isNetworkAvailable(mContext)) {
                    syncData(pre)
                } else {
                    Utility.showLongToast(mContext, "Please connect to internet")
                }
            } else {
                Utility.showLongToast(mContext, pair.first)
            }
        }

        // Parsed last in onCreate, yet still ahead of both database callbacks that read it.
        if (doctorBrandPreference.jsonAdded) {
            prescriptionBehaviour = gson.fromJson<DoctorPrescribingBehaviour>(doctorBrandPreference.taggedJson,
                object : TypeToken<DoctorPrescribingBehaviour>() {}.type)
            binding.behaveCl.visibility = View.VISIBLE
            binding.selectButton.visibility = View.GONE
        }

    }

    // "x" marks the placeholder entry at the top of each list
    private fun validateForm(): Pair<String, Boolean> {
        // Reads the selected item's ID through the shared list. A spinner still at position 0
        // yields "x" and returns "Please select brand 1".
        brand1ID = brandList[binding.brand1Spinner.selectedItemPosition].brandID
        if (brand1ID.isEmpty() || brand1ID == "x") {
            return Pair("Please select brand 1", false)
        }
        brand2ID = brandList[binding.brand2Spinner.selectedItemPosition].brandID
        if (brand2ID.isEmpty() || brand2ID == "x") {
            return Pair("Please select brand 2", false)
        }
        brand3ID = brandList[binding.brand3Spinner.selectedItemPosition].brandID
        if (brand3ID.isEmpty() || brand3ID == "x") {
            return Pair("Please select brand 3", false)
        }
        if (binding.dailyRxBrand1Spinner.selectedItem.toString().isEmpty()) {
            return Pair("Please select brand 1 daily Rx", false)
        }

        // The Rx spinner items are parsed as integers, so every entry they show must be numeric.
        brand1Rx = binding.dailyRxBrand1Spinner.selectedItem.toString().toInt()
        brand2Rx = binding.dailyRxBrand2Spinner.selectedItem.toString().toInt()
        brand3Rx = binding.dailyRxBrand3Spinner.selectedItem.toString().toInt()

        // Position 0 of the target spinner counts as not chosen, whatever its text.
        if (binding.dailyTargetSpinner.selectedItemPosition == 0) {
            return Pair("Please select daily target Rx", false)
        }
        myDailyTargetRx = binding.dailyTargetSpinner.selectedItem.toString().toInt()
        // The codes are asserted non-null before the check, so an empty code fails with the same
        // message as the placeholder.
        chemistCode1 = chemistList[binding.chemist1Spinner.selectedItemPosition].customercode!!
        if (chemistCode1.isEmpty() || chemistCode1 == "x") {
            return Pair("Please select chemist shop 1", false)
        }
        chemistCode2 = chemistList[binding.chemist2Spinner.selectedItemPosition].customercode!!
        if (chemistCode2.isEmpty() || chemistCode2 == "x") {
            return Pair("Please select chemist shop 2", false)
        }
        chemistCode3 = chemistList[binding.chemist3Spinner.selectedItemPosition].customercode!!
        if (chemistCode3.isEmpty() || chemistCode3 == "x") {
            return Pair("Please select chemist shop 3", false)
        }
        return Pair("", true)
    }

    /**
     * Shows a progress dialog and posts the record as a JSON string. The server's reply decides
     * what happens next: save and finish, or show an error toast. Every reply path and the failure
     * path hide the dialog.
     */
    private fun syncData(pre: DoctorPrescribingBehaviour) {
        Utility.showProgressDialog(mContext, false, "Sync in progress...")

        val dataObject = JSONObject()

        try {
            // Level1 is taken from the logged-in user ID rather than from pre.level1.
            dataObject.put("Level1", uId)
            dataObject.put("DoctorID", pre.doctorID)
            dataObject.put("Brand1ID", pre.brand1ID)
            dataObject.put("Brand1Rx", pre.brand1Rx)
            dataObject.put("Brand2ID", pre.brand2ID)
            dataObject.put("Brand2Rx", pre.brand2Rx)
            dataObject.put("Brand3ID", pre.brand3ID)
            dataObject.put("Brand3Rx", pre.brand3Rx)
            dataObject.put("MyDailyTargetRx", pre.myDailyTargetRx)
            dataObject.put("ChemistCode1", pre.chemistCode1)
            dataObject.put("ChemistCode2", pre.chemistCode2)
            dataObject.put("ChemistCode3", pre.chemistCode3)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val service = ApiService.Factory.create()
        val call = service.postLuckyCharmBrandBehaviour(dataObject.toString())
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                Utility.hideProgressDialog()
                // Needs HTTP 200 and body success == 1 before anything is saved. For other codes
                // the message from the body is shown when present, otherwise the status code.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {

                        // Stores the record locally off the main thread. Only after that write
                        // does it set RESULT_OK with the JSON and doctor ID and finish.
                        disposable.add(
                            Single.fromCallable {
                                return@fromCallable db.doctorDao().addLuckyCharmDoctorPrescribingBehaviour(pre)
                            }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    Utility.showLongToast(mContext, "Synced successfully")
                                    returnIntent.putExtra("json", gson.toJson(pre))
                                    returnIntent.putExtra("doctorId", pre.doctorID)
                                    setResult(Activity.RESULT_OK, returnIntent)
                                    finish()
                                })

                    } else {
                        errorToast(response.body()?.getMessage() ?: "Error occurred")
                    }
                } else {
                    errorToast(
                        response.body()?.getMessage()
                            ?: "An error occurred : ${response.raw().code}"
                    )
                }
            }

            // Network or parsing failures keep the activity open so the user can retry.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                errorToast("Error : ${t.message}")
            }
        })
    }

    /**
     * Disposing drops pending database callbacks so they do not run against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }
}
