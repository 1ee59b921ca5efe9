/*
 * Screen that lists DPM requisitions from the server and lets the user approve or decline them.
 * onCreate reads the user ID and level from Hawk, sets the title and the add button from the
 * level, then loads the list; pull-to-refresh loads it again. Each successful load refills the
 * shared dpms list and builds a new adapter. Accept and decline from a row go through a
 * confirmation dialog to dpmRequestApproval with "Y" or "C". On success, the row at that position
 * in dpms is updated in place, so a list must have loaded before any approval.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dpm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.RefreshableRecyclerviewBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.dpm.DoctorPersonalMedicine
import com.velrinex.fpm.model.httpResponse.dpm.DpmListResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DpmApprovalActivity : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    internal lateinit var uId: String
    lateinit var binding: RefreshableRecyclerviewBinding
    internal lateinit var userlevel: String
    /**
     * Backing list handed to the adapter; updateUI refills it in place and dpmRequestApproval
     * indexes it by the row position the adapter reported.
     */
    private val dpms = ArrayList<DoctorPersonalMedicine>()
    /**
     * Null until the first successful load reaches updateUI; the approval callback uses ?. so it
     * skips the refresh while this is null.
     */
    var dpmAdapter: DpmApprovalListAdapter? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = currentFocus
        // Only up and move events on a focused EditText are checked; webkit views are left alone.
        if (view != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) && view is EditText && !view.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrCoords = IntArray(2)
            view.getLocationOnScreen(scrCoords)
            // Maps the raw screen touch into the view's parent coordinates. Example: left=20,
            // screen x=120, rawX=100 gives x=0, which is less than left, so the touch is outside.
            val x = event.rawX + view.left - scrCoords[0]
            val y = event.rawY + view.top - scrCoords[1]

            // Hide the keyboard when the touch lands outside the focused text field
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so the touch still reaches the views whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshableRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mContext = this
        // Hawk must be built before the get calls below; missing keys fall back to an empty
        // string.
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        uId = Hawk.get("UserID", "")
        userlevel = Hawk.get("userlevel", "")
        // Case-insensitive match, so "Level2" also gets the approval title.
        supportActionBar!!.title = if (userlevel.equals("level2", true)) "DPM Approval" else "DPM List"

        binding.fab.setOnClickListener {
            startActivity(
                Intent(mContext, DpmActivity::class.java)
            )
        }
        // Only level-one users get the button that opens DpmActivity.
        if (userlevel.equals("Level1", true)) {
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.fab.visibility = View.GONE
        }

        binding.swipeRefreshLayout.setOnRefreshListener { loadDpmList() }

        loadDpmList()
    }

    private fun updateUI(dpmList: List<DoctorPersonalMedicine>?) {
        // A null or empty result empties the list and shows a toast.
        dpms.clear()
        if (dpmList != null && dpmList.isNotEmpty()) {
            dpms.addAll(dpmList)
        } else {
            Utility.showLongToast(mContext, "No DPM requisition available.")
        }

        // Accept maps to status "Y" and decline to "C"; neither sends anything until the dialog is
        // confirmed.
        val listener = object : DpmApprovalListAdapter.ClickListener {
            override fun onAccept(d: DoctorPersonalMedicine, position: Int) {
                confirmDpmRequestApproval(d, position, "Y")
            }

            override fun onDecline(d: DoctorPersonalMedicine, position: Int) {
                confirmDpmRequestApproval(d, position, "C")
            }
        }

        // Every load builds a fresh adapter and layout manager around the same dpms list.
        dpmAdapter = DpmApprovalListAdapter(mContext, userlevel, dpms, listener)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = dpmAdapter
    }

    private fun confirmDpmRequestApproval(d: DoctorPersonalMedicine, position: Int, status: String) {
        val builder = AlertDialog.Builder(mContext)
        // Produces text such as "Do you want to approve ?"; any status other than "Y" reads as
        // decline.
        builder.setMessage("Do you want to ${if (status == "Y") "approve " else "decline "}?")
        builder.setCancelable(true)

        builder.setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            dialog.cancel()
            // The request is sent only from the Yes button; Cancel just closes the dialog.
            dpmRequestApproval(d, position, status)
        }

        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.cancel() }

        val alert = builder.create()
        alert.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar up arrow closes this screen.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun loadDpmList() {
        // The spinner is turned off in both callbacks below.
        binding.swipeRefreshLayout.isRefreshing = true
        val client: ApiService = ApiService.Factory.create()

        val call: Call<DpmListResponse> = client.dpmList(this.getAuthToken())
        call.enqueue(object : Callback<DpmListResponse> {
            override fun onResponse(
                call: Call<DpmListResponse>,
                response: Response<DpmListResponse>
            ) {
                binding.swipeRefreshLayout.isRefreshing = false
                when {
                    // Only HTTP 200 counts as success; any other code, even another 2xx, shows the
                    // error toast with that code.
                    response.raw().code == 200 -> {
                        // A missing body, or success other than 1, leaves the current list
                        // unchanged and shows nothing.
                        if (response.body() == null) {
                            return
                        }

                        if (response.body()!!.success == 1) {
                            // A null data or dpmList reaches updateUI as null, which clears the
                            // list.
                            updateUI(response.body()?.data?.dpmList)
                        }
                    }
                    else -> {
                        this@DpmApprovalActivity.errorToast(
                            "Something went wrong. Error: " + response.code()
                        )
                    }
                }
            }

            override fun onFailure(call: Call<DpmListResponse>, t: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
                this@DpmApprovalActivity.errorToast("Something went wrong.  " + t.message)
            }
        })
    }

    private fun dpmRequestApproval(d: DoctorPersonalMedicine, position: Int, status: String) {
        // Approval stops early when offline, before any dialog or request.
        if (!Utility.isNetworkAvailable(mContext)) {
            Utility.showLongToast(mContext, "Please connect to internet.")
            return
        }

        // These fields identify the requisition on the server; ApproveStatus carries the chosen
        // "Y" or "C".
        val jsonObj = JsonObject()
        jsonObj.addProperty("DoctorId", d.doctorID)
        jsonObj.addProperty("Level1", d.level1)
        jsonObj.addProperty("RequisitionDate", d.requisitionDate)
        jsonObj.addProperty("ProductCode", d.productCode)
        jsonObj.addProperty("ApproveStatus", status)

        // The progress dialog is hidden in both callbacks.
        Utility.showProgressDialog(mContext, false)
        val client: ApiService = ApiService.Factory.create()

        val call: Call<GeneralResponse> = client.dpmApprove(this.getAuthToken(), jsonObj)
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                Utility.hideProgressDialog()
                binding.swipeRefreshLayout.isRefreshing = false
                when {
                    response.raw().code == 200 -> {
                        if (response.body() == null) {
                            return
                        }

                        if (response.body()!!.success == 1) {
                            // Updates only the local copy at the clicked position so the row
                            // redraws without a reload; if the list was reloaded meanwhile, the
                            // position refers to the new contents.
                            dpms[position].level2Approved = status
                            dpmAdapter?.notifyDataSetChanged()
                            Utility.showLongToast(
                                mContext,
                                "DPM requisition ${if (status == "Y") "approved" else "declined"} successfully."
                            )
                        }
                    }
                    else -> {
                        // Non-200 replies show the HTTP code; here a toast is used instead of
                        // errorToast.
                        Utility.showLongToast(mContext, "Something went wrong. Error:" + response.code())
                    }
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                // Network failures show a generic message without the exception text, unlike
                // loadDpmList.
                Utility.showLongToast(mContext, "Something went wrong. Please try again.")
            }
        })
    }
}
