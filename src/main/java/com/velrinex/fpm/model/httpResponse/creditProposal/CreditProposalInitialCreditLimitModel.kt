/*
 * Carries an initial credit limit and credit days, both as nullable strings.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalInitialCreditLimitModel(
    val InitialCreditLimit: String?,
    val InitialCreditDays: String?
)
