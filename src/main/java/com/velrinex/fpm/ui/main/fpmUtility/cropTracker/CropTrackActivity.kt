/*
 * Lets the user trace crop fields as polygons on a satellite map, tag each field with crops picked
 * in a multi-select dialog, take photos, and submit the fields as JSON through MainViewModel. A
 * long press adds a marker and a vertex to the active field, creating one if none is active, and
 * drawPolygon redraws that field's shape. The done button closes the field, and tapping a drawn
 * shape opens the crop dialog, which places a text label at the field's centre. Submit requires
 * every field to have that label. myPolygons, activePolygonPosition, point and polygon hold the
 * drawing state shared by these handlers, while onResume drives the permission check, the GPS
 * settings check and a single location fix in that order.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrizo.selectiondialog.SearchableItem
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCropTrackerBinding
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.ImageAdapter.ActionType
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.ImageAdapter.ImageItem
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getSerializable
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.permissionx.guolindev.PermissionX
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own map callback. onMapReady stores the map, long presses add vertices, and polygon
 * clicks open the crop dialog for the field that owns the tapped shape.
 */
class CropTrackActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMapLongClickListener, GoogleMap.OnPolygonClickListener {
    /**
     * Assigned in initUI. The remove callback and the camera result notify it of list changes.
     */
    var imageAdapter: ImageAdapter? = null
    /**
     * Written both by the location callback and by the single fix in getCurrentLocation.
     */
    private var mCurrentLocation: Location? = null

    /* Location Request Parameters */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Used only by requestGPSSetting, through the settings request built in init.
     */
    private var mSettingsClient: SettingsClient? = null
    /**
     * Must be set by createLocationRequest before buildLocationSettingsRequest, which reads it
     * with !!.
     */
    private var mLocationRequestBuilder: LocationRequest.Builder? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Stays null until onMapReady runs, so most calls go through ?.; setMarkerOnMap uses !!
     * because only map long presses reach it.
     */
    private var mMap: GoogleMap? = null

    /* Polygon */
    private var polygon: Polygon? = null
    /**
     * Shares the myPolygons list itself, so changes to that list only need a notify call. It must
     * exist before getActivePolygon runs.
     */
    lateinit var polygonAdapter: PolygonAdapter
    lateinit var pref: AppPreference

    /* Data Module
     */
    private lateinit var viewModel: MainViewModel
    val TAG = "CropTrackActivity"

    var type = "customer"
    /**
     * Holds one CAPTURE entry added in initUI, followed by the captured images.
     */
    var imagePathList = arrayListOf<ImageItem>()
    /**
     * Items offered by the crop dialog. They come from AppUtil's list or from the cropListResult
     * observer.
     */
    var crops = arrayListOf<Crop>()

    /**
     * Number used in the next marker title. setMarkerOnMap increments it after use, undo
     * decrements it, and done resets it to 1.
     */
    private var point = 1
    /**
     * One entry per field, holding its vertices, vertex markers, current shape and its id, crop
     * ids, name and centre label.
     */
    private var myPolygons: MutableList<MyPolygon> = mutableListOf()
    /**
     * -1 means no field is being drawn, so the next long press starts a new one. Otherwise it is
     * an index into myPolygons.
     */
    private var activePolygonPosition = -1

    lateinit var binding: ActivityCropTrackerBinding
    /**
     * init runs after setContentView because initializeMap looks up the R.id.map fragment in the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropTrackerBinding.inflate(layoutInflater)
        // Hides the status bar through the older system UI flag, and the action bar is hidden on
        // the next line.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        supportActionBar?.hide()
        setContentView(binding.root)
        init()
    }

    /**
     * initViewModel comes first because the crop request below needs viewModel and its observers.
     * The location request is built before buildLocationSettingsRequest, which reads it.
     */
    private fun init() {
        this.mContext = this
        pref = AppPreference(this.mContext)
        initViewModel()
        // The crop list is fetched only when AppUtil.cropList() is empty; otherwise the kept list
        // is used.
        if (AppUtil.cropList().isEmpty()) {
            // The answer arrives through the cropListResult observer registered in initViewModel.
            viewModel.cropList(AppUtil.getAuthToken())
        } else {
            crops.addAll(AppUtil.cropList())
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()
        initializeMap()
        initUI()
    }

    private fun initViewModel() {
        val viewModelProviderFactory = MainViewViewModelFactory(application)
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory)[MainViewModel::class.java]

        initSubscriptions()
    }

