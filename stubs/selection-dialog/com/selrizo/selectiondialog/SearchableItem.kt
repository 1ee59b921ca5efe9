// Stand-in for the unserved selectiondialog library: an entry of SearchableSelectionDialog.
package com.selrizo.selectiondialog

abstract class SearchableItem {
    abstract var code: String
    abstract var text: String
    abstract var isSelected: Boolean
}
