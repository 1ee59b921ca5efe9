/*
 * Uploads each order the local database reports as unsynced, one multipart request per order, then
 * marks it synced and broadcasts the change. onHandleIntent reads the unsynced list and starts a
 * chain of RxJava steps for every order: getAllProducts, loadOrderImage, loadOrderCustomerData and
 * sometimes loadCustomerData, ending in prepareOrderPostData, which builds the JSON and image
 * parts, and requestOrderSync, which sends them. Each step runs its query on a new thread and
 * handles the result in a callback, so onHandleIntent returns before the uploads finish. State
 * shared across orders lives in fields: the user profile read from Hawk in onCreate, syncTime
 * stamped once per run, and unSyncedOrders with countOrder, which together drive the start and
 * completion notifications.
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
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.errorToast
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderSyncService : IntentService("OrderSyncService") {
    private val TAG = "OrderSyncService"

    /**
     * Used both for the notification channel and for the builder; the two must match or
     * notifications are dropped on Android O and later.
     */
    private val CHANNEL_ID = "ACIFPM"
    /**
     * Assigned in onCreate; lateinit, so any use before onCreate throws.
     */
    internal lateinit var db: AppDatabase
    /**
     * Set once per run in onHandleIntent in the form "yyyy-MM-dd HH:mm:ss", and written as the
     * sync time of every order that run confirms.
     */
    internal lateinit var syncTime: String
    /**
     * Read from Hawk in onCreate, defaulting to "" when the key is missing; used as srcode, as a
     * customer-code prefix and for analytics.
     */
    internal lateinit var uId: String
    internal lateinit var IMEI: String
    lateinit var mobileNo: String
    /**
     * Compared case-insensitively with "H" and "F" to pick the image and customer paths, and
     * exactly with "P" for analytics.
     */
    internal lateinit var business: String
    internal lateinit var levelCode: String
    internal lateinit var userlevel: String

    /**
     * Below variables are used for making
     * POST body data for order sync
     */

    internal var unSyncedOrders: List<OrderModel>? = mutableListOf()
    /**
     * Replaced with a new list for each order in prepareOrderPostData; it holds that order's
     * customer image parts and is passed to requestOrderSync.
     */
    internal var parts: MutableList<MultipartBody.Part> = mutableListOf()
    /**
     * One ID for both the start and the completion notification, so each new one replaces the
     * previous one.
     */
    val ORDER_NOTIFICATION_ID = 1
    /**
     * Recreated for each product and each order in prepareOrderPostData.
     */
    internal var productObject = JSONObject()
    internal var productsArray: JSONArray = JSONArray()

    /**
     * Helping Variable
     */
    var mRunning: Boolean = false
    /**
     * Set to the number of unsynced orders at the start of a run and lowered by one for each order
     * whose sync state is updated; at zero the completion notification is shown. With 3 orders,
     * the third confirmed update brings it to 0.
     */
    internal var countOrder: Int = 0
    /**
     * Set in onCreate and dereferenced with !! in requestOrderSync.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        super.onCreate()
        mRunning = false
        // Hawk must be initialised before the Hawk.get calls below.
        Hawk.init(this).build()
        // Throws a NullPointerException if getDatabase returns null.
        db = AppDatabase.getDatabase(this)!!
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        mobileNo = Hawk.get("mobileNo", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")
        userlevel = Hawk.get("userlevel", "")
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Only one run starts while mRunning is true; it is reset to false in onCreate and
        // onDestroy.
        if (!mRunning) {
            mRunning = true

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            syncTime = sdf.format(Date().time)

            // The query runs only on subscription, on a new thread; with no observeOn, the
            // callback below also runs on that thread.
            val singleUnSyncedOrders = Single.fromCallable {
                db.orderDao().allUnSyncedOrders()
            }
                    .subscribeOn(Schedulers.newThread())

            // An empty list does nothing: no notification is shown and countOrder keeps its old
            // value.
            singleUnSyncedOrders.subscribe { orders ->
                if (orders.isNotEmpty()) {
                    unSyncedOrders = mutableListOf()
                    unSyncedOrders = orders

                    // Must be set before the chains start, because each successful upload lowers
                    // it.
                    countOrder = orders.size

                    // Each order gets its own independent chain, so requests run at the same time
                    // and may finish in any order.
                    for (order in unSyncedOrders!!) {
                        getAllProducts(order)
                    }
                }
            }
        }
    }

    /**
     * Products are added to the returned list only inside the callback, later on the main thread;
     * the caller does not use the return value, and the products reach later steps through
     * loadOrderImage.
     */
    private fun getAllProducts(order: OrderModel): List<OrderProduct> {
        val orderProducts: MutableList<OrderProduct> = mutableListOf()
        val singleProducts = Single.fromCallable {
            db.orderProductsDao().getOrderProducts(order.orderNo)
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        singleProducts.subscribe { products ->
            orderProducts.addAll(products)
            loadOrderImage(order, products)
        }

        return orderProducts
    }

    /**
     * Getting Order image if exist for the current order
     */
    private fun loadOrderImage(order: OrderModel, prodList: List<OrderProduct>) {
        // Only business "H" (any case) looks for an order image; every other code continues with a
        // null image.
        if (business.equals("H", true)) {
            val obsOrderImage = Observable.fromCallable {
                db.orderDao().getOrderImageByReferenceNumber(order.referenceNumber)
            }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

            // If the query returns null, RxJava 2 signals an error instead of emitting, so the
            // error branch also covers orders with no image; either way the order still goes on to
            // the customer step.
            obsOrderImage.subscribe(
                    { orderImage: OrderImage? ->
                        loadOrderCustomerData(order, prodList, orderImage)
                    },
                    { error ->
                        loadOrderCustomerData(order, prodList, null)
                    }
            )
        } else {
            loadOrderCustomerData(order, prodList, null)
        }
    }

    /**
     * Getting the updated order customer information
     */
    private fun loadOrderCustomerData(order: OrderModel, prodList: List<OrderProduct>, orderImage: OrderImage?) {
        // A null customer row becomes an error here, which is logged, and that order is not
        // uploaded during this run.
        val singleCustomer = Single.fromCallable {
            db.customerDao().getCustomerByCode(order.customerCode)
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        singleCustomer.subscribe({ customer ->
            if (business.equals("F", true)) {
                prepareOrderPostData(order, prodList, null, customer, orderImage)
            } else {
                if (order.customerCode.startsWith(uId)) {
                    loadCustomerData(order, prodList, customer, orderImage)
                } else {
                    prepareOrderPostData(order, prodList, null, customer, orderImage)
                }
            }
        }, { error ->
            Log.e(TAG, "Order customer not found : " + order.customerCode, error)
        })
    }

    /**
     * Find if any updated information or new customer needs to be
     * added for the current order
     */
    private fun loadCustomerData(order: OrderModel, prodList: List<OrderProduct>, orderCustomer: Customer, orderImage: OrderImage?) {
        // Reads the same customer code again and passes the row as the customer argument, which
        // makes prepareOrderPostData fill the newcustomer block and attach customer images.
        val singleSyncCustomer = Single.fromCallable {
            db.customerDao().getCustomerByCode(order.customerCode)
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        singleSyncCustomer.subscribe { customer ->
            prepareOrderPostData(order, prodList, customer, orderCustomer, orderImage)
        }
    }

    /**
     * Preparing all the data for the current order for POST
     */
    private fun prepareOrderPostData(orderModel: OrderModel, orderProducts: List<OrderProduct>, customer: Customer?, orderCustomer: Customer, orderImage: OrderImage?) {
        /**
         * retrieving and putting all the information for the current order
         */
        val orderNoText = orderModel.orderNo.toString() + ""
        val orderDate = orderModel.orderDate
        val referenceNumber = orderModel.referenceNumber
        val orderTime = orderModel.orderTime
        val deliveryTime = orderModel.deliveryTime
        val deliveryLocation = orderModel.deliveryLocation
        val approxDeliveryTime = orderModel.approxDeliveryTime
        val customerCode = orderModel.customerCode
        val depotCode = orderModel.depotCode
        val ttyCode = orderModel.ttyCode
        val paymentMode = orderModel.paymentMode
        val transportMode = orderModel.transportMode
        val patientMobileNo = orderModel.patientMobileNo
        // The !! throws if the order has no stored coordinates, and the upload for that order
        // stops.
        val latitude = orderModel.latitude!!
        val longitude = orderModel.longitude!!
        val orderSendTo = orderModel.orderSendTo
        val remarks = orderModel.remarks

        /**
         * order master information
         */
        val masterJson = JSONObject()
        try {
            // For one specific user ID, compared ignoring case, the master record also carries
            // validity 1.
            if(uId.equals("YMG13", true)) {
                masterJson.put("validity", 1)
            }

            masterJson.put("srcode", uId)
            masterJson.put("imei", IMEI)
            masterJson.put("mobileno", mobileNo)
            masterJson.put("orderno", orderNoText)
            masterJson.put("referenceno", referenceNumber)
            masterJson.put("invdate", orderDate)
            masterJson.put("invtime", orderTime)
            masterJson.put("invtype", "")
            masterJson.put("depotno", depotCode)
            // The business sent is the one on the order's customer row, not the logged-in user's
            // business field.
            masterJson.put("business", orderCustomer.business)
            masterJson.put("patientmobileno", patientMobileNo)
            masterJson.put("latitude", latitude)
            masterJson.put("longitude", longitude)
            masterJson.put("deliverytime", deliveryTime)
            masterJson.put("deliveryLocation", deliveryLocation)
            masterJson.put("approxdeltime", approxDeliveryTime)
            masterJson.put("customercode", customerCode)
            masterJson.put("paymentmode", paymentMode)
            masterJson.put("transportmode", transportMode)
            masterJson.put("ordersendto", orderSendTo)
            masterJson.put("remarks", remarks)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        /**
         * creating POST data for NEW CUSTOMER information if there is one
         */
        parts = mutableListOf()
        val newCustomerArray = JSONArray()
        val newCustomerJson = JSONObject()

        // Non-null only on the loadCustomerData path; otherwise newcustomer goes out as an empty
        // array and no customer images are attached.
        if (customer != null) {
            try {
                newCustomerJson.put("customername", customer.customername)
                newCustomerJson.put("contactperson", customer.contactperson)
                newCustomerJson.put("mobileno", customer.mobile)
                newCustomerJson.put("newcustomercode", "")
                newCustomerJson.put("add1", customer.add1)
                newCustomerJson.put("add2", customer.add2)
                newCustomerJson.put("doctorcode", customer.doctorCode)
                newCustomerJson.put("depotcode", customer.depotcode)
                newCustomerJson.put("ttycode", customer.ttycode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            newCustomerArray.put(newCustomerJson)

            /**
             * getting customer images ready for POST
             */
            for (i in customer.images!!.indices) {
                val filePath = customer.images!![i]
                val file = File(filePath)
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("customerImage[]", file.name, requestFile)
                parts.add(part)
            }
        }

        /**
         * Getting the order image ready for POST
         * If there any order image
         */
        var orderImagePart: MultipartBody.Part? = null
        // At most one order image part, sent under the field "orderimage", or null when there is
        // none.
        if (orderImage != null) {
            val filePath = orderImage.imagePath
            val file = File(filePath)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            orderImagePart = MultipartBody.Part.createFormData("orderimage", file.name, requestFile)
        }

        /**
         * Preparing all the information for the products
         * for our current order
         */
        val masterArray = JSONArray()
        // The master record is wrapped in a one-element array, so "ordermaster" is always an
        // array.
        masterArray.put(masterJson)

        productsArray = JSONArray()
        for (i in orderProducts.indices) {
            productObject = JSONObject()

            val productCode = orderProducts[i].productCode
            val quantity = orderProducts[i].quantity
            val unitPrice = orderProducts[i].unitPrice
            val remarks = orderProducts[i].remarks

            try {
                val cartonSize = orderProducts[i].cartonSize
                // With no carton size the quantity is sent as entered; otherwise it is multiplied,
                // e.g. quantity 3 with cartonSize "12" sends 36. A non-numeric cartonSize throws
                // NumberFormatException, which this catch for JSONException does not handle.
                if (cartonSize == null || cartonSize.isEmpty()) {
                    productObject.put("quantity", quantity)
                } else {
                    productObject.put("quantity", quantity * Integer.parseInt(cartonSize))
                }

                productObject.put("productcode", productCode)
                productObject.put("unitprice", unitPrice)
                productObject.put("remarks", remarks)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            productsArray.put(productObject)
        }

        // The body has three arrays: ordermaster, orderdetails and newcustomer.
        val orderJson = JSONObject()
        try {
            orderJson.put("ordermaster", masterArray)
            orderJson.put("orderdetails", productsArray)
            orderJson.put("newcustomer", newCustomerArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        val orderNo = orderModel.orderNo
        val orderData = orderJson.toString()

        /**
         * Now all the data are ready and sending them
         * for POST
         */
        requestOrderSync(orderNo, orderData, parts, orderImagePart)
    }

    /**
     * Called once per order, so the start notification is posted again for every order, each time
     * with the full order count.
     */
    private fun requestOrderSync(orderId: Long, data: String, parts: List<MultipartBody.Part>, orderImageParts: MultipartBody.Part?) {
        sendNotification("Order Sync Started", "Total ${unSyncedOrders!!.size} Order to sync", ORDER_NOTIFICATION_ID)

        /* Firebase Analytics */

        val analyticBundle = Bundle()
        analyticBundle.putString("USER_ID", uId)

        // Business "P" (exact match) gets a label from the first letter of the user ID plus a
        // combined event; any other business logs an event named after its own code.
        when {
            business == "P" -> {
                when {
                    uId.startsWith("B") -> {
                        analyticBundle.putString("BUSINESS", "BIOTECH")
                        mFirebaseAnalytics!!.logEvent("BIOTECH_ORDER_SYNC", analyticBundle)
                    }
                    uId.startsWith("Y") -> {
                        analyticBundle.putString("BUSINESS", "SYMBIOTA")
                        mFirebaseAnalytics!!.logEvent("SYMBIOTA_ORDER_SYNC", analyticBundle)
                    }
                    uId.startsWith("N") -> {
                        analyticBundle.putString("BUSINESS", "NEORONTA")
                        mFirebaseAnalytics!!.logEvent("NEORONTA_ORDER_SYNC", analyticBundle)
                    }
                    uId.startsWith("L") -> {
                        analyticBundle.putString("BUSINESS", "LANGERHANS")
                        mFirebaseAnalytics!!.logEvent("LANGERHANS_ORDER_SYNC", analyticBundle)
                    }
                    uId.startsWith("S") -> {
                        analyticBundle.putString("BUSINESS", "SYNERGY")
                        mFirebaseAnalytics!!.logEvent("SYNERGY_ORDER_SYNC", analyticBundle)
                    }
                    uId.startsWith("O") -> {
                        analyticBundle.putString("BUSINESS", "SYNOPTICA")
                        mFirebaseAnalytics!!.logEvent("SYNOPTICA_ORDER_SYNC", analyticBundle)
                    }
                    else -> {
                        analyticBundle.putString("BUSINESS", "PHARMA")
                        mFirebaseAnalytics!!.logEvent("PHARMA_ORDER_SYNC", analyticBundle)
                    }
                }
                // Reuses the bundle, which still holds the label chosen by the inner branch.
                mFirebaseAnalytics!!.logEvent("ALL_PHARMA_ORDER_SYNC", analyticBundle)
            }
            else -> {
                analyticBundle.putString("BUSINESS", business)
                mFirebaseAnalytics!!.logEvent("${business}_ORDER_SYNC", analyticBundle)
            }
        }

        // Logged for every upload attempt, whatever the business.
        mFirebaseAnalytics!!.logEvent("ORDER_SYNC", analyticBundle)

        // The JSON string and the order number go as plain-text parts alongside the file parts.
        val postData = data.toRequestBody("text/plain".toMediaTypeOrNull())
        val orderIdBody = orderId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // The request is queued asynchronously; on Android, Retrofit runs these callbacks on the
        // main thread.
        ApiService.Factory.create().syncOrderData(orderIdBody, postData, parts, orderImageParts)
                .enqueue(object : Callback<GeneralResponse> {
                    override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                        // Only HTTP 200 counts as success; any other status, including other 2xx
                        // codes, shows the code in a toast.
                        if (response.raw().code == 200) {
                            // The !! throws if a 200 response has no body; a success value other
                            // than 1 shows the server message.
                            if (response.body()!!.success == 1) {
                                val success = response.body()!!.success
                                val message = response.body()!!.getMessage()

                                val singleUpdate = Single.fromCallable {
                                    // Marks the order synced with this run's syncTime and returns
                                    // how many rows changed.
                                    db.orderDao().updateSyncState(orderId, syncTime, 1)
                                }
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())

                                singleUpdate.subscribe { updateCount ->
                                    if (updateCount > 0) {
                                        // Listeners receive the synced order's ID so they can
                                        // refresh their view of it.
                                        val bindIntent = Intent(Config.BROADCAST_ACTION_ORDER)
                                        bindIntent.putExtra("doUpdate", true)
                                        bindIntent.putExtra("orderId", orderId)
                                        sendBroadcast(bindIntent)
                                        Log.e(TAG, "Broadcast doUpdate -> true")
                                        countOrder -= 1

                                        if (countOrder == 0) {
                                            sendNotification("Orders Sync Complete", "${unSyncedOrders!!.size} Order synced successfully.", ORDER_NOTIFICATION_ID)
                                        }
                                    } else {
                                        Log.e(TAG, "Order Status not Updated : db issue")
                                    }
                                }

                            } else {
                                /**
                                 * Show Toast when server error occurs
                                 */
                                this@OrderSyncService.errorToast(response.body()?.getMessage() ?: "Error occurred")
                            }

                        } else {
                            // On any failure path the order stays unsynced and countOrder is not
                            // lowered.
                            this@OrderSyncService.errorToast("Error code :" + response.raw().code)
                        }
                    }

                    override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                        // Network or conversion failures land here and leave the order unsynced.
                        this@OrderSyncService.errorToast(t.message ?: "Error occurred")
                    }
                })
    }

    /**
     * Show Notification when updating Order
     */
    private fun sendNotification(title: String, text: String, noitiId: Int) {
        var manager:NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one that already exists does not fail, so
        // this runs before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "ACI Channel", NotificationManager.IMPORTANCE_HIGH)

            manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }

        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(text)

        val resultIntent = Intent(this, MainActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent that opens MainActivity; FLAG_IMMUTABLE is required from Android 12.
        val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        mBuilder.setContentIntent(resultPendingIntent)

        // Posting with an existing ID replaces that notification rather than adding another.
        manager.notify(noitiId, mBuilder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy")
        // Clears the guard so that a later service instance can start a new run.
        mRunning = false
    }
}
