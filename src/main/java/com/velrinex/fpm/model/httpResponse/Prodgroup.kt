/*
 * Maps a product group's code and name from JSON. Either field stays null when its key is absent.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Prodgroup {
    @SerializedName("groupcode")
    var groupcode: String? = null

    @SerializedName("groupname")
    var groupname: String? = null

}
