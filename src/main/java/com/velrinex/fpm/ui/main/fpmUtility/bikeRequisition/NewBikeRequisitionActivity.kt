/*
 * Collects a bike requisition form, lets the user pick a depot and capture six image attachments,
 * and submits them through MainViewModel. init sets up the view models and their observers before
 * initUI asks DBViewModel for depots, whose result fills the depot spinner. Each image slot in
 * imagePathList gets its path as soon as the picker returns and its file later, from a main-thread
 * coroutine. The submit click validates the fields in a fixed order and builds a JSON body with
 * base64 images. The result observer then either finishes with RESULT_OK or shows the server
 * message.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityBikeRequisitionBinding
import com.velrinex.fpm.db.DBViewModel
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.isTextEmpty
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state lives in these fields and the view binding; the spinner listeners and the picker
 * callback write it, and the submit handler reads it.
 */
class NewBikeRequisitionActivity : BaseActivity() {
    lateinit var binding: ActivityBikeRequisitionBinding
    private lateinit var dbViewModel: DBViewModel
    /**
     * Null until the depot spinner reports a selection, which needs the adapter that the depot
     * observer sets; a null depot makes submit show "Please select depot".
     */
    var depot: Depot? = null
    var imageAdapter: ImageCaptureAdapter? = null
    private var pref: AppPreference? = null
    private lateinit var viewModel: MainViewModel
    /**
     * Holds the text of the chosen first-apply spinner item and stays empty until a selection
     * arrives. A case-insensitive "no" shows the reallocation section and makes its four fields
     * required.
     */
    private var firsApply = ""
    private val depotList = mutableListOf<Depot>()

    var userId = ""
    /**
     * One entry per required attachment; an empty path marks a slot as not yet captured, and
     * submit refuses while any slot is empty.
     */
    var imagePathList = ArrayList<ImageCaptureAdapter.ImageItem>()
    /**
     * Index of the slot the picker was opened for, so the result callback knows which entry to
     * fill; -1 until the first capture click.
     */
    var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBikeRequisitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    /**
     * Refills the thirteen text fields from the bundle, using an empty string for any absent key.
     * The keys must match those written in onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        binding.achievementEditText.setText(savedInstanceState.getString("achievement")?:"")
        binding.fatherNameEditText.setText(savedInstanceState.getString("fatherName")?:"")
        binding.villageEditText.setText(savedInstanceState.getString("village")?:"")
        binding.villagePermEditText.setText(savedInstanceState.getString("villagePerm")?:"")
        binding.poEditText.setText(savedInstanceState.getString("po")?:"")
        binding.poPermEditText.setText(savedInstanceState.getString("poPerm")?:"")
        binding.psEditText.setText(savedInstanceState.getString("ps")?:"")
        binding.psPermEditText.setText(savedInstanceState.getString("psPerm")?:"")
        binding.districtEditText.setText(savedInstanceState.getString("district")?:"")
        binding.districtPermEditText.setText(savedInstanceState.getString("districtPerm")?:"")
        binding.mobileEditText.setText(savedInstanceState.getString("mobile")?:"")
        binding.nidEditText.setText(savedInstanceState.getString("nid")?:"")
        binding.drivingLicenseEditText.setText(savedInstanceState.getString("drivingLicense")?:"")
    }

    /**
     * Stores each field's current text under a fixed key before calling super.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("achievement", binding.achievementEditText.text.toString())
        outState.putString("fatherName", binding.fatherNameEditText.text.toString())
        outState.putString("village", binding.villageEditText.text.toString())
        outState.putString("villagePerm", binding.villagePermEditText.text.toString())
        outState.putString("po", binding.poEditText.text.toString())
        outState.putString("poPerm", binding.poPermEditText.text.toString())
        outState.putString("ps", binding.psEditText.text.toString())
        outState.putString("psPerm", binding.psPermEditText.text.toString())
        outState.putString("district", binding.districtEditText.text.toString())
        outState.putString("districtPerm", binding.districtPermEditText.text.toString())
        outState.putString("mobile", binding.mobileEditText.text.toString())
        outState.putString("nid", binding.nidEditText.text.toString())
        outState.putString("drivingLicense", binding.drivingLicenseEditText.text.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * mContext is assigned first because AppPreference and every toast or helper call below go
     * through it.
     */
    fun init() {
        mContext = this
        pref = AppPreference(mContext)

        // Toolbar
        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)

        userId = Hawk.get("UserID", "")
        // Sets a default cancelled result, so the caller sees RESULT_CANCELED unless the success
        // path later replaces it with RESULT_OK.
        setResult(RESULT_CANCELED, Intent())

