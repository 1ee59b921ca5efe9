/*
 * Shows the campaign doctors for the signed-in user in a list, fetched from the doctorCampaign
 * endpoint with the user ID read from Hawk storage. onCreate loads at once when the network is up,
 * or else shows the retry panel, whose button tries again. loadDoctorGift lets only one request
 * run at a time through processRunning, and each successful response builds a fresh list and
 * adapter. Tapping a row puts that gift in Config.tempCampaignGift and opens the feedback screen
 * for a result; a RESULT_OK return clears the list and loads it again.
 */
package com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorCampaignBinding
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGift
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGiftResponse
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.GiftRequirementListActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampaignDoctorListActivity : AppCompatActivity() {

    lateinit var binding: ActivityDoctorCampaignBinding
    private lateinit var dataArrayList: ArrayList<CampaignGift>
    private lateinit var adapter: CampaignDoctorListAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * Request code checked in onActivityResult, so only a result from the feedback screen triggers
     * a reload.
     */
    val reqCodeCommentSent: Int = 100
    /**
     * Set from the moment a request is sent until its callback runs, on success or failure; while
     * it is set, loadDoctorGift shows a toast and returns without a second request.
     */
    var processRunning = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar!!.setTitle("Campaign Doctors")

        // Hawk is initialised before the reads below; a missing key gives an empty string.
        Hawk.init(this@CampaignDoctorListActivity).build()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")


        if (Utility.isNetworkAvailable(this@CampaignDoctorListActivity)) {
            loadDoctorGift()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }

        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this@CampaignDoctorListActivity)) {
                loadDoctorGift()
            } else {
                Utility.showLongToast(
                    this@CampaignDoctorListActivity,
                    "Please connect to internet"
                )
            }
        }
    }

    private fun loadDoctorGift() {

        if (processRunning) {
            Toast.makeText(
                this@CampaignDoctorListActivity,
                "Please wait..", Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Set before the call is enqueued, so a retry tap during the request hits the guard above.
        processRunning = true

        val service: ApiService = ApiService.create()
        // Progress Dialog
        Utility.showProgressDialog(this, false, "loading..")
        val call: Call<CampaignGiftResponse> = service.doctorCampaign(uId)
        call.enqueue(object : Callback<CampaignGiftResponse> {
            override fun onResponse(
                call: Call<CampaignGiftResponse>,
                response: Response<CampaignGiftResponse>
            ) {
                Utility.hideProgressDialog()
                // A new list on each response, so the adapter built below holds only this load's
                // items.
                dataArrayList = ArrayList()
                // Only HTTP 200 with a body whose success is 1 fills the list and hides the retry
                // panel; a 200 with a null body or another success value leaves the screen as it
                // was, and any other code shows the panel.
                if (response.raw().code == 200) {
                    if (response.body() != null) {
                        if (response.body()!!.success == 1) {

                            dataArrayList.addAll(response.body()!!.giftlist!!)
                            adapter = CampaignDoctorListAdapter(
                                this@CampaignDoctorListActivity, dataArrayList,
                                object : CampaignDoctorListAdapter.ClickListener {
                                    override fun onDoctorClick(
                                        campaignGift: CampaignGift,
                                        position: Int
                                    ) {
                                        // The chosen gift is handed over through this shared
                                        // field, not through the intent, so
                                        // CampaignFeedbackActivity must read it from Config.
                                        Config.tempCampaignGift = campaignGift
                                        val intent = Intent(
                                            this@CampaignDoctorListActivity,
                                            CampaignFeedbackActivity::class.java
                                        )
                                        startActivityForResult(intent, reqCodeCommentSent)
                                    }

                                })


                            // The adapter and layout manager are replaced on every successful load
                            // rather than reused.
                            binding.recyclerView.setHasFixedSize(true)
                            binding.recyclerView.adapter = adapter
                            layoutManager = LinearLayoutManager(this@CampaignDoctorListActivity)
                            binding.recyclerView.layoutManager = layoutManager


                            binding.netLinearLayout.visibility = View.GONE
                        }

                    }
                } else {
                    binding.netLinearLayout.visibility = View.VISIBLE
                }

                // Cleared on every onResponse path, including non-200 codes, so a later retry can
                // run.
                processRunning = false
            }

            override fun onFailure(call: Call<CampaignGiftResponse>, t: Throwable) {

                // A network or parse failure shows the retry panel and clears the busy flag.
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
                processRunning = false
            }
        })

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_gift_rq, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The Up arrow behaves like the back button.
            onBackPressed()
            return true
        } else if (item.itemId == R.id.action_gift_rq) {

            val intent = Intent(
                this@CampaignDoctorListActivity,
                GiftRequirementListActivity::class.java
            )
            startActivity(intent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == reqCodeCommentSent && resultCode == RESULT_OK) {
            // Clearing the list the adapter holds and notifying it empties the screen while the
            // new request runs; a successful response then replaces both list and adapter.
            dataArrayList.clear()
            adapter.notifyDataSetChanged()
            loadDoctorGift()

        }

    }
}
