/*
 * One product line of a credit note, linked to its header by creditNoteID, with batch, expiry and
 * quantities as text.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditNoteProductDetail {
    @SerializedName("CreditNoteDetailsID")
    @Expose
    var creditNoteDetailsID: String? = null

    @SerializedName("CreditNoteID")
    @Expose
    var creditNoteID: String? = null

    @SerializedName("ProductCode")
    @Expose
    var productCode: String? = null

    @SerializedName("BatchNumber")
    @Expose
    var batchNumber: String? = null

    /**
     * The key spelling ExpairyDate must match the JSON exactly; renaming the property is harmless,
     * but changing the annotation stops it filling.
     */
    @SerializedName("ExpairyDate")
    @Expose
    var expairyDate: String? = null

    @SerializedName("Quantity")
    @Expose
    var quantity: String? = null

    @SerializedName("BonusQuantity")
    @Expose
    var bonusQuantity: String? = null
}
