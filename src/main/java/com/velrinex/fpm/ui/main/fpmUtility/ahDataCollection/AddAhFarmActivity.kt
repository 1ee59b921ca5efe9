/*
 * Runs the add-or-edit form for an AH farm. onCreate wires the listeners, then either fills the
 * fields from the farm extra or requests a location fix, and then loads depots through
 * AhPlaceDropdowns and refreshes the category tables. Category rows and potentials reach the
 * screen only through loadCategoryAndSubCategory. That method runs after a successful table
 * refresh, or at once when the server call fails or answers with an error. The chosen potential,
 * depot, territory and customer live in fields set by the dropdown listeners and by fillForm, and
 * checkForm must pass before postFarm reads them with non-null assertions. Every background query
 * joins one CompositeDisposable, which onDestroy disposes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddAhFarmBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCatAndSubCategoryCustomModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCatSubCatResponseModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCategoryModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmDataUploadModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListMasterModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmMasterDetailsUploadModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmMasterUploadModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmSubCategoryModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.focusAndShowError
import com.velrinex.fpm.utils.isTextEmpty
import com.orhanobut.hawk.Hawk

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds an AH farm, or edits the one passed under "FARM_DETAILS", with a quantity for each farm
 * sub-category. Categories, sub-categories and potentials come from the server and are kept in the
 * local tables, which are read when the server cannot be reached.
 */
class AddAhFarmActivity : AppCompatActivity() {

    lateinit var binding: ActivityAddAhFarmBinding
    lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    /**
     * Built on first use, which comes after onCreate has set db, disposable and binding. Touching
     * it earlier would read lateinit fields that are not yet initialised and throw.
     */
    private val places by lazy {
        AhPlaceDropdowns(this, db, disposable, binding.depotExposedDropdown, binding.territoryExposedDropdown, binding.customerExposedDropdown)
    }

    /**
     * Sent as the location name. After a fix it holds the "lat, lon" text, and a geocoded address
     * line replaces it when one is found.
     */
    private var mCurrentAddress = ""
    /**
     * Empty until a fix or fillForm sets them, and checkForm refuses to submit while either is
     * empty.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Non-null only in edit mode. It decides whether fillForm runs, restores the stored potential
     * and quantities, and supplies the FirmID sent with the upload, which is null for a new farm.
     */
    private var farm: AhFarmListMasterModel? = null
    /**
     * The adapter created in onCreate holds this same list. loadCategoryAndSubCategory therefore
     * clears and refills it in place before notifying, and postFarm reads each row's input back
     * from it.
     */
    private val farmInputList: MutableList<AhFarmCatAndSubCategoryCustomModel> = ArrayList()
    /**
     * Backs the potentiality dropdown adapter, and is searched by ClassID to restore an edited
     * farm's potential.
     */
    private val farmPotentials: MutableList<AhFarmPotentialModel> = ArrayList()

