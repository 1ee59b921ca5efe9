/*
 * Turns a call plan response into one call resource plan per doctor per day and replaces the
 * stored call_resource_plan table with them. It is invoked with the stored doctor resources. It
 * expands each doctor's comma-separated PlanDay, adding a guest-id copy for doctors listed as
 * Guest in activity.allDoctors. Each day takes the first stored resource that matches each of its
 * per-call lines, gets status 2 and starts a background usage update for that resource. The plans
 * are built synchronously; then the table is cleared, and only after that succeeds are the plans
 * inserted, Hawk flags set and brands reloaded.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.model.httpResponse.myResource.DoctorCallPlan
import com.velrinex.fpm.model.httpResponse.myResource.Doctorsplanday
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.asGuestDoctorId
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.ArrayList
import java.util.regex.PatternSyntaxException

/**
 * Builds the call resource plans from the call plan response and the
 * stored doctor resources, then replaces the call_resource_plan table.
 */
internal class CallPlanResponseHandler(private val activity: BrandListActivity,
                                      private val response: Response<DoctorCallPlan>)
    : (List<DoctorResourceModel>) -> Unit {
    /**
     * Requires response.body() to be non-null: every read of it uses !!, so a body-less response
     * throws here before anything is written.
     */
    override fun invoke(doctorResourceList: List<DoctorResourceModel>) {
        Log.e(activity.TAG, "${doctorResourceList.size} doctorResourceList")

        // Gets one CallResourcePlan per doctor per day and is filled completely before the
        // delete-and-insert chain at the end reads it.
        val callResourcePlanList = ArrayList<CallResourcePlan>()
        // Working copy of the response's plan days, so guest copies can be appended without
        // touching the list the guest loop iterates.
        val doctorsplanday = ArrayList<Doctorsplanday>()

        /**get all call plans**/
        doctorsplanday.addAll(response.body()!!.doctorsplandays)

        /**add a guest-id copy of the plans of guest doctors**/
        for (plan in response.body()!!.doctorsplandays) {
            // The leading ! and the trailing .not() cancel out, so a copy is added only when
            // allDoctors holds a doctor whose doctorId equals DoctorId and whose practiceType is
            // "Guest".
            if (
                !activity.allDoctors
                    .map { it.doctorId to it.practiceType }
                    .contains(plan.DoctorId to "Guest")
                    .not()
            ) {
                // The copy keeps the same PlanDay under the id from asGuestDoctorId and is matched
                // below only against call lines carrying that id.
                doctorsplanday.add(
                    Doctorsplanday(
                        activity.asGuestDoctorId(plan.DoctorId.toInt()),
                        plan.PlanDay
                    )
                )
            }
        }

        // Guest copies were appended last, so they are processed after all original entries.
        for (i in 0 until doctorsplanday.size) {
            try {
                // Splits on a literal comma without trimming: "Mon,Thu" gives two plans, " Thu"
                // with a leading space would not equal a CallDay of "Thu", and an empty PlanDay
                // gives one plan with an empty day.
                val daysList = doctorsplanday[i].PlanDay.split(",")

                for (j in 0 until daysList.size) {

                    // Starts with an empty resource list, which the list built below replaces once
                    // this day is done.
                    val callResourcePlan = CallResourcePlan(
                        daysList[j],
                        doctorsplanday[i].DoctorId,
                        ArrayList()
                    )

                    val doctorResourceModelList = ArrayList<DoctorResourceModel>()

                    // A call line belongs to this plan only when both its DoctorID and its CallDay
                    // equal the plan's.
                    for (callPlan in response.body()!!.resourceplanbycall) {
                        if (callPlan.DoctorID == callResourcePlan.doctorId &&
                            callPlan.CallDay == callResourcePlan.day
                        ) {
                            // Only the first stored resource with the same product code, item code
                            // and doctor id is used; the break below leaves this inner loop and
                            // moves on to the next call line.
                            for (doctorResource in doctorResourceList) {
                                if (
                                    doctorResource.productCode == callPlan.ProductCode &&
                                    doctorResource.itemCode == callPlan.ItemCode &&
                                    doctorResource.doctorId == callPlan.DoctorID.toInt()
                                ) {
                                    // A fresh model, so the stored resource object is left
                                    // unchanged: the ids come from the stored resource,
                                    // descriptive fields and allocated from the call line, and
                                    // quantity from the stored resource's allocated.
                                    val doctorResourceModel = DoctorResourceModel()

                                    doctorResourceModel.resourceId = doctorResource.resourceId
                                    doctorResourceModel.id = doctorResource.id

                                    doctorResourceModel.brandName = callPlan.BrandName
                                    doctorResourceModel.category = callPlan.Category
                                    doctorResourceModel.itemCode = callPlan.ItemCode
                                    doctorResourceModel.itemName = callPlan.ItemName
                                    doctorResourceModel.productCode = callPlan.ProductCode
                                    doctorResourceModel.productName = callPlan.ProductName
                                    doctorResourceModel.doctorId = callPlan.DoctorID.toInt()
                                    doctorResourceModel.allocated = callPlan.AllocationQnty.toInt()
                                    doctorResourceModel.checked = true
                                    doctorResourceModel.quantity = doctorResource.allocated
                                    doctorResourceModelList.add(doctorResourceModel)

                                    // Set once any resource matches; a day with no match keeps
                                    // whatever status CallResourcePlan is constructed with.
                                    callResourcePlan.status = 2
                                    // Each match starts its own update on a new thread and nothing
                                    // waits for it, so these writes may finish before or after the
                                    // table replacement below; with no error callback, a failure
                                    // goes to RxJava's global error handler.
                                    Single
                                        .fromCallable {
                                            activity.db.doctorResourceDao()
                                                .updateWithUsedInOtherDaysResource(
                                                    doctorResource.id,
                                                    callPlan.AllocationQnty
                                                        .toInt()
                                                )
                                        }
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { it ->

                                            Log.e(
                                                activity.TAG,
                                                "$it doctor_resource used updated."
                                            )

                                        }
                                    break
                                }
                            }
                        }
                    }
                    // Every day is added whether or not it matched, so the list holds exactly one
                    // plan per split day entry.
                    callResourcePlan.resourceList = doctorResourceModelList
                    callResourcePlanList.add(callResourcePlan)

                }
            } catch (e: PatternSyntaxException) {

                // Fallback when splitting fails: the whole PlanDay string becomes a single day.
                val callResourcePlan = CallResourcePlan(
                    doctorsplanday[i].PlanDay,
                    doctorsplanday[i].DoctorId,
                    ArrayList()
                )

                val doctorResourceModelList = ArrayList<DoctorResourceModel>()

                for (callPlan in response.body()!!.resourceplanbycall) {
                    if (callPlan.DoctorID == callResourcePlan.doctorId &&
                        callPlan.CallDay == callResourcePlan.day
                    ) {
                        // Unlike the split path, this match ignores the doctor id, and usage is
                        // written with updateResource instead of
                        // updateWithUsedInOtherDaysResource.
                        for (doctorResource in doctorResourceList) {
                            if (
                                doctorResource.productCode == callPlan.ProductCode &&
                                doctorResource.itemCode == callPlan.ItemCode
                            ) {
                                val doctorResourceModel = DoctorResourceModel()

                                doctorResourceModel.resourceId = doctorResource.resourceId
                                doctorResourceModel.id = doctorResource.id

                                doctorResourceModel.brandName = callPlan.BrandName
                                doctorResourceModel.category = callPlan.Category
                                doctorResourceModel.itemCode = callPlan.ItemCode
                                doctorResourceModel.itemName = callPlan.ItemName
                                doctorResourceModel.productCode = callPlan.ProductCode
                                doctorResourceModel.productName = callPlan.ProductName
                                doctorResourceModel.doctorId = callPlan.DoctorID.toInt()
                                doctorResourceModel.allocated = callPlan.AllocationQnty.toInt()
                                doctorResourceModel.checked = true
                                doctorResourceModel.quantity = doctorResource.allocated
                                doctorResourceModelList.add(doctorResourceModel)

                                callResourcePlan.status = 2
                                Single
                                    .fromCallable {
                                        activity.db.doctorResourceDao()
                                            .updateResource(
                                                doctorResource.id,
                                                callPlan.AllocationQnty.toInt()
                                            )
                                    }
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { it ->

                                        Log.e(activity.TAG, "$it doctor_resource used updated.")

                                    }
                                break
                            }
                        }
                    }
                }
                callResourcePlan.resourceList = doctorResourceModelList
                callResourcePlanList.add(callResourcePlan)
            }
        }


        // Clears the whole table on a new thread; the insert runs inside its success callback, so
        // it starts only after the delete completes and never runs if the delete fails.
        Single
            .fromCallable {
                activity.db.callResourcePlanDao().deleteTable()
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->

                Log.e(activity.TAG, "$it call_resource_plan table deleted.")

                Single
                    .fromCallable {
                        activity.db.callResourcePlanDao().addCallResourcePlan(callResourcePlanList)
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { it ->

                        Log.e(activity.TAG, "${it.size} Doctor call plan updated.")

                        // Written only after the insert succeeds, so a failed delete or insert
                        // leaves both flags unchanged.
                        Hawk.put("hasDoctorCallPlan", true)
                        Hawk.put("ifFirstTimeDoctorResource", false)

                        Utility.showShortToast(activity.mContext, "Doctor call plan updated.")

                        // Reloads brands on the main thread so the screen reflects the new plans.
                        activity.loadBrands()
                    }

            }


    }
}
