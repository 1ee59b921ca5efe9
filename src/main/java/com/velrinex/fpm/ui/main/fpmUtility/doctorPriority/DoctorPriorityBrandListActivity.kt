/*
 * Shows the brand list for the Doctor Priority flow and opens a brand's doctor list when a row is
 * tapped. On a first run, flagged in Hawk, it clears the doctor-priority table, downloads base
 * data from the server, keeps part of it in Hawk as JSON and inserts the rest into Room before
 * loading brands. Later runs read brands straight from the local product table. Database work runs
 * on new threads through RxJava, list results arrive on the main thread, and every subscription
 * goes into one CompositeDisposable that is disposed in onDestroy.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.ActivityProductListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.productPriority.PriorityResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives row taps from BrandListRVAdapter through ItemClickListener; the listener is registered
 * each time loadBrandList builds a new adapter.
 */
class DoctorPriorityBrandListActivity : AppCompatActivity(), BrandListRVAdapter.ItemClickListener {
    internal lateinit var db: AppDatabase
    lateinit var mContext: Context
    lateinit var disposable: CompositeDisposable

    /**
     * Read from Hawk in onCreate, falling back to "" when a key is missing; uId and business are
     * sent to the server, and subBusiness selects products when no sub-business entry matches
     * sbid.
     */
    internal lateinit var uId: String
    internal lateinit var business: String
    internal lateinit var subBusiness: String

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var brandList: MutableList<Product> = mutableListOf()

    lateinit var binding: ActivityProductListBinding
    private var adapter: BrandListRVAdapter? = null
    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Mirrors the Hawk key ifFirstTimeProductPriority, which defaults to true, so a fresh install
     * takes the download path.
     */
    var isFirst = true

    /**
     * Stays "" unless Hawk holds an sbid; with dcrSubBusinessList it picks which product query
     * loadBrandList runs.
     */
    var sbid = ""
    var dcrSubBusinessList: List<DCRSubBusiness> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Doctor Priority"

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        db = AppDatabase.getDatabase(this)!!
        mContext = this
        disposable = CompositeDisposable()

        // Hawk has to be initialised before the get and contains calls below.
        Hawk.init(this).build()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        subBusiness = Hawk.get("subBusiness", "")
        if (Hawk.contains("sbid"))
            sbid = Hawk.get("sbid", "")
        if (Hawk.contains("dcrSubBusinessList"))
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", mutableListOf())


