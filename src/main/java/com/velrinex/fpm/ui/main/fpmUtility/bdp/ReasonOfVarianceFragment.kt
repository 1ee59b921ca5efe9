/*
 * Collects free-text reasons of variance for one doctor and shows them in a RecyclerView through
 * CommonBdpAdapter. Two parallel lists hold the data: model objects in varianceList, and their
 * toString() text in stringList, which the adapter displays. Stored rows are loaded when the view
 * is created, and a close tap deletes one row. getJsonData rewrites the doctor's rows when the
 * list has changed and returns the list as JSON. Database calls run on a new thread, and their
 * results are applied on the main thread.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.BdpReasonOfVarianceBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ReasonsForVariance
import com.velrinex.fpm.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReasonOfVarianceFragment : Fragment() {
    private var _binding: BdpReasonOfVarianceBinding? = null
    private val binding get() = _binding!!
    private lateinit var mContext: Context
    private var doctorId: String = ""
    lateinit var db: AppDatabase
    /**
     * Index i here always describes the same entry as index i in varianceList, and every add and
     * remove in this class changes both lists.
     */
    lateinit var stringList: ArrayList<String>
    private var reasonOfVariance: String = ""
    lateinit var varianceList: ArrayList<ReasonsForVariance>
    /**
     * Each add sets this to false, and it becomes true only once getJsonData's insert finishes; a
     * delete leaves it unchanged.
     */
    var isSavedInDB: Boolean = false

    var rvAdapter: CommonBdpAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BdpReasonOfVarianceBinding.inflate(inflater, container, false)

        mContext = requireContext()
        db = AppDatabase.getDatabase(mContext)!!
        stringList = ArrayList()
        varianceList = ArrayList()
        // Throws if the fragment has no arguments bundle; a bundle without the key gives an empty
        // id.
        doctorId = arguments?.getString("doctorId", "")!!

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addMoreButton.setOnClickListener {
            // validate() also copies the edit text into reasonOfVariance, which the next line
            // reads, so it must run first.
            val (isValid, validityMessage) = validate()
            if (isValid) {
                val variance = ReasonsForVariance(doctorId, reasonOfVariance)
                varianceList.add(variance)
                stringList.add(variance.toString())
                isSavedInDB = false
                rvAdapter?.notifyDataSetChanged()
                clearForm()
            } else
                Utility.showAlertDialog(mContext, "Error", validityMessage)
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val listener: CommonBdpAdapter.ClickListener = object : CommonBdpAdapter.ClickListener {
            override fun onCloseClick(item: String, position: Int) {
                // position is the one the row was bound with, and it selects the model entry whose
                // varianceID is deleted.
                deleteFromDb(varianceList[position].varianceID, position)
            }
        }
        rvAdapter = CommonBdpAdapter(mContext, stringList, listener)
        binding.recyclerView.adapter = rvAdapter

        loadOldDataFromDb()
    }

    @SuppressLint("CheckResult")
    private fun deleteFromDb(varianceID: Int, position: Int) {
        // The entry is captured now and found again by identity after the async delete, because
        // the lists may shift before the result arrives; if the entry is already gone, index is -1
        // and nothing is removed.
        val item = varianceList[position]
        Single.fromCallable {
            db.bdpDao().deleteReasonsForVariance(varianceID)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { recordsCount ->
                val index = varianceList.indexOfFirst { it === item }
                // A count of zero still removes the row: an entry added through addMoreButton but
                // never saved gets 0 from the delete and is still dropped from both lists.
                if (recordsCount >= 0 && index >= 0) {
                    stringList.removeAt(index)
                    varianceList.removeAt(index)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun loadOldDataFromDb() {
        // Appends the doctor's stored rows to whatever the lists already hold rather than
        // replacing them.
        Single.fromCallable {
            db.bdpDao().getReasonsForVariance(doctorId)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { oldList ->
                for (element in oldList)
                    stringList.add(element.toString())
                varianceList.addAll(oldList)
                rvAdapter?.notifyDataSetChanged()
            }
    }

    private fun clearForm() {
        reasonOfVariance = ""
        binding.reasonForVarianceChildEditText.setText("")
    }


    private fun validate(): Pair<Boolean, String> {

        // The text is not trimmed, so only a completely empty field fails.
        reasonOfVariance = binding.reasonForVarianceChildEditText.text.toString()
        if (reasonOfVariance.isEmpty())
            return Pair(false, "Please enter reason of variance.")
        return Pair(true, "")
    }


    @SuppressLint("CheckResult")
    fun getJsonData(): JsonArray? {

        // The save deletes the rows stored for doctorId and then inserts the whole varianceList,
        // so the table ends up matching the list. It runs asynchronously, and the JSON below is
        // built at once without waiting for it.
        if (!isSavedInDB) {
            Single.fromCallable {
                db.bdpDao().deleteReasonsForVariance(doctorId)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { recordsCount ->
                    if (recordsCount >= 0) {
                        Single.fromCallable {
                            db.bdpDao().addReasonsForVariance(varianceList)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Until this runs, another getJsonData call starts a second
                                // delete-and-insert.
                                isSavedInDB = true
                            }
                    }
                }
        }

        // Returns null, not an empty array, when there are no entries.
        if (stringList.isEmpty())
            return null
        val jsonArray = JsonArray()
        for (element in varianceList) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("DoctorID", element.doctorID)
            jsonObject.addProperty("ReasonsForVarience", element.reasonsForVarience)
            jsonArray.add(jsonObject)
        }
        return jsonArray
    }

}
