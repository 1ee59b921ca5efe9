/*
 * Gson-mapped category entry of AsYouWishResponse, where every property is a nullable String. A
 * missing or null JSON key therefore leaves the property null instead of failing.
 */
package com.velrinex.fpm.model.httpResponse.asYouWish

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceCategory : Serializable {

    @SerializedName("CategoryID")
    @Expose
    var categoryID: String? = null

    @SerializedName("CategoryName")
    @Expose
    var categoryName: String? = null

    @SerializedName("ActiveStatus")
    @Expose
    var activeStatus: String? = null

    @SerializedName("ImageName")
    @Expose
    var imageName: String? = null

    companion object {

        /**
         * An explicit serial version means deserialization checks this constant, not a computed
         * hash.
         */
        private const val serialVersionUID = -6609339794909603307L
    }
}
