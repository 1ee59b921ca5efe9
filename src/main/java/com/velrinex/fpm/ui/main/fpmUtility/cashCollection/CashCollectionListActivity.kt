/*
 * Shows the cash collections stored for one chosen day, lets the user delete entries with status
 * 0, and uploads unsent entries to the server. On start it reads user keys from Hawk and wires
 * three view models. On first use it fetches payment modes and banks and saves them as JSON for
 * later screens. Picking a date passes the day to CashCollectionViewModel, whose LiveData refills
 * cashCollectionList and the totals. The sync menu asks DBViewModel for unsent rows and may ask
 * about duplicates. It then loads each row's customer off the main thread, posts a multipart
 * request, and writes the server's status back to the local table.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cashCollection

import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCashCollectionsBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashCollectionListActivity : BaseActivity() {

    lateinit var db: AppDatabase
    lateinit var cashCollectionRVAdapter: CashCollectionRVAdapter
    lateinit var binding: ActivityCashCollectionsBinding

    private lateinit var viewModel: MainViewModel
    private lateinit var dbViewModel: DBViewModel
    private lateinit var cashCollectionViewModel: CashCollectionViewModel

    /**
     * The adapter holds this same list object, and the observers change it in place and then
     * notify. Reassigning the field would leave the adapter showing a stale list.
     */
    var cashCollectionList = ArrayList<CashCollectionModel>()

    internal lateinit var uId: String
    internal lateinit var imei: String
    internal lateinit var business: String
    internal lateinit var levelCode: String
    /**
     * queryDate uses the yyyy-MM-dd pattern that is handed to CashCollectionViewModel. qDate holds
     * the display form from sdf.
     */
    lateinit var queryDate: String
    lateinit var qDate:String

    /**
     * Read from Hawk in init. It stays true until the first successful fetch of modes and banks
     * stores false.
     */
    var isFirst:Boolean = true

    /**
     * The rows for the current sync round. Its size appears in the "sync started" notification
     * text.
     */
    var unSyncedCashCollections: List<CashCollectionModel> = ArrayList()
    /**
     * Sent as "Y" or "N" in every request of a round. It is set by the duplicate dialog's buttons.
     */
    private var syncDuplicateEntry: Boolean = false
    private val channelId = "ACIFPM"
    /**
     * Every "sync started" notification reuses this id, so each one replaces the last. Error
     * notifications use time-based ids instead.
     */
    private val cashNotificationId = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashCollectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My Collections"
        init()
    }

    // On first run, payment modes and banks are fetched from the server
    fun init() {
        // This must run before initViewModel, because CashCollectionViewModelFactory takes
        // queryDate as its starting day.
        queryDate = dateFormat.format(myCalendar.time)
        val context: Context = this
        mContext = context
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        imei = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")
        isFirst = Hawk.get("ifFirstTimeCashCollection",true)

        // The list is still empty here, so the empty state shows and containerClickListener is
        // attached. onClickListeners then replaces that container listener with its own until
        // changeVisibility runs again.
        changeVisibility()
        initViewModel()
        onClickListeners()
        // On first use the modes and banks are required. Without a connection the screen closes
        // rather than opening without them. The progress dialog shown here is dismissed by the
        // cashCollectionDataResult observer.
        if (isFirst){
            if (context.isConnected(true)) {
                showProgressDialog()
                cashCollectionViewModel.getCashCollectionData(uId, business)
            }else
                finish()
        }
        // updateUI creates the adapter after the observers are registered. This works because
        // LiveData only delivers values once the activity is started, which happens after onCreate
        // returns.
        updateUI()
    }

    private fun onClickListeners() {
        binding.fab.setOnClickListener {
            startActivity(Intent(this, AddCollectionActivity::class.java))
        }


        binding.content.cashCollectionsContainerLayout.setOnClickListener {
            startActivity(Intent(this, AddCollectionActivity::class.java))
        }

        binding.content.dateRelativeLayout.setOnClickListener {
            val c = System.currentTimeMillis()
            val dialog = DatePickerDialog(
                mContext, dateSetListener, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            // The picker allows today back to 30 days earlier: TimeUnit.DAYS.toMillis(30) is
            // 2,592,000,000 ms subtracted from the current time.
            dialog.datePicker.maxDate = c
            dialog.datePicker.minDate = c - TimeUnit.DAYS.toMillis(30) //set date 30 days before
            dialog.show()
        }
    }


    /**
     * This toggles between the empty-state layout and the list with its totals. In the empty case
     * the whole container opens the add screen. Otherwise the container's click is cleared so taps
     * reach the list.
     */
    private fun changeVisibility() {
        if (cashCollectionList.isEmpty()){
            binding.fab.hide()
            binding.content.recyclerView.visibility = View.GONE
            binding.content.totalLayout.visibility = View.GONE
            binding.content.noOrderLayout.visibility = View.VISIBLE
            binding.content.cashCollectionsContainerLayout.setOnClickListener(containerClickListener)
        }else{
            binding.fab.show()
            binding.content.noOrderLayout.visibility = View.GONE
            binding.content.totalLayout.visibility = View.VISIBLE
            binding.content.recyclerView.visibility = View.VISIBLE
            binding.content.cashCollectionsContainerLayout.setOnClickListener(null)
        }
    }

    /**
     * Besides opening the add screen, this re-applies myCalendar's day to the label and the view
     * model. As a result the list reloads for that same day when the user returns.
     */
    private val containerClickListener = View.OnClickListener {
        startActivity(Intent(this, AddCollectionActivity::class.java))
        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        cashCollectionViewModel.setDate(queryDate)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(this.application)
        ).get(MainViewModel::class.java)
        dbViewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(this.application)
        ).get(DBViewModel::class.java)
        cashCollectionViewModel = ViewModelProvider(
            this,
            CashCollectionViewModelFactory(this.application, queryDate)
        ).get(CashCollectionViewModel::class.java)
        initSubscriptions()
    }

    private fun initSubscriptions() {

        // This fires for each new set of rows for the selected day. The list is cleared and the
        // adapter notified first, so rows from a previous day never remain when the new result is
        // empty or null.
        cashCollectionViewModel.getCollections().observe(this) { collections: List<CashCollectionModel>? ->
            cashCollectionList.clear()
            cashCollectionRVAdapter.notifyDataSetChanged()
            if (collections != null && collections.isNotEmpty()) {

                cashCollectionList.addAll(collections)
                cashCollectionRVAdapter.notifyDataSetChanged()
                changeVisibility()

                // The total is the sum of each amount parsed with toLong, so amounts must be
                // whole-number text. For example, "500" and "1250" give "1750 Tk".
                var totalSum: Long = 0
                for (i in cashCollectionList.indices) {
                    totalSum += cashCollectionList[i].amount.toLong()
                }
                binding.content.totalTitleTextView.text = "Total: " + cashCollectionList.size + " Collection"
                binding.content.totalTextView.text = "$totalSum Tk"

            } else {
                changeVisibility()
                binding.content.totalTitleTextView.text = "Total: 0 Collection"
                binding.content.totalTextView.text = "0 Tk"
            }
        }


        // This handles the first-use fetch. On success == 1 the three lists are stored in Hawk as
        // JSON strings under PayModes, Banks and RecipientBanks. Any other success value shows the
        // server message in a Snackbar.
        cashCollectionViewModel.cashCollectionDataResult.observe(this) { result ->
            dismissProgressDialog()
            result?.let { resource ->
                if (resource is Resource.Failure) {
                    this.generateErrorMessage(resource, this)
                }
                if (resource is Resource.Success) {
                    if (resource.response.success == 1) {
                        val banks = resource.response.banks!!
                        val paymentMode = resource.response.paymentmode!!
                        val recipientBanks = resource.response.receivebanks!!
                        val gson = Gson()
                        val modesJson = gson.toJson(paymentMode)
                        Hawk.put("PayModes", modesJson)
                        val banksJson = gson.toJson(banks)
                        Hawk.put("Banks", banksJson)
                        val recipientBanksJson = gson.toJson(recipientBanks)
                        Hawk.put("RecipientBanks",recipientBanksJson)

                        // Once stored, later runs of init skip the fetch and the offline finish.
                        Hawk.put("ifFirstTimeCashCollection",false)

                        val id = uId
                        val bundle = Bundle()
                        bundle.putString("USER_ID", id)
                        // For business "P" the first letter of uId chooses the label; checks run
                        // in order and anything unmatched gets "PHARMA". Every other business
                        // value is used as given.
                        if (business.equals("P", ignoreCase = true)) {
                            if (uId.startsWith("B")) {
                                bundle.putString("BUSINESS", "BIOTECH")
                            } else if (uId.startsWith("Y")) {
                                bundle.putString("BUSINESS", "SYMBIOTA")
                            } else if (uId.startsWith("N")) {
                                bundle.putString("BUSINESS", "NEORONTA")
                            } else if (uId.startsWith("L")) {
                                bundle.putString("BUSINESS", "LANGERHANS")
                            } else if (uId.startsWith("S")) {
                                bundle.putString("BUSINESS", "SYNERGY")
                            } else if (uId.startsWith("O")) {
                                bundle.putString("BUSINESS", "SYNOPTICA")
                            } else {
                                bundle.putString("BUSINESS", "PHARMA")
                            }
                        } else {
                            bundle.putString("BUSINESS", business)
                        }
                    } else {
                        val toastMsg = resource.response.message
                        Snackbar.make(window.decorView, toastMsg ?: "", Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }


        // This receives the rows returned for the sync menu's request. An empty list does nothing.
        dbViewModel.unSyncedCashCollectionResult.observe(this) { result ->
            result?.let { resource ->
                if (resource is Resource.Failure) {
                    this.generateErrorMessage(resource)
                }
                if (resource is Resource.Success<*>) {
                    val order = resource.response as List<CashCollectionModel>
                    if (order.isNotEmpty()) {
                        // The round's list is reset so a pending dialog cannot reuse rows from an
                        // earlier round.
                        unSyncedCashCollections = ArrayList()
                        // status 2 marks a duplicate collection
                        val isDuplicateExist = order.any { it.status == 2 }
                        if (isDuplicateExist) {
                            val builder = AlertDialog.Builder(mContext)
                            builder.setTitle("Duplicate Collection")
                            builder.setMessage("There is duplicate cash collection with same day, same customer, same bank, same amount.Do you want send duplicate collection?")
                            // Yes sends every row, duplicates included, each flagged "Y".
                            builder.setPositiveButton("Yes") { dialog, _ ->
                                dialog.cancel()
                                unSyncedCashCollections = order
                                syncDuplicateEntry = true
                                goThroughCollection()
                            }

                            // No drops the status-2 rows and sends the rest flagged "N".
                            builder.setNegativeButton("No") { dialog, _ ->
                                dialog.dismiss()
                                unSyncedCashCollections = order.filter { it.status != 2 }
                                syncDuplicateEntry = false
                                goThroughCollection()
                            }

                            val alertDialog = builder.create()
                            alertDialog.show()
                        } else {
                            unSyncedCashCollections = order
                            goThroughCollection()
                        }
                    }
                }
            }
        }

        dbViewModel.deleteCashCollectionResult.observe(this) { result ->
            result?.let { resource ->
                if (resource is Resource.Failure) {
                    this.generateErrorMessage(resource)
                }
                if (resource is Resource.Success) {
                    // The response is compared as a count, so a value of 0 shows no toast.
                    if (resource.response > 0) {
                        this.successToast("Collection deleted Successfully!!!")
                    }
                }
            }
        }

    }

    /**
     * These hold the selected day. dateFormat feeds queries, and sdf with the "dd MMM yyyy"
     * pattern feeds the label.
     */
    internal var myCalendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)

    /**
     * This is called from init and after every date pick. Each call builds a new adapter over the
     * same cashCollectionList and reattaches it to the RecyclerView.
     */
    private fun updateUI() {
        qDate = sdf.format(myCalendar.time)

        // With the "dd MMM yyyy" pattern the text starts with a digit, so replaceFirstChar leaves
        // it unchanged.
        binding.content.dateTextView.text = qDate.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

        cashCollectionRVAdapter = CashCollectionRVAdapter(mContext, cashCollectionList, object : CashCollectionRVAdapter.ItemClickListener {
            override fun onItemClicked(position: Int, collectionId: Int) {
                // Only rows with status 0 can be deleted. Other statuses, set by the sync
                // responses, get the error toast.
                if (cashCollectionList[position].status == 0) {
                    val builder = AlertDialog.Builder(this@CashCollectionListActivity)
                    builder.setMessage("Do you want to delete?")
                    builder.setCancelable(true)
                    builder.setPositiveButton("Yes") { dialog, id ->
                        dialog.cancel()
                        // The row is removed from the shared list before the database delete. The
                        // list is rebuilt when getCollections emits again.
                        cashCollectionList.removeAt(position)
                        dbViewModel.deleteCashCollection(collectionId)
                    }
                    builder.setNegativeButton("No") { dialog, which -> dialog.cancel() }

                    val alert11 = builder.create()
                    alert11.show()
                } else this@CashCollectionListActivity.errorToast("You Can't edit synced item!!!")
            }
        })

        binding.content.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.content.recyclerView.adapter = cashCollectionRVAdapter
    }

    /**
     * Month values from the picker are zero-based, the same as Calendar.MONTH, so they are stored
     * without adjustment.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sync) {
            //SYNC TO SERVER
            if (Utility.isNetworkAvailable(mContext)) {
                // The current date is passed to DBViewModel. The rows come back through
                // unSyncedCashCollectionResult, which continues the sync.
                dbViewModel.allUnSyncedAndDuplicateCollection(Utility.currentDateFormatted()) //For Sync here sending date
            } else Utility.showNoInternetDialog(mContext, this, false)
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each row starts its own independent lookup and upload. The requests run in parallel, and
     * their results arrive in no fixed order.
     */
    private fun goThroughCollection() {
        for (i in unSyncedCashCollections.indices) {
            loadCashCollectionCustomerData(unSyncedCashCollections[i])
        }
    }

    /**
     * The customer lookup runs on a new thread because Room queries must not run on the main
     * thread. The upload is started back on the main thread.
     */
    private fun loadCashCollectionCustomerData(cashCollectionModel: CashCollectionModel) {
        Single.fromCallable { db.customerDao().getCustomerByCode(cashCollectionModel.customerCode) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customer: Customer ->
                requestCashCollectionSync(
                    cashCollectionModel,
                    customer
                )
            }
    }


    private fun updateDateInView() {

        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)

        // The uppercase text set here is replaced when updateUI runs below, because updateUI
        // reformats the label from the same calendar value.
        binding.content.dateTextView.text = qDate.uppercase(Locale.ROOT)
        // Changing the date makes CashCollectionViewModel emit that day's rows to the
        // getCollections observer.
        cashCollectionViewModel.setDate(queryDate)

        updateUI()
    }


    /**
     * This builds one multipart request from a collection row and its customer and posts it. The
     * server's answer then decides whether the local row's sync state is updated or an error is
     * shown.
     */
    private fun requestCashCollectionSync(cashCollectionModel: CashCollectionModel, customer: Customer) {
        // This runs once per row, but all calls share cashNotificationId, so only one notification
        // remains showing.
        sendNotification(
            "CashCollection Sync Started",
            "Total " + unSyncedCashCollections.size + " CashCollection to sync",
            cashNotificationId
        )
        val images = cashCollectionModel.images!!
        // Only the first image path is uploaded, under the part name "imagefile". If the list is
        // empty or the file is missing, the part is null.
        val imageBody: MultipartBody.Part? = if (images.size > 0) {
            val imagePath = images[0]
            val file = File(imagePath)
            if (file.exists()) {
                val requestImageFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData(
                    "imagefile",
                    "collectionImage_" + cashCollectionModel.collectionDate + ".jpeg",
                    requestImageFile
                )
            } else {
                null
            }
        } else {
            null
        }
        // Each text field becomes a text/plain part in the order that postCashCollection expects.
        // The remarks field sends an empty string when its value is null.
        val mCode = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        val duplicateCollection =
            (if (syncDuplicateEntry) "Y" else "N").toRequestBody("text/plain".toMediaTypeOrNull())
        // The customer's business value is sent in the third position of the request.
        val business = customer.business
        val lat1 = if (business != null) {
            business.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            null
        }
        val customerCode = cashCollectionModel.customerCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val collectionDate = cashCollectionModel.collectionDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val paymentMode = cashCollectionModel.paymentMode.toRequestBody("text/plain".toMediaTypeOrNull())
        val amount = cashCollectionModel.amount.toRequestBody("text/plain".toMediaTypeOrNull())
        val costAmount = cashCollectionModel.costAmount.toRequestBody("text/plain".toMediaTypeOrNull())
        val chequeNo = cashCollectionModel.chequeNo.toRequestBody("text/plain".toMediaTypeOrNull())
        val bankCode = cashCollectionModel.bankCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val bankName = cashCollectionModel.bankName.toRequestBody("text/plain".toMediaTypeOrNull())
        val branch = cashCollectionModel.branch.toRequestBody("text/plain".toMediaTypeOrNull())
        val recipientBank = cashCollectionModel.recipientBankId.toRequestBody("text/plain".toMediaTypeOrNull())
        val remarks = (cashCollectionModel.remarks ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        val latitude = " ".toRequestBody("text/plain".toMediaTypeOrNull())
        val longitude = cashCollectionModel.orderSendTo.toRequestBody("text/plain".toMediaTypeOrNull())
        val apiService = ApiService.Factory.create()
        val call = apiService.postCashCollection(
            mCode,
            duplicateCollection,
            lat1!!,
            collectionDate,
            paymentMode,
            amount,
            costAmount,
            chequeNo,
            bankCode,
            bankName,
            branch,
            recipientBank,
            remarks,
            latitude,
            customerCode,
            longitude,
            imageBody
        )
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                // Only HTTP 200 is parsed. Any other code shows a toast with that code, and the
                // row stays unsynced.
                if (response.raw().code == 200) {
                    val status = response.body()!!.success
                    when (status) {
                        // A success of 0 leaves the row unchanged and posts an error notification.
                        // The id comes from the current time truncated to Int, so separate errors
                        // usually appear as separate notifications.
                        0 -> {
                            val msg = response.body()?.getMessage() ?: "An error occurred!"
                            sendNotification("Sync Error", msg, System.currentTimeMillis().toInt())
                        }
                        // Values 1 and 2 store the returned status, the current time and the
                        // message on the local row through updateSyncState, off the main thread.
                        // Any other value is ignored.
                        1, 2 -> {
                            val message = response.body()!!.getMessage()
                            db.cashCollectionDao().updateSyncState(
                                cashCollectionModel.collectionId,
                                Utility.currentDateTime(), status, message
                            )
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { _ -> }
                        }
                    }
                } else {
                    this@CashCollectionListActivity.errorToast(
                        "Error : " + response.raw().code
                    )
                }
            }

            // Network or parsing failures only show a toast, and the row keeps its unsynced state.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@CashCollectionListActivity.errorToast("Error : $t")
            }
        })
    }

    /**
     * Posts a high-priority notification on channelId that opens MainActivity when tapped.
     */
    private fun sendNotification(title: String, text: String, noitiId: Int) {
        var mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not create a second one, so calling this
            // on every notification is harmless.
            val channel = NotificationChannel(channelId, "ACI Channel", NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }
        val mBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher) // notification icon
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title) // title for notification
            .setContentText(text)// message for notification

        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares and refreshes
        // one PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pi =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBuilder.setContentIntent(pi)
        mNotificationManager.notify(noitiId, mBuilder.build())
    }
}
