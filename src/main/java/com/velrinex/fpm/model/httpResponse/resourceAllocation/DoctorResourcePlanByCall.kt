/*
 * Data holder for one allocation row in which every field is a string, quantity and call day
 * included. DoctorID and DoctorCode can be reassigned.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class DoctorResourcePlanByCall(
	var DoctorID: String,
	var DoctorCode: String,
	val Category: String,
	val ProductCode: String,
	val ProductName: String,
	val BrandName: String,
	val BrandCode: String,
	val ItemCode: String,
	val ItemName: String,
	val AllocationQnty: String,
	val CallDay: String,
) {
	/**
	 * Shows only product code, name, category and quantity, such as "P1, Tab, Sample= 5". Doctor,
	 * brand, item and day are left out.
	 */
	override fun toString(): String {
		return "$ProductCode, $ProductName, $Category= $AllocationQnty"
	}
}
