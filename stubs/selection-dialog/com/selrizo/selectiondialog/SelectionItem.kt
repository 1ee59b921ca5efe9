// Stand-in for the unserved selectiondialog library: an entry of ChooserDialog.
package com.selrizo.selectiondialog

abstract class SelectionItem {
    abstract var code: String
    abstract var text: String
    abstract var icon: Int
}
