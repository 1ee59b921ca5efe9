/*
 * Describes one allocated item under a brand, with reach and usage figures. Gson maps each JSON
 * key named in @SerializedName onto a nullable String property. The second constructor sets all
 * nine properties in one call.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Resource {
    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("Brand")
    @Expose
    var brand: String? = null

    @SerializedName("Category")
    @Expose
    var category: String? = null

    /**
     * This key uses an underscore, unlike BrandCode above, so the annotation must match the server
     * spelling exactly or the field stays null.
     */
    @SerializedName("Item_Code")
    @Expose
    var itemCode: String? = null

    @SerializedName("Item_Name")
    @Expose
    var itemName: String? = null

    @SerializedName("Allocation")
    @Expose
    var allocation: String? = null

    @SerializedName("Doctor_Reach")
    @Expose
    var doctorReach: String? = null

    @SerializedName("Used")
    @Expose
    var used: String? = null

    /**
     * The percentage stays text, so any arithmetic needs parsing and a fallback for null or
     * non-numeric values.
     */
    @SerializedName("Usage_Percentage")
    @Expose
    var usagePercentage: String? = null

    /**
     * Gson uses this empty constructor, so properties absent from the JSON keep their null initial
     * values.
     */
    constructor(){}

    constructor(
        brandCode: String,
        brand: String,
        category: String,
        itemCode: String,
        itemName: String,
        allocation: String,
        doctorReach: String,
        used: String,
        usagePercentage: String
    ){
        this.brandCode = brandCode
        this.brand = brand
        this.category = category
        this.itemCode = itemCode
        this.itemName = itemName
        this.allocation = allocation
        this.doctorReach = doctorReach
        this.used = used
        this.usagePercentage = usagePercentage
    }
}
