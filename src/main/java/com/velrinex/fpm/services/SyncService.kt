/*
 * Pushes locally stored, not-yet-synced field records to the server from a background service.
 * When an intent arrives, onHandleIntent starts six separate RxJava database queries: priority
 * products, cash collections, gift requirements, brand promotions, competitor activities and
 * secondary sales. Each non-empty result becomes one or more Retrofit calls, sent as JSON strings
 * for products and sales and as multipart forms for the rest. An HTTP 200 reply with success code
 * 1 (or 2 for cash collections) writes the shared syncTime and a state value back through the
 * matching DAO, and four of the types then pass the DAO result to a handler class. Progress and
 * errors appear through sendNotification and errorToast, and every request also logs Firebase
 * Analytics events tagged with the user id and business.
 */
package com.velrinex.fpm.services

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.velrinex.fpm.R
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// an IntentService runs on a worker thread, and stops itself when all requests are done.
class SyncService : IntentService("SyncService")
{
    val TAG = "SyncService"
    /**
     * Guards onHandleIntent. It becomes true on the first intent and is reset only in onCreate and
     * onDestroy, so any later intent delivered to the same service instance starts no new sync.
     */
    var mRunning = false

    /**
     * Id of the notification channel used by sendNotification. On Android O and later the channel
     * is created with this id before each notification is posted.
     */
    private val CHANNEL_ID = "ACIFPM"

    /**
     * The last four counters are set to the size of a loaded batch for secondary sales, gift
     * requirements, brand promotions and competitor activities.
     */
    internal var countOrder = 0
    internal var countSecSales = 0
    internal var countGiftRq = 0
    internal var countBrandPromotion = 0
    internal var countCompetitorsActivity = 0

    /**
     * Latest batch loaded for each record type. The request methods read these sizes for their
     * "Total N ... to sync" notification text, so a batch is stored here before its requests
     * start.
     */
    internal var unSyncedSecondarySales: List<SalesModel>? = ArrayList()
    internal var unSyncedCashCollections: List<CashCollectionModel>? = ArrayList()
    internal var unSyncedGiftRequirements : List<GiftRequirementModel>? = ArrayList()
    internal var unSyncedBrandPromotions : List<BrandPromotionModel>? = ArrayList()
    internal var unSyncedCompetitorsActivity : List<CompetitorsActivityModel>? = ArrayList()


    private var parts: List<MultipartBody.Part> = ArrayList()

    /**
     * db and the user fields below are assigned in onCreate, and syncTime in onHandleIntent.
     * Reading any lateinit field before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    internal lateinit var IMEI: String
    lateinit var mobileNo: String
    internal lateinit var business: String
    /**
     * Timestamp of the current run, written as the sync time of every record that succeeds during
     * it.
     */
    internal lateinit var syncTime: String
    internal lateinit var levelCode: String
    internal lateinit var userlevel: String
    lateinit var resourcePeriod: String
    /**
     * Assigned in onCreate and dereferenced with !! in every request method.
     */
    private var mFirebaseAnalytics : FirebaseAnalytics? = null

    /**
     * Reads the logged-in user's identity from Hawk storage once per service instance. Any missing
     * key falls back to the empty-string default given in each get call.
     */
    override fun onCreate()
    {
        super.onCreate()

        mRunning = false
        // Hawk must be initialised before the get calls below can read anything.
        Hawk.init(this).build()
        // getDatabase is typed as nullable, and the !! makes service creation throw if it returns
        // null.
        db = AppDatabase.getDatabase(this)!!

        uId = Hawk.get("UserID","")
        IMEI = Hawk.get("DeviceId","")
        mobileNo = Hawk.get("mobileNo","")
        business = Hawk.get("business","")
        levelCode = Hawk.get("levelCode","")
        userlevel = Hawk.get("userlevel","")
        resourcePeriod = Hawk.get("resourcePeriod","")

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    }

