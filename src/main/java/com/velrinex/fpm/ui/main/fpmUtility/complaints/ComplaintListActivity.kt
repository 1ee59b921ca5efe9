/*
 * Loads the complaints stored under the saved user ID, splits them into pending and solved lists,
 * and shows them in a two-tab pager. onCreate reads the ID from Hawk, copies it to Config.uId and
 * starts the request. The Retrofit callback turns each item into a Complaint, with nulls replaced
 * by empty strings, and hands the list to onDataLoadSuccess, which rebuilds the pager. Fragments
 * ask for a reload through onRefresh, which records their page so the rebuilt pager reopens on it.
 * Every callback path hides the progress dialog.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.databinding.ActivityComplaintListBinding
import com.velrinex.fpm.model.httpResponse.complaints.Complaint
import com.velrinex.fpm.model.httpResponse.complaints.ComplaintListResponse
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.RefreshListener
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplaintListActivity : AppCompatActivity(), RefreshListener {

    internal lateinit var uId: String
    internal lateinit var business: String
    private var mSectionsPagerAdapter: ComplaintsPagerAdapter? = null
       lateinit var binding: ActivityComplaintListBinding
    /**
     * Tab index to reopen after a reload. onRefresh writes it and onDataLoadSuccess applies it as
     * its last step, so the first load starts on tab 0.
     */
    var currentItem = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityComplaintListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My complaints"

        // Create a new Hawk Instance with the initiated context
        Hawk.init(this).build()
        // Missing keys fall back to empty strings, so the request below is still sent, with an
        // empty userId. Config.uId keeps the ID in a shared object outside this activity.
        uId = Hawk.get("UserID", "")
        Config.uId = uId
        business = Hawk.get("business", "")

        requestComplaintList()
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

    /**
     * Sends a JSON body of the form {"userId": uId} asynchronously; the screen stays empty until
     * the callback fills it.
     */
    private fun requestComplaintList() {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        val myApiService = ApiService.create()
        val request = JsonObject()
        request.addProperty("userId", uId)


        myApiService.customerComplaintList(request).enqueue(object : Callback<ComplaintListResponse> {
            override fun onResponse(call: Call<ComplaintListResponse>, response: Response<ComplaintListResponse>) {
                Utility.hideProgressDialog()

                val responseCode = response.raw().code
                // Only HTTP 200 counts as a reply, and any other status shows the server error
                // message. Within a 200 the success flag must equal 1; otherwise the user sees "No
                // data found".
                if (responseCode == 200) {
                    if (response.body()!!.success == 1) {
                        val data = response.body()?.complaintData
                        // When the complaint array is absent, nothing further happens: no pager is
                        // built and no message is shown.
                        if (data?.complaint != null) {
                            // Stored globally so ComplaintRVAdapter can prefix each image file
                            // name; an absent value leaves the previous URL in place.
                            data.imageBaseurl?.let { Config.imageUrl = it }
                            val complaints = ArrayList<Complaint>()
                            data.complaint?.let {
                                for (pojo in data.complaint!!) {
                                    // Nulls become empty strings here, because onDataLoadSuccess
                                    // and the row adapter both read an empty solvedDate as
                                    // unsolved.
                                    val complaint = Complaint(
                                        pojo.complaintID?:"",
                                        pojo.business?:"",
                                        pojo.productCode?:"",
                                        pojo.batchNo?:"",
                                        pojo.customerName?:"",
                                        pojo.customerMobile?:"",
                                        pojo.complaintDate?:"",
                                        pojo.complaintDetails?:"",
                                        pojo.complaintImage?:"",
                                        pojo.solved?:"",
                                        pojo.solvedBy?:"",
                                        pojo.solvedDate?:"",
                                        pojo.solvedComments?:""
                                    )
                                    complaints.add(complaint)
                                }
                            }
                            onDataLoadSuccess(complaints)
                        }
                    } else {
                        Utility.hideProgressDialog()

                        Snackbar.make(window.decorView, "No data found!!!", Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Utility.hideProgressDialog()

                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<ComplaintListResponse>, t: Throwable) {
                Utility.hideProgressDialog()

                this@ComplaintListActivity.errorToast("Error : " + t.message)
            }
        })
    }

    /**
     * Splits by solvedDate, keeping server order: empty means pending, anything else means
     * completed. For three items whose solvedDate values are empty, set and empty, the pending tab
     * gets items one and three and the completed tab gets item two. An empty list yields two empty
     * tabs.
     */
    private fun onDataLoadSuccess(data: List<Complaint>) {
        val pendingComplaints = ArrayList<Complaint>()
        val completedComplaints = ArrayList<Complaint>()
        if (data.isNotEmpty()) {
            for (i in data.indices) {
                if (data[i].solvedDate.isEmpty()) {
                    pendingComplaints.add(data[i])
                } else {
                    completedComplaints.add(data[i])
                }
            }
        }

        val listener: RefreshListener = this
        mSectionsPagerAdapter = ComplaintsPagerAdapter(supportFragmentManager, pendingComplaints, completedComplaints,  listener)

        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        // Listeners are cleared first because this runs again on every refresh; without this, each
        // reload would add another pair of tab/page sync listeners.
        binding.container.clearOnPageChangeListeners()
        binding.tabs.clearOnTabSelectedListeners()
        binding.container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabs))
        binding.tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.container))
        binding.container.currentItem = currentItem
    }

    /**
     * A fragment calls this with its page index; the whole list is fetched again and the pager is
     * rebuilt on that page.
     */
    override fun onRefresh(currentPage: Int) {
        currentItem = currentPage
        requestComplaintList()
    }

}
