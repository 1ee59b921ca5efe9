/*
 * Gson shape of the digital-detailing reply: a status, a message, the list of Content items and a
 * list of year strings.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DdResponse {
    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("content")
    @Expose
    var content: List<Content>? = null

    @SerializedName("year")
    @Expose
    var year: List<String>? = null

    constructor()

    /**
     * The parameter order (success, content, year, message) differs from the declaration order, so
     * positional calls must follow this list.
     */
    constructor(success: Int, content: List<Content>?, year: List<String>?, message: String?) {
        this.success = success
        this.content = content
        this.year = year
        this.message = message
    }
}
