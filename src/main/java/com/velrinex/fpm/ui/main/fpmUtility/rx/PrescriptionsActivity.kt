/*
 * Lists the user's prescriptions for one chosen day, lets the user add, edit or delete them, and
 * uploads the unsynced ones to the server one at a time. The date picker sets myCalendar, which
 * yields queryDate for PrescriptionViewModel and the upper-cased label on screen. The observed
 * prescription list then drives the adapter and the empty-state layout. A sync round starts from
 * the menu: DBViewModel returns the unsynced rows, syncPrescriptions picks the next row not yet in
 * loggerList, and requestPrescriptionSync uploads it through MainViewModel. The syncRxResult
 * observer then marks that row synced and calls syncPrescriptions again until no rows remain. When
 * Hawk holds no daily feeding value, init fetches the daily feeding rules, or closes the screen if
 * there is no network.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityPrescriptionsBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.model.StatusLog
import com.velrinex.fpm.model.httpResponse.rx.DailyFeedingTypeResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getImagePathFromUri
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * Acts as the adapter's click listener, so onItemClicked receives row, edit and delete taps with
 * an adapter position, and that position indexes prescriptionList.
 */
class PrescriptionsActivity : AppCompatActivity(), PrescriptionsRVAdapter.ItemClickListener {

    lateinit var binding: ActivityPrescriptionsBinding
    lateinit var db: AppDatabase
    internal lateinit var mContext: Context
    /**
     * Rows of the shown day as last emitted by PrescriptionViewModel; adapter positions index into
     * it, so it is replaced together with the adapter in updateUI.
     */
    private var prescriptionList: List<PrescriptionModel> = arrayListOf()
    /**
     * Queue for the current sync round, filled from DBViewModel; entries are not removed, and
     * finished ones are skipped through loggerList instead.
     */
    private var unSyncedPrescriptions: List<PrescriptionModel>? = arrayListOf()
    /**
     * The row currently being uploaded; syncPrescriptions sets it and the syncRxResult observer
     * reads it to know which row to mark, so the loop keeps one upload in flight at a time.
     */
    private var prescriptionModel: PrescriptionModel ?= null
    private lateinit var mainViewModel: MainViewModel
    private lateinit var prescriptionViewModel: PrescriptionViewModel
    private lateinit var prescriptionAdapter: PrescriptionsRVAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var dbViewModel: DBViewModel
    /**
     * Ids handled in this activity instance, whether uploaded or skipped for a missing image; the
     * code only appends to it, so a handled id is not picked again while this activity lives.
     */
    private val loggerList: ArrayList<StatusLog> = arrayListOf()

    @SuppressLint("SimpleDateFormat")
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat: String = "dd MMM yyyy"
    /**
     * Display format for the date label; the result is upper-cased before display, so the
     * three-letter month shows in capitals.
     */
    val sdf: SimpleDateFormat = SimpleDateFormat(myFormat, Locale.US)
    /**
     * The single source of the selected day; both formats above are applied to it, and the date
     * picker opens on it.
     */
    internal var myCalendar: Calendar = Calendar.getInstance()
    lateinit var queryDate: String
    lateinit var qDate: String
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Copies the picked day into myCalendar; the picker gives a zero-based month, which matches
     * Calendar.MONTH, so it is stored unchanged.
     */
    val dateSetListener = OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = monthOfYear
        myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        updateDateInView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityPrescriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My Prescriptions"

