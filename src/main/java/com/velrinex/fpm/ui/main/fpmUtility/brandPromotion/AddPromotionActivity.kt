/*
 * Lets a user photograph or pick an image for a brand promotion, link it to a doctor with a
 * comment, and store it in the local database. onCreate loads the doctor list on a background
 * thread, and only when that list is non-empty does it read the "status" extra. That extra chooses
 * between camera capture, gallery pick and reopening a saved record. Camera, gallery and crop
 * results arrive in onActivityResult, which hands the image to ProcessImageTask; the task rotates
 * and resizes it off the main thread, overwrites photoFile with the result and shows a preview.
 * The save button inserts a record with status 0 and keeps its id in pId, while the comment button
 * updates the row in pId with doctor, comment and status 1, and mCurrentPhotoPath and photoFile
 * are replaced each time a new image file is created.
 */
package com.velrinex.fpm.ui.main.fpmUtility.brandPromotion

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BitmapCompat
import androidx.exifinterface.media.ExifInterface

import com.velrinex.fpm.databinding.ActivityAddPromotionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.theartofdev.edmodo.cropper.CropImage

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AddPromotionActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddPromotionBinding

    val TAG: String = "AddPromotionActivity"

    /**
     * Request code for the camera intent. onActivityResult checks it together with SELECT_PHOTO
     * and the cropper's code, and any other code finishes the activity.
     */
    private val CAPTURE_IMAGE_REQUEST = 1
    /**
     * Absolute path of the newest file made by createImageFile or createImageFile4. The save
     * button stores this path and refuses to save while it is still empty, and cancel deletes the
     * file it names.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * Given to the camera as EXTRA_OUTPUT and later passed to ProcessImageTask for uncropped
     * images; lateinit, so reading it before a capture or pick throws.
     */
    lateinit var photoURI: Uri
    /**
     * The camera writes to this file, or the picked image is copied into it. SaveImageInSD later
     * overwrites it with the processed bitmap, and processCapturedImage reads its EXIF when the
     * image is not cropped.
     */
    private var photoFile: File? = null

    /**
     * Subfolder of the public Pictures directory, used only by createImageFile4.
     */
    private val IMAGE_DIRECTORY_NAME = "ACI_FPM"

    /**
     * Read from the Hawk key UserID in onCreate and used as the prefix of every image file name.
     */
    internal lateinit var uId: String
    lateinit var IMEI:String

    /**
     * Backs the spinner. After loading, index 0 holds a placeholder whose id is "x", so list
     * positions match spinner positions and position 0 is never a real doctor.
     */
    private val doctors: MutableList<Doctor> = ArrayList()
    var doctorName: String = ""
    var doctorId: String = ""

    var promotedBrandCode: String = ""
    var promotedBrandName: String = ""

    /**
     * Mode from the "status" extra: -2 picks from the gallery, -1 opens the camera, 0 rebuilds a
     * record from extras, 1 reopens Config.brandPromotionModel. Any other value sets no image and
     * no brand.
     */
    var updateStatus: Int = -1

    /**
     * Request code for the gallery picker started in mode -2.
     */
    var SELECT_PHOTO = 233
    val compositeDisposable = CompositeDisposable()
    /**
     * Row id that the comment button updates. It comes from the insert result on save, or from the
     * reopened record in modes 0 and 1, and stays 0 otherwise.
     */
    internal var pId: Long = 0
    internal lateinit var db: AppDatabase
    /**
     * Record written by save. It starts empty and is replaced or filled in the edit modes, and
     * cancel compares its imgPath with mCurrentPhotoPath.
     */
    lateinit var existingBrandPromotionModel: BrandPromotionModel
    /**
     * Set on the background thread by processCapturedImage and read on the main thread in
     * onPostExecute.
     */
    lateinit var finalBitmap: Bitmap

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var mContext: Context
    /**
     * Content URI of the last camera file, used as the crop source. It stays null until a camera
     * result arrives, so the crop button does nothing before then.
     */
    private var picUri: Uri? = null

    /**
     * Path shown in the preview: the crop output for cropped images, otherwise mCurrentPhotoPath.
     */
    private var frontImagePath: String = ""

    private var processImageTask: AddPromotionActivity.ProcessImageTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Brand promotion"
        mContext = this@AddPromotionActivity

        // Hawk must be built before the Hawk.get calls below; a missing key yields the given
        // default of an empty string.
        Hawk.init(this).build()
        db = AppDatabase.getDatabase(mContext)!!

        existingBrandPromotionModel = BrandPromotionModel()

        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")

        // Started early so the single location fix has time to arrive before the save button reads
        // Config.lat and Config.location.
        getCurrentLocation()

        // Load doctors, then set up the screen for the requested mode
        val doctorsDisposable = Single.fromCallable {
            // Runs on a new thread; the result is handled on the main thread because it changes
            // views.
            db.doctorDao().allDoctorList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // All mode handling sits inside this check. With no stored doctors the spinner is
                // hidden, and no camera, gallery or existing record is opened.
                if (it.isNotEmpty()) {
                    doctors.addAll(it)
                    binding.doctorSpinner.visibility = VISIBLE
                    binding.doctorSpinner.setTitle("Select Doctor")
                    binding.doctorSpinner.setPositiveButton("DONE")
                    // Placeholder added at index 0 after the real doctors. The comment button
                    // rejects its id "x".
                    val doctor = Doctor(ArrayList())
                    doctor.doctorName = "Select Doctor"
                    doctor.doctorCode = "x"
                    doctor.doctorId = "x"
                    doctors.add(0, doctor)
                    binding.doctorSpinner.setAdapter(
                        ArrayAdapter(mContext, android.R.layout.simple_list_item_1, doctors)
                    )


                    // Read only after the list is filled, so the doctor of an existing record can
                    // be found in it and selected.
                    updateStatus = intent.getIntExtra("status", -1)
                    if (updateStatus != -2) {
                        if (updateStatus != -1) {
                            if (updateStatus != 0) {
                                if (updateStatus == 1) {
                                    // Mode 1 takes the whole record from
                                    // Config.brandPromotionModel: id, image path, comment, brand
                                    // and doctor.
                                    existingBrandPromotionModel = Config.brandPromotionModel
                                    pId = existingBrandPromotionModel.id.toLong()

                                    binding.commentLl.visibility = VISIBLE

                                    val imagePathUri =
                                        Uri.fromFile(File(existingBrandPromotionModel.imgPath))
                                    Glide.with(this).load(imagePathUri)
                                        .into(binding.previewDoctorImageView)

                                    binding.doctorCommentEditText.setText(
                                        existingBrandPromotionModel.doctorComment
                                    )
                                    // Places the cursor after the existing comment text.
                                    binding.doctorCommentEditText.setSelection(
                                        existingBrandPromotionModel.doctorComment.length
                                    )
                                    promotedBrandCode = existingBrandPromotionModel.brandCode
                                    promotedBrandName = existingBrandPromotionModel.brandName
                                    supportActionBar!!.title =
                                        "${promotedBrandName} Promotion"


                                    //---- Assign doctor
                                    val doctorId = existingBrandPromotionModel.doctorId
                                    if (doctorId != null) {
                                        if (doctorId.isNotEmpty()) {
                                            val size: Int = doctors.size
                                            // Scans every entry, so if several doctors share the
                                            // id the last match is selected; with no match the
                                            // spinner keeps its position.
                                            for (i in 0 until size) {
                                                if (doctors.get(i).doctorId.equals(
                                                        existingBrandPromotionModel.doctorId
                                                    )
                                                ) {
                                                    binding.doctorSpinner.setSelection(
                                                        i, false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    //--- Assign end
                                }
                            } else {

                                // Mode 0 rebuilds the record from extras: the id from "pid" (0
                                // when absent), the image path and the date. "date" must be
                                // present, or the !! throws.
                                existingBrandPromotionModel.id = intent.getIntExtra("pid", 0)
                                pId = existingBrandPromotionModel.id.toLong()
                                existingBrandPromotionModel.imgPath = intent.getStringExtra("imgPath")
                                existingBrandPromotionModel.captureDate = intent.getStringExtra("date")!!
                                // The brand fields are read from the model created in onCreate,
                                // which this branch does not fill from the intent, so they keep
                                // the model's initial values.
                                promotedBrandCode = existingBrandPromotionModel.brandCode
                                promotedBrandName = existingBrandPromotionModel.brandName
                                supportActionBar!!.title =
                                    "${promotedBrandName} Promotion"

                                binding.commentLl.visibility = VISIBLE

                                val imagePathUri = Uri.fromFile(File(existingBrandPromotionModel.imgPath))
                                Glide.with(this).load(imagePathUri)
                                    .into(binding.previewDoctorImageView)
                            }
                        } else {
                            // Mode -1 needs both brand extras, or the !! throws, and then opens
                            // the camera at once.
                            promotedBrandCode = intent.getStringExtra("PromotionBrandCode")!!
                            promotedBrandName = intent.getStringExtra("PromotionBrandName")!!
                            supportActionBar!!.title =
                                "${promotedBrandName} Promotion"

                            captureImage()
                        }
                    } else {
                        promotedBrandCode = intent.getStringExtra("PromotionBrandCode")!!
                        promotedBrandName = intent.getStringExtra("PromotionBrandName")!!
                        supportActionBar!!.title =
                            "${promotedBrandName} Promotion"

                        // Mode -2 opens a gallery picker; its result comes back under
                        // SELECT_PHOTO.
                        val i = Intent(Intent.ACTION_PICK)
                        i.type = "image/*"
                        startActivityForResult(i, SELECT_PHOTO)
                    }
                } else {
                    binding.doctorSpinner.setVisibility(GONE)
                }
            }
        compositeDisposable.add(doctorsDisposable)

        binding.cropImageView.setOnClickListener {
            // Crops only after a camera capture has set picUri; the crop result returns under
            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            picUri?.let { CropImage.activity(it).start(this) }
        }

        binding.recaptureButton.setOnClickListener { captureImage() }

        binding.cancelButton.setOnClickListener {
            // Deletes the newly made image unless it is the record's own file, so cancelling on a
            // reopened record keeps its stored image.
            if (mCurrentPhotoPath != existingBrandPromotionModel.imgPath) {
                DeleteImageFromStorage(mCurrentPhotoPath)
            }
            finish()
        }

        binding.saveButton.setOnClickListener {
            // mCurrentPhotoPath is set only when an image file is created in this session, so
            // saving needs a capture or pick even when a record was reopened.
            if (mCurrentPhotoPath.isNotEmpty()) {
                existingBrandPromotionModel.imgPath = mCurrentPhotoPath

                // Only a non-zero latitude counts as a fix. Zero stores "0" for both
                // coordinates.
                if (Config.lat != 0.0) {
                    existingBrandPromotionModel.latitude = "${Config.lat}"
                    existingBrandPromotionModel.longitude = "${Config.lng}"
                } else {
                    existingBrandPromotionModel.latitude = "0"
                    existingBrandPromotionModel.longitude = "0"
                }

                // Uses Config.datefromLocation once getCurrentLocation has stored a fix in
                // Config.location, and Config.datefromSystem before that.
                if (Config.location == null) {
                    existingBrandPromotionModel.captureDate = Config.datefromSystem
                } else {
                    existingBrandPromotionModel.captureDate = Config.datefromLocation
                }

                existingBrandPromotionModel.captureDateTime =
                    Config.dateTimeFromSystemInServerFormat

                existingBrandPromotionModel.timestamp = Config.serverDateFormat.parse(Config.dateTimeFromSystemInServerFormat)

                // Status 0 marks an image saved without a doctor or comment; the comment button
                // later sets 1.
                existingBrandPromotionModel.status = 0

                existingBrandPromotionModel.brandCode = promotedBrandCode

                existingBrandPromotionModel.brandName = promotedBrandName


                // The insert result is kept in pId, so the comment update targets the row created
                // here.
                Single.fromCallable {
                    db.brandPromotionDao().addBrandPromotion(existingBrandPromotionModel)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        pId = it
                        Utility.showShortToast(mContext, "Promotion image saved successfully!")
                        binding.commentLl.visibility = VISIBLE
                        val imagePathUri = Uri.fromFile(File(existingBrandPromotionModel.imgPath))
                        Glide.with(this).load(imagePathUri).into(binding.previewDoctorImageView)
                    }
            } else {
                Utility.showShortToast(mContext, "Please capture an image")
            }
        }

        binding.saveCommentButton.setOnClickListener {
            // Checks run in order: a valid spinner position, a non-null and non-empty id, not the
            // "x" placeholder, then a non-empty comment. Each failure shows a toast and leaves the
            // screen open.
            if (
                binding.doctorSpinner.selectedItemPosition < 0 ||
                doctors[binding.doctorSpinner.selectedItemPosition].doctorId == null ||
                 doctors[binding.doctorSpinner.selectedItemPosition].doctorId!!.isEmpty()
            ) {
                Utility.showShortToast(mContext, "Please select doctor!!")
                return@setOnClickListener
            } else {
                doctorName =
                    doctors[binding.doctorSpinner.selectedItemPosition].doctorName!!
                doctorId =
                    doctors[binding.doctorSpinner.selectedItemPosition].doctorId!!

                if (doctorId.equals("x", ignoreCase = true)) {
                    Utility.showShortToast(mContext, "Please select doctor!")
                    return@setOnClickListener
                }
            }

            if (binding.doctorCommentEditText.text!!.isEmpty()) {
                Utility.showShortToast(mContext, "Please enter doctor comment!!")
                return@setOnClickListener
            }

                Single.fromCallable {
                    // Updates row pId with doctor name, id, comment and status 1, then closes the
                    // screen.
                    db.brandPromotionDao().updateBrandPromotion(
                        pId.toString(), doctorName, doctorId,
                            binding.doctorCommentEditText.text.toString(), 1
                    )
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Utility.showShortToast(mContext, "Promotion saved successfully!")
                        finish()
                    }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in onCreate just finishes. Unlike cancel, it does not delete a
        // newly created image file.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getCurrentLocation() {
        // Requests one high-accuracy fix, with distance 0 and a 1000 ms interval; oneFix ends the
        // updates after the first location. The callback copies the fix into Config, where the
        // save button reads it.
        SmartLocation.with(mContext).location().config(
                LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH).setDistance(0f)
                    .setInterval(1000).build()
            ).continuous().oneFix().start { location ->
            Log.e(TAG, "LAT > ${location.latitude}")
            Log.e(TAG, "LNG > ${location.longitude}")
            Config.location = location
            Config.lat = location.latitude
            Config.lng = location.longitude
        }
    }

    private fun captureImage2() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoFile = createImageFile4()
            if (photoFile != null) {
                Log.i("ImageFileName2", photoFile!!.absolutePath)
                photoURI = Uri.fromFile(photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, CAPTURE_IMAGE_REQUEST)
            }
        } catch (e: Exception) {
            Log.e("captureImage2", e.toString())
            displayMessage(baseContext, "Camera is not available.$e")
        }
    }

    private fun captureImage() {

        // Without camera permission, this call only requests CAMERA and WRITE_EXTERNAL_STORAGE
        // with request code 0 and launches nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
            )
        } else {
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity is null when no app can handle the capture intent; then only a toast
            // is shown.
            if (pictureIntent.resolveActivity(packageManager) != null) {
                try {
                    // Create a file to store the image
                    photoFile = createImageFile()
                    Log.e("imageFileName ", photoFile!!.absolutePath)
                    if (photoFile != null) {
                        // A FileProvider content URI lets the camera app write into this app's
                        // private Pictures folder.
                        photoURI = FileProvider.getUriForFile(
                            this,
                            "com.velrinex.fpm.provider",
                            photoFile!!
                        )
                        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(
                            pictureIntent,
                            CAPTURE_IMAGE_REQUEST
                        )
                    }
                } catch (e: Exception) {
                    Log.e(
                        TAG,
                        "Capture Image Bug: " + e.message
                    )
                    displayMessage(
                        baseContext,
                        "Capture Image Bug: " + e.message
                    )
                }
            } else {
                displayMessage(baseContext, "PictureIntent Nullll")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera cancel example: request code 1 with RESULT_CANCELED fails this test and matches
        // neither the crop code nor 233. It reaches the final else and finishes the activity.
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // picUri is set only here, so cropping becomes available only after a camera capture.
            picUri = FileProvider.getUriForFile(this, "com.velrinex.fpm.provider", photoFile!!)

            processImageTask =
                ProcessImageTask(photoURI, false)
            processImageTask!!.execute()
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A crop result without data returns quietly, and unlike other unmatched results it
            // does not finish the activity.
            if (data == null) return
            val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
            val resultUri: Uri = result.uri
            Log.e(
                TAG,
                "Cropped image Path -- " + resultUri.path
            )
            // The crop output URI is processed with isCrop true, so its own path is used for EXIF
            // and for the preview.
            processImageTask =
                ProcessImageTask(resultUri, true)
            processImageTask!!.execute()
        } else if (requestCode == SELECT_PHOTO) {
            when (resultCode) {
                RESULT_OK -> try {
                    // The picked image is decoded fully into memory, then re-encoded as JPEG at
                    // quality 90 into a new private file. Later steps read only that copy.
                    val imageUri = data!!.data
                    val imageStream = contentResolver.openInputStream(imageUri!!)
                    val bitmap1 = BitmapFactory.decodeStream(imageStream)
                    imageStream?.close()

                    photoFile = createImageFile()
                    if (photoFile != null) {
                        photoURI = FileProvider.getUriForFile(
                            this,
                            "com.velrinex.fpm.provider",
                            photoFile!!
                        )
                    }

                    // Only a null file stops here; the code that builds the URI above is already
                    // skipped in that case.
                    if (photoFile == null) {
                        Log.d(
                            TAG,
                            "Error creating media file, check storage permissions: "
                        )
                        return
                    }

                    try {
                        val fos = FileOutputStream(photoFile)
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.close()
                    } catch (e: FileNotFoundException) {
                        Log.d(TAG, "File not found: " + e.message)
                    } catch (e: IOException) {
                        Log.d(
                            TAG,
                            "Error accessing file: " + e.message
                        )
                    }

                    processImageTask =
                        ProcessImageTask(photoURI, false)
                    processImageTask!!.execute()
                } catch (ex: FileNotFoundException) {
                    ex.printStackTrace()
                    Toast.makeText(
                        mContext,
                        "Something went wrong",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // A cancelled pick only shows a toast and leaves the screen open; other result
                // codes for this request do nothing.
                RESULT_CANCELED -> Toast.makeText(
                    applicationContext,
                    "Image selection cancelled",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            finish()
        }
    }

    /**
     * Builds the path uId_yyyyMMdd_HHmmss_SSS.jpg inside Pictures/ACI_FPM and creates the folder
     * if needed, returning null when that fails. It sets mCurrentPhotoPath but does not create the
     * file; the camera does.
     */
    private fun createImageFile4(): File? {
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            IMAGE_DIRECTORY_NAME
        )
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                displayMessage(baseContext, "Unable to create directory.")
                return null
            }
        }
        val timestamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        mCurrentPhotoPath =
            mediaStorageDir.path + File.separator + "${uId}_" + timestamp + ".jpg"
        return File(mCurrentPhotoPath)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {

        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val imageFileName = "${uId}_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Save and cancel both depend on this side effect.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Deletes the file only if it exists, and ignores the result of delete.
     */
    private fun DeleteImageFromStorage(currentPhotoPath: String) {
        val deleteFile = File(currentPhotoPath)
        if (deleteFile.exists()) {
            deleteFile.delete()
        }
    }

    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Runs on ProcessImageTask's background thread. It decodes the image at uri, reads its EXIF
     * orientation, rotates the bitmap upright, scales it to 640x960 (or 960x640 when landscape),
     * stores the result in finalBitmap and returns it. EXIF is read from the crop output path when
     * isCrop is true, otherwise from photoFile.
     */
    private fun processCapturedImage(uri: Uri, isCrop: Boolean): Bitmap {
        try {
            val imageStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(imageStream)
            imageStream?.close()
            val bmH = bitmap.height
            val bmW = bitmap.width
            val bmSize = sizeOf(bitmap)
            Log.e(
                "Bitmap H-W-Size",
                "$bmH - $bmW - $bmSize"
            )
            val path = uri.path
            Log.e("path", path!!)

            //rotatedBitmap
            var rotatedBitmap: Bitmap? = null
            try {
                var exif: ExifInterface? = null
                exif = if (isCrop) {
                    ExifInterface.BITS_PER_SAMPLE_RGB
                    ExifInterface(uri.path!!)
                } else {
                    ExifInterface.BITS_PER_SAMPLE_RGB
                    ExifInterface(photoFile!!.absolutePath)
                }
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                Log.d("EXIF", "Exif: $orientation")
                val matrix = Matrix()
                // Example: ORIENTATION_ROTATE_90 gives 90, so a 4000x3000 decode becomes
                // 3000x4000. Every other tag value, flips included, gives 0.
                val rotation =
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            Log.d("EXIF 90", "Exif: $orientation")
                            90
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            Log.d("EXIF 180", "Exif: $orientation")
                            180
                        }
                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            Log.d("EXIF 270", "Exif: $orientation")
                            270
                        }
                        else -> 0
                    }
                matrix.postRotate(rotation.toFloat())
                rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
                Log.e(
                    "rotatedBitmap H-W-Size",
                    rotatedBitmap!!.height.toString() + " - " + rotatedBitmap.width.toString() + " - " + sizeOf(
                        rotatedBitmap
                    )
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

            //resizedBitmap
            finalBitmap = getResizedBitmap(rotatedBitmap, 640, 960)
            Log.e(
                "resizedBitmap H-W-Size",
                finalBitmap.height.toString() + " - " + finalBitmap.width.toString() + " - " + sizeOf(
                    finalBitmap
                )
            )
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        }
        return finalBitmap
    }

    /**
     * Targets are given in portrait order and are swapped when the bitmap is wider than tall. Each
     * axis gets its own factor, so the aspect ratio is not kept. A 3000x4000 input scales by
     * 640/3000≈0.213 and 960/4000=0.24, giving 640x960; a 4000x3000 input swaps to 960x640. A
     * square input uses the portrait target 640x960.
     */
    fun getResizedBitmap(bm: Bitmap?, newWidth: Int, newHeight: Int): Bitmap {
        var newWidth = newWidth
        var newHeight = newHeight
        val width = bm!!.width
        val height = bm.height
        if (width > height) {
            val temp: Int = newHeight
            newHeight = newWidth
            newWidth = temp
        }

        val scaleWidth = newWidth / width.toFloat()
        val scaleHeight = newHeight / height.toFloat()
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)
        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
        // The input is recycled unless it is returned as is, so callers must not use bm after this returns.
        if (resizedBitmap !== bm) {
            bm.recycle()
        }
        return resizedBitmap
    }

    /**
     * Logs the allocation size and the JPEG-90 size, then returns byteCount / 1024 in KB. A
     * 640x960 bitmap at four bytes per pixel is 2,457,600 bytes, so 2400. Each call performs a
     * full JPEG encode only for logging.
     */
    protected fun sizeOf(data: Bitmap): Int {
        val size_Bitmap = BitmapCompat.getAllocationByteCount(data)
        Log.e("Bitmap in byte - KB", "$size_Bitmap-${size_Bitmap / 1024}")
        val baos1 = ByteArrayOutputStream()
        data.compress(Bitmap.CompressFormat.JPEG, 90, baos1)
        val imageInByte1 = baos1.toByteArray()
        val lengthbmp1 = imageInByte1.size.toLong()
        val kb1 = lengthbmp1 / 1024
        Log.e("Bitmap Size in jpeg 90", " KB < $kb1")
        return data.byteCount / 1024
    }

    /**
     * Replaces photoFile with finalBmp as JPEG at quality 90. For cropped images photoFile is
     * still the earlier camera file, so the cropped result lands at mCurrentPhotoPath, the path
     * that save stores. photoFile must be non-null, or the !! throws.
     */
    private fun SaveImageInSD(finalBmp: Bitmap) {
        // Store to SD card
        val file = photoFile
        if (file!!.exists()) {
            file.delete()
        }
        try {
            val out = FileOutputStream(file)
            finalBmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the doctor load was added to compositeDisposable, so it is the only disposable cancelled here.
        compositeDisposable.dispose()
        // Stops location updates, so the fix callback no longer writes to Config after the screen
        // closes.
        SmartLocation.with(mContext).location().stop()

    }

    /**
     * Runs processCapturedImage off the main thread while the progress bar is shown. onPostExecute
     * hides the bar, writes the file and loads the preview on the main thread. The String
     * parameters are ignored, so execute is called with none.
     */
    private inner class ProcessImageTask(
        internal var uri: Uri, internal var isCrop: Boolean
    ) : AsyncTask<String, Int, Bitmap>() {

        override fun onPreExecute() {
            super.onPreExecute()
            binding.progressBar.visibility = VISIBLE
        }

        override fun doInBackground(vararg strings: String): Bitmap {
            finalBitmap = processCapturedImage(uri, isCrop)
            return finalBitmap
        }

        override fun onPostExecute(result: Bitmap) {
            binding.progressBar.visibility = GONE
            // Writes finalBitmap, the same bitmap passed in as result, over photoFile before the
            // preview loads.
            SaveImageInSD(finalBitmap)
            // Cropped images preview from the crop output. Others preview from mCurrentPhotoPath,
            // which now holds the rewritten file.
            frontImagePath = if(isCrop) {
                uri.path!!
            }else{
                mCurrentPhotoPath
            }
            Glide.with(applicationContext).load(frontImagePath)
                .into(binding.previewImageView)

        }
    }
}
