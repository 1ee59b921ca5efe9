/*
 * Shows one brand's digital detailing content for a chosen month as a list fetched asynchronously
 * from the server. onCreate reads the user ID from Hawk and the brand code and name from the
 * launching intent, selects the current month, and calls loadDigitalContent. The floating button
 * opens a month/year picker that reports back through onDateSet, which retitles the toolbar and
 * reloads. The processRunning flag is shared by loadDigitalContent, its callback and onDateSet, so
 * only one request runs at a time. Tapping a row sends that row's content details to
 * SliderActivity.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDetailingBrandListBinding
import com.velrinex.fpm.model.httpResponse.digitalDetailing.Content
import com.velrinex.fpm.model.httpResponse.digitalDetailing.DdResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.MonthYearPickerDialog
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import java.io.Serializable
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnDateSetListener so the MonthYearPickerDialog opened from the FAB can pass the
 * picked period back through setListener(this).
 */
class DigitalDetailingContentListActivity : AppCompatActivity(),
    DatePickerDialog.OnDateSetListener {

    lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: DigitalContentRvAdapter
    internal lateinit var uId: String
    internal lateinit var business: String
    private lateinit var dataArrayList: ArrayList<Content>
    /**
     * Set to true just before a request is enqueued and cleared in both callback paths; while it
     * is true, reloads and period changes are refused with a toast.
     */
    var processRunning = false
    lateinit var binding : ActivityDetailingBrandListBinding

    var brandCode = ""
    var brandName = ""
    /**
     * Placeholders only: onCreate overwrites year and month with today's date, and month is kept
     * 1-based to match setToolbar's 1..12 mapping.
     */
    var year = 2020
    var month = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailingBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        Hawk.init(this)
            .build()
        binding.fab.show()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        // Both extras are required; the !! throws if the caller did not put brandCode and
        // brandName into the intent.
        brandCode = intent.getStringExtra("brandCode")!!
        brandName = intent.getStringExtra("brandName")!!
        year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and the +1 stores 3.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1
        setToolbar(year, month, brandName)


        binding.fab.setOnClickListener {
            val pd = MonthYearPickerDialog()
            pd.setListener(this)
            pd.show(supportFragmentManager, "MonthYearPickerDialog")
        }


        // When offline, only the retry layout is shown; the retry button checks again and loads
        // with whatever year and month are currently selected.
        if (Utility.isNetworkAvailable(this))
            loadDigitalContent( year, month)
        else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this))
                loadDigitalContent( year, month)
            else {
                Utility.showLongToast(this, "Please connect to internet")
            }
        }
    }

    private fun setToolbar(brandYear: Int, brandMonth: Int, brandName: String) {
        // Any value outside 1..12 gives an empty month name, so month 13 of 2024 would produce the
        // title "Brand,  2024".
        val monthVal = when (brandMonth) {
            1 -> "January"
            2 -> "February"
            3 -> "March"
            4 -> "April"
            5 -> "May"
            6 -> "June"
            7 -> "July"
            8 -> "August"
            9 -> "September"
            10 -> "October"
            11 -> "November"
            12 -> "December"
            else -> ""
        }

        supportActionBar!!.title = "$brandName, $monthVal $brandYear"

    }

    private fun loadDigitalContent( year: Int, month: Int) {

        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        binding.progressBar.visibility = View.VISIBLE

        // The query is keyed by brand code, year, month and user ID.
        val result = ApiService.Factory.create().getDigitalDetailingContentList(brandCode, year, month, uId)
        result.enqueue(object : Callback<DdResponse> {
            override fun onResponse(
                call: Call<DdResponse>,
                response: Response<DdResponse>
            ) {
                binding.progressBar.visibility = View.GONE

                dataArrayList = ArrayList()
                // Only an HTTP 200 with a non-null body and success == 1 replaces the list. A 200
                // with a null body or another success value leaves the current list and layouts as
                // they were. A non-200 code shows the retry layout.
                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null) {
                        if (body.success == 1) {

                            // When success is 1 the server must send a non-null content list,
                            // because the !! throws otherwise.
                            dataArrayList.addAll(body.content!!)
                            adapter = DigitalContentRvAdapter(
                                this@DigitalDetailingContentListActivity,
                                dataArrayList,
                                object : DigitalContentRvAdapter.ClickListener {
                                    override fun onDetailClick(content: Content, position: Int) {
                                        val contentDetails = content.contentDetails
                                        // A row with null or empty details shows a toast and does
                                        // not navigate.
                                        if (contentDetails.isNullOrEmpty()) {
                                            Utility.showLongToast(
                                                this@DigitalDetailingContentListActivity,
                                                "No content found"
                                            )
                                        } else {
                                            val intent = Intent(
                                                this@DigitalDetailingContentListActivity,
                                                SliderActivity::class.java
                                            )
                                            // The list is cast to Serializable so it can travel as
                                            // an intent extra under the "data" key, with the row
                                            // title under "title".
                                            intent.putExtra("data", contentDetails as Serializable)
                                            intent.putExtra("title", content.contentTitle)
                                            startActivity(intent)
                                        }

                                    }
                                })
                            // The adapter and layout manager are rebuilt on every successful load,
                            // replacing the previous month's list.
                            binding.recyclerView.setHasFixedSize(true)
                            binding.recyclerView.adapter = adapter
                            layoutManager = LinearLayoutManager(this@DigitalDetailingContentListActivity)
                            binding.recyclerView.layoutManager = layoutManager
                            binding.netLinearLayout.visibility = View.GONE

                            // The empty-state layout appears only when the server returned zero
                            // items.
                            if (dataArrayList.isEmpty()) {
                                binding.emptyLayout.noOrderLayout.visibility = View.VISIBLE
                            } else
                                binding.emptyLayout.noOrderLayout.visibility = View.GONE


                        }
                    }

                } else {
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
                // Cleared at the end of every onResponse path, so a failed or empty response still
                // allows the next load.
                processRunning = false
            }

            // A transport failure, for example no connection or a timeout, shows the retry layout
            // instead of the list.
            override fun onFailure(call: Call<DdResponse>, t: Throwable) {
                binding.netLinearLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                processRunning = false
            }

        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action-bar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * paramMonth is stored as it arrives and is used both for the title (expects 1..12) and for
     * the request, while paramDay is ignored.
     */
    override fun onDateSet(v: DatePicker?, paramYear: Int, paramMonth: Int, paramDay: Int) {
        // The period is left unchanged while a load is running, so the title always matches the
        // data being fetched.
        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        year = paramYear
        month = paramMonth
        setToolbar(year, month, brandName)
        loadDigitalContent(year, month)
    }
}