        // Runs after setContentView because init writes to views through the binding.
        init()
    }

    fun init() {
        // Hawk must be built before the Hawk.contains check below and before loadDailyFeedingType
        // stores its result.
        Hawk.init(this).build()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!

        // Both strings start at today, since myCalendar was created with the current time.
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase()

        // The value is fetched only when the key is missing. Offline, the screen closes, but the
        // rest of init still runs, because finish does not stop this method.
        if (!Hawk.contains("daily_feeding")){
            if (Utility.isNetworkAvailable(mContext)){
                loadDailyFeedingType()
            }else{
                Utility.showLongToast(mContext, "Please connect to internet.")
                finish()
            }
        }

        mLayoutManager = LinearLayoutManager(mContext)
        binding.content.recyclerView.layoutManager = mLayoutManager

        // initViewModel needs queryDate already set, because the prescription factory takes it.
        initViewModel()
        updateUI()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.content.prescriptionContainerLayout.setOnClickListener {
            goToImageCapture()
        }

        // Captured once when the listeners are set, so the picker's upper limit is the time the
        // screen opened, not the time of the tap.
        val currTime = System.currentTimeMillis()
        binding.content.dateRelativeLayout.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                mContext,
                dateSetListener,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.datePicker.maxDate = currTime
            // Thirty days is 2,592,000,000 ms, so the picker allows only the thirty days before
            // currTime, up to currTime itself.
            val oldTime = currTime - TimeUnit.DAYS.toMillis(30)
            datePickerDialog.datePicker.minDate = oldTime

            datePickerDialog.show()
        }

        // The floating button opens capture with the default status 1, as the container does at
        // first.
        binding.fab.setOnClickListener {
            goToImageCapture()
        }
    }

    private fun initViewModel() {
        // DBViewModel and MainViewModel share one factory type; ViewModelProvider keeps one
        // instance per class for this activity, so later gets return the same objects.
        var factory: ViewModelProvider.Factory =
            MainViewViewModelFactory(application)
        dbViewModel = ViewModelProvider(this, factory).get(DBViewModel::class.java)

        // queryDate reaches the view model only at creation; later date changes go through
        // setDate.
        factory = PrescriptionViewModelFactory(application, queryDate)
        prescriptionViewModel = ViewModelProvider(this, factory).get(PrescriptionViewModel::class.java)

        factory = MainViewViewModelFactory(application)
        mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        initSubscriptions()
    }

    private fun initSubscriptions() {

        // Fires after the sync menu requests allUnSyncedPrescription; an empty list does nothing,
        // so no round starts and no completion toast appears.
        dbViewModel.allUnSyncedPrescriptionListResult.observe(this){
            val resource =it ?: return@observe
            if (resource is Resource.Failure) {
                generateErrorMessage(resource)
            }
            if (resource is Resource.Success) {
                if (resource.response.isNotEmpty()) {
                    unSyncedPrescriptions = resource.response
                    syncPrescriptions()
                }
            }
        }

        // Advances the sync loop: on a success of 1 the current row gets state 2 with a timestamp,
        // goes into loggerList, and the next row is requested. Any other success value, or a
        // failure, stops the loop with the rest of the queue untouched.
        mainViewModel.syncRxResult.observe(this) {

            val resource = it ?: return@observe
            if (resource is Resource.Failure) {
                generateErrorMessage(resource)
            }
            if (resource is Resource.Success) {
                if (resource.response.success == 1) {
                    // Ignores a result that arrives with no upload in progress.
                    if (prescriptionModel == null) return@observe

                    prescriptionModel?.let {
                        dbViewModel.updateRxSyncState(
                            it.id, Utility.currentDateTime(), 2
                        )
                    }

                    // Logging the id before calling syncPrescriptions is what makes the next
                    // first() lookup skip this row.
                    loggerList.add(StatusLog(prescriptionModel!!.id, 1))
                    Utility.sendNotification(
                        mContext,
                        "Rx",
                        "SyncComplete Rx ${prescriptionModel?.id}",
                        123
                    )
                    syncPrescriptions()
                }
            }
        }

        // Only reports errors; a successful state update needs no action here.
        dbViewModel.updateRxSyncStateResult.observe(this){
            val resource: Resource<*>? = it
            if (resource==null){
                return@observe
            }
            if (resource is Resource.Failure<*>) {
                generateErrorMessage(resource)
            }
        }
    }

    private fun syncPrescriptions(){
        // A null or empty queue returns without any toast.
        if (!unSyncedPrescriptions.isNullOrEmpty()){
            try {
                // next prescription that has not been handled in this sync round
                prescriptionModel = unSyncedPrescriptions!!.first {
                    !loggerList.map { log -> log.syncIndex }.contains(it.id)
                }

                // This check always passes, because first either returns a row or throws.
                if (prescriptionModel != null){
                    Utility.sendNotification(
                        mContext,
                        "Rx",
                        "Syncing Rx ${prescriptionModel?.id}",
                        123
                    )
                    requestPrescriptionSync(prescriptionModel!!)
                }
            } catch (e: NoSuchElementException){
                Utility.hideProgressDialog()
                successToast("All Rx synchronized")
            }
        }
    }

    /**
     * Builds the multipart upload for one row and hands it to MainViewModel; the result comes back
     * through syncRxResult, not from this method. It runs in lifecycleScope, so the work is
     * cancelled when the activity is destroyed.
     */
    private fun requestPrescriptionSync(prescriptionModel: PrescriptionModel) {
        lifecycleScope.launch {
            // imgPath is first parsed as a Uri and resolved to a file path; if that throws, it is
            // used as a plain file path. A null imgPath also throws in the fallback, which asserts
            // it again.
            val file = try {
                val uri = Uri.parse(prescriptionModel.imgPath!!)
                val imagePathFromUri: String =
                    this@PrescriptionsActivity.getImagePathFromUri(uri)
                File(imagePathFromUri)
            } catch (e: Exception) {
                File(prescriptionModel.imgPath!!)
            }

            // Only an existing regular file is uploaded; otherwise the row gets state 3 and is
            // skipped.
            if (file.isFile && file.exists()) {
                // The compressed copy, not the original image, is what gets sent.
                val outImg: File =
                    Utility.compressImage(this@PrescriptionsActivity, file, 200, 80)
                val requestBody: RequestBody =
                    outImg.asRequestBody("image/*".toMediaTypeOrNull())

                // The file name is rx_, then the user id, an underscore, presDateTime and a .jpeg
                // suffix, sent under the form field imagefile.
                val multiPartBody: MultipartBody.Part =
                    MultipartBody.Part.createFormData(
                        "imagefile",
                        "rx_" + AppUtil.userID() + "_" + prescriptionModel.presDateTime + ".jpeg",
                        requestBody
                    )

                val userId =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), AppUtil.userID())
                val deviceId =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), AppUtil.imei())
                // The dateTime part is always sent as an empty string.
                val dateTime =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), "")
                // Null when presDate is null; the !! in the post call would then throw inside this
                // coroutine.
                val prescribedDate =
                    prescriptionModel.presDate?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }
                // keep only the code part of each "code:name" entry
                val prescribedProductCode = try {
                    // Example: a productCode of A1:Tea, B2:Milk becomes A1, B2, since joinToString
                    // separates with a comma and a space by default.
                    val productCodeList = prescriptionModel.productCode!!.split(",").map { it.split(":")[0].trim() }
                    val productCodes: String = productCodeList.joinToString()
                    RequestBody.create("text/plain".toMediaTypeOrNull(), productCodes)
                } catch (e: UnsupportedOperationException) {
                    val productCodes: String = prescriptionModel.productCode!!.split(":")[0].trim()
                    RequestBody.create("text/plain".toMediaTypeOrNull(), productCodes)
                }

                // These optional fields become null when their source is null, and the post call
                // asserts each one with !!, so every one must be set for the upload to go out.
                val competitorBrandCode =
                    prescriptionModel.competitorBrandCode?.let {
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val doctorCategory =
                    prescriptionModel.doctorType?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val doctorCode =
                    prescriptionModel.doctorCode?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val organizationCode =
                    prescriptionModel.institution?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val latitude =
                    prescriptionModel.latitude?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val longitude =
                    prescriptionModel.longitude?.let{
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                // The level1 field is sent as the userAdId part.
                val userAdId =
                    prescriptionModel.level1?.let {
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val referrence_number =
                    prescriptionModel.referenceNumber?.let {
                        RequestBody.create("text/plain".toMediaTypeOrNull(), it)
                    }

                val daily_feeding =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), prescriptionModel.dailyFeeding)

                // The call passes parts by position, with the image part second to last and the
                // reference number last, so the order must match postPrescription's parameters.
                mainViewModel.postPrescription(
                    userId,
                    userAdId!!,
                    deviceId,
                    dateTime,
                    prescribedDate!!,
                    prescribedProductCode,
                    daily_feeding,
                    competitorBrandCode!!,
                    doctorCategory!!,
                    doctorCode!!,
                    organizationCode!!,
                    latitude!!,
                    longitude!!,
                    multiPartBody,
                    referrence_number!!
                )
            }else{
                // No image: the row gets state 3 in the database and in the queued copy, is logged
                // as handled, and the loop moves on, so one missing file does not halt the round.
                this@PrescriptionsActivity.errorToast("No Rx image found for doctor ${prescriptionModel.doctorName}")
                dbViewModel.updateRxSyncState(
                    prescriptionModel.id, Utility.currentDateTime(), 3
                )
                // first would throw if the id were absent, but this row was taken from this same
                // queue.
                val p = unSyncedPrescriptions?.first { it.id == prescriptionModel.id }
                p?.status = 3
                loggerList.add(StatusLog(prescriptionModel.id, 1))
                syncPrescriptions()
            }
        }
    }

    /**
     * status defaults to 1 and is sent as the status extra; the empty-list container path opens
     * AddPrescriptionActivity without it.
     */
    private fun goToImageCapture(status: Int = (1)) {
        val mIntent = Intent(this, AddPrescriptionActivity::class.java)
        mIntent.putExtra("status", status)
        startActivity(mIntent)
    }

    private fun updateUI() {
        // Each emission rebuilds the adapter from the new list, so adapter positions match
        // prescriptionList.
        prescriptionViewModel.prescriptions.observe(this) { prescriptionsModels ->
            if (prescriptionsModels.isNotEmpty()) {
                prescriptionList = prescriptionsModels
                binding.content.noOrderLayout.visibility = View.GONE
                binding.content.totalLayout.visibility = View.VISIBLE
                binding.content.recyclerView.visibility = View.VISIBLE
                // While rows exist, the container does nothing on click; only the floating button
                // adds a prescription.
                binding.content.prescriptionContainerLayout.setOnClickListener { }
                binding.content.totalTextView.text = "${prescriptionList.size}"
                prescriptionAdapter = PrescriptionsRVAdapter(mContext, prescriptionList)
                binding.content.recyclerView.adapter = prescriptionAdapter
                prescriptionAdapter.setClickListener(this)
            } else {
                binding.content.recyclerView.visibility = View.GONE
                binding.content.totalLayout.visibility = View.GONE
                binding.content.noOrderLayout.visibility = View.VISIBLE

                //set Event for prescriptionContainer
                binding.content.prescriptionContainerLayout.setOnClickListener {
                    startActivity(Intent(this, AddPrescriptionActivity::class.java))

                    queryDate = dateFormat.format(myCalendar.time)
                    val mDate = sdf.format(myCalendar.time)
                    binding.content.dateTextView.text = mDate.uppercase()

                    prescriptionViewModel.setDate(queryDate)
                }
            }
        }
    }

    /**
     * type is matched case-insensitively; edit goes straight to goToEditActivity, while row first
     * blocks status 2, which the toast calls synced.
     */
    override fun onItemClicked(position: Int, type: String) {
        if (type.equals("edit", ignoreCase = true)) {
            goToEditActivity(position, type)
        } else if (type.equals("delete", ignoreCase = true)) {
            showRxDeleteDialog(position)
        } else if (type.equals("row", ignoreCase = true)) {
            if (prescriptionList[position].status != 2) {
                goToEditActivity(position, type)
            } else {
                Toast.makeText(mContext, "You can't edit synced prescription!!!", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun deletePrescription(position: Int) {
        // Runs the Room delete on a new thread, so it stays off the main thread, and shows the
        // toast on the main thread.
        Single.fromCallable {
            db.prescriptionDao().deletePrescription(prescriptionList[position])
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Utility.showShortToast(mContext, "Prescription deleted successfully!")
        }
    }

    private fun goToEditActivity(position: Int, type: String) {
        // Status 0 passes the row's id, image path and date as extras with hasUpdate false. Status
        // 1 shares the whole row through Config.prescriptionModel with hasUpdate true, so the edit
        // screen reads it from there. Any other status, including 2 and 3, only shows a toast.
        when (prescriptionList[position].status) {
            0 -> {
                val intent = Intent(mContext, PrescriptionEditActivity::class.java)
                intent.putExtra("pid", prescriptionList[position].id)
                intent.putExtra("imgPath", prescriptionList[position].imgPath)
                intent.putExtra("date", prescriptionList[position].presDate)
                intent.putExtra("hasUpdate", false)
                startActivity(intent)
            }
            1 -> {
                Config.prescriptionModel = prescriptionList[position]
                val intent = Intent(mContext, PrescriptionEditActivity::class.java)
                intent.putExtra("hasUpdate", true)
                startActivity(intent)
            }
            else -> Utility.showShortToast(mContext, "You can't edit synced item")
        }
    }

    private fun showRxDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)

        // Set the alert dialog title
        builder.setTitle("Delete Prescription!")

        // Display a message on alert dialog
        builder.setMessage("Do you want to delete this prescription?")

        // Set a positive button and its click listener on alert dialog
        builder.setCancelable(true)
        // Deletion runs only from Yes; because the dialog is cancelable, back or an outside tap
        // leaves the row in place.
        builder.setPositiveButton("Yes") { _, _ ->
            deletePrescription(position)
        }

        // Display a negative button on alert dialog
        builder.setNegativeButton("No") { di, _ ->
            di.cancel()
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()

        // Display the alert dialog on app interface
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The action_sync item in menu_orders starts a sync round.
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    @SuppressLint("SimpleDateFormat")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Confirming the dialog asks DBViewModel for unsynced rows, and the observers drive the
        // rest of the round. This branch does not return, so the item also reaches super.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                Utility.showMyDialog(mContext,
                    "Rx Sync",
                    "Do you want to sync now ?",
                    "Ok",
                    { _, _ ->
                        dbViewModel.allUnSyncedPrescription()
                    },
                    "Cancel",
                    { dialog, _ -> dialog.dismiss() })
            } else Utility.showNoInternetDialog(mContext, this, false)
        }
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes the label and the query key from myCalendar, then points the view model at the new
     * day. The provider returns the existing PrescriptionViewModel, so the new factory and its
     * queryDate go unused, and setDate performs the switch.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val mDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = mDate.uppercase()

        prescriptionViewModel =
            ViewModelProvider(this, PrescriptionViewModelFactory(application, queryDate))[PrescriptionViewModel::class.java]
        prescriptionViewModel.setDate(queryDate)
        updateUI()
    }

    /**
     * On HTTP 200 with success 1, the dailyFeeding value is stored under daily_feeding, and init
     * then skips this fetch on later launches.
     */
    private fun loadDailyFeedingType() {
        Utility.showProgressDialog(this)

        ApiService.Factory.create().dailyFeedingRules().enqueue(object : Callback<DailyFeedingTypeResponse> {
            override fun onResponse(
                call: Call<DailyFeedingTypeResponse>,
                response: Response<DailyFeedingTypeResponse>
            ) {
                // Retrofit delivers this callback on the main thread, so the dialog and toasts can
                // be handled here directly.
                Utility.hideProgressDialog()

                // Any other HTTP code only closes the progress dialog and leaves the screen open
                // with nothing cached.
                if (response.raw().code == 200) {
                    if (response.body()?.success == 1){
                        Hawk.put("daily_feeding", response.body()?.data?.dailyFeeding)
                    }else{
                        Utility.showLongToast(mContext, "${response.body()?.message}")
                        finish()
                    }

                }
            }

            // A network failure also leaves the screen open; with the key still missing, the next
            // init tries again.
            override fun onFailure(call: Call<DailyFeedingTypeResponse>, t: Throwable) {
                Utility.hideProgressDialog()
            }
        })
    }
}
