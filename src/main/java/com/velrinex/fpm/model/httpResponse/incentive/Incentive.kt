/*
 * Holds an incentive reply that Gson parses: a message, its type and five lists of Result rows.
 */
package com.velrinex.fpm.model.httpResponse.incentive

import com.google.gson.annotations.SerializedName

class Incentive {
    @SerializedName("msg")
    lateinit var msg: String

    @SerializedName("msgtype")
    lateinit var msgtype: String

    /**
     * These are lateinit, so if the reply lacks a key, reading that field throws instead of
     * returning null.
     */
    @SerializedName("result1")
    lateinit var result1: List<Result>

    @SerializedName("result2")
    lateinit var result2: List<Result>

    @SerializedName("result3")
    lateinit var result3: List<Result>

    @SerializedName("result4")
    lateinit var result4: List<Result>

    @SerializedName("result5")
    lateinit var result5: List<Result>
}
