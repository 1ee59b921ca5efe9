/*
 * Holds one customer row whose values are all non-null Strings, so callers must parse any figures
 * or dates.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

/**
 * Covered is a String, not a Boolean.
 */
data class Uncovered (

	val AVGSales : String,
	val ColorCode : String,
	val ContrForLast3Month : String,
	val Covered : String,
	val CumContrForLast3Month : String,
	val CustomerCode : String,
	val CustomerName : String,
	val InvoiceIntervel : String,
	val LastVisitDate : String,
	val NSI : String,
	val Opprtunity : String,
	val RetailOpportunityAvailable : String
)
