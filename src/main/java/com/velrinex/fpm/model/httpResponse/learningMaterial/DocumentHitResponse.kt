/*
 * Reads the DocumentHitLog boolean from a reply, and the field stays false when that key is
 * absent.
 */
package com.velrinex.fpm.model.httpResponse.learningMaterial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentHitResponse : Serializable {
    @SerializedName("DocumentHitLog") @Expose
    var isDocumentHitLog = false
    companion object {
        /**
         * A fixed ID keeps Java serialization compatible when the class shape changes.
         */
        private const val serialVersionUID = -6835443013142740402L
    }
}
