/*
 * Lets a user enter and submit a field expense, either a transport trip or an expense filed under
 * a head with up to two photos, and tags it with the device's location and a resolved address.
 * onCreate picks which panel to show from the expenseAccessType extra. It fills the dropdowns from
 * expense settings that are fetched once and cached in Hawk. A location settings check leads to a
 * one-shot GPS fix and then to an address lookup, first through FetchAddressIntentService and,
 * failing that, through a web geocoding request. Photos from the camera or gallery go through
 * ProcessImageTask for rotation and downscaling and are saved as new JPEG files whose paths feed
 * the thumbnail list. The sync menu item validates the active panel into the activity's fields and
 * then posts them, so latitude, longitude, mCurrentAddress and imagePaths are shared by the
 * lookup, image and submit paths.
 */
package com.velrinex.fpm.ui.main.fpmUtility.expense

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BitmapCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityExpensePlaceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.expense.ExpenseSettingsResponse
import com.velrinex.fpm.model.httpResponse.expense.MonthlyHead
import com.velrinex.fpm.model.httpResponse.expense.MonthlySubHead
import com.velrinex.fpm.model.httpResponse.expense.MotorCycleFare
import com.velrinex.fpm.model.httpResponse.expense.Transports
import com.velrinex.fpm.services.FetchAddressIntentService
import com.velrinex.fpm.ui.main.adapter.ImageAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.theartofdev.edmodo.cropper.CropImage
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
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
 * Implements ImageAdapter.ImageClickListener so the horizontal thumbnail list can report delete
 * taps back to imageItemClicked.
 */
