/*
 * Holds a response with a success code, a message and a data block whose three sections are each
 * nullable, so any of them can be missing independently. The stock-days and stock-value sections
 * carry the same five string fields.
 */
package com.velrinex.fpm.ui.main.orderCollection.model

data class SecondaryStockDaysResponse(
    val `data`: Data,
    val success: Int,
    val message: String
) {
    data class Data(
        val dashboardIMSSummaryDataStockDays: DashboardIMSSummaryDataStockDays?,
        val dashboardIMSSummaryDataStocValue: DashboardIMSSummaryDataStocValue?,
        val distributorNormData: DistributorNormData?
    ) {
        data class DashboardIMSSummaryDataStockDays(
            val title: String,
            val ason_value: String,
            val brandCode: String,
            val distributorCode: String,
            val customerPrimaryCodeCode: String
        )

        data class DashboardIMSSummaryDataStocValue(
            val title: String,
            val ason_value: String,
            val brandCode: String,
            val distributorCode: String,
            val customerPrimaryCodeCode: String
        )

        /**
         * Pairs a distributor and a brand with a stock-days norm. All of these values are kept as
         * strings, so numbers must be parsed before any arithmetic.
         */
        data class DistributorNormData(
            val DistributorNormId: String,
            val Distributor: String,
            val Brand: String,
            val StockDays: String
        )
    }
}
