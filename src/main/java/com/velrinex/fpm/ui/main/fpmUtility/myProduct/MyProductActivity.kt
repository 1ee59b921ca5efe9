/*
 * Shows brand performance for one level id. onCreate reads the user id, business and user level
 * from Hawk, picks the level id and loads it, or shows the retry panel when offline. Level2 users
 * also get an action-bar spinner of stored levels, and choosing a different one reloads the data.
 * loadBrandList lets only one request run at a time through processRunning. A successful reply
 * builds a fresh adapter and shows overall achievement from the summed sales and targets.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myProduct

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityMyProductBinding
import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.myProduct.BrandPerformance
import com.velrinex.fpm.model.httpResponse.myProduct.BrandPerformanceResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyProductActivity : AppCompatActivity() {

    lateinit var binding: ActivityMyProductBinding;
    lateinit var xspinner: Spinner;
    lateinit var layoutManager: RecyclerView.LayoutManager;

    private lateinit var dataArrayList: ArrayList<BrandPerformance>
    private lateinit var adapter: BrandPerformanceAdapter

    internal lateinit var uId: String;
    /**
     * Holds the level id last requested; the spinner listener compares against it to skip
     * reloading the same level.
     */
    var level1: String = "";
    internal lateinit var business: String;
    lateinit var mContext: Context

    var levelsList: List<Levels> = listOf()
    var userLevel: String = ""

    /**
     * Set before a request is enqueued and cleared in both callbacks; while true, new loads are
     * refused.
     */
    var processRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyProductBinding.inflate(layoutInflater);
        setContentView(binding.root);

        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.title = "Brand performance";

        // Hawk must be initialized before the Hawk.get calls below.
        Hawk.init(this).build();
        mContext = this;

        uId = Hawk.get<String>("UserID", "");
        business = Hawk.get<String>("business", "");

        userLevel = Hawk.get<String>("userlevel", "");

        // Level2 users query the first level from the stored levels JSON. Anyone else queries with
        // their own user id.
        if (userLevel.equals("Level2", true)) {
            val levelsJson = Hawk.get<String>("levelsJson", "")
            val leveltType = object : TypeToken<List<Levels>>() {}.type
            levelsList = Gson().fromJson<List<Levels>>(levelsJson, leveltType)
            if (levelsList.isNotEmpty()) {
                level1 = levelsList.get(0).level1.toString();
            } else {
                level1 = "";
            }
        } else {
            level1 = uId;
        }

        if (Utility.isNetworkAvailable(this)) {
            loadBrandList(level1)
        } else{
            binding.netLinearLayout.visibility = View.VISIBLE
        }
        // Retry reuses the current level1, so it repeats the last chosen level.
        binding.retryButton.setOnClickListener {
            if (Utility.isNetworkAvailable(this)) {
                loadBrandList(level1)
            } else{
                Utility.showLongToast(this,"Please connect to internet")
            }
        }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated menu creation from stacking duplicate items.
        menu.clear()
        if (userLevel.equals("Level2", true)) {
            menuInflater.inflate(R.menu.dashboard_menu, menu);
            val item = menu.findItem(R.id.spinner);
            // xspinner is assigned only on this path, so loadMenuItem must run only for Level2
            // users.
            xspinner = MenuItemCompat.getActionView(item) as Spinner;
            loadMenuItem();
        }
        return super.onCreateOptionsMenu(menu);
    }

    private fun loadMenuItem() {
        // ArrayAdapter shows each Levels entry through its toString.
        val levelsAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(mContext, android.R.layout.simple_list_item_1, levelsList);
        xspinner.setAdapter(levelsAdapter);
        xspinner.setSelected(true);
        // This selection happens before the listener is attached, so it triggers no load.
        xspinner.setSelection(0, true);
        xspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                pos: Int,
                id: Long
            ) {
                // Each selection of a level other than the loaded one reloads the data for that
                // level. A selection made while a request runs is dropped with a toast.
                val selectedLevel = levelsList.get(pos).level1.toString()
                // The first entry matches the level1 set in onCreate, so the selection at the end
                // of loadMenuItem starts no second request.
                if (selectedLevel == level1) return
                level1 = selectedLevel
                loadBrandList(level1)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        };
        xspinner.setSelected(true);
        // Runs after the listener is attached; the equality check above keeps it from reloading
        // position 0.
        xspinner.setSelection(0, true);
    }


    private fun loadBrandList(level1ID: String) {
        // A second call while one request runs only shows a toast.
        if(processRunning){
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            return
        }
        processRunning = true
        Utility.showProgressDialog(this,false,"loading..")
        val apiInterface: ApiService = ApiService.Factory.create()
        apiInterface.brandPerformance(level1ID, business)
            .enqueue(object : Callback<BrandPerformanceResponse> {
                override fun onResponse(
                    call: Call<BrandPerformanceResponse>,
                    response: Response<BrandPerformanceResponse>
                ) {
                    Utility.hideProgressDialog()
                    // The list is replaced on every response. Only a 200 reply with success equal
                    // to 1 reaches the views, so a null body or any other success value changes
                    // nothing on screen.
                    dataArrayList = arrayListOf()
                    if (response.raw().code == 200) {
                        if (response.body()!=null){
                            val body = response.body()!!
                            if(body.success == 1L){
                                dataArrayList.addAll(body.brandperformance!!)
                                // Each load builds a new adapter and layout manager instead of
                                // updating the old ones.
                                adapter = BrandPerformanceAdapter(this@MyProductActivity, dataArrayList)
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.adapter = adapter
                                layoutManager = LinearLayoutManager(this@MyProductActivity)
                                binding.recyclerView.layoutManager = layoutManager
                                binding.netLinearLayout.visibility = View.GONE


                                // Overall achievement is total sales over total target, not an
                                // average of row percentages. For example, sales 50 and 30 against
                                // targets 100 and 100 give 80/200*100 = 40.0, shown as "40.00%"
                                // with progress 40.
                                var totalSales = 0.0
                                var totalTarget = 0.0
                                for (item in dataArrayList) {
                                    totalSales += item.totalSales!!.toDouble()
                                    totalTarget += item.totalTarget!!.toDouble()
                                }

                                // With an empty list or zero targets, this Double division yields
                                // NaN or Infinity. toInt then gives 0 for NaN and Int.MAX_VALUE
                                // for Infinity.
                                var achievementValue = totalSales/totalTarget * 100

                                // Formatted in the default locale, unlike the rows, so the decimal
                                // separator follows device settings.
                                binding.achievementTextView.text = "${String.format("%.2f", achievementValue)}%"

                                val progressDrawable =
                                    binding.progressBar.progressDrawable.mutate()
                                progressDrawable.setColorFilter(
                                    Color.parseColor("#FF388e3c"),
                                    PorterDuff.Mode.SRC_IN
                                )
                                binding.progressBar.progressDrawable = progressDrawable
                                binding.progressBar.progress = achievementValue.toInt()

                            }
                        }

                    }else{
                        binding.netLinearLayout.visibility = View.VISIBLE
                    }
                    // Cleared here for every status code, so the next load is allowed.
                    processRunning=false
                }

                override fun onFailure(call: Call<BrandPerformanceResponse>, t: Throwable) {
                    // On a network or conversion failure, the retry panel appears and the dialog
                    // is dismissed.
                    binding.netLinearLayout.visibility = View.VISIBLE
                    Utility.hideProgressDialog()
                    processRunning = false
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow behaves like the back button.
        if(item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
