/*
 * Gson model that pairs a business id from SBId with its name from SBName.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class Business {
    @SerializedName("SBId")
    var sbId: String? = null
    @SerializedName("SBName")
    var sbName: String? = null
}
