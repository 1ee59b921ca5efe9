/*
 * Shows one doctor's call-day resource plans as a list and opens the plan editor for the tapped
 * entry. onCreate reads the doctor details from the intent, fills the header and builds a
 * ResourcePlanViewModel for the doctor id, then updateUI observes its items. Each non-empty
 * emission refills callResourcePlanList and builds a new DoctorCallDayRVAdapter. An empty emission
 * shows a toast and closes the screen. A tap forwards the same intent extras to
 * ResourcePlanNewActivity and passes the chosen plan through a static companion field instead of
 * the intent.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorCallDayListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

class DoctorCallDayActivity : AppCompatActivity(), DoctorCallDayRVAdapter.ItemClickListener {
    private lateinit var resourcePlanViewModel: ResourcePlanViewModel
    companion object {
        var myResource: List<ResourceModel> = mutableListOf<ResourceModel>()
    }

    lateinit var binding: ActivityDoctorCallDayListBinding
    internal lateinit var db: AppDatabase
    internal lateinit var progressDialog: ProgressDialog
    var mAdapter: DoctorCallDayRVAdapter? = null
    internal lateinit var business: String
    internal lateinit var uId: String
    internal lateinit var doctorId: String
    internal lateinit var doctorName: String
    internal lateinit var speciality: String
    internal lateinit var institute: String
    internal lateinit var monthlyPatient: String
    internal lateinit var rPeriod: String
    var callResourcePlanList: MutableList<CallResourcePlan> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDoctorCallDayListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hawk is built here because the Hawk.get reads of UserID and business below need it
        // initialised first.
        Hawk.init(this).build()
        db = AppDatabase.getDatabase(this)!!

        progressDialog = ProgressDialog(this, R.style.AppTheme_Dark_Dialog)
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        // Each extra is asserted non-null with !!, so a caller that leaves out any of these six
        // keys makes onCreate throw a NullPointerException.
        doctorId = intent.getStringExtra("_doctorId")!!
        doctorName = intent.getStringExtra("doctorName")!!
        speciality = intent.getStringExtra("speciality")!!
        institute = intent.getStringExtra("isinstitute")!!
        monthlyPatient = intent.getStringExtra("monthlyPatient")!!
        rPeriod = intent.getStringExtra("resourcePeriod")!!

        binding.nameTextView.text = doctorName
        binding.instituteTextView.text = institute
        binding.monthlyPatientTextView.text = "Patient per month: $monthlyPatient"
        binding.specialityTextView.text = " - $speciality"

        // The factory carries the doctor id into the view model. ViewModelProvider returns the
        // same instance to this activity across configuration changes.
        val factory = ResourcePlanViewModelFactory(application, doctorId)
        resourcePlanViewModel = ViewModelProvider(this, factory)[ResourcePlanViewModel::class.java]

        updateUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, ResourcePlanNewActivity::class.java)
        intent.putExtra("_doctorId", doctorId)
        intent.putExtra("doctorName", doctorName)
        intent.putExtra("speciality", speciality)
        intent.putExtra("isinstitute", institute)
        intent.putExtra("monthlyPatient", monthlyPatient)
        intent.putExtra("resourcePeriod", rPeriod)
        // The plan is placed in the static field before startActivity, so it is set when the new
        // screen starts. The position indexes callResourcePlanList because the adapter was built
        // from that same list.
        ResourcePlanNewActivity.doctorCallResourcePlan = callResourcePlanList[position]
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun updateUI() {
        // Falls back to "0" when the key has never been stored.
        val combinedMonthPeriod: String =
            Hawk.get("combinedMonthPeriod", "0")!!

        // With the activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        resourcePlanViewModel.items.observe(this@DoctorCallDayActivity) {
            if (it.isNotEmpty()) {
                callResourcePlanList.clear()
                callResourcePlanList.addAll(it)
                // The cast succeeds because mutableListOf creates an ArrayList.
                mAdapter = DoctorCallDayRVAdapter(
                    this,
                    callResourcePlanList as ArrayList<CallResourcePlan>,
                    rPeriod,
                    combinedMonthPeriod
                )
                val layoutManager = LinearLayoutManager(this)
                binding.content.recyclerView.layoutManager = layoutManager
                // A null animator turns off change animations. Disabling nested scrolling leaves
                // scrolling to the enclosing layout.
                binding.content.recyclerView.itemAnimator = null
                binding.content.recyclerView.isNestedScrollingEnabled = false

                // Registers this activity so row taps reach onItemClick with the row position.
                mAdapter!!.setClickListener(this)
                binding.content.recyclerView.adapter = mAdapter
            }else{
                //No call plan found
                Utility.showShortToast(this@DoctorCallDayActivity, "No call plan found!!!")
                // An empty plan list never shows as an empty screen. The user sees the toast and
                // returns to the previous screen.
                finish()
            }
        }
    }
}
