/*
 * Shows the service categories for one doctor and lets the user add a service entry or view a
 * category image. The categories come from the list stored in Hawk under "serviceList". The
 * doctor's id and name come from the intent extras, and the name is shown as the toolbar title.
 * Tapping a row opens AddServiceDialog. Tapping an image loads baseUrl plus the image name into an
 * overlay, and the close button hides it. Hawk must be initialised before any of its reads in
 * onCreate.
 */
package com.velrinex.fpm.ui.main.fpmUtility.asYouWish

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityServiceImageListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.asYouWish.ServiceCategory
import com.velrinex.fpm.utils.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk

class ServiceListActivity : AppCompatActivity(), ServiceListRVAdapter.ItemClickListener {
    lateinit var mContext: Context
    lateinit var binding: ActivityServiceImageListBinding

    private var serviceList: MutableList<ServiceCategory> = mutableListOf()

    private lateinit var adapter: ServiceListRVAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager
    var requestOptions: RequestOptions? = null
    internal lateinit var db: AppDatabase

    internal lateinit var uId: String
    internal lateinit var doctorId: String
    internal lateinit var doctorName: String
    internal lateinit var subBusiness: String
    var isFirst = true
    var baseUrl = ""


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServiceImageListBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The database instance is required here, and !! throws if getDatabase returns null.
        db = AppDatabase.getDatabase(this)!!
        mContext = this
        Hawk.init(mContext)
            .build()

        uId = Hawk.get("UserID", "")
        // Both extras are required, and a missing one throws at start-up.
        doctorId = intent.getStringExtra("doctorId")!!
        doctorName = intent.getStringExtra("doctorName")!!
        baseUrl = Hawk.get("serviceImageBaseUrl", "")
        supportActionBar!!.title = doctorName

        // Images are never written to disk cache, and the logo shows until loading finishes.
        requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.png_ic_aci_logo)

        //InitRV
        loadServiceList()

        // Hides the image overlay opened by onImageClicked.
        binding.closeImageButton.setOnClickListener {
            binding.imageView.visibility = View.GONE
            binding.closeImageButton.visibility = View.GONE
        }

    }

    private fun loadServiceList() {
        val tempServiceList: List<ServiceCategory>?

        serviceList = ArrayList()

        // Falls back to an empty list when the key is absent, which leaves the screen empty.
        tempServiceList = Hawk.get("serviceList", emptyList<ServiceCategory>())
        serviceList.addAll(tempServiceList!!)

        // The cast holds because serviceList was just reassigned to an ArrayList.
        adapter = ServiceListRVAdapter(mContext, serviceList as ArrayList<ServiceCategory>)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter.setClickListener(this)
        binding.recyclerView.adapter = adapter

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Makes the toolbar's up arrow act like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(p: ServiceCategory, position: Int) {

        val dialog: AddServiceDialog
        // categoryID must be non-null. Once the dialog reports an entry as done, the listener only
        // shows a toast.
        dialog = AddServiceDialog(this, uId, doctorId, p.categoryID!!, object : AddServiceDialog.EntryDoneClickListener {
            override fun onEntryDone(position: Int) {
                Utility.showLongToast(mContext, "Synced successfully!!!")
            }

        }, mContext, position)
        dialog.show()
        // Called after show. From then on, a tap outside the dialog no longer dismisses it.
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onImageClicked(p: ServiceCategory, position: Int) {
        // imageName must be non-null, and an empty name does nothing. For example, base "img/" and
        // name "a.png" load "img/a.png", with a preview at a tenth of the size shown first.
        if (p.imageName!!.isNotEmpty()) {
            binding.imageView.visibility = View.VISIBLE
            binding.closeImageButton.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(baseUrl + p.imageName)
                .apply(requestOptions!!)
                .thumbnail(0.1f)
                .into(binding.imageView);
        }
    }


}
