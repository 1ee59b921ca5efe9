/*
 * Sample row shaped like Ppm, with SampleCode and SampleName in place of the literature fields;
 * every field, counts included, is a String.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class Sample(
    val BrandName: String,
    val Category: String,
    val SampleCode: String,
    val SampleName: String,
    val ProductCode: String,
    val ProductName: String,
    val Quantity: String,
    val Institute: String,
    val Chamber: String,
    val Guest: String
)
