/*
 * Holds one crop read from JSON keys CropID and CropName for a searchable selection dialog. The
 * overridden code, text and isSelected properties read and write cropId, cropName and checked, so
 * a change made through the dialog lands in the crop's own fields.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

import com.selrizo.selectiondialog.SearchableItem
import com.google.gson.annotations.SerializedName

data class Crop constructor(
    @SerializedName("CropID")
    var cropId: String = "",

    @SerializedName("CropName")
    var cropName: String = ""
) : SearchableItem() {
    var checked: Boolean = false
    var appIcon: Int = -1

    override var code: String get() {
        return cropId
    }

    set(value) {
        this@Crop.cropId = value
    }

    override var text: String get() {
        return cropName
    }

    set(value) {
        this@Crop.cropName = value
    }


    override var isSelected: Boolean get() {
        return checked
    }

    set(value) {
        this@Crop.checked = value
    }

    override fun toString(): String {
        return cropName
    }
}
