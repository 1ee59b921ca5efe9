/*
 * Describes one product as Gson reads it. Codes, prices, VAT and pack sizes are kept as strings.
 * Integer tallies of samples, gifts and PPM sit beside them, along with a daily-feeding choice.
 * Implementing Serializable lets the whole object, including its ArrayList, go through Java
 * serialization.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Product : Serializable {
    var id = 0

    @SerializedName("brandcode")
    var brandcode: String? = null

    @SerializedName("brandname")
    var brandname: String? = null

    @SerializedName("business")
    var business: String? = null

    @SerializedName("CartonSize")
    var cartonSize: String? = null

    @SerializedName("cash_unitprice")
    var cashUnitPrice: String? = null

    @SerializedName("cash_vat")
    var cashVat: String? = null

    @SerializedName("expressdelivery")
    var expressdelivery: String? = null

    @SerializedName("groupcode")
    var groupcode: String? = null

    /**
     * Starts false, and stays false when the reply has no isSelected key.
     */
    @SerializedName("isSelected")
    var isSelected = false

    var totalSample: Int = 0

    @SerializedName("packsizewt")
    var packSizeWT: String? = null

    @SerializedName("packsize")
    var packsize: String? = null

    @SerializedName("Period")
    var period: String? = null

    var usedGift: Int = 0
    var totalGift: Int = 0

    var usedSample: Int = 0

    @SerializedName("productcode")
    var productcode: String? = null

    @SerializedName("productname")
    var productname: String? = null

    @SerializedName("reportsl")
    var reportsl: String? = null

    @SerializedName("subbusinesscode")
    var subBusinessCode: String? = null

    @SerializedName("subbusinessname")
    var subBusinessName: String? = null

    var totalPPM: Int = 0

    var usedPPM: Int = 0

    @SerializedName("unitprice")
    var unitprice: String? = null

    @SerializedName("vat")
    var vat: String? = null

    var selectedDailyFeeding: String = ""
    var dailyFeedingTypes: ArrayList<String> = arrayListOf()

    /**
     * Shows only the name when productcode equals xx in any letter case; otherwise it joins code
     * and name with a colon, for example P01 : Name. productcode must be non-null here, because
     * the !! assertion throws on null.
     */
    override fun toString(): String {
        return if (productcode!!.equals("xx", ignoreCase = true)) {
            productname.toString()
        } else productcode.toString() + " : " + productname
    }
}
