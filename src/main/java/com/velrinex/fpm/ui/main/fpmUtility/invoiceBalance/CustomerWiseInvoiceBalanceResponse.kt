/*
 * Models a server reply on customer invoice balances: a success code, a message and a list of
 * invoice rows.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance

data class CustomerWiseInvoiceBalanceResponse(
        val data: List<Data>,
        val success: Int,
        val message: String
) {
    /**
     * Each row keeps every amount, date and day count as text, not as numbers.
     */
    data class Data(
            val InvoiceNo: String,
            val InvoiceDate: String,
            val CustomerCode: String,
            val Net: String,
            val Interest: String,
            val ReceiveAmount: String,
            val Paid: String,
            val PaidDB: String,
            val DepotCode: String,
            val InvoiceType: String,
            val CreditLimit: String,
            val CreditDays: String,
            val Days: String,
            val DueAmount: String,
            val Age: String
    )
}
