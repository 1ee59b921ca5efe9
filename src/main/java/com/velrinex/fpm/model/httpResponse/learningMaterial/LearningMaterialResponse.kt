/*
 * Carries a learning-material reply as two lists, documents and document categories, each left
 * null when its key is absent.
 */
package com.velrinex.fpm.model.httpResponse.learningMaterial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LearningMaterialResponse : Serializable {

    @SerializedName("Document") @Expose
    var document: List<Document>? = null
    @SerializedName("DocumentCategory") @Expose
    var documentCategory: List<DocumentCategory>? = null
}
