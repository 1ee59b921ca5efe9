/*
 * Holds one doctor category; turning it into text yields only its name.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDocCategoryModel(
    val CategoryID: String,
    val CategoryName: String,
    val Status: String
){
    override fun toString(): String {
        return CategoryName
    }
}
