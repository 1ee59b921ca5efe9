/*
 * Gson model for a response holding doctor service items and vendor points, plus a top-level
 * success code and message. Items also carry quantity and image path fields without
 * @SerializedName, so Gson would match those by their Kotlin names. The toString overrides expose
 * just the names, and toSpannable builds a styled label.
 */
package com.velrinex.fpm.model.httpResponse.dsp

import android.text.Spannable
import android.text.SpannableString
import com.velrinex.fpm.model.plus
import com.velrinex.fpm.utils.Utility
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor, and
 * keys missing from the JSON keep these defaults.
 */
data class DspItemResponse(
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Int = 0,
) {
    data class Data(
        @SerializedName("doctor_service_item")
        var doctorServiceItem: List<DoctorServiceItem> = listOf(),
        @SerializedName("vendor_point")
        var vendorPoints: List<VendorPoint> = listOf()
    ) {
        data class DoctorServiceItem(
            @SerializedName("ServiceItemID")
            var serviceItemID: String = "",
            @SerializedName("ServiceItemName")
            var serviceItemName: String = "",

            var quantity: Int = 0,

            var frontImagePath: String = "",
            var frontImageCompressed: String = "",
            var backImagePath: String = "",
            var backImageCompressed: String = "",
        ) {
            /**
             * Returns only the name, so string conversions, such as list adapters, show the item
             * name.
             */
            override fun toString(): String {
                return serviceItemName
            }

            /**
             * Span end 6 covers "Item :" without the trailing space, and 10 likewise covers
             * "Quantity :". The name's span stops before the newline. A quantity of 12 colors "12"
             * over 0 to 2.
             */
            fun toSpannable(): Spannable = Utility.createStyleSpan(SpannableString("Item : "), 0, 6)
                .plus(
                    Utility.createColorSpan(SpannableString("$serviceItemName\n"), 0, serviceItemName.length)
                )
                .plus(
                    Utility.createStyleSpan(SpannableString("Quantity : "), 0, 10)
                )
                .plus(Utility.createColorSpan(SpannableString(quantity.toString()), 0, quantity.toString().length))
        }

        data class VendorPoint(
            @SerializedName("VendorPointID")
            var vendorPointID: String = "",
            @SerializedName("VendorPointName")
            var vendorPointName: String = ""
        ) {
            /**
             * Returns only the name, so string conversions show the vendor point name.
             */
            override fun toString(): String {
                return vendorPointName
            }
        }
    }
}
