/*
 * Holds one chart point; both coordinates are stored as strings.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class ChartEntry(
    val x : String,
    val y : String
)
