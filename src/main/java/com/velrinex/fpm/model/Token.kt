/*
 * Gson mapping of an access token reply; both fields stay empty strings when their keys are
 * absent.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Token {
    @Expose
    @SerializedName("access_token")
    var accessToken: String = ""

    @Expose
    @SerializedName("token_type")
    var tokenType: String = ""
}
