/*
 * Loads a customer coverage response for one level id from the API and shows it across three
 * swipeable tabs: covered, uncovered and opportunity customers. onCreate reads the user id,
 * business and user level from Hawk storage; Level2 users take their level list from stored JSON
 * and start with its first entry, while other users query with their own user id.
 * requestCustomerData calls the service, and on success createPager installs a fresh
 * SectionsPagerAdapter whose pages are PlaceholderFragments. The response reaches the fragments
 * through the companion field myData, which every newInstance call overwrites, so all pages read
 * the latest response. For Level2 users a spinner in the action bar picks another level and sends
 * a new request.
 */
package com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCustomerCoverageBinding
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerData
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerOpportunity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerCoverageActivity : AppCompatActivity() {

    /**
     * Both are assigned in onCreate before requestCustomerData first reads business, so the
     * lateinit access cannot fail on that path.
     */
    internal lateinit var business: String
    internal lateinit var uId: String

    val TAG = "CustomerCoverageActivity"
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter
    lateinit var binding: ActivityCustomerCoverageBinding
    lateinit var xspinner: Spinner
    /**
     * Holds the level id of the data most recently requested; the spinner listener compares
     * against it to skip reloading the same level.
     */
    var level1 = ""
    var userLevel = ""
    /**
     * Filled only for Level2 users; otherwise it stays empty. Spinner positions index directly
     * into this list, since the spinner adapter is built from it.
     */
    var levelsList: List<Levels> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerCoverageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "My Customer"

        // Hawk must be initialised before the get calls below, or the stored values cannot be
        // read.
        Hawk.init(this).build()

        uId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        userLevel = Hawk.get("userlevel", "")
        Log.e("u,b,ul", "$uId, $business, $userLevel")

        // The comparison ignores case, so a stored "level2" also takes this branch.
        if (userLevel.equals("Level2", true)) {
            val levelsJson = Hawk.get("levelsJson", "")
            levelsList = Gson().fromJson(
                levelsJson,
                object : TypeToken<List<Levels>>() {}.type
            )

            // When the stored list is empty, level1 becomes "" and the request is still sent with
            // that empty level.
            level1 = if (levelsList.isNotEmpty()) {
                levelsList[0].level1.toString()
            } else {
                ""
            }
        } else {
            // Non-Level2 users are queried by their own user id, and no level spinner is shown for
            // them.
            level1 = uId
        }

        requestCustomerData(level1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps a re-created menu from holding items twice. xspinner is only
        // initialised in this branch, so loadMenuItem must never run for other user levels.
        menu.clear()
        if (userLevel.equals("Level2", true)) {
            // Inflate the menu; this adds items to the action bar if it is present.
            menuInflater.inflate(R.menu.dashboard_menu, menu)
            val item = menu.findItem(R.id.spinner)
            // The action view of the spinner item is cast directly; a layout that gives it any
            // other view type makes this cast throw.
            xspinner = MenuItemCompat.getActionView(item) as Spinner
            loadMenuItem()
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Binds levelsList to the spinner, with each Levels entry shown through the adapter's default
     * text, then selects the first entry and attaches the listener that reloads data on a level
     * change.
     */
    private fun loadMenuItem() {

        //Put the data in the Spinner
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, levelsList)
        xspinner.adapter = adapter
        // The listener skips a selection of the level already loaded, so this first selection does
        // not start another request.
        xspinner.isSelected = true
        xspinner.setSelection(0, true)

        xspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: with levels A and B where A is loaded, picking B sets level1 to B and
            // requests B; picking A again returns at the check below without a request.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                //Save the value of the selected item to a String value , to query it later
                if (levelsList[pos].level1.toString() == level1) return
                level1 = levelsList[pos].level1.toString()
                requestCustomerData(level1)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        // Selecting entry 0 again after the listener is attached; if this fires the listener and
        // level1 already equals entry 0, the early return stops a duplicate request.
        xspinner.isSelected = true
        xspinner.setSelection(0, true)
    }

    /**
     * The home (up) arrow closes this activity instead of navigating to a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The progress dialog shown here is hidden on every callback path. The !! makes a null level
     * throw, though both callers pass a non-null String. Outcomes: code 200 with success 1 builds
     * the pager, code 200 with another success value shows one message, any other code shows
     * another, and a transport failure shows the error text in a toast.
     */
    private fun requestCustomerData(level1: String?) {
        Utility.showProgressDialog(this, false, "Loading data.... Please wait.");

        ApiService.create().getCustomerOpportunity(level1!!, business)
            .enqueue(object : Callback<CustomerOpportunity> {
                override fun onResponse(
                    call: Call<CustomerOpportunity>,
                    response: Response<CustomerOpportunity>
                ) {
                    // check if the status code is success
                    Utility.hideProgressDialog()
                    // Only exactly 200 counts as success; other 2xx codes fall to the error
                    // branch. The body is then dereferenced with !!, so an empty 200 body throws.
                    if (response.raw().code == 200) {
                        val data = response.body()!!

                        if (data.success == 1) {
                            createPager(data)
                        } else {
                            Utility.hideProgressDialog()
                            Snackbar.make(
                                window.decorView,
                                "User Id not matched!!!",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                    } else {
                        Utility.hideProgressDialog()
                        Snackbar.make(
                            window.decorView,
                            "Something went wrong in server!!!",
                            Snackbar.LENGTH_LONG
                        )
                            .show();
                    }

                }

                override fun onFailure(call: Call<CustomerOpportunity>, t: Throwable) {
                    Utility.hideProgressDialog()
                    this@CustomerCoverageActivity.errorToast("Error : ${t.message}")
                }
            })
    }

    /**
     * Runs once per successful response, replacing the previous adapter, so choosing a new level
     * rebuilds all three pages from the new data.
     */
    private fun createPager(data: CustomerOpportunity) {
        binding.container.invalidate()

        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, data)

        // Set up the ViewPager with the sections adapter.
        binding.container.adapter = mSectionsPagerAdapter
        // Old listeners are cleared before new ones are added; without this each reload would
        // stack another pair linking tabs and pager.
        binding.container.clearOnPageChangeListeners()
        binding.tabs.clearOnTabSelectedListeners()
        // The two listeners link the views both ways: swiping moves the tab indicator, and tapping
        // a tab moves the pager.
        binding.container.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabs
            )
        )
        binding.tabs.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.container
            )
        )
    }

    /*
    *
    * PlaceholderFragment
    *
    * */

    class PlaceholderFragment : Fragment() {

        /**
         * Both are set in onCreateView, the adapter inside updateUI, before any use.
         */
        lateinit var mAdapter: CustomerCoverageRVAdapter
        lateinit var recyclerView: RecyclerView

        /**
         * Rebuilt from scratch on every updateUI call; fPosition is the 1-based section number
         * that picks which response list fills it.
         */
        var dataList: ArrayList<CustomerData> = ArrayList()
        var fPosition: Int = 0

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_customer_coverage, container, false)

            recyclerView = rootView.findViewById(R.id.recyclerView)
            val layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManager

            // Throws if the fragment has no arguments bundle; newInstance always supplies one.
            fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

            // Reads the shared companion field, not a per-fragment copy. When it is null, every
            // branch skips filling and the list shows empty.
            this.updateUI(myData)

            return rootView
        }

        /**
         * Maps section 1 to covered, 2 to uncovered and 3 to opprtunity, copying each entry into a
         * CustomerData. Any other section number leaves dataList empty. The adapter is recreated
         * each time.
         */
        private fun updateUI(data: CustomerOpportunity?) {
            Log.e("size", "${data?.covered?.size}")

            if (fPosition == 1) {

                dataList.clear()

                if (data != null) {
                    if (data.covered.isNotEmpty()) {
                        for (entry in data.covered.indices) {
                            // Arguments are positional; the three "" values fill constructor slots
                            // with no matching field in the response entries.
                            val mData = CustomerData(
                                data.covered[entry].AVGSales,
                                data.covered[entry].ColorCode,
                                data.covered[entry].ContrForLast3Month,
                                "",
                                data.covered[entry].CumContrForLast3Month,
                                data.covered[entry].CustomerCode,
                                data.covered[entry].CustomerName,
                                "",
                                data.covered[entry].LastVisitDate,
                                data.covered[entry].NSI,
                                "",
                                data.covered[entry].RetailOpportunityAvailable
                            )

                            dataList.add(mData)
                        }
                    }
                }

            } else if (fPosition == 2) {

                dataList.clear()

                if (data != null) {
                    if (data.uncovered.isNotEmpty()) {
                        for (entry in data.uncovered.indices) {
                            val mData = CustomerData(
                                data.uncovered[entry].AVGSales,
                                data.uncovered[entry].ColorCode,
                                data.uncovered[entry].ContrForLast3Month,
                                "",
                                data.uncovered[entry].CumContrForLast3Month,
                                data.uncovered[entry].CustomerCode,
                                data.uncovered[entry].CustomerName,
                                "",
                                data.uncovered[entry].LastVisitDate,
                                data.uncovered[entry].NSI,
                                "",
                                data.uncovered[entry].RetailOpportunityAvailable
                            )

                            dataList.add(mData)
                        }
                    }
                }

            } else if (fPosition == 3) {

                dataList.clear()

                if (data != null) {
                    if (data.opprtunity.isNotEmpty()) {
                        for (entry in data.opprtunity.indices) {
                            val mData = CustomerData(
                                data.opprtunity[entry].AVGSales,
                                data.opprtunity[entry].ColorCode,
                                data.opprtunity[entry].ContrForLast3Month,
                                "",
                                data.opprtunity[entry].CumContrForLast3Month,
                                data.opprtunity[entry].CustomerCode,
                                data.opprtunity[entry].CustomerName,
                                "",
                                data.opprtunity[entry].LastVisitDate,
                                data.opprtunity[entry].NSI,
                                "",
                                data.opprtunity[entry].RetailOpportunityAvailable
                            )

                            dataList.add(mData)
                        }
                    }
                }

            }

            // A click opens CustomerDetailsActivity with the row's customer code, but only while
            // the fragment is still attached.
            mAdapter = CustomerCoverageRVAdapter(requireContext(), dataList, object : CustomerCoverageRVAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, customerCode: String?) {
                    checkIfFragmentAttached {
                        val intent = Intent(requireContext(), CustomerDetailsActivity::class.java)
                        intent.putExtra("customerCode", customerCode)
                        it.startActivity(intent)
                    }
                }
            })
            recyclerView.adapter = mAdapter

        }

        companion object {
            /**
             * The fragment argument representing the section number for the fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * One value shared by every PlaceholderFragment; each newInstance call overwrites it,
             * so all pages show the last response passed in.
             */
            private var myData: CustomerOpportunity? = null

            /**
             * The section number goes into the arguments bundle, while the response goes into the
             * shared static field rather than the bundle.
             */
            fun newInstance(sectionNumber: Int, data: CustomerOpportunity): PlaceholderFragment {

                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                myData = data
                fragment.arguments = args
                return fragment
            }
        }

        /**
         * Runs the operation with the fragment's context only when it is added and has one;
         * otherwise the click does nothing.
         */
        fun checkIfFragmentAttached(operation: (Context) -> Unit) {
            if (isAdded && context != null) {
                operation(requireContext())
            }
        }
    }


    /*
    *
    * SectionsPagerAdapter
    *
    * */

    inner class SectionsPagerAdapter(fm: FragmentManager, val data: CustomerOpportunity) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Pager positions are 0-based and sections 1-based: position 0 gives section 1 (covered),
         * position 2 gives section 3 (opportunity).
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1, data)
        }

        /**
         * Must stay at three, matching the three section branches in updateUI; a fourth page would
         * show an empty list.
         */
        override fun getCount(): Int {
            // Show 3 total pages.
            return 3
        }
    }

}
