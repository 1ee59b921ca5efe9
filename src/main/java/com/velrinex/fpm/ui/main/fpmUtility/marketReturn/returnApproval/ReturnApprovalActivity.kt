/*
 * Shows pending market returns as expandable groups, each return master with its matching product
 * details as children, and lets the user approve or decline one return with a remark. onCreate
 * reads the user id and level from Hawk, sets up the expandable item manager and starts
 * loadReturnList. That request passes the master and detail lists to updateUI, which groups
 * details by return serial and builds the wrapped adapter once. An approve or decline click runs
 * confirm, then addConfirmationRemark, then approveInServer, which posts a JSON body and removes
 * the updated return from the list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.DialogProductInputBinding
import com.velrinex.fpm.databinding.RefreshableRecyclerviewBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnApprovalListResponse
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnMaster
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnProductDetail
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.MyReturnsActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.successToast
import com.google.gson.JsonObject
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter's click listener, so approve and decline taps arrive here as positions
 * into returnList.
 */
class ReturnApprovalActivity : AppCompatActivity(), ExpandableRVApprovalAdapter.ItemClickListener {
    internal lateinit var uId: String
    internal lateinit var userlevel: String
    var returnList: ArrayList<ReturnMaster> = ArrayList()
    var productList: ArrayList<ReturnProductDetail> = ArrayList()

    /**
     * Maps the string form of a return serial to the product details that carry that serial;
     * updateUI fills it and hands it to the adapter.
     */
    internal var listDataChild: HashMap<String, List<ReturnProductDetail>> = HashMap()