    private fun initSubscriptions() {
        // A null value is ignored. A Failure shows an error and closes the screen, and so does a
        // Success with an empty crop_list, because the dialog would have nothing to offer.
        viewModel.cropListResult.observe(this) { crop ->
            crop ?: return@observe
            (crop as? Resource.Failure)?.let {
                generateErrorMessage(it, this)
                finish()
            }

            (crop as? Resource.Success)?.apply {
                if (response.data.crop_list.isNotEmpty()) {
                    crops.addAll(response.data.crop_list)
                } else {
                    this@CropTrackActivity.errorToast("crops not found")
                    finish()
                }
            }
        }

        // The progress dialog from submit is dismissed for every emission, including null. Only
        // success == 1 closes the screen, showing the server message or a default one; any other
        // value leaves the fields in place so the user can retry.
        viewModel.addCropLocationResult.observe(this) { addCropLocation ->
            dismissProgressDialog()
            addCropLocation ?: return@observe
            (addCropLocation as? Resource.Failure)?.let { failure ->
                this@CropTrackActivity.generateErrorMessage(failure, this@CropTrackActivity)
            }

            (addCropLocation as? Resource.Success)?.let {
                if (it.response.success == 1) {
                    this@CropTrackActivity.successToast(
                        it.response.getMessage() ?: "Data sync successful"
                    )
                    finish()
                } else {
                    this@CropTrackActivity.errorToast("Something went wrong")
                }
            }
        }

    }

    private fun initUI() {
        binding.polygonRecyclerView.setHasFixedSize(false)
        polygonAdapter =
            PolygonAdapter(mContext, myPolygons, object : PolygonAdapter.ClickListener {
                // Removes the field's current shape from the map and its entry from the list.
                override fun onRemoveClick(item: MyPolygon, position: Int) {
                    val polygon = myPolygons.get(position).polyGon
                    polygon?.remove()
                    myPolygons.removeAt(position)
                    // Removing the field being drawn ends it; removing an earlier one shifts the
                    // active index down with the entries after it.
                    if (position == activePolygonPosition) activePolygonPosition = -1
                    else if (position < activePolygonPosition) activePolygonPosition--
                    polygonAdapter.notifyItemRemoved(position)
                    // The rows after it are bound again, so their numbers and remove taps follow
                    // the new positions.
                    polygonAdapter.notifyItemRangeChanged(position, myPolygons.size - position)
                }
            })
        binding.polygonRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.polygonRecyclerView.adapter = polygonAdapter

        clickListeners()
        // The list always starts with this CAPTURE entry, whose path and name are empty, ahead of
        // any captured image.
        imagePathList.add(ImageItem("", "").also {
            it.type = ActionType.CAPTURE
        })
        binding.recyclerView.setHasFixedSize(false)
        imageAdapter = ImageAdapter(mContext, imagePathList, object : ImageAdapter.ClickListener {
            override fun onRemoveClick(item: ImageItem, position: Int) {
                // Only this row is notified, so the rows after it keep their old bound positions
                // until they are bound again.
                imagePathList.removeAt(position)
                imageAdapter?.notifyItemRemoved(position)
            }

            override fun onAddImageClick(item: ImageItem, position: Int) {
                // Opens the picker in camera mode, and the chosen image comes back through
                // cameraLauncher.
                ImageUtilHelper.create(this@CropTrackActivity,cameraLauncher){
                   isCamera(true)
                    start()
                }
            }

        })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = imageAdapter
    }

