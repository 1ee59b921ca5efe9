/*
 * Data holder for one gift entry. The quantity and the Institute, Chamber and Guest values are all
 * plain strings.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class Gift(
	val BrandName: String,
	val Category: String,
	val GiftCode: String,
	val GiftName: String,
	val ProductCode: String,
	val ProductName: String,
	val Quantity: String,
	val Institute: String,
	val Chamber: String,
	val Guest: String
)
