/*
 * Top-level Gson target for the product priority reply: a success value, message and maxinput next
 * to lists of call objectives, competitors, daily prescriptions, doctor product rows, products,
 * competitor prescriptions and brand selection ranges.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriorityResponse {

    /**
     * Every list stays null, not empty, when its key is missing.
     */
    @SerializedName("callobjective")
    @Expose
    var callobjective: List<Callobjective>? = null

    /**
     * The wire key keeps the spelling compititor and is mapped to competitors.
     */
    @SerializedName("compititor")
    @Expose
    var competitors: List<Competitor>? = null

    @SerializedName("dailyrx")
    @Expose
    var dailyrx: List<Dailyrx>? = null

    @SerializedName("doctorproductdata")
    @Expose
    var doctorproductdata: List<DoctorProductData>? = null

    @SerializedName("maxinput")
    @Expose
    var maxinput: Long? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("productlist")
    @Expose
    var productlist: List<Productlist>? = null

    @SerializedName("compititorrxdata")
    @Expose
    var competitorRxData: List<CompetitorRxData>? = null

    @SerializedName("success")
    @Expose
    var success: Long? = null

    @SerializedName("dp_selection_range")
    @Expose
    var brandWiseDoctorSelectionRange: List<BrandWiseDoctorSelectionRange>? = null
}
