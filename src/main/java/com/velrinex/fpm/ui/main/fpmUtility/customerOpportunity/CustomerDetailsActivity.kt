/*
 * Shows one customer's details: it takes the customer code from the launching intent, reads the
 * user id and business from Hawk storage, asks the server for that customer's details, and then
 * fills a header text and a two-page pager. On success, updateUI builds SectionsPagerAdapter,
 * which gives page 0 to InvoiceFragment and page 1 to ProductFragment. Each fragment gets its list
 * through its arguments Bundle and builds its RecyclerView adapter in onCreateView. The pager and
 * the TabLayout are linked both ways so that swipes and tab taps stay in step.
 */
package com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCustomerDetailsBinding
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerDetailsResponse
import com.velrinex.fpm.model.httpResponse.customerCoverage.InvoiceDetail
import com.velrinex.fpm.model.httpResponse.customerCoverage.ProductDetail
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityCustomerDetailsBinding

    /**
     * Holds an empty string until onCreate replaces it with the intent extra, and the request
     * sends whatever value it holds.
     */
    var customerCode: String = ""
    internal lateinit var uId: String
    internal lateinit var business: String
    /**
     * The [androidx.viewpager.widget.PagerAdapter] that provides
     * fragments for each of the sections.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The `!!` throws if the launching intent has no "customerCode" extra, so every caller
        // must put one.
        customerCode = intent.getStringExtra("customerCode")!!

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Details of $customerCode"

        // Hawk must be initialised before the two reads below. A missing key yields an empty
        // string, and that empty value is sent to the server unchanged.
        Hawk.init(this).build()
        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")

        // Must come after uId and business are assigned, because requestCustomerData reads both
        // lateinit fields.
        requestCustomerData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun requestCustomerData() {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.")
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread. Every path through the callbacks hides the progress dialog shown
        // just above.
        ApiService.create().getCustomerDetails(uId, business, customerCode).enqueue(object : Callback<CustomerDetailsResponse> {
            override fun onResponse(call: Call<CustomerDetailsResponse>, response: Response<CustomerDetailsResponse>) {
                Utility.hideProgressDialog()

                // Only an HTTP 200 whose body has success == 1 reaches updateUI. Any other code,
                // even 201, takes the server-error branch, and a 200 with a null body throws at
                // `!!`.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        updateUI(response.body())
                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(window.decorView, "User Id not matched!!!", Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Utility.hideProgressDialog()
                    Snackbar.make(window.decorView, "Something went wrong in server!!!", Snackbar.LENGTH_LONG).show()
                }
            }

            // Reached when no HTTP response arrives or the body can't be converted, and the
            // throwable's message is shown to the user.
            override fun onFailure(call: Call<CustomerDetailsResponse>, t: Throwable) {
                Utility.hideProgressDialog()
                this@CustomerDetailsActivity.errorToast("Error : ${t.message}")
            }
        })
    }

    private fun updateUI(data: CustomerDetailsResponse?) {
        // Uses only the first entry of customerdetails. If that list is null, each safe call
        // prints "null" in the text, and an empty list makes get(0) throw.
        binding.customerTextVIew.text = "${data!!.customerdetails?.get(0)?.customerCode} : ${data.customerdetails?.get(0)?.customerName}" +
                "\nCustomer Name : ${data.customerdetails?.get(0)?.customerName}" +
                "\nAddress : ${data.customerdetails?.get(0)?.address}" +
                "\nCustomer Type : ${data.customerdetails?.get(0)?.custType}" +
                "\nTotal Sales : ${data.customerdetails?.get(0)?.totalSales}" +
                "\nTotal Line Item : ${data.customerdetails?.get(0)?.totalLineItem}" +
                "\nCredit Note : ${data.customerdetails?.get(0)?.creditNote}"


        // The adapter is built anew from each successful response and is handed the whole
        // response, from which each page takes its own list.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, data)

        // Set up the ViewPager with the sections adapter.
        val mViewPager: ViewPager = binding.container
        mViewPager.adapter = mSectionsPagerAdapter

        val tabs: TabLayout = binding.tabs
        // This pair of listeners syncs both ways: swiping to page 1 selects tab 1, and tapping tab
        // 0 moves the pager back to page 0.
        mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(mViewPager))
    }

    inner class SectionsPagerAdapter(fm: FragmentManager, val data: CustomerDetailsResponse?) :
        FragmentPagerAdapter(fm) {
        /**
         * Position 0 gives the invoice page, and any other position gives the product page. With a
         * count of 2, position 1 is the only other one, so getItem(1) builds ProductFragment with
         * productdetails.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                InvoiceFragment.newInstance(position, data?.invoicedetails)
            else
                ProductFragment.newInstance(position, data?.productdetails)
        }

        override fun getCount(): Int {
            // Fixed to the two pages that getItem handles, so adding a page means extending both
            // methods.
            return 2
        }
    }

    class InvoiceFragment : Fragment() {
        lateinit var mAdapter: InvoiceDetailRVAdapter
        lateinit var recyclerView: RecyclerView
        var dataList = ArrayList<InvoiceDetail>()
        var fPosition: Int = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.fragment_customer_coverage, container, false)

            recyclerView = view.findViewById(R.id.recyclerView)
            val linearLayoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = linearLayoutManager
            // getInt returns 0 if the key is absent, but the `!!` throws if the fragment was
            // created without arguments, which means it must be made through newInstance.
            fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
            // The unchecked cast gives null when newInstance was passed a null list.
            updateUI(arguments?.getSerializable(ARG_DATA) as List<InvoiceDetail>?)
            return view
        }

        private fun updateUI(data: List<InvoiceDetail>?) {
            // A null or empty list leaves the RecyclerView with no adapter, so the page stays
            // blank.
            if (!data.isNullOrEmpty()) {
                mAdapter = InvoiceDetailRVAdapter(requireActivity(), data, object : InvoiceDetailRVAdapter.ItemClickListener {
                    override fun onItemClicked(position: Int) {

                    }

                })
                recyclerView.adapter = mAdapter
            }
        }

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"
            // The list travels in the arguments, which the system keeps when it rebuilds the page.
            private const val ARG_DATA = "data"

            fun newInstance(sectionNumber: Int, data: List<InvoiceDetail>?): InvoiceFragment {
                val fragment = InvoiceFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)

                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable value and the List interface is not one. Each InvoiceDetail must
                // also be serializable for the Bundle to be saved, and a null list is stored as
                // null.
                args.putSerializable(ARG_DATA, data?.let { ArrayList(it) })
                fragment.arguments = args

                return fragment
            }
        }
    }

    class ProductFragment : Fragment() {
        lateinit var mAdapter: ProductDetailRVAdapter
        lateinit var recyclerView: RecyclerView
        var dataList = ArrayList<ProductDetail>()
        var fPosition: Int = 0
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.fragment_customer_coverage, container, false)

            recyclerView = view.findViewById(R.id.recyclerView)
            val linearLayoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = linearLayoutManager
            // Same rule as the invoice page: arguments must come from newInstance, or the `!!`
            // throws.
            fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
            updateUI(arguments?.getSerializable(ARG_DATA) as List<ProductDetail>?)
            return view
        }

        private fun updateUI(data: List<ProductDetail>?) {
            // A null or empty product list leaves this page blank, as on the invoice page.
            if (!data.isNullOrEmpty()) {
                mAdapter = ProductDetailRVAdapter(requireActivity(), data, object : ProductDetailRVAdapter.ItemClickListener {
                    override fun onItemClicked(position: Int) {

                    }

                })
                recyclerView.adapter = mAdapter
            }
        }

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"
            // The list travels in the arguments, which the system keeps when it rebuilds the page.
            private const val ARG_DATA = "data"

            fun newInstance(sectionNumber: Int, data: List<ProductDetail>?): ProductFragment {
                val fragment = ProductFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)

                // Copied into a Serializable ArrayList for the Bundle, so each ProductDetail must
                // also be serializable. A null list is stored as null.
                args.putSerializable(ARG_DATA, data?.let { ArrayList(it) })
                fragment.arguments = args

                return fragment
            }
        }
    }

}
