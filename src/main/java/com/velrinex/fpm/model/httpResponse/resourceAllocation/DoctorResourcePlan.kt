/*
 * Holds one planned resource allocation for a doctor and call day, with every value, including the
 * quantity, kept as a string.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class DoctorResourcePlan(
    val DoctorID: String,
    val DoctorCode: String,
    val Category: String,
    val ProductCode: String,
    val ProductName: String,
    val BrandName: String,
    val BrandCode: String,
    val ItemCode: String,
    val ItemName: String,
    val AllocationQnty: String,
    val CallDay:String,
) {
    /**
     * Gives, for example, "P1, Pen, C= 5".
     */
    override fun toString(): String {
        return "$ProductCode, $ProductName, $Category= $AllocationQnty"
    }
}
