/*
 * Models an institute-tagging reply: a success code, a message and base institutes with their
 * tagged customers. Every property has a default, so Kotlin emits a no-arg constructor and absent
 * keys keep those defaults.
 */
package com.velrinex.fpm.model.httpResponse.instituteTagging

import com.google.gson.annotations.SerializedName

data class MyBaseResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0
) {
    data class Data(
        @SerializedName("base_institute")
        var baseInstitute: List<BaseInstitute> = listOf()
    ) {
        /**
         * hasChange has no SerializedName and defaults to false.
         */
        data class BaseInstitute(
            @SerializedName("Base")
            var base: String = "",
            @SerializedName("BaseStatus")
            var baseStatus: String = "",
            @SerializedName("InstituteListID")
            var instituteListID: String = "",
            @SerializedName("Level1")
            var level1: String = "",
            @SerializedName("tagged_customer")
            var taggedCustomer: ArrayList<TaggedCustomer> = ArrayList(),
            var hasChange: Boolean = false
        ) {
            /**
             * customerName is Any?, so Gson stores whatever JSON type arrives, such as a String or
             * a Double.
             */
            data class TaggedCustomer(
                @SerializedName("CustomerCode")
                var customerCode: String = "",
                @SerializedName("CustomerName")
                var customerName: Any? = null,
                @SerializedName("InstituteListID")
                var instituteListID: String = ""
            )
        }
    }
}
