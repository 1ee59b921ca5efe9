/*
 * Gson model of one customer record. Most fields map to explicit JSON keys, some of them
 * capitalised, such as Latitude and PaymentMode. The fields id and images have no SerializedName,
 * so Gson matches them by their own names. toString chooses between the name alone and the code
 * with the name.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.SerializedName

class Customer {

    var id: Int =0

    /**
     * The field is named ifLocal but reads the key isLocal; it defaults to the string "0".
     */
    @SerializedName("isLocal")
    var ifLocal: String? = "0"
    /**
     * Starts as an empty list and stays empty when the JSON has no images key.
     */
    var images= ArrayList<String>()

    @SerializedName("customercode")
    var customercode: String? = null

    @SerializedName("customername")
    var customername: String? = null

    @SerializedName("contactperson")
    var contactperson: String? = null

    @SerializedName("depotcode")
    var depotcode: String? = null

    @SerializedName("add1")
    var add1: String? = null

    @SerializedName("add2")
    var add2: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("ttycode")
    var ttycode: String? = null

    @SerializedName("business")
    var business: String? = null

    @SerializedName("Latitude")
    var latitude: String? = null

    @SerializedName("Longitude")
    var longitude: String? = null

    @SerializedName("PaymentMode")
    var paymentMode: String? = null


    @SerializedName("doctorCode")
    var doctorCode: String? = null


    @SerializedName("subbusinesscode")
    var subBusinessCode: String? = null


    // A customer code of "x" shows the name alone
    override fun toString(): String {
        // lowercase() lets "X" match too. A null customercode throws NullPointerException, as does
        // a null customername in the x case. Otherwise a null name prints as text, so code C1 with
        // no name gives "C1 - null".
        return if (customercode!!.lowercase() == "x")
            customername!!
        else
            "$customercode - $customername".trim()
    }


}
