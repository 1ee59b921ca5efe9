/*
 * Describes one doctor visit record from JSON: the doctor's profile, the brand promoted, the DCR
 * date with its weekday, the call type and number, the visit type, and the gift and literature
 * given. Gift and literature each come as a code, a name and a quantity. All values are strings,
 * so quantities and dates need parsing before use. Gson matches keys exactly, so mixed spellings
 * such as GiftCode beside Gift_Name must stay as written.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorDetail {
    @SerializedName("DoctorId")
    @Expose
    var doctorId: String? = null

    @SerializedName("DoctorName")
    @Expose
    var doctorName: String? = null

    @SerializedName("DoctorAddress")
    @Expose
    var doctorAddress: String? = null

    @SerializedName("Speciality")
    @Expose
    var speciality: String? = null

    @SerializedName("WorkingDays")
    @Expose
    var workingDays: String? = null

    @SerializedName("NoOfPatient")
    @Expose
    var noOfPatient: String? = null

    @SerializedName("BrandName")
    @Expose
    var brandName: String? = null

    /**
     * The DCR date arrives under both DCRDate and DCRDateFormat. Both are kept as received, with
     * no conversion here.
     */
    @SerializedName("DCRDate")
    @Expose
    var dcrDate: String? = null

    @SerializedName("DCRDateFormat")
    @Expose
    var dcrDateFormat: String? = null

    @SerializedName("WeekDayName")
    @Expose
    var weekDayName: String? = null

    @SerializedName("Calltype")
    @Expose
    var calltype: String? = null

    @SerializedName("Callnumber")
    @Expose
    var callnumber: String? = null

    @SerializedName("VisitType")
    @Expose
    var visitType: String? = null

    /**
     * Gift fields come as a code, name and quantity triple, as do the literature fields below.
     * Nothing here checks that a quantity is numeric.
     */
    @SerializedName("GiftCode")
    @Expose
    var giftCode: String? = null

    @SerializedName("Gift_Name")
    @Expose
    var giftName: String? = null

    @SerializedName("Gift_Qty")
    @Expose
    var giftQty: String? = null

    @SerializedName("LiteratureCode")
    @Expose
    var literatureCode: String? = null

    @SerializedName("Literature")
    @Expose
    var literature: String? = null

    @SerializedName("Literature_Qty")
    @Expose
    var literatureQty: String? = null

    /**
     * Gson can start from this empty constructor with every field null, so keys missing from the
     * reply stay null.
     */
    constructor() {}
    constructor(
        doctorId: String,
        doctorName: String,
        doctorAddress: String,
        speciality: String,
        workingDays: String,
        noOfPatient: String,
        brandName: String,
        dCRDate: String,
        dCRDateFormat: String,
        weekDayName: String,
        calltype: String,
        callnumber: String,
        visitType: String,
        giftCode: String,
        giftName: String,
        giftQty: String,
        literatureCode: String,
        literature: String,
        literatureQty: String
    ) {
        this.doctorId = doctorId
        this.doctorName = doctorName
        this.doctorAddress = doctorAddress
        this.speciality = speciality
        this.workingDays = workingDays
        this.noOfPatient = noOfPatient
        this.brandName = brandName
        // The parameter is spelt dCRDate, unlike the property, so plain assignment reaches dcrDate
        // without this.
        dcrDate = dCRDate
        this.dcrDateFormat = dCRDateFormat
        this.weekDayName = weekDayName
        this.calltype = calltype
        this.callnumber = callnumber
        this.visitType = visitType
        this.giftCode = giftCode
        this.giftName = giftName
        this.giftQty = giftQty
        this.literatureCode = literatureCode
        this.literature = literature
        this.literatureQty = literatureQty
    }
}
