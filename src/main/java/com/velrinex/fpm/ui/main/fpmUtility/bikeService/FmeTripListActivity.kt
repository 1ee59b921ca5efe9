/*
 * Fetches the signed-in user's bike-service trips from the server and shows them in upcoming,
 * pending and completed groups on a tabbed pager. onCreate reads the user id and business from
 * Hawk storage, then calls requestTripData. requestTripData shows a progress dialog, enqueues the
 * Retrofit call and, on a successful body, hands the trip groups to onDataLoadSuccess. That method
 * flattens each group into TripData rows, rebuilds the pager adapter and reselects the page held
 * in currentItem. The adapter receives this activity as its RefreshListener, so onRefresh reruns
 * the whole request and lands back on the page it was given.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityFmeTripsBinding
import com.velrinex.fpm.model.httpResponse.bikeService.CompletedTrip
import com.velrinex.fpm.model.httpResponse.bikeService.FmeTrip
import com.velrinex.fpm.model.httpResponse.bikeService.PendingTrip
import com.velrinex.fpm.model.httpResponse.bikeService.TripData
import com.velrinex.fpm.model.httpResponse.bikeService.TripListResponse
import com.velrinex.fpm.model.httpResponse.bikeService.UpcomingTrip
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter.SectionsPagerAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FmeTripListActivity : AppCompatActivity(), RefreshListener {
    /**
     * Stores the page before reloading so that onDataLoadSuccess reselects it once the new adapter
     * is attached; a refresh from page 1 comes back on page 1 instead of page 0.
     */
    override fun onRefresh(currentPage: Int) {
        currentItem = currentPage
        requestTripData()
    }

    lateinit var binding: ActivityFmeTripsBinding
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Pager page index applied after every load; it starts at 0, so the first load shows the first
     * page.
     */
    var currentItem: Int = 0

    /**
     * Set in onCreate before the first requestTripData call, which passes it to getFmeTrips;
     * reading it before onCreate throws because it is lateinit.
     */
    internal lateinit var uId: String
    internal lateinit var business: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFmeTripsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.title = "Trip list"

        // Hawk is built before the reads below; each get falls back to "" when the key is absent.
        Hawk.init(this).build()
        uId = Hawk.get("UserID", "")
        // Copies the id into Config so code that reads Config.uId sees the same user as this
        // screen.
        Config.uId=uId
        business = Hawk.get("business", "")
        requestTripData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_new_doctor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // There is no early return here, so after starting RegisteredDoctorsActivity the call
        // still reaches super.onOptionsItemSelected.
        if (id == R.id.action_add_doctor) {
            val intent = Intent(this, RegisteredDoctorsActivity::class.java)
            startActivity(intent)

        }
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun requestTripData() {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        ApiService.create().getFmeTrips(uId)
            .enqueue(object : Callback<TripListResponse> {
                override fun onResponse(call: Call<TripListResponse>, response: Response<TripListResponse>) {
                    Utility.hideProgressDialog()
                    // Compares the raw HTTP status with exactly 200, so any other status,
                    // including other 2xx codes, takes the server-error branch.
                    if (response.raw().code == 200) {

                        // A success flag of 1 means trips may be present; with success 1 and null
                        // trips the dialog is already hidden and nothing is shown or toasted.
                        if (response.body()!!.success == 1) {
                            if (response.body()!!.trips != null) {
                                onDataLoadSuccess(response.body()!!.trips!!)
                                // Shows N/A when my_average_rating is null or empty, for example
                                // "4.5" gives "Your Rating - 4.5".
                                binding.ratingButton.text =
                                    "Your Rating - ${if(response.body()!!.trips!!.my_average_rating.isNullOrEmpty()) "N/A" else response.body()!!.trips!!.my_average_rating}"
                            }
                        } else {
                            Utility.hideProgressDialog()
                            this@FmeTripListActivity.errorToast("No data found!!!");
                        }
                    } else {
                        Utility.hideProgressDialog()
                        this@FmeTripListActivity.errorToast("Something went wrong in server!!!");
                    }

                }

                // Runs on network or conversion failure; when the throwable has no message,
                // toString on null makes the toast read "null".
                override fun onFailure(call: Call<TripListResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@FmeTripListActivity.errorToast(t.message.toString());
                }
            })
    }

    /**
     * The three group lists are dereferenced with !!, so each must be present in the response; an
     * empty list only leaves its group empty. The three loops build the same TripData shape, and
     * the first argument tags the group.
     */
    private fun onDataLoadSuccess(data: FmeTrip) {
        var upcoming = ArrayList<TripData>()
        var pending = ArrayList<TripData>()
        var completed = ArrayList<TripData>()
        if (data.upcomingTrips!!.isNotEmpty()) {
            for (i in 0 until data.upcomingTrips!!.size) {
                val d: UpcomingTrip = data.upcomingTrips!![i]
                // Every nullable field is turned into a non-null string: null or "" becomes "",
                // any other value is kept, so a remark of "late" stays "late" and a null
                // doctorCode becomes "".
                upcoming.add(TripData("upcoming",
                        if (d.bikeServiceID.isNullOrEmpty()) "" else d.bikeServiceID!!,
                        if (d.doctorID.isNullOrEmpty()) "" else d.doctorID!!,
                        if (d.fromAddress.isNullOrEmpty()) "" else d.fromAddress!!,
                        if (d.toAddress.isNullOrEmpty()) "" else d.toAddress!!,
                        if (d.remark.isNullOrEmpty()) "" else d.remark!!,
                        if (d.tripTime.isNullOrEmpty()) "" else d.tripTime!!,
                        if (d.tripStatus.isNullOrEmpty()) "" else d.tripStatus!!,
                        if (d.approvedStatus.isNullOrEmpty()) "" else d.approvedStatus!!,
                        if (d.approvedRemark.isNullOrEmpty()) "" else d.approvedRemark!!,
                        if (d.rating.isNullOrEmpty()) "" else d.rating!!,
                        if (d.approvedDatetime.isNullOrEmpty()) "" else d.approvedDatetime!!,
                        if (d.doctorName.isNullOrEmpty()) "" else d.doctorName!!,
                        if (d.doctorCode.isNullOrEmpty()) "" else d.doctorCode!!
                ))
            }
        }
        if (data.pendingTrips!!.isNotEmpty()) {
            for (i in 0 until data.pendingTrips!!.size) {
                val d: PendingTrip = data.pendingTrips!![i]
                // Same mapping as the upcoming loop, tagged "pending".
                pending.add(TripData("pending",
                        if (d.bikeServiceID.isNullOrEmpty()) "" else d.bikeServiceID!!,
                        if (d.doctorID.isNullOrEmpty()) "" else d.doctorID!!,
                        if (d.fromAddress.isNullOrEmpty()) "" else d.fromAddress!!,
                        if (d.toAddress.isNullOrEmpty()) "" else d.toAddress!!,
                        if (d.remark.isNullOrEmpty()) "" else d.remark!!,
                        if (d.tripTime.isNullOrEmpty()) "" else d.tripTime!!,
                        if (d.tripStatus.isNullOrEmpty()) "" else d.tripStatus!!,
                        if (d.approvedStatus.isNullOrEmpty()) "" else d.approvedStatus!!,
                        if (d.approvedRemark.isNullOrEmpty()) "" else d.approvedRemark!!,
                        if (d.rating.isNullOrEmpty()) "" else d.rating!!,
                        if (d.approvedDatetime.isNullOrEmpty()) "" else d.approvedDatetime!!,
                        if (d.doctorName.isNullOrEmpty()) "" else d.doctorName!!,
                        if (d.doctorCode.isNullOrEmpty()) "" else d.doctorCode!!

                ))
            }
        }
        if (data.completedTrips!!.isNotEmpty()) {
            for (i in 0 until data.completedTrips!!.size) {
                val d: CompletedTrip = data.completedTrips!![i]
                // Same mapping again, tagged "completed".
                completed.add(TripData("completed",
                        if (d.bikeServiceID.isNullOrEmpty()) "" else d.bikeServiceID!!,
                        if (d.doctorID.isNullOrEmpty()) "" else d.doctorID!!,
                        if (d.fromAddress.isNullOrEmpty()) "" else d.fromAddress!!,
                        if (d.toAddress.isNullOrEmpty()) "" else d.toAddress!!,
                        if (d.remark.isNullOrEmpty()) "" else d.remark!!,
                        if (d.tripTime.isNullOrEmpty()) "" else d.tripTime!!,
                        if (d.tripStatus.isNullOrEmpty()) "" else d.tripStatus!!,
                        if (d.approvedStatus.isNullOrEmpty()) "" else d.approvedStatus!!,
                        if (d.approvedRemark.isNullOrEmpty()) "" else d.approvedRemark!!,
                        if (d.rating.isNullOrEmpty()) "" else d.rating!!,
                        if (d.approvedDatetime.isNullOrEmpty()) "" else d.approvedDatetime!!,
                        if (d.doctorName.isNullOrEmpty()) "" else d.doctorName!!,
                        if (d.doctorCode.isNullOrEmpty()) "" else d.doctorCode!!
                ))
            }
        }
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        val firstLoad = mSectionsPagerAdapter == null
        // A new adapter with fresh lists replaces the old one on every load; firstLoad is taken
        // just before this, while the old adapter reference is still null only on the first load.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, upcoming, pending, completed, this@FmeTripListActivity)

        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        // The tab and pager listeners are attached once; adding them on each refresh would stack
        // duplicate listeners on the same views.
        if (firstLoad) {
            binding.container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabs))
            binding.tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.container))
        }
        // Reapplies the saved page after the adapter swap, so a refresh started from a later tab
        // shows that tab again.
        binding.container.currentItem = currentItem
    }

}
