/*
 * A named chart series made of an ordered list of string-valued points.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class PerformanceGraph(
    val name : String,
    val entries : List<ChartEntry>
)
