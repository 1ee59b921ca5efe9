/*
 * Captures one GPS fix for a doctor or customer item named in the launching Intent, shows the fix
 * with a looked-up address, and on submit saves the coordinates to the local database and posts
 * them to the server. onCreate reads the extras and stored user values, then createLocationRequest
 * and checkLocationSettings run before getCurrentLocation requests a single high-accuracy fix.
 * That fix fills mCurrentLocation, latitude and longitude, shows the submit button and starts
 * FetchAddressIntentService, whose answer returns through AddressResultReceiver; when that answer
 * is a failure, requestAddress asks the web geocode endpoint instead. postLocation sets the
 * activity result and logs analytics events before finishing on success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCollectLocationBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields here are shared between the location callback, the address receiver and the submit path:
 * the callbacks write them and submit reads them.
 */
class CollectLocationActivity : AppCompatActivity() {

    lateinit var binding: ActivityCollectLocationBinding

    lateinit var mContext: Context
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    internal lateinit var userId: String
    internal lateinit var userLevel: String
    val TAG = "CollectLocationActivity"
    /**
     * Holds the stored "business" value; "P" selects the userId-prefix branch in postLocation, and
     * any other value goes into the event name as it stands.
     */
    internal var business = ""
    /**
     * Compared with "Doctor" ignoring case to pick the doctor table; any other value updates the
     * customer table, and its lowercase form is sent to the server.
     */
    private var locationType = ""
    /**
     * Empty until the address receiver or requestAddress fills it; postLocation sends whatever it
     * holds at submit time, so a submit before any address arrives sends an empty string.
     */
    private var mCurrentAddress = ""
    private var itemName = ""
    private var itemCode = ""

    // For Location
    var longitude = 0.0
    /**
     * Both stay 0.0 until the first fix; submit is refused until mCurrentLocation is set in the
     * same callback, so 0.0 never reaches the database or server.
     */
    var latitude = 0.0
    /**
     * Set only in the fix callback; searchAddressIntentService and the receiver read it, and both
     * run only after that callback.
     */
    private lateinit var mCurrentLocation: Location
    private var mAddressRequested: Boolean = false
    /**
     * Must be built by createLocationRequest before checkLocationSettings passes it to
     * LocationSettingsRequest, or the lateinit access throws.
     */
    lateinit var locationRequest: LocationRequest
    /**
     * Passed in the service Intent so the address result comes back to this activity; it is
     * assigned in onCreate right after checkLocationSettings starts.
     */
    private var mResultReceiver: AddressResultReceiver? = null
    // For Location


    private lateinit var itemId: String

