/*
 * Describes one institute record as Gson reads it from upper-case JSON keys: its codes, address
 * parts, phone, coordinates and allocation number, all kept as nullable strings. Every field
 * carries @Expose, so each is still read when Gson handles only exposed fields.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorInstitute {
    @SerializedName("INST_CODE")
    @Expose
    var instCode: String? = null

    @SerializedName("INST_DESC")
    @Expose
    var instDesc: String? = null

    @SerializedName("INST_CAT_CODE")
    @Expose
    var instCatCode: String? = null

    @SerializedName("AREA_CODE")
    @Expose
    var areaCode: String? = null

    @SerializedName("HOLDING_NO")
    @Expose
    var holdingNo: String? = null

    @SerializedName("RD_NO_NAME")
    @Expose
    var rdNoName: String? = null

    @SerializedName("HOUSE_NAME")
    @Expose
    var houseName: String? = null

    @SerializedName("PHONE")
    @Expose
    var phone: String? = null

    /**
     * Coordinates arrive as strings and are not parsed here, so callers must convert them.
     */
    @SerializedName("Longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("Latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("USER_ID")
    @Expose
    var userId: String? = null

    @SerializedName("MAP_ALLOC_NO")
    @Expose
    var mapAllocNo: String? = null
}
