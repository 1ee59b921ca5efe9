/*
 * Immutable row of customer coverage figures, all held as non-null strings; being a data class, it
 * gets value equality and copy().
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

data class Covered(
    val AVGSales: String,
    val ColorCode: String,
    val ContrForLast3Month: String,
    val Covered: String,
    val CumContrForLast3Month: String,
    val CustomerCode: String,
    val CustomerName: String,
    val InvoiceIntervel: String,
    val LastVisitDate: String,
    val NSI: String,
    val Opprtunity: String,
    val RetailOpportunityAvailable: String
)
