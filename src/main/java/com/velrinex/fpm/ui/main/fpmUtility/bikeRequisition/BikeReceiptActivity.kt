/*
 * Collects five labelled photos as proof that a requisitioned bike was received, then sends them
 * with the requisition id to the server. init sets up the view model observer, the submit listener
 * and the image grid, in that order. A capture click in the grid stores currentPosition and opens
 * the image picker. The picker result writes the chosen path, and later a compressed file, into
 * that slot. On submit every slot must have a path; each file is Base64-encoded into an Images
 * array and sent with bikeRequisitionAck, and the observer finishes with RESULT_OK only when the
 * response's success field is 1.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityBikeReceiptBinding
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class BikeReceiptActivity : BaseActivity() {
    lateinit var binding:ActivityBikeReceiptBinding
    private lateinit var viewModel: MainViewModel
    private var pref:AppPreference?=null
    var userId = ""
    var imageAdapter: ImageCaptureAdapter?=null
    /**
     * Holds one entry per required attachment and is filled in initUI. The adapter is built on
     * this same list, so changing an item here and then calling notifyItemChanged updates the
     * grid.
     */
    var imagePathList:ArrayList<ImageCaptureAdapter.ImageItem> = ArrayList()
    /**
     * Holds the index of the slot waiting for a picker result. It stays -1 until the first capture
     * click, and only the most recent click is remembered.
     */
    var currentPosition = -1
    var bikeRequisitionID = ""

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.resultCode == Activity.RESULT_OK) {
                val bd: BasicImageData = result.data!!.getSerializableExtra("BasicImageData") as BasicImageData
                // The path is set right away, so the slot counts as filled for submit validation.
                // The file is only set once the coroutine below has compressed the image.
                imagePathList[currentPosition].path = bd.path
                imageAdapter?.notifyItemChanged(currentPosition)

                // compress the captured image and attach it to the selected item
                lifecycleScope.launch(Dispatchers.Main) {
                    imagePathList[currentPosition].file = Utility.compressImage(mContext, File(bd.path),200,70)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                //Return Callback:Cancel
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBikeReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init(){
        mContext = this
        pref = AppPreference(mContext)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        userId = Hawk.get("UserID","")   // get user id from local storage

        bikeRequisitionID = intent.getStringExtra("BikeRequisitionID") ?: ""
        // Sets cancel as the default result, so leaving without a successful submit reports
        // RESULT_CANCELED to the caller. The observer replaces it with RESULT_OK on success.
        setResult(RESULT_CANCELED, Intent())

        // The observer is registered before any listener can fire a request, so no response is
        // missed.
        initViewModel()
        onClickListeners()
        initUI()
    }

    private fun initUI() {
        // These labels are sent as ImageLabel, and the order of the items here is the order of the
        // Images array in the request.
        this.imagePathList.add(ImageCaptureAdapter.ImageItem("", label = "Tax token"))
        this.imagePathList.add(ImageCaptureAdapter.ImageItem("", label = "Acknowledgement"))
        this.imagePathList.add(ImageCaptureAdapter.ImageItem("", label = "Money Receipt"))
        this.imagePathList.add(ImageCaptureAdapter.ImageItem("", label = "Dead Photo"))
        this.imagePathList.add(ImageCaptureAdapter.ImageItem("", label = "Bike Image"))
        binding.imageRecyclerView.setHasFixedSize(false)
        imageAdapter = ImageCaptureAdapter(mContext,imagePathList, object : ImageCaptureAdapter.ClickListener {
                override fun onRemoveClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                    // Only the path is cleared and the old file reference stays. Because submit
                    // checks paths, the slot blocks submission until it is captured again.
                    imagePathList[position].path = ""
                    imageAdapter?.notifyItemChanged(position)
                }
                override fun onCaptureClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                    currentPosition = position
                    // The picker's result comes back through cameraLauncher, which uses
                    // currentPosition set just above.
                    ImageUtilHelper.create(this@BikeReceiptActivity,cameraLauncher){
                        isGallery(true)
                        start()
                    }
                }
            })
        // With three columns, the five slots are laid out as a row of three and a row of two.
        binding.imageRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.imageRecyclerView.adapter = imageAdapter
    }

    private fun onClickListeners(){
        binding.submitButton.setOnClickListener {
            // Without a requisition id passed in the intent, nothing is validated or sent.
            if(bikeRequisitionID.isEmpty())
                return@setOnClickListener this.errorToast("Requisition ID not found.")

            // validating attachments
            val validated = imagePathList.find { it.path.isEmpty() }

            if(validated!=null){
                this.errorToast("Please capture all the attachments.")
            }else{
                val requestObject = JsonObject()

                // When this check returns false, no progress dialog is shown and no request is
                // made.
                if (this.isConnected(true)) {
                    showProgressDialog()
                    val imageArray = JsonArray()
                    for (item in imagePathList){
                        val imageObj = JsonObject()
                        imageObj.addProperty("ImageLabel",item.label)
                        // Encodes the compressed file made in the picker callback, not the picked
                        // original at item.path.
                        imageObj.addProperty("Image",getImageBase64(item.file!!))
                        imageArray.add(imageObj)
                    }

                    requestObject.add("Images",imageArray)
                    requestObject.addProperty("BikeRequisitionID",bikeRequisitionID)   // add requisition id to request object

                    // The outcome arrives asynchronously through the bikeRequisitionAckResult
                    // observer.
                    viewModel.bikeRequisitionAck(this.getAuthToken(), requestObject)
                }
            }
        }
    }


    private fun initViewModel(){
        viewModel = ViewModelProvider(this, MainViewViewModelFactory(application)).get(MainViewModel::class.java)
        initSubscriptions()
    }

    private fun initSubscriptions() {
        viewModel.bikeRequisitionAckResult.observe(this){
            // The dialog is dismissed before the null check, so it closes on every emission,
            // including null.
            dismissProgressDialog()
            if (it == null) return@observe

            if(it is Resource.Failure)
                generateErrorMessage(it)
            if(it is Resource.Success){
                // Only success == 1 closes the screen. Any other value shows the server message,
                // or an empty toast, and leaves the screen open so the user can submit again.
                if (it.response.success == 1){
                    this.successToast(it.response.getMessage()?:"Bike receipt acknowledgement sent.")
                    setResult(RESULT_OK, Intent())
                    finish()
                }else this.errorToast(it.response.getMessage()?:"")
            }
        }
    }
}
