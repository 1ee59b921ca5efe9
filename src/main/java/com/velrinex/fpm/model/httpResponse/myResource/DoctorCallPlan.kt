/*
 * Groups a doctor plan reply: per-day plans, resource plans by call, an optional call plan table,
 * a message and a success code.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourcePlanByCall

data class DoctorCallPlan(
    val doctorsplandays: List<Doctorsplanday>,
    val resourceplanbycall: List<DoctorResourcePlanByCall>,
    val message: String,
    val success: Int,
    val callPlantbl: List<CallPlantbl>? = null,
)
