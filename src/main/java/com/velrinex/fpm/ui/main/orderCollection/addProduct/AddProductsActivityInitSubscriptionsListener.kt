/*
 * A chooser-dialog selection listener whose completion callback has an empty body, so any
 * selection it receives is ignored.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SelectionItem

class AddProductsActivityInitSubscriptionsListener
    : ChooserDialog.OnItemSelectedListener {
    override fun onCompleteSelection(selectedItem: SelectionItem) {
    }
}
