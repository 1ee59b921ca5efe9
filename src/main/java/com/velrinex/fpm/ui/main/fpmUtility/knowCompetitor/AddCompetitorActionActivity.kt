/*
 * Records one competitor activity in the local database in two stages: a media stage that stores
 * an image, a video or a text-only entry, and a detail stage that adds category, company, doctor,
 * chemist, brand and remarks to that same row. onCreate reads the stored preferences, sets the
 * media controls for the chosen media type and starts a location request. It then loads doctors,
 * brands and chemists one after another, fills the spinners and branches on the "status" extra to
 * open a picker, insert a text entry or reload an entry for editing. The picker launchers keep the
 * chosen file path, saveMedia inserts the row and keeps its id in pId, and the detail save updates
 * the row with that id, so the media stage or an edit must come before the details can be saved.
 */
package com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.databinding.ActivityAddCompetitorActionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.knowCompetitor.CompetitorPromotionCategory
import com.velrinex.fpm.model.httpResponse.knowCompetitor.CompetitorPromotionCompany
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.PlayerActivity
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getSerializable
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import com.theartofdev.edmodo.cropper.CropImage
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class AddCompetitorActionActivity : AppCompatActivity() {

    val TAG = AddCompetitorActionActivity::class.java.simpleName

    /**
     * Cropping opens only when this holds a URI. The crop click does nothing while it is null.
     */
    private var picUri: Uri? = null
    lateinit var binding: ActivityAddCompetitorActionBinding

    lateinit var mContext: Context
    internal lateinit var uId: String
    /**
     * Row id of the entry being edited. saveMedia sets it from the insert result, and the edit
     * branches set it from the "pid" extra or the Config model. The detail update uses it as its
     * key, so it stays 0 until one of these has run.
     */
    internal var pId: Long = 0
    lateinit var imei: String


    /**
     * File path returned by the image picker. While it is empty, saveMedia refuses to save in
     * Image mode and shows a toast instead. Cancel deletes the file at this path.
     */
    private var mCurrentPhotoPath = ""
    /**
     * File path returned by the video picker. While it is empty, saveMedia refuses to save in
     * Video mode. Cancel deletes this file when the media type is not Image.
     */
    private var mCurrentVideoPath: String = ""
    /**
     * Gallery folder name given to the camera picker, which also saves the captured photo into the
     * gallery.
     */
    private val imageDirectoryName = "ACI_FPM"

    var latitude = 00.00
    var longitude = 00.00
    var userLevel = ""


    /**
     * Spinner backing list. Once the rows are loaded, index 0 is a "Select Doctor" placeholder
     * with id "x", so a spinner position maps straight to an index here. The chemist, category,
     * company and brand lists follow the same layout.
     */
    internal var doctors: MutableList<Doctor> = ArrayList()
    /**
     * Chosen doctor. It stays empty unless a real doctor is selected when details are saved. The
     * chemist, company and brand pairs below work the same way.
     */
    var doctorName = ""
    var doctorId = ""
    internal var chemists: MutableList<Customer> = ArrayList()

    var chemistCode = ""
    var chemistName = ""

    /**
     * Replaced, not appended to, by the list parsed from the "competitorsCategory" JSON in
     * preferences. The placeholder is then inserted at index 0.
     */
    internal var categories: MutableList<CompetitorPromotionCategory> = ArrayList()
    /**
     * Set only by the detail save, from the selected category. That save stops before the update
     * if no real category is chosen.
     */
    var categoryId: String = ""
    var categoryName: String = ""


    /**
     * Replaced by the list parsed from the "competitorsCompany" JSON in preferences. A company is
     * optional when details are saved.
     */
    internal var companies: MutableList<CompetitorPromotionCompany> = ArrayList()
    var companyCode: String = ""
    var companyName: String = ""

    internal var brands: MutableList<Brand> = ArrayList()
    var brandCode: String = ""
    var brandName: String = ""

    /**
     * Either "Image", "Video" or "Text" decides the controls and the save rules. Any other value
     * gets the Image layout in onCreate, but saveMedia treats it like Text and requires no file.
     */
    var mediaType = ""

    /**
     * Model that saveMedia inserts. Status 1 replaces it with Config.competitorsActivityModel, and
     * status 0 fills it from intent extras.
     */
    lateinit var existingCompetitorsActivityModel: CompetitorsActivityModel
    internal lateinit var db: AppDatabase
    internal var gson: Gson? = null
    /**
     * Mode from the "status" extra. -4 is text-only, -3 picks a gallery video, -2 picks a gallery
     * image, -1 uses the camera, 0 edits from extras and 1 edits from Config. Any other value
     * opens no picker.
     */
    var updateStatus = -1
    /**
     * Set when a video entry is shown, whether saved or reloaded. The play button opens the player
     * only when this is non-null.
     */
    var videoUriOnEdit: Uri? = null
    /**
     * Holds every database subscription made here. Disposing it in onDestroy drops callbacks that
     * would otherwise reach a destroyed activity.
     */
    internal val compositeDisposable = CompositeDisposable()

    //region Reassign variable
    var subBusiness = ""
    /**
     * When dcrSubBusinessList is non-empty, the entry whose sBID equals this id decides which
     * sub-businesses the brand list covers.
     */
    var sbid = ""
    var dcrSubBusinessList: List<DCRSubBusiness> = listOf()
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCompetitorActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The up arrow is handled in onOptionsItemSelected, which just finishes the activity.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Add competitors activity"

        mContext = this

        // Hawk must be built before any of the Hawk.get calls below.
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        gson = Gson()
        userLevel = Hawk.get("userlevel", "")

        //region Hawk variable initialization
        subBusiness = Hawk.get("subBusiness", "")
        // The contains checks keep the empty defaults when the keys were never stored.
        if (Hawk.contains("sbid"))
            sbid = Hawk.get("sbid", "")
        if (Hawk.contains("dcrSubBusinessList"))
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", ArrayList<DCRSubBusiness>())
        //endregion

        updateStatus = intent.getIntExtra("status", -1)
        // A fresh model for new entries. Status 1 later replaces it with the shared Config model.
        existingCompetitorsActivityModel = CompetitorsActivityModel()
        uId = Hawk.get("UserID", "")
        imei = Hawk.get("DeviceId", "")


        // In edit mode (status 1) the type comes from the model held in Config. Otherwise the
        // "mediaType" extra is required, and a missing extra throws because of the !!.
        mediaType = if (updateStatus == 1) {
            Config.competitorsActivityModel.mediaType!!
        } else {
            intent.getStringExtra("mediaType")!!
        }

        // Image mode keeps the recapture and crop controls. Video mode swaps them for a play
        // button, and Text mode hides all media controls, the media preview and its Cancel/Save.
        if (mediaType == "Video") {
            binding.recaptureButton.visibility = View.GONE
            binding.recaptureTextView.visibility = View.GONE
            binding.cropImageView.visibility = View.GONE
            binding.playImageView.visibility = View.VISIBLE
        } else if (mediaType == "Text") {
            binding.recaptureButton.visibility = View.GONE
            binding.recaptureTextView.visibility = View.GONE
            binding.cropImageView.visibility = View.GONE
            binding.playImageView.visibility = View.GONE
            binding.imageEditPreviewCl.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.saveButton.visibility = View.GONE
        } else {
            binding.playImageView.visibility = View.GONE
        }
        // Started before the data loads so that a fix may reach Config before saveMedia reads
        // Config.lat.
        getCurrentLocation()

        // Doctors, then brands, then chemists are loaded in nested subscriptions, each off the
        // main thread. The spinners are filled and the status branch runs only after all three
        // results arrive. This order lets the edit branches find their selections in lists that
        // already have adapters.
        val getDoctor: Single<List<Doctor>> =
            Single.fromCallable { db.doctorDao().allDoctorList() }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(getDoctor.subscribe { doctorList ->
            val getBrand: Single<List<Brand>> = Single.fromCallable {
                // With no sub-business list stored, brands come from the single subBusiness value.
                // Otherwise the matching entry's comma list is split, so for example "A,B" becomes
                // ["A", "B"], and brands are fetched for all of them. first{} throws if no entry
                // has the stored sbid.
                if (dcrSubBusinessList.isEmpty()) {
                    db.productDao().getAllBrands(subBusiness)
                } else {
                    db.productDao()
                        .getAllBrandsCombinedSubBusiness(dcrSubBusinessList.first { it.sBID == sbid }.productSubBusiness.split(
                            ","))
                }
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(getBrand.subscribe { brandList ->
                val getChemist: Single<List<Customer>> =
                    Single.fromCallable { db.customerDao().allCustomerList() }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())

                compositeDisposable.add(getChemist.subscribe { chemistList ->
                    // Doctor list
                    if (doctorList.isNotEmpty()) {
                        doctors.addAll(doctorList)
                        binding.doctorSpinner.visibility = View.VISIBLE
                        binding.doctorSpinner.setTitle("Select Doctor")
                        binding.doctorSpinner.setPositiveButton("DONE")

                        // The placeholder goes at index 0 after the real rows, so the spinner's
                        // default position 0 reads as "nothing chosen". Its id "x" is what the
                        // detail save checks for.
                        val doctor = Doctor(ArrayList())
                        doctor.doctorName = "Select Doctor"
                        doctor.doctorCode = "x"
                        doctor.doctorId = "x"
                        doctors.add(0, doctor)

                        binding.doctorSpinner.adapter = ArrayAdapter(this,
                            android.R.layout.simple_list_item_1,
                            doctors)
                    } else {
                        binding.doctorSpinner.visibility = View.GONE
                    }

                    // Brand list
                    if (brandList.isNotEmpty()) {
                        brands.addAll(brandList)
                        binding.brandSpinner.visibility = View.VISIBLE
                        binding.brandSpinner.setTitle("Select Brand")
                        binding.brandSpinner.setPositiveButton("DONE")

                        // Brand placeholder with code "x". The detail save skips the brand when
                        // this code is selected.
                        val brand = Brand("x", "Select Brand")
                        brands.add(0, brand)

                        binding.brandSpinner.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            brands
                        )
                    } else {
                        binding.brandSpinner.visibility = View.GONE
                    }

                    // Chemist list
                    if (chemistList.isNotEmpty()) {
                        chemists.addAll(chemistList)
                        binding.chemistSpinner.visibility = View.VISIBLE
                        binding.chemistSpinner.setTitle("Select Chemist")
                        binding.chemistSpinner.setPositiveButton("DONE")

                        // Chemist placeholder with code "x". Like the doctor and brand
                        // placeholders, it marks "no selection".
                        val customer = Customer()
                        customer.customername = "Select Chemist"
                        customer.customercode = "x"
                        chemists.add(0, customer)

                        binding.chemistSpinner.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            chemists
                        )
                    } else {
                        binding.chemistSpinner.visibility = View.GONE
                    }

                    // category list
                    val categoryJson: String = Hawk.get("competitorsCategory", "")
                    // Categories and companies come from JSON arrays kept in preferences, not from
                    // the database.
                    val categoryArray = gson!!.fromJson(
                        categoryJson,
                        Array<CompetitorPromotionCategory>::class.java
                    )
                    categories = categoryArray.toMutableList()


                    val companyJson: String = Hawk.get("competitorsCompany", "")
                    val companyArray = gson!!.fromJson(
                        companyJson,
                        Array<CompetitorPromotionCompany>::class.java
                    )
                    companies = companyArray.toMutableList()



                    // category list
                    if (categories.isNotEmpty()) {
                        binding.categorySpinner.visibility = View.VISIBLE
                        binding.categorySpinner.setTitle("Select Category")
                        binding.categorySpinner.setPositiveButton("DONE")

                        val category = CompetitorPromotionCategory()
                        category.promotionCategoryName = "Select Category"
                        category.promotionCategoryID = "x"
                        categories.add(0, category)

                        binding.categorySpinner.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            categories
                        )
                    } else {
                        binding.categorySpinner.visibility = View.GONE
                    }

                    // company list
                    if (companies.isNotEmpty()) {
                        binding.companySpinner.visibility = View.VISIBLE
                        binding.companySpinner.setTitle("Select Company")
                        binding.companySpinner.setPositiveButton("DONE")

                        val competitorCompany = CompetitorPromotionCompany()
                        competitorCompany.companyName = "Select Company"
                        competitorCompany.companyCode = "x"
                        companies.add(0, competitorCompany)

                        binding.companySpinner.adapter = ArrayAdapter(
                            this,
                            android.R.layout.simple_list_item_1,
                            companies
                        )
                    } else {
                        binding.companySpinner.visibility = View.GONE
                    }


                    // Runs once the lists are ready. Statuses -3 to -1 open a picker whose result
                    // arrives later in a launcher callback, while 0 and 1 reload an existing row
                    // and show the details area straight away.
                    when (updateStatus) {
                        -4 -> {
                            // The text-only entry is inserted before any detail is chosen, so pId
                            // exists when the details are saved. The fields set before this call
                            // are on the same model object that saveMedia passes to the insert.
                            existingCompetitorsActivityModel.mediaPath = ""
                            existingCompetitorsActivityModel.mediaType =
                                intent.getStringExtra("mediaType")
                            existingCompetitorsActivityModel.captureDate = Config.datefromSystem
                            saveMedia()
                            binding.commentLl.visibility = View.VISIBLE
                            binding.previewActivityImageView.visibility = View.GONE
                        }
                        -3 -> {
                            // The gallery video picker is limited to 10 MB. Its result goes to
                            // galleryVideoLauncher, which keeps the path for saveMedia.
                            ImageUtilHelper.create(this@AddCompetitorActionActivity,
                                galleryVideoLauncher) { imageUtilHelper: ImageUtilHelper ->
                                imageUtilHelper.isGallery(true)
                                imageUtilHelper.isOnlyVideo(true)
                                imageUtilHelper.setVideoSizeLimitInMB(10)
                                imageUtilHelper.start()
                            }
                        }
                        -2 -> {
                            // The gallery image picker shares imageLauncher with the camera, so
                            // both set mCurrentPhotoPath.
                            ImageUtilHelper.create(this, imageLauncher) {
                                it.isGallery(true)
                                it.start()
                            }
                        }
                        -1 -> captureImage()
                        0 -> {
                            // A missing "pid" extra leaves id 0, so the later detail update
                            // targets row 0. The "date" extra is required by the !!.
                            existingCompetitorsActivityModel.id = intent.getIntExtra("pid", 0)
                            pId = existingCompetitorsActivityModel.id.toLong()
                            existingCompetitorsActivityModel.mediaPath =
                                intent.getStringExtra("mediaPath")
                            existingCompetitorsActivityModel.mediaType =
                                intent.getStringExtra("mediaType")
                            existingCompetitorsActivityModel.captureDate =
                                intent.getStringExtra("date")!!
                            binding.commentLl.visibility = View.VISIBLE
                            // The stored file is shown in the preview for Image and Video. Other
                            // types leave the preview as it was, unlike status 1, which hides it.
                            if (existingCompetitorsActivityModel.mediaType == "Image") {


                                val uri =
                                    Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))

                                Glide.with(this@AddCompetitorActionActivity).load(uri)
                                    .into(binding.previewActivityImageView)


                            } else if (existingCompetitorsActivityModel.mediaType == "Video") {


                                val uri =
                                    Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))
                                // Keeping the URI lets the play button open this video in
                                // PlayerActivity.
                                videoUriOnEdit = uri
                                Glide.with(this@AddCompetitorActionActivity)
                                    .load(videoUriOnEdit)
                                    .into(binding.previewActivityImageView)


                            }
                        }
                        1 -> {
                            // pId comes from the shared model, so the detail update changes that
                            // same row instead of inserting a new one.
                            existingCompetitorsActivityModel = Config.competitorsActivityModel
                            pId = existingCompetitorsActivityModel.id.toLong()
                            binding.commentLl.visibility = View.VISIBLE
                            if (existingCompetitorsActivityModel.mediaType == "Image") {

                                val uri =
                                    Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))

                                Glide.with(this@AddCompetitorActionActivity)
                                    .load(uri)
                                    .into(binding.previewActivityImageView)


                            } else if (existingCompetitorsActivityModel.mediaType == "Video") {

                                val uri =
                                    Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))
                                videoUriOnEdit = uri
                                Glide.with(this@AddCompetitorActionActivity)
                                    .load(videoUriOnEdit)
                                    .into(binding.previewActivityImageView)

                            } else {
                                binding.previewActivityImageView.visibility = View.GONE
                            }
                            binding.remarksEditText.setText(existingCompetitorsActivityModel.remarks)
                            // Puts the cursor after the restored remarks.
                            binding.remarksEditText.setSelection(
                                existingCompetitorsActivityModel.remarks.length
                            )


                            // Each loop selects the index whose id or code matches the stored
                            // value. For example, doctorId "D7" stored at index 3 selects position
                            // 3. setSelection(i, false) jumps without animation. If several rows
                            // match, the last one stays selected, and with no match the spinner
                            // stays on the placeholder.
                            if (existingCompetitorsActivityModel.doctorId.isNotEmpty()) {
                                for (i in doctors.indices) {
                                    if (doctors[i].doctorId.equals(
                                            existingCompetitorsActivityModel.doctorId
                                        )
                                    ) {
                                        binding.doctorSpinner.setSelection(i, false)
                                    }
                                }
                            }

                            if (existingCompetitorsActivityModel.brandCode.isNotEmpty()) {
                                for (i in brands.indices) {
                                    if (brands[i].brandcode.equals(
                                            existingCompetitorsActivityModel.brandCode
                                        )
                                    ) {
                                        binding.brandSpinner.setSelection(i, false)
                                    }
                                }
                            }

                            if (existingCompetitorsActivityModel.categoryId.isNotEmpty()) {
                                for (i in categories.indices) {
                                    if (categories[i].promotionCategoryID.equals(
                                            existingCompetitorsActivityModel.categoryId
                                        )
                                    ) {
                                        binding.categorySpinner.setSelection(i, false)
                                    }
                                }
                            }

                            if (existingCompetitorsActivityModel.companyCode.isNotEmpty()) {
                                for (i in companies.indices) {
                                    if (companies[i].companyCode.equals(
                                            existingCompetitorsActivityModel.companyCode
                                        )
                                    ) {
                                        binding.companySpinner.setSelection(i, false)
                                    }
                                }
                            }

                        }
                    }

                })

            })

        })



        binding.cropImageView.setOnClickListener {
            // picUri is only read here, and cropping starts only while it is non-null.
            if (picUri != null) CropImage.activity(picUri!!).start(this)
        }

        binding.recaptureButton.setOnClickListener {
            captureImage()
        }
        // Discards the picked file before closing. Image mode deletes the photo path, and every
        // other mode deletes the video path. Text mode hides this button.
        binding.cancelButton.setOnClickListener {
            if (mediaType == "Image") {
                deleteImageFromStorage(mCurrentPhotoPath)
            } else {
                deleteImageFromStorage(mCurrentVideoPath)
            }
            finish()
        }
        binding.playImageView.setOnClickListener {
            // Only a saved or reloaded video sets videoUriOnEdit, so this does nothing until then.
            if (videoUriOnEdit != null) {
                val i = Intent(this@AddCompetitorActionActivity, PlayerActivity::class.java)
                i.putExtra("Uri", videoUriOnEdit)
                startActivity(i)
            }
        }
        binding.saveButton.setOnClickListener {
            // In Text mode this button is hidden, and status -4 calls saveMedia directly instead.
            saveMedia()
        }

        binding.saveDetailButton.setOnClickListener {
            // Category is the only required selection. It fails here when the list has no item at
            // the selected position, and at the next check when the placeholder with id "x" is
            // selected.
            if (categories.getOrNull(binding.categorySpinner.selectedItemPosition)?.promotionCategoryID.isNullOrEmpty()) {
                Utility.showShortToast(mContext, "Please select category!!")
                return@setOnClickListener
            }

            categoryName =
                categories[binding.categorySpinner.selectedItemPosition].promotionCategoryName!!
            categoryId = categories[binding.categorySpinner.selectedItemPosition].promotionCategoryID!!
            if (categoryId.equals("x", true)) {
                Utility.showShortToast(mContext, "Please select category!")
                return@setOnClickListener
            }

            // Company, doctor, chemist and brand are optional. Each is copied only when the
            // selected row has a non-empty id or code that is not "x". Otherwise the field keeps
            // its current value, which is empty unless an earlier attempt set it.
            if (!companies.getOrNull(binding.companySpinner.selectedItemPosition)?.companyCode.isNullOrEmpty()
                && !companies[binding.companySpinner.selectedItemPosition].companyCode.equals("x",
                    true)
            ) {
                companyName =
                    companies[binding.companySpinner.selectedItemPosition].companyName!!
                companyCode =
                    companies[binding.companySpinner.selectedItemPosition].companyCode!!
            }


            if (!doctors.getOrNull(binding.doctorSpinner.selectedItemPosition)?.doctorId.isNullOrEmpty()
                && !doctors[binding.doctorSpinner.selectedItemPosition].doctorId.equals("x", true)
            ) {
                doctorName =
                    doctors[binding.doctorSpinner.selectedItemPosition].doctorName!!
                doctorId =
                    doctors[binding.doctorSpinner.selectedItemPosition].doctorId!!
            }


            if (!chemists.getOrNull(binding.chemistSpinner.selectedItemPosition)?.customercode.isNullOrEmpty()
                && !chemists[binding.chemistSpinner.selectedItemPosition].customercode.equals("x",
                    true)
            ) {
                chemistCode =
                    chemists[binding.chemistSpinner.selectedItemPosition].customercode!!
                chemistName =
                    chemists[binding.chemistSpinner.selectedItemPosition].customername!!
            }


            if (!brands.getOrNull(binding.brandSpinner.selectedItemPosition)?.brandcode.isNullOrEmpty()
                && !brands[binding.brandSpinner.selectedItemPosition].brandcode.equals("x",
                    true)
            ) {
                brandName =
                    brands[binding.brandSpinner.selectedItemPosition].brandname!!
                brandCode =
                    brands[binding.brandSpinner.selectedItemPosition].brandcode!!
            }


            // Remarks are checked last, so a missing category is reported before missing remarks.
            if (binding.remarksEditText.text!!.isEmpty()) {
                Utility.showShortToast(mContext, "Please enter remarks!!")
                return@setOnClickListener
            }

            // Updates the row saved earlier, keyed by pId, and writes 1 as its last argument,
            // where saveMedia wrote status 0. The returned Int is not used. On success the
            // activity closes, and on failure the error is only logged and the screen stays open.
            val addCompetitorActivity: Single<Int> = Single.fromCallable {
                db.competitorActivityDao().updateCompetitorActivity(
                    pId.toString(),
                    categoryName,
                    categoryId,
                    companyName,
                    companyCode,
                    doctorName,
                    doctorId,
                    chemistName,
                    chemistCode,
                    brandName,
                    brandCode,
                    binding.remarksEditText.text.toString(),
                    1
                )
            }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(addCompetitorActivity.subscribe({ pid ->
                Utility.showShortToast(mContext, "Activity saved successfully!")
                finish()
            }, { e ->
                Log.e(TAG, "Could not update competitor activity", e)
            }))

        }


    }


    /**
     * Opens the camera through the picker helper, saving the photo into the gallery folder. The
     * result arrives in imageLauncher, which sets mCurrentPhotoPath. Recapture reuses this,
     * replacing the path.
     */
    internal fun captureImage() {
        ImageUtilHelper.create(this, imageLauncher) { imageUtilHelper: ImageUtilHelper ->
            imageUtilHelper.isCamera(true)
            imageUtilHelper.saveIntoGallery(true)
            imageUtilHelper.galleryDirectoryName(imageDirectoryName)
            imageUtilHelper.start()
        }
    }


    /**
     * Fills the model with media, location and time fields, inserts it and keeps the new row id in
     * pId for the detail update. Image and Video return early with a toast while their path is
     * empty. Any other type stores only the type, so the mediaPath set beforehand (empty for
     * status -4) stays.
     */
    internal fun saveMedia() {
        if (mediaType == "Image") {
            if (mCurrentPhotoPath.isNotEmpty()) {
                existingCompetitorsActivityModel.mediaPath = mCurrentPhotoPath
                existingCompetitorsActivityModel.mediaType = mediaType
            } else {
                Utility.showShortToast(mContext, "Please capture an image")
                return
            }
        } else if (mediaType == "Video") {
            if (mCurrentVideoPath.isNotEmpty()) {
                existingCompetitorsActivityModel.mediaPath = mCurrentVideoPath
                existingCompetitorsActivityModel.mediaType = mediaType
            } else {
                Utility.showShortToast(mContext, "Please select video")
                return
            }
        } else {
            existingCompetitorsActivityModel.mediaType = mediaType
        }

        // Only a non-zero Config.lat is taken as a fix. A latitude of zero stores
        // "0"/"0" for both coordinates. Config holds the last fix written by getCurrentLocation,
        // which may not have arrived yet.
        if (Config.lat != 0.0) {
            existingCompetitorsActivityModel.latitude = Config.lat.toString()
            existingCompetitorsActivityModel.longitude = Config.lng.toString()
        } else {
            existingCompetitorsActivityModel.latitude = "0"
            existingCompetitorsActivityModel.longitude = "0"
        }


        // A location fix in Config means the date is taken from it. Without one, the system date
        // is used.
        if (Config.location == null) {
            existingCompetitorsActivityModel.captureDate = Config.datefromSystem
        } else {
            existingCompetitorsActivityModel.captureDate = Config.datefromLocation
        }

        existingCompetitorsActivityModel.captureDateTime =
            Config.dateTimeFromSystemInServerFormat


        // The timestamp is parsed from the same server-format string written to captureDateTime,
        // so both hold the same moment.
        existingCompetitorsActivityModel.timestamp =
            Config.serverDateFormat.parse(Config.dateTimeFromSystemInServerFormat)

        // Status 0 marks a row that has media only. The detail update sets the status to 1.
        existingCompetitorsActivityModel.status = 0
        existingCompetitorsActivityModel.status = 0

        val saveCompetitorActivity: Single<Long> = Single.fromCallable {
            db.competitorActivityDao().addCompetitorActivity(existingCompetitorsActivityModel)
        }
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(saveCompetitorActivity.subscribe { pid ->
            pId = pid

            if (mediaType != "Text") {
                Utility.showShortToast(mContext, "Media saved successfully!")
            }

            binding.commentLl.visibility = View.VISIBLE
            // The preview loads the saved file. Image shows the picture, and any other non-Text
            // type is treated as video, keeping its URI for the play button.
            if (existingCompetitorsActivityModel.mediaType != "Text") {
                val uri =
                    Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))
                if (existingCompetitorsActivityModel.mediaType == "Image") {

                    Glide.with(this@AddCompetitorActionActivity).load(uri)
                        .into(binding.previewActivityImageView)

                } else {
                    val uri =
                        Uri.fromFile(File(existingCompetitorsActivityModel.mediaPath!!))
                    videoUriOnEdit = uri
                    Glide.with(this@AddCompetitorActionActivity).load(
                        videoUriOnEdit
                    ).into(binding.previewActivityImageView)

                }
            }
        })
    }


    /**
     * The toolbar up arrow closes the activity without saving anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getCurrentLocation() {

        // Asks for one high-accuracy fix at a 1-second interval. oneFix ends updates after the
        // first result. The fix is written to Config, where saveMedia reads it, so the stored
        // coordinates depend on whether it arrived first.
        SmartLocation.with(mContext).location()
            .config(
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

    private fun deleteImageFromStorage(path: String) {
        // The file is deleted only if it exists, and the result of delete is not checked.
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    //region Variable initialization
    private val galleryVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_OK keeps the picked video's path for saveMedia and shows it in the preview.
            // Cancel closes the activity, and other result codes are ignored. A property
            // initializer registers this launcher while the activity is being constructed, before
            // onCreate.
            if (it.resultCode == RESULT_OK) {
                it?.data.also { intent ->
                    val result = intent!!.getSerializable("BasicImageData", BasicImageData::class.java)!!
                    mCurrentVideoPath = result.path
                    Glide.with(this).load(result.uri).into(binding.previewImageView)
                }
            } else if (it.resultCode == RESULT_CANCELED) {
                finish()
            }
        }

    /**
     * Shared by the camera and the gallery image picker. OK stores the returned path in
     * mCurrentPhotoPath and previews it, while cancel closes the activity.
     */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it?.data.also { intent ->
                    // here you will get the image as file path
                    mCurrentPhotoPath = intent!!.getSerializable("BasicImageData", BasicImageData::class.java)!!.path
                    Glide.with(applicationContext).load(mCurrentPhotoPath)
                        .into(binding.previewImageView)
                }
            } else if (it.resultCode == RESULT_CANCELED) {
                finish()
            }
        }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Disposal stops pending database callbacks from touching the binding after destroy. The
        // location request is stopped too.
        compositeDisposable.dispose()
        SmartLocation.with(mContext).location().stop()
    }

}