    lateinit var binding: RefreshableRecyclerviewBinding
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var expandableRecyclerAdapter: ExpandableRVApprovalAdapter
    /**
     * Created in onCreate before the first load, because updateUI dereferences it with !! when it
     * builds the adapter.
     */
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Stays null until the first non-empty load, and updateUI uses that null to decide whether the
     * RecyclerView still needs its one-time setup.
     */
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Hides the soft keyboard when a touch-up or move falls outside the focused EditText, and
     * leaves web views alone.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) && v is EditText) {
            val w: View = v
            val w_class = v.javaClass
            if (!w_class.name.startsWith("android.webkit.")) {
                val scrcoords = IntArray(2)
                w.getLocationOnScreen(scrcoords)
                // Turns the raw screen coordinate into the view's parent coordinates. For example,
                // with the view at screen x 100, left 20 and rawX 50, x = 50 + 20 - 100 = -30,
                // which is below left, so the keyboard closes.
                val x = event.rawX + w.getLeft() - scrcoords[0]
                val y = event.rawY + w.getTop() - scrcoords[1]
                if (x < w.getLeft() || x > w.right || y < w.top
                    || y > w.bottom
                ) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }
        // The event is always passed on, so normal touch handling still runs after the keyboard
        // check.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= RefreshableRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mContext = this@ReturnApprovalActivity

        // Hawk must be initialised before the reads below; a missing key reads as the given
        // default.
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        uId = Hawk.get("UserID", "")
        userlevel = Hawk.get("userlevel", "")

        supportActionBar!!.title = "Product Replace"

        // The comparison ignores case, and only the "level1" user level shows the button that
        // opens MyReturnsActivity.
        if (userlevel.equals("level1", ignoreCase = true)) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
        binding.fab.setOnClickListener {
            startActivity(
                Intent(
                    this@ReturnApprovalActivity,
                    MyReturnsActivity::class.java
                )
            )
        }
        mLayoutManager = LinearLayoutManager(mContext)

        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)

        // Pull-to-refresh runs the same full load as the first open.
        binding.swipeRefreshLayout.setOnRefreshListener { loadReturnList() }

        loadReturnList()
    }



    /**
     * Rebuilds the screen data from one server response.
     */
    private fun updateUI(retList: List<ReturnMaster>?, prodList: List<ReturnProductDetail>?) {
        // A null or empty master or detail list clears the rows on screen and returns.
        if (retList == null || retList.isEmpty() || prodList == null || prodList.isEmpty()) {
            // The lists are cleared in place rather than replaced, and the adapter, if it exists,
            // is told to redraw the now empty rows.
            returnList.clear()
            productList.clear()
            listDataChild.clear()
            mWrappedAdapter?.notifyDataSetChanged()
            Utility.showShortToast(mContext, "No return list found.")
            return
        }


        // Clearing before addAll keeps a refresh from appending duplicates to the previous rows.
        returnList.clear()
        productList.clear()

        returnList.addAll(retList)
        productList.addAll(prodList)

        binding.recyclerView.visibility = View.VISIBLE;

        // Group the product details under their return serial
        for (i in returnList.indices) {

            // Each master gets its own child list, which may stay empty. For example, masters 5
            // and 7 with details for 5, 5 and 7 give "5" two children and "7" one. A detail whose
            // serial matches no master is not shown.
            val listChild = ArrayList<ReturnProductDetail>()

            for (j in productList.indices) {
                if (productList[j].returnSerial == returnList[i].returnSerial) {
                    listChild.add(productList[j])
                }
            }

            listDataChild[returnList[i].returnSerial.toString() + ""] = listChild
        }

        // Setup runs only on the first non-empty load; later loads reuse the same adapter and only
        // notify it.
        if (mWrappedAdapter == null) {

            expandableRecyclerAdapter = ExpandableRVApprovalAdapter(mContext, returnList, listDataChild, mRecyclerViewExpandableItemManager!!, userlevel)

            expandableRecyclerAdapter.setClickListener(this)

            mWrappedAdapter = mRecyclerViewExpandableItemManager!!.createWrappedAdapter(expandableRecyclerAdapter)

            val animator: GeneralItemAnimator = RefactoredDefaultItemAnimator()
            // Change animations are turned off.
            animator.supportsChangeAnimations = false

            binding.recyclerView.layoutManager = mLayoutManager

            binding.recyclerView.adapter = mWrappedAdapter // requires *wrapped* adapter
            binding.recyclerView.itemAnimator = animator
            binding.recyclerView.setHasFixedSize(false)


            // Attaching the manager after the adapter is set lets it handle expand and collapse
            // for this RecyclerView.
            mRecyclerViewExpandableItemManager!!.attachRecyclerView(binding.recyclerView)


        }


        mWrappedAdapter?.notifyDataSetChanged()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadReturnList() {

        // The refresh spinner doubles as the loading indicator, and every callback path below
        // turns it off.
        binding.swipeRefreshLayout.isRefreshing = true

        val service = ApiService.Factory.create()

        service.returnPendingList(this.getAuthToken())
                .enqueue(object : Callback<ReturnApprovalListResponse> {

                    override fun onResponse(
                        call: Call<ReturnApprovalListResponse>,
                        response: Response<ReturnApprovalListResponse>
                    ) {
                        binding.swipeRefreshLayout.isRefreshing = false

                        // Only an exact 200 counts as success. A 200 with a null body or a success
                        // flag other than 1 shows nothing and leaves the old rows in place.
                        if (response.raw().code == 200) {

                            if (response.body() != null) {
                                if (response.body()!!.success == 1) {

                                    // Safe calls let a missing data block reach updateUI as null,
                                    // which shows the "No return list found." toast.
                                    val retList: List<ReturnMaster>? = response.body()?.data?.master

                                    val prodList: List<ReturnProductDetail>? = response.body()?.data?.details

                                    updateUI(retList, prodList)

                                }
                            }
                        } else {
                            Utility.showLongToast(
                                mContext,
                                "Something went wrong. Error:" + response.code()
                            )
                        }
                    }

                    // Runs on network or conversion failure; the spinner is reset so the user can
                    // pull to retry.
                    override fun onFailure(call: Call<ReturnApprovalListResponse>, t: Throwable) {
                        Utility.showLongToast(
                            mContext,
                            "Something went wrong. Please try again."
                        )
                        binding.swipeRefreshLayout.isRefreshing = false

                    }
                })

    }


    override fun onItemApproveClicked(position: Int) {
        // "Y" is the status sent for approve, and the return serial is read from returnList at
        // click time.
        confirm(position, returnList[position].returnSerial.toString() , "Y")
    }

    override fun onItemDeclineClicked(position: Int) {
        // "D" is sent for decline.
        confirm(position, returnList[position].returnSerial.toString(), "D")

    }

    /**
     * The position is the index in returnList when the row was clicked.
     */
    private fun confirm(position: Int,returnSerial: String, status: String) {
        val titleText = "Please confirm"
        var msg = "Do you want to "
        // Any status other than "Y" reads as decline, so "Y" gives "Do you want to approve ?".
        msg += if (status == "Y") "approve " else "decline "
        msg += "?"

        val alertDialog = AlertDialog.Builder(mContext)
        alertDialog.setTitle(titleText)
        alertDialog.setMessage(msg)
        // Confirming does not call the server; it opens the remark dialog, which collects the
        // comment.
        alertDialog.setPositiveButton("Yes") { dialog, which ->

            dialog.dismiss()
            addConfirmationRemark(position, returnSerial,  status)

        }
        alertDialog.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Asks for a remark of up to 100 characters and sends it with the serial and status.
     */
    private fun addConfirmationRemark(position: Int, returnSerial: String, status: String) {
        val builder = AlertDialog.Builder(mContext)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_product_input, null)



        // This local binding shadows the activity's binding field, so inside this method binding
        // refers to the dialog's views.
        val binding = DialogProductInputBinding.bind(dialogView)
        binding.productsEditText.hint = "Add remarks"
        binding.productsEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))

        builder.setView(dialogView)
        builder.setTitle("Add Remarks")

        // A null listener here, with the real one attached after show, keeps the dialog open when
        // the remark is empty, because AlertDialog's own listener would dismiss it on every tap.
        builder.setPositiveButton(mContext.resources.getString(R.string.ok), null)

        builder.setNegativeButton(resources.getString(R.string.action_cancel)) { dialog, which ->

            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        val window = dialog.window
        // The window exists once create() has run, so the animation style is set before show().
        window!!.attributes.windowAnimations = R.style.MyDialogAnimation
        dialog.show()
        // getButton gives the button only after show(), so this listener must be attached after
        // that call.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

            // Any non-empty text passes, including only spaces.
            if (binding.productsEditText.text.length > 0) {
                dialog.dismiss()
                // The body carries ReturnSerial, Comments and Status, in the field names the
                // status update call receives.
                val returnApprove = JsonObject()
                returnApprove.addProperty("ReturnSerial", returnSerial)
                returnApprove.addProperty("Comments", binding.productsEditText.text.toString())
                returnApprove.addProperty("Status", status)
                approveInServer(position, returnApprove)


            } else {
                Utility.showShortToast(mContext, "Please enter remark.")
            }

        }


    }

    private fun approveInServer(position: Int, data: JsonObject) {
        // Shows the spinner while the status update is in flight.
        binding.swipeRefreshLayout.isRefreshing = true

        val service = ApiService.Factory.create()

        service.marketReturnUpdateStatus(this.getAuthToken(), data)
            .enqueue(object : Callback<GeneralResponse> {
                override fun onResponse(
                    call: Call<GeneralResponse>,
                    response: Response<GeneralResponse>
                ) {
                    binding.swipeRefreshLayout.isRefreshing = false

                    if (response.raw().code == 200) {
                        if (response.body() != null){
                            if (response.body()!!.success == 1) {
                                this@ReturnApprovalActivity.successToast("Status updated successfully")
                                // On success the row with the updated return serial is removed
                                // locally instead of reloading the whole list from the server.
                                val serial = data.get("ReturnSerial").asString
                                // Removal matches on serial, not position, so the right return
                                // leaves the list even if the rows have moved since the click.
                                returnList.removeAll { it.returnSerial.toString() == serial }
                                expandableRecyclerAdapter.notifyDataSetChanged();

                            } else {
                                this@ReturnApprovalActivity.errorToast("Status update failed")
                            }
                        } else {
                            this@ReturnApprovalActivity.errorToast("Status update failed")
                        }
                    }else{
                        // Any status other than 200 shows its numeric code.
                        this@ReturnApprovalActivity.errorToast("Error code : ${response.raw().code}")
                    }
                }

                override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                    // On a transport failure the exception message is shown and the spinner is
                    // cleared.
                    this@ReturnApprovalActivity.errorToast("Error : ${t.message}")
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            })
    }

}
