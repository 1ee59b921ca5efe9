/*
 * Shows the user's new credit proposals in a pull-to-refresh list fetched from the server, and
 * opens their print pages in a Custom Tab. init sets up the toolbar, preferences, adapter and
 * click listeners, then starts the first fetch. Every later fetch goes through onRefresh, whether
 * from a swipe, the adapter's refresh callback or a successful result from the creation screen.
 * Each response fills the adapter, shows the empty-state layout, shows a toast, or closes the
 * activity on an authorisation failure.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityNewCreditProposalListBinding
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditProposalResponseModel
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.adapter.RecyclerNewCreditListAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCreditProposalListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: ActivityNewCreditProposalListBinding

    lateinit var mContext: Context
    lateinit var pref: AppPreference

    /**
     * One Custom Tabs intent is built once and reused for every print page this screen opens.
     */
    private val customTabsIntent = CustomTabsIntent.Builder().build()
    private var adapter: RecyclerNewCreditListAdapter? = null

    // Refreshes the list and opens the print page of a newly created proposal
    private val creditResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, such as backing out of the creation screen, leaves both the list
        // and the tabs untouched.
        if (it.resultCode == RESULT_OK) {
            onRefresh()
            customTabsIntent.launchUrl(mContext, Uri.parse(it.data?.getStringExtra("CREDIT_PRINT_URL")))
        }
    }

    override fun onRefresh() {
        getNewCreditProposalList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCreditProposalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.new_credit_proposal)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // mContext is lateinit, so it must be set here before Hawk, AppPreference and the adapter
        // callbacks read it.
        mContext = this
        Hawk.init(mContext).build()
            pref = AppPreference(mContext)
        binding.swipeRefresh.setOnRefreshListener(this)
        // The first lambda opens a proposal's print page and the second reloads the list. The
        // proposal ID is Base64-encoded from its UTF-8 bytes to go into the URL path, so an ID of
        // "12" becomes "MTI=".
        adapter = RecyclerNewCreditListAdapter(this, { newCredit ->
            val encoded: String = Base64.encodeToString(newCredit.ProposalID.toByteArray(
                charset("UTF-8")), Base64.DEFAULT)
            customTabsIntent.launchUrl(mContext, Uri.parse("http://workplan.example/print-credit-proposal/$encoded"))
        }, {
            onRefresh()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        onClickListeners()

        // Setting isRefreshing from code does not call onRefresh, so the spinner is shown by hand
        // and the first load is started on the next line.
        binding.swipeRefresh.isRefreshing = true
        getNewCreditProposalList()
    }

    private fun onClickListeners() {
        val listener = View.OnClickListener {
            // Launching through creditResultLauncher lets its callback reload the list and open
            // the print URL once a proposal is saved.
            creditResultLauncher.launch(Intent(this, NewCreditProposalActivity::class.java))
        }
        binding.addNewCreditFab.setOnClickListener(listener)
        // The empty-state layout also acts as an add button, because the floating button is hidden
        // whenever the list is empty.
        binding.noDataLayout.setOnClickListener(listener)
    }

    private fun getNewCreditProposalList() {
        ApiService.create()
            .getNewCreditProposalList(this.getAuthToken())
            .enqueue(object : Callback<NewCreditProposalResponseModel> {
                override fun onResponse(
                    call: Call<NewCreditProposalResponseModel>,
                    response: Response<NewCreditProposalResponseModel>
                ) {
                    // The spinner stops first, so it clears on every status code and not only on
                    // success.
                    binding.swipeRefresh.isRefreshing = false
                    // Branches on the raw HTTP status, and only a 200 response has its success
                    // flag checked.
                    when (response.raw().code) {
                        200 -> {
                            if (response.body()!!.success == 1) {
                                if (response.body()!!.data == null || response.body()!!.data.isNullOrEmpty()) {
                                    // A null or empty list clears rows left from an earlier load,
                                    // so proposals no longer returned do not stay on screen.
                                    adapter?.clearList()
                                    binding.noDataLayout.visibility = View.VISIBLE
                                    binding.addNewCreditFab.visibility = View.GONE
                                } else {
                                    adapter?.replaceList(response.body()!!.data)
                                    binding.noDataLayout.visibility = View.GONE
                                    binding.addNewCreditFab.visibility = View.VISIBLE
                                }
                            } else {
                                Utility.showLongToast(mContext, response.body()!!.message)
                            }
                        }
                        401 -> {
                            // A 401 means the stored token was rejected, so the screen closes
                            // instead of retrying.
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else -> {
                            // Retrofit leaves body() null for statuses outside 200–299, so those
                            // always get the generic text. A 2xx other than 200 can still show the
                            // server's message.
                            Utility.showLongToast(
                                mContext, response.body()?.message
                                    ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<NewCreditProposalResponseModel>, t: Throwable) {
                    // Network or parsing failures end here, and the spinner is stopped so the user
                    // can swipe to try again.
                    binding.swipeRefresh.isRefreshing = false
                    this@NewCreditProposalListActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle arrow click here
        if (item.itemId == android.R.id.home) {
            // The Up arrow behaves like the system Back button by going through the back-press
            // dispatcher.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
