/*
 * Holds one brand's row of a performance report read from JSON, with target, sales and achievement
 * kept as text exactly as received, so any arithmetic must parse them first.
 */
package com.velrinex.fpm.model.httpResponse.myProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrandPerformance {
    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null

    @SerializedName("TotalTarget")
    @Expose
    var totalTarget: String? = null

    @SerializedName("TotalSales")
    @Expose
    var totalSales: String? = null

    @SerializedName("Achivement")
    @Expose
    var achivement: String? = null

    /**
     * Gson can build instances through this empty constructor, leaving any field whose key is
     * absent at null.
     */
    constructor() {}
    constructor(
        brandName: String,
        totalTarget: String,
        totalSales: String,
        achivement: String
    ) {
        this.brandName = brandName
        this.totalTarget = totalTarget
        this.totalSales = totalSales
        this.achivement = achivement
    }
}
