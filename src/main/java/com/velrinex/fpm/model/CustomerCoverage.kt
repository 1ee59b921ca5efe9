/*
 * Wraps a response holding a success code, a list of CustomerData rows and a message.
 */
package com.velrinex.fpm.model

data class CustomerCoverage(
    val success: Int,
    val data: List<CustomerData>,
    val message: String
)
