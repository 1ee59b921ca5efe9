/*
 * Edits a stored prescription record in the local database, or fills in a new one for an already
 * captured image, and can send that image for text recognition. onCreate sets hasUpdate, pId,
 * imgPath and msoCode before anything else, because loadMSO and loadData read them. loadData pulls
 * products, competitor brands and doctors from the database on a background thread, then calls
 * loadExistingData to match the saved values against those lists. The product and competitor
 * pickers edit the shared selectedProducts and selectedCompetitors lists through adapter
 * callbacks, and createDailyFeeding rebuilds the daily feeding rows after each product change.
 * updatePrescription checks the form and writes every field in one DAO call.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.selrizo.selectiondialog.SearchableItem
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityPrescriptionEditBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.MargedRxData
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.rx.Competitor
import com.velrinex.fpm.model.httpResponse.rx.DailyFeed
import com.velrinex.fpm.model.httpResponse.rx.DailyFeedingTypeResponse
import com.velrinex.fpm.ui.main.fpmUtility.rx.adapter.CompetitorAdapter
import com.velrinex.fpm.ui.main.fpmUtility.rx.adapter.DailyFeedingRVAdapter
import com.velrinex.fpm.ui.main.fpmUtility.rx.adapter.ProductAdapter
import com.velrinex.fpm.ui.main.fpmUtility.rx.adapter.SelectedCompetitorAdapter
import com.velrinex.fpm.ui.main.fpmUtility.rx.adapter.SelectedProductAdapter
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getImagePathFromUri
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements the four adapter click interfaces so that the list dialogs and the selected-item
 * grids report checks and removals straight back into this activity's lists.
 */
