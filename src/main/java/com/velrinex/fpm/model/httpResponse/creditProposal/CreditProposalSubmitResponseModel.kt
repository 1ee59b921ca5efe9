/*
 * Wraps a submission result as a status code, a message and the non-null details of the submitted
 * proposal.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalSubmitResponseModel(
    val success: Int,
    val message: String,
    val data: CreditProposalSubmitDetailsModel
)
