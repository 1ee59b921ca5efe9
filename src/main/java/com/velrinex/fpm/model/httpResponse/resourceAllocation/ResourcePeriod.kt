/*
 * Wraps a single period label as a String, with no parsing or validation.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class ResourcePeriod(
    val period: String
)
