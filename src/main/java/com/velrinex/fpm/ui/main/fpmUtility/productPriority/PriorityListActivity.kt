/*
 * Lets the user set an ordered list of priority products for one doctor, kept in the local
 * database. onCreate reads the doctor's details from the Intent and settings from Hawk, and builds
 * as many blank rows as the stored maxInput. It then fills the leading rows from the doctor's
 * stored products on a background thread and hands them, with the choice lists parsed in loadData,
 * to PriorityRVAdapter. Saving drops incomplete rows, marks stored products no longer shown as
 * deleted, refuses duplicate product codes, then updates or inserts the remaining rows. Each
 * database write reports back on the main thread, and the activity finishes once the count of
 * finished writes reaches the number of rows.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityPriorityBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.productPriority.Callobjective
import com.velrinex.fpm.model.httpResponse.productPriority.Dailyrx
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.model.httpResponse.productPriority.Productlist
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

class PriorityListActivity : AppCompatActivity(), PriorityRVAdapter.ItemClickListener {
    lateinit var priorityRVAdapter: PriorityRVAdapter
    val TAG = "PriorityListActivity"
    lateinit var mContext: Context

    /**
     * Counts finished row writes from saveNewOrUpdateProducts and checkCurrentStatus; the activity
     * finishes when it equals tempPriorityList.size. It is never reset, so it counts every write
     * since the activity was created.
     */
    var tempCount = 0
    /**
     * Number of rows to show; onCreate replaces it with the stored value (0 when none is stored)
     * and counts it down to 0 while building the rows.
     */
    private var maxInput = 1L

    internal lateinit var db: AppDatabase

    var productList: MutableList<Productlist> = mutableListOf()
    var dailyRxList: MutableList<Dailyrx> = mutableListOf()
    var callObjectiveList: MutableList<Callobjective> = mutableListOf()
    /**
     * The rows on screen, in order; this same list object is passed to PriorityRVAdapter, and
     * saveProducts works on it directly.
     */
    var tempPriorityList: MutableList<DoctorProductData> = mutableListOf()
    /**
     * The stored products as loaded, cut to the number of rows; saveProducts compares against it
     * to find products the user took off the screen.
     */
    private var doctorProductList:MutableList<DoctorProductData> = mutableListOf()
    /**
     * Rebuilt on every save: stored products whose product code no longer appears in any kept row.
     */
    private var removedProductList:MutableList<DoctorProductData> = mutableListOf()

    /**
     * Set from the spinner selection; saveProducts reads the spinner's selected item directly.
     */
    private lateinit var hit: String
    var hitList: ArrayList<String> = arrayListOf()

    internal lateinit var doctorName: String
    internal lateinit var speciality: String
    private lateinit var monthelyPatient: String
    internal lateinit var doctorCode: String
    internal lateinit var  doctorId : String


    internal lateinit var uId: String
    internal lateinit var IMEI: String
    internal lateinit var business: String
    internal lateinit var levelCode: String

    lateinit var binding: ActivityPriorityBinding

    /**
     * Called back by the adapter when a row's text field is clicked; it only closes the soft
     * keyboard for that field.
     */
    override fun onItemClicked(v: AutoCompleteTextView) {
        // Hide Keyboard only
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Hides the keyboard when a touch lifts or moves outside the focused EditText. The touch is
     * moved into the field's parent coordinates: with the field at left 16, right 216 and screen x
     * 116, a touch at rawX 300 gives x = 300 + 16 - 116 = 200, inside, so the keyboard stays; rawX
     * 400 gives 300, past right, so it hides.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom)
                (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    window.decorView.applicationWindowToken,
                    0
                )
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    // View Pump initialization
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPriorityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Set Product Priority")

        mContext = this
        // Hawk must be built before the Hawk.get calls below and in loadData.
        if (!Hawk.isBuilt()) {
            Hawk.init(mContext).build()
        }

        // Throws here if the database helper returns null.
        db =  AppDatabase.getDatabase(mContext)!!

        // Each extra is required; a missing one throws and the screen never opens.
        doctorName = intent.getStringExtra("doctorName")!!
        speciality = intent.getStringExtra("speciality")!!
        monthelyPatient = intent.getStringExtra("monthelyPatient")!!
        doctorCode = intent.getStringExtra("doctorCode")!!
        doctorId = intent.getStringExtra("_doctorId")!!

        binding.content.doctorNameTextView.text = doctorName
        binding.content.doctorSpecialityTextView.text = "Speciality: $speciality"
        binding.content.monthlyPatientTextView.text = "$monthelyPatient patient/Month"

        uId = Hawk.get("UserID", "")
        IMEI = Hawk.get("DeviceId", "")
        business = Hawk.get("business", "")
        levelCode = Hawk.get("levelCode", "")
        // With no stored value the default is 0, so no rows are built and the list stays empty.
        maxInput = Hawk.get("maxInput", 0L)

        // Spinner choices: "0", then 50 to 100 in steps of 5, giving 12 entries: 0, 50, 55, …,
        // 100.
        hitList.add("0")
        for (i in 50..100 step 5){
            hitList.add("$i")
        }
        val hitAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext,
            android.R.layout.simple_list_item_1,
            hitList
        )

        binding.content.hitSpinner.adapter = hitAdapter

        binding.content.hitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                i: Int,
                l: Long
            ) {
                if (hitList[i] != "") {
                    hit = hitList[i]
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        // loadData runs synchronously, so the choice lists exist before the database callback
        // builds the adapter.
        loadData()

        // Blank rows use empty strings rather than null so the isEmpty checks in saveProducts can
        // use !! and treat these rows as not filled in. NEW_DATA_NOT_SYNCED sends them down the
        // insert branch of saveNewOrUpdateProducts.
        while(maxInput>0){
            val doctorProductData = DoctorProductData()

            doctorProductData.productCode = ""
            doctorProductData.brandCode = ""
            doctorProductData.smsCode = ""
            doctorProductData.callObjectiveId = ""
            doctorProductData.doctorId = ""
            doctorProductData.targetRx = ""
            doctorProductData.productSL = ""
            doctorProductData.numMoleculeTherapyRx = ""
            doctorProductData.presentRx = ""
            doctorProductData.status = DoctorProductStatus.NEW_DATA_NOT_SYNCED.value

            tempPriorityList.add(doctorProductData)
            maxInput-=1
        }

        // get data
        Single.fromCallable {
            // Reads the doctor's stored products on a new thread and handles them on the main
            // thread. Only as many stored products as there are rows go into doctorProductList, so
            // any extra stored products are never compared or marked deleted on save.
            db.doctorPriorityProductDao().getProductbyDoctor(doctorId)
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                doctorProductList.addAll(list.take(tempPriorityList.size))

                // Stored products fill the rows from the top in stored order; with 5 rows and 3
                // stored products, rows 0 to 2 take stored values and rows 3 and 4 stay blank. The
                // !! calls throw if a stored product has null in any of those fields.
                for (i in tempPriorityList.indices){
                    if(i<list.size){
                        tempPriorityList[i].id = list[i].id
                        tempPriorityList[i].productCode = list[i].productCode!!
                        tempPriorityList[i].brandCode = list[i].brandCode!!
                        tempPriorityList[i].smsCode = list[i].smsCode!!
                        tempPriorityList[i].doctorId = list[i].doctorId!!
                        tempPriorityList[i].callObjectiveId = list[i].callObjectiveId!!
                        tempPriorityList[i].targetRx = list[i].targetRx!!
                        tempPriorityList[i].productSL = list[i].productSL!!
                        tempPriorityList[i].status = list[i].status
                        tempPriorityList[i].hit = list[i].hit
                        tempPriorityList[i].numMoleculeTherapyRx = list[i].numMoleculeTherapyRx
                        tempPriorityList[i].presentRx = list[i].presentRx
                    }
                }

                // The adapter is built only after loading, so its first layout already shows the
                // filled rows.
                priorityRVAdapter = PriorityRVAdapter(
                    mContext,
                    tempPriorityList,
                    callObjectiveList,
                    productList,
                    dailyRxList
                )
                val layoutManager = LinearLayoutManager(this)
                binding.content.priorityRecyclerView.layoutManager = layoutManager
                binding.content.priorityRecyclerView.isNestedScrollingEnabled = false
                priorityRVAdapter.setClickListener(this)
                binding.content.priorityRecyclerView.adapter = priorityRVAdapter

                // Selects the spinner entry equal to the first stored product's hit; a value not
                // in hitList leaves the spinner on its first entry, "0".
                if(list.isNotEmpty() && list[0].hit!=null && list[0].hit!!.isNotEmpty()){
                    for(i in hitList.indices){
                        if(hitList[i]==list[0].hit){
                            binding.content.hitSpinner.setSelection(i)
                            break
                        }
                    }
                }
            }




    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_add_priority_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Going up returns RESULT_CANCELED and writes nothing.
            setResult(RESULT_CANCELED, Intent())
            finish()
        } else if (id == R.id.action_save) {
            saveProducts()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Validates and writes the rows. A row missing product, target Rx, call objective, molecule
     * therapy Rx or present Rx is dropped; if nothing is left to save or delete, or two kept rows
     * share a product code, the rows are put back and a toast is shown. Otherwise removed products
     * are marked deleted first and the kept rows are written afterwards.
     */
    private fun saveProducts() {
        val removeList = mutableListOf<DoctorProductData>()
        removedProductList.clear()

        for(i in tempPriorityList){
            if (i.productCode!!.isEmpty() || i.targetRx!!.isEmpty() || i.callObjectiveId!!.isEmpty() || i.numMoleculeTherapyRx!!.isEmpty() || i.presentRx!!.isEmpty()){
                removeList.add(i)
            }

            // Every row, including those about to be dropped, takes the one spinner value, so all
            // of the doctor's products share a single hit.
            i.hit = binding.content.hitSpinner.selectedItem.toString()
        }

        // The rows on screen come back whenever the save is refused, so screen and list stay alike.
        val shownList = tempPriorityList.toList()
        // removeAll keeps the order of the remaining rows; their serials are later taken from this
        // order.
        tempPriorityList.removeAll(removeList)

        // Matching is by product code, not id: if a row loaded with product A now holds product B,
        // stored A is marked deleted and the row, keeping A's id, is written with B.
        for (i in doctorProductList){
            var found = false
            for(j in tempPriorityList){
                if(i.productCode==j.productCode){
                    found = true
                }
            }
            if(!found){
                removedProductList.add(i)
            }
        }

        // Save
        if(removedProductList.size<1 && tempPriorityList.size<1){
            tempPriorityList.addAll(shownList)
            Utility.showShortToast(mContext, "Please add product to save")
        }else{
            // HashSet.add returns false for a code already seen, so rows A, B, A give two unique
            // rows against three kept rows and the save is refused.
            val s: MutableSet<String?> = HashSet()
            val duplicateRemovedList = mutableListOf<DoctorProductData>()

            for (i in tempPriorityList) {
                if (s.add(i.productCode)) {
                    duplicateRemovedList.add(i)
                }
            }

            if(duplicateRemovedList.size<tempPriorityList.size){
                tempPriorityList.clear()
                tempPriorityList.addAll(shownList)
                Utility.showShortToast(mContext, "Duplicate product found")
            }else{
                // Each deletion callback runs on the main thread, so the increments of this
                // captured counter happen one at a time; only the last callback moves on, so rows
                // are written only after every deletion has finished.
                var removeCount = 0
                if(removedProductList.size>0){
                    for(i in removedProductList.indices){
                        Single.fromCallable {
                            // The removed product's row stays in the database and only its status
                            // changes, looked up by its id.
                            db.doctorPriorityProductDao().updateProduct(
                                removedProductList[i].id.toString(),
                                DoctorProductStatus.PRODUCT_DELETED_FROM_LOCAL.value
                            )
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { updatedRows ->
                                Log.e(TAG, "Removed product status updated -- $updatedRows")

                                removeCount+=1

                                if(removeCount==removedProductList.size){
                                    // When every kept row was dropped or removed, marking the
                                    // deletions completes the save.
                                    if(tempPriorityList.size<1){
                                        Utility.showShortToast(mContext, "Saved Successfully!!!")
                                        finish()
                                    }else{
                                        saveNewOrUpdateProducts()
                                    }
                                }
                            }
                    }
                }else{
                    saveNewOrUpdateProducts()
                }
            }
        }
    }

    /**
     * Writes each kept row with serial i + 1 in screen order; rows A, blank, B become A = "1" and
     * B = "2" after the blank row is dropped. A row whose status is already NOT_UPDATED_IN_SERVER
     * is updated by id; any other row is inserted.
     */
    private fun saveNewOrUpdateProducts(){
        if(removedProductList.size>0 && tempPriorityList.size<1){
            Utility.showShortToast(mContext, "Saved Successfully!!!")
            finish()
        }else{
            for (i in tempPriorityList.indices) {
                if(tempPriorityList[i].status==DoctorProductStatus.NOT_UPDATED_IN_SERVER.value){
                    tempPriorityList[i].status = DoctorProductStatus.NOT_UPDATED_IN_SERVER.value
                    tempPriorityList[i].productSL = "${i+1}"

                    Single.fromCallable {
                        db.doctorPriorityProductDao()
                            .updateProduct(
                                tempPriorityList[i].id.toString(),
                                tempPriorityList[i].productCode!!,
                                tempPriorityList[i].brandCode!!,
                                tempPriorityList[i].smsCode!!,
                                tempPriorityList[i].callObjectiveId!!,
                                tempPriorityList[i].productSL!!,
                                tempPriorityList[i].targetRx!!,
                                tempPriorityList[i].hit!!,
                                tempPriorityList[i].numMoleculeTherapyRx!!,
                                tempPriorityList[i].presentRx!!,
                                tempPriorityList[i].status.toString(),
                            )
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updatedRows ->
                            Log.e(TAG, "Saved Successfully!!! $updatedRows")

                            tempCount += 1

                            // Finishes once the write count reaches the number of rows; each row
                            // adds one when its write returns.
                            if (tempCount == tempPriorityList.size) {

                                Utility.showShortToast(mContext, "Saved Successfully!!!")
                                finish()
                            }

                        }
                }else{

                    // Rows being inserted get the doctor's id, since blank rows start with an
                    // empty doctorId, and are given NOT_UPDATED_IN_SERVER.
                    tempPriorityList[i].status = DoctorProductStatus.NOT_UPDATED_IN_SERVER.value
                    tempPriorityList[i].doctorId = doctorId
                    tempPriorityList[i].productSL = "${i+1}"

                    Single.fromCallable {
                        // Rows loaded from the database keep their id here, so whether this
                        // replaces the stored row depends on how the DAO's insert handles an
                        // existing id.
                        db.doctorPriorityProductDao().addProduct(tempPriorityList[i])
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { rowId ->
                            Log.e(TAG, "$rowId products <-- Saved Successfully!!!")

                            tempCount += 1

                            if (tempCount == tempPriorityList.size) {
                                Utility.showShortToast(mContext, "Saved Successfully!!!")
                                finish()
                            }

                        }
                }

            }
        }
    }

    /**
     * Chooses between insert and update for one row by reading its stored copy by id: a copy
     * marked PRODUCT_DELETED_FROM_LOCAL is inserted again, and anything else, including no stored
     * copy, is updated. Either way the row gets NOT_UPDATED_IN_SERVER, the given serial and one
     * count towards tempCount.
     */
    private fun checkCurrentStatus(doctorProductData: DoctorProductData, serial:String){
        // check product along with status
        Single.fromCallable {
            db.doctorPriorityProductDao().checkProduct(doctorProductData.id.toString())
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{ storedProduct ->
                if(storedProduct != null && storedProduct.status == DoctorProductStatus.PRODUCT_DELETED_FROM_LOCAL.value){
                    // add product
                    doctorProductData.status = DoctorProductStatus.NOT_UPDATED_IN_SERVER.value
                    doctorProductData.productSL = serial

                    Single.fromCallable {
                        db.doctorPriorityProductDao().addProduct(doctorProductData)
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { rowId ->
                            Log.e(TAG, "Product Added Successfully!!! $rowId")

                            tempCount += 1

                            if (tempCount == tempPriorityList.size) {
                                Utility.showShortToast(mContext, "Saved Successfully!!!")
                                finish()
                            }

                        }
                }else{
                    // update product
                    doctorProductData.status = DoctorProductStatus.NOT_UPDATED_IN_SERVER.value
                    doctorProductData.productSL = serial

                    Single.fromCallable {
                        db.doctorPriorityProductDao()
                            .updateProduct(
                                doctorProductData.id.toString(),
                                doctorProductData.productCode!!,
                                doctorProductData.brandCode!!,
                                doctorProductData.smsCode!!,
                                doctorProductData.callObjectiveId!!,
                                doctorProductData.productSL!!,
                                doctorProductData.targetRx!!,
                                doctorProductData.hit!!,
                                doctorProductData.numMoleculeTherapyRx!!,
                                doctorProductData.presentRx!!,
                                doctorProductData.status.toString()
                            )
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updatedRows ->
                            Log.e(TAG, "Saved Successfully!!! $updatedRows")

                            tempCount += 1

                            if (tempCount == tempPriorityList.size) {
                                Utility.showShortToast(mContext, "Saved Successfully!!!")
                                finish()
                            }

                        }
                }

            }
    }

    /**
     * Parses the product, call-objective and daily-Rx choice lists from JSON kept in Hawk and puts
     * a placeholder first in the call-objective and daily-Rx lists.
     */
    private fun loadData() {
        val gsonProduct = Gson()
        val typeProduct: Type? = object : TypeToken<List<Productlist?>?>() {
        }.type
        // Gson builds a mutable ArrayList for a List type, which lets the placeholders below be
        // inserted at index 0.
        productList = gsonProduct.fromJson(Hawk.get("productListJson", ""), typeProduct)

        val gsonCallObjective = Gson()
        val typeCallObjective: Type? = object : TypeToken<List<Callobjective?>?>() {
        }.type
        callObjectiveList = gsonCallObjective.fromJson(
            Hawk.get("callObjectiveJson", ""),
            typeCallObjective
        )

        // Placeholder shown first; its empty id matches the empty callObjectiveId that blank rows
        // start with, which saveProducts treats as not filled in.
        val objective = Callobjective()
        objective.callObjectiveId = ""
        objective.callObjectiveName = "Select Call"
        callObjectiveList.add(0, objective)

        val gsonDailyRx = Gson()
        val typeDailyRx: Type? = object : TypeToken<List<Dailyrx?>?>() {
        }.type


        dailyRxList = gsonDailyRx.fromJson(Hawk.get("dailyRxJson", ""), typeDailyRx)
        // Placeholder with an empty value, shown first in the daily-Rx choices.
        val dailyrx = Dailyrx()
        dailyrx.value =  ""
        dailyrx.name =  "Select DailyRx"
        dailyRxList.add(0, dailyrx)
    }


}
