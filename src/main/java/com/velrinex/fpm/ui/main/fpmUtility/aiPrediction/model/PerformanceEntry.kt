/*
 * Describes one row: its label, its value and its kind, all three mutable.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class PerformanceEntry (
    var label:String,
    var value:String,
    var type: PerformanceEntryType
)
