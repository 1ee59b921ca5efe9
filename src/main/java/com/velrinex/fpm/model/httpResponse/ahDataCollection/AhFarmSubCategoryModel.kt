/*
 * Data class holding four strings; equality, hashing and copy use all four.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmSubCategoryModel(
        val SubCategoryID: String,
        val CategoryID: String,
        val SuubCategoryName: String,
        val InputRemarks: String
)
