/*
 * Shows and edits which of a doctor's resources are planned for one call, working from the plan
 * that other code places in the companion object's doctorCallResourcePlan before launch. onCreate
 * reads the intent extras and Hawk settings. It then loads the doctor's resources from the local
 * database on a background thread and overlays the plan's saved choices on them. Finally it splits
 * them by category into gift, PPM and sample lists for the tabbed pager. Choosing Save runs
 * saveData, which calls saveResources on every listed item to rewrite usage counts and then stores
 * the checked items on the plan record.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityResourcePlanBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.utils.Utility
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResourcePlanNewActivity : AppCompatActivity() {

    val TAG: String = ResourcePlanNewActivity::class.java.simpleName

    lateinit var binding: ActivityResourcePlanBinding
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String
    internal lateinit var business: String
    private lateinit var _doctorId: String
    internal lateinit var doctorName: String
    internal lateinit var speciality: String
    internal lateinit var institute: String
    internal lateinit var monthlyPatient: String
    private lateinit var rPeriod: String

    /**
     * Holds the Hawk flag that decides which period the title shows, read again in each onCreate
     * with "0" as the default.
     */
    private var isCombinedMonthPeriod = ""

    //List
    var doctorResource: MutableList<DoctorResourceModel> = mutableListOf()
    /**
     * Rebuilt empty on each save and filled only with checked items by saveResources.
     */
    private var finalResourceList: MutableList<DoctorResourceModel> = mutableListOf()

    /**
     * Only items whose category matches Gift, PPM or Sample, ignoring case, enter one of these
     * lists, so items of any other category are neither shown nor saved.
     */
    private var giftList = ArrayList<DoctorResourceModel>()
    private var ppmList = ArrayList<DoctorResourceModel>()
    var sampleList = ArrayList<DoctorResourceModel>()

    internal lateinit var progressDialog: ProgressDialog

    //PAGER
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourcePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Hawk.init(this).build()
        db = AppDatabase.getDatabase(this)!!
        progressDialog = ProgressDialog(this, R.style.AppTheme_Dark_Dialog)

        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // Each of these extras is force-unwrapped, so launching without any one of them throws a
        // NullPointerException.
        _doctorId = intent.getStringExtra("_doctorId")!!
        doctorName = intent.getStringExtra("doctorName")!!
        speciality = intent.getStringExtra("speciality")!!
        institute = intent.getStringExtra("isinstitute")!!
        monthlyPatient = intent.getStringExtra("monthlyPatient")!!
        rPeriod = intent.getStringExtra("resourcePeriod")!!

        isCombinedMonthPeriod = Hawk.get("combinedMonthPeriod", "0")
        // With the flag "1" and a plan day of "10", the title uses the period after rPeriod; with
        // day "20", or any other flag value, it uses rPeriod itself. A non-numeric day makes toInt
        // throw.
        if (isCombinedMonthPeriod.equals("1", true) && doctorCallResourcePlan!!.day.toInt() < 15) {
            supportActionBar?.title =
                "${doctorCallResourcePlan!!.day} ${Utility.getPeriodViewDate(Utility.getNextPeriod(rPeriod))}"
        } else {
            supportActionBar?.title =
                "${doctorCallResourcePlan!!.day} ${Utility.getPeriodViewDate(rPeriod)}"
        }

        // Shared through the companion object and read by the merge below to restore this plan's
        // earlier choices.
        callResource = doctorCallResourcePlan!!.resourceList as MutableList<DoctorResourceModel>

        // The query runs on a fresh thread, and the result is handled on the main thread, where
        // the lists and the UI may be touched.
        Single.fromCallable {
            db.doctorResourceDao().getResourceListById(_doctorId)

        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                doctorResource = it as MutableList<DoctorResourceModel>

                // The stored allocated count becomes quantity, and allocated and checked are
                // cleared, so only this plan's own values come back in the merge.
                for (i in doctorResource.indices) {
                    doctorResource[i].quantity = doctorResource[i].allocated
                    doctorResource[i].allocated = 0
                    doctorResource[i].checked = false
                }

                if (callResource.size > 0) {

                    for (i in doctorResource.indices) {
                        for (j in callResource.indices) {
                            // Matching is by resourceId; if the plan holds the same id twice, the
                            // last match wins.
                            if (doctorResource[i].resourceId == callResource[j].resourceId) {
                                doctorResource[i].checked = callResource[j].checked
                                doctorResource[i].allocated = callResource[j].allocated

                                // Remembers the state loaded from the plan, so saveResources can
                                // tell an item that was unchecked during this session.
                                doctorResource[i].checkedBefore = doctorResource[i].checked
                            }
                        }
                    }
                }

                for (item in doctorResource) {
                    // For example, used 10 with this plan's allocated 3 gives 7 used by other
                    // plans; an item not in the plan keeps allocated 0, so usedElseWhere equals
                    // used.
                    item.usedElseWhere = item.used - item.allocated
                    if (item.category.equals("Gift", true)) {
                        giftList.add(item)

                    } else if (item.category.equals("PPM", true)) {
                        ppmList.add(item)

                    } else if (item.category.equals("Sample", true)) {
                        sampleList.add(item)
                    }
                }
                // Called only after the three lists are filled, so the pager is built with
                // complete data.
                updateUI()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_resource_set, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // Save does not return here; control falls through to the home check and then to
            // super.
            R.id.action_save -> saveData()
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The per-item database writes started in saveResources run on their own threads and are not
     * awaited before the plan update below begins.
     */
    private fun saveData() {
        finalResourceList = mutableListOf()
        for (item in giftList) {
            saveResources(item)
        }

        for (item in ppmList) {
            saveResources(item)
        }

        for (item in sampleList) {
            saveResources(item)
        }

        // The last argument is 1 when at least one item is checked and 0 otherwise.
        Single.fromCallable {
            db.callResourcePlanDao()
                .updateResource(
                    doctorCallResourcePlan!!.id,
                    finalResourceList,
                    if (finalResourceList.size > 0) 1 else 0
                )

        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                if(it>0){
                    // The toast and finish happen only when the update reports a count above zero;
                    // otherwise the screen stays open with no message.
                    Utility.showLongToast(this, "Resources Plan Saved Successfully!!!")
                    finish()
                }
            }
    }

    /**
     * Handles three cases: a checked item is added to finalResourceList with its used count
     * raised, an item that was checked before but not now gets its used count lowered, and other
     * items get no count update.
     */
    private fun saveResources(resourceItem: DoctorResourceModel) {
        if (resourceItem.checked) {
            finalResourceList.add(resourceItem)

            // For example, usedElseWhere 7 and allocated 4 send 11 to the DAO as the new total for
            // this resource.
            val updatedResource = resourceItem.usedElseWhere + resourceItem.allocated
            Single.fromCallable {
                db.doctorResourceDao()
                    .updateResource(resourceItem.id, updatedResource)

            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (it > -1) {
                        Log.e(TAG, "$it - Doctor Resource Updated")
                    }
                }

        } else if (resourceItem.checkedBefore) {
            Single.fromCallable {
                db.doctorResourceDao()
                    .updateResource(resourceItem.id, resourceItem.usedElseWhere)

            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    if (it > -1) {
                        Log.e(TAG, "$it - Call Resource Used Updated")
                    }
                }
        }

        // Runs for every item, checked or not, so the doctor's status update is issued once per
        // listed item.
        Single.fromCallable {
            db.doctorDao()
                .updateDoctorResourceStatusChanged(resourceItem.doctorId.toString())
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
    }

    private fun updateUI() {
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter =
            SectionsPagerAdapter(supportFragmentManager, giftList, ppmList, sampleList)
        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter

        // Linking the tabs to the pager both ways keeps swiping and tab taps in step.
        binding.tabs.setupWithViewPager(binding.container)
        binding.container.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabs
            )
        )
        binding.tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.container))
    }

    companion object {
        /**
         * Must be set before this activity starts, because onCreate force-unwraps it and later
         * reads its day, resourceList and id.
         */
        var doctorCallResourcePlan: CallResourcePlan? = null
        var isUserScrolling = false
        var callResource: MutableList<DoctorResourceModel> = mutableListOf()
    }
}