class ExpensePlaceActivity : AppCompatActivity(),
    ImageAdapter.ImageClickListener {
    val TAG: String = "ExpensePlaceActivity"
    lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var pref: AppPreference

    lateinit var binding: ActivityExpensePlaceBinding

    /**
     * Created in onCreate and handed to FetchAddressIntentService inside the intent; it is built
     * on the main looper, so its callback may update views directly.
     */
    private var mResultReceiver: AddressResultReceiver? = null
    private var mAddressRequested: Boolean = false
    /**
     * Assigned by the first location fix; searchAddressIntentService and requestAddress both read
     * it, so they must only run after getCurrentLocation has delivered a fix.
     */
    private lateinit var mCurrentLocation: Location
    /**
     * A value of 0.0 doubles as "no fix yet": both validators refuse to submit while latitude is
     * still 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Built by createLocationRequest and read by checkLocationSettings, so createLocationRequest
     * has to run first.
     */
    lateinit var locationRequest: LocationRequest

    val myFormat = "dd MMMM yyyy"
    /**
     * Display format for the date label only; the value sent with an expense uses dateFormat
     * instead.
     */
    val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
    /**
     * Holds the chosen expense day; the date picker opens on it and dateSetListener writes the
     * picked day back into it.
     */
    internal var myCalendar = Calendar.getInstance()
    /**
     * Set once in onCreate to the launch time and used as the date picker's upper bound.
     */
    private var ctime: Long = 0
    private var expenseDate: String? = null
    private var expenseTime: String? = null
    private var selectedDateTime: String? = null

    /**
     * Amount for an expense in the other panel, parsed by validateOtherExpense from the amount
     * field and later sent as text.
     */
    private var amount: Double = 0.0

    var userId= ""
    var userLevel=""
    var business=""
    var transportName=""
    var transportId=""
    var transportFrom=""
    var transportTo=""
    var distance:Double = 0.0
    /**
     * Per-kilometre rate taken from the first motorCycleFare entry, or 2.5 when none is usable; it
     * is shown in the rate field and multiplied by distance when transportId is "8".
     */
    var rate:Double = 0.0
    internal var totalPrice:Double = 0.0
    /**
     * Whatever number the rate field holds at validation time; for transport ids other than "8"
     * this is the total that gets sent.
     */
    var totalAmount:Double = 0.0
    var remarks="" //Add none motor cycle info

    private var responseData: ExpenseSettingsResponse?=null
    private var transportList=ArrayList<Transports>()
    private lateinit var transportAdapter: ArrayAdapter<Transports>

    private var expenseHeadList=ArrayList<MonthlyHead>()
    var expenseHead=""
    var expenseHeadId=""
    private lateinit var expenseHeadAdapter: ArrayAdapter<MonthlyHead>
    /**
     * Sub heads of the chosen head only; when it is non-empty, a sub head must be picked before
     * submitting.
     */
    private var selectedSubHeadList=ArrayList<MonthlySubHead>()

    /**
     * Every sub head from the cached settings, filtered by head id into selectedSubHeadList each
     * time a head is chosen.
     */
    private var expenseSubHeadList=ArrayList<MonthlySubHead>()
    var expenseSubHead=""
    var expenseSubHeadId=""
    private lateinit var expenseSubHeadAdapter: ArrayAdapter<MonthlySubHead>
    private var motorCycleFairList=ArrayList<MotorCycleFare>()

    private var mCurrentAddress = ""
    /**
     * Paths of the resized JPEG copies, not of the camera or gallery originals. The capture and
     * browse buttons refuse new images once the list holds 2, and every entry is uploaded as a
     * file part.
     */
    var imagePaths: ArrayList<String> =java.util.ArrayList<String>()
    var remarkOtherExpense=""
    var detailsOtherExpense=""
    /**
     * Shared between ProcessImageTask's background work and its onPostExecute, which saves this
     * field rather than the task's result.
     */
    lateinit var finalBitmap:Bitmap
    private val captureImageRequest = 1
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    var selectPhoto = 233
    private var picUri: Uri? = null
    private var resizedImagePath:String?=null
    /**
     * Path of the latest temp file from createImageFile; saveImageInSD later overwrites it with
     * the saved copy's path.
     */
    private var mCurrentPhotoPath = ""
    private var frontImagePath = ""
    /**
     * Content URI for photoFile from the app's FileProvider authority; camera output and gallery
     * copies are both written to it and then processed from it.
     */
    lateinit var photoURI:Uri
    private var photoFile: File?=null
    internal var gson: Gson? = null
    
    /**
     * Set from the launching intent; "transportExpense", "otherExpense" and "All" each configure
     * the tabs, and any other value leaves the layout defaults.
     */
    var expenseAccessType="otherExpense"
    
    private var processImageTask: ProcessImageTask? = null
    
    var activeExpenseWindow=1 //1-transport 2-others 
    
    /**
     * Copies the picked day into myCalendar, then refreshes both the label (dd MMMM yyyy) and
     * expenseDate (yyyy-MM-dd); expenseTime keeps the time taken at launch.
     */
    val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = monthOfYear
        myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        selectedDateTime = sdf.format(myCalendar.time)
        binding.dateTextView.setText(selectedDateTime)
        expenseDate=dateFormat.format(myCalendar.time)
    }

    val date: java.util.Date = java.util.Date()
    /**
     * Fixed to Locale.US so the digits sent to the server stay ASCII whatever the device language
     * is.
     */
    val dateFormat= SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateTimeFormat= SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    
    lateinit var mAdapter: ImageAdapter
    
    /**
     * Handles only the "delete" type: it removes the file from storage first, then drops its path
     * from the list the adapter shares, and then redraws the whole list.
     */
    override fun imageItemClicked(v: View, position: Int, type: String) {
        if (type.equals("delete", ignoreCase = true)) {
            val imgPath = imagePaths[position]
            deleteImageFromStorage(imgPath)
            imagePaths.removeAt(position)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun getExpenseDate(): String? {
        return expenseDate
    }

    fun setExpenseDate(expenseDate: String?) {
        this.expenseDate = expenseDate
    }

    fun getSelectedDateTime(): String? {
        return selectedDateTime
    }

    fun setSelectedDateTime(selectedDateTime: String?) {
        this.selectedDateTime = selectedDateTime
    }

    fun getCtime(): Long {
        return ctime
    }

    fun setCtime(ctime: Long) {
        this.ctime = ctime
    }

    fun getAmount(): Double {
        return amount
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun getExpenseTime(): String? {
        return expenseTime
    }

    fun setExpenseTime(expenseTime: String?) {
        this.expenseTime = expenseTime
    }

    /**
     * Describes high-accuracy updates every 1000 ms; it serves only as the request passed to the
     * settings check, while the actual fix comes from SmartLocation in getCurrentLocation.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest()
        locationRequest.setInterval(1000)
        locationRequest.setFastestInterval(1000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }


    /**
     * Sets up the screen in dependency order: the binding before any view access, Hawk before the
     * cached user and settings reads, the location request before the settings check, and the
     * image adapter before the image buttons can add to its list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpensePlaceBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Must run before the Hawk.get calls and the settings cache check below.
        Hawk.init(this).build()

        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)

        // User id, business and level come from Hawk with empty-string defaults; userId also goes
        // into the settings request and the names of image files.
        userId = Hawk.get("UserID","")
        business = Hawk.get("business","")
        userLevel = Hawk.get("userlevel","")

        // A missing extra falls back to the other-expense panel.
        expenseAccessType=intent.getStringExtra("expenseAccessType") ?: "otherExpense"

        gson = Gson()
        
        when(expenseAccessType)
        {
            "transportExpense" ->
            {
                binding.transportTextView.visibility=View.VISIBLE
                binding.otherExpenseTextView.visibility=View.GONE
                binding.transportCl.visibility=View.VISIBLE
                binding.otherLl.visibility=View.GONE
                activeExpenseWindow=1
            }
            "otherExpense" ->
            {
                binding.transportTextView.visibility=View.GONE
                binding.otherExpenseTextView.visibility=View.GONE
                supportActionBar?.title="Other expense"
                binding.transportCl.visibility=View.GONE
                binding.otherLl.visibility=View.VISIBLE
                activeExpenseWindow=2
            }
            "All" ->
            {
                binding.transportTextView.visibility=View.VISIBLE
                binding.otherExpenseTextView.visibility=View.VISIBLE
                activeExpenseWindow=1
            }
        }

        // Settings are requested over the network only when nothing is cached under
        // "expenseSettings"; once they are stored, later launches build the dropdowns from the
        // cache without refreshing it. Even with a cache, the screen needs a connection to open.
        if (Utility.isNetworkAvailable(mContext))
        {
            if(!Hawk.contains("expenseSettings"))
            {
                loadExpenseSettings()
            }
            else
            {
                prepareData()
            }
        }
        else
        {
            Utility.showShortToast(mContext,"Please connect to internet.")
            // finish() only schedules the close; the rest of onCreate still runs and attaches its
            // listeners.
            finish()
        }

        // Switches to the transport panel and restyles both tabs; activeExpenseWindow then decides
        // which validator and which post run on sync.
        binding.transportTextView.setOnClickListener {
            binding.transportTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            binding.transportTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.otherExpenseTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.otherExpenseTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.transportTextView.setPadding(60,0,60,0)
            binding.otherExpenseTextView.setPadding(60,0,60,0)
            binding.otherLl.visibility=View.GONE
            binding.transportCl.visibility=View.VISIBLE
            activeExpenseWindow=1
        }

        binding.otherExpenseTextView.setOnClickListener {
            binding.transportTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.transportTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.otherExpenseTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            binding.otherExpenseTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.transportTextView.setPadding(60,0,60,0)
            binding.otherExpenseTextView.setPadding(60,0,60,0)
            binding.otherLl.visibility=View.VISIBLE
            binding.transportCl.visibility=View.GONE
            activeExpenseWindow=2
        }

        // The settings check can lead to getCurrentLocation, whose fix arrives asynchronously and
        // then needs mResultReceiver, which is created just below on the main looper.
        createLocationRequest()
        checkLocationSettings()
        mResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))

        // Defaults the expense to the moment of launch: the label and expenseDate use today,
        // expenseTime uses the current hour and minute, and ctime caps the date picker.
        selectedDateTime = sdf.format(myCalendar.time)
        expenseDate = dateFormat.format(myCalendar.time)
        expenseTime= SimpleDateFormat("HH:mm").format(myCalendar.time)
        binding.dateTextView.setText(selectedDateTime)
        ctime = System.currentTimeMillis()

        binding.dateTextView.setOnClickListener {
            showSetDateDialog()
        }

        // Starts the transport field empty; passing false stops setText from filtering the list
        // and popping the dropdown open.
        binding.transportActView.setText(transportName,false)
        binding.transportActView.setOnItemClickListener { parent, view, position, id ->
            val transport = transportAdapter.getItem(position) as Transports
            transportName="${transport.transportName}"
            transportId="${transport.transportId}"

            // Any id other than "8" turns the rate field into a free amount field that the user
            // clears and fills. Id "8" locks the field to the cached per-km rate, for example 2.5,
            // and at submit the total becomes that rate times the distance.
            if(transportId!="8")
            {
                binding.rateTil.hint="Expense amount"
                binding.rateTiEditText.isEnabled=true
                binding.rateTiEditText.setText("")
            }
            else
            {
                binding.rateTil.hint="Rate / KM"
                binding.rateTiEditText.isEnabled=false
                binding.rateTiEditText.setText("${rate}")
            }
        }

        binding.transportActView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Show the suggestions shortly after the field is touched
                val handler = Handler(Looper.getMainLooper())
                // Opens the suggestion list 500 ms after a press so every item shows without
                // typing; passing the event on to onTouchEvent keeps the field's normal focus and
                // cursor handling.
                handler.postDelayed({
                    binding.transportActView.showDropDown()
                }, 500)
            }
            v?.onTouchEvent(event) ?: true
        }


        binding.expenseHeadActView.setText(expenseHead,false)
        binding.expenseHeadActView.setOnItemClickListener { parent, view, position, id ->
            val thisExpenseHead = expenseHeadAdapter.getItem(position) as MonthlyHead
            expenseHead="${thisExpenseHead.monthlyHeadName}"
            expenseHeadId="${thisExpenseHead.monthlyHeadId}"
            loadSubExpenseHead(expenseHeadId)
        }

        binding.expenseHeadActView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        binding.expenseHeadActView.showDropDown()
                    }, 500)
                }
                return v?.onTouchEvent(event) ?: true
            }
        })


        binding.expenseSubHeadActView.setText(expenseSubHead,false)
        binding.expenseSubHeadActView.setOnItemClickListener { parent, view, position, id ->
            val thisSubHead = expenseSubHeadAdapter.getItem(position) as MonthlySubHead
            expenseSubHead="${thisSubHead.monthlySubHeadName}"
            expenseSubHeadId="${thisSubHead.monthlySubHeadId}"
        }


        binding.expenseSubHeadActView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        binding.expenseSubHeadActView.showDropDown()
                    }, 500)
                }
                return v?.onTouchEvent(event) ?: true
            }
        })


        // The adapter holds the same imagePaths list object, so later adds, removes and clears
        // only need a notifyDataSetChanged to appear.
        mAdapter = ImageAdapter(mContext, imagePaths, this)
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imageRecyclerView.layoutManager = mLayoutManager
        binding.imageRecyclerView.isNestedScrollingEnabled = false
        mAdapter.setClickListener(this)
        binding.imageRecyclerView.adapter = mAdapter

        binding.captureImageView.setOnClickListener {
            // Allows at most two images: capture starts only while fewer than 2 paths are held.
            if (imagePaths.size < 2) {
                captureImage()
            } else {
                Toast.makeText(mContext, "You can't add more image", Toast.LENGTH_SHORT).show()
            }
        }

        binding.browseImageView.setOnClickListener {
            if (imagePaths.size < 2) {
                // The picked image comes back under selectPhoto and is copied into a new file in
                // onActivityResult before processing.
                val galleryPickIntent = Intent(Intent.ACTION_PICK)
                galleryPickIntent.type = "image/*"
                startActivityForResult(galleryPickIntent, selectPhoto)
            } else {
                Toast.makeText(mContext, "You can't add more image", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun captureImage() {
        // Without camera permission this call only requests permissions (request code 0), so
        // capture starts on a later tap. With permission, it creates an empty temp file, exposes
        // it through the FileProvider and asks the camera app to write the photo there.
        val callCameraApplicationIntent: Intent?
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                0
            )
        } else {
            callCameraApplicationIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (callCameraApplicationIntent.resolveActivity(packageManager) != null) {
                try {
                    // createImageFile also records the new file's path in mCurrentPhotoPath.
                    photoFile = createImageFile()
                    Log.e("imageFileName ", photoFile!!.absolutePath)
                    if (photoFile != null) {
                        photoURI = FileProvider.getUriForFile(
                            this, "com.velrinex.fpm.provider", photoFile!!
                        )
                        // EXTRA_OUTPUT makes the camera write the full-size image into photoFile
                        // instead of returning a thumbnail; onActivityResult then reads it back
                        // through photoURI.
                        callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(callCameraApplicationIntent, captureImageRequest)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Capture Image Bug: " + e.message)
                    displayMessage(baseContext, "Capture Image Bug: " + e.message)
                }
            } else {
                displayMessage(baseContext, "PictureIntent Null")
            }
        }
    }
    
    /**
     * Reads the cached settings and requires each of the four lists to be present and to be an
     * ArrayList at runtime, because the casts throw otherwise. It then derives the per-km rate and
     * binds the transport and head dropdowns; the sub head dropdown is bound later, per chosen
     * head.
     */
    private fun prepareData()
    {
        responseData=Hawk.get("expenseSettings",null)
        transportList=responseData!!.transportInfo as ArrayList<Transports>
        expenseHeadList=responseData!!.monthlyHead as ArrayList<MonthlyHead>
        motorCycleFairList=responseData!!.motorCycleFare as ArrayList<MotorCycleFare>
        expenseSubHeadList=responseData!!.monthlySubHead as ArrayList<MonthlySubHead>

        // Consults only the first fare entry: an empty list or a blank amount gives 2.5, otherwise
        // that entry's amount string is parsed, so "3" becomes 3.0.
        if(!motorCycleFairList.isEmpty())
        {
            rate= if(motorCycleFairList[0].amount.isNullOrEmpty())
            {
                2.5
            }
            else
            {
                motorCycleFairList[0].amount!!.toDouble()
            }
        }
        else
        {
            rate=2.5
        }

        binding.rateTiEditText.setText("${rate}")

        loadTransportList()
        loadExpenseHead()
    }


    private fun loadTransportList()
    {
        // ArrayAdapter shows each Transports through its toString(), and typing in the field
        // filters on that same text.
        transportAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, transportList)
        transportAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.transportActView.setAdapter(transportAdapter)
    }


    private fun loadExpenseHead()
    {
        expenseHeadAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, expenseHeadList)
        expenseHeadAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.expenseHeadActView.setAdapter(expenseHeadAdapter)
    }


    /**
     * Clears the previous sub head in both the fields and the text box, then keeps only the sub
     * heads whose monthlyHeadId equals headId as a string. A head without sub heads gives an empty
     * dropdown, and validateOtherExpense then does not require one.
     */
    private fun loadSubExpenseHead(headId:String)
    {
        selectedSubHeadList.clear()
        expenseSubHead=""
        expenseSubHeadId=""

        binding.expenseSubHeadActView.setText(expenseSubHead)

        for(item in expenseSubHeadList)
        {
            if (item.monthlyHeadId==headId)
            {
                selectedSubHeadList.add(item)
            }
        }

        expenseSubHeadAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, selectedSubHeadList)
        expenseSubHeadAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.expenseSubHeadActView.setAdapter(expenseSubHeadAdapter)
    }


    /**
     * Fetches settings with the auth token and user id. HTTP 200 with success 1 caches the whole
     * body and builds the form; any other success value, HTTP 401 or any other status shows a
     * toast and closes the screen. A network failure only shows an error and leaves the screen
     * open without dropdown data.
     */
    private fun loadExpenseSettings()
    {
        binding.progressBar.visibility = View.VISIBLE
        ApiService.create().expenseSettings(getAuthToken(),userId)
            .enqueue(object : Callback<ExpenseSettingsResponse> {
                override fun onResponse(
                    call: Call<ExpenseSettingsResponse>,
                    response: Response<ExpenseSettingsResponse>
                ) {
                    binding.progressBar.visibility = View.GONE

                    when(response.raw().code)
                    {
                        200 ->
                        {
                            if (response.body()!!.success==1)
                            {
                                // Cached under the same key onCreate checks, so this request runs
                                // at most once per cache lifetime.
                                Hawk.put("expenseSettings",response.body())
                                prepareData()
                            }
                            else
                            {
                                Utility.showShortToast(mContext, "${response.body()?.message}")
                                finish()
                            }
                        }
                        401 ->
                        {
                            Utility.showShortToast(mContext, "Unauthorised.Login again.")
                            finish()
                        }
                        else ->
                        {
                            Utility.showShortToast(mContext, "http error")
                            finish()
                        }
                    }
                }

                override fun onFailure(call: Call<ExpenseSettingsResponse>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    this@ExpensePlaceActivity.errorToast("Error : " + t.message)
                }
            })
    }

    /**
     * When SmartLocation reports GPS as unavailable, asks the Play services settings client
     * whether the request can be met. Success goes straight to a fix, while a resolvable failure
     * shows the system dialog, whose answer arrives under request code 20001. Other failures end
     * without a fix, so latitude stays 0.0 and validation blocks submission.
     */
    private fun checkLocationSettings() {
        if (!SmartLocation.with(mContext).location().state().isGpsAvailable()) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task: Task<LocationSettingsResponse?> =
                client.checkLocationSettings(builder.build())
            task.addOnSuccessListener(
                OnSuccessListener {
                    getCurrentLocation()
                })
            task.addOnFailureListener(
                OnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        try {
                            e.startResolutionForResult(
                                this,
                                20001
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                        }
                    }
                })
        } else {
            getCurrentLocation()
        }
    }

    private fun getCurrentLocation() {
        // oneFix stops listening after the first location. That fix sets mCurrentLocation,
        // latitude and longitude, turns the status icon green and starts the address lookup.
        SmartLocation.with(mContext).location()
            .config(
                LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(0f)
                    .setInterval(1000)
                    .build()
            )
            .oneFix()
            .start {

                mCurrentLocation = it
                latitude = it.latitude
                longitude = it.longitude
                binding.locationTextView.setText("LAT: $latitude     LON: $longitude")
                binding.locationImageView.setImageDrawable(
                    AppCompatResources.getDrawable(mContext, R.drawable.ic_sync_circle_green)
                )

                searchAddressIntentService()
            }
    }

    /**
     * Limits the choice to a range that ends at launch time and starts 24 hours earlier, so only
     * today and yesterday can be picked.
     */
    private fun showSetDateDialog() {
        val datePickerDialog = DatePickerDialog(
            mContext,
            dateSetListener, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = ctime
        datePickerDialog.datePicker.minDate =
            ctime - TimeUnit.DAYS.toMillis(1)
        datePickerDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Sync validates only the panel chosen by activeExpenseWindow. Each validator fills the
     * activity fields that its post method reads, so validation must run immediately before
     * posting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId)
        {
            R.id.action_sync -> {
                
                if (Utility.isNetworkAvailable(mContext))
                {
                    when(activeExpenseWindow)
                    {
                        1-> 
                        {
                            // A failed validation shows its message as a long toast and sends
                            // nothing.
                            var (validationStatus,validationMsg)=validateTransportExpense()
                        
                            if(validationStatus)
                            {
                                postTransportExpense()
                            }
                            else 
                            {
                                Utility.showLongToast(mContext,validationMsg)                                
                            }
                        }
                        2->
                        {   
                            var (validationStatus,validationMsg)=validateOtherExpense()
                            
                            if(validationStatus)
                            {
                                postMonthlyExpenseData()
                            }
                            else
                            {
                                Utility.showLongToast(mContext,validationMsg)
                            }
                        }                        
                    }
                } 
                else 
                {
                    Utility.showShortToast(mContext, "Please connect to internet.")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    
    
    /**
     * Checks in order and returns at the first failure with its message: a location fix, a chosen
     * transport, from and to text, a positive distance, then a positive number in the rate field.
     * On success it has stored from, to, distance, totalAmount and remarks for
     * postTransportExpense.
     */
    private fun validateTransportExpense():Pair<Boolean,String>
    {
        if(latitude==0.0)
            return Pair(false,"No location found. Please check your location settings.")
        
        if(transportId.isEmpty())
            return Pair(false,"Please select transport.")
        
        transportFrom="${binding.fromTiEditText.text}"
        if(transportFrom.isEmpty())
            return Pair(false,"Please enter where transport start from.")

        transportTo="${binding.toTiEditText.text}"
        if(transportTo.isEmpty())
            return Pair(false,"Please enter where transport end to.")
        
        // Text that is not a number parses to 0.0 and fails the check below: "12.5" gives 12.5,
        // while "abc", "0" and "-3" are all rejected.
        distance=if(binding.distanceTiEditText.text.isNullOrEmpty())
        {
            0.0
        }
        else
        {
            "${binding.distanceTiEditText.text}".toDoubleOrNull() ?: 0.0
        }
        if(distance<=0)
            return Pair(false,"Please enter valid distance.")

        // For id "8" this reads the prefilled per-km rate, so the check confirms that the rate is
        // positive, not the total.
        totalAmount=if(binding.rateTiEditText.text.isNullOrEmpty())
        {
            0.0
        }
        else
        {
            "${binding.rateTiEditText.text}".toDoubleOrNull() ?: 0.0
        }
        if(totalAmount<=0) {
            var msgString= if (transportId=="8") "rate/KM" else "Expense amount"
            return Pair(false, "Please enter valid $msgString.")
        }
        
        remarks="${binding.remarkTiEditText.text}"
        
        return Pair(true,"")
    }
    
    /**
     * Follows the same pattern for the other panel: a fix, a head, a sub head when the head has
     * any, a positive amount and non-empty details. Remarks are optional and copied last.
     */
    private fun validateOtherExpense():Pair<Boolean,String>
    {
        if(latitude==0.0)
            return Pair(false,"No location found. Please check your location settings.")

        if(expenseHeadId.isEmpty())
            return Pair(false,"Please select expense head.")

        if(selectedSubHeadList.isNotEmpty() && expenseSubHeadId.isEmpty())
            return Pair(false,"Please select expense sub head.")

        amount=if(binding.amountTiEditText.text.isNullOrEmpty())
        {
            0.0
        }
        else
        {
            "${binding.amountTiEditText.text}".toDoubleOrNull() ?: 0.0
        }
        if(amount<=0)
            return Pair(false,"Please enter valid amount.")

        detailsOtherExpense="${binding.detailsTiEditText.text}"
        if(detailsOtherExpense.isEmpty())
            return Pair(false,"Please enter expense details.")

        remarkOtherExpense="${binding.remarkOtherTiEditText.text}"

        return Pair(true,"")
    }

    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Dispatches on the request code: 20001 is the location settings dialog, captureImageRequest
     * the camera, the crop library's code a crop result and selectPhoto a gallery pick. Every
     * image branch ends in ProcessImageTask.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    getCurrentLocation()
                }

                // A refusal re-runs the settings check, which can show the dialog again.
                Activity.RESULT_CANCELED -> {
                    checkLocationSettings()
                }
            }
        } else if (requestCode == 111) {
            if (requestCode == 20001) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        getCurrentLocation()
                    }

                    Activity.RESULT_CANCELED -> {
                        checkLocationSettings()
                    }
                }
            }
        } else if (requestCode == captureImageRequest) {
            // Processes only a successful capture, reading it from photoURI, the file the camera
            // was told to write.
            if (resultCode == RESULT_OK) {
                picUri = FileProvider.getUriForFile(
                    this,
                    "com.velrinex.fpm.provider",
                    photoFile!!
                )
                processImageTask = ProcessImageTask(photoURI, false)
                processImageTask!!.execute()
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (data == null) {
                return
            }

            // With isCrop set, the cropped file's own path is used both for decoding and for
            // reading EXIF.
            val result = CropImage.getActivityResult(data)
            val croppedImageUri = result.getUri()
            Log.e(TAG, "Cropped image Path -- " + croppedImageUri.getPath())
            processImageTask = ProcessImageTask(croppedImageUri, true)
            processImageTask!!.execute()
        } else if (requestCode == selectPhoto) {
            when (resultCode) {
                RESULT_OK -> {
                    try {
                        // Decodes the picked image fully and re-encodes it as JPEG at quality 90
                        // into a fresh temp file, so processing always reads a file this app owns
                        // through photoURI.
                        val imageUri = data!!.data
                        val imageStream =
                            contentResolver.openInputStream(imageUri!!)
                        val selectedImageBitmap =
                            imageStream.use { BitmapFactory.decodeStream(it) }

                        photoFile = createImageFile()
                        if (photoFile != null) {
                            photoURI = FileProvider.getUriForFile(
                                this, "com.velrinex.fpm.provider",
                                photoFile!!
                            )
                            picUri = photoURI
                        }

                        // Without a file to write to, the picked image is dropped without a
                        // message to the user.
                        if (photoFile == null) {
                            Log.d(TAG, "Error creating media file, check storage permissions: ")
                            return
                        }

                        try {
                            val fos = FileOutputStream(photoFile)
                            selectedImageBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                90,
                                fos
                            )
                            fos.close()
                        } catch (e: FileNotFoundException) {
                            Log.d(TAG, "File not found: " + e.message)
                        } catch (e: IOException) {
                            Log.d(TAG, "Error accessing file: " + e.message)
                        }

                        processImageTask = ProcessImageTask(photoURI, false)
                        processImageTask!!.execute()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                RESULT_CANCELED -> {
                    Toast.makeText(
                        applicationContext,
                        "Image selection cancelled",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * createTempFile adds a unique number before ".jpg", so two calls in the same millisecond
     * still get different files; names start with "exp_", the user id and the timestamp. The
     * folder is the app-specific pictures directory.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
        val imageFileName = "exp_" + userId + "_" + timeStamp + "_"

        var storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * A path whose file is already gone is simply skipped.
     */
    private fun deleteImageFromStorage(imgPath: String) {
        val deletedPath = File(imgPath)
        if (deletedPath.exists()) {
            deletedPath.delete()
        }
    }


    private fun displayMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Decodes the whole image, rotates it by its EXIF orientation (90, 180 or 270 degrees,
     * otherwise 0), then scales it through getResizedBitmap. EXIF comes from the crop file's path
     * or from photoFile, so photoFile must still point at the capture or at the gallery copy.
     * FileNotFoundException and IllegalStateException are rethrown for ProcessImageTask to report.
     */
    private fun processCapturedImage(uri: Uri, isCroppedImage: Boolean): Bitmap {
        try {
            val originalBitmapForHeight = contentResolver.openInputStream(uri).use {
                BitmapFactory.decodeStream(it)
            }

            Log.e(TAG, uri.path!!)
            var rotatedBitmap: Bitmap? = null
            try {
                val ei = if (isCroppedImage) {
                    ExifInterface(uri.path!!)
                } else {
                    ExifInterface(
                        photoFile!!.absolutePath
                    )
                }

                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                Log.d("EXIF", "Exif: $orientation")

                // Fixing the photo orientation
                val matrix = Matrix()
                val rotationAngle: Int
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotationAngle = 90
                        Log.d("EXIF 90", "Exif: $orientation")
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotationAngle = 180
                        Log.d("EXIF 180", "Exif: $orientation")
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotationAngle = 270
                        Log.d("EXIF 270", "Exif: $orientation")
                    }

                    else -> rotationAngle = 0
                }
                // Rotation applies to the full decoded size: a 4000x3000 image tagged ROTATE_90
                // becomes 3000x4000 before resizing.
                matrix.postRotate(rotationAngle.toFloat())
                rotatedBitmap = Bitmap.createBitmap(
                    originalBitmapForHeight,
                    0,
                    0,
                    originalBitmapForHeight.width,
                    originalBitmapForHeight.height,
                    matrix,
                    false
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }


            finalBitmap = getResizedBitmap(rotatedBitmap!!, 640, 960)
            Log.e(
                "resizedBitmap H-W-Size", finalBitmap.height.toString()
                        + " - " + finalBitmap.width + " - " + sizeOf(
                    finalBitmap
                )
                        + ""
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            throw e
        }

        return finalBitmap
    }

    /**
     * Fits a portrait image to 640 wide and a landscape image to 960 wide, keeping the aspect
     * ratio, and never enlarges. For 3000x4000, the ratio 1.333 gives a target of 640x853 and a
     * scale of 0.213. For 4000x3000, the ratio 0.75 gives 960x720 and a scale of 0.24. For
     * 600x800, 600 is not above 640, so both scales stay 1.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        var newWidth = newWidth.toFloat()
        var newHeight = newHeight.toFloat()
        val width = bm.width
        val height = bm.height
        val ratio = height.toFloat() / width.toFloat()

        //Check image orientation
        if (width > height) // Landscape Image
        {
            // Landscape images take the larger bound, 960, as their target width.
            newWidth = newHeight
        }

        // The height follows from the original ratio, so both scale factors come out equal and the
        // image is never stretched.
        newHeight = newWidth * ratio
        var scaleWidth = 1f
        var scaleHeight = 1f
        if (width > newWidth) {
            scaleWidth = newWidth / width.toFloat()
            scaleHeight = newHeight / height.toFloat()
        }

// CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
        // Recycles the input once a different bitmap exists, so callers must not use the bitmap
        // they passed in afterwards.
        if (resizedBitmap != bm) {
            bm.recycle()
        }
        return resizedBitmap
    }


    /**
     * Writes the bitmap as JPEG at quality 90 into the app pictures folder as exp_ followed by a
     * timestamp to the second, replacing any file already at that name. It returns that path and
     * also stores it in mCurrentPhotoPath; write errors are only logged, and the path is returned
     * anyway.
     */
    private fun saveImageInSD(finalBmp: Bitmap): String {
        var finalPath: String
        val mediaStorage = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // Create the storage directory if it does not exist
        if (!mediaStorage!!.exists()) {
            if (!mediaStorage.mkdirs()) {
                Log.d(TAG, "Oops! Failed create Image directory")
            }
        }

        // Create a media file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        resizedImagePath = (mediaStorage.path + File.separator
                + "exp_" + timeStamp
                + ".jpg")
        val mediaFile = File(resizedImagePath)
        if (mediaFile.exists()) mediaFile.delete()
        try {
            val fos = FileOutputStream(mediaFile)
            finalBmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.e(
            "resizedBitmap H-W-Size:",
            finalBmp.height.toString()
                    + " - " + finalBmp.width + " - " + sizeOf(
                finalBmp
            )
                    + "=>" + resizedImagePath
        )

        finalPath = resizedImagePath!!
        mCurrentPhotoPath = finalPath
        return finalPath
    }

    /**
     * Logs the in-memory size and a trial JPEG size, then returns byteCount in KB: a 640x853
     * ARGB_8888 bitmap holds 640*853*4 = 2,183,680 bytes, so 2132 is returned.
     */
    private fun sizeOf(data: Bitmap): Int {
        val temp = BitmapCompat.getAllocationByteCount(data)
        val kb = temp / 1024
        Log.e("Bitmap in byte - KB", "$temp-$kb")

        val baos = ByteArrayOutputStream()
        data.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        var jpgSize = baos.toByteArray().size.toLong()
        jpgSize = jpgSize / 1024

        Log.e("Bitmap Size in jpeg 90", " KB < $jpgSize")
        return data.byteCount / 1024
    }


    /**
     * Receiver for data sent from FetchAddressIntentService.
     */
    private inner class AddressResultReceiver constructor(handler: Handler) :
        ResultReceiver(handler) {
        /**
         * Result code 0 means the service found an address, which is shown under the coordinates;
         * any other code falls back to the web geocoder for mCurrentLocation. The bundle must
         * carry RESULT_DATA_KEY in both cases, because the value is read as non-null.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Display the address string or an error message sent from the intent service.
            mCurrentAddress =
                resultData.getString("com.velrinex.fpm.RESULT_DATA_KEY")!!

            // Show the address if one was found, otherwise look it up online.
            if (resultCode == 0) {
                Log.e(TAG, "Address found: $mCurrentAddress")
                binding.locationTextView.setText(
                    "LAT: $latitude     LON: $longitude" + "\n" + mCurrentAddress
                )
            } else {
                Log.e(TAG, "Address not found")
                requestAddress(mCurrentLocation)
            }

            mAddressRequested = false
        }
    }

    /**
     * Shows a searching placeholder, then starts FetchAddressIntentService as a foreground service
     * with the receiver and the fix; the reply comes back through AddressResultReceiver.
     */
    private fun searchAddressIntentService() {
        binding.locationTextView.setText(
            "LAT: $latitude     LON: $longitude" + "\n" + "Searching address..."
        )
        val intent = Intent(mContext, FetchAddressIntentService::class.java)
        intent.putExtra("com.velrinex.fpm.RECEIVER", mResultReceiver)
        intent.putExtra("com.velrinex.fpm.LOCATION_DATA_EXTRA", mCurrentLocation)
        ContextCompat.startForegroundService(mContext, intent)
    }

    private fun requestAddress(currentLoc: Location) {

        // Formats the coordinates under Locale.ENGLISH so they always use a dot as the decimal
        // separator, and asks for the reply in the device's language.
        val webUrl = String.format(
            Locale.ENGLISH,
            "http://maps.googleapis.com/maps/api/geocode/json?latlng=%1\$f,%2\$f&sensor=true&language="
                    + Locale.getDefault().language, currentLoc.latitude,
            currentLoc.longitude
        )

        ApiService.create().getAddress(webUrl).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                when (response.raw().code) {
                    200 -> {
                        var jsonObject: JSONObject
                        var jsonArray: JSONArray

                        // Reads the body one byte at a time into memory and decodes it as UTF-8; a
                        // read error stops the loop, and whatever arrived is still parsed.
                        val stream = response.body()!!.byteStream()
                        val builder = StringBuilder()
                        val bytes = ByteArrayOutputStream()
                        var byteRead = 0
                        while (byteRead != -1) {
                            try {
                                byteRead = stream.read()
                                if (byteRead != -1) bytes.write(byteRead)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                break
                            }
                        }
                        response.body()?.close()
                        builder.append(bytes.toString("UTF-8"))
                        try {
                            jsonObject = JSONObject(builder.toString())
                            // Uses the reply only when its status is "OK" and it has at least one
                            // result. The first result's formatted_address replaces the whole
                            // location text, dropping the coordinate line.
                            if ("OK".equals(jsonObject.getString("status"), ignoreCase = true)) {
                                jsonArray = jsonObject.getJSONArray("results")
                                if (jsonArray.length() > 0) {
                                    mCurrentAddress =
                                        "" + jsonArray.getJSONObject(0)
                                            .getString("formatted_address")
                                    binding.locationTextView.setText(mCurrentAddress)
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
                    }
                    else -> {
                        ifNoLocationFound()
                    }
                }

            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("onFailure ---> ", t.toString())
                ifNoLocationFound()
            }
        })

    }

    /**
     * Only logs, with no visible change; mCurrentAddress keeps whatever the service returned.
     */
    private fun ifNoLocationFound() {
        Log.e("ifNoLocationFound()", "No Location Found")
    }
    
    //Post expense data with image
    private fun postMonthlyExpenseData() {

        // making multipart data
        val uid = userId.toRequestBody("text/plain".toMediaTypeOrNull())
        // Every field goes as a text/plain part, followed by one file part per image path, under a
        // blocking progress dialog. For this post, HTTP 200 alone counts as success and clears the
        // form, images included.
        val level = userLevel.toRequestBody("text/plain".toMediaTypeOrNull())
        val head = expenseHead.toRequestBody("text/plain".toMediaTypeOrNull())
        val subHead = expenseSubHead.toRequestBody("text/plain".toMediaTypeOrNull())
        // Shadows the amount field with its text part; the Double goes through toString, so 150 is
        // sent as "150.0".
        val amount = amount.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val remarks = remarkOtherExpense.toRequestBody("text/plain".toMediaTypeOrNull())
        val details = detailsOtherExpense.toRequestBody("text/plain".toMediaTypeOrNull())
        val address = mCurrentAddress.toRequestBody("text/plain".toMediaTypeOrNull())
        val lat = latitude.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val lon = longitude.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // Adds one part per stored path, so no images means no file parts.
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        for (imagePath in imagePaths) {
            parts.add(prepareFilePart("photo", imagePath))
        }

        Utility.showProgressDialog(mContext,false)

        ApiService.create().postMonthlyExpenseData(getAuthToken(),
            uid,
            level,
            head,
            subHead,
            amount,
            details,
            remarks,
            address,
            lat,
            lon,
            parts
        )
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                   Utility.hideProgressDialog()

                    when (response.raw().code) {
                        200 -> {
                            Toast.makeText(this@ExpensePlaceActivity, "Expense Submitted Successfully!!!", Toast.LENGTH_LONG).show()
                            clearOtherExpenseForm()
                        }
                        401 -> {
                            Utility.showShortToast(mContext, "User unauthorised. Please login again.")
                            finish()
                        }
                        else -> Utility.showShortToast(mContext, "http error")
                    }
                }

                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@ExpensePlaceActivity.errorToast("Error : " + t.message)
                }

            })

    }

    private fun clearTransportExpenseForm()
    {
        transportId=""
        transportName=""
        binding.transportActView.setText(transportName,false)
        transportFrom=""
        binding.fromTiEditText.setText(transportFrom)
        transportTo=""
        binding.toTiEditText.setText(transportTo)
        distance=0.0
        binding.distanceTiEditText.setText("")
        remarks=""
        binding.remarkTiEditText.setText("")
    }

    private fun clearOtherExpenseForm()
    {
        expenseHead=""
        expenseHeadId=""
        binding.expenseHeadActView.setText(expenseHead,false)
        expenseSubHead=""
        expenseSubHeadId=""
        binding.expenseSubHeadActView.setText(expenseSubHead,false)
        amount=0.0
        binding.amountTiEditText.setText("")
        detailsOtherExpense=""
        binding.detailsTiEditText.setText("")
        remarkOtherExpense=""
        binding.remarkOtherTiEditText.setText("")
        imagePaths.clear()
        mAdapter.notifyDataSetChanged()
    }

    // converting path to MultipartBody.Part
    private fun prepareFilePart(partName: String, path: String): MultipartBody.Part {
        Log.e(TAG, "imagePath : $path")
        val file = File(path)

        // Parsing any Media type file
        val fileUri = Uri.fromFile(file)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("imagefile[]", file.name, requestBody)
    }


    private fun postTransportExpense() {
        
        // Sends the validated transport fields as plain arguments, under a blocking progress
        // dialog.
        Utility.showProgressDialog(mContext,false)

        val paramService = ApiService.create()

        paramService.postTransportExpense(getAuthToken(),
            transportId,
            transportFrom,
            transportTo,
            distance,
            rate,
            if(transportId=="8") rate*distance else totalAmount,
            if(transportId=="8") remarks else remarks+"\n"+"Non motorcycle",
            userId,
            mCurrentAddress,
            latitude,
            longitude
        )
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    Utility.hideProgressDialog()

                    when (response.raw().code) {
                        200 -> {
                            // Here a 200 still needs success 1 before the form is cleared;
                            // otherwise the server's message, or a generic one, is shown.
                            if (response.body()!!.success == 1) {
                                Toast.makeText(this@ExpensePlaceActivity, "Expense Submitted Successfully!!!", Toast.LENGTH_LONG).show()
                                clearTransportExpenseForm()
                            }
                                else
                                this@ExpensePlaceActivity.errorToast(response.body()?.getMessage() ?: "Error occurred")
                        }
                        401 -> {
                            Utility.showShortToast(mContext, "User unauthorised. Please login again.")
                            finish()
                        }
                        else -> Utility.showShortToast(mContext, "http error")
                    }
                }

                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    Toast.makeText(mContext, "${t.message}", Toast.LENGTH_SHORT).show()
                }

            })
    }


    //Background Asynctask to process the image
    @SuppressLint("StaticFieldLeak")
    private inner class ProcessImageTask(var uri: Uri, var isCrop: Boolean) :
        AsyncTask<String?, Int?, Bitmap>() {
        /**
         * Set by doInBackground when processing throws; onPostExecute then shows an error instead
         * of saving the 1x1 placeholder.
         */
        private var failed = false

        /**
         * Runs the decode, rotation and resize off the main thread; the result is also stored in
         * finalBitmap.
         */
        override fun doInBackground(vararg p0: String?): Bitmap {
            try {
                finalBitmap = processCapturedImage(uri, isCrop)
            } catch (e: Exception) {
                e.printStackTrace()
                failed = true
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            return finalBitmap
        }

        override fun onPreExecute() {
            super.onPreExecute()
            binding.progressBar.visibility = View.VISIBLE
        }

        /**
         * Runs on the main thread: saves the processed bitmap as a new JPEG and appends that path
         * to the shared list. For uncropped images frontImagePath takes mCurrentPhotoPath, which
         * saveImageInSD has just set to the saved path.
         */
        override fun onPostExecute(result: Bitmap) {
            binding.progressBar.visibility = View.GONE
            if (failed) {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_LONG).show()
                return
            }
            val resizedImagePath = saveImageInSD(finalBitmap)
            if (isCrop) {
                frontImagePath = uri.path!!
            } else {
                frontImagePath = mCurrentPhotoPath
            }
            imagePaths.add(resizedImagePath)
            mAdapter.notifyDataSetChanged()
        }
    }
}
