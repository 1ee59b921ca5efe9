/*
 * Models one resource item for a doctor: product details sit in the constructor, and allocation,
 * use and selection state sit in mutable body properties.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class DoctorResourceModel (
    var brandName: String="",
    var category: String="",
    var itemCode: String="",
    var itemName: String="",
    var productCode: String="",
    var productName: String="",
    var quantity: Int=0,

){
    /**
     * Body properties are left out of the generated equals, hashCode and copy, so items with the
     * same details compare equal whatever their counts.
     */
    var id: Int = 0
    var resourceId: Int = 0
    var doctorId: Int = 0
    var used: Int = 0
    var allocated: Int = 0
    var checked: Boolean = false
    var usedElseWhere:Int=0
    var checkedBefore:Boolean=false;
    var callPlanId: Int = 0

    override fun toString(): String {
        return "$productCode, $productName, $category,$itemCode= $allocated"
    }
}