    /**
     * Runs on the IntentService worker thread but returns as soon as the six queries are
     * subscribed. The queries run on fresh threads and the uploads finish later in Retrofit
     * callbacks, so the method's return says nothing about whether the sync is complete.
     */
    override fun onHandleIntent(intent: Intent?)
    {
        if (!mRunning)
        {
            mRunning = true

            // One timestamp per run, formatted in the device's default locale. Every record marked
            // synced during this run receives this value.
            syncTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date().time)

            // Queries without observeOn deliver their results on the new thread that ran the
            // query, not on the main thread. This holds for priority products, cash collections
            // and sales.
            val getUnSyncedProduct: Single<List<DoctorProductData>> = Single
                    .fromCallable { db.doctorPriorityProductDao().allUnSyncedProducts() }
                    .subscribeOn(Schedulers.newThread())

            // All unsynced priority products go up in a single request. An empty list sends
            // nothing.
            getUnSyncedProduct.subscribe { products ->
                if (products.isNotEmpty())
                    preparePriorityProductPostData(products)
            }

            val getUnSyncedCashCollection: Single<List<CashCollectionModel>> = Single
                    .fromCallable { db.cashCollectionDao().allUnSyncedCollection() }
                    .subscribeOn(Schedulers.newThread())

            // Each collection needs its customer looked up first, so one lookup and one upload
            // happen per collection.
            getUnSyncedCashCollection.subscribe { collections ->

                if (collections.isNotEmpty()) {
                    // The empty list is replaced at once by the loaded one, whose size
                    // requestCashCollectionSync reports in its notification.
                    unSyncedCashCollections = ArrayList()
                    unSyncedCashCollections = collections

                    for (i in collections.indices)
                        loadCashCollectionCustomerData(collections[i])
                }
            }


            // This query and the next two observe on the main thread, so their subscribers and the
            // request methods they call run there.
            val getUnSyncedGiftRq: Single<List<GiftRequirementModel>> = Single
                    .fromCallable { db.giftRequirementDao().allUnSyncedGiftRequirement() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

            getUnSyncedGiftRq.subscribe { giftRq ->

                if (giftRq.isNotEmpty()) {
                    unSyncedGiftRequirements = ArrayList()
                    unSyncedGiftRequirements = giftRq
                    countGiftRq = giftRq.size

                    // One multipart request is sent per gift requirement. The same
                    // one-request-per-record pattern follows for brand promotions and competitor
                    // activities.
                    for (i in giftRq.indices)
                        requestGiftRqSync(giftRq[i])
                }
            }



            val getUnSyncedBrandPromotion = Single
                    .fromCallable { db.brandPromotionDao().allUnSyncedBrandPromotion() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

            getUnSyncedBrandPromotion.subscribe { brandPromotions ->

                if (brandPromotions.isNotEmpty()) {
                    unSyncedBrandPromotions = ArrayList()
                    unSyncedBrandPromotions = brandPromotions
                    countBrandPromotion = brandPromotions.size

                    for (i in brandPromotions.indices)
                        requestBrandPromotionSync(brandPromotions[i])
                }
            }



            val getUnSyncedCompetitorActivity = Single.fromCallable { db.competitorActivityDao().allUnSyncedCompetitorActivity() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

            getUnSyncedCompetitorActivity.subscribe { competitorActivityModel ->

                if (competitorActivityModel.isNotEmpty()) {
                    unSyncedCompetitorsActivity = ArrayList()
                    unSyncedCompetitorsActivity = competitorActivityModel
                    countCompetitorsActivity = competitorActivityModel.size

                    for (i in competitorActivityModel.indices)
                        requestCompetitorsActivitySync(competitorActivityModel[i])
                }
            }



            // Sales need their product lines before they can be posted. getAllSalesProducts loads
            // the lines and builds the JSON for each order.
            val getUnSyncedSales: Single<List<SalesModel>> = Single
                    .fromCallable {db.salesDao().allUnSyncedSales()}
                    .subscribeOn(Schedulers.newThread())

            getUnSyncedSales.subscribe { sales ->

                if (sales.isNotEmpty()) {
                    unSyncedSecondarySales = ArrayList()
                    unSyncedSecondarySales = sales
                    countSecSales = sales.size

                    // The list returned by getAllSalesProducts is ignored here, because the
                    // posting happens inside that method's subscriber.
                    for (i in unSyncedSecondarySales!!.indices)
                        getAllSalesProducts(unSyncedSecondarySales!![i])
                }
            }
        }
    }


    /**
     * Looks up the customer by the collection's customerCode on a new thread. It then passes both
     * to requestCashCollectionSync on the main thread, since the upload form needs the customer's
     * business field.
     */
    private fun loadCashCollectionCustomerData(cashCollectionModel: CashCollectionModel)
    {
        Single.fromCallable { db.customerDao().getCustomerByCode(cashCollectionModel.customerCode) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ customer ->

                    requestCashCollectionSync(cashCollectionModel, customer) }
    }


    /**
     * Loads an order's product lines on a new thread. Only when there is at least one line does it
     * build and post the order, on the main thread, so an order with no lines is not posted by
     * this path. The returned list is the same object the subscriber fills later, so at return
     * time it is normally still empty.
     */
    private fun getAllSalesProducts(order: SalesModel): List<SalesProduct>
    {
        val orderProducts: ArrayList<SalesProduct> = ArrayList()

        Single.fromCallable { db.salesProductsDao().getSalesProducts(order.orderNo) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { products ->

                    if(products.isNotEmpty())
                    {
                        for (i in products.indices)
                            orderProducts.add(products[i])

                        prepareSecondarySalesPostData(order, orderProducts)
                    }
                }

        return orderProducts
    }


    /**
     * Builds the JSON body for one order. It holds a salesmaster object with the user, device and
     * order header fields, and a salesdetails array with one quantity/productcode object per line.
     * An order with two lines gives {"salesmaster":{...},"salesdetails":[{...},{...}]}.
     */
    fun prepareSecondarySalesPostData(orderModel: SalesModel, orderProducts: List<SalesProduct>)
    {
        val orderNo = orderModel.orderNo.toString()
        val orderDate = orderModel.orderDate
        val referenceNumber = orderModel.referenceNumber
        val entryDate = orderModel.entryDate
        val distributorCode = orderModel.distributorCode
        val ttyCode = orderModel.ttyCode
        val srCode = orderModel.srCode
        val routeName = orderModel.routeName
        // latitude and longitude must be set on the order, or !! throws before any request is
        // made.
        val latitude = orderModel.latitude!!
        val longitude = orderModel.longitude!!

        val salesMaster = JSONObject()
        // A JSONException is only printed. The field is left out and the request still goes ahead.
        try {
            salesMaster.put("userid", uId)
            salesMaster.put("imei", IMEI)
            salesMaster.put("orderno", orderNo)
            salesMaster.put("referenceno", referenceNumber)
            salesMaster.put("salesdate", orderDate)
            salesMaster.put("entrydate", entryDate)
            salesMaster.put("ttycode", ttyCode)
            salesMaster.put("distributorcode", distributorCode)
            salesMaster.put("srCode", srCode)
            salesMaster.put("latitude", latitude)
            salesMaster.put("longitude", longitude)
            salesMaster.put("routeName", routeName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // This is a fresh local array per order, built on every call rather than cleared.
        val productsArray = JSONArray()
        val orderProductsSize = orderProducts.size
        for (j in 0 until orderProductsSize) {
            val productObject = JSONObject()
            val productCode = orderProducts[j].productCode
            val quantity = orderProducts[j].quantity

            try {
                productObject.put("quantity", quantity)
                productObject.put("productcode", productCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            productsArray.put(productObject)
        }

        val orderObject = JSONObject()
        try {
            orderObject.put("salesmaster", salesMaster)
            orderObject.put("salesdetails", productsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val data = orderObject.toString()
        // The numeric orderNo is sent alongside the JSON, and the callback uses the same value to
        // mark that order synced.
        requestSecondarySalesSync(orderModel.orderNo, data)
    }


    /**
     * Builds one JSON body of the form {"product":[...]} for all unsynced priority products. Each
     * element carries uId as Level1, plus the product's doctor, product code, call objective,
     * serial, target, hit rate, molecule Rx per day, present Rx and status.
     */
    private fun preparePriorityProductPostData(products: List<DoctorProductData>)
    {

        val productsArray = JSONArray()
        for (j in products.indices) {
            val productObject = JSONObject()
            try {
                productObject.put("Level1", uId)
                productObject.put("DoctorId", products[j].doctorId)
                productObject.put("ProductCode", products[j].productCode)
                productObject.put("CallObjectiveId", products[j].callObjectiveId)
                productObject.put("ProductSL", products[j].productSL)
                productObject.put("TargetRx", products[j].targetRx)
                productObject.put("hitrate", products[j].hit)
                productObject.put("MoleculeRxPerDay", products[j].numMoleculeTherapyRx)
                productObject.put("PresentRx", products[j].presentRx)
                productObject.put("status", products[j].status)


            } catch (e: JSONException) {
                e.printStackTrace()
            }

            productsArray.put(productObject)
        }

        val orderObject = JSONObject()
        try {
            orderObject.put("product", productsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val data = orderObject.toString()
        // The product list goes with the request, so PriorityProductSyncCallback receives exactly
        // the rows that were sent.
        requestPriorityProductSync(data, products)
    }


    private var productObject = JSONObject()
    private var productsArray = JSONArray()

    /**
     * Fixed notification ids, one per record type. Posting again with the same id replaces the
     * earlier notification, so each type shows only its latest status rather than one notification
     * per record.
     */
    val orderNotificationId = 1
    val productPriorityNotificationId = 3
    private val cashCollectionNotificationId = 5
    val giftRqNotificationId = 7
    val brandPromotionNotificationId = 8
    val compActNotificationId = 9
    val secSalesNotificationId = 10




    /**
     * Posts a start notification, logs analytics, then enqueues the single priority-product
     * upload. Its response is handled entirely by PriorityProductSyncCallback.
     */
    private fun requestPriorityProductSync(data: String, products: List<DoctorProductData>)
    {
        sendNotification("Priority Product Sync Started", "Total ${products.size} Products to sync", productPriorityNotificationId)


        val bundle = Bundle()
        bundle.putString("USER_ID", uId)

        // For business "P", the first letter of uId picks a sub-business, and the first matching
        // branch wins. For example, uId "Y123" logs SYMBIOTA_PRIORITY_PRODUCT_SYNC, while an
        // unmatched letter logs PHARMA_PRIORITY_PRODUCT_SYNC. ALL_PHARMA_PRIORITY_PRODUCT_SYNC is
        // logged in every "P" case. Other businesses use their own code as the prefix, so business
        // "D" gives D_PRIORITY_PRODUCT_SYNC.
        if(business == "P")
        {
            if (uId.startsWith("B")) {
                bundle.putString("BUSINESS", "BIOTECH")
                mFirebaseAnalytics!!.logEvent("BIOTECH_PRIORITY_PRODUCT_SYNC", bundle)
            } else if (uId.startsWith("Y")) {
                bundle.putString("BUSINESS", "SYMBIOTA")
                mFirebaseAnalytics!!.logEvent("SYMBIOTA_PRIORITY_PRODUCT_SYNC", bundle)
            } else if (uId.startsWith("N")) {
                bundle.putString("BUSINESS", "NEORONTA")
                mFirebaseAnalytics!!.logEvent("NEORONTA_PRIORITY_PRODUCT_SYNC", bundle)
            } else if (uId.startsWith("L")) {
                bundle.putString("BUSINESS", "LANGERHANS")
                mFirebaseAnalytics!!.logEvent("LANGERHANS_PRIORITY_PRODUCT_SYNC", bundle)
            } else if (uId.startsWith("S")) {
                bundle.putString("BUSINESS", "SYNERGY")
                mFirebaseAnalytics!!.logEvent("SYNERGY_PRIORITY_PRODUCT_SYNC", bundle)
            }else if (uId.startsWith("O")) {
                bundle.putString("BUSINESS", "SYNOPTICA")
                mFirebaseAnalytics!!.logEvent("SYNOPTICA_PRIORITY_PRODUCT_SYNC", bundle)
            }else {
                bundle.putString("BUSINESS", "PHARMA")
                mFirebaseAnalytics!!.logEvent("PHARMA_PRIORITY_PRODUCT_SYNC", bundle)
            }
            mFirebaseAnalytics!!.logEvent("ALL_PHARMA_PRIORITY_PRODUCT_SYNC", bundle)
        }
        else
        {
            bundle.putString("BUSINESS", business)
            mFirebaseAnalytics!!.logEvent("${business}_PRIORITY_PRODUCT_SYNC", bundle)
        }

        // Logged for every user, so a business "P" user produces three events per call and any
        // other user produces two.
        mFirebaseAnalytics!!.logEvent("PRIORITY_PRODUCT_SYNC", bundle)

        ApiService.Factory.create().syncPriorityProductData(uId, data)
                .enqueue(PriorityProductSyncCallback(products, this))
    }


    /**
     * Called once per order. A batch of n orders therefore posts n start notifications under
     * secSalesNotificationId, each replacing the last and each showing the batch size n.
     */
    private fun requestSecondarySalesSync(orderId: Long, data: String)
    {

        sendNotification("Secondary Sales Sync Started", "Total ${unSyncedSecondarySales!!.size} item to sync", secSalesNotificationId)

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)

        // Same first-letter mapping as requestPriorityProductSync, using ORDER_SYNC event names.
        if(business == "P")
        {
            if (uId.startsWith("B")) {
                bundle.putString("BUSINESS", "BIOTECH")
                mFirebaseAnalytics!!.logEvent("BIOTECH_ORDER_SYNC", bundle)
            } else if (uId.startsWith("Y")) {
                bundle.putString("BUSINESS", "SYMBIOTA")
                mFirebaseAnalytics!!.logEvent("SYMBIOTA_ORDER_SYNC", bundle)
            } else if (uId.startsWith("N")) {
                bundle.putString("BUSINESS", "NEORONTA")
                mFirebaseAnalytics!!.logEvent("NEORONTA_ORDER_SYNC", bundle)
            } else if (uId.startsWith("L")) {
                bundle.putString("BUSINESS", "LANGERHANS")
                mFirebaseAnalytics!!.logEvent("LANGERHANS_ORDER_SYNC", bundle)
            } else if (uId.startsWith("S")) {
                bundle.putString("BUSINESS", "SYNERGY")
                mFirebaseAnalytics!!.logEvent("SYNERGY_ORDER_SYNC", bundle)
            }else if (uId.startsWith("O")) {
                bundle.putString("BUSINESS", "SYNOPTICA")
                mFirebaseAnalytics!!.logEvent("SYNOPTICA_ORDER_SYNC", bundle)
            }else {
                bundle.putString("BUSINESS", "PHARMA")
                mFirebaseAnalytics!!.logEvent("PHARMA_ORDER_SYNC", bundle)
            }
            mFirebaseAnalytics!!.logEvent("ALL_PHARMA_ORDER_SYNC", bundle)
        }
        else
        {
            bundle.putString("BUSINESS", business)
            mFirebaseAnalytics!!.logEvent("${business}_ORDER_SYNC", bundle)
        }

        mFirebaseAnalytics!!.logEvent("ORDER_SYNC", bundle)




        // Only HTTP 200 with success == 1 counts as synced. Other status codes and other success
        // values leave the order's state as it was and show a toast. On a 200 reply, body() is
        // dereferenced with !!, so an empty body throws.
        ApiService.Factory.create().syncSecondarySalesData(orderId, data)
                .enqueue(object : Callback<GeneralResponse> {

                    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                        if (response.raw().code == 200) {
                            if (response.body()!!.success == 1) {
                                // Marks the order with this run's syncTime and state 1.
                                // SecondarySalesSyncHandler receives the DAO result on the main
                                // thread.
                                Single.fromCallable { db.salesDao().updateSyncState(orderId, syncTime, 1) }
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(SecondarySalesSyncHandler(this@SyncService))
                            } else
                                this@SyncService.errorToast(response.body()?.getMessage() ?: "An error occurred")
                        } else
                            this@SyncService.errorToast(response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}")
                    }

                    // Network or conversion failures only show a toast, and the order's state is
                    // left unchanged.
                    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                        this@SyncService.errorToast("Error : ${t.message}")
                    }
                })
    }


    /**
     * Posts one cash collection as a multipart form. It is called once per collection, after that
     * collection's customer has been loaded.
     */
    private fun requestCashCollectionSync(cashCollectionModel: CashCollectionModel, customer: Customer)
    {
        Log.e(TAG, "REQUEST DATA" + cashCollectionModel)
        sendNotification("CashCollection Sync Started", "Total ${unSyncedCashCollections!!.size} CashCollection to sync", cashCollectionNotificationId)

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)
        bundle.putString("BUSINESS", business)
        mFirebaseAnalytics!!.logEvent("${business}_CASH_COLLECTION_SYNC", bundle)

        mFirebaseAnalytics!!.logEvent("CASH_COLLECTION_SYNC", bundle)

        // images must be non-null. Only the first path is sent, and only if that file exists;
        // otherwise the form goes without an image part. With images ["a.jpg","b.jpg"], only a.jpg
        // is uploaded, named collectionImage_<collectionDate>.jpeg.
        val images = cashCollectionModel.images
        var filePart: MultipartBody.Part? = null
        if (images!!.size > 0) {
            val imagePath = images[0]
            val file = File(imagePath)

            if (file.exists()) {
                val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                filePart =
                    MultipartBody.Part.createFormData(
                        "imagefile",
                        "collectionImage_" + cashCollectionModel.collectionDate + ".jpeg",
                        fileBody
                    )
            }
        }

        val userId = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        val userCode = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        // If the customer's business is null, this value is null too, and the customerBusiness!!
        // argument below throws before the call is built.
        val customerBusiness = customer.business?.toRequestBody("text/plain".toMediaTypeOrNull())
        val collectionDate =
            cashCollectionModel.collectionDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val paymentType =
            cashCollectionModel.paymentMode.toRequestBody("text/plain".toMediaTypeOrNull())
        val amount =
            cashCollectionModel.amount.toRequestBody("text/plain".toMediaTypeOrNull())
        val amountCharged =
            cashCollectionModel.costAmount.toRequestBody("text/plain".toMediaTypeOrNull())
        val chequeNo =
            cashCollectionModel.chequeNo.toRequestBody("text/plain".toMediaTypeOrNull())
        val bankCode =
            cashCollectionModel.bankCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val bankName =
            cashCollectionModel.bankName.toRequestBody("text/plain".toMediaTypeOrNull())
        val branch =
            cashCollectionModel.branch.toRequestBody("text/plain".toMediaTypeOrNull())
        val bankIdCompanyNo =
            cashCollectionModel.recipientBankId.toRequestBody("text/plain".toMediaTypeOrNull())
        // A null remark is sent as an empty text part.
        val remarks =
            (cashCollectionModel.remarks ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
        val backChequeNo = " ".toRequestBody("text/plain".toMediaTypeOrNull())
        val customerId =
            cashCollectionModel.customerCode.toRequestBody("text/plain".toMediaTypeOrNull())

        val distributorManual =
            cashCollectionModel.orderSendTo.toRequestBody("text/plain".toMediaTypeOrNull())

        val apiService = ApiService.Factory.create()
        val call = apiService.postCashCollection(
            userId,
            userCode,
            customerBusiness!!,
            collectionDate,
            paymentType,
            amount,
            amountCharged,
            chequeNo,
            bankCode,
            bankName,
            branch,
            bankIdCompanyNo,
            remarks,
            backChequeNo,
            customerId,
            distributorManual,
            filePart
        )
        call.enqueue(object : Callback<GeneralResponse> {

            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>)
            {
                // success 0 posts a new error notification whose id is the current time truncated
                // to Int, so errors stack instead of replacing each other. success 1 or 2 stores
                // the server's message together with the sync state. Any other nonzero code does
                // nothing.
                if (response.raw().code == 200)
                {
                    val success = response.body()!!.success
                    if (success != 0)
                    {
                        // 1 = synced, 2 = accepted by the server with a message
                        if (success == 1 || success == 2)
                        {
                            response.body()!!.success
                            response.body()!!.getMessage()
                            val message = response.body()!!.getMessage()

                            // Unlike the other record types, the stored sync state is the server's
                            // success value itself. This DAO call already returns a reactive type,
                            // and the "Order Synced" notification appears only if a row changed
                            // and success was 1.
                            db.cashCollectionDao().updateSyncState(cashCollectionModel.collectionId, syncTime, success, message)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        if (it > 0 && success == 1)
                                            sendNotification("Order Synced", cashCollectionModel.customerCode + " (" + cashCollectionModel.amount + ") CC synced successfully", cashCollectionNotificationId)
                                    }
                        }
                    }
                    else
                        sendNotification("Sync Error", response.body()?.getMessage() ?: "An error occurred!", System.currentTimeMillis().toInt())
                }
                else
                    this@SyncService.errorToast(response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}")

            }

            // A transport failure only shows a toast, and the collection keeps its previous state.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@SyncService.errorToast("Error : ${t.message}")
            }
        })

    }


    /**
     * Posts one gift requirement with its image. imgPath must be non-null. asRequestBody reads the
     * file only when the request body is written, so a missing file makes the call fail in
     * onFailure rather than in this method.
     */
    private fun requestGiftRqSync(giftRequirementModel: GiftRequirementModel) {
        Log.e(TAG, "REQUEST DATA $giftRequirementModel")

        sendNotification("Gift Requirement Sync Started", "Total ${unSyncedGiftRequirements!!.size} Gift Requirement to sync", giftRqNotificationId)

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)
        bundle.putString("BUSINESS", business)
        mFirebaseAnalytics!!.logEvent("${business}_GIFT_REQ_SYNC", bundle)

        mFirebaseAnalytics!!.logEvent("GIFT_REQ_SYNC", bundle)

        val file = File(giftRequirementModel.imgPath!!)
        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("imagefile", "gift_rq_" + uId + "_" + giftRequirementModel.captureDateTime + ".jpeg", fileBody)

        val userCode: RequestBody = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        val period = "".toRequestBody("text/plain".toMediaTypeOrNull())
        val date = giftRequirementModel.captureDate.toRequestBody("text/plain".toMediaTypeOrNull())


        // productCode, resourceName and period hold parallel comma-separated lists, and entry i of
        // each forms one JSON object. For example, "P1,P2", "R1,R2" and "M1,M2" give
        // [{productcode:P1,resourcename:R1,period:M1},{productcode:P2,resourcename:R2,period:M2}].
        // The count comes from productCode alone, so the other two lists need at least as many
        // entries.
        val array = JSONArray()
        val productCodes = giftRequirementModel.productCode.split(",")
        val resourceNames = giftRequirementModel.resourceName.split(",")
        val periods = giftRequirementModel.period.split(",")

        val size = productCodes.size
        for (i in 0 until size) {
            val giftProductObject = JSONObject()
            try {
                giftProductObject.put("productcode", productCodes[i])
                giftProductObject.put("resourcename", resourceNames[i])
                giftProductObject.put("period", periods[i])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            array.put(giftProductObject)
        }
        // The array is sent as a plain-text form part, not as a JSON request body.
        val giftProducts = array.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // doctorId, latitude and longitude must be non-null, or !! throws before the call is made.
        val doctorCode: RequestBody =
            giftRequirementModel.doctorId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val latitude: RequestBody =
            giftRequirementModel.latitude!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val longitude: RequestBody =
            giftRequirementModel.longitude!!.toRequestBody("text/plain".toMediaTypeOrNull())


        val call: Call<GeneralResponse> = ApiService.Factory.create().postGiftRequirement(
            userCode,
            giftProducts,
            doctorCode,
            latitude,
            longitude,
            filePart
        )

        // A success value other than 1 shows the server message, or a fallback text, as a toast
        // and leaves the record unchanged.
        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        response.body()!!.success
                        response.body()!!.getMessage()

                        // On success the record is stored with this run's syncTime and state 2,
                        // and GiftRqSyncHandler receives the result on the main thread.
                        Single.fromCallable {
                            db.giftRequirementDao()
                                .updateSyncState(giftRequirementModel.id, syncTime, 2)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GiftRqSyncHandler(this@SyncService))
                    } else {
                        this@SyncService.errorToast(
                            response.body()?.getMessage() ?: "Error occurred"
                        )
                    }
                } else {
                    this@SyncService.errorToast(
                        response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}"
                    )
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@SyncService.errorToast("Error : ${t.message}")
            }
        })
    }


