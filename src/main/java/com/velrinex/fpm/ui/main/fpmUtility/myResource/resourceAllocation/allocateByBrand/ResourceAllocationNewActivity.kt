/*
 * Lets the user allocate quantities of a brand's resources to doctors, with resources split into
 * Gift, PPM and Sample categories and doctors split into chamber, institute and guest views.
 * onCreate loads the brand's resources and saved doctor-resource rows in parallel, then the
 * doctors, and calls updateUI. updateUI filters the resources by category into resourceList,
 * builds one doctor copy list per resource in doctorMap, and has updateView bind the resource at
 * currentPage. Adapter callbacks edit the shared doctorResource list in memory, and saveData
 * checks it and writes it back. currentPage must stay a valid index into resourceList, since
 * updateView, the used-count helpers and the callbacks all index it directly.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityResourceAllocationNewBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements DoctorListRVAdapter.ItemClickListener so the doctor rows built in updateView report
 * quantity and checkbox changes back through onQuantityChanged and onCheckChanged.
 */
class ResourceAllocationNewActivity : AppCompatActivity(), DoctorListRVAdapter.ItemClickListener {
    val TAG = "ResourceAllocationNewActivity"
    lateinit var binding: ActivityResourceAllocationNewBinding
    lateinit var mContext: Context
    lateinit var resourceTabAdapter: ResourceTabAdapter
    lateinit var mAdapter: DoctorListRVAdapter
    /**
     * Doctor-resource rows read for this brand at load time; their entries are copied by reference
     * into doctorResource.
     */
    var existingResource: MutableList<DoctorResourceModel> = mutableListOf()
    /**
     * Keyed by resource id; each value is a separate copy of the doctor list that holds that
     * resource's allocation, checked and hidden values. Entries are overwritten on every updateUI
     * but never removed, so entries from an earlier category stay in the map.
     */
    var doctorMap: MutableMap<Int, ArrayList<Doctor>> = mutableMapOf()
    /**
     * The tab adapter is built over this same list instance, so updateUI clears and refills it in
     * place instead of assigning a new list.
     */
    var resourceList: MutableList<ResourceModel> = mutableListOf()
    private var doctorList = mutableListOf<Doctor>()
    /**
     * Filled only by saveData, which maps each doctor id to the resources that doctor keeps.
     */
    var doctorResourceMap: MutableMap<Int, List<ResourceModel>> =
        mutableMapOf() //<DoctorId, <ResourceModels>>
    internal lateinit var db: AppDatabase

    internal lateinit var brandCode: String
    internal lateinit var brandName: String
    internal lateinit var monthlyPatient: String
    internal lateinit var institute: String
    internal lateinit var speciality: String
    internal lateinit var doctorName: String
    internal lateinit var subBusiness: String
    internal lateinit var uId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourceAllocationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both values default to an empty string when Hawk has no entry;
        // createDoctorListForEachResource reads them to choose the filtering rules.
        subBusiness = Hawk.get("subBusiness", "")
        uId = Hawk.get("UserID", "")
        mContext = this
        // currentPage, resourceDoctorType and category live in the companion object, so they
        // outlive earlier instances of this screen. They are reset here so a new screen starts on
        // the first tab, the Chamber filter and the Gift category.
        currentPage = 0
        // currentPage must be reset before the first updateUI, because updateView uses it as an
        // index into the new resourceList.
        resourceDoctorType = ResourceDoctorType.CHAMBER
        category = ResourceType.GIFT
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both extras are required; a missing extra makes the non-null assertion throw and the
        // screen fails to open.
        brandCode = intent.getStringExtra("brandCode")!!
        brandName = intent.getStringExtra("brandName")!!
        supportActionBar?.title = brandName
        Hawk.init(mContext).build()
        db = AppDatabase.getDatabase(mContext)!!
        //select the first resource tab
        ResourceTabAdapter.selectedPosition = 0
        // A tab click only changes which resource is shown, so it calls updateView and not
        // updateUI; doctorMap already holds a list for every resource in the tab row.
        resourceTabAdapter = ResourceTabAdapter(resourceList, object :
            ResourceTabAdapter.ItemClickListener {
            override fun onClicked(position: Int, res: ResourceModel) {
                currentPage = position
                ResourceTabAdapter.selectedPosition = position //show as selected
                resourceTabAdapter.notifyDataSetChanged()
                updateView()
            }
        })
        binding.resourceTabRecyclerView.setHasFixedSize(true)
        binding.resourceTabRecyclerView.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.resourceTabRecyclerView.adapter = resourceTabAdapter

