/*
 * Gson model carrying one Int versionCode, which stays 0 when the key is missing.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppVersionResponse {
    @Expose
    @SerializedName("versionCode")
    var versionCode: Int = 0
}
