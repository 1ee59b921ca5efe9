/*
 * Maps one doctor's chamber entry from JSON, with doctorID and chambername defaulting to empty
 * strings instead of null.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DoctorsChamber {
    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("DoctorID")
    @Expose
    var doctorID = ""

    @SerializedName("Chambername")
    @Expose
    var chambername = ""

    @SerializedName("EntryDate")
    @Expose
    var entryDate: String? = null

    @SerializedName("EditedDate")
    @Expose
    var editedDate: String? = null
    /**
     * Unlike the other fields, syncStatus has no JSON annotations, and it starts at 0.
     */
    var syncStatus = 0
}
