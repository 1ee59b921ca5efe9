/*
 * Takes ChooserDialog selections; the completion handler's body is empty, so a selection changes
 * nothing.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SelectionItem

class InitSubscriptionsItemListener(
) : ChooserDialog.OnItemSelectedListener {

    override fun onCompleteSelection(selectedItem: SelectionItem) {

    }
}
