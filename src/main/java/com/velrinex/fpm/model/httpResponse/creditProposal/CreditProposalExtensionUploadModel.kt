/*
 * Holds one customer's request to extend a credit limit, pairing customer identity and credit type
 * with the proposed extension amount and the number of extensions allowed.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalExtensionUploadModel(
    val CustomerCode: String,
    val Business: String,
    val CustomerName: String,
    val CustomerAddress: String,
    val CustomerType: String,
    val CreditType: String,
    val IsExtensionMadeLastYear: String,
    val ProposedLimitExtension: Double,
    val NoOfTimeExtensionAllowed: Int
)
