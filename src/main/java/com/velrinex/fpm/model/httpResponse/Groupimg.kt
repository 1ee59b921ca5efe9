/*
 * Pairs a group code with its image data, both read from JSON as nullable strings.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Groupimg {
    @SerializedName("groupcode")
    var groupcode: String? = null

    @SerializedName("imgdata")
    var imgdata: String? = null
}
