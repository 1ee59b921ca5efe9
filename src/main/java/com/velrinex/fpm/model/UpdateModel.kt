/*
 * Gson mapping of an app update notice: version code and name, download link, a force flag kept as
 * text, and last update time, each defaulting to zero or empty.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

class UpdateModel {
    @SerializedName("versionCode")
    var versionCode: Int = 0

    @SerializedName("version")
    var version: String = ""

    @SerializedName("link")
    var link: String = ""

    @SerializedName("forceUpdate")
    var forceUpdate: String = ""

    @SerializedName("lastUpdateTime")
    var lastUpdateTime: String = ""
}
