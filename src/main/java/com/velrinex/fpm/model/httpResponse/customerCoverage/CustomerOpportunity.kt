/*
 * Carries covered, uncovered and opportunity lists plus an integer success code and message.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

data class CustomerOpportunity(
    val covered: List<Covered>,
    val message: String,
    val opprtunity: List<Opprtunity>,
    val success: Int,
    val uncovered: List<Uncovered>
)
