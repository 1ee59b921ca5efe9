/*
 * Holds one incentive row that Gson fills from a JSON object, matching each field by its
 * SerializedName key. Every value arrives as a nullable string, so figures such as sales, target
 * or deficit are not parsed here.
 */
package com.velrinex.fpm.model.httpResponse.incentive

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Result {
    /**
     * id has no SerializedName and no Expose, so it binds only to a key named id and otherwise
     * stays 0. A Gson set to need Expose skips it.
     */
    var id: Int = 0

    @Expose
    @SerializedName("BSale")
    var bSale: String? = null

    @Expose
    @SerializedName("BrandCode")
    var brandCode: String? = null

    @Expose
    @SerializedName("Deficit")
    var deficit: String? = null

    @Expose
    @SerializedName("Header")
    var header: String? = null

    @Expose
    @SerializedName("Incentive")
    var incentive: String? = null

    @Expose
    @SerializedName("Level1")
    var level1: String? = null

    @Expose
    @SerializedName("Sales")
    var sales: String? = null

    @Expose
    @SerializedName("Target")
    var target: String? = null

    @Expose
    @SerializedName("TargetType")
    var targetType: String? = null

    @Expose
    @SerializedName("Productname")
    var productname: String? = null

    @Expose
    @SerializedName("period")
    var period: String? = null

}
