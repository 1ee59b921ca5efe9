/*
 * Shows the user's doctor requisitions in a paged, pull-to-refresh list and lets them open one in
 * a browser, edit it, or mark it delivered with a photo. onCreate sets up the view model and its
 * observers, the listeners and the adapter, then requests the first page. Each page comes back
 * through myRequisitionResponseResult and is appended to requisitionList. Delivering stores
 * requisitionId, picks or captures an image, then sends it compressed and base64-encoded together
 * with the image's origin date; the deliver observer then flags the matching row. Editing fetches
 * one requisition, stores it in Config.spRq and opens DoctorRequisitionActivity with the
 * "specificRq" extra.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.RefreshableRecyclerviewBinding
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRequisition
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionData
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.gson.JsonObject
import com.minibugdev.sheetselection.SheetSelection
import com.minibugdev.sheetselection.SheetSelectionItem
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequisitionListActivity : BaseActivity() {
    lateinit var binding: RefreshableRecyclerviewBinding
    lateinit var viewModel: MainViewModel
    /**
     * Index of the first row asked for in the next request: reset to 0 on refresh and set to the
     * current list size on load-more.
     */
    var offset: Int = 0
    /**
     * Total reported by the server. It is compared with the list size to decide whether the load
     * button is shown.
     */
    var totalCount: Int = 0
    lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: RequisitionListAdapter
    private val requisitionList: MutableList<DoctorRequisition> = arrayListOf()
    private lateinit var pref: AppPreference
    /**
     * Web page link taken from the latest page response. onDetail appends a row's webPageId to it.
     */
    var baseUrl = ""
    /**
     * ID of the row being delivered. onDeliver sets it, and both the image result and the deliver
     * observer read it, so only the latest delivery is tracked.
     */
    var requisitionId = ""
    var imageCompressed = ""
    val pageLimit = 20
    /**
     * The keys "1" and "2" are the values matched in callCamera to choose camera or gallery.
     */
    val items: List<SheetSelectionItem> = listOf(
        SheetSelectionItem("1", "Capture Image", R.drawable.ic_camera_black_24dp),
        SheetSelectionItem("2", "Browse", R.drawable.ic_browse_image)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshableRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = "My Requisitions"
        mContext = this
        pref = AppPreference(mContext)
        init()
    }

    /**
     * initViewModel must run first because both the listeners and initUI call viewModel.
     */
    fun init() {
        initViewModel()
        onClickListeners()
        initUI()
    }

    /**
     * The first fetch starts only when connected. The refresh spinner turned on here is turned off
     * by the myRequisition observer on either outcome.
     */
    private fun initUI() {
        if (this.isConnected(true)) {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.myRequisition(this.getAuthToken(), offset, pageLimit)
        }
        adapter =
            RequisitionListAdapter(this, requisitionList, object : RequisitionListAdapter
            .ClickListener {
                // Given a baseUrl ending in "/" and a webPageId of "17", this opens the base
                // followed by "17". The catch shows a toast when no app can handle the view
                // intent.
                override fun onDetail(rq: DoctorRequisition, position: Int) {
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + rq.webPageId))
                        )
                    } catch (e: Exception) {
                        this@RequisitionListActivity.errorToast(
                            resources.getString(R.string.no_intent_found)
                        )
                    }
                }

                // Stores the row's ID before the image flow starts, because the launcher callback
                // has no other link to the row.
                override fun onDeliver(rq: DoctorRequisition, position: Int) {
                    if (this@RequisitionListActivity.isConnected(true)) {
                        requisitionId = rq.doctorRequisitionID
                        callCamera()
                    }
                }

                // The progress dialog shown here is dismissed by the specificRequisitionResult
                // observer.
                override fun onEdit(rq: DoctorRequisition, position: Int) {
                    if (this@RequisitionListActivity.isConnected(true)) {
                        showProgressDialog()
                        viewModel.specificRequisition(
                            this@RequisitionListActivity.getAuthToken(),
                            rq.webPageId
                        )
                    }
                }

            })
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun onClickListeners() {
        // Clears the rows and resets offset, so the next response rebuilds the list from the
        // start. When offline, only the spinner is stopped.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (this.isConnected(true)) {
                requisitionList.clear()
                adapter.notifyDataSetChanged()
                offset = 0
                viewModel.myRequisition(this.getAuthToken(), offset, pageLimit)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.fab.setOnClickListener {
            startActivity(Intent(this, DoctorRequisitionActivity::class.java))
        }

        binding
            .recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Returns false when the list cannot scroll further down. For example, with 20
                    // of 45 rows loaded the load button appears; with 45 of 45 loaded it is
                    // hidden.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (requisitionList.size < totalCount)
                            binding.loadButton.visibility = View.VISIBLE
                        else
                            binding.loadButton.visibility = View.GONE
                    }
                }
            })

        binding.loadButton.setOnClickListener {
            if (this.isConnected(true)) {
                // After 40 rows are loaded, this requests offset 40 with a limit of 20. The button
                // is hidden until the scroll listener shows it again.
                offset = requisitionList.size
                binding.swipeRefreshLayout.isRefreshing = true
                binding.loadButton.visibility = View.GONE
                viewModel.myRequisition(this.getAuthToken(), offset, pageLimit)
            }
        }
    }

    private fun initViewModel() {
        val factory = MainViewViewModelFactory(this.application)
        viewModel = ViewModelProvider(this, factory)[MainViewModel::class.java]
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Success appends the page and Failure reports the error. The spinner and the dialog are
        // cleared in both cases.
        viewModel.myRequisitionResponseResult.observe(this, Observer { response ->
            dismissProgressDialog()
            binding.swipeRefreshLayout.isRefreshing = false
            when (response) {
                is Resource.Success -> {
                    setRequisitionDoctorInfo(response.response.requisitionData)
                }
                is Resource.Failure -> {
                    this.generateErrorMessage(response, this)
                }
            }
        }
        )

        viewModel.deliverRequisitionResult.observe(this, Observer { response ->
            binding.swipeRefreshLayout.isRefreshing = false
            dismissProgressDialog()
            when (response) {
                is Resource.Success -> {
                    // The row is updated only when success is 1. first throws
                    // NoSuchElementException if the row is no longer in the list, for example
                    // after a refresh, and that exception is caught here.
                    if (response.response.success == 1) {
                        this.successToast("${response.response.getMessage()}")
                        try {
                            val rq =
                                requisitionList.first { it.doctorRequisitionID == requisitionId }
                            rq.isDelivered = "Y"
                            adapter.notifyDataSetChanged()
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                }
                is Resource.Failure -> {
                    this.generateErrorMessage(response, this)
                }
            }
        }
        )

        viewModel.specificRequisitionResult.observe(this, Observer { response ->
            dismissProgressDialog()
            when (response) {
                is Resource.Success -> {
                    if (response.response.success == 1) {
                        // The fetched requisition is handed to the next screen through shared
                        // static state rather than through the intent.
                        Config.spRq = response.response.data
                        val intent = Intent(this, DoctorRequisitionActivity::class.java)
                        intent.putExtra("specificRq", true)
                        startActivity(intent)
                    }
                }
                is Resource.Failure -> {
                    this.generateErrorMessage(response, this)
                }
            }
        }
        )
    }


    /**
     * Appends a page and notifies only the inserted range: with 20 rows present and 20 received,
     * this calls notifyItemRangeInserted(20, 20). count must parse as an integer, otherwise toInt
     * throws.
     */
    private fun setRequisitionDoctorInfo(requisitionData: RequisitionData) {
        baseUrl = requisitionData.webpageLink
        totalCount = requisitionData.count.toInt()
        val start = requisitionList.size
        requisitionList.addAll(requisitionData.doctorRequisition)
        adapter.notifyItemRangeInserted(start, requisitionList.size - start)
    }


    //Attachment process
    private fun callCamera() {
        // Offers the two options in items, with none preselected and no search.
        SheetSelection.Builder(mContext)
            .title("Choose an option")
            .items(items)
            .selectedPosition(-1)
            .showDraggedIndicator(true)
            .searchEnabled(false)
            .searchNotFoundText("Nothing!!")
            .onItemClickListener { item, position ->
                when (item.key) {
                    "1" -> {
                        // The camera option also saves the photo to a gallery directory named
                        // after the app's name string.
                        ImageUtilHelper.create(this, launcher) {
                            isCamera(true)
                            saveIntoGallery(true)
                            galleryDirectoryName(resources.getString(R.string.app_name))
                            start()
                        }
                    }
                    "2" -> {
                        ImageUtilHelper.create(this, launcher) {
                            isGallery(true)
                            start()
                        }
                    }
                }
            }
            .show()
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * AndroidX requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Expects the picker to return its result as a BasicImageData extra under
                // "BasicImageData".
                val imageData = data!!.getSerializableExtra("BasicImageData") as BasicImageData
                var dt: String? = null
                try {
                    // Reads the EXIF DateTime, which uses the "yyyy:MM:dd HH:mm:ss" pattern. An
                    // IOException leaves dt null.
                    dt = ExifInterface(imageData.path).getAttribute(ExifInterface.TAG_DATETIME)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // With no EXIF date, the file's last-modified time is formatted in the same
                // pattern, so a single parse below handles both sources.
                if (dt == null) {
                    val file = File(imageData.path)
                    val origDate = Date(file.lastModified())
                    dt = AppUtil.getConvertedDateFromDate(origDate, "yyyy:MM:dd HH:mm:ss")
                }

                val imageDate = AppUtil.stringToDate(dt, "yyyy:MM:dd HH:mm:ss")
                showProgressDialog()
                lifecycleScope.launch(Dispatchers.Main) {
                    // Compression and encoding run inside the lifecycle scope, so the coroutine is
                    // cancelled if the activity is destroyed.
                    val file = Utility.compressImage(mContext, File(imageData.path), 200, 60)
                    imageCompressed = this@RequisitionListActivity.getImageBase64(file)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("DoctorRequisitionID", requisitionId)
                    jsonObject.addProperty(
                        "AttachmentOriginDate",
                        AppUtil.getConvertedDateFromDate(imageDate!!, Config.serverFormat)
                    )
                    jsonObject.addProperty("ImageFile", imageCompressed)
                    // The response arrives at the deliverRequisitionResult observer, which
                    // dismisses the progress dialog shown above.
                    viewModel.deliverRequisition(this@RequisitionListActivity.getAuthToken(), jsonObject)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Only RESULT_OK and RESULT_CANCELED are handled; any other result code does
                // nothing.
                this.infoToast("Cancelled image capturing")
            }
        }

}
