/*
 * Shows the locally stored doctors in a searchable list and lets the user attach chamber names to
 * a doctor. onCreate opens the database and calls loadDoctors, which reads doctors, then reads all
 * chambers and stores each doctor's chambers as a JSON string on its Doctor object; only after
 * that does updateUI build the adapter. The search box filters through the adapter once it exists.
 * Clicking a doctor opens DoctorPerformanceActivity, and the add-institute action opens
 * AddInstituteDialog, whose result replaces that doctor's chambers both in memory and in the
 * database.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.databinding.ActivityDoctorListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.DoctorsChamber
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("NAME_SHADOWING")
class MyDoctorListActivity : AppCompatActivity(), DoctorsRVAdapter.ItemClickListener {

   lateinit var binding: ActivityDoctorListBinding
   lateinit var mContext: Context
   lateinit var mAdapter: DoctorsRVAdapter
   internal lateinit var progressDialog: ProgressDialog
   internal lateinit var db: AppDatabase
   var isFirst = true

   /**
    * Filled by loadDoctors and given to the adapter as both of its lists, so edits made here in
    * onAddInstituteClicked show up after notifyDataSetChanged.
    */
   private var doctorList: MutableList<Doctor> = ArrayList()
   val gson = Gson()
   internal lateinit var levelCode: String
   internal lateinit var business: String
   internal lateinit var uId: String
   internal lateinit var IMEI: String

   /**
    * Hides the soft keyboard when a touch lifts or moves outside the focused EditText, and still
    * passes every event on to the normal dispatch.
    */
   @Suppress("KotlinConstantConditions")
   //Touch any where to hide keyboard
   override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
      val view = currentFocus
      if (view != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is EditText && !view.javaClass.name.startsWith(
            "android.webkit."
         )
      ) {
         val scrcoords = IntArray(2)
         view.getLocationOnScreen(scrcoords)
         // Turns raw screen coordinates into the same space as left/right/top/bottom. Example:
         // with the view's screen x at 100, left at 20 and rawX at 90, x is 90 + 20 - 100 = 10,
         // which is below left, so the keyboard is hidden.
         val x = ev.rawX + view.left - scrcoords[0]
         val y = ev.rawY + view.top - scrcoords[1]
         if (x < view.left || x > view.right || y < view.top || y > view.bottom) (this.getSystemService(
            INPUT_METHOD_SERVICE
         ) as InputMethodManager)
            .hideSoftInputFromWindow(this.window.decorView.applicationWindowToken, 0)
      }
      return super.dispatchTouchEvent(ev)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityDoctorListBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setSupportActionBar(binding.toolbar)

      //2nd level back button enable
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.title = "My Doctor"

      mContext = this

      // Hawk must be built before the UserID read two lines below.
      Hawk.init(mContext).build()
      db = AppDatabase.getDatabase(mContext)!!
      // The queries run asynchronously, so uId is already set before any result or dialog needs
      // it.
      loadDoctors()
      uId = Hawk.get("UserID", "")
      binding.content.doctorSearchEditText.addTextChangedListener(object : TextWatcher{
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

         }
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
             // mAdapter is only assigned in updateUI after both queries finish, so typing earlier
             // would touch an uninitialized lateinit; this check skips filtering until then.
             if (this@MyDoctorListActivity::mAdapter.isInitialized){
                mAdapter.filter.filter(s)
             }
         }
         override fun afterTextChanged(s: Editable?) {

         }
      })
   }

   override fun onItemClicked(position: Int, doctorId: String?, doctorCode: String?, doctorName: String?) {
      val intent = Intent(this, DoctorPerformanceActivity::class.java)
      intent.putExtra("_doctorId", doctorId)
      startActivity(intent)
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

   }

   /**
    * Opens the dialog for one doctor, and on completion turns the entered names into chamber rows
    * that replace the doctor's stored chambers.
    */
   override fun onAddInstituteClicked(position: Int,doctorId: String?, doctorCode: String?, doctorName: String?,json: String) {
      val entryCompleteListener = object : AddInstituteDialog.EntryDoneClickListener {
         override fun onEntryDone(
            listPosition: Int, data: java.util.ArrayList<String>
         ) {
            //Created object for save into db
            val chamberData = ArrayList<DoctorsChamber>()

            // One row per entered name, all with the same doctor ID and level1 set to the user ID;
            // for example, names A and B give two rows.
            for (i in 0 until data.size) {
               val doctorsChamber = DoctorsChamber()
               doctorsChamber.doctorID = doctorId!!
               doctorsChamber.level1 = uId
               doctorsChamber.chambername = data[i]
               chamberData.add(doctorsChamber)
            }

            //Update object data
            doctorList[position].jsonAdded = true
            doctorList[position].taggedJson = gson.toJson(chamberData)
            mAdapter.notifyDataSetChanged()
            //Save data into db
            val single1: Single<Int> =
               Single.fromCallable {
                  // Existing chambers for the doctor are deleted first, and the insert starts only
                  // from the delete's result, so the new list replaces the old one instead of
                  // being appended to it.
                  db.doctorDao().deleteChamberById(doctorId!!) }.subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
            single1.subscribe { i ->
               if (i >= 0) {
                  val single1: Single<LongArray> = Single.fromCallable {
                     db.doctorDao().addDoctorsChamber(chamberData) }.subscribeOn(Schedulers.newThread())
                     .observeOn(AndroidSchedulers.mainThread())
                  single1.subscribe { _ ->
                     Toast.makeText(mContext, "Synced successfully", Toast.LENGTH_SHORT).show()
                  }
               }
            }
         }
      }

      AddInstituteDialog(
         this,
         entryCompleteListener,
         mContext,
         position,
         doctorId!!,
         doctorCode!!,
         uId,
         json
      ).also {
         // Taps outside the dialog do not close it, so entries are only returned through
         // onEntryDone.
         it.show()
         it.setCanceledOnTouchOutside(false)
      }
   }


   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return when (item.itemId) {
         android.R.id.home -> {
            finish()
            true
         }
         else -> super.onOptionsItemSelected(item)
      }
   }


   private fun updateUI() {

      // The same list is passed for both parameters, so they are one object rather than two
      // copies.
      mAdapter = DoctorsRVAdapter(mContext,doctorList as ArrayList<Doctor>, doctorList as java.util.ArrayList<Doctor>)
      val mLayoutManager = LinearLayoutManager(this)
      binding.content.doctorRecyclerView.layoutManager = mLayoutManager
      binding.content.doctorRecyclerView.isNestedScrollingEnabled = false
      mAdapter.setClickListener(this)
      binding.content.doctorRecyclerView.adapter = mAdapter
   }

   @SuppressLint("CheckResult")
   private fun loadDoctors() {
      // Reads run on a new thread and results arrive on the main thread; the chamber query starts
      // only inside this callback, so doctorList is full before matching.
      val single: Single<List<Doctor>> = Single.fromCallable {
         db.doctorDao().allDoctorList() }.subscribeOn(Schedulers.newThread())
         .observeOn(AndroidSchedulers.mainThread())
      single.subscribe { doctor ->
         doctorList.addAll(doctor)

         val single: Single<List<DoctorsChamber>> = Single.fromCallable {
            db.doctorDao().allDoctorsChamberList() }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
         single.subscribe { chamberData ->
            if (chamberData.isNotEmpty()) {
               //Filter data
               val firstChambers = java.util.ArrayList<DoctorsChamber>()
               val set: MutableSet<String?> = HashSet()
               for (chamber in chamberData) {
                  // add() returns false for a doctor ID already seen, so firstChambers keeps one
                  // chamber per doctor and drives one pass per doctor.
                  if (set.add(chamber.doctorID)) {
                     firstChambers.add(chamber)
                  }
               }
               //Single json of same doctor data with line
               for (i in firstChambers.indices) {
                  val chambers = java.util.ArrayList<DoctorsChamber>()
                  for (j in chamberData.indices) {
                     if (firstChambers[i].doctorID == chamberData[j].doctorID) {
                        chambers.add(chamberData[j])
                     }
                  }
                  // Only the first doctor with a matching ID gets the JSON; chambers whose ID
                  // matches no doctor are left unused.
                  for (k in doctorList.indices) {
                     if (doctorList[k].doctorId == firstChambers[i].doctorID) {
                        doctorList[k].taggedJson = gson.toJson(chambers)
                        doctorList[k].jsonAdded = true
                        break
                     }
                  }
               }
            }
            // Runs whether or not any chambers exist, so the list is shown in both cases.
            updateUI()
         }
      }
   }

}
