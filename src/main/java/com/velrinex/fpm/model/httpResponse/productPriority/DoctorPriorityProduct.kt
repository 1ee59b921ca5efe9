/*
 * Immutable doctor and product pair whose equality compares all three fields.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

data class DoctorPriorityProduct(
    val doctorId: String?,
    val productcode: String?,
    val productname: String?
)
