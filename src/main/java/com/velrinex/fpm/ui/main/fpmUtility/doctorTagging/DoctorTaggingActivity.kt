/*
 * Lets the user match each doctor fetched from the server against a doctor stored in the local
 * database, or record a reason for not tagging, and then posts those choices back to the server.
 * onCreate reads the user id and level from Hawk and the category from the intent, starts the
 * local doctor load, wires the list adapter and fetches the remote list with Retrofit. Row actions
 * either launch MultiSelectionSpinnerActivity, whose result sets selectedDoctorId and
 * aciDoctorName, or open a reason dialog that sets selectedNotTagReason and the transfer fields.
 * All choices live on the FourPDoctor items in fourPDoctorList. getTaggedDoctorJson reads them
 * back for sync and for the unsaved-data prompts on back and home.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorTagging

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorTaggingBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.doctorTagging.District
import com.velrinex.fpm.model.httpResponse.doctorTagging.FourPDoctor
import com.velrinex.fpm.model.httpResponse.doctorTagging.FourPDoctorListResponse
import com.velrinex.fpm.model.httpResponse.doctorTagging.Level2FmeTaggingDoctor
import com.velrinex.fpm.model.httpResponse.doctorTagging.Upazilla
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.MultiSelectionSpinnerActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.CustomSearchableSpinner
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetched lists are appended to on each successful fetch and are never cleared here. Row indices
 * into fourPDoctorList are the shared key between the picker result, the reason dialog and the
 * adapter.
 */
class DoctorTaggingActivity : AppCompatActivity() {

    lateinit var binding: ActivityDoctorTaggingBinding
    private lateinit var adapter: DoctorTaggingRvAdapter

    /**
     * Taken from the intent extra "category", or "MSP" when it is absent. It is shown in the title
     * and sent with both the fetch and the sync requests.
     */
    lateinit var category: String
    /**
     * Read from Hawk key "UserID", falling back to an empty string.
     */
    lateinit var uId: String
    /**
     * When this equals "Level2", ignoring case, the picker labels gain the doctor's territory
     * code.
     */
    lateinit var userLevel: String
    lateinit var date: String
    lateinit var mContext: Context
    internal var TAG: String = this::class.java.simpleName
    var doctorName = ""
    var doctorId = ""
    /**
     * Rebuilt each time the reason dialog opens. Its click listener reaches the adapter through
     * this field to redraw the highlighted reason.
     */
    var reasonAdapter : ReasonAdapter? = null

    lateinit var db  : AppDatabase
    private lateinit var fourpDoctorFetchCall : Call<FourPDoctorListResponse>
    private lateinit var fourpDoctorSyncCall : Call<GeneralResponse>


    /**
     * The same instance is passed to the adapter, so items appended or edited here are what the
     * rows show after a notify.
     */
    var fourPDoctorList = arrayListOf<FourPDoctor>()
    /**
     * Filled from level2FmeTaggingDoctor in the fetch response and handed to the adapter by
     * reference.
     */
    private val taggedByOtherFme = arrayListOf<Level2FmeTaggingDoctor>()
    /**
     * Index 0 is a placeholder with an empty code, added before the server districts. The reason
     * dialog relies on that empty code to reject "no district".
     */
    var districtList = arrayListOf<District>()
    /**
     * Holds every upazilla from the server. The reason dialog shows only the ones whose
     * districtCode matches the chosen district.
     */
    var upazillaList = arrayListOf<Upazilla>()
    /**
     * Each of these two lists starts with a "Select ..." placeholder followed by the Utility
     * values. The dialog rejects the placeholder text by comparing strings.
     */
    var yearList =  arrayListOf<String>()
    var monthList =  arrayListOf<String>()
    /**
     * Local doctors from Room. They are the source of the picker's labels and values.
     */
    private  val doctors : MutableList<Doctor> = arrayListOf()
    /**
     * Picker items built from doctors on the first picker open and then reused. Doctors added to
     * doctors after that first build are not added here.
     */
    val list = arrayListOf<NameValueItem>()
    /**
     * Not-tagging reasons from doctorTaggingVerb in the fetch response, shown in the reason
     * dialog.
     */
    var reasonList : ArrayList<String> = arrayListOf()

