/*
 * Holds one entry of the level2_fme_tagging_doctor list, with four string fields that Gson sets
 * from the annotated keys and that stay null when a key is missing.
 */
package com.velrinex.fpm.model.httpResponse.doctorTagging

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Level2FmeTaggingDoctor {
    @SerializedName("Level1")
    @Expose
    var level1: String? = null

    @SerializedName("DoctorID4P")
    @Expose
    var doctorID4P: String? = null

    @SerializedName("DoctorID")
    @Expose
    var doctorID: String? = null

    @SerializedName("ID")
    @Expose
    var id: String? = null

}
