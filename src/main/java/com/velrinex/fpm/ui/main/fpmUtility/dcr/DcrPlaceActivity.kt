/*
 * Runs the DCR entry screen. onCreate reads the user's ids from Hawk, defaults the date and time
 * to now, restores an edited DCR, and loads colleagues. It then loads either the level1 picker
 * (Level2 users) or the doctor list, and finally wires the listeners. Products live in
 * finalProducts: onActivityResult replaces them with what AddDCRProductsActivity leaves behind,
 * and saveDcr writes them on a background thread after the DCR row they point to. After a save,
 * syncDcr sends the DCRmaster/DCRdetails JSON and, on a 200 with success 1, marks the row synced
 * by reference number; every sync outcome closes the screen. All database work joins one
 * CompositeDisposable that onDestroy disposes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.app.Activity
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDcrPlaceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRModel
import com.velrinex.fpm.model.DCRProduct
import com.velrinex.fpm.model.GeneralReferenceResponse
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.dcr.DcrSpecialDateResponse
import com.velrinex.fpm.model.httpResponse.dcr.DrLastCommentResponse
import com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct.AddDCRProductsActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.successToast
import com.google.gson.Gson
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Creates a DCR, or edits an unsynced one ("isEdit" with its "orderModel"; its products come in
 * Config.tempDCRProducts). It is saved locally and, when online, sent at once through dcrdata/in.
 */
class DcrPlaceActivity : AppCompatActivity(), AddedDCRProductsRVAdapter.ItemClickListener {

    lateinit var binding: ActivityDcrPlaceBinding
    lateinit var mContext: Context
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    lateinit var DCRProductsRVAdapter: AddedDCRProductsRVAdapter
    /**
     * The adapter holds this same list, so it is only ever changed in place. The code treats a row
     * with id > 0 as one already in the product table.
     */
    var finalProducts = ArrayList<DCRProduct>()

    /**
     * Hold the full visit-with and comment texts. The edit texts may show only shortText's
     * cut-down form, so saveDcr reads these fields rather than the views.
     */
    var dcrwith = ""
    var doctorComment = ""
    var fmeObservation = ""

    private var isEdit = false
    /**
     * Set only when editing. Its dcrCode, referenceNumber and dcrNo carry into the model that
     * saveDcr builds, so the save reuses the stored row's identifiers.
     */
    private var existingDcrModel: DCRModel? = null
    /**
     * Set by picking a doctor, or on edit by matching doctorId once the doctor list loads. saveDcr
     * refuses to save while it is null.
     */
    private var selectedDoctor: Doctor? = null
    private val doctors = ArrayList<Doctor>()
    private val msoList = ArrayList<Levels>()
    private val visitWithItems = ArrayList<SearchableItem>()
    /**
     * Today's date first, then any special dates from the server. The date dialog only opens when
     * more than one is present.
     */
    private val dcrDates = ArrayList<String>()

    private var uId = ""
    private var IMEI = ""
    private var business = ""
    private var userLevel = ""
    /**
     * For users below Level2 this stays the user's own id. Level2 users replace it by choosing a
     * level1, and an empty value blocks saving for them.
     */
    private var msoCode = ""
    private var msoName = ""
    private var dcrDate = ""
    private var dcrTime = ""

