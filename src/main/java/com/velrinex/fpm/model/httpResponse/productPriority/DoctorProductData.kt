/*
 * Carries one doctor's priority entry for a product: brand, call objective, hit rate and
 * prescription figures, all as strings mapped from JSON keys.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.SerializedName

class DoctorProductData {

    /**
     * Stays "0" when the key is absent.
     */
    @SerializedName("PrioritySL")
    var prioritySL: String? = "0"

    @SerializedName("BrandCode")
    var brandCode: String? = null

    @SerializedName("CallObjectiveId")
    var callObjectiveId: String? = null

    @SerializedName("DoctorId")
    var doctorId: String? = null

    @SerializedName("HitRate")
    var hit: String? = null

    @SerializedName("MoleculeRxPerDay")
    var numMoleculeTherapyRx: String? = null

    @SerializedName("PresentRx")
    var presentRx: String? = null

    @SerializedName("ProductCode")
    var productCode: String? = null

    @SerializedName("ProductSL")
    var productSL: String? = null

    @SerializedName("SmsCode")
    var smsCode: String? = null

    @SerializedName("TargetRx")
    var targetRx: String? = null

    /**
     * id and status have no JSON names; they stay 0 and 1 unless matching keys arrive.
     */
    var id: Long = 0

    var status: Int = 1
}
