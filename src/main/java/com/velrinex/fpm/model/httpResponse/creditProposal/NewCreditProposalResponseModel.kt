/*
 * Wraps a status code and message around a list of credit proposal details.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class NewCreditProposalResponseModel(
    val success: Int,
    val message: String,
    val data: List<NewCreditProposalDetailsModel>
)
