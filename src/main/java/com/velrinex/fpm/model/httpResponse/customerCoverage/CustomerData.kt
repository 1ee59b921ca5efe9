/*
 * Same twelve string fields as Covered, but declared var, so a CustomerData instance can be edited
 * in place after construction.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

data class CustomerData(

    var AVGSales: String,
    var ColorCode: String,
    var ContrForLast3Month: String,
    var Covered: String,
    var CumContrForLast3Month: String,
    var CustomerCode: String,
    var CustomerName: String,
    var InvoiceIntervel: String,
    var LastVisitDate: String,
    var NSI: String,
    var Opprtunity: String,
    var RetailOpportunityAvailable: String,
)
