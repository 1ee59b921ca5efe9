// Stand-in for the unserved searchablemultiselectspinner library: a text shown in the spinner and the code it stands for.
package com.lanvara.searchablemultiselectspinner

class SearchableItem(val text: String, val code: String) {
    override fun toString() = text
}
