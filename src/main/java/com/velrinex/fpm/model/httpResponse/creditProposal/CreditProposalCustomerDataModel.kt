/*
 * Groups four sections of a customer's credit data, and each section may be null.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalCustomerDataModel(
    val customer_info: CreditProposalCustomerInfoModel?,
    val credit_limit: CreditProposalCreditLimitModel?,
    val initial_credit_limit: CreditProposalInitialCreditLimitModel?,
    val sales_info: CreditProposalSalesInfoModel?
)
