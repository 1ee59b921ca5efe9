/*
 * Holds a list of colour shade entries with a success flag and message. Each entry serves as a
 * searchable item whose code is its ID and whose text is its ColorCollection.
 */
package com.velrinex.fpm.ui.main.orderCollection.model

import com.selrizo.selectiondialog.SearchableItem

data class PaintProductColorShadeResponse(
    val `data`: List<Data>,
    val success: Int,
    val message: String
) {
    data class Data(
        var ID: String,
        val BrandCode: String,
        var ColorCollection: String,
        val CanSize: String,
        val ProductCode: String,
        val BrandName: String
    ) : SearchableItem() {

        var checked = false
        var appIcon = -1

        /**
         * Both code and text read and write straight through ID and ColorCollection, so setting
         * either changes the underlying field.
         */
        override var code: String
            get() = ID
            set(value) {
                this.ID = value
            }
        override var text: String
            get() = ColorCollection
            set(value) {
                this.ColorCollection = value
            }
        /**
         * Selection state lives in checked, which starts false.
         */
        override var isSelected: Boolean
            get() = checked
            set(value) {
                this.checked = value
            }

        override fun toString(): String {
            return ColorCollection
        }
    }
}
