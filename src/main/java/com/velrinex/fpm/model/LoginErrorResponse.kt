/*
 * Gson target for a JSON body with msg and msgtype keys; each field stays null when its key is
 * absent.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginErrorResponse {
    @Expose
    @SerializedName("msg")
    var msg: String? = null
    @Expose
    @SerializedName("msgtype")
    var msgtype: String? = null

}
