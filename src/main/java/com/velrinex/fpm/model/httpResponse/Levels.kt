/*
 * Holds one row of a four-level hierarchy from JSON, each level given as a code and name pair,
 * plus designation, sub-business, an l2active flag and two mobile numbers; id has no JSON key.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Levels {
    var id = 0

    @SerializedName("sbid")
    var sbid: String? = null

    @SerializedName("level1")
    var level1: String? = null

    @SerializedName("level1name")
    var level1name: String? = null

    @SerializedName("level2")
    var level2: String? = null

    @SerializedName("level2name")
    var level2name: String? = null

    @SerializedName("level3")
    var level3: String? = null

    @SerializedName("level3name")
    var level3name: String? = null

    @SerializedName("level4")
    var level4: String? = null

    @SerializedName("level4name")
    var level4name: String? = null

    @SerializedName("designation")
    var designation: String? = null

    @SerializedName("productsubbusiness")
    var productsubbusiness: String? = null

    @SerializedName("l2active")
    var l2active: String? = null

    @SerializedName("mobileno")
    var mobileno: String? = null

    @SerializedName("level2mobileno")
    var level2mobileno: String? = null

    /**
     * Returns only the level1 code, or the text "null" when level1 is null.
     */
    override fun toString(): String {
        return level1.toString()
    }
}
