/*
 * Holds one brand prediction for a customer, with the predicted value kept as text.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class BrandRecommendationModel(
    val CustomerCode : String,
    val CustomerName : String,
    val BrandName : String,
    val PredictedValue : String
)
