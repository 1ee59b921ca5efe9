/*
 * Groups three lists that arrive together as one response: farm categories, sub-categories and
 * potential classes.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmCatSubCatDataModel(
    val firm_category: List<AhFarmCategoryModel>,
    val firm_sub_category: List<AhFarmSubCategoryModel>,
    val firm_potential_class: List<AhFarmPotentialModel>
)
