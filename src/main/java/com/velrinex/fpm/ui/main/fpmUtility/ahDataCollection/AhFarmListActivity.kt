/*
 * Shows the user's farms as a list loaded from the server, filtered by all, active or inactive,
 * with pull-to-refresh. Every load goes through getFarmList. A load starts from init, a swipe, a
 * filter choice, or a RESULT_OK return through farmResultLauncher. Each accepted response puts the
 * master rows into the adapter and keeps the detail rows in farmDetailsList, so a tapped farm can
 * be sent to the edit screen with its own details.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAhFarmListBinding
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListMasterDetailsModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListMasterModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListResponseModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AhFarmListActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener{
    lateinit var binding : ActivityAhFarmListBinding
    lateinit var pref: AppPreference
    lateinit var mContext: Context
    /**
     * Sent unchanged to getAhFarmList; the popup menu sets it to "all", "active" or "inactive"
     * before reloading.
     */
    var filter = "all"
    /**
     * Detail rows for all farms in the last successful response; these are only split per farm
     * when a row is tapped.
     */
    private val farmDetailsList: MutableList<AhFarmListMasterDetailsModel> = ArrayList()
    private var adapter: RecyclerAhFarmListAdapter? = null
    /**
     * The newest request; both callbacks compare against it, so an older request that finishes
     * later cannot overwrite the list or stop the newer request's spinner.
     */
    private var latestFarmListCall: Call<AhFarmListResponseModel>? = null
    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK triggers a reload, so a cancelled add or edit screen leaves the
     * list untouched.
     */
    private val farmResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK)
                onRefresh()
        }
    /**
     * Also called directly by the filter menu and the result launcher, which is why it turns the
     * spinner on itself.
     */
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        getFarmList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAhFarmListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.title_activity_my_farms)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        mContext = this
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        binding.swipeRefresh.setOnRefreshListener(this)
        // The tap callback attaches only the detail rows with a matching FirmID, e.g. a farm with
        // FirmID 7 gets only the rows whose FirmID is 7. It then opens the edit screen with that
        // farm under FARM_DETAILS.
        adapter = RecyclerAhFarmListAdapter { farm ->
            farm.farmMasterDetails = farmDetailsList.filter {
                it.FirmID == farm.FirmID
            }
            farmResultLauncher.launch(
                Intent(this, AddAhFarmActivity::class.java)
                    .putExtra("FARM_DETAILS", farm))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        onClickListeners()
        // The first load turns the spinner on by hand because onRefresh is not used here.
        binding.swipeRefresh.isRefreshing = true
        getFarmList()
    }
    private fun getFarmList(){
        val listCall = ApiService.Factory.create().getAhFarmList(AppUtil.getAuthToken(),filter)
        latestFarmListCall = listCall
        listCall.enqueue(object : Callback<AhFarmListResponseModel>{
            override fun onResponse(call: Call<AhFarmListResponseModel?>, response: Response<AhFarmListResponseModel?>) {
                // Only the most recent request may update the screen.
                if (listCall !== latestFarmListCall) return
                binding.swipeRefresh.isRefreshing = false
                when (response.raw().code) {
                    200 -> {
                        // When success is not 1, the list, the no-data layout and the FAB keep
                        // their previous state.
                        if (response.body()!!.success == 1) {
                            val farmMasterDetails = response.body()!!.data.firm_master
                            // Details are replaced before the master check, so they update even
                            // when no master rows come back.
                            farmDetailsList.clear()
                            farmDetailsList.addAll(response.body()!!.data.firm_details)
                            // A null or empty master list shows the no-data layout, which also
                            // opens the add screen, and hides the FAB.
                            if (farmMasterDetails==null||farmMasterDetails.isEmpty()) {
                                adapter?.clearList()
                                binding.noDataLayout.visibility = View.VISIBLE
                                binding.addFarmFab.visibility = View.GONE
                            }else {
                                adapter?.replaceList(farmMasterDetails)
                                binding.noDataLayout.visibility = View.GONE
                                binding.addFarmFab.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The activity closes after the message; it does not open any login screen.
                    401 -> {
                        Utility.showLongToast(mContext, "Please log in again.")
                        finish()
                    }
                    else -> {
                        // Retrofit leaves body() null for non-2xx codes, so those responses show
                        // the fixed text.
                        val message = response.body()?.message ?: "Something went wrong in server!!!"
                        Utility.showLongToast(mContext, message)
                    }
                }
            }
            override fun onFailure(call: Call<AhFarmListResponseModel?>, t: Throwable) {
                if (listCall !== latestFarmListCall) return
                binding.swipeRefresh.isRefreshing = false
                this@AhFarmListActivity.errorToast("Error : " + t.message)
            }
        })
    }
    private fun onClickListeners(){
        // filter
        binding.filterLinearLayout.setOnClickListener {
            val popupMenu = PopupMenu(mContext, binding.filterLinearLayout)
            popupMenu.menuInflater.inflate(R.menu.menu_ah_farm_filter,popupMenu.menu)
            // Each known item stores the filter value, updates the label and reloads. Any other id
            // returns false, so the click is not treated as handled.
            popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
                when (item?.itemId) {
                    R.id.menu_all -> {
                        filter = "all"
                        binding.filterTv.text = getString(R.string.all)
                        onRefresh()
                    }
                    R.id.menu_active -> {
                        filter = "active"
                        binding.filterTv.text = getString(R.string.active)
                        onRefresh()
                    }
                    R.id.menu_inactive -> {
                        filter = "inactive"
                        binding.filterTv.text = getString(R.string.inactive)
                        onRefresh()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
            popupMenu.show()
        }
        // Shared by the FAB and the no-data layout; both open AddAhFarmActivity with no extra.
        val addFarmClickListener = View.OnClickListener {
            farmResultLauncher.launch(Intent(this, AddAhFarmActivity::class.java))
        }
        binding.addFarmFab.setOnClickListener(addFarmClickListener)
        binding.noDataLayout.setOnClickListener(addFarmClickListener)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
