/*
 * Plans resources for one doctor on one day. The id and status fields are excluded from equals and
 * copy.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

data class CallResourcePlan(
    var day: String,
    var doctorId: String,
    var resourceList: List<DoctorResourceModel>? = ArrayList()
) {
    var id = 0
    var status = 0
}
