/*
 * Bundles an integer success code and message with the invoice report rows.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet.model

data class InvoiceReportResponseModel(
    val success: Int,
    val message: String,
    val data: List<InvoiceReportDetailsModel>
)
