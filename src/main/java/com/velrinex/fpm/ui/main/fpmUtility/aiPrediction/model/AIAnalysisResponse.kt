/*
 * Wraps the analysis result; data is nullable, so readers must handle its absence.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class AIAnalysisResponse(
    val data: AIAnalysisModel?
)
