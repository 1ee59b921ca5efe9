/*
 * Runs the login screen. On resume it makes sure a business list is on hand: it is fetched once
 * through the view model and cached as JSON in Hawk, then fills the dropdown. It also starts or
 * stops the tracking service to match the check-in flag. Submitting clears the local Room tables
 * and asks the view model to log in with the typed ID, password, stored device ID and chosen
 * business code. On success the observer stores the profile, token and lists and logs analytics.
 * It then opens MainActivity directly, or for business "F" only after base data is downloaded and
 * inserted.
 */
package com.velrinex.fpm.ui.main.login

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityLoginBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.LoginErrorResponse
import com.velrinex.fpm.model.Token
import com.velrinex.fpm.model.httpResponse.BusinessData
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Constant
import com.velrinex.fpm.utils.LocaleHelper
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext comes from BaseActivity and is set to this activity in onCreate, so every method below
 * that uses it depends on onCreate having run first.
 */
class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    internal lateinit var pref: AppPreference

    /**
     * Filled on each submit from the ID field, so it stays null until the first submit. The login
     * observer stores it under "UserID" and uses it for the analytics events.
     */
    private var userId: String ?= null
    private var username = ""
    /**
     * Raw text of the password field, captured on submit and written to Hawk under "UserPassword"
     * once a login succeeds.
     */
    private var password:String? = null
    internal var success = 0
    internal lateinit var db: AppDatabase
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Loaded from Hawk key "DeviceId" in onCreate, or taken from ANDROID_ID when that key is
     * empty, so the same value is sent with every login request.
     */
    lateinit var deviceId: String
    // tag
    internal var TAG: String? = "LoginActivity"
    /**
     * Holds the ID remembered under "UserID" from an earlier successful login, or an empty string
     * when there is none.
     */
    private var uId = ""
    /**
     * Mirrors the Hawk flag "hasBusinessList". It is re-read on every resume to choose between
     * fetching the list from the server and loading the cached copy.
     */
    private var hasBusinessList = false

    internal var userlevel = ""
    internal var levelCode = ""
    private var helpline = ""
    /**
     * Business code sent with the login. It is set from the first list entry or the picked
     * dropdown item, and is overwritten with the server's value after a successful login. It is
     * passed with !! to userLogin, so a submit needs the dropdown to have been filled first.
     */
    internal var business: String? = ""
    internal var subBusiness = ""
    internal var sbid = ""
    internal var designation = ""
    /**
     * Read from Hawk with a default of true; both login success paths write false to the same key.
     */
    private var isFirstLogin = true

    /**
     * Created in onCreate with the dark dialog style. It is shown before each network call and
     * dismissed by the matching observer or callback.
     */
    internal lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        mContext = this
        // The database instance is asserted non-null here; a null from getDatabase would throw
        // during startup.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(this)
        // Hawk has to be initialised before the Hawk.get calls just below and those in onResume
        // and the observers.
        Hawk.init(mContext).build()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        progressDialog = ProgressDialog(mContext, R.style.AppTheme_Dark_Dialog)

        // The keyboard's Done action on the password field submits exactly like the login button.
        // Returning false leaves the event unconsumed, so the default Done handling still runs.
        binding.userPassEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneInput()
            }
            false
        }

        isFirstLogin = Hawk.get("isFirstLogin", true)

        uId = Hawk.get("UserID", "")

        deviceId = Hawk.get("DeviceId", "")
        // On first launch, or after the key was cleared, the Android ID is read once and saved, so
        // later launches reuse the stored value.
        if (deviceId.isEmpty()) {
            deviceId = getDeviceID()
            Hawk.put("DeviceId", deviceId)
        }

        binding.loginButton.setOnClickListener { onDoneInput() }

        // The view model has to exist before onResume runs, because onResume may call
        // loginViewModel.getBusiness().
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a list that the business observer cached earlier is used
        // instead of fetching again.
        hasBusinessList = Hawk.get("hasBusinessList", false)

        // Without a cached list, the list is fetched only when a connection is present; the
        // business observer closes the progress dialog. When offline, a no-internet dialog is
        // shown and the dropdown stays empty.
        if (!hasBusinessList) {
            if(isConnected(false))
            {
                showProgressDialog()
                loginViewModel.getBusiness()

            }
            else{
                Utility.showNoInternetDialog(mContext, this, true)
            }
        } else {
            loadBusinessSpinner()
        }

        // Keeps FPMTrackingService in step with the check-in flag in AppPreference. It is started
        // as a foreground service when the user is checked in and it is not running, and stopped
        // when the user is not checked in but it is running.
        if (pref.isCheckedIn) {
            if (!Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                val serviceIntent = Intent(mContext, FPMTrackingService::class.java)
                ContextCompat.startForegroundService(mContext, serviceIntent)
            }
        }
        else{
            if (Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                stopService(Intent(mContext, FPMTrackingService::class.java))
            }
        }
    }

    /**
     * ViewModel Initialization
     */
    private fun initViewModel(){
        // The factory receives the Application. ViewModelProvider hands back the same
        // LoginViewModel for this activity across configuration changes.
        loginViewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(this.application)
        ).get(LoginViewModel::class.java)

        // Both observers are attached once here and follow this activity's lifecycle, so results
        // are delivered only while it is started.
        initSubscription()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initSubscription(){
        // The dialog opened in onResume is closed first, whatever the outcome; a null value is
        // ignored.
        loginViewModel.businessResult.observe(this, androidx.lifecycle.Observer{
            dismissProgressDialog()
            if(it == null) return@Observer

            if(it is Resource.Failure){
                generateErrorMessage(it, this)
            } else if(it is Resource.Success){
                //noinspection ConstantConditions
                if(it.response.success!! == 1L) {
                    val businessList = it.response.data!!

                    Hawk.put("businessJson", Gson().toJson(businessList))
                    Hawk.put("hasBusinessList", true)

                    loadBusinessSpinner()
                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_SHORT).show()
                }
            } else errorToast("Unable to load business")
        })

        loginViewModel.customerLoginResult.observe(this, androidx.lifecycle.Observer {
            dismissProgressDialog()
            if(it == null) return@Observer

            // A failed login's error body is parsed as LoginErrorResponse and its msg is toasted.
            // Malformed JSON, or a null met while parsing, falls back to a generic info toast.
            if (it is Resource.Failure){
                try {
                    val gson = Gson()
                    val type = object : TypeToken<LoginErrorResponse>() {}.type
                    val errorResponse: LoginErrorResponse? = gson.fromJson(it.errorBody?.charStream(), type)

                    errorToast(errorResponse?.msg.toString())
                } catch (e: JsonParseException) {
                    infoToast("Something went wrong, please try again")
                } catch (e: NullPointerException) {
                    infoToast("Something went wrong, please try again")
                }
            }

            if (it is Resource.Success) {
                // A Success result still needs msgtype equal to "success", ignoring case, for
                // example "SUCCESS". Anything else shows the wrong-credentials toast.
                if (it.response.msgtype.equals("success", false)) {

                    // These fields are asserted non-null, so a success response missing any of
                    // them throws here. Only sbid falls back to an empty string.
                    designation = it.response.designation!!
                    username = it.response.username!!
                    business = it.response.business!!
                    subBusiness = it.response.subBusiness!!
                    sbid = it.response.sbid ?: ""
                    userlevel = it.response.userlevel!!
                    // The level code is trimmed before use; for example " L3 " is stored as "L3".
                    levelCode = it.response.levelcode!!.trim()
                    // Only the first hotline's number is kept. With an empty list, helpline keeps
                    // its current value, which is an empty string unless set earlier.
                    if (it.response.hotlines!!.isNotEmpty()) helpline = it.response.hotlines!![0].hotlinenumber!!

                    // token
                    val tokenModel: Token = it.response.token!!
                    // The token from the response is handed to AppUtil to save before the profile
                    // values are written.
                    AppUtil.saveAuthToken(tokenModel)

                    Hawk.put("helpline", helpline)
                    Hawk.put("levelCode", levelCode)
                    Hawk.put("userlevel", userlevel)
                    Hawk.put("business", business)
                    Hawk.put("subBusiness", subBusiness)
                    Hawk.put("sbid", sbid)
                    Hawk.put("username", username)
                    Hawk.put("designation", designation)
                    // userId and password here are the values captured in onDoneInput, not values
                    // taken from the response.
                    Hawk.put("UserID", userId)
                    Hawk.put("UserPassword", password)
                    pref.passwordCheckedDate = Utility.currentDateFormatted()

                    // For business "F" the base data download starts here and navigation waits for
                    // it to finish. Every other business goes straight to the home screen a few
                    // lines below.
                    if (business == "F") requestBaseData(userId!!, business!!)

                    // The nested lists are stored as JSON strings so other screens can rebuild
                    // them with Gson and a TypeToken.
                    val userManagerJson = Gson().toJson(it.response.usermanager)
                    val levelsJson = Gson().toJson(it.response.levels)
                    val subBusinessListJson = Gson().toJson(it.response.subBusinessList)

                    Hawk.put("UserManager", userManagerJson)
                    Hawk.put("levelsJson", levelsJson)
                    Hawk.put("subBusinessList", subBusinessListJson)
                    // Unlike the lists above, this value is passed to Hawk as the object itself
                    // rather than as a JSON string.
                    Hawk.put("dcrSubBusinessList", it.response.dCRSubBusiness)
                    // Sets the logged-in flag and resets the first-time and FCM flags that later
                    // screens read.
                    Hawk.put("isLogedIn", true)
                    Hawk.put("isFirstLogin", false)
                    Hawk.put("ifFirstTimeProductPriority", true)
                    Hawk.put("ifFirstTimeOrderHistory", true)
                    Hawk.put("isFCMTokenSaved", false)

                    // The list is read back from its JSON to find entries whose productSubBusiness
                    // equals the user's sub-business. The loop variable shadows the field, hence
                    // this.subBusiness. It stops at the first match whose monthNewData is "1" and
                    // saves that value. Matches with any other value are passed over, and with no
                    // such match the key is left unchanged.
                    val subBusinessList: List<Subbusiness>? = Gson().fromJson(subBusinessListJson, object : TypeToken<List<Subbusiness>>() {}.type)
                    if(subBusinessList != null) {
                        for (subBusiness in subBusinessList) {
                            if(this.subBusiness == subBusiness.productSubBusiness){
                                if(subBusiness.monthNewData == "1"){
                                    Hawk.put("combinedMonthPeriod", subBusiness.monthNewData)
                                    break
                                }
                            }
                        }
                    }

                    // finish() inside goToHomeActivity does not stop this method, so the analytics
                    // below are still logged after navigation starts.
                    if (business != "F") goToHomeActivity()


                    // Analytics
                    val params = Bundle()
                    params.putString("USER_ID", userId)

                    // For business "P", the first letter of the user ID picks the event and the
                    // BUSINESS value. For example, "B123" logs BIOTECH_LOGIN and "Y45" logs
                    // SYMBIOTA_LOGIN, while an unmatched letter such as "X9" logs PHARMA_LOGIN.
                    // ALL_PHARMA_LOGIN is logged for every "P" login as well.
                    if(this.business.equals("P", false)){
                        if(userId!!.startsWith("B")) {
                            params.putString("BUSINESS", "BIOTECH")
                            mFirebaseAnalytics.logEvent("BIOTECH_LOGIN", params)
                        }
                        else if(userId!!.startsWith("Y")) {
                            params.putString("BUSINESS", "SYMBIOTA")
                            mFirebaseAnalytics.logEvent("SYMBIOTA_LOGIN", params)
                        }
                        else if(userId!!.startsWith("N")) {
                            params.putString("BUSINESS", "NEORONTA")
                            mFirebaseAnalytics.logEvent("NEORONTA_LOGIN", params)
                        }
                        else if(userId!!.startsWith("L")) {
                            params.putString("BUSINESS", "LANGERHANS")
                            mFirebaseAnalytics.logEvent("LANGERHANS_LOGIN", params)
                        }
                        else if(userId!!.startsWith("S")) {
                            params.putString("BUSINESS", "SYNERGY")
                            mFirebaseAnalytics.logEvent("SYNERGY_LOGIN", params)
                        }
                        else if(userId!!.startsWith("O")) {
                            params.putString("BUSINESS", "SYNOPTICA")
                            mFirebaseAnalytics.logEvent("SYNOPTICA_LOGIN", params)
                        }
                        else {
                            params.putString("BUSINESS", "PHARMA")
                            mFirebaseAnalytics.logEvent("PHARMA_LOGIN", params)
                        }

                        mFirebaseAnalytics.logEvent("ALL_PHARMA_LOGIN", params)
                    }
                    else{
                        // Other businesses use their code as both the value and the event prefix;
                        // for example, business "F" logs F_LOGIN.
                        params.putString("BUSINESS", this.business)
                        mFirebaseAnalytics.logEvent(this.business + "_LOGIN" , params)
                    }

                    // LOGIN is logged for every successful login, carrying the parameters built
                    // above.
                    mFirebaseAnalytics.logEvent("LOGIN", params)

                } else errorToast("Wrong userId or password!!!")
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is routed through the back dispatcher, so it behaves the same as pressing
        // back.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun onDoneInput() {
        Log.e("Constant.serverURL", Constant.serverURL)
        // The ID is upper-cased with Locale.US and then trimmed, so " ab12" becomes "AB12". The
        // password is taken exactly as typed, spaces included.
        userId = binding.userIdEditText.text.toString().uppercase(Locale.US).trim()
        password = binding.userPassEditText.text.toString()

        // Both fields must be non-empty; otherwise a long toast asks for them and nothing else
        // happens.
        if (userId!!.isNotEmpty() && password!!.isNotEmpty()) {
            if (Utility.isNetworkAvailable(mContext)) {
                // Clear locally cached data before logging in
                Single.fromCallable {
                    db.customerDao().deleteCustomerTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.productDao().deleteProductTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.territoryDao().deleteTerritoryTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.orderDao().deleteOrderTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.orderProductsDao().deleteOrderProductsTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.prDao().deleteProductReplacementTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.prDao().deleteReplacementProductTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.DCRDao().deleteDCRTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.DCRProductsDao().deleteDCRProductsTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.depotDao().deleteDepotTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.doctorDao().deleteDoctorTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.customerDoctorDao().deleteCustomerDoctorTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.doctorPriorityProductDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.cashCollectionDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.competitorDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.prescriptionDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.resourceDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.callResourcePlanDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.doctorResourceDao().deleteTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }

                Single.fromCallable {
                    db.doctorPriorityProductDao().deleteCompetitorRxTable()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {

                    }
                // The customerLoginResult observer closes this dialog when the login result
                // arrives.
                showProgressDialog()

                // business is asserted non-null here, so it relies on loadBusinessSpinner having
                // set it.
                loginViewModel.userLogin(userId!!, password!!, deviceId, business!!, "1.9.7")
            }
            else Utility.showNoInternetDialog(mContext, this, true)
        } else Toast.makeText(mContext, "Please enter userId and Password to Login!", Toast.LENGTH_LONG).show()
    }

    private fun loadBusinessSpinner(){
        // Rebuilds the list from the JSON cached under "businessJson". An empty list makes first()
        // throw below, so the cache must hold at least one entry.
        val businesList: List<BusinessData> = Gson().fromJson(Hawk.get("businessJson", ""), object : TypeToken<List<BusinessData?>?>() {}.type)

        // ArrayAdapter shows each BusinessData entry through its toString() in the custom dropdown
        // item layout.
        binding.businessExposedDropdown.setAdapter(ArrayAdapter(this, R.layout.simple_spinner_dropdownitem_custom, businesList))

        // The first entry becomes the default business. Passing false to setText shows its name
        // without running the dropdown's filter, so every item stays listed.
        business = businesList.first().businesscode!!
        binding.businessExposedDropdown.setText(businesList.first().businessname, false)

        // Picking an item replaces business with that item's code. Only the code is tracked; the
        // name shown is left to the dropdown.
        binding.businessExposedDropdown.setOnItemClickListener { adapterView, _, position, _ ->
            business = businesList[position].businesscode!!
        }
    }

    private fun requestBaseData(userId: String, business: String) {
        // Uses its own ApiService and a Retrofit callback, and Retrofit on Android delivers these
        // callbacks on the main thread.
        val apiService = ApiService.Factory.create()

        showProgressDialog()

        //noinspection NullableProblems
        apiService.getBaseData(userId, business).enqueue(object : Callback<SyncData> {
            override fun onResponse(call: Call<SyncData>, response: Response<SyncData>) {
                dismissProgressDialog()

                // Needs HTTP 200 and a success value of 1 in the body. Anything else, or a network
                // failure, only shows a snackbar and leaves the user on this screen.
                if (response.raw().code == 200) {
                    //noinspection ConstantConditions
                    if (response.body()!!.success == 1L) {
                        val userLevelJson = Gson().toJson(response.body()!!.usermanager)
                        val levelsJson = Gson().toJson(response.body()!!.levels)

                        // These writes overwrite the values the login observer stored under the
                        // same keys moments earlier.
                        Hawk.put("UserManager", userLevelJson)
                        Hawk.put("levelsJson", levelsJson)
                        // Next, the nine inserts each run on their own new thread, and
                        // Observable.zip waits until every one has emitted before calling the
                        // success handler.
                        Hawk.put("isLogedIn", true)
                        Hawk.put("isFirstLogin", false)
                        Hawk.put("ifFirstTimeProductPriority", true)
                        Hawk.put("isFCMTokenSaved", false)

                        // Observables array list here
                        val observables = listOf<Observable<out Any>>(

                            // territory
                            Observable.fromCallable { db.territoryDao().addTerritories(response.body()!!.territory!!) }
                                .subscribeOn(Schedulers.newThread()),

                            // customers
                            Observable.fromCallable { db.customerDao().addCustomers(response.body()!!.customers!!) }
                                .subscribeOn(Schedulers.newThread()),

                            // products
                            Observable.fromCallable { db.productDao().addProducts(response.body()!!.products!!) }
                                .subscribeOn(Schedulers.newThread()),

                            // depot
                            Observable.fromCallable { db.depotDao().addDepots(response.body()!!.depot!!) }
                                .subscribeOn(Schedulers.newThread()),

                            // doctors
                            Observable.fromCallable { db.doctorDao().addDoctors(response.body()!!.doctors!!) }
                                .subscribeOn(Schedulers.newThread()),

                            // customer doctors
                            Observable.fromCallable { db.customerDoctorDao().addCustomerDoctors(response.body()!!.customerDoctors!!) }
                                .subscribeOn(Schedulers.newThread()),


                            // gifts
                            Observable.fromCallable { db.giftsDao().addGifts(response.body()!!.gifts!!) }
                                .subscribeOn(Schedulers.newThread()),


                            // Literature
                            Observable.fromCallable { db.literaturesDao().addLiteratures(response.body()!!.literatures!!) }
                                .subscribeOn(Schedulers.newThread()),


                            // Competitor
                            Observable.fromCallable { db.competitorDao().addCompetitors(response.body()!!.compititor!!) }
                                .subscribeOn(Schedulers.newThread()),
                        )

                        // Executing the observables array list here
                        Observable.zip(
                            observables
                        ) { args: Array<Any?> -> args }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ totalObs ->
                                Log.e(
                                    TAG,
                                    "Sync DATA Insert Complete\n\nTotal Obs : $totalObs"
                                )
                                // For business "F", navigation to the home screen happens only
                                // here, after all the inserts have finished.
                                goToHomeActivity()
                            }, { e ->
                                Log.e(TAG, "Sync DATA Insert Failed", e)
                                // An error from any insert ends here, including a null list
                                // asserted with !!, and the user stays on the login screen.
                                Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_SHORT).show()
                            })
                    } else {
                        Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_SHORT).show()
                    }
                } else Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_SHORT).show()
            }

            // A request that never got a response closes the dialog and shows the same snackbar as
            // a bad response.
            override fun onFailure(call: Call<SyncData>, t: Throwable) {
                dismissProgressDialog()

                Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_SHORT).show()
            }

        })
    }

    private fun goToHomeActivity() {
        val i = Intent(mContext, MainActivity::class.java)

        // The language follows the business stored by the login observer. "F" switches to "bn";
        // any other value, including the default "-" for a missing key, switches to "en". finish()
        // then removes the login screen from the back stack.
        if (Hawk.get("business", "-") == "F")
            changeLanguage("bn")
        else
            changeLanguage("en")
        startActivity(i)
        finish()
    }

    private fun changeLanguage(languageCode: String?) {
        // Delegates to LocaleHelper with this activity; the code is passed through unchanged, null
        // included.
        LocaleHelper.setLocale(this, languageCode)
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own details page by putting its package name in a package: URI; the
        // result returns with request code 101.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, 101)
    }

    @SuppressLint("HardwareIds")
    private fun getDeviceID(): String{
        deviceId = Settings.Secure.getString(applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID)
        return deviceId
    }
}
