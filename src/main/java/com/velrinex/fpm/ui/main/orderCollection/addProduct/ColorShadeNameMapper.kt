/*
 * Turns a searchable item into its label by returning the item's text as a character sequence.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

import com.selrizo.selectiondialog.SearchableItem

internal object ColorShadeNameMapper : Function1<SearchableItem, CharSequence> {
    override fun invoke(it: SearchableItem): CharSequence {
        return it.text
    }
}
