/*
 * Lets the user capture or pick one prescription photo, preview it, and save it as a new
 * prescription row tagged with device id, location and time. onCreate reads the "UserID" and
 * "DeviceId" values from Hawk, starts a location request that writes into the shared Config
 * fields, and opens the photo source chosen by the "status" extra. The result launcher shows the
 * chosen image and records its gallery URI in mCurrentPhotoPath, which survives recreation through
 * the saved state bundle. Saving reads that path and Config's location and date values, inserts
 * the row off the main thread, and closes the screen once the insert returns.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddPrescriptionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.bumptech.glide.Glide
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

class AddPrescriptionActivity : AppCompatActivity() {

    val TAG = "AddPrescriptionActivity"

    internal lateinit var db: AppDatabase

    lateinit var binding: ActivityAddPrescriptionBinding

    lateinit var disposable: CompositeDisposable
    internal lateinit var uId: String
    var latitude = 0.0
    var longitude = 0.0
    lateinit var IMEI: String
    lateinit var mContext: Context
    /**
     * Photo source code passed to chosePhotoIntent: 1 opens the camera, 2 the gallery, and any
     * other value opens nothing.
     */
    var status = 1
    /**
     * Gallery URI of the chosen photo, empty until the launcher returns one; it is saved as the
     * prescription's imgPath.
     */
    var mCurrentPhotoPath = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays while the
        // prescription image is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityAddPrescriptionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The non-null assertions throw if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Prescription Image")
        mContext = this@AddPrescriptionActivity

        disposable = CompositeDisposable()
        // Hawk must be initialised before the Hawk.get calls below; missing keys fall back to
        // empty strings.
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        getCurrentLocation()

        // When the extra is missing, the camera is used. Recapture reuses the same source. A
        // recreated screen keeps its chosen photo instead of opening the source again.
        status = intent.getIntExtra("status", 1)
        if (savedInstanceState == null) {
            chosePhotoIntent(status)
        } else {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
            if (mCurrentPhotoPath.isNotEmpty()) {
                Glide.with(this).load(mCurrentPhotoPath).into(binding.previewImageView)
            }
        }

        binding.recaptureButton.setOnClickListener {
            chosePhotoIntent(status)
        }
        binding.cancelButton.setOnClickListener {
            finish()
        }
        binding.saveButton.setOnClickListener {

            // Each tap builds and inserts a new row with its own reference number from
            // Utility.uniqueId(uId).
            val prescriptionModel = PrescriptionModel()
            prescriptionModel.imgPath = mCurrentPhotoPath
            prescriptionModel.imeiNo = IMEI

            // A latitude of exactly zero is treated as no fix, so both coordinates are stored as
            // "0".
            if (Config.lat != 0.0) {
                prescriptionModel.latitude = Config.lat.toString() + ""
                prescriptionModel.longitude = Config.lng.toString() + ""
            } else {
                prescriptionModel.latitude = "0"
                prescriptionModel.longitude = "0"
            }

            // The date comes from Config.datefromLocation once a location has been stored,
            // otherwise from Config.datefromSystem.
            if (Config.location == null) {
                prescriptionModel.presDate = Config.datefromSystem
            } else {
                prescriptionModel.presDate = Config.datefromLocation
            }
            prescriptionModel.presDateTime = Config.dateTimeFromSystemInServerFormat
            // timestamp is parsed back from the server-format date-time string with
            // Config.serverDateFormat.
            prescriptionModel.timestamp = Config.serverDateFormat.parse(Config.dateTimeFromSystemInServerFormat)
            prescriptionModel.status = 0
            prescriptionModel.referenceNumber = Utility.uniqueId(uId)
            // fromCallable defers the insert until subscription; subscribeOn runs it on a new
            // thread so the database write stays off the main thread, and observeOn brings the
            // result back for the toast and finish.
            val observable = Single.fromCallable {
                db!!.prescriptionDao()
                    .addPrescription(prescriptionModel)
            }

            val single = observable.subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread())
            // Adding to the CompositeDisposable lets onDestroy drop this callback if the screen is
            // gone before the insert completes.
            disposable!!.add(single.subscribe {
                Utility.showShortToast(
                    mContext,
                    "Prescription saved successfully!"
                )
                finish()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable!!.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so a recreated screen reloads the preview without reopening the
        // photo source.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    // 1 = camera, 2 = gallery
    private fun chosePhotoIntent(status: Int) {
        if (status == 1) {
            // The camera request also asks the helper to save the photo into a gallery folder
            // named by the app_name string.
            ImageUtilHelper.create(this, launcher) {
                isCamera(true)
                saveIntoGallery(true)
                galleryDirectoryName(this@AddPrescriptionActivity.resources.getString(R.string.app_name))
                start()
            }
        } else if (status == 2) {
            ImageUtilHelper.create(this, launcher) {
                isGallery(true)
                start()
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                // A RESULT_OK without data, or without a BasicImageData extra, throws here.
                val basicImageData = data!!.getSerializableExtra("BasicImageData") as BasicImageData
                Glide.with(this)
                    .load(basicImageData.path)
                    .into(binding.previewImageView)
                // The preview loads path, while the stored value is galleryUri; a null galleryUri
                // leaves an empty path to be saved.
                mCurrentPhotoPath = basicImageData.galleryUri ?: ""
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored.
                Utility.showLongToast(mContext, "Cancelled image capturing")
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow simply finishes this screen, like the cancel button.
                finish()
                return true// app icon in action bar clicked
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun getCurrentLocation() {

        // Requests high-accuracy fixes with no minimum distance and a 1000 ms interval; each
        // delivered fix overwrites Config.location, lat and lng, which the save handler reads.
        SmartLocation.with(mContext)
            .location()
            .config(
                LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(0f)
                    .setInterval(1000)
                    .build()
            )
            .continuous().oneFix()
            .start { location ->
                Config.location = location
                Config.lat = location.latitude
                Config.lng= location.longitude
            }

    }

}
