/*
 * Rebuilds the local resource tables from a server response, then moves the screen on. Each step
 * starts in the main-thread callback of the step before. First the resource table is cleared, then
 * resourceList is inserted and all stored resources are read back. The server's resource plan
 * entries are then matched to them to rebuild the doctor resource rows and each doctor's resource
 * list. Navigation happens right after the insert, while the read-back and the writes it starts
 * finish later on their own threads.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.util.Log
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.MyResource
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.velrinex.fpm.utils.Utility
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Used as the callback after the doctor resource table is cleared. resourceList becomes the new
 * resource table, response carries the plan entries to match, and period is passed on to
 * requestCallPlanData.
 */
internal class ResourceTableResetHandler(
    private val activity: BrandListActivity,
    private val resourceList: MutableList<ResourceModel>,
    private val response: Response<MyResource>,
    private val period: String
) : (Int?) -> Unit {

    /**
     * deletedRows is the number of doctor resource rows deleted; it is only logged.
     */
    override fun invoke(deletedRows: Int?) {
        Log.e(activity.TAG, "$deletedRows doctorResource table deleted")
        //Delete Resource Table then Add Available Resource
        Single.fromCallable { activity.db.resourceDao().deleteResourceTable() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (fun(deletedRows: Int?) {
                    // This deletedRows is the inner parameter, which counts resource table rows
                    // and shadows the outer count of doctor resource rows.
                    Log.e(activity.TAG, "$deletedRows Resource table deleted")
                    // Inserting only in the delete's success callback means the table is empty
                    // before resourceList goes in; a failure in any step stops the chain there,
                    // since no error consumer is given.
                    Single.fromCallable { activity.db.resourceDao().addResources(resourceList) }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            (
                                    fun(rowIds: LongArray?) {
                                        // rowIds!! throws if the insert result is null; its size is
                                        // the number of rows added.
                                        Log.e(
                                            activity.TAG,
                                            rowIds!!.size.toString() + " Resource Added"
                                        )
                                        // Shown as soon as the insert succeeds, before the doctor
                                        // tables are rebuilt.
                                        Utility.showShortToast(activity.mContext, "Resource Added.")
                                        // Reads the stored rows back so each doctor resource can
                                        // take the database id and quantity of its resource.
                                        // subscribe returns at once, and the result is posted to
                                        // the main thread, which is still running this callback.
                                        // The navigation at the end of this callback therefore
                                        // runs first.
                                        Single.fromCallable {
                                            activity.db.resourceDao().getAllResourceList()
                                        }
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                (
                                                        fun(ourResourceList: List<ResourceModel>?) {
                                                            // Retrofit's body() is null when the call was not
                                                            // successful, and the !! below then throws before
                                                            // anything is written.
                                                            val myResource = response.body()
                                                            val doctorResourceList =
                                                                ArrayList<DoctorResourceModel>()
                                                            // A LinkedHashMap keeps doctors in the order they
                                                            // first appear in the plan, so their updates are
                                                            // started in that order.
                                                            val doctorIdResourceMap =
                                                                LinkedHashMap<Int, MutableList<ResourceModel>>()
                                                            // Each plan entry is matched to the first stored
                                                            // resource with the same Category, ProductCode and
                                                            // ItemCode, and entries with no match are dropped.
                                                            // For example, matched entries for doctors 7, 9 and
                                                            // 7 give three doctor resource rows and the map {7:
                                                            // two models, 9: one model}.
                                                            for (resourcePlan in myResource!!.resourceplan) {
                                                                for (resource in ourResourceList!!) {
                                                                    if (resourcePlan.Category == resource.category && resourcePlan.ProductCode == resource.productCode && resourcePlan.ItemCode == resource.itemCode) {
                                                                        val doctorResourceModel =
                                                                            DoctorResourceModel()
                                                                        doctorResourceModel.brandName =
                                                                            resourcePlan.BrandName
                                                                        doctorResourceModel.category =
                                                                            resourcePlan.Category
                                                                        doctorResourceModel.itemCode =
                                                                            resourcePlan.ItemCode
                                                                        doctorResourceModel.itemName =
                                                                            resourcePlan.ItemName
                                                                        doctorResourceModel.productCode =
                                                                            resourcePlan.ProductCode
                                                                        doctorResourceModel.productName =
                                                                            resourcePlan.ProductName
                                                                        // quantity and resourceId come from the stored
                                                                        // resource, and the other fields come from the plan
                                                                        // entry.
                                                                        doctorResourceModel.quantity =
                                                                            resource.quantity
                                                                        doctorResourceModel.resourceId =
                                                                            resource.id
                                                                        // The converted ID also keys doctorIdResourceMap and
                                                                        // is turned back into a string for
                                                                        // updateDoctorResource.
                                                                        doctorResourceModel.doctorId =
                                                                            Integer.valueOf(
                                                                                resourcePlan.DoctorID
                                                                            )
                                                                        doctorResourceModel.allocated =
                                                                            Integer.valueOf(
                                                                                resourcePlan.AllocationQnty
                                                                            )
                                                                        doctorResourceModel.checked = (
                                                                            true
                                                                        )

                                                                        // A second model with the same plan values goes into
                                                                        // the doctor's own resource list; no id or doctorId
                                                                        // is set on it here.
                                                                        val resourceModel =
                                                                            ResourceModel()
                                                                        resourceModel.brandName =
                                                                            resourcePlan.BrandName
                                                                        resourceModel.category =
                                                                            resourcePlan.Category
                                                                        resourceModel.itemCode =
                                                                            resourcePlan.ItemCode
                                                                        resourceModel.itemName =
                                                                            resourcePlan.ItemName
                                                                        resourceModel.productCode =
                                                                            resourcePlan.ProductCode
                                                                        resourceModel.productName =
                                                                            resourcePlan.ProductName
                                                                        resourceModel.quantity =
                                                                            resource.quantity
                                                                        resourceModel.allocated =
                                                                            Integer.valueOf(
                                                                                resourcePlan.AllocationQnty
                                                                            )
                                                                        resourceModel.checked = (
                                                                            true
                                                                        )

                                                                        doctorResourceList.add(
                                                                            doctorResourceModel
                                                                        )
                                                                        // Appends to the doctor's existing list, or else
                                                                        // starts a new single-item list.
                                                                        if (doctorIdResourceMap.containsKey(
                                                                                Integer.valueOf(
                                                                                    resourcePlan.DoctorID
                                                                                )
                                                                            )
                                                                        ) {
                                                                            val list =
                                                                                doctorIdResourceMap[Integer.valueOf(
                                                                                    resourcePlan.DoctorID
                                                                                )]
                                                                            list!!.add(resourceModel)
                                                                        } else {
                                                                            doctorIdResourceMap[Integer.valueOf(
                                                                                resourcePlan.DoctorID
                                                                            )] =
                                                                                mutableListOf(
                                                                                    resourceModel
                                                                                )
                                                                        }

                                                                        // Stopping at the first match means one plan entry
                                                                        // yields at most one row.
                                                                        break
                                                                    }
                                                                }
                                                            }
                                                            // Each doctor's list is written with status 2 on its
                                                            // own new thread. These updates, the insert below
                                                            // and requestCallPlanData may finish in any order.
                                                            for ((key, value) in doctorIdResourceMap) {
                                                                Single.fromCallable {
                                                                    activity.db.doctorDao()
                                                                        .updateDoctorResource(
                                                                            key.toString(),
                                                                            value,
                                                                            2
                                                                        )
                                                                }
                                                                    .subscribeOn(Schedulers.newThread())
                                                                    .observeOn(
                                                                        AndroidSchedulers.mainThread()
                                                                    )
                                                                    .subscribe(DoctorUpdatedLogger(activity))
                                                            }
                                                            // Inserts all matched rows in one call; with no
                                                            // matches, the list passed is empty.
                                                            Single.fromCallable {
                                                                activity.db.doctorResourceDao()
                                                                    .addResources(doctorResourceList)
                                                            }
                                                                .subscribeOn(Schedulers.newThread())
                                                                .observeOn(
                                                                    AndroidSchedulers.mainThread()
                                                                ).subscribe(
                                                                    DoctorResourceAddedLogger(
                                                                        activity
                                                                    )
                                                                )
                                                            // Called right after the writes are started, not
                                                            // after they finish, and only when the read-back
                                                            // succeeds.
                                                            activity.requestCallPlanData(
                                                                period
                                                            )
                                                        })
                                            )
                                        // Runs before the read-back delivers its result.
                                        // allocationClick chooses between opening the allocation
                                        // screen and reloading the brands.
                                        if (activity.allocationClick) {
                                            activity.goToResourceAllocationActivity()
                                        } else {
                                            activity.loadBrands()
                                        }
                                    })
                        )
                })
            )
    }

}
