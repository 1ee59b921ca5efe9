package com.velrinex.fpm.model

import com.selrizo.selectiondialog.SelectionItem

data class Brand(var brandcode: String?, var brandname: String?): SelectionItem() {

    /**
     * A null code yields an empty string, never null.
     */
    override fun getCode(): String {
        if (brandcode == null) {
            return ""
        }
        return brandcode!!
    }

    /**
     * The setters ignore their values; code and text come from the constructor fields.
     */
    override fun setCode(value: String) {
    }

    override fun getText(): String {
        return "$brandcode : $brandname"
    }

    override fun setText(value: String) {

    }

    override fun getIcon(): Int {
        return -1
    }

    override fun setIcon(value: Int) {

    }

    override fun toString(): String {

        // Code "x", in any case, shows only the name.
        if (brandcode.equals("x", true))
            return brandname.toString()
        else
            return "$brandcode : $brandname"
    }
}
