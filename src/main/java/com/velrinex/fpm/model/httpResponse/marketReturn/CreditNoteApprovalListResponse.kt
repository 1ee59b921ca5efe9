/*
 * Envelope Gson fills for the credit-note approval list, with the header rows and their product
 * lines nested under data.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditNoteApprovalListResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("data")
    @Expose
    var data: CreditNoteData? = null
}
