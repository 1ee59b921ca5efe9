/*
 * Pairs a profile image string with a list of Data items.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model

data class UserProfile(
    val image: String,
    val profileData: List<Data>
)
