package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Gifts {
    var id: Int = 0

    @SerializedName("productcode")
    var productcode: String? = null

    @SerializedName("giftcode")
    var giftcode: String? = null

    @SerializedName("giftname")
    var giftname: String? = null

    @SerializedName("quantity")
    var quantity: Int = 0

    /**
     * Set while a DCR product is being edited; not a column.
     */
    var ifChecked: Boolean = false
}
