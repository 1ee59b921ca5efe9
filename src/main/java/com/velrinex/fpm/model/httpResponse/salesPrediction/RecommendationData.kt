/*
 * Flat copy of one recommendation entry where only totalNet and creditAmount may be null; visitBy
 * comes after invoiceCount in positional construction.
 */
package com.velrinex.fpm.model.httpResponse.salesPrediction

import java.io.Serializable

data class RecommendationData(
    var forecastID: String,
    var customerCode: String,
    var customerName: String,
    var address: String,
    var nextSalesDate: String,
    var lastSalesDate: String,
    var avgInterval: String,
    var rawSalesIndex: String,
    var invoiceCount: String,
    var visitBy: String,
    var totalNet: String?,
    var creditAmount: String?
) : Serializable
