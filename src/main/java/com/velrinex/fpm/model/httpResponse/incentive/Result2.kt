/*
 * Gson mapping of one incentive row with brand, product, level, header, target, sales, deficit and
 * incentive values, each nullable text read from a capitalized key.
 */
package com.velrinex.fpm.model.httpResponse.incentive

import com.google.gson.annotations.SerializedName

class Result2 {
    /**
     * Has no key annotation, so it maps only a key named exactly id and otherwise stays 0.
     */
    var id: Int = 0

    @SerializedName("BSale")
    var bSale: String? = null

    @SerializedName("BrandCode")
    var brandCode: String? = null

    @SerializedName("Deficit")
    var deficit: String? = null

    @SerializedName("Header")
    var header: String? = null

    @SerializedName("Incentive")
    var incentive: String? = null

    @SerializedName("Level1")
    var level1: String? = null

    @SerializedName("Sales")
    var sales: String? = null

    @SerializedName("Target")
    var target: String? = null

    @SerializedName("TargetType")
    var targetType: String? = null

    @SerializedName("Productname")
    var productname: String? = null

}
