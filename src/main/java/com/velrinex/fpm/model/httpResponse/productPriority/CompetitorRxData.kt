/*
 * Holds one competitor prescription row for a doctor, brand and competitor brand, read from the
 * compititorrxdata list of a PriorityResponse. Values are strings, and selectedPosition is extra
 * per-row state with no JSON name of its own.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

    class CompetitorRxData : Serializable {

        @SerializedName("BrandSL")
        @Expose
        var brandSL: String? = null

        @SerializedName("DoctorProductID")
        @Expose
        var doctorProductID: String? = null

        @SerializedName("EditedDate")
        @Expose
        var editedDate: String? = null

        @SerializedName("EntryDate")
        @Expose
        var entryDate: String? = null

        @SerializedName("Level1")
        @Expose
        var level1: String? = null

        /**
         * These non-null defaults apply only when a key is absent; Gson can still write an
         * explicit JSON null here.
         */
        @SerializedName("DoctorID")
        @Expose
        var doctorID: String = ""

        @SerializedName("BrandCode")
        @Expose
        var brandCode: String = ""

        @SerializedName("ACICompetitorBrandID")
        @Expose
        var aCICompetitorBrandID: String = ""

        @SerializedName("RxPerDay")
        @Expose
        var rxPerDay: String? = ""


        companion object {
            private const val serialVersionUID = 5768590440758120399L
        }

        var selectedPosition=0
    }
