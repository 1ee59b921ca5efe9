/*
 * onCreate wires the listeners. In edit mode it fills the form from the record; otherwise it asks
 * for one location fix. It then loads depots through AhPlaceDropdowns and fetches the category
 * lists. Dropdown listeners keep the chosen items in fields: a new depot clears territory and
 * customer, and a new territory clears customer. The category fetch rewrites the local tables,
 * after which loadCategoryAndSpeciality builds the dropdowns and, when editing, preselects the
 * record's values. Submit runs checkForm and then postDoctor, which finishes with RESULT_OK on
 * success. All Rx work shares one CompositeDisposable, disposed in onDestroy.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddAhDoctorBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCRMModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCatAndSpecialityResponseModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCategoryModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocChildModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocSpecialityModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorListModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorModel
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
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds an AH doctor, or edits the one passed under "AH_DOCTOR", and posts it with its CRM data and
 * children. Categories, specialities and potentials come from the server and are kept in the local
 * tables, which are read when the server cannot be reached.
 */
class AddAhDoctorActivity : AppCompatActivity() {

    /**
     * binding, mContext, db and disposable are all assigned in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddAhDoctorBinding
    lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    /**
     * Created lazily because its arguments exist only once onCreate has set db, disposable and
     * binding.
     */
    private val places by lazy {
        AhPlaceDropdowns(this, db, disposable, binding.depotExposedDropdown, binding.territoryExposedDropdown, binding.customerExposedDropdown)
    }

    /**
     * Posted as the doctor's location text. In edit mode it starts from the record; in add mode it
     * starts empty.
     */
    var mCurrentAddress = ""
    /**
     * Coordinates are kept as text. An empty value means no fix yet, which checkForm rejects.
     */
    private var latitude = ""
    private var longitude = ""

    /**
     * Non-null only in edit mode. Its DoctorID and DoctorCRMDataID are sent back in the post; in
     * add mode both are null.
     */
    private var ahDoctor: AhDoctorListModel? = null
    /**
     * docCategories and docSpecialities are handed to DocCategoryToSpecialityMapper in
     * loadCategoryAndSpeciality; docPotentials is cleared and refilled there from the chain's
     * result.
     */
    private val docCategories: MutableList<AhDocCategoryModel> = ArrayList()
    private val docSpecialities: MutableList<AhDocSpecialityModel> = ArrayList()
    private val docPotentials: MutableList<AhDocPotentialModel> = ArrayList()
    /**
     * Given to the child input adapter in onCreate. It is a val that is edited in place with
     * clear, add and removeAt, and each change is followed by notifyDataSetChanged.
     */
    private val childList: MutableList<AhDocChildModel> = ArrayList()

