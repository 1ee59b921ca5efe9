/*
 * Holds one vendor point parsed by Gson from the VendorPointID and VendorPointName keys, both
 * defaulting to empty strings.
 */
package com.velrinex.fpm.model.httpResponse.doctorRequisition

import com.google.gson.annotations.SerializedName

data class VendorPoint(
    @SerializedName("VendorPointID")
    var vendorPointID: String = "",
    @SerializedName("VendorPointName")
    var vendorPointName: String = ""
) {
    /**
     * Returns only the name, so anything rendering this object as text shows the name.
     */
    override fun toString(): String {
        return vendorPointName
    }
}
