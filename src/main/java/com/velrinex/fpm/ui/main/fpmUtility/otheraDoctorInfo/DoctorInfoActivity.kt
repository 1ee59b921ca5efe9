/*
 * Collects a doctor's personal details on one form and posts them to the server as a JSON object.
 * Doctors are loaded from the local database into a spinner. Date-picker dialogs write into shared
 * string fields, and a child-count spinner grows or shrinks a list of Child rows shown in a
 * RecyclerView. One visiting-card photo, taken with the camera or picked from the gallery, is
 * stored as an app-owned JPEG whose path goes into imagePathList. On submit, validate copies the
 * text fields into properties and checks them in order, and postData then reads those properties,
 * so it must only run after validate has passed.
 */
package com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorInfoBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getImageBase64
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorInfoActivity : AppCompatActivity() {

    val TAG = "DoctorInfoActivity"
    lateinit var binding: ActivityDoctorInfoBinding

    lateinit var mContext: Context
    /**
     * Read from Hawk under "UserID" in onCreate, and an empty string when that key is unset; it is
     * sent as UserId and is also the prefix of every image file name.
     */
    lateinit var uId: String
    /**
     * Holds the subscription for the doctor list load that onCreate starts.
     */
    lateinit var disposable: CompositeDisposable
    lateinit var db: AppDatabase

    /**
     * Backs the doctor spinner; after the load it holds a placeholder at index 0, followed by the
     * database rows.
     */
    private val doctors: MutableList<Doctor> = ArrayList()

    // Default values
    var gender = ""
    /**
     * These strings start empty and are filled either by validate (district, address, collegeName)
     * or by the date listeners (dateOfBirth, marriageDay, spouseDateOfBirth); validate treats an
     * empty value as missing, and dates are kept as yyyy-MM-dd.
     */
    var district = ""
    var address = ""
    var collegeName = ""
    var dateOfBirth = ""
    /**
     * Holds the text of the selected marital spinner item; only the exact value "Married" shows
     * the spouse and child sections and adds their fields to the payload.
     */
    var maritalStatus = ""
    var marriageDay = ""
    var spouseDateOfBirth = ""
    /**
     * One Calendar is shared by all four date listeners and every picker, so each picker opens at
     * the last date chosen in any of them, not at that field's own value.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Captured once when the activity is created; it is the cap for the child birthday picker and
     * the base for the 18-year limit on the birthday picker.
     */
    val ctime = System.currentTimeMillis()


    /**
     * doctorId and doctorName come from the doctor spinner selection, while doctorMobile is filled
     * by validate.
     */
    var doctorId = ""
    var doctorName = ""
    var doctorMobile = ""

    /**
     * Filled in onCreate with "0" to "5", which are the choices of the children spinner.
     */
    var childCountList = arrayListOf<String>()
    var childCount = 0
    var childCountAdapter: ArrayAdapter<String>? = null
    /**
     * Holds one Child per row of the child birthday list; populateChildInformationRv keeps its
     * size equal to childCount, and the adapter callbacks edit rows in place.
     */
    var childList = arrayListOf<Child>()
    var adapter: ChildBirthdayAdapter? = null
    /**
     * Index of the child row whose date was last tapped; childBirthDateSetListener writes into
     * that row, so this must be set before the child picker opens.
     */
    var clickPosition: Int = -1


    /**For Image Gallery**/
    val maxImage = 1
    var imageAdapter: ImageAdapter? = null
    /**
     * Paths of local JPEG files for the visiting card; postData sends only the first entry.
     */
    var imagePathList: ArrayList<String> = arrayListOf()
    /**
     * Set by createImageFile each time it makes a file; onActivityResult reads it to know which
     * file the camera or gallery result was written to.
     */
    private lateinit var mCurrentPhotoPath: String
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private val CAPTURE_IMAGE_REQUEST = 1
    private val SELECT_PHOTO = 2
    private var photoFile: File? = null
    private val IMAGE_DIRECTORY_NAME = "Othera_Images"
    private var picUri: Uri? = null
    /**end**/

    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored without
            // adjustment. The date is kept as yyyy-MM-dd in the US locale so its digits stay ASCII
            // in the payload, while the label shows it through Utility.parseDateToddMMyyyy.
            dateOfBirth = sdf.format(myCalendar.time)
            binding.birthdayTextView.text = Utility.parseDateToddMMyyyy(dateOfBirth)
        }

    private val spouseBirthDateListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // Uses the same storage format as the doctor's birthday, written to spouseDateOfBirth.
            spouseDateOfBirth = sdf.format(myCalendar.time)
            binding.spouseBirthdayTextView.text = Utility.parseDateToddMMyyyy(spouseDateOfBirth)
        }

    private val marriageDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // Stored as yyyy-MM-dd in marriageDay; the picker that feeds it has no date limit.
            marriageDay = sdf.format(myCalendar.time)
            binding.marriageDayTextView.text = Utility.parseDateToddMMyyyy(marriageDay)
        }

    private val childBirthDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // Writes into the row chosen by clickPosition, then refreshes the whole list so the
            // new date shows.
            childList[clickPosition].birthday = sdf.format(myCalendar.time)
            adapter?.notifyDataSetChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        mContext = this
        // The database instance is unwrapped with !!, so a null result from
        // AppDatabase.getDatabase throws here.
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")

        disposable = CompositeDisposable()
        // The doctor list is read on a new background thread and handed back on the main thread,
        // where the views are touched; the spinner gets its adapter only after this load finishes.
        disposable.add(Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                doctors.addAll(list)
                binding.doctorSpinner.visibility = View.VISIBLE
                binding.doctorSpinner.setTitle("Select Doctor")
                binding.doctorSpinner.setPositiveButton("DONE")

                // A placeholder Doctor goes at index 0 so the spinner starts on "Select Doctor";
                // its empty doctorId makes validate reject the form until a real doctor is chosen.
                val doctor = Doctor(ArrayList())
                doctor.doctorName = "Select Doctor"
                doctor.doctorCode = "x"
                doctor.doctorId = ""
                doctors.add(0, doctor)
                binding.doctorSpinner.adapter =
                    ArrayAdapter(mContext, android.R.layout.simple_list_item_1, doctors)
            })

        binding.doctorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Both values are read with !!, so selecting a Doctor row with a null id or name
                // throws.
                doctorId = (parent.adapter.getItem(position) as Doctor).doctorId!!
                doctorName = (parent.adapter.getItem(position) as Doctor).doctorName!!
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.maritalStatusSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    maritalStatus = parent.adapter.getItem(position) as String
                    // Only the exact string "Married" shows the four spouse and child sections;
                    // any other item hides them, but values already chosen there stay in their
                    // fields.
                    if (maritalStatus == "Married") {

                        binding.marriageLl.visibility = View.VISIBLE
                        binding.childrenLl.visibility = View.VISIBLE
                        binding.spouseBirthdayLl.visibility = View.VISIBLE
                        binding.childBirthdayLl.visibility = View.VISIBLE
                    } else {
                        // Unmarried
                        binding.marriageLl.visibility = View.GONE
                        binding.childrenLl.visibility = View.GONE

                        // Spouse
                        binding.spouseBirthdayLl.visibility = View.GONE
                        binding.childBirthdayLl.visibility = View.GONE

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.birthdayTextView.setOnClickListener {
            showBirthdayPicker(dateSetListener)
        }

        binding.spouseBirthdayTextView.setOnClickListener {
            showBirthdayPicker(spouseBirthDateListener)
        }

        binding.marriageDayTextView.setOnClickListener {
            showMarriageDayPicker(marriageDateSetListener)
        }

        // Child Birthday RV
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(false)
        // Child rows call back here. A date tap records the row before opening the picker, and a
        // gender tap sets that row's gender to "Male" or "Female" directly.
        adapter = ChildBirthdayAdapter(childList, object : ChildBirthdayAdapter.ClickListener {
            override fun onDateClick(item: Child, position: Int) {
                clickPosition = position
                showChildBirthdayPicker()
            }

            override fun onMaleClick(item: Child, position: Int) {
                childList[position].gender = "Male"
                adapter?.notifyDataSetChanged()
            }

            override fun onFemaleClick(item: Child, position: Int) {
                childList[position].gender = "Female"
                adapter?.notifyDataSetChanged()
            }


        })
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter


        // Capture button
        binding.captureButton.setOnClickListener {
            handleCaptureRequest()
        }

        // Image RV
        binding.imageRecyclerView.setHasFixedSize(false)
        // Removing a card path shows the capture button again once the list drops below maxImage;
        // with maxImage at 1, removing the only image makes the button visible.
        imageAdapter = ImageAdapter(mContext, imagePathList, object : ImageAdapter.ClickListener {
            override fun onRemoveClick(item: String, position: Int) {
                imagePathList.removeAt(position)
                imageAdapter?.notifyDataSetChanged()
                if (imagePathList.size >= maxImage) {
                    binding.captureButton.visibility = View.GONE
                } else {
                    binding.captureButton.visibility = View.VISIBLE
                }

            }
        })
        binding.imageRecyclerView.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)


        binding.imageRecyclerView.adapter = imageAdapter


        // Children spinner
        for (i in 0..5) childCountList.add(i.toString())

        childCountAdapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_item, childCountList)
        childCountAdapter!!.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.childrenSpinner.adapter = childCountAdapter
        binding.childrenSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The label is parsed back to an Int; every entry is a digit string from 0 to 5,
                // so toInt cannot fail here, and the row list is then resized to match.
                childCount = childCountList[position].toInt()

                populateChildInformationRv(childCount)

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }


        // Submit posts only when validate passes and a network is available; otherwise the
        // validation message or the no-connection string is shown as a long toast.
        binding.submitButton.setOnClickListener {
            val (isValidate, message) = validate()
            if (isValidate) {
                if (Utility.isNetworkAvailable(mContext)) {
                    postData()
                }else{
                    Utility.showLongToast(mContext, resources.getString(R.string.no_int_connect))
                }
            } else {
                Utility.showLongToast(mContext, message)
            }
        }

    }

    /**
     * Grows childList with blank Child("", "") rows, or trims rows from the end, until its size
     * equals childCount, keeping the data in the rows that remain. For example, with 3 rows and a
     * count of 1, the second loop runs twice and removes the last row each time, leaving 1. Equal
     * sizes change nothing and skip the refresh.
     */
    private fun populateChildInformationRv(childCount: Int) {
        if (childList.size < childCount) {
            for (i in childList.size until childCount) {
                val child = Child("", "")
                childList.add(child)
            }
            adapter?.notifyDataSetChanged()
        } else if (childList.size > childCount) {
            for (i in childCount until childList.size) {
                childList.removeAt(childList.size-1)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens a date picker at the shared calendar's date. The latest selectable day is 365 × 18 =
     * 6570 days (567,648,000,000 ms) before the activity was created, which ignores leap days. The
     * same picker serves both the doctor's and the spouse's birthday.
     */
    private fun showBirthdayPicker(listener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog(
            mContext,
            listener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = ctime - TimeUnit.DAYS.toMillis(365 * 18)
        datePickerDialog.show()
    }

    /**
     * Child birthdays may be any day up to the activity's creation time; the chosen date goes to
     * the row at clickPosition.
     */
    private fun showChildBirthdayPicker() {
        val datePickerDialog = DatePickerDialog(
            mContext,
            childBirthDateSetListener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.datePicker.maxDate = ctime
        datePickerDialog.show()
    }

    /**
     * The marriage day picker sets neither an upper nor a lower limit.
     */
    private fun showMarriageDayPicker(listener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog(
            mContext,
            listener,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
    }


    /**
     * Returns the Base64 text of the image at path after resizeImage shrinks it, or an empty
     * string for an empty path. The File argument selects the imported Context extension
     * getImageBase64, not this String overload.
     */
    private fun getImageBase64(path: String): String {
        when (path.isNotEmpty()) {
            true -> {
                // resizeImage rewrites the file at this path in place and returns null on any
                // exception; then an empty string is returned, as for an empty path.
                val file = resizeImage(File(path)) ?: return ""
                return (this as Context).getImageBase64(file)
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Offers three choices: the first goes to captureImage, the second starts a gallery pick whose
     * result arrives in onActivityResult under SELECT_PHOTO, and the third only dismisses the
     * dialog.
     */
    private fun handleCaptureRequest() {
        val items = arrayOf<CharSequence>(
            "Capture image",
            "Browse image",
            "Cancel"
        )
        val builder = AlertDialog.Builder(
            mContext
        )
        builder.setTitle("Select an option")
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> {
                    captureImage()
                }
                1 -> {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(
                        intent,
                        SELECT_PHOTO
                    )
                }
                else -> {
                    dialog?.dismiss()
                }
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Shrinks the image in place. A bounds-only decode reads its full pixel size, a power-of-two
     * sample size is chosen, and the sampled bitmap is written back over the same file as JPEG at
     * quality 100. For a 4000×3000 image the halved sides run 2000/1500, 1000/750, 500/375,
     * 250/187 and 125/93 as scale climbs to 32; at 32, 62/46 fails the test, so the image decodes
     * near 125×93. Any exception, including a failed decode reaching bitmap!!, returns null.
     */
    private fun resizeImage(file: File): File? {
        try {
            val boundsOptions = BitmapFactory.Options()
            // With inJustDecodeBounds set, no pixels are decoded, and outWidth and outHeight
            // report the image's size without sampling, so the sample size on this pass does not
            // change them.
            boundsOptions.inJustDecodeBounds = true
            boundsOptions.inSampleSize = 6
            var `in` = FileInputStream(file)
            BitmapFactory.decodeStream(`in`, null, boundsOptions)
            `in`.close()
            // Double the sample size while both halved sides stay at least 50px
            var scale = 1
            while (boundsOptions.outWidth / scale / 2 >= 50 && boundsOptions.outHeight / scale / 2 >= 50) {
                scale *= 2
            }

            val scaledOptions = BitmapFactory.Options()
            scaledOptions.inSampleSize = scale
            `in` = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(`in`, null, scaledOptions)
            `in`.close()

            // createNewFile does nothing when the file already exists; FileOutputStream then
            // truncates it, so the smaller JPEG replaces the original bytes.
            file.createNewFile()
            FileOutputStream(file).use { outputStream ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            return file
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * Removes the file at path if it exists; the result of delete is not checked.
     */
    private fun deleteImageFromStorage(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }


    /**
     * Without the camera permission, this call only asks for the camera and external-storage write
     * permissions and returns without opening the camera. With the permission, a new file is
     * created and its content URI from the app's FileProvider is passed as EXTRA_OUTPUT, so the
     * camera writes the full image into that file instead of returning a thumbnail.
     */
    private fun captureImage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 0
            )
        } else {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no app handles image capture, and then only a
            // toast is shown.
            if (captureIntent.resolveActivity(packageManager) != null) {
                photoFile = createImageFile()

                if (photoFile != null) {
                    val photoUri = FileProvider.getUriForFile(
                        this,
                        "com.velrinex.fpm.provider",
                        photoFile!!
                    )
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(captureIntent, CAPTURE_IMAGE_REQUEST)
                }
            } else {
                displayMessage(baseContext, "Null")
            }
        }
    }

    /**
     * A camera result carries only success, because the image is already at mCurrentPhotoPath,
     * which createImageFile set just before launch; that path is what gets added. A gallery result
     * is re-encoded into a new local file. Each branch that adds a path hides the capture button
     * once maxImage is reached. Any other request code, or a camera result other than RESULT_OK,
     * ends in the generic toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            imagePathList.add(mCurrentPhotoPath)

            if (imagePathList.size >= maxImage) {
                binding.captureButton.visibility = View.GONE
            } else {
                binding.captureButton.visibility = View.VISIBLE
            }

            imageAdapter?.notifyDataSetChanged()

        }else if (requestCode == SELECT_PHOTO) {
            when (resultCode) {
                RESULT_OK -> try {
                    //Getting the Bitmap from Gallery
                    val selectedImage = data!!.data
                    val bitmap =
                        contentResolver.openInputStream(selectedImage!!)!!.use { BitmapFactory.decodeStream(it) }
                            ?: return

                    // The picked image is decoded and then written to an app-owned JPEG at quality
                    // 90, so imagePathList only ever holds local file paths that File can open. A
                    // pick that can't be decoded is not taken.
                    photoFile = createImageFile()
                    if (photoFile != null) {
                        picUri = FileProvider.getUriForFile(
                            this,
                            "com.velrinex.fpm.provider",
                            photoFile!!
                        )
                    }

                    if (photoFile == null) {
                        Log.e(TAG, "Error creating media file, check storage permissions: ")
                        return
                    }

                    try {
                        val fos = FileOutputStream(photoFile!!)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.close()
                    } catch (e: FileNotFoundException) {
                        Log.d(TAG, "File not found:  " + e.message)
                    } catch (e: IOException) {
                        Log.d(TAG, "Error accessing file: " + e.message)
                    }

                    // createImageFile set mCurrentPhotoPath to photoFile's path, so this adds the
                    // JPEG just written.
                    imagePathList.add(mCurrentPhotoPath)

                    if (imagePathList.size >= maxImage) {
                        binding.captureButton.visibility = View.GONE
                    } else {
                        binding.captureButton.visibility = View.VISIBLE
                    }

                    imageAdapter?.notifyDataSetChanged()

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(
                        mContext,
                        "Something went wrong",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                // A cancelled pick shows a short toast; other result codes for SELECT_PHOTO fall
                // through with no action.
                RESULT_CANCELED -> Toast.makeText(
                    applicationContext,
                    "Image selection cancelled",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            displayMessage(
                baseContext,
                "Request cancelled or something went wrong."
            )
        }


    }


    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Creates a new empty .jpg in the app's external Pictures directory. Its name is uId, an
     * underscore, a timestamp to the millisecond, another underscore and the digits that
     * File.createTempFile adds, so each call gets a file that did not exist before. As a side
     * effect, the absolute path is saved in mCurrentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        @SuppressLint("SimpleDateFormat") val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val imageFileName = uId + "_" + timeStamp + "_"
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )

        mCurrentPhotoPath = image.absolutePath

        return image
    }

    /**
     * Checks the form top to bottom and returns false with the first failing message, or true with
     * an empty string. It also copies district, address, mobile and college from the text fields
     * into their properties, which postData sends, so a submit must pass through here first. Only
     * empty strings count as missing, so whitespace passes.
     */
    private fun validate(): Pair<Boolean, String> {

        // The placeholder Doctor has an empty id, so the isEmpty test rejects it.
        if (doctorId.isEmpty() || doctorId == "x") {
            return Pair(false, "Please select doctor.")
        }
        district = binding.districtEditText.text.toString()
        if (district.isEmpty()) {
            return Pair(false, "Please enter doctor's home district.")
        }

        address = binding.addressEditText.text.toString()
        if (address.isEmpty()) {
            return Pair(false, "Please enter doctor's address.")
        }

        doctorMobile = binding.mobileEditText.text.toString()
        if (doctorMobile.isEmpty()) {
            return Pair(false, "Please enter doctor's mobile number.")
        }

        collegeName = binding.collegeEditText.text.toString()
        if (collegeName.isEmpty()) {
            return Pair(false, "Please enter doctor's passing college name.")
        }


        if (dateOfBirth.isEmpty()) {
            return Pair(false, "Please select doctor's birthday.")
        }

        // Spouse info
        if (maritalStatus.equals("Please select", true)) {
            return Pair(false, "Please select doctor's marital status.")
        } else if (maritalStatus.equals("Married", true)) {
            if (marriageDay.isEmpty()) {
                return Pair(false, "Please select doctor's marriage day.")
            }

            if (spouseDateOfBirth.isEmpty()) {
                return Pair(false, "Please select doctor's spouse birthday.")
            }


            if (spouseDateOfBirth.isEmpty()) {
                return Pair(false, "Please select doctor's spouse birthday.")
            }

            // The return inside map leaves validate itself at the first child that lacks a
            // birthday or gender.
            if (childCount > 0) {
                childList.map {
                    if (it.birthday.isEmpty() || it.gender.isEmpty()) {
                        return Pair(false, "Please select children gender and birthday.")
                    }
                }

            }
        }

        // At least one visiting-card image is required.
        if (imagePathList.isEmpty()) {
            return Pair(false, "Please capture doctor's visiting card.")
        }

        return Pair(true, "")
    }

    /**
     * Builds the request body from the fields that validate filled, shows a progress dialog and
     * enqueues the call; both callbacks hide the dialog. The marriage, spouse and children fields
     * are added only when the status is exactly "Married".
     */
    private fun postData() {
        val data = JsonObject()
        try {
            data.addProperty("UserId", uId)
            data.addProperty("DoctorName", doctorName)
            data.addProperty("DoctorId", doctorId)
            data.addProperty("MobileNumber", doctorMobile)
            data.addProperty("HomeDistrict", district)
            data.addProperty("Address", address)
            data.addProperty("PassingMedicalCollege", collegeName)
            data.addProperty("Birthday", dateOfBirth)
            data.addProperty("MaritalStatus", maritalStatus)
            if (maritalStatus == "Married") {
                data.addProperty("MarriageDay", marriageDay)
                data.addProperty("ChildrenNumber", childCount)
                data.addProperty("SpouseBirthday", spouseDateOfBirth)

                val childrenBirthDetails = JsonArray()
                childList.map {
                    // After validate has passed, every row has both values, so each child becomes
                    // one gender and birthday object, in list order.
                    if (it.birthday.isNotEmpty() || it.gender.isNotEmpty()) {
                        val childJsonObject = JsonObject()
                        childJsonObject.addProperty("gender", it.gender)
                        childJsonObject.addProperty("birthday", it.birthday)
                        childrenBirthDetails.add(childJsonObject)
                    }
                }
                data.add("ChildrenBirthDetails", childrenBirthDetails)
            }
            // The first image is resized in place and Base64-encoded; an empty string is sent if
            // resizing fails.
            data.addProperty("VisitingCard", getImageBase64(imagePathList[0]))


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Utility.showProgressDialog(this@DoctorInfoActivity, false, "Syncing. please wait...")
        Log.e(TAG, "data $data")

        ApiService.Factory.create().postDoctorPersonalInfo(data).enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {

                Utility.hideProgressDialog()

                // Success needs HTTP 200 and a body whose success equals 1, and the screen then
                // closes. A 200 with any other success value shows the server's message and keeps
                // the form open for another try.
                if (response.raw().code == 200) {

                    if (response.body()!!.success == 1) {
                        Utility.showLongToast(mContext, "Doctor info sync successful.")
                        val success = response.body()!!.success
                        val message = response.body()!!.getMessage()
                        finish()

                    } else {
                        Utility.showLongToast(mContext, response.body()!!.getMessage().toString())
                        Log.e(TAG, "onResponse ---> database error")
                    }


                } else {
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    Log.e(TAG, "onResponse ---> Something went wrong in server!!!")
                }

            }

            // Network and conversion failures land here; the form stays open with its data.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                Utility.showLongToast(mContext, "Something went wrong, please try again")
                Log.e(TAG, "onFailure ---> $t")
            }
        })

    }


    /**
     * The toolbar's up arrow closes the screen without saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
