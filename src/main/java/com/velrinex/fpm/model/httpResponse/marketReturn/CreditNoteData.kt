/*
 * Pairs credit-note header rows with their product lines; both row types carry a CreditNoteID to
 * match one to the other.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditNoteData {
    @SerializedName("master")
    @Expose
    var master: List<CreditNoteMaster>? = null

    @SerializedName("details")
    @Expose
    var details: List<CreditNoteProductDetail>? = null
}