    /**
     * Current dropdown choices. checkForm requires potential, depot and territory, and requires
     * customer only while the Yes radio button is checked.
     */
    private var potential: AhFarmPotentialModel? = null
    private var depot: Depot? = null
    private var territory: Territory? = null
    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAhFarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.title_activity_my_farms)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()
        // Null for a new farm, since the nullable cast accepts a missing extra.
        farm = intent.getSerializableExtra("FARM_DETAILS") as AhFarmListMasterModel?

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets the still-empty list here and is only notified once the tables have
        // been read.
        binding.recyclerView.adapter = RecyclerAhFarmInputAdapter(farmInputList)

        onClickListeners()
        // An edited farm keeps its stored coordinates, so a fix is requested only for a new farm.
        // The location icon can still ask for one later.
        farm?.let { fillForm(it) } ?: getCurrentLocation()
        // Depots and categories load independently of each other. The category call refreshes the
        // local tables before any row is shown.
        places.loadDepots()
        getCategoryAndSubCategory()
    }

    private fun onClickListeners() {
        binding.farmPotentialityExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            potential = parent.adapter.getItem(position) as AhFarmPotentialModel
        }
        // A new depot invalidates the territory and customer below it. Both are cleared in the
        // fields and on screen before the new depot's territories are queried, so a stale
        // territory can never be sent with the new depot.
        binding.depotExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            depot = parent.adapter.getItem(position) as Depot
            territory = null
            customer = null
            binding.territoryExposedDropdown.setText("", false)
            binding.customerExposedDropdown.setText("", false)
            places.loadTerritories(depot!!.depotCode ?: "")
        }
        // Picking a territory clears the customer in the same way and loads that territory's
        // customers; a territory without a code queries with an empty code.
        binding.territoryExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            territory = parent.adapter.getItem(position) as Territory
            customer = null
            binding.customerExposedDropdown.setText("", false)
            places.loadCustomers(territory!!.ttycode ?: "")
        }
        binding.customerExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            customer = parent.adapter.getItem(position) as Customer
        }
        // Only the Yes button drives this listener. Unchecking it hides the customer dropdown and
        // forgets the customer, so checkForm stops demanding one and postFarm sends no customer
        // code.
        binding.aciCustomerYesRadioBtn.setOnCheckedChangeListener { _, isChecked ->
            binding.customerExposedDropdown.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) customer = null
        }
        binding.locationImageView.setOnClickListener { getCurrentLocation() }
        // Nothing is posted unless every check passes. This is what lets postFarm assert
        // potential, depot and territory non-null.
        binding.submitBtn.setOnClickListener { if (checkForm()) postFarm() }
    }

    private fun fillForm(item: AhFarmListMasterModel) {
        binding.farmNameEt.setText(item.NameOfFarm)
        binding.ownerNameEt.setText(item.NameOfFarmOwner)
        binding.ownerMobileNumberEt.setText(item.MobileNo)
        binding.ownerEmailEt.setText(item.EmailAddress)
        binding.ownerFbIdEt.setText(item.FacebookID)
        binding.managerNameEt.setText(item.NameOfFarmManager)
        binding.managerMobileNumberEt.setText(item.ManagerMobileNo)
        binding.managerEmailEt.setText(item.ManagerEmailAddress)
        binding.managerFbIdEt.setText(item.ManagerFacebookID)
        binding.targetValueEditText.setText(item.Target)
        binding.addressEt.setText(item.FirmAddress ?: "")
        binding.remarksEt.setText(item.Remarks ?: "")
        // Any Active value other than "Y", including null, shows the farm as inactive.
        binding.farmStatusRadioGroup.check(
            if (item.Active == "Y") R.id.farmStatusActiveRadioBtn else R.id.farmStatusInactiveRadioBtn
        )
        // The stored location is kept as it is, and it is only replaced if the user taps the
        // location icon.
        mCurrentAddress = item.LocationName
        latitude = item.LocationLat
        longitude = item.LocationLon
        binding.locationTextView.text = mCurrentAddress

        // Only a customer code and name are known here, so a Customer is built with just those two
        // fields. That is enough for checkForm and postFarm without waiting for the customer list.
        if (item.IsACICustomer == "Y") {
            binding.aciCustomerYesRadioBtn.isChecked = true
            customer = Customer().apply {
                customercode = item.CustomerCode
                customername = item.CustomerName
            }
            binding.customerExposedDropdown.setText(item.CustomerName, false)
        } else {
            binding.aciCustomerNoRadioBtn.isChecked = true
        }

        // Depot and territory objects are looked up off the main thread by their stored codes. If
        // no territory matches TTYCode, that field stays blank and territory stays null, so
        // checkForm asks for it again.
        disposable.add(
            Single.fromCallable {
                val depot = db.depotDao().getDepotByCode(item.DepotCode)
                val territory = db.territoryDao().getTerritoryByDepot(item.DepotCode)
                    .firstOrNull { it.ttycode == item.TTYCode }
                Pair(depot, territory)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ found ->
                    depot = found.first
                    territory = found.second
                    binding.depotExposedDropdown.setText(depot?.depotName ?: "", false)
                    binding.territoryExposedDropdown.setText(territory?.TTYName ?: "", false)
                    // The dropdown lists are loaded directly for the stored codes, because no item
                    // click happens in edit mode to trigger them.
                    places.loadTerritories(item.DepotCode)
                    places.loadCustomers(item.TTYCode)
                }, { throwable -> throwable.printStackTrace() })
        )
    }

    /**
     * oneFix takes a single high-accuracy reading and then stops. The coordinates are stored and
     * shown at once, so checkForm can pass even if the address lookup never returns.
     */
    private fun getCurrentLocation() {
        SmartLocation.with(mContext).location()
            .config(
                LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(0.0f)
                    .setInterval(1000)
                    .build()
            ).oneFix()
            .start { location: Location ->
                latitude = location.latitude.toString()
                longitude = location.longitude.toString()
                // Until geocoding succeeds, the location name sent is the coordinate pair, e.g.
                // "23.7, 90.4".
                mCurrentAddress = "$latitude, $longitude"
                binding.locationTextView.text = "LAT: $latitude     LON: $longitude"
                // The green icon marks that a fix has been taken.
                binding.locationImageView.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green)
                )
                // getFromLocation blocks, so it runs on the io scheduler. A null list, no result
                // or a thrown error leaves the coordinate text in place; only a non-empty address
                // line replaces it.
                disposable.add(
                    Single.fromCallable {
                        Geocoder(mContext, Locale.getDefault())
                            .getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()?.getAddressLine(0) ?: ""
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ address ->
                            if (address.isNotEmpty()) {
                                mCurrentAddress = address
                                binding.locationTextView.text = address
                            }
                        }, { throwable -> throwable.printStackTrace() })
                )
            }
    }

    /**
     * Refreshes the category, sub-category and potential tables from the server, then shows them.
     * The andThen chain empties and refills each table in that order, and each step starts only
     * after the previous one completes. An error in any step shows a toast instead of loading the
     * rows.
     */
    private fun getCategoryAndSubCategory() {
        val dao = db.ahDataCollectionDao()
        ApiService.create().getAhFarmCategoryAndSubCategory(AppUtil.getAuthToken())
            .enqueue(object : Callback<AhFarmCatSubCatResponseModel> {
                override fun onResponse(
                    call: Call<AhFarmCatSubCatResponseModel>,
                    response: Response<AhFarmCatSubCatResponseModel>
                ) {
                    val body = response.body()
                    // Only an HTTP 200 with a body whose success is 1 counts as fresh data.
                    if (response.raw().code == 200 && body != null && body.success == 1) {
                        disposable.add(
                            dao.deleteFarmCategoryTable()
                                .andThen(dao.addAllFarmCategories(body.data.firm_category))
                                .andThen(dao.deleteFarmSubCategoryTable())
                                .andThen(dao.addAllFarmSubCategories(body.data.firm_sub_category))
                                .andThen(dao.deleteFarmPotentialTable())
                                .andThen(dao.addAllFarmPotentials(body.data.firm_potential_class))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ loadCategoryAndSubCategory() }, { throwable ->
                                    throwable.printStackTrace()
                                    Utility.showShortToast(mContext, getString(R.string.something_went_wrong))
                                })
                        )
                    } else {
                        // A rejected or offline call still shows the rows cached by an earlier
                        // refresh. On a first run with empty tables, the list and the potentials
                        // stay empty.
                        loadCategoryAndSubCategory()
                    }
                }

                override fun onFailure(call: Call<AhFarmCatSubCatResponseModel>, t: Throwable) {
                    loadCategoryAndSubCategory()
                }
            })
    }

    /**
     * zip waits for all three table reads and combines them on the io thread, so rows are built
     * off the main thread. The list, the adapter and the potential dropdown are then changed
     * together on the main thread.
     */
    private fun loadCategoryAndSubCategory() {
        val dao = db.ahDataCollectionDao()
        disposable.add(
            Single.zip(
                dao.getAllFarmCategories(),
                dao.getAllFarmSubCategories(),
                dao.getAllFarmPotentials(),
                Function3 { categories: List<AhFarmCategoryModel>, subCategories: List<AhFarmSubCategoryModel>,
                            potentials: List<AhFarmPotentialModel> ->
                    Pair(buildInputRows(categories, subCategories), potentials)
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    farmInputList.clear()
                    farmInputList.addAll(loaded.first)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    farmPotentials.clear()
                    farmPotentials.addAll(loaded.second)
                    binding.farmPotentialityExposedDropdown.setAdapter(
                        ArrayAdapter(mContext, android.R.layout.simple_list_item_1, farmPotentials)
                    )
                    // Only in edit mode does FirmClassID get matched against ClassID. With no
                    // match, potential stays null and the field stays blank, so checkForm asks for
                    // it.
                    farm?.let { item ->
                        potential = farmPotentials.firstOrNull { it.ClassID == item.FirmClassID }
                        // Uses toString, the same text ArrayAdapter shows for each item, so the
                        // field matches its list entry.
                        binding.farmPotentialityExposedDropdown.setText(potential?.toString() ?: "", false)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    Utility.showShortToast(mContext, getString(R.string.something_went_wrong))
                })
        )
    }

    /**
     * One title row per category followed by an input row per sub-category; an edited farm's
     * quantities are put into their rows.
     */
    private fun buildInputRows(
        categories: List<AhFarmCategoryModel>,
        subCategories: List<AhFarmSubCategoryModel>
    ): List<AhFarmCatAndSubCategoryCustomModel> {
        val rows = ArrayList<AhFarmCatAndSubCategoryCustomModel>()
        for (category in categories) {
            // A title row carries only the category id and name. Its sub-category id stays null,
            // which is how postFarm skips it.
            rows.add(AhFarmCatAndSubCategoryCustomModel(category.CategoryID, null, category.CategoryName, null, null))
            // Sub-categories are grouped under their category in table order, and one whose
            // CategoryID matches no category gets no row. For example, categories A and B with
            // sub-categories a1, b1, a2 give the rows A, a1, a2, B, b1.
            for (subCategory in subCategories.filter { it.CategoryID == category.CategoryID }) {
                // In edit mode the stored detail for this sub-category passes its FirmDetailsID
                // and Quantity into the row. For a new farm, or with no stored detail, both stay
                // null.
                val detail = farm?.farmMasterDetails?.firstOrNull { it.SubCategoryID == subCategory.SubCategoryID }
                rows.add(
                    AhFarmCatAndSubCategoryCustomModel(
                        null, subCategory.SubCategoryID, null, subCategory.SuubCategoryName,
                        subCategory.InputRemarks, detail?.FirmDetailsID, detail?.Quantity
                    )
                )
            }
        }
        return rows
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one error is shown at a
     * time.
     */
    private fun checkForm(): Boolean {
        if (binding.farmNameEt.isTextEmpty()) {
            binding.farmNameEt.focusAndShowError()
            return false
        }
        if (potential == null) {
            errorToast("Please select potentiality")
            return false
        }
        if (binding.ownerNameEt.isTextEmpty()) {
            binding.ownerNameEt.focusAndShowError()
            return false
        }
        if (binding.ownerMobileNumberEt.isTextEmpty()) {
            binding.ownerMobileNumberEt.focusAndShowError()
            return false
        }
        if (depot == null || territory == null) {
            errorToast("Please select depot and territory")
            return false
        }
        if (binding.aciCustomerYesRadioBtn.isChecked && customer == null) {
            errorToast("Please select customer")
            return false
        }
        // Coordinates come either from a fix or from an edited farm, so a new farm cannot be saved
        // before its first fix arrives.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            errorToast("Please wait for the location")
            return false
        }
        return true
    }

    private fun postFarm() {
        val isAciCustomer = binding.aciCustomerYesRadioBtn.isChecked
        // Only sub-category rows whose input parses as a whole number are sent. For example, "12"
        // becomes 12, while "", "1.5" or "abc" send nothing for that row.
        val details = farmInputList.mapNotNull { row ->
            val quantity = row.input?.toIntOrNull()
            if (row.subCategoryId != null && quantity != null)
                AhFarmMasterDetailsUploadModel(row.farmDetailsId, row.subCategoryId.toInt(), quantity)
            else null
        }
        // Arguments are positional and must follow the AhFarmMasterUploadModel constructor order.
        // Customer code and name are sent only while Yes is checked, and the farm is sent as "Y"
        // unless the Inactive radio button is checked.
        val master = AhFarmMasterUploadModel(
            farm?.FirmID,
            binding.farmNameEt.text.toString(),
            potential!!.ClassID,
            binding.ownerNameEt.text.toString(),
            binding.ownerMobileNumberEt.text.toString(),
            binding.ownerEmailEt.text.toString(),
            binding.ownerFbIdEt.text.toString(),
            binding.managerNameEt.text.toString(),
            binding.managerMobileNumberEt.text.toString(),
            binding.managerEmailEt.text.toString(),
            binding.managerFbIdEt.text.toString(),
            binding.targetValueEditText.text.toString(),
            depot!!.depotCode ?: "",
            territory!!.ttycode ?: "",
            if (isAciCustomer) "Y" else "N",
            if (isAciCustomer) customer?.customercode else null,
            if (isAciCustomer) customer?.customername else null,
            mCurrentAddress,
            latitude,
            longitude,
            binding.addressEt.text.toString(),
            binding.remarksEt.text.toString(),
            if (binding.farmStatusInactiveRadioBtn.isChecked) "N" else "Y",
            details
        )

        // The form is swapped for the progress bar until the upload answers, and both callbacks
        // swap them back.
        binding.mainLinearLayout.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
        ApiService.create().postAhFarmData(AppUtil.getAuthToken(), AhFarmDataUploadModel(master))
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                    binding.progressbar.visibility = View.GONE
                    binding.mainLinearLayout.visibility = View.VISIBLE
                    // Only a 200 with success 1 closes the screen with RESULT_OK. A 401 closes it
                    // without RESULT_OK, and any other answer keeps the form open with the
                    // server's message or a fallback text.
                    when (response.raw().code) {
                        200 -> {
                            if (response.body()!!.success == 1) {
                                Utility.showLongToast(mContext, response.body()!!.getMessage() ?: "Saved successfully")
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                Utility.showLongToast(mContext, response.body()!!.getMessage() ?: "")
                            }
                        }
                        401 -> {
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else -> Utility.showLongToast(mContext, response.body()?.getMessage() ?: "Something went wrong in server!!!")
                    }
                }

                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    binding.mainLinearLayout.visibility = View.VISIBLE
                    errorToast("Error : ${t.message}")
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like Back, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops any pending location request and disposes the queued database jobs, so their
     * main-thread callbacks no longer run after the views are gone.
     */
    override fun onDestroy() {
        SmartLocation.with(mContext).location().stop()
        disposable.dispose()
        super.onDestroy()
    }
}
