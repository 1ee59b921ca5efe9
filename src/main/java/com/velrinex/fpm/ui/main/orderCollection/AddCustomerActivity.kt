/*
 * Collects a new customer's details, up to three camera photos and an optional doctor choice, then
 * writes the customer to the local database and returns its code and name to the caller. On start
 * it reads the territory and depot codes from the launching intent and fills the doctor spinner
 * from the database on a background thread. Captured image paths go into one list that the image
 * strip displays and the saved customer carries. Saving checks the text fields first, then inserts
 * off the main thread and finishes with RESULT_OK.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddCustomerBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.ui.main.adapter.ImageAdapter
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import com.belrelix.basic_image_picker.model.BasicImageData
import com.belrelix.basic_image_picker.util.ImageUtilHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Also acts as the image strip's click listener, so delete taps on thumbnails arrive in
 * imageItemClicked.
 */
class AddCustomerActivity : AppCompatActivity(), ImageAdapter.ImageClickListener {
    val TAG = "AddCustomerActivity"
    lateinit var binding: ActivityAddCustomerBinding
    lateinit var mContext: Context
    /**
     * The same list instance is handed to ImageAdapter and later to the customer, so every add or
     * remove here changes what the strip shows after notifyDataSetChanged.
     */
    var imagePaths = ArrayList<String>()
    internal lateinit var db: AppDatabase
    private var doctorList: MutableList<Doctor> = mutableListOf()
    private lateinit var doctorAdapter: ArrayAdapter<Doctor>
    lateinit var ttyCode: String
    /**
     * Stays empty when no doctor is ever selected, for example when the database has no doctors
     * and the spinner is hidden; the empty value is saved as is.
     */
    var doctorCode = ""
    lateinit var depoCode: String
    /**
     * Set once in onCreate, so the customer code built from it stays the same for the whole life
     * of this screen.
     */
    var ctime = 0L
    var userId = ""
    lateinit var mAdapter: ImageAdapter
    private val disposables = CompositeDisposable()
    /**
     * Blocks a second insert while one is pending; only the error path clears it, because success
     * closes the screen.
     */
    private var isSaving = false

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns the image as a serialized object under the "BasicImageData"
                // key; only its file path is kept.
                val basicImageData =
                    result.data!!.getSerializableExtra("BasicImageData") as BasicImageData
                imagePaths.add(basicImageData.path)
                mAdapter.notifyDataSetChanged()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED are ignored.
                Utility.showLongToast(mContext, "Cancelled image capturing")
            }
        }

    /**
     * Only the "delete" action is handled: the file is removed from disk first, then its entry is
     * removed from the list, and the strip is refreshed.
     */
    override fun imageItemClicked(v: View, position: Int, type: String) {
        if (type.equals("delete", true)) {
            val s = imagePaths[position]
            deleteImageFromStorage(s)
            imagePaths.removeAt(position)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides the keyboard when an up or move touch falls outside the focused EditText; the event is
     * still dispatched normally in every case.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        return if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass
                .name.startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the screen-space touch into the view's parent coordinates: with the view at
            // screen x 100, left 20 and a touch at rawX 50, x = 50 + 20 - 100 = -30, which is left
            // of 20, so the keyboard is hidden.
            val x: Float = ev.rawX + v.getLeft() - scrcoords[0]
            val y: Float = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.getApplicationWindowToken(), 0)
            }
            super.dispatchTouchEvent(ev)
        } else super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // The database must be ready before loadDoctor runs its query below.
        db = AppDatabase.getDatabase(mContext)!!
        Hawk.init(mContext).build()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Add Customer"
        // Falls back to an empty user id, which would give codes like "_1234".
        userId = Hawk.get<String>("UserID", "")
        mAdapter = ImageAdapter(mContext, imagePaths, this)
        val mLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.imageRecyclerView.layoutManager = mLayoutManager
        binding.imageRecyclerView.isNestedScrollingEnabled = false
        mAdapter.setClickListener(this)
        binding.imageRecyclerView.adapter = mAdapter
        ctime = System.currentTimeMillis()
        // The position indexes doctorList directly, which is valid because the spinner adapter is
        // built over that same list.
        binding.doctorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                doctorCode = doctorList[position].doctorCode.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        loadDoctor()
        // The caller must supply both "ttyCode" and "depoCode" extras; a missing one throws here.
        ttyCode = intent.getStringExtra("ttyCode")!!
        depoCode = intent.getStringExtra("depoCode")!!
        binding.captureImageView.setOnClickListener {
            // at most 3 images can be attached
            if (imagePaths.size < 3) launchCamera()
            else Toast.makeText(mContext, "You can add maximum 3 image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Queries every stored doctor on a new thread and updates the spinner on the main thread; the
     * disposable is tracked so onDestroy can cancel it.
     */
    private fun loadDoctor() {
        disposables.add(Single.fromCallable {
            return@fromCallable db.doctorDao().allDoctorList()
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { storedDoctors: List<Doctor?>? ->
                if (storedDoctors!!.isNotEmpty()) {
                    binding.doctorSpinner.visibility = View.VISIBLE
                    // Appended rather than replaced, so the list keeps the same instance the
                    // adapter is given.
                    doctorList.addAll(storedDoctors as Collection<Doctor>)
                    doctorAdapter = ArrayAdapter(mContext, R.layout.simple_spinner_item_custom, doctorList)
                    doctorAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdownitem_custom)
                    binding.doctorSpinner.adapter = doctorAdapter
                } else {
                    binding.doctorSpinner.visibility = View.GONE
                }
            })
    }

    /**
     * Opens the camera only, without copying the shot into the gallery; the photo comes back
     * through the launcher callback.
     */
    fun launchCamera() {
        ImageUtilHelper.create(this, launcher) {
            isCamera(true)
            saveIntoGallery(false)
            galleryDirectoryName(resources.getString(R.string.app_name))
            start()
        }
    }

    /**
     * Deletion is skipped when the file is already gone.
     */
    private fun deleteImageFromStorage(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_customer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED, Intent()) // Set default result
                finish()
            }
            // Returns true to consume the save action; the home branch falls through to the
            // superclass call.
            R.id.action_save -> {
                saveCustomer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Cancels any pending database work so its callbacks do not touch this finished screen.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED, Intent()) // Set default result
        finish()
    }

    /**
     * Checks fields in order and reports only the first failure; name, contact person, address
     * line one and mobile each need at least 3 characters, while address line two is optional.
     * With name "Al", only the name message appears.
     */
    private fun saveCustomer() {
        val customerName = binding.nameEditText.text.toString()
        val contactPerson = binding.contactEditText.text.toString()
        val address1 = binding.address1EditText.text.toString()
        val address2 = binding.address2EditText.text.toString()
        val mobile = binding.mobileEditText.text.toString()
        when {
            customerName.length < 3 -> Utility.showShortToast(mContext, "Customer name is required to save.")
            contactPerson.length < 3 -> Utility.showShortToast(mContext, "Contact person is required to save.")
            address1.length < 3 -> Utility.showShortToast(mContext, "Customer address is required to save.")
            mobile.length < 3 -> Utility.showShortToast(mContext, "Customer mobile no is required to save.")
            else -> {
                val customer = Customer()
                // Builds the code from user id and screen start time, for example user "u7" and
                // ctime 1234 give "u7_1234".
                customer.customercode = "${userId}_$ctime"
                customer.customername = customerName
                customer.contactperson = contactPerson
                customer.add1 = address1
                customer.add2 = address2
                customer.mobile = mobile
                customer.doctorCode = doctorCode
                customer.ttycode = ttyCode
                customer.depotcode = depoCode
                customer.ifLocal = "1"
                customer.images = imagePaths
                // The guard comes after the customer object is built, so a repeated tap only
                // discards that object.
                if (isSaving) return
                isSaving = true
                // On success the caller receives "customerCode" and "customerName" and the screen
                // closes; on failure the flag is reset so the user can tap save again.
                disposables.add(Single.fromCallable {
                    return@fromCallable db.customerDao().addCustomer(customer)
                }.
                subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Toast.makeText(mContext, "Customer Saved Successfully!!!", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK, Intent().putExtra("customerCode", customer.customercode)
                            .putExtra("customerName", customer.customername))// Set the result
                        finish()
                    }, {
                        isSaving = false
                        Utility.showShortToast(mContext, "Customer could not be saved.")
                    }))

            }
        }
    }
}
