/*
 * Shows the resources allocated under one brand for the current user. onCreate reads the brand
 * code and name from the launching intent and the user id from Hawk storage, then
 * doLoadResourceList fetches the list through ApiService and fills the RecyclerView with a
 * ResourceAdapter. The processRunning flag blocks overlapping requests: it is set before the call
 * and cleared in both callbacks. A network panel with a retry button appears when there is no
 * connection or the request fails, and tapping a row opens ResourceDetailActivity unless the
 * item's doctor reach is "0".
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityBrandListBinding
import com.velrinex.fpm.model.httpResponse.myResource.BrandResourceResponse
import com.velrinex.fpm.model.httpResponse.myResource.Resource
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrandResourceActivity : AppCompatActivity() {
    lateinit var binding: ActivityBrandListBinding
    internal lateinit var brandCode:String
    internal lateinit var brandName:String
    internal lateinit var uId:String
    lateinit var layoutManager: RecyclerView.LayoutManager
    var processRunning = false
    private lateinit var dataArrayList: ArrayList<Resource>
    private lateinit var adapter: ResourceAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // Both extras are force-unwrapped, so the caller must put "brandCode" and "brandName" on
        // the intent or this line throws before anything is shown.
        brandCode=intent.getStringExtra("brandCode")!!
        brandName=intent.getStringExtra("brandName")!!
        getSupportActionBar()!!.setTitle(brandName)
        // Hawk is initialised before the read, and when no "UserID" is stored the default given
        // here is used and sent with the request as it is.
        Hawk.init(this).build()
        uId=Hawk.get("UserID","")
        if (Utility.isNetworkAvailable(this)) {
            doLoadResourceList()
        } else {
            binding.netLinearLayout.visibility = View.VISIBLE
        }
        binding.retryButton.setOnClickListener(View.OnClickListener {
            if (Utility.isNetworkAvailable(this)) {
                doLoadResourceList()
            } else {
                Utility.showLongToast(this,"Please connect to internet")
            }
        })

    }

    private fun doLoadResourceList() {
        // A retry tap while a request is still running only shows this toast; the flag is cleared
        // in onResponse and onFailure.
        if (processRunning) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        Utility.showProgressDialog(this,  false, "loading..")
        val mApiService = ApiService.create()
        val callResult: Call<BrandResourceResponse> =
            mApiService.brandResources(uId,brandCode)
        callResult.enqueue(object : Callback<BrandResourceResponse> {
            override fun onResponse(
                call: Call<BrandResourceResponse>,
                response: Response<BrandResourceResponse>
            ) {
                Utility.hideProgressDialog()
                // The list is rebuilt on every response, and the adapter and layout manager are
                // recreated below, so a retry replaces the rows rather than adding to them.
                dataArrayList= ArrayList()
                // A non-200 status shows the network panel, while a 200 whose body is null or
                // whose success is not 1 leaves the views as they were.
                if (response.raw().code == 200) {
                    if (response.body() != null && response.body()!!.success == 1L) {
                        val data = response.body()!!.resource
                        // When success is 1 the resource list must be non-null, or the
                        // force-unwrap throws inside the callback.
                        dataArrayList.addAll(data!!)
                        val listener = object : ResourceClickListener {
                            override fun itemOnClick(resource: Resource, position: Int) {
                                // Doctor reach is compared as text: "0" shows the toast, and any
                                // other value such as "3" opens the detail screen.
                                if(resource.doctorReach=="0") {
                                    Utility.showShortToast(this@BrandResourceActivity, "No doctor reached")
                                } else {
                                    val intent = Intent(
                                        this@BrandResourceActivity,
                                        ResourceDetailActivity::class.java
                                    )
                                    intent.putExtra("brandCode", resource.brandCode)
                                    // The item code is appended in brackets, so item name "Pen"
                                    // with code "G12" becomes "Pen(G12)".
                                    intent.putExtra("giftName", resource.itemName+ "(" + resource.itemCode + ")")
                                    // The category match is case-sensitive: "PPM" sends the item
                                    // code as literaturecode and "Gift" sends it as giftcode. Any
                                    // other category, including "ppm", sends both as empty
                                    // strings.
                                    if (resource.category.equals("PPM", ignoreCase = false)) {
                                        intent.putExtra("literaturecode", resource.itemCode)
                                    } else {
                                        intent.putExtra("literaturecode", "")
                                    }
                                    if (resource.category.equals("Gift", ignoreCase = false)) {
                                        intent.putExtra("giftcode", resource.itemCode)
                                    } else {
                                        intent.putExtra("giftcode", "")
                                    }
                                    startActivity(intent)
                                }
                            }
                        }
                        adapter = ResourceAdapter(this@BrandResourceActivity, dataArrayList,listener)
                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.adapter = adapter
                        layoutManager = LinearLayoutManager(this@BrandResourceActivity)
                        binding.recyclerView.layoutManager = layoutManager
                        // A successful load hides a network panel that an earlier failure may have
                        // shown.
                        binding.netLinearLayout.visibility = View.GONE
                        if(dataArrayList.isEmpty()){
                            binding.noDataTextView.visibility = View.VISIBLE
                        } else {
                            binding.noDataTextView.visibility = View.GONE

                        }
                    }
                } else {
                    binding.netLinearLayout.visibility = View.VISIBLE

                }
                // The flag is reset after either branch so that the retry button can start a new
                // request.
                processRunning = false
            }
            // Runs when the request cannot complete, for example on a connection error; the dialog
            // is hidden and the flag is reset the same way as in onResponse.
            override fun onFailure(call: Call<BrandResourceResponse>, t: Throwable) {
                binding.netLinearLayout.visibility = View.VISIBLE
                Utility.hideProgressDialog()
                processRunning = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow enabled in onCreate arrives here as android.R.id.home and is handled like a
        // back press.
        if (id == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