class PrescriptionEditActivity : AppCompatActivity(), ProductAdapter.ProductClickListener,
    SelectedProductAdapter.SelectedProductClickListener,
    CompetitorAdapter.CompetitorClickListener,
    SelectedCompetitorAdapter.SelectedCompetitorClickListener {
    lateinit var mContext: Context
    /**
     * True when editing a record already held in Config.prescriptionModel. It decides where pId,
     * imgPath and date come from, and whether loadData calls loadExistingData.
     */
    private var hasUpdate = false
    internal var gson: Gson? = null
    internal var TAG = "PrescriptionEditActivity"
    lateinit var imgPath: String
    lateinit var date: String
    lateinit var uId: String
    lateinit var productCode: String
    private lateinit var competitorBrandCode: String
    lateinit var place: String
    var doctorName = ""
    var doctorCode = ""
    internal var institute: String? = ""
    private lateinit var patientName: String
    private lateinit var patientAddress: String
    private lateinit var patientMobile: String
    private var isValid = false
    private val doctors: MutableList<Doctor> = ArrayList()
    private val products: MutableList<Product> = ArrayList()
    /**
     * Holds the products the user has picked. It is cleared whenever loadData gets a non-empty
     * product list, then refilled by loadExistingData or by the picker callbacks.
     */
    private var selectedProducts: MutableList<Product> = ArrayList()
    private val competitorBrands: MutableList<Competitor> = ArrayList()
    private var selectedCompetitors = mutableListOf<Competitor>()
    /**
     * Row id of the prescription being edited. updatePrescription passes it to the DAO as a
     * string.
     */
    private var pId: Int = 0
    lateinit var db: AppDatabase
    lateinit var binding: ActivityPrescriptionEditBinding
    private lateinit var productAdapter: ProductAdapter
    private lateinit var selectedProductAdapter: SelectedProductAdapter
    private lateinit var selectedCompetitorAdapter: SelectedCompetitorAdapter
    private lateinit var competitorAdapter: CompetitorAdapter
    /**
     * Feeding rules per brand, read from Hawk under "daily_feeding". createDailyFeeding looks up
     * each selected product's brandcode here.
     */
    private var dailyFeedingTypes = arrayListOf<DailyFeedingTypeResponse.Data.DailyFeeding>()
    /**
     * The same list instance is handed to DailyFeedingRVAdapter, so it is only changed in place
     * (clear/add) and then notified, never reassigned.
     */
    private val dailyFeedProducts = ArrayList<Product>()
    private lateinit var dailyFeedingAdapter: DailyFeedingRVAdapter
    private lateinit var mainViewModel: MainViewModel

    /**
     * Only initialized when hasUpdate is true. loadExistingData and loadMSO's preselection read it
     * only under that flag.
     */
    private lateinit var existingPrescriptionModel: PrescriptionModel

    // Level
    var userLevel = ""
    private var msoAdapter: ArrayAdapter<Levels>? = null
    private val msoList: MutableList<Levels> = ArrayList()
    /**
     * Level1 code used to filter doctors. An empty value means every doctor is loaded. For users
     * who are not at Level2, updatePrescription replaces it with uId before saving.
     */
    var msoCode = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and keeps the window content out of screen recordings and
        // the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityPrescriptionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Edit Prescription Details"
        // Hawk must be built before the reads of "UserID", "daily_feeding" and "userlevel" below.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build()
        }
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        initViewModel()

        gson = Gson()
        uId = Hawk.get("UserID", "")

        dailyFeedingTypes = Hawk.get("daily_feeding", ArrayList())

        hasUpdate = intent.getBooleanExtra("hasUpdate", false)
        // In edit mode all values come from the shared model. Otherwise the caller must supply the
        // "imgPath" and "date" extras, or the !! throws. "pid" defaults to 0.
        if (hasUpdate) {
            existingPrescriptionModel = Config.prescriptionModel
            pId = existingPrescriptionModel.id
            imgPath = existingPrescriptionModel.imgPath!!
            date = existingPrescriptionModel.presDate!!
            msoCode = existingPrescriptionModel.level1!!
        } else {
            pId = intent.getIntExtra("pid", 0)
            imgPath = intent.getStringExtra("imgPath")!!
            date = intent.getStringExtra("date")!!
        }

        userLevel = Hawk.get("userlevel", "")
        // Only Level2 users choose a level1 from the spinner. Every other user is saved under
        // their own user id.
        if (userLevel == "Level2") {
            binding.msoSpinner.visibility = View.VISIBLE
            loadMSO()
        } else {
            binding.msoSpinner.visibility = View.GONE
        }

        // Chamber is the default place. loadExistingData overrides it from the saved doctorType in
        // edit mode.
        binding.chamberRadioButton.isChecked = true
        place = "chamber" // default

        Glide.with(this)
            .load(imgPath)
            .into(binding.prescriptionImageView)

        binding.selectedProductsRecyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )

        binding.ocrButton.setOnClickListener {
            prescriptionOcr()
        }

        selectedProducts = ArrayList()

        binding.dailyTakeRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The daily-take selection callback is empty. Chosen values are read later from each
        // Product's selectedDailyFeeding in updatePrescription.
        dailyFeedingAdapter = DailyFeedingRVAdapter(
            mContext, dailyFeedProducts,
            object : DailyFeedingRVAdapter.ClickListener {
                override fun onDailyTakeSelect(dailyTake: String, productCode: String) {

                }
            })
        binding.dailyTakeRecyclerView.adapter = dailyFeedingAdapter

        // The first load runs with whatever msoCode was set above: the saved level1 in edit mode,
        // otherwise empty, which loads all doctors.
        loadData()

        // The listener is set after loadMSO has filled the spinner. Picking a level reloads the
        // doctor list for that level1. Index 0 is the placeholder with an empty code, so choosing
        // it goes back to all doctors.
        binding.msoSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                msoCode = msoList[position].level1.toString()
                loadData()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Product
        binding.productLayout.setOnClickListener {
            // A fresh adapter is built over the same products list each time the dialog opens.
            // Earlier choices therefore show through each Product's isSelected flag rather than
            // through adapter state.
            productAdapter = ProductAdapter(mContext, products, products)
            productAdapter.setClickListener(this@PrescriptionEditActivity)
            showMultiSelectDialog("Select Product", productAdapter)
        }

        // Competitor
        binding.competitorBrandLayout.setOnClickListener {
            competitorAdapter =
                CompetitorAdapter(mContext, competitorBrands, competitorBrands)
            competitorAdapter.setClickListener(this@PrescriptionEditActivity)
            showMultiSelectDialog("Select Competitor Brand", competitorAdapter)
        }

        // place choose
        binding.chamberRadioButton.setOnClickListener {
            place = "chamber"
            binding.doctorSpinner.visibility = View.VISIBLE
            binding.institutionTextInputLayout.visibility = View.GONE
        }
        binding.insRadioButton.setOnClickListener {
            place = "institute"
            binding.institutionTextInputLayout.visibility = View.VISIBLE
            binding.doctorSpinner.visibility = View.GONE
        }

        binding.doctorSpinner.setOnClickListener {
            // searchInCodeAlso(false) limits the search to the displayed text.
            // singleSelection(true) means exactly one doctor is returned to the listener.
            SearchableSelectionDialog.Builder(this)
                .items(doctors)
                .title("Select Doctor")
                .searchInCodeAlso(false)
                .searchOnlyAtBeginning(false)
                .singleSelection(true)
                .cancelable(true)
                .onSingleSelectionDoneListener(object :
                    SearchableSelectionDialog.SingleSelectionDoneListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        // The name is the part after the first ": ", e.g. "D12: Name" gives
                        // "Name". Text without that separator would throw an index error here.
                        doctorName = selectedItem.text.split(": ")[1]
                        doctorCode = selectedItem.code
                        binding.doctorSpinner.setText(selectedItem.toString())
                    }
                })
                .show()
        }

        binding.updateButton.setOnClickListener { updatePrescription() }


    }

    /**
     * Competitor overload of the search dialog. Each typed character is passed to the adapter's
     * filter. Checking items changes the selection at once through competitorItemClicked, so DONE
     * only closes the dialog.
     */
    private fun showMultiSelectDialog(title: String?, competitorAdapter: CompetitorAdapter) {
        val alertDialog = AlertDialog.Builder(this)
        val v = layoutInflater.inflate(R.layout.my_searchable_list_dialog, null)
        alertDialog.setView(v)

        alertDialog.setTitle(title)

        val searchView = v.findViewById<SearchView>(R.id.searchView)
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = competitorAdapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                competitorAdapter.filter.filter(newText)
                return false
            }

        })

        alertDialog.setPositiveButton(
            "DONE"
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Product overload. It matches the competitor version except that it filters the product
     * adapter, and picks are applied live through productItemClicked.
     */
    private fun showMultiSelectDialog(title: String?, productAdapter: ProductAdapter) {
        val alertDialog = AlertDialog.Builder(this)
        val v = layoutInflater.inflate(R.layout.my_searchable_list_dialog, null)
        alertDialog.setView(v)

        alertDialog.setTitle(title)

        val searchView = v.findViewById<SearchView>(R.id.searchView)
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = productAdapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                productAdapter.filter.filter(newText)
                return false
            }

        })

        alertDialog.setPositiveButton(
            "DONE"
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    private fun loadMSO() {

        // Levels are stored in Hawk as a JSON string under "levelsJson". An empty string makes
        // Gson return null here, and a Kotlin null in the non-null levels list fails at the
        // assignment.
        val actualList = Hawk.get<String>("levelsJson", "")
        val levels: List<Levels> =
            gson!!.fromJson(actualList, object : TypeToken<List<Levels?>?>() {}.type)

        // A placeholder with an empty level1 sits at index 0, so a freshly shown spinner starts
        // with no real level chosen and msoCode stays empty.
        val placeholder = Levels()
        placeholder.level1 = ""
        placeholder.level1name = "Select level1"
        msoList.add(placeholder)
        msoList.addAll(levels)

        msoAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, msoList)
        msoAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.msoSpinner.adapter = msoAdapter

        // In edit mode, selects the row whose level1 equals the saved msoCode. If nothing matches,
        // the placeholder stays selected.
        if (hasUpdate) {
            for (i in 0 until msoList.size) {
                if (msoCode == msoList[i].level1) {
                    binding.msoSpinner.setSelection(i)
                    break
                }
            }
        }


    }


    /**
     * Runs the three database reads and applies the results on the main thread. It is called on
     * create and again on every level spinner change.
     */
    private fun loadData() {

        val product = Observable.fromCallable { db.productDao().getAllProductList() }
        val competitor = Observable.fromCallable { db.competitorDao().getAllCompetitorbrandList() }
        // With a level1 chosen, only doctors under that code are queried.
        val doctor = if (msoCode.isEmpty())
            Observable.fromCallable { db.doctorDao().allDoctorList() }
        else
            Observable.fromCallable { db.doctorDao().allDoctorListByTty(msoCode) }

        // zip pairs the first item of each source, so onNext runs once with all three lists
        // together in one MargedRxData.
        val dbSource = Observable.zip(product, competitor, doctor, Function3 { p, c, d ->
            return@Function3 MargedRxData(p, c, d)
        })

        // subscribeOn puts the fromCallable queries on a new thread. observeOn brings the result
        // back to the main thread, where the views and lists below are touched.
        val dbWork = dbSource.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())

        dbWork.subscribeBy(
            onError = {
                it.printStackTrace()
            },
            onNext = { it ->

                if (it.p.isNotEmpty()) {
                    products.clear()
                    products.addAll(it.p)
                    binding.productLayout.visibility = View.VISIBLE
                    // Clearing the selection here means each reload starts empty. In edit mode
                    // loadExistingData below restores the saved picks.
                    selectedProducts.clear()
                    binding.selectedProductsRecyclerView.layoutManager = StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                } else {
                    binding.productLayout.visibility = View.GONE
                }

                if (it.c.isNotEmpty()) {
                    competitorBrands.clear()
                    competitorBrands.addAll(it.c)
                    binding.competitorBrandLayout.visibility = View.VISIBLE
                    // selectedCompetitors is replaced with a new list rather than cleared.
                    // Adapters built earlier keep the old list until they are built again.
                    selectedCompetitors = mutableListOf()
                    binding.selectedCompetitorBrandRecyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                } else {
                    binding.competitorBrandLayout.visibility = View.GONE
                }

                if (it.d.isNotEmpty()) {
                    doctors.clear()
                    doctors.addAll(it.d)
                    binding.doctorSpinner.visibility = View.VISIBLE
                } else {
                    binding.doctorSpinner.visibility = View.GONE
                }

                // load prev data
                if (hasUpdate) {
                    loadExistingData()
                }

            },
            onComplete = {
                println("Done!")
            }
        )


    }

    /**
     * Rebuilds the selection and form state from existingPrescriptionModel. Products are matched
     * by "code : name" text, competitors by brand name, and the doctor or institute fields come
     * from the saved strings.
     */
    private fun loadExistingData() {
        // load products
        val prevProdCodes = existingPrescriptionModel.productCode!!
        if (prevProdCodes.isNotEmpty()) {
            // The saved value is a comma-separated list, e.g. "P1 : Alpha, P2 : Beta" becomes ["P1
            // : Alpha", "P2 : Beta"]. Each piece must equal productcode + " : " + productname
            // exactly to be reselected. Pieces with no match are dropped.
            val prodList = prevProdCodes.split(",").map { it.trim() }
            for (item in prodList) {
                for (i in products.indices) {
                    val productText = (products[i].productcode + " : " + products[i].productname).trim()
                    if (item == productText) {
                        products[i].isSelected = true
                        selectedProducts.add(products[i])
                    }
                }
            }
            if (selectedProducts.size > 0) {
                Log.e("TAG", selectedProducts.toString())
                binding.selectedProductsRecyclerView.visibility = View.VISIBLE
                selectedProductAdapter = SelectedProductAdapter(mContext, selectedProducts)
                selectedProductAdapter.setClickListener(this)
                binding.selectedProductsRecyclerView.adapter = selectedProductAdapter
                binding.productLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
                binding.productLayout.setBackgroundResource(R.drawable.bg_input_box)

                // prev daily feeding
                if (existingPrescriptionModel.dailyFeeding.isNotEmpty()) {
                    // The saved daily feeding is a JSON array of DailyFeed. Each entry sets
                    // selectedDailyFeeding on the selected product with the same product code.
                    val list = gson?.fromJson<List<DailyFeed>>(
                        existingPrescriptionModel.dailyFeeding,
                        object : TypeToken<List<DailyFeed?>?>() {}.type
                    )

                    list?.let { dList ->
                        for (item in dList) {
                            // first throws when a saved entry's product is no longer selected.
                            // That entry is skipped, and the others still apply.
                            try {
                                val seProd = selectedProducts
                                    .first { it.productcode == item.productCode }
                                seProd.selectedDailyFeeding = item.dailyFeeding
                            } catch (e: NoSuchElementException) {
                                e.printStackTrace()
                            }
                        }
                    }

                }

                // Runs after the saved feeding values are set, so the rebuilt rows show them. It
                // only runs when at least one product was matched.
                createDailyFeeding()

            }
        }

        // load competitor
        val prevCompCode = existingPrescriptionModel.competitorBrandCode!!
        if (prevCompCode.isNotEmpty()) {

            // Competitors are stored as a comma-separated list of names, and each trimmed name is
            // compared exactly with compititorBrandName.
            val competitorNames = prevCompCode.split(",").map { it.trim() }

            for (item in competitorNames.indices) {
                for (i in competitorBrands.indices) {
                    if (competitorNames[item] == competitorBrands[i].compititorBrandName) {
                        competitorBrands[i].isSelected = true
                        selectedCompetitors.add(competitorBrands[i])
                    }
                }
            }

            if (selectedCompetitors.size > 0) {
                Log.e("TAG", selectedCompetitors.toString())
                binding.selectedCompetitorBrandRecyclerView.visibility = View.VISIBLE
                selectedCompetitorAdapter = SelectedCompetitorAdapter(mContext, selectedCompetitors)
                selectedCompetitorAdapter.setClickListener(this)
                binding.selectedCompetitorBrandRecyclerView.adapter = selectedCompetitorAdapter
                binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
                binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box)
            }
        }

        // Any doctorType other than "chamber", in any case, checks the institute button. Setting
        // isChecked in code does not fire the click listeners, so the visibility changes come from
        // the doctor and institution blocks below.
        if (existingPrescriptionModel.doctorType.equals("chamber", true)) {
            binding.chamberRadioButton.isChecked = true
            binding.insRadioButton.isChecked = false
        } else {
            binding.insRadioButton.isChecked = true
            binding.chamberRadioButton.isChecked = false
        }
        place = existingPrescriptionModel.doctorType!!

        // The doctor field is shown as "code: name". The doctorSpinner click handler splits this
        // same form on ": ".
        existingPrescriptionModel.doctorCode?.let {
            if (it.isNotEmpty()) {
                doctorCode = existingPrescriptionModel.doctorCode!!
                doctorName = existingPrescriptionModel.doctorName!!
                binding.doctorSpinner.setText("$doctorCode: $doctorName")
                binding.institutionTextInputLayout.visibility = View.GONE
            }
        }

        // This runs after the doctor block, so when both a doctor code and an institution are
        // saved, the institution view is the one left visible.
        existingPrescriptionModel.institution?.let {
            if (it.isNotEmpty()) {
                binding.doctorSpinner.visibility = View.GONE
                binding.institutionTextInputLayout.visibility = View.VISIBLE
                binding.institutionEditText.setText(existingPrescriptionModel.institution)
            }
        }

    }


    /**
     * Every check runs and clears isValid, so several toasts can appear at once. The DAO write
     * happens only if all checks pass.
     */
    private fun updatePrescription() {
        isValid = true
        if (userLevel == "Level2") {
            if (msoCode.isEmpty()) {
                isValid = false
                Toast.makeText(mContext, "Please select level1", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Users who are not at Level2 are saved under their own user id, which overwrites any
            // msoCode set earlier.
            msoCode = uId
        }

        productCode = if (selectedProducts.size > 0) {
            // The code string is the list's toString with the brackets removed, e.g. "[A, B]"
            // gives "A, B". loadExistingData can only match it back if Product.toString gives
            // "code : name".
            selectedProducts.toString().replace("[", "").replace("]", "")
        } else {
            ""
        }

        if (productCode.isEmpty()) {
            Toast.makeText(mContext, "Please select product", Toast.LENGTH_SHORT).show()
            isValid = false
        }

        val dailyFeedModels = arrayListOf<DailyFeed>()
        // Every row on screen must have a real choice. "Select" or an empty value stops the loop
        // at the first such row and fails validation.
        if (dailyFeedProducts.isNotEmpty()) {
            for (item in dailyFeedProducts) {
                if (item.selectedDailyFeeding != "Select" && item.selectedDailyFeeding.isNotEmpty()) {
                    dailyFeedModels.add(
                        DailyFeed(
                            item.brandcode ?: "",
                            item.productcode ?: "",
                            item.selectedDailyFeeding
                        )
                    )
                } else {
                    Toast.makeText(mContext, "Please enter daily feeding", Toast.LENGTH_SHORT)
                        .show()
                    isValid = false
                    break
                }
            }
        }
        // Serialized to a JSON array. With no feeding rows this is "[]", which loadExistingData
        // later reads as an empty list.
        val dailyFeeding = gson?.toJson(dailyFeedModels)


        competitorBrandCode = if (selectedCompetitors.size > 0) {
            selectedCompetitors.toString().replace("[", "").replace("]", "")
        } else {
            ""
        }

        patientName = binding.pNameEditText.text.toString()
        patientAddress = binding.pAddressEditText.text.toString()
        patientMobile = binding.pMobileEditText.text.toString()

        // In chamber mode a doctor code is required. In institute mode the institution text is
        // required and copied into institute. Otherwise institute keeps its earlier value, which
        // starts as "".
        if (place.equals("chamber", true)) {
            try {
                // No doctor picked (empty code) or "x" is rejected as a doctor code.
                if (doctorCode.isEmpty() || doctorCode.equals("x", true)) {
                    isValid = false
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                isValid = false
            }
        } else {
            if (binding.institutionEditText.text.toString().isEmpty()) {
                Toast.makeText(mContext, "Please insert institute name", Toast.LENGTH_SHORT).show()
                isValid = false
            } else {
                institute = binding.institutionEditText.text.toString()
            }
        }

        if (isValid) {
            // The update runs on a new thread. The toast and finish() run on the main thread once
            // the DAO call returns. pId and the final 1 are passed through as they stand.
            val single = Single.fromCallable {
                db.prescriptionDao().updatePrescription(
                    pId.toString(),
                    msoCode,
                    productCode,
                    dailyFeeding ?: "",
                    competitorBrandCode, place, doctorName, doctorCode,
                    institute!!, patientName, patientAddress, patientMobile, 1
                )
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

            // Only a success handler is given, so a failing update shows no message and the screen
            // stays open.
            single.subscribe {
                Utility.showShortToast(mContext, "Prescription saved successfully!")
                finish()
            }

        } else {
            // This single message is shown for any failed check, not only a missing doctor.
            Toast.makeText(mContext, "Please select doctor to update", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Home/up closes the screen. The method returns true for every menu item, marking each as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * position is used as an index into products. The selected grid's adapter is rebuilt each
     * time, and the box background switches to the alert style when nothing is selected.
     */
    override fun productItemClicked(position: Int, isChecked: Boolean) {
        if (!isChecked) {
            products[position].isSelected = false
            selectedProducts.remove(products[position])
        } else {
            products[position].isSelected = true
            selectedProducts.add(products[position])
        }
        Log.e("TAG", selectedProducts.toString())
        binding.selectedProductsRecyclerView.visibility = View.VISIBLE
        selectedProductAdapter = SelectedProductAdapter(mContext, selectedProducts)
        selectedProductAdapter.setClickListener(this)
        binding.selectedProductsRecyclerView.adapter = selectedProductAdapter
        binding.productLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        if (selectedProducts.size < 1) {
            binding.selectedProductsRecyclerView.visibility = View.GONE
            binding.productLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        } else {
            binding.productLayout.setBackgroundResource(R.drawable.bg_input_box)
        }

        createDailyFeeding()
    }

    /**
     * Clears isSelected on the first product equal to the removed one, so the picker shows it
     * unchecked the next time it opens.
     */
    override fun selectedProductItemClicked(position: Int) {
        for (item in products) {
            if (item == selectedProducts[position]) {
                item.isSelected = false
                break
            }
        }
        selectedProducts.removeAt(position)
        Log.e("TAG", selectedProducts.toString())
        selectedProductAdapter.notifyDataSetChanged()
        if (selectedProducts.size < 1) {
            binding.selectedProductsRecyclerView.visibility = View.GONE
            binding.productLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        }

        createDailyFeeding()
    }

    /**
     * Builds one feeding row per selected product whose brand has rules in dailyFeedingTypes. Each
     * row's options are "Select" followed by that brand's rules. Products without a rule set get
     * no row and are not checked in updatePrescription.
     */
    private fun createDailyFeeding() {
        dailyFeedProducts.clear()
        if (selectedProducts.isNotEmpty()) {
            for (item in selectedProducts) {
                try {
                    // The options list is cleared first, so repeated rebuilds do not pile up
                    // duplicate "Select" entries or rules.
                    item.dailyFeedingTypes.clear()
                    item.dailyFeedingTypes.add("Select")
                    item.dailyFeedingTypes.addAll(
                        dailyFeedingTypes.first { it.brandCode == item.brandcode }.rule as ArrayList<String>
                    )
                    dailyFeedProducts.add(item)
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }
            }
            // Called only when products are selected. When the selection is empty, the list is
            // cleared but not notified, and the views are simply hidden below.
            dailyFeedingAdapter.notifyDataSetChanged()
        }
        if (dailyFeedProducts.isEmpty()) {
            binding.dailyTakeRecyclerView.visibility = View.GONE
            binding.dailyFeedingTextView.visibility = View.GONE
        } else {
            binding.dailyTakeRecyclerView.visibility = View.VISIBLE
            binding.dailyFeedingTextView.visibility = View.VISIBLE
        }
    }


    /**
     * Same flow as productItemClicked, for competitor brands. Competitors have no daily feeding,
     * so nothing else is rebuilt.
     */
    override fun competitorItemClicked(position: Int, isChecked: Boolean) {
        if (!isChecked) {
            competitorBrands[position].isSelected = false
            selectedCompetitors.remove(competitorBrands[position])
        } else {
            competitorBrands[position].isSelected = true
            selectedCompetitors.add(competitorBrands[position])
        }
        Log.e("TAG", selectedCompetitors.toString())
        binding.selectedCompetitorBrandRecyclerView.visibility = View.VISIBLE
        selectedCompetitorAdapter = SelectedCompetitorAdapter(mContext, selectedCompetitors)
        selectedCompetitorAdapter.setClickListener(this)
        binding.selectedCompetitorBrandRecyclerView.adapter = selectedCompetitorAdapter
        binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        if (selectedCompetitors.size < 1) {
            binding.selectedCompetitorBrandRecyclerView.visibility = View.GONE
            binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        } else {
            binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box)
        }
    }

    /**
     * Clears isSelected on the first competitor equal to the removed entry, then removes it by
     * position and refreshes the grid.
     */
    override fun selectedCompetitorItemClicked(position: Int) {
        for (item in competitorBrands) {
            if (item == selectedCompetitors[position]) {
                item.isSelected = false
                break
            }
        }
        selectedCompetitors.removeAt(position)
        Log.e("TAG", selectedCompetitors.toString())

        selectedCompetitorAdapter.notifyDataSetChanged()
        if (selectedCompetitors.size < 1) {
            binding.selectedCompetitorBrandRecyclerView.visibility = View.GONE
            binding.competitorBrandLayout.setBackgroundResource(R.drawable.bg_input_box_alert)
        }
    }


    /**
     * The observers are attached as soon as the ViewModel exists, so an OCR result is delivered
     * whenever it arrives while the activity is started.
     */
    private fun initViewModel() {
        mainViewModel = ViewModelProvider(
            this, MainViewViewModelFactory(application)
        )[MainViewModel::class.java]
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // Every emission hides the progress dialog opened in prescriptionOcr. Recognized medicines
        // are only shown in a toast and are not added to the selection.
        mainViewModel.rxOcrResult.observe(this) {
            Utility.hideProgressDialog()
            it?.let { res ->
                if (res is Resource.Failure) {
                    this.generateErrorMessage(res)
                }
                if (res is Resource.Success) {
                    if (res.response.medicines.isNotEmpty()) {
                        this.successToast(res.response.medicines.toString())
                    }
                }
            }
        }
    }

    /**
     * Tries to resolve imgPath as a content Uri to a file path, and if that throws, uses imgPath
     * as a plain file path. The image is compressed and uploaded as the "image" form part.
     */
    private fun prescriptionOcr() {
        lifecycleScope.launch {
            val imageFile = try {
                File(this@PrescriptionEditActivity.getImagePathFromUri(Uri.parse(imgPath)))
            } catch (e: Exception) {
                File(imgPath)
            }
            val compressedImageFile = Utility.compressImage(
                this@PrescriptionEditActivity,
                imageFile,
                200,
                80
            )
            val requestFile =
                compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())

            val multiPartBody =
                MultipartBody.Part.createFormData(
                    "image",
                    "rx_${AppUtil.userID()}_${System.currentTimeMillis()}.jpeg",
                    requestFile
                )
            // Shown just before the request. It is hidden in the rxOcrResult observer when a
            // result comes back.
            Utility.showProgressDialog(mContext, true, "Please wait..")
            mainViewModel.prescriptionOcr(multiPartBody)
        }
    }

}