        // Must run before initUI: loadDepot uses the lateinit dbViewModel, and the observers need
        // to be attached for the depot result to reach the spinner.
        initViewModel()
        onClickListeners()
        initUI()
    }

    private fun initUI() {
        // Reads the stored levels JSON and parses it with Gson into a list of Levels.
        val levelsTxt = Hawk.get("levelsJson", "")
        val levels: List<Levels> = Gson().fromJson(
            levelsTxt,
            object : TypeToken<List<Levels>>() {}.type
        )
        if(levels.isNotEmpty()){
          levels[0].level3.toString()
        }
        if (levels.isNotEmpty()) {
            // Only the first level is shown, as its level3 value and level3name joined by " : ".
            binding.applyToTextView.text = "${levels[0].level3} : ${levels[0].level3name}"
        }
        loadDepot()

        // image slots to capture
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "NID Front"))
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "NID Back"))
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "Driving License Front"))
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "Driving License Back"))
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "Office ID"))
        imagePathList.add(ImageCaptureAdapter.ImageItem("", "Passport Size Image"))
        binding.imageRecyclerView.setHasFixedSize(false)
        imageAdapter =
            ImageCaptureAdapter(
                mContext,
                imagePathList,
                object : ImageCaptureAdapter.ClickListener {
                    // Clearing the path makes the submit check fail again until the slot is
                    // recaptured.
                    override fun onRemoveClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                        imagePathList[position].path = ""
                        imageAdapter?.notifyItemChanged(position)
                    }

                    override fun onCaptureClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                        // Saved before the picker opens because the launcher callback receives
                        // only the result intent, not the slot.
                        currentPosition = position
                        // Builds the picker with isGallery(true), starts it, and routes its result
                        // to cameraLauncher.
                        ImageUtilHelper.create(this@NewBikeRequisitionActivity, cameraLauncher) {
                            isGallery(true)
                            start()
                        }
                    }
                }
            )
        // A three-column grid lays the six slots out in two rows.
        binding.imageRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.imageRecyclerView.adapter = imageAdapter
    }

    /**
     * Registered as a property initializer, so it exists during construction, before the activity
     * reaches STARTED, which the Activity Result API requires.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the picker returns its data in the "BasicImageData"
                    // serializable extra.
                    val data = result.data!!
                    val fileData: BasicImageData =
                        data.getSerializableExtra("BasicImageData") as BasicImageData
                    // The path is stored and the cell redrawn right away. The file is assigned
                    // only when the coroutine runs Utility.compressImage with 200 and 70 on that
                    // path.
                    imagePathList[currentPosition].path = fileData.path
                    imageAdapter?.notifyItemChanged(currentPosition)
                    lifecycleScope.launch(Dispatchers.Main) {
                        imagePathList[currentPosition].file =
                            Utility.compressImage(mContext, File(fileData.path), 200, 70)
                    }
                }
            }
        }


    private fun onClickListeners() {
        binding.firstApplySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Spinner items are read as String; selecting "No" or "no" shows the reallocation
            // layout, and any other item hides it.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                firsApply = parent.adapter.getItem(position) as String
                if (firsApply.equals("no", ignoreCase = true)) {
                    binding.reallocationCl.visibility = View.VISIBLE
                } else {
                    binding.reallocationCl.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.depotSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The adapter holds Depot objects from depotList, so the selected item casts
                // straight to Depot.
                depot = parent.adapter.getItem(position) as Depot
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Checks run in order: reallocation fields (only when firsApply is "no"), then depot,
        // personal fields, mobile length, NID, license, and images. The first failure shows a
        // toast and returns without sending.
        binding.submitButton.setOnClickListener {
            if (firsApply.equals("no", ignoreCase = true)) {
                if (binding.registrationEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter re-allocation motor cycle details")
                    return@setOnClickListener
                } else if (binding.engineEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter re-allocation motor cycle details")
                    return@setOnClickListener
                } else if (binding.chassisEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter re-allocation motor cycle details")
                    return@setOnClickListener
                } else if (binding.detailsEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter re-allocation motor cycle details")
                    return@setOnClickListener
                }
            }
            // A depot whose depotCode is empty is treated like no selection and gets the same
            // "Please select depot" message.
            if (depot != null && depot!!.depotCode!!.isNotEmpty()) {
                // validation
                if (binding.achievementEditText.isTextEmpty()) {
                    mContext.errorToast("Please write achievement.")
                    return@setOnClickListener
                } else if (binding.fatherNameEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter fathers name.")
                    return@setOnClickListener
                } else if (binding.villageEditText.isTextEmpty() || binding.poEditText.isTextEmpty() || binding.psEditText.isTextEmpty() || binding.districtEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter present address")
                    return@setOnClickListener
                } else if (binding.villagePermEditText.isTextEmpty() || binding.poPermEditText.isTextEmpty() || binding.psPermEditText.isTextEmpty() || binding.districtPermEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter permanent address")
                    return@setOnClickListener
                } else if (binding.mobileEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter mobile no.")
                    return@setOnClickListener
                } else if (binding.mobileEditText.length() < 11) {
                    mContext.errorToast("Please enter valid mobile no.")
                    return@setOnClickListener
                } else if (binding.nidEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter national NID No.")
                    return@setOnClickListener
                } else if (binding.drivingLicenseEditText.isTextEmpty()) {
                    mContext.errorToast("Please enter driving license No.")
                    return@setOnClickListener
                } else if(imagePathList.any{ it.path.isEmpty() }) {
                    mContext.errorToast("Please capture all the attachments.")
                    return@setOnClickListener
                }

                val body = JsonObject().apply {
                    // Exact, case-sensitive match: "Yes" gives "Y", while "No" or any other text
                    // gives "N".
                    addProperty("IsFirstApply", if(firsApply == "Yes") "Y" else "N")
                    addProperty("DepotCode", depot!!.depotCode)

                    // ReAllocDetails is always added; it is an empty object unless firsApply is
                    // "no", in which case it carries the four reallocation fields.
                    val reAllocDetails = JsonObject().apply {
                        if(firsApply.equals("no", true)) {
                            addProperty("Details", binding.detailsEditText.text.toString())
                            addProperty("RegistrationNo", binding.registrationEditText.text.toString())
                            addProperty("EngineNo", binding.engineEditText.text.toString())
                            addProperty("ChassisNo", binding.chassisEditText.text.toString())
                        }
                    }
                    add("ReAllocDetails", reAllocDetails)

                    addProperty("Achievement", binding.achievementEditText.text.toString())
                    addProperty("FathersName", binding.fatherNameEditText.text.toString())
                    addProperty("VillagePresent", binding.villageEditText.text.toString())
                    addProperty("PoPresent", binding.poEditText.text.toString())
                    addProperty("PsPresent", binding.psEditText.text.toString())
                    addProperty("DistrictPresent", binding.districtEditText.text.toString())
                    addProperty("VillagePermanent", binding.villagePermEditText.text.toString())
                    addProperty("PoPermanent", binding.poPermEditText.text.toString())
                    addProperty("PsPermanent", binding.psPermEditText.text.toString())
                    addProperty("DistrictPermanent", binding.districtPermEditText.text.toString())
                    addProperty("NID", binding.nidEditText.text.toString())
                    addProperty("Mobile", binding.mobileEditText.text.toString())
                    addProperty("DrivingLicense", binding.drivingLicenseEditText.text.toString())
                }


                // Nothing is sent or encoded offline; the progress dialog appears before the
                // images are read, so the user sees activity during encoding.
                if (mContext.isConnected(true)) {
                    showProgressDialog()

                    val imageArray = JsonArray()
                    imagePathList.forEach {
                        val imageObj = JsonObject().apply {
                            addProperty("ImageLabel", it.label)
                            // Encodes the slot's file field, which is set by the capture
                            // coroutine, not the raw picked path.
                            addProperty("Image", mContext.getImageBase64(it.file!!))
                        }
                        imageArray.add(imageObj)
                    }

                    body.add("Images", imageArray)

                    // The reply arrives asynchronously through ffBikeRequisitionResult, which the
                    // observer in initSubscriptions handles.
                    viewModel.ffBikeRequisition(mContext.getAuthToken(), body)
                }

            } else {
                mContext.errorToast("Please select depot")
            }
        }
    }

    private fun initViewModel() {
        // Both view models come from the same factory type, built from the application.
        val mainViewFactoryFactory = MainViewViewModelFactory(application)
        viewModel = ViewModelProvider(this, mainViewFactoryFactory)[MainViewModel::class.java]

        val dbViewModelFactory = MainViewViewModelFactory(application)
        dbViewModel = ViewModelProvider(this, dbViewModelFactory)[DBViewModel::class.java]

        // Observers are attached here, before initUI triggers the depot load.
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // The dialog is dismissed on every emission, null included, before the value is inspected.
        viewModel.ffBikeRequisitionResult.observe(this) {
            dismissProgressDialog()

            if (it == null) return@observe
            if (it is Resource.Failure) {
                mContext.generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                // Only success == 1 counts as accepted: a toast (with a default text when there is
                // no message), RESULT_OK, and finish. Any other value shows the server message, or
                // an empty string when there is none.
                if (it.response.success == 1) {
                    mContext.successToast(it.response.getMessage()?: "Applied successfully")
                    setResult(RESULT_OK, Intent())
                    finish()
                } else {
                    mContext.errorToast((it.response.getMessage()?: ""))
                }
            }
        }

        // An empty depot list leaves the spinner without an adapter, so depot stays null and
        // submit keeps asking for a depot.
        dbViewModel.allDepotResult.observe(this) {
            if (it == null) return@observe
            if (it is Resource.Failure) {
                mContext.generateErrorMessage(it)
            }

            if (it is Resource.Success) {
                if (it.response.isNotEmpty()) {
                    // Clearing before adding keeps repeated emissions from piling up duplicate
                    // depots.
                    depotList.clear()
                    depotList.addAll(it.response)
                    binding.depotSpinner.adapter =
                        ArrayAdapter(
                            mContext,
                            android.R.layout.simple_list_item_1,
                            depotList
                        )
                }
            }
        }
    }


    private fun loadDepot() {
        // Only starts the query; the depots reach the spinner through the allDepotResult observer.
        dbViewModel.allDepotList()
    }
}
