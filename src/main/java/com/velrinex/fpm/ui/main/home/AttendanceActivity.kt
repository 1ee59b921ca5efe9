/*
 * Runs one attendance submission. The server says whether the user is checked in; then the screen
 * gets location permission, one high-accuracy fix, a street address for that fix and a selfie, and
 * uploads them as a multipart check-in or check-out. onResume fetches the status and sets the
 * button label and the tracking flags. onCreate starts the permission and location chain and wires
 * the spinners, camera and submit buttons. The fields mCurrentLocation, mCurrentPhotoPath and
 * mCurrentAddress are filled by asynchronous callbacks, and the submit button checks some of them
 * before posting. A successful upload flips the check-in flags, starts or stops the tracking
 * service, sends stored coordinates, logs analytics events and closes the screen.
 */
package com.velrinex.fpm.ui.main.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAttendenceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CoordinateModel
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getSerializable
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps all screen state in fields. Most fields are filled in onCreate or by later callbacks, so a
 * field read before its callback has run still holds its initial value or, if lateinit, is unset.
 */
class AttendanceActivity : AppCompatActivity() {

    val TAG: String = AttendanceActivity::class.java.simpleName
    /**
     * Read from Hawk in onCreate and used only after a successful upload, to choose which
     * analytics events are logged.
     */
    internal var business: String = ""
    /**
     * Shown on the submit button and sent to the server as the type part. onCreate sets it from
     * the stored flag, and checkAttendance later replaces it with the server's attendancetype
     * string.
     */
    internal var attendanceType: String = ""

    lateinit var pref: AppPreference
    /**
     * Starts empty, so a submit before any address arrives sends an empty address part. It is set
     * by AddressResultReceiver, which may store the service's error text, and by requestAddress
     * when its geocode call succeeds.
     */
    private var mCurrentAddress = ""
    lateinit var mContext: Context
    /**
     * Read once from pref in onCreate. checkAttendance updates pref but not this field, so
     * postAttendance uses the stored value from screen start to decide which way to flip the flags
     * and whether to delete synced coordinates.
     */
    private var ifCheckedIn = false

    /**
     * Stay 0.0 until the first fix, and they are set together with mCurrentLocation. Because the
     * submit button refuses to post while mCurrentLocation is unset, the 0.0 defaults are not
     * posted.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Declared nullable, but only non-null strings are assigned to them here (the spinners'
     * selectedItem.toString()). That is why the !! in postAttendance holds.
     */
    var workPlace: String? = ""
    var outstationPlace: String? = ""

    internal lateinit var userId: String
    internal lateinit var userLevel: String

    /**
     * Room-style database obtained with !!. On submit its coordinate rows are read, and after a
     * successful check-out sync they are deleted.
     */
    internal lateinit var db: AppDatabase
    /**
     * Holds the coordinate read started by the submit button. Disposing it in onDestroy stops that
     * subscriber from posting after the screen is gone.
     */
    lateinit var disposable: CompositeDisposable

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var binding: ActivityAttendenceBinding