        isFirst = Hawk.get("ifFirstTimeProductPriority", true)
        // requestInitialData starts only after deleteTable completes, so old doctor-priority rows
        // are gone before the fresh inserts begin.
        if (isFirst) {
            disposable.add(
                Single.fromCallable { db.doctorPriorityProductDao().deleteTable() }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        requestInitialData()
                    })
        } else {
            loadBrandList()
        }

        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter stays null until loadBrandList delivers its first result, so text
                // typed before then is ignored through the safe calls.
                adapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

    }

    /**
     * The query runs on a new thread and the subscriber runs on the main thread, so this can be
     * called from a background thread, as the product-insert callback does.
     */
    internal fun loadBrandList() {
            disposable.add(Single.fromCallable {
                // With no sub-business entry whose sbid equals the stored sbid, products are
                // matched on subBusiness alone. Otherwise that entry gives a comma-separated
                // productSubBusiness, e.g. "A,B" becomes ["A", "B"].
                if (dcrSubBusinessList.none { it.sBID == sbid })
                    db.productDao().getAllProductListByBusiness(subBusiness)
                else
                    db.productDao()
                        .getAllProductListBySubBusiness(dcrSubBusinessList.first { it.sBID == sbid }.productSubBusiness.split(","))
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { productList ->
                    brandList = mutableListOf()

                    // brandList is replaced rather than appended to, so repeated loads never
                    // duplicate rows.
                    brandList.addAll(productList)

                    // A new adapter is built and attached on every call, replacing any earlier
                    // one; the same list is passed as both constructor arguments.
                    adapter =
                        BrandListRVAdapter(
                            mContext,
                            brandList as ArrayList<Product>,
                            brandList as ArrayList<Product>
                        )

                    binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerView.isNestedScrollingEnabled = false
                    adapter!!.setClickListener(this)
                    binding.recyclerView.adapter = adapter
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the up arrow enabled in onCreate by routing it through the back dispatcher.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the product's brand code and name are forwarded as extras; position and type are not
     * used.
     */
    override fun onItemClicked(p: Product, position: Int, type: Int) {
        startActivity(
            Intent(this, DoctorPriorityListActivity::class.java).putExtra(
                "brandCode",
                p.brandcode
            ).putExtra("brandName", p.brandname)
        )
    }

    private fun requestInitialData() {
        // Shows a progress dialog that both onResponse and onFailure hide before doing anything
        // else.
        Utility.showProgressDialog(
            this,
            false,
            "Loading data.... Please wait."
        )

        val call = ApiService.create().getProductPriorityBaseData(uId, business)
        call.enqueue(object : Callback<PriorityResponse?> {
            override fun onResponse(
                call: Call<PriorityResponse?>,
                response: Response<PriorityResponse?>
            ) {
                Utility.hideProgressDialog()
                // Only a raw HTTP status of 200 is treated as a reply; any other status shows the
                // server-error snackbar and stores nothing.
                if (response.raw().code == 200) {

                    val resSuccess = response.body()!!.success!!

                    // Only a success value of 1 stores data; any other value shows the
                    // user-mismatch snackbar.
                    if (resSuccess == 1L) {
                        val resMaxInput = response.body()!!.maxinput!!
                        val resCallObjective = response.body()!!.callobjective!!
                        val resProductList = response.body()!!.productlist!!
                        val resDailyRx = response.body()!!.dailyrx!!
                        val resDoctorProductData = response.body()!!.doctorproductdata!!
                        val resCompetitorList = response.body()!!.competitors!!
                        val resCompetitorRxData = response.body()!!.competitorRxData!!
                        val brandWiseDoctorSelectionRange =
                            response.body()!!.brandWiseDoctorSelectionRange!!

                        val gson = Gson()
                        // Call objectives, products, daily Rx, competitors and competitor Rx data
                        // are kept in Hawk as JSON strings under fixed keys, while maxInput is
                        // stored as it is.
                        val callObjectiveJson = gson.toJson(resCallObjective)
                        val productListJson = gson.toJson(resProductList)
                        val dailyRxJson = gson.toJson(resDailyRx)
                        val competitorListJson = gson.toJson(resCompetitorList)
                        val competitorRxDataJson = gson.toJson(resCompetitorRxData)


                        Hawk.put("callObjectiveJson", callObjectiveJson)
                        Hawk.put("productListJson", productListJson)
                        Hawk.put("dailyRxJson", dailyRxJson)
                        Hawk.put("competitorsJson", competitorListJson)
                        Hawk.put("competitorRxJson", competitorRxDataJson)
                        Hawk.put("maxInput", resMaxInput)
                        // The first-run flag is cleared only after all database inserts below
                        // finish, so a failed or interrupted insert makes the next launch retry.
                        val pendingInserts = AtomicInteger(2)

                        //insert CompetitorRxData
                        disposable.add(
                            Single.fromCallable {
                                // Competitor Rx rows go in first and doctor product rows follow in
                                // the chained callback; together this chain counts as one of the
                                // two pending inserts, and the brand-wise range insert below
                                // counts as the other.
                                db.doctorPriorityProductDao()
                                    .addCompetitorRx(resCompetitorRxData)
                            }
                                .subscribeOn(Schedulers.newThread())
                                .subscribe({
                                    //insert ResDoctorProductData
                                    disposable.add(
                                        Single.fromCallable {
                                            db.doctorPriorityProductDao()
                                                .addProducts(resDoctorProductData)
                                        }
                                            .subscribeOn(Schedulers.newThread())
                                            .subscribe({
                                                // Whichever of the two finishes second takes the
                                                // counter to 0 and clears the flag; for example, if
                                                // the range insert ends first (2 to 1), this
                                                // callback then takes it from 1 to 0.
                                                if (pendingInserts.decrementAndGet() == 0)
                                                    Hawk.put("ifFirstTimeProductPriority", false)
                                                // Brands load as soon as the product rows are in,
                                                // without waiting for the range insert to finish.
                                                loadBrandList()
                                            }, { t -> showInsertError(t) }))
                                }, { t -> showInsertError(t) }))

                        disposable.add(
                            Single.fromCallable {
                                // Runs in parallel with the competitor and product chain, on its
                                // own thread.
                                db.doctorPriorityProductDao()
                                    .addBrandWiseDoctorSelectionRange(brandWiseDoctorSelectionRange)
                            }
                                .subscribeOn(Schedulers.newThread())
                                .subscribe({
                                    if (pendingInserts.decrementAndGet() == 0)
                                        Hawk.put("ifFirstTimeProductPriority", false)
                                }, { t -> showInsertError(t) }))

                        // Analytics get the user ID and a business label; for business "P" the
                        // first letter of uId picks the label, e.g. "B123" logs BIOTECH, and any
                        // unlisted letter logs PHARMA.
                        val bundle = Bundle()
                        bundle.putString("USER_ID", uId)
                        if (business == "P") {
                            if (uId.startsWith("B")) {
                                bundle.putString("BUSINESS", "BIOTECH")
                            } else if (uId.startsWith("Y")) {
                                bundle.putString("BUSINESS", "SYMBIOTA")
                            } else if (uId.startsWith("N")) {
                                bundle.putString("BUSINESS", "NEORONTA")
                            } else if (uId.startsWith("L")) {
                                bundle.putString("BUSINESS", "LANGERHANS")
                            } else if (uId.startsWith("S")) {
                                bundle.putString("BUSINESS", "SYNERGY")
                            } else if (uId.startsWith("O")) {
                                bundle.putString("BUSINESS", "SYNOPTICA")
                            } else {
                                bundle.putString("BUSINESS", "PHARMA")
                            }

                        } else {
                            bundle.putString("BUSINESS", business)
                        }
                        // The event is logged once the inserts have been started, not after they
                        // finish.
                        mFirebaseAnalytics!!.logEvent("ProductPriority_Start", bundle)
                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(window.decorView, "User Id not matched!!!", BaseTransientBottomBar.LENGTH_LONG).show()
                    }

                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(
                        window.decorView,
                        "Something went wrong in server!!!",
                        BaseTransientBottomBar.LENGTH_LONG
                    ).show()
                }
            }

            // A network failure leaves the first-run flag untouched, so the next launch clears the
            // table and downloads again.
            override fun onFailure(call: Call<PriorityResponse?>, t: Throwable) {
                Utility.hideProgressDialog()
                this@DoctorPriorityBrandListActivity.errorToast("Error : " + t.message)
            }
        })
    }

    /**
     * Insert errors are reported from the insert thread, so the toast is posted to the UI thread;
     * the first-run flag stays set, so the download repeats on the next launch.
     */
    private fun showInsertError(t: Throwable) {
        runOnUiThread { errorToast("Error : " + t.message) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels database subscriptions still pending, so their callbacks, such as
        // loadBrandList, do not run after the activity is destroyed.
        disposable.dispose()
    }
}
