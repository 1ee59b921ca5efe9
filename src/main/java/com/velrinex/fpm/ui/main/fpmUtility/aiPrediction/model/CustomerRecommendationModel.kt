/*
 * Holds one customer's predicted value, kept as text, for a recommendation list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class CustomerRecommendationModel(
    val CustomerCode : String, //Customer
    val CustomerName : String, //Name
    val PredictedValue : String //Result
)
