/*
 * Return request header rows and their product lines as two lists; both row types carry
 * ReturnSerial to join them.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("master")
    @Expose
    var master: List<ReturnMaster>? = null

    @SerializedName("details")
    @Expose
    var details: List<ReturnProductDetail>? = null
}
