/*
 * Shows the documents of one learning-material category, taken from a `LearningMaterialResponse`
 * cached in Hawk. The category ID and title come from intent extras. Typing in the search box
 * passes the text to the adapter's filter. Tapping a document while online opens its file name as
 * a URI through `ACTION_VIEW` and sends a hit-log request carrying the stored user ID and level.
 * While offline, tapping only shows a snackbar. `onCreate` has to initialise Hawk before reading
 * from it, and has to build the adapter before the text watcher can fire.
 */
package com.velrinex.fpm.ui.main.fpmUtility.learningMaterial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity

import com.velrinex.fpm.databinding.ActivityProductListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.learningMaterial.Document
import com.velrinex.fpm.model.httpResponse.learningMaterial.DocumentHitResponse
import com.velrinex.fpm.model.httpResponse.learningMaterial.LearningMaterialResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentListActivity : AppCompatActivity(), DocumentListRVAdapter.ItemClickListener{
    internal lateinit var db: AppDatabase
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var binding: ActivityProductListBinding
    private val documentList = ArrayList<Document>()
    private lateinit var documentCategoryID: String
    internal lateinit var categoryName: String
    private lateinit var adapter: DocumentListRVAdapter
    lateinit var mContext: Context
    var lmr: LearningMaterialResponse? = null
    private lateinit var uId: String
    private lateinit var userLevel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // `getDatabase` may return null, and the `!!` turns that into an immediate crash.
        db = AppDatabase.getDatabase(this)!!
        mContext = this
        // Hawk has to be built before any `Hawk.get` below, or those reads fail.
        Hawk.init(mContext).build()

        // Both values default to an empty string when nothing is stored, and they are sent
        // unchanged in `hitLog`.
        uId = Hawk.get("UserID","")
        userLevel = Hawk.get("userlevel","")

        // Both extras are required, and a launch intent that lacks either one crashes here through
        // `!!`.
        documentCategoryID = intent.getStringExtra("documentCategoryID")!!
        categoryName = intent.getStringExtra("categoryName")!!
        supportActionBar!!.title = categoryName

        // No value is cached before a learning-material response is stored, so everything below
        // uses null-safe access on `lmr`.
        lmr = Hawk.get("learningMaterials")

        // Keep only the documents belonging to the selected category
        if (lmr?.document?.isNotEmpty() == true){

            for (doc in lmr?.document!!) {

                // Category membership is a plain string equality, so a document whose category ID
                // is null never matches.
                if (doc.documentCategoryID == documentCategoryID) {
                    doc.let { documentList.add(it) }
                }
            }
        }

        // This must run before the text watcher is registered, because the watcher uses the
        // lateinit `adapter`.
        loadDocument()

        binding.searchEditText.visibility = View.VISIBLE

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every edit triggers a new asynchronous filter pass with the whole current text.
                adapter.filter.filter(p0)
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    private fun loadDocument() {
        // The same `documentList` instance is passed as both the full list and the initial
        // filtered list.
        adapter = DocumentListRVAdapter(mContext,documentList,documentList)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.setClickListener(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action-bar Up arrow behaves exactly like the system back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(p: Document, position: Int, type: Int) {
        // Connectivity is checked first, so offline taps neither open the document nor log a hit.
        if (Utility.isNetworkAvailable(mContext)){
            startActivity (Intent(Intent.ACTION_VIEW, Uri.parse(p.documentFileName)))
            // The hit is logged only after the viewer intent has been started, and a null
            // `documentID` throws here.
            hitLog(p.documentID!!)
        }else{
            val snackbar = Snackbar
                .make(
                    window.decorView,
                    "Please check internet connection!!!",
                    Snackbar.LENGTH_LONG
                )
            snackbar.show()
        }
    }

    private fun hitLog(documentID: String) {
        val request = ApiService.Factory.create()
        // The request is sent with the document ID, user ID and user level in that order, and its
        // result is not awaited.
        val call : Call<DocumentHitResponse> = request.logDocumentHit(documentID,uId,userLevel)
        call.enqueue(object : Callback<DocumentHitResponse>{
            // Both callbacks are empty, so the server's response and any network failure are
            // silently ignored.
            override fun onResponse(
                call: Call<DocumentHitResponse>,
                response: Response<DocumentHitResponse>
            ) {
            }

            override fun onFailure(call: Call<DocumentHitResponse>, t: Throwable) {

            }

        })
    }
}