    /**
     * This is registered as a field initializer because registerForActivityResult has to be called
     * before the activity is started. Only results of type "doctor" are handled. The "position"
     * extra is the index in fourPDoctorList that loadDoctorSelectionDialog sent, and it defaults
     * to 0 if missing.
     */
    private val searchIntentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val type = result.data?.getStringExtra("type")
                when (type) {
                    "doctor" -> {
                        val value = result.data?.getStringExtra("values")
                        val position = result.data!!.getIntExtra("position", 0)
                        // A row that already has a doctor asks for confirmation before being
                        // overwritten. "No" leaves both fields unchanged.
                        if (fourPDoctorList[position].selectedDoctorId.isNotEmpty()) {
                            val alertDialogBuilder = AlertDialog.Builder(mContext)
                            alertDialogBuilder.setCancelable(false)
                            alertDialogBuilder.setTitle("Alert !")
                            alertDialogBuilder.setMessage("This doctor already tagged with (${fourPDoctorList[position].aciDoctorName}). Do you want to change this?")
                            alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
                                fourPDoctorList[position].selectedDoctorId = value ?: ""
                                fourPDoctorList[position].aciDoctorName = result.data?.getStringExtra("name") ?: ""
                                adapter.notifyDataSetChanged()
                            }
                            alertDialogBuilder.setNegativeButton("No") { dialog, which ->
                                dialog.cancel()
                            }
                            alertDialogBuilder.show()
                        } else {
                            // Unlike the confirm branch, a missing values extra is not mapped to
                            // an empty string here.
                            fourPDoctorList[position].selectedDoctorId = value!!
                            fourPDoctorList[position].aciDoctorName = result.data?.getStringExtra("name") ?: ""
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorTaggingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Hawk has to be built before the Hawk.get calls below read the user id and level.
        if (!Hawk.isBuilt()) Hawk.init(this).build()

        mContext = this
        db = AppDatabase.getDatabase(mContext)!!

        uId = Hawk.get("UserID", "")
        userLevel = Hawk.get("userlevel", "")
        category = intent.getStringExtra("category") ?: "MSP"
        supportActionBar!!.title = "$category Doctor Tagging"

        yearList.add("Select year")
        yearList.addAll(Utility.yearList())
        monthList.add("Select month")
        monthList.addAll(Utility.monthList())

        // loadData delivers its result through the main-thread scheduler, so the callback runs
        // after onCreate returns and the adapter it notifies has already been assigned.
        loadData()


        // The same fourPDoctorList instance fills both of the first two list parameters.
        adapter = DoctorTaggingRvAdapter(
            mContext,
            fourPDoctorList,
            fourPDoctorList,
            taggedByOtherFme,
            object : DoctorTaggingRvAdapter.ClickListener {
                override fun onAciDoctorFind(item: FourPDoctor, position: Int) {
                    loadDoctorSelectionDialog(item, position)
                }

                override fun onTagButtonClicked(item: FourPDoctor, position: Int) {
                    // The adapter's position is ignored. The index in the full fourPDoctorList is
                    // found by doctor4PCode, which matches the index notTagReasonAlert writes to.
                    notTagReasonAlert(fourPDoctorList.indexOfFirst { it.doctor4PCode == item.doctor4PCode })
                }

            },
            category,
            userLevel,
            uId
        )

        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter


        checkInternetAndLoad()

        binding.retryButton.setOnClickListener {
            // Retry reruns the network check and, when online, the whole fetch.
            checkInternetAndLoad()
        }

        binding.doctorSearchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke. filter is nullable, so nothing happens when the
                // adapter returns none.
                adapter.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * The fetch starts only when Utility reports a network. Otherwise netLinearLayout is shown
     * with the offline message and nothing is requested.
     */
    private fun checkInternetAndLoad() {
        if (Utility.isNetworkAvailable(mContext)) {
            binding.netLinearLayout.visibility = View.GONE
            requestFourPDoctorList()
        } else {
            binding.problemTextView.text = "No internet available. Connect to internet."
            binding.netLinearLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the picker its items, the type tag used by searchIntentLauncher, the row's index in
     * fourPDoctorList and a hint made from the 4P doctor's name, degree and address. For example,
     * a doctor with mioDoctorcode 12, doctorCode D5 and territoryCode T3 at Level2 gets the first
     * line "SL: 12, Code: D5, TTY : T3", followed by lines for name, speciality and address. The
     * item's value is the doctorId as text.
     */
    private fun loadDoctorSelectionDialog(item: FourPDoctor, position: Int) {
        val intent = Intent(mContext, MultiSelectionSpinnerActivity::class.java)
        if (list.isEmpty()) {
            for (i in doctors.indices) {
                list.add(
                    NameValueItem(
                        "SL: ${doctors[i].mioDoctorcode}, Code: ${doctors[i].doctorCode}${if(userLevel.equals("Level2", true)) ", TTY : ${doctors[i].territoryCode}" else ""}\n${doctors[i].doctorName}\n${doctors[i].speciality}\n${doctors[i].doctorAddress}",
                        "${doctors[i].doctorId}"
                    )
                )
            }
        }
        intent.putParcelableArrayListExtra("listData", list)
        intent.putExtra("type", "doctor")
        val selectedPosition = fourPDoctorList.indexOfFirst { it.doctor4PCode == item.doctor4PCode }
        intent.putExtra("position", selectedPosition)
        intent.putExtra("hint", "${item.doctorName}(${item.doctorDegree})\n${item.doctorAddress}")
        searchIntentLauncher.launch(intent)
    }

    /**
     * Reads all doctors on a new thread and appends them on the main thread. An empty result
     * changes nothing.
     */
    private fun loadData() {
        Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                if (list.isNotEmpty()) {
                    doctors.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * The sync item posts directly. Home asks first when at least one row is tagged: "Yes" syncs,
     * which finishes only after the server accepts, and "No" finishes without syncing. Every item,
     * including unmatched ones, returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sync -> syncTaggedDoctor()
            android.R.id.home -> {
                if (getTaggedDoctorJson().size() > 0) {
                    val alertDialogBuilder = AlertDialog.Builder(mContext)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setTitle("Alert !")
                    alertDialogBuilder.setMessage("You have tagged some doctors. Data will be lost if you back before sync. Do you want to sync before back ?")
                    alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
                        syncTaggedDoctor()
                    }
                    alertDialogBuilder.setNegativeButton("No") { dialog, which ->
                        dialog.cancel()
                        finish()
                    }
                    alertDialogBuilder.show()
                } else {
                    finish()
                }
            }

        }
        return true
    }


    /**
     * Mirrors the home handling but leaves through the back dispatcher rather than finish(). With
     * nothing tagged, it leaves at once.
     */
    override fun onBackPressed() {
        if (getTaggedDoctorJson().size() > 0) {
            val alertDialogBuilder = AlertDialog.Builder(mContext)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setTitle("Alert !")
            alertDialogBuilder.setMessage("You have tagged some doctors. Data will be lost if you back before sync. Do you want to sync before back ?")
            alertDialogBuilder.setPositiveButton("Yes") { dialog, which ->
                syncTaggedDoctor()
            }
            alertDialogBuilder.setNegativeButton("No") { dialog, which ->
                dialog.cancel()
                super.getOnBackPressedDispatcher().onBackPressed()
            }
            alertDialogBuilder.show()
        } else {
            super.getOnBackPressedDispatcher().onBackPressed()
        }
    }


    /**
     * A row is included when it has a chosen doctor, a not-tagging reason, or both. Each object
     * carries fourpDoctorId, aciDoctorId, notTaggingReason, level1 and a nested
     * transferInformation with district code, upazilla code and a date of the form "month year".
     * For example, month M and year Y give "M Y", and a row with both fields empty gives a single
     * space.
     */
    private fun getTaggedDoctorJson(): JsonArray {
        val alJsonArray = JsonArray()
        for (i in fourPDoctorList.indices) {
            if (fourPDoctorList[i].selectedDoctorId.isNotEmpty() || fourPDoctorList[i].selectedNotTagReason.isNotEmpty()) {
                val jsonObject = JsonObject()
                try {
                    jsonObject.addProperty("fourpDoctorId", fourPDoctorList[i].doctor4PCode)
                    jsonObject.addProperty("aciDoctorId", fourPDoctorList[i].selectedDoctorId)
                    jsonObject.addProperty("notTaggingReason", fourPDoctorList[i].selectedNotTagReason)
                    jsonObject.addProperty("level1", fourPDoctorList[i].level1)
                    val transferObject = JsonObject()
                    transferObject.addProperty("districtCode", fourPDoctorList[i].transferDistrict)
                    transferObject.addProperty("upazillaCode", fourPDoctorList[i].transferUpazilla)
                    transferObject.addProperty("date", fourPDoctorList[i].transferMonth + " " + fourPDoctorList[i].transferYear)
                    jsonObject.add("transferInformation", transferObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                alJsonArray.add(jsonObject)
            }
        }
        return alJsonArray
    }


    /**
     * The menu is inflated from menu_orders, and onOptionsItemSelected handles its action_sync
     * item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_orders, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows the progress layout and enqueues the fetch. Retrofit delivers the callbacks on the
     * main thread, so the views are updated directly.
     */
    private fun requestFourPDoctorList(){
        fourpDoctorFetchCall = ApiService.create().getFourPDoctorList(uId, userLevel, category)
        binding.progressLayout.visibility = View.VISIBLE
        fourpDoctorFetchCall.enqueue(object : Callback<FourPDoctorListResponse> {
            override fun onResponse(
                call: Call<FourPDoctorListResponse>,
                response: Response<FourPDoctorListResponse>
            ) {
                // Only HTTP status 200 counts as a server reply. Any other code, including other
                // 2xx codes, shows the server error message.
                if(response.raw().code == 200) {
                    if(response.body()!!.success == 1){
                        if(response.body() != null && response.body()!!.fourPDoctorList != null){
                            // This local val shadows the field, which is why the append below
                            // names the activity's list explicitly.
                            val fourPDoctorList = response.body()!!.fourPDoctorList
                            this@DoctorTaggingActivity.fourPDoctorList.addAll(fourPDoctorList!!)
                            // The placeholder goes in before the server districts so that it sits
                            // at index 0 of the district spinner.
                            districtList.add(District().apply { districtCode = "";districtName = "Select district" })
                            districtList.addAll(response.body()!!.district!!)
                            upazillaList.addAll(response.body()!!.upazilla!!)
                            adapter.notifyDataSetChanged()
                            binding.progressLayout.visibility = View.GONE
                        } else {
                            binding.problemTextView.text = "No doctor found."
                            binding.netLinearLayout.visibility = View.VISIBLE
                            binding.progressLayout.visibility = View.GONE
                        }
                        // Reasons and other-FME tags are added whenever success is 1, even when
                        // the response had no doctor list.
                        response.body()?.doctorTaggingVerb?.let {
                            reasonList.addAll(it)
                        }
                        response.body()?.let {
                            it.level2FmeTaggingDoctor?.let {
                                taggedByOtherFme.addAll(it)
                            }
                        }
                    } else {
                        binding.problemTextView.text = "No doctor found."
                        binding.netLinearLayout.visibility = View.VISIBLE
                        binding.progressLayout.visibility = View.GONE
                    }
                } else {
                    binding.progressLayout.visibility = View.GONE
                    binding.problemTextView.text = "Something went wrong in server!!!"
                    binding.netLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<FourPDoctorListResponse>, t: Throwable) {
                binding.progressLayout.visibility = View.GONE
                binding.problemTextView.text = "Something went wrong in server!!!"
                binding.netLinearLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Sends only the rows that getTaggedDoctorJson collects, posted as a JSON string together with
     * uId and category. On HTTP 200 with success 1, it toasts and finishes, so the in-memory tags
     * are dropped only after the server accepts them. A 200 reply with another success value just
     * hides the progress layout.
     */
    private fun syncTaggedDoctor() {
        val tagDoctorJson = getTaggedDoctorJson()
        if (tagDoctorJson.size() > 0) {
            // The network is checked before a call is created, so nothing is enqueued while
            // offline.
            if(!Utility.isNetworkAvailable(mContext)) {
                Utility.showLongToast(mContext, "No internet connected")
                return
            }
            fourpDoctorSyncCall = ApiService.create().postFourPTaggedDoctorList(uId, tagDoctorJson.toString(), category)
            binding.progressLayout.visibility = View.VISIBLE
            fourpDoctorSyncCall.enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    binding.progressLayout.visibility = View.GONE
                    if(response.raw().code == 200) {
                        if(response.body()!!.success == 1){
                            Utility.showLongToast(mContext, "Data synchronized successfully")
                            finish()
                        }
                    } else {
                        Utility.showLongToast(mContext, "Something went wrong in server!!!")
                    }
                }
                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    binding.progressLayout.visibility = View.GONE
                    this@DoctorTaggingActivity.errorToast("Error : ${t.message}")
                }
            })
        } else {
            // With no tagged rows, an alert is shown and no request is made.
            Utility.showAlertDialog(mContext, "Error !", "No data to synchronized.")
        }
    }

    /**
     * Dialog selections are held in local variables captured by the listeners. They are copied
     * onto fourPDoctorList[position] only when Ok passes validation. Cancel leaves the row as it
     * was.
     */
    private fun notTagReasonAlert(position: Int) {
        var reason = ""
        var selectedDistrict = ""
        var selectedUpazilla = ""
        var selectedYear = ""
        var selectedMonth = ""
        var selectedDistrictName = ""
        var selectedUpazillaName = ""
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.layout_not_tag_reason, null)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(mContext)
        dialog.setView(view)
        dialog.setCancelable(true)
        val recyclerView = view.findViewById<RecyclerView>(R.id.reasonRecyclerView)
        val constraintLayout = view.findViewById<ViewGroup>(R.id.transferInfoCl)
        val districtSpn = view.findViewById<CustomSearchableSpinner>(R.id.districtSpinner)
        val upazillaSpn = view.findViewById<CustomSearchableSpinner>(R.id.upazillaSpinner)
        val yearSpn = view.findViewById<CustomSearchableSpinner>(R.id.yearSpinner)
        val monthSpn = view.findViewById<CustomSearchableSpinner>(R.id.monthSpinner)
        val upazillas = arrayListOf<Upazilla>()
        // selectedReason lives on ReasonAdapter itself rather than on an instance, so it is
        // cleared before each dialog. The click listener below sets it and redraws.
        ReasonAdapter.selectedReason = ""
        reasonAdapter = ReasonAdapter(mContext, reasonList, object : ReasonAdapter.ReasonClickListener {
            override fun itemOnClick(skipReason: String, position: Int) {
                ReasonAdapter.selectedReason = skipReason
                reason = skipReason
                reasonAdapter?.notifyDataSetChanged()
                // Transfer details are only asked for when the doctor moved out of the territory
                if(reason.equals("Transferred from my territory", true)){
                    constraintLayout.visibility = View.VISIBLE
                } else {
                    constraintLayout.visibility = View.GONE
                }
            }
        })
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = reasonAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val districtAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, districtList)
        districtSpn.adapter = districtAdapter
        districtSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                // Picking a district stores its code and name, then rebuilds the upazilla choices
                // as a placeholder plus only those upazillaList entries whose districtCode equals
                // the chosen code. A new adapter is set each time, so upazillas chosen under a
                // previous district are no longer listed.
                selectedDistrict = districtList[pos].districtCode ?: ""
                selectedDistrictName = districtList[pos].districtName ?: ""
                upazillas.clear()
                upazillas.add(Upazilla().apply { districtCode = ""; upazillaCode = ""; upazillaName = "Select Upazilla" })
                upazillas.addAll(upazillaList.filter { it.districtCode == selectedDistrict })
                val upazillaAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, upazillas)
                upazillaSpn.adapter = upazillaAdapter
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        upazillaSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                // The index refers to the rebuilt upazillas list, not upazillaList.
                selectedUpazilla = upazillas[pos].upazillaCode ?: ""
                selectedUpazillaName = upazillas[pos].upazillaName ?: ""
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        val yearAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, yearList)
        districtSpn.adapter = districtAdapter
        yearSpn.adapter = yearAdapter
        yearSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                // The year's text is stored as is, so the placeholder arrives as "Select year" and
                // is rejected on Ok.
                selectedYear = yearList[pos]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        val monthAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, monthList)
        monthSpn.adapter = monthAdapter
        monthSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                selectedMonth = monthList[pos]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }
        // Passing null here and setting the click listener after show() keeps the dialog open when
        // validation fails. getButton returns the buttons only once the dialog is shown.
        dialog.setPositiveButton("Ok", null)
        dialog.setNegativeButton("Cancel", null)
        val alertDialog = dialog.create()
        alertDialog.show()
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setOnClickListener {
            // A reason must be chosen. Transfer details are checked only for the transfer reason.
            if(reason.isEmpty()){
                Toast.makeText(this,"Please select a reason", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if(reason.equals("Transferred from my territory", true))
            {
                // selectedDistrict holds a code, and the placeholder's code is empty, so the
                // isEmpty test is what rejects "no district".
                if(selectedDistrict.isEmpty() || selectedDistrict.equals("Select district",true)){
                    Toast.makeText(this,"Please select district", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The upazilla placeholder also has an empty code, so isEmpty catches it.
                if(selectedUpazilla.isEmpty() || selectedUpazilla.equals("Select upazilla",true)){
                    Toast.makeText(this,"Please select upazilla", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if(selectedYear.isEmpty() || selectedYear.equals("Select year",true)){
                    Toast.makeText(this,"Please select year", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if(selectedMonth.isEmpty() || selectedMonth.equals("Select month",true)){
                    Toast.makeText(this,"Please select month", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // Transfer fields are written for every reason, holding whatever the spinners last
            // reported, even while the transfer section was hidden.
            fourPDoctorList[position].selectedNotTagReason = reason
            fourPDoctorList[position].transferDistrict = selectedDistrict
            fourPDoctorList[position].transferDistrictName = selectedDistrictName
            fourPDoctorList[position].transferUpazilla = selectedUpazilla
            fourPDoctorList[position].transferUpazillaName = selectedUpazillaName
            fourPDoctorList[position].transferYear = selectedYear
            fourPDoctorList[position].transferMonth = selectedMonth
            // The list is redrawn, because position indexes the full list, not the filtered one.
            adapter.notifyDataSetChanged()
            alertDialog.dismiss()
        }
        // Cancel closes the dialog without touching the row.
        negativeButton.setOnClickListener{
            alertDialog.cancel()
        }
    }
}
