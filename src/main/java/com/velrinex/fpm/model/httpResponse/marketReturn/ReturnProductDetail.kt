/*
 * One product line of a return request, linked to its header by returnSerial.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnProductDetail {
    @SerializedName("ReturnSerial")
    @Expose
    var returnSerial: String? = null

    @SerializedName("ProductName")
    @Expose
    var productName: String? = null

    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("BatchNumber")
    @Expose
    var batchNumber: String? = null

    /**
     * The property named expiryDate reads the differently spelled ExpairyDate key; the annotation,
     * not the property name, decides what fills it.
     */
    @SerializedName("ExpairyDate")
    @Expose
    var expiryDate: String? = null
}
