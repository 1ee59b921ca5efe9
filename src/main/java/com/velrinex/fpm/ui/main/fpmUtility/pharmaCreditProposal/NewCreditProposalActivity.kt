/*
 * Runs a two-step form for a new credit proposal. Step one gathers the customer, sub-business,
 * organization details, NID front and back images, a shop image and a list of titled attachments;
 * step two collects residence, phone and bank details. Customers come from the local database on a
 * background thread, sub-businesses from a JSON list in Hawk, and the static dropdowns from string
 * arrays. Picked images arrive through three activity-result launchers, which preview them with
 * Glide and keep compressed Base64 copies in fields. Next validates step one before sliding step
 * two in, Submit validates step two before calling submitCreditProposal in a coroutine, and Back
 * returns from step two to step one.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityNewCreditProposalBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditAttachmentUploadModel
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.adapter.RecyclerNewCreditAttachmentAdapter
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.focusAndShowError
import com.velrinex.fpm.utils.getImageBase64
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.isTextEmpty
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.ImagePickerActivity
import com.belrelix.basic_image_picker.model.BasicImageData
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewCreditProposalActivity : AppCompatActivity() {
    /**
     * View binding for the whole two-step layout; it is set in onCreate before init runs, so every
     * other method can rely on it.
     */
    lateinit var binding: ActivityNewCreditProposalBinding
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    /**
     * Holds the database subscriptions from loadCustomer and from the customer dropdown listener;
     * it is created in init and disposed in onDestroy.
     */
    lateinit var disposable: CompositeDisposable
    /**
     * Filled by loadCustomer and handed to the customer autocomplete adapter; it is cleared when
     * the query returns no rows.
     */
    private val customerList = ArrayList<Customer>()
    /**
     * Chosen customer and sub-business; both must be non-null for checkCreditVerificationForm to
     * pass, and subBusiness may already be preset by loadSubBusiness.
     */
    var customer: Customer? = null
    var subBusiness: Subbusiness? = null

    // "front" or "back": which NID side the next picked image belongs to
    var imageType = ""
    /**
     * Paths of the picked NID images, set by nidImageLauncher; step one fails while either of them
     * is empty.
     */
    private var frontImagePath = ""
    private var backImagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCreditProposalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Sets up the screen in an order the later calls depend on: Hawk is initialised before
     * loadSubBusiness reads from it, and disposable exists before onClickListeners and
     * loadCustomer add subscriptions to it.
     */
    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.new_credit_proposal)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        Hawk.init(mContext).build()
        pref = AppPreference(this)
        // getDatabase returns a nullable value; the !! makes a null result fail here at start-up
        // rather than later inside a database callback.
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()

        onClickListeners()
        loadCustomer()
        loadSubBusiness()

        //region
        /**setting up static dropdown menus */
        val orgTypes = resources.getStringArray(R.array.organization_types)
        // Each static dropdown is a plain ArrayAdapter over a string-array resource, so the chosen
        // value is read back only as the field's text, by the emptiness checks in
        // checkCreditVerificationForm.
        val orgTypeArrayAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, orgTypes)
        binding.natureOfOrganizationExposedDropdown.setAdapter(orgTypeArrayAdapter)

        val proposedCreditType = resources.getStringArray(R.array.proposed_credit_type)
        val proposedCreditTypeAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, proposedCreditType)
        binding.proposedCreditTypeExposedDropdown.setAdapter(proposedCreditTypeAdapter)

        val periodOfCredit = resources.getStringArray(R.array.period_of_credit)
        val periodOfCreditTypeAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, periodOfCredit)
        binding.recPeriodOfCreditExposedDropdown.setAdapter(periodOfCreditTypeAdapter)

        val supplyTypes = resources.getStringArray(R.array.supply_type)
        val supplyTypeAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, supplyTypes)
        binding.howHeIsGettingSuppliesExposedDropdown.setAdapter(supplyTypeAdapter)

        val natureOfBusiness = resources.getStringArray(R.array.nature_of_business)
        val natureOfBusinessAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, natureOfBusiness)
        binding.natureOfBusinessExposedDropdown.setAdapter(natureOfBusinessAdapter)
        //endregion

        binding.attachmentRv.layoutManager = LinearLayoutManager(mContext)
        // The attachment list starts with one blank row so the user has something to fill in;
        // later blank rows are also inserted at index 0, above the filled ones.
        attachmentList.add(0, getDummyAttachmentData())
        // Tapping a row's image stores its position in attachmentAdapterPosition before the
        // capture/browse dialog opens; attachmentLauncher later writes a returned path into the
        // row at that position.
        attachmentAdapter = RecyclerNewCreditAttachmentAdapter(attachmentList, onImageViewClicked = { position ->
            attachmentAdapterPosition = position
            Utility.showBrowseOrCaptureImageDialog(mContext, onCaptureImageClicked = CameraAttachmentAction(this), onBrowseImageClicked = GalleryAttachmentAction(this))
        }, onDeleteClicked = { position ->
            if (attachmentList.size > 1) {
                // With more than one row, the adapter's removeItemAtPosition handles the removal;
                // with exactly one row, that row is swapped for a blank one, so the list is not
                // emptied by this handler.
                attachmentAdapter?.removeItemAtPosition(position)
            } else if (attachmentList.size == 1) {
                // On a one-item list this is true only when that item has both a title and an
                // image path; a blank or half-filled sole row stays in place and a toast is shown.
                if (validateAttachmentList()) {
                    attachmentList.removeAt(position)
                    attachmentList.add(0, getDummyAttachmentData())
                    attachmentAdapter?.notifyItemChanged(0)
                } else {
                    this.errorToast("Can not delete empty item!")
                }
            }
        })
        binding.attachmentRv.adapter = attachmentAdapter
    }

    private fun onClickListeners() {
        // Copies the chosen customer into the name and address fields; the address joins add1 and
        // add2 with one space, so "A" and "B" become "A B".
        binding.customerExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            customer = parent.adapter.getItem(position) as Customer

            customer?.let {
                binding.customerNameEt.setText(it.customername)
                binding.addressEt.setText("${it.add1} ${it.add2}")
                binding.nameEt.setText(it.customername)
                binding.permanentAddressEt.setText("${it.add1} ${it.add2}")
                it.depotcode?.let { depotCode ->
                    if (depotCode.isNotEmpty()) {
                        disposable.add(
                            Single.fromCallable {
                                db.depotDao().getDepotByCode(it.depotcode!!)
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { depot -> },
                                    { throwable -> throwable.printStackTrace() })
                        )
                    }
                }
            }
        }

        // subBusiness is set only when an item is picked from the list (or preset by
        // loadSubBusiness); typing text into the field alone does not set it.
        binding.subBusinessExposedDropdown.setOnItemClickListener { parent, view, position, id ->
            subBusiness = parent.adapter.getItem(position) as Subbusiness
        }

        // NID front and back each pass their own action pair to the dialog; nidImageLauncher
        // decides which side a result belongs to from imageType.
        binding.nidFrontLl.setOnClickListener {
            Utility.showBrowseOrCaptureImageDialog(mContext, onCaptureImageClicked = FrontCameraAction(this), onBrowseImageClicked = FrontGalleryAction(this))
        }

        binding.nidBackLl.setOnClickListener {
            Utility.showBrowseOrCaptureImageDialog(mContext, onCaptureImageClicked = BackCameraAction(this), onBrowseImageClicked = BackGalleryAction(this))
        }

        binding.shopImageLinearLayout.setOnClickListener {
            Utility.showBrowseOrCaptureImageDialog(mContext, onCaptureImageClicked = ShopImageCameraAction(this), onBrowseImageClicked = ShopImageGalleryAction(this))
        }

        // Checks the Appendix C fields first, then runs submitCreditProposal in lifecycleScope, so
        // the coroutine is cancelled if the activity is destroyed.
        binding.submitBtn.setOnClickListener {
            if (checkAppendixCForm()) {
                lifecycleScope.launch {
                    submitCreditProposal(this@NewCreditProposalActivity)
                }
            }
        }

        // Moves from step one to step two. Both the form checks and the attachment rule must pass;
        // then the first-step cards and Next are hidden, and Appendix C and Submit slide in from
        // the right.
        binding.nextBtn.setOnClickListener {
            if (checkCreditVerificationForm()) {
                if (validateAttachmentListForUpload()) {
                    binding.creditVerificationFormCv.visibility = View.GONE
                    binding.attachmentCv.visibility = View.GONE
                    binding.nextBtn.visibility = View.GONE
                    val slideInAnimation = AnimationUtils.loadAnimation(this@NewCreditProposalActivity, R.anim.right_in)
                    binding.appendixCCv.visibility = View.VISIBLE
                    binding.appendixCCv.startAnimation(slideInAnimation)
                    binding.submitBtn.visibility = View.VISIBLE
                    binding.submitBtn.startAnimation(slideInAnimation)

                    // Posting the scroll defers it until the visibility changes have been laid
                    // out, so the view lands at the top of the new content.
                    binding.scrollView.post {
                        binding.scrollView.scrollTo(0, 0)
                    }
                } else {
                    this.errorToast("Please make sure to add both title and attachment")
                }
            }
        }

        // A new blank row is added at the top only when every existing row already has both a
        // title and an image.
        binding.addMoreAttachmentBtn.setOnClickListener {
            if (validateAttachmentList()) {
                attachmentAdapter?.addToListAtPosition(0, getDummyAttachmentData())
            } else {
                this.errorToast("Please add title or attachment first!")
            }
        }
    }

    /**
     * Base64 of the compressed shop image; it stays empty until the compression coroutine in
     * shopImageLauncher finishes, and step one fails while it is empty.
     */
    var shopImage = ""

    /**
     * Builds the upload list from rows that have both a title and an image path, skipping blank
     * and half-filled rows. The kept items are the same objects held in attachmentList, so setting
     * image here also changes those rows. Each file is compressed with the same 1024 and 85
     * arguments used for the NID and shop images, then stored as Base64. With no complete rows it
     * returns an empty list. It runs on the Main dispatcher whatever the caller's context is.
     */
    @SuppressLint("NotifyDataSetChanged")
    suspend fun prepareAttachmentData(): List<NewCreditAttachmentUploadModel> = withContext(Dispatchers.Main) {
        val attachmentListToUpload = ArrayList<NewCreditAttachmentUploadModel>()
        for (item in attachmentList) {
            if (item.title.isNotEmpty() && item.imagePath.isNotEmpty()) {
                attachmentListToUpload.add(item)
            }
        }

        if (attachmentListToUpload.size > 0) {
            for ((index, item) in attachmentListToUpload.withIndex()) {
                val imageFile = File(item.imagePath)
                val compressedImage = Utility.compressImage(mContext, imageFile, 1024, 85)
                attachmentListToUpload[index].image = getImageBase64(compressedImage)
            }
        }

        return@withContext attachmentListToUpload
    }

    /**
     * Reads the sub-business list as JSON from Hawk under "subBusinessList" and shows it in the
     * dropdown. It then preselects the entry whose productSubBusiness equals the string stored
     * under "subBusiness"; with no stored value, nothing is preselected.
     */
    private fun loadSubBusiness() {
        val subBusinessStr = Hawk.get("subBusinessList", "")
        val subBusinessListType = object : TypeToken<List<Subbusiness?>?>() {}.type
        val subBusinessList: List<Subbusiness> = Gson().fromJson(subBusinessStr, subBusinessListType)
        val subBusinessAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, subBusinessList)
        binding.subBusinessExposedDropdown.setAdapter(subBusinessAdapter)

        val subBusinessStored = Hawk.get("subBusiness", "")
        if (subBusinessStored.isNotEmpty()) {
            for (item in subBusinessList) {
                if (subBusinessStored == item.productSubBusiness) {
                    subBusiness = item
                    // Passing false sets the text without running the dropdown's filter, so the
                    // list is not narrowed down to the preselected name.
                    binding.subBusinessExposedDropdown.setText(subBusiness?.sBName ?: "", false)
                    break
                }
            }
        }
    }

    /** load customer */
    private fun loadCustomer() {
        // Queries customers with payment mode "CA" on a new thread and binds them on the main
        // thread; an empty result clears customerList and asks the user to update customers.
        disposable.add(
            Single.fromCallable {
                db.customerDao().getCustomerByPaymentMode("CA")
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customerList ->
                    if (customerList.isNotEmpty()) {
                        this.customerList.clear()
                        this.customerList.addAll(customerList)
                        val adapter = CustomerAutoCompleteAdapter(this@NewCreditProposalActivity, this.customerList, this.customerList)
                        binding.customerExposedDropdown.setAdapter(adapter)
                    } else {
                        this.customerList.clear()
                        Utility.showShortToast(mContext, "Couldn't load customer, Please update customer")
                    }

                })
        )
    }

    /**
     * Launchers are created as property initialisers because registerForActivityResult must be
     * called before the activity is started.
     */
    val nidImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a cancelled result is reported to the user; other non-OK codes are dropped without
        // a message.
        if (it.resultCode == RESULT_OK) {
            val result = it.data!!.getSerializableExtra("BasicImageData") as BasicImageData
            // The preview loads straight from the picked path, while the compressed Base64 copy is
            // filled in later by a coroutine; an imageType other than "front" or "back" ignores
            // the result.
            when (imageType) {
                "front" -> {
                    frontImagePath = result.path
                    Glide.with(this).load(frontImagePath).into(binding.nidFrontImageView)
                    lifecycleScope.launch(Dispatchers.Main) {
                        val compressedImageFile = Utility.compressImage(mContext, File(result.path), 1024, 85)
                        frontFileBase64 = getImageBase64(compressedImageFile)
                    }
                }

                "back" -> {
                    backImagePath = result.path
                    Glide.with(this).load(backImagePath).into(binding.nidBackImageView)
                    lifecycleScope.launch(Dispatchers.Main) {
                        val compressedImageFile = Utility.compressImage(mContext, File(result.path), 1024, 85)
                        backFileBase64 = getImageBase64(compressedImageFile)
                    }
                }
            }
        } else if (it.resultCode == RESULT_CANCELED) {
            Utility.showLongToast(mContext, "Cancelled image capturing")
        }
    }

    /**
     * Base64 of the compressed NID images, set by nidImageLauncher's coroutines;
     * checkCreditVerificationForm checks the paths, not these strings.
     */
    var frontFileBase64 = ""
    var backFileBase64 = ""

    /**
     * Follows the same flow as nidImageLauncher for the single shop image, except that no path is
     * kept and shopImage holds only the Base64 result.
     */
    val shopImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data!!.getSerializableExtra("BasicImageData") as BasicImageData
            Glide.with(this).load(result.path).into(binding.shopIv)
            lifecycleScope.launch(Dispatchers.Main) {
                val compressedImageFile = Utility.compressImage(mContext, File(result.path), 1024, 85)
                shopImage = getImageBase64(compressedImageFile)
            }
        } else if (it.resultCode == RESULT_CANCELED) {
            Utility.showLongToast(mContext, "Cancelled image capturing")
        }
    }

    /**
     * Checks step one in screen order and stops at the first failure. A missing customer or
     * sub-business and empty dropdowns show a toast; empty text fields get focus and an inline
     * error. Attachments are checked separately, by validateAttachmentListForUpload in the Next
     * handler.
     */
    private fun checkCreditVerificationForm(): Boolean {
        this.customer ?: kotlin.run {
            this.errorToast("Please select customer")
            return false
        }

        this.subBusiness ?: kotlin.run {
            this.errorToast("Please select sub business")
            return false
        }

        if (binding.proprietorNameEt.isTextEmpty()) {
            binding.proprietorNameEt.focusAndShowError("Please enter ${getString(R.string.name_of_proprietor_chief_executive)}")
            return false
        }

        if (binding.natureOfOrganizationExposedDropdown.isTextEmpty()) {
            this.errorToast("Please enter ${getString(R.string.nature_of_organization)}")
            return false
        }

        if (binding.natureOfBusinessExposedDropdown.isTextEmpty()) {
            this.errorToast("Please enter ${getString(R.string.nature_of_business)}")
            return false
        }

        if (binding.yearOfEstablishmentEt.isTextEmpty()) {
            binding.yearOfEstablishmentEt.focusAndShowError("Please enter ${getString(R.string.year_of_establishment)}")
            return false
        }

        if (binding.howHeIsGettingSuppliesExposedDropdown.isTextEmpty()) {
            this.errorToast("Please enter ${getString(R.string.how_he_is_getting_his_supplies_now)}")
            return false
        }

        if (binding.proposedCreditTypeExposedDropdown.isTextEmpty()) {
            this.errorToast("Please select ${getString(R.string.proposed_credit_type)}")
            return false
        }

        if (binding.potentialMonthlyPurchaseEt.isTextEmpty()) {
            binding.potentialMonthlyPurchaseEt.focusAndShowError("Please enter ${getString(R.string.potential_for_monthly_purchase)}")
            return false
        }

        if (binding.suggestedCreditLimitEt.isTextEmpty()) {
            binding.suggestedCreditLimitEt.focusAndShowError("Please enter ${getString(R.string.suggested_credit_limit)}")
            return false
        }

        if (binding.recPeriodOfCreditExposedDropdown.isTextEmpty()) {
            this.errorToast("Please select ${getString(R.string.recommended_period_of_credit_in_days)}")
            return false
        }

        // The image checks come last, so field errors are reported before missing photos.
        if (frontImagePath.isEmpty() || backImagePath.isEmpty()) {
            this.errorToast("Please capture NID images")
            return false
        }

        if (shopImage.isEmpty()) {
            this.errorToast("Please capture Shop Image")
            return false
        }

        return true
    }

    /**
     * Checks step two in screen order and stops at the first failure; the cell number must be
     * exactly 11 characters, so a 10- or 12-character entry fails even when it is not empty.
     */
    private fun checkAppendixCForm(): Boolean {
        if (binding.residenceAddressEt.isTextEmpty()) {
            binding.residenceAddressEt.focusAndShowError("Please enter ${getString(R.string.residence_address)}")
            return false
        }

        if (binding.cellNoEt.isTextEmpty() || binding.cellNoEt.text.toString().length != 11) {
            binding.cellNoEt.focusAndShowError("Please enter valid ${getString(R.string.cell_no)}")
            return false
        }

        if (binding.natureOfProductsEt.isTextEmpty()) {
            binding.natureOfProductsEt.focusAndShowError("Please enter ${getString(R.string.nature_of_products_required)}")
            return false
        }

        if (binding.bankNameEt.isTextEmpty()) {
            binding.bankNameEt.focusAndShowError("Please enter ${getString(R.string.bank_name)}")
            return false
        }

        if (binding.branchNameEt.isTextEmpty()) {
            binding.branchNameEt.focusAndShowError("Please enter ${getString(R.string.branch_name)}")
            return false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first clears focus and hides the keyboard. On step two, detected by Submit being
     * visible, it reverses the Next transition with a left-in animation and scrolls to the top;
     * only when Submit is not visible does it fall through to the default back behaviour.
     */
    override fun onBackPressed() {
        binding.mainLinearLayout.requestFocus()
        this.hideKeyboard()
        if (binding.submitBtn.visibility == View.VISIBLE) {
            binding.appendixCCv.visibility = View.GONE
            binding.submitBtn.visibility = View.GONE
            val slideInAnimation = AnimationUtils.loadAnimation(this@NewCreditProposalActivity, R.anim.left_in)
            binding.creditVerificationFormCv.visibility = View.VISIBLE
            binding.creditVerificationFormCv.startAnimation(slideInAnimation)
            binding.attachmentCv.visibility = View.VISIBLE
            binding.attachmentCv.startAnimation(slideInAnimation)
            binding.nextBtn.visibility = View.VISIBLE
            binding.nextBtn.startAnimation(slideInAnimation)
            binding.scrollView.scrollTo(0, 0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Rows shown by attachmentAdapter; new rows go in at index 0, and init seeds the list with one
     * blank row.
     */
    private val attachmentList = ArrayList<NewCreditAttachmentUploadModel>()
    private var attachmentAdapter: RecyclerNewCreditAttachmentAdapter? = null
    /**
     * A value of -1 means no row image has been tapped yet; it is set by the row click handler and
     * read by attachmentLauncher.
     */
    private var attachmentAdapterPosition: Int = -1

    /**
     * Writes the picked path into the tapped row and refreshes only that row. Results that are not
     * OK, or that arrive with no tapped row, are dropped; unlike the NID and shop launchers,
     * cancellation is not reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    val attachmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val result = it.data!!.getSerializableExtra("BasicImageData") as BasicImageData
            if (attachmentAdapterPosition != -1) {
                attachmentList[attachmentAdapterPosition].imagePath = result.path
                attachmentAdapter?.notifyItemChanged(attachmentAdapterPosition)
            }
        }
    }

    /**
     * Every constructor argument is an empty string, so the new row's title and imagePath are both
     * empty.
     */
    private fun getDummyAttachmentData(): NewCreditAttachmentUploadModel {
        return NewCreditAttachmentUploadModel("", "", "")
    }

    /**
     * True only when every row has both a title and an image path; blank and half-filled rows both
     * fail. For example, rows ("Invoice", path) and ("", "") give false, and an empty list gives
     * true.
     */
    private fun validateAttachmentList(): Boolean {
        for (item in attachmentList) {
            if (item.title.isEmpty() && item.imagePath.isEmpty()) {
                return false
            } else if (item.title.isEmpty() || item.imagePath.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * A looser rule used by Next. Fully blank rows pass and are later skipped by
     * prepareAttachmentData, but a row with only one of title or image path fails. For example,
     * ("Invoice", "") fails, while ("", "") passes.
     */
    private fun validateAttachmentListForUpload(): Boolean {
        for (item in attachmentList) {
            if (item.title.isNotEmpty() || item.imagePath.isNotEmpty()) {
                if (item.title.isEmpty() || item.imagePath.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

}