    /**
     * Current selections. Each stays null until it is picked in its dropdown or, in edit mode,
     * matched from the record. checkForm requires every one except customer.
     */
    private var category: AhDocCategoryModel? = null
    private var speciality: AhDocSpecialityModel? = null
    private var potential: AhDocPotentialModel? = null
    private var depot: Depot? = null
    private var territory: Territory? = null
    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAhDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.title_activity_my_doctors)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        Hawk.init(mContext).build()
        // The !! turns a null database into an immediate crash here rather than later inside a
        // callback.
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()
        // Null in add mode. The nullable cast gives null for a missing extra, but an extra of
        // another type throws ClassCastException.
        ahDoctor = intent.getSerializableExtra("AH_DOCTOR") as AhDoctorListModel?

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = RecyclerAhDocChildInputAdapter(childList)

        // Listeners must be set before fillForm. The radio check and the noOfChildEt text set
        // inside fillForm rely on them to run showMarriageFields and resizeChildList.
        onClickListeners()
        // Edit mode reuses the record's stored coordinates and takes no fresh fix, while add mode
        // asks for one at once; in both modes the location icon can take a new one.
        ahDoctor?.let { fillForm(it) } ?: getCurrentLocation()
        // Depots load in both modes. The category fetch comes last, and its completion preselects
        // the record's values once the lists exist.
        places.loadDepots()
        getCategoryAndSpeciality()
    }

    private fun onClickListeners() {
        // Each cast assumes the dropdown's adapter holds items of that type.
        binding.categoryExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            category = parent.adapter.getItem(position) as AhDocCategoryModel
        }
        binding.specialityExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            speciality = parent.adapter.getItem(position) as AhDocSpecialityModel
        }
        binding.doctorPotentialityExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            potential = parent.adapter.getItem(position) as AhDocPotentialModel
        }
        // Picking a depot invalidates what depends on it: territory and customer are cleared in
        // state and on screen before the new depot's territories load. For example, switching
        // depots after choosing a territory leaves territory null, so checkForm asks again.
        binding.depotExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            depot = parent.adapter.getItem(position) as Depot
            territory = null
            customer = null
            binding.territoryExposedDropdown.setText("", false)
            binding.customerExposedDropdown.setText("", false)
            // The depot was just assigned from the item; a depot without a code loads territories
            // for an empty string.
            places.loadTerritories(depot!!.depotCode ?: "")
        }
        // A new territory clears only the customer, the one selection that depends on it.
        binding.territoryExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            territory = parent.adapter.getItem(position) as Territory
            customer = null
            binding.customerExposedDropdown.setText("", false)
            places.loadCustomers(territory!!.ttycode ?: "")
        }
        binding.customerExposedDropdown.setOnItemClickListener { parent, _, position, _ ->
            customer = parent.adapter.getItem(position) as Customer
        }

        // Only the married option shows the spouse and child fields. Hiding them keeps what was
        // typed, but postDoctor sends empty values when not married.
        binding.maritalStatusRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            showMarriageFields(checkedId == R.id.marriedRadioBtn)
        }

        // All three date fields share pickDate, which writes yyyy-MM-dd into the field that was
        // tapped.
        binding.doctorBirthdayEt.setOnClickListener { pickDate(binding.doctorBirthdayEt) }
        binding.marriageAnniversaryEt.setOnClickListener { pickDate(binding.marriageAnniversaryEt) }
        binding.spouseBirthdayEt.setOnClickListener { pickDate(binding.spouseBirthdayEt) }

        binding.noOfChildEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as 0 and removes every row. For example,
                // changing "2" to "" drops both child rows and what was entered in them.
                resizeChildList(s.toString().toIntOrNull() ?: 0)
            }
        })

        // Takes a new fix that replaces the stored or earlier coordinates.
        binding.locationImageView.setOnClickListener { getCurrentLocation() }
        // checkForm stops at the first problem, so postDoctor runs only once every required
        // selection and the fix are present.
        binding.submitBtn.setOnClickListener { if (checkForm()) postDoctor() }
    }

    /**
     * Fills every input from the record. Setting the radio groups and noOfChildEt fires the
     * listeners from onClickListeners, so the marriage fields and child rows follow the record.
     */
    private fun fillForm(item: AhDoctorListModel) {
        val doctor = item.ah_doctor
        val crm = item.ah_doctor_crm_data
        binding.doctorNameEt.setText(doctor.DoctorName)
        binding.qualificationEt.setText(doctor.Qualification)
        binding.instituteEt.setText(doctor.Institute)
        binding.designationEt.setText(doctor.Designation)
        binding.addressEt.setText(doctor.Address)
        binding.mobileNumberEt.setText(doctor.MobileNo)
        binding.emailEt.setText(doctor.EmailAddress)
        binding.fbIdEt.setText(doctor.FacebookID)
        binding.noOfPatientsEt.setText(doctor.NoOfPatient)
        binding.workingDaysEt.setText(doctor.WorkingDays)
        binding.remarksEt.setText(doctor.Remarks ?: "")
        // Any Active value other than "Y" selects inactive.
        binding.doctorStatusRadioGroup.check(
            if (doctor.Active == "Y") R.id.doctorStatusActiveRadioBtn else R.id.doctorStatusInactiveRadioBtn
        )
        // The saved location is reused as it is, so checkForm passes without a new fix unless the
        // saved latitude or longitude is empty.
        mCurrentAddress = doctor.DoctorLocation
        latitude = doctor.DoctorLocationLat
        longitude = doctor.DoctorLocationLon
        binding.locationTextView.text = mCurrentAddress

        binding.doctorBirthdayEt.setText(crm.DoctorBirthday)
        binding.maritalStatusRadioGroup.check(
            if (crm.IsMarried == "Y") R.id.marriedRadioBtn else R.id.singleRadioBtn
        )
        // Also called directly, because RadioGroup.check fires the listener only when the checked
        // button actually changes.
        showMarriageFields(crm.IsMarried == "Y")
        binding.marriageAnniversaryEt.setText(crm.MarriageAnniversrryDay)
        binding.spouseNameEt.setText(crm.SpouseName)
        binding.spouseBirthdayEt.setText(crm.SpouseBirthday)

        // The record's rows go in first. The setText on noOfChildEt below then triggers
        // resizeChildList, which keeps those rows and trims or pads them to NoOfChild. For
        // example, 2 saved rows with "3" gain a blank third row, "1" keeps only the first, and an
        // empty value removes them all.
        childList.clear()
        childList.addAll(item.ah_doctor_child_info ?: emptyList())
        binding.noOfChildEt.setText(crm.NoOfChild)
        binding.recyclerView.adapter?.notifyDataSetChanged()

        // Depot and territory are looked up by code in the local tables on a new thread, and the
        // territory must belong to the record's depot. If either is not found locally, its
        // selection stays null and its field blank, so checkForm asks for it.
        disposable.add(
            Single.fromCallable {
                val depot = db.depotDao().getDepotByCode(doctor.DepotCode)
                val territory = db.territoryDao().getTerritoryByDepot(doctor.DepotCode)
                    .firstOrNull { it.ttycode == doctor.TTYCode }
                Pair(depot, territory)
            }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ found ->
                    depot = found.first
                    territory = found.second
                    binding.depotExposedDropdown.setText(depot?.depotName ?: "", false)
                    binding.territoryExposedDropdown.setText(territory?.TTYName ?: "", false)
                    // Loads the choice lists for the record's depot and territory, so the user can
                    // change them without first re-picking the depot.
                    places.loadTerritories(doctor.DepotCode)
                    places.loadCustomers(doctor.TTYCode)
                }, { throwable -> throwable.printStackTrace() })
        )
        // The customer is rebuilt from the code and name stored on the record rather than looked
        // up. Without a customer code it stays null and only the name text is shown.
        binding.customerExposedDropdown.setText(doctor.CustomerName ?: "", false)
        if (doctor.CustomerCode != null) {
            customer = Customer().apply {
                customercode = doctor.CustomerCode
                customername = doctor.CustomerName
            }
        }
    }

    /**
     * Changes visibility only; values in hidden fields stay until they are edited.
     */
    private fun showMarriageFields(isMarried: Boolean) {
        val visibility = if (isMarried) View.VISIBLE else View.GONE
        binding.marriageAnniversaryEt.visibility = visibility
        binding.spouseNameEt.visibility = visibility
        binding.spouseBirthdayEt.visibility = visibility
        binding.noOfChildEt.visibility = visibility
        // The child card also needs at least one row, so a married doctor with no children shows
        // no card.
        binding.childInfoCardView.visibility = if (isMarried && childList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Keeps one child row per child: rows already filled in stay, extra rows are dropped.
     */
    private fun resizeChildList(count: Int) {
        while (childList.size > count) childList.removeAt(childList.size - 1)
        while (childList.size < count) {
            // New rows carry the doctor's id in edit mode (null when adding) and, as the third
            // argument, their 1-based position as text. For example, growing from 1 to 3 adds rows
            // "2" and "3".
            childList.add(AhDocChildModel(null, ahDoctor?.ah_doctor?.DoctorID, "${childList.size + 1}", null, "", null))
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // Here the card follows the row count alone, without looking at the marital status.
        binding.childInfoCardView.visibility = if (childList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun pickDate(editText: EditText) {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            mContext,
            { _, year, month, dayOfMonth ->
                calendar[year, month] = dayOfMonth
                // Locale.US keeps the digits ASCII whatever the device locale.
                editText.setText(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // A maximum of now blocks future dates in all three fields.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun getCurrentLocation() {
        // One high-accuracy fix. Each call, at start or from the icon, overwrites latitude and
        // longitude.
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
                // The screen shows the raw coordinates at once; the reverse-geocode request
                // follows.
                binding.locationTextView.text = "LAT: $latitude     LON: $longitude"
                binding.locationImageView.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green)
                )
                // Locale.ENGLISH makes %f write six decimals with a dot, and the language
                // parameter is the device's language code. For example, 23.8103, 90.4125 becomes
                // latlng=23.810300,90.412500.
                val address = "http://maps.googleapis.com/maps/api/geocode/json?latlng=" +
                        String.format(
                            Locale.ENGLISH, "%1\$f,%2\$f&sensor=true&language=" + Locale.getDefault().language,
                            location.latitude, location.longitude
                        )
                ApiService.create().getAddress(address).enqueue(AddAhDoctorAddressRequestCallback(this))
            }
    }

    /**
     * Refreshes the three local tables from the server and then reads them back. A bad reply or a
     * network failure falls straight back to the tables as they are, so the dropdowns still fill
     * offline. A failure while rewriting the tables goes to DocCatSpecialityErrorHandler instead.
     */
    private fun getCategoryAndSpeciality() {
        val dao = db.ahDataCollectionDao()
        ApiService.create().getAhDoctorCategoryAndSpeciality(AppUtil.getAuthToken())
            .enqueue(object : Callback<AhDocCatAndSpecialityResponseModel> {
                override fun onResponse(
                    call: Call<AhDocCatAndSpecialityResponseModel>,
                    response: Response<AhDocCatAndSpecialityResponseModel>
                ) {
                    val body = response.body()
                    // HTTP 200 alone is not enough: the body must exist and report success 1.
                    if (response.raw().code == 200 && body != null && body.success == 1) {
                        // Each table is emptied before its new rows go in, in the order category,
                        // speciality, potential. andThen starts each step only after the previous
                        // one completes, and an error skips the remaining steps.
                        disposable.add(
                            dao.deleteDocCategoryTable()
                                .andThen(dao.addAllDocCategories(body.data.doctor_category))
                                .andThen(dao.deleteDocSpecialityTable())
                                .andThen(dao.addAllDocSpecialities(body.data.doctor_speciality))
                                .andThen(dao.deleteDocPotentialTable())
                                .andThen(dao.addAllDocPotentials(body.data.doctor_potential_class))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ loadCategoryAndSpeciality() }, DocCatSpecialityErrorHandler(this@AddAhDoctorActivity))
                        )
                    } else {
                        loadCategoryAndSpeciality()
                    }
                }

                override fun onFailure(call: Call<AhDocCatAndSpecialityResponseModel>, t: Throwable) {
                    loadCategoryAndSpeciality()
                }
            })
    }

    /**
     * Reads categories from the local table and chains through DocCategoryToSpecialityMapper,
     * whose result is the potentials list. The three adapters are then built on the main thread
     * from docCategories, docSpecialities and docPotentials.
     */
    private fun loadCategoryAndSpeciality() {
        val dao = db.ahDataCollectionDao()
        disposable.add(
            dao.getAllDocCategories()
                .flatMap(DocCategoryToSpecialityMapper(docCategories, dao, docSpecialities))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ potentials ->
                    docPotentials.clear()
                    docPotentials.addAll(potentials)
                    // New adapters are made on every load, replacing whatever choices the
                    // dropdowns held before.
                    binding.categoryExposedDropdown.setAdapter(ArrayAdapter(mContext, android.R.layout.simple_list_item_1, docCategories))
                    binding.specialityExposedDropdown.setAdapter(ArrayAdapter(mContext, android.R.layout.simple_list_item_1, docSpecialities))
                    binding.doctorPotentialityExposedDropdown.setAdapter(ArrayAdapter(mContext, android.R.layout.simple_list_item_1, docPotentials))
                    // Edit mode only. Preselection happens here because the lists exist only now.
                    // An id with no match leaves that selection null and its field blank, which
                    // checkForm then reports.
                    ahDoctor?.ah_doctor?.let { doctor ->
                        category = docCategories.firstOrNull { it.CategoryID == doctor.CategoryID }
                        speciality = docSpecialities.firstOrNull { it.SpecialityID == doctor.SpecialityID }
                        potential = docPotentials.firstOrNull { it.ClassID == doctor.DoctorClassID }
                        // setText with filter false shows the value without opening the suggestion
                        // list.
                        binding.categoryExposedDropdown.setText(category?.toString() ?: "", false)
                        binding.specialityExposedDropdown.setText(speciality?.toString() ?: "", false)
                        binding.doctorPotentialityExposedDropdown.setText(potential?.toString() ?: "", false)
                    }
                }, DocCatSpecialityErrorHandler(this))
        )
    }

    /**
     * Checks run in screen order and stop at the first failure, which is the only one reported.
     * Name and mobile are checked with isTextEmpty; category, speciality, potential, depot and
     * territory must be chosen; and a fix must exist. Customer and the remaining text fields are
     * optional.
     */
    private fun checkForm(): Boolean {
        if (binding.doctorNameEt.isTextEmpty()) {
            binding.doctorNameEt.focusAndShowError()
            return false
        }
        if (category == null) {
            errorToast("Please select category")
            return false
        }
        if (speciality == null) {
            errorToast("Please select speciality")
            return false
        }
        if (potential == null) {
            errorToast("Please select potentiality")
            return false
        }
        if (binding.mobileNumberEt.isTextEmpty()) {
            binding.mobileNumberEt.focusAndShowError()
            return false
        }
        // Depot and territory are reported together; customer is not required.
        if (depot == null || territory == null) {
            errorToast("Please select depot and territory")
            return false
        }
        // Empty means no fix has arrived yet, as happens in add mode before the one-shot fix
        // returns.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            errorToast("Please wait for the location")
            return false
        }
        return true
    }

    private fun postDoctor() {
        // Null when adding; the same value goes into both the doctor and the CRM record.
        val doctorId = ahDoctor?.ah_doctor?.DoctorID
        val isMarried = binding.marriedRadioBtn.isChecked
        // Call this only after checkForm returns true; otherwise the !! on category, speciality,
        // potential, depot and territory throw.
        val doctor = AhDoctorModel(
            doctorId,
            category!!.CategoryID,
            mCurrentAddress,
            latitude,
            longitude,
            binding.doctorNameEt.text.toString(),
            binding.qualificationEt.text.toString(),
            binding.instituteEt.text.toString(),
            binding.designationEt.text.toString(),
            speciality!!.SpecialityID,
            potential!!.ClassID,
            binding.addressEt.text.toString(),
            binding.mobileNumberEt.text.toString(),
            binding.emailEt.text.toString(),
            binding.fbIdEt.text.toString(),
            binding.noOfPatientsEt.text.toString(),
            binding.workingDaysEt.text.toString(),
            depot!!.depotCode ?: "",
            territory!!.ttycode ?: "",
            customer?.customercode,
            customer?.customername,
            binding.remarksEt.text.toString(),
            if (binding.doctorStatusInactiveRadioBtn.isChecked) "N" else "Y"
        )
        // When not married, the marriage fields go as empty strings and the child count as "0",
        // whatever the hidden fields still hold. When married, the count is the row count, which
        // resizeChildList keeps equal to the typed number, for example "3" gives three rows and
        // "3".
        val crm = AhDocCRMModel(
            ahDoctor?.ah_doctor_crm_data?.DoctorCRMDataID,
            doctorId,
            binding.doctorBirthdayEt.text.toString(),
            if (isMarried) "Y" else "N",
            if (isMarried) binding.marriageAnniversaryEt.text.toString() else "",
            if (isMarried) binding.spouseNameEt.text.toString() else "",
            if (isMarried) binding.spouseBirthdayEt.text.toString() else "",
            if (isMarried) childList.size.toString() else "0"
        )
        // Child rows are sent only for married doctors; otherwise an empty list is sent.
        val model = AhDoctorListModel(doctor, crm, if (isMarried) childList else emptyList())

        // The form is hidden and a progress bar shown until one of the callbacks below restores
        // it.
        binding.mainLinearLayout.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
        ApiService.create().postAhDoctorData(AppUtil.getAuthToken(), model)
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                    binding.progressbar.visibility = View.GONE
                    binding.mainLinearLayout.visibility = View.VISIBLE
                    // 200 with success 1 shows the message and finishes with RESULT_OK. 200 with
                    // any other success shows the server message and keeps the form open. 401 asks
                    // for a new login and closes. Any other code shows the body's message or a
                    // generic text.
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

                // The request never produced a response; the form comes back with its input intact
                // for another try.
                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    binding.mainLinearLayout.visibility = View.VISIBLE
                    errorToast("Error : ${t.message}")
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as Back; the call still passes on to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposing cancels the table reads and writes still in flight, so their callbacks do not
        // touch views after destruction.
        disposable.dispose()
        super.onDestroy()
    }
}
