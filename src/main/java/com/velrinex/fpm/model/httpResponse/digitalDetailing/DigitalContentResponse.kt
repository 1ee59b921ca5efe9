/*
 * Gson shape of a reply listing DigitalContent items together with one base URL string, a status
 * and a message.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DigitalContentResponse {
    @SerializedName("success")
    @Expose
    var success: Int = 0
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("digital_content")
    @Expose
    var digitalContent: List<DigitalContent>? = null
    /**
     * This is a single string for the whole reply, kept apart from the individual items.
     */
    @SerializedName("content_base_url")
    @Expose
    var contentBaseUrl: String? = null

    constructor()

    /**
     * Takes message last, after contentBaseUrl, and stores the list reference without copying it.
     */
    constructor(success: Int, digitalContent: List<DigitalContent>?, contentBaseUrl: String?, message: String?) {
        this.success = success
        this.digitalContent = digitalContent
        this.contentBaseUrl = contentBaseUrl
        this.message = message
    }
}
