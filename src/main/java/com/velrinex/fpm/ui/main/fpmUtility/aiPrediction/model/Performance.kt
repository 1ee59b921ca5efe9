/*
 * Groups a list of Data items under one section title.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class Performance(
    val title: String,
    val data: List<Data>
)
