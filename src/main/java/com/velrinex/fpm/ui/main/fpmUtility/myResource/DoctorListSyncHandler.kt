/*
 * Builds the JSON request for syncing resource plans and hands it to the activity. For each doctor
 * it reads that doctor's stored resource rows. It writes one entry per row with the allocation,
 * and nests a PlanDetails array built from doctorResourceMap, the day plans keyed by doctor ID.
 * The reads use Single.fromCallable with no scheduler, so each read and its callback run on the
 * calling thread before the loop continues. The request is therefore complete when the UI-thread
 * block decides whether to send it or show a toast.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single

/**
 * Used as a function value that takes the doctor list. The activity supplies the user ID, the
 * period, the database and the sync request, and doctorResourceMap must be keyed by the same value
 * as doctor.doctorId.
 */
internal class DoctorListSyncHandler(
    private val activity: BrandListActivity,
    private val doctorResourceMap: MutableMap<String, MutableList<CallResourcePlan>>
) : (List<Doctor>?) -> Unit {
    override fun invoke(doctorList: List<Doctor>?) {
        // doctorList!! throws on null, and an empty list only logs, with no request and no toast.
        if (doctorList!!.isNotEmpty()) {
            val doctorArray = JsonArray()
            val jsonObject = JsonObject()
            val jsonParser = JsonParser()

            // userid and period sit at the top level, and doctordetails is added below only once
            // some doctor has at least one resource row.
            jsonObject.addProperty("userid", activity.uId)
            jsonObject.addProperty("period", activity.rPeriod)

            for (doctor in doctorList) {
                // With no subscribeOn, the DAO call and the callback below run synchronously on
                // the thread that invoked this handler, and a null doctorId throws here.
                Single.fromCallable { activity.db.doctorResourceDao().getResourceListById(doctor.doctorId!!) }
                    .subscribe(fun(drList: List<DoctorResourceModel>?) {
                        // drList!! throws if the DAO returns null, and a doctor with no rows adds
                        // nothing and keeps its resourceList.
                        if (drList!!.isNotEmpty()) {
                            val resourcePlanList = ArrayList<ResourceModel>()
                            for (dr in drList) {
                                // A new doctorObject is made per resource row, so a doctor with
                                // three rows appears three times in doctorArray with the same
                                // DoctorID.
                                val doctorObject = JsonObject()
                                doctorObject.addProperty("DoctorID", doctor.doctorId)
                                // G when doctorCode contains Guest- anywhere, R otherwise;
                                // doctorCode!! throws if it is null.
                                doctorObject.addProperty(
                                    "PracticeType",
                                    if (doctor.doctorCode!!.contains("Guest-"))
                                        "G"
                                    else
                                        "R"
                                )
                                doctorObject.addProperty("DoctorCode", doctor.doctorCode)
                                doctorObject.addProperty("Period", activity.rPeriod)

                                val resourceModel =
                                    ResourceModel("", "", "", "", "", "", 0, 0, 0, 0)
                                resourceModel.itemCode = dr.itemCode
                                resourceModel.itemName = dr.itemName
                                resourceModel.brandName = dr.brandName
                                resourceModel.productCode = dr.productCode
                                resourceModel.productName = dr.productName
                                resourceModel.category = dr.category
                                resourceModel.allocated = dr.allocated
                                resourcePlanList.add(resourceModel)

                                doctorObject.addProperty("Category", dr.category)
                                doctorObject.addProperty("ResourceID", dr.itemCode)
                                doctorObject.addProperty("ProductCode", dr.productCode)
                                doctorObject.addProperty("AllocationQnty", dr.allocated)
                                // Collects, for this one resource, each plan day whose resource
                                // list has the same resourceId; it stays empty when the doctor has
                                // no entry in doctorResourceMap.
                                val dayArray = JsonArray()
                                val ppeb = Utility.getNextPeriod(activity.rPeriod)
                                if (doctorResourceMap.containsKey(doctor.doctorId)) {
                                    val callResourcePlanList = doctorResourceMap[doctor.doctorId]
                                    if (!callResourcePlanList.isNullOrEmpty()) {
                                        for (callResourcePlan in callResourcePlanList) {
                                            val planObject = JsonObject()
                                            val callResourceList = callResourcePlan.resourceList
                                            if (!callResourceList.isNullOrEmpty()) {
                                                for (cr in callResourceList) {
                                                    // The break keeps only the first match within a
                                                    // day's list, and the next day is still checked, so
                                                    // a resource planned on days 3 and 18 gives two
                                                    // PlanDetails entries.
                                                    if (dr.resourceId == cr.resourceId) {
                                                        planObject.addProperty(
                                                            "PlanDay",
                                                            callResourcePlan.day
                                                        )
                                                        // With the flag equal to 1 in any case, days before
                                                        // 15 go to the next period and later days to
                                                        // rPeriod, so day 10 gets ppeb and day 20 gets
                                                        // rPeriod. day is parsed only when the flag is 1,
                                                        // and toInt throws if it is not a plain integer.
                                                        if (activity.isCombinedMonthPeriod
                                                                .equals(
                                                                    "1",
                                                                    ignoreCase = true
                                                                ) && callResourcePlan.day.toInt() < 15
                                                        ) {
                                                            planObject.addProperty(
                                                                "SysPeriod",
                                                                ppeb
                                                            )
                                                        } else {
                                                            planObject.addProperty(
                                                                "SysPeriod",
                                                                activity.rPeriod
                                                            )
                                                        }
                                                        planObject.addProperty(
                                                            "AllocationQnty",
                                                            cr.allocated
                                                        )
                                                        dayArray.add(planObject)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Parsing the serialized text gives a separate copy of dayArray.
                                doctorObject.add("PlanDetails", jsonParser.parse(dayArray.toString()))
                                doctorArray.add(doctorObject)
                            }

                            // Mutates the Doctor objects in the caller's list.
                            doctor.resourceList = resourcePlanList
                            // Re-added after each doctor with rows, and JsonObject.add replaces
                            // the earlier member, so the last copy holds every doctor processed so
                            // far.
                            jsonObject.add(
                                "doctordetails",
                                jsonParser.parse(doctorArray.toString())
                            )
                        }
                    })

            }
            // Because the reads above finished synchronously, doctordetails is present exactly
            // when at least one doctor had resource rows.
            activity.runOnUiThread {
                if (!jsonObject.has("doctordetails")) {
                    Utility.showLongToast(activity.mContext, "No resource found to sync")
                } else {
                    Log.e(activity.TAG, "startSync: $jsonObject")
                    activity.requestResourcePlanSync(jsonObject)
                }
            }
        } else {
            Log.e(activity.TAG, "No UnSynced Resource Allocation")
        }
    }

}
