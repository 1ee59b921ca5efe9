/*
 * Gson mapping of a user entry that renames the lowercase userid and username keys to camel-case
 * properties, all nullable.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Usermanager {
    @SerializedName("userid")
    var userId: String? = null

    @SerializedName("username")
    var userName: String? = null

    @SerializedName("designation")
    var designation: String? = null
}
