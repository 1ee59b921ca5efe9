/*
 * Describes one learning document as Gson reads it from the PascalCase keys below. Every field is
 * a nullable String, so a missing key leaves null.
 */
package com.velrinex.fpm.model.httpResponse.learningMaterial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or renaming fields stops older serialized copies from being read.
 */
class Document : Serializable{

    //Getters & Setters
    @SerializedName("ActiveStatus") @Expose
    var activeStatus: String? = null
    @SerializedName("Business") @Expose
    var business: String? = null
    /**
     * Uses the same JSON key as DocumentCategory.documentCategoryID.
     */
    @SerializedName("DocumentCategoryID") @Expose
    var documentCategoryID: String? = null
    @SerializedName("DocumentDescription") @Expose
    var documentDescription: String? = null
    @SerializedName("DocumentFileName") @Expose
    var documentFileName: String? = null
    @SerializedName("DocumentID") @Expose
    var documentID: String? = null
    @SerializedName("DocumentTitle") @Expose
    var documentTitle: String? = null
}
