/*
 * Payload of BdpGenInfoResponse, grouping nine lists read from one JSON object, each matched to
 * its snake_case key through SerializedName. Every list is nullable and stays null when its key is
 * absent, so callers must null-check before iterating. An empty JSON array instead gives an empty
 * list, so null and empty mean different things here.
 */
package com.velrinex.fpm.model.httpResponse.bdp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BdpData {

    @SerializedName("bdp_list")
    @Expose
    var bdpList: List<BdpDoctor>? = null

    @SerializedName("competitor_product_business")
    @Expose
    var competitorProductBusiness: List<CompetitorProductBusiness>? = null

    @SerializedName("rx_category")
    @Expose
    var rxCategory: List<RxCategory>? = null

    @SerializedName("rx_company")
    @Expose
    var rxCompany: List<RxCompany>? = null

    @SerializedName("reason_for_variance")
    @Expose
    var reasonForVariance: List<ReasonForVariance>? = null

    @SerializedName("fme_product_details")
    @Expose
    var fmeProductDetails: List<FmeTargetProductDetail>? = null

    @SerializedName("action_plan")
    @Expose
    var actionPlan: List<BdpActionPlan>? = null

    @SerializedName("bdp_doctor_acheivement")
    @Expose
    var bdpDoctorAcheivement: List<BdpDoctorAchievement>? = null

    @SerializedName("bdp_doctor_target")
    @Expose
    var bdpDoctorTarget: List<BdpDoctorTarget>? = null

}
