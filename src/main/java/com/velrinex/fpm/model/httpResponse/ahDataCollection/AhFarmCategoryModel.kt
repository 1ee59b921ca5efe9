/*
 * Pairs one category identifier with its name, both kept as strings.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmCategoryModel(
    val CategoryID : String,
    val CategoryName : String
)
