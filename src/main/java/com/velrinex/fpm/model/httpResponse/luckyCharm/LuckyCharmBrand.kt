/*
 * One brand entry with ID, name and active flag, decoded by Gson.
 */
package com.velrinex.fpm.model.httpResponse.luckyCharm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LuckyCharmBrand : Serializable {
    @Expose
    @SerializedName("BrandID")
    var brandID: String = ""

    @Expose
    @SerializedName("BrandName")
    var brandName: String? = null

    @Expose
    @SerializedName("Active")
    var active: String? = null

    companion object {
        private const val serialVersionUID = -4164975506835487622L
    }

    /**
     * Returns the name alone; a null brandName gives the text "null" rather than throwing.
     */
    override fun toString(): String {
        return brandName.toString()
    }
}
