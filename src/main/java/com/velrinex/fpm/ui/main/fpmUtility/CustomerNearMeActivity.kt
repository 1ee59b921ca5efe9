/*
 * Shows customers or colleagues near the user on a Google map and in a list, filtered by business
 * name. Once the map is ready, the camera follows the device location and customers are fetched
 * for the user id stored in Hawk. Each response is appended to a cache for its type, and its
 * business names are merged into the spinner's list. Choosing a business, or switching radio
 * buttons when data is cached, filters the current type's cache into customers, and
 * addCustomerMarkers redraws both the list and the markers. The menu toggles between map and list,
 * and Up finishes with a cancelled result.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCustomerNearMeBinding
import com.velrinex.fpm.model.httpResponse.customerNearMe.Customer
import com.velrinex.fpm.model.httpResponse.customerNearMe.CustomerNearMe
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerNearMeActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: ActivityCustomerNearMeBinding
    private lateinit var customersRVAdapter: CustomersRVAdapter

    private lateinit var mMap: GoogleMap
    lateinit var mapFragment: SupportMapFragment

    val TAG = "CustomerNearMeActivity"
    private lateinit var mContext: Context
    var userId: String = ""
    /**
     * Caches that only grow: each successful response is appended, and nothing in this class
     * removes entries.
     */
    var allCustomers = mutableListOf<Customer>()
    var allColleagues = mutableListOf<Customer>()
    var allBrands = mutableListOf<Customer>()
    /**
     * The subset of the current type's cache whose BusinessName matches the selected spinner
     * entry; it is rebuilt on each selection or radio switch.
     */
    var customers = mutableListOf<Customer>()
    var customerMarkers = mutableListOf<Marker>()
    private var levelCode: String? = null
    private var business: String? = null
    /**
     * True while the map fragment is visible and the list card is hidden; the map menu action
     * flips it.
     */
    var showMap = true
    /**
     * Either "customer" or "colleague"; it decides which cache the spinner listener filters. Any
     * other value leaves customers empty.
     */
    var type = "customer"
    /**
     * Holds business names from both customer and colleague responses, with no case-insensitive
     * duplicates; it backs the spinner adapter.
     */
    private var businessList = mutableListOf<String>()
    private lateinit var spinnerArrayAdapter: ArrayAdapter<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerNearMeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The map fragment must exist in the layout under R.id.map, or the non-null assertion
        // throws during creation.
        mapFragment = (supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?)!!
        mapFragment.getMapAsync(this)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mContext = this
        // Hawk must be initialised before the reads below; a missing key falls back to an empty
        // string.
        Hawk.init(mContext).build()
        userId = Hawk.get("UserID", "")!!
        levelCode = Hawk.get("levelCode", "")!!
        business = Hawk.get("business", "")!!


        val customerLayoutManager = LinearLayoutManager(mContext)
        binding.customerRecyclerView.layoutManager = customerLayoutManager


        // This listener is the only path from a finished request to drawn markers:
        // loadBusinessSpinner installs a new adapter and selects position 0, and the resulting
        // selection filters the cache and draws.
        binding.businessSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View, position: Int, id: Long,
                ) {

                    // Names are compared ignoring case, so a selected "ACME" keeps customers whose
                    // BusinessName is "Acme".
                    customers = mutableListOf()
                    if (type.equals("customer", true)) {
                        for (item in allCustomers) {
                            if (binding.businessSpinner.selectedItem.toString()
                                    .equals(item.BusinessName, true)
                            ) {
                                customers.add(item)
                            }
                        }
                    } else if (type.equals("colleague", true)) {
                        for (item in allColleagues) {
                            if (binding.businessSpinner.selectedItem.toString()
                                    .equals(item.BusinessName, true)
                            ) {
                                customers.add(item)
                            }
                        }
                    }




                    addCustomerMarkers(customers)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }


        binding.customerRadioButton.setOnClickListener {
            type = "customer"
            // Cached data is reused whenever it holds any entry. With none the server is asked
            // again.
            if (allCustomers.isNotEmpty()) {
                customers = mutableListOf()
                for (item in allCustomers) {
                    if (binding.businessSpinner.selectedItem.toString()
                            .equals(item.BusinessName, true)
                    ) {
                        customers.add(item)
                    }
                }
                addCustomerMarkers(customers)
            } else {
                requestCustomerData(userId)
            }
        }
        binding.colleagueRadioButton.setOnClickListener {
            type = "colleague"
            // Cached colleagues are reused only when more than one entry is held; with zero or
            // one, the server is asked again and the response is appended to the cache.
            if (allColleagues.size > 1) {
                customers = mutableListOf()
                for (item in allColleagues) {
                    if (binding.businessSpinner.selectedItem.toString()
                            .equals(item.BusinessName, true)
                    ) {
                        customers.add(item)
                    }
                }
                addCustomerMarkers(customers)
            } else {
                requestColleagueData(userId)
            }
        }


    }

    override fun onDestroy() {
        // Stops the location updates started in onMapReady so they no longer reach the map after
        // the activity is gone.
        SmartLocation.with(mContext).location().stop()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_near_me, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Up returns RESULT_CANCELED with an empty Intent to the caller.
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
            R.id.action_map -> {
                // Shows exactly one of the map and the list card at a time; starting from true,
                // the first tap shows the list.
                showMap = !showMap
                if (showMap) {
                    mapFragment.requireView().visibility = View.VISIBLE
                    binding.listCardView.visibility = View.GONE
                } else {
                    binding.listCardView.visibility = View.VISIBLE
                    mapFragment.requireView().visibility = View.GONE
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Needs location permission to already be granted; this class does not request it.
        mMap.isMyLocationEnabled = true

        // hide MyLocation button
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isCompassEnabled = false

        val provider = LocationGooglePlayServicesProvider()
        // Asks the Play Services provider to check the device's location settings before it
        // delivers fixes.
        provider.setCheckLocationSettings(true)

        val smartLocation = SmartLocation.with(mContext).location(provider)
        // Each fix received moves the camera onto the device position at zoom 17, so the view
        // recentres whenever a new location arrives.
        smartLocation.start { location ->
            Log.e(TAG, location.toString())

            // move camera
            val cameraPosition = CameraPosition.Builder()
                .target(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                .zoom(17f)
                .build()
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }




        // The first data request is made here, not in onCreate, because addCustomerMarkers uses
        // mMap, which is only assigned once the map is ready.
        requestCustomerData(userId)
    }

    /**
     * Replaces the list adapter with data and redraws every marker from scratch. Both the list and
     * the map therefore show the same filtered entries, although only entries with coordinates get
     * a marker.
     */
    private fun addCustomerMarkers(data: List<Customer>) {

        customersRVAdapter = CustomersRVAdapter(
            mContext, (data as ArrayList),
        )
        binding.customerRecyclerView.adapter = customersRVAdapter
        customersRVAdapter.notifyDataSetChanged()


        // Clearing the map removes all old markers before the new set is drawn, so switching
        // business or type never stacks markers.
        mMap.clear()
        customerMarkers.clear()
        customerMarkers = mutableListOf()

        var count = 0
        for (i in data.indices) {
            // Only entries with both coordinates strictly positive are drawn. For example, Lat
            // 12.9 with Long 77.6 gets a marker, while 0 or any negative value is skipped but
            // still listed.
            if (data[i].Lat.toDouble() > 0 && data[i].Long.toDouble() > 0) {
                count++
                val lat = data[i].Lat.toDouble()
                val lng = data[i].Long.toDouble()
                val position = LatLng(lat, lng)
                // With CustomerName null the title is Level1Name; otherwise it reads as code and
                // name, for example "C001 : Name".
                val title = if (data[i].CustomerName == null) {
                    data[i].Level1Name
                } else {
                    data[i].CustomerCode + " : " + data[i].CustomerName
                }
                // The snippet falls back to the mobile number when there is no address.
                val snippet = if (data[i].CAddress == null) {
                    data[i].Mobileno
                } else {
                    data[i].CAddress
                }
                val marker = mMap.addMarker(
                    MarkerOptions()
                        .position(position)
                        .title(title)
                        .snippet(snippet)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                )
                customerMarkers.add(marker!!)
            }
        }
        // count only counts drawn markers, so a non-empty list with no positive coordinates still
        // shows this toast.
        if (count < 1) {
            Utility.showLongToast(mContext, "No customer found with location")
        }
    }

    /**
     * Fetches customers for userId and appends them to allCustomers. A non-empty result then
     * refreshes the spinner, which leads to filtering and drawing.
     */
    private fun requestCustomerData(userId: String) {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        val call = ApiService.Factory.create().getCustomerNearMe(userId)
        call.enqueue(object : Callback<CustomerNearMe> {
            override fun onResponse(
                call: Call<CustomerNearMe>,
                response: Response<CustomerNearMe>,
            ) {
                Utility.hideProgressDialog()
                Log.e(TAG, "RESPONSE" + response.raw())
                // Only an HTTP code of exactly 200 is treated as success; any other code shows the
                // server error snackbar.
                if (response.raw().code == 200) {
                    // A body is used only when success is 1 and the customer list has at least one
                    // entry; otherwise "No data found" is shown and the caches stay unchanged.
                    if (response.body()!!.success == 1 && response.body()!!.customer.size > 0) {
                        allCustomers.addAll(response.body()!!.customer)

                        for (customer in response.body()!!.customer) {
                            // Adds each business name only once, ignoring case, so names already
                            // added from colleague data are not repeated.
                            if (!checkIfExist(customer.BusinessName))
                                businessList.add(customer.BusinessName)
                        }
                        loadBusinessSpinner()

                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "No data found!!!", Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            // Network or conversion failures show both an error toast with the throwable's message
            // and a snackbar.
            override fun onFailure(call: Call<CustomerNearMe>, t: Throwable) {
                Utility.hideProgressDialog()
                this@CustomerNearMeActivity.errorToast("Error : ${t.message}")

                Snackbar.make(
                    window.decorView,
                    "Something went wrong in server!!!",
                    Snackbar.LENGTH_LONG
                ).show()


            }
        })
    }

    /**
     * Works like requestCustomerData but calls the colleague endpoint, reads the colleague list
     * and appends to allColleagues. Business names go into the same shared spinner list.
     */
    private fun requestColleagueData(userId: String) {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        val call = ApiService.Factory.create().getColleagueNearMe(userId)
        call.enqueue(object : Callback<CustomerNearMe> {
            override fun onResponse(
                call: Call<CustomerNearMe>,
                response: Response<CustomerNearMe>,
            ) {
                Utility.hideProgressDialog()
                Log.e(TAG, "RESPONSE" + response.raw())
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1 && response.body()!!
                            .colleague.isNotEmpty()
                    ) {
                        allColleagues.addAll(response.body()!!.colleague)


                        for (customer in response.body()!!.colleague) {
                            if (!checkIfExist(customer.BusinessName))
                                businessList.add(customer.BusinessName)
                        }
                        loadBusinessSpinner()


                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "No data found!!!", Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<CustomerNearMe>, t: Throwable) {
                Utility.hideProgressDialog()
                this@CustomerNearMeActivity.errorToast("Error : ${t.message}")

                Snackbar.make(
                    window.decorView,
                    "Something went wrong in server!!!",
                    Snackbar.LENGTH_LONG
                ).show()

            }
        })
    }

    /**
     * A new adapter is built over businessList each time, so the spinner shows names merged from
     * every response so far. Selecting position 0 makes the first business the active filter.
     */
    private fun loadBusinessSpinner() {

        spinnerArrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, businessList
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.businessSpinner.adapter = spinnerArrayAdapter
        binding.businessSpinner.setSelection(0)
    }

    /**
     * Linear scan over businessList with case-insensitive comparison; returns true on the first
     * match and false for an empty list.
     */
    private fun checkIfExist(businessName: String): Boolean {
        for (item in businessList) {
            if (item.equals(businessName, true)) {
                return true
            }
        }
        return false
    }

}
