/*
 * Maps one customer entry that carries a DoctorId, as Gson reads it from JSON.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.google.gson.annotations.SerializedName

/**
 * All five fields default to empty strings when a key is absent.
 */
data class DoctorCustomer(
    @SerializedName("CustomerCode")
    var customerCode: String = "",

    @SerializedName("CustomerName")
    var customerName: String = "",

    @SerializedName("CustomerSL")
    var customerSL: String = "",

    @SerializedName("DoctorId")
    var doctorId: String = "",

    @SerializedName("Level1")
    var level1: String = ""
)
