/*
 * Shows the signed-in user's bike requisitions in a pull-to-refresh list, and reloads the list
 * whenever a screen it launched returns RESULT_OK. onCreate inflates the layout and calls init,
 * which reads the user ID and level from Hawk, wires the add button and the refresh gesture,
 * creates the view model and asks for the list. The request goes out through
 * MainViewModel.myBikeRequisition, and its result comes back through the myBikeRequisitionResult
 * observer, which stores the returned page link and rebuilds the adapter. The adapter's callbacks
 * either open the receipt screen through the same launcher or open a web page built from that
 * stored link.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.RefreshableRecyclerviewBinding
import com.velrinex.fpm.model.httpResponse.bikeRequisition.BikeRequisition
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getStringBase64
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.orhanobut.hawk.Hawk

class MyBikeRequisitionActivity : BaseActivity() {

    lateinit var binding: RefreshableRecyclerviewBinding
    lateinit var pref: AppPreference

    internal lateinit var userlevel: String
    internal lateinit var uId: String

    var bikeRequisitionAdapter: BikeRequisitionAdapter? = null
    private lateinit var viewModel: MainViewModel
    private val bikeRequisitions = ArrayList<BikeRequisition>()
    var baseUrl = ""

    /**
     * One launcher serves both the new-requisition screen and the receipt screen, so a RESULT_OK
     * from either one refetches the whole list; any other result code leaves the list as it is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            loadRequisitionList()

        }
    }

    // Hides the soft keyboard when the user touches outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        // Acts only for a focused EditText whose class is not under android.webkit, and only on up
        // or move events.
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass
                .name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the raw screen touch into the same coordinate space as the view's left,
            // top, right and bottom: for a field at screen x 100 with left 20, a tap at rawX 90
            // gives 10, which is below 20, so the keyboard is hidden.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) (this.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(
                this.getWindow().getDecorView().getApplicationWindowToken(), 0
            )
        }
        // The event is still dispatched normally, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RefreshableRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        init()

    }

    fun init() {

        // mContext comes from BaseActivity and must be set before AppPreference and the later
        // calls that pass it.
        mContext = this

        pref = AppPreference(mContext)

        uId = Hawk.get("UserID", "")
        userlevel = Hawk.get("userlevel", "")

        supportActionBar!!.title = "My Requisitions"

        binding.fab.setOnClickListener {
            val intent = Intent(mContext, NewBikeRequisitionActivity::class.java)
            launcher.launch(intent)
        }
        // Only users whose level equals Level1, ignoring case, see the add button; a missing level
        // reads as the default and hides it.
        if (userlevel.equals("Level1", true)) {
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.fab.visibility = View.GONE
        }

        // The view model must exist before loadRequisitionList runs, because that method calls it.
        initViewModel()
        onClickListeners()
        loadRequisitionList()

    }

    private fun onClickListeners() {

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadRequisitionList()
        }

    }

    private fun initViewModel() {
        val factory = MainViewViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        initSubscriptions()
    }

    private fun initSubscriptions() {

        // Every emission, including failures, stops the refresh spinner before anything else, and
        // a null emission stops there.
        viewModel.myBikeRequisitionResult.observe(this, { response ->

            binding.swipeRefreshLayout.isRefreshing = false

            if (response == null) return@observe

            if (response is Resource.Failure) {
                generateErrorMessage(response)
            }
            if (response is Resource.Success) {

                // A success value other than 1 shows the server's message and leaves the current
                // list unchanged.
                if (response.response.success == 1) {
                    // baseUrl is kept in a field because onDetail reads it later, when a row is
                    // tapped.
                    baseUrl = response.response.data.webpageLink
                    updateUI(response.response.data.requisition)
                } else {
                    this.errorToast(response.response.message)
                }
            }

        })

    }

    private fun updateUI(requisitions: List<BikeRequisition>?) {

        // On a null or empty list the previous rows are cleared, and the adapter is still
        // rebuilt over the empty list.
        if (requisitions == null || requisitions.isEmpty()) {
            bikeRequisitions.clear()
            Utility.showLongToast(mContext, "No requisition available.")
        } else {
            bikeRequisitions.clear()
            bikeRequisitions.addAll(requisitions)
        }

        // A new adapter is built on each response over the same backing list, which is why that
        // list is cleared and refilled first.
        bikeRequisitionAdapter = BikeRequisitionAdapter(userlevel, bikeRequisitions, object : BikeRequisitionAdapter.ClickListener {
            override fun onAcknowledge(item: BikeRequisition, position: Int) {
                val intent = Intent(mContext, BikeReceiptActivity::class.java)
                intent.putExtra("BikeRequisitionID", item.requisitionID)
                launcher.launch(intent)
            }

            override fun onDetail(item: BikeRequisition, position: Int) {
                try {
                    // The detail URL is baseUrl, then the item's level code, a slash, and the
                    // requisition ID passed through getStringBase64; if starting the activity
                    // throws, a toast is shown instead.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + item.levelCode + "/" + mContext.getStringBase64(item.requisitionID)))
                    startActivity(i)
                } catch (e: Exception) {
                    mContext.errorToast(resources.getString(R.string.no_intent_found))
                }
            }
        })

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = bikeRequisitionAdapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun loadRequisitionList() {
        // The request is sent only when connected; when offline the spinner is switched off, so a
        // swipe does not leave it spinning.
        if (mContext.isConnected(true)) {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.myBikeRequisition(mContext.getAuthToken())
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

}
