/*
 * Wraps the customer credit data with an integer success status and a message.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalCustomerResponseModel(
    val success: Int,
    val `data`: CreditProposalCustomerDataModel,
    val message: String
)
