/*
 * Top-level reply wrapping the Data payload with a success code and message.
 */
package com.velrinex.fpm.model.httpResponse.qDoctorProposal

data class RxShareResponse(
    val data: Data,
    val success: Int,
    val message: String
)
