/*
 * Models one digital-detailing content item as delivered in DdResponse.content: its brand and
 * title, year and month, entry metadata, and its ContentDetail pages. Gson maps JSON keys through
 * @SerializedName, and @Expose only takes effect when the Gson instance excludes unannotated
 * fields. The full constructor lets code build an item directly with the same fields in
 * declaration order.
 */
package com.velrinex.fpm.model.httpResponse.digitalDetailing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Content {
    @SerializedName("ContentId")
    @Expose
    var contentId: String? = null

    @SerializedName("BrandCode")
    @Expose
    var brandCode: String? = null

    @SerializedName("ContentTitle")
    @Expose
    var contentTitle: String? = null

    @SerializedName("Year")
    @Expose
    var year: String? = null

    @SerializedName("Month")
    @Expose
    var month: String? = null

    @SerializedName("EntryBy")
    @Expose
    var entryBy: String? = null

    @SerializedName("EntryDate")
    @Expose
    var entryDate: String? = null

    @SerializedName("EntryIp")
    @Expose
    var entryIp: String? = null

    @SerializedName("ContentDetails")
    @Expose
    var contentDetails: List<ContentDetail>? = null

    /**
     * Kotlin generates no default constructor when only secondary constructors are declared, so
     * this one lets Gson and callers create an empty instance.
     */
    constructor()

    /**
     * Assigns each argument to the property of the same name, storing the contentDetails list
     * reference as given.
     */
    constructor(
        contentId: String?,
        brandCode: String?,
        contentTitle: String?,
        year: String?,
        month: String?,
        entryBy: String?,
        entryDate: String?,
        entryIp: String?,
        contentDetails: List<ContentDetail>?
    ) {
        this.contentId = contentId
        this.brandCode = brandCode
        this.contentTitle = contentTitle
        this.year = year
        this.month = month
        this.entryBy = entryBy
        this.entryDate = entryDate
        this.entryIp = entryIp
        this.contentDetails = contentDetails
    }
}
