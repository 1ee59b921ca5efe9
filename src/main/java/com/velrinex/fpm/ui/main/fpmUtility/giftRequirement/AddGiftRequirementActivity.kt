/*
 * Captures a photo for a gift requirement, previews it and saves a record of it with location and
 * time to the local database. On creation it sets up Hawk, reads the user and device ids, starts a
 * one-time location request that writes into Config, and opens the camera through launcher. The
 * picker result fills mCurrentPhotoPath and the preview. Save builds a GiftRequirementModel from
 * that path, the device id and Config values, and inserts it off the main thread. Cancel and home
 * delete the image file before closing.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddPrescriptionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getSerializable
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class AddGiftRequirementActivity : AppCompatActivity() {

    val TAG = AddGiftRequirementActivity::class.java.simpleName
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    lateinit var binding: ActivityAddPrescriptionBinding

    lateinit var mContext: Context
    internal lateinit var uId: String
    lateinit var imei: String
    internal lateinit var db: AppDatabase

    private lateinit var mCurrentPhotoPath: String
    lateinit var photoURI: Uri

    /**
     * On OK, the "BasicImageData" extra gives the image path that save and delete use later.
     * Cancelling any capture, recaptures included, closes the activity.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data!!
            val basicImageData = data.getSerializable("BasicImageData", BasicImageData::class.java)

            mCurrentPhotoPath = basicImageData!!.path // direct path
            Glide.with(mContext).load(mCurrentPhotoPath).into(binding.previewImageView);
        }else if (result.resultCode == RESULT_CANCELED) {
            // cancelled
            finish()
        }
    }

    /**
     * Save reads Config.lat and Config.lng, not these fields.
     */
    fun getLatitude(): Double {
        return latitude
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddPrescriptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Gift Requirement Image"

        mContext = this
        // Hawk must be initialised before the reads below. A missing "UserID" or "DeviceId"
        // becomes an empty string.
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        imei = Hawk.get("DeviceId", "")

        // Location starts before the camera opens, so a fix can arrive while the user takes the
        // photo. Save uses whatever Config holds when it is clicked, which may be set before this
        // screen if no fix has come yet.
        getCurrentLocation()

        captureImage()

        binding.cropImageView.setOnClickListener { }

        binding.recaptureButton.setOnClickListener(View.OnClickListener {
            captureImage()
        })

        binding.cancelButton.setOnClickListener(View.OnClickListener {
            deleteImageFromStorage(mCurrentPhotoPath)
            finish()
        })

        binding.saveButton.setOnClickListener(View.OnClickListener {
            val giftRequirementModel = GiftRequirementModel()
            giftRequirementModel.imgPath = mCurrentPhotoPath
            giftRequirementModel.imeiNo = imei
            // A latitude of exactly zero stores both coordinates as "0", whatever the longitude
            // is.
            if (Config.lat != 0.0) {
                giftRequirementModel.latitude = Config.lat.toString()
                giftRequirementModel.longitude = Config.lng.toString()
            }else{
                giftRequirementModel.latitude = "0"
                giftRequirementModel.longitude = "0"
            }
            // With no fix stored in Config.location, the capture date comes from the system clock;
            // otherwise the location's date is used.
            if (Config.location == null) {
                giftRequirementModel.captureDate = Config.datefromSystem
            } else {
                giftRequirementModel.captureDate = Config.datefromLocation
            }
            giftRequirementModel.captureDateTime = Config.dateTimeFromSystemInServerFormat
            // The timestamp is parsed back from the same server-format string, so captureDateTime
            // and timestamp describe the same moment.
            giftRequirementModel.timestamp = Config.serverDateFormat.parse(Config.dateTimeFromSystemInServerFormat)
            giftRequirementModel.status = 0

            // The insert runs on a new thread. The toast and finish run on the main thread only
            // after the insert returns.
            Single.fromCallable {
                db.giftRequirementDao()
                    .addGiftRequirement(giftRequirementModel)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Utility.showShortToast(
                        mContext,
                        "Gift requirement image saved successfully!"
                    )
                    finish()
                }

        })
    }

    private fun deleteImageFromStorage(mCurrentPhotoPath: String) {
        val fdelete = File(mCurrentPhotoPath)
        if (fdelete.exists()) {
            fdelete.delete()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The file is deleted only when a path has been set.
            if (mCurrentPhotoPath.isNotEmpty())
                deleteImageFromStorage(mCurrentPhotoPath)
            finish()
            return true
        } else
            return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the location request started in getCurrentLocation, in case no fix has arrived
        // yet.
        SmartLocation.with(mContext).location().stop()
        super.onDestroy()
    }

    private fun getCurrentLocation() {
        val builder = LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0f)
            .setInterval(1000)
        val params = builder.build()

        // oneFix ends the request after the first location. That fix overwrites Config.location,
        // lat and lng, which the save handler reads.
        SmartLocation.with(mContext).location()
            .config(params)
            .continuous()
            .oneFix()
            .start { location ->
                Log.e(TAG, "LAT > " + location.latitude)
                Log.e(TAG, "LNG > " + location.longitude)
                Config.location = location
                Config.lat = location.latitude
                Config.lng = location.longitude
            }
    }

    private fun captureImage() {
        // Opens the camera only and also saves the shot to a gallery folder named after app_name.
        // The result arrives in launcher.
        ImageUtilHelper.create(this, launcher) {
            isCamera(true)
            saveIntoGallery(true)
            galleryDirectoryName(resources.getString(R.string.app_name))
            start()
        }
    }
}
