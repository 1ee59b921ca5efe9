/*
 * Carries sales figures as nullable strings, including the largest sales amount and the name of
 * its month.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalSalesInfoModel(
    val AvgSalesLast6Month: String?,
    val MaximumSalesAmount: String?,
    val InTheMonthSales: String?,
    val MaximumSalesAmountMonthName: String?
)
