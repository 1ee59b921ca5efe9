/*
 * Pairs an integer status and message with a list of extension proposal records.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalExtensionResponseModel(
    val success: Int,
    val message: String,
    val data: List<CreditProposalExtensionDetailsModel>
)
