/*
 * Lets the user edit the gift requirement rows tied to one captured prescription image, then
 * writes them back to the local database as comma-joined columns. onCreate takes the record id,
 * image path and date either from Config.giftRequirementModel (when the "hasUpdate" extra is true)
 * or from intent extras. It shows the image and starts loadData, which builds the selectable
 * periods and reads products, doctors and gifts off the main thread; when they arrive,
 * loadExistingData splits an existing record into rows. Each row field is picked in
 * MultiSelectionSpinnerActivity, onActivityResult writes the pick into the row, and the save menu
 * action joins all rows into one update.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityGiftRequirementEditBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.model.MergedGiftRequirementData
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.GiftListItem
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter.AddRequirementRvAdapter
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File

class GiftRequirementEditActivity : AppCompatActivity() {
    lateinit var binding: ActivityGiftRequirementEditBinding
    lateinit var mContext: Context
    internal var TAG = GiftRequirementEditActivity::class.java.simpleName
    lateinit var uId: String
    lateinit var db: AppDatabase
    lateinit var subBusiness: String
    lateinit var existingGiftRequirementModel: GiftRequirementModel
    /**
     * Id of the record that updateGiftRequirement passes to the DAO as a string; it comes from the
     * existing model or from the "pid" extra, which defaults to 0.
     */
    private  var pId = 0
    lateinit var imgPath: String
    lateinit var date: String
    /**
     * True when editing the record held in Config.giftRequirementModel; it also gates
     * loadExistingData, so a new entry starts with one blank row.
     */
    var hasUpdate = false
    /**
     * Shared by all four pickers; onActivityResult tells them apart by the returned "type" extra,
     * not by this code.
     */
    val REQUEST_CODE_SEARCH = 123
    /**
     * One editable row. period holds the stored year-month value while periodName is its label
     * from Utility.parsePeriodToMonth; resourceName holds the picker's "name[value]" text.
     */
    inner class Requirement(
        var doctorId: String = "",
        var doctorName: String? = "",
        var productCode: String = "",
        var productName: String = "",
        var period: String = "",
        var periodName: String = "",
        var resourceName: String = ""
    )

    /**
     * Scratch fields filled by updateGiftRequirement; the doctor fields keep the last row's
     * values, which match every row because a doctor pick is applied to all rows.
     */
    var doctorName =""
    var doctorId =""
    /**
     * Starts with one blank row, and the adapter receives this same list, so changes made here
     * show after notifyDataSetChanged.
     */
    var requirements = arrayListOf<Requirement>()
    var productCode = ""
    var productName = ""
    private  var doctors  = mutableListOf<Doctor>()
    private var gifts  =mutableListOf<GiftListItem>()
    private  var products = mutableListOf<Product>()
    var period = ""
    var resourceName = ""
    private lateinit var periods: ArrayList<String>
    private lateinit var adapter: AddRequirementRvAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftRequirementEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Edit Details")

        // Hawk must be built before the get calls below; the check avoids building it twice.
        if (!Hawk.isBuilt()) Hawk.init(this).build()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get<Any>("UserID", "") as String
        hasUpdate = intent.getBooleanExtra("hasUpdate", false)
        requirements.add(Requirement())
        // On update the record is read from the static Config field, which must be set before this
        // screen starts; otherwise the "imgPath" and "date" extras are required, and a missing one
        // throws at the !!.
        if (hasUpdate) {
            existingGiftRequirementModel = Config.giftRequirementModel
            pId =  existingGiftRequirementModel.id
            imgPath = existingGiftRequirementModel.imgPath!!
            date = existingGiftRequirementModel.captureDate
        } else {
            pId = intent.getIntExtra("pid", 0)
            imgPath = intent.getStringExtra("imgPath")!!
            date = intent.getStringExtra("date")!!
        }

        val uri = Uri.fromFile(File(imgPath))
        Glide.with(this).load(uri).into(binding.prescriptionImageView)

        periods = arrayListOf()
        subBusiness = Hawk.get("subBusiness", "")

        // Results from loadData are delivered through the main-thread scheduler after background
        // queries, so they run after onCreate returns and the adapter below is already assigned.
        loadData()

        // Each click passes a type key that must match the branches in loadDoctorSelectionDialog
        // and onActivityResult.
        adapter = AddRequirementRvAdapter(mContext, requirements, object : AddRequirementRvAdapter.ClickListener {
            override fun onDoctorClick(item: Requirement, position: Int) {
                loadDoctorSelectionDialog("doctor", item, position)
            }

            override fun onProductClick(item: Requirement, position: Int) {
                loadDoctorSelectionDialog("product", item, position)
            }

            override fun onResourceClick(item: Requirement, position: Int) {
                loadDoctorSelectionDialog("resource", item, position)
            }

            override fun onPeriodClick(item: Requirement, position: Int) {
                loadDoctorSelectionDialog("period", item, position)
            }
        })
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter


        // A new row is refused while any row is incomplete, and it copies the first row's doctor
        // so all rows keep the same doctor.
        binding.addMoreButton.setOnClickListener {
            if (userInputNotDone()){
                Utility.showShortToast(mContext, "please input field before add new item")
                return@setOnClickListener
            }
            val model = Requirement()
            model.doctorId = requirements[0].doctorId
            model.doctorName = requirements[0].doctorName
            requirements.add(model)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(requirements.size - 1)
            // Posting waits for layout, so the outer scroll view can reach the newly added row.
            binding.srollView.post {
                binding.srollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
    /**
     * Returns true as soon as any row lacks a period, resource, doctor id or product code;
     * periodName and productName are not checked.
     */
    private fun userInputNotDone(): Boolean {
        var result = false
        for (i in 0 until requirements.size) {
            if (requirements[i].period.isEmpty() || requirements[i].period.isEmpty() || requirements[i].resourceName.isEmpty() || requirements[i].doctorId.isEmpty() || requirements[i].productCode.isEmpty()) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * Builds the picker list as label/value pairs; for a doctor the label is "name(code)" and the
     * value its id. The row position travels with the request so the result can target that row,
     * and an unknown type sends an empty list.
     */
    private fun loadDoctorSelectionDialog(type: String, item: Requirement, position: Int) {
        val intent = Intent(mContext, MultiSelectionSpinnerActivity::class.java)
        val list = arrayListOf<NameValueItem>()
        when (type) {
            "doctor" -> {
                for (i in 0 until doctors.size) list.add(
                    NameValueItem(
                        doctors[i].doctorName + "(" + doctors[i].doctorCode + ")",
                        doctors[i].doctorId.toString()
                    )
                )
            }
            "period" -> {
                for (i in 0 until periods.size) list.add(
                    NameValueItem(
                        Utility.parsePeriodToMonth(
                            periods[i]
                        ), periods[i]
                    )
                )
            }
            "resource" -> {
                for (i in 0 until gifts.size) list.add(
                    NameValueItem(
                        gifts[i].gIftName.toString(),
                        gifts[i].gIftID.toString()
                    )
                )
            }
            "product" -> {
                for (i in 0 until products.size) list.add(
                    NameValueItem(
                        products[i].productname.toString(),
                        products[i].productcode.toString()
                    )
                )
            }
        }
        intent.putParcelableArrayListExtra("listData", list)
        intent.putExtra("type", type)
        intent.putExtra("position", position)
        // The picker's answer comes back through onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_SEARCH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH) {
            // Relies on the picker returning "type" and "position" along with "name" and "values".
            // A doctor pick overwrites every row; other picks change only the row at position,
            // which defaults to 0.
            when (data!!.getStringExtra("type")) {
                "doctor" -> {
                    for (i in requirements.indices) {
                        requirements[i].doctorId = data.getStringExtra("values")!!
                        requirements[i].doctorName = data.getStringExtra("name")
                    }
                }

                "period" -> {
                    requirements[data.getIntExtra("position", 0)].period =
                        data.getStringExtra("values")!!
                    requirements[data.getIntExtra("position", 0)].periodName =
                        data.getStringExtra("name")!!
                }

                "resource" -> {
                    // Stored as name with the value in brackets, for example name "Pen" and value
                    // "7" give "Pen[7]".
                    requirements[data.getIntExtra("position", 0)].resourceName =
                        data.getStringExtra("name") + "[" + data.getStringExtra("values") + "]"
                }
                "product" -> {
                    requirements[data.getIntExtra("position", 0)].productCode =
                        data.getStringExtra("values")!!
                    requirements[data.getIntExtra("position", 0)].productName =
                        data.getStringExtra("name")!!
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // fromCallable defers each query until subscription, so none runs on the calling thread.
        val productSingle = Observable.fromCallable { db.productDao().getProductListBySubBusiness(subBusiness) }
        val doctorSingle = Observable.fromCallable { db.doctorDao().allDoctorList() }
        val resourceSingle = Observable.fromCallable { db.giftRequirementDao().getAllServerGiftItemList() }

        // The year-month string is read as four year digits then two month digits, for example
        // "202505" gives year 2025 and month 5.
        val systemYearMonth = Config.yearMonthFromSystemInDashboardFormat
        var monthOfYear = systemYearMonth
        monthOfYear = monthOfYear.substring(4, 6);
        val currentMonth = monthOfYear.toInt();
        var year = systemYearMonth
        year = year.substring(0, 4);
        var currentYear = year.toInt();

        // Offer the remaining months of this year, or all of next year in December
        var startingMonth = 1;
        // From "202505" the loop below adds 202506 through 202512; from "202412" the year moves on
        // and it adds 202501 through 202512.
        if (currentMonth == 12) {
            currentYear++
            startingMonth = 1;
        } else {
            startingMonth = currentMonth + 1;
        }
        for (i in startingMonth..12) {
            var numberformat = String.format("%02d", i);
            periods.add(currentYear.toString() + numberformat)
        }

        // zip waits for one item from each query and emits a single merged result; subscribeOn
        // runs the queries on a new thread and observeOn brings the result to the main thread.
        val combinedData = Observable.zip(
            productSingle, doctorSingle, resourceSingle
        ) { p, d, g -> MergedGiftRequirementData(p, d, g) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
        // On error the trace is only printed and the three lists stay empty, so the pickers show
        // nothing.
        combinedData.subscribeBy(
            onError = { it.printStackTrace() },
            onNext = {
                if (it.p.isNotEmpty()) products.addAll(it.p)
                if (it.d.isNotEmpty()) doctors.addAll(it.d)
                if (it.g.isNotEmpty()) gifts.addAll(it.g)
                loadExistingData()
            },
            onComplete = { println("Done!") }
        )
    }

    /**
     * Rebuilds rows from the record's comma-separated columns, pairing entries by index, so the
     * columns are expected to hold the same number of entries; productCode "A1, B2" with period
     * "202506,202507" gives two rows with trimmed values.
     */
    private fun loadExistingData() {
        if (hasUpdate && existingGiftRequirementModel.productCode.isNotEmpty()) {
            val pc = existingGiftRequirementModel.productCode.split(",").map { it.trim() }
            val pn = existingGiftRequirementModel.productName.split(",").map { it.trim() }
            val p = existingGiftRequirementModel.period.split(",").map { it.trim() }
            val r = existingGiftRequirementModel.resourceName.split(",").map { it.trim() }
            val dId = existingGiftRequirementModel.doctorId
            val dN = existingGiftRequirementModel.doctorName
            // Clearing drops the blank row added in onCreate before the stored rows are added.
            requirements.clear()
            for (i in pc.indices) {
                requirements.add(
                    Requirement(
                        dId!!,
                        dN,
                        pc[i],
                        pn[i],
                        p[i],
                        Utility.parsePeriodToMonth(p[i]),
                        r[i]
                    )
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Joins each column across rows with commas and then drops the trailing comma, for example
     * product codes A1 and B2 become "A1,B2," and then "A1,B2".
     */
    @SuppressLint("CheckResult")
    private fun updateGiftRequirement() {
        // The same completeness check as the add button, so every joined column holds one
        // non-empty entry per row for the checked fields.
        if (userInputNotDone()){
            Toast.makeText(mContext, "Please select all fields to update", Toast.LENGTH_SHORT).show()
            return
        }
        productCode = ""
        productName = ""
        period = ""
        resourceName = ""
        for (i in requirements.indices) {
            doctorId = requirements[i].doctorId
            doctorName = requirements[i].doctorName!!
            productCode += requirements[i].productCode + ","
            productName += requirements[i].productName + ","
            period += requirements[i].period + ","
            resourceName += requirements[i].resourceName + ","
        }
        productCode = productCode.substring(0, productCode.length - 1)
        productName = productName.substring(0, productName.length - 1)
        period = period.substring(0, period.length - 1)
        resourceName = resourceName.substring(0, resourceName.length - 1)
        // The update runs on a new thread; the toast and finish run on the main thread only after
        // it returns.
        val single: Single<Int> = Single.fromCallable {
            db.giftRequirementDao().updateGiftRequirement(
                pId.toString(), productCode, productName,
                doctorName, doctorId, period, resourceName, 1
            )
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        single.subscribe { _: Int ->
            Utility.showShortToast(mContext, "Gift Requirement saved successfully!")
            finish()
        }
    }

    /**
     * Home closes without saving, while save stays on screen if validation fails; every item is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_save -> {
                updateGiftRequirement()
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_priority supplies the action_save item handled above.
        menuInflater.inflate(R.menu.menu_priority, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
