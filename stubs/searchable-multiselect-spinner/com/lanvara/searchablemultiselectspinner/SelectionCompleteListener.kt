// Stand-in for the unserved searchablemultiselectspinner library: receives the items picked in a multi-select spinner.
package com.lanvara.searchablemultiselectspinner

interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}
