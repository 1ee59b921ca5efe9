/*
 * Selection callback that writes the chosen depot's name into the depot text field; nothing else
 * about the depot is kept.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.model.httpResponse.Depot

class DepotSelectionHandler(
    private val activity: NewCreditProposalActivity
) : (Depot) -> Unit {

    override fun invoke(depot: Depot) {
        activity.binding.depotEt.setText(depot.depotName)

    }
}
