/*
 * Mutable item row that holds codes, names and four Int counts, plus tracking fields that are set
 * after construction.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

data class ResourceModel (
    var brandName: String,
    var category: String,
    var itemCode: String,
    var itemName: String,
    var productCode: String,
    var productName: String,
    var quantity: Int,
    var institute: Int,
    var chamber: Int,
    var guest: Int
) {
    /**
     * The no-arg constructor gives empty strings and zero counts, so an instance can be made first
     * and then filled through its var properties.
     */
    constructor() : this("", "", "", "", "", "", 0, 0, 0, 0)

    // Not part of equals/hashCode/copy
    var id: Int = 0
    var used: Int = 0
    var allocated: Int = 0
    var checked: Boolean = false
}
