/*
 * Names the three row kinds a PerformanceEntry can take.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

enum class PerformanceEntryType{
    HEAD,
    CHILD,
    DIVIDER
}
