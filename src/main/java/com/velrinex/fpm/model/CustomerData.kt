/*
 * One customer row in which every field, including sales figures and coordinates, is kept as a
 * String.
 */
package com.velrinex.fpm.model

data class CustomerData(
    val Customercode: String,
    val Customername: String,
    val Address: String,
    val Sales: String,
    val AvgSale: String,
    val Curr: String,
    val Left: String,
    val latitude: String,
    val longitude: String
)