    /**
     * Order matters here. Hawk is initialised before the Hawk.get reads, and pref is built before
     * isCheckedIn is read. The permission chain starts before mResultReceiver is assigned, but
     * that receiver is only used from the location-fix callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Add Attendance"

        mContext = this@AttendanceActivity
        pref = AppPreference(mContext)
        Hawk.init(mContext).build()

        disposable = CompositeDisposable()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)

        db = AppDatabase.getDatabase(mContext)!!

        // A missing key yields the empty-string default, so userId, business and userLevel are
        // never null here.
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        userLevel = Hawk.get("userlevel", "")
        ifCheckedIn = pref.isCheckedIn
        // For example, a stored isCheckedIn of true makes the button read "Check Out" until
        // checkAttendance answers from the server.
        attendanceType = if (ifCheckedIn) "Check Out" else "Check In"
        binding.submitButton.text = attendanceType

        // Starts the chain: permission, then the location-settings check, then one fix, then the
        // address lookup.
        checkLocationPermission()

        // Handler() binds to the looper of the thread that creates it, here the main thread. The
        // receiver's results therefore run on the main thread, where they may touch views.
        mResultReceiver = AddressResultReceiver(Handler())
        binding.workPlaceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                workPlace = binding.workPlaceSpinner.selectedItem.toString()
                // Only Level3 users toggle the out-station spinner; for other users its visibility
                // is whatever the layout gives it.
                if (userLevel.equals("Level3", ignoreCase = true)) {
                    if (workPlace == "Out Station") {
                        binding.outStationPlaceSpinner.visibility = View.VISIBLE
                    } else {
                        binding.outStationPlaceSpinner.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        binding.outStationPlaceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                outstationPlace = binding.outStationPlaceSpinner.selectedItem.toString()

            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        // Opens the image picker in camera mode, saving the shot into a gallery folder named after
        // the app string. The result returns through launcher.
        binding.captureImageView.setOnClickListener {
            ImageUtilHelper.create(this, launcher) {
                isCamera(true)
                saveIntoGallery(true)
                galleryDirectoryName(resources.getString(R.string.app_name))
                start()
            }
        }

        // Deletes the selfie file and clears the path. The next submit then fails the empty-path
        // check until a new selfie is taken.
        binding.removeFrontImageView.setOnClickListener {
            //------ removing previous image
            deleteImageFromStorage(mCurrentPhotoPath)
            mCurrentPhotoPath = ""
            binding.selfieRelativeLayout.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
        }

        // Checks run in order: selfie path, then location fix, then, for Level3 only, that the
        // out-station spinner is not on its "Select place" entry. Only after these pass does the
        // network check run.
        binding.submitButton.setOnClickListener {
            if (mCurrentPhotoPath.isEmpty()) {
                Utility.showToast(mContext, "Capture a Selfie to submit attendance", 1)
                return@setOnClickListener
            } else if (!this::mCurrentLocation.isInitialized) {
                Utility.showToast(mContext, "Need location to submit attendance", 1)
                return@setOnClickListener
            }
            if (userLevel.equals("Level3", ignoreCase = true)) {
                if (outstationPlace == "Select place") {
                    Utility.showToast(mContext, "Please select specific place", 1)
                    return@setOnClickListener
                }
            }

            // Stays empty when tracking is off or no rows exist, in which case the upload and the
            // later sync carry the string "[]".
            var coordinateArray = JSONArray()
            if (Utility.isNetworkAvailable(mContext)) {
                // While tracking, stored coordinates are read on a new thread and the result is
                // delivered on the main thread. Each row becomes one object with latitude,
                // longitude, time and userId; for example, two rows give a two-element array.
                // postAttendance runs only after this read.
                if (pref.isTracking) { //adding all previous unsynced coordinates
                    disposable.add(Single.fromCallable {
                        db.coordinateModelDao().getAllCoordinates()
                    }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { coordinateModels: List<CoordinateModel> ->
                            if (coordinateModels.isNotEmpty()) {
                                for (model in coordinateModels) {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("latitude", model.latitude)
                                    jsonObject.put("longitude", model.longitude)
                                    jsonObject.put("time", model.time)
                                    jsonObject.put("userId", userId)
                                    coordinateArray.put(jsonObject)
                                }
                            }
                            // Posts even when the list is empty, so a tracking user with no stored
                            // rows still submits.
                            postAttendance(latitude.toString(), longitude.toString(), coordinateArray.toString())
                        })

                } else {
                    postAttendance(latitude.toString(), longitude.toString(), coordinateArray.toString())
                }
            } else {
                // Offline submits show the no-internet dialog and post nothing.
                Utility.showNoInternetDialog(mContext, this@AttendanceActivity, true)
            }
        }
    }

    /**
     * Below Android R only fine location is needed before starting. On R and later, background
     * location must also be granted. Each missing permission goes through askPermission, whose
     * grant callback calls startLocationTask directly, so granting fine location alone starts the
     * task and background is asked on the next run of this check.
     */
    private fun checkLocationPermission() {
        //Here we are checking if the FINE_LOCATION permission is granted to or not
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //now request for BACKGROUND_LOCATION
            //check if its lower API
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) startLocationTask()
            else {

                //Check if the background location is granted
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //starting the task
                    startLocationTask()
                } else {
                    //ask for background
                    askPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
        } else {
            //ask for foreground
            askPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Request code for the app-settings screen opened by openSettings; onActivityResult matches
     * it.
     */
    var locationPermRequest = 101
    /**
     * The request must be built first because checkLocationSettings passes locationRequest to the
     * settings client.
     */
    private fun startLocationTask() {
        createLocationRequest()
        checkLocationSettings()
    }

    /**
     * Set only by createLocationRequest. Reading it before startLocationTask would throw.
     */
    lateinit var locationRequest: LocationRequest
    private fun createLocationRequest() {
        // A 1000 ms interval and fastest interval at high accuracy. This request is used only for
        // the settings check; the actual fix comes from SmartLocation with its own parameters.
        locationRequest = LocationRequest.create()
        locationRequest.interval = (1000).toLong()
        locationRequest.fastestInterval = (1000).toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * The parameter named foreground carries either the fine or the background permission,
     * depending on the caller.
     */
    private fun askPermission(foreground: String) {
        AlertDialog.Builder(this)
            .setTitle("Permission needed")
            .setMessage(
                "This app will track your location in background." +
                        " Location data will be used to verify your expenses."
            ) // Specifying a listener allows you to take an action before dismissing the dialog.
            // The dialog is automatically dismissed when a dialog button is clicked.
            .setPositiveButton(R.string.yes_grant_perm) { _, _ ->
                //ask permission
                //after permission granted we have to start according service
                Dexter.withActivity(this)
                    .withPermission(foreground)
                    .withListener(object : PermissionListener {
                        // A grant goes straight to the location task without re-running
                        // checkLocationPermission.
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            //start the services
                            startLocationTask()
                        }

                        // A denial, including a permanent one, sends the user to the app-details
                        // settings screen.
                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            openSettings()
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            // Continuing lets the system prompt show without a separate rationale
                            // screen.
                            token?.continuePermissionRequest()
                        }
                    })
                    .check()
            }
            .setNegativeButton(R.string.no_cancel) { dialog, _ ->
                dialog.dismiss()
                // Declining the explanation closes the screen, since no location means no submit.
                finish()
            }
            .create()
            .show()
    }

