/*
 * Describes one brand entry inside the BrandPromotionResponse list, with each value a nullable
 * String copied from the JSON key of the same name.
 */
package com.velrinex.fpm.model.httpResponse.brandPromotion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromotionCampaign {
    @SerializedName("SubBusiness")
    @Expose
    var subBusiness: String? = null
    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null
    /**
     * The active status is stored as text, so a check of whether the brand is active has to
     * compare strings.
     */
    @SerializedName("ActiveStatus")
    @Expose
    var activeStatus: String? = null
    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null

    constructor(
        subBusiness: String?,
        brandCode: String?,
        activeStatus: String?,
        brandName: String?
    ) {
        this.subBusiness = subBusiness
        this.brandCode = brandCode
        this.activeStatus = activeStatus
        this.brandName = brandName
    }

    /**
     * Lets Gson create each list element through this constructor before it sets the fields.
     */
    constructor() {}
}
