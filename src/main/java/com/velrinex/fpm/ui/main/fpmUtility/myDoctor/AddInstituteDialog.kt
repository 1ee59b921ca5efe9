/*
 * Shows a dialog where the user edits a list of institute names for one doctor, starting from the
 * chambers JSON, and then posts that list to the server. onCreate parses the chambers into the
 * data list and binds that list to an InstituteListAdapter. onClick handles adding a name,
 * cancelling and confirming. Confirming requires a non-empty list with no duplicate names and an
 * available network before syncData sends the request. The caller's EntryDoneClickListener
 * receives the final list, and the dialog closes, only when the server reports success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.InstituteDialogLayoutBinding
import com.velrinex.fpm.R
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.DoctorsChamber
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddInstituteDialog(
    var activity: Activity,
    internal var clickListener: EntryDoneClickListener,
    var mContext: Context,
    position: Int,
    var doctorId: String,
    var doctorCode: String,
    var uId: String,
    var chambers: String
) : Dialog(activity),
    View.OnClickListener {

    lateinit var adapter: InstituteListAdapter
    /**
     * The dialog never uses this itself; it is handed back unchanged in onEntryDone so the caller
     * can tell which of its rows was edited.
     */
    private var listPosition: Int = position
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    val TAG = "AddInstituteDialog"
    /**
     * This is the same list the adapter is given, and it is what syncData serialises and
     * onEntryDone returns.
     */
    val data = ArrayList<String>()
    val gson = Gson()
    lateinit var binding: InstituteDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = InstituteDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        // An empty chambers string skips parsing and leaves the list empty; otherwise each parsed
        // chamber contributes only its chambername.
        if (chambers.isNotEmpty()){
            val list: List<DoctorsChamber> = gson.fromJson(chambers, ChamberListType().type)

            for (item in list){
                data.add(item.chambername)
            }
        }

        adapter = InstituteListAdapter(mContext, data,
            object : InstituteListAdapter.ClickListener {
                override fun onItemDelete(position: Int) {
                    // Removes the name from the same list the adapter holds, then redraws
                    // everything because every position after the removed one shifts down.
                    data.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        )

        binding.recyclerView.adapter = adapter

        binding.yes.setOnClickListener(this@AddInstituteDialog)
        binding.no.setOnClickListener(this@AddInstituteDialog)
        binding.addButton.setOnClickListener(this@AddInstituteDialog)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addButton -> {
                // Empty text is refused; after a name is added, the field is cleared for the next
                // one.
                if (binding.instituteEditText.text.isEmpty()) {
                    Utility.showLongToast(context, "Please enter name.")
                } else {
                    adapter.addItem(binding.instituteEditText.text.toString())
                    binding.instituteEditText.setText("")
                }
            }

            R.id.yes -> {

                //check for an empty list
                var empty = false
                // One flag covers both an empty list and duplicate names, so either case blocks
                // the request.
                if (adapter.getItemCount() == 0) {

                    empty = true
                }

                //*****check duplicates
                val set = HashSet<String>()
                val temp = ArrayList<String>()

                // Adding the elements to a HashSet.
                for (i in data) {
                    // HashSet.add returns false for a name already seen, so temp keeps only first
                    // occurrences. For example, data [A, B, A] gives temp [A, B], so sizes 2 and 3
                    // differ. The comparison is exact, so names differing only in case count as
                    // distinct.
                    if (set.add(i)) temp.add(i)
                }

                // Checking if the HashSet contains same elements by comparing sizes.
                if (temp.size != data.size) {
                    empty = true

                    Toast.makeText(mContext, "Duplicate names!!!", Toast.LENGTH_SHORT).show()
                }
                //close duplicate check *********************

                if (!empty) {
                    // With no network, nothing is sent and the dialog stays open.
                    if (!Utility.isNetworkAvailable(context)){
                        Toast.makeText(mContext, "Please connect to internet", Toast.LENGTH_SHORT).show()

                        return

                    }
                    syncData()

                } else {
                    Utility.showLongToast(context, "Please names correctly.")
                }

            }
            R.id.no -> dismiss()
        }
    }

    private fun syncData() {
        // Both callbacks hide the progress bar again.
        binding.progressBar.visibility = View.VISIBLE

        // Builds a body of the form
        // {"institute":[{"institute_name":...}],"user_id":...,"doctor_id":...} and passes it to
        // postInstitute as one string.
        val optionArray = JSONArray()
        try {
            for (s in data) {
                val itemObj = JSONObject()

                itemObj.put("institute_name", "" + s)
                optionArray.put(itemObj)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val dataObj = JSONObject()
        try {
            dataObj.put("institute", optionArray)
            dataObj.put("user_id", uId)
            dataObj.put("doctor_id", doctorId)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e(TAG, "REQUEST DATA  $dataObj")
        val postingData: Call<GeneralResponse> = ApiService.Factory.create().postInstitute("" + dataObj)
        postingData.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>,
                response: Response<GeneralResponse>
            ) {
                binding.progressBar.visibility = View.GONE
                // Only a raw HTTP code of exactly 200 counts; any other code, including other 2xx
                // codes, goes to the error branch. A 200 whose success is not 1 shows the server's
                // message or a fallback.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        // The caller is notified before the dialog is dismissed, and only on
                        // success, so after any error the dialog stays open with the edited list
                        // for another try.
                        clickListener.onEntryDone(listPosition, data)
                        dismiss()
                    } else {
                        mContext.errorToast(response.body()?.getMessage() ?: "Error occurred")
                    }
                } else {
                    mContext.errorToast(response.body()?.getMessage() ?: "An error occurred : ${response.raw().code}")
                }
            }

            // Transport failures end here, and the dialog stays open.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                mContext.errorToast("Error : ${t.message}")
            }
        })
    }

    interface EntryDoneClickListener {
        fun onEntryDone(
            listPosition: Int,
            data: ArrayList<String>
        )
    }

}
