/*
 * Pairs a doctor id with a plan day, both as text.
 */
package com.velrinex.fpm.model.httpResponse.myResource

data class Doctorsplanday (
    val DoctorId: String,
    val PlanDay: String
)
