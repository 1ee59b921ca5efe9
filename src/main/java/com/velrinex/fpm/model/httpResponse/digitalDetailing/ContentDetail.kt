/*
 * One page of a Content item, linked back by contentId and holding image and audio references as
 * strings.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike Content, this class is Serializable, so single details can be written with Java
 * serialization.
 */
class ContentDetail : Serializable {
    @SerializedName("ContentDetailsId")
    @Expose
    var contentDetailsId: String? = null

    @SerializedName("ContentId")
    @Expose
    var contentId: String? = null

    @SerializedName("Image")
    @Expose
    var image: String? = null

    @SerializedName("Audio")
    @Expose
    var audio: String? = null

    /**
     * A no-argument constructor for Gson and callers, needed because declaring the four-argument
     * one suppresses Kotlin's default.
     */
    constructor()

    constructor(contentDetailsId: String?, contentId: String?, image: String?, audio: String?) {
        this.contentDetailsId = contentDetailsId
        this.contentId = contentId
        this.image = image
        this.audio = audio
    }
}
