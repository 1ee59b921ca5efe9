/*
 * Shows the SMS invoices that the server returns for the stored user and business, and opens one
 * in EditProductsActivity so its products can be edited. onCreate builds the adapter over
 * invoiceMasterList and calls checkInternetAndLoad, which either shows the error panel or calls
 * requestInvoiceList. The Retrofit callback refills the master and detail lists, stores the edit
 * cutoff time, starts loadProducts to overwrite detail names, prices and VAT from the local
 * product table, and then refreshes the adapter. When the edit screen returns RESULT_OK the list
 * is fetched again, and onDestroy cancels the last request.
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.ActivitySmsInvoiceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.smsInvoice.SmsInvoiceDetail
import com.velrinex.fpm.model.httpResponse.smsInvoice.SmsInvoiceMaster
import com.velrinex.fpm.model.httpResponse.smsInvoice.SmsInvoiceResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmsInvoiceActivity : AppCompatActivity() {
    internal var TAG = "SmsInvoiceActivity"
    private lateinit var adapter: SmsInvoiceRvAdapter
    /**
     * The adapter gets this same list instance, so requestInvoiceList refills it in place with
     * clear and addAll instead of assigning a new list.
     */
    var invoiceMasterList: ArrayList<SmsInvoiceMaster> = ArrayList()
    /**
     * Holds detail rows for every invoice in one list. onEditClicked links them to a master row by
     * matching invoiceSerial.
     */
    var invoiceDetailList: ArrayList<SmsInvoiceDetail> = ArrayList()
    private lateinit var fetchCall: Call<SmsInvoiceResponse>
    lateinit var db: AppDatabase
    lateinit var mContext: Context
    lateinit var uId: String
    internal lateinit var business: String
    /**
     * Filled from the server's orderMaxEditTime and compared in the "HH:mm:ss" pattern when a "U"
     * business edits an invoice.
     */
    var orderEditMaxTime : String?= ""
    lateinit var binding: ActivitySmsInvoiceBinding

    /**
     * This list is reused on every edit click: it is cleared, rebuilt from that invoice's details
     * and then passed as the "existingProducts" extra.
     */
    val finalProducts = ArrayList<OrderProduct>()
    lateinit var date: String
    var selectedInvoiceSerial: String = ""

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires. Only RESULT_OK triggers a reload; any other result leaves the
     * list unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            checkInternetAndLoad()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmsInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Edit Orders"

        // Hawk must be built before the reads below. Missing "UserID" or "business" keys fall back
        // to the given defaults.
        if(!Hawk.isBuilt()) Hawk.init(this).build()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        this.uId = Hawk.get("UserID", "")
        this.business = Hawk.get("business", "")

        adapter = SmsInvoiceRvAdapter(mContext, invoiceMasterList, object :
            SmsInvoiceRvAdapter.ClickListener {
            override fun onEditClicked(item: SmsInvoiceMaster, position: Int) {
                // Business "U" orders can only be edited until the server-given max time
                if (business.equals("U", ignoreCase = true)) {
                    val currentTime: String = Utility.currentTime()
                    val elapsedTime: Long =
                        Utility.getDifferenceBetweenTime(currentTime, orderEditMaxTime!!, "HH:mm:ss")
                    // A difference of zero or less blocks the edit and shows the cutoff time. Any
                    // other business skips this check.
                    if (elapsedTime <= 0) {
                        mContext.errorToast("You can't edit after $orderEditMaxTime")
                        return
                    }
                }

                // If a master has no matching detail rows, finalProducts stays empty and the edit
                // screen opens with no existing products.
                val filteredInvoiceDetails = invoiceDetailList.filter { it.invoiceSerial == item.invoiceSerial }
                finalProducts.clear()
                for (map in filteredInvoiceDetails) {
                    // Quantity is converted through BigDecimal and toInt, which drops any
                    // fraction, so 5.0 becomes 5 and 2.5 becomes 2. The serial argument is
                    // count()+1, which numbers the products 1, 2, 3 in the order they are added.
                    val orderProduct = OrderProduct(
                        map.productCode!!,
                        map.productName,
                        map.quantity!!.toBigDecimal().stripTrailingZeros().toInt(),
                        map.unitPrice.toString().toBigDecimal().stripTrailingZeros().toDouble(),
                        map.vat.toString().toBigDecimal().stripTrailingZeros().toDouble(),
                        "",
                        "",
                        0,
                        map.packSize,
                        finalProducts.count() + 1,
                        0.0,
                        "",
                        "",
                        map.brandCode ?: ""
                    )
                    finalProducts.add(orderProduct)
                }
                val intent = Intent(mContext, EditProductsActivity::class.java).apply {
                    putExtra("existingProducts", finalProducts)
                    putExtra("customerBusiness", item.business)
                    putExtra("depoCode", item.depotCode)
                    putExtra("depoNo", item.depoNo)
                    putExtra("invoiceSerial", item.invoiceSerial)
                    putExtra("level1", item.level1)
                    putExtra("customerCode", item.customerCode)
                }
                selectedInvoiceSerial = item.invoiceSerial!!
                resultLauncher.launch(intent)
            }

        })
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        checkInternetAndLoad()
        binding.retryButton.setOnClickListener {
            checkInternetAndLoad()
        }
    }

    /**
     * Runs on create, from the retry button and after a successful edit. When offline, the current
     * list stays on screen behind the error panel.
     */
    private fun checkInternetAndLoad() {
        if (Utility.isNetworkAvailable(mContext)) {
            binding.netLinearLayout.visibility = View.GONE
            requestInvoiceList()
        }else {
            binding.problemTextView.text = "No internet available. Connect to internet."
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun onDestroy() {
        // Cancels the last request so its callback does not touch views after destroy. Cancelling
        // makes Retrofit call onFailure, which returns early because isCanceled is true.
        if (::fetchCall.isInitialized) fetchCall.cancel()
        super.onDestroy()
    }

    private fun requestInvoiceList() {
        // Each call replaces fetchCall, so only the most recent request can be cancelled in
        // onDestroy.
        fetchCall = ApiService.Factory.create().smsInvoice(uId, business)
        binding.progressLayout.visibility = View.VISIBLE
        fetchCall.enqueue(object : Callback<SmsInvoiceResponse> {

            override fun onResponse(call: Call<SmsInvoiceResponse>, response: Response<SmsInvoiceResponse>) {
                binding.progressLayout.visibility = View.GONE

                // Only HTTP 200 counts as a reply. Other codes, including other 2xx codes, show
                // the server error message. After that, the body's success flag must be 1.
                if (response.raw().code == 200) {
                    if (response.body()?.success == 1L) {
                        if (response.body() != null) {
                            if (response.body()?.data != null) {
                                // An empty master list shows "No Data found." but does not clear
                                // the old entries, so earlier rows stay in the adapter. A null
                                // data object hides the progress bar and changes nothing else.
                                if (response.body()?.data?.smsInvoiceMaster?.isNotEmpty()!!) {
                                    invoiceMasterList.clear()
                                    invoiceMasterList.addAll(response.body()?.data?.smsInvoiceMaster!!)

                                    invoiceDetailList.clear()
                                    invoiceDetailList.addAll(response.body()?.data?.smsInvoiceDetails!!)

                                    orderEditMaxTime = response.body()?.data?.orderMaxEditTime
                                    // loadProducts finishes asynchronously, after
                                    // notifyDataSetChanged has already run. Until it finishes, an
                                    // edit click builds products from the server's detail values.
                                    loadProducts()

                                    adapter.notifyDataSetChanged()
                                } else {
                                    binding.problemTextView.text = "No Data found."
                                    binding.netLinearLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        binding.problemTextView.text = "No Data found."
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.problemTextView.text = "Something went wrong in server!!!"
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            // Shares the server error text with the non-200 branch. Cancelled calls return before
            // touching any views.
            override fun onFailure(call: Call<SmsInvoiceResponse>, t: Throwable) {
                if (call.isCanceled) return
                binding.progressLayout.visibility = View.GONE
                binding.problemTextView.text = "Something went wrong in server!!!"
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        })
    }

    // Refreshes product names, prices and VAT of the invoice details from the local database
    private fun loadProducts() {
        // Codes are collected from every detail row of every invoice, and duplicates are kept.
        val productCodes = invoiceDetailList.map { it.productCode!! }
        // The query runs on a new thread, and the results are applied on the main thread.
        // onEditClicked also reads invoiceDetailList on the main thread, so the updates never run
        // at the same time as those reads.
        Single.fromCallable {
            db.productDao().productListByCodes(productCodes)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                for (i in list) {
                   for (j in invoiceDetailList) {
                    if (j.productCode == i.productcode) {
                        j.productName = i.productname!!
                        j.unitPrice = i.unitprice!!.toDouble()
                        j.vat = i.vat!!.toDouble()
                    }
                   }
                }
            }
    }

}
