/*
 * Collects a customer complaint about a product through a form, optionally with one photo, and
 * posts it as JSON to the server. Brands for the user's business load from the local database off
 * the main thread, and picking a brand loads that brand's products into the second spinner.
 * Spinner listeners and the date picker write into the activity's string fields, and validate
 * copies the text boxes into the rest before postData builds the payload from them. A photo from
 * the camera or the gallery lands in a temp file whose path goes into imagePathList, and it is
 * downscaled and Base64-encoded only when the form is submitted. The pending photo path and the
 * image list are kept across recreation through the saved instance state.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityComplaintsBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo.ImageAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getImageBase64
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
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplaintsActivity : AppCompatActivity() {
    /**
     * Log tag used by every Log call in this class.
     */
    val TAG = "ComplaintsActivity"
    lateinit var binding: ActivityComplaintsBinding
    lateinit var disposable: CompositeDisposable
    lateinit var db: AppDatabase
    /**
     * The file most recently made by createImageFile; the camera writes into it, or the gallery
     * image is copied into it.
     */
    private var photoFile: File? = null
    private var picUri: Uri? = null
    private lateinit var brandAdapter: ArrayAdapter<Brand>
    /**
     * Backs brandAdapter; once loaded, index 0 always holds the "xx" placeholder entry.
     */
    private val brandList: MutableList<Brand> = ArrayList()
    /**
     * Cleared and refilled on every brand selection, with its own placeholder at index 0.
     */
    private val productList: MutableList<Product> = ArrayList()
    /**
     * Set only by createImageFile and read by onActivityResult; being lateinit, reading it before
     * any file has been made throws, which is why onSaveInstanceState checks isInitialized.
     */
    private lateinit var mCurrentPhotoPath: String
    lateinit var mContext: Context
    lateinit var uId: String
    lateinit var business: String
    lateinit var subBusiness: String

    var address = ""
    var brandCode = ""
    var brandName = ""
    var productCode = ""
    var productName = ""
    /**
     * Kept as yyyy-MM-dd for the payload, separate from the text shown on screen; it stays empty
     * until a date is picked, which validate rejects.
     */
    var complaintDate = ""
    var siteAddress = ""
    var batch = ""
    var complaintDetail = ""
    var customerName = ""
    var customerType = ""
    var customerMobileNumber = ""


    /**
     * Holds the last picked date, so the picker reopens where the user left it.
     */
    val myCalendar = Calendar.getInstance()
    /**
     * Taken once, when the activity instance is created, and used as the picker's latest allowed
     * date.
     */
    val ctime = System.currentTimeMillis()

    // Images...
    val maxImage = 1
    /**
     * Paths of attached images; the capture button hides once its size reaches maxImage (1), and
     * postData sends only index 0.
     */
    var imagePathList = ArrayList<String>()
    var imageAdapter: ImageAdapter? = null
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private val CAPTURE_IMAGE_REQUEST = 1
    private val SELECT_PHOTO = 2
    private val imageDirectoryName = "PaintComplaintImages"


    /**
     * Wires the form: restores saved photo state, starts the brand load, attaches listeners, and
     * sets up the image strip and the submit button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mContext = this
        // getDatabase returns a nullable value; the !! makes a null database crash here rather
        // than later.
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        disposable = CompositeDisposable()
        business = Hawk.get("business", "")
        subBusiness = Hawk.get("subBusiness", "")
        // Restores the pending path so a camera result delivered after recreation can still be
        // added to the list; without it, mCurrentPhotoPath would be uninitialized.
        savedInstanceState?.getString("currentPhotoPath")?.let { mCurrentPhotoPath = it }
        savedInstanceState?.getStringArrayList("imagePathList")?.let { imagePathList.addAll(it) }
        // Keeps the capture button hidden if the restored list is already at its limit.
        if (imagePathList.size >= maxImage) binding.captureButton.visibility = View.GONE

        // fromCallable runs the DAO query on a new thread and delivers the list on the main
        // thread; adding it to disposable lets onDestroy cancel it before it touches views.
        val disposableBrandLoad = Single.fromCallable { db.productDao().getAllBrandsByBusiness(business) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                brandList.clear()
                brandList.addAll(list)
                binding.brandSpinner.setTitle("Select Brand")
                binding.brandSpinner.setPositiveButton("DONE")
                // The placeholder sits at index 0, so the spinner starts on it; validate treats
                // the code "xx" as no brand chosen.
                val brand = Brand("xx", "Select Brand")
                brandList.add(0, brand)
                brandAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, brandList)
                brandAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.brandSpinner.adapter = brandAdapter
            }
        disposable.add(disposableBrandLoad)

        // Any selection, including the placeholder, stores the brand's code and name and reloads
        // products for that code; the !! throws if a Brand has a null code or name.
        binding.brandSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val item = parent.adapter.getItem(position) as Brand
                brandCode = item.brandcode!!
                brandName = item.brandname!!
                loadProduct(brandCode)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Stores the chosen product; the placeholder's code "x" is what validate rejects.
        binding.productSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val item = parent.adapter.getItem(position) as Product
                productCode = item.productcode!!
                productName = item.productname!!
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The selected string is stored as-is; validate treats an empty value or "Select" as no
        // type chosen.
        binding.customerTypeSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val item = parent.adapter.getItem(position) as String
                customerType = item
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        binding.complaintDateTextView.setOnClickListener {
            showDatePicker(complaintDateSetListener)
        }

        binding.captureButton.setOnClickListener{
            handleCaptureRequest()
        }

        // The adapter holds the same imagePathList instance, so list changes show once
        // notifyDataSetChanged is called.
        binding.imageRecyclerView.setHasFixedSize(false)
        imageAdapter = ImageAdapter(mContext, imagePathList, object: ImageAdapter.ClickListener{
            // Removing an image drops the list below maxImage, so the capture button is shown
            // again.
            override fun onRemoveClick(item: String, position: Int) {
                imagePathList.removeAt(position)
                imageAdapter?.notifyDataSetChanged()
                if (imagePathList.size >= maxImage) binding.captureButton.visibility = View.GONE else binding.captureButton.visibility = View.VISIBLE
            }
        })
        binding.imageRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.imageRecyclerView.adapter = imageAdapter

        // validate must run first, because it also copies the text boxes into the fields postData
        // reads; the network check comes only after the form passes.
        binding.submitButton.setOnClickListener{
            val (isOk, message) = validate()
            if (isOk) {
                if (Utility.isNetworkAvailable(mContext)){
                    postData()
                }else{
                    val notice = resources.getString(R.string.no_int_connect)
                    Utility.showLongToast(mContext, notice)
                }
            } else{
                Utility.showLongToast(mContext, message)
            }
        }
    }

    /**
     * Replaces the product spinner's contents with the products for brandCode and makes the
     * spinner visible; the query runs off the main thread and is tracked by disposable.
     */
    private fun loadProduct(brandCode: String) {
        val disposableProductLoad =  Single.fromCallable { db.productDao().getProductListByBrand(brandCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pList ->
                productList.clear()
                productList.addAll(pList)
                binding.productSpinner.visibility = View.VISIBLE
                binding.productSpinner.setTitle("Select product")
                binding.productSpinner.setPositiveButton("DONE")
                // Placeholder product at index 0; its code "x" marks the selection as empty for
                // validate.
                val product = Product()
                product.productname = "Select product"
                product.productcode = "x"
                productList.add(0, product)
                binding.productSpinner.adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, productList)
            }
        disposable.add(disposableProductLoad)
    }

    /**
     * The picker's month is zero-based, like Calendar.set, so it is passed straight through; for
     * example, monthOfYear 2 formats as month 03 in complaintDate.
     */
    private val complaintDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            myCalendar.set(year, monthOfYear, dayOfMonth)
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            complaintDate = format.format(myCalendar.time)
            // The label shows Utility's reformatted text, while complaintDate keeps the yyyy-MM-dd
            // form for the payload.
            val dt = Utility.parseDateToddMMyyyy(complaintDate)
            binding.complaintDateTextView.setText(dt)
        }
    }

    /**
     * Opens a date picker at myCalendar's date and routes the pick to dateSetListener.
     */
    private fun showDatePicker(dateSetListener: DatePickerDialog.OnDateSetListener) {
        val dialog =  DatePickerDialog(mContext, dateSetListener,
            // open the dialog at the date held by myCalendar
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Dates after the moment this activity was created cannot be chosen.
        dialog.datePicker.maxDate = ctime
        dialog.show()
    }

    /**
     * Returns "" for an empty path or when resizeImage fails; otherwise it shrinks the file in
     * place and encodes it with the File overload imported from utils.
     */
    private fun getImageBase64(path: String): String {
        var bf = ""
        if (path.isNotEmpty()){
            val file: File = resizeImage(File(path)) ?: return bf
            bf = getImageBase64(file)
        }
        return bf
    }

    /**
     * Option index 0 opens the camera, 1 opens the gallery, and anything else just closes the
     * dialog.
     */
    private fun handleCaptureRequest() {
        val options = arrayOf<CharSequence>("Capture image", "Browse image", "Cancel")
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Select an option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> { captureImage() }
                1 -> {
                    // The gallery result comes back under SELECT_PHOTO and is copied into a new
                    // temp file there.
                    val pickPhoto = Intent(Intent.ACTION_PICK)
                    pickPhoto.type = "image/*"
                    startActivityForResult(pickPhoto, SELECT_PHOTO)
                }
                else -> dialog?.dismiss()
            }
        })
        val dialog = builder.create()
        dialog.show()


    }

    /**
     * Rewrites the file as a smaller JPEG: a bounds-only decode reads the size, the scale doubles
     * while both halved dimensions stay at least 50, and then it decodes at that sample size and
     * writes the result back. Any exception, including a null bitmap, yields null.
     */
    private fun resizeImage(file: File): File? {
        try {
            val width = 50
            val heigth = 50
            val o: BitmapFactory.Options = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            var inputStream: FileInputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()
            // The new size we want to scale to
            val REQUIRED_WIDTH_SIZE: Int = width
            val REQUIRED_HEIGHT_SIZE: Int = heigth
            // Find the correct scale value. It should be the power of 2.
            var scale: Int = 1
            // For example, bounds of 4000 by 3000 stop at scale 32, since 3000/32/2 is 46, below
            // 50; the image decodes at about 125 by 93. Running it again on that file gives scale
            // 1.
            while (o.outWidth / scale / 2 >= REQUIRED_WIDTH_SIZE && o.outHeight / scale / 2 >= REQUIRED_HEIGHT_SIZE) {
                scale *= 2
            }
            // Decode with inSampleSize
            val o2: BitmapFactory.Options = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()
            // overwrite the original image file
            file.createNewFile()
            val outputStream: FileOutputStream = FileOutputStream(file)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            return file
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Without CAMERA permission, it requests CAMERA and WRITE_EXTERNAL_STORAGE and returns without
     * launching anything; with permission, it has the camera write straight into a new temp file.
     */
    private fun captureImage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                // createImageFile also stores this file's path in mCurrentPhotoPath, which
                // onActivityResult relies on, because the camera returns no path of its own.
                photoFile = createImageFile()
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority string must match the FileProvider the app declares, or
                    // getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        this,
                        "com.velrinex.fpm.provider",
                        photoFile!!
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, CAPTURE_IMAGE_REQUEST)
                }
            } else {
                // Reached when no installed app can handle ACTION_IMAGE_CAPTURE.
                displayMessage(baseContext, "Null")
            }
        }
    }

    /**
     * A camera success adds the pending path. A gallery success decodes the chosen image and
     * re-encodes it at JPEG quality 90 into a new temp file, then adds that path. Any other
     * request, or a camera result that is not OK, shows a generic message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            imagePathList.add(mCurrentPhotoPath)
            if (imagePathList.size >= maxImage) binding.captureButton.visibility = View.GONE else binding.captureButton.visibility = View.VISIBLE
            imageAdapter?.notifyDataSetChanged()
        } else if (requestCode == SELECT_PHOTO) {
            when (resultCode) {
                RESULT_OK -> try {
                    // The !! calls throw when the intent or its data is null; only
                    // FileNotFoundException is caught around this block.
                    val selectedImage: Uri? = imageReturnedIntent!!.data
                    val imageStream = contentResolver.openInputStream(selectedImage!!)
                    val selectedImagebitmap = BitmapFactory.decodeStream(imageStream)
                    imageStream?.close()
                    photoFile = createImageFile()
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        picUri = FileProvider.getUriForFile(
                            this,
                            "com.velrinex.fpm.provider",
                            photoFile!!
                        )
                    }
                    // Stops before saving when no target file exists.
                    if (photoFile == null) return

                    // Save the image
                    try {
                        val fos = FileOutputStream(photoFile)
                        selectedImagebitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.close()
                    } catch (e: FileNotFoundException) {
                        Log.d(TAG, "File not found: " + e.message)
                    } catch (e: IOException) {
                        Log.d(TAG, "Error accessing file: " + e.message)
                    }

                    // The createImageFile call above set mCurrentPhotoPath to photoFile's path, so
                    // this adds the copied image.
                    imagePathList.add(mCurrentPhotoPath)
                    if (imagePathList.size >= maxImage) binding.captureButton.visibility = View.GONE else binding.captureButton.visibility = View.VISIBLE
                    imageAdapter?.notifyDataSetChanged()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_LONG).show()
                }

                // A gallery result that is neither OK nor cancelled falls through without any
                // message.
                RESULT_CANCELED -> Toast.makeText(applicationContext, "Image selection cancelled", Toast.LENGTH_SHORT).show()
            }
        } else {
            displayMessage(baseContext, "Request cancelled or something went wrong.")
        }
    }

    /**
     * Long toast helper used for the camera and cancellation messages.
     */
    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a file in the app's external Pictures directory named uId_timestamp_ with a random
     * part from createTempFile, so quick repeated calls still get distinct names. A null directory
     * makes createTempFile use the default temp directory. The path is stored in mCurrentPhotoPath
     * as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = uId + "_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Remember the path so the result handler can add it to the image list
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Checks fields in a fixed order and returns the first failure's message, or (true, "") when
     * all pass; it also copies the text boxes into their fields as it goes.
     */
    private fun validate(): Pair<Boolean, String> {
        siteAddress = binding.addressEditText.text.toString()
        if (siteAddress.isEmpty()) return Pair(false, "Please enter site address.")
        if (brandCode.isEmpty() || brandCode == "xx") return Pair(false, "Please select product.")
        if (productCode.isEmpty() || productCode == "x") return Pair(false, "Please select pack size.")
        batch = binding.batchEditText.text.toString()
        if (batch.isEmpty()) return Pair(false, "Please enter batch number.")
        customerName = binding.nameEditText.text.toString()
        if (customerName.isEmpty()) return Pair(false, "Please enter customer name.")
        if (customerType.isEmpty() || customerType == "Select") return Pair(false, "Please select customer type.")
        customerMobileNumber = binding.mobileEditText.text.toString()
        if (customerMobileNumber.isEmpty()) return Pair(false, "Please enter customer mobile number.")
        if (complaintDate.isEmpty()) return Pair(false, "Please select complaint date.")
        complaintDetail = binding.complainEditText.text.toString()
        if (complaintDetail.isEmpty()) return Pair(false, "Please enter complaint detail.")
        return Pair(true, "")
    }

    /**
     * Builds the JSON body from the fields validate filled, attaches the first image as Base64 (or
     * "" when there is none or resizing fails), then posts it asynchronously with a blocking
     * progress dialog that both callbacks hide.
     */
    private fun postData() {
        val data = JsonObject()
        try {
            data.addProperty("userId", uId)
            data.addProperty("siteAddress", siteAddress)
            data.addProperty("brandCode", brandCode)
            data.addProperty("productCode", productCode)
            data.addProperty("batchNumber", batch)
            data.addProperty("complaintDate", complaintDate)
            data.addProperty("complaintDetail", complaintDetail)
            data.addProperty("customerName", customerName)
            data.addProperty("customerType", customerType)
            data.addProperty("customerMobileNumber", customerMobileNumber)
            if (imagePathList.isEmpty()){
                data.addProperty("image", "")
            }else{
                data.addProperty("image", getImageBase64(imagePathList[0]))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Utility.showProgressDialog(this, false, "Syncing. please wait...")
        Log.e(TAG, "data $data")

        // Retrofit's enqueue delivers these callbacks on the main thread on Android, so they may
        // touch the UI directly.
        ApiService.create().postCustomerComplaint(data)
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    Utility.hideProgressDialog()
                    // Only HTTP 200 counts as reaching the server; success == 1 closes the screen,
                    // and any other value shows the server's message. A null body throws at the
                    // !!.
                    if (response.raw().code==200){
                        if (response.body()!!.success == 1){
                            Utility.showLongToast(mContext, "Complaint synced successful.")
                            val status = response.body()!!.success
                            val massage = response.body()!!.getMessage()
                            finish()
                        }else{
                            Utility.showLongToast(mContext, response.body()!!.getMessage().toString())
                            Log.e(TAG, "onResponse ---> database error")
                        }
                    }else{
                        Utility.showLongToast(mContext, "Something went wrong, please try again")
                        Log.e(TAG, "onResponse ---> Something went wrong in server!!!")
                    }
                }

                // Network or conversion errors end here; the form stays filled so the user can
                // submit again.
                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    Log.e(TAG, "onFailure ---> $t")
                }
            })
    }

    /**
     * Saves the pending photo path only if one was ever created, plus the image list, for onCreate
     * to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mCurrentPhotoPath.isInitialized) outState.putString("currentPhotoPath", mCurrentPhotoPath)
        outState.putStringArrayList("imagePathList", imagePathList)
    }

    /**
     * Disposing cancels pending brand and product loads so their subscribers never touch destroyed
     * views.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list, menu)
        return true
    }

    /**
     * The list action opens ComplaintListActivity, and Up closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_list -> {
                startActivity(Intent(this, ComplaintListActivity::class.java))
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
