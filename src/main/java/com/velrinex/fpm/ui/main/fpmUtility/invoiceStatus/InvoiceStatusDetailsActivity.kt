/*
 * Shows the product lines of one invoice, whose number comes from the "invoice_number" intent
 * extra and also titles the action bar. onCreate reads the user id and business from Hawk. It then
 * either fetches the details at once or, when there is no network, shows the retry panel, whose
 * button repeats the same check. loadInvoiceDetailsList sends one request at a time, guarded by
 * processRunning, and shows a progress dialog while it waits. A successful reply replaces the
 * recycler view's list, adapter and layout manager.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.ActivityInvoiceStatusBinding
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusDetailsResponse
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusProduct
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceStatusDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityInvoiceStatusBinding
    lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var dataArrayList: ArrayList<InvoiceStatusProduct>
    private lateinit var adapter: InvoiceStatusDetailAdapter
    lateinit var mContext: Context

    internal lateinit var business: String
    internal lateinit var uId: String
    lateinit var pref: AppPreference
    /**
     * True from the moment a request is sent until either callback runs; while it is true, further
     * load calls only show a toast.
     */
    var processRunning = false
    var invoiceNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInvoiceStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchEditText.visibility = View.GONE;
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Invoice : " + intent?.getStringExtra("invoice_number")

        // Hawk is initialised here, before the Hawk.get calls below read from it.
        Hawk.init(this).build()

        mContext = this
        uId = Hawk.get("UserID","")
        business = Hawk.get("business","")

        pref = AppPreference(mContext)

        // A missing extra becomes an empty string, which is still sent to the server as the
        // invoice number.
        invoiceNumber = intent?.getStringExtra("invoice_number") ?: ""

        if (Utility.isNetworkAvailable(this)){
            loadInvoiceDetailsList(invoiceNumber)
        }else{
            binding.netLinearLayout.visibility = View.VISIBLE
        }

        // Retry goes through the same network check, so offline taps only show a toast and leave
        // the panel visible.
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this)){
                loadInvoiceDetailsList(invoiceNumber)
            }else {
                Utility.showLongToast(this, "Please connect to internet")
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    private fun loadInvoiceDetailsList(invoiceNumber: String) {
        // Stops retry taps from starting a second request and stacking another progress dialog
        // while one is pending.
        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true

        Utility.showProgressDialog(this, false, "Please wait...")
        val apiService = ApiService.Factory.create()

        apiService.invoiceStatusDetails(AppUtil.getAuthToken(), invoiceNumber)
            .enqueue(object : Callback<InvoiceStatusDetailsResponse> {
                override fun onResponse(
                    call: Call<InvoiceStatusDetailsResponse>,
                    response: Response<InvoiceStatusDetailsResponse>
                ) {
                    Utility.hideProgressDialog()
                    // A fresh list and adapter are built on every response, so a retry replaces
                    // the earlier rows rather than appending to them.
                    dataArrayList = ArrayList<InvoiceStatusProduct>()
                    // Only HTTP 200 with a body whose success is 1 fills the list. A 200 with a
                    // null body or any other success value leaves the retry panel as it was, and
                    // any other status shows it.
                    if (response.raw().code == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success == 1) {
                                dataArrayList.addAll(response.body()!!.products)

                                adapter = InvoiceStatusDetailAdapter(
                                    this@InvoiceStatusDetailsActivity,
                                    dataArrayList
                                )
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.adapter = adapter
                                layoutManager = LinearLayoutManager(this@InvoiceStatusDetailsActivity)
                                binding.recyclerView.layoutManager = layoutManager

                                binding.netLinearLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                    // Cleared on every response path, including the non-200 and unsuccessful-body
                    // cases, so a later retry can run.
                    processRunning = false
                }

                // Network or parsing failures show the retry panel and release the guard just like
                // an error response.
                override fun onFailure(call: Call<InvoiceStatusDetailsResponse>, t: Throwable) {
                    binding.netLinearLayout.visibility = View.VISIBLE
                    Utility.hideProgressDialog()
                    processRunning = false
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow is routed through the back dispatcher, so it behaves like
                // the system back action.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
