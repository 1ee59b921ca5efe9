/*
 * Holds one credit proposal as an immutable value: customer, business, contact and bank details,
 * two Double amounts, three image fields kept as strings, and a list of attachment entries.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

/**
 * As a data class it gets equals, hashCode, toString and copy from all its properties; none is
 * nullable, so every value, including attachments (possibly empty), must be supplied.
 */
data class NewCreditProposalUploadModel(
    val CustomerCode: String,
    val CustomerName: String,
    val BusinessAddress: String,
    val NatureOfOrganization: String,
    val NatureOfBusiness: String,
    val Establishment: String,
    val WayOfGettingSupply: String,
    val ProposedCreditType: String,
    val PotentialAmountForMonthlyPurchase: Double,
    val SuggestedCreditLimit: Double,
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
    val NidFrontImage:String,
    val NidBackImage:String,
    val ShopImage:String,
    val attachments: List<NewCreditAttachmentUploadModel>
)
