/*
 * Holds one product's sales line as a Serializable object that Gson fills from the Sales_QTY,
 * Product_Name, Product_Code and NSI keys; the quantity stays a String, and every field starts
 * null.
 */
package com.velrinex.fpm.model.httpResponse.customerCoverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductDetail : Serializable {
    @SerializedName("Sales_QTY")
    @Expose
    var salesQTY : String? = null
    @SerializedName("Product_Name")
    @Expose
    var productName : String? = null

    @SerializedName("Product_Code")
    @Expose
    var productCode : String? = null

    @SerializedName("NSI")
    @Expose
    var nsi : String? = null


    constructor()

    /**
     * Arguments come in the order code, name, quantity, NSI, not the declaration order.
     */
    constructor(productCode: String, productName: String, salesQTY: String, nSI: String) {
        this.salesQTY = salesQTY
        this.productName = productName
        this.productCode = productCode
        this.nsi = nSI
    }
}
