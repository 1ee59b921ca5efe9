/*
 * Shows a searchable list of brands taken from local product records, then narrows it to the
 * brands a remote service reports. onCreate reads user settings from Hawk, opens the database and
 * calls loadDigitalContent. That method queries products on a background thread, builds the
 * adapter on the main thread, and on success calls loadBrandHavingDigitalContent, which rewrites
 * the shared dataArrayList in place and refreshes the adapter. The search box filters through the
 * adapter, tapping a brand opens the content list with its code and name, the retry button reruns
 * the whole load, and pending local queries are disposed in onDestroy.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDetailingBrandListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.digitalDetailing.BrandHavingDigitalContentResponse
import com.velrinex.fpm.utils.ApiService
import com.orhanobut.hawk.Hawk
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DigitalDetailingBrandListActivity : AppCompatActivity() {

    /**
     * The adapter is given this same list object, so clearing and refilling it in
     * loadBrandHavingDigitalContent changes the rows the adapter holds without building a new
     * adapter.
     */
    private lateinit var dataArrayList: ArrayList<Product>
    private var adapter: DigitalBrandRvAdapter? = null
    lateinit var layoutManager: RecyclerView.LayoutManager
    var processRunning = false
    var userLevel = ""
    var sbid = ""
    var dcrSubBusinessList: List<DCRSubBusiness> = ArrayList()
    lateinit var compositeDisposable: CompositeDisposable
    internal lateinit var db: AppDatabase
    internal lateinit var uId: String

    internal lateinit var subBusiness: String

    lateinit var binding: ActivityDetailingBrandListBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailingBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Select Brand"

        // Hawk has to be initialised before the Hawk.get calls below.
        Hawk.init(this).build()

        compositeDisposable = CompositeDisposable()
        uId = Hawk.get("UserID", "")
        userLevel = Hawk.get("userlevel", "")
        subBusiness = Hawk.get("subBusiness", "")
        // sbid stays empty unless it was stored; it is only used to pick an entry of
        // dcrSubBusinessList in loadDigitalContent.
        if (Hawk.contains("sbid")) {
            sbid = Hawk.get("sbid", "")
        }
        if (Hawk.contains("dcrSubBusinessList")) {
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", mutableListOf())
        }
        db = AppDatabase.getDatabase(this)!!

        dataArrayList = ArrayList()
        binding.brandSearchEditText.visibility = View.VISIBLE

        loadDigitalContent()

        binding.retryButton.setOnClickListener {
            loadDigitalContent()
        }

        binding.brandSearchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter is null until the local query finishes, so typing before then
                // filters nothing.
                adapter?.filter?.filter(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    private fun loadDigitalContent() {
        val dlObservable = Single.fromCallable {
            // Branches are checked in order. A Level2 user whose subBusiness is "05" or "06" gets
            // products of both codes. With no DCR sub-business list, products come from
            // subBusiness alone. Otherwise the entry whose sBID equals sbid is used, and its
            // comma-separated productSubBusiness, for example "03,04", becomes the list ["03",
            // "04"].
            when {
                userLevel.equals("Level2", ignoreCase = true) && (subBusiness == "06" || subBusiness == "05") -> {
                    db.productDao().getProductListByCombinedSubBusiness(listOf("05", "06"))
                }
                dcrSubBusinessList.isEmpty() -> {
                    db.productDao().getAllProductListByBusiness(subBusiness)
                }
                else -> {
                    // If no entry matches sbid, first throws, and the Single's error handler below
                    // only hides the progress bar.
                    var business = dcrSubBusinessList.first { it.sBID == sbid }
                    db.productDao()
                        .getProductListByCombinedSubBusiness(business.productSubBusiness.split(","))
                }
            }
        }

        val disposable = dlObservable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ productList ->
                dataArrayList = ArrayList()
                // A fresh list is created on each load, so a retry replaces both the list and the
                // adapter instead of appending to the old rows.
                dataArrayList.addAll(productList)

                adapter = DigitalBrandRvAdapter(
                    this,
                    dataArrayList,
                    dataArrayList,
                    object: DigitalBrandRvAdapter.ClickListener{
                        override fun onBrandClick(product: Product, position: Int) {
                            val intent = Intent(this@DigitalDetailingBrandListActivity, DigitalDetailingContentListActivity::class.java).apply {
                                putExtra("brandCode", product.brandcode)
                                putExtra("brandName", product.brandname)
                            }
                            startActivity(intent)
                        }

                    })

                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.adapter = adapter
                layoutManager = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = layoutManager

                // The remote call starts only after the local list is in place, because it filters
                // dataArrayList.
                loadBrandHavingDigitalContent()
            }, {
                // On a local query error the progress bar is hidden and no message is shown.
                binding.progressBar.visibility = View.GONE
            })

        compositeDisposable.add(disposable)
    }


    private fun loadBrandHavingDigitalContent() {
        val ddService = ApiService.Factory.create()
        ddService.brandHavingDdContent().enqueue(object: Callback<BrandHavingDigitalContentResponse> {
            override fun onResponse(call: Call<BrandHavingDigitalContentResponse>, response: Response<BrandHavingDigitalContentResponse>) {
                // The progress bar is hidden for any response, including ones that fail the checks
                // below.
                binding.progressBar.visibility = View.GONE
                // The list is narrowed only for HTTP 200 with a body whose success equals 1. In
                // every other case the local product list stays as loaded.
                if (response.raw().code == 200 && response.body() != null) {
                    if (response.body()!!.success != null && response.body()?.success == 1) {
                        val dataList = response.body()?.brands!!
                        // Keep only the first product of each brand that has digital content
                        val tempList: MutableList<Product> = mutableListOf()
                        // The result follows the server's brand order. For each brand, only the
                        // first local product with that brand code is kept, and brands with no
                        // local product are dropped. For example, server brands [B1, B2] with
                        // local products [p(B2), p(B1), q(B1)] give [p(B1), p(B2)]. A brand listed
                        // twice by the server adds the same product twice.
                        dataList.forEach { dataObj ->
                            for (product in dataArrayList) {
                                if (product.brandcode == dataObj.brandCode) {
                                    if (!dataObj.contentTitle.isNullOrEmpty()) {
                                        // isSelected marks brands whose content title is
                                        // non-empty. Products matched without a title are still
                                        // kept.
                                        product.isSelected = true
                                    }
                                    tempList.add(product)
                                    break
                                }
                            }
                        }

                        // The list is cleared and refilled rather than reassigned, so the adapter
                        // still points at the list being shown.
                        dataArrayList.clear()
                        dataArrayList.addAll(tempList)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onFailure(call: Call<BrandHavingDigitalContentResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                // A network failure leaves the unfiltered local list on screen and only shows a
                // toast.
                Toast.makeText(this@DigitalDetailingBrandListActivity, "Could not load digital content", Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the system back action.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a local query still in flight from delivering its result to this
        // destroyed activity's views.
        compositeDisposable.dispose()
    }
}
