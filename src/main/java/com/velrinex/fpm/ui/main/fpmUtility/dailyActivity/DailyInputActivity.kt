/*
 * Records an institution visit: the user picks a customer and a visit purpose and takes a photo,
 * and the screen sends these with the device coordinates and the current date to the server. On
 * creation it asks for fine location permission, checks location settings and takes one location
 * fix. That fix fills latitude, longitude and mCurrentLocation, then starts an address lookup
 * through a foreground service, with a web geocoding request as the fallback when the service
 * reports no address. Customers come from the local database through DBViewModel. Purposes come
 * from a cache, or from MainViewModel when the cache is empty. Every result arrives through a
 * LiveData observer registered in initSubscription, and a successful upload closes the screen.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dailyActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDailyInputBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.getSerializable
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in the fields below: the location callback, the dropdown listeners and the
 * photo launcher write it, and the submit handler reads it.
 */
class DailyInputActivity : BaseActivity() {
    lateinit var pref: AppPreference
    /**
     * Holds the selected customer. After the customer list loads it points at the placeholder
     * entry whose code is "x", and submit rejects that entry.
     */
    var customer: Customer? = null
    /**
     * Set only when the user clicks a dropdown item. When the placeholder is assigned from code it
     * stays null, and it is the value sent as customerCode.
     */
    var customerCode: String? = null
    var workPlace: String? = ""
    internal lateinit var db: AppDatabase
    internal lateinit var userId: String
    var visitPurpose: String = ""
    internal lateinit var userLevel: String
    /**
     * Both stay 0.0 until the first location fix arrives. Submit does not test these values; it
     * tests whether mCurrentLocation has been set.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var disposable: CompositeDisposable
    lateinit var binding: ActivityDailyInputBinding
    /**
     * Written by the photo launcher on a successful capture and reset to "" when the photo is
     * removed. Submit treats "" as no photo.
     */
    private lateinit var mCurrentPhotoPath: String
    private lateinit var mCurrentLocation: Location
    private lateinit var viewModel: MainViewModel
    private var mAddressRequested = false
    /**
     * Filled either by the address service result or by the web geocoding fallback.
     */
    private var mCurrentAddress: String = ""
    val TAG = "DailyInputActivity"

    /**
     * Cached visit purposes. onResume reloads them from AppUtil, and an empty list there triggers
     * a server fetch.
     */
    private var purposeList= listOf<String>()

    /**
     * After a non-empty load, index 0 is always the "Select Customer" placeholder and the database
     * rows follow it.
     */
    private val customerList = arrayListOf<Customer>()
    private var customerAdapter: CustomerAutoCompleteAdapter? = null
    private lateinit var dbViewModel: DBViewModel

    /**
     * Handles the camera result. RESULT_OK reads the path from the BasicImageData extra, shows the
     * preview and reveals the submit button, so submit can only be tapped once a photo exists. A
     * cancel shows a toast, and any other result code is ignored.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            mCurrentPhotoPath =
                data.getSerializable("BasicImageData", BasicImageData::class.java)!!.path
            binding.selfieRelativeLayout.visibility = View.VISIBLE
            Glide.with(mContext).load(mCurrentPhotoPath).into(binding.selfieImageview)
            binding.submitButton.visibility = View.VISIBLE
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Utility.showLongToast(mContext, "Cancelled image capturing")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Daily Input (Institution Visit)"

        init()
    }

    /**
     * mContext is assigned first because AppPreference, Hawk and the database all take it.
     * initViewModel must run before initUI, because initUI calls dbViewModel, which initViewModel
     * creates.
     */
    private fun init() {
        mContext = this
        pref = AppPreference(mContext)
        Hawk.init(mContext).build()
        disposable = CompositeDisposable()
        db = AppDatabase.getDatabase(mContext)!!
        // Both values fall back to "" when Hawk has no stored entry.
        userId = Hawk.get("UserID", "")
        userLevel = Hawk.get("userlevel", "")

        checkLocationPermission()
        mResultReceiver = AddressResultReceiver(Handler(mainLooper))
        initViewModel()
        initClickListeners()
        initUI()
    }

    private fun initUI() {
        // Only starts the load. The list reaches the screen through the allCustomerResult observer
        // in initSubscription.
        dbViewModel.allCustomerList()
    }

