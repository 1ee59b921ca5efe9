/*
 * Wraps a single type string as a SelectionItem: code and text both read and write type, so
 * changing either one changes both.
 */
package com.velrinex.fpm.ui.main.fpmUtility.tourPlan

import com.selrizo.selectiondialog.SelectionItem

data class HqEx(var type: String) : SelectionItem() {
    override var code: String
        get() = type
        set(value) {type=value}

    override var text: String
        get() = type
        set(value) {type=value}

    override var icon: Int
        get() = appIcon
        set(value) {appIcon=value}

    var appIcon = -1

}
