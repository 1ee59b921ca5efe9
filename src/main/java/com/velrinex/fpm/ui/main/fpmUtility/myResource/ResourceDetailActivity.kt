/*
 * Shows the doctor-level details for one brand, gift and literature selection, with one row per
 * doctor visit. onCreate reads the selection codes from the launching intent and the saved user
 * id. When the device is online it calls doLoadResourceDeatilList, which requests the details from
 * the server. On a successful reply, prepareDetail joins each doctor entry with its matching
 * prescription into display strings, and ResourceDetailAdapter renders them. The retry button and
 * the first load share the processRunning flag, so a second request is refused while one is still
 * pending.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityBrandListBinding
import com.velrinex.fpm.model.httpResponse.myResource.Brand
import com.velrinex.fpm.model.httpResponse.myResource.DoctorDetail
import com.velrinex.fpm.model.httpResponse.myResource.Prescription
import com.velrinex.fpm.model.httpResponse.myResource.ResourceDetailsResponse
import com.velrinex.fpm.model.httpResponse.myResource.ResourceDoctorDetail
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceDetailActivity : AppCompatActivity() {
    internal lateinit var uId: String
    lateinit var binding: ActivityBrandListBinding
    var processRunning = false
    lateinit var layoutManager: RecyclerView.LayoutManager
    internal lateinit var brandCode: String
    internal lateinit var giftcode: String
    internal lateinit var literaturecode: String
    private lateinit var adapter: ResourceDetailAdapter
    private lateinit var dataArrayList: ArrayList<ResourceDoctorDetail>
    private lateinit var giftName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrandListBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)

        // add back arrow to toolbar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // All four extras must be supplied by the launching screen, because `!!` throws if any of
        // them is missing; giftName also becomes the toolbar title.
        brandCode = intent.getStringExtra("brandCode")!!
        giftName = intent.getStringExtra("giftName")!!
        giftcode = intent.getStringExtra("giftcode")!!
        literaturecode = intent.getStringExtra("literaturecode")!!
        supportActionBar!!.title = giftName


        // Hawk has to be initialised before Hawk.get is called; if no user id was saved, uId falls
        // back to the empty string.
        Hawk.init(this).build()
        uId = Hawk.get("UserID", "")
        // When the device is offline at start, no request is made and the retry panel is shown
        // instead.
        if (Utility.isNetworkAvailable(this@ResourceDetailActivity)) {
            doLoadResourceDeatilList()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }
        // Each tap checks connectivity again and goes through the same loader, so the
        // processRunning guard also applies to retries.
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this@ResourceDetailActivity)) {
                doLoadResourceDeatilList()
            } else {
                Utility.showLongToast(
                    this@ResourceDetailActivity, "Please connect to internet"
                )
            }
        }
    }

    private fun doLoadResourceDeatilList() {
        // This flag stops a second call from starting a parallel request while the first is still
        // pending; the flag is cleared only inside the callback.
        if (processRunning) {
            Toast.makeText(this@ResourceDetailActivity, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        Utility.showProgressDialog(this@ResourceDetailActivity, false, "loading..")
        // The arguments are passed in this order: user id, brand code, gift code, literature code.
        ApiService.Factory.create().resourceDetail(uId, brandCode, giftcode, literaturecode)
            .enqueue(object : Callback<ResourceDetailsResponse> {
                override fun onResponse(
                    call: Call<ResourceDetailsResponse>,
                    response: Response<ResourceDetailsResponse>
                ) {
                    // The progress dialog is closed first, whatever the outcome of the response.
                    Utility.hideProgressDialog()
                    // A fresh list is created for every response, so a retry builds a new set of
                    // rows instead of adding to the previous ones.
                    dataArrayList = ArrayList()
                    // Only HTTP 200 is processed further; any other status brings back the
                    // network/retry panel.
                    if (response.raw().code == 200) {
                        // If success is anything other than 1, the current screen stays as it is;
                        // only the progress dialog has been closed.
                        if (response.body()!!.success == 1L) {
                            dataArrayList.addAll(
                                prepareDetail(
                                    response.body()!!.doctordetails!!,
                                    response.body()!!.prescriptiondata!!
                                )
                            )
                            // A new adapter and layout manager are attached on every successful
                            // load, which replaces whatever rows were shown before.
                            adapter = ResourceDetailAdapter(
                                this@ResourceDetailActivity,
                                dataArrayList,
                                object : BrandClickListener {
                                    override fun itemOnClick(brand: Brand, position: Int, type: Int) {

                                    }
                                })
                            binding.recyclerView.setHasFixedSize(true)
                            binding.recyclerView.adapter = adapter
                            layoutManager = LinearLayoutManager(this@ResourceDetailActivity)
                            binding.recyclerView.layoutManager = layoutManager
                            binding.netLinearLayout.visibility = View.GONE
                            // The network panel is already hidden at this point, so an empty
                            // result shows only the no-data text.
                            if (dataArrayList.isEmpty()) {
                                binding.noDataTextView.visibility = View.VISIBLE
                            } else {
                                binding.noDataTextView.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                    // The flag is cleared on both the 200 and non-200 paths, so the retry button
                    // works again afterwards.
                    processRunning = false
                }

                // Network or conversion failures land here; the flag is cleared so that a retry is
                // possible.
                override fun onFailure(call: Call<ResourceDetailsResponse>, t: Throwable) {
                    binding.netLinearLayout.visibility = View.VISIBLE
                    Utility.hideProgressDialog()
                    processRunning = false
                }
            })
    }

    /**
     * Builds one ResourceDoctorDetail per doctor entry, in the server's order. For example, a
     * doctor whose doctorId matches a prescription with totalRX 12, totalRxDay 4 and avgRxPerDay 3
     * gets the Rx string "Brand Rx: 12(4 Days,Avg: 3 Rx/Day)(details)".
     */
    private fun prepareDetail(
        doctordetails: List<DoctorDetail>, prescriptiondata: List<Prescription>
    ): Collection<ResourceDoctorDetail> {
        val data: MutableList<ResourceDoctorDetail> = ArrayList()
        for (doctordetail in doctordetails) {
            // If no prescription has the same doctorId, pres stays empty, and the adapter then
            // shows "No Rx".
            var pres = ""
            for (prescription in prescriptiondata) {
                if (prescription.doctorId == doctordetail.doctorId) {
                    pres =
                        doctordetail.brandName + " Rx: " + prescription.totalRX + "(" + prescription.totalRxDay + " Days,Avg: " + prescription.avgRxPerDay + " Rx/Day)(" + prescription.presDetails + ")"
                    // Only the first matching prescription is used; any later ones with the same
                    // doctorId are ignored.
                    break
                }
            }
            // The six strings are passed in constructor order: gift, doctor, address and practice,
            // call info, brand and visit, then Rx.
            data.add(
                ResourceDoctorDetail(
                    doctordetail.giftName + "(" + doctordetail.giftCode + ")",
                    doctordetail.doctorName + "(" + doctordetail.speciality + ")",
                    doctordetail.doctorAddress + ";Patient/Day:" + doctordetail.noOfPatient + ",Practicing day:" + doctordetail.workingDays,
                    "Call-" + doctordetail.callnumber + " " + doctordetail.dcrDateFormat + "(" + doctordetail.weekDayName + ") (" + doctordetail.calltype + ")",
                    doctordetail.brandName + "(" + doctordetail.visitType + ")(" + doctordetail.giftCode + ")",
                    pres
                )
            )
        }
        return data
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow that was enabled in onCreate is routed to the back dispatcher.
        return if (item.itemId == android.R.id.home) {
            // Handle the back arrow click
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
