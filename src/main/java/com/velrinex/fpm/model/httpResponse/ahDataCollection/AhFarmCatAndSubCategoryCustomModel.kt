/*
 * Joins one category with one sub-category and its hint. farmDetailsId and input are var and
 * default to null, so they can be set later.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmCatAndSubCategoryCustomModel(
    val categoryId:String?,
    val subCategoryId:String?,
    val categoryTitle:String?,
    val subcategoryTitle:String?,
    val subcategoryHint:String?,
    var farmDetailsId:String?=null,
    var input:String?=null
)