    private fun initClickListeners() {
        // Stores the chosen purpose text. visitPurpose stays "" until a choice is made, and submit
        // refuses "".
        binding.purposeExposedDropdown.setOnItemClickListener { adapterView, _, pos, _ ->
            val selected = adapterView?.adapter?.getItem(pos) as String
            visitPurpose = selected
        }

        // Opens the camera through the image picker and saves the shot into a gallery folder named
        // after the app. The result comes back to the launcher above.
        binding.captureImageView.setOnClickListener {
            ImageUtilHelper.create(this, launcher) {
                isCamera(true)
                saveIntoGallery(true)
                galleryDirectoryName(resources.getString(R.string.app_name))
                start()
            }
        }

        // Deletes the file, blanks the path and hides both the preview and the submit button, so
        // submit cannot run against a file that no longer exists.
        binding.removeFrontImageView.setOnClickListener {
            deleteImageFromStorage(mCurrentPhotoPath)
            mCurrentPhotoPath = ""
            binding.selfieRelativeLayout.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
        }

        // Sets customer and customerCode together. This is the only place customerCode gets a
        // value.
        binding.customerExposedDropdown.setOnItemClickListener { adapterView, _, pos, _ ->
            val selected = adapterView?.adapter?.getItem(pos) as Customer
            customer = selected
            customerCode = selected.customercode
        }

        binding.customerExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // When the text is cleared, the suggestion list reopens after 500 ms. The inner post
            // queues showDropDown on the view's message queue, so the user sees the full list
            // again after erasing a filter.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s.toString().isEmpty()) {
                    Handler(mainLooper).postDelayed({
                        binding.customerExposedDropdown.post {
                            binding.customerExposedDropdown.showDropDown()
                        }
                    }, 500)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Checks run in a fixed order: location fix, then customer (null, empty or the "x"
        // placeholder), then purpose, then photo. Only the first failing check shows a message,
        // and the upload starts only when all four pass.
        binding.submitButton.setOnClickListener {
            // mCurrentLocation is only set once a fix arrives, so until then submit is treated as
            // having no location.
            if (!this@DailyInputActivity::mCurrentLocation.isInitialized) {
                Utility.showToast(mContext, "No location found. Please enable GPS and data", 1)
            } else if (customer?.customercode.isNullOrEmpty() || customer?.customercode == "x") {
                errorToast("Please select a customer")
            } else {
                if (visitPurpose.isEmpty()) {
                    errorToast("Please select visit purpose")
                } else {
                    if(mCurrentPhotoPath.isEmpty()){
                        Utility.showToast(mContext,"Take customer photo", 1)
                    }else{
                        // Runs on the main dispatcher. The progress dialog is shown only around
                        // the compression step, and the arguments 200 and 70 go straight to
                        // Utility.compressImage.
                        lifecycleScope.launch(Dispatchers.Main) {
                            showProgressDialog()
                            val compressImage = Utility.compressImage(
                                mContext,
                                File(mCurrentPhotoPath), 200, 70
                            )
                            dismissProgressDialog()

                            // Builds the request body. The image is sent as Base64 text of the
                            // compressed file, and the coordinates are the ones stored by the last
                            // location fix.
                            val parameter = JsonObject()
                            parameter.addProperty("visitPurpose",visitPurpose)
                            parameter.addProperty("customerCode",customerCode)
                            parameter.addProperty("image",this@DailyInputActivity.getImageBase64(compressImage))
                            parameter.addProperty("latitude",latitude)
                            parameter.addProperty("longitude",longitude)
                            parameter.addProperty("activityDate", Utility.currentDateFormatted())

                            // The request is sent only when the device is online. The
                            // addDailyActivityResult observer dismisses the progress dialog and
                            // handles the reply.
                            if (this@DailyInputActivity.isConnected(
                                    true
                                )
                            ) {
                                showProgressDialog()
                                viewModel.addDailyActivity(this@DailyInputActivity.getAuthToken(),parameter)
                            } else {
                                Utility.showNoInternetDialog(mContext, this@DailyInputActivity, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both view models are built with the same factory. initSubscription runs right after, so the
     * observers are registered before onResume can request purposes.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[MainViewModel::class.java]
        dbViewModel =
            ViewModelProvider(this, MainViewViewModelFactory(application))[DBViewModel::class.java]

        initSubscription()
    }

    private fun initSubscription() {
        // A failure or an unexpected state closes the screen, because a visit cannot be recorded
        // without purposes. On success with success == 1, the list is stored in AppUtil and read
        // back, so the cache and purposeList match before the dropdown is filled. A null value
        // does nothing.
        viewModel.visitPurposeResponseResult.observe(this) {

            dismissProgressDialog()
            when (it) {
                is Resource.Failure -> {
                    this.generateErrorMessage(it, this)
                    errorToast("Unable to load purpose")
                    finish()
                }

                is Resource.Success -> {
                    if (it.response.success == 1) {
                        AppUtil.visitPurposeList(it.response.data!!.purposeList)
                        purposeList = AppUtil.visitPurposeList()
                        loadPurposeSpinner()
                    } else {
                        errorToast(it.response.message ?: "Something went wrong.")
                    }
                }

                null -> {}
                else -> {
                    errorToast("Unable to load purpose")
                    finish()
                }
            }
        }

        // On success == 1 the screen shows the server message (or "Successfully added") and
        // closes. Any other reply leaves the form filled so the user can submit again.
        viewModel.addDailyActivityResult.observe(this) {

            dismissProgressDialog()
            when (it) {
                is Resource.Failure -> {
                    this.generateErrorMessage(it, this)
                }

                is Resource.Success -> {
                    if (it.response.success == 1) {
                        successToast(it.response.getMessage() ?: "Successfully added")
                        finish()
                    } else {
                        errorToast(it.response.getMessage() ?: "Something went wrong.")
                    }
                }

                null -> {}
                else -> {}
            }
        }

        // Customer list from DB
        dbViewModel.allCustomerResult.observe(this) { response ->
            when (response) {
                is Resource.Failure -> {
                    this.generateErrorMessage(
                        response
                    )
                }

                is Resource.Success -> {
                    // An empty result leaves the dropdown unchanged. Otherwise the list is rebuilt
                    // with a placeholder in front; for example, 3 database customers give 4
                    // entries, with "Select Customer" at index 0. The placeholder is shown as text
                    // (filter flag false, so no filtering starts) and assigned to customer, so
                    // submit refuses until a real choice is made.
                    if (response.response.isNotEmpty()) {
                        customerList.clear()
                        customerList.addAll(response.response)
                        customerList.add(0, Customer().apply {
                            customercode = "x"
                            customername = "Select Customer"
                        })

                        customerAdapter =
                            CustomerAutoCompleteAdapter(this, customerList, customerList)
                        binding.customerExposedDropdown.setText(customerList[0].toString(), false)
                        customer = customerList[0]
                        binding.customerExposedDropdown.setAdapter(customerAdapter)
                    }
                }

                null -> {}
            }
        }
    }

    /**
     * The cache is read on every resume. When it is empty, purposes are fetched if online, or the
     * no-internet dialog is shown if offline. When it has entries, the dropdown is filled
     * directly.
     */
    override fun onResume() {
        super.onResume()
        purposeList = AppUtil.visitPurposeList()

        if (purposeList.isEmpty())
            if (isConnected(false)) {
                showProgressDialog()
                AppPreference(mContext)
                val token = getAuthToken()
                viewModel.visitPurpose(token)
            } else {
                Utility.showNoInternetDialog(mContext, this, true)
            }
        else
            loadPurposeSpinner()
    }

    /**
     * Builds a new adapter from the current purposeList on each call, so it always reflects the
     * latest cache.
     */
    private fun loadPurposeSpinner() {
        val adapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_dropdownitem_custom, purposeList
        )
        binding.purposeExposedDropdown.setAdapter(adapter)
    }

    /**
     * Requests only fine location. If it is granted, the location steps start. If it is denied,
     * the screen shows a toast and closes, because a visit cannot be submitted without a location.
     */
    private fun checkLocationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "You need to allow necessary permissions in Settings manually",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted)
                    startLocationTask()
                else {
                    errorToast("Location feature is disabled for permission denial")
                    finish()
                }
            }
    }

    private val locationPermRequest = 101

    /**
     * The order matters: checkLocationSettings reads the lateinit locationRequest that
     * createLocationRequest assigns.
     */
    private fun startLocationTask() {
        createLocationRequest()
        checkLocationSettings()
    }

    /**
     * Created in init with a main-looper Handler and passed to the address service inside the
     * intent.
     */
    private var mResultReceiver: AddressResultReceiver? = null
    private lateinit var locationRequest: LocationRequest

    /**
     * Used only for the settings check. The actual fix comes from SmartLocation in
     * getCurrentLocation.
     */
    private fun createLocationRequest() {
        val builder = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            30000
        ) // Update interval: 30 seconds
            .setMinUpdateDistanceMeters(10f) // Minimum distance between updates: 10 meters
            .setMinUpdateIntervalMillis(20000) // Minimum update interval: 20 seconds
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL) // Set granularity to permission level
            .setWaitForAccurateLocation(false)
        locationRequest = builder.build()
    }

    private fun postAttendance(lat: String, lon: String, coordinateArray: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            Utility.showProgressDialog(this@DailyInputActivity, false, "Uploading.... Please wait.")

            val userIdReq =
                userId.toRequestBody("text/plain".toMediaTypeOrNull())
            val userLevelReq =
                userLevel.toRequestBody("text/plain".toMediaTypeOrNull())
            val locationReq =
                mCurrentAddress.toRequestBody("text/plain".toMediaTypeOrNull())
            val latReq = lat.toRequestBody("text/plain".toMediaTypeOrNull())
            val lonReq = lon.toRequestBody("text/plain".toMediaTypeOrNull())
            val workPlaceReq =
                workPlace!!.toRequestBody("text/plain".toMediaTypeOrNull())

            // Compress image
            val compressImage = Utility.compressImage(this@DailyInputActivity, File(mCurrentPhotoPath), 200, 80)

            val requestFile = compressImage.asRequestBody("image/*".toMediaTypeOrNull())
            val imageBody =
                MultipartBody.Part.createFormData(
                    "imagefile",
                    "${userId}_att_${System.currentTimeMillis()}.jpeg",
                    requestFile
                )
        }
    }

    /**
     * When SmartLocation reports GPS as available, the settings check is skipped and the fix
     * starts at once. Otherwise the settings client is asked. A resolvable failure opens the
     * system dialog with request code 20001, and its answer arrives in onActivityResult. A
     * SendIntentException is swallowed, which leaves the screen without a fix.
     */
    private fun checkLocationSettings() {
        val gpsAvailability = SmartLocation.with(mContext).location().state().isGpsAvailable
        if (!gpsAvailability) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { response ->
                getCurrentLocation()
            }
            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        val REQUEST_CHECK_SETTINGS = 20001
                        e.startResolutionForResult(
                            this@DailyInputActivity,
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (ignored: IntentSender.SendIntentException) {
                    }
                }
            }
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Takes a single location fix, shows it and starts the address lookup
     */
    private fun getCurrentLocation() {
        // Asks for a single high-accuracy fix (distance 0, interval 1000 ms). The callback stores
        // the fix, updates the location row, starts the address lookup and reveals the card view.
        SmartLocation.with(mContext)
            .location()
            .config(
                LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(0f)
                    .setInterval(1000)
                    .build()
            )
            .oneFix()
            .start {
                // Setting mCurrentLocation here is what lets submit pass its first check.
                this.mCurrentLocation = it
                latitude = it.latitude
                longitude = it.longitude
                binding.locationTextView.text = "LAT: $latitude     LON: $longitude"
                binding.locationImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_sync_circle_green
                    )
                )
                // Must follow the assignment above, because the service intent carries
                // mCurrentLocation.
                searchAddressIntentService()

                binding.listCardView.visibility = View.VISIBLE
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the screen. The call still falls through to the superclass and
        // returns its result.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops any SmartLocation updates still running and releases the disposable container.
     */
    override fun onDestroy() {
        super.onDestroy()
        SmartLocation.with(mContext).location().stop()
        disposable.dispose()
    }

    private var selfieImagePath = ""

    /**
     * Request code 20001 is the location-settings dialog. OK takes a fix. A cancel runs
     * checkLocationSettings again, so the dialog comes back for as long as GPS stays unavailable.
     * Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == locationPermRequest && resultCode == RESULT_OK) {
            startLocationTask()
        } else if (requestCode == locationPermRequest)
            checkLocationPermission()

        when (requestCode) {
            20001 -> when (resultCode) {
                RESULT_OK -> {
                    Log.i(
                        TAG,
                        "All location settings are satisfied."
                    )
                    getCurrentLocation()
                }

                RESULT_CANCELED -> {
                    Log.i(
                        TAG,
                        "Location settings are not satisfied. Show the user a dialog to upgrade location settings"
                    )
                    checkLocationSettings()
                }
            }
        }
    }

    /**
     * Returns quietly when the file does not exist. The result of delete is not checked.
     */
    private fun deleteImageFromStorage(path: String?) {
        val f = File(path)

        if (!f.exists()) {
            return
        }
        f.delete()
    }

    /**
     * Receives the looked-up address; falls back to a web lookup when none was found.
     */
    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        /**
         * Runs on the main thread because of the main-looper Handler, which is why it can update
         * views directly. A result code of 0 is treated as an address found. Any other code starts
         * the web geocoding fallback with the same location. The receiver reads the result string
         * before checking the code, so mCurrentAddress is overwritten in both cases.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            mCurrentAddress =
                resultData.getString("com.velrinex.fpm.RESULT_DATA_KEY")!!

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
     * Starts the address lookup service for the current location
     */
    private fun searchAddressIntentService() {
        // The placeholder text stays visible until an address arrives. The extra keys must match
        // the keys the service reads. The service is started as a foreground service.
        binding.locationTextView.text = "Searching address..."
        val intent = Intent(mContext, FetchAddressIntentService::class.java)
        intent.putExtra("com.velrinex.fpm.RECEIVER", mResultReceiver)
        intent.putExtra("com.velrinex.fpm.LOCATION_DATA_EXTRA", mCurrentLocation)
        ContextCompat.startForegroundService(mContext, intent)
    }

    /**
     * get Address for a selected location using reverse geo/lat-lon
     * if intentService is not OK
     * @param mCurrentLocation from smart location service
     */
    private fun requestAddress(mCurrentLocation: Location) {
        // Locale.US keeps '.' as the decimal separator in %f whatever the device locale is, so
        // 12.5 and 45.25 become "latlng=12.500000,45.250000". The language value is the default
        // locale's language code.
        val url = String.format(
            Locale.US,
            "http://maps.googleapis.com/maps/api/geocode/json?latlng=%1\$f," +
                    "%2\$f&sensor=true&language=" + Locale.getDefault().language,
            mCurrentLocation.latitude, mCurrentLocation.longitude
        )
        // The whole request URL is passed to getAddress, and the reply is handled asynchronously
        // through the callback below.
        val myService = ApiService.Factory.create()
        myService.getAddress(url)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // Only HTTP 200 is parsed. Any other status goes straight to
                    // ifNoLocationFound.
                    if (response.raw().code == 200) {
                        val body = response.body()
                        val inputStream: InputStream = body!!.byteStream()
                        val reader = inputStream.bufferedReader(Charsets.UTF_8)
                        val sb = StringBuilder()
                        // Starts at 0 so the loop body runs at least once before the first read.
                        var inputStr: Int = 0

                        // Reads one character at a time until the reader returns -1. An IOException
                        // stops the read, and whatever was collected so far is still parsed.
                        while (inputStr != -1) {
                            try {
                                inputStr = reader.read()
                                sb.append(inputStr.toChar())
                            } catch (e: IOException) {
                                e.printStackTrace()
                                break
                            }
                        }
                        body.close()
                        try {
                            val responseJson = JSONObject(sb.toString())
                            // The status is compared without regard to case. Only the first
                            // result's formatted_address is shown. An empty results array, any
                            // other status or a JSON error logs instead, and the text stays
                            // "Searching address...".
                            if ("OK".equals(responseJson.getString("status"), ignoreCase = true)) {
                                val results = responseJson.getJSONArray("results")
                                if (results.length() > 0) {
                                    val zero = results.getJSONObject(0)
                                    mCurrentAddress =
                                        zero.getString("formatted_address")
                                    binding.locationTextView.text =
                                        mCurrentAddress
                                } else {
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

                // A network failure or any other thrown error is logged and treated as no address
                // found.
                override fun onFailure(
                    call: Call<ResponseBody?>,
                    t: Throwable
                ) {
                    Log.e("onFailure ---> ", t.toString())
                    ifNoLocationFound()
                }
            })
    }

    /**
     * Logs that no address could be found
     */
    private fun ifNoLocationFound() {
        // Only writes a log entry. The screen keeps whatever text it already showed.
        Log.e("ifNoLocationFound()", "No Location Found")
    }
}
