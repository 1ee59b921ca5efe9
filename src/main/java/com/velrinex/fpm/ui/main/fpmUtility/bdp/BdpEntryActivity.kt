/*
 * Hosts one of six bdp entry forms for a single doctor, chosen by the integer "actionId" extra.
 * onCreate places the matching fragment in R.id.fragmentContainerLl, or re-links the restored one,
 * and passes it the doctorId. The menu's sync item asks for confirmation, pulls a JsonArray from
 * that same fragment and hands it to syncData. syncData posts the array to the endpoint for that
 * same actionId and closes the screen on success. The three when blocks must keep the same 0–5
 * mapping, or sync would read one form and post it to another form's endpoint.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.velrinex.fpm.R
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BdpEntryActivity : AppCompatActivity() {

    /**
     * Selects both the fragment shown and the endpoint used. The -1 default matches no branch, so
     * no fragment is added and sync does nothing.
     */
    var actionId : Int = -1
    /**
     * Sent to whichever fragment is created, through its arguments bundle.
     */
    var doctorId : String = ""

    private lateinit var fragmentManager: FragmentManager
    /**
     * Reassigned with a fresh transaction in each branch of onCreate; a transaction can only be
     * committed once.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    lateinit var mContext: Context
    lateinit var pref: AppPreference

    /**
     * Only the field matching actionId is ever set; the others stay null. The sync handler reads
     * data from the set one.
     */
    var compBusinessFragment: CompetitorProductBusinessFragment? = null
    var targetProdDetailsFragment: TargetProdoctDetailsFragment? = null
    var reasonOfVarianceFragment: ReasonOfVarianceFragment? = null
    var actionPlanFragment: ActionPlanFragment? = null
    var targetEntryFragment: TargetEntryFragment? = null
    var achievementEntryFragment: AchievementEntryFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bdp_entry)
        mContext = this
        pref = AppPreference(mContext)

        // A missing extra yields -1, which leaves the container empty.
        actionId = intent.getIntExtra("actionId", -1)
        // The !! throws if the starting Intent lacks "doctorId", so every caller must supply it.
        doctorId = intent.getStringExtra("doctorId")!!
        supportActionBar?.title = intent.getStringExtra("actionName").toString()


        fragmentManager = supportFragmentManager
        val bundle: Bundle?
        bundle = Bundle()
        bundle.putString("doctorId", doctorId)


            // After recreation the FragmentManager restores the fragment itself. Adding a new one
            // would stack a second copy, so only the field is re-pointed at the live instance. If
            // the container is empty, every field stays null and sync reports no data.
            if (savedInstanceState != null) {
                when (val restored = fragmentManager.findFragmentById(R.id.fragmentContainerLl)) {
                    is CompetitorProductBusinessFragment -> compBusinessFragment = restored
                    is TargetProdoctDetailsFragment -> targetProdDetailsFragment = restored
                    is ReasonOfVarianceFragment -> reasonOfVarianceFragment = restored
                    is ActionPlanFragment -> actionPlanFragment = restored
                    is TargetEntryFragment -> targetEntryFragment = restored
                    is AchievementEntryFragment -> achievementEntryFragment = restored
                }
            } else when(actionId){
                // Every branch follows the same steps: create, set arguments before adding, add to
                // the container, commit.
                0 -> {

                    fragmentTransaction = fragmentManager.beginTransaction()
                    compBusinessFragment = CompetitorProductBusinessFragment()
                    compBusinessFragment!!.arguments = bundle
                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        compBusinessFragment!!
                    )
                    // commit is asynchronous, so the fragment's views exist only after onCreate
                    // returns.
                    fragmentTransaction.commit()
                }
                1 -> {
                    fragmentTransaction = fragmentManager.beginTransaction()
                    targetProdDetailsFragment = TargetProdoctDetailsFragment()
                    targetProdDetailsFragment!!.arguments = bundle

                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        targetProdDetailsFragment!!
                    )
                    fragmentTransaction.commit()
                }
                2 -> {

                    fragmentTransaction = fragmentManager.beginTransaction()
                    reasonOfVarianceFragment = ReasonOfVarianceFragment()
                    reasonOfVarianceFragment!!.arguments = bundle
                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        reasonOfVarianceFragment!!
                    )
                    fragmentTransaction.commit()

                }
                3 -> {

                    fragmentTransaction = fragmentManager.beginTransaction()
                    actionPlanFragment = ActionPlanFragment()
                    actionPlanFragment!!.arguments = bundle

                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        actionPlanFragment!!
                    )
                    fragmentTransaction.commit()
                }
                4 -> {

                    fragmentTransaction = fragmentManager.beginTransaction()
                    targetEntryFragment = TargetEntryFragment()
                    targetEntryFragment!!.arguments = bundle

                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        targetEntryFragment!!
                    )
                    fragmentTransaction.commit()
                }
                5 -> {
                    fragmentTransaction = fragmentManager.beginTransaction()
                    achievementEntryFragment = AchievementEntryFragment()
                    achievementEntryFragment!!.arguments = bundle

                    fragmentTransaction.add(
                        R.id.fragmentContainerLl,
                        achievementEntryFragment!!
                    )
                    fragmentTransaction.commit()
                }

            }



    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_orders, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_sync) {
            // The network is checked before the dialog opens; when offline, the no-internet dialog
            // is shown instead and nothing is read from the fragment.
            if (Utility.isNetworkAvailable(mContext)) {
                // This is a var captured by the dialog lambda, so Kotlin cannot smart-cast it.
                // That is why the branches below use data!! after their null checks.
                var data: JsonArray?


                val alertDialogBuilder = AlertDialog.Builder(mContext)
                alertDialogBuilder.setTitle("Data sync")
                alertDialogBuilder.setMessage("Do you want to sync now ?")
                // The "Yes" handler clears Utility.isSyncShowing, closes the dialog and resets
                // data before choosing a source.
                alertDialogBuilder.setPositiveButton("Yes") { dialog, _ ->
                    Utility.isSyncShowing = false

                    dialog.cancel()
                    data = null
                    // This uses the same actionId mapping as onCreate. A null field, as when
                    // nothing was restored, or a null result from the fragment both end in the "No
                    // data" toast.
                    when(actionId){
                        0 -> {
                            data = compBusinessFragment?.getJsonData()
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")

                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                        1 -> {
                            data = targetProdDetailsFragment?.getJsonData()
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")
                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                        2 -> {
                            data = reasonOfVarianceFragment?.getJsonData()
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")
                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                        3 -> {
                            data = actionPlanFragment?.getJsonData()
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")
                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                        4 -> {
                            data = targetEntryFragment?.getJsonData()
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")
                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                        5 -> {
                            // Case 5 reads the jsonData property, while the other cases call
                            // getJsonData().
                            data = achievementEntryFragment?.jsonData
                            if (data == null) {
                                Utility.showLongToast(mContext,"No data to synchronize.")
                            } else {
                                syncData(data!!, actionId)
                            }
                        }
                    }

                }
                // The "No" handler also clears the flag but sends nothing.
                alertDialogBuilder.setNegativeButton("No") { dialog, _ ->
                    Utility.isSyncShowing = false
                    dialog.dismiss()
                }

                val alertDialog: AlertDialog = alertDialogBuilder.create()
                alertDialog.show()

            } else {
                // Show no internet dialog here
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }


        if (item.itemId == android.R.id.home) {
            // The Up button closes the activity without syncing.
            finish()
        }

        // Other items, and the two handled above, still pass through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the progress dialog, builds the Retrofit call for actionId, and sends it
     * asynchronously. Each endpoint receives the auth token and the fragment's array unchanged.
     */
    private fun syncData(data: JsonArray, actionId: Int) {
        Utility.showProgressDialog(this, false, "Please wait...")
        val service = ApiService.Factory.create()
        // The call stays null for an actionId outside 0–5, and the safe call below then skips
        // enqueue.
        var syncCall: Call<GeneralResponse>? = null

        when(actionId){
            0 -> syncCall = service.bdpCompetitorsProductBusiness(AppUtil.getAuthToken(), data)
            1 -> syncCall = service.bdpFmeProductDetails(AppUtil.getAuthToken(),data)
            2 -> syncCall = service.bdpReasonVariance(AppUtil.getAuthToken(),data)
            3 -> syncCall = service.bdpActionPlan(AppUtil.getAuthToken(),data)
            4 -> syncCall = service.bdpDoctorTarget(AppUtil.getAuthToken(),data)
            5 -> syncCall = service.bdpDoctorAchievement(AppUtil.getAuthToken(),data)
        }


        // Retrofit on Android runs these callbacks on the main thread, so they can touch the UI
        // and call finish() directly.
        syncCall?.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                // The progress dialog is hidden first, whatever the status code.
                Utility.hideProgressDialog()
                // The status is read from the raw OkHttp response. For 200 the body is expected to
                // be present. Only success == 1 shows the toast and finishes the activity; any
                // other value leaves the form open with no message.
                if (response.raw().code == 200) {
                    val result = response.body()!!
                    if (result.success == 1) {
                        Utility.showShortToast(mContext, "Sync successful")
                        finish()
                    }
                } else if (response.raw().code == 401) {
                    // A 401 shows the login snackbar only when the status message is exactly
                    // "Unauthorized"; any other 401 message shows nothing.
                    if (response.raw().message == "Unauthorized") {
                        Snackbar.make(
                            window.decorView,
                            "User unauthorised. Please login again",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Every other status code gets the generic server snackbar.
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            // Retrofit calls this for transport errors, or when the request or response cannot be
            // processed. It hides the dialog and shows the exception message.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@BdpEntryActivity.errorToast("Error : ${t.message}")
            }
        })

    }

}
