/*
 * Shows the server's list of credit proposal extensions and lets the user print or add one. Every
 * load goes through getCreditProposalExtensionList, whose callback fills the adapter and toggles
 * between the list with its add button and the empty-state layout. Loads come from a swipe, from
 * init, from the adapter's refresh callback and from an OK result of the add screen. mContext and
 * binding are set in onCreate/init, and the launcher and network callbacks use them afterwards.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import android.app.Activity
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
import com.velrinex.fpm.databinding.ActivityCreditProposalExtensionListBinding
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalExtensionResponseModel
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.adapter.RecyclerCreditExtensionListAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.orhanobut.hawk.Hawk
import java.nio.charset.Charset
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditProposalExtensionListActivity: AppCompatActivity(),
    SwipeRefreshLayout.OnRefreshListener{
    /**
     * Assigned in init, so code that reads it has to run after onCreate.
     */
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    private var adapter: RecyclerCreditExtensionListAdapter?= null

    lateinit var binding: ActivityCreditProposalExtensionListBinding

    /**
     * Built once and reused for the item print page and for the URL returned by the add screen.
     */
    private val customTabsIntent = CustomTabsIntent.Builder().build()
    /**
     * Registered as a property initializer, so it is registered during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val creditResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){result->
        if(result.resultCode == Activity.RESULT_OK){
            // The list is reloaded before the returned print URL is opened, so it is current when
            // the user comes back from the tab.
            onRefresh()
            val url = result.data?.getStringExtra("CREDIT_PRINT_URL")
            customTabsIntent.launchUrl(mContext, Uri.parse(url))
        }
    }
    override fun onRefresh() {
        getCreditProposalExtensionList()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditProposalExtensionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init(){
        setSupportActionBar(binding.toolbar)
        if(supportActionBar!= null) {
            supportActionBar!!.title = getString(R.string.credit_extension)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        // Runs before AppPreference is created and before the first request calls getAuthToken.
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        binding.swipeRefresh.setOnRefreshListener(this)

        // The first lambda opens an item's print page. The trailing lambda is a hook that lets the
        // adapter ask for a reload.
        adapter = RecyclerCreditExtensionListAdapter(this,
            { credit ->
                // The print page takes the extension id Base64-encoded
                val url = "http://workplan.example/print-credit-proposal-extension/" + Base64.encodeToString(
                    credit.ProposalExtensionID.toByteArray(Charset.forName("UTF-8")), 0
                )
                customTabsIntent.launchUrl(mContext, Uri.parse(url))
            }
        ){
            onRefresh()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        onClickListeners()

        // Setting isRefreshing does not call onRefresh, so the spinner is shown here by hand and
        // the first load is started directly.
        binding.swipeRefresh.isRefreshing = true
        getCreditProposalExtensionList()
    }

    private fun onClickListeners(){
        val listener = View.OnClickListener {
            creditResultLauncher.launch(
                Intent(this, CreditProposalExtensionActivity::class.java)
            )
        }
        binding.addCreditExtensionFab.setOnClickListener(listener)
        // The FAB is hidden while the list is empty, so the empty-state layout is then the way to
        // open the add screen.
        binding.noDataLayout.setOnClickListener(listener)
    }



    private fun getCreditProposalExtensionList(){
        ApiService.Factory.create().getCreditProposalExtensionList(this.getAuthToken())
            .enqueue(object : Callback<CreditProposalExtensionResponseModel>{
                override fun onResponse(
                    call: Call<CreditProposalExtensionResponseModel>,
                    response: Response<CreditProposalExtensionResponseModel>
                ) {
                    // The spinner is stopped before branching, so every response code clears it.
                    // onFailure does the same.
                    binding.swipeRefresh.isRefreshing = false
                    when(response.raw().code){
                        200->{
                            // When success is not 1, the adapter and the visibility of the views
                            // are left as they were.
                            if(response.body()!!.success == 1){
                                val list = response.body()!!.data
                                // A null and an empty data list are treated alike: the list is
                                // cleared and the empty state is shown.
                                if(list.isNullOrEmpty()){
                                    adapter?.clearList()
                                    binding.noDataLayout.visibility = View.VISIBLE
                                    binding.addCreditExtensionFab.visibility = View.GONE
                                }else{
                                    adapter?.replaceList(list)
                                    binding.noDataLayout.visibility = View.GONE
                                    binding.addCreditExtensionFab.visibility = View.VISIBLE
                                }

                            }
                        }
                        // Closes this screen on an unauthorized response.
                        401->{
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else->{
                            // For non-2xx codes Retrofit's body() is null, so those show the fixed
                            // text. A non-200 2xx code can show the server's message.
                            Utility.showLongToast(mContext,
                                response.body()?.message ?: "Something went wrong in server!!!")
                        }
                    }
                }

                override fun onFailure(call: Call<CreditProposalExtensionResponseModel>, t: Throwable) {
                    binding.swipeRefresh.isRefreshing = false
                    this@CreditProposalExtensionListActivity.errorToast(
                        "Error : ${t.message}")
                }

            })
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Back is dispatched, but the result of super is still returned.
            onBackPressedDispatcher.onBackPressed() // Go back when the back arrow is clicked
        }
        return super.onOptionsItemSelected(item)
    }
}
