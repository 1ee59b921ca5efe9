/*
 * Bundles the user profile, performance sections, chart series and customer and brand
 * recommendations into one analysis result.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class AIAnalysisModel(
    val profile : UserProfile,
    val performance: List<Performance>,
    val performanceGraph: List<PerformanceGraph>,
    val customerRecommendation: List<CustomerRecommendationModel>,
    val brandRecommendation: List<BrandRecommendationModel>
)
