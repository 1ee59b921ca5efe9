/*
 * A label paired with a value, both plain strings, with data-class equality and copy.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class Data(
    val label: String,
    val value: String
)
