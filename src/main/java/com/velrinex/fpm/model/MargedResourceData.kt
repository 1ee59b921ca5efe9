/*
 * Bundles three lists into one value; being a data class, it gets equals, hashCode and copy over
 * all three.
 */
package com.velrinex.fpm.model

import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

data class MargedResourceData(
    val r: List<ResourceModel>,
    val dr:List<DoctorResourceModel>,
    val p:List<Product>
)
