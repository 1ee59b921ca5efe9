/*
 * Holds the proposal id and print link returned after a submission.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalSubmitDetailsModel(
    val ProposalId: String,
    val PrintUrl: String
)
