/*
 * Holds one credit-limit extension proposal as plain text values: customer details, present and
 * proposed limits, recent sales figures, and approval state at several levels.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

/**
 * Every property is a non-null String, even amounts, counts and dates, so callers must parse
 * values before doing any arithmetic or comparison on them.
 */
data class CreditProposalExtensionDetailsModel(
    val ProposalExtensionID: String,
    val CustomerCode: String,
    val Level1: String,
    val Business: String,
    val CustomerName: String,
    val CustomerAddress: String,
    val CustomerType: String,
    val CreditType: String,
    val CreditCustomerEnlistmentDate: String,
    val PresentCreditLimit: String,
    val InitialCreditLimit: String,
    val IsExtensionMadeLastYear: String,
    val AVGSalesLastSixMonth: String,
    val MaximumSalesAmount: String,
    val MaxSalesInAMonth: String,
    val ProposedLimitExtension: String,
    val NoOfDefalcation: String,
    val NoOfTimeExtensionAllowed: String,
    val Approved: String,
    val ApprovedBy: String,
    val ApprovedDate: String,
    val EntryBy: String,
    val EntryDate: String,
    val approved_status: String,
    val Level2Approved: String,
    val Level3Approved: String,
    val Level4Approved: String
)
