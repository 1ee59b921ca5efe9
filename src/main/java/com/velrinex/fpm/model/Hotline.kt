/*
 * Gson fills the contact person name and hotline number from JSON keys of the same names.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

class Hotline {
    @SerializedName("contactpersonname")
    var contactpersonname: String? = null

    @SerializedName("hotlinenumber")
    var hotlinenumber: String? = null
}
