/*
 * Hosts the signed-in home screen: a drawer menu, a bottom navigation bar that swaps fragments in
 * one container, and a notification badge on the third tab. onCreate opens the database and Hawk
 * storage, asks for location permission, loads the user fields, builds the views, logs analytics,
 * starts an update check and subscribes to a messaging topic. onResume keeps the tracking service
 * in step with the check-in flag, re-validates the password once per day and refreshes location
 * and badge state. Drawer "update" items call requestData, whose view-model results reach
 * observers that clear a local table off the main thread and pass the response to a sync step.
 */
package com.velrinex.fpm.ui.main

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velrinex.fpm.R
import com.velrinex.fpm.app_update.DownloadUpdate
import com.velrinex.fpm.app_update.InstallReceiver
import com.velrinex.fpm.databinding.ActivityMainBinding
import com.velrinex.fpm.databinding.NavHeaderMainBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.services.FPMTrackingService
import com.velrinex.fpm.ui.main.home.DashboardFragment
import com.velrinex.fpm.ui.main.home.HomeFragment
import com.velrinex.fpm.ui.main.home.NotificationFragment
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.ui.main.login.LoginViewModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as both the drawer's item listener and the owner of the bottom-bar listener, so every
 * navigation path ends in goToFragment or a view-model request.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * The user fields below are lateinit and filled from Hawk in onCreate, so reading them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    lateinit var db: AppDatabase
    lateinit var pref: AppPreference
    lateinit var uId: String
    lateinit var imei: String
    lateinit var business: String
    lateinit var userlevel: String
    lateinit var password: String
    /**
     * Holds every Rx chain that must stop when the activity is destroyed; onDestroy disposes it,
     * which also rejects any later add.
     */
    lateinit var disposable: CompositeDisposable
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mainViewModel: MainViewModel
    internal lateinit var gson: Gson
    var TAG: String? = "MainActivity"
    /**
     * Written by getCurrentLocation on each fix; the shared copy other code reads lives in Config.
     */
    private var mCurrentLocation: Location? = null
    private lateinit var msg: String
    /**
     * Set true only by the "update all" drawer item and false by each single-table item; this
     * class only writes it.
     */
    var updateAll = false

    /**
     * Badge view inflated in setUpView and attached to the third bottom item; null until setUpView
     * runs, hence the safe calls on it.
     */
    private var chatBadge: View? = null
    var itemView: BottomNavigationItemView? = null
    /**
     * Starts true and flips in onResume/onPause so the location callback skips touching fragments
     * while the activity is in the background.
     */
    private var isPaused = true
    /**
     * Copied once from preferences in onCreate; onResume compares it with today's date to decide
     * whether to re-check the password.
     */
    lateinit var passwordCheckedDate: String
    private var downloadUpdate: DownloadUpdate? = null
    /**
     * Separates a manual update check from the automatic one at start-up: only a manual check
     * shows the "no update" toast when nothing is newer.
     */
    private var showUpdateToast = false

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Filled by createLocationRequest after permission is granted; checkLocationSettings reads it,
     * so that call order must be kept.
     */
    lateinit var locationRequest: LocationRequest

    /**
     * Maps each bottom tab to a fresh fragment instance, returning true so the tab shows as
     * selected; unknown ids return false and leave the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_dashboard -> {
                    goToFragment(DashboardFragment.newInstance("", ""), "DashboardFragment")
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_home -> {
                    goToFragment(HomeFragment.newInstance("", ""), "HomeFragment")
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_notifications -> {
                    // Opening the notifications tab counts as reading them, so the unread flag is
                    // cleared and the badge hidden at once.
                    Hawk.put("hasUnReadNotification",false)
                    chatBadge?.visibility = View.GONE
                    goToFragment(NotificationFragment.newInstance("", ""), "NotificationFragment")
                    return@OnNavigationItemSelectedListener true
                }
            }
            return@OnNavigationItemSelectedListener false
        }

    /**
     * Wraps the base context so ViewPump interceptors apply to every view this activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * A one-second high-accuracy request used only to build the settings check in
     * checkLocationSettings, not to receive updates.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest().apply {
            interval = 1000
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * The order of steps matters: mContext must be set before the database and preferences are
     * built, Hawk must be initialised before any Hawk read, and the view model must exist before
     * checkForUpdate and before onResume uses loginViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // mContext is the base-class field that every helper call in this class uses.
        mContext = this@MainActivity
        // The !! makes start-up fail right away if the database helper returns null.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        gson = Gson()
        disposable = CompositeDisposable()

        Hawk.init(mContext).build()
        // Runs asynchronously; the location request and settings check happen only in its callback
        // once permission is granted.
        checkPermission()

        uId = Hawk.get(Config.UserID, "")
        imei = Hawk.get(Config.DeviceId, "")
        business = Hawk.get(Config.business, "")
        userlevel = Hawk.get(Config.userlevel, "")
        password = Hawk.get(Config.UserPassword, "")
        passwordCheckedDate = pref.passwordCheckedDate
        setUpView()

        // The tag "HomeFragment" must match the findFragmentByTag lookups in onResume,
        // checkLocationSettings and getCurrentLocation.
        goToFragment(HomeFragment.newInstance("", ""), "HomeFragment")

        //logout if force logout
        val appLogoutFlag: String = Hawk.get("APP_LOGOUT_FLAG", "0")
        // Both flags default to "0", so with neither stored they match and nothing happens; a
        // different F_LOGOUT_FLAG, e.g. "1" against a stored "0", forces one logout.
        val logOutFlag: String = Hawk.get("F_LOGOUT_FLAG", "0")

        if (logOutFlag != appLogoutFlag) {
            // The new value is stored before logOut runs; logOut then clears all Hawk entries and
            // finishes this activity.
            Hawk.put("APP_LOGOUT_FLAG", logOutFlag)
            logOut()
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle().apply {
            putString("USER_ID", uId)
            putString("IMEI", imei)
        }

        // Business "P" (any case) picks a sub-label from the first letter of uId and logs two
        // events, e.g. uId "X12" matches no listed letter and gets "PHARMA" plus the ALL_PHARMA
        // event.
        if (business.equals("P", true)) {
            if (uId.startsWith("B")) {
                params.putString("BUSINESS", "BIOTECH")
                mFirebaseAnalytics.logEvent("BIOTECH_HOME_SCREEN_VIEW", params)
            } else if (uId.startsWith("Y")) {
                params.putString("BUSINESS", "SYMBIOTA")
                mFirebaseAnalytics.logEvent("SYMBIOTA_HOME_SCREEN_VIEW", params)
            } else if (uId.startsWith("N")) {
                params.putString("BUSINESS", "NEORONTA")
                mFirebaseAnalytics.logEvent("NEORONTA_HOME_SCREEN_VIEW", params)
            } else if (uId.startsWith("L")) {
                params.putString("BUSINESS", "LANGERHANS")
                mFirebaseAnalytics.logEvent("LANGERHANS_HOME_SCREEN_VIEW", params)
            } else if (uId.startsWith("S")) {
                params.putString("BUSINESS", "SYNERGY")
                mFirebaseAnalytics.logEvent("SYNERGY_HOME_SCREEN_VIEW", params)
            } else if (uId.startsWith("O")) {
                params.putString("BUSINESS", "SYNOPTICA")
                mFirebaseAnalytics.logEvent("SYNOPTICA_HOME_SCREEN_VIEW", params)
            } else {
                params.putString("BUSINESS", "PHARMA")
                mFirebaseAnalytics.logEvent("PHARMA_HOME_SCREEN_VIEW", params)
            }
            mFirebaseAnalytics.logEvent("ALL_PHARMA_HOME_SCREEN_VIEW", params)
        } else {
            // Any other business is logged under its own name, e.g. business "D" produces the
            // event "D_HOME_SCREEN_VIEW".
            params.putString("BUSINESS", business)
            mFirebaseAnalytics.logEvent("${business}_HOME_SCREEN_VIEW", params)
        }
        // Every start logs this generic event as well, whatever the business branch.
        mFirebaseAnalytics.logEvent("HOME_SCREEN_VIEW", params)

        // Must be created before initViewModel, because initSubscription observes downloadState
        // through a safe call and would skip that observer if this were still null.
        downloadUpdate = DownloadUpdate(this)
        initViewModel()
        // Keeps the start-up check quiet when the app is current; showAppUpgradeDialog sets it
        // true for a manual check.
        showUpdateToast = false
        mainViewModel.checkForUpdate("http://apps.example/application-version-check/49")

        //for notification topic
        var topicName: String = Hawk.get("topicName", "")
        if (topicName.isEmpty()) {
            // With no stored topic, whitespace is stripped from the business value, e.g. "Sales
            // Team" becomes "SalesTeam"; an empty result skips subscribing.
            topicName = Hawk.get<String?>(Config.business)?.replace("\\s+".toRegex(), "") ?: ""
            if (topicName.isNotEmpty()) {
                Firebase.messaging.subscribeToTopic(topicName)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Log.d("FCM", "Registered to topic :$topicName")
                            // The topic is stored only on success, so a failed subscription is
                            // tried again on the next onCreate.
                            Hawk.put("topicName", topicName)
                        }
                    }
            }
        }
    }

    /**
     * Runs on every return to the foreground, so each check here repeats; keep its steps cheap or
     * gated by stored flags.
     */
    override fun onResume() {
        super.onResume()

        isPaused = false

        // Keeps the tracking service matched to the check-in flag: started as a foreground service
        // when checked in and missing, stopped when checked out but still running.
        if (pref.isCheckedIn) {
            if (!Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                val startServiceIntent = Intent(mContext, FPMTrackingService::class.java)
                ContextCompat.startForegroundService(mContext, startServiceIntent)
            }
        } else {
            if (Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)) {
                stopService(Intent(mContext, FPMTrackingService::class.java))
            }
        }

        // The flag defaults to true, so with no stored value the badge is refreshed from the
        // database rather than hidden.
        if (Hawk.get<Boolean>("hasUnReadNotification", true)) {
            setNotificationCounter()
        } else {
            chatBadge?.visibility = View.GONE
        }

        // A pending forced logout wins over the daily password check.
        if (pref.logoutNeeded) {
            logOut()
        } else {
            // The stored password is re-sent at most once per calendar day; a result of "success"
            // updates the stored date in the customerLoginResult observer.
            if (passwordCheckedDate != Utility.currentDateFormatted()) {
                if (isConnected(false)) {
                    // With no connection the password cannot be checked, so a dialog that exits
                    // the app is shown instead.
                    loginViewModel.userLogin(uId, password, imei, business, "1.9.7")
                } else {
                    Utility.showNoInternetDialogExit(mContext, this)
                }
            }
        }

        //gps
        val fragment = supportFragmentManager.findFragmentByTag("HomeFragment")
        if (fragment != null && fragment is HomeFragment && fragment.isVisible) {
            // Only a visible home fragment gets its GPS icon updated, and a location fix is
            // requested only when GPS is on.
            if (SmartLocation.with(mContext).location().state().isGpsAvailable) {
                fragment.updateLocationIcon(true)
                getCurrentLocation()
            } else {
                fragment.updateLocationIcon(false)
            }
        }

        // The token is fetched on every resume until postFCMToken gets a success reply and stores
        // isFCMTokenSaved.
        if (!Hawk.get<Boolean>("isFCMTokenSaved", false)) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                if (Utility.isNetworkAvailable(mContext)) {
                    postFCMToken(token)
                } else
                    Utility.showNoInternetDialog(mContext, this, false)
            })
        }
    }

    /**
     * Both view models come from the same factory and are scoped to this activity;
     * initSubscription must run after them because it observes their LiveData.
     */
    private fun initViewModel() {
        mainViewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[MainViewModel::class.java]

        loginViewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[LoginViewModel::class.java]

        initSubscription()
    }

    private fun initSubscription() {

        // dismissProgressDialog pairs with showProgressDialog in showAppUpgradeDialog; a null
        // resource is ignored after the dialog closes.
        mainViewModel.updateResult.observe(this) { resource ->
            dismissProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                val response = resource.response
                AppUtil.lastAppRelease(response)
                // The checks run in order: a versionCode above 93 shows the dialog, forced when
                // forceUpdate is "Y" in any case; otherwise a version name other than "1.9.7"
                // shows a non-forced dialog. For example versionCode 94 with "y" is forced, and
                // versionCode 93 with "1.9.6" is not.
                if (response.versionCode > 93) {
                    showUpdateAlertDialog(response.link, response.forceUpdate.equals("Y", true))
                } else if (response.version != "1.9.7") {
                    showUpdateAlertDialog(response.link, false)
                } else if (showUpdateToast) {
                    infoToast(getString(R.string.no_update_available))
                }
            }
        }

        // Installation starts only when progress reaches exactly 100, reading the cached APK
        // through the app's FileProvider authority.
        downloadUpdate?.downloadState?.observe(this, { download ->
            if (download.progress == 100) {
                val apkUri = FileProvider.getUriForFile(
                    this, "com.velrinex.fpm.provider",
                    File(cacheDir, "ACI_FPM.apk")
                )
                install(apkUri)
            }
        })

        loginViewModel.customerLoginResult.observe(this) { resource ->
            dismissProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Success) {
                // Any msgtype other than "success" (any case) marks the user for logout; a null
                // msgtype throws through the !!.
                pref.logoutNeeded = !resource.response.msgtype!!.equals("success", true)
                // The stored date moves to today even on failure, so onResume does not re-check
                // again that day.
                pref.passwordCheckedDate = Utility.currentDateFormatted()
                if (pref.logoutNeeded) {
                    logOut()
                }
            }
        }

        //UPDATE MODULE
        mainViewModel.updateDepotResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            // Each update observer below follows one pattern: hide the progress dialog, report a
            // failure, or on success delete the local table on a new thread, then hand the same
            // response to a step object on the main thread.
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.depotDao().deleteDepotTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DepotSyncStep(this, resource)))
            }
        }

        // Territory results clear the territory table before TerritorySyncStep receives the
        // response.
        mainViewModel.updateTerritoryResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.territoryDao().deleteTerritoryTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TerritorySyncStep(this, resource)))
            }
        }

        // Customer results clear the customer table before CustomersSyncTask receives the
        // response.
        mainViewModel.updateCustomerResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.customerDao().deleteCustomerTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CustomersSyncTask(this, resource)))
            }
        }

        // Product results clear the product table before ProductsSyncTask receives the response.
        mainViewModel.syncUpdateProductsResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.productDao().deleteProductTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProductsSyncTask(this, resource)))
            }
        }

        mainViewModel.updateDoctorResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                // One doctor response feeds two separate chains, one for the doctor table and one
                // for the chamber table; they run on their own threads with no ordering between
                // them.
                disposable.add(Single.fromCallable { db.doctorDao().deleteDoctorTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoctorsSyncTask(resource, this)))

                //Doctor chamber

                disposable.add(Single.fromCallable { db.doctorDao().deleteDoctorsChamberTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoctorsChamberSyncTask(resource, this)))
            }
        }

        // A resource response clears three tables, gifts, literatures and samples, each in its own
        // chain that runs alongside the others.
        mainViewModel.updateResourceResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.giftsDao().deleteGiftTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GiftsSyncTask(this, resource)))

                disposable.add(Single.fromCallable { db.literaturesDao().deleteLiteratureTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LiteraturesSyncTask(this, resource)))

                disposable.add(Single.fromCallable { db.samplesDao().deleteSamplesTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SyncSamplesHandler(this, resource)))

            }
        }

        // Customer-doctor results clear the link table before CustomerDoctorSyncStep receives the
        // response.
        mainViewModel.updateCustomerDoctorResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.customerDoctorDao().deleteCustomerDoctorTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CustomerDoctorSyncStep(this, resource)))
            }
        }

        // Competitor brand results clear the competitor table before CompetitorSyncStep receives
        // the response.
        mainViewModel.updateCompetitorBrandResult.observe(this) { resource ->
            Utility.hideProgressDialog()
            if (resource == null) return@observe

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                disposable.add(Single.fromCallable { db.competitorDao().deleteTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CompetitorSyncStep(this, resource)))
            }
        }

    }

    /**
     * Opens the download link in whatever app handles ACTION_VIEW; the later
     * setCancelable(!isForceUpdate) replaces the earlier false, so only a forced update cannot be
     * dismissed.
     */
    private fun showUpdateAlertDialog(url: String, isForceUpdate: Boolean) {
        val context = ContextThemeWrapper(this, R.style.MaterialTheme)
        MaterialAlertDialogBuilder(context)
            .setTitle("Update Available")
            .setMessage("Do you want to update the app?")
            .setCancelable(false)
            .setPositiveButton(getString(R.string.download)) { dialog, _ ->
                dialog?.dismiss()
                // startActivity throws ActivityNotFoundException when no app can open the URI; the
                // catch turns that into an error toast.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = url.toUri()
                    startActivity(intent)
                } catch (e: Exception) {
                    errorToast(resources.getString(R.string.no_intent_found))
                }
            }
            .setCancelable(!isForceUpdate)
            .show()
    }

    /**
     * Starts on the main dispatcher bound to the lifecycle, so the install work is cancelled when
     * the activity is destroyed; installCoroutine itself moves to IO.
     */
    private fun install(apkUri: Uri) {
        lifecycleScope.launch(Dispatchers.Main) { installCoroutine(apkUri) }
    }

    private suspend fun installCoroutine(apkUri: Uri) = withContext(Dispatchers.IO) {
        // If the content resolver returns null, use is skipped and no session is created.
        contentResolver.openInputStream(apkUri)?.use { fileInputStream ->
            val documentFile = apkUri.let { DocumentFile.fromSingleUri(application, it) }
            val packageInstaller = packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            // Each call creates a new install session; commit hands it to the system, and close
            // releases this process's handle.
            val sessionId = packageInstaller.createSession(params)
            val session = packageInstaller.openSession(sessionId)
            val key = "app_update_name"
            // fsync runs inside use so the bytes are flushed to the session before the stream
            // closes and the session is committed.
            session.openWrite(key, 0, documentFile?.length() ?: -1L).use { outputStream ->
                fileInputStream.copyTo(outputStream)
                session.fsync(outputStream)
            }

            val i = Intent(application, InstallReceiver::class.java)
            // The install result comes back to InstallReceiver through this broadcast; request
            // code 9889 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and FLAG_MUTABLE lets
            // the installer add status extras.
            val pi = PendingIntent.getBroadcast(
                application,
                9889,
                i,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Must come after the write stream is closed; the system then checks and installs the
            // APK and reports through the PendingIntent.
            session.commit(pi.intentSender)
            session.close()
        }
    }

    /**
     * Counts every stored notification row, not only unread ones, and shows that number on the
     * badge.
     */
    private fun setNotificationCounter() {
        Single.fromCallable { db.notificationDao().allNotificationList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { notificationList: List<GTINotification> ->
                if (notificationList.isNotEmpty()) {
                    // The cast throws if the badge layout lacks notificationBadgeTextView.
                    chatBadge?.visibility = View.VISIBLE
                    val count = chatBadge?.findViewById<View>(R.id.notificationBadgeTextView) as TextView
                    count.text = notificationList.size.toString()
                    // Removing before adding keeps addView from throwing when the badge already
                    // has this parent on a later refresh.
                    itemView?.removeView(chatBadge)
                    itemView?.addView(chatBadge)
                } else {
                    // An empty table also clears the unread flag, so onResume hides the badge
                    // without querying next time.
                    chatBadge?.visibility = View.GONE
                    Hawk.put("hasUnReadNotification", false)
                }
            }
    }

    /**
     * Lets the location callback know fragments should not be updated while the activity is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Sends the token through Retrofit asynchronously; callbacks run on the main thread, so toasts
     * here are safe to show.
     */
    private fun postFCMToken(fcmToken: String) {
        ApiService.Factory.create().postFCMid(uId, fcmToken).enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                // Only HTTP 200 is read as a reply; a 200 with an empty body throws at the !!.
                if (response.raw().code == 200) {
                    // success equal to 1 stores the flag that stops onResume from fetching the
                    // token again.
                    if (response.body()!!.success == 1) {
                        Hawk.put("isFCMTokenSaved", true)
                    } else {
                        this@MainActivity.errorToast(response.body()!!.getMessage() ?: "An error occurred")
                    }
                } else {
                    this@MainActivity.errorToast("An error occurred, error : ${response.raw().code}")
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                this@MainActivity.errorToast("An error occurred, error : ${t.message}")
            }
        })
    }

    //////// PERMISSIONS
    fun checkPermission() {
        // Asks only for fine location; PermissionX shows the reason dialog for a first denial and
        // the settings dialog for a permanent one.
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                val message = "Core fundamental are based on these permissions"
                scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "You need to allow necessary permissions in Settings manually"
                scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // createLocationRequest must run first because checkLocationSettings reads the
                    // lateinit locationRequest.
                    createLocationRequest()
                    checkLocationSettings()
                } else {
                    // Denial is not fatal; the screen stays open without location features.
                    errorToast("Some features are disabled for permission denial")
                }
            }
    }

    /**
     * Asks Play services to check settings only while GPS is off; with GPS on it goes straight to
     * getCurrentLocation.
     */
    private fun checkLocationSettings() {
        if (!SmartLocation.with(mContext).location().state().isGpsAvailable) {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())

            // Settings may already be satisfied by providers other than GPS, so the icon is set
            // and a fix requested.
            task.addOnSuccessListener {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                val fragment = supportFragmentManager.findFragmentByTag("HomeFragment")
                if (fragment != null && fragment is HomeFragment && fragment.isVisible) {
                    fragment.updateLocationIcon(true)
                }
                getCurrentLocation()
            }

            // A resolvable failure opens the system dialog for turning location on; its result
            // arrives with request code 20001, and other failures are ignored.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(this,
                            20001
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        } else {
            getCurrentLocation()
        }
    }

    /**
     * Requests one high-accuracy fix (oneFix stops after the first location) and publishes it
     * through Config for the rest of the app.
     */
    private fun getCurrentLocation() {

        var locationParams = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0f)
            .setInterval(1000L)
            .build()

        SmartLocation.with(mContext).location()
            .config(locationParams)
            .continuous()
            .oneFix()
            .start { location ->
                mCurrentLocation = location
                // Config holds the shared location, so other screens read the latest fix from
                // there rather than from this activity.
                Config.location = location
                Config.lat = location.latitude
                Config.lng = location.longitude
                // Weather is refreshed only when the activity is in front, the home fragment is
                // visible and a Geocoder backend exists on the device.
                if (!isPaused) {
                    val fragment = supportFragmentManager.findFragmentByTag("HomeFragment")
                    if (fragment != null && fragment is HomeFragment && fragment.isVisible) {
                        if (Geocoder.isPresent()) {
                            fragment.updateWeather()
                        }
                    }
                }
                // Below Android O the service is started here as a plain service; from O on,
                // onResume starts it as a foreground service instead.
                if (!Utility.isMyServiceRunning(FPMTrackingService::class.java, mContext)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ) {
                    startService(Intent(mContext, FPMTrackingService::class.java))
                }
            }
    }
    ////////

    private fun setUpView() {
        // Builds the toolbar, drawer toggle, both navigation listeners, the notification badge and
        // the drawer header, and hides update items by business.
        setSupportActionBar(binding.appBarMain.toolbar)

        // The tinted arrow drawable is created and tinted here but not attached to the toolbar.
        binding.appBarMain.toolbar.apply {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_back_black_24dp)
            drawable?.colorFilter =
                BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(R.color.black, BlendModeCompat.SRC_ATOP)
        }
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#06ffffff")))

        val drawerLayout = binding.drawerLayout
        val toolbar: Toolbar = binding.appBarMain.toolbar
        // The toggle links the drawer to the toolbar's hamburger icon; syncState must run after
        // the listener is added so the icon matches the drawer's state.
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)

        binding.appBarMain.contentMain.navigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener)

        // Child 0 of the bottom bar is its menu view, and the badge is inflated against it without
        // attaching so it can be added to a single item.
        val bottomNavigationMenuView = binding.appBarMain.contentMain.navigation.getChildAt(0) as BottomNavigationMenuView
        chatBadge = LayoutInflater.from(this).inflate(R.layout.notification_count, bottomNavigationMenuView, false)
        // Index 2 is the third tab; the badge is always attached there, so the menu order must
        // keep notifications third.
        itemView = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView

        bottomNavigationMenuView.apply {
            for (i in 0 until bottomNavigationMenuView.childCount) {
                val itemView = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
                // Mirrors each menu item's checked state onto its view; a null itemData throws at
                // the !!.
                itemView.setChecked(itemView.itemData?.isChecked!!)
            }

            // Selects the home tab so the bar shows home as current when the screen opens.
            with(binding.appBarMain.contentMain.navigation) {
                selectedItemId = R.id.navigation_home
            }
        }

        val headerView = binding.navView.getHeaderView(0)
        // Defaults show "User" and "Officer" until the login screen stores real values.
        val name = Hawk.get<String?>("username", "User")
        val designation = Hawk.get("designation", "Officer")
        val navHeaderViewBinding = NavHeaderMainBinding.bind(headerView)
        navHeaderViewBinding.nameTextView.text = name
        navHeaderViewBinding.designationTextView.text = "$designation - $uId"

        binding.versionNameTextView.text = "V 1.9.7"

        // Shows the last recorded release; lastUpdateTime must have at least 10 characters or
        // substring throws, and only those 10 characters are formatted.
        AppUtil.lastAppRelease()?.let {
            binding.releaseDateTextView.text = "[${it.version} at ${Utility.parseOrderDeliveryDate(it.lastUpdateTime.substring(0, 10))}] "
        } ?: let {
            binding.releaseDateTextView.text = ""
        }

        val menu = binding.navView.menu
        // For any business other than "P" (any case) the four update items are hidden, so only
        // single depot, territory, customer and product updates plus "update all" stay reachable.
        if (!business.equals("P", true)) {
            menu.findItem(R.id.nav_update_doctor).isVisible = false
            menu.findItem(R.id.nav_update_resource).isVisible = false
            menu.findItem(R.id.nav_update_customer_doctor).isVisible = false
            menu.findItem(R.id.nav_update_competitor_brand).isVisible = false
        }
    }

    /**
     * Back first closes an open drawer; only a closed drawer lets the default back action run.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every drawer choice closes the drawer and returns true, so the tapped item shows as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_upgrade -> {
                showAppUpgradeDialog()
            }
            R.id.nav_sync -> {
                if (Utility.isNetworkAvailable(mContext)) {
                    Utility.showSyncDialog(mContext, this)
                } else {
                    Utility.showNoInternetDialog(mContext, this, false)
                }
            }
            R.id.nav_logout -> {
                checkIfUnSyncedDataExists()
            }

            // The "update all" item starts with the same depot request as the depot item but
            // leaves updateAll true.
            R.id.nav_update_all -> {
                updateAll = true
                requestData(uId, "all")
            }
            // Each single update item clears updateAll and passes its own short type code to
            // requestData.
            R.id.nav_update_depot -> {
                updateAll = false
                requestData(uId, "depot")
            }
            R.id.nav_update_territory -> {
                updateAll = false
                requestData(uId, "t")
            }
            R.id.nav_update_customer -> {
                updateAll = false
                requestData(uId, "c")
            }
            R.id.nav_update_product -> {
                updateAll = false
                requestData(uId, "p")
            }
            R.id.nav_update_doctor -> {
                updateAll = false
                requestData(uId, "doctor")
            }
            R.id.nav_update_resource -> {
                updateAll = false
                requestData(uId, "r")
            }
            R.id.nav_update_customer_doctor -> {
                updateAll = false
                requestData(uId, "customerdoctor")
            }
            R.id.nav_update_competitor_brand -> {
                updateAll = false
                requestData(uId, "competitorbrand")
            }
        }

        // Runs for every item, including ids with no branch above.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Cancel means the dialog can be dismissed with back or an outside tap; only "Yes" logs out.
     */
    internal fun showLogoutDialog(unsyncRowCount: Int) {
        val builder = AlertDialog.Builder(this)
        // The warning text appears only when unsynced rows exist, e.g. a count of 3 gives the
        // message about data being deleted.
        builder.setMessage(if (unsyncRowCount>0) "There are some unsynced data. If you log out then data will be deleted. Do you want to logout?" else "Do you want to logout?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes") { dialog, _ -> dialog.cancel(); logOut() }
        builder.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Checks unsynced orders first; the prescription count is checked only when no order rows are
     * waiting.
     */
    private fun checkIfUnSyncedDataExists() {
        // The count query runs on a new thread, and the result is read on the main thread so the
        // dialog can be shown.
        disposable.add(Single.fromCallable { db.orderDao().countUnSyncedOrder() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                if (count.rows>0) {
                    // Pending orders go straight to the warning dialog with their row count.
                    showLogoutDialog(count.rows)
                }
                else {
                    // With no pending orders, the prescription count goes to CheckSecSalesStep,
                    // which receives this activity.
                    disposable.add(Single.fromCallable { db.prescriptionDao().countUnSyncedPrescriptions() }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CheckSecSalesStep(this)))
                }
            })
    }

    /**
     * Clears every Hawk entry (user id, flags and stored topic) and resets both preference flags
     * before leaving for the login screen.
     */
    private fun logOut() {
        Hawk.deleteAll()
        pref.logoutNeeded = false
        pref.isCheckedIn = false
        // finish comes before startActivity, so this activity is removed and back from the login
        // screen does not return here.
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * The manual path: a progress dialog is shown, and the updateResult observer dismisses it.
     */
    private fun showAppUpgradeDialog() {
        showProgressDialog()
        // Set true so the "no update available" toast appears when the server version matches.
        showUpdateToast = true
        mainViewModel.checkForUpdate("http://apps.example/application-version-check/49")
    }

    /**
     * replace removes whatever fragment is in the container, and the tag makes the new one
     * findable by findFragmentByTag.
     */
    fun goToFragment(fragment: Fragment, TAG: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, TAG)
            .commit()
    }

    //UPDATE MODULE
    internal fun requestData(userId: String, type: String) {
        // Maps each type code to its progress text and view-model call; "all" uses the depot
        // request, and an unknown code does nothing and shows no dialog.
        when (type) {
            "depot" -> {
                msg = "Updating depot.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateDepot(userId, business)
            }
            "t" -> {
                msg = "Updating territory.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateTerritory(userId, business)
            }
            "c" -> {
                msg = "Updating customer.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateCustomers(userId, business)
            }
            "p" -> {
                msg = "Updating product.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateProducts(userId, business)
            }
            "r" -> {
                msg = "Updating resources.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateResources(userId, business)
            }
            "doctor" -> {
                msg = "Updating doctor.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateDoctor(userId, business)
            }
            "customerdoctor" -> {
                msg = "Updating customer doctor.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateCustomerDoctor(userId, business)
            }
            "competitorbrand" -> {
                msg = "Updating competitor brand.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateCompetitorBrand(userId, business)
            }
            "all" -> {
                // Same message and call as "depot", so the first result goes to the depot
                // observer.
                msg = "Updating depot.... Please wait."
                Utility.showProgressDialog(mContext, false, msg)
                mainViewModel.syncUpdateDepot(userId, business)
            }
        }
    }

    /**
     * Runs after super so the base class tears down first; disposing stops pending table-delete
     * chains from calling their steps.
     */
    override fun onDestroy() {
        super.onDestroy()
        // After dispose, later add calls on this CompositeDisposable dispose the new chain at
        // once.
        disposable.dispose()
        downloadUpdate?.dismissDownload()
    }

    /**
     * Runs when an intent reaches this activity while it is already alive, for example from the
     * tracking service's stop action.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e(TAG, " onNewIntent")
        // A stop request does not stop tracking from here; the user is told to check out instead.
        if (intent.getBooleanExtra("isStopPressed", false)) {
            Utility.showLongToast(mContext, "Please check out to stop tracking.")
        }
    }

}
