/*
 * Describes one document category read by Gson, with its status, base URL, icon, name and ID, all
 * as nullable Strings.
 */
package com.velrinex.fpm.model.httpResponse.learningMaterial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DocumentCategory : Serializable {

    @SerializedName("ActiveStatus") @Expose
    var activeStatus: String? = null
    /**
     * The Kotlin name keeps the underscore, and SerializedName alone ties it to the Base_Url key.
     */
    @SerializedName("Base_Url") @Expose
    var base_Url: String? = null
    @SerializedName("Business") @Expose
    var business: String? = null
    @SerializedName("CategoryIcon") @Expose
    var categoryIcon: String? = null
    @SerializedName("CategoryName") @Expose
    var categoryName: String? = null
    /**
     * Uses the same key as Document.documentCategoryID, so documents can be grouped by this value.
     */
    @SerializedName("DocumentCategoryID") @Expose
    var documentCategoryID: String? = null
}
