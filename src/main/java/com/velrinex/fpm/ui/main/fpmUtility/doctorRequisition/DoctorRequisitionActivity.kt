/*
 * Runs a form for creating or editing a doctor requisition. The user picks one service category
 * and sub category, attaches any files it needs, lists doctors or names an institute, enters FME
 * codes per sub business, adds target sales rows per product, and fills the cheque and delivery
 * fields before sending. Lookup data comes from three places: Hawk storage, the local database
 * through Rx Singles, and MainViewModel calls whose LiveData results are handled in
 * initSubscriptions. Mutable fields carry the user's choices between listeners, and the send
 * handler checks them in a fixed order before packing them into one JsonObject. In edit mode the
 * earlier requisition in Config.spRq fills the form, which works only because onCreate runs init,
 * and so builds every adapter, before the loaders.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrizo.selectiondialog.ChooserDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorServiceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.cashCollection.Bank
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRequisitionCategory
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRequisitionSubcategory
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRqData
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionService
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionTargetSale
import com.velrinex.fpm.model.httpResponse.doctorRequisition.VendorPoint
import com.velrinex.fpm.model.httpResponse.dsp.DspBusiness
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.ImageCaptureAdapter
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DcrCommentDialog
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.SBU
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.SbuAdapter
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.isConnected
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoctorRequisitionActivity : BaseActivity() {
    lateinit var binding: ActivityDoctorServiceBinding
    internal lateinit var pref: AppPreference
    internal lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    var imageAdapter: ImageCaptureAdapter? = null
    /**
     * Backing list of targetSaleProductAdapter. The adapter is given this same list, so rows are
     * added to or removed from it here and the adapter is then notified.
     */
    var requisitionTargetSales: ArrayList<RequisitionTargetSale> = arrayListOf()

    private var myCalendar: Calendar = Calendar.getInstance()
    /**
     * Index in imagePathList that the next camera result is written to. onCaptureClick sets it
     * just before the picker opens.
     */
    var currentPosition = -1

    /**
     * Product picked in the product dropdown. An empty productCode makes validateTargetSales fail
     * and makes getProductCurrentStatus return without a call.
     */
    var productCode = ""
    var productName = ""

    /**
     * Sub business picked in the business dropdown. These three values are copied into every
     * target sales row added through addButton.
     */
    private var selectedBusinessId = ""
    private var selectedBusinessCode = ""
    private var selectedBusinessName = "xx"

    /**
     * Attachment slots, one for each added sub category whose attachment flag is Y. Each item's
     * code holds that sub category ID, which is how service removal and the send step find the
     * slot.
     */
    var imagePathList: ArrayList<ImageCaptureAdapter.ImageItem> = arrayListOf()
    private var categoryList: MutableList<DoctorRequisitionCategory> = arrayListOf()
    private var subCategoryList: MutableList<DoctorRequisitionSubcategory> = arrayListOf()
    private var vendorPointList: MutableList<VendorPoint> = arrayListOf()
    private var bankList: MutableList<Bank> = arrayListOf()
    /**
     * BDP status chosen for the next doctor to add. Adding a doctor is refused while it is empty
     * or equals Select.
     */
    private var bdpDoctorStatus = ""

    /**
     * Taken from serviceAdapter when sending, just before the tagged sub category array is built.
     */
    var serviceList: List<RequisitionService> = emptyList()

    val gson = Gson()
    /**
     * Read from Hawk in init. loadProducts finds a sub business here to get the product sub
     * business codes it queries.
     */
    var dcrSubBusinessList: MutableList<DCRSubBusiness> = arrayListOf()

    private var productAutoAdapter: ArrayAdapter<Product>? = null
    private lateinit var categoryAdapter: ArrayAdapter<DoctorRequisitionCategory>
    private lateinit var vendorPointAdapter: ArrayAdapter<VendorPoint>
    private lateinit var bankAdapter: ArrayAdapter<Bank>
    private lateinit var bdpDoctorStatusAdapter: ArrayAdapter<String>

    private lateinit var viewModel: MainViewModel

    /**
     * Kept as yyyy-MM-dd because it is sent in the request as is. Send is refused while it is
     * empty.
     */
    private var expectedDeliveryDate = ""
    /**
     * Empty for a new requisition. In edit mode onEdit copies the stored ID so the request carries
     * it.
     */
    var doctorRequisitionID = ""

    /**
     * Read from the specificRq extra. When true, the loaders copy the earlier requisition from
     * Config.spRq into the form.
     */
    var isEdit = false

    /**
     * Follows doctorCheckBox. True means doctors are listed and sent; false means an institute
     * name is required instead.
     */
    private var lessThan50Doctor = true

    /**
     * Order matters here. init creates the view model and every adapter, and loadDoctorRequisition
     * and loadDoctors then use them, including when they fill edit-mode data into those adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Hawk must be initialised before init reads the sub business lists from it.
        Hawk.init(this).build()

        mContext = this
        pref = AppPreference(mContext)
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()
        isEdit = intent.getBooleanExtra("specificRq", false)
        init()
        loadDoctorRequisition()
        loadDoctors()
        loadDoctorStatus()
    }

    /**
     * Reads cached sub business data from Hawk. It then creates the view model before the
     * listeners and UI setup that call it.
     */
    fun init() {
        if (Hawk.contains("dcrSubBusinessList")) dcrSubBusinessList =
            Hawk.get("dcrSubBusinessList", arrayListOf<DCRSubBusiness>())
        // Without a stored sub business list, a toast is shown and the activity is finished.
        if (!Hawk.contains("subBusinessList")) {
            Utility.showShortToast(mContext, "No sub business found!")
            finish()
        }
        initViewModel()
        onClickListeners()
        initUI()
    }

    /**
     * One entry per stored sub business. Each entry's fmeCode is what the FME grid shows, and what
     * both the request and the product status call send.
     */
    var sbus: MutableList<SBU> = arrayListOf()
    var sbuAdapter: SbuAdapter? = null
    private var serviceAdapter: ServiceAdapter? = null
    /**
     * Together with the active fields below, this remembers which FME row is waiting on verifyFME,
     * so the result observer updates that row and its sub business.
     */
    private var activePosition: Int = -1

    var targetSaleProductAdapter: TargetSaleProductAdapter? = null
    var donationAdapter: DonationPercentAdapter? = null
    private var doctorListAdapter: DoctorAdapter? = null

    /**
     * Built alongside sbus, with 0 percent for each sub business. The donation grid edits these
     * entries in place, and the send step sums them.
     */
    var donationPercentages: MutableList<DonationPercentage> = arrayListOf()
    /**
     * Keyed by sub business ID for each row whose FME code is accepted or pre-filled. The value
     * pairs the ID with the sub business name and is used to build the business dropdown entries.
     */
    var fmeMap: HashMap<String, Pair<String, String>> = hashMapOf()
    /**
     * Businesses offered in the business dropdown. prepareSelectedBusinessList keeps it in step
     * with fmeMap, and send compares its size with the businesses that have target sales rows.
     */
    var selectedBusinessList: ArrayList<DspBusiness?> = arrayListOf()
    /**
     * Caches product lists per sub business ID, so picking the same business again skips the
     * database query.
     */
    private var businessProductMap: HashMap<String, List<Product>> = hashMapOf()
    private var activeProductList: List<Product> = arrayListOf()

    private var activeFmeCode: String = ""
    private var activeSubBusinessCode: String = ""
    private var activeSubBusinessName: String = ""
    private var activeSubBusinessId: String = ""

    /**
     * Upper doctor count from the cached requisition config. It is only used for the checkbox
     * label.
     */
    private var maxDoctor = 0

    /**
     * Builds sbus and donationPercentages from the stored sub businesses, pre-fills the user's own
     * FME code, and sets up every list adapter. The adapters share the activity's lists, so later
     * changes only need a notify call.
     */
    private fun initUI(
    ) {
        val subbusinessList = Hawk.get("subBusinessList", "")
        val subbusinesses: List<Subbusiness>? =
            gson.fromJson(
                subbusinessList,
                object : TypeToken<List<Subbusiness>>() {}.type
            )

        // levels[0] is read below, so this stored list must hold at least one entry.
        val levelsJson = Hawk.get("levelsJson", "")
        val levels: List<Levels> =
            gson.fromJson(levelsJson, object : TypeToken<List<Levels>>() {}.type)


        // Each stored sub business adds one SBU with an empty FME code and one DonationPercentage
        // at 0 in the same pass. Index i therefore refers to the same sub business in both lists,
        // and null fields become empty strings.
        if (!subbusinesses.isNullOrEmpty())
            subbusinesses.forEach {
                sbus.add(
                    SBU(
                        it.sbid ?: "",
                        it.productSubBusiness ?: "",
                        it.sBName ?: "",
                        ""
                    )
                )
                donationPercentages.add(
                    DonationPercentage(
                        it.sbid ?: "",
                        it.productSubBusiness ?: "",
                        it.sBName ?: "", 0
                    )
                )
            }

        // Pre-fill the FME code of the user's own sub business
        for (i in 0 until sbus.size) {
            // Only the first matching row gets the code. It is also put in fmeMap, so its business
            // appears in the dropdown without a verifyFME round trip.
            if (sbus[i].subBusinessId == levels[0].sbid) {
                fmeMap[sbus[i].subBusinessId] =
                    Pair(sbus[i].subBusinessId, sbus[i].subBusinessName)
                sbus[i].fmeCode = levels[0].level1!!
                prepareSelectedBusinessList()
                break
            }
        }


        sbuAdapter = SbuAdapter(
            mContext,
            sbus,
            object : SbuAdapter.ClickListener {
                // Handles an edited FME code for the row at position.
                override fun onFmeCodeChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    fmeCode: String,
                    position: Int
                ) {
                    // Only a 5-character code goes to verifyFME, with the row details saved for
                    // the result observer. Any other length, such as a 4-character code, drops the
                    // row from fmeMap and just stores the typed text on the row.
                    if (fmeCode.isNotEmpty() && fmeCode.length == 5) {
                        activePosition = position
                        activeSubBusinessCode = subBusinessCode
                        activeSubBusinessName = subBusinessName
                        activeSubBusinessId = subBusinessId
                        activeFmeCode = fmeCode
                        showProgressDialog()
                        viewModel.verifyFME(
                            getAuthToken(),
                            fmeCode,
                            sbus[position].subBusinessId
                        )
                    } else {
                        fmeMap.remove(subBusinessId)
                        sbus[position].fmeCode = fmeCode
                    }
                    // Runs before the verifyFME result arrives. The result observer calls it again
                    // once the row has been accepted or cleared.
                    prepareSelectedBusinessList()
                }
            }
        )

        binding.sbuRecyclerView.setHasFixedSize(true)
        binding.sbuRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.sbuRecyclerView.adapter = sbuAdapter

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Called with a removed service. Its attachment slot, matched by sub category ID, is
        // dropped from imagePathList, and once no service remains the category and sub category
        // fields are reset.
        serviceAdapter = ServiceAdapter(mContext) {
            try {
                val index = imagePathList.indexOfFirst { item -> item.code == it.subCategoryID }
                if (index >= 0) {
                    imagePathList.removeAt(index)
                    imageAdapter?.notifyItemRemoved(index)
                }
            } catch (n: NoSuchElementException) {
            }
            if (serviceAdapter?.items.isNullOrEmpty()) clearServiceForm()
        }
        // This Flexbox manager replaces the LinearLayoutManager set just above, so service chips
        // wrap left to right in rows.
        val manager = FlexboxLayoutManager(applicationContext)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = serviceAdapter

        binding.imageRecyclerView.setHasFixedSize(false)
        imageAdapter = ImageCaptureAdapter(mContext, imagePathList,
            object : ImageCaptureAdapter.ClickListener {
                // Only the path is cleared and the slot stays. A mandatory attachment is therefore
                // still demanded at send time.
                override fun onRemoveClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                    imagePathList.get(position).path = ""
                    imageAdapter?.notifyItemChanged(position)
                }

                override fun onCaptureClick(item: ImageCaptureAdapter.ImageItem, position: Int) {
                    currentPosition = position
                    // The picked image comes back in cameraLauncher, which writes it to the slot
                    // at currentPosition.
                    ImageUtilHelper.create(this@DoctorRequisitionActivity, cameraLauncher) {
                    }
                }
            })
        binding.imageRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        binding.imageRecyclerView.adapter = imageAdapter

        binding.presentRxRecyclerView.setHasFixedSize(false)
        binding.presentRxRecyclerView.layoutManager = LinearLayoutManager(mContext)

        targetSaleProductAdapter = TargetSaleProductAdapter(
            mContext,
            requisitionTargetSales,
            object : TargetSaleProductAdapter.ClickListener {
                override fun onCloseClick(item: RequisitionTargetSale, position: Int) {
                    // Removing by position from the shared list also removes the row from the
                    // adapter's data.
                    requisitionTargetSales.removeAt(position)
                    targetSaleProductAdapter?.notifyDataSetChanged()

                }
            }
        )

        binding.presentRxRecyclerView.adapter = targetSaleProductAdapter


        // When the adapter reports an empty doctor list, the product form is reset. Otherwise the
        // product status is fetched again for the remaining doctors.
        doctorListAdapter = DoctorAdapter(
            mContext
        ) {
            if (doctorListAdapter?.getItems().isNullOrEmpty()) {
                clearForm()
            } else {
                getProductCurrentStatus()
            }
        }

        binding.doctorRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.doctorRecyclerView.adapter = doctorListAdapter

        // Cheque modes come from a string array resource. The chosen text is stored in
        // modeOfCheque by the item click listener.
        val mode = resources.getStringArray(R.array.mode_of_cheque)
        val modeAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mode)
        binding.modeOfChequeAutoCompleteTextView.setAdapter(modeAdapter)

        // Runs last, after targetSaleProductAdapter exists, because edit mode notifies it.
        onEdit()
    }

    private fun onEdit() {
        if (isEdit) {
            val spDoctorPrevRq = Config.spRq
            spDoctorPrevRq?.requisitionPresentExpectedBusiness?.forEach { busines ->
                requisitionTargetSales.add(
                    RequisitionTargetSale(
                        busines.productCode, busines.productName, "", "", "",
                        busines.presentRx, busines.presentSales,
                        if (busines.expectedRx.isEmpty()) 0 else busines.expectedRx.toDouble()
                            .toInt(),
                        if (busines.expectedSales.isEmpty()) 0 else busines.expectedSales.toDouble()
                            .toInt(),
                        busines.presentSalesQtyPerMonth ?: "",
                        if (busines.expectedSalesQtyPerMonth.isEmpty()) 0 else busines.expectedSalesQtyPerMonth.toDouble()
                            .toInt(),
                        busines.presentAchievementPercentPerMonth ?: "",
                        if (busines.expectedAchievementPercentPerMonth.isEmpty()) 0f else busines.expectedAchievementPercentPerMonth.toFloat()
                    )
                )
            }
            targetSaleProductAdapter?.notifyDataSetChanged()
            binding.amountEditText.setText(spDoctorPrevRq?.requisitionInfo?.requisitionAmountTotal)
            binding.headOfChequeEditText.setText(spDoctorPrevRq?.requisitionInfo?.headOfCheck)
            binding.modeOfChequeAutoCompleteTextView.setText(
                spDoctorPrevRq?.requisitionInfo?.modeOfCheck,
                false
            )
            // Set directly as well, because setText with filtering off does not trigger the item
            // click listener that normally fills it.
            modeOfCheque = spDoctorPrevRq?.requisitionInfo?.modeOfCheck ?: ""
            // The stored timestamp is reparsed from yyyy-MM-dd HH:mm:ss.SSS to yyyy-MM-dd, the
            // form the request sends. The field then shows it through parseDateToddMMyyyy.
            expectedDeliveryDate = Utility.parseDateToGivenFormat("yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd",
                spDoctorPrevRq?.requisitionInfo?.deliveryExpectationDate)
            binding.expectedDeliveryDateEt.setText(Utility.parseDateToddMMyyyy(expectedDeliveryDate))
            binding.mobileEditText.setText(spDoctorPrevRq?.requisitionInfo?.contactPhone)
            binding.emailEditText.setText(spDoctorPrevRq?.requisitionInfo?.contactEmail)
            binding.remarksEditText.setText(spDoctorPrevRq?.requisitionInfo?.remarks)

            doctorRequisitionID = spDoctorPrevRq?.requisitionInfo?.doctorRequisitionID ?: ""
        }

    }

    /**
     * Wires every form control. Most listeners only store a choice in a field, while
     * addServiceButton, addDoctorBtn, addButton and sendButton run the checks.
     */
    private fun onClickListeners() {
        binding.itemDetailsEditText.setOnClickListener {
            // Passes the full text held in itemDetails, so the dialog opens with it rather than
            // with the shortened preview shown in the field.
            openInputCommentDialog(itemDetails)
        }

        // Checked shows the doctor section and hides the institute field; unchecked does the
        // reverse. This also decides which of the two the send step requires.
        binding.doctorCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            lessThan50Doctor = isChecked
            if (isChecked) {
                binding.doctorCl.visibility = View.VISIBLE
                binding.instituteTil.visibility = View.GONE
            } else {
                binding.doctorCl.visibility = View.GONE
                binding.instituteTil.visibility = View.VISIBLE
            }
        }

        // Checks run in this order: category, sub category, duplicate sub category, then an empty
        // service list. Because an add needs the list to be empty, this button never adds a second
        // service.
        binding.addServiceButton.setOnClickListener {
            if (doctorRequisitionCategory == null) {
                errorToast("Please select requisition category.")
                return@setOnClickListener
            }

            if (doctorRequisitionSubcategory == null) {
                errorToast("Please select requisition sub category.")
                return@setOnClickListener
            }

            if (serviceAdapter?.items!!.any { it.subCategoryID == doctorRequisitionSubcategory!!.subCategoryID }) {
                errorToast("Sub category already exist")
                return@setOnClickListener
            }

            if (serviceAdapter?.items!!.isNotEmpty()) {
                errorToast("You can add one item at a time")
                return@setOnClickListener
            }

            val service = RequisitionService(
                doctorRequisitionCategory!!.categoryID, doctorRequisitionCategory!!.categoryName,
                doctorRequisitionSubcategory!!.subCategoryID, doctorRequisitionSubcategory!!.subCategoryName
            )

            serviceAdapter?.addService(service)

            // A sub category with attachment Y gets an image slot keyed by its ID. It is mandatory
            // when attachmentMandatory is Y.
            if (doctorRequisitionSubcategory!!.attachment == "Y") {
                val item = ImageCaptureAdapter.ImageItem("", doctorRequisitionSubcategory!!.subCategoryName)
                item.code = doctorRequisitionSubcategory!!.subCategoryID
                item.isMandatory = doctorRequisitionSubcategory!!.attachmentMandatory == "Y"
                imagePathList.add(item)
                imageAdapter?.notifyDataSetChanged()
            }

            // Only the dropdown texts are reset. The chosen category and sub category objects stay
            // set, and the sub category ID is still read just below.
            binding.itemCategoryExposedDropdown.setText("", false)
            binding.itemSubCategoryExposedDropdown.setText(getString(R.string.select), false)

            // Sub category 34 needs donation percentages per sub business
            if (doctorRequisitionSubcategory!!.subCategoryID == "34") {
                createDonationView()
            }
        }


        // A picked doctor is only held in selectedDoctor. It joins the list when addDoctorBtn is
        // pressed, and the BDP status must be chosen again each time.
        binding.doctorAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val doctor = parent?.adapter?.getItem(position) as Doctor? ?: return@setOnItemClickListener
            binding.bdpDoctorStatusAutoCompleteTextView.setText(getString(R.string.select), false)
            bdpDoctorStatus = ""
            if (doctorRequisitionSubcategory == null) {
                errorToast("Please select requisition sub category at first")
                binding.doctorAutoCompleteTextView.setText("", false)
                selectedDoctor = null
                return@setOnItemClickListener
            }

            // Multiple doctors are allowed only when some added service's sub category has
            // multipleDoctor set to Y. With no services added this is false, so a doctor is
            // accepted only while the doctor list is still empty.
            val allowMultipleDoctorSelection =
                if (serviceAdapter?.items.isNullOrEmpty()) false else serviceAdapter?.items!!.any {
                    subCategoryList.first { sc -> sc.subCategoryID == it.subCategoryID }.multipleDoctor == "Y"
                }
            if (!allowMultipleDoctorSelection) {
                if (doctorListAdapter?.getItems()?.size == 0) {
                    selectedDoctor = doctor
                } else {
                    selectedDoctor = null
                    errorToast("You can't select multiple doctor for ${doctorRequisitionSubcategory?.subCategoryName}")
                    binding.doctorAutoCompleteTextView.setText("", false)
                }
            } else selectedDoctor = doctor
        }


        // Stores the chosen status text that addDoctorBtn later checks and copies onto the doctor.
        binding.bdpDoctorStatusAutoCompleteTextView.setOnItemClickListener { adapterView, view, position, id ->
            bdpDoctorStatus = bdpDoctorStatusAdapter.getItem(position) as String
        }

        binding.doctorInfoButton.setOnClickListener {
            if (doctorListAdapter?.getItems().isNullOrEmpty()) {
                errorToast("Please add doctor before checking info")
                return@setOnClickListener
            }
            // Builds a comma list of doctor IDs, such as 12,15, and the trailing comma is cut
            // before the call. The history comes back in requisitionInfoResponseResult.
            var doctorIds = ""
            doctorListAdapter?.getItems()!!.forEach { doctor ->
                doctorIds += doctor.doctorId + ","
            }
            if (isConnected(true)) {
                showProgressDialog()
                viewModel.requisitionPreviousInfo(getAuthToken(), doctorIds.removeSuffix(","))
            }
        }

        binding.addDoctorBtn.setOnClickListener {
            if (selectedDoctor == null) {
                errorToast("Please select Doctor")
                return@setOnClickListener
            }
            if (bdpDoctorStatus.isEmpty() || bdpDoctorStatus == "Select") {
                errorToast("Please select BDP Status")
                return@setOnClickListener
            }
            // The status is written onto the Doctor object itself, and the send step reads it from
            // each listed doctor.
            selectedDoctor!!.bdpDoctorStatus = bdpDoctorStatus

            doctorListAdapter?.addDoctor(selectedDoctor!!)
            // Adding a doctor refreshes the present figures for the chosen product, if one is set.
            getProductCurrentStatus()

            binding.doctorAutoCompleteTextView.setText("", false)
            binding.bdpDoctorStatusAutoCompleteTextView.setText(getString(R.string.select), false)
            selectedDoctor = null
            bdpDoctorStatus = ""
        }

        // Picking a business resets the product form and loads its products, from
        // businessProductMap when already cached and otherwise from the database.
        binding.businessAutoCompleteTextView.setOnItemClickListener { adapterView, view, position, id ->
            selectedBusinessCode = businessSpinnerAdapter?.getItem(position)?.subBusinessCode.toString()
            selectedBusinessId = businessSpinnerAdapter?.getItem(position)?.subBusinessId.toString()
            selectedBusinessName = businessSpinnerAdapter?.getItem(position)?.subBusinessName.toString()
            clearForm()
            if (businessProductMap.containsKey(selectedBusinessId)) {
                activeProductList = businessProductMap[selectedBusinessId] ?: arrayListOf()
                loadProductAutoComplete()
            } else {
                loadProducts(selectedBusinessId)
            }
        }

        // Opens the dropdown 500 ms after the field gains focus, so the list shows without typing.
        binding.businessAutoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) Handler(Looper.getMainLooper()).postDelayed({ binding.businessAutoCompleteTextView.showDropDown() }, 500)
        }

        // Picking a product also asks the server for its present figures, which fill the present
        // fields when the result arrives.
        binding.productAutoCompleteTextView.setOnItemClickListener { adapterView, view, position, id ->
            productCode = productAutoAdapter?.getItem(position)?.productcode.toString()
            productName = productAutoAdapter?.getItem(position)?.productname.toString()
            getProductCurrentStatus()
        }


        // validateTargetSales also copies the field values into the present and expected fields
        // used to build the new row. After the row is added, the product form is cleared for the
        // next product.
        binding.addButton.setOnClickListener {
            val pair = validateTargetSales()
            if (pair.first) {
                hideKeyboard()
                requisitionTargetSales.add(RequisitionTargetSale(
                    productCode, productName, selectedBusinessId, selectedBusinessCode, selectedBusinessName,
                    presentRxPerDay, presentMonthlySale,
                    rxPerDayExpected, monthlySaleExpected,
                    presentMonthlySaleQty,
                    expectedMonthlySaleQty,
                    presentMonthlyAchievement,
                    expectedMonthlyAchievement
                ))
                targetSaleProductAdapter?.notifyDataSetChanged()
                clearForm()
            } else Utility.showShortToast(mContext, pair.second)

        }

        // Choosing a category drops the previous sub category and rebuilds the sub category
        // dropdown from subCategoryList, keeping only entries with the same categoryID.
        binding.itemCategoryExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            doctorRequisitionCategory = categoryAdapter.getItem(position) as DoctorRequisitionCategory
            doctorRequisitionSubcategory = null
            binding.itemSubCategoryExposedDropdown.setText("", false)
            binding.itemSubCategoryExposedDropdown.setAdapter(null)
            if (doctorRequisitionCategory != null && subCategoryList.isNotEmpty()) {
                val filteredList: ArrayList<DoctorRequisitionSubcategory> = arrayListOf()
                for (subcategory in subCategoryList) {
                    if (doctorRequisitionCategory?.categoryID == subcategory.categoryID) {
                        filteredList.add(subcategory)
                    }
                }
                val subCategoryAdapter =
                    ArrayAdapter(mContext, android.R.layout.simple_list_item_1, filteredList)
                binding.itemSubCategoryExposedDropdown.setAdapter(subCategoryAdapter)
            }
        }

        binding.itemSubCategoryExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            doctorRequisitionSubcategory =
                parent?.adapter?.getItem(position) as DoctorRequisitionSubcategory?
            if (doctorRequisitionSubcategory != null) {
                // When quantityNeeded is N, the quantity field is set to 0 and hidden, so the send
                // check for an empty quantity still passes.
                if (doctorRequisitionSubcategory!!.quantityNeeded == "N") {
                    binding.quantityEditText.setText("0")
                    binding.itemQuantityTil.visibility = View.INVISIBLE
                } else {
                    binding.quantityEditText.setText("")
                    binding.itemQuantityTil.visibility = View.VISIBLE
                }
            }
        }



        // At this point vendorPoint holds whatever it was set to before the listeners were wired.
        // Edit mode later sets the vendor name in loadVendorPoint.
        binding.vendorAutoCompleteTextView.setText(vendorPoint, false)
        binding.vendorAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            vendorPoint = (vendorPointAdapter.getItem(position) as VendorPoint).vendorPointID
        }

        // The adapter here is the cheque mode string adapter, so the item is the mode text itself.
        binding.modeOfChequeAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
             modeOfCheque = parent?.adapter?.getItem(position) as String? ?: ""
        }

        // Only the bank name is kept, and it is sent as BankName.
        binding.senderBankExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            bankName = (bankAdapter.getItem(position) as Bank).name!!
        }

        // A fresh Calendar makes the picker open on the current day.
        binding.expectedDeliveryDateEt.setOnClickListener {
            myCalendar = Calendar.getInstance()
            showDeliveryDatePicker(deliveryDateSetListener)
        }

        // Validates in a fixed order and stops at the first problem with a toast. If online, it
        // then builds one JsonObject request and hands it to addDoctorRequisition, and the outcome
        // arrives in addRequisitionResponseResult.
        binding.sendButton.setOnClickListener {
            if (serviceAdapter?.items.isNullOrEmpty()) {
                errorToast("Please select requisition sub category.")
                return@setOnClickListener
            }

            for (item in imagePathList) {
                if (item.isMandatory && item.path.isEmpty()) {
                    errorToast("Please attach ${item.label}.")
                    return@setOnClickListener
                }
            }


            // The field holds typed text, or only the preview of text entered through the dialog,
            // in which case the full text in itemDetails is kept.
            val shownItemDetails = binding.itemDetailsEditText.text.toString()
            // Example: dialog text of 11 characters, abcdefghijk, is shown as abcdefgh..., which
            // matches, so the full text is kept. Any other field text replaces itemDetails.
            if (shownItemDetails != (if (itemDetails.length > 10) "${itemDetails.substring(0, 8)}..." else itemDetails))
                itemDetails = shownItemDetails
            if (itemDetails.isBlank()) {
                errorToast("Please enter item details.")
                return@setOnClickListener
            }

            if (vendorPoint.isEmpty()) {
                errorToast("Please select vendor point.")
                return@setOnClickListener
            }

            // Reset first, so an early return on an empty quantity leaves it at 0.
            itemQuantity = 0
            if (binding.quantityEditText.text.toString().isBlank()) {
                errorToast("Please enter item quantity.")
                return@setOnClickListener
            } else {
                itemQuantity = binding.quantityEditText.text.toString().toInt()
            }

            // With sub category 34 among the services, the donation percentages must add up to
            // exactly 100. For example, 60 and 40 pass, while 60 and 30 are rejected.
            if (serviceAdapter?.items != null && serviceAdapter?.items!!.any {it.subCategoryID == "34"}) {
                var sum = 0
                donationPercentages.forEach { donation ->
                    sum += donation.percentage
                }
                if (sum != 100) {
                    errorToast("Sum of donation percentage should be 100.")
                    return@setOnClickListener
                }
            }

            if (lessThan50Doctor) {
                if (doctorListAdapter?.getItems().isNullOrEmpty()) {
                    errorToast("Please select doctor")
                    return@setOnClickListener
                }
            } else {
                if (binding.instituteEditText.text.toString().isBlank()) {
                    errorToast("Please enter institute name.")
                    return@setOnClickListener
                } else {
                    institute = binding.instituteEditText.text.toString()
                }
            }

            // At least one business must have an accepted or pre-filled FME code.
            if (selectedBusinessList.isEmpty()) {
                errorToast("Please enter at least one FME code")
                return@setOnClickListener
            }

            if (requisitionTargetSales.isEmpty()) {
                Utility.showShortToast(mContext, "Please enter target sales details.")
                return@setOnClickListener
            }

            // Counts target sales rows per sub business ID. Example: three rows for one business
            // and one for another give counts 3 and 1, so the map size is 2.
            val duplicateMap = hashMapOf<String, Int>()
            requisitionTargetSales.forEach {
                if (duplicateMap.containsKey(it.subBusinessId)) {
                    duplicateMap[it.subBusinessId] = duplicateMap[it.subBusinessId]!! + 1
                } else {
                    duplicateMap[it.subBusinessId] = 1
                }
            }

            for (duplicate in duplicateMap) {
                // A count above 5 for any single sub business blocks sending.
                if (duplicate.value > 5) {
                    errorToast("You can add at most 5 product per business.")
                    return@setOnClickListener
                }
            }

            // Only the counts are compared. Two selected businesses and rows under two distinct
            // sub business IDs pass this check.
            if (duplicateMap.size != selectedBusinessList.size) {
                errorToast("Add at least one product per business.")
                return@setOnClickListener
            }

            val amountStr = binding.amountEditText.text.toString()
            totalAmount = if (amountStr.isEmpty()) 0 else amountStr.toDouble()
                    .toInt()

            headOfCheque = binding.headOfChequeEditText.text.toString()
            accountNumber = binding.accountNumberEditText.text.toString()

            if (expectedDeliveryDate.isEmpty()) {
                errorToast("Please select delivery date.")
                return@setOnClickListener
            }

            phone = binding.mobileEditText.text.toString()
            email = binding.emailEditText.text.toString()
            remarks = binding.remarksEditText.text.toString()

            if (Utility.isNetworkAvailable(mContext)) {
                val doctorArray = JsonArray()
                val doctorList = doctorListAdapter?.getItems()!!
                    // Doctor entries are sent only in doctor mode. In institute mode the Doctor
                    // array stays empty and InstitutionName carries the name.
                    if (lessThan50Doctor) {
                        for (doctor in doctorList) {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("ID", doctor.doctorId)
                            jsonObject.addProperty("BDP_Status", doctor.bdpDoctorStatus)
                            doctorArray.add(jsonObject)
                        }
                    }

                // Only rows with a non-empty FME code are sent, each as SBID and Level1.
                val fmeArray = JsonArray()
                for (sbu in sbus) {
                    if (sbu.fmeCode.isNotEmpty()) {
                        val singleJsonObject = JsonObject()
                        singleJsonObject.addProperty("SBID", sbu.subBusinessId)
                        singleJsonObject.addProperty("Level1", sbu.fmeCode)
                        fmeArray.add(singleJsonObject)
                    }
                }

                val businessArray = JsonArray()


                // One object per target sales row, carrying the present and expected Rx, sales,
                // monthly quantity and achievement.
                requisitionTargetSales.forEach {  sales ->
                    val singleJsonObject = JsonObject()
                    singleJsonObject.addProperty("ProductCode", sales.productCode)
                    singleJsonObject.addProperty("PresentRx", sales.raxPerDay)
                    singleJsonObject.addProperty("ExpectedRx", sales.rxPerDayExpected)
                    singleJsonObject.addProperty("PresentSales", sales.monthlySales)
                    singleJsonObject.addProperty("ExpectedSales", sales.monthlySalesExpected)
                    singleJsonObject.addProperty("PresentSalesQtyPerMonth", sales.presentSalesQty)
                    singleJsonObject.addProperty("ExpectedSalesQtyPerMonth", sales.expectedSalesQtyPerMonth)
                    singleJsonObject.addProperty("PresentAchievementPercentPerMonth", sales.presentAchievementPercentPerMonth)
                    singleJsonObject.addProperty("ExpectedAchievementPercentPerMonth", sales.expectedAchievementPercentPerMonth)
                    businessArray.add(singleJsonObject)
                }

                val donationArray = JsonArray()
                // Percentages for every sub business are sent only when sub category 34 is among
                // the services. Otherwise the array stays empty.
                if (serviceAdapter?.items != null && serviceAdapter?.items!!.any { it.subCategoryID == "34"}) {
                    donationPercentages.forEach { donation ->
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("SBID", donation.subBusinessId)
                        jsonObject.addProperty("Percentage", donation.percentage)
                        donationArray.add(jsonObject)
                    }
                }

                val subCategoryTaggedArray = JsonArray()
                serviceList = serviceAdapter?.items!!
                serviceList.forEach { service ->
                    val singleJsonObject = JsonObject()
                    singleJsonObject.addProperty("SubCategoryID", service.subCategoryID)
                    singleJsonObject.addProperty("SubCategoryName", service.subCategoryName)

                    // Already uploaded images are sent by path, new ones as base64
                    try {
                        // A service without an attachment slot, or a slot with a null file, sends
                        // an empty Image.
                        val item = imagePathList.first { it.code == service.subCategoryID }
                        if (item.path.contains("/doctor_requisition/")) {
                            singleJsonObject.addProperty("Image", item.path)
                        } else singleJsonObject.addProperty("Image", this@DoctorRequisitionActivity.getImageBase64(item.file!!))
                    } catch (n: NoSuchElementException) {
                        singleJsonObject.addProperty("Image", "")
                    } catch (n: NullPointerException) {
                        singleJsonObject.addProperty("Image", "")
                    }

                    subCategoryTaggedArray.add(singleJsonObject)
                }

                val requestJsonObject = JsonObject()
                requestJsonObject.addProperty("DoctorRequisitionID", doctorRequisitionID)
                // Level1 at the top level is the user ID stored in Hawk, not an FME code.
                requestJsonObject.addProperty("Level1", Hawk.get("UserID", ""))
                requestJsonObject.add("Doctor", doctorArray)
                requestJsonObject.addProperty("RequisitionDate", Utility.currentDateFormatted())
                requestJsonObject.addProperty("RequisitionTime", Utility.currentDateTime())
                requestJsonObject.addProperty("ItemDetails", itemDetails)
                requestJsonObject.addProperty("ItemQty", itemQuantity)
                requestJsonObject.addProperty("DeliveryExpectationDate", expectedDeliveryDate)
                requestJsonObject.addProperty("VendorPointID", vendorPoint)
                requestJsonObject.addProperty("InstitutionName", institute)
                requestJsonObject.add("TaggedSubCategory", subCategoryTaggedArray)
                requestJsonObject.add("DonationPercentages", donationArray)
                requestJsonObject.add("RequisitionFME", fmeArray)
                requestJsonObject.add("RequisitionProduct", businessArray)
                requestJsonObject.addProperty("RequisitionAmount", totalAmount)
                requestJsonObject.addProperty("HeadOfCheck", headOfCheque)
                requestJsonObject.addProperty("ModeOfCheck", modeOfCheque)
                requestJsonObject.addProperty("BankName", bankName)
                requestJsonObject.addProperty("BankAccountNo", accountNumber)
                requestJsonObject.addProperty("Remarks", remarks)
                requestJsonObject.addProperty("ContactPhone", phone)
                requestJsonObject.addProperty("ContactEmail", email)

                // The progress dialog is dismissed by the addRequisitionResponseResult observer.
                showProgressDialog()
                viewModel.addDoctorRequisition(getAuthToken(), requestJsonObject)
            } else {
                Utility.showShortToast(mContext, "Please connect to internet.")
            }
        }
    }

    /**
     * Opens a text dialog seeded with the given text. The result replaces itemDetails in full,
     * while the field shows the first 8 characters plus ... when the text is longer than 10.
     */
    private fun openInputCommentDialog(itemDetails: String) {
        val dialog = DcrCommentDialog(
            this,
            object : DcrCommentDialog.EntryDoneClickListener {
                override fun onEntryDone(comment: String) {
                    this@DoctorRequisitionActivity.itemDetails = comment
                    binding.itemDetailsEditText.setText(if (comment.length > 10) "${comment.substring(0, 8)}..." else comment)
                }
            }, mContext, "Item Details", itemDetails
        )
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Each call builds a new adapter on the shared donationPercentages list, so percentages
     * already entered stay in place. Edits are written straight into that list by position.
     */
    private fun createDonationView() {
        donationAdapter = DonationPercentAdapter(
            mContext,
            donationPercentages,
            object : DonationPercentAdapter.ClickListener {
                override fun onPercentageChanged(
                    subBusinessId: String,
                    subBusinessCode: String,
                    subBusinessName: String,
                    percentage: Int,
                    position: Int
                ) {
                    donationPercentages[position].percentage = percentage
                }
            }
        )

        binding.donationRecyclerView.setHasFixedSize(true)
        binding.donationRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
        binding.donationRecyclerView.adapter = donationAdapter

    }

    /**
     * Needs at least one listed doctor and a chosen product. It then sends the doctor codes and
     * FME codes, each comma-joined such as 12345,67890, and the result fills the present fields in
     * docReqProductCurrentStatusResult.
     */
    private fun getProductCurrentStatus() {
        if (doctorListAdapter?.getItems().isNullOrEmpty()) {
            errorToast("Please select at least one doctor")
            return
        }
        if (productCode.isEmpty()) return

        if (isConnected(true)) {
            showProgressDialog()
            var doctorCodes = ""
            doctorListAdapter!!.getItems().forEach {
                if (doctorCodes.isEmpty()) doctorCodes = it.doctorCode ?: return@forEach else doctorCodes += "," + it.doctorCode
            }

            var fmeCodes = ""
            sbus.forEach { sbu ->
                if (sbu.fmeCode.isNotEmpty()) fmeCodes += sbu.fmeCode + ","
            }

            // Cuts the trailing comma left by the loop above.
            if (fmeCodes.isNotEmpty()) fmeCodes = fmeCodes.removeSuffix(",")

            viewModel.getDocReqProductCurrentStatus(getAuthToken(), doctorCodes, productCode, fmeCodes)
        }
    }

    /**
     * Opens a date picker on the date held in myCalendar and reports the pick to the given
     * listener.
     */
    private fun showDeliveryDatePicker(dateListener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog(
            mContext, dateListener,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )

        // Days before the current moment cannot be picked.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Form values set by listeners or read from fields at send time, which go straight into the
     * request.
     */
    var vendorPoint: String = ""
    private var itemDetails = ""
    var itemQuantity = 0
    var headOfCheque = ""
    var modeOfCheque = ""
    var accountNumber = ""
    var remarks = ""
    var bankName = ""
    private var institute = ""
    var phone: String = ""
    var email: String = ""
    /**
     * Set by the dropdown listeners and reset by clearServiceForm. The add service button requires
     * both.
     */
    private var doctorRequisitionCategory: DoctorRequisitionCategory? = null
    private var doctorRequisitionSubcategory: DoctorRequisitionSubcategory? = null
    /**
     * Doctor picked but not yet added to the list. It is null whenever a pick is refused.
     */
    private var selectedDoctor: Doctor? = null

    var itemId = ""
    var itemName = ""
    /**
     * Expected values filled by validateTargetSales from the expected fields and copied into each
     * new target sales row.
     */
    var expectedMonthlyAchievement = 0f
    var expectedMonthlySaleQty = 0
    var rxPerDayExpected = 0
    var monthlySaleExpected = 0
    var totalAmount = 0

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageData: BasicImageData =
                    data!!.getSerializableExtra("BasicImageData") as BasicImageData

                // currentPosition was set by onCaptureClick. The path is shown at once, and
                // compressCapturedImage is started afterwards in a main-thread coroutine.
                imagePathList[currentPosition].path = imageData.path
                imageAdapter?.notifyItemChanged(currentPosition)

                lifecycleScope.launch(Dispatchers.Main) {
                    compressCapturedImage(this@DoctorRequisitionActivity, imageData)
                }
            }
        }

    /**
     * Stores the picked day as yyyy-MM-dd in expectedDeliveryDate for the request, while the field
     * shows parseDateToddMMyyyy of it. Calendar months are zero-based both in the callback and in
     * Calendar, so no offset is needed.
     */
    private val deliveryDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            expectedDeliveryDate = simpleDateFormat.format(myCalendar.time)
            binding.expectedDeliveryDateEt.setText(Utility.parseDateToddMMyyyy(expectedDeliveryDate))
            hideKeyboard()
        }

    /**
     * Present figures set by validateTargetSales from the present fields, with blank fields taken
     * as 0.
     */
    var presentRxPerDay = ""
    var presentMonthlySale = ""
    var presentMonthlySaleQty = ""
    var presentMonthlyAchievement = ""


    /**
     * Builds MainViewModel through its factory and attaches the observers at once, before any
     * listener can trigger a request.
     */
    private fun initViewModel() {
        val viewModelFactory = MainViewViewModelFactory(application)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MainViewModel::class.java]

        initSubscriptions()
    }

    /**
     * Adapter over selectedBusinessList, rebuilt by createBusinessSpinner each time the list
     * changes.
     */
    private var businessSpinnerAdapter: ArrayAdapter<DspBusiness?>? = null

    /**
     * Each observer first dismisses the progress dialog shown before its request and ignores a
     * null result. Failures go to generateErrorMessage.
     */
    private fun initSubscriptions() = with(viewModel) {
        doctorRequisitionItemResult.observe(this@DoctorRequisitionActivity) { result ->
            dismissProgressDialog()
            if (result == null) return@observe

            if (result is Resource.Failure) {
                generateErrorMessage(result, this@DoctorRequisitionActivity)
            }

            if (result is Resource.Success) {
                // The fetched data is cached in Hawk and loadDoctorRequisition runs again, this
                // time taking its cached branch.
                Hawk.put("doctorRequisition", result.response.data)
                loadDoctorRequisition()
            }
        }

        docReqProductCurrentStatusResult.observe(this@DoctorRequisitionActivity) { result ->
            dismissProgressDialog()
            if (result == null) return@observe

            if (result is Resource.Failure) {
                generateErrorMessage(result, this@DoctorRequisitionActivity)
            }

            if (result is Resource.Success) {
                val data = result.response.data
                // An empty or null value shows as 0 in each present field.
                binding.rxPerDayEditText.setText(if (data.presentRxPerMonth.isNullOrEmpty()) "0" else data.presentRxPerMonth!!)
                binding.monthlySalesEditText.setText(if (data.presentSalesPerMonth.isNullOrEmpty()) "0" else data.presentSalesPerMonth!!)
                binding.monthlySalesQtyEditText.setText(if (data.presentSalesQtyPerMonth.isNullOrEmpty()) "0" else data.presentSalesQtyPerMonth!!)
                binding.presentAchievementEditText.setText(if (data.achievementPercent.isNullOrEmpty()) "0" else data.achievementPercent!!)
            }
        }

        fmeValidationResponseResult.observe(this@DoctorRequisitionActivity) { result ->
            dismissProgressDialog()
            if (result == null) return@observe

            // A failed check clears the row's code, removes it from fmeMap and redraws that row.
            // The business dropdown is not rebuilt on this path.
            if (result is Resource.Failure) {
                generateErrorMessage(result, this@DoctorRequisitionActivity)
                fmeMap.remove(activeSubBusinessId)
                sbus[activePosition].fmeCode = ""
                sbuAdapter?.notifyItemChanged(activePosition)
            }

            if (result is Resource.Success) {
                // A valid code is stored on the row and its business is added to fmeMap if
                // missing. An invalid code clears the row and shows a toast.
                if (result.response.data.validFME) {
                    if (fmeMap.containsKey(activeSubBusinessId)) {
                        sbus[activePosition].fmeCode = activeFmeCode
                    } else {
                        fmeMap[activeSubBusinessId] = Pair(activeSubBusinessId, activeSubBusinessName)
                        sbus[activePosition].fmeCode = activeFmeCode
                    }
                } else {
                    fmeMap.remove(activeSubBusinessId)
                    sbus[activePosition].fmeCode = ""
                    errorToast("Invalid FME code")
                    sbuAdapter?.notifyItemChanged(activePosition)
                }
                prepareSelectedBusinessList()
            }
        }

        addRequisitionResponseResult.observe(this@DoctorRequisitionActivity) { result ->
            dismissProgressDialog()
            if (result == null) return@observe

            if (result is Resource.Failure) {
                generateErrorMessage(result, this@DoctorRequisitionActivity)
            }

            if (result is Resource.Success) {
                // The screen closes only when the response reports success as 1.
                if (result.response.success == 1) {
                    successToast(result.response.getMessage().toString())
                    finish()
                }
            }
        }

        requisitionInfoResponseResult.observe(this@DoctorRequisitionActivity) { result ->
            dismissProgressDialog()
            if (result == null) return@observe

            if (result is Resource.Failure) {
                generateErrorMessage(result, this@DoctorRequisitionActivity)
            }

            if (result is Resource.Success) {
                if (result.response.success == 1) {
                    // Shows the previous requisitions in a titled list. Picking an entry does
                    // nothing.
                    ChooserDialog.Builder(this@DoctorRequisitionActivity)
                        .items(result.response.requisitionData.doctorPreviousRequisition)
                        .onItemClickListener(object : ChooserDialog.OnItemSelectedListener {
                            override fun onItemSelected(item: Any?, position: Int) {
                            }
                        })
                        .showIcon(false)
                        .title("Requisition History")
                        .show()
                }
            }

        }

    }

    /**
     * Returns true with an empty message when every check passes, or false with the message to
     * show. A business and product must be chosen first. Each expected value must then be present
     * and above 0, checked in the order Rx, monthly sale, monthly quantity, achievement, so an
     * expected Rx of 0 returns Please enter expected Rx/Day. Last, a product already in any target
     * sales row is refused.
     */
    private fun validateTargetSales(): Pair<Boolean, String> {
        if (selectedBusinessCode.isEmpty()) return Pair(false, "Please select business.")
        if (productCode.isEmpty()) return Pair(false, "Please select product.") else run {
            // Blank present fields are stored as 0.
            presentRxPerDay = binding.rxPerDayEditText.text.toString().ifBlank { "0" }
            presentMonthlySale = binding.monthlySalesEditText.text.toString().ifBlank { "0" }
            presentMonthlySaleQty = binding.monthlySalesQtyEditText.text.toString().ifBlank { "0" }
            presentMonthlyAchievement = binding.presentAchievementEditText.text.toString().ifBlank { "0" }

            if (binding.expectedRxPerDayEditText.text.toString().isNotEmpty()) {
                rxPerDayExpected = binding.expectedRxPerDayEditText.text.toString().toInt()
                if (rxPerDayExpected <= 0) {
                    return Pair(false, "Please enter expected Rx/Day.")
                } else run {
                    if (binding.monthlySalesChildEditText2.text.toString().isNotEmpty()) {
                        monthlySaleExpected = binding.monthlySalesChildEditText2.text.toString().toInt()
                        if (monthlySaleExpected <= 0) return Pair(false, "Please enter expected monthly sale.") else {
                            if (binding.expMonthlySalesQtyEditText.text.toString().isNotEmpty()) {
                                expectedMonthlySaleQty = binding.expMonthlySalesQtyEditText.text.toString().toInt()
                                if (expectedMonthlySaleQty <= 0) return Pair(false, "Please enter expected monthly sales quantity.")
                                else {
                                    if (binding.expectedAchievementEditText.text.toString().isNotEmpty()) {
                                        expectedMonthlyAchievement = binding.expectedAchievementEditText.text.toString().toFloat()
                                        if (expectedMonthlyAchievement <= 0) return Pair(false, "Please enter expected monthly achievement.")
                                        for (sales in requisitionTargetSales) {
                                            if (sales.productCode == productCode) {
                                                return Pair(false, "Product already exists")
                                            }
                                        }
                                    } else return Pair(false, "Please enter expected monthly achievement.")
                                }
                            } else return Pair(false, "Please enter expected monthly sales quantity.")
                        }
                    } else return Pair(false, "Please enter expected monthly sale.")
                }
            } else return Pair(false, "Please enter expected Rx/Day.")
        }
        return Pair(true, "")
    }


    /**
     * Empties the product choice and all of its figure fields. The present fields are filled again
     * by getProductCurrentStatus after the next product pick.
     */
    private fun clearForm() {
        binding.productAutoCompleteTextView.setText("")
        productCode = ""
        productName = ""

        presentRxPerDay = ""
        presentMonthlySale = ""

        binding.rxPerDayEditText.setText("")
        binding.monthlySalesEditText.setText("")
        binding.expectedRxPerDayEditText.setText("")
        binding.monthlySalesChildEditText2.setText("")
        binding.monthlySalesQtyEditText.setText("")
        binding.expMonthlySalesQtyEditText.setText("")
        binding.presentAchievementEditText.setText("")
        binding.expectedAchievementEditText.setText("")
    }

    /**
     * Resets the category inputs. It is called when the last service is removed, so a new service
     * can be chosen from scratch.
     */
    private fun clearServiceForm() {
        binding.itemCategoryExposedDropdown.setText("")
        binding.itemSubCategoryExposedDropdown.setText("")
        doctorRequisitionCategory = null
        doctorRequisitionSubcategory = null
    }

    /**
     * Rebuilds the product dropdown on activeProductList, the list of the business picked last.
     */
    private fun loadProductAutoComplete() {
        productAutoAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            activeProductList
        )
        productAutoAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.productAutoCompleteTextView.setAdapter(productAutoAdapter)
    }

    /**
     * Brings selectedBusinessList in step with fmeMap. IDs in the map but missing from the list
     * are appended as DspBusiness built from the map's pair, entries whose ID has left the map are
     * marked null for removal, and the business dropdown is then rebuilt on the updated list.
     */
    private fun prepareSelectedBusinessList() {
        fmeMap.forEach {
            if (!selectedBusinessList.any { sub -> sub?.subBusinessId == it.key }) {
                selectedBusinessList.add(DspBusiness(it.value.first, it.key, it.value.second))
            }
        }

        for (i in 0 until selectedBusinessList.size) {
            if (!fmeMap.containsKey(selectedBusinessList[i]?.subBusinessId)) {
                selectedBusinessList[i] = null
            }
        }

        selectedBusinessList.remove(null)

        createBusinessSpinner()
    }

    /**
     * A new adapter is set each time, so the dropdown always reflects the current
     * selectedBusinessList.
     */
    private fun createBusinessSpinner() {
        businessSpinnerAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            selectedBusinessList
        )
        businessSpinnerAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.businessAutoCompleteTextView.setAdapter(businessSpinnerAdapter)
    }

    /**
     * Queries the database off the main thread with the sub business's productSubBusiness codes
     * split on commas, so A,B queries A and B. The result is cached in businessProductMap and put
     * on the product dropdown. Any error, including a sub business missing from
     * dcrSubBusinessList, shows the no product toast.
     */
    private fun loadProducts(subBusinessId: String) {
        disposable.add(
            Single.fromCallable {
                return@fromCallable db.productDao().getProductListByCombinedSubBusiness(
                    dcrSubBusinessList.first { subBusinessId == it.sBID }.productSubBusiness.split(",")
                )
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                val productList: ArrayList<Product> = arrayListOf()
                productList.addAll(result)
                businessProductMap[subBusinessId] = productList
                activeProductList = businessProductMap[subBusinessId] ?: arrayListOf()
                loadProductAutoComplete()
            }, {
                errorToast("No product found for this business.")
            })
        )
    }

    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    private var doctorList: MutableList<Doctor> = arrayListOf()

    /**
     * Loads all doctors into the doctor dropdown off the main thread. In edit mode, the earlier
     * requisition's doctors found locally by ID are added to the selected list, and IDs not found
     * are skipped.
     */
    private fun loadDoctors() {
        disposable.add(
            Single.fromCallable {
                db.doctorDao().allDoctorList()
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
                doctorList.clear()
                doctorList.addAll(result)
                doctorAdapter =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, doctorList)
                doctorAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
                binding.doctorAutoCompleteTextView.setAdapter(doctorAdapter)

                if (isEdit) {
                    (Config.spRq?.requisitionDoctor ?: emptyList()).forEach { rqDoc ->
                        doctorListAdapter?.addDoctor(doctorList.firstOrNull { it.doctorId == rqDoc.doctorID } ?: return@forEach)
                    }
                }
            }
        )
    }

    /**
     * Fills the BDP status dropdown from the yes_no array and shows Select as its starting text,
     * which addDoctorBtn treats as no choice.
     */
    private fun loadDoctorStatus() {
        val statusArray = resources.getStringArray(R.array.yes_no)
        bdpDoctorStatusAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, statusArray)
        bdpDoctorStatusAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.bdpDoctorStatusAutoCompleteTextView.setAdapter(bdpDoctorStatusAdapter)
        binding.bdpDoctorStatusAutoCompleteTextView.setText(getString(R.string.select), false)
    }

    /**
     * Without cached data in Hawk, this requests it from the server and the observer calls back
     * here. With cached data, it fills the lookup lists and, in edit mode, the earlier services
     * and attachment slots.
     */
    private fun loadDoctorRequisition() {
        if (!Hawk.contains("doctorRequisition")) {
            if (isConnected(true)) {
                showProgressDialog()
                viewModel.doctorRequisitionItems(getAuthToken())
            }
        } else {
            val data: DoctorRqData = Hawk.get("doctorRequisition")
            // The cached lists are cast and used directly as the dropdown data.
            vendorPointList = data.vendorPoint as MutableList<VendorPoint>
            subCategoryList = data.doctorRequisitionSubcategory as MutableList<DoctorRequisitionSubcategory>
            categoryList = data.doctorRequisitionCategory as MutableList<DoctorRequisitionCategory>
            bankList = data.banks as MutableList<Bank>
            maxDoctor = data.doctorReqConfig.maxDoctor
            // For example, a maxDoctor of 50 labels the checkbox Less than 50 doctors.
            binding.doctorCheckBox.text = "Less than ${maxDoctor} doctors"

            // Edit mode adds each earlier sub category as a service. Sub categories whose
            // attachment flag is Y also get a slot whose path is imageBaseUrl plus the stored
            // attachment.
            if (isEdit) {
                (Config.spRq?.requisitionCategorySubcategory ?: emptyList()).forEach { subcategory ->
                    val service = RequisitionService(
                        subcategory.categoryID, "", subcategory.subCategoryID, subcategory.subCategoryName,
                              )

                    val requisitionSubcategory = subCategoryList.firstOrNull { it.subCategoryID == subcategory.subCategoryID }
                    if (requisitionSubcategory != null && requisitionSubcategory.attachment == "Y") {
                        val item = ImageCaptureAdapter.ImageItem(Config.spRq?.imageBaseUrl + subcategory.attachment,
                            subcategory.subCategoryName)
                        item.code = subcategory.subCategoryID
                        item.isMandatory = requisitionSubcategory.attachmentMandatory == "Y"
                        imagePathList.add(item)
                    }

                    serviceAdapter?.addService(service)
                    // Sub category 34 needs donation percentages per sub business, entered anew
                    if (subcategory.subCategoryID == "34") {
                        createDonationView()
                    }
                }
                // Notified once after all slots are added.
                imageAdapter?.notifyDataSetChanged()
            }
        }

        // Runs on both branches. Without a cache the lists are still empty at this point, and they
        // are filled when the data arrives and this method runs again.
        categoryAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, categoryList)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.itemCategoryExposedDropdown.setAdapter(categoryAdapter)
        loadVendorPoint()
        loadBanks()
    }

    /**
     * Sets the vendor dropdown. In edit mode it also restores the earlier vendor point by ID,
     * along with the item details and quantity fields.
     */
    private fun loadVendorPoint() {
        vendorPointAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, vendorPointList)
        vendorPointAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.vendorAutoCompleteTextView.setAdapter(vendorPointAdapter)
        if (isEdit) {
            val vp = vendorPointList.firstOrNull { it.vendorPointID == Config.spRq?.requisitionInfo?.vendorPoint }
            if (vp != null) {
                vendorPoint = vp.vendorPointID
                binding.vendorAutoCompleteTextView.setText(vp.vendorPointName, false)
            }
            binding.itemDetailsEditText.setText(Config.spRq?.requisitionInfo?.itemDetails)
            binding.quantityEditText.setText(Config.spRq?.requisitionInfo?.itemQty)
        }

    }

    /**
     * Sets the bank dropdown. In edit mode it restores the earlier bank by name and the account
     * number.
     */
    private fun loadBanks() {
        bankAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, bankList)
        bankAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.senderBankExposedDropdown.setAdapter(bankAdapter)
        if (isEdit) {
            val bank = bankList.find { it.name == Config.spRq?.requisitionInfo?.bankName }
            if (bank != null) {
                bankName = bank.name!!
                binding.senderBankExposedDropdown.setText(bank.name, false)
            }

            binding.accountNumberEditText.setText(Config.spRq?.requisitionInfo?.accountNumber)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the CompositeDisposable ends the pending database Singles, so their callbacks
        // do not run after the activity is destroyed.
        disposable.dispose()
    }
}
