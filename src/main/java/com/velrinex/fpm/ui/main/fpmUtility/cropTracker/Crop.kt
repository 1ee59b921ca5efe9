package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

import com.selrizo.selectiondialog.SearchableItem
import com.google.gson.annotations.SerializedName

/**
 * checked and appIcon are declared in the body, so equals, hashCode and copy ignore them and
 * compare only id and name.
 */
data class Crop constructor(
    @SerializedName("CropID")
    var cropId: String = "",

    @SerializedName("CropName")
    var cropName: String = ""
) : SearchableItem() {
    var checked: Boolean = false
    var appIcon: Int = -1

    override fun getCode(): String {
        return cropId
    }

    override fun setCode(value: String) {
        this@Crop.cropId = value
    }

    override fun getText(): String {
        return cropName
    }

    override fun setText(value: String) {
        this@Crop.cropName = value
    }


    override fun isSelected(): Boolean {
        return checked
    }

    override fun setSelected(value: Boolean) {
        this@Crop.checked = value
    }

    /**
     * Only the name is returned, not the id.
     */
    override fun toString(): String {
        return cropName
    }
}
