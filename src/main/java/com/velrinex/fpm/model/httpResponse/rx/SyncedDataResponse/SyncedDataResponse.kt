/*
 * Holds a sync reply that Gson fills from JSON: a message type and text plus one list per kind of
 * reference data. Every property starts null, so a key absent from the reply leaves its list null,
 * not empty.
 */
package com.velrinex.fpm.model.httpResponse.rx.SyncedDataResponse

import com.google.gson.annotations.SerializedName

class SyncedDataResponse {
    @SerializedName("msgtype")
    var msgtype: String? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("location")
    var location: List<Location>? = null

    @SerializedName("business")
    var business: List<Business>? = null

    @SerializedName("brand")
    var brand: List<Brand>? = null

    @SerializedName("level1")
    var level1: List<Level1>? = null

    @SerializedName("level2")
    var level2: List<Level2>? = null

    /**
     * Gson matches only the exact key "compititor", so this spelling must follow the server's.
     */
    @SerializedName("compititor")
    var compititor: List<Competitor>? = null

    @SerializedName("level3")
    var level3: List<Level3>? = null

    @SerializedName("level4")
    var level4: List<Level4>? = null

    @SerializedName("district")
    var district: List<District>? = null

    @SerializedName("product")
    var product: List<Product>? = null

    @SerializedName("doctors")
    var doctor: List<Doctor>? = null
}