        // The two reads run on their own new threads. zip pairs their single results, so the
        // callback below runs once, after both lists have arrived.
        val dbResource = Observable.fromCallable {
            db.resourceDao().getResourceListByBrand(brandName)
        }.subscribeOn(Schedulers.newThread())

        val dbExistingResource = Observable.fromCallable {
            db.doctorResourceDao().getResourceListByBrand(brandName)
        }.subscribeOn(Schedulers.newThread())

        // The casts let both lists be stored in the companion's mutable fields without copying
        // them.
        val zipObservable: Observable<Pair<MutableList<ResourceModel>, MutableList<DoctorResourceModel>>>? =
            Observable.zip(dbResource, dbExistingResource, { resourceModels, doctorResourceModels -> Pair(resourceModels as MutableList<ResourceModel>, doctorResourceModels as MutableList<DoctorResourceModel>) })
                .subscribeOn(Schedulers.io())
        // A brand with no resources closes the screen at once. Otherwise the resources and saved
        // allocations are stored before any doctor query starts.
        zipObservable?.subscribe { result ->
            if (result.first.isNotEmpty()) {
                myResource = result.first
                existingResource = result.second
                // A new list object that holds the same model objects. Adding or removing entries
                // leaves existingResource unchanged, but field edits on an entry show up in both
                // lists.
                doctorResource = mutableListOf()
                doctorResource.addAll(existingResource)
                Single.fromCallable {
                    db.doctorDao().getDoctorListByBrand(brandCode)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { doctors ->
                        for (i in doctors.indices) {
                            // Every doctor returned by this query is flagged as a target doctor
                            // before any later query runs.
                            doctors[i].targetDoctor = 1
                        }
                        // doctorList starts empty and is filled by two separate queries that may
                        // answer in either order. Each answer runs updateUI, so the last one shows
                        // both; the target doctors always go first.
                        doctorList = mutableListOf()
                        // The focused-doctor query runs only when target doctors exist. With none,
                        // only the non-target answer triggers updateUI.
                        if (doctors.isNotEmpty()) {
                            Single.fromCallable {
                                db.doctorDao().getFocusedDoctorListByBrand(brandCode)
                            }.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { focusedDoctors ->
                                    //if found any doctor rows
                                    focusedDoctors.forEach { focusedDoctor ->
                                        for (doctor in doctors) {
                                            // Copies the priority from the focused row to the
                                            // target doctor with the same id. The non-null
                                            // assertion and toInt throw on a missing or
                                            // non-numeric priority. For example, a focused
                                            // priority of "3" gives prioritySl 3, which lets that
                                            // doctor pass the prioritySl > 0 chamber rule in
                                            // createDoctorListForEachResource.
                                            if (doctor.doctorId == focusedDoctor.doctorId) {
                                                doctor.prioritySl = focusedDoctor.prioritySL!!.toInt()
                                                break
                                            }
                                        }
                                    }
                                    // Inserting at index 0 puts the target doctors ahead of any
                                    // non-target doctors already added by the other query.
                                    doctorList.addAll(0, doctors)
                                    updateUI()
                                }
                        }
                        Single.fromCallable {
                            db.doctorDao().getDoctorListByBrandNonTarget(brandCode)
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { nonTargetDoctors ->
                                if (nonTargetDoctors.isNotEmpty()) {
                                    doctorList.addAll(nonTargetDoctors)
                                }
                                // updateUI runs even when no non-target doctors come back, so the
                                // resource tabs still get filled.
                                updateUI()
                            }
                    }
            } else {
                finish()
            }
        }

        // Handling Doctor Type toggle
        binding.chamberTextView.setOnClickListener {
            // Switching the doctor type only changes the hidden flags, but those are set inside
            // createDoctorListForEachResource, so updateUI has to rebuild doctorMap. currentPage
            // is kept because the category and therefore resourceList stay the same.
            binding.chamberTextView.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary))
            binding.chamberTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.instituteTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.instituteTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.guestTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.guestTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            resourceDoctorType = ResourceDoctorType.CHAMBER
            updateUI()
        }
        // Same toggle as chamber, with institute highlighted; updateUI reapplies the institute
        // visibility rules.
        binding.instituteTextView.setOnClickListener {
            binding.instituteTextView.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary))
            binding.instituteTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.chamberTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.chamberTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.guestTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.guestTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            resourceDoctorType = ResourceDoctorType.INSTITUTE
            updateUI()
        }
        // Same toggle, with guest highlighted; the guest rule shows only doctors whose code
        // contains the guest prefix.
        binding.guestTextView.setOnClickListener {
            binding.guestTextView.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary))
            binding.guestTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.chamberTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.chamberTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.instituteTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.instituteTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            resourceDoctorType = ResourceDoctorType.GUEST
            updateUI()
        }

        // Handling resource Category Action
        binding.giftTextView.setOnClickListener {
            // Highlights Gift and greys out the other two category tabs.
            binding.giftTextView.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary))
            binding.giftTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.ppmTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.ppmTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.sampleTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.sampleTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            // setPadding takes pixel values, so these paddings are not scaled by screen density.
            binding.giftTextView.setPadding(60, 0, 60, 0)
            binding.ppmTextView.setPadding(60, 0, 60, 0)
            binding.sampleTextView.setPadding(60, 0, 60, 0)

            // The category change refills resourceList, which may be shorter than before. Tab
            // selection and currentPage go back to 0 before updateUI so updateView never indexes
            // past the new list.
            ResourceTabAdapter.selectedPosition = 0
            category = ResourceType.GIFT
            currentPage = 0

            updateUI()
        }

        // Same reset as Gift but for PPM; currentPage must return to 0 for the same index reason.
        binding.ppmTextView.setOnClickListener {
            binding.giftTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.giftTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.sampleTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.sampleTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.ppmTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.ppmTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.giftTextView.setPadding(60, 0, 60, 0);
            binding.ppmTextView.setPadding(60, 0, 60, 0);
            binding.sampleTextView.setPadding(60, 0, 60, 0);

            ResourceTabAdapter.selectedPosition = 0
            category = ResourceType.PPM
            currentPage = 0

            updateUI()
        }

        // Same reset as Gift but for Sample; updateUI's else branch handles this category.
        binding.sampleTextView.setOnClickListener {
            binding.giftTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.giftTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.ppmTextView.setTextColor(
                ContextCompat.getColor(this, R.color.white))
            binding.ppmTextView.setBackgroundResource(R.drawable.bg_tab_text_inactive)
            binding.sampleTextView.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary))
            binding.sampleTextView.setBackgroundResource(R.drawable.bg_tab_text_bordered)
            binding.giftTextView.setPadding(60, 0, 60, 0);
            binding.ppmTextView.setPadding(60, 0, 60, 0);
            binding.sampleTextView.setPadding(60, 0, 60, 0);

            ResourceTabAdapter.selectedPosition = 0
            category = ResourceType.SAMPLE
            currentPage = 0

            updateUI()
        }
    }

    /**
     * Gives each resource in resourceList its own set of Doctor copies so allocations for
     * different resources don't share objects. It then copies in saved allocations from
     * doctorResource and sets each copy's hidden flag for the current doctor type. Every doctor is
     * kept in each list; hidden only controls what the rows show.
     */
    private fun createDoctorListForEachResource() {
        for (resource in resourceList) {
            //create new doctor list
            val tempDoctorList = mutableListOf<Doctor>()
            // The source doctors themselves are reset before copying, so each copy starts with
            // zero allocation and unchecked. Only matches from doctorResource below give it
            // values.
            for (item in doctorList) {
                //make all inputs clear
                item.allocation = 0
                item.allocationAsGuest = 0
                item.checked = false
                val doctor =
                    Doctor()
                doctor.doctorId = item.doctorId
                doctor.doctorCode = item.doctorCode
                doctor.mioDoctorcode = item.mioDoctorcode
                doctor.isinstitute = item.isinstitute
                doctor.speciality = item.speciality
                doctor.monthlyPatient = item.monthlyPatient
                doctor.noOfPatient = item.noOfPatient
                doctor.workingDays = item.workingDays
                doctor.doctorAddress = doctorMap.size.toString()
                doctor.doctorName = item.doctorName
                doctor.allocation = item.allocation
                doctor.allocationAsGuest = item.allocationAsGuest
                doctor.checked = item.checked
                doctor.targetDoctor = item.targetDoctor
                doctor.id = item.id
                doctor.prioritySl = item.prioritySl
                doctor.practiceType = item.practiceType
                tempDoctorList.add(doctor)
            }

            //check allocation for each doctor for a certain resource
            for (allocation in doctorResource) {
                // Matches on doctorId (the Int from doctorResource turned into a string) and on
                // itemCode, then stops at the first matching copy. For example, an entry with
                // doctorId 42, allocated 5 and checked true gives this resource's copy of doctor
                // "42" allocation 5 and checked true.
                for (doctor in tempDoctorList) {
                    if (doctor.doctorId!! == allocation.doctorId.toString()) {
                        //found a certain doctor allocation for this resource
                        if (allocation.itemCode == resource.itemCode) {
                            doctor.allocation = allocation.allocated
                            doctor.checked = allocation.checked
                            break
                        }
                    }
                }
            }
            //browse tmp doctor list based on resource category
            val tmpDoctor = mutableListOf<Doctor>()
            // For these three sub-business codes, Gift and Sample use the wider rules below unless
            // the user id ends in 'D' (either case). PPM, or a user id ending in 'D', falls to the
            // stricter else branch.
            if (subBusiness == "05" || subBusiness == "06" || subBusiness == "12") {
                // last() throws on an empty string, so this branch needs a stored non-empty
                // UserID.
                if ((category == ResourceType.GIFT || category == ResourceType.SAMPLE) && !uId.last()
                        .equals('D', true)
                ) {
                    when (resourceDoctorType) {
                        // Chamber here also accepts Special Institute, but only for doctors with a
                        // positive prioritySl. That means only target doctors that matched a
                        // focused row with a priority above zero.
                        ResourceDoctorType.CHAMBER -> {
                            for (doc in tempDoctorList) {
                                if ((doc.isinstitute.equals("Chamber", true)
                                            || doc.isinstitute.equals("Special Institute", true))
                                    && doc.prioritySl > 0 && !doc.doctorId!!.contains("Guest-")
                                ) {
                                    doc.hidden = 0
                                } else doc.hidden = 1
                            }
                            // The cast works because mutableListOf builds an ArrayList on the JVM.
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                        // Institute and Special Institute doctors show, with no priority check;
                        // guest ids are excluded as in the chamber rule.
                        ResourceDoctorType.INSTITUTE -> {
                            for (doc in tempDoctorList) {
                                if ((doc.isinstitute.equals("Institute", true)
                                            || doc.isinstitute.equals("Special Institute", true))
                                    && !doc.doctorId!!.contains("Guest-")
                                ) {
                                    doc.hidden = 0
                                } else doc.hidden = 1
                            }
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                        // Guest visibility checks doctorCode, while the other two views exclude
                        // guests by doctorId. A null doctorCode makes the non-null assertion
                        // throw.
                        ResourceDoctorType.GUEST -> {
                            for (doc in tempDoctorList) {
                                if (doc.doctorCode!!.contains("Guest-")) doc.hidden = 0 else doc.hidden =
                                    1
                            }
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                    }
                } else {
                    when (resourceDoctorType) {
                        // In this branch the chamber view accepts only the exact Chamber type
                        // (case-insensitive) and ignores prioritySl.
                        ResourceDoctorType.CHAMBER -> {
                            for (doc in tempDoctorList) {
                                if (doc.isinstitute.equals("Chamber", true)
                                    && !doc.doctorId!!.contains("Guest-")
                                ) {
                                    tmpDoctor.add(doc)
                                    doc.hidden = 0
                                } else doc.hidden = 1
                            }
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                        ResourceDoctorType.INSTITUTE -> {
                            for (doc in tempDoctorList) {
                                if ((doc.isinstitute.equals("Institute", true)
                                            || doc.isinstitute.equals("Special Institute", true))
                                    && !doc.doctorId!!.contains("Guest-")
                                ) {
                                    doc.hidden = 0
                                    tmpDoctor.add(doc)
                                } else doc.hidden = 1
                            }
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                        ResourceDoctorType.GUEST -> {
                            for (doc in tempDoctorList) {
                                if (doc.doctorCode!!.contains("Guest-")) doc.hidden = 0 else doc.hidden =
                                    1
                            }
                            doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                        }
                    }
                }
            } else {
                // Other sub-businesses always use the same strict rules as the else branch above:
                // chamber only, institute plus special institute, and guest by code.
                when (resourceDoctorType) {
                    ResourceDoctorType.CHAMBER -> {
                        for (doc in tempDoctorList) {
                            if (doc.isinstitute.equals("Chamber", true)
                                && !doc.doctorId!!.contains("Guest-")
                            ) {
                                tmpDoctor.add(doc)
                                doc.hidden = 0
                            } else doc.hidden = 1
                        }
                        doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                    }
                    ResourceDoctorType.INSTITUTE -> {
                        for (doc in tempDoctorList) {
                            if ((doc.isinstitute.equals("Institute", true)
                                        || doc.isinstitute.equals("Special Institute", true))
                                && !doc.doctorId!!.contains("Guest-")
                            ) {
                                doc.hidden = 0
                                tmpDoctor.add(doc)
                            } else doc.hidden = 1
                        }
                        doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                    }
                    ResourceDoctorType.GUEST -> {
                        for (doc in tempDoctorList) {
                            if (doc.doctorCode!!.contains("Guest-")) doc.hidden = 0 else doc.hidden =
                                1
                        }
                        doctorMap[resource.id] = tempDoctorList as ArrayList<Doctor>
                    }
                }
            }
        }
    }

    /**
     * The order is required here. resourceList is filled first, doctorMap is built from it, and
     * then updateView reads doctorMap[resourceList[currentPage].id] with a non-null assertion,
     * which would throw if the map were not built first.
     */
    internal fun updateUI() {
        resourceList.clear()
        // Category names are compared case-insensitively. SAMPLE goes through the else branch, so
        // any other ResourceType would also show Sample resources.
        when (category) {
            ResourceType.GIFT -> {
                for (i in 0 until myResource.size) {
                    if (myResource[i].category.equals("Gift", true)) resourceList.add(myResource[i])
                }
            }
            ResourceType.PPM -> {
                for (i in 0 until myResource.size) {
                    if (myResource[i].category.equals("PPM", true)) resourceList.add(myResource[i])
                }
            }
            else -> {
                for (i in 0 until myResource.size) {
                    if (myResource[i].category.equals("Sample", true)) resourceList.add(myResource[i])
                }
            }
        }
        createDoctorListForEachResource()
        resourceTabAdapter.notifyDataSetChanged()
        updateView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resource_set, menu)
        return true
    }

    /**
     * Save falls through to the super call, which returns the result; Up closes the screen without
     * saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                saveData()
            }
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks each in-memory allocation, writes it to the doctor_resource table, and then rebuilds
     * the per-doctor resource lists that are stored through updateDoctorResource. The screen
     * closes only after every doctor update reports success.
     */
    private fun saveData() {
        val updateResources = mutableListOf<ResourceModel>()
        doctorResourceMap = mutableMapOf()
        uncheckedDoctorResource = mutableListOf()
        for (allocation in doctorResource) {
            // For example, used 4 against allocated 3 stops the save with a dialog. Entries
            // earlier in the loop have already been sent to updateOrAddDoctorResource by then, so
            // their table writes still go through.
            if (allocation.used > allocation.allocated) {
                Utility.showAlertDialog(
                    mContext, "Inconsistency detected",
                    "You have already used more resources in day wise call than you have allocated."
                )
                return
            } else if (!allocation.checked && allocation.used > 0) {
                // An entry that was unchecked after part of it was used in day-wise calls also
                // stops the save.
                Utility.showAlertDialog(
                    mContext, "Inconsistency detected",
                    "You have already used allocated resources in day wise call but now you have removed existing allocation."
                )
                return
            }

            // Copies the checked flag onto the matching resource of the brand; updateResources is
            // only read by the logging loop below.
            for (resource in myResource) {
                if (resource.id == allocation.resourceId) {
                    resource.checked = allocation.checked
                    updateResources.add(resource)
                    break
                }
            }
            updateOrAddDoctorResource(allocation)
        }
        // Unchecked entries are removed only after the loop, because removing them from
        // doctorResource while iterating over it would throw ConcurrentModificationException.
        doctorResource.removeAll(uncheckedDoctorResource)
        // Any doctorMap entry holds copies of the same doctorList, so the first entry gives the
        // full set of doctor ids. With an empty map no doctor is updated, doctorSize stays 0 and
        // the screen stays open.
        val doctors = if (doctorMap.iterator().hasNext()) doctorMap.iterator().next().value
        else mutableListOf()
        //assign each doctorId with resource list they have
        for (doctor in doctors) {
            // Each doctor gets a fresh list of the resources still held in doctorResource for that
            // doctor.
            var resourceList = mutableListOf<ResourceModel>()
            for (allocatedResource in doctorResource) {
                // The string doctorId is parsed to Int to compare with the Int doctorId of the
                // allocation; a non-numeric id makes toInt throw.
                if (doctor.doctorId!!.toInt() == allocatedResource.doctorId) {
                    // The copy takes its id from the allocation row's own id, not from resourceId.
                    val resource = ResourceModel()
                    resource.id = allocatedResource.id
                    resource.brandName = allocatedResource.brandName
                    resource.category = allocatedResource.category
                    resource.itemCode = allocatedResource.itemCode
                    resource.itemName = allocatedResource.itemName
                    resource.productCode = allocatedResource.productCode
                    resource.productName = allocatedResource.productName
                    resource.quantity = allocatedResource.quantity
                    resource.used = allocatedResource.used
                    resource.allocated = allocatedResource.allocated
                    resource.checked = allocatedResource.checked

                    // Skips a resource whose id is already in this doctor's list, so duplicate
                    // entries in doctorResource are stored only once.
                    var resourceAdded = false
                    for (item in resourceList) {
                        if (item.id == resource.id) {
                            resourceAdded = true
                            break
                        }
                    }
                    if (!resourceAdded) resourceList.add(resource)
                }
            }
            // Every doctor gets an entry, even with an empty list, so updateDoctorResource is
            // called for each of them.
            doctorResourceMap[doctor.doctorId!!.toInt()] = resourceList
        }
        for (item in updateResources) {
            if (item.checked) {
                Log.e(TAG, "${item.id} - Resource True, Allocated: ${item.allocated}")
            } else {
                Log.e(TAG, "${item.id} - Resource False, Allocated: ${item.allocated}")
            }
        }
        // Counts the outstanding doctor updates. For example, with 3 doctors the third successful
        // callback brings it to 0 and the screen closes; a callback that returns 0 or less never
        // decrements, so the screen stays open.
        var doctorSize = doctorResourceMap.size

        for ((k, v) in doctorResourceMap) {
            Single.fromCallable {
                // Each update runs on its own thread, and its result comes back on the main
                // thread, so doctorSize is only changed there.
                db.doctorDao().updateDoctorResource(k.toString(), v, 1)
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { isAdded ->
                    if (isAdded > 0) {
                        doctorSize--
                        Log.e(TAG, "$isAdded - Resource Added in Doctor: $k - $doctorSize")
                        if (doctorSize == 0) {
                            Utility.showShortToast(this, "Resources Saved Successfully!!!")
                            finish()
                        }
                    }
                }
        }
    }

    /**
     * Writes one allocation to the doctor_resource table. A checked entry updates the existing row
     * for its resourceId and doctorId, or inserts itself when no row is found. An unchecked entry
     * is queued for removal from doctorResource and its row is deleted. None of these writes are
     * awaited by saveData.
     */
    private fun updateOrAddDoctorResource(d: DoctorResourceModel) {
        if (d.checked) {
            Observable.create<DoctorResourceModel> { emitter ->
                try {
                    val item = db.doctorResourceDao().getResource(d.resourceId, d.doctorId)
                    // The non-null assertion turns a missing row into an exception, which sends
                    // the flow to the error callback that inserts the row.
                    emitter.onNext(item!!)
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        //already allocated earlier, update the allocation
                        Single.fromCallable {
                            // Updates only the allocation column, using the id of the row that was
                            // found and the quantity held in memory.
                            db.doctorResourceDao().updateResourceAllocation(it.id, d.allocated)
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { isUpdated ->
                                if (isUpdated > -1) {
                                    Log.e(TAG, "$isUpdated - Existing doctor_resource Allocation Updated")
                                }
                            }
                    },
                    {
                        //no existing row, insert a new one
                        Log.e(TAG, "${it.message} \nNo existing row found!!!")
                        // Any error from the lookup, not only a missing row, leads to this insert.
                        Single.fromCallable {
                            db.doctorResourceDao().addResource(d)
                        }.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { isAdded ->
                                if (isAdded > -1) {
                                    Log.e(TAG, "$isAdded - doctor_resource Added")
                                }
                            }
                    },
                    {
                        Log.e(TAG, "completed")
                    })
        } else {
            //delete current row from doctor_resource table
            uncheckedDoctorResource.add(d)
            // saveData removes the entries queued in uncheckedDoctorResource from doctorResource
            // after its loop ends.
            Single.fromCallable {
                db.doctorResourceDao().deleteResource(d.resourceId, d.doctorId)
            }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { isDeleted ->
                    if (isDeleted > -1) {
                        Log.e(TAG, "$isDeleted - Doctor Resource Deleted, Allocated: ${d.allocated}")
                    }
                }
        }
    }

    /**
     * Adds up the allocations of checked doctorResource entries for the current resource. For
     * example, checked entries of 3 and 5 plus an unchecked entry of 2 give 8.
     */
    private fun getTempUsed(): Int {
        var used = 0
        for (allocated in doctorResource) {
            // resourceList[currentPage] throws if currentPage is outside resourceList, so callers
            // must keep the page index valid.
            if (allocated.checked && allocated.resourceId == resourceList[currentPage].id) {
                used += allocated.allocated
            }
        }
        return used
    }

    /**
     * Adds up the allocation field of every doctor copy for the current resource, hidden rows
     * included; it throws if doctorMap has no entry for that resource.
     */
    private fun getUsed(): Int {
        var used = 0
        for (i in doctorMap[resourceList[currentPage].id]!!) {
            used += i.allocation
        }
        return used
    }

    /**
     * position indexes the doctor copy list handed to the adapter. The used total is taken from
     * those copies before doctorResource is updated.
     */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        resourceList[currentPage].used = getUsed()
        var isFound = false
        for (allocated in doctorResource) {
            // Updates every matching entry, not only the first, so duplicates for the same doctor
            // and resource all get the new quantity.
            if (allocated.doctorId.toString() == doctorMap[resourceList[currentPage].id]!![position].doctorId && allocated.resourceId == resourceList[currentPage].id) {
                allocated.allocated = quantity
                isFound = true
            }
        }
        // The first quantity for a doctor and resource pair creates a checked entry, which
        // saveData will later insert or update.
        if (!isFound) {
            val item = DoctorResourceModel()
            item.brandName = resourceList[currentPage].brandName
            item.category = resourceList[currentPage].category
            item.itemCode = resourceList[currentPage].itemCode
            item.itemName = resourceList[currentPage].itemName
            item.productCode = resourceList[currentPage].productCode
            item.productName = resourceList[currentPage].productName
            item.quantity = resourceList[currentPage].quantity
            item.resourceId = resourceList[currentPage].id
            item.doctorId = doctorMap[resourceList[currentPage].id]!![position].doctorId!!.toInt()
            item.allocated = quantity
            item.checked = true
            doctorResource.add(item)
        }
        binding.usedTextView.text = resourceList[currentPage].used.toString()
    }

    override fun onCheckChanged(position: Int, b: Boolean) {
        // Checking a row only sets the flag on the copy; a doctorResource entry is created or
        // updated only when a quantity is entered.
        doctorMap[resourceList[currentPage].id]!![position].checked = b
        //also update current doctorResource list item
        if (!b) {
            //if uncheck
            var temp = DoctorResourceModel()
            // temp ends up as the last matching entry; with no match it stays a blank model, and
            // its allocated value is what gets subtracted.
            for (allocated in doctorResource) {
                if (allocated.doctorId.toString() == doctorMap[resourceList[currentPage].id]!![position].doctorId && allocated.resourceId == resourceList[currentPage].id) {
                    allocated.checked = b
                    temp = allocated
                }
            }
            // For example, with used 8 and this doctor's entry at 3, used drops to 5. The entry
            // keeps allocated 3 but is now unchecked, so saveData deletes its row.
            resourceList[currentPage].used -= temp.allocated
            binding.usedTextView.text = resourceList[currentPage].used.toString()
            // Only the on-screen copy is zeroed; doctorResource still holds the old allocation.
            doctorMap[resourceList[currentPage].id]!![position].allocation = 0
            doctorMap[resourceList[currentPage].id]!![position].checked = b
        }
    }

    /**
     * Shows an empty message when the category has no resources. Otherwise it fills the header
     * counts for the current resource and builds a new doctor adapter over its doctorMap list.
     */
    private fun updateView() {
        if (resourceList.isEmpty()) {
            binding.noResourceTextView.visibility = View.VISIBLE
            binding.doctorRecyclerView.visibility = View.GONE
        } else {
            binding.noResourceTextView.visibility = View.GONE
            binding.doctorRecyclerView.visibility = View.VISIBLE
            Log.e(
                TAG,
                "Resource : ${resourceList[currentPage].id} ${resourceList[currentPage].itemName} ${resourceList[currentPage].quantity}"
            )
            binding.quantityTextView.text = "/${resourceList[currentPage].quantity}"
            binding.chamberAllocationTextView.text = resourceList[currentPage].chamber.toString()
            binding.instAllocationTextView.text = resourceList[currentPage].institute.toString()
            binding.guestAllocationTextView.text = resourceList[currentPage].guest.toString()
            // The used count is rebuilt from doctorResource, so it reflects allocations saved
            // earlier plus unsaved edits, not the doctor copies.
            resourceList[currentPage].used = getTempUsed()
            binding.usedTextView.text = "${getTempUsed()}"

            binding.doctorRecyclerView.layoutManager = LinearLayoutManager(mContext)

            // The adapter receives the resource's total quantity and its institute, chamber and
            // guest figures along with the doctor copies it edits.
            mAdapter = DoctorListRVAdapter(
                doctorMap[resourceList[currentPage].id]!!,
                resourceList[currentPage].quantity,
                resourceList[currentPage].institute,
                resourceList[currentPage].chamber,
                resourceList[currentPage].guest
            )
            mAdapter.setClickListener(this)
            binding.doctorRecyclerView.adapter = mAdapter
            binding.doctorRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The flag is true while a drag or fling is in progress and false once
                    // scrolling goes idle.
                    isUserScrolling =
                        newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    /**
     * These fields belong to the class, not to one screen, so they carry over between instances.
     * onCreate resets currentPage, resourceDoctorType and category, and the load callback replaces
     * myResource and doctorResource.
     */
    companion object {
        /**
         * Index of the shown resource tab in resourceList.
         */
        var currentPage = 0
        var isUserScrolling = false // variable to know if the Recycler view is scrolled by user
        /**
         * Working copy of allocations edited by the adapter callbacks and written back by
         * saveData.
         */
        var doctorResource: MutableList<DoctorResourceModel> = mutableListOf()
        /**
         * Reset at the start of each save and filled by updateOrAddDoctorResource with the entries
         * being deleted.
         */
        var uncheckedDoctorResource: MutableList<DoctorResourceModel> = mutableListOf()
        /**
         * All resources of the brand across the three categories; updateUI filters it into
         * resourceList.
         */
        var myResource: MutableList<ResourceModel> = mutableListOf()
        /**
         * Selected resource category; updateUI chooses the resources to show from it.
         */
        var category: ResourceType = ResourceType.GIFT
        var resourceDoctorType: ResourceDoctorType = ResourceDoctorType.CHAMBER
    }

}