    /**
     * Locale.US keeps the stored date and time text in the same pattern whatever the device
     * language. dateFormat and timeFormat give the stored forms, and viewDateFormat is used only
     * for display.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val viewDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
    private val syncTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDcrPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mContext = this
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        disposable = CompositeDisposable()

        // Missing Hawk keys fall back to empty strings.
        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        userLevel = Hawk.get("userlevel", "")
        msoCode = uId
        msoName = Hawk.get("username", "")

        // Defaults to the current moment; loadExistingDcr overwrites both date and time for an
        // edit.
        val now = Calendar.getInstance().time
        dcrDate = dateFormat.format(now)
        dcrTime = timeFormat.format(now)

        isEdit = intent.getBooleanExtra("isEdit", false)
        supportActionBar?.title = if (isEdit) "Edit DCR" else "New DCR"

        binding.content.addedProductsRecyclerView.layoutManager = LinearLayoutManager(this)
        DCRProductsRVAdapter = AddedDCRProductsRVAdapter(mContext, finalProducts)
        DCRProductsRVAdapter.setClickListener(this)
        binding.content.addedProductsRecyclerView.adapter = DCRProductsRVAdapter

        // Nothing feeds these pickers; the values are typed into the fields beside them.
        binding.content.doctorCategorySpinner.visibility = View.GONE
        binding.content.doctorCategoryLmSpinner.visibility = View.GONE
        binding.content.investmentSpinner.visibility = View.GONE
        binding.content.progressBar.visibility = View.GONE
        binding.content.specialDateTextView.visibility = View.GONE
        binding.content.lastCallDrCommentEditText.isFocusable = false
        binding.content.drPriorityProdEditText.isFocusable = false

        // Restoring comes before showDateTime and showProducts so that they display the edited
        // DCR's values.
        if (isEdit) loadExistingDcr()
        showDateTime()
        showProducts()
        binding.content.locationTextView.text = Config.locationName

        loadVisitWithItems()
        // Level2 users get the level1 spinner, whose selection listener loads the doctors;
        // everyone else loads doctors straight away.
        if (userLevel == "Level2") {
            binding.content.msoSpinner.visibility = View.VISIBLE
            binding.content.msoTextView.visibility = View.VISIBLE
            loadMSO()
        } else {
            binding.content.msoSpinner.visibility = View.GONE
            binding.content.msoTextView.visibility = View.GONE
            loadDoctors()
        }
        // Special dates are fetched only for a new DCR with a network. For an edit dcrDates stays
        // empty, so the date cannot be changed.
        if (!isEdit && Utility.isNetworkAvailable(mContext)) loadSpecialDates()

        setListeners()
    }

    private fun loadExistingDcr() {
        // Returns quietly when the extra is absent, leaving the defaults from onCreate.
        val dcr = intent.getParcelableExtra<DCRModel>("orderModel") ?: return
        existingDcrModel = dcr
        dcrDate = dcr.dcrDate
        dcrTime = dcr.dcrTime
        msoCode = dcr.msoCode
        msoName = dcr.msoName
        dcrwith = dcr.dcrWith
        doctorComment = dcr.doctorComment
        fmeObservation = dcr.fmeObservation
        binding.content.doctorAutoCompleteTextView.setText("${dcr.doctorCode}: ${dcr.doctorName}")
        binding.content.visitWithEditText.setText(dcrwith)
        binding.content.doctorCommentEditText.setText(shortText(doctorComment))
        binding.content.observationCommentEditText.setText(shortText(fmeObservation))
        binding.content.doctorCategoryEditText.setText(dcr.doctorCategory)
        binding.content.doctorCategoryLmEditText.setText(dcr.doctorLastMonthCategory)
        binding.content.investmentEditText.setText(dcr.investmentType)
        binding.content.totalRxChildEditText.setText(dcr.totalRxSeen.toString())
        binding.content.aciRxChildEditText.setText(dcr.aciRxSeen.toString())
        // Only the references are copied: finalProducts is a separate list, but its rows are the
        // same objects held in Config.tempDCRProducts.
        finalProducts.addAll(Config.tempDCRProducts)
    }

    /**
     * A comment over 10 characters shows its first 8 plus "...", so a 12-character comment appears
     * as 11 characters. A comment of 10 or fewer is shown whole.
     */
    private fun shortText(comment: String) =
        if (comment.length > 10) comment.substring(0, 8) + "..." else comment

    private fun showDateTime() {
        // dcrDate must be in yyyy-MM-dd form, or parse throws. It is shown as dd MMM yyyy.
        binding.content.dateTextView.text = viewDateFormat.format(dateFormat.parse(dcrDate)!!)
        binding.content.timeTextView.text = dcrTime
    }

