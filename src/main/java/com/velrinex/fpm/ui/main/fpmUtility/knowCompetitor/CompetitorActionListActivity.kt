/*
 * Shows the competitor activity records for one chosen date and lets the user add, edit or delete
 * them. The list comes from a ViewModel built with a date string; each emission replaces caList
 * and rebuilds the adapter, and item positions from the adapter index into that list. When the
 * Hawk flag is set, companies and categories are fetched once from the API and cached as JSON in
 * Hawk, with a retry panel shown when that fails. Picking a date rewrites myCalendar, derives a
 * new query string and pushes it into the ViewModel. Edits go to AddCompetitorActionActivity, with
 * the data passed according to the row's status.
 */
package com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCompetitorsActivityListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.velrinex.fpm.model.httpResponse.knowCompetitor.KnowCompetitorResponse
import com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor.adapter.CompetitorsActivityRVAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.Utility.Companion.isNetworkAvailable
import com.velrinex.fpm.utils.Utility.Companion.showNoInternetDialog
import com.velrinex.fpm.utils.Utility.Companion.showShortToast
import com.velrinex.fpm.utils.Utility.Companion.showSyncDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompetitorActionListActivity : AppCompatActivity(), CompetitorsActivityRVAdapter.ItemClickListener {
    /**
     * Replaced whole by the observer in updateUI; adapter positions reach back into this list, so
     * it must be the same list the current adapter was built from.
     */
    private var caList: List<CompetitorsActivityModel> = ArrayList()
    private lateinit var caRVAdapter: CompetitorsActivityRVAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var db: AppDatabase
    internal lateinit var mContext: Context
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var binding: ActivityCompetitorsActivityListBinding
    private lateinit var competitorsActivityViewModel: CompetitorsActivityViewModel
    /**
     * The yyyy-MM-dd form of myCalendar, which is the key handed to the ViewModel; qDate is the dd
     * MMM yyyy display form, which is upper-cased before it is shown.
     */
    lateinit var queryDate: String
    lateinit var qDate: String
    /**
     * Read from Hawk in onCreate with a default of true, so a fresh install triggers the
     * first-time fetch.
     */
    private var isFirst: Boolean = true

    var userId = ""
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)

    /**
     * Holds the selected day, starting at the current time; the date picker opens on it and the
     * query strings are formatted from it.
     */
    internal var myCalendar: Calendar = Calendar.getInstance()

    /**
     * Writes the picked day into myCalendar and then reloads the list through updateDateInView, so
     * the calendar must be set before that call.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            // The picker's month is zero-based, as Calendar.MONTH is, so it is stored without
            // adjustment.
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }


    /**
     * Routes adapter callbacks by a case-insensitive type string; a type other than edit, delete
     * or row does nothing.
     */
    override fun onItemClicked(position: Int, type: String) {
        if (type.equals("edit", ignoreCase = true)) {
            goToEditActivity(position, type)
        } else if (type.equals("delete", ignoreCase = true)) {
            showDeleteDialog(position)
        } else if (type.equals("row", ignoreCase = true)) {
            // A row tap checks for status 2 first and shows a long toast. The edit button skips
            // this check, and goToEditActivity shows its own short toast for any status other than
            // 0 or 1.
            if (caList[position].status == 2) {
                Toast.makeText(mContext, "You can't edit synced item!!!", Toast.LENGTH_LONG).show()
            } else {
                goToEditActivity(position, type)
            }
        }
    }

    private fun deleteItem(position: Int) {
        // Runs the DAO delete on a new thread and posts the toast back on the main thread.
        // caList[position] is read inside the callable, so the record taken is the one at that
        // index when the work runs.
        val single: Single<Int> = Single.fromCallable { db.competitorActivityDao().deleteCompetitorActivity(caList[position]) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe { _ -> showShortToast(mContext, "Item deleted successfully!") }
    }

    private fun goToEditActivity(position: Int, type: String) {
        //Unsynced
        if (caList[position].status == 0) {
            val intent = Intent(mContext, AddCompetitorActionActivity::class.java)
            intent.putExtra("pid", caList[position].id)
            intent.putExtra("mediaPath", caList[position].mediaPath)
            intent.putExtra("mediaType", caList[position].mediaType)
            intent.putExtra("date", caList[position].captureDate)
            intent.putExtra("status", 0)
            startActivity(intent)
        } else if (caList[position].status == 1) {
            // Status 1 hands the whole model over through the shared Config field rather than as
            // extras, and sends only the status.
            Config.competitorsActivityModel = caList[position]

            val intent = Intent(mContext, AddCompetitorActionActivity::class.java)
            intent.putExtra("status", 1)
            startActivity(intent)
        } else {
            showShortToast(mContext, "You can't edit synced item")
        }
    }

    private fun showDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Delete Item!")
        builder.setMessage("Do you want to delete this item?")
        builder.setCancelable(true)

        // The position is captured when the dialog is built and used when Yes is pressed.
        builder.setPositiveButton("Yes") { _, _ -> deleteItem(position) }

        builder.setNegativeButton("No") { dialog, _ -> dialog.cancel() }

        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitorsActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The toolbar was set as the action bar on the line above, so the non-null assertion holds
        // here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Competitors Activity"
        // Hawk must be initialised before the Hawk.get calls below read the user id and the
        // first-time flag.
        Hawk.init(this).build()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        userId = Hawk.get("UserID", "")

        // Captured once, so the picker's allowed range stays tied to the moment the screen was
        // created.
        val currentTimeMillis = System.currentTimeMillis()

        isFirst = Hawk.get("isFirsTimeKnowCompetitorsSync", true)
        // While offline on a first run, only the retry panel is shown; the retry button repeats
        // the same check.
        if (isFirst) {
            if (isNetworkAvailable(mContext)) {
                loadFirstTimeCompetitorsData()
            } else {
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        }
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.dateTextView.text = qDate.uppercase(Locale.ROOT)

        // The ViewModel starts with today's query date; updateUI then attaches the observer that
        // fills the list.
        val factory = CompetitorsActivityViewModelFactory(application, queryDate)
        competitorsActivityViewModel = ViewModelProvider(this, factory).get(CompetitorsActivityViewModel::class.java)
        updateUI()
        mLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = mLayoutManager

        binding.dateRelativeLayout.setOnClickListener {
            val dialog = DatePickerDialog(
                mContext, dateSetListener,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            // Limits picking to the past 30 days: the minimum is the creation time minus 30 ×
            // 86,400,000 = 2,592,000,000 ms.
            dialog.datePicker.maxDate = currentTimeMillis
            dialog.datePicker.minDate = currentTimeMillis - TimeUnit.DAYS.toMillis(30)
            dialog.show()
        }

        binding.retryButton.setOnClickListener {
            if (isNetworkAvailable(mContext)) {
                loadFirstTimeCompetitorsData()
            } else {
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        }

        binding.speedDialView.addActionItem(
            SpeedDialActionItem.Builder(R.id.action_text, android.R.drawable.ic_menu_edit)
                .setFabBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
                .setLabel(getString(R.string.text_only))
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setLabelClickable(false)
                .create()
        )

        binding.speedDialView.addActionItem(
            SpeedDialActionItem.Builder(R.id.action_video_browse, R.drawable.ic_videocam_black_24dp)
                .setFabBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
                .setLabel(getString(R.string.browse_video))
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setLabelClickable(false)
                .create()
        )

        binding.speedDialView.addActionItem(
            SpeedDialActionItem.Builder(R.id.action_browse, R.drawable.ic_browse_image)
                .setFabBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
                .setLabel(getString(R.string.browse))
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setLabelClickable(false)
                .create()
        )

        binding.speedDialView.addActionItem(
            SpeedDialActionItem.Builder(R.id.action_capture, R.drawable.ic_menu_camera)
                .setFabBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, theme))
                .setLabel(getString(R.string.cauture_image))
                .setLabelColor(Color.WHITE)
                .setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, theme))
                .setLabelClickable(false)
                .create()
        )

        binding.speedDialView.setOnChangeListener(object : SpeedDialView.OnChangeListener {
            // Returning false leaves the main button to the view's default toggle behaviour.
            override fun onMainActionSelected(): Boolean {
                return false
            }

            override fun onToggleChanged(isOpen: Boolean) {
            }
        })
        // Each speed-dial action maps to a status code for addPromotion, and image capture uses
        // its default of -1. Returning false lets the menu close after a choice.
        binding.speedDialView.setOnActionSelectedListener(SpeedDialView.OnActionSelectedListener { actionItem ->
            when (actionItem.id) {
                R.id.action_text -> {
                    addPromotion(-4)
                }
                R.id.action_video_browse -> {
                    addPromotion(-3)
                }
                R.id.action_browse -> {
                    addPromotion(-2)
                }
                R.id.action_capture -> {
                    addPromotion()
                }
            }
            false
        })
    }

    /**
     * The negative status tells the add screen which kind of new entry to make: -4 sets Text, -3
     * sets Video, and -2 (browse) and -1 (capture) both set Image, so only the status tells those
     * two apart.
     */
    private fun addPromotion(status: Int = -1) {
        val intent = Intent(this, AddCompetitorActionActivity::class.java)
        intent.putExtra("status", status)
        when (status) {
            -4 -> {
                intent.putExtra("mediaType", "Text")
            }
            -3 -> {
                intent.putExtra("mediaType", "Video")
            }
            else -> {
                intent.putExtra("mediaType", "Image")
            }
        }
        startActivity(intent)
    }

    private fun loadFirstTimeCompetitorsData() {
        // The progress dialog is hidden in both callbacks, on success and on failure.
        Utility.showProgressDialog(this, false, "loading..")
        val api = ApiService.Factory.create()
            .getCompetitorCompanyCategory(userId)
        api.enqueue(object : Callback<KnowCompetitorResponse> {
            override fun onResponse(
                call: Call<KnowCompetitorResponse>,
                response: Response<KnowCompetitorResponse>
            ) {
                Utility.hideProgressDialog()
                // Only an HTTP 200 counts as success. A 200 with a null body or a success value
                // other than 1 changes neither the panel nor the flag, so the fetch runs again on
                // the next launch.
                if (response.raw().code == 200) {
                    val resObj = response.body()
                    if (resObj != null && resObj.success == 1) {

                        //Companies
                        val companies = resObj.competitorPromotionCompany!!
                        //categories
                        val categories = resObj.competitorPromotionCategory!!

                        //Update Hawk Storage
                        val gson = Gson()
                        val competitorsCompany = gson.toJson(companies)
                        val competitorsCategory = gson.toJson(categories)
                        Hawk.put("competitorsCompany", competitorsCompany)
                        Hawk.put("competitorsCategory", competitorsCategory)
                        // The flag is cleared only after both JSON lists are stored, so the fetch
                        // repeats until a full success.
                        Hawk.put("isFirsTimeKnowCompetitorsSync", false)
                        binding.netLinearLayout.visibility = View.GONE
                    }
                } else {
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<KnowCompetitorResponse>, t: Throwable) {
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
            }
        })
    }

    private fun updateUI() {
        // Every emission builds a new adapter and re-registers the click listener. An empty list
        // only swaps the views and leaves caList holding the previous records.
        competitorsActivityViewModel.competitorsActivity.observe(this, { competitorActivityList ->
            if (competitorActivityList.isNotEmpty()) {
                caList = competitorActivityList
                binding.noOrderLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                caRVAdapter = CompetitorsActivityRVAdapter(mContext, caList)
                binding.recyclerView.adapter = caRVAdapter
                caRVAdapter.setClickListener(this)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.noOrderLayout.visibility = View.VISIBLE
            }
        })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The sync item opens the sync dialog when online or the no-internet dialog otherwise, and
        // then falls through to the superclass result.
        if (id == R.id.action_sync) {
            if (isNetworkAvailable(mContext)) {
                showSyncDialog(mContext, this)
            } else {
                showNoInternetDialog(mContext, this, false)
            }
        }

        // Up navigation just finishes the activity.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        // This local value shadows the field, so the field qDate keeps the value set in onCreate.
        val qDate = sdf.format(myCalendar.time)
        binding.dateTextView.text = qDate.uppercase(Locale.ROOT)
        val factory = CompetitorsActivityViewModelFactory(application, queryDate)
        // ViewModelProvider returns the instance already stored for this activity, so the
        // factory's date applies only if none exists; setDate is what actually passes the new
        // date.
        competitorsActivityViewModel = ViewModelProvider(
            this,
            factory
        ).get(CompetitorsActivityViewModel::class.java)
        competitorsActivityViewModel.setDate(queryDate)
        updateUI()
    }
}
