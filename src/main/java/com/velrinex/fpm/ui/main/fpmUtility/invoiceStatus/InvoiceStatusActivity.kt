/*
 * Shows the user's invoices in a searchable list fetched from the invoice status endpoint, and
 * opens a detail screen for a tapped invoice. onCreate reads the user id, business and user level
 * from Hawk, picks a starting level and calls loadInvoices. The retry button calls loadInvoices
 * too, and so does the action-bar level spinner for Level2 users. loadInvoices shares the
 * processRunning flag with its callback so that only one request runs at a time, and it builds a
 * fresh adapter on each successful reply. The search box filters through that adapter once it
 * exists.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityInvoiceStatusBinding
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatus
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceStatusActivity : AppCompatActivity() {

    lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var adapter: InvoiceStatusAdapter
    /**
     * Replaced by a new empty list at the start of every response.
     */
    private lateinit var dataArrayList: ArrayList<InvoiceStatus>
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var xspinner: Spinner
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * The level whose invoices are shown. It starts as the first entry of levelsList for Level2
     * users and as the user id otherwise, and the spinner guard compares against it to skip
     * redundant reloads.
     */
    var level1: String = ""
    var userLevel: String = ""
    var levelsList: List<Levels> = emptyList()
    /**
     * Set before a request is enqueued and cleared in both onResponse and onFailure, so a
     * loadInvoices call made in between only shows a toast.
     */
    var processRunning = false
    lateinit var binding: ActivityInvoiceStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Invoice Status-" + Utility.currentPeriod()
        // Hawk is initialised here because the reads just below depend on it.
        Hawk.init(this).build()
        mContext = this
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        // userLevel decides both the starting level chosen below and whether onCreateOptionsMenu
        // adds the level spinner.
        userLevel = Hawk.get("userlevel", "")

        pref = AppPreference(this)

        if (userLevel.equals("Level2", ignoreCase = true)) {
            val levels = Hawk.get<String>("levelsJson", "")
            val gson = Gson()
            // The levels are stored as a JSON string and parsed back into Levels objects with
            // Gson. The TypeToken keeps the generic element type that a plain class literal would
            // lose.
            levelsList = gson.fromJson(levels, object : TypeToken<List<Levels?>?>() {}.type)
            // An empty list leaves level1 as the empty string.
            if (levelsList.isNotEmpty()) {
                level1 = levelsList[0].level1.toString()
            }
        } else {
            level1 = uId
        }

        // Without a connection no request is made and the retry layout is shown instead. The retry
        // button repeats the same check.
        if (Utility.isNetworkAvailable(this)) {
            loadInvoices(level1)
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }

        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this)) {
                loadInvoices(level1)
            } else {
                Utility.showLongToast(
                    this@InvoiceStatusActivity,
                    "Please connect to internet"
                )
            }
        }

        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                // The adapter only exists once invoices have been loaded
                if (!::adapter.isInitialized) return
                adapter.filter.filter(cs)
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun afterTextChanged(arg0: Editable?) {
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated inflation from adding a second copy of the dashboard
        // items.
        menu.clear()
        if (userLevel.equals("Level2", ignoreCase = true)) {
            menuInflater.inflate(R.menu.dashboard_menu, menu)
            val deviceItem = menu.findItem(R.id.spinner)
            // The spinner lives inside the menu item's action view, so it exists only after this
            // inflation, and loadMenuItem relies on xspinner being set here.
            xspinner = MenuItemCompat.getActionView(deviceItem) as Spinner
            loadMenuItem()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun loadMenuItem() {
        // ArrayAdapter renders each Levels entry by its toString(). The cast lets the typed list
        // feed the untyped adapter.
        val levelAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            mContext,
            android.R.layout.simple_list_item_1,
            levelsList as List<Any?>
        )
        xspinner.adapter = levelAdapter
        xspinner.isSelected = true
        xspinner.setSelection(0, true)
        xspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                // Positions map straight into levelsList because the spinner adapter was built
                // from that list. A selection of the level already loaded starts no request.
                if (levelsList[position].level1.toString() == level1) return
                level1 = levelsList[position].level1.toString()
                loadInvoices(level1)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // Repeats the selection of position 0 now that the listener is attached. For levels A and
        // B, level1 already equals A from onCreate, so the guard in onItemSelected returns and no
        // second request is sent.
        xspinner.isSelected = true
        xspinner.setSelection(0, true)
    }

    private fun loadInvoices(level1ID: String) {
        // The flag is reset only in the callback, so retry taps or spinner changes during a load
        // are refused with a toast.
        if (processRunning) {
            Toast.makeText(this@InvoiceStatusActivity, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        // The dialog is hidden again in both callbacks, on success and on failure.
        Utility.showProgressDialog(this@InvoiceStatusActivity, false, "Please wait...")
        (ApiService.Factory.create().invoiceStatus(AppUtil.getAuthToken())
            .enqueue(object : Callback<InvoiceStatusResponse> {
                override fun onResponse(
                    call: Call<InvoiceStatusResponse?>,
                    response: Response<InvoiceStatusResponse>
                ) {
                    Utility.hideProgressDialog()
                    dataArrayList = ArrayList()
                    // Only status 200 counts as a reply, and any other code, including other 2xx
                    // codes, shows the retry layout. A 200 whose body is null or whose success is
                    // not 1 leaves the current adapter in place and changes nothing on screen.
                    if (response.raw().code == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success == 1) {
                                dataArrayList.addAll(response.body()!!.invoices)
                                val listener: InvoiceStatusAdapter.ClickListener =
                                    object : InvoiceStatusAdapter.ClickListener {
                                        override fun onItemClick(item: InvoiceStatus, position: Int) {
                                            // Only the invoice number travels to the detail
                                            // screen, under the key invoice_number.
                                            startActivity(
                                                Intent(
                                                    this@InvoiceStatusActivity,
                                                    InvoiceStatusDetailsActivity::class.java
                                                )
                                                    .putExtra(
                                                        "invoice_number",
                                                        item.invoiceNo
                                                    )
                                            )
                                        }
                                    }

                                // The same list is passed for both list arguments of the adapter.
                                // Each successful reply replaces the adapter, and the search
                                // watcher uses whichever adapter the field holds at each
                                // keystroke.
                                adapter =
                                    InvoiceStatusAdapter(
                                        this@InvoiceStatusActivity,
                                        dataArrayList,
                                        dataArrayList,
                                        listener
                                    )
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.adapter = adapter
                                layoutManager = LinearLayoutManager(
                                    this@InvoiceStatusActivity
                                )
                                binding.recyclerView.layoutManager = layoutManager
                                // Hides the retry layout left visible by an earlier failure.
                                binding.netLinearLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                    processRunning = false
                }

                // A request that could not complete lands here. Resetting the flag lets the retry
                // button start a new request.
                override fun onFailure(call: Call<InvoiceStatusResponse?>, t: Throwable) {
                    binding.netLinearLayout.visibility = View.VISIBLE
                    Utility.hideProgressDialog()
                    processRunning = false
                }
            }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the up arrow through the back dispatcher, so it behaves like the system
                // back action.
                this.onBackPressedDispatcher.onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

}