    private fun showProducts() {
        DCRProductsRVAdapter.notifyDataSetChanged()
        // The total area is hidden while there are no products.
        binding.content.totalRelativeLayout.visibility =
            if (finalProducts.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setListeners() {
        // Doctor suggestions start after one typed character.
        binding.content.doctorAutoCompleteTextView.threshold = 1
        binding.content.doctorAutoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            val doctor = parent.getItemAtPosition(position) as Doctor
            onDoctorSelected(doctor)
        }

        // Not focusable, so a tap opens the multi-select dialog instead of the keyboard.
        binding.content.visitWithEditText.isFocusable = false
        binding.content.visitWithEditText.setOnClickListener {
            if (visitWithItems.isEmpty()) {
                Utility.showShortToast(mContext, "No colleague found.")
            } else {
                SearchableMultiSelectSpinner.show(
                    mContext, "Visit with", visitWithItems, DcrPlaceSelectionListener(this)
                )
            }
        }

        // The comment fields only open DcrCommentDialog, which receives the full stored text
        // because the field itself may show a shortened form.
        binding.content.doctorCommentEditText.isFocusable = false
        binding.content.doctorCommentEditText.setOnClickListener {
            DcrCommentDialog(
                this, DcrPlaceCommentListener("Doctor comment", this), mContext,
                "Doctor comment", doctorComment
            ).show()
        }
        binding.content.observationCommentEditText.isFocusable = false
        binding.content.observationCommentEditText.setOnClickListener {
            DcrCommentDialog(
                this, DcrPlaceCommentListener("FME observation", this), mContext,
                "FME observation", fmeObservation
            ).show()
        }

        binding.content.timeTextView.setOnClickListener {
            val time = Calendar.getInstance()
            // The picker starts from the stored dcrTime. The dialog shows a 12-hour clock, but
            // only the hour and minute are kept and then formatted back as 24-hour HH:mm.
            time.time = timeFormat.parse(dcrTime)!!
            TimePickerDialog(mContext, { _, hour, minute ->
                time[Calendar.HOUR_OF_DAY] = hour
                time[Calendar.MINUTE] = minute
                dcrTime = timeFormat.format(time.time)
                showDateTime()
            }, time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE], false).show()
        }

        // Besides today, a DCR may be dated on the special dates the server allows.
        binding.content.dateTextView.setOnClickListener {
            // With only today's date, or before any special dates arrive, a tap does nothing.
            if (dcrDates.size > 1) {
                AlertDialog.Builder(mContext)
                    .setTitle("DCR date")
                    .setItems(dcrDates.toTypedArray()) { _, which ->
                        dcrDate = dcrDates[which]
                        showDateTime()
                    }
                    .show()
            }
        }

        binding.content.addProductButton.setOnClickListener {
            // Copies, so rows edited there and then discarded leave this list as it was.
            AddDCRProductsActivity.existingProducts =
                finalProducts.map { product -> product.copy().also { it.id = product.id; it.dcrNo = product.dcrNo } }
            // The request code lets onActivityResult recognise this screen's answer.
            startActivityForResult(Intent(this, AddDCRProductsActivity::class.java), ADD_PRODUCTS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK that reports hasProducts changes the list. A cancel or a result without
        // products keeps the current rows.
        if (requestCode == ADD_PRODUCTS && resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("hasProducts", false) == true
        ) {
            // The rows the product screen left behind replace the list; a row keeps its id so an
            // edited DCR updates it.
            val products: List<DCRProduct> =
                if (Hawk.contains("DCR_PRODUCTS")) Hawk.get("DCR_PRODUCTS") else ArrayList(Config.tempDCRProducts)
            finalProducts.clear()
            // Rows sharing a productCode collapse to the first one, so a product that comes back
            // twice appears once.
            finalProducts.addAll(products.distinctBy { it.productCode })
            showProducts()
        }
    }

    /**
     * Flattens the four level codes of every stored Levels record into one colleague list. Empty
     * codes, the user's own id and codes already seen are skipped, with codes.add returning false
     * for a repeat. For example, two records sharing a level2 code yield that code once.
     */
    private fun loadVisitWithItems() {
        // A missing key gives "[]", and a null parse falls back to an empty list.
        val levels: List<Levels> =
            Gson().fromJson(Hawk.get("levelsJson", "[]"), LevelsListTypeToken().type) ?: listOf()
        val codes = HashSet<String>()
        for (level in levels) {
            val pairs = listOf(
                level.level1 to level.level1name, level.level2 to level.level2name,
                level.level3 to level.level3name, level.level4 to level.level4name
            )
            for ((code, name) in pairs) {
                if (!code.isNullOrEmpty() && code != uId && codes.add(code)) {
                    visitWithItems.add(SearchableItem("$code: ${name ?: ""}", code))
                }
            }
        }
    }

    private fun loadMSO() {
        val levels: List<Levels> =
            Gson().fromJson(Hawk.get("levelsJson", "[]"), LevelsListTypeToken().type) ?: listOf()
        // A placeholder with an empty code sits at position 0. Choosing it sets msoCode to "", and
        // saveDcr then asks for a level1.
        val placeholder = Levels()
        placeholder.level1 = ""
        placeholder.level1name = "Select level1"
        msoList.add(placeholder)
        msoList.addAll(levels)
        // Real entries read "code: name", while the placeholder shows only its name.
        val names = msoList.map { if (it.level1.isNullOrEmpty()) it.level1name else "${it.level1}: ${it.level1name}" }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.content.msoSpinner.adapter = adapter
        // An edited DCR's level1 is re-selected. Any other value, including the user's own id set
        // in onCreate, matches no entry and is cleared. Position 0 can never match, because the
        // placeholder's code is empty and the test needs a non-empty msoCode.
        val existing = msoList.indexOfFirst { it.level1 == msoCode && !msoCode.isEmpty() }
        if (existing > 0) binding.content.msoSpinner.setSelection(existing) else msoCode = ""
        binding.content.msoSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every selection, the placeholder included, reloads the doctors for the chosen
                // code.
                msoCode = msoList[position].level1 ?: ""
                msoName = msoList[position].level1name ?: ""
                loadDoctors()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun loadDoctors() {
        disposable.add(
            Single.fromCallable {
                // A Level2 user with a chosen level1 sees that code's doctors, while an empty code
                // falls back to every doctor.
                if (userLevel == "Level2" && msoCode.isNotEmpty()) db.doctorDao().allDoctorListByTty(msoCode)
                else db.doctorDao().allDoctorList()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    doctors.clear()
                    doctors.addAll(list)
                    val adapter = DoctorAutoCompleteAdapter(mContext, doctors, doctors)
                    binding.content.doctorAutoCompleteTextView.setAdapter(adapter)
                    // On edit, the stored doctor is matched by doctorId the first time a loaded
                    // list contains it; a doctor already chosen is not replaced.
                    existingDcrModel?.let { dcr ->
                        if (selectedDoctor == null) selectedDoctor = doctors.firstOrNull { it.doctorId == dcr.doctorId }
                    }
                    // Any reload with a selected doctor refreshes that doctor's last-call data.
                    selectedDoctor?.let { if (it.doctorId != null) loadLastCallObservation(it.doctorId!!) }
                }
        )
    }

    private fun onDoctorSelected(doctor: Doctor) {
        selectedDoctor = doctor
        binding.content.doctorAutoCompleteTextView.setText("${doctor.doctorCode}: ${doctor.doctorName}")
        binding.content.doctorAutoCompleteTextView.dismissDropDown()
        // A doctor without an id is queried with an empty id.
        loadLastCallObservation(doctor.doctorId ?: "")
    }

    /** The doctor's comment at the last call and his product priority, shown for reference. */
    private fun loadLastCallObservation(doctorId: String) {
        // Cleared first, so the previous doctor's values never stay beside a new choice, even when
        // offline.
        binding.content.lastCallDrCommentEditText.setText("")
        binding.content.drPriorityProdEditText.setText("")
        if (!Utility.isNetworkAvailable(mContext)) return
        binding.content.progressBar.visibility = View.VISIBLE
        // Sent with the current msoCode and userLevel, so for Level2 users the answer depends on
        // the chosen level1.
        ApiService.create().dcrLastCallObservation(msoCode, doctorId, userLevel)
            .enqueue(object : Callback<DrLastCommentResponse> {
                override fun onResponse(
                    call: Call<DrLastCommentResponse>,
                    response: Response<DrLastCommentResponse>
                ) {
                    binding.content.progressBar.visibility = View.GONE
                    val body = response.body()
                    // A non-200 code, a missing body or a success other than 1 leaves both fields
                    // blank.
                    if (response.raw().code != 200 || body == null || body.success != 1) return
                    binding.content.lastCallDrCommentEditText.setText(
                        body.data?.firstOrNull()?.doctorComments ?: ""
                    )
                    binding.content.drPriorityProdEditText.setText(
                        body.priority.orEmpty().sortedBy { it.prioritySL?.toIntOrNull() ?: Int.MAX_VALUE }
                            .joinToString(", ") { "${it.productCode}: ${it.productName}" }
                    )
                }

                override fun onFailure(call: Call<DrLastCommentResponse>, t: Throwable) {
                    binding.content.progressBar.visibility = View.GONE
                    this@DcrPlaceActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    private fun loadSpecialDates() {
        // The list is reset to today's date before the call, so today is always first.
        dcrDates.clear()
        dcrDates.add(dcrDate)
        ApiService.create().dcrSpecialDateAccess(mContext.getAuthToken())
            .enqueue(object : Callback<DcrSpecialDateResponse> {
                override fun onResponse(
                    call: Call<DcrSpecialDateResponse>,
                    response: Response<DcrSpecialDateResponse>
                ) {
                    val dates = response.body()?.dateData?.dcrSubmitSpecialDate
                    if (response.raw().code == 200 && response.body()?.success == 1 && !dates.isNullOrEmpty()) {
                        // A special date equal to today is not added twice, but the banner still
                        // lists every date returned.
                        dates.filter { it != dcrDate }.forEach { dcrDates.add(it) }
                        binding.content.specialDateTextView.text =
                            "Special date: ${dates.joinToString(", ")}"
                        binding.content.specialDateTextView.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<DcrSpecialDateResponse>, t: Throwable) {
                    // On failure the list keeps only today, so the date cannot be changed.
                    this@DcrPlaceActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_save -> {
                saveDcr()
                return true
            }
            // On a new DCR, delete just closes the screen without saving anything.
            R.id.action_delete -> {
                if (isEdit) {
                    AlertDialog.Builder(mContext)
                        .setTitle("Delete DCR?")
                        .setMessage("Do you want to delete this DCR?")
                        .setPositiveButton("Yes") { _, _ -> deleteExistingOrder() }
                        .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                        .show()
                } else finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in this order: a level1 for Level2 users, then a doctor, then at least one
     * product. The first failure stops the save.
     */
    private fun saveDcr() {
        val doctor = selectedDoctor
        if (userLevel == "Level2" && msoCode.isEmpty()) {
            errorToast("Please select level1")
            return
        }
        if (doctor == null) {
            errorToast("Please select doctor")
            return
        }
        if (finalProducts.isEmpty()) {
            errorToast("Please add product")
            return
        }
        // Arguments are positional and must follow the DCRModel constructor. An edit keeps its
        // dcrCode while a new DCR gets an empty one, and Rx counts that are blank or not whole
        // numbers are stored as 0.
        val dcr = DCRModel(
            existingDcrModel?.dcrCode ?: "",
            dcrDate,
            dcrTime,
            dcrwith,
            doctor.doctorName ?: "",
            doctor.doctorCode ?: "",
            doctor.doctorId ?: "",
            msoName,
            msoCode,
            Config.lat,
            Config.lng,
            "",
            0,
            doctorComment,
            fmeObservation,
            binding.content.doctorCategoryEditText.text.toString(),
            binding.content.doctorCategoryLmEditText.text.toString(),
            binding.content.totalRxChildEditText.text.toString().toIntOrNull() ?: 0,
            binding.content.aciRxChildEditText.text.toString().toIntOrNull() ?: 0,
            binding.content.investmentEditText.text.toString(),
            Config.locationName
        )
        // An edit keeps its reference number, which later identifies the row when it is marked
        // synced; a new DCR gets one from Utility.uniqueId.
        dcr.referenceNumber = existingDcrModel?.referenceNumber ?: Utility.uniqueId(uId)
        // dcrNo is carried over so the saved model keeps the edited row's number.
        existingDcrModel?.let { dcr.dcrNo = it.dcrNo }

        disposable.add(
            Single.fromCallable {
                // The DCR row is written before its products, because each product is then tied to
                // the number addDCRs returns.
                val dcrNo = db.DCRDao().addDCRs(dcr)
                // Stored rows removed on the product screen are removed here too.
                existingDcrModel?.let { old ->
                    val kept = finalProducts.map { it.id }.toSet()
                    // Only ids are compared, so a stored row counts as kept while any row with its
                    // id is still in the list.
                    val removed = ArrayList(db.DCRProductsDao().getDCRProducts(old.dcrNo).filter { it.id !in kept })
                    if (removed.isNotEmpty()) db.DCRProductsDao().deleteAllProducts(removed)
                }
                dcr.dcrNo = dcrNo
                finalProducts.forEach { it.dcrNo = dcrNo }
                // Every product in the list, old or new, is passed to addProducts with the DCR's
                // number.
                db.DCRProductsDao().addProducts(finalProducts)
                dcrNo
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Config.added = true
                    successToast("DCR saved")
                    // Offline, the screen closes with the DCR only stored locally. Online, closing
                    // waits for the sync outcome.
                    if (Utility.isNetworkAvailable(mContext)) syncDcr(dcr) else finish()
                }, { errorToast(it.message ?: "DCR not saved") })
        )
    }

    /** Sends the saved DCR in the DCRmaster/DCRdetails form of the DCR list's sync. */
    private fun syncDcr(dcr: DCRModel) {
        val master = JSONObject()
        master.put("srcode", uId)
        master.put("imei", IMEI)
        // The number is sent as text, e.g. 42 becomes "42".
        master.put("dcrno", "" + dcr.dcrNo)
        master.put("dcrdate", dcr.dcrDate)
        master.put("dcrtime", dcr.dcrTime)
        master.put("visitby", userLevel)
        master.put("visitwith", dcr.dcrWith)
        master.put("msocode", dcr.msoCode)
        master.put("visitwithlevel", "")
        master.put("business", business)
        // A null coordinate is sent as 0.0.
        master.put("latitude", dcr.latitude ?: 0.0)
        master.put("longitude", dcr.longitude ?: 0.0)
        master.put("doctorid", dcr.doctorId)
        master.put("referencenumber", dcr.referenceNumber)
        master.put("doctorcomment", dcr.doctorComment)
        master.put("fmeobservation", dcr.fmeObservation)
        master.put("doctorcategory", dcr.doctorCategory)
        master.put("doctorlastmonthcategory", dcr.doctorLastMonthCategory)
        master.put("totalrxseen", dcr.totalRxSeen)
        master.put("acirxseen", dcr.aciRxSeen)
        master.put("investmenttype", dcr.investmentType)
        master.put("location", dcr.location)

        val details = JSONArray()
        // Each product becomes one DCRdetails object. Its gift, literature and sample lists become
        // arrays of code and quantity pairs.
        for (product in finalProducts) {
            val productObject = JSONObject()
            productObject.put("productcode", product.productCode)
            productObject.put("promote", product.productType)
            val gifts = JSONArray()
            product.giftList.orEmpty().forEach {
                gifts.put(JSONObject().put("giftcode", it.giftcode).put("giftqty", it.quantity))
            }
            val literatures = JSONArray()
            product.literatureList.orEmpty().forEach {
                literatures.put(JSONObject().put("literaturecode", it.literaturecode).put("literatureqty", it.quantity))
            }
            val samples = JSONArray()
            product.sampleList.orEmpty().forEach {
                samples.put(JSONObject().put("samplecode", it.samplecode).put("sampleqnty", it.quantity))
            }
            // An empty list is sent as an empty string rather than an empty array, e.g. a product
            // with no gifts carries "gifts": "".
            productObject.put("gifts", if (gifts.length() > 0) gifts else "")
            productObject.put("literatures", if (literatures.length() > 0) literatures else "")
            productObject.put("sample", if (samples.length() > 0) samples else "")
            details.put(productObject)
        }
        val data = JSONObject()
        // DCRmaster is a one-element array holding the master object.
        data.put("DCRmaster", JSONArray().put(master))
        data.put("DCRdetails", details)

        Utility.showProgressDialog(mContext, false, "DCR sync in progress...")
        // dcrNo is passed as its own argument alongside the JSON text.
        ApiService.create().syncDCRData(dcr.dcrNo, data.toString())
            .enqueue(object : Callback<GeneralReferenceResponse> {
                override fun onResponse(
                    call: Call<GeneralReferenceResponse>,
                    response: Response<GeneralReferenceResponse>
                ) {
                    Utility.hideProgressDialog()
                    val body = response.body()
                    // On success, the row is marked synced using the reference number the server
                    // returns, or the local one if it returns none. The screen closes whether or
                    // not that update succeeds.
                    if (response.raw().code == 200 && body != null && body.success == 1) {
                        val syncTime = syncTimeFormat.format(System.currentTimeMillis())
                        disposable.add(
                            Single.fromCallable {
                                db.DCRDao().updateSyncStateByReference(
                                    body.referencenumber ?: dcr.referenceNumber, syncTime, 1
                                )
                            }
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ finish() }, { finish() })
                        )
                    } else {
                        // On a rejection the DCR stays stored locally, and the screen still
                        // closes.
                        this@DcrPlaceActivity.errorToast(body?.getMessage() ?: "DCR saved; sync it later.")
                        finish()
                    }
                }

                override fun onFailure(call: Call<GeneralReferenceResponse>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@DcrPlaceActivity.errorToast("Error : ${t.message}")
                    finish()
                }
            })
    }

    /** Deletes the edited DCR and its stored products, then closes. */
    fun deleteExistingOrder() {
        // Without an edited DCR nothing is stored, so the screen simply closes.
        val dcr = existingDcrModel ?: return finish()
        val storedProducts = ArrayList(finalProducts.filter { it.id > 0 })
        disposable.add(
            Single.fromCallable {
                // Runs in the background. Rows from the screen with id > 0 are merged with the
                // table's rows for this dcrNo, matched by id so that none is deleted twice, and
                // the products go before the DCR itself.
                storedProducts.addAll(db.DCRProductsDao().getDCRProducts(dcr.dcrNo).filter { p -> storedProducts.none { it.id == p.id } })
                if (storedProducts.isNotEmpty()) db.DCRProductsDao().deleteAllProducts(storedProducts)
                db.DCRDao().deleteDCR(dcr)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Config.added = true
                    Utility.showShortToast(mContext, "DCR deleted")
                    finish()
                }, { errorToast(it.message ?: "DCR not deleted") })
        )
    }

    /** A stored product is deleted in the database first; the last one takes the DCR with it. */
    override fun onItemDeleteClicked(position: Int) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= finalProducts.size) return
        // On an edited DCR, removing its only product means removing the DCR as well.
        val lastOfStoredDcr = isEdit && finalProducts.size == 1
        AlertDialog.Builder(mContext)
            .setTitle(if (lastOfStoredDcr) "Delete product and DCR?" else "Delete product?")
            .setMessage(
                if (lastOfStoredDcr) "This is the last product, the DCR will be deleted too."
                else "Do you want to delete this product?"
            )
            .setPositiveButton("Yes") { _, _ ->
                val product = finalProducts[position]
                // A stored row is deleted in the database, and the listener chosen by
                // lastOfStoredDcr is handed the outcome. An unstored last row of an edited DCR
                // deletes the whole DCR, and any other unstored row is only dropped from the list.
                when {
                    product.id > 0 -> disposable.add(
                        Single.fromCallable { db.DCRProductsDao().deleteProduct(product) }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                if (lastOfStoredDcr) DcrDeleteConfirmListener(this)
                                else ProductDeleteConfirmListener(this, position)
                            )
                    )
                    lastOfStoredDcr -> deleteExistingOrder()
                    else -> {
                        finalProducts.removeAt(position)
                        DCRProductsRVAdapter.notifyItemRemoved(position)
                        binding.content.totalRelativeLayout.visibility =
                            if (finalProducts.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDestroy() {
        // Disposing stops pending database jobs and their main-thread callbacks.
        disposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code used to start AddDCRProductsActivity and matched again in onActivityResult.
         */
        const val ADD_PRODUCTS = 101
    }
}
