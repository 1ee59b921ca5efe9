/*
 * Holds one invoice report row as a data class; every field is a String, so quantities must be
 * parsed before any arithmetic.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet.model

data class InvoiceReportDetailsModel(
    val TypeName: String,
    val BrandName: String,
    val productcode: String,
    val productName: String,
    val Level1: String,
    val SMSID: String,
    val RCode: String,
    val Quantity: String,
    val Issue: String,
    val CQty: String,
    val CIssue: String,
    val IQty: String,
    val IIssue: String,
    val GQty: String,
    val GIssue: String,
)
