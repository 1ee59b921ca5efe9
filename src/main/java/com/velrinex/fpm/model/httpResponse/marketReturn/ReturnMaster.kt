/*
 * One return request header decoded by Gson: serial, date, who entered it and where, reason,
 * customer and two approval fields, all nullable text.
 */
package com.velrinex.fpm.model.httpResponse.marketReturn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnMaster {
    @SerializedName("ReturnSerial")
    @Expose
    var returnSerial: String? = null

    @SerializedName("ReqDate")
    @Expose
    var reqDate: String? = null

    @SerializedName("EntryLocation")
    @Expose
    var entryLocation: String? = null

    @SerializedName("EntryBy")
    @Expose
    var entryBy: String? = null

    @SerializedName("ReasonOfReplacement")
    @Expose
    var reasonOfReplacement: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    /**
     * Both approval values are stored as sent, with no check of their contents or order here.
     */
    @SerializedName("Level2Approved")
    @Expose
    var level2Approved: String? = null

    @SerializedName("Level3Approved")
    @Expose
    var level3Approved: String? = null
}