    private fun clickListeners() {
        // With no active field the button only hides itself. With fewer than 3 vertices the field
        // encloses no area and stays open. Otherwise the field is closed: polygon is cleared so
        // the next draw keeps this shape, the active index goes back to -1, and numbering restarts
        // at 1.
        binding.doneImageButton.setOnClickListener {
            if (activePolygonPosition == -1) {
                binding.doneImageButton.visibility = View.GONE
                return@setOnClickListener
            } else if (myPolygons[activePolygonPosition].latLangs.size < 3) {
                errorToast("Please select more points")
                return@setOnClickListener
            }
            binding.doneImageButton.visibility = View.GONE
            polygon = null
            activePolygonPosition = -1
            point = 1
        }
        // Removes the active field's last vertex and its marker, then redraws. On an empty field,
        // removeLast throws NoSuchElementException; the catch hides the button and shows a toast.
        binding.undoImageButton.setOnClickListener {

            if (activePolygonPosition == -1) {
                binding.undoImageButton.visibility = View.GONE
                return@setOnClickListener
            }
            try {
                myPolygons[activePolygonPosition].latLangs.removeLast()
                val marker = myPolygons[activePolygonPosition].markers.last()
                marker?.remove()
                myPolygons[activePolygonPosition].markers.removeLast()
                point--
            } catch (e: NoSuchElementException) {
                point++
                binding.undoImageButton.visibility = View.GONE
                errorToast("No more points available")
            }
            // If no vertices remain, drawPolygon removes the shape and draws nothing.
            drawPolygon()
        }

        // The forEach lambda returns from the whole listener, so the first field without a centre
        // label stops the submit.
        binding.submitButton.setOnClickListener {
            if (myPolygons.isEmpty()) {
                errorToast("Please add crop fields")
                return@setOnClickListener
            }
            myPolygons.forEach {
                if (it.centerMarker == null) {
                    errorToast("Please add crop name")
                    return@setOnClickListener
                }
            }
            // Each field becomes {cropID, latLngs, centerLatitude, centerLongitude}. For a
            // triangle, latLngs holds three {latitude, longitude} objects in the order they were
            // tapped.
            val cropInfoList = JsonArray()
            myPolygons.forEach {
                val cropInfo = JsonObject()
                // cropIds is serialised by Gson into JSON text, so cropID is a string property
                // rather than a nested array.
                cropInfo.addProperty("cropID", Gson().toJson(it.cropIds))

                val latLngs = JsonArray()
                it.latLangs.forEach { latlng ->
                    val latLngObject = JsonObject()
                    latLngObject.addProperty("latitude", latlng.latitude)
                    latLngObject.addProperty("longitude", latlng.longitude)
                    latLngs.add(latLngObject)
                }
                cropInfo.add("latLngs", latLngs)
                cropInfo.addProperty("centerLatitude", it.centerMarker?.position?.latitude)
                cropInfo.addProperty("centerLongitude", it.centerMarker?.position?.longitude)
                cropInfoList.add(cropInfo)
            }
            // The addCropLocationResult observer dismisses this dialog.
            showProgressDialog()
            viewModel.addCropLocation(AppUtil.getAuthToken(), cropInfoList)

        }
    }