    /**
     * When the user returns, onActivityResult receives locationPermRequest and either starts the
     * task or checks permissions again.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, locationPermRequest)
    }

    /**
     * Runs on every resume, including returns from the camera, picker or settings. The server
     * status is therefore fetched again each time, and offline the dialog is shown instead.
     */
    override fun onResume() {
        super.onResume()

        if (Utility.isNetworkAvailable(mContext)) {
            checkAttendance()
        } else {
            Utility.showNoInternetDialog(mContext, this@AttendanceActivity, false)
        }
    }

    /**
     * Builds every field as a text/plain part and the compressed selfie as an image part inside a
     * Main-dispatcher coroutine. It then enqueues the upload, whose callback drives everything
     * that follows a submit.
     */
    private fun postAttendance(lat: String, lon: String, coordinateArray: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            Utility.showProgressDialog(this@AttendanceActivity, false, "Uploading.... Please wait.")
            val mUserId = userId.toRequestBody("text/plain".toMediaTypeOrNull())
            val mBusiness = userLevel.toRequestBody("text/plain".toMediaTypeOrNull())
            val mAddress = mCurrentAddress.toRequestBody("text/plain".toMediaTypeOrNull())
            val mLat = lat.toRequestBody("text/plain".toMediaTypeOrNull())
            val mLon = lon.toRequestBody("text/plain".toMediaTypeOrNull())
            val mType = attendanceType.toRequestBody("text/plain".toMediaTypeOrNull())
            val mWorkPlace = workPlace!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val mOutStation = outstationPlace!!.toRequestBody("text/plain".toMediaTypeOrNull())

            val re = File(mCurrentPhotoPath)
            // Compresses the captured file; the uploaded body is the returned file, not the
            // original path.
            val compressedImageFile = Utility.compressImage(this@AttendanceActivity, re, 200, 80)

            val requestFile = compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
            // The part is named "imagefile". For example, userId "B12" at millis 1234 gives the
            // file name "B12_att_1234.jpeg".
            val body =
                MultipartBody.Part.createFormData(
                    "imagefile",
                    "${userId}_att_${System.currentTimeMillis()}.jpeg",
                    requestFile
                )

            val apiService = ApiService.create()
            val call =
                apiService.postAttendance(
                    mUserId,
                    mBusiness,
                    mAddress,
                    mLat,
                    mLon,
                    mType,
                    mWorkPlace,
                    mOutStation,
                    body
                )

            // Retrofit delivers enqueue callbacks on the main thread on Android, so views, toasts
            // and pref can be touched here.
            call.enqueue(object : Callback<GeneralResponse?> {
                override fun onResponse(call: Call<GeneralResponse?>, response: Response<GeneralResponse?>) {
                    Utility.hideProgressDialog()
                    val statusCode = response.raw().code
                    // Only HTTP 200 is treated as a reply; any other code, even another 2xx, shows
                    // the generic error and keeps the screen open.
                    if (statusCode == 200) {
                        // A 200 reply is assumed to have a body, and success must equal 1 for the
                        // attendance to count.
                        val success = response.body()!!.success
                        if (success == 1) {
                            // Remembers the submitted work place in pref.
                            pref.workPlace = workPlace!!
                            Utility.showLongToast(mContext, "Attendance Saved, Thank You.")
                            //now sync previously caught coordinates
                            apiService.updateUserLocation(coordinateArray).enqueue(object : Callback<GeneralResponse> {
                                override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                                    //delete all previous coordinates once they are synced
                                    if (ifCheckedIn && response.isSuccessful && response.body()?.success == 1)
                                        // Rows are deleted only after a check-out whose sync
                                        // returned success 1. A check-in, a failed sync or a non-1
                                        // reply keeps them for the next attempt.
                                        Single.fromCallable { db.coordinateModelDao().deleteCoordinates() }
                                            .subscribeOn(Schedulers.newThread())
                                            .subscribe { _ -> }
                                }
                                // A failed sync is only logged, so the rows stay in the database.
                                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                                    Log.e(TAG, "Coordinate sync failed", t)
                                }
                            })
                            //true if clicked checkout, false if checked in
                            val bundle = Bundle()
                            // The bundle is built before the flag flip so the same userId goes
                            // with every analytics event below.
                            bundle.putString("USER_ID", userId)
                            // ifCheckedIn true means this submission was a check-out. The flags
                            // are cleared in both pref and Hawk and tracking stops. The stored
                            // coordinates are deleted once their sync succeeds.
                            if (ifCheckedIn) { //if checked in, now checking out
                                pref.isCheckedIn = false
                                Hawk.put("isCheckedIn", false)
                                pref.isTracking = false

                            } else {
                                // A check-in sets both flags, so the startStopService call that
                                // follows starts the tracking service.
                                pref.isCheckedIn = true
                                Hawk.put("isCheckedIn", true)
                                pref.isTracking = true
                            }

                            //start/stop service as needed
                            startStopService()

                            // For business "P" the first letter of userId picks one event, then
                            // ALL_PHARMA_ATTENDANCE and ATTENDANCE follow, three events in all.
                            // For example, an id starting with "Q" matches no letter and logs
                            // PHARMA_ATTENDANCE.
                            if (business == "P") {
                                if (userId.startsWith("B")) {
                                    bundle.putString("BUSINESS", "BIOTECH")
                                    mFirebaseAnalytics.logEvent("BIOTECH_ATTENDANCE", bundle)
                                } else if (userId.startsWith("Y")) {
                                    bundle.putString("BUSINESS", "SYMBIOTA")
                                    mFirebaseAnalytics.logEvent("SYMBIOTA_ATTENDANCE", bundle)
                                } else if (userId.startsWith("N")) {
                                    bundle.putString("BUSINESS", "NEORONTA")
                                    mFirebaseAnalytics.logEvent("NEORONTA_ATTENDANCE", bundle)
                                } else if (userId.startsWith("L")) {
                                    bundle.putString("BUSINESS", "LANGERHANS")
                                    mFirebaseAnalytics.logEvent("LANGERHANS_ATTENDANCE", bundle)
                                } else if (userId.startsWith("S")) {
                                    bundle.putString("BUSINESS", "SYNERGY")
                                    mFirebaseAnalytics.logEvent("SYNERGY_ATTENDANCE", bundle)
                                } else if (userId.startsWith("O")) {
                                    bundle.putString("BUSINESS", "SYNOPTICA")
                                    mFirebaseAnalytics.logEvent("SYNOPTICA_ATTENDANCE", bundle)
                                } else {
                                    bundle.putString("BUSINESS", "PHARMA")
                                    mFirebaseAnalytics.logEvent("PHARMA_ATTENDANCE", bundle)
                                }
                                mFirebaseAnalytics.logEvent("ALL_PHARMA_ATTENDANCE", bundle)
                            } else {
                                // Any other business code logs an event named after it. For
                                // example, "X" logs X_ATTENDANCE, then ATTENDANCE.
                                bundle.putString("BUSINESS", business)
                                mFirebaseAnalytics.logEvent("${business}_ATTENDANCE", bundle)
                            }
                            mFirebaseAnalytics.logEvent("ATTENDANCE", bundle)

                            // Closing here also runs onDestroy, which stops location updates and
                            // disposes the pending coordinate read.
                            finish()

                        } else {
                            // A 200 reply whose success is not 1; the flags stay unchanged and the
                            // user can retry.
                            Utility.showLongToast(mContext, "Database error, please try again")
                        }
                    } else {
                        Utility.showLongToast(mContext, "Something went wrong, please try again")
                    }
                }

                // A network failure leaves the flags, the selfie and the screen as they were so
                // the user can submit again.
                override fun onFailure(call: Call<GeneralResponse?>, t: Throwable) {
                    Utility.hideProgressDialog()
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                }
            })
        }
    }

    /**
     * Asks the server for the user's current state and mirrors it into pref and Hawk. Any reply
     * other than success 1, or any failure, closes the screen, since the type of the next submit
     * can't be chosen without it.
     */
    private fun checkAttendance() {
        Utility.showProgressDialog(this, false, "Checking.... Please wait.")
        val apiService = ApiService.create()
        val call = apiService.getAttendanceStatus(userId)
        call.enqueue(object : Callback<GeneralResponse?> {
            override fun onResponse(call: Call<GeneralResponse?>, response: Response<GeneralResponse?>) {
                Utility.hideProgressDialog()
                val statusCode = response.raw().code
                if (statusCode == 200) {
                    val success = response.body()!!.success
                    if (success == 1) {
                        val success = response.body()!!.success
                        val aType = response.body()!!.attendancetype
                        val aMessage = response.body()!!.getMessage()
                        // A server type of "Check Out" means the user is currently checked in, so
                        // both flags are set true; any other value is treated as checked out.
                        if (response.body()!!.attendancetype.equals("Check Out")) {
                            pref.isCheckedIn = true
                            pref.isTracking = true
                            Hawk.put("isCheckedIn", true)
                            attendanceType = response.body()!!.attendancetype!!
                        } else {
                            pref.isTracking = false
                            pref.isCheckedIn = false
                            Hawk.put("isCheckedIn", false)
                            attendanceType = response.body()!!.attendancetype!!
                        }
                        // The label and the service state follow the server even if they differ
                        // from the stored flag read in onCreate.
                        binding.submitButton.text = attendanceType
                        startStopService()
                    } else {
                        Utility.showLongToast(mContext, "Database error, please try again")
                        finish()
                    }
                } else {
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    finish()
                }
            }

            override fun onFailure(call: Call<GeneralResponse?>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(mContext, "Something went wrong, please try again")
                finish()
            }
        })
    }

    /**
     * Reads pref.isTracking. It starts the foreground service only when it is not running and
     * stops it only when it is, so repeated calls from onResume and from uploads start no
     * duplicate.
     */
    private fun startStopService() {
        if (pref.isTracking) {
            if (!Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                val trackingService = Intent(mContext, FPMTrackingService::class.java)
                ContextCompat.startForegroundService(mContext, trackingService)
            }
        } else {
            if (Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                stopService(Intent(mContext, FPMTrackingService::class.java))
            }
        }
    }

    /**
     * If the GPS provider is already on, the fix is taken at once. Otherwise the Play services
     * settings client is asked. A resolvable failure opens the system dialog under request code
     * 20001, and onActivityResult takes it from there: cancelling calls this method again, so the
     * dialog repeats until the user accepts.
     */
    private fun checkLocationSettings() {
        if (!SmartLocation.with(mContext).location().state().isGpsAvailable) {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { locationSettingsResponse ->
                getCurrentLocation()
            }
            task.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(this, 20001)
                    } catch (sendEx: IntentSender.SendIntentException) { }
                }
            }
        } else getCurrentLocation()
    }

    /**
     * Set only by the fix callback. The submit button uses isInitialized to refuse submits before
     * a fix.
     */
    private lateinit var mCurrentLocation: Location
    /**
     * oneFix delivers a single update with distance 0 m and interval 1000 ms at high accuracy. The
     * callback stores the coordinates, shows them, starts the address lookup and reveals the list
     * card.
     */
    private fun getCurrentLocation() {
        SmartLocation.with(mContext).location()
            .config(
                LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(0F)       // Distance in meters
                    .setInterval(1000)    // Time in milliseconds
                    .build()
            ).oneFix()
            .start {
                mCurrentLocation = it
                latitude = mCurrentLocation.latitude
                longitude = mCurrentLocation.longitude
                binding.locationTextView.text = "LAT: ${latitude}     LON: ${longitude}"
                binding.locationImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green))
                // The address lookup needs mCurrentLocation, so it starts only after that field is
                // set.
                searchAddressIntentService()
                binding.listCardView.visibility = View.VISIBLE
            }
    }

    /**
     * The home arrow closes the screen and then defers to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        //stop auto location
        SmartLocation.with(mContext).location().stop()
        disposable.dispose()
    }

    /**
     * Handles two request codes: locationPermRequest from the settings screen and 20001 from the
     * location-settings resolution dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result under locationPermRequest, such as a return from the app settings
        // screen, re-runs the permission check. Other request codes are left to their own
        // handling below.
        if (requestCode == locationPermRequest && resultCode == Activity.RESULT_OK) {
            startLocationTask()
        } else if (requestCode == locationPermRequest) {
            checkLocationPermission()
        }

        if (requestCode == 20001) {
            when (resultCode) {
                // The user enabled location in the system dialog, so the fix can be taken.
                Activity.RESULT_OK -> {
                    run { Log.i(TAG, "All location settings are satisfied.") }
                    getCurrentLocation()
                }
                // Declining re-runs the settings check, which shows the dialog again when GPS is
                // still off.
                Activity.RESULT_CANCELED -> {
                    Log.i(
                        TAG,
                        "Location settings are not satisfied. Show the user a dialog to upgrade location settings"
                    )
                    checkLocationSettings()
                }
            }
        }
    }

    //    for selfie check
    private var selfieImagePath = ""

    /**
     * Set only by launcher and cleared to "" by the remove button.
     */
    private lateinit var mCurrentPhotoPath: String
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The result carries a BasicImageData stored under its class simple
     * name; its path becomes the photo path, the preview is loaded with Glide and the submit
     * button is shown.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val data = result.data!!
            val imagePathObj = data.getSerializable(BasicImageData::class.java.simpleName, BasicImageData::class.java)
            mCurrentPhotoPath = imagePathObj!!.path
            binding.selfieRelativeLayout.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(mCurrentPhotoPath)
                .into(binding.selfieImageview)
            binding.submitButton.visibility = View.VISIBLE
        } else if(result.resultCode == Activity.RESULT_CANCELED) {
            Utility.showLongToast(mContext, "Cancelled image capturing")
        }
    }

    /**
     * A missing file is skipped, so removing twice does no harm.
     */
    private fun deleteImageFromStorage(path: String) {
        val fDelete = File(path)
        if (fDelete.exists()) {
            fDelete.delete()
        }
    }

    //    for search location address
    private var mResultReceiver: AddressResultReceiver? = null
    private var mAddressRequested = false
    /**
     * Receives the reply from FetchAddressIntentService on the main-thread handler.
     * mCurrentAddress is overwritten with the returned string before the code is checked, so on
     * failure it holds the service's message until the HTTP fallback replaces it. Result code 0
     * means found; any other code starts requestAddress.
     */
    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        /**
         * Receives data sent from FetchAddressIntentService and updates the UI.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Display the address string
            // or an error message sent from the intent service.
            mCurrentAddress = resultData.getString("com.velrinex.fpm.RESULT_DATA_KEY")!!

            // Show the address if one was found.
            if (resultCode == 0) {
                Log.e(TAG, "Address found: $mCurrentAddress")
                binding.locationTextView.text = mCurrentAddress
            } else {
                Log.e(TAG, "Address not found")
                //try another method
                requestAddress(mCurrentLocation)
            }
            // Reset.
            mAddressRequested = false
        }
    }

    /**
     * Returns true when camera, storage and fine location are all granted. Otherwise it requests
     * only the missing ones and returns false, and the answer arrives in
     * onRequestPermissionsResult under REQUEST_ID_MULTIPLE_PERMISSIONS.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val contacts =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val location =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (contacts != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (location != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }

    /**
     * Handles only REQUEST_ID_MULTIPLE_PERMISSIONS, from checkAndRequestPermissions. Dexter
     * requests from askPermission report through their own listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "Permission callback called-------")
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // The map starts as all granted so that permissions left out of this request count
                // as granted. For example, if only CAMERA was asked and denied, the map holds
                // CAMERA denied and the other two granted.
                val perms: MutableMap<String, Int> = java.util.HashMap()
                // Initialize the map with the permissions
                perms[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                    PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.ACCESS_FINE_LOCATION] = PackageManager.PERMISSION_GRANTED

                // Fill with actual results from user
                if (grantResults.isNotEmpty()) {
                    // An empty result, as when the prompt is dismissed, skips all checks and
                    // nothing happens.
                    var i = 0
                    val len = permissions.size
                    while (i < len) {
                        perms[permissions[i]] = grantResults[i]
                        i++
                    }
                    // Check for all permissions
                    if (perms[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                        && perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                        && perms[Manifest.permission.ACCESS_FINE_LOCATION] == PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.d(TAG, "Camera & location services permission granted")
                        // process the normal flow
                    } else {
                        Log.d(TAG, "Some permissions are not granted ask again ")
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        // shouldShowRequestPermissionRationale will return true
                        //show the dialog or snackbar saying its necessary and try again otherwise proceed with setup.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.CAMERA
                            )
                            || ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            || ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // When a rationale may be shown, OK asks again through
                            // checkAndRequestPermissions and Cancel closes the screen. With no
                            // rationale, for example after "don't ask again", explain offers the
                            // settings screen instead.
                            showDialogOK(
                                "Service Permissions are required for this app"
                            ) { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> checkAndRequestPermissions()
                                    DialogInterface.BUTTON_NEGATIVE ->                         // quit the screen
                                        finish()
                                }
                            }
                        } else {
                            explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?")
                        }
                    }
                }
            }
        }
    }

    /**
     * One listener serves both buttons, so the caller must branch on the button id it receives.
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
     * "Yes" opens this app's settings page; "Cancel" closes the screen.
     */
    private fun explain(msg: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(msg)
            .setPositiveButton("Yes") { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${applicationContext.packageName}")
                    )
                )
            }
            .setNegativeButton("Cancel") { _, _ -> finish() }
        dialog.show()
    }

    /**
     * Request code shared by checkAndRequestPermissions and onRequestPermissionsResult.
     */
    companion object {
        // integer for permissions results request
        val REQUEST_ID_MULTIPLE_PERMISSIONS = 1
    }

    /**
     * Passes the receiver and the fix to the address service. ContextCompat.startForegroundService
     * uses startForegroundService on Android 8 and later, which expects the service to call
     * startForeground soon after it starts.
     */
    private fun searchAddressIntentService() {
        var locationTextView = binding.locationTextView
        locationTextView.text = "Searching address..."
        val intent = Intent(mContext, FetchAddressIntentService::class.java)
        intent.putExtra("com.velrinex.fpm.RECEIVER", mResultReceiver)
        intent.putExtra(
            "com.velrinex.fpm.LOCATION_DATA_EXTRA",
            mCurrentLocation
        )
        ContextCompat.startForegroundService(mContext, intent)
    }

    /**
     * HTTP fallback for an address. It reads the geocode JSON and, when status is OK with at least
     * one result, takes the first result's formatted_address. All other outcomes only log, leaving
     * the label at "Searching address..." and mCurrentAddress at whatever the receiver stored.
     */
    private fun requestAddress(mCurrentLocation: Location) {
        // Locale.ENGLISH keeps '.' as the decimal mark for %f whatever the device locale is. For
        // example, 23.7 and 90.4 give "latlng=23.700000,90.400000", because %f prints six
        // decimals. The language parameter takes the default locale's language code.
        val url = String.format(
            Locale.ENGLISH,
            "http://maps.googleapis.com/maps/api/geocode/json?latlng=%1\$f,%2\$f&sensor=true&language=" + Locale.getDefault().language,
            mCurrentLocation.latitude, mCurrentLocation.longitude
        )
        val apiService = ApiService.create()
        val call = apiService.getAddress(url)
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.raw().code == 200) {
                    // Reads the body one character at a time until read returns -1. An IOException
                    // stops the loop and the characters read so far are still parsed.
                    val stream = response.body()!!.byteStream().reader(Charsets.UTF_8)
                    var c = ' '
                    var temp = 0
                    val buf = StringBuilder()
                    while (temp != -1) {
                        try {
                            temp = stream.read()
                            c = temp.toChar()
                            if (temp != -1) buf.append(c)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            break
                        }
                    }
                    response.body()?.close()
                    try {
                        val mainObject = JSONObject(buf.toString())
                        val status = mainObject.getString("status")
                        // The status is compared ignoring case; any other status counts as no
                        // address.
                        if ("OK".equals(status, ignoreCase = true)) {
                            val resultArray = mainObject.getJSONArray("results")
                            if (resultArray.length() > 0) {
                                val zeroObject = resultArray.getJSONObject(0)
                                mCurrentAddress = zeroObject.getString("formatted_address")
                                binding.locationTextView.text = mCurrentAddress
                            } else ifNoLocationFound()
                        } else ifNoLocationFound()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ifNoLocationFound()
                    }
                } else ifNoLocationFound()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e("onFailure ---> ", t.toString())
                ifNoLocationFound()
            }
        })
    }

    /**
     * Only logs. Neither the text view nor mCurrentAddress changes, so the submit sends whatever
     * address value was last stored.
     */
    private fun ifNoLocationFound() {
        Log.e("ifNoLocationFound()", "No Location Found")
    }
}
