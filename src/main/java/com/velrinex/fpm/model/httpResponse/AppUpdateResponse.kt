/*
 * Gson model of an update reply in which every field, including latestVersionCode, is a nullable
 * String. Any numeric comparison of version codes therefore needs a parse and a null check.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class AppUpdateResponse {
    @SerializedName("latestVersion")
    var latestVersion: String? = null

    @SerializedName("latestVersionCode")
    var latestVersionCode: String? = null


    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("msgtype")
    var msgtype: String? = null

    @SerializedName("releaseNotes")
    var releaseNotes: String? = null

    @SerializedName("url")
    var url: String? = null
}
