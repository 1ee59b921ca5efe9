/*
 * Gson target for one ItemName and ItemCount pair. Both stay null when their key is absent, and
 * the count is held as a String, not a number.
 */
package com.velrinex.fpm.model.httpResponse.todaysWork

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemSummery {
    @SerializedName("ItemName")
    @Expose
    var itemName: String? = null

    @SerializedName("ItemCount")
    @Expose
    var itemCount: String? = null

    constructor() {}
    constructor(itemName: String, itemCount: String) {
        this.itemName = itemName
        this.itemCount = itemCount
    }
}
