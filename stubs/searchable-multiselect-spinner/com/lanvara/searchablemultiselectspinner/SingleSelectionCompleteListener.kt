// Stand-in for the unserved searchablemultiselectspinner library: receives the item picked in a single-select spinner.
package com.lanvara.searchablemultiselectspinner

interface SingleSelectionCompleteListener {
    fun onCompleteSelection(selectedItem: SearchableItem)
}
