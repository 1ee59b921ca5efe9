/*
 * Holds one child entry for a doctor; only ChildSL and ChildBirthday cannot be null.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

data class AhDocChildModel(
    var DoctorChildInfoID: String?,
    var DoctorID:String?,
    var ChildSL:String,
    var ChildName:String?,
    var ChildBirthday:String,
    var ChildGender:String?,
):Serializable
