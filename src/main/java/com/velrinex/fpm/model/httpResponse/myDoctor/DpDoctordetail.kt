/*
 * Describes one visit row of the performance reply: the doctor, what was promoted or handed out
 * (brand, product, sample, gift and literature, each with a quantity), the doctor's speciality,
 * address and practice details, and the report date with the calendar and plan fields that place
 * it. Every value, counts included, is text, so callers parse quantities themselves. The JSON keys
 * mix plain and underscored names, which the SerializedName annotations map onto camelCase
 * properties.
 */
package com.velrinex.fpm.model.httpResponse.myDoctor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Blank defaults on every field let Gson leave keys that are absent as empty strings rather than
 * null.
 */
class DpDoctordetail(
    @Expose
    @SerializedName("FME")
    var fme: String="",
    @Expose
    @SerializedName("Doctor")
    var doctor: String="",
    @Expose
    @SerializedName("VisitType")
    var visitType: String="",
    @Expose
    @SerializedName("Brand")
    var brand: String="",
    @Expose
    @SerializedName("Product")
    var product: String="",
    @Expose
    @SerializedName("Sample_Qty")
    var sampleQty: String="",
    @Expose
    @SerializedName("GiftCode")
    var giftCode: String="",
    @Expose
    @SerializedName("Gift_Name")
    var giftName: String="",
    @Expose
    @SerializedName("Gift_Qty")
    var giftQty: String="",
    @Expose
    @SerializedName("LiteratureCode")
    var literatureCode: String="",
    @Expose
    @SerializedName("Literature")
    var literature: String="",
    @Expose
    @SerializedName("Literature_Qty")
    var literatureQty: String="",
    @Expose
    @SerializedName("Speciality")
    var speciality: String="",
    @Expose
    @SerializedName("DoctorAddress")
    var doctorAddress: String="",
    @Expose
    @SerializedName("NoOfPatient")
    var noOfPatient: String="",
    @Expose
    @SerializedName("PracticingDay")
    var practicingDay: String="",
    @Expose
    @SerializedName("CallInMonth")
    var callInMonth: String="",
    @Expose
    @SerializedName("DCRDate")
    var dcrDate: String="",
    @Expose
    @SerializedName("CurrMonthName")
    var currMonthName: String="",
    @Expose
    @SerializedName("CurrDayNumber")
    var currDayNumber: String="",
    @Expose
    @SerializedName("CurrWeekDayName")
    var currWeekDayName: String="",
    @Expose
    @SerializedName("PlanDay")
    var planDay: String="",
    @Expose
    @SerializedName("PlanType")
    var planType: String=""
)
