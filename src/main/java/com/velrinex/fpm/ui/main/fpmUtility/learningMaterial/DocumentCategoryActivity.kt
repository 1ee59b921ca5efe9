/*
 * Loads the learning-material categories for the stored business from the API and shows them in a
 * list that can be filtered, then opens DocumentListActivity for the category the user picks.
 * onCreate reads the user id and business from Hawk and must do so before requestInitialData,
 * since the request is keyed on business. The adapter is created only after a successful response,
 * which is why the search watcher checks that the adapter is initialized before filtering. On
 * success the whole response is also cached in Hawk under "learningMaterials", while server errors
 * and failures show a Snackbar or toast.
 */
package com.velrinex.fpm.ui.main.fpmUtility.learningMaterial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityProductListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.learningMaterial.DocumentCategory
import com.velrinex.fpm.model.httpResponse.learningMaterial.LearningMaterialResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the row click listener for its own adapter.
 */
class DocumentCategoryActivity : AppCompatActivity(), DocumentCategoryRVAdapter.ItemClickListener {
    lateinit var binding: ActivityProductListBinding
    lateinit var mContext: Context

    private lateinit var adapter: DocumentCategoryRVAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager

    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * Replaced with a fresh list on each successful response before the adapter is rebuilt.
     */
    private var documentCategoryList: MutableList<DocumentCategory> = mutableListOf<DocumentCategory>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Learning materials"

        // The !! makes onCreate throw at once if no database instance is returned.
        db = AppDatabase.getDatabase(this)!!
        mContext = this@DocumentCategoryActivity

        // Hawk must be initialized before the get calls, and both values fall back to an empty
        // string when nothing is stored.
        Hawk.init(this).build()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        requestInitialData()

        // Shown at first, then hidden again by loadDocumentCategory when fewer than 10 categories
        // arrive.
        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter only exists once the data has been loaded
                if (::adapter.isInitialized) {
                    adapter.filter.filter(s)
                }
            }

        })

    }

    /**
     * Rebuilds the adapter on every call. The search box shows only from 10 categories upward, so
     * 9 categories hide it and 10 show it.
     */
    private fun loadDocumentCategory() {
        if (documentCategoryList.size < 10) {
            binding.searchEditText.visibility = View.GONE
        } else {
            binding.searchEditText.visibility = View.VISIBLE
        }

        // The same list instance is passed for both adapter arguments. The casts work because
        // mutableListOf creates an ArrayList on the JVM.
        adapter = DocumentCategoryRVAdapter(
            mContext,
            documentCategoryList as ArrayList<DocumentCategory>,
            documentCategoryList as ArrayList<DocumentCategory>
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Lets the list scroll together with its parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.setClickListener(this@DocumentCategoryActivity)
        binding.recyclerView.adapter = adapter

        // An empty result shows the empty-state layout in place of rows.
        if (documentCategoryList.isEmpty()) {
            binding.emptyLayout.noOrderLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.noOrderLayout.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the back dispatcher, so it behaves like a back
                // press.
                super.getOnBackPressedDispatcher().onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The next screen receives the category id and name under the extra keys "documentCategoryID"
     * and "categoryName".
     */
    override fun onItemClicked(d: DocumentCategory, position: Int, type: Int) {
        val intent = Intent(this@DocumentCategoryActivity, DocumentListActivity::class.java)
        intent.putExtra("documentCategoryID", d.documentCategoryID)
        intent.putExtra("categoryName", d.categoryName)
        startActivity(intent)

    }

    /**
     * Runs asynchronously on Retrofit's queue. The progress dialog is hidden on every path through
     * the callbacks.
     */
    private fun requestInitialData() {
        Utility.showProgressDialog(this@DocumentCategoryActivity, false, "Loading data.... Please wait.")

        ApiService.Factory.create().getLearningMaterial(business)
            .enqueue(object : Callback<LearningMaterialResponse> {
                override fun onResponse(
                    call: Call<LearningMaterialResponse>,
                    response: Response<LearningMaterialResponse>
                ) {
                    Utility.hideProgressDialog()
                    // Only an exact HTTP 200 counts as success, so any other status code goes to
                    // the server-error Snackbar.
                    if (response.raw().code == 200) {
                        if (response.body() != null) {
                            // The full response body is cached before the list is built.
                            Hawk.put("learningMaterials", response.body())

                            documentCategoryList = mutableListOf()
                            // documentCategory must be non-null at this point, because the !!
                            // throws otherwise.
                            documentCategoryList.addAll(response.body()?.documentCategory!!)

                            loadDocumentCategory()
                        } else {
                            Utility.hideProgressDialog()

                            Snackbar.make(
                                window.decorView,
                                "No materials found!!!",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

                // Runs for network or conversion failures and shows the throwable's message in a
                // toast.
                override fun onFailure(call: Call<LearningMaterialResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@DocumentCategoryActivity.errorToast(
                        "Error : ${t.message}"
                    )
                }
            })

    }


    /**
     * Does nothing beyond the default teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
