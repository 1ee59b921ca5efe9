// Stand-in for the unserved SheetSelection library: one option of a selection sheet.
package com.minibugdev.sheetselection

data class SheetSelectionItem(val key: String, val value: String, val icon: Int)
