/*
 * Holds customer name, address, depot code and depot name as non-null strings.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class CreditProposalCustomerInfoModel(
    val CustomerName: String,
    val Address: String,
    val DepotCode: String,
    val DepotName: String
)
