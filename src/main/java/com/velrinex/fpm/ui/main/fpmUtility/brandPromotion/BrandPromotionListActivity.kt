/*
 * Shows the brand promotions captured on one chosen day and decides whether new ones may be added,
 * based on a campaign status fetched from the server or reused from Hawk storage. onCreate first
 * settles promotionActive: if the cached sync date is today it reads the cached brand fields,
 * otherwise loadCheckPromotionStatus fetches them, stores them in Hawk and may turn adding off.
 * The date picker writes into myCalendar, and updateDateInView turns it into a yyyy-MM-dd query
 * for the view model that updateUI observes. Row, edit and delete clicks from the adapter pass
 * positions that index into brandPromotionList, so that list must match what the adapter shows.
 */
package com.velrinex.fpm.ui.main.fpmUtility.brandPromotion

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityBrandPromotionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.BrandPromotionModel
import com.velrinex.fpm.model.httpResponse.brandPromotion.BrandPromotionResponse
import com.velrinex.fpm.ui.main.fpmUtility.brandPromotion.adapter.BrandPromotionRVAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.google.firebase.analytics.FirebaseAnalytics
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandPromotionListActivity : AppCompatActivity(), BrandPromotionRVAdapter.ItemClickListener {
    lateinit var db : AppDatabase
    val TAG = "BrandPromotionListActivity"

    /**
     * queryDate holds the yyyy-MM-dd form handed to the view model, while qDate holds the dd MMM
     * yyyy form shown in dateTextView.
     */
    lateinit var queryDate: String
    lateinit var qDate:String

    private lateinit var brandPromotionViewModel: BrandPromotionViewModel
    /**
     * Replaced on each non-empty emission in updateUI; an empty emission leaves the previous list
     * in place, and adapter positions are looked up here.
     */
    internal var brandPromotionList: List<BrandPromotionModel> = arrayListOf()
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var brandPromotionAdapter: BrandPromotionRVAdapter

    var promotionBrandCode = ""
    var promotionBrandName = ""
    var promotionSubBusiness = ""
    var promotionBrandSyncDate = ""
    /**
     * Starts true and is only ever set to false in this class; it decides whether addPromotion
     * launches anything and whether updateUI shows the speed dial.
     */
    var promotionActive = true

    internal lateinit var mContext: Context
    lateinit var binding: ActivityBrandPromotionBinding

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)

    /**
     * Starts at the current moment and is changed only by dateSetListener, so it always holds the
     * day currently being viewed.
     */
    internal var myCalendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrandPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My Brand Promotions"

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!

        // Taken once at creation and used as the picker's upper bound; the lower bound is 30 days
        // earlier, that is now minus 2,592,000,000 ms.
        val now = System.currentTimeMillis()

        binding.totalRqTextView.text = "Total promotions:"
        binding.noOrderTextView.text = "No promotion captured yet."
        binding.touchTextView.text = "Touch to add brand promotion:"

        // The cached fields are trusted only when the stored sync date equals
        // Utility.currentDate(); an empty default fails the check and falls through to the network
        // branch.
        promotionBrandSyncDate = Hawk.get("PromotionBrandSyncDate", "")
        if (promotionBrandSyncDate.isNotEmpty() &&
            promotionBrandSyncDate == Utility.currentDate()) {
            promotionBrandCode = Hawk.get("PromotionBrandCode", "")
            promotionBrandName = Hawk.get("PromotionBrandName", "")
            promotionSubBusiness = Hawk.get("PromotionSubBusiness", "")

            // A campaign whose sub-business differs from the user's stored "subBusiness" keeps the
            // screen readable but blocks adding.
            if(promotionSubBusiness != Hawk.get<String>("subBusiness")){
                promotionActive = false
                disableAddPromotion()
            }
        }else{
            // Without a network the retry panel is shown and promotionActive stays true, with the
            // brand fields still at their empty defaults.
            if(Utility.isNetworkAvailable(mContext)){
                loadCheckPromotionStatus()
            }else{
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        }

        /*************** Date Select **************/
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.dateTextView.text = qDate.uppercase()

        // ViewModelProvider keeps the instance in this activity's ViewModelStore, so on recreation
        // the existing view model is returned and this factory's date is not used.
        val factory = BrandPromotionViewModelFactory(application, queryDate)
        brandPromotionViewModel =
            ViewModelProvider(this, factory).get(BrandPromotionViewModel::class.java)

        updateUI()

        mLayoutManager= LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLayoutManager


        // updateUI replaces this listener whenever the observed list is empty.
        binding.prescriptionContainerLayout.setOnClickListener { addPromotion() }

        binding.dateRelativeLayout.setOnClickListener {
            // The picker opens on the day already in myCalendar, not necessarily today.
            val dpd = DatePickerDialog(mContext, dateSetListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
            dpd.datePicker.maxDate = now
            dpd.datePicker.minDate = now - TimeUnit.DAYS.toMillis(30)
            dpd.show()
        }
        // Retry runs the same status check as onCreate; the panel is hidden only when that check
        // returns success 1.
        binding.retryButton.setOnClickListener {
            if(Utility.isNetworkAvailable(mContext)){
                loadCheckPromotionStatus()
            }else{
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        }

        // Browse calls addPromotion with status -2 and capture uses the default -1, so
        // AddPromotionActivity receives a different status for each source.
        binding.speedDialView.addActionItem(SpeedDialActionItem.Builder(R.id.action_browse,
            R.drawable.ic_browse_image)
            .setFabBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary, theme
                )
            )
            .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
            .setLabel(getString(R.string.browse))
            .setLabelColor(Color.WHITE)
            .setLabelBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary, theme
                )
            )
            .setLabelClickable(false)
            .create())
       binding.speedDialView.addActionItem(SpeedDialActionItem.Builder(R.id.action_capture,
            R.drawable.ic_menu_camera)
            .setFabBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.twitter, theme
                )
            )
            .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
            .setLabel(getString(R.string.cauture_image))
            .setLabelColor(Color.WHITE)
            .setLabelBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.twitter, theme
                )
            )
            .setLabelClickable(false)
            .create())

        binding.speedDialView.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            // Returning false lets the speed dial handle the main button itself and open its
            // action items.
            override fun onMainActionSelected(): Boolean {
                return false
            }

            override fun onToggleChanged(isOpen: Boolean) {
            }
        })
        binding. speedDialView.setOnActionSelectedListener(SpeedDialView.OnActionSelectedListener { actionItem ->
            when (actionItem.id) {
                R.id.action_browse -> {
                    addPromotion(-2)
                    false // true to keep the Speed Dial open
                }
                R.id.action_capture -> {
                    addPromotion()
                    false // true to keep the Speed Dial open
                }
                else -> false
            }
        })
    }

    /**
     * Status -1 means capture and -2 means browse, while goToEditActivity sends 0 or 1 for
     * existing items; when promotionActive is false nothing happens, which also silences the
     * empty-state container click.
     */
    private fun addPromotion(status: Int = -1) {
        if(promotionActive){
            val intent = Intent(this, AddPromotionActivity::class.java)
            intent.putExtra("PromotionBrandCode", promotionBrandCode)
            intent.putExtra("PromotionBrandName", promotionBrandName)
            intent.putExtra("status", status)
            startActivity(intent)
        }
    }

    /**
     * Only the texts and the speed dial change; promotionActive is what stops updateUI from
     * showing the dial again later.
     */
    private fun disableAddPromotion() {
        binding.noOrderTextView.text = "No active promotion running"
        binding.touchTextView.text = "Stay tuned for update"
        binding.speedDialView.hide()
    }

    private fun loadCheckPromotionStatus() {
        Utility.showProgressDialog(this, false, "loading..")
        val apiService = ApiService.create()
        val call = apiService.getBrandPromotionStatus()


        call.enqueue(object : Callback<BrandPromotionResponse> {
            override fun onResponse(
                call: Call<BrandPromotionResponse>,
                response: Response<BrandPromotionResponse>
            ) {
                Utility.hideProgressDialog()
                // Only HTTP 200 is treated as an answer; a 200 with a null body or a success value
                // other than 1 leaves the screen and the retry panel as they were.
                if (response.raw().code == 200) {
                    if (response.body() != null) {
                        if (response.body()!!.success == 1) {
                            // Only the first campaign in the list is used, and its brand fields
                            // are written to Hawk before the active check, so they are stored even
                            // for an inactive campaign.
                            Hawk.put("PromotionBrandCode", response.body()!!.promotionCampaign!![0].brandCode)
                            Hawk.put("PromotionBrandName", response.body()!!.promotionCampaign!![0].brandName)
                            Hawk.put("PromotionSubBusiness", response.body()!!.promotionCampaign!![0].subBusiness)
                            binding.netLinearLayout.visibility = View.GONE
                            // Anything other than exactly "Y" counts as inactive, and then the
                            // in-memory brand fields stay empty.
                            if(response.body()!!.promotionCampaign!![0].activeStatus != "Y"){
                                promotionActive = false
                                disableAddPromotion()
                            }else{
                                // The sync date is stored only for an active campaign, so an
                                // active or mismatched campaign is cached for the rest of the
                                // day and reopening skips the network call.
                                Hawk.put("PromotionBrandSyncDate", Utility.currentDate())
                                //subBusiness
                                if(response.body()!!.promotionCampaign!![0].subBusiness != Hawk.get<String>("subBusiness")){
                                    promotionActive = false
                                    disableAddPromotion()
                                }
                                // The fields are read back from Hawk rather than from the
                                // response, so memory and storage hold the same values.
                                promotionBrandCode = Hawk.get("PromotionBrandCode", "")
                                promotionBrandName = Hawk.get("PromotionBrandName", "")
                                promotionSubBusiness = Hawk.get("PromotionSubBusiness", "")
                            }
                        }
                    }
                }else{
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<BrandPromotionResponse>, t: Throwable) {
                // A transport failure shows the retry panel just as a non-200 code does.
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
            }
        })
    }


    /**
     * Each call registers another lifecycle-bound observer; it runs once from onCreate and again
     * after every date pick.
     */
    private fun updateUI() {
        brandPromotionViewModel.getPromotions().observe( this, { bpms ->
            // update UI
            if (bpms.isNotEmpty()) {
                brandPromotionList = bpms
                binding.noOrderLayout.visibility = View.GONE
                binding.totalLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                if (promotionActive) binding.speedDialView.show()

                Log.e(TAG, "Total promotions : ${brandPromotionList.size}")
                binding.totalTextView.text = brandPromotionList.size.toString()

                // A new adapter is created on every emission, and this activity is registered as
                // its click listener so onItemClicked receives row events.
                brandPromotionAdapter = BrandPromotionRVAdapter(mContext, brandPromotionList)
                binding.recyclerView.adapter = brandPromotionAdapter
                brandPromotionAdapter.setClickListener(this)
            } else {
                // An empty day hides the speed dial even when promotions are allowed, leaving the
                // container click as the only way to add.
                binding.speedDialView.hide()
                binding.recyclerView.visibility = View.GONE
                binding.totalLayout.visibility = View.GONE
                binding.noOrderLayout.visibility = View.VISIBLE
                // After launching the add screen this listener formats myCalendar again and calls
                // setDate with the unchanged day, so the same date is queried again.
                binding.prescriptionContainerLayout.setOnClickListener {
                    addPromotion()
                    queryDate = dateFormat.format(myCalendar.time)
                    val qDate = sdf.format(myCalendar.time)
                    binding.dateTextView.text = qDate.capitalize()
                    brandPromotionViewModel.setDate(queryDate)

                }
            }
        })
    }

    /**
     * Types are matched without regard to case; "edit" goes straight to goToEditActivity, which
     * makes its own status checks, while "row" rejects status 2 with a toast first.
     */
    override fun onItemClicked(position: Int, type: String) {
        if(type.equals("edit", true))
            goToEditActivity(position, type)
        else if(type.equals("delete", true))
            showRxDeleteDialog(position)
        else if(type.equals("row", true)){
            // Status 2 marks an item that has already been synced, as both this toast and the one
            // in goToEditActivity state.
            if(brandPromotionList[position].status == 2){
                Toast.makeText(mContext, "You can't edit synced item!!!", Toast.LENGTH_LONG).show()
            }else {
                goToEditActivity(position, type)
            }
        }
    }

    /**
     * Choosing No or dismissing the dialog leaves the item untouched; only Yes reaches
     * deleteBrandPromotion.
     */
    private fun showRxDeleteDialog(position: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setTitle("Delete Item!")
        builder.setMessage("Do you want to delete this item?")
        builder.setCancelable(true)

        builder.setPositiveButton("Yes"
        ) { dialog, id ->
            deleteBrandPromotion(position)
        }

        builder.setNegativeButton("No"
        ) { dialog, id -> dialog.cancel() }

        val alert: AlertDialog = builder.create()
        alert.show()
    }

    private fun deleteBrandPromotion(position: Int) {

        // The DAO delete runs on a new background thread, and the item is taken from
        // brandPromotionList when the callable executes, not when the dialog was shown.
        Single.fromCallable {
            db.brandPromotionDao().deleteBrandPromotion(brandPromotionList[position])
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utility.showShortToast(mContext, "Item deleted successfully!")
            })
    }

    private fun goToEditActivity(position: Int, type: String) {
        // Status 0 items are reopened with id, image path and capture date as extras; status 1
        // items are handed over through Config.brandPromotionModel instead of extras.
        if(brandPromotionList[position].status == 0) {
            val intent =
                Intent(mContext, AddPromotionActivity::class.java)
            intent.putExtra("pid", brandPromotionList[position].id)
            intent.putExtra("imgPath", brandPromotionList[position].imgPath)
            intent.putExtra("date", brandPromotionList[position].captureDate)
            intent.putExtra("status", 0)
            startActivity(intent)
        }else if(brandPromotionList[position].status == 1) {
            Config.brandPromotionModel = brandPromotionList[position]
            val intent =
                Intent(mContext, AddPromotionActivity::class.java)
            intent.putExtra("status", 1)
            startActivity(intent)
        }else{
            Utility.showShortToast(mContext, "You can't edit synced item")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The sync branch does not return, so after showing its dialog the call still falls
        // through to super.onOptionsItemSelected.
        if (item.itemId == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                Utility.showSyncDialog(mContext, this)
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }
        }

        // The toolbar up arrow enabled in onCreate arrives as android.R.id.home and simply closes
        // this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            // The picker's month is zero-based like Calendar.MONTH, so it is stored without
            // adjustment.
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    private fun updateDateInView() {

        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)
        // capitalize changes only the first character, while onCreate uses uppercase, so the month
        // label's case differs after a pick.
        binding.dateTextView.text = qDate.capitalize()

        val factory = BrandPromotionViewModelFactory(application, queryDate)
        // Because a view model already exists for this activity, the provider returns it and
        // ignores the new factory; the setDate call that follows is what switches the query to the
        // new day.
        brandPromotionViewModel =
            ViewModelProviders.of(this,factory).get(BrandPromotionViewModel::class.java)
        brandPromotionViewModel.setDate(queryDate)

        updateUI()
    }

}