    /**
     * Runs on every resume, so after the user returns from settings or a dialog, the permission,
     * GPS check and location fix all run again.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    private fun checkPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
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
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // mMap may still be null here. onMapReady then turns the location layer on
                    // once the map arrives.
                    mMap?.setMyLocationEnabled(true)
                    createLocationRequest()
                    // Runs only with permission granted. On success it leads to
                    // getCurrentLocation.
                    requestGPSSetting()
                } else {
                    this@CropTrackActivity.errorToast(
                        "Some features are disabled for permission denial"
                    )
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_near_me, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home returns RESULT_CANCELED and closes. action_map is consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val returnIntent = Intent()
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }

            R.id.action_map -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * getMapAsync hands the map to onMapReady. The cast fails if R.id.map is not a
     * SupportMapFragment.
     */
    private fun initializeMap() {
        if (mMap == null) {
            val mapFragment =
                (supportFragmentManager
                    .findFragmentById(R.id.map) as SupportMapFragment)
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * High accuracy with a 50 s interval, updates no more often than every 1 s, and a 1 m minimum
     * move.
     */
    private fun createLocationRequest() {
        mLocationRequestBuilder =
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS).apply {
                setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
                setMinUpdateDistanceMeters(1.0F)
            }
    }

    /**
     * Stores the latest fix from each result and logs its coordinates.
     */
    private fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation
                Log.e(
                    TAG,
                    mCurrentLocation?.getLatitude()
                        .toString() + "---" + mCurrentLocation?.getLongitude()
                )
            }
        }
    }

    /**
     * The settings check asks whether the device can serve the high-accuracy request built above.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequestBuilder!!.build())
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Success goes straight to the single fix. A resolvable failure shows the system dialog under
     * REQUEST_CHECK_SETTINGS, SETTINGS_CHANGE_UNAVAILABLE only logs and shows a toast, and other
     * status codes are not handled.
     */
    private fun requestGPSSetting() {
        mSettingsClient
            ?.checkLocationSettings(mLocationSettingsRequest!!)
            ?.addOnSuccessListener(
                this
            ) {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                Log.e(
                    TAG,
                    "All location settings are satisfied."
                )
                getCurrentLocation()
            }
            ?.addOnFailureListener(
                this
            ) { e ->
                val statusCode = (e as ApiException).statusCode
                when (statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.e(
                            TAG,
                            "Location settings are not satisfied. Attempting to upgrade location settings "
                        )
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(
                                TAG,
                                "PendingIntent unable to execute request."
                            )
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                        Log.e(
                            TAG,
                            errorMessage
                        )
                        Toast.makeText(
                            mContext,
                            errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
    }

    /**
     * Takes a single fix and centres the map on it at zoom 16. A fix that arrives before the map
     * is ready is only kept in mCurrentLocation.
     */
    private fun getCurrentLocation() {
        // oneFix stops after the first high-accuracy location, so each call moves the camera at
        // most once.
        SmartLocation.with(mContext).location()
            .config(
                LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH).setDistance(0f)
                    .setInterval(1000).build()
            )
            .oneFix()
            .start { location ->
                mCurrentLocation = location
                val latitude = location.latitude
                val longitude = location.longitude
                val current_latLng = LatLng(latitude, longitude)

                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        current_latLng, 16f
                    )
                )
            }
    }

    /**
     * Uses point before incrementing it: with point = 1 the title is "Point 1" and point becomes
     * 2.
     */
    private fun setMarkerOnMap(selectedLocation: LatLng): Marker? {
        val markerOptions = MarkerOptions()
        markerOptions.position(selectedLocation)
        markerOptions.title("Point ${point++}")
        val vectorDrawableResourceId = R.drawable.outline_location_on_24
        markerOptions.icon(
            bitmapDescriptorFromVector(
                mContext,
                vectorDrawableResourceId
            )
        )
        markerOptions.draggable(true)
        val marker = mMap!!.addMarker(markerOptions)
        marker?.setPosition(selectedLocation)
        return marker
    }

    /**
     * Registers this activity for long presses and polygon clicks, so drawing starts only after
     * the map exists.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap!!.setOnMapLongClickListener(this)
        mMap?.setOnPolygonClickListener(this)
        // setMyLocationEnabled requires location permission to have been granted; when it is
        // granted later, checkPermission's request turns it on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mMap?.setMyLocationEnabled(true)

        // The map toolbar and zoom buttons are turned off, and satellite imagery is used so field
        // edges can be seen.
        mMap?.uiSettings?.isMapToolbarEnabled = false
        mMap?.uiSettings?.isZoomControlsEnabled = false
        mMap?.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
    }

    /**
     * Rebuilds the active field's shape from all its vertices instead of editing the old one. With
     * no field active, getActivePolygon creates an entry first.
     */
    private fun drawPolygon() {
        if (mMap != null) {
            polygon?.remove()
            val activePolygon = getActivePolygon()
            if (activePolygon.latLangs.isEmpty())
                return
            polygon = mMap!!.addPolygon(
                PolygonOptions().addAll(activePolygon.latLangs).strokeColor(Color.WHITE)
                    .strokeWidth(10f).fillColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.transparent_white_30
                        )
                    )
            )
            // Drawn shapes must be clickable for onPolygonClick to fire. The id stored below is
            // what that handler and the crop dialog use to find the entry.
            polygon?.setClickable(true)

            myPolygons[activePolygonPosition].polyGon = polygon
            myPolygons[activePolygonPosition].polygonId = polygon!!.id
        }
    }

    /**
     * The marker is created first, so it takes the current point number. The new vertex is then
     * appended in tap order, which fixes the shape's edge order.
     */
    override fun onMapLongClick(latLng: LatLng) {
        val marker = setMarkerOnMap(latLng)
        val activePolygon = getActivePolygon()
        activePolygon.latLangs.add(latLng)
        activePolygon.markers.add(marker)
        drawPolygon()
        binding.submitButton.visibility = View.VISIBLE
        binding.doneImageButton.visibility = View.VISIBLE
        binding.undoImageButton.visibility = View.VISIBLE
    }

    /**
     * With no active field, appends a new entry named from the size before adding: with 2 entries
     * it becomes "Crop 3" at index 2. The whole list is refreshed.
     */
    private fun getActivePolygon(): MyPolygon {
        if (activePolygonPosition == -1) {
            myPolygons.add(MyPolygon().also {
                it.name = "Crop ${myPolygons.size + 1}"
            })
            activePolygonPosition = myPolygons.size - 1
            polygonAdapter.notifyDataSetChanged()
            binding.doneImageButton.visibility = View.VISIBLE
            return myPolygons.last()
        }
        return myPolygons[activePolygonPosition]
    }

    /**
     * Renders the vector drawable at its intrinsic size into an ARGB_8888 bitmap, because marker
     * icons take bitmaps. The drawable must exist, or the !! throws.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Only the latest shape of each entry carries a matching polygonId, because older shapes are
     * removed on redraw. first throws if none matches.
     */
    override fun onPolygonClick(polygon: Polygon) {
        val aPolygon = myPolygons.first {
            it.polygonId == polygon.id
        }
        showInputDialog(aPolygon)
    }

    /**
     * Draws the text into a bitmap sized to its measured bounds plus padding on each side. For
     * bounds 100×19 with top −15 and bottom 4, and padding 8, the bitmap is 116×35 and the
     * baseline y = 35 − 8 − 4 = 23, so the glyph top sits at 8. The anchor (0.5, 1) puts the
     * bottom centre on location. The method returns null while the map is not ready.
     */
    private fun addTextMarker(
        location: LatLng,
        text: String,
        padding: Int = 8,
        fontSize: Int = 15
    ): Marker? {
        val textView = TextView(mContext)
        textView.text = text
        // TextView.setTextSize takes sp, so the paint measures in the scaled pixel size.
        textView.textSize = fontSize.toFloat()
        val paint = textView.paint
        val bounds = Rect()
        paint.getTextBounds(text, 0, textView.length(), bounds)
        paint.textAlign = Paint.Align.CENTER
        val mutableBitmap = Bitmap.createBitmap(
            bounds.width() + 2 * padding,
            bounds.height() + 2 * padding,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mutableBitmap)
        paint.color = Color.GREEN
        canvas.drawText(
            text,
            (canvas.width / 2).toFloat(),
            (canvas.height - padding - bounds.bottom).toFloat(),
            paint
        )
        val markerOption = MarkerOptions()
            .position(location)
            .icon(BitmapDescriptorFactory.fromBitmap(mutableBitmap))
            .anchor(0.5f, 1.0f)
        return mMap?.addMarker(markerOption)
    }

    /**
     * The dialog is multi-select, starts from the field's current cropIds and cannot be cancelled
     * by tapping outside. An empty selection leaves the field's name, ids and label unchanged.
     */
    private fun showInputDialog(aPolygon: MyPolygon) {
        SearchableSelectionDialog.Builder(this@CropTrackActivity)
            .items(crops)
            .preSelectedCodes(aPolygon.cropIds)
            .title("Select Crop")
            .okButtonText("OK")
            .cancelButtonText("Cancel")
            .searchInCodeAlso(false)
            .searchOnlyAtBeginning(false)
            .singleSelection(false)
            .cancelable(false)
            .onMultiSelectionDoneListener(object :
                SearchableSelectionDialog.MultiSelectionDoneListener {
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    if (selectedItems.isNotEmpty()) {
                        // Looks the field up again by polygonId, the same key onPolygonClick used.
                        val polygon = myPolygons.first {
                            it.polygonId == aPolygon.polygonId
                        }
                        polygon.centerMarker?.remove()
                        // Joins the items with non-empty text, using their string form. cropIds
                        // keeps the codes of all selected items.
                        polygon.name = selectedItems.filter { it.text.isNotEmpty() }
                            .joinToString(", ")
                        polygon.cropIds = selectedItems.map { it.code }

                        // Label goes to the centre of the polygon's bounding box
                        val minLat = polygon.latLangs.minBy { it.latitude }.latitude
                        val minLong = polygon.latLangs.minBy { it.longitude }.longitude
                        val maxLat = polygon.latLangs.maxBy { it.latitude }.latitude
                        val maxLong = polygon.latLangs.maxBy { it.longitude }.longitude

                        val marker = addTextMarker(
                            LatLng(
                                minLat + ((maxLat - minLat) / 2),
                                minLong + (maxLong - minLong) / 2
                            ),
                            polygon.name
                        )
                        myPolygons.first {
                            it.polygonId == aPolygon.polygonId
                        }.also {
                            it.name = polygon.name
                            // Storing the label is what lets submit accept this field.
                            it.centerMarker = marker
                        }
                        // Refreshes the rows so they show the new crop names.
                        polygonAdapter.notifyDataSetChanged()
                    }
                }
            })
            .show()
    }

    companion object {
        /**
         * A 50 s regular interval, with updates allowed as often as every 1 s.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS = 50000L
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000L
        private const val REQUEST_CHECK_SETTINGS = 0x1
    }
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Compression
                if (result.resultCode == RESULT_OK) {
                    // The picker returns BasicImageData under its simple class name as key. A
                    // missing extra throws at the !!.
                    val bundle = result.data!!
                    val basicImageData = bundle.getSerializable(
                        BasicImageData::class.java.simpleName, BasicImageData::class.java
                    )
                    // The name uses the size before adding, so with only the CAPTURE entry present
                    // the first photo is "Image 1".
                    imagePathList.add(ImageItem(basicImageData!!.path,"Image ${imagePathList.size}"))
                    imageAdapter?.notifyItemInserted(imagePathList.size - 1)
                    // Compression runs in a coroutine, and its result is stored as the file of the
                    // list's last entry.
                    lifecycleScope.launch(Dispatchers.Main) {
                        imagePathList[imagePathList.size - 1].file = Utility.compressImage(mContext, File(basicImageData!!.path),200,70)
                    }
                }
            }
        }
}
