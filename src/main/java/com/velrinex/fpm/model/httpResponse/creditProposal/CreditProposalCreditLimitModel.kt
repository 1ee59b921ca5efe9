/*
 * Carries the credit limit and credit days as nullable strings, not numbers.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalCreditLimitModel(
    val CreditLimit: String?,
    val CreditDays: String?
)
