/*
 * Joins the codes of the items chosen in the searchable multi-select spinner into the activity's
 * dcrwith text and shows that text in the visit-with field.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SelectionCompleteListener

class DcrPlaceSelectionListener(val dcrActivity: DcrPlaceActivity) : SelectionCompleteListener {
    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {

        // Reset first so that codes from an earlier selection are not kept.
        dcrActivity.dcrwith = ""
        for (i in selectedItems) {

            dcrActivity.dcrwith += i.code + ", "

        }
        if (dcrActivity.dcrwith.isNotEmpty()) {
            // Drops the trailing separator, so codes A and B become "A, B", and an empty selection
            // leaves the field blank.
            dcrActivity.dcrwith = dcrActivity.dcrwith.removeSuffix(", ")
        }
        dcrActivity.binding.content.visitWithEditText.setText(dcrActivity.dcrwith)
    }
}