    internal lateinit var db: AppDatabase
    /**
     * Asks for high accuracy with a 1000 ms interval and fastest interval; it feeds only the
     * settings check, while the actual fix uses SmartLocation's own parameters.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest.interval = (1 * 1000).toLong()
        locationRequest.fastestInterval = (1 * 1000).toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCollectLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Each extra is required: a missing one makes the !! throw a NullPointerException rather
        // than finish the screen.
        locationType = intent.getStringExtra("type")!!
        itemId = intent.getStringExtra("itemId")!!
        itemName = intent.getStringExtra("name")!!
        itemCode = intent.getStringExtra("code")!!
        // finish() does not end onCreate, so with an empty itemId the rest of the setup below
        // still runs before the activity closes.
        if (!this::itemId.isInitialized || itemId.isEmpty()) {
            finish()
        }

        actionBar.title = itemName

        mContext = this

        // Hawk has to be built before the Hawk.get calls below; each falls back to an empty string
        // when the key is absent.
        Hawk.init(mContext).build()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        db = AppDatabase.getDatabase(mContext)!!
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        userLevel = Hawk.get("userlevel", "")

        // The request must exist before checkLocationSettings, which may use it in
        // LocationSettingsRequest.
        createLocationRequest()
        checkLocationSettings()
        // Handler() binds to this thread's looper, so onReceiveResult runs on the main thread and
        // can update binding views.
        mResultReceiver = AddressResultReceiver(Handler())

        val context = this

        binding.submitButton.setOnClickListener {
            // mCurrentLocation is only set once a fix arrives, so until then submit is treated as
            // having no fix yet.
            if (!this::mCurrentLocation.isInitialized) {
                Utility.showToast(context.mContext, "Need location to submit attendance", 1)
                return@setOnClickListener
            }

            // The local write runs on a new thread before and regardless of the network check, so
            // the coordinates are stored locally even when offline.
            if (locationType.equals("Doctor", true)) {

                Single.fromCallable {
                    db.doctorDao()
                        .updateDoctorLocation(itemId, latitude.toString(), longitude.toString())
                }.subscribeOn(Schedulers.newThread())
                    .subscribe { x -> Log.e(TAG, "Doctor Update Id " + x) }

            } else {

                Single.fromCallable {
                    db.customerDao().updateCustomerLocation(itemId, latitude.toString(), longitude.toString())
                }.subscribeOn(Schedulers.newThread())
                    .subscribe { x -> Log.e(TAG, "Customer Update Id " + x) }

            }
            // Without a network no upload is tried and the dialog is shown; the local update above
            // has already been started.
            if (Utility.isNetworkAvailable(context.mContext)) {
                postLocation(latitude.toString(), longitude.toString())
            } else{
                Utility.showNoInternetDialog(context.mContext, context, true)
            }

        }
    }

    /**
     * The API call reads the latitude and longitude fields, while lat and lon feed only the
     * analytics bundle and Config; the caller passes the same field values as strings.
     */
    private fun postLocation(lat: String, lon: String) {
        // The dialog is hidden in both onResponse and onFailure.
        Utility.showProgressDialog(this, false, "Uploading.... Please wait.")

        val call = ApiService.create().postLocation(
            userId,
            itemId,
            latitude.toString(),
            longitude.toString(),
            mCurrentAddress,
            locationType.lowercase(Locale.ROOT)
        )

        // Reports cancel for any exit before a confirmed save; only success == 1 below replaces it
        // with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        call.enqueue(object : Callback<GeneralResponse> {

            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                Utility.hideProgressDialog()
                // Only HTTP 200 with success == 1 counts as saved; any other success value keeps
                // the screen open so the user can submit again.
                if (response.raw().code == 200) {
                    val responseObj: GeneralResponse = response.body()!!
                    if (responseObj.success == 1) {

                        Utility.showLongToast(mContext, "Location Saved, Thank You.")

                        val bundle = Bundle()
                        bundle.putString("USER_ID", userId)
                        // Joins the two strings with " - ", e.g. "23.81" and "90.41" give "23.81 -
                        // 90.41".
                        bundle.putString("LAT_LNG", lat + " - " + lon)

                        // Keeps the posted coordinates in Config's shared fields for other code
                        // that reads them.
                        Config.instLat = lat
                        Config.instLon = lon

                        setResult(Activity.RESULT_OK)

                        // With business "P", the first matching initial letter of userId picks the
                        // label and event, e.g. "Y123" logs SYMBIOTA_ADD_LOCATION, and no match
                        // logs PHARMA_ADD_LOCATION; ALL_PHARMA_ADD_LOCATION then follows with the
                        // same bundle.
                        if (business == "P") {
                            when {
                                userId.startsWith("B") -> {
                                    bundle.putString("BUSINESS", "BIOTECH")
                                    mFirebaseAnalytics.logEvent("BIOTECH_ADD_LOCATION", bundle)
                                }
                                userId.startsWith("Y") -> {
                                    bundle.putString("BUSINESS", "SYMBIOTA")
                                    mFirebaseAnalytics.logEvent("SYMBIOTA_ADD_LOCATION", bundle)
                                }
                                userId.startsWith("N") -> {
                                    bundle.putString("BUSINESS", "NEORONTA")
                                    mFirebaseAnalytics.logEvent("NEORONTA_ADD_LOCATION", bundle)
                                }
                                userId.startsWith("L") -> {
                                    bundle.putString("BUSINESS", "LANGERHANS")
                                    mFirebaseAnalytics.logEvent("LANGERHANS_ADD_LOCATION", bundle)
                                }
                                userId.startsWith("S") -> {
                                    bundle.putString("BUSINESS", "SYNERGY")
                                    mFirebaseAnalytics.logEvent("SYNERGY_ADD_LOCATION", bundle)
                                }
                                userId.startsWith("O") -> {
                                    bundle.putString("BUSINESS", "SYNOPTICA")
                                    mFirebaseAnalytics.logEvent("SYNOPTICA_ADD_LOCATION", bundle)
                                }
                                else -> {
                                    bundle.putString("BUSINESS", "PHARMA")
                                    mFirebaseAnalytics.logEvent("PHARMA_ADD_LOCATION", bundle)
                                }
                            }
                            mFirebaseAnalytics.logEvent("ALL_PHARMA_ADD_LOCATION", bundle)
                        } else {
                            // For any other business the value is used as is, e.g. "Q" logs
                            // "Q_ADD_LOCATION".
                            bundle.putString("BUSINESS", business)
                            mFirebaseAnalytics.logEvent("${business}_ADD_LOCATION", bundle)
                        }
                        // Logged on every successful save, so a "P" user produces three events per
                        // submit.
                        mFirebaseAnalytics.logEvent("ADD_LOCATION", bundle)
                        finish()
                    } else {
                        Utility.showLongToast(mContext, "Database error, please try again")
                        this@CollectLocationActivity.errorToast(response.body()?.getMessage() ?: "Error occurred")
                    }
                } else {
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    this@CollectLocationActivity.errorToast(response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}")
                }

            }

