/*
 * Lets the user pick a doctor and a brand from the local database and post a log-book comment for
 * them to the server. onCreate reads the user's id, level and sub-business from Hawk and takes the
 * doctorId extra. loadDoctors and loadBrands then fill the two spinners off the main thread, each
 * list getting an "xx" placeholder at index 0. The submit button checks the doctor, then the
 * comment, then the brand, and when the network is up postComment sends them and resets the form
 * on success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.logBook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityLogBookBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogBookActivity : AppCompatActivity() {
    internal lateinit var mContext: Context
    lateinit var db: AppDatabase
    /**
     * The same list backs the spinner adapter, so index i here is spinner position i, with the
     * placeholder at 0.
     */
    private val doctorList: MutableList<Doctor> = ArrayList()
    private val brandList: MutableList<Brand> = ArrayList()
    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    private lateinit var brandAdapter: ArrayAdapter<Brand>
    lateinit var userId: String
    lateinit var userLevel: String
    /**
     * These fields are filled by the submit handler just before postComment reads them.
     */
    var subBusiness = ""
    var comment = ""
    var doctorCode = ""
    var doctorId = ""
    var brandCode = ""

    lateinit var binding: ActivityLogBookBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hawk must be built before the Hawk.get calls below, and each key that is missing falls
        // back to an empty string.
        Hawk.init(this).build()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        supportActionBar?.title = "Log Book"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        userId = Hawk.get("UserID", "")
        subBusiness = Hawk.get("subBusiness", "")
        userLevel = Hawk.get("userlevel", "")
        // The extra must be present. It picks the doctor preselected in loadDoctors, and the
        // submit handler overwrites it.
        doctorId = intent.getStringExtra("doctorId")!!
        // Both loads are asynchronous. A tap before the doctors arrive finds an empty list, so
        // getOrNull gives "" and the "select doctor" toast shows.
        loadDoctors()
        loadBrands()
        binding.submitButton.setOnClickListener {
            doctorCode = doctorList.getOrNull(binding.doctorSpinner.selectedItemPosition)?.doctorCode ?: ""
            if (doctorCode.isEmpty() || doctorCode == "xx") {
                Utility.showToast(mContext, "Please select doctor.", Toast.LENGTH_LONG)
            } else {
                // This position holds a real doctor, because the check above ruled out both an
                // empty code and the placeholder.
                doctorId = doctorList[binding.doctorSpinner.selectedItemPosition].doctorId!!
                brandCode = brandList.getOrNull(binding.brandSpinner.selectedItemPosition)?.brandcode ?: ""

                comment = binding.commentEditText.text.toString()
                // The comment is checked before the brand, so an empty comment is reported even
                // when no brand is chosen.
                if (comment.isNotEmpty()) {
                    if (brandCode.isEmpty() || brandCode == "xx") {
                        Utility.showToast(mContext, "Please select brand.", Toast.LENGTH_LONG)
                    } else if (Utility.isNetworkAvailable(mContext)) {
                        postComment()
                    } else {
                        Utility.showNoInternetDialog(mContext, this, false)

                    }
                } else {
                    Utility.showToast(mContext, "Please write your comment", Toast.LENGTH_LONG)
                }
            }


        }

    }

    private fun loadDoctors() {
        val doctorsObservable = Single.fromCallable {

            db.doctorDao().allDoctorList()
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        doctorsObservable.subscribe { doctors ->
            doctorList.clear()
            doctorList.addAll(doctors)
            binding.doctorSpinner.setTitle("Select Doctor")
            binding.doctorSpinner.setPositiveButton("DONE")
            // Placeholder entry shown before a doctor is chosen
            val firstDoctor = Doctor()
            firstDoctor.doctorName = "Select Doctor"
            firstDoctor.doctorCode = "xx"
            // The placeholder is inserted after the query results, so real doctors start at index
            // 1.
            doctorList.add(0, firstDoctor)
            doctorAdapter = ArrayAdapter(
                this, android.R.layout.simple_list_item_1, doctorList
            )

            doctorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
            binding.doctorSpinner.adapter = doctorAdapter
            // This preselects the doctor whose id matches the extra; with no match the spinner
            // stays on the placeholder at 0.
            for (i in 0 until doctorList.size) {
                if (doctorList[i].doctorId == doctorId) {
                    binding.doctorSpinner.setSelection(i)
                    break
                }
            }

        }

    }

    private fun loadBrands() {
        val brandsObservable = Single.fromCallable {
            // Brands are filtered by the subBusiness read in onCreate, so that read must come
            // before this call.
            db.productDao().getAllBrands(subBusiness)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        brandsObservable.subscribe { brands ->
            brandList.clear()
            brandList.addAll(brands)
            binding.brandSpinner.setTitle("Select Brand")
            binding.brandSpinner.setPositiveButton("DONE")

            val firstBrand = Brand("xx", "Select Brand")
            // Like the doctor list, position 0 is the placeholder and real brands start at 1.
            brandList.add(0, firstBrand)
            brandAdapter = ArrayAdapter(
                this, android.R.layout.simple_list_item_1, brandList
            )

            brandAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
            binding.brandSpinner.adapter = brandAdapter
        }

    }

    private fun postComment() {
        // The dialog is hidden in both onResponse and onFailure, so every outcome clears it.
        Utility.showProgressDialog(this, false, "Please wait...")
        val apiService = ApiService.Factory.create()
        val call = apiService.postLogBook(userId, userLevel, doctorId, brandCode, comment)
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                Utility.hideProgressDialog()

                // Only a 200 status reaches the body, and any other code, including other 2xx
                // codes, goes to the else branch.
                if (response.raw().code == 200) {
                    val result: GeneralResponse = response.body()!!
                    if (result.success == 1) {
                        Utility.showLongToast(mContext, "Comment sent successfully!!!")
                        // Both spinners return to their placeholders and the comment is cleared,
                        // so the next submit needs new choices.
                        binding.doctorSpinner.setSelection(0)
                        binding.brandSpinner.setSelection(0)
                        binding.commentEditText.setText("")
                    } else {
                        Utility.showLongToast(mContext, "Something went wrong, please try again")
                    }
                } else {
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    // Retrofit leaves body() null for non-2xx responses, so a 500 shows "An error
                    // occurred : 500".
                    this@LogBookActivity.errorToast(
                        response.body()?.getMessage() ?: ("An error occurred : " + response.raw().code)
                    )
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@LogBookActivity.errorToast(
                    "Error : ${t.message}"
                )
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // This does not return, so after starting the list screen control falls through to super.
        if (id == R.id.action_list) {
            startActivity(Intent(this, LogBookListActivity::class.java))
        }
        // The up arrow closes this screen and reports the event as handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
