/*
 * Holds one literature row as plain Strings, so Quantity, Institute, Chamber and Guest are text,
 * unlike ResourceModel's Int counts.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class Ppm(
    val BrandName: String,
    val Category: String,
    val LiteratureCode: String,
    val LiteratureName: String,
    val ProductCode: String,
    val ProductName: String,
    val Quantity: String,
    val Institute: String,
    val Chamber: String,
    val Guest: String
)
