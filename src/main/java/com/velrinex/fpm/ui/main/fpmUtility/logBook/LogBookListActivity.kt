/*
 * Shows log book entries for the user ID stored under "UserID" in Hawk, fetched from the server
 * with Retrofit. requestInitialData runs at start (only when the network is up), on the retry
 * button and on swipe-to-refresh. A successful response refills logList in place, and loadLogBook
 * then builds a fresh LogBookRVAdapter over it. A failed call or a non-200 response shows the
 * no-network layout and a message instead. The refresh spinner is switched on at the start of each
 * request and switched off in every callback branch.
 */
package com.velrinex.fpm.ui.main.fpmUtility.logBook

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityLogBookListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.logBook.LogBook
import com.velrinex.fpm.model.httpResponse.logBook.LogBookResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's click listener, so loadLogBook can hand itself to setClickListener.
 */
class LogBookListActivity : AppCompatActivity(), LogBookRVAdapter.ItemClickListener {
    // created a variable for binding.
    lateinit var binding: ActivityLogBookListBinding
    lateinit var mContext: Context
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * Single backing list for the screen; it is passed to the adapter as both its full and its
     * filtered list, so it must stay an ArrayList for the casts in loadLogBook to succeed.
     */
    private var logList: MutableList<LogBook> = java.util.ArrayList()
    private lateinit var adapter: LogBookRVAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializing our variable with inflate method.
        binding = ActivityLogBookListBinding.inflate(layoutInflater)
        // passing layout as content view from binding.
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Log Book List")

        db = AppDatabase.getDatabase(this)!!
        mContext = this@LogBookListActivity

        // Hawk is initialised before the get calls below; both keys fall back to an empty string
        // when nothing is stored.
        Hawk.init(mContext).build()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // Without a network the first request is skipped and only the retry layout is shown; the
        // retry button or a swipe then starts it.
        if (Utility.isNetworkAvailable(mContext)) {
            binding.netLinearLayout.visibility = View.GONE
            requestInitialData()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }

        binding.retryButton.setOnClickListener {
            requestInitialData()
        }

        // Pulling down repeats the same full request rather than loading more entries.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestInitialData()
        }
    }

    /**
     * Builds a new adapter on every successful load instead of notifying the old one, so any
     * filter applied earlier is dropped and the list starts unfiltered.
     */
    private fun loadLogBook(){
        adapter = LogBookRVAdapter(mContext, logList as ArrayList<LogBook>, logList as ArrayList<LogBook>)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.setClickListener(this)
        binding.recyclerView.adapter = adapter
        // The empty-state text follows the list just loaded; a response with zero entries shows
        // it.
        if (logList.isEmpty()) {
            binding.noDataTextView.visibility = View.VISIBLE
        } else {
            binding.noDataTextView.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routes the toolbar's up arrow to the back dispatcher, so it behaves like the back
            // button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(d: LogBook, position: Int, type: Int) {
    }

    private fun requestInitialData() {
        // Every branch of both callbacks below switches this spinner off again.
        binding.swipeRefreshLayout.isRefreshing = true

        val apiService = ApiService.create()
        // Only the user ID varies; the second argument is always an empty string here.
        apiService.logBooks(uId, "").enqueue(
            object : Callback<LogBookResponse?> {
                override fun onResponse(
                    call: Call<LogBookResponse?>,
                    response: Response<LogBookResponse?>
                ) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Only HTTP 200 counts as success; any other code, including other 2xx codes,
                    // takes the server-error branch.
                    if (response.raw().code == 200) {
                        binding.netLinearLayout.visibility = View.GONE
                        if (response.body() != null) {
                            // Clearing and refilling keeps the same list object, which the adapter
                            // also holds.
                            logList.clear()
                            logList.addAll(response.body()?.data?.logBook!!)
                            loadLogBook()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                            Snackbar.make(this@LogBookListActivity.window.decorView, "No data found!!!", Snackbar.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        binding.netLinearLayout.visibility = View.VISIBLE
                        binding.swipeRefreshLayout.isRefreshing = false
                        Snackbar.make(this@LogBookListActivity.window.decorView,
                            "Something went wrong in server!!!", Snackbar.LENGTH_LONG).show()
                    }
                }

                // Called when the request cannot complete, such as with no connection or a
                // timeout, so the retry layout is shown again along with the error message.
                override fun onFailure(call: Call<LogBookResponse?>, t: Throwable) {
                    binding.netLinearLayout.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.isRefreshing = false
                    this@LogBookListActivity.errorToast("Error : " + t.message)
                }
            })
    }
}
