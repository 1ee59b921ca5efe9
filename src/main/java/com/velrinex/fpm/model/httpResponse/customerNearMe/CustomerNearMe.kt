/*
 * Holds customer and colleague lists of the same Customer shape, plus a message and an Int success
 * code.
 */
package com.velrinex.fpm.model.httpResponse.customerNearMe

data class CustomerNearMe (

	val customer : List<Customer>,
	val colleague : List<Customer>,
	val message : String,
	val success : Int
)
