/*
 * Holds one customer's opportunity row, with every value, including sales, dates and intervals,
 * kept as a String.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

data class Opprtunity(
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