    /**
     * Same flow as requestGiftRqSync, but with brand, doctor comment and location fields. The
     * image part here is named "imageFile" with a capital F, while the gift requirement form uses
     * "imagefile".
     */
    private fun requestBrandPromotionSync(brandPromotionModel: BrandPromotionModel) {
        Log.e(TAG, "REQUEST DATA $brandPromotionModel")
        sendNotification("Brand Promotion Sync Started", "Total ${unSyncedBrandPromotions!!.size} Brand promotion to sync", brandPromotionNotificationId)

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)
        bundle.putString("BUSINESS", business)
        mFirebaseAnalytics!!.logEvent("${business}_BRAND_PROM_SYNC", bundle)

        mFirebaseAnalytics!!.logEvent("BRAND_PROM_SYNC", bundle)
        // imgPath, doctorId, latitude and longitude must all be non-null for the form to be built.
        val file = File(brandPromotionModel.imgPath!!)


        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("imageFile", "brand_promo_" + uId + "_" + brandPromotionModel.captureDateTime + ".jpeg", fileBody)

        val userCode: RequestBody = uId.toRequestBody("text/plain".toMediaTypeOrNull())
        val doctorComment: RequestBody =
            brandPromotionModel.doctorComment.toRequestBody("text/plain".toMediaTypeOrNull())
        val brandCode: RequestBody =
            brandPromotionModel.brandCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val doctorCode: RequestBody =
            brandPromotionModel.doctorId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val latitude: RequestBody =
            brandPromotionModel.latitude!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val longitude: RequestBody =
            brandPromotionModel.longitude!!.toRequestBody("text/plain".toMediaTypeOrNull())

