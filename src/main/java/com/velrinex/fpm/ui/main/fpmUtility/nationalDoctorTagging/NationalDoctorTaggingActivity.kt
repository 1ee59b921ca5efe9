/*
 * Lets the user pick one of their own doctors from the local database, search a server-side
 * national doctor list with optional filters, and tag the checked results to the picked doctor.
 * init wires the listeners, loads the user's doctors on a background thread, and fills the filter
 * dropdowns from AppUtil's cached lists, or fetches those lists from the server first when the
 * district cache is empty. The search button sends the current filter selections to
 * getNationalDoctorList, which fills the RecyclerNationalDoctorTaggingAdapter. The save menu
 * action sends the checked rows through addNationalDoctorTagging. The nullable selection fields
 * are shared state: dropdown click listeners set them, and text watchers clear them when a field
 * is emptied.
 */
package com.velrinex.fpm.ui.main.fpmUtility.nationalDoctorTagging

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityNationalDoctorTaggingBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.doctorTagging.District
import com.velrinex.fpm.model.httpResponse.doctorTagging.Upazilla
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.DegreeModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.DesignationModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorFilterUploadModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorFormDataResponseModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorResponseModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorUploadModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.ProfileModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.SpecialityModel
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DoctorAutoCompleteAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.successToast
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NationalDoctorTaggingActivity : BaseActivity() {
    private lateinit var binding: ActivityNationalDoctorTaggingBinding
    private lateinit var db: AppDatabase
    /**
     * Holds the doctor-list database subscription so onDestroy can dispose it and stop its
     * callback from touching views after the screen is gone.
     */
    private val disposable = CompositeDisposable()

    /**
     * The user's own doctor picked in the top dropdown; search and save both require it, and its
     * doctorId becomes the first field of every upload row.
     */
    private var doctor: Doctor? = null
    /**
     * Backing list of the doctor dropdown, filled in place by loadDoctors and flagged and
     * reordered in place by setDoctorAdapter.
     */
    private var myDoctorList: MutableList<Doctor> = mutableListOf()

    /**
     * A null filter selection means no filter; getNationalDoctorList sends an empty string in its
     * place.
     */
    private var district: District? = null
    private var subDistrict: Upazilla? = null
    private var specialityModel: SpecialityModel? = null
    private var degreeModel: DegreeModel? = null
    private var profileModel: ProfileModel? = null
    private var designationModel: DesignationModel? = null
    private var adapter: RecyclerNationalDoctorTaggingAdapter? = null
    /**
     * Set to true before a save request and reset in both the response and failure callbacks, so
     * extra taps on save are ignored while a request is pending.
     */
    private var isApiCalled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNationalDoctorTaggingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        val toolbar: Toolbar = binding.appBar.toolbar
        setToolbar(toolbar)
        setToolbarTitle("National Doctor Tagging")
        showToolbarIcon()
        db = AppDatabase.getDatabase(mContext)!!

        binding.doctorRv.layoutManager = LinearLayoutManager(mContext)
        adapter = RecyclerNationalDoctorTaggingAdapter()
        binding.doctorRv.adapter = adapter
        onClickListeners()
        // loadDoctors is asynchronous, so the doctor dropdown has no adapter until the database
        // read returns on the main thread.
        loadDoctors()

        // Only the district cache is checked; when it is non-empty, the other five cached lists
        // are assumed to be filled as well, because getFormData saves all six together.
        if (AppUtil.getDistrictList().isNotEmpty()) {
            setAdapter()
        } else {
            showProgressDialog()
            getFormData()
        }
    }

    private fun onClickListeners() {
        // The chosen doctor is shown as "id: name(speciality)", and its name and mobile number
        // prefill the filter fields, so a search right after choosing filters by them unless the
        // user edits them.
        binding.doctorExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as Doctor
            doctor = model
            binding.doctorExposedDropdown.setText("${model.doctorId}: ${model.doctorName}(${model.speciality})")
            binding.nameEt.setText(model.doctorName)
            binding.mobileNumberEt.setText(model.mobileNumber)
        }

        binding.districtExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            subDistrict = null
            binding.subDistrictExposedDropdown.setText("", false)
            binding.subDistrictExposedDropdown.setAdapter(null)
            val model = adapterView.adapter.getItem(i) as District
            district = model
            // "-1" is the code of the "Select" placeholder row that setAdapter puts at the top;
            // choosing it clears both the text and the selection.
            if (model.districtCode != "-1") {
                setSubDistrictAdapter()
            } else {
                // Passing false to setText keeps the field from filtering and opening its popup;
                // the empty text also fires the watcher below, which clears the sub-district
                // again.
                binding.districtExposedDropdown.setText("", false)
                district = null
            }
        }

        // Only an empty district field clears the selections; text that is typed without picking a
        // row leaves the earlier district selection in place.
        binding.districtExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        district = null
                        subDistrict = null
                        binding.subDistrictExposedDropdown.setText("", false)
                        binding.subDistrictExposedDropdown.setAdapter(null)
                    }
                }
            }
        })

        // The upazilla placeholder also uses code "-1", which is treated as no selection.
        binding.subDistrictExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as Upazilla
            subDistrict = model
            if (model.upazillaCode == "-1") {
                binding.subDistrictExposedDropdown.setText("", false)
                subDistrict = null
            }
        }

        binding.subDistrictExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        subDistrict = null
                    }
                }
            }
        })

        // A speciality whose SpecialityID is "-1" is the placeholder, so it is treated as no
        // filter.
        binding.specialityExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as SpecialityModel
            specialityModel = model
            if (model.SpecialityID == "-1") {
                binding.specialityExposedDropdown.setText("", false)
                specialityModel = null
            }
        }

        binding.specialityExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        specialityModel = null
                    }
                }
            }
        })

        // Degree, profile and designation placeholders all carry CC "-1", which the listeners
        // below treat as no selection.
        binding.degreeExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as DegreeModel
            degreeModel = model
            if (model.CC == "-1") {
                binding.degreeExposedDropdown.setText("", false)
                degreeModel = null
            }
        }

        binding.degreeExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        degreeModel = null
                    }
                }
            }
        })

        binding.profileExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as ProfileModel
            profileModel = model
            if (model.CC == "-1") {
                binding.profileExposedDropdown.setText("", false)
                profileModel = null
            }
        }

        binding.profileExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        profileModel = null
                    }
                }
            }
        })

        binding.designationExposedDropdown.setOnItemClickListener { adapterView, _, i, _ ->
            val model = adapterView.adapter.getItem(i) as DesignationModel
            designationModel = model
            if (model.CC == "-1") {
                binding.designationExposedDropdown.setText("", false)
                designationModel = null
            }
        }

        binding.designationExposedDropdown.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        designationModel = null
                    }
                }
            }
        })

        // Only the user's doctor is required here; every other filter may be left empty.
        binding.searchBtn.setOnClickListener {
            if (doctor != null) {
                this.hideKeyboard()
                showProgressDialog()
                getNationalDoctorList()
            } else {
                this.errorToast("Please select doctor")
            }
        }
    }

    private fun loadDoctors() {
        // The DAO query runs on a new thread, and the result is delivered on the main thread
        // because it rebuilds the dropdown adapter.
        val singleObj = Single.fromCallable {
            db.doctorDao().allDoctorList()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(singleObj.subscribe { list ->
            myDoctorList.clear()
            myDoctorList.addAll(list)
            setDoctorAdapter()
        })
    }

    private fun setDoctorAdapter() {
        // Flags every doctor whose id is in the saved tagged-id list, checking each id against the
        // whole list.
        val taggedDoctorIds = AppUtil.getTaggedDoctorIds()
        taggedDoctorIds.forEach { id ->
            myDoctorList.forEachIndexed { index, doctor ->
                if (doctor.doctorId == id) {
                    myDoctorList[index].isDoctorTaggedWithNational = true
                }
            }
        }

        // Booleans sort false before true, and sortBy is stable, so untagged doctors come first in
        // their original order; for example, [A tagged, B, C tagged, D] becomes [B, D, A, C].
        myDoctorList.sortBy { it.isDoctorTaggedWithNational }

        // The casts hold because mutableListOf creates an ArrayList and the list is only changed
        // in place afterward.
        binding.doctorExposedDropdown.setAdapter(
            DoctorAutoCompleteAdapter(
                this, myDoctorList as ArrayList<Doctor>, myDoctorList as ArrayList<Doctor>
            )
        )
    }

    private fun setAdapter() {
        // toMutableList makes a new list, so the "Select" row with code "-1" is added to this copy
        // only.
        val districtList = AppUtil.getDistrictList().toMutableList()
        val district = District()
        district.districtName = "Select"
        district.districtCode = "-1"
        districtList.add(0, district)
        binding.districtExposedDropdown.setAdapter(
            ArrayAdapter(
                mContext, R.layout.dropdown_menu_popup_item, districtList
            )
        )

        val specList = AppUtil.getSpecialityList().toMutableList()
        // Each list gets a "Select" row at index 0, and its click listener checks for a "-1" value
        // to undo the choice.
        specList.add(0, SpecialityModel("-1", "Select"))
        binding.specialityExposedDropdown.setAdapter(
            ArrayAdapter(
                mContext, R.layout.dropdown_menu_popup_item, specList
            )
        )

        val degreeList = AppUtil.getDegreeList().toMutableList()
        degreeList.add(0, DegreeModel("Select", "-1"))
        binding.degreeExposedDropdown.setAdapter(
            ArrayAdapter(
                mContext, R.layout.dropdown_menu_popup_item, degreeList
            )
        )

        val profileList = AppUtil.getProfileList().toMutableList()
        profileList.add(0, ProfileModel("Select", "-1"))
        binding.profileExposedDropdown.setAdapter(
            ArrayAdapter(
                mContext, R.layout.dropdown_menu_popup_item, profileList
            )
        )

        val designationList = AppUtil.getDesignationList().toMutableList()
        designationList.add(0, DesignationModel("Select", "-1"))
        binding.designationExposedDropdown.setAdapter(
            ArrayAdapter(
                mContext, R.layout.dropdown_menu_popup_item, designationList
            )
        )
    }

    private fun setSubDistrictAdapter() {
        // Keeps only the upazillas whose districtCode equals the chosen district and puts a "-1"
        // "Select" row first; if this throws, the dropdown keeps the null adapter that the
        // district listener set.
        if (district != null) {
            try {
                val thanaList =
                    AppUtil.getSubDistrictList().filter { it.districtCode == district!!.districtCode }
                        .toMutableList()
                val upazilla = Upazilla()
                upazilla.upazillaName = "Select"
                upazilla.upazillaCode = "-1"
                thanaList.add(0, upazilla)
                binding.subDistrictExposedDropdown.setAdapter(
                    ArrayAdapter(
                        mContext, R.layout.dropdown_menu_popup_item, thanaList
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getFormData() {
        // Runs when no district list is cached; every callback path dismisses the progress dialog
        // that init showed.
        ApiService.Factory.create().getFormDataForNationalDoctorTagging(AppUtil.getAuthToken())
            .enqueue(object : Callback<NatDoctorFormDataResponseModel?> {
                override fun onResponse(
                    call: Call<NatDoctorFormDataResponseModel?>,
                    response: Response<NatDoctorFormDataResponseModel?>
                ) {
                    dismissProgressDialog()
                    // raw().code is the HTTP status; a 200 response whose success is not 1 leaves
                    // the filter dropdowns without adapters and shows no message.
                    when (response.raw().code) {
                        200 -> {
                            val body = response.body()!!
                            if (body.success == 1) {
                                AppUtil.saveDistrictList(body.data.district)
                                AppUtil.saveSubDistrictList(body.data.upazilla)
                                AppUtil.saveSpecialityList(body.data.speciality)
                                AppUtil.saveDegreeList(body.data.degree)
                                AppUtil.saveProfileList(body.data.profile)
                                AppUtil.saveDesignationList(body.data.designation)
                                // setAdapter runs only after all six lists are saved, because it
                                // reads them back from AppUtil.
                                setAdapter()
                            }
                        }
                        401 -> {
                            Utility.showLongToast(mContext, "Please log in again.")
                            // A 401 closes the screen after telling the user to log in again.
                            finish()
                        }
                        else -> {
                            // Retrofit returns a null body for status codes outside 200–299, so
                            // the fixed fallback text is shown for those codes.
                            Utility.showLongToast(
                                mContext,
                                response.body()?.message ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<NatDoctorFormDataResponseModel?>, t: Throwable) {
                    dismissProgressDialog()
                    this@NationalDoctorTaggingActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    private fun getNationalDoctorList() {
        val apiService = ApiService.Factory.create()
        val authToken = AppUtil.getAuthToken()

        // Unset filters become empty strings; the name and mobile come from the text fields that
        // choosing a doctor prefilled, and the address is only what the user typed.
        val districtCode = district?.districtCode ?: ""
        val upazilaCode = subDistrict?.upazillaCode ?: ""
        val specialityId = specialityModel?.SpecialityID ?: ""
        val degree = degreeModel?.Degree ?: ""
        val name = binding.nameEt.text.toString()
        val address = binding.addressEt.text.toString()
        val mobile = binding.mobileNumberEt.text.toString()
        val profile = profileModel?.Profile ?: ""
        val designation = designationModel?.Designation ?: ""
        // The arguments are positional, so their order must match the NatDoctorFilterUploadModel
        // constructor.
        val data = NatDoctorFilterUploadModel(
            districtCode,
            upazilaCode,
            specialityId,
            degree,
            name,
            address,
            mobile,
            profile,
            designation
        )
        apiService.getNationalDoctorList(authToken, data)
            .enqueue(object : Callback<NatDoctorResponseModel?> {
                override fun onResponse(
                    call: Call<NatDoctorResponseModel?>,
                    response: Response<NatDoctorResponseModel?>
                ) {
                    when (response.raw().code) {
                        200 -> {
                            val body = response.body()!!
                            if (body.success == 1) {
                                // A non-empty result replaces the list shown; an empty one clears
                                // it and shows a toast, so stale rows never stay on screen.
                                if (body.data.filteredDoctor.isNotEmpty()) {
                                    adapter?.replaceList(body.data.filteredDoctor)
                                } else {
                                    adapter?.clearList()
                                    this@NationalDoctorTaggingActivity.errorToast("No doctor found!")
                                }
                            }
                            // The dialog is dismissed on every 200 response, including one whose
                            // success is not 1, where the list is left as it was.
                            dismissProgressDialog()
                        }
                        401 -> {
                            dismissProgressDialog()
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else -> {
                            dismissProgressDialog()
                            Utility.showLongToast(
                                mContext,
                                response.body()?.message ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<NatDoctorResponseModel?>, t: Throwable) {
                    dismissProgressDialog()
                    this@NationalDoctorTaggingActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    private fun addNationalDoctorTagging() {
        // Makes one upload row per checked result, pairing the chosen doctor with the result; for
        // example, doctor D1 with rows N5 and N9 checked gives [(D1, N5), (D1, N9)].
        // onOptionsItemSelected checks that doctor is set before this runs.
        val list = mutableListOf<NatDoctorUploadModel>()
        for (model in adapter?.doctorList ?: mutableListOf<NatDoctorModel>()) {
            if (model.isChecked) {
                list.add(NatDoctorUploadModel(doctor!!.doctorId!!, model.DoctorId))
            }
        }

        ApiService.Factory.create().addNationalDoctorTagging(AppUtil.getAuthToken(), list)
            .enqueue(object : Callback<GeneralResponse?> {
                override fun onResponse(
                    call: Call<GeneralResponse?>,
                    response: Response<GeneralResponse?>
                ) {
                    // Reset before branching, so every response path lets the user save again.
                    isApiCalled = false
                    dismissProgressDialog()
                    when (response.raw().code) {
                        200 -> {
                            val body = response.body()!!
                            when (body.success) {
                                1 -> {
                                    // Saving the id makes setDoctorAdapter flag this doctor as
                                    // tagged and move it to the end of the dropdown list.
                                    AppUtil.saveTaggedDoctorId(doctor?.doctorId ?: "")
                                    adapter?.clearList()

                                    // Drops the dropdown adapter and text so the old selection
                                    // cannot stay visible while the list is rebuilt below.
                                    binding.doctorExposedDropdown.setText("", false)
                                    binding.doctorExposedDropdown.setAdapter(null)

                                    // Only the text fields are cleared; the district, speciality
                                    // and other dropdown filters keep their selections for the
                                    // next search.
                                    binding.nameEt.setText("")
                                    binding.mobileNumberEt.setText("")
                                    binding.addressEt.setText("")

                                    doctor = null
                                    // Rebuilds the dropdown from myDoctorList; the tagged-id list
                                    // now includes the doctor just saved.
                                    setDoctorAdapter()

                                    this@NationalDoctorTaggingActivity.successToast(
                                        "Doctor tagged successfully"
                                    )
                                }
                                else -> {
                                    // A success value other than 1 shows the server's message, or
                                    // an empty toast when it has none.
                                    this@NationalDoctorTaggingActivity.errorToast(body.getMessage() ?: ""
                                    )
                                }
                            }
                        }
                        401 -> {
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else -> {
                            Utility.showLongToast(
                                mContext,
                                response.body()?.getMessage() ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<GeneralResponse?>, t: Throwable) {
                    isApiCalled = false
                    dismissProgressDialog()
                    this@NationalDoctorTaggingActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // The checks run in order: at least one checked result, then a chosen doctor, then
                // no save request already pending.
                if (isAtLeastOneDoctorSelected()) {
                    if (doctor != null) {
                        if (!isApiCalled) {
                            isApiCalled = true
                            this.hideKeyboard()
                            showProgressDialog()
                            addNationalDoctorTagging()
                        }
                    } else {
                        this.errorToast("Please select your doctor")
                        // Returns true to mark the menu event as handled; every other path falls
                        // through to the superclass.
                        return true
                    }
                } else {
                    this.errorToast("Please select at least one doctor!")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops at the first checked row; it returns false when no adapter is set or the result list
     * is empty.
     */
    private fun isAtLeastOneDoctorSelected(): Boolean {
        var status = false
        for (model in adapter?.doctorList ?: mutableListOf<NatDoctorModel>()) {
            if (model.isChecked) {
                status = true
                break
            }
        }
        return status
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu_add_customer resource is reused; onOptionsItemSelected expects it to contain
        // action_save.
        menuInflater.inflate(R.menu.menu_add_customer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Disposing cancels a pending doctor-list read so its callback cannot run on a destroyed
        // activity.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        super.onDestroy()
    }
}
