/*
 * Process-wide singleton: the clients and formats are built once on first use, the URL and key are
 * read anew on every access, and the mutable fields carry location and screen state that other
 * code reads and overwrites.
 */
package com.velrinex.fpm.utils

import android.location.Location
import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.DCRProduct
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGift
import com.velrinex.fpm.model.httpResponse.doctorRequisition.SpecificRequisitionResponse
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Settings, shared clients and date formats, plus the state that screens hand one another.
 * The API base URL and the weather key are read from the system properties fpm.baseUrl and
 * fpm.weatherApiKey.
 */
object Config {
    /**
     * Falls back to the built-in address when the property is unset.
     */
    val BASE_URL_DEFAULT: String
        get() = System.getProperty("fpm.baseUrl", "https://app.company.example/apps/fpm/")
    val API_KEY: String
        get() = System.getProperty("fpm.weatherApiKey", "")

    const val BROADCAST_ACTION_ORDER = "com.velrinex.fpm.BROADCAST_ACTION_ORDER"

    // Hawk keys
    const val UserID = "UserID"
    const val DeviceId = "DeviceId"
    const val UserPassword = "UserPassword"
    const val business = "business"
    const val userlevel = "userlevel"

    const val channelId = "ACIFPM"
    const val channelName = "ACI Channel"

    const val serverFormat = "yyyy-MM-dd HH:mm:ss"
    const val viewDateOnlyFormat = "dd MMM, yyyy"

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects.
     */
    val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * Each of the read, connect and write timeouts is three minutes.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            redactHeader("Authorization")
        })
        .readTimeout(3, TimeUnit.MINUTES)
        .connectTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .build()

    /**
     * Locale.US keeps digits and month names the same whatever the device language; df and
     * serverDateFormat share one pattern.
     */
    val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val viewDateFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.US)
    private val dateOnlyFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Year then month as six digits with no separator.
     */
    private val dashboardFormat: DateFormat = SimpleDateFormat("yyyyMM", Locale.US)

    val serverDateFormat: DateFormat = SimpleDateFormat(serverFormat, Locale.US)

    /**
     * Recomputed from the clock on every read.
     */
    val datefromSystem: String get() = dateOnlyFormat.format(Date())

    // The date of the last location fix, or of the system clock before the first fix.
    val datefromLocation: String get() = dateOnlyFormat.format(location?.let { Date(it.time) } ?: Date())

    val dateTimeFromSystemInServerFormat: String get() = serverDateFormat.format(Date())

    val yearMonthFromSystemInDashboardFormat: String get() = dashboardFormat.format(Date())

    fun getDateTimeFromSystem(): String = df.format(Date())

    // Last known position
    var lat: Double = 0.0
    var lng: Double = 0.0
    /**
     * datefromLocation uses this fix's time when it is set.
     */
    var location: Location? = null
    var locationName: String = ""
    var instLat: String? = null
    var instLon: String? = null

    // State handed from one screen to the next
    var uId: String = ""
    var added: Boolean = false
    var customerBusiness: String = ""
    var customerSubBusiness: String = ""
    var imageUrl: String = ""
    var spRq: SpecificRequisitionResponse.Data? = null
    /**
     * One list shared across screens; the reference is fixed while its contents change.
     */
    val tempDCRProducts: MutableList<DCRProduct> = ArrayList()
    /**
     * Reading any lateinit field before a screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tempCampaignGift: CampaignGift
    lateinit var brandPromotionModel: BrandPromotionModel
    lateinit var competitorsActivityModel: CompetitorsActivityModel
    lateinit var giftRequirementModel: GiftRequirementModel
    lateinit var prescriptionModel: PrescriptionModel
    var doctorBrandPreference: DoctorBrandPreference? = null
}