        val call: Call<GeneralResponse> = ApiService.Factory.create().postBrandPromotion(
            userCode,
            brandCode,
            doctorCode,
            doctorComment,
            latitude,
            longitude,
            filePart
        )

        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        response.body()!!.success
                        response.body()!!.getMessage()

                        // State 2 and this run's syncTime mark the promotion synced, and
                        // BrandPromotionSyncHandler receives the DAO result.
                        Single.fromCallable {
                            db.brandPromotionDao()
                                .updateSyncState(brandPromotionModel.id, syncTime, 2)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BrandPromotionSyncHandler(this@SyncService))
                    } else {
                        this@SyncService.errorToast(
                            response.body()?.getMessage() ?: "Error occurred"
                        )
                    }
                } else {
                    this@SyncService.errorToast(
                        response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}"
                    )
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@SyncService.errorToast("Error : ${t.message}")
            }
        })
    }


    /**
     * Posts one competitor activity whose media is either an image or a video.
     */
    private fun requestCompetitorsActivitySync(caModel: CompetitorsActivityModel) {
        Log.e(TAG, "REQUEST DATA $caModel")

        sendNotification("Competitors Activity Sync Started", "Total ${unSyncedCompetitorsActivity!!.size} Competitors Activity sync", compActNotificationId)

        val bundle = Bundle()
        bundle.putString("USER_ID", uId)
        bundle.putString("BUSINESS", business)
        mFirebaseAnalytics!!.logEvent("${business}_COMPETITORS_ACT_SYNC", bundle)

        mFirebaseAnalytics!!.logEvent("COMPETITORS_ACT_SYNC", bundle)

        // mediaPath must be non-null even when mediaType matches neither of the cases below.
        val file = File(caModel.mediaPath!!)


        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        var filePart: MultipartBody.Part? = null

        if (caModel.mediaType == "Image") {
            filePart =
                MultipartBody.Part.createFormData("mediaFileName", "know_comp_" + uId + "_" + caModel.captureDateTime + ".jpeg", fileBody)
        } else if (caModel.mediaType == "Video") {
            filePart =
                MultipartBody.Part.createFormData("mediaFileName", "know_comp_" + uId + "_" + caModel.captureDateTime + ".mp4", fileBody)
        }

        // These parts use the older RequestBody.create(MediaType, String) overload, which yields
        // the same kind of UTF-8 text part as toRequestBody.
        val userCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), uId)
        val remarks: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.remarks)
        val mediaType: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.mediaType!!)

        val categoryId: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.categoryId)
        val companyCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.companyCode)
        val brandCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.brandCode)
        val doctorCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.doctorId)
        val chemistCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.chemistCode)
        val shopCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.chemistCode)

        val levelCode: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), userlevel)
        val latitude: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.latitude!!)
        val longitude: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), caModel.longitude!!)


        val call: Call<GeneralResponse> = ApiService.Factory.create().postCompetitorsActivity(
                userCode,
                brandCode,
                doctorCode,
                companyCode,
                chemistCode,
                shopCode,
                categoryId,
                mediaType,
                levelCode,
                remarks,
                latitude,
                longitude,
                filePart
        )

        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
            ) {
                Log.e(TAG, "RESPONSE " + response.raw())
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        response.body()!!.success
                        response.body()!!.getMessage()

                        // On success, state 2 and syncTime are written, and
                        // CompetitorsActivitySyncHandler receives the result.
                        Single.fromCallable {
                            db.competitorActivityDao()
                                    .updateSyncState(caModel.id, syncTime, 2)
                        }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(CompetitorsActivitySyncHandler(this@SyncService))
                    } else {
                        this@SyncService.errorToast(
                                response.body()?.getMessage() ?: "Error occurred"
                        )
                    }
                } else {
                    this@SyncService.errorToast(
                            response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}"
                    )
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@SyncService.errorToast("Error : ${t.message}")
            }
        })
    }


    /**
     * Posts, or replaces, the notification with id noitiId. Tapping any of these notifications
     * opens MainActivity.
     */
    fun sendNotification(title: String, text: String, noitiId: Int)
    {
        var notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O on, a notification must name an existing channel, so the channel is
        // created first. Creating a channel that already exists keeps the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, "ACI Channel", importance)
            notificationManager = getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }

        // PRIORITY_HIGH affects heads-up display only before Android O; from O on, the channel's
        // IMPORTANCE_HIGH governs it.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationIntent = Intent(this, MainActivity::class.java)
        // Request code 0 and an identical intent make all notifications share one PendingIntent,
        // which FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE satisfies the Android 12 rule that
        // each PendingIntent declare its mutability.
        val contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(contentIntent)

        notificationManager.notify(noitiId, builder.build())
    }


    /**
     * Clears the running flag when the service is destroyed. Retrofit callbacks that were already
     * enqueued can still arrive on this instance afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()

        mRunning = false
        Log.e(TAG, "onDestroy")
    }
}
