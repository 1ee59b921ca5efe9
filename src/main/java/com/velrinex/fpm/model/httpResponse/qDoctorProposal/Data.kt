/*
 * Response payload carrying the present Rx share as a string.
 */
package com.velrinex.fpm.model.httpResponse.qDoctorProposal

data class Data(
    val present_rx_share: String,
)