            // Called for transport or conversion errors; the screen stays open with the result
            // still RESULT_CANCELED.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(mContext, "Something went wrong, please try again")
                this@CollectLocationActivity.errorToast("Error : ${t.message}")
            }
        })
    }


    /**
     * When SmartLocation reports GPS available the fix is requested at once. Otherwise the Play
     * services settings client checks locationRequest: success requests the fix, a resolvable
     * failure shows the system dialog whose answer reaches onActivityResult with 20001, and any
     * other failure requests no fix.
     */
    private fun checkLocationSettings() {
        val locationState = SmartLocation.with(mContext).location().state()
        if (!locationState.isGpsAvailable) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { // All location settings are satisfied. The client can initialize
                // location requests here.
                getCurrentLocation()
            }
            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) { // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try { // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        e.startResolutionForResult(
                            this,
                            20001
                        )
                    } catch (sendEx: IntentSender.SendIntentException) { // Ignore the error.
                    }
                }
            }
        } else {
            getCurrentLocation()
        }
    }

    /**
     * oneFix delivers a single location and then stops; distance 0 and a 1000 ms interval set how
     * SmartLocation polls until that fix arrives.
     */
    private fun getCurrentLocation() {
        val context = this
        SmartLocation.with(mContext).location()
            .config(
                LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0.0f)
                .setInterval(1000)
                .build()
            ).oneFix()
            .start { location: Location ->
                mCurrentLocation = location
                Log.e(TAG, "LAT > ${location.latitude}")
                Log.e(TAG, "LNG > ${location.longitude}")
                latitude = location.latitude
                longitude = location.longitude

                binding.locationTextView.text = "LAT: $latitude     LON: $longitude"
                binding.locationImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                    context.mContext, R.drawable.ic_sync_circle_green))

                // Submit becomes visible only here, once a fix exists.
                binding.submitButton.visibility = View.VISIBLE
                // Needs mCurrentLocation, which is set just above, to build the service Intent.
                searchAddressIntentService()
            }
    }

    /**
     * The action bar up arrow closes the screen; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any SmartLocation request still running for this context, such as a oneFix that
        // has not yet delivered.
        SmartLocation.with(mContext).location().stop()
    }


    /**
     * Only 20001, the code passed to startResolutionForResult, is handled; any other request code
     * shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            20001 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // All required changes were successfully made
                        Log.i(TAG, "All location settings are satisfied.")
                        getCurrentLocation()
                    }
                    RESULT_CANCELED -> {
                        // The user was asked to change settings, but chose not to
                        Log.i(
                            TAG,
                            "Location settings are not satisfied. Show the user a dialog to upgrade location settings"
                        )
                        // Declining re-runs the settings check, so the dialog is offered again
                        // each time until the user accepts or leaves.
                        checkLocationSettings()
                    }
                }
            }
            else -> {
                displayMessage(baseContext, "Request cancelled or something went wrong.")
            }
        }
    }

    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Collects whichever of camera, storage and fine location are not granted and requests them in
     * one call; returns true only when none are missing, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkAndRequestPermissions(): Boolean {

        val camerapermission = ContextCompat.checkSelfPermission(this, CAMERA)
        val storagePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        val locationPermission = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION)

        val listPermissionsNeeded = ArrayList<String>()


        if (camerapermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(CAMERA)
        }

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
        }

        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(ACCESS_FINE_LOCATION)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.d(TAG, "Permission callback called-------")

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {

            val perms = HashMap<String, Int>()

            // Initial
            perms[CAMERA] = PackageManager.PERMISSION_GRANTED
            // Pre-filled as granted so permissions left out of the request, because they were
            // already granted, pass the check below.
            perms[WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            perms[ACCESS_FINE_LOCATION] = PackageManager.PERMISSION_GRANTED

            // Fill with results
            if(grantResults.isNotEmpty()){
                // permissions and grantResults share indices; an empty grantResults, as when the
                // request is interrupted, skips all handling.
                for (i in permissions.indices)
                    perms[permissions[i]] = grantResults[i]

                // Check for all permissions
                if (perms[CAMERA] == PackageManager.PERMISSION_GRANTED
                    && perms[WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                    && perms[ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED) {

                    Log.d(TAG, "Camera & location services permission granted")
                    // process the normal flow

                } else {

                    Log.d(TAG, "Some permissions are not granted ask again ")
                    //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                    //shouldShowRequestPermissionRationale will return true
                    //show the dialog saying its necessary and try again otherwise proceed with setup.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            WRITE_EXTERNAL_STORAGE
                        ) || ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)
                    ) {
                        // While the system still allows a rationale, OK asks again and Cancel
                        // closes the screen; otherwise explain offers the app settings page.
                        showDialogOK(
                            "Service Permissions are required for this app"
                        ) { dialog, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> checkAndRequestPermissions()
                                DialogInterface.BUTTON_NEGATIVE -> {
                                    // quit the screen.
                                    finish()
                                }
                            }
                        }
                    } else {
                        //permission is denied (and never ask again is checked)
                        //shouldShowRequestPermissionRationale will return false
                        explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?")
                    }
                }
            }
        }
    }


    /**
     * Both buttons share one listener, which tells them apart by the which argument.
     */
    private fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }

    /**
     * Yes opens this package's app details settings and leaves the activity open; Cancel finishes
     * it.
     */
    private fun explain(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
            .setPositiveButton("Yes") { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + applicationContext.packageName)))
            }
            .setNegativeButton("Cancel") { _, _ ->
                finish()
            }
        builder.show()
    }


    /**
     * The service receives the receiver and location under these exact extra keys and answers
     * through mResultReceiver.
     */
    private fun searchAddressIntentService() {
        binding.locationTextView.text = "Searching address..."
        val intent = Intent(mContext, FetchAddressIntentService::class.java)
        intent.putExtra("com.velrinex.fpm.RECEIVER", mResultReceiver)
        intent.putExtra("com.velrinex.fpm.LOCATION_DATA_EXTRA", mCurrentLocation)
        ContextCompat.startForegroundService(mContext, intent)
    }


    /**
     * As an inner class it writes the activity's mCurrentAddress and views directly.
     */
    private inner class AddressResultReceiver internal constructor(handler: Handler) :
        ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

            // The string is read before the result code is checked, so on failure mCurrentAddress
            // holds the service's text until requestAddress replaces it; a missing key makes the
            // !! throw.
            mCurrentAddress = resultData.getString("com.velrinex.fpm.RESULT_DATA_KEY")!!


            // Result code 0 marks a found address; any other code falls back to the web lookup.
            if (resultCode == 0) {
                Log.e(TAG, "Address found: $mCurrentAddress")
                binding.locationTextView.text = mCurrentAddress
            } else {
                Log.e(TAG, "Address not found")
                requestAddress(mCurrentLocation)
            }

            mAddressRequested = false
        }
    }

    /**
     * Builds the geocode URL from the fix and looks up its address, replacing mCurrentAddress and
     * the label when a result arrives.
     */
    private fun requestAddress(location: Location) {
        // Locale.ENGLISH keeps a dot as the decimal sign whatever the device locale is, and %f
        // gives six decimals. For example, 23.8103 and 90.4125 become "23.810300,90.412500". Only
        // the language parameter takes the default locale's language.
        val address = "http://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                java.lang.String.format(
                    Locale.ENGLISH, "%1\$f,%2\$f&sensor=true&language=" + Locale.getDefault().language, location.latitude, location.longitude)


        ApiService.create().getAddress(address).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.raw().code == 200) {
                    // Reads the body one character at a time until read() returns -1, stopping
                    // early on an IOException.
                    val res = response.body()!!.byteStream().reader(Charsets.UTF_8)
                    val sb = StringBuilder()
                    var cp = 0
                    while (cp != -1) {
                        try {
                            cp = res.read()
                            sb.append(cp.toChar())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            break
                        }
                    }
                    response.body()?.close()
                    try {
                        val jsonObject = JSONObject(sb.toString())
                        val status = jsonObject.getString("status")
                        // Needs status "OK", ignoring case, and at least one result; the first
                        // entry's formatted_address becomes the address.
                        if ("OK".equals(status, ignoreCase = true)) {
                            val addressArray = jsonObject.getJSONArray("results")
                            if (addressArray.length() > 0) {
                                val address = addressArray.getJSONObject(0)
                                mCurrentAddress = address.getString("formatted_address")
                                binding.locationTextView.text = mCurrentAddress
                            } else {
                                // On every failure path the label keeps the text set by
                                // searchAddressIntentService and mCurrentAddress keeps its earlier
                                // value.
                                ifNoLocationFound()
                            }
                        } else {
                            ifNoLocationFound()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ifNoLocationFound()
                    }
                } else {
                    ifNoLocationFound()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("onFailure ---> ", t.toString())
                ifNoLocationFound()
            }
        })
    }



    /**
     * Only logs; it changes no field or view.
     */
    private fun ifNoLocationFound(){
        Log.e("ifNoLocationFound()", "No Location Found")
    }


    companion object {
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val REQUEST_ID_MULTIPLE_PERMISSIONS = 1
    }

}
