/*
 * Holds one credit proposal's details as a flat, immutable record of 39 text properties, covering
 * customer, contact, bank, credit terms, audit and approval fields, with no logic of its own.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

/**
 * Every property is a non-null String with no default, so each constructor call must supply all 39
 * values, and amounts, limits and dates need parsing before arithmetic. Reordering the parameters
 * also changes destructuring order.
 */
data class NewCreditProposalDetailsModel(
    val ProposalID: String,
    val CustomerCode: String,
    val Level1: String,
    val CustomerName: String,
    val BusinessAddress: String,
    val NatureOfOrganization: String,
    val NatureOfBusiness: String,
    val Establishment: String,
    val WayOfGettingSupply: String,
    val ProposedCreditType: String,
    val PotentialAmountForMonthlyPurchase: String,
    val SuggestedCreditLimit: String,
    val RecommandedPeriodOfCredit: String,
    val OtherCreditOrganization1: String,
    val OtherCreditOrganization2: String,
    val OtherCreditOrganization3: String,
    val PhoneNo: String,
    val MobileNo: String,
    val FaxNo: String,
    val Email: String,
    val HeadOfficeAddress: String,
    val PermanentAddress: String,
    val BankName: String,
    val BranchName: String,
    val SubBusiness: String,
    val NameOfProprietor: String,
    val ResidenceAddress: String,
    val NatureofProductsRequired: String,
    val Approved: String,
    val ApprovedBy: String,
    val ApprovedDate: String,
    val EntryBy: String,
    val EntryDate: String,
    val UpdatedBy: String,
    val UpdatedDate: String,
    val approved_status: String,
    val Level2Approved: String,
    val Level3Approved: String,
    val Level4Approved: String
) {
}
