/*
 * A chooser-dialog selection listener whose completion callback is empty, so a chosen item
 * triggers no action.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SelectionItem

class SecondaryStockSelectionListener
    : ChooserDialog.OnItemSelectedListener
{
    override fun onCompleteSelection(selectedItem: SelectionItem) {

    }
}
