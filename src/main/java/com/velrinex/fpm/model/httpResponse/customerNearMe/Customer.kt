/*
 * Describes one customer record in which every field is a non-null String.
 */
package com.velrinex.fpm.model.httpResponse.customerNearMe

/**
 * Lat and Long need parsing before they can be used as numbers.
 */
data class Customer (

	val Business : String,
	val BusinessName : String,
	val CAddress : String,
	val CustomerCode : String,
	val CustomerName : String,
	val Level1Name : String,
	val Mobileno : String,
	val Lat : String,
	val Long : String,
	val Sales : String
)
