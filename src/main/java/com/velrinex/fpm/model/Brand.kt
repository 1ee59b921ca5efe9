/*
 * Adapts a nullable brand code and name into a selection-dialog item. Its setters ignore every
 * write, so code, text and icon always come from the two constructor fields.
 */
package com.velrinex.fpm.model

import com.selrizo.selectiondialog.SelectionItem

data class Brand(var brandcode: String?, var brandname: String?): SelectionItem() {

    /**
     * A null brandcode becomes "", so code is never null.
     */
    override var code: String get() {
        if (brandcode == null) {
            return ""
        }
        return brandcode!!
    }

    set(value) {
    }

    override var text: String get() {
        return "$brandcode : $brandname"
    }

    set(value) {

    }

    override var icon: Int get() {
        return -1
    }

    set(value) {

    }

    override fun toString(): String {

        // Code "x", in any case, shows the name alone.
        if (brandcode.equals("x", true))
            return brandname.toString()
        else
            return "$brandcode : $brandname"
    }
}
