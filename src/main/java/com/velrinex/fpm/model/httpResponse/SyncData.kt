/*
 * Carries one sync reply in which the server sends many reference lists at once, among them
 * customers, doctors, chambers, products, samples, gifts, stock and territories, along with a
 * message and a success code. Each list maps to the JSON key in its annotation and stays null when
 * the reply omits that key, so callers must check it before iterating.
 */
package com.velrinex.fpm.model.httpResponse

import com.velrinex.fpm.model.httpResponse.rx.Competitor
import com.google.gson.annotations.SerializedName

class SyncData {
    /**
     * Both the key and the property are spelled compititor, matching the JSON. The element type
     * comes from the rx subpackage.
     */
    @SerializedName("compititor")
    var compititor: List<Competitor>? = null

    @SerializedName("customerdoctors")
    var customerDoctors: List<CustomerDoctor>? = null

    @SerializedName("customers")
    var customers: List<Customer>? = null

    @SerializedName("depot")
    var depot: List<Depot>? = null

    @SerializedName("doctors")
    var doctors: List<Doctor>? = null
    @SerializedName("doctorschamber")
    var doctorschamber: List<DoctorsChamber>? = null

    @SerializedName("gifts")
    var gifts: List<Gifts>? = null

    @SerializedName("groupimg")
    var groupimg: List<Groupimg>? = null

    @SerializedName("levels")
    var levels: List<Levels>? = null

    @SerializedName("literatures")
    var literatures: List<Literatures>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("prodgroups")
    var prodgroups: List<Prodgroup>? = null

    @SerializedName("products")
    var products: List<Product>? = null

    @SerializedName("samples")
    var samples: List<Samples>? = null

    @SerializedName("success")
    var success: Long? = null

    @SerializedName("territory")
    var territory: List<Territory>? = null

    @SerializedName("upazilla")
    var upazilla: List<Upazilla>? = null

    @SerializedName("usermanager")
    var usermanager: List<Usermanager>? = null

    /**
     * The property is named stockdatas, but it parses from the key stockdata, because the
     * annotation sets the key.
     */
    @SerializedName("stockdata")
    var stockdatas: List<StockData>? = null

}
