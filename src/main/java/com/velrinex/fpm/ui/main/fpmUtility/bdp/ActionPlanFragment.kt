/*
 * Lets the user build a list of action plans for one doctor, shows them in a list, and hands them
 * back as JSON. The doctor comes from the "doctorId" argument, and plans already stored for that
 * doctor are loaded on start. New plans are added from the text field after validation, and a
 * row's close button deletes that plan from the database and from the list. stringList holds the
 * displayed text and actionPlanList the matching ActionPlan objects at the same indexes, so every
 * change touches both.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bdp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.BdpActionPlanToAchievementBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ActionPlan
import com.velrinex.fpm.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActionPlanFragment : Fragment() {

    private lateinit var mContext: Context
    private var _binding: BdpActionPlanToAchievementBinding? = null
    private val binding get() = _binding!!

    private var doctorId = ""
    private var actionPlan = ""

    lateinit var db: AppDatabase
    lateinit var stringList : ArrayList<String>
    lateinit var actionPlanList : ArrayList<ActionPlan>
    var rvAdapter: CommonBdpAdapter? = null
    /**
     * False while the list has changes that getJsonData has not yet written; a new entry resets
     * it, and only a completed insert sets it.
     */
    private var isSavedInDB = false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = BdpActionPlanToAchievementBinding.inflate(inflater, container, false)
        mContext = requireContext()
        db = AppDatabase.getDatabase(mContext)!!
        stringList = ArrayList()
        actionPlanList = ArrayList()

        doctorId = arguments?.getString("doctorId", "")!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addMoreButton.setOnClickListener {
            // validate also copies the field text into actionPlan, which the next line uses; blank
            // text shows the alert instead.
            val (isValid, errorMsg) = validate()
            if (isValid) {
                val actionPlan = ActionPlan(this.doctorId, this.actionPlan)
                actionPlanList.add(actionPlan)
                stringList.add(actionPlan.toString())
                isSavedInDB = false
                rvAdapter?.notifyDataSetChanged()
                clearForm()
            } else{
                Utility.showAlertDialog(mContext, "Error", errorMsg)
            }
        }

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        val listener : CommonBdpAdapter.ClickListener = object : CommonBdpAdapter.ClickListener {
            override fun onCloseClick(item: String, position: Int) {
                // Passes the stored ID of the row's plan, so the database row is removed and not
                // just the list entry.
                deleteFromDb(actionPlanList[position].actionPlanID, position)
            }
        }

        rvAdapter = CommonBdpAdapter(mContext, stringList, listener)
        binding.recyclerView.adapter = rvAdapter

        loadOldDataFromDb()

    }

    private fun deleteFromDb(actionPlanID: Int, position: Int){
        // The object is kept before the async delete and found again by identity afterwards,
        // because the list can change while the delete runs and the position may then point at a
        // different plan.
        val item = actionPlanList[position]
        Single.fromCallable {
            db.bdpDao().deleteActionPlan(actionPlanID)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                val index = actionPlanList.indexOfFirst { plan -> plan === item }
                // The entry leaves both lists only when the DAO result is non-negative and the
                // plan is still in the list.
                if (it >= 0 && index >= 0) {
                    stringList.removeAt(index)
                    actionPlanList.removeAt(index)
                    rvAdapter?.notifyDataSetChanged()
                }
            }
    }

    /**
     * Runs the query off the main thread and appends the results on the main thread after any
     * entries already present, keeping both lists aligned.
     */
    private fun loadOldDataFromDb(){
        Single.fromCallable {
            db.bdpDao().getActionPlan(this.doctorId)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                for(i in it){
                    stringList.add(i.toString())
                }
                actionPlanList.addAll(it)
                rvAdapter?.notifyDataSetChanged()
            }
    }

    private fun clearForm(){
        actionPlan = ""
        binding.actionPlanEditTextChildEditText.setText("")
    }

    private fun validate(): Pair<Boolean, String> {
        actionPlan = binding.actionPlanEditTextChildEditText.text.toString()
        if(actionPlan.isEmpty()){
            return Pair(false, "Please enter action plan.")
        }
        return Pair(true, "")
    }

    fun getJsonData() : JsonArray? {
        // Replace this doctor's stored action plans with the current list, once
        if(!isSavedInDB){
            // The insert is started inside the delete's callback, so the old rows are gone before
            // the current list is written.
            Single.fromCallable {
                db.bdpDao().deleteActionPlan(doctorId)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ it ->
                    if(it >= 0){
                        Single.fromCallable {
                            db.bdpDao().addActionPlan(actionPlanList)
                        }
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                isSavedInDB = true
                            }
                    }
                }
        }

        // The JSON is built right away from the in-memory list and does not wait for the save
        // above; an empty list gives null.
        if(stringList.isEmpty()){
            return null
        }

        val jsonArray = JsonArray()
        for(i in actionPlanList){
            val jsonObject = JsonObject()
            jsonObject.addProperty("DoctorID", i.doctorID)
            jsonObject.addProperty("ActionPlan", i.actionPlan)
            jsonArray.add(jsonObject)
        }

        return jsonArray
    }
}
