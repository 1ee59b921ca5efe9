/*
 * Holds one company record that Gson parses from upper-case JSON keys, with every field kept as
 * nullable text and toString giving the company name.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RxCompany {
    @SerializedName("COMPANY_CODE")
    @Expose
    var companyCode: String? = null

    @SerializedName("COMPANY_SHORT")
    @Expose
    var companyShort: String? = null

    @SerializedName("SHORT_NAME")
    @Expose
    var shortName: String? = null

    @SerializedName("COMPANY_NAME")
    @Expose
    var companyName: String? = null

    /**
     * Office and factory addresses each arrive as three separate lines and are stored without
     * being joined.
     */
    @SerializedName("OFFICE_ADD1")
    @Expose
    var officeAdd1: String? = null

    @SerializedName("OFFICE_ADD2")
    @Expose
    var officeAdd2: String? = null

    @SerializedName("OFFICE_ADD3")
    @Expose
    var officeAdd3: String? = null

    @SerializedName("FACTORY_ADD1")
    @Expose
    var factoryAdd1: String? = null

    @SerializedName("FACTORY_ADD2")
    @Expose
    var factoryAdd2: String? = null

    @SerializedName("FACTORY_ADD3")
    @Expose
    var factoryAdd3: String? = null

    /**
     * Flags such as ACTIVE and HOST_COMPANY stay as raw strings, and nothing here converts them to
     * booleans.
     */
    @SerializedName("ACTIVE")
    @Expose
    var active: String? = null

    @SerializedName("HOST_COMPANY")
    @Expose
    var hostCompany: String? = null

    @SerializedName("LOC_FOR_FLAG")
    @Expose
    var locForFlag: String? = null

    /**
     * Yields only companyName, or the text "null" if it is unset.
     */
    override fun toString(): String {
        return companyName.toString()
    }
}
