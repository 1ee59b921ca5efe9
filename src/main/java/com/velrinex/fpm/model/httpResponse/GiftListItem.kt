/*
 * Pairs a gift identifier with its name, read from the "GIftID" and "GIftName" keys.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftListItem {
    var id = 0

    @SerializedName("GIftID")
    @Expose
    var gIftID: String? = null

    @SerializedName("GIftName")
    @Expose
    var gIftName: String? = null

    constructor(gIftID: String?, gIftName: String?) {
        this.gIftID = gIftID
        this.gIftName = gIftName
    }

    /**
     * Leaves both fields null and id at 0.
     */
    constructor() {}
}
