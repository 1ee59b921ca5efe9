/*
 * Shows the invoice-wise balances of one customer, whose code, name and business come from the
 * launching intent, along with the total amount due. A request goes through MainViewModel on start
 * and on each swipe-to-refresh. The LiveData observer fills the shared list, updates the adapter
 * and recomputes the total. Setup order matters: the view model and its observer come first, then
 * the refresh listener, and then the first request and the adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityCustomerWiseInvoiceBalanceBinding
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory

class CustomerWiseInvoiceBalanceActivity : BaseActivity() {
    private lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityCustomerWiseInvoiceBalanceBinding
    /**
     * The same list object is handed to InvoiceRVAdapter, and it is changed only on the main
     * thread, with notifyDataSetChanged after each change.
     */
    private val dataList = mutableListOf<CustomerWiseInvoiceBalanceResponse.Data>()
    private lateinit var adapter: InvoiceRVAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var pref: AppPreference
    private var customerCode = ""
    private var customerName = ""
    private var businessCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerWiseInvoiceBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Invoice Wise Balance"

        mContext = this
        pref = AppPreference(mContext)

        // Missing extras fall back to empty strings, which are then sent with the request
        // unchanged.
        customerCode = intent.getStringExtra("customer_code") ?: ""
        customerName = intent.getStringExtra("customer_name") ?: ""
        businessCode = intent.getStringExtra("customer_business") ?: ""

        init()
    }

    fun init() {
        initViewModel()
        onClickListeners()
        initUI()
    }

    private fun initUI() {
        // The request is skipped when isConnected returns false, and the spinner is then never
        // started.
        this.isConnected(true).apply {
            if (this) {
                binding.swipeRefreshLayout.isRefreshing = true
                viewModel.invoiceWiseBalance(this@CustomerWiseInvoiceBalanceActivity.getAuthToken(),
                    customerCode, businessCode)
            }
        }

        // The adapter is created after the request is sent, but the observer is not called until
        // the activity is started, so the adapter exists before any result arrives.
        adapter = InvoiceRVAdapter(this, dataList, customerName)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun onClickListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            this.isConnected(true).apply {
                if (this) {
                    // The list is cleared before reloading so stale rows are not shown.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    viewModel.invoiceWiseBalance(this@CustomerWiseInvoiceBalanceActivity.getAuthToken(),
                        customerCode, businessCode)
                } else {
                    // When offline, the spinner is stopped at once, because no result will come to
                    // stop it and the current rows stay on screen.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * initialize ViewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        )[MainViewModel::class.java]

        initSubscriptions()
    }

    /**
     * init observers
     *
     */
    private fun initSubscriptions() {
        viewModel.invoiceWiseBalanceResult.observe(this) {
            // The spinner is stopped for every outcome, including null, so a failed load does not
            // leave it running.
            dismissProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            if (it == null) return@observe
            when (it) {
                is Resource.Failure -> {
                    this.generateErrorMessage(it, this)
                }
                is Resource.DBFailure -> this.generateErrorMessage(it)
                is Resource.Success -> {
                    // The success payload is cast to this response type, so the view model must
                    // post this type for this LiveData.
                    val response = it.response as CustomerWiseInvoiceBalanceResponse
                    setBalanceData(response.data)
                }
            }
        }
    }

    private fun setBalanceData(data: List<CustomerWiseInvoiceBalanceResponse.Data>) {
        dataList.clear()
        dataList.addAll(data)
        adapter.notifyDataSetChanged()

        // For due amounts 120.5 and 79.5 the sum is 200.0, shown as "Total Due Amount - 200.0 /-".
        // An empty list shows 0.0.
        var dueAmount = 0.0
        dataList.forEach { dataItem ->
            dueAmount += dataItem.DueAmount.toDouble()
        }
        binding.totalDueTextView.text = "Total Due Amount - " + dueAmount + " /-"
    }
}
