/*
 * Shows the gift requirements stored for one chosen day, lets the user add, edit or delete them,
 * and fills the local server gift list when it is empty. The ViewModel is built with a query date
 * and pushes lists through LiveData to updateUI, which rebuilds the adapter and registers this
 * activity as its click listener. Picking a date writes into myCalendar, reformats it and hands
 * the new date to the ViewModel. Adapter clicks come back as positions into requirementList, so
 * that list must always be the one the adapter was last built from.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityLpcBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.httpResponse.giftRequirement.GiftListResponse
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter.GiftRequirementRVAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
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

class GiftRequirementListActivity : AppCompatActivity(), GiftRequirementRVAdapter.ItemClickListener {

    lateinit var binding: ActivityLpcBinding
    internal lateinit var mContext: Context
    lateinit var qDate: String
    lateinit var queryDate: String
    /**
     * Starts empty and is replaced by each non-empty LiveData emission; the adapter's positions
     * index into it.
     */
    internal var requirementList: List<GiftRequirementModel> = ArrayList()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val myFormat = "dd MMM yyyy"
    val sdf = SimpleDateFormat(myFormat, Locale.US)
    /**
     * Holds the selected day, shared by the date picker, both formatters and the ViewModel query;
     * it starts at the current moment.
     */
    internal var myCalendar = Calendar.getInstance()
    private lateinit var giftRequirementViewModel: GiftRequirementViewModel
    private lateinit var giftRequirementAdapter: GiftRequirementRVAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var giftFetchCall: Call<GiftListResponse>
    lateinit var db: AppDatabase
    private lateinit var msg: String


    /**
     * Copies the picked day into myCalendar (the month arrives zero-based, the same base Calendar
     * uses) before refreshing the query.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener {
            view, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDateInView()
    }

    /**
     * The type is compared ignoring case and any other type is ignored. A row tap on status 2 is
     * stopped here with a long toast; "edit" goes straight to goToEditActivity, which still
     * refuses anything but status 0 or 1.
     */
    override fun onItemClicked(position: Int, type: String) {
        if (type.equals("edit", true)) {
            goToEditActivity(position, type)
        } else if (type.equals("delete", true)) {
            showRxDeleteDialog(position)
        } else if (type.equals("row", true)) {
            if (requirementList[position].status == 2) {
                Toast.makeText(mContext, "You can't edit synced item!!!", Toast.LENGTH_LONG).show()
            } else {
                goToEditActivity(position, type)
            }

        }
    }

    /**
     * The item is read from requirementList when the callable runs on the worker thread, and the
     * toast is posted back on the main thread.
     */
    private fun deleteGiftRequirement(position: Int) {
        val observable = Single.fromCallable {
            db.giftRequirementDao().deleteGiftRequirement(requirementList[position])
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe { value ->
            Utility.showShortToast(mContext, "Requirement deleted successfully!")
        }
    }

    /**
     * Status 0 sends id, image path and capture date as extras with hasUpdate false. Status 1
     * passes the whole model through Config with hasUpdate true, so the edit screen must read
     * Config in that case. Every other status only shows a toast.
     */
    private fun goToEditActivity(position: Int, type: String) {
        if (requirementList[position].status == 0) {
            val intent = Intent(mContext, GiftRequirementEditActivity::class.java)
            intent.putExtra("pid", requirementList[position].id)
            intent.putExtra("imgPath", requirementList[position].imgPath)
            intent.putExtra("date", requirementList[position].captureDate)
            intent.putExtra("hasUpdate", false)
            startActivity(intent)
        } else if (requirementList[position].status == 1) {
            Config.giftRequirementModel = requirementList[position]
            val intent = Intent(mContext, GiftRequirementEditActivity::class.java)
            intent.putExtra("hasUpdate", true)
            startActivity(intent)
        } else {
            Utility.showShortToast(mContext, "You can't edit synced item")
        }

    }

    /**
     * Deletion runs only from the Yes button; No or a back-press cancels without touching the
     * database.
     */
    private fun showRxDeleteDialog(position: Int) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Delete Requirement!")
        builder.setMessage("Do you want to delete this requirement?")
        builder.setCancelable(true)
        builder.setPositiveButton("Yes") { _, _ ->
            deleteGiftRequirement(position)
        }
        builder.setNegativeButton("No") { dialog, which -> dialog.cancel() }
        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLpcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My Gift Requirements"
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)


        mContext = this
        // The database is needed both by the startup check below and by later deletes and list
        // downloads.
        db = AppDatabase.getDatabase(mContext)!!
        // Captured once, so the picker's bounds stay fixed to the moment the screen was created.
        val currentTime = System.currentTimeMillis()

        binding.content.totalRqTextView.text = "Total Requirement:"
        binding.content.noOrderTextView.text = "No gift requirement captured yet."
        binding.content.touchTextView.text = "Touch to add gift requirement:"


        // The same instant is kept twice: a yyyy-MM-dd string for the query and a dd MMM yyyy
        // string for display.
        queryDate = dateFormat.format(myCalendar.time)
        qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.capitalize()
        // The factory receives today's date, so the first query covers today.
        giftRequirementViewModel = ViewModelProviders.of(
            this,
            GiftRequirementViewModelFactory(this.application, queryDate)
        ).get(GiftRequirementViewModel::class.java)

        // Must run after the ViewModel exists, since it observes the ViewModel's LiveData.
        updateUI()

        mLayoutManager = LinearLayoutManager(mContext)
        binding.content.recyclerView.layoutManager = mLayoutManager



        binding.fab.setOnClickListener {
            startActivity(
                Intent(
                    this@GiftRequirementListActivity,
                    AddGiftRequirementActivity::class.java
                )
            )
        }
        binding.content.prescriptionContainerLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@GiftRequirementListActivity,
                    AddGiftRequirementActivity::class.java
                )
            )
        }
        binding.content.dateRelativeLayout.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                mContext, dateSetListener,
                // open the picker at the currently selected date
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // only the last 30 days can be picked
            datePickerDialog.datePicker.maxDate = currentTime
            // The lower bound is 30 × 86,400,000 = 2,592,000,000 ms before currentTime, giving a
            // window from 30 days back up to the creation moment.
            datePickerDialog.datePicker.minDate =
                (currentTime - TimeUnit.DAYS.toMillis(30))
            datePickerDialog.show()
        }

        // The server gift list is downloaded only when the local copy has no rows; otherwise the
        // stored list is kept.
        Single.fromCallable {
            db.giftRequirementDao().getAllServerGiftItemList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { allGiftList ->
                if (allGiftList.isEmpty()) {
                    requestGiftList()
                }

            }


    }

    /**
     * The progress dialog stays up until the callback: onResponse hides it first, and onFailure
     * hides it and shows the error message.
     */
    private fun requestGiftList() {

        val apiService = ApiService.Factory.create()
        giftFetchCall = apiService.getRequiredGiftList()
        msg = "Updating gift list.... Please wait."
        Utility.showProgressDialog(mContext, false, msg)
        giftFetchCall.enqueue(object : Callback<GiftListResponse> {
            override fun onResponse(
                call: Call<GiftListResponse>, response: Response<GiftListResponse>
            ) {
                Utility.hideProgressDialog()
                // Checks the raw HTTP status code, so only exactly 200 is read; any other code
                // shows the server-error snackbar.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {

                        // The old rows are cleared on a worker thread and the insert starts only
                        // inside the delete's callback, so the table ends up holding just the
                        // downloaded list.
                        Single.fromCallable {
                            db.giftRequirementDao().deleteServerGiftListTable()
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { result ->
                                if (result >= 0) {
                                    Single.fromCallable {
                                        db.giftRequirementDao()
                                            .addServerGiftList(response.body()!!.giftList!!)

                                    }.subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { pids ->
                                            if (pids.isNotEmpty()) {
                                                Snackbar.make(
                                                    window.decorView,
                                                    "Gift list updated successfully!!!",
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }

                                        }
                                }
                            }

                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }

            }//End of onResponse

            override fun onFailure(call: Call<GiftListResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@GiftRequirementListActivity.errorToast("Error : " + t.message)
            }

        })//End of enqueue
    }

    /**
     * Every non-empty emission builds a new adapter over the new list. The container's click is
     * then cleared, so only the FAB adds items. On an empty list the FAB is hidden and the
     * container opens the add screen instead.
     */
    private fun updateUI() {
        val giftRequirementModelObserver: Observer<List<GiftRequirementModel>> =
            Observer { list ->
                if (!list.isEmpty()) {
                    requirementList = list
                    binding.content.noOrderLayout.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.VISIBLE
                    binding.content.recyclerView.visibility = View.VISIBLE
                    binding.fab.show()
                    binding.content.prescriptionContainerLayout.setOnClickListener { }
                    binding.content.totalTextView.text = requirementList.size.toString()
                    giftRequirementAdapter = GiftRequirementRVAdapter(mContext, requirementList)
                    binding.content.recyclerView.adapter = giftRequirementAdapter
                    giftRequirementAdapter.setClickListener(this@GiftRequirementListActivity)
                } else {
                    binding.fab.hide()
                    binding.content.recyclerView.visibility = View.GONE
                    binding.content.totalLayout.visibility = View.GONE
                    binding.content.noOrderLayout.visibility = View.VISIBLE
                    binding.content.prescriptionContainerLayout.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                AddGiftRequirementActivity::class.java
                            )
                        )
                        // After starting the add screen, the query date is re-formatted from
                        // myCalendar and passed back to the ViewModel.
                        queryDate = dateFormat.format(myCalendar.time)
                        val qDate = sdf.format(myCalendar.time)
                        binding.content.dateTextView.text = qDate.uppercase()
                        giftRequirementViewModel.setDate(queryDate)
                    }

                }
            }

        // The observer is tied to this activity's lifecycle, so emissions arrive only while it is
        // at least started.
        giftRequirementViewModel.getGiftRequirements().observe(this, giftRequirementModelObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Shows the sync dialog only with a network connection; otherwise the no-internet dialog
        // appears. Either way the call falls through to super.
        if (id == R.id.action_sync) {
            if (Utility.isNetworkAvailable(mContext)) {
                Utility.showSyncDialog(mContext, this)
            } else {
                Utility.showNoInternetDialog(mContext, this, false)
            }

        }


        // The toolbar's up arrow closes this screen instead of going to a parent activity.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from the date picker's listener after myCalendar has been updated.
     */
    private fun updateDateInView() {
        queryDate = dateFormat.format(myCalendar.time)
        val qDate = sdf.format(myCalendar.time)
        binding.content.dateTextView.text = qDate.uppercase()
        // A provider scoped to this activity returns the ViewModel already stored for this class,
        // so the factory's date applies only at first creation; setDate below is what sends the
        // picked date.
        giftRequirementViewModel = ViewModelProvider(
            this,
            GiftRequirementViewModelFactory(this.application, queryDate)
        ).get(GiftRequirementViewModel::class.java)
        giftRequirementViewModel.setDate(queryDate)
        // Observes the ViewModel's LiveData again so the list for the new date reaches the UI.
        updateUI()

    }

}
