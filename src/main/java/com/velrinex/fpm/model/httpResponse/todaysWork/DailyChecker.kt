/*
 * Gson target for one row of the dailycheker list. Each JSON key is bound to a property through
 * @SerializedName, and @Expose keeps every property in play when Gson is built to skip unannotated
 * fields. All properties are nullable and start at null, so a key missing from the JSON leaves its
 * property null. The no-argument constructor is the one Gson uses when reading, and the full
 * constructor lets code build a row directly.
 */
package com.velrinex.fpm.model.httpResponse.todaysWork

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DailyChecker {
    /**
     * The mapping follows this string, not the property name, so renaming the property keeps the
     * binding but editing the string breaks it.
     */
    @SerializedName("Level1Name")
    @Expose
    var level1Name: String? = null

    @SerializedName("CheckerDate")
    @Expose
    var checkerDate: String? = null

    @SerializedName("SL")
    @Expose
    var sl: String? = null

    @SerializedName("Doctor_Name")
    @Expose
    var doctorName: String? = null

    @SerializedName("Speciality")
    @Expose
    var speciality: String? = null

    @SerializedName("P1")
    @Expose
    var p1: String? = null

    @SerializedName("P1_Call_Objective")
    @Expose
    var p1CallObjective: String? = null

    @SerializedName("P1_Target_Rx")
    @Expose
    var p1TargetRx: String? = null

    @SerializedName("P2")
    @Expose
    var p2: String? = null

    @SerializedName("P2_Call_Objective")
    @Expose
    var p2CallObjective: String? = null

    @SerializedName("P2_Target_Rx")
    @Expose
    var p2TargetRx: String? = null

    @SerializedName("P3")
    @Expose
    var p3: String? = null

    @SerializedName("P3_Call_Objective")
    @Expose
    var p3CallObjective: String? = null

    @SerializedName("P3_Target_Rx")
    @Expose
    var p3TargetRx: String? = null

    /**
     * From P4 through Gift_PPM the type is Any?, so Gson stores whatever JSON type arrives: a
     * string as String, a number as Double, an object as a map, a null as null. Callers must check
     * the runtime type before using these values.
     */
    @SerializedName("P4")
    @Expose
    var p4: Any? = null

    @SerializedName("P4_Call_Objective")
    @Expose
    var p4CallObjective: Any? = null

    @SerializedName("P4_Target_Rx")
    @Expose
    var p4TargetRx: Any? = null

    @SerializedName("P5")
    @Expose
    var p5: Any? = null

    @SerializedName("P5_Call_Objective")
    @Expose
    var p5CallObjective: Any? = null

    @SerializedName("P5_Target_Rx")
    @Expose
    var p5TargetRx: Any? = null

    @SerializedName("P6")
    @Expose
    var p6: Any? = null

    @SerializedName("P6_Call_Objective")
    @Expose
    var p6CallObjective: Any? = null

    @SerializedName("P6_Target_Rx")
    @Expose
    var p6TargetRx: Any? = null

    @SerializedName("Gift_PPM")
    @Expose
    var giftPPM: Any? = null

    /**
     * Because this constructor exists, Gson calls it, and the null defaults above stand for keys
     * absent from the JSON.
     */
    constructor() {}
    /**
     * The arguments are non-null, but the properties stay nullable and can be set back to null
     * afterwards.
     */
    constructor(
        level1Name: String,
        checkerDate: String,
        sL: String,
        doctorName: String,
        speciality: String,
        p1: String,
        p1CallObjective: String,
        p1TargetRx: String,
        p2: String,
        p2CallObjective: String,
        p2TargetRx: String,
        p3: String,
        p3CallObjective: String,
        p3TargetRx: String,
        p4: Any,
        p4CallObjective: Any,
        p4TargetRx: Any,
        p5: Any,
        p5CallObjective: Any,
        p5TargetRx: Any,
        p6: Any,
        p6CallObjective: Any,
        p6TargetRx: Any,
        giftPPM: Any
    ) {
        this.level1Name = level1Name
        this.checkerDate = checkerDate
        // The parameter is spelled sL while the property is sl, and both carry the SL key's value.
        this.sl = sL
        this.doctorName = doctorName
        this.speciality = speciality
        this.p1 = p1
        this.p1CallObjective = p1CallObjective
        this.p1TargetRx = p1TargetRx
        this.p2 = p2
        this.p2CallObjective = p2CallObjective
        this.p2TargetRx = p2TargetRx
        this.p3 = p3
        this.p3CallObjective = p3CallObjective
        this.p3TargetRx = p3TargetRx
        this.p4 = p4
        this.p4CallObjective = p4CallObjective
        this.p4TargetRx = p4TargetRx
        this.p5 = p5
        this.p5CallObjective = p5CallObjective
        this.p5TargetRx = p5TargetRx
        this.p6 = p6
        this.p6CallObjective = p6CallObjective
        this.p6TargetRx = p6TargetRx
        this.giftPPM = giftPPM
    }
}
